// Stands in for Matisse's MatisseActivity (com.zhihu.matisse, not served by any registry here).
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.widget.Toast;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the system picker choose the files, keeps those that pass the filters up to maxSelectable,
 * and returns their Uris to the caller.
 */
public class MatisseActivity extends Activity {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    private static final int REQUEST_CODE_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectionSpec spec = SelectionSpec.getInstance();
        if (spec.orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            setRequestedOrientation(spec.orientation);
        }
        if (savedInstanceState == null) {
            // Instead of Matisse's own gallery grid, the stub hands the choice to the system
            // picker and afterwards applies the spec's limit and filters to whatever comes back.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.setType("image/*");
            if (spec.mimeTypeSet != null) {
                List<String> types = new ArrayList<>();
                for (MimeType type : spec.mimeTypeSet) {
                    types.add(type.toString());
                }
                pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
            }
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, spec.maxSelectable > 1);
            startActivityForResult(pick, REQUEST_CODE_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> chosen = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                chosen.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            chosen.add(data.getData());
        }

        SelectionSpec spec = SelectionSpec.getInstance();
        ContentResolver resolver = getContentResolver();
        ArrayList<Uri> selected = new ArrayList<>();
        for (Uri uri : chosen) {
            if (selected.size() >= spec.maxSelectable) {
                Toast.makeText(this, "最多只能选择" + spec.maxSelectable + "个文件", Toast.LENGTH_SHORT).show();
                break;
            }
            IncapableCause cause = null;
            if (spec.filters != null) {
                Item item = new Item(uri, sizeOf(resolver, uri));
                for (Filter filter : spec.filters) {
                    cause = filter.filter(this, item);
                    if (cause != null) {
                        break;
                    }
                }
            }
            if (cause != null) {
                IncapableCause.handleCause(this, cause);
                continue;
            }
            selected.add(uri);
        }
        Intent result = new Intent();
        // Only the Uri list is returned here; Matisse also puts the chosen file paths under
        // "extra_result_selection_path".
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, selected);
        setResult(RESULT_OK, result);
        finish();
    }

    private static long sizeOf(ContentResolver resolver, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath()).length();
        }
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException e) {
            // the size stays unknown
        }
        // When the size cannot be read, the filters see the file as 0 bytes.
        return 0;
    }
}
