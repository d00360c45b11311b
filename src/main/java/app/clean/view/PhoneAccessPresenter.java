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
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.xiaoniu.cleanking.base.BaseView;
import com.xiaoniu.cleanking.base.RxPresenter;
import com.xiaoniu.cleanking.utils.AndroidUtil;
import com.xiaoniu.cleanking.utils.FileQueryUtils;

import io.github.milk.ProtobufUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;

import lp.uxnw.c.n.bx.main.activity.PhoneAccessActivity;
import lp.uxnw.c.n.bx.main.activity.WhiteListSpeedManageActivity;
import lp.uxnw.c.n.bx.main.bean.FirstJunkInfo;

import mbwfp.s.me.ny.ve.aioib.R;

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
    public void startScan() {
        progress = 0;
        boolean above22 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
        Observable.<ArrayList<FirstJunkInfo>>create(above22 ? this::loadInstalledAppsSafe : this::loadRunningProcessesSafe)
                .compose(activity.bindToLifecycle())
                .subscribe(above22 ? this::showAccessListAbove22Safe : this::showAccessListBelowSafe);
    }

    /**
     * Returns quietly when no view is attached, so a result arriving after detach is dropped;
     * otherwise the dialog closes first, then the list is shown.
     */
    private void showAccessListAbove22(ArrayList list) throws Exception {
        if (mView == null) {
            return;
        }
        mView.cancelLoadingDialog();
        mView.getAccessListAbove22(list);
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
        if (mView == null) {
            return;
        }
        mView.cancelLoadingDialog();
        mView.getAccessListBelow(list);
    }

    public void showAccessListBelowSafe(ArrayList list) {
        try {
            showAccessListBelow(list);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressLint("CheckResult")
    public void startClean() {
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        Observable.<ArrayList<FirstJunkInfo>>create(this::loadRunningProcessesSafe)
                .compose(activity.bindToLifecycle())
                .subscribe(list -> {
                    for (FirstJunkInfo info : list) {
                        activityManager.killBackgroundProcesses(info.appPackageName);
                    }
                });
    }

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
            public void scanFile(String folderName) {
            }

            @Override
            public void increaseSize(long currentSize) {
            }

            @Override
            public void currentNumber() {
                progress++;
            }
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

    public void onViewClicked(View view) {
        TextView entry = new TextView(activity);
        entry.setText(R.string.white_list);
        PopupWindow popup = new PopupWindow(entry, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        entry.setOnClickListener(v -> handleWhiteListClick(popup, v));
        popup.setTouchInterceptor(PhoneAccessPresenter::ignoreTouch);
        popup.showAsDropDown(view);
    }

    public int computeCount() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        return (int) ((memoryInfo.totalMem - memoryInfo.availMem) / 1024 / 1024);
    }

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
        mView.startActivity(WhiteListSpeedManageActivity.class);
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
        public void onAnimationEnd(Animator animation) {
            presenter.startClean();
        }
    }

    public void setupRecycler(RecyclerView recycler, ItemDecorator itemDecorator) {
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.addItemDecoration(itemDecorator);
    }

    public void updateSpeedLayout(View layout, TextView tvCount, TextView tvUnit, TextView tvSpeed, TextView tvProgress, TextView tvSystemNum, View view, View view2, int progress, int total, int fakeSpeed) {
        tvSystemNum.setText(String.valueOf(total));
        tvProgress.setText(String.valueOf(progress));
        view.setVisibility(View.VISIBLE);
        view2.setVisibility(View.GONE);
        ValueAnimator countAnimator = ValueAnimator.ofInt(0, fakeSpeed);
        countAnimator.setDuration(1000);
        countAnimator.addUpdateListener(animator -> updateSpeedText(tvCount, tvUnit, tvSpeed, animator));
        countAnimator.addListener(new AnimationEndListener(this));
        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), 0xFFFF5252, 0xFF06C581);
        colorAnimator.setDuration(1000);
        colorAnimator.addUpdateListener(animator -> onColorAnimationUpdate(layout, animator));
        countAnimator.start();
        colorAnimator.start();
    }

    /**
     * Returns early only when mTVCount is null; mTVUnit and mTvSpeed must be non-null, and the
     * animator must yield Integers.
     */
    public static void updateSpeedText(TextView mTVCount, TextView mTVUnit, TextView mTvSpeed, ValueAnimator animator) {
        if (mTVCount == null) {
            return;
        }
        Integer tempValue = (Integer) animator.getAnimatedValue();
        String unit = "MB";
        // Below 1024 the number is in MB, from 1024 on in GB: 512 gives "一键加速 512MB", 2048 gives
        // "一键加速 2GB".
        if (tempValue.intValue() >= 1024) {
            unit = "GB";
            tempValue = tempValue / 1024;
        }
        mTVCount.setText(tempValue + "");
        mTVUnit.setText(unit);
        mTvSpeed.setText("一键加速 " + tempValue + unit);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the cast goes unchecked and the
        // original Throwable propagates as is; the return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
