/*
 * Static helpers that turn a Uri into a path string or a File, plus getDataColumn, which takes a
 * Context. All four are native. getFilePath and getPath may throw TException, while getFile and
 * getDataColumn declare no exception.
 */
package app.clean.view;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import io.github.milk.ProtobufUtils;

import java.io.File;

import com.photo.picker.model.TException;

public class UriPathUtils {
    public static final String TAG;

    public static native String getFilePath(Uri fileUri, Activity activity) throws TException;

    public static native String getPath(Uri fileUri, Activity activity) throws TException;

    public static native File getFile(Uri uri, Activity activity);

    public static native String getDataColumn(Context context, Uri uri);
    static {
        ProtobufUtils.classes3Init1(408);
        // Runs after the ProtobufUtils call; TAG holds this class's name (once called PathResolver).
        TAG = UriPathUtils.class.getName();
    }
}
