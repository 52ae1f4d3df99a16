/*
 * Handles the delete control on a media grid cell by handing the cell's index to the adapter's
 * delete listener, if one is registered.
 */
package app.adapter.listener;

import android.view.View;

import com.jw.pollutionsupervision.adapter.MediaFilesGridAdapter;

public class MediaFilesPositionClickListener implements View.OnClickListener {
    public final MediaFilesGridAdapter adapter;
    /**
     * Fixed when the listener is built, so the adapter must build a new listener whenever it
     * rebinds a cell, or a delete will target the old index.
     */
    public final int position;

    public MediaFilesPositionClickListener(MediaFilesGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MediaFilesGridAdapter.OnItemDeleteListener listener = adapter.deleteListener;
        // With no delete listener set, the tap does nothing.
        if (listener != null) {
            listener.onItemDelete(this.position);
        }
    }
}
