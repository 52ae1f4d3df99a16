/*
 * Shows the page's loading progress on the activity's progress bar. The bar is hidden when
 * progress reaches 100; otherwise it is made visible and set to the current value.
 */
package app.listeners;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jw.pollutionsupervision.activity.WebViewActivity;

public class WebViewProgressChromeClient extends WebChromeClient {
    public final WebViewActivity webViewActivity;

    public WebViewProgressChromeClient(WebViewActivity webViewActivity) {
        this.webViewActivity = webViewActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress runs from 0 to 100, so only a finished load hides the bar, and the next load
        // shows it again.
        if (newProgress == 100) {
            // 网页加载完成
            webViewActivity.progressBar.setVisibility(View.GONE);
        } else {
            // 加载中
            if (View.VISIBLE != webViewActivity.progressBar.getVisibility()) {
                // A hidden bar, whether INVISIBLE or GONE, is made visible here.
                webViewActivity.progressBar.setVisibility(View.VISIBLE);
            }
            // setProgress runs on every update below 100, so the bar follows each step the web
            // view reports.
            webViewActivity.progressBar.setProgress(newProgress);
        }
    }
}
