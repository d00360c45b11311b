package app.clean.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveDataV3;
import com.phonecleaner.core.ui.base.tool.wechat.activity.WechatCleanAudActivity;
import com.sigmob.sdk.mraid2.g;
import com.sigmob.sdk.mraid2.j;
import com.sigmob.sdk.newInterstitial.i$1;
import com.sigmob.sdk.videoAd.n;
import com.zp.z_file.ui.ZFileListFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lp.uxnw.c.n.bx.main.activity.PhoneThinActivity;
import lp.uxnw.c.n.bx.tool.wechat.activity.WechatCleanHomeActivity;

import mbwfp.s.me.ny.ve.aioib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenersTest {
    @Test
    public void backControlClosesEachScreen() {
        // The three screens share the back layout; each is built through the full lifecycle before
        // the click, and the assertion message names the screen that failed.
        for (Class<? extends Activity> screen : List.of(PhoneThinActivity.class, WechatCleanHomeActivity.class,
                WechatCleanAudActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.findViewById(R.id.btn_back).performClick();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void fileListBackStepsToTheParentFolder() {
        ZFileListFragment fragment = new ZFileListFragment(new File("/sdcard/WeChat/video"));
        // A null view is passed, so this passes only if the listener does not read its argument;
        // /sdcard/WeChat/video should step up to /sdcard/WeChat.
        new ZFileClickListener(fragment).onClick(null);
        assertEquals(new File("/sdcard/WeChat"), fragment.folder);
    }

    @Test
    public void adCallbacksTasksAndObserverHandTheirValuesOn() {
        Map<String, String> extras = new HashMap<>();
        new ExceptionCallback(new IOException("timeout"), "load failed").onAddExtra(extras);
        new ExtraValueListener("42").onAddExtra(extras);
        // Both callbacks write into one map: message and error come from the first, value from the
        // second. Map equality ignores order.
        assertEquals(Map.of("message", "load failed", "error", "timeout", "value", "42"), extras);

        i$1 listener = new i$1();
        n ad = new n();
        // run() is called directly on the test thread, so the listener's fields are set by the
        // time the assertions run.
        new InterstitialLoadTask(listener, ad, "placement-7").run();
        assertSame(ad, listener.ad);
        assertEquals("placement-7", listener.placementId);

        j loader = new j();
        g callback = new g() { };
        new PreloadTask(loader, true, 3, 5000, callback).run();
        // Joins the three stored preload arguments into one string so a single assertion covers
        // them.
        assertEquals("true 3 5000", loader.enabled + " " + loader.count + " " + loader.timeout);
        assertSame(callback, loader.callback);

        List<Object> seen = new ArrayList<>();
        // seen::add acts as the observer, so onChanged should pass "cleaned" straight to it.
        new ObserverWrapper(new ProtectedUnPeekLiveDataV3<>(), seen::add).onChanged("cleaned");
        assertEquals(List.of("cleaned"), seen);
    }
}
