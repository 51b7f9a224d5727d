/*
 * Hosts a site in a WebView behind a bottom navigation bar. onCreate looks up the views,
 * configures the WebView through setupWebView and loads homeUrl. The navigation handler then loads
 * one of three fixed URLs or steps back through history. Page loading drives a progress bar from
 * both client callbacks. File inputs on the page are served by a system chooser whose result
 * returns through fileChooserLauncher, with filePathCallback holding the page's pending callback
 * in between. Geolocation prompts are answered from isAppOrigin, which matches the origin against
 * the three URLs.
 */
package app.cyridex.com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends AppCompatActivity {
    /**
     * Assigned through setWebView in onCreate and read through getWebView, which throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public WebView webView;
    /**
     * Pending file chooser callback from the page. It is set in onShowFileChooser and cleared once
     * a result is delivered or the launch fails, so a result is never handed to the same callback
     * twice.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Created in the constructor, so the registration happens before the activity is created, as
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> fileChooserLauncher;
    private BottomNavigationView navView;
    private ProgressBar progressBar;
    /**
     * These three URLs are both the navigation targets and the only origins isAppOrigin accepts
     * for geolocation.
     */
    private final String homeUrl = "https://tours.example/";
    private final String bookingUrl = "https://www.tours.example/user/booking-history";
    private final String messageUrl = "https://www.tours.example/user/chat";

    public MainActivity() {
        this.fileChooserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FileChooserCallback(this));
    }

    public static void onFileChooserResult(MainActivity mainActivity, ActivityResult result) {
        fileChooserLauncher$lambda$3(mainActivity, result);
    }

    /**
     * Only RESULT_OK with a data Uri gives a one-element array; anything else passes null,
     * which the WebView takes as a cancelled pick. Only getData() is read, so a multi-select
     * result yields at most one file.
     */
    private static final void fileChooserLauncher$lambda$3(MainActivity mainActivity, ActivityResult result) {
        Uri[] uris;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        Intent intent;
        Uri data;
        if (result.getResultCode() == Activity.RESULT_OK && (intent = result.getData()) != null && (data = intent.getData()) != null) {
            uris = new Uri[]{data};
        } else {
            uris = null;
        }
        ValueCallback<Uri[]> valueCallback = mainActivity.filePathCallback;
        if (valueCallback != null) {
            valueCallback.onReceiveValue(uris);
        }
        // Cleared even when no callback was pending, so a late or repeated result finds nothing to
        // answer.
        mainActivity.filePathCallback = null;
    }

    /**
     * Must run after progressBar is assigned, since every page callback below dereferences it.
     */
    private final void setupWebView() {
        WebSettings settings = getWebView().getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        // HTTPS pages may not load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Lays the page out at its viewport meta width and zooms out so the whole width fits the
        // screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        // Pinch zoom works, with the on-screen zoom buttons hidden.
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // onPageStarted shows the bar and onPageFinished hides it.
        getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ProgressBar progressBar = MainActivity.this.progressBar;
                // The null check turns a missing view into UninitializedPropertyAccessException
                // rather than a NullPointerException; onCreate assigns progressBar before any page
                // loads.
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ProgressBar progressBar = MainActivity.this.progressBar;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                }
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false keeps every navigation, including links to other sites, inside
                // this WebView.
                return false;
            }
        });
        getWebView().setWebChromeClient(new WebChromeClient() { 
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress events back up the page events: an update such as 40 makes a hidden bar
                // visible again, and 100 hides it.
                if (newProgress < 100) {
                    ProgressBar progressBar = MainActivity.this.progressBar;
                    if (progressBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                    if (progressBar.getVisibility() == View.GONE) {
                        ProgressBar progressBar2 = MainActivity.this.progressBar;
                        if (progressBar2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                            throw null;
                        }
                        progressBar2.setVisibility(View.VISIBLE);
                    }
                }
                if (newProgress == 100) {
                    ProgressBar progressBar3 = MainActivity.this.progressBar;
                    if (progressBar3 != null) {
                        progressBar3.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is saved before launching because the result arrives later, in
                // onFileChooserResult, which answers it.
                MainActivity.this.filePathCallback = filePathCallback;
                Intrinsics.checkNotNull(fileChooserParams);
                Intent createIntent = fileChooserParams.createIntent();
                try {
                    Intrinsics.checkNotNull(createIntent);
                    MainActivity.this.fileChooserLauncher.launch(createIntent);
                    // True tells the WebView the callback will be answered later.
                    return true;
                } catch (Exception unused) {
                    // If launching throws, the saved callback is dropped, and false tells the
                    // WebView that no chooser was shown.
                    MainActivity.this.filePathCallback = null;
                    return false;
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                if (callback != null) {
                    // Grants the location prompt only to origins that isAppOrigin accepts. The
                    // final false means the choice is not remembered, so the next request asks
                    // again.
                    callback.invoke(origin, MainActivity.this.isAppOrigin(origin), false);
                }
            }
        });
    }

    public final WebView getWebView() {
        WebView webView = this.webView;
        if (webView != null) {
            return webView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("webView");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views are looked up right after setContentView. Each lookup is checked for non-null, so
        // a layout without the id fails here.
        View findViewById = findViewById(R.id.web_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        setWebView((WebView) findViewById);
        View findViewById2 = findViewById(R.id.progressBar);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.progressBar = (ProgressBar) findViewById2;
        View findViewById3 = findViewById(R.id.nav_view);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.navView = (BottomNavigationView) findViewById3;
        // setupWebView runs before the first loadUrl so that the clients and settings apply to the
        // home page load.
        setupWebView();
        loadUrl(this.homeUrl);
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back first walks the WebView history and reaches the system handling only when
                // that history is empty.
                if (MainActivity.this.getWebView().canGoBack()) {
                    MainActivity.this.getWebView().goBack();
                    return;
                }
                // Disabling this callback before re-dispatching stops onBackPressed from landing
                // here again, so the dispatcher falls through to the default back handling. The
                // callback is not re-enabled afterwards.
                setEnabled(false);
                MainActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        BottomNavigationView bottomNavigationView = this.navView;
        if (bottomNavigationView != null) {
            // A second FileChooserCallback, this one used only as the navigation listener.
            bottomNavigationView.setOnItemSelectedListener(new FileChooserCallback(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navView");
            throw null;
        }
    }

    public static boolean onNavigationItemSelected(MainActivity mainActivity, MenuItem menuItem) {
        return onCreate$lambda$0(mainActivity, menuItem);
    }

    private static final boolean onCreate$lambda$0(MainActivity mainActivity, MenuItem menuItem) {
        String url;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The home, bookings and message items load their URL, and any other id is treated as a
        // back button.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.navigation_home) {
            url = mainActivity.homeUrl;
        } else if (itemId == R.id.navigation_bookings) {
            url = mainActivity.bookingUrl;
        } else {
            if (itemId != R.id.navigation_message) {
                // Example: after following two links from bookings, this item steps back one page.
                // With no history left, it switches to the home item if another item is selected;
                // otherwise it closes the activity.
                if (mainActivity.getWebView().canGoBack()) {
                    mainActivity.getWebView().goBack();
                    return true;
                }
                BottomNavigationView bottomNavigationView = mainActivity.navView;
                if (bottomNavigationView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navView");
                    throw null;
                }
                if (bottomNavigationView.getSelectedItemId() != R.id.navigation_home) {
                    BottomNavigationView bottomNavigationView2 = mainActivity.navView;
                    if (bottomNavigationView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navView");
                        throw null;
                    }
                    bottomNavigationView2.setSelectedItemId(R.id.navigation_home);
                    return true;
                }
                mainActivity.finish();
                return true;
            }
            url = mainActivity.messageUrl;
        }
        // loadUrl keeps the current page in WebView history, so the back item can return to it.
        // Every branch returns true, which marks the tapped item as selected in the bar.
        mainActivity.loadUrl(url);
        return true;
    }

    private final void loadUrl(String url) {
        getWebView().loadUrl(url);
    }

    /**
     * Compares only scheme, host and port, ignoring path and query; scheme and host are compared
     * case-insensitively. A null origin is rejected, and so is one that Uri.parse cannot split
     * into a scheme and a host.
     */
    private boolean isAppOrigin(String origin) {
        if (origin == null) {
            return false;
        }
        Uri uri = Uri.parse(origin);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        for (String url : new String[]{this.homeUrl, this.bookingUrl, this.messageUrl}) {
            Uri appUri = Uri.parse(url);
            if (scheme.equalsIgnoreCase(appUri.getScheme()) && host.equalsIgnoreCase(appUri.getHost()) && uri.getPort() == appUri.getPort()) {
                return true;
            }
        }
        return false;
    }

    public final void setWebView(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "<set-?>");
        this.webView = webView;
    }
}
