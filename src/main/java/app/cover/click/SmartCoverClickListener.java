package app.cover.click;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jw.pollutionsupervision.activity.SmartCoversDetailActivity;
import com.jw.pollutionsupervision.fragment.cover.SmartCoversFragment;

public class SmartCoverClickListener implements c.a.a.a.a.j.d_2 {

  public final SmartCoversFragment fragment;

  public SmartCoverClickListener(SmartCoversFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    // The id is passed on as the raw string, so unlike the other cover listeners no numeric
    // parsing happens here.
    SmartCoversDetailActivity.start(fragment.getContext(), fragment.manholeCoverAdapter.data.get(position).getManholeId());
  }
}
