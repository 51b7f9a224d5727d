/*
 * Drives a fresh MainActivity under Robolectric and checks its WebView through ShadowWebView. The
 * tests cover the home URL and settings on start, the URLs the bottom tabs load, Back through the
 * tab and the system key, the progress bar, the file chooser round trip and which origins may use
 * geolocation. Tabs are tapped through the title views that BottomNavigationView gives the menu
 * item IDs.
 */
package app.cyridex.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Compared with getLastLoadedUrl as an exact string, so the trailing slash must match.
     */
    private static final String HOME = "https://tours.example/";
    private MainActivity activity;
    private WebView webView;
    private ShadowWebView web;

    @Before
    public void startMainScreen() {
        // A new activity per test, so history and loaded URLs never carry over from one test to
        // the next.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = activity.getWebView();
        web = shadowOf(webView);
    }

    private void tap(int itemId) {
        // Works because each tab's view carries its menu item's ID; the click goes through
        // BottomNavigationView's select to the item listener.
        activity.findViewById(itemId).performClick();
    }

    @Test
    public void startLoadsHomeWithItsSettings() {
        assertEquals(HOME, web.getLastLoadedUrl());
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertFalse(settings.getDisplayZoomControls());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());
    }

    @Test
    public void tabsLoadTheirUrls() {
        tap(R.id.navigation_bookings);
        // Bookings and messages are expected on the www host, and home on the bare host.
        assertEquals("https://www.tours.example/user/booking-history", web.getLastLoadedUrl());
        tap(R.id.navigation_message);
        assertEquals("https://www.tours.example/user/chat", web.getLastLoadedUrl());
        tap(R.id.navigation_home);
        assertEquals(HOME, web.getLastLoadedUrl());
    }

    /**
     * Expected sequence: with history, Back calls goBack once; on the bookings tab it reloads HOME
     * and the activity stays; on the home tab it finishes the activity.
     */
    @Test
    public void backTabGoesBackThenHomeThenFinishes() {
        web.pushEntryToHistory(HOME);
        web.pushEntryToHistory("https://tours.example/tour/1");
        tap(R.id.navigation_back);
        assertEquals(1, web.getGoBackInvocations());

        tap(R.id.navigation_bookings);
        tap(R.id.navigation_back);
        assertEquals(HOME, web.getLastLoadedUrl());
        assertFalse(activity.isFinishing());

        tap(R.id.navigation_home);
        tap(R.id.navigation_back);
        assertTrue(activity.isFinishing());
    }

    /**
     * The system key is expected to follow the same rule: go back in history first, and finish
     * only after that.
     */
    @Test
    public void systemBackGoesBackThenFinishes() {
        web.pushEntryToHistory(HOME);
        web.pushEntryToHistory("https://tours.example/tour/1");
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Robolectric's WebView loads nothing, so the test calls the clients' callbacks itself. Page
     * start and partial progress must show the bar, and page finish and progress 100 must hide it.
     */
    @Test
    public void progressBarFollowsPageLoad() {
        View progressBar = activity.findViewById(R.id.progressBar);
        WebViewClient client = web.getWebViewClient();
        WebChromeClient chrome = web.getWebChromeClient();
        client.onPageStarted(webView, HOME, null);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        client.onPageFinished(webView, HOME);
        assertEquals(View.GONE, progressBar.getVisibility());
        chrome.onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        chrome.onProgressChanged(webView, 100);
        assertEquals(View.GONE, progressBar.getVisibility());
    }

    @Test
    public void fileChooserResultReachesThePage() {
        WebChromeClient chrome = web.getWebChromeClient();
        ArrayList<Uri[]> received = new ArrayList<>();
        Uri picked = Uri.parse("content://files/1");
        // Returning true claims the callback; the activity is expected to start the chooser's
        // intent for a result.
        assertTrue(chrome.onShowFileChooser(webView, received::add, PICK_ANY));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[] {picked}, received.get(0));

        assertTrue(chrome.onShowFileChooser(webView, received::add, PICK_ANY));
        // A cancel with no data is still expected to answer the callback, with null, which is how
        // a WebView file request is cancelled.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertNull(received.get(1));

        // With activity checking on, Robolectric refuses intents that no activity handles, so the
        // chooser should report false.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertFalse(chrome.onShowFileChooser(webView, received::add, PICK_ANY));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Two answers only: a result that arrives after the failed launch must not reach the third
        // callback.
        assertEquals(2, received.size());
    }

    @Test
    public void geolocationIsAllowedOnlyForTheAppsOrigins() {
        assertTrue(allowsLocation("https://tours.example"));
        assertTrue(allowsLocation("https://www.tours.example"));
        assertFalse(allowsLocation("https://elsewhere.example"));
        assertFalse(allowsLocation("http://tours.example"));
        assertFalse(allowsLocation("https://tours.example:8443"));
        assertFalse(allowsLocation(null));
        assertFalse(allowsLocation("file:///sdcard/page.html"));
    }

    private boolean allowsLocation(String origin) {
        // Starts false, so a prompt that is never answered counts as refused too.
        boolean[] allowed = new boolean[1];
        web.getWebChromeClient().onGeolocationPermissionsShowPrompt(origin, (o, allow, retain) -> allowed[0] = allow);
        return allowed[0];
    }

    /**
     * Minimal parameters for picking any file type; the test expects the ACTION_GET_CONTENT intent
     * from createIntent to be the one started.
     */
    private static final WebChromeClient.FileChooserParams PICK_ANY = new WebChromeClient.FileChooserParams() {
        @Override
        public Intent createIntent() {
            return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
        }

        @Override
        public int getMode() {
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[] {"*/*"};
        }

        @Override
        public boolean isCaptureEnabled() {
            return false;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }
    };
}
