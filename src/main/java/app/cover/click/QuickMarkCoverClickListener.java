/*
 * Opens the web detail page for a QR-code manhole cover when an item in the fragment's cover list
 * is tapped.
 */
package app.cover.click;

import android.view.View;

import androidx.annotation.NonNull;

import app.util.ActivityUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jw.pollutionsupervision.activity.WebViewActivity;
import com.jw.pollutionsupervision.fragment.cover.QuickMarkCoversFragment;

import java.util.Locale;

public class QuickMarkCoverClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

  public final QuickMarkCoversFragment fragment;

  public QuickMarkCoverClickListener(QuickMarkCoversFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    // The position indexes the fragment's adapter data. A manhole id that is not a decimal integer
    // throws NumberFormatException.
    int id = Integer.parseInt(fragment.manholeCoverAdapter.getData().get(position).getManholeId());
    String token = ActivityUtil.getToken();
    String url = String.format(
            Locale.getDefault(),
            "%s/#/qrmanholecover/detail?token=%s&newsId=%d", "https://portal.example", token, id);
    WebViewActivity.startWithUrl(fragment.getActivity(), url, "二维码井盖详情");
  }
}
