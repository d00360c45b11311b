/*
 * Starts the activity named by -Dactivity on the tests' stand-in phone and prints its screen's
 * texts. Its name keeps it out of the test run.
 */
package app.clean;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import lp.uxnw.c.n.bx.main.activity.PhoneAccessActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        new PhoneAccessActivityTest().setUpPhone();
        Class<? extends Activity> screen = Class.forName(System.getProperty("activity")).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println(screen.getSimpleName() + " shows: " + ShadowView.innerText(activity.getWindow().getDecorView()));
    }
}
