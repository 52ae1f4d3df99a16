// Stands in for Matisse's Item (com.zhihu.matisse, not served by any registry here).
package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/**
 * One chosen file: its content Uri and size in bytes.
 */
public class Item {
    public final Uri uri;
    public final long size;

    public Item(Uri uri, long size) {
        this.uri = uri;
        this.size = size;
    }

    public Uri getContentUri() {
        return uri;
    }
}
