package lp.uxnw.c.n.bx.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Debug;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import mbwfp.s.me.ny.ve.aioib.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PhoneAccessActivityTest {
    /** A process's memory, which Robolectric leaves null; named in robolectric.properties. */
    @Implements(ActivityManager.class)
    public static class ShadowProcessMemory extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            Debug.MemoryInfo[] memory = new Debug.MemoryInfo[pids.length];
            // Each entry is a new, empty MemoryInfo, so getTotalPss reports 0 and the process adds
            // no size.
            Arrays.setAll(memory, i -> new Debug.MemoryInfo());
            return memory;
        }
    }

    private ShadowActivityManager activityManager;

    /** The stand-in phone: three apps, the clock running, 3072 of 4096 MB of memory in use. */
    @Before
    public void setUpPhone() {
        for (String name : new String[] {"Camera", "Clock", "Notes"}) {
            PackageInfo packageInfo = new PackageInfo();
            // Package names are com.example. plus the lower-cased label, for example
            // com.example.camera for Camera.
            packageInfo.packageName = "com.example." + name.toLowerCase();
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageInfo);
            packageInfo.applicationInfo.nonLocalizedLabel = name;
        }
        activityManager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class));
        useMemory(3072);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = "com.example.clock";
        // One running process, named like the Clock package, so its label lookup gives "Clock".
        activityManager.setProcesses(List.of(process));
    }

    private void useMemory(long megabytes) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Shifting left by 20 converts MB to bytes: 4096 << 20 is 4,294,967,296. With 3072 MB in
        // use, availMem is 1024 MB.
        memory.totalMem = 4096L << 20;
        memory.availMem = (4096L - megabytes) << 20;
        activityManager.setMemoryInfo(memory);
    }

    private static String screen(PhoneAccessActivity activity) {
        // Runs posted main-thread work for two simulated seconds so the scan has finished before
        // reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String[] rows = ShadowView.innerText(activity.findViewById(R.id.recycler)).split(" ");
        // Sorting makes the row text independent of the list's order.
        Arrays.sort(rows);
        return String.join(" ", rows) + " | " + ShadowView.innerText(activity.findViewById(R.id.layout_speed));
    }

    @Test
    public void listsInstalledAppsCountsMemoryThenCleans() {
        PhoneAccessActivity activity = Robolectric.buildActivity(PhoneAccessActivity.class).setup().get();
        // 3072 MB in use shows as "3 GB", followed by the three app labels.
        assertEquals("Camera Clock Notes | 白名单 3 GB 3 0 一键加速 3GB", screen(activity));
        // Robolectric records here the package last passed to killBackgroundProcesses.
        assertEquals("com.example.clock", activityManager.getBackgroundPackage());
    }

    @Test
    public void whiteListOpensThenBackBelowSdk22ListsRunningProcesses() {
        ActivityController<PhoneAccessActivity> controller = Robolectric.buildActivity(PhoneAccessActivity.class).setup();
        PhoneAccessActivity activity = controller.get();
        activity.findViewById(R.id.tv_white_list).performClick();
        // The label click opens a popup, and clicking its content starts the white-list screen.
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().performClick();
        assertEquals(WhiteListSpeedManageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // 1023 MB stays under one GB, so it should show as "1023 MB".
        useMemory(1023);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
        // The resume scans again only because the white-list step set isFromProtect. SDK_INT is 21
        // just for this resume and is restored to 35 afterwards.
        controller.pause().resume();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        // Only the running process, labelled Clock, is listed this time.
        assertEquals("Clock | 白名单 1023 MB 1 1 一键加速 1023MB", screen(activity));
    }
}
