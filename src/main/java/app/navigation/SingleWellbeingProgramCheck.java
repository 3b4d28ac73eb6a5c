/*
 * Returns true only when WellbeingCategories has exactly one available category and that category
 * passes isPersonalAccountAction. The scan stops at the first category that fails. An empty list
 * leaves the flag true, but the size test then returns false.
 */
package app.navigation;

import appcore.WellbeingCategories;

import feature.FeatureFlag;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Lambda;

final class SingleWellbeingProgramCheck extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
    public static final app.navigation.SingleWellbeingProgramCheck INSTANCE = new app.navigation.SingleWellbeingProgramCheck();

    SingleWellbeingProgramCheck() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        List<FeatureFlag> categories = WellbeingCategories.availableCategories();
        boolean allPersonal;
        // An empty list skips the loop; allPersonal stays true vacuously and the later size check
        // decides.
        if(categories instanceof Collection && categories.isEmpty()) {
            allPersonal = true;
        } else {
            allPersonal = true;
            Iterator<FeatureFlag> iterator = categories.iterator();
            while(iterator.hasNext()) {
                FeatureFlag category = iterator.next();
                // The first failing category ends the scan with break, so later categories are not
                // queried.
                if(!category.isPersonalAccountAction()) {
                    allPersonal = false;
                    break;
                }
            }
        }

        // true only for exactly one category that passes the check
        return allPersonal && categories.size() == 1;
    }
}
