/*
 * Predicate used when building password requirements: it returns false when either the description
 * or the regex of an item is null or empty, and true only when both have text, so
 * PasswordRequirementMapper's not-null checks hold for every item that passes.
 */
package app.account;

import com.lanmelix.android.lifeworksdata.company.responses.PasswordRequirementItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.text3.StringUtilsKt;

final class PasswordRequirementFilter extends Lambda<Boolean> implements Function1<PasswordRequirementItem, Boolean> {
    /**
     * Holds no state, so one shared instance serves every filtering.
     */
    public static final PasswordRequirementFilter INSTANCE = new PasswordRequirementFilter();

    @Override
    public final Boolean invoke(PasswordRequirementItem passwordRequirementItem) {
        Intrinsics.checkNotNullParameter(passwordRequirementItem, "it");
        return
                !StringUtilsKt.isNotNullOrEmpty(passwordRequirementItem.getDescription()) ||
                        !StringUtilsKt.isNotNullOrEmpty(passwordRequirementItem.getRegex())
                        ? Boolean.FALSE : Boolean.TRUE;
    }

    PasswordRequirementFilter() {
        super(1);
    }
}
