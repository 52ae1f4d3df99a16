// Stands in for Matisse's MimeType (com.zhihu.matisse, not served by any registry here).
package com.zhihu.matisse;

import android.content.ContentResolver;
import android.net.Uri;

import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The image types the picker can offer, each with its MIME name and file extensions.
 */
public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp");

    private final String mMimeTypeName;
    private final Set<String> mExtensions;

    MimeType(String mimeTypeName, String... extensions) {
        mMimeTypeName = mimeTypeName;
        mExtensions = new HashSet<>(Arrays.asList(extensions));
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }

    /**
     * True when the resolver reports this type for the uri, or its path ends with one of the
     * extensions.
     */
    public boolean checkType(ContentResolver resolver, Uri uri) {
        if (uri == null) {
            return false;
        }
        if (mMimeTypeName.equals(resolver.getType(uri))) {
            return true;
        }
        String path = PhotoMetadataUtils.getPath(resolver, uri);
        if (path == null) {
            return false;
        }
        path = path.toLowerCase(Locale.US);
        for (String extension : mExtensions) {
            if (path.endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }
}
