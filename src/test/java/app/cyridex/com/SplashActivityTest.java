/*
 * Checks the notification permission flow on the splash screen under Robolectric. If already
 * granted, the screen goes to WelcomeActivity two seconds after creation without asking. If asked
 * and granted, it goes there two seconds after the answer; if refused, it stays with a warning
 * dialog. A due rationale shows an info dialog before asking. The helpers answer the last request
 * and advance the main looper clock by hand.
 */
package app.cyridex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static final String NOTIFICATIONS = Manifest.permission.POST_NOTIFICATIONS;
    private final Application application = RuntimeEnvironment.getApplication();

    private static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** The user answers the permission question that the splash screen asked. */
    private static void answer(SplashActivity splash, int grantResult) {
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(NOTIFICATIONS, request.requestedPermissions[0]);
        // Popped here so that the next getNextStartedActivity call returns what the splash screen
        // starts after the answer, not this screen.
        shadowOf(splash).getNextStartedActivity(); // the system's permission screen
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {grantResult});
    }

    private static void assertOpensWelcomeAfter(SplashActivity splash, long millis) {
        // Runs everything due on the main looper within that time, including the delayed
        // SplashTask.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Finishing is expected together with the start, so Back cannot return to the splash
        // screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void grantedAlreadyOpensWelcomeAfterTwoSeconds() {
        shadowOf(application).grantPermissions(NOTIFICATIONS);
        long started = SystemClock.uptimeMillis();
        SplashActivity splash = start();
        // Already granted: no request is expected at all.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        // Starting the activity runs the clock on a little; the delay counts from onCreate.
        ShadowLooper.idleMainLooper(started + 1999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        // Example: with the clock at 100 before start and 130 after, the idle above runs 1969 ms
        // to 2099. That is 1999 ms after 100, so the two second delay is not yet due, and one more
        // millisecond reaches it.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertOpensWelcomeAfter(splash, 1);
    }

    @Test
    public void askedAndGrantedOpensWelcome() {
        SplashActivity splash = start();
        answer(splash, PackageManager.PERMISSION_GRANTED);
        assertOpensWelcomeAfter(splash, 2000);
    }

    @Test
    public void askedAndRefusedStaysWithWarning() {
        SplashActivity splash = start();
        answer(splash, PackageManager.PERMISSION_DENIED);
        // Waits past the grant delay to show that a refusal schedules nothing.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // The warning's message is the same permission_desc text that the info dialog uses.
        ShadowAlertDialog warning = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Warning", warning.getTitle());
        assertEquals(splash.getString(R.string.permission_desc), warning.getMessage());
    }

    @Test
    public void rationaleDueShowsInfoBeforeAsking() {
        // Makes the rationale due for this permission, so the splash screen shows its info dialog
        // instead of asking at once.
        shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(NOTIFICATIONS, true);
        SplashActivity splash = start();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Info", shadowOf(info).getTitle());
        assertEquals(splash.getString(R.string.permission_desc), shadowOf(info).getMessage());
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the OK click posted, which is expected to send the permission request
        // that answer then reads.
        ShadowLooper.idleMainLooper();
        answer(splash, PackageManager.PERMISSION_GRANTED);
        assertOpensWelcomeAfter(splash, 2000);
    }
}
