/*
 * Grid of picked image paths. While fewer than maxCount images are held, an add tile can follow
 * the images. The image list, the limit and the flags are public and shared with the click and
 * delete listener classes, which receive this adapter and a row position. getItemCount recomputes
 * maxReached, and onBindViewHolder uses it to tell the add tile from an image. The count must
 * therefore be read before binding, which RecyclerView does.
 */
package com.jw.pollutionsupervision.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.listener.SelectPictureClickListener;
import app.adapter.listener.SelectPictureDeleteListener;
import com.jw.pollutionsupervision.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.jw.pollutionsupervision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 选取照片adapter
 */
public class SelectPictureAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<String> images;
    //照片最大张数
    public int maxCount = 9;
    /**
     * Recomputed only inside getItemCount, and only while showAddButton is true. Otherwise it
     * keeps its last value.
     */
    public boolean maxReached = false;
    /**
     * When false, only the images are shown and no add tile is appended.
     */
    public boolean showAddButton = true;
    /**
     * Controls the delete view on image tiles only. The add tile's delete view is always hidden.
     */
    public boolean showDeleteButton = true;

    public OnItemClickListener itemClickListener;
    public OnItemDeletedListener itemDeletedListener;


    public SelectPictureAdapter(Context context) {
        this.context = context;
        images = new ArrayList<>();
    }

    /**
     * Adds the path only while below maxCount. At the limit the path is dropped and a toast is
     * shown. The whole list is refreshed because the add tile also moves or disappears.
     */
    public void addImage(String imagePath) {
        if (images.size() < maxCount) {
            images.add(imagePath);
            notifyDataSetChanged();
        } else {
            ToastUtils.showToast("超出图片数量上限");
        }
    }

    public List<String> getImages() {
        // images is public and could be set to null from outside. An empty list is then returned,
        // and it is not linked to the adapter.
        if (images == null) {
            return new ArrayList<>();
        }
        return images;
    }

    public SelectPictureAdapter.PictureViewHolder createHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.recycler_item_select_picture, parent, false);
        return new PictureViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // With maxCount 9: 3 images give 4 rows, the fourth being the add tile, and 9 images give
        // 9 rows with no tile. A list longer than maxCount still reports maxCount rows.
        if (showAddButton) {
            maxReached = images.size() >= maxCount;
            return maxReached ? maxCount : images.size() + 1;
        } else {
            return images.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PictureViewHolder viewHolder = (PictureViewHolder) holder;
        // pos is the layout position at bind time and is the index passed to both listeners.
        // position is the adapter position used to pick the image.
        int pos = viewHolder.getLayoutPosition();
        final RequestOptions requestOptions = new RequestOptions().centerCrop();
        // The add tile is the slot just past the last image, for example position 3 when there are
        // 3 images. When showAddButton is false, the count equals images.size(), so position never
        // reaches that slot.
        if (position == images.size() && !maxReached) {//显示添加图片按钮
            Glide.with(context).load(R.drawable.selector_case_one_add_photo)
                    .apply(requestOptions)
                    .into(viewHolder.imageView);
            viewHolder.deleteView.setVisibility(View.GONE);
        } else {
            viewHolder.deleteView.setVisibility(showDeleteButton ? View.VISIBLE : View.GONE);
            Glide.with(context).load(images.get(position)).apply(requestOptions).into(viewHolder.imageView);
            // Only image tiles get a delete listener. On the add tile the delete view is hidden
            // instead.
            viewHolder.deleteView.setOnClickListener(new SelectPictureDeleteListener(this, pos));
        }
        // Every tile gets a click listener, the add tile included. The same class handles both
        // kinds, with the position passed in.
        viewHolder.imageView.setOnClickListener(new SelectPictureClickListener(this, pos));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }


    public void setOnItemClickListener(SelectPictureAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemDeletedListener(SelectPictureAdapter.OnItemDeletedListener listener) {
        this.itemDeletedListener = listener;
    }


    /**
     * Holds the picture view and its delete view, both found once when the row is inflated.
     */
    public static class PictureViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView deleteView;

        public PictureViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.picture);
            deleteView = itemView.findViewById(R.id.delete);
        }
    }

    public interface OnItemClickListener {
        void onAddClick();

        void onMediaClick(String media);
    }


    public interface OnItemDeletedListener {
        void onItemDeleted(String media);
    }

}
