/*
 * Base of the presenters: keeps the attached view in mView, null while none is attached.
 */
package com.xiaoniu.cleanking.base;

public class RxPresenter<V extends BaseView, M> {
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
