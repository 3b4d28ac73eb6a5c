/*
 * Reacts to a tap on one gender option. If the tapped gender is already the stored one, the screen
 * closes without saving. Otherwise the fragment shows loading and then either saves the choice or
 * first asks for confirmation.
 */
package app.assessment;

import com.lanmelix.android.assessments.models.Gender;
import com.lanmelix.android.norrito.view.HubView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the gender and fragment that were captured when the option was built, and runs handleClick
 * each time it is invoked.
 */
final class GenderOptionClickAction extends Lambda implements Function0 {
    final Gender gender;
    final SelectGenderFragment fragment;

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        // Reads the stored gender from the hub data and compares it by reference. This works
        // because Gender is an enum.
        if (gender != fragment.getHubData().get("com.lanmelix.android.selfassessment2.composition.SelectGenderCompositor;GENDER_DATA_KEY")) {
            HubView hubView = fragment.getView();
            if (hubView != null) {
                hubView.showLoading();
            }

            // The OTHER choice goes through the confirmation dialog before it is submitted. Every
            // other gender sends its label straight away.
            if (gender != Gender.OTHER) {
                SelectGenderFragment.submitGenderSelection(fragment, gender.getLabel());
            } else {
                SelectGenderFragment.openPreferNotToSayDialog(fragment);
            }
        } else {
            HubView hubView2 = fragment.getView();
            if (hubView2 != null) {
                hubView2.close();
            }
        }
    }

    GenderOptionClickAction(Gender gender, SelectGenderFragment fragment) {
        super(0);
        this.gender = gender;
        this.fragment = fragment;
    }
}
