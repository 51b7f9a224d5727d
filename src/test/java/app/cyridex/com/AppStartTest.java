/*
 * Runs the launch path end to end under Robolectric. The launcher intent gives SplashActivity, and
 * a granted notification permission leads two seconds later to WelcomeActivity. Its lets_go button
 * then leads to MainActivity with the home URL loaded. Robolectric does not start the next screen
 * itself, so each one is built by hand from the intent the previous screen started.
 */
package app.cyridex.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** The start command: a new user launches the app and is walked to its main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherStartsSplashThenWelcomeThenMainWithHomeLoaded() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Activity splash = start(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
        assertEquals(SplashActivity.class, splash.getClass());

        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Granting on the shadow application makes later permission checks agree with the
        // PERMISSION_GRANTED answer fed in next.
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        // Matches the 2000 ms delay that onGranted posts; the delayed task runs only once this
        // advances the main looper's clock.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        Activity welcome = start(shadowOf(splash).getNextStartedActivity());
        assertEquals(WelcomeActivity.class, welcome.getClass());

        welcome.findViewById(R.id.lets_go).performClick();
        MainActivity main = (MainActivity) start(shadowOf(welcome).getNextStartedActivity());
        String url = shadowOf(main.getWebView()).getLastLoadedUrl();
        System.out.println("WebView loaded " + url);
        assertEquals("https://tours.example/", url);
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Needs an explicit intent: with no component, getComponent() is null and this line throws
        // NullPointerException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so its onCreate work is
        // done on return.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Screen reached: " + type.getSimpleName());
        return activity;
    }
}
