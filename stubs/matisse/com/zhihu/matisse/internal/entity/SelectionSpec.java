// Stands in for Matisse's SelectionSpec (com.zhihu.matisse, not served by any registry here).
package com.zhihu.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;

import java.util.List;
import java.util.Set;

/**
 * The options of the current pick, shared between SelectionCreator and MatisseActivity.
 */
public final class SelectionSpec {

    public Set<MimeType> mimeTypeSet;
    public boolean showSingleMediaType;
    public int orientation;
    public boolean countable;
    public int maxSelectable;
    public List<Filter> filters;
    public int gridExpectedSize;
    public float thumbnailScale;
    public ImageEngine imageEngine;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SelectionSpec getCleanInstance() {
        SelectionSpec selectionSpec = getInstance();
        selectionSpec.reset();
        return selectionSpec;
    }

    private void reset() {
        mimeTypeSet = null;
        showSingleMediaType = false;
        orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        countable = false;
        maxSelectable = 1;
        filters = null;
        gridExpectedSize = 0;
        thumbnailScale = 0.5f;
        // The stub leaves no image engine after a reset, whereas Matisse falls back to its Glide
        // engine.
        imageEngine = null;
    }

    private static final class InstanceHolder {
        private static final SelectionSpec INSTANCE = new SelectionSpec();
    }
}
