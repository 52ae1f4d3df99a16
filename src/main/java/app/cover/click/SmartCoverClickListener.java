/*
 * Opens the native smart-cover detail screen for the tapped list item.
 */
package app.cover.click;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jw.pollutionsupervision.activity.cover.SmartCoversDetailActivity;
import com.jw.pollutionsupervision.fragment.cover.SmartCoversFragment;

public class SmartCoverClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

  public final SmartCoversFragment fragment;

  public SmartCoverClickListener(SmartCoversFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    // The manhole id is passed as the raw string, so nothing is parsed here. The position indexes
    // the fragment's adapter data.
    SmartCoversDetailActivity.start(fragment.getContext(), fragment.manholeCoverAdapter.getData().get(position).getManholeId());
  }
}
