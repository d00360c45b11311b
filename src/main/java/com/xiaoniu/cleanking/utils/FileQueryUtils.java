/*
 * Queries of the phone's state: the running app processes, each reported to a ScanFileListener.
 */
package com.xiaoniu.cleanking.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Debug;

import com.xiaoniu.cleanking.app.AppApplication;

import java.util.ArrayList;
import java.util.List;

import lp.uxnw.c.n.bx.main.bean.FirstJunkInfo;

/**
 * The Context comes from AppApplication's static instance, so that application's onCreate must
 * have run before construction. getRunningProcess calls the listener for each process, so a
 * listener must be set before the first call whenever any process is running.
 */
public class FileQueryUtils {
    private final Context mContext;
    private ScanFileListener mScanFileListener;

    public FileQueryUtils() {
        mContext = AppApplication.getInstance();
    }

    public void setScanFileListener(ScanFileListener scanFileListener) {
        mScanFileListener = scanFileListener;
    }

    public ArrayList<FirstJunkInfo> getRunningProcess() {
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager packageManager = mContext.getPackageManager();
        ArrayList<FirstJunkInfo> processes = new ArrayList<>();
        List<ActivityManager.RunningAppProcessInfo> running = activityManager.getRunningAppProcesses();
        // The pids array is parallel to running, so memory[i] below belongs to running.get(i).
        int[] pids = new int[running.size()];
        for (int i = 0; i < pids.length; i++) {
            pids[i] = running.get(i).pid;
        }
        // One query for every process's memory.
        Debug.MemoryInfo[] memory = activityManager.getProcessMemoryInfo(pids);
        for (int i = 0; i < pids.length; i++) {
            ActivityManager.RunningAppProcessInfo process = running.get(i);
            FirstJunkInfo info = new FirstJunkInfo();
            info.appPackageName = process.processName;
            try {
                // Looks up the process name as a package name; when no package has that name, the
                // raw process name becomes the label.
                info.appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(process.processName, 0)).toString();
            } catch (PackageManager.NameNotFoundException e) {
                info.appName = process.processName;
            }
            mScanFileListener.scanFile(process.processName);
            // getTotalPss is in kilobytes and 1024L turns it into bytes as a long, so 2048 kB
            // becomes 2,097,152 bytes without int overflow.
            mScanFileListener.increaseSize(memory[i].getTotalPss() * 1024L);
            // The listener sees each process as scanFile, then increaseSize, then currentNumber,
            // one process after another on the caller's thread.
            mScanFileListener.currentNumber();
            processes.add(info);
        }
        return processes;
    }

    public interface ScanFileListener {
        void scanFile(String folderName);

        void increaseSize(long currentSize);

        void currentNumber();
    }
}
