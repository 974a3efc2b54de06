package com.mivorio.dev352826.app362186;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The About dialog.
 */
final class DialogHelper {
    private DialogHelper() { }

    static Dialog createDialog(Activity activity) {
        // A null click listener still dismisses the dialog when Close is pressed.
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.about)
                // The message view is kept only when the dialog is created with a message.
                .setMessage("")
                .setPositiveButton(R.string.close, null)
                .create();
    }

    /**
     * Puts in the app's name and version, as the package manager gives them.
     */
    static void prepareDialog(Dialog dialog) {
        Context context = dialog.getContext();
        PackageManager packageManager = context.getPackageManager();
        // If the package lookup fails, the version stays blank and the message holds only the
        // app's label.
        String version = "";
        try {
            version = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        ((AlertDialog) dialog).setMessage(context.getApplicationInfo().loadLabel(packageManager) + " " + version);
    }
}
