/*
 * Sets the fragment's repository field from outside the fragment.
 */
package app.assessment;

import app.wellbeing3.WellbeingRepository;

public final class SelectGenderFieldInjector {

    public static final void setDataManager(SelectGenderFragment instance, WellbeingRepository dataManger) {
        instance.mDataManger = dataManger;
    }
}
