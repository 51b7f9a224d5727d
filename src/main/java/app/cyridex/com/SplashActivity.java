/*
 * Shows the splash screen, then opens WelcomeActivity and closes itself. On Android 13 and later
 * it first asks for the notification permission through the Permissions library, passing a
 * rationale and dialog titles and leaving what follows to SplashPermissionHandler. On older
 * versions, which need no runtime prompt for notifications, it waits two seconds on the main
 * thread instead.
 */
package app.cyridex.com;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.nabinbhandari.android.permissions.Permissions;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"CustomSplashScreen"})
public final class SplashActivity extends AppCompatActivity {
    private final void checkPermissions() {
        String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
        String rationale = getString(R.string.permission_desc);
        Intrinsics.checkNotNullExpressionValue(rationale, "getString(...)");
        Permissions.Options options = new Permissions.Options();
        options.setRationaleDialogTitle(getString(R.string.info));
        options.setSettingsDialogTitle(getString(R.string.warning));
        Permissions.check(this, permissions, rationale, options, new SplashPermissionHandler(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_splash);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermissions();
        } else {
            // SplashTask with kind 0 runs navigateToWelcome after 2000 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new SplashTask(this, 0), 2000L);
        }
    }

    public static void navigateToWelcome(SplashActivity splashActivity) {
        onCreate$lambda$1(splashActivity);
    }

    private static final void onCreate$lambda$1(SplashActivity splashActivity) {
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // finish removes the splash from the back stack, so Back from the welcome screen does not
        // return here.
        splashActivity.startActivity(new Intent(splashActivity, WelcomeActivity.class));
        splashActivity.finish();
    }
}
