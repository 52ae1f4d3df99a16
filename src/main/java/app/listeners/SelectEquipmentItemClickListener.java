/*
 * Returns the tapped equipment to the screen that started this one. The row's bean is put under
 * the "bean" extra with RESULT_OK, and the selection screen then finishes.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jw.pollutionsupervision.activity.SelectEquipmentListActivity;

public class SelectEquipmentItemClickListener implements OnItemClickListener {
    public final SelectEquipmentListActivity selectEquipmentActivity;

    public SelectEquipmentItemClickListener(SelectEquipmentListActivity selectEquipmentActivity) {
        this.selectEquipmentActivity = selectEquipmentActivity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Intent intent = new Intent();
        // putExtra accepts an object only through its Serializable or Parcelable overloads, so the
        // bean type must be one of these.
        intent.putExtra("bean", selectEquipmentActivity.adapter.getData().get(position));
        // The result is set before finish so that it goes back with the closing activity.
        selectEquipmentActivity.setResult(Activity.RESULT_OK, intent);
        selectEquipmentActivity.finish();
    }
}
