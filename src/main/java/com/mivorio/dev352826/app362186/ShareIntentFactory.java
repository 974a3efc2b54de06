/*
 * Resolves the activities that take one intent and offers their labels, icons and targeted copies
 * by a shared index. All three come from a single query made in the constructor.
 */
package com.mivorio.dev352826.app362186;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;

/**
 * The apps that take a share intent, by index.
 */
final class ShareIntentFactory {
    private final PackageManager packageManager;
    private final Intent intent;
    private final List<ResolveInfo> targets;

    private ShareIntentFactory(Context context, Intent intent) {
        this.packageManager = context.getPackageManager();
        this.intent = intent;
        // A null intent gives an empty list. getCount is then 0 and createIntent returns null for
        // every index.
        this.targets = intent != null ? packageManager.queryIntentActivities(intent, 0)
                : Collections.<ResolveInfo>emptyList();
    }

    static ShareIntentFactory get(Context context, Intent intent) {
        return new ShareIntentFactory(context, intent);
    }

    int getCount() {
        return targets.size();
    }

    /**
     * The index must be in 0 to getCount() minus 1. Only createIntent checks the range itself.
     */
    CharSequence getLabel(int index) {
        return targets.get(index).loadLabel(packageManager);
    }

    Drawable getIcon(int index) {
        return targets.get(index).loadIcon(packageManager);
    }

    /**
     * @return a copy of the intent aimed at the app at that index, null for an index out of range
     */
    Intent createIntent(int index) {
        if (index < 0 || index >= targets.size()) {
            return null;
        }
        ActivityInfo activity = targets.get(index).activityInfo;
        // This copies the stored intent, so aiming it at one app leaves the intent used for later
        // indexes unchanged.
        Intent target = new Intent(intent);
        // For example, with three targets, index 2 gives a copy aimed at the third app's package
        // and activity class.
        target.setComponent(new ComponentName(activity.packageName, activity.name));
        return target;
    }
}
