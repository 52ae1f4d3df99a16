/*
 * Forwards a tap on a media grid cell to the adapter's click listener, passing the cell's position
 * as it stands at the moment of the tap.
 */
package app.adapter.listener;

import android.view.View;

import com.jw.pollutionsupervision.adapter.MediaFilesGridAdapter;

public class MediaFilesItemClickListener implements View.OnClickListener {
    public final MediaFilesGridAdapter adapter;
    public final MediaFilesGridAdapter.MediaViewHolder holder;

    public MediaFilesItemClickListener(MediaFilesGridAdapter adapter, MediaFilesGridAdapter.MediaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // getLayoutPosition is read at click time, not bind time, so the reported index stays
        // right after items above the cell are inserted or removed.
        adapter.clickListener.onItemClick(v, holder.getLayoutPosition());
    }
}
