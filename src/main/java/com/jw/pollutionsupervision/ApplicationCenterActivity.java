/*
 * Lets the user pick up to maxSelectCount apps from a fixed in-memory list and shows the picks in
 * a second grid that can be reordered by dragging. The edit button puts both adapters into
 * selectMode, and the finish button takes them out and writes each list as Gson JSON into its
 * label. In selectMode, a tap in the all grid sets the AppItem's selected flag and appends that
 * same object to the result data. A tap in the result grid removes the item and clears the flag on
 * the item in items with the same name.
 */
package com.jw.pollutionsupervision;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import common.app.core.AppItem;
import com.jw.pollutionsupervision.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ApplicationCenterActivity extends AppCompatActivity {

    public RecyclerView resultRecycler;
    public ApplicationCenterResultAdapter resultAdapter;
    public RecyclerView allRecycler;
    public ApplicationCenterAllAdapter allAdapter;

    /**
     * Upper bound on resultAdapter.getData(). onAllItemClick refuses additions once the size reaches it.
     */
    public int maxSelectCount = 5;

    /**
     * Backing list for the all grid. onResultItemClick searches it by name and uses the index it
     * finds as the all-adapter position, so its order must match allAdapter's data.
     */
    public List<AppItem> items = new ArrayList<>();

    public String title = "应用中心";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_center);

        TextView selectedLabel = findViewById(R.id.selectedLabel);
        TextView allLabel = findViewById(R.id.allLabel);

        resultRecycler = findViewById(R.id.resultRecycler);
        resultAdapter = new ApplicationCenterResultAdapter(R.layout.item_application_center_all);
        // Both grids have four columns, so with maxSelectCount at 5 the chosen list fills at most
        // two rows.
        resultRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        resultRecycler.setAdapter(resultAdapter);
        // The adapter's draggable module handles reordering by drag; the listener takes no action
        // on start, move or end.
        resultAdapter.getDraggableModule().setDragEnabled(true);
        resultAdapter.getDraggableModule().setOnItemDragListener(new OnItemDragListener() {
            @Override public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) { }
            @Override public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) { }
            @Override public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) { }
        });

        resultAdapter.setOnItemClickListener(this::onResultItemClick);

        allRecycler = findViewById(R.id.allRecycler);
        allAdapter = new ApplicationCenterAllAdapter(R.layout.item_application_center_all);
        allRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        allRecycler.setAdapter(allAdapter);

        allAdapter.setOnItemClickListener(this::onAllItemClick);

        findViewById(R.id.btnMyAppEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 编辑
                allAdapter.selectMode = true;
                resultAdapter.selectMode = true;
                allAdapter.notifyDataSetChanged();
                resultAdapter.notifyDataSetChanged();
                selectedLabel.setText("已选:");
                allLabel.setText("全部:");
            }
        });

        findViewById(R.id.btnMyAppEditFinish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allAdapter.selectMode = false;
                resultAdapter.selectMode = false;
                allAdapter.notifyDataSetChanged();
                resultAdapter.notifyDataSetChanged();
                // Because this serialises resultAdapter's current data, the label shows both which
                // apps were picked and the order they were dragged into.
                selectedLabel.setText(new StringBuilder("已选:").append(new Gson().toJson(resultAdapter.getData())).toString());
                allLabel.setText(new StringBuilder("全部:").append(new Gson().toJson(allAdapter.getData())).toString());
            }
        });

        items.add(new AppItem("AAA", false));
        items.add(new AppItem("bbbb", false));
        items.add(new AppItem("CCCCC", false));
        items.add(new AppItem("DDDD", false));
        items.add(new AppItem("EEE", false));
        items.add(new AppItem("FFF", false));
        items.add(new AppItem("GGGG", false));

        // Every item starts unselected and the result grid starts empty, which keeps the selected
        // flags consistent with the result data.
        allAdapter.setNewInstance(items);
    }

    /**
     * Does anything only in selectMode. It finds the tapped item's first name match in items,
     * clears its flag and repaints that cell of the all grid. The result entry is removed only
     * when a match is found.
     */
    public void onResultItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (resultAdapter.selectMode) {
            AppItem finding = (AppItem) resultAdapter.getData().get(position);

            for (int i = 0; i < items.size(); i++) {
                AppItem allItem = items.get(i);
                if (finding.getName().equals(allItem.getName())) {
                    allItem.selected = false;
                    if (position < resultAdapter.getData().size()) {
                        resultAdapter.getData().remove(position);
                        resultAdapter.notifyItemRemoved(position);
                        if (resultAdapter.getData().size() == 0) resultAdapter.notifyDataSetChanged();
                        // Rebinds the items that shifted up. For example, with 5 picks and
                        // position 1 removed, the size becomes 4 and positions 1 to 3 are
                        // refreshed.
                        resultAdapter.notifyItemRangeChanged(position, resultAdapter.getData().size() - position);
                    }
                    // Index i in items is used directly as the all-adapter position, which is why
                    // both lists must share one order.
                    allAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Adds the tapped app to the result grid in selectMode, unless the limit is reached or the
     * item is already selected. Already-selected items are ignored, so no app appears twice.
     */
    public void onAllItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (allAdapter.selectMode) {
            // The limit is checked before the item is looked at. With maxSelectCount 5 and five
            // picks, any tap shows the toast, even a tap on an app that is already selected.
            if (resultAdapter.getData().size() >= maxSelectCount) {
                ToastUtils.showToast("超出上限");
            } else {
                AppItem finding = (AppItem) allAdapter.getData().get(position);
                if (!finding.selected) {
                    finding.selected = true;
                    allAdapter.notifyItemChanged(position);
                    // The same AppItem instance goes into the result list, so the selected flag
                    // set above is the one both adapters read.
                    resultAdapter.getData().add(finding);
                    resultAdapter.notifyItemInserted(resultAdapter.getData().size() - 1);
                    if (resultAdapter.getData().size() == 1) resultAdapter.notifyDataSetChanged();
                    resultAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
