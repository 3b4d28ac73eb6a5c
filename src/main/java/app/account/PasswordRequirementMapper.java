/*
 * Converts a requirement item into a PasswordRequirement by passing its description and regex text
 * to the String constructor. It runs after PasswordRequirementFilter in PasswordField's pipeline,
 * which has already dropped items with a null or empty description or regex.
 */
package app.account;

import com.lanmelix.android.lifeworksdata.company.responses.PasswordRequirementItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PasswordRequirementMapper extends Lambda<PasswordRequirement> implements Function1<PasswordRequirementItem, PasswordRequirement> {

    public static final PasswordRequirementMapper INSTANCE = new PasswordRequirementMapper();

    @Override
    public final PasswordRequirement invoke(PasswordRequirementItem item) {
        Intrinsics.checkNotNullParameter(item, "it");
        String description = item.getDescription();
        // Throws if the description is null; the earlier filter keeps such items from reaching
        // here.
        Intrinsics.checkNotNull(description);
        String regex = item.getRegex();
        Intrinsics.checkNotNull(regex);
        return new PasswordRequirement(description, regex);
    }

    PasswordRequirementMapper() {
        super(1);
    }

}
