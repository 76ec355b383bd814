/*
 * Turns image Uris and file paths into file paths or Bitmaps, and can turn landscape bitmaps
 * upright. getFilePathByUri resolves file, document and content Uris, using getDataColumn to read
 * the media store's _data column. getBitmapByUri and getBitmapByUrl decode from a stream or a
 * path, and createRotateBitmap rotates the result when it is wider than tall. All methods are
 * static and share no state.
 */
package com.example.pc.familiarcheerful.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片选择 / 拍照相关的工具方法
 */
public class HelpUtil {

    /**
     * 根据 Uri 取图片文件的路径（file:// 直接取路径；content:// 查媒体库的 _data 列）
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The document id is split on ':' into a type and a value; for example,
        // "primary:DCIM/a.jpg" gives split[0] "primary" and split[1] "DCIM/a.jpg".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String[] split = docId.split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // 外部存储：primary:相对路径
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    // Non-primary volumes give null, because only the primary storage root is used
                    // here.
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // 媒体库：image:id
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // The id prefix picks the media table to query. Any prefix other than video or
                // audio falls back to images, and split[1] is matched against _ID.
                if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
            // Document Uris from any other authority are not resolved and give null.
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // Only the _data column is requested. A null cursor or an empty result gives null, and
        // once opened, the cursor is closed on every path through the try.
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * 根据 Uri 读取图片
     */
    public static Bitmap getBitmapByUri(Uri uri, ContentResolver cr) {
        InputStream in = null;
        try {
            in = cr.openInputStream(uri);
            // decodeStream gives null for data it cannot decode. A missing file also gives null
            // after its stack trace is printed, and the stream is closed in finally either way.
            return BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 根据文件路径读取图片（拍照保存的文件）
     */
    public static Bitmap getBitmapByUrl(String path) {
        // Gives null when the file is absent or cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 验证图像是否有旋转问题：拍出来是横的（宽大于高）就转 90 度摆正，否则原样返回
     */
    public static Bitmap createRotateBitmap(Bitmap bitmap) {
        // Only landscape bitmaps are rotated, by 90 degrees into a new filtered bitmap; for
        // example, 4000×3000 becomes 3000×4000. Square or portrait bitmaps, such as 3000×4000,
        // come back as the same object.
        if (bitmap.getWidth() > bitmap.getHeight()) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }
}
