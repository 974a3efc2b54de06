/*
 * Shows one page of web content in a WebView inside an action-bar activity that has a navigation
 * list, a refresh item and lifecycle hooks passed on to ActivityTracker and AnalyticsHelper.
 * onCreate sets up the WebView's clients and settings, then chooses what to load: an asset page
 * named by the launch intent, else the history saved by onSaveInstanceState, else the URL in a
 * string resource. The back key walks the WebView's history before leaving the screen. The
 * refreshItem field links onCreateOptionsMenu to the loading-indicator methods, which do nothing
 * until the menu has been built.
 */
package com.mivorio.dev352826.app362186;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website215084 extends SherlockActivity {
		WebView webView;
		/**
		 * -1 means not chosen yet; onCreate then asks ActionBarHelper for the screen's item.
		 */
		int navigationItem = -1;
		private int navigationItemBackup = -1;
		boolean pendingRefresh = false;
		boolean showProgress = false;
        boolean geolocationEnabled = true;
        private boolean zoomEnabled = true;

        /**
         * Set in onCreateOptionsMenu and null until then, so both indicator methods check it
         * before use.
         */
        private MenuItem refreshItem;
		// Calls a public no-argument WebView method by name; failures are ignored.
		private void invokeWebViewMethod(String name) {
            if (webView == null)
                return;

            try {
                // getMethod finds public methods only, inherited ones included, matching the name
                // with an empty parameter list.
                Method method = WebView.class.getMethod(name);
                method.invoke(webView);
            }
            catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ex) {
            }
        }

        /**
         * Swaps the refresh icon for the indeterminate progress layout; hideLoadingIndicator
         * clears that action view so the icon shows again.
         */
        protected final void showLoadingIndicator() {
            if (refreshItem != null) {
                refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
            }
        }

        protected final void hideLoadingIndicator() {
            if (refreshItem != null) {
                refreshItem.setActionView(null);
            }
        }

        private static NavigationListHelper pageListProvider = new NavigationListHelper();

        /**
         * Rejects a page id whose path has a '..' segment. The query or fragment is cut off first,
         * the rest is percent-decoded, then split on both '/' and '\\'. Example:
         * '/a/%2E%2E/b.html?x=1' becomes '/a/../b.html', giving segments '', 'a', '..', 'b.html',
         * so the result is false; '/index.html#top' gives '' and 'index.html' and returns true.
         */
        private static boolean isWithinAssets(String pageId) {
            String path = Uri.decode(pageId.split("[?#]", 2)[0]);
            for (String segment : path.split("[/\\\\]")) {
                if (segment.equals(".."))
                    return false;
            }
            return true;
        }

		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			boolean bRet = true;
			switch (item.getItemId()) {
			
			   	// Refresh reloads the current page; with no WebView yet the event still counts as
			   	// handled.
			   	case R.id.refresh: {
			   		if (webView != null)
			   			webView.reload();
			        break;
			   	}
			   	
				default: {
					// Other items go to ActionBarHelper first, then to the superclass; false is
					// returned only when both decline.
					if (!ActionBarHelper.handleMenuItem(this, item)) {
						if (!super.onOptionsItemSelected(item)) {
							bRet = false;
						}
					}
					break;
				}
			}
			return bRet;
		}

		@Override
		protected Dialog onCreateDialog(int id) {
			Dialog dialog = null;
			// Id 0 is built by DialogHelper; any other id falls back to the superclass.
			switch (id) {
			case 0: {
				dialog = DialogHelper.createDialog(this);
				break;
			} 
			default:
				dialog = super.onCreateDialog(id);
				break;
			}
			return dialog;
		}
		
		@Override
		protected void onPrepareDialog(int id, Dialog dialog) {
			super.onPrepareDialog(id, dialog);
			switch (id) {
			case 0: {
				DialogHelper.prepareDialog(dialog);
				break;
			} 
			default:
				break;
			}
		}
		
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			boolean consumed = false;

			// Back steps through the WebView's page history first; only at the first page does the
			// key reach the superclass.
			if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
				webView.goBack();
				consumed = true;
			} 
			else {
				consumed = super.onKeyDown(keyCode, event);
			}
			
			return consumed;
		}
	
		
	    @Override  
	    protected void onSaveInstanceState(Bundle outState) {
	        super.onSaveInstanceState(outState);
	        // Writes the WebView's history into the same bundle that onCreate later passes to
	        // restoreState.
	        webView.saveState(outState);
	    }		
	
		@Override
		protected void onPause() {
			// Tracker calls run before super.onPause; the WebView and cookie sync are paused after
			// it.
			ActivityTracker.pause();
		    ActivityTracker.activityPaused(this);

		    super.onPause();

			invokeWebViewMethod("onPause");
			CookieSyncManager.getInstance().stopSync();
		}

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            MenuInflater inflater = getSupportMenuInflater();
            inflater.inflate(R.menu.webview_options_menu, menu);

            ActionBarHelper.inflateCommonItems(inflater, menu);

            refreshItem = menu.findItem(R.id.refresh);

            // When showProgress is already true, the indicator is applied now, because
            // showLoadingIndicator does nothing while refreshItem is still null.
            if (showProgress) {
                showLoadingIndicator();
            }

            return super.onCreateOptionsMenu(menu);
        }

		@Override
		protected void onResume() {
			super.onResume();
			invokeWebViewMethod("onResume");
		    CookieSyncManager.getInstance().startSync();
	    	ActivityTracker.activityResumed(this);
		}
		
		
		@Override
		public void onBackPressed() {
	        ActivityTracker.activityBackPressed(this);
			super.onBackPressed();
		}
		
		
		@Override
		protected void onStart() {
			super.onStart();
			ActivityTracker.activityStarted(this);

	        ActionBar actionBar = getSupportActionBar();
	        ActionBarHelper.restoreNavigationItem(actionBar, navigationItem);
		    
			AnalyticsHelper.startSession(this, "Website");
		}

		
		@Override
		protected void onDestroy() {
	        ActivityTracker.activityDestroyed(this);
			super.onDestroy();
		}

		@Override
		protected void onStop() {
			super.onStop();
	        ActivityTracker.stop();
			AnalyticsHelper.endSession(this);
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);		
	        setContentView(R.layout.website215084);

	        AnalyticsHelper.init(this);

	        // Keeps an item already set and fetches the default only while the value is still -1.
	        if (navigationItem == -1) {
	        	navigationItem = ActionBarHelper.getNavigationItem(this);
	        }

	        ActionBar actionBar = getSupportActionBar();
	        if (actionBar != null) {
	        	ActionBarHelper.setupNavigationList(actionBar, false, pageListProvider.getItems(this, "list"));
	        	ActionBarHelper.selectNavigationItem(actionBar, navigationItem);
	        }

			// Created here so that onResume, which follows onCreate, can call getInstance on it.
			CookieSyncManager.createInstance(this);
			
			webView = (WebView) findViewById(R.id.webView1);
			webView.setWebChromeClient(new Chrome215084Client(this));
			if (geolocationEnabled) {
				webView.getSettings().setGeolocationEnabled(true);
            }
			webView.setWebViewClient(new Navigation215084Client(this));
			
	        webView.getSettings().setJavaScriptEnabled(true);
	        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	        webView.getSettings().setLightTouchEnabled(true);
	        webView.getSettings().setDatabaseEnabled(true);
	        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
	        webView.getSettings().setDomStorageEnabled(true);
	        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
	        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
	        }
	        
	        // All four zoom and viewport flags follow the one zoomEnabled field, so changing it
	        // switches them together.
	        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
	        webView.getSettings().setSupportZoom(zoomEnabled);
	        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
	        webView.getSettings().setUseWideViewPort(zoomEnabled);

	        webView.setDownloadListener(new Download215084Listener(this));
	        
	        // Stays empty without a launch intent; getStringExtra gives null when the extra is
	        // missing, and both cases skip the asset branch.
	        String pageId = "";
	        Intent launchIntent = getIntent();
	        if (launchIntent != null) {
	        	pageId = launchIntent.getStringExtra("com.mivorio.dev352826.app362186.NAVIGATION_PAGE");
	        }
	        
	        // A launch page wins over saved state, so a recreated activity whose intent still
	        // carries the extra reloads that page instead of restoring its history.
	        if ((pageId != null) && !pageId.equals("") && isWithinAssets(pageId)) {
	        	String url = "file:///android_asset/" + "Website215084" + pageId;
	        	webView.loadUrl(url);
	        }
	        	else if (savedInstanceState != null) {
	        	webView.restoreState(savedInstanceState);
			} else {
	        	webView.loadUrl(this.getString(R.string.Website215084_webview_content));
	        }
	        ActivityTracker.attachToLayout(this, (LinearLayout) findViewById(R.id.contentLayout), AdPlacement.NONE);
	        AppInitializer.initialize(this);
	    }
	    
}
