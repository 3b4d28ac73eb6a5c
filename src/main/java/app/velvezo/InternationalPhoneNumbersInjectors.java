/*
 * Two static setters, one per dependency, write straight into the public fields of
 * InternationalPhoneNumbersScreen. Neither checks for null, so a null instance makes that screen's
 * getter throw later.
 */
package app.velvezo;

import app.company.CompanyRepository;
import eap.EapRepository;

public final class InternationalPhoneNumbersInjectors {

    public static void setCompanyDataManager(final InternationalPhoneNumbersScreen outerObject,
                                             final CompanyRepository instance) {
        outerObject.mCompanyDataManager = instance;
    }


    public static void setEapDataManager(final InternationalPhoneNumbersScreen outerObject,
                                         final EapRepository instance) {
        outerObject.mEapDataManager = instance;
    }
}
