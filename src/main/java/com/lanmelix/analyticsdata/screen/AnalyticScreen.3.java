package com.lanmelix.analyticsdata.screen;

import android.os.Parcel;
import android.os.Parcelable;

import uw.h_2;
import uw.o_2;

/**
 * Base type for screen identifiers that travel as Parcelables. Every subclass shown is a stateless
 * singleton built from a route template, not a filled-in URL. Segments like ":userId" and "*" stay
 * literal, so all users, articles or links of one kind report the same path.
 */
public abstract class AnalyticScreen implements Parcelable {
    private final String path;

    /**
     * Holds no fields, so instances can be told apart only by identity.
     */
    public static final class ScreenCategory {
        private ScreenCategory() {}

        /**
         * The argument is never read; this constructor only delegates to the private one.
         */
        public ScreenCategory(h_2 marker) {
            this();
        }
    }

    /**
     * Screen for a user's achievements list; ":userId" is kept as written rather than substituted.
     */
    public static final class ProfileAchievements extends AnalyticScreen {
        /**
         * The constructor is private and the CREATOR hands back this same object, so within the
         * shown code this is the only instance.
         */
        public static final ProfileAchievements INSTANCE = new ProfileAchievements();

        /**
         * Parcelable requires a static field named CREATOR, which Android uses to rebuild the
         * object from a Parcel.
         */
        public static final Creator<ProfileAchievements> CREATOR = new Creator<ProfileAchievements>() {
            @Override
            public ProfileAchievements createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                // The value is thrown away, but it must still be read. Reading it moves the parcel
                // position past the int written by writeToParcel; skipping it would misalign
                // whatever is read after this screen from the same parcel. Any int value is
                // accepted.
                parcel.readInt();
                // Returns the shared singleton instead of a new object. A screen that has been
                // through a Parcel is therefore the same reference as
                // ProfileAchievements.INSTANCE, and == comparisons still hold.
                return ProfileAchievements.INSTANCE;
            }

            @Override
            public ProfileAchievements[] newArray(int i) {
                // Returns an array of the requested size with every element null.
                return new ProfileAchievements[i];
            }
        };

        private ProfileAchievements() {
            // The third argument is null for every screen in this file. The section comes from the
            // second argument, not from the path text.
            super("/profile/:userId/achievements", ScreenSection.PROFILE, null);
        }

        @Override
        public int describeContents() {
            // 0 means the parcelled form carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            o_2.f(parcel, "out");
            // Writes one placeholder int and nothing else. Path and section are not written,
            // because the reader rebuilds nothing and returns INSTANCE. The matching
            // createFromParcel must consume exactly this one int, and every subclass here follows
            // the same one-int layout.
            parcel.writeInt(1);
        }
    }

    /**
     * Detail view under the achievements path; it too keeps ":userId" literal.
     */
    public static final class ProfileAchievementsDetail extends AnalyticScreen {
        public static final ProfileAchievementsDetail INSTANCE = new ProfileAchievementsDetail();

        public static final Creator<ProfileAchievementsDetail> CREATOR = new Creator<ProfileAchievementsDetail>() {
            @Override
            public ProfileAchievementsDetail createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return ProfileAchievementsDetail.INSTANCE;
            }

            @Override
            public ProfileAchievementsDetail[] newArray(int i) {
                return new ProfileAchievementsDetail[i];
            }
        };

        private ProfileAchievementsDetail() {
            super("/profile/:userId/achievements/detail", ScreenSection.PROFILE, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            o_2.f(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * Category list of the employee-assistance area.
     */
    public static final class EapCategories extends AnalyticScreen {
        public static final EapCategories INSTANCE = new EapCategories();

        public static final Creator<EapCategories> CREATOR = new Creator<EapCategories>() {
            @Override
            public EapCategories createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return EapCategories.INSTANCE;
            }

            @Override
            public EapCategories[] newArray(int i) {
                return new EapCategories[i];
            }
        };

        private EapCategories() {
            super("/life/employee-assistance/categories", ScreenSection.LIFE, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            o_2.f(parcel, "out");
            parcel.writeInt(1);
        }
    }

    public static final class EapSubCategoryContent extends AnalyticScreen {
        public static final EapSubCategoryContent INSTANCE = new EapSubCategoryContent();

        public static final Creator<EapSubCategoryContent> CREATOR = new Creator<EapSubCategoryContent>() {
            @Override
            public EapSubCategoryContent createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return EapSubCategoryContent.INSTANCE;
            }

            @Override
            public EapSubCategoryContent[] newArray(int i) {
                return new EapSubCategoryContent[i];
            }
        };

        private EapSubCategoryContent() {
            // The trailing "*" stands for any subcategory, so every subcategory reports this one
            // screen.
            super("/life/employee-assistance/categories/*", ScreenSection.LIFE, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            o_2.f(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * The search screen; the filter screen below extends its path by "/filter".
     */
    public static final class EapSearch extends AnalyticScreen {
        public static final EapSearch INSTANCE = new EapSearch();

        public static final Creator<EapSearch> CREATOR = new Creator<EapSearch>() {
            @Override
            public EapSearch createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return EapSearch.INSTANCE;
            }

            @Override
            public EapSearch[] newArray(int i) {
                return new EapSearch[i];
            }
        };

        private EapSearch() {
            super("/life/employee-assistance/search", ScreenSection.LIFE, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            o_2.f(parcel, "out");
            parcel.writeInt(1);
        }
    }

    public static final class EapSearchFilter extends AnalyticScreen {
        public static final EapSearchFilter INSTANCE = new EapSearchFilter();

        public static final Creator<EapSearchFilter> CREATOR = new Creator<EapSearchFilter>() {
            @Override
            public EapSearchFilter createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return EapSearchFilter.INSTANCE;
            }

            @Override
            public EapSearchFilter[] newArray(int i) {
                return new EapSearchFilter[i];
            }
        };

        private EapSearchFilter() {
            super("/life/employee-assistance/search/filter", ScreenSection.LIFE, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            o_2.f(parcel, "out");
            parcel.writeInt(1);
        }
    }

    public static final class ZenteTix extends AnalyticScreen {
        public static final ZenteTix INSTANCE = new ZenteTix();

        public static final Creator<ZenteTix> CREATOR = new Creator<ZenteTix>() {
            @Override
            public ZenteTix createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return ZenteTix.INSTANCE;
            }

            @Override
            public ZenteTix[] newArray(int i) {
                return new ZenteTix[i];
            }
        };

        private ZenteTix() {
            // Root of the employee-assistance paths. The other Eap screens have their own
            // singletons, so sharing this prefix does not merge them.
            super("/life/employee-assistance", ScreenSection.LIFE, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            o_2.f(parcel, "out");
            parcel.writeInt(1);
        }
    }

    public static final class EapQuickLink extends AnalyticScreen {
        public static final EapQuickLink INSTANCE = new EapQuickLink();

        public static final Creator<EapQuickLink> CREATOR = new Creator<EapQuickLink>() {
            @Override
            public EapQuickLink createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return EapQuickLink.INSTANCE;
            }

            @Override
            public EapQuickLink[] newArray(int i) {
                return new EapQuickLink[i];
            }
        };

        private EapQuickLink() {
            // ":quicklink_id" is left unfilled, so every quick link reports the same path.
            super("/life/employee-assistance/quicklink-detail/:quicklink_id", ScreenSection.LIFE, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            o_2.f(parcel, "out");
            parcel.writeInt(1);
        }
    }

    public static final class EapPartnersQuickLink extends AnalyticScreen {
        public static final EapPartnersQuickLink INSTANCE = new EapPartnersQuickLink();

        public static final Creator<EapPartnersQuickLink> CREATOR = new Creator<EapPartnersQuickLink>() {
            @Override
            public EapPartnersQuickLink createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return EapPartnersQuickLink.INSTANCE;
            }

            @Override
            public EapPartnersQuickLink[] newArray(int i) {
                return new EapPartnersQuickLink[i];
            }
        };

        private EapPartnersQuickLink() {
            // Path wording differs from the class name; analytics sees only the path string.
            super("/life/employee-assistance/trusted-apps-websites", ScreenSection.LIFE, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            o_2.f(parcel, "out");
            parcel.writeInt(1);
        }
    }

    public static final class EapArticle extends AnalyticScreen {
        public static final EapArticle INSTANCE = new EapArticle();

        public static final Creator<EapArticle> CREATOR = new Creator<EapArticle>() {
            @Override
            public EapArticle createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return EapArticle.INSTANCE;
            }

            @Override
            public EapArticle[] newArray(int i) {
                return new EapArticle[i];
            }
        };

        private EapArticle() {
            // The trailing "*" covers any article, so individual articles are not told apart by
            // path.
            super("/life/employee-assistance/articles/*", ScreenSection.LIFE, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            o_2.f(parcel, "out");
            parcel.writeInt(1);
        }
    }

    public static final class Hwr extends AnalyticScreen {
        public static final Hwr INSTANCE = new Hwr();

        public static final Creator<Hwr> CREATOR = new Creator<Hwr>() {
            @Override
            public Hwr createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return Hwr.INSTANCE;
            }

            @Override
            public Hwr[] newArray(int i) {
                return new Hwr[i];
            }
        };

        private Hwr() {
            // Sits directly under "/life" rather than under employee-assistance.
            super("/life/hwr", ScreenSection.LIFE, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            o_2.f(parcel, "out");
            parcel.writeInt(1);
        }
    }

    public static final class EapInternationalPhoneNumbers extends AnalyticScreen {
        public static final EapInternationalPhoneNumbers INSTANCE = new EapInternationalPhoneNumbers();

        public static final Creator<EapInternationalPhoneNumbers> CREATOR = new Creator<EapInternationalPhoneNumbers>() {
            @Override
            public EapInternationalPhoneNumbers createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return EapInternationalPhoneNumbers.INSTANCE;
            }

            @Override
            public EapInternationalPhoneNumbers[] newArray(int i) {
                return new EapInternationalPhoneNumbers[i];
            }
        };

        private EapInternationalPhoneNumbers() {
            super("/life/employee-assistance/international-numbers", ScreenSection.LIFE, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            o_2.f(parcel, "out");
            parcel.writeInt(1);
        }
    }

    public static final class Chat extends AnalyticScreen {
        public static final Chat INSTANCE = new Chat();

        public static final Creator<Chat> CREATOR = new Creator<Chat>() {
            @Override
            public Chat createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return Chat.INSTANCE;
            }

            @Override
            public Chat[] newArray(int i) {
                return new Chat[i];
            }
        };

        private Chat() {
            // The path is outside "/life" but the section is LIFE; grouping follows the second
            // argument only.
            super("/chat", ScreenSection.LIFE, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            o_2.f(parcel, "out");
            parcel.writeInt(1);
        }
    }

    public static final class EapRecommendedArticles extends AnalyticScreen {
        public static final EapRecommendedArticles INSTANCE = new EapRecommendedArticles();

        public static final Creator<EapRecommendedArticles> CREATOR = new Creator<EapRecommendedArticles>() {
            @Override
            public EapRecommendedArticles createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return EapRecommendedArticles.INSTANCE;
            }

            @Override
            public EapRecommendedArticles[] newArray(int i) {
                return new EapRecommendedArticles[i];
            }
        };

        private EapRecommendedArticles() {
            // Filed under WELLBEING even though the class name starts with Eap.
            super("/wellbeing/recommendations", ScreenSection.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            o_2.f(parcel, "out");
            parcel.writeInt(1);
        }
    }

    public static final class HowDoesPersonalisationWorks extends AnalyticScreen {
        public static final HowDoesPersonalisationWorks INSTANCE = new HowDoesPersonalisationWorks();

        public static final Creator<HowDoesPersonalisationWorks> CREATOR = new Creator<HowDoesPersonalisationWorks>() {
            @Override
            public HowDoesPersonalisationWorks createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return HowDoesPersonalisationWorks.INSTANCE;
            }

            @Override
            public HowDoesPersonalisationWorks[] newArray(int i) {
                return new HowDoesPersonalisationWorks[i];
            }
        };

        private HowDoesPersonalisationWorks() {
            // Also WELLBEING; the path and section agree here.
            super("/wellbeing/personalisation-info", ScreenSection.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            o_2.f(parcel, "out");
            parcel.writeInt(1);
        }
    }

    public static final class LetUsHelp extends AnalyticScreen {
        public static final LetUsHelp INSTANCE = new LetUsHelp();

        public static final Creator<LetUsHelp> CREATOR = new Creator<LetUsHelp>() {
            @Override
            public LetUsHelp createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return LetUsHelp.INSTANCE;
            }

            @Override
            public LetUsHelp[] newArray(int i) {
                return new LetUsHelp[i];
            }
        };

        private LetUsHelp() {
            // The path segment differs from the class name; only the path is reported.
            super("/life/modalities", ScreenSection.LIFE, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            o_2.f(parcel, "out");
            parcel.writeInt(1);
        }
    }

    public static final class ConfidentialVelveZo extends AnalyticScreen {
        public static final ConfidentialVelveZo INSTANCE = new ConfidentialVelveZo();

        public static final Creator<ConfidentialVelveZo> CREATOR = new Creator<ConfidentialVelveZo>() {
            @Override
            public ConfidentialVelveZo createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return ConfidentialVelveZo.INSTANCE;
            }

            @Override
            public ConfidentialVelveZo[] newArray(int i) {
                return new ConfidentialVelveZo[i];
            }
        };

        private ConfidentialVelveZo() {
            // Outside "/life" in path, yet counted under LIFE like Chat.
            super("/confidential-support-request", ScreenSection.LIFE, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            o_2.f(parcel, "out");
            parcel.writeInt(1);
        }
    }

    public static final class ConfidentialVelveZoSuccess extends AnalyticScreen {
        public static final ConfidentialVelveZoSuccess INSTANCE = new ConfidentialVelveZoSuccess();

        public static final Creator<ConfidentialVelveZoSuccess> CREATOR = new Creator<ConfidentialVelveZoSuccess>() {
            @Override
            public ConfidentialVelveZoSuccess createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return ConfidentialVelveZoSuccess.INSTANCE;
            }

            @Override
            public ConfidentialVelveZoSuccess[] newArray(int i) {
                return new ConfidentialVelveZoSuccess[i];
            }
        };

        private ConfidentialVelveZoSuccess() {
            // Extends the form path with "/complete" and keeps the LIFE section, so the form and
            // its result are grouped together.
            super("/confidential-support-request/complete", ScreenSection.LIFE, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            o_2.f(parcel, "out");
            parcel.writeInt(1);
        }
    }

    public static final class FamilyInviteHome extends AnalyticScreen {
        public static final FamilyInviteHome INSTANCE = new FamilyInviteHome();

        public static final Creator<FamilyInviteHome> CREATOR = new Creator<FamilyInviteHome>() {
            @Override
            public FamilyInviteHome createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return FamilyInviteHome.INSTANCE;
            }

            @Override
            public FamilyInviteHome[] newArray(int i) {
                return new FamilyInviteHome[i];
            }
        };

        private FamilyInviteHome() {
            // The only screen here placed in the OTHER section.
            super("/dependant-accounts", ScreenSection.OTHER, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            o_2.f(parcel, "out");
            parcel.writeInt(1);
        }
    }
}
