/*
 * Supplies the edit-button label as a string-resource wrapper; ProgramTextInputView passes the
 * shared INSTANCE as its accessibility hint, and each invoke returns a new StringRes.
 */
package com.lanmelix.android.obteza.widgets;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class EditLabelSupplier extends Lambda<AndroidString> implements Function0<AndroidString> {
    public static final EditLabelSupplier INSTANCE = new EditLabelSupplier();

    EditLabelSupplier() {
        super(0);
    }

    @Override
    public final AndroidString invoke() {
        return new StringRes(R.string.bt_edit);
    }
}
