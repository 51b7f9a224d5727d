/*
 * Turns the answer to the splash screen's permission request into navigation. A grant posts a
 * SplashTask to the main thread two seconds later, and navigateToWelcome starts the welcome screen
 * and finishes the splash screen.
 */
package app.cyridex.com;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.nabinbhandari.android.permissions.PermissionHandler;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Permission outcome for the splash screen. Only onGranted moves on; onDenied leaves the splash
 * screen showing.
 */
public final class SplashPermissionHandler extends PermissionHandler {
    final SplashActivity activity;

    public SplashPermissionHandler(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }

    @Override
    public void onGranted() {
        // Kind 1 gives the same two second delay that older API levels get without a request.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashTask(this.activity, 1), 2000L);
    }

    /**
     * Static entry to the same start-and-finish step; the activity must not be null, or the
     * parameter check fails at once.
     */
    public static void navigateToWelcome(SplashActivity splashActivity) {
        onGranted$lambda$1(splashActivity);
    }

    private static final void onGranted$lambda$1(SplashActivity splashActivity) {
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        splashActivity.startActivity(new Intent(splashActivity, WelcomeActivity.class));
        // Finishing takes the splash screen off the back stack, so Back from the welcome screen
        // does not return to it.
        splashActivity.finish();
    }
}
