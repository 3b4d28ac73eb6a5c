/*
 * Runs once the Bluetooth connect permission flow of the full-screen player continues: invoking it
 * releases the activity's presenter and then connects through the helper, using the fragment
 * activity captured when the action was built.
 */
package com.lanmelix.android.mediaplayer.mvp.views;

import androidx.fragment.app.FragmentActivity;

import aw.BluetoothHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class BluetoothPermissionContinueAction extends Lambda implements Function0 {
    final FullScreenVideoPlayerActivity activity;
    final FragmentActivity $fragmentActivity;

    @Override
    public Object invoke() {
        this.continueAction();
        return Unit.INSTANCE;
    }

    /**
     * Release comes before connect, so the presenter is already released when the connection
     * starts.
     */
    public final void continueAction() {
        this.activity.getPresenter().release();
        BluetoothHelper.connect(this.$fragmentActivity);
    }

    BluetoothPermissionContinueAction(FullScreenVideoPlayerActivity activity, FragmentActivity $fragmentActivity) {
        super(0);
        this.activity = activity;
        this.$fragmentActivity = $fragmentActivity;
    }
}
