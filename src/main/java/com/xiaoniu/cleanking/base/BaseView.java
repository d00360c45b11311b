/*
 * What a presenter may ask of the screen it is attached to.
 */
package com.xiaoniu.cleanking.base;

import android.content.Context;

public interface BaseView {
    Context getBaseContext();

    void setStatusBarNum(int colour);

    void setFromProtect(boolean fromProtect);
}
