package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image file helpers.
 */
public class BitmapUtil {

    /**
     * Writes the image at srcPath as a JPEG of the given quality (0-100) to destPath, creating the
     * folder, and returns destPath. When the source cannot be read or written, no file is made at
     * destPath; callers check for the file and fall back to the original.
     */
    public static String compressImage(String srcPath, String destPath, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (bitmap == null) {
            return destPath;
        }
        File file = new File(destPath);
        file.getParentFile().mkdirs();
        boolean written = false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            written = false;
            e.printStackTrace();
        }
        if (!written) {
            file.delete();
        }
        bitmap.recycle();
        return destPath;
    }
}
