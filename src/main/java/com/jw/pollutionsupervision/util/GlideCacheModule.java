/*
 * Sets Glide's app-wide defaults: every request prefers RGB_565 decoding, and the disk cache lives
 * in the app's internal cache directory with a fixed size cap.
 */
package com.jw.pollutionsupervision.util;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

public class GlideCacheModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //默认请求选项使用 RGB_565 解码
        RequestOptions requestOptions = new RequestOptions().format(
                DecodeFormat.PREFER_RGB_565);
        builder.setDefaultRequestOptions(requestOptions);

        //磁盘缓存大小
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context,
                100 * 1024 * 1024
        ));

    }
}
