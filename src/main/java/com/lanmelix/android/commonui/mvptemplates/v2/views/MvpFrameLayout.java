/*
 * FrameLayout base that binds a presenter to its MVP view while the layout is attached to a
 * window. Attaching to a window attaches the view and calls onAttach. Detaching from the window
 * detaches the presenter first and then lets FrameLayout finish. Unlike the activity and fragment
 * bases, it never calls the presenter's onCreate or onDestroy.
 */
package com.lanmelix.android.commonui.mvptemplates.v2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.presenter.Presenter;

public abstract class MvpFrameLayout<VIEW extends MvpView, PRESENTER extends Presenter<VIEW>> extends FrameLayout {

    @NonNull
    protected abstract VIEW getMvpView();

    @NonNull
    protected abstract PRESENTER getPresenter();

    public MvpFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MvpFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @CallSuper
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getPresenter().attachView(getMvpView());
        getPresenter().onAttach();
    }

    @CallSuper
    @Override
    protected void onDetachedFromWindow() {
        getPresenter().detachView();
        super.onDetachedFromWindow();
    }
}
