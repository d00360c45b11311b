package app.clean.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.phonecleaner.core.ui.base.tool.wechat.activity.WechatCleanAudActivity;
import com.zp.z_file.ui.ZFileListFragment;

import java.io.File;
import java.util.List;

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
        new ZFileClickListener(fragment).onClick(null);
        assertEquals(new File("/sdcard/WeChat"), fragment.folder);
    }
}
