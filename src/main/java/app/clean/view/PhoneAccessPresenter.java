/*
 * Presenter for PhoneAccessActivity that loads installed apps or running processes, passes the
 * lists to the view, and drives the speed screen's colour and number animations and its white-list
 * popup. Loaders emit one list each through an RxJava ObservableEmitter, and the show methods
 * close the loading dialog before handing a list over. Each private worker has a public Safe
 * wrapper that lets checked exceptions escape unchanged through rethrow.
 */
package app.clean.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.xiaoniu.cleanking.base.BaseView;
import com.xiaoniu.cleanking.base.RxPresenter;
import com.xiaoniu.cleanking.utils.AndroidUtil;
import com.xiaoniu.cleanking.utils.FileQueryUtils;

import io.github.milk.ProtobufUtils;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;

import lp.uxnw.c.n.bx.main.activity.PhoneAccessActivity;
import lp.uxnw.c.n.bx.main.activity.WhiteListSpeedManageActivity;
import lp.uxnw.c.n.bx.main.bean.FirstJunkInfo;

public class PhoneAccessPresenter extends RxPresenter<PhoneAccessActivity, Object> {
    public int progress;
    /**
     * Activity given at construction, kept apart from the attached view in mView.
     */
    public final RxAppCompatActivity activity;

    static {
        ProtobufUtils.classes7Init1(63);
    }

    public PhoneAccessPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * viewOf, currentView and attachedView all return the same mView, which is null while no view
     * is attached.
     */
    public static BaseView viewOf(PhoneAccessPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView currentView(PhoneAccessPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView attachedView(PhoneAccessPresenter presenter) {
        return presenter.mView;
    }

    @SuppressLint("CheckResult")
    public native void startScan();

    /**
     * Returns quietly when no view is attached, so a result arriving after detach is dropped;
     * otherwise the dialog closes first, then the list is shown.
     */
    private void showAccessListAbove22(ArrayList list) throws Exception {
        BaseView mView = this.mView;
        if (mView == null) {
            return;
        }
        ((PhoneAccessActivity) mView).cancelLoadingDialog();
        ((PhoneAccessActivity) this.mView).getAccessListAbove22(list);
    }

    /**
     * Any Throwable, checked ones included, is rethrown unchanged without being declared.
     */
    public void showAccessListAbove22Safe(ArrayList list) {
        try {
            showAccessListAbove22(list);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same order as showAccessListAbove22, but the list goes to getAccessListBelow.
     */
    private void showAccessListBelow(ArrayList list) throws Exception {
        BaseView mView = this.mView;
        if (mView == null) {
            return;
        }
        ((PhoneAccessActivity) mView).cancelLoadingDialog();
        ((PhoneAccessActivity) this.mView).getAccessListBelow(list);
    }

    public void showAccessListBelowSafe(ArrayList list) {
        try {
            showAccessListBelow(list);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressLint("CheckResult")
    public native void startClean();

    /**
     * Emits at most 20 installed apps; mView is used without a null check, so a view must be
     * attached.
     */
    private void loadInstalledApps(ObservableEmitter emitter) throws Exception {
        emitter.onNext(AndroidUtil.getRandomMaxCountInstallApp(this.mView.getBaseContext(), 20));
    }

    public void loadInstalledAppsSafe(ObservableEmitter emitter) {
        try {
            loadInstalledApps(emitter);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void loadRunningProcesses(ObservableEmitter emitter) throws Exception {
        FileQueryUtils fileQueryUtils = new FileQueryUtils();
        // Registered before getRunningProcess runs, so the listener is in place for that query.
        fileQueryUtils.setScanFileListener(new FileQueryUtils.ScanFileListener() {
            static {
                ProtobufUtils.classes7Init1(521);
            }

            @Override
            public native void scanFile(String folderName);

            @Override
            public native void increaseSize(long currentSize);

            @Override
            public native void currentNumber();
        });
        ArrayList<FirstJunkInfo> runningProcess = fileQueryUtils.getRunningProcess();
        // A null result becomes an empty list, so subscribers always receive a non-null ArrayList.
        if (runningProcess == null) {
            runningProcess = new ArrayList<>();
        }
        emitter.onNext(runningProcess);
    }

    public void loadRunningProcessesSafe(ObservableEmitter emitter) {
        try {
            loadRunningProcesses(emitter);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public native void onViewClicked(View view);

    public native int computeCount();

    /**
     * The animator must yield Integer colour values, or the cast throws ClassCastException; each
     * value tints both the view background and the status bar, keeping the two in step.
     */
    private void applyAnimatedColor(View view, ValueAnimator animator) {
        int intValue = (Integer) animator.getAnimatedValue();
        view.setBackgroundColor(intValue);
        mView.setStatusBarNum(intValue);
    }

    public void onColorAnimationUpdate(View view, ValueAnimator animator) {
        applyAnimatedColor(view, animator);
    }

    /**
     * The popup is dismissed first, then the view is flagged with setFromProtect(true) before
     * WhiteListSpeedManageActivity opens.
     */
    private void openWhiteList(PopupWindow window, View view) {
        window.dismiss();
        mView.setFromProtect(true);
        ((PhoneAccessActivity) mView).startActivity(WhiteListSpeedManageActivity.class);
    }

    public void handleWhiteListClick(PopupWindow window, View view) {
        openWhiteList(window, view);
    }

    /**
     * Always returns false, so the touch is not consumed and passes on to other handlers.
     */
    public static boolean ignoreTouch(View view, MotionEvent event) {
        return false;
    }

    /**
     * Animator listener tied to one presenter, reacting only to animation end.
     */
    public static class AnimationEndListener extends AnimatorListenerAdapter {
        public final PhoneAccessPresenter presenter;

        static {
            ProtobufUtils.classes7Init1(830);
        }

        public AnimationEndListener(PhoneAccessPresenter accessPresenter) {
            this.presenter = accessPresenter;
        }

        @Override
        public native void onAnimationEnd(Animator animation);
    }

    public native void setupRecycler(RecyclerView recycler, ItemDecorator itemDecorator);

    public native void updateSpeedLayout(View layout, TextView tvCount, TextView tvUnit, TextView tvSpeed, TextView tv2, TextView tvSystemNum, View view, View view2, int progress, int total, int fakeSpeed);

    /**
     * Returns early only when mTVCount is null; mTVUnit and mTvSpeed must be non-null, and the
     * animator must yield Integers.
     */
    public static void updateSpeedText(TextView mTVCount, TextView mTVUnit, TextView mTvSpeed, ValueAnimator tempNum) {
        if (mTVCount == null) {
            return;
        }
        Integer tempValue = (Integer) tempNum.getAnimatedValue();
        mTVCount.setText(tempValue + "");
        mTVUnit.setText(tempValue + "");
        // Below 1024 gets MB and 1024 or more gets GB, with the number unchanged: 512 gives "一键加速
        // 512MB", 2048 gives "一键加速 2048GB".
        mTvSpeed.setText("一键加速 " + tempValue + (tempValue.intValue() < 1024 ? "MB" : "GB"));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the cast goes unchecked and the
        // original Throwable propagates as is; the return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
