package com.lanmelix.android.obteza.widgets;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import tw.a_2;

import uw.p_2;

/**
 * Stateless supplier, so a single shared INSTANCE is enough. Each invoke returns a new bt_edit
 * string resource.
 */
final class EditLabelSupplier extends p_2<AndroidString> implements a_2<AndroidString> {
    public static final EditLabelSupplier INSTANCE = new EditLabelSupplier();

    EditLabelSupplier() {
        super(0);
    }

    @Override
    public final AndroidString invoke() {
        return new StringRes(R.string.bt_edit, null, 2, null);
    }
}
