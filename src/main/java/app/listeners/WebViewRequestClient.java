/*
 * Handles web view events for the activity. Load errors are logged; an SSL error is logged and
 * that load is cancelled; and every URL navigation is loaded into the activity's own web view.
 */
package app.listeners;

import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.orhanobut.logger.Logger;

import com.jw.pollutionsupervision.activity.WebViewActivity;

public class WebViewRequestClient extends WebViewClient {
    public final WebViewActivity webViewActivity;

    public WebViewRequestClient(WebViewActivity webViewActivity) {
        this.webViewActivity = webViewActivity;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // getDescription and getErrorCode are read only on API 23 (M) and above, so older versions
        // log a fixed message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Logger.e("onReceivedError() = "
                    + error.getDescription() + "\n"
                    + "onReceivedError() = "
                    + error.getErrorCode());
        } else {
            Logger.e("onReceivedError()");
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The error's string form is logged at debug level before the handler decides the outcome.
        Logger.d("error = " + error.toString());
        // reject pages whose certificate is not valid
        handler.cancel();
    }

    /**
     * The url is loaded into webViewActivity.webView rather than the view argument, and true is
     * returned after that call, so every navigation that reaches this method goes through that
     * loadUrl.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
//返回false，意味着请求过程里，不管有多少次的跳转请求（即新的请求地址），均交给webview自己处理，这也是此方法的默认处理
//返回true，说明你自己想根据url，做新的跳转
        webViewActivity.webView.loadUrl(url);
        return true;
    }
}
