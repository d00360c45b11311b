/*
 * Robolectric test of UriPathUtils. A file uri and a content uri naming the same video both
 * resolve to /sdcard/video/a.mp4. An ftp uri and a content row without a data column make getPath
 * and getFilePath throw TException, while getFile returns null.
 */
package app.clean.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.SearchRecentSuggestionsProvider;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.photo.picker.model.TException;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UriPathUtilsTest {
    /** Stands in for the phone's media store: /video/ uris have a data column, others none. */
    public static class MediaProvider extends SearchRecentSuggestionsProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            boolean video = uri.getPath().startsWith("/video/");
            MatrixCursor cursor = new MatrixCursor(new String[] {video ? "_data" : "_id"});
            cursor.addRow(new Object[] {video ? "/sdcard" + uri.getPath() : "1"});
            return cursor;
        }
    }

    @Test
    public void resolvesFileAndContentUrisAndRefusesOthers() throws TException {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Registered under the authority "media", which matches the host of the content uris
        // below.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        for (String uri : new String[] {"file:///sdcard/video/a.mp4", "content://media/video/a.mp4"}) {
            assertEquals("/sdcard/video/a.mp4", UriPathUtils.getPath(Uri.parse(uri), activity));
            assertEquals(new File("/sdcard/video/a.mp4"), UriPathUtils.getFile(Uri.parse(uri), activity));
            assertEquals("/sdcard/video/a.mp4", UriPathUtils.getFilePath(Uri.parse(uri), activity));
        }

        // ftp is neither a file nor a content scheme, and other/1 reaches the provider but gets no
        // _data column back.
        for (String uri : new String[] {"ftp://sdcard/a.mp4", "content://media/other/1"}) {
            assertThrows(TException.class, () -> UriPathUtils.getPath(Uri.parse(uri), activity));
            assertThrows(TException.class, () -> UriPathUtils.getFilePath(Uri.parse(uri), activity));
            assertNull(UriPathUtils.getFile(Uri.parse(uri), activity));
        }
    }
}
