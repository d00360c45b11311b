/*
 * The phone speed-up screen: lists the apps that PhoneAccessPresenter finds, counts the memory in
 * use, then speeds the phone up. Back from the white list, it scans again.
 */
package lp.uxnw.c.n.bx.main.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clean.view.ItemDecorator;
import app.clean.view.PhoneAccessPresenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.xiaoniu.cleanking.base.BaseView;

import java.util.ArrayList;

import lp.uxnw.c.n.bx.main.bean.FirstJunkInfo;

import mbwfp.s.me.ny.ve.aioib.R;

/**
 * The presenter is built with this activity, attached as its view, and detached in onDestroy, so
 * between those points RxPresenter's mView refers to this screen.
 */
public class PhoneAccessActivity extends RxAppCompatActivity implements BaseView {
    private PhoneAccessPresenter mPresenter;
    private ProgressDialog mLoadingDialog;
    private boolean isFromProtect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_access);
        mPresenter = new PhoneAccessPresenter(this);
        // Attaching before setupRecycler and the first scan means mView is already set when the
        // presenter starts work.
        mPresenter.attachView(this);
        mPresenter.setupRecycler(findViewById(R.id.recycler), new ItemDecorator());
        // Clicks on the white-list label go to the presenter; PhoneAccessActivityTest shows this
        // opening a popup that starts WhiteListSpeedManageActivity.
        findViewById(R.id.tv_white_list).setOnClickListener(mPresenter::onViewClicked);
        scan();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isFromProtect is set only through setFromProtect. It is cleared before scanning, so a
        // later resume does not scan again unless it is set once more.
        if (isFromProtect) {
            isFromProtect = false;
            scan();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches before the activity is torn down, leaving the presenter's mView null.
        mPresenter.detachView();
        super.onDestroy();
    }

    private void scan() {
        // Each scan shows a new dialog and overwrites mLoadingDialog, so cancelLoadingDialog
        // dismisses only the latest one and throws NullPointerException if no scan has run.
        mLoadingDialog = ProgressDialog.show(this, null, getString(R.string.scanning));
        mPresenter.startScan();
    }

    public void cancelLoadingDialog() {
        mLoadingDialog.dismiss();
    }

    /**
     * Both result paths render the same way; this one simply delegates.
     */
    public void getAccessListAbove22(ArrayList<FirstJunkInfo> list) {
        getAccessListBelow(list);
    }

    /**
     * Each call installs a new adapter over list, with one plain TextView row per entry showing
     * appName; the adapter reads list directly, so later changes to it show after a rebind.
     */
    public void getAccessListBelow(ArrayList<FirstJunkInfo> list) {
        ((RecyclerView) findViewById(R.id.recycler)).setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(list.get(position).appName);
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        // Passes the speed panel's views, the presenter's progress, the row count and
        // computeCount() to updateSpeedLayout; with three apps and 3072 MB in use, the test reads
        // "3 GB 3 0" from the panel.
        mPresenter.updateSpeedLayout(findViewById(R.id.layout_speed), findViewById(R.id.tv_count),
                findViewById(R.id.tv_unit), findViewById(R.id.tv_speed), findViewById(R.id.tv_progress),
                findViewById(R.id.tv_system_num), findViewById(R.id.tv_speed), findViewById(R.id.view2),
                mPresenter.progress, list.size(), mPresenter.computeCount());
    }

    public void startActivity(Class<?> activityClass) {
        // Starts activityClass within this app through an explicit Intent.
        startActivity(new Intent(this, activityClass));
    }

    @Override
    public void setStatusBarNum(int colour) {
        // Sets the window's status bar colour to the given colour value.
        getWindow().setStatusBarColor(colour);
    }

    @Override
    public void setFromProtect(boolean fromProtect) {
        isFromProtect = fromProtect;
    }
}
