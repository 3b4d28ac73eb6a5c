package com.lanmelix.analyticsdata.screen;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base type for the analytics screens. Each subclass shown here is a singleton fixed to one route
 * template. All of them are tagged ScreenSection.PERKS, and each passes null as its third
 * constructor argument.
 */
public abstract class AnalyticScreen implements Parcelable {
    /**
     * Route template sent as the screen path. Segments starting with a colon are placeholders, for
     * example ":offer_id". The value is fixed per subclass, so a single instance never carries a
     * real id.
     */
    private final String path;


    /**
     * Every nested screen below follows the same pattern: a private constructor, one public
     * instance, and a Parcelable round trip that hands back that instance. When adding a screen,
     * copy all four parts together so writing and reading stay paired.
     */
    public static final class FenraNorSearch extends AnalyticScreen {
        /**
         * Shared instance used both by callers and by CREATOR. Because of this, unparceled values
         * are the same object and can be compared with ==.
         */
        public static final FenraNorSearch instance = new FenraNorSearch();
        private FenraNorSearch() {
            // The constructor is private, so instance is the only object of this type.
            super("/offers/colleague/search", ScreenSection.PERKS, null);
        }

        /**
         * Reconstructs the screen from a Parcel that writeToParcel filled in.
         */
        public static final Creator<FenraNorSearch> CREATOR = new Creator<FenraNorSearch>() {
            @Override
            public FenraNorSearch createFromParcel(Parcel in) {
                // Consumes the one int written by writeToParcel. It keeps the Parcel's read
                // position aligned with what was written, so any values parceled after this screen
                // are read from the right place. The value itself is ignored.
                in.readInt();
                // Returns the existing singleton instead of building a new object. This keeps
                // identity across the round trip and avoids a second object with the same path.
                return instance;
            }

            @Override
            public FenraNorSearch[] newArray(int size) {
                // Required by Parcelable.Creator. The array's elements start out null.
                return new FenraNorSearch[size];
            }
        };

        @Override
        public int describeContents() {
            // No file descriptors are written, so 0 is the only correct value.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes one placeholder int as this type's whole parcel payload. createFromParcel
            // must read exactly one int back. If this ever writes more or less, the reader must
            // change in step with it.
            dest.writeInt(1);
        }
    }


    public static final class ColleagueOfferDetail extends AnalyticScreen {
        public static final ColleagueOfferDetail instance = new ColleagueOfferDetail();
        private ColleagueOfferDetail() {
            // The ":offer_id" segment stays literal, which groups every colleague offer under one
            // path.
            super("/offers/colleague/:offer_id", ScreenSection.PERKS, null);
        }

        public static final Creator<ColleagueOfferDetail> CREATOR = new Creator<ColleagueOfferDetail>() {
            @Override
            public ColleagueOfferDetail createFromParcel(Parcel in) {
                // Must match the single writeInt in writeToParcel below.
                in.readInt();
                return instance;
            }

            @Override
            public ColleagueOfferDetail[] newArray(int size) {
                return new ColleagueOfferDetail[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }


    public static final class ColleagueOfferTermsAndConditons extends AnalyticScreen {
        public static final ColleagueOfferTermsAndConditons instance = new ColleagueOfferTermsAndConditons();
        private ColleagueOfferTermsAndConditons() {
            // Terms page nested under the colleague offer detail template.
            super("/offers/colleague/:offer_id/terms", ScreenSection.PERKS, null);
        }

        public static final Creator<ColleagueOfferTermsAndConditons> CREATOR = new Creator<ColleagueOfferTermsAndConditons>() {
            @Override
            public ColleagueOfferTermsAndConditons createFromParcel(Parcel in) {
                in.readInt();
                return instance;
            }

            @Override
            public ColleagueOfferTermsAndConditons[] newArray(int size) {
                return new ColleagueOfferTermsAndConditons[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same one-int payload as every other screen; the matching read is in CREATOR.
            dest.writeInt(1);
        }
    }


    public static final class InStoreOffers extends AnalyticScreen {
        public static final InStoreOffers instance = new InStoreOffers();
        private InStoreOffers() {
            // Listing route. Its search, detail and terms screens below extend this prefix.
            super("/offers/in-store", ScreenSection.PERKS, null);
        }

        public static final Creator<InStoreOffers> CREATOR = new Creator<InStoreOffers>() {
            @Override
            public InStoreOffers createFromParcel(Parcel in) {
                in.readInt();
                return instance;
            }

            @Override
            public InStoreOffers[] newArray(int size) {
                return new InStoreOffers[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }


    public static final class InStoreOffersSearch extends AnalyticScreen {
        public static final InStoreOffersSearch instance = new InStoreOffersSearch();
        private InStoreOffersSearch() {
            super("/offers/in-store/search", ScreenSection.PERKS, null);
        }

        public static final Creator<InStoreOffersSearch> CREATOR = new Creator<InStoreOffersSearch>() {
            @Override
            public InStoreOffersSearch createFromParcel(Parcel in) {
                in.readInt();
                return instance;
            }

            @Override
            public InStoreOffersSearch[] newArray(int size) {
                return new InStoreOffersSearch[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }


    public static final class InStoreOfferDetail extends AnalyticScreen {
        public static final InStoreOfferDetail instance = new InStoreOfferDetail();
        private InStoreOfferDetail() {
            // Placeholder segment, sent unfilled because the instance is shared.
            super("/offers/in-store/:offer_id", ScreenSection.PERKS, null);
        }

        public static final Creator<InStoreOfferDetail> CREATOR = new Creator<InStoreOfferDetail>() {
            @Override
            public InStoreOfferDetail createFromParcel(Parcel in) {
                in.readInt();
                return instance;
            }

            @Override
            public InStoreOfferDetail[] newArray(int size) {
                return new InStoreOfferDetail[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }


    public static final class InStoreOfferTermsAndConditions extends AnalyticScreen {
        public static final InStoreOfferTermsAndConditions instance = new InStoreOfferTermsAndConditions();
        private InStoreOfferTermsAndConditions() {
            // Terms page nested under the in-store offer detail template.
            super("/offers/in-store/:offer_id/terms", ScreenSection.PERKS, null);
        }

        public static final Creator<InStoreOfferTermsAndConditions> CREATOR = new Creator<InStoreOfferTermsAndConditions>() {
            @Override
            public InStoreOfferTermsAndConditions createFromParcel(Parcel in) {
                in.readInt();
                return instance;
            }

            @Override
            public InStoreOfferTermsAndConditions[] newArray(int size) {
                return new InStoreOfferTermsAndConditions[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }


    public static final class GiftCards extends AnalyticScreen {
        public static final GiftCards instance = new GiftCards();
        private GiftCards() {
            // Root gift card route. The search, codes, categories, detail and terms screens all
            // sit beneath it.
            super("/gift-cards", ScreenSection.PERKS, null);
        }

        public static final Creator<GiftCards> CREATOR = new Creator<GiftCards>() {
            @Override
            public GiftCards createFromParcel(Parcel in) {
                in.readInt();
                return instance;
            }

            @Override
            public GiftCards[] newArray(int size) {
                return new GiftCards[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }


    public static final class GiftCardsSearch extends AnalyticScreen {
        public static final GiftCardsSearch instance = new GiftCardsSearch();
        private GiftCardsSearch() {
            super("/gift-cards/search", ScreenSection.PERKS, null);
        }

        public static final Creator<GiftCardsSearch> CREATOR = new Creator<GiftCardsSearch>() {
            @Override
            public GiftCardsSearch createFromParcel(Parcel in) {
                in.readInt();
                return instance;
            }

            @Override
            public GiftCardsSearch[] newArray(int size) {
                return new GiftCardsSearch[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }


    public static final class GiftCardsCodes extends AnalyticScreen {
        public static final GiftCardsCodes instance = new GiftCardsCodes();
        private GiftCardsCodes() {
            // "codes" is a fixed segment, not a placeholder. This is why it never overlaps the
            // ":id" detail route.
            super("/gift-cards/codes", ScreenSection.PERKS, null);
        }

        public static final Creator<GiftCardsCodes> CREATOR = new Creator<GiftCardsCodes>() {
            @Override
            public GiftCardsCodes createFromParcel(Parcel in) {
                in.readInt();
                return instance;
            }

            @Override
            public GiftCardsCodes[] newArray(int size) {
                return new GiftCardsCodes[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }


    public static final class GiftCardDetail extends AnalyticScreen {
        public static final GiftCardDetail instance = new GiftCardDetail();
        private GiftCardDetail() {
            // Uses ":id" rather than ":offer_id". The placeholder name is kept per route family,
            // so match it when adding sibling routes.
            super("/gift-cards/:id", ScreenSection.PERKS, null);
        }

        public static final Creator<GiftCardDetail> CREATOR = new Creator<GiftCardDetail>() {
            @Override
            public GiftCardDetail createFromParcel(Parcel in) {
                in.readInt();
                return instance;
            }

            @Override
            public GiftCardDetail[] newArray(int size) {
                return new GiftCardDetail[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }


    public static final class GiftCardCategories extends AnalyticScreen {
        public static final GiftCardCategories instance = new GiftCardCategories();
        private GiftCardCategories() {
            // Plural "categories" lists them all, while the detail screen below uses the singular
            // "category" segment.
            super("/gift-cards/categories", ScreenSection.PERKS, null);
        }

        public static final Creator<GiftCardCategories> CREATOR = new Creator<GiftCardCategories>() {
            @Override
            public GiftCardCategories createFromParcel(Parcel in) {
                in.readInt();
                return instance;
            }

            @Override
            public GiftCardCategories[] newArray(int size) {
                return new GiftCardCategories[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }


    public static final class GiftCardCategoryDetail extends AnalyticScreen {
        public static final GiftCardCategoryDetail instance = new GiftCardCategoryDetail();
        private GiftCardCategoryDetail() {
            // The placeholder here is camelCase ":categoryId", unlike the snake_case ":offer_id"
            // used in the offer routes.
            super("/gift-cards/category/:categoryId", ScreenSection.PERKS, null);
        }

        public static final Creator<GiftCardCategoryDetail> CREATOR = new Creator<GiftCardCategoryDetail>() {
            @Override
            public GiftCardCategoryDetail createFromParcel(Parcel in) {
                in.readInt();
                return instance;
            }

            @Override
            public GiftCardCategoryDetail[] newArray(int size) {
                return new GiftCardCategoryDetail[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }


    public static final class GiftCardTermsAndConditions extends AnalyticScreen {
        public static final GiftCardTermsAndConditions instance = new GiftCardTermsAndConditions();
        private GiftCardTermsAndConditions() {
            // Terms page nested under the gift card detail template ":id".
            super("/gift-cards/:id/terms", ScreenSection.PERKS, null);
        }

        public static final Creator<GiftCardTermsAndConditions> CREATOR = new Creator<GiftCardTermsAndConditions>() {
            @Override
            public GiftCardTermsAndConditions createFromParcel(Parcel in) {
                in.readInt();
                return instance;
            }

            @Override
            public GiftCardTermsAndConditions[] newArray(int size) {
                return new GiftCardTermsAndConditions[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }


    public static final class RestaurantsHome extends AnalyticScreen {
        public static final RestaurantsHome instance = new RestaurantsHome();
        private RestaurantsHome() {
            // Root restaurant route, parent of the detail and terms screens below.
            super("/restaurants", ScreenSection.PERKS, null);
        }

        public static final Creator<RestaurantsHome> CREATOR = new Creator<RestaurantsHome>() {
            @Override
            public RestaurantsHome createFromParcel(Parcel in) {
                in.readInt();
                return instance;
            }

            @Override
            public RestaurantsHome[] newArray(int size) {
                return new RestaurantsHome[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }


    public static final class RestaurantDetail extends AnalyticScreen {
        public static final RestaurantDetail instance = new RestaurantDetail();
        private RestaurantDetail() {
            // Placeholder sent literally. The restaurant id is not part of this path.
            super("/restaurants/:id", ScreenSection.PERKS, null);
        }

        public static final Creator<RestaurantDetail> CREATOR = new Creator<RestaurantDetail>() {
            @Override
            public RestaurantDetail createFromParcel(Parcel in) {
                in.readInt();
                return instance;
            }

            @Override
            public RestaurantDetail[] newArray(int size) {
                return new RestaurantDetail[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }


    public static final class RestaurantTermsAndConditions extends AnalyticScreen {
        public static final RestaurantTermsAndConditions instance = new RestaurantTermsAndConditions();
        private RestaurantTermsAndConditions() {
            // Terms page nested under the restaurant detail template.
            super("/restaurants/:id/terms", ScreenSection.PERKS, null);
        }

        public static final Creator<RestaurantTermsAndConditions> CREATOR = new Creator<RestaurantTermsAndConditions>() {
            @Override
            public RestaurantTermsAndConditions createFromParcel(Parcel in) {
                in.readInt();
                return instance;
            }

            @Override
            public RestaurantTermsAndConditions[] newArray(int size) {
                return new RestaurantTermsAndConditions[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }


    public static final class WalletTransactions extends AnalyticScreen {
        public static final WalletTransactions instance = new WalletTransactions();
        private WalletTransactions() {
            // Child of "/wallet", which is the path WalletWithdraws reports.
            super("/wallet/transactions", ScreenSection.PERKS, null);
        }

        public static final Creator<WalletTransactions> CREATOR = new Creator<WalletTransactions>() {
            @Override
            public WalletTransactions createFromParcel(Parcel in) {
                in.readInt();
                return instance;
            }

            @Override
            public WalletTransactions[] newArray(int size) {
                return new WalletTransactions[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }


    public static final class WalletWithdraws extends AnalyticScreen {
        public static final WalletWithdraws instance = new WalletWithdraws();
        private WalletWithdraws() {
            // The withdraws screen reports the bare "/wallet" root, not a "withdraws" segment.
            // Keep this in mind when matching paths in analytics.
            super("/wallet", ScreenSection.PERKS, null);
        }

        public static final Creator<WalletWithdraws> CREATOR = new Creator<WalletWithdraws>() {
            @Override
            public WalletWithdraws createFromParcel(Parcel in) {
                in.readInt();
                return instance;
            }

            @Override
            public WalletWithdraws[] newArray(int size) {
                return new WalletWithdraws[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(1);
        }
    }


    /**
     * Holds no state, and no instance can be created outside this class.
     */
    public static final class ScreenCategory {
        /**
         * Private, so ScreenCategory cannot be instantiated from elsewhere.
         */
        private ScreenCategory() {}
    }
}
