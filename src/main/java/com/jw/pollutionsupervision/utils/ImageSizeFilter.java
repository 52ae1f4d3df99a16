/*
 * A Matisse filter that rejects images narrower or shorter than the set width and height, or
 * larger than the set byte count, and shows a dialog naming the limits. Every other item passes.
 */
package com.jw.pollutionsupervision.utils;

import android.content.Context;
import android.graphics.Point;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.Set;

/**
 * Lets the picker take only images at least minWidth x minHeight pixels and at most maxSize bytes.
 */
public class ImageSizeFilter extends Filter {
    public final int minWidth;
    public final int minHeight;
    public final int maxSize;

    public ImageSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return MimeType.ofImage();
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // Items whose type is outside constraintTypes skip the check and are accepted.
        if (!needFiltering(context, item)) {
            return null;
        }
        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // A single failure is enough to reject: with limits of 800x600 and 5 MB, a 1024x500 image
        // fails on height however small its file is.
        if (size.x < minWidth || size.y < minHeight || item.size > maxSize) {
            // The DIALOG form makes the picker show the cause in a dialog; the byte limit is shown
            // converted to MB.
            return new IncapableCause(IncapableCause.DIALOG, "图片需不小于" + minWidth + "x" + minHeight
                    + "像素，且不大于" + PhotoMetadataUtils.getSizeInMB(maxSize) + "M");
        }
        return null;
    }
}
