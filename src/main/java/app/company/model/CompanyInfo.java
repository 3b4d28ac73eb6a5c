/*
 * Describes a company's identity, text, images, subscription and user counts, and exposes a shared
 * COMPARATOR that decides company identity from ids alone.
 */
package app.company.model;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;

import app.text3.StringUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public interface CompanyInfo {

    String getId();

    String getName();

    String getDescription();

    String getDisclaimer();

    ApiImage getHeroImage();

    ApiImage getLogoImage();

    boolean isSubscribed();

    int getState();

    int getTotalActiveUsers();

    CompanyIdComparator COMPARATOR = CompanyIdComparator.INSTANCE;

    final class CompanyIdComparator {
        static final CompanyIdComparator INSTANCE = new CompanyIdComparator();

        private CompanyIdComparator() {
        }

        /**
         * Both ids must pass isNotNullOrEmpty before they are compared with null-safe equality; a
         * null company contributes a null id, and other fields such as name are ignored.
         */
        public final boolean isSameCompany(final CompanyInfo company1,
                                           final CompanyInfo company2) {
            String id1 = company1 != null ? company1.getId() : null;
            String id2 = company2 != null ? company2.getId() : null;
            return StringUtilsKt.isNotNullOrEmpty(id1) && StringUtilsKt.isNotNullOrEmpty(id2) && Intrinsics.areEqual(
                    company1 != null ? company1.getId() : null,
                    company2 != null ? company2.getId() : null);
        }
    }
}
