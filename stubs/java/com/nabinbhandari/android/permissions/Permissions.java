// Stand-in for the Android-Permissions library's Permissions.check: asks for the missing runtime
// permissions, with a rationale dialog first when one is due and a settings dialog when the
// question was blocked; Options holds the two dialogs' titles.
package com.nabinbhandari.android.permissions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public final class Permissions {
    private final AppCompatActivity activity;
    private final ArrayList<String> asked;
    private final String rationale;
    private final Options options;
    private final PermissionHandler handler;

    private Permissions(AppCompatActivity activity, ArrayList<String> asked, String rationale,
            Options options, PermissionHandler handler) {
        this.activity = activity;
        this.asked = asked;
        this.rationale = rationale;
        this.options = options;
        this.handler = handler;
    }

    public static void check(Context context, String[] permissions, String rationale,
            Options options, PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        // Unlike the library, which asks through its own activity from any Context, this stub
        // needs an AppCompatActivity and gets the answer back through its permissionRequest field.
        AppCompatActivity activity = (AppCompatActivity) context;
        Permissions request = new Permissions(activity, missing, rationale, options, handler);
        if (request.rationaleDue(missing)) {
            new AlertDialog.Builder(activity).setTitle(options.rationaleDialogTitle).setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> request.ask())
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                    .setOnCancelListener(dialog -> handler.onDenied(activity, missing))
                    .show();
        } else {
            request.ask();
        }
    }

    private void ask() {
        activity.permissionRequest = this;
        activity.requestPermissions(asked.toArray(new String[0]), 1);
    }

    private boolean rationaleDue(ArrayList<String> permissions) {
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    /** The answer to ask(), in the order asked; an empty answer (an interrupted request) refuses. */
    public void onResult(int[] grantResults) {
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < asked.size(); i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(asked.get(i));
            }
        }
        if (denied.isEmpty()) {
            handler.onGranted();
            return;
        }
        if (!rationaleDue(denied)) {
            // The library's settings dialog can open the app's settings page; this one only offers
            // OK.
            new AlertDialog.Builder(activity).setTitle(options.settingsDialogTitle).setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, null).show();
        }
        handler.onDenied(activity, denied);
    }

    public static final class Options {
        private String rationaleDialogTitle;
        private String settingsDialogTitle;

        public Options setRationaleDialogTitle(String rationaleDialogTitle) {
            this.rationaleDialogTitle = rationaleDialogTitle;
            return this;
        }

        public Options setSettingsDialogTitle(String settingsDialogTitle) {
            this.settingsDialogTitle = settingsDialogTitle;
            return this;
        }
    }
}
