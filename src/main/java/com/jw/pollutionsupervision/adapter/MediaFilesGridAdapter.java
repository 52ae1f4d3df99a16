/*
 * Backs a media-picking grid where images come first, then videos, then an add cell that appears
 * until the combined limit is reached. getItemCount computes the full flag that onBindViewHolder
 * then reads, so the add cell sits at index mediaList.size() whenever the grid is not full.
 * addItem keeps images ahead of videos by inserting each image before the trailing videos and
 * appending each video at the end, and each kind is capped by its own maximum. Taps on a cell and
 * on its delete badge go through listener classes that receive this adapter and can reach the
 * callbacks stored here.
 */
package com.jw.pollutionsupervision.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.listener.MediaFilesItemClickListener;
import app.adapter.listener.MediaFilesPositionClickListener;
import com.jw.pollutionsupervision.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.jw.pollutionsupervision.R;
import com.jw.pollutionsupervision.bean.MediaFilesGridBean;

import java.util.ArrayList;
import java.util.List;

public class MediaFilesGridAdapter extends RecyclerView.Adapter {
    /**
     * Consulted only when a holder is created. It must be set before the grid first creates its
     * cells, because holders already made never receive it.
     */
    public OnItemClickListener clickListener;
    public OnItemDeleteListener deleteListener;
    public Context context;
    /**
     * Both itemWidth and itemHeight must be nonzero for the image size to be forced. With either
     * at 0, the layout's own size is kept.
     */
    public int itemWidth = 0;
    public int itemHeight = 0;
    public int maxImageCount = 9; //最大允许的图片张数，默认可以添加9张
    public int maxVideoCount = 1; //最大允许的视频张数，默认可以添加1个视频
    /**
     * Recomputed on every getItemCount call. It is true when the list holds at least maxImageCount
     * + maxVideoCount entries.
     */
    public boolean full = false;
    /**
     * Images come before videos, because addItem inserts images ahead of any videos.
     */
    public List<MediaFilesGridBean> mediaList;

    public MediaFilesGridAdapter(Context context) {
        this.context = context;
        this.mediaList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        if (itemWidth != 0 && itemHeight != 0) {
            ViewGroup.LayoutParams layoutParams = viewHolder.imageView.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
            viewHolder.imageView.setLayoutParams(layoutParams);
        }
        // 最后一条item显示添加按钮
        if (!full && (position == getList().size())) {
            viewHolder.addButton.setVisibility(View.VISIBLE);
            viewHolder.deleteButton.setVisibility(View.GONE);
            viewHolder.playIcon.setVisibility(View.GONE);
            Glide.with(context).clear(viewHolder.imageView);
            viewHolder.imageView.setImageDrawable(null);
        } else {
            MediaFilesGridBean bean = mediaList.get(position);
            viewHolder.addButton.setVisibility(View.GONE);
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
            int fileType = bean.getFileType();
            if (fileType == 2) { // 视频
                viewHolder.playIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.playIcon.setVisibility(View.GONE);
            }
            // The delete listener captures the layout position at bind time. removeItem notifies a
            // range change from the removed index, so later cells rebind with their new positions.
            int pos = viewHolder.getLayoutPosition();
            //删除图片
            viewHolder.deleteButton.setOnClickListener(new MediaFilesPositionClickListener(this,pos));
            RequestOptions options = new RequestOptions().centerCrop();
            Glide.with(context).load(bean.getUrl()).apply(options).into(viewHolder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        // Example with the defaults, where the limit is 10: 4 entries give 5 cells with the add
        // cell last, and 10 entries give 10 cells with no add cell. A list longer than the limit,
        // for instance after a maximum is lowered, still shows only maxCount cells.
        int maxCount = maxImageCount + maxVideoCount;
        full = getList().size() >= maxCount;
        // 如果最大限制已满，不显示添加按钮
        return full ? maxCount : getList().size() + 1;
    }

    public MediaViewHolder createHolder(@NonNull ViewGroup parent) {
        // Media cells and the add cell share one layout, and onBindViewHolder switches which of
        // its views are visible.
        MediaViewHolder viewHolder = new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131427507, parent, false));
        if (clickListener != null) {
            viewHolder.itemView.setOnClickListener(new MediaFilesItemClickListener(this,viewHolder));
        }
        return viewHolder;
    }

    /**
     * 最大允许的图片张数
     */
    public void setMaxImageCount(int count) {
        // Negative counts clamp to 0, and a maximum of 0 makes addItem reject every file of that
        // kind.
        this.maxImageCount = Math.max(count, 0);
    }

    /**
     * 最大允许的视频张数
     */
    public void setMaxVideoCount(int count) {
        this.maxVideoCount = Math.max(count, 0);
    }

    public List<MediaFilesGridBean> getList() {
        // A null mediaList yields a fresh empty list, so counting and binding see size 0. Adding
        // to that returned list changes nothing in the adapter.
        return mediaList == null ? new ArrayList<>() : mediaList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.deleteListener = listener;
    }

    public MediaFilesGridBean getItem(int position) {
        // Positions at or past the end, such as the add cell, return null instead of throwing.
        // Negative positions are passed straight to get.
        if (position < mediaList.size()) {
            return mediaList.get(position);
        }
        return null;
    }

    /**
     * Removes by list index without checking the kind limits. The full flag is recomputed on the
     * next getItemCount call.
     */
    public void removeItem(@IntRange(from = 0) int position) {
        mediaList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
        // 刷新之后的item数据
        notifyItemRangeChanged(position, mediaList.size() - position);
    }

    public void addItem(@NonNull MediaFilesGridBean bean) {
        int fileType = bean.getFileType();
        if (fileType == 1) { // 图片
            if (getImageCount() < this.maxImageCount) {
                // Images go at index size minus video count, just before the videos. With [img,
                // img, vid], a new image lands at index 2 and the video moves to 3.
                mediaList.add(mediaList.size() - getVideoCount(), bean);
                // After that add the size is 4, so this notifies index 4 - 1 - 1 = 2, the new
                // image's slot.
                notifyItemInserted(mediaList.size() - 1 - getVideoCount());
                notifyDataSetChanged();
            } else {
                ToastUtils.showToast("超出图片数量上限");
            }
        } else { // 视频
            // Any type other than 1 takes this branch and is appended last, but getVideoCount
            // counts only type 2. When a kind is over its limit, the file is dropped and a toast
            // is shown.
            if (getVideoCount() < this.maxVideoCount) {
                mediaList.add(bean);
                notifyItemInserted(mediaList.size() - 1);
                notifyDataSetChanged();
            } else {
                ToastUtils.showToast("超出视频数量上限");
            }
        }
    }

    /**
     * 图片数量
     */
    public int getImageCount() {
        int count = 0;
        if (mediaList != null) {
            for (MediaFilesGridBean bean : mediaList) {
                if (bean.getFileType() == 1) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 视频数量
     */
    public int getVideoCount() {
        int count = 0;
        if (mediaList != null) {
            for (MediaFilesGridBean bean : mediaList) {
                if (bean.getFileType() == 2) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 获取图片列表
     */
    public List<String> getImageUrls() {
        // Builds a new list of URLs for type 1 entries in grid order, leaving videos out.
        List<String> images = new ArrayList<>();
        if (mediaList != null) {
            for (MediaFilesGridBean bean : mediaList) {
                if (bean.getFileType() == 1) {
                    images.add(bean.getUrl());
                }
            }
        }
        return images;
    }


    /**
     * One holder shape serves both media cells and the add cell. Its child views are looked up
     * once, when the holder is built.
     */
    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView playIcon;
        public ImageView addButton;
        public ImageView deleteButton;

        public MediaViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.media_image);
            playIcon = itemView.findViewById(R.id.play_icon);
            addButton = itemView.findViewById(R.id.add_button);
            deleteButton = itemView.findViewById(R.id.delete_button);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemDeleteListener {
        void onItemDelete(int position);
    }
}
