/*
 * Hosts a WebView set up for JavaScript, storage, zoom and downloads, and loads either a bundled
 * asset page named by the launching intent or a default URL from resources. onCreate has to run
 * first, because it sets webView and creates the cookie manager that the other callbacks use.
 * onSaveInstanceState stores WebView history, and onCreate restores it when no asset page is
 * requested. The refresh menu item reloads the page and can hold an indeterminate progress view,
 * and each lifecycle step also reports to ActivityTracker.
 */
package com.mivorio.dev352826.app362186;

import android.app.Dialog;
import android.content.Intent;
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

public class Website215060 extends SherlockActivity
{
  WebView webView;
  private MenuItem refreshItem;
  private static NavigationListHelper listNavigator = new NavigationListHelper();

  int navigationItem = -1;
  private int actionBarTheme = -1;

  boolean pendingFlag = false;
  boolean showProgressOnMenu = false;

  boolean geolocationEnabled = true;
  private boolean zoomEnabled = true;

  // Invokes a no-argument WebView method by name; failures are ignored
  private void invokeWebViewMethod(String name)
  {
    // Skipped until onCreate assigns webView. The method is looked up by name at run time, so a
    // WebView without it throws NoSuchMethodException, which is dropped like the other reflection
    // failures and makes the call a no-op.
    if (webView == null) return;
    try
    {
      Method method = WebView.class.getMethod(name);
      method.invoke(webView);
    } catch (NoSuchMethodException nsme)
    {
    }
    catch (IllegalAccessException iae)
    {
    }
    catch (InvocationTargetException ite)
    {
    }
  }

  /**
   * Does nothing until onCreateOptionsMenu sets refreshItem; for that case, showProgressOnMenu
   * lets the menu apply the progress view once it exists.
   */
  protected final void showProgress()
  {
    if (refreshItem != null)
       refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
  }

  protected final void hideProgress()
  {
    if (refreshItem != null)
      refreshItem.setActionView(null);
  }

  @Override
  public void onBackPressed()
  {
    ActivityTracker.activityBackPressed(this);
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    // The layout must be set before the findViewById calls below, which look up webView1 and
    // contentLayout in it.
    setContentView(R.layout.website215060);
    AnalyticsHelper.init(this);

        // A value of -1 means the item has not been resolved yet. It is looked up only once.
        if (navigationItem == -1)
            navigationItem = ActionBarHelper.getNavigationItem(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            ActionBarHelper.setupNavigationList(actionBar, false, listNavigator.getItems(this, "list"));
            ActionBarHelper.selectNavigationItem(actionBar, navigationItem);
        }

      // The CookieSyncManager singleton has to exist before onPause and onResume call getInstance
      // on it.
      CookieSyncManager.createInstance(this);
      webView = (WebView) findViewById(R.id.webView1);
      webView.setWebChromeClient(new Website215060ChromeClient(this));

      // Both flags start as true, so geolocation and the four zoom and viewport settings below are
      // on unless the flags change before onCreate runs.
      if (geolocationEnabled) webView.getSettings().setGeolocationEnabled(true);
      webView.setWebViewClient(new Website215060WebViewClient(this));
      webView.getSettings().setJavaScriptEnabled(true);
      webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
      webView.getSettings().setLightTouchEnabled(true);
      webView.getSettings().setDatabaseEnabled(true);
      webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
      webView.getSettings().setDomStorageEnabled(true);
      // Only API level 8 and up, the first level above ECLAIR_MR1, gets the plugin setting.
      if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
      {
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
      }
      webView.getSettings().setBuiltInZoomControls(zoomEnabled);
      webView.getSettings().setSupportZoom(zoomEnabled);
      webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
      webView.getSettings().setUseWideViewPort(zoomEnabled);
      webView.setDownloadListener(new Website215060DownloadListener(this));
      String page = "";
      // page stays empty when there is no intent and becomes null when the intent lacks the extra;
      // the check below treats both cases alike.
      Intent intent = getIntent();
      if (intent != null) page = intent.getStringExtra("com.mivorio.dev352826.app362186.NAVIGATION_PAGE");
      // With no page given, or one with a ".." segment, saved WebView history is restored when
      // there is one. Otherwise the configured default URL loads.
      if (page == null || page.equals("") || !Website215082.isWithinAssets(page))
      {
        if (savedInstanceState != null)
        {
          webView.restoreState(savedInstanceState);
        } else
        {
          webView.loadUrl(getString(R.string.Website215060_webview_content));
        }
      } else
      {
        String url = "file:///android_asset/Website215060" + page;
        webView.loadUrl(url);
      }

    ActivityTracker.attachToLayout(this, (LinearLayout)findViewById(R.id.contentLayout), AdPlacement.NONE);

    AppInitializer.initialize(this);
  }

  @Override
  protected Dialog onCreateDialog(int id)
  {
    Dialog dialog;

    // Only dialog id 0 is built here, through DialogHelper; every other id goes to the default
    // implementation.
    switch (id)
    {
      case 0:
        dialog = DialogHelper.createDialog(this);
        break;
      default:
        dialog = super.onCreateDialog(id);
    }
    return dialog;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getSupportMenuInflater();

    inflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.inflateCommonItems(inflater, menu);

    // Cached for showProgress and hideProgress; if the menu has no R.id.refresh item, this is null
    // and both become no-ops.
    refreshItem = menu.findItem(R.id.refresh);
    if (showProgressOnMenu)
      showProgress();

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  protected void onDestroy()
  {
    ActivityTracker.activityDestroyed(this);
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // The back key first steps back through the WebView history; the default handling runs only
    // when there is no earlier page.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
    {
      webView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // Starts as handled; only an item that is neither refresh nor taken by
    // ActionBarHelper.handleMenuItem gets the superclass result.
    boolean result = true;
    switch (item.getItemId())
    {
      case R.id.refresh:
        if (webView != null) webView.reload();
        break;
      default: {
          if (!ActionBarHelper.handleMenuItem(this, item))
            result = super.onOptionsItemSelected(item);
          break;
      }
    }

    return result;
  }

  @Override
  protected void onPause()
  {
    // The tracker is told first and the WebView and cookie sync pause last, while onResume resumes
    // them right after super.
    ActivityTracker.pause();
    ActivityTracker.activityPaused(this);
    super.onPause();
    invokeWebViewMethod("onPause");
    CookieSyncManager.getInstance().stopSync();
  }

  @Override
  protected void onPrepareDialog(int id, Dialog dialog)
  {
    super.onPrepareDialog(id, dialog);
    switch (id)
    {
      case 0:
        DialogHelper.prepareDialog(dialog);
        break;
    }
  }

  @Override
  protected void onResume()
  {
    super.onResume();
    invokeWebViewMethod("onResume");
    CookieSyncManager.getInstance().startSync();
    ActivityTracker.activityResumed(this);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    // History goes into the same bundle that onCreate passes to restoreState when no asset page is
    // requested.
    webView.saveState(outState);
  }

  @Override
  protected void onStart()
  {
    super.onStart();

    ActivityTracker.activityStarted(this);

    ActionBar actionBar = getSupportActionBar();
    // Re-applies the navigation item that onCreate resolved, each time the activity becomes
    // visible.
    ActionBarHelper.restoreNavigationItem(actionBar, navigationItem);

    // Opened here and closed in onStop, so each visible period counts as one "Website" analytics
    // session.
    AnalyticsHelper.startSession(this, "Website");
  }

  @Override
  protected void onStop()
  {
    super.onStop();

    ActivityTracker.stop();

    AnalyticsHelper.endSession(this);
  }
}
