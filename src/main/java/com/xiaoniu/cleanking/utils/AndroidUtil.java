/*
 * Helpers over the phone's installed apps: up to max of them, other than this one, at random.
 */
package com.xiaoniu.cleanking.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;

import lp.uxnw.c.n.bx.main.bean.FirstJunkInfo;

public class AndroidUtil {
    /**
     * Reads the label of each installed package from its applicationInfo and skips the calling
     * app's own package.
     */
    public static ArrayList<FirstJunkInfo> getRandomMaxCountInstallApp(Context context, int max) {
        PackageManager packageManager = context.getPackageManager();
        ArrayList<FirstJunkInfo> apps = new ArrayList<>();
        for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
            if (packageInfo.packageName.equals(context.getPackageName())) {
                continue;
            }
            FirstJunkInfo info = new FirstJunkInfo();
            info.appName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString();
            info.appPackageName = packageInfo.packageName;
            apps.add(info);
        }
        // Shuffling before truncating picks a random subset: with ten apps and max 3, three random
        // apps come back.
        Collections.shuffle(apps);
        // When there are more apps than max, a copy of the first max entries is returned;
        // otherwise the whole shuffled list is returned. A negative max makes subList throw
        // IndexOutOfBoundsException.
        return apps.size() > max ? new ArrayList<>(apps.subList(0, max)) : apps;
    }
}
