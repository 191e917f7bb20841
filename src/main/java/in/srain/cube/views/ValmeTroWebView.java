/*
 * WebView subclass that keeps one internal client installed and sends each client callback it
 * overrides to a user-supplied client when one is set, falling back to the default behaviour
 * otherwise. Construction creates and installs that delegate, forces software layers below
 * platform 16, and resumes the view. Pause and resume call the platform methods by reflection and
 * also pause or resume timers. Window focus and touch handling swallow exceptions. destroyView
 * hides, empties and destroys the view; if any step fails, it posts a task to the given handler
 * that retries destruction three seconds later.
 */
package in.srain.cube.views;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.valmetro.util.AndroidUtils;

public class ValmeTroWebView extends WebView {

    private static final String TAG = ValmeTroWebView.class.getSimpleName();

    public ValmeTroWebView(Context context) {
        super(context);
        init();
    }

    public ValmeTroWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ValmeTroWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Stays installed for the view's lifetime and holds the user client it forwards to.
     */
    private WebViewDelegate delegateClient;

    @SuppressLint("NewApi")
    private void init() {
        // Must exist before setWebViewClient runs, because the override's else branch writes onto
        // it.
        delegateClient = new WebViewDelegate();
        // The delegate passes the instanceof test below, so it is the only client that reaches the
        // platform.
        setWebViewClient(delegateClient);

        // Below platform 16 the view draws in a software layer.
        if (AndroidUtils.getSdkVersion() < 16) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Runs the reflective onResume and resumeTimers, so a new view starts with timers running.
        this.onResume();
    }

    /**
     * Last non-delegate client passed in; the copy on the delegate is what actually receives the
     * forwarded calls.
     */
    private WebViewClient userClient;

    // only the internal delegate is installed; any other client is wrapped by it
    @Override
    public void setWebViewClient(WebViewClient client) {
        // A user client replaces only the forwarding target. Null fails instanceof, so passing
        // null clears the target and the defaults apply again.
        if (client instanceof WebViewDelegate) {
            super.setWebViewClient(client);
        } else {
            userClient = client;
            delegateClient.userClient = userClient;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        try {
            super.onWindowFocusChanged(hasFocus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        try {
            // If the reflective lookup or call throws, the catch also skips pauseTimers.
            WebView.class.getMethod("onPause").invoke(this);
            // pauseTimers pauses layout, parsing and JavaScript timers for all web views in the
            // process.
            this.pauseTimers();
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        try {
            WebView.class.getMethod("onResume").invoke(this);
            this.resumeTimers();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // If the platform handler throws, the event is reported as consumed.
        boolean result = true;
        try {
            result = super.onTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            result = true;
        }
        return result;
    }

    public void destroyView(Handler handler) {
        try {
            // An exception or error from any of these three steps schedules a retry.
            this.setVisibility(View.GONE);
            this.removeAllViews();
            this.destroy();
        } catch (Exception e) {
            retryDestroy(handler);
        } catch (Throwable e) {
            retryDestroy(handler);
        }
    }

    private void retryDestroy(Handler handler) {
        // The retry runs on the handler's thread after 3000 ms, calls only destroy and swallows
        // its failures, so this path tries destruction at most twice.
        handler.postDelayed(new DestroyWebViewTask(this), 3 * 1000);
    }

    /**
     * Reads userClient at call time, so a client set after construction takes effect on the next
     * callback.
     */
    private static class WebViewDelegate extends WebViewClient {

        public WebViewClient userClient;

        public WebViewDelegate() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The user client's answer decides whether the view loads the URL itself.
            return userClient != null ? userClient.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (userClient != null) {
                userClient.onPageStarted(view, url, favicon);
            } else {
                super.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (userClient != null) {
                userClient.onPageFinished(view, url);
            } else {
                super.onPageFinished(view, url);
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            if (userClient != null) {
                userClient.onLoadResource(view, url);
            } else {
                super.onLoadResource(view, url);
            }
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // A null result from either path lets the view load the resource normally.
            return userClient != null ? userClient.shouldInterceptRequest(view, url) : super.shouldInterceptRequest(view, url);
        }

        @Deprecated
        @Override
        public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
            if (userClient != null) {
                userClient.onTooManyRedirects(view, cancelMsg, continueMsg);
            } else {
                super.onTooManyRedirects(view, cancelMsg, continueMsg);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (userClient != null) {
                userClient.onReceivedError(view, errorCode, description, failingUrl);
            } else {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            if (userClient != null) {
                userClient.onFormResubmission(view, dontResend, resend);
            } else {
                super.onFormResubmission(view, dontResend, resend);
            }
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            if (userClient != null) {
                userClient.doUpdateVisitedHistory(view, url, isReload);
            } else {
                super.doUpdateVisitedHistory(view, url, isReload);
            }
        }

        @TargetApi(Build.VERSION_CODES.FROYO)
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // With a user client set, proceeding or cancelling on the SSL error is left to that
            // client.
            if (userClient != null) {
                userClient.onReceivedSslError(view, handler, error);
            } else {
                super.onReceivedSslError(view, handler, error);
            }
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            if (userClient != null) {
                userClient.onReceivedHttpAuthRequest(view, handler, host, realm);
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return userClient != null ? userClient.shouldOverrideKeyEvent(view, event) : super.shouldOverrideKeyEvent(view, event);
        }

        @Override
        public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
            if (userClient != null) {
                userClient.onUnhandledKeyEvent(view, event);
            } else {
                super.onUnhandledKeyEvent(view, event);
            }
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            if (userClient != null) {
                userClient.onScaleChanged(view, oldScale, newScale);
            } else {
                super.onScaleChanged(view, oldScale, newScale);
            }
        }
    }
}
