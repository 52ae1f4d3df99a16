package com.jw.pollutionsupervision.util;

import android.content.Context;

import c.e.a.d_2;
import c.e.a.e_2;
import c.e.a.p.b;
import c.e.a.r.a;
import c.e.a.t.f_2;

import g.a.a.c.g_2;

/**
 * Sets default request options to prefer RGB_565 decoding and sizes the disk cache at 100 * 1024 *
 * 1024 = 104,857,600 bytes.
 */
public class GlideCacheModule extends a {
    @Override
    public void a(Context context, d_2 builder) {
        //默认请求选项使用 RGB_565 解码
        f_2 requestOptions = new f_2().k(
                b.PREFER_RGB_565);
        e_2 optionsFactory = new e_2(builder, requestOptions);
        g_2.G0(optionsFactory, "Argument must not be null");
        builder.m = optionsFactory;

        //磁盘缓存大小
        builder.i = new c.e.a.p.v.d0.g_2(context,
                100 * 1024 * 1024
        );

    }
}
