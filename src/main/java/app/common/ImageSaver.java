/*
 * Writes a bitmap as a PNG into the device's shared image collection and returns its content URI,
 * or null if writing fails. On Android 10 and later the URI comes from the picture library's
 * helper. Earlier versions build a file path under a folder on external storage and insert that
 * path as the image's data column. Both branches then share the same write and media-scan step.
 */
package app.common;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.OutputStream;

public class ImageSaver {

    public static Uri saveBitmap(Bitmap bitmap) {
        Uri insertUri;
        if (SdkVersionUtils.checkedAndroid_Q()) {
            insertUri = MediaUtils.createImageUri(Utils.getApp(), null, "image/png");
        } else {
            String path = Environment.getExternalStorageDirectory().getPath();
            File file = new File(path + File.separator + "mylike");
            if (!file.exists()) {
                file.mkdir();
            }
            // Names the file by the current millisecond, so separate saves get separate files
            // unless two fall in the same millisecond.
            String imageName = System.currentTimeMillis() + ".png";
            File fileImage = new File(file.getPath() + File.separator + imageName);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, fileImage.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            insertUri = Utils.getApp().getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        try {
            OutputStream outputStream = Utils.getApp().getContentResolver().openOutputStream(insertUri);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
            Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insertUri));
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while opening, compressing, closing or broadcasting makes the method
            // return null.
            insertUri = null;
        }
        return insertUri;
    }
}
