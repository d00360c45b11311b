/*
 * Static helpers that turn a Uri into a path string or a File, plus getDataColumn, which takes a
 * Context. getFilePath and getPath may throw TException, while getFile and
 * getDataColumn declare no exception.
 */
package app.clean.view;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import io.github.milk.ProtobufUtils;

import java.io.File;

import com.photo.picker.model.TException;

public class UriPathUtils {
    public static final String TAG;

    public static String getFilePath(Uri fileUri, Activity activity) throws TException {
        File file = getFile(fileUri, activity);
        if (file == null) {
            throw new TException("No file for " + fileUri);
        }
        return file.getPath();
    }

    public static String getPath(Uri fileUri, Activity activity) throws TException {
        String path = "file".equals(fileUri.getScheme()) ? fileUri.getPath()
                : "content".equals(fileUri.getScheme()) ? getDataColumn(activity, fileUri) : null;
        if (path == null) {
            throw new TException("No path for " + fileUri);
        }
        return path;
    }

    public static File getFile(Uri uri, Activity activity) {
        try {
            return new File(getPath(uri, activity));
        } catch (TException e) {
            return null;
        }
    }

    public static String getDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            return index >= 0 && cursor.moveToFirst() ? cursor.getString(index) : null;
        } finally {
            cursor.close();
        }
    }
    static {
        ProtobufUtils.classes3Init1(408);
        // Runs after the ProtobufUtils call; TAG holds this class's name.
        TAG = UriPathUtils.class.getName();
    }
}
