package com.lanmelix.analyticsdata.screen;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Consolidates all available app screens to track. Every screen is a singleton subclass
 * that carries its path and a category.
 */
public abstract class AnalyticScreen implements Parcelable {
    /**
     * This is the route-style path reported for the screen. It is set once by each singleton's
     * constructor and never changes afterwards.
     */
    private final String path;

    /**
     * It holds no state and cannot be instantiated from outside. Screens are reached through each
     * subclass's INSTANCE.
     */
    public static final class Companion {
        private Companion() {}
    }

    /**
     * Every screen below uses the same pattern: a private constructor, one INSTANCE, and a CREATOR
     * that returns that INSTANCE. So there is one object per screen type, and == compares screens
     * reliably even after unparceling. A new screen has to copy all of these parts, including the
     * single int written and read.
     */
    public static final class WalletInfo extends AnalyticScreen {
        /**
         * This is created during class initialization, before the static block assigns CREATOR.
         * The constructor must not touch CREATOR, because it is still null at that point.
         */
        public static final AnalyticScreen.WalletInfo INSTANCE = new AnalyticScreen.WalletInfo();
        /**
         * Android unparcels by looking up a public static field named exactly CREATOR, so renaming
         * this field breaks reading the type back from a Parcel.
         */
        public static final Parcelable.Creator<AnalyticScreen.WalletInfo> CREATOR;

        static {
            final class WalletInfoCreator implements Parcelable.Creator<AnalyticScreen.WalletInfo> {
                @Override
                public final AnalyticScreen.WalletInfo createFromParcel(Parcel parcel) {
                    // The int is thrown away, but it must still be read. writeToParcel writes
                    // exactly one int, and skipping this read would leave the parcel position four
                    // bytes behind, so every value read after this object would come out shifted.
                    parcel.readInt();
                    // This hands back the shared singleton instead of building a new object, so
                    // identity survives a parcel round trip. The marker's value is never checked,
                    // so any int reads back as this screen.
                    return AnalyticScreen.WalletInfo.INSTANCE;
                }

                @Override
                public final AnalyticScreen.WalletInfo[] newArray(int size) {
                    // Only the array is created; every element starts as null.
                    return new AnalyticScreen.WalletInfo[size];
                }
            }
            CREATOR = new WalletInfoCreator();
        }

        /**
         * It is private so that INSTANCE stays the only object of this type.
         */
        private WalletInfo() {
            // Every screen in this file passes ScreenCategory.PERKS and null as the last two
            // arguments, so the path is the only thing that tells screens apart.
            super("/wallet/info", ScreenCategory.PERKS, null);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so there is nothing to flag.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // This writes one int marker and must stay paired one-to-one with the readInt in
            // createFromParcel. The value 1 carries no data; the creator used on read decides
            // which screen comes back.
            out.writeInt(1);
        }
    }

    /**
     * The :id placeholder is stored literally. This object has no field for a transaction id, so
     * every transaction detail view reports the same path.
     */
    public static final class WalletTransactionDetail extends AnalyticScreen {
        public static final AnalyticScreen.WalletTransactionDetail INSTANCE = new AnalyticScreen.WalletTransactionDetail();
        public static final Parcelable.Creator<AnalyticScreen.WalletTransactionDetail> CREATOR;

        static {
            final class WalletTransactionDetailCreator implements Parcelable.Creator<AnalyticScreen.WalletTransactionDetail> {
                @Override
                public final AnalyticScreen.WalletTransactionDetail createFromParcel(Parcel parcel) {
                    // This is consumed to match the single writeInt in writeToParcel, for the same
                    // reason as in WalletInfo.
                    parcel.readInt();
                    return AnalyticScreen.WalletTransactionDetail.INSTANCE;
                }

                @Override
                public final AnalyticScreen.WalletTransactionDetail[] newArray(int size) {
                    return new AnalyticScreen.WalletTransactionDetail[size];
                }
            }
            CREATOR = new WalletTransactionDetailCreator();
        }

        private WalletTransactionDetail() {
            super("/wallet/transactions/:id/detail", ScreenCategory.PERKS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }
    }

    /**
     * It shares the /wallet/transactions/:id prefix with WalletTransactionDetail and differs only
     * in the last segment, query versus detail.
     */
    public static final class WalletTransactionQuery extends AnalyticScreen {
        public static final AnalyticScreen.WalletTransactionQuery INSTANCE = new AnalyticScreen.WalletTransactionQuery();
        public static final Parcelable.Creator<AnalyticScreen.WalletTransactionQuery> CREATOR;

        static {
            final class WalletTransactionQueryCreator implements Parcelable.Creator<AnalyticScreen.WalletTransactionQuery> {
                @Override
                public final AnalyticScreen.WalletTransactionQuery createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.WalletTransactionQuery.INSTANCE;
                }

                @Override
                public final AnalyticScreen.WalletTransactionQuery[] newArray(int size) {
                    return new AnalyticScreen.WalletTransactionQuery[size];
                }
            }
            CREATOR = new WalletTransactionQueryCreator();
        }

        private WalletTransactionQuery() {
            super("/wallet/transactions/:id/query", ScreenCategory.PERKS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }
    }

    /**
     * The bank and PayPal withdraw flows each have three screens. Edit maps to the -form path,
     * Confirm to -validation, and WithdrawSuccess to -confirmation.
     */
    public static final class WalletEditWithdrawBankAccount extends AnalyticScreen {
        public static final AnalyticScreen.WalletEditWithdrawBankAccount INSTANCE = new AnalyticScreen.WalletEditWithdrawBankAccount();
        public static final Parcelable.Creator<AnalyticScreen.WalletEditWithdrawBankAccount> CREATOR;

        static {
            final class WalletEditWithdrawBankAccountCreator implements Parcelable.Creator<AnalyticScreen.WalletEditWithdrawBankAccount> {
                @Override
                public final AnalyticScreen.WalletEditWithdrawBankAccount createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.WalletEditWithdrawBankAccount.INSTANCE;
                }

                @Override
                public final AnalyticScreen.WalletEditWithdrawBankAccount[] newArray(int size) {
                    return new AnalyticScreen.WalletEditWithdrawBankAccount[size];
                }
            }
            CREATOR = new WalletEditWithdrawBankAccountCreator();
        }

        private WalletEditWithdrawBankAccount() {
            super("/wallet/withdraw/bank-form", ScreenCategory.PERKS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }
    }

    /**
     * This is the PayPal counterpart of WalletEditWithdrawBankAccount. It follows the same naming,
     * with the -form path suffix.
     */
    public static final class WalletEditWithdrawPayPal extends AnalyticScreen {
        public static final AnalyticScreen.WalletEditWithdrawPayPal INSTANCE = new AnalyticScreen.WalletEditWithdrawPayPal();
        public static final Parcelable.Creator<AnalyticScreen.WalletEditWithdrawPayPal> CREATOR;

        static {
            final class WalletEditWithdrawPayPalCreator implements Parcelable.Creator<AnalyticScreen.WalletEditWithdrawPayPal> {
                @Override
                public final AnalyticScreen.WalletEditWithdrawPayPal createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.WalletEditWithdrawPayPal.INSTANCE;
                }

                @Override
                public final AnalyticScreen.WalletEditWithdrawPayPal[] newArray(int size) {
                    return new AnalyticScreen.WalletEditWithdrawPayPal[size];
                }
            }
            CREATOR = new WalletEditWithdrawPayPalCreator();
        }

        private WalletEditWithdrawPayPal() {
            super("/wallet/withdraw/paypal-form", ScreenCategory.PERKS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }
    }

    /**
     * Confirm maps to the -validation path, not -confirmation; -confirmation belongs to
     * WalletWithdrawSuccessBankAccount.
     */
    public static final class WalletConfirmWithdrawBankAccount extends AnalyticScreen {
        public static final AnalyticScreen.WalletConfirmWithdrawBankAccount INSTANCE = new AnalyticScreen.WalletConfirmWithdrawBankAccount();
        public static final Parcelable.Creator<AnalyticScreen.WalletConfirmWithdrawBankAccount> CREATOR;

        static {
            final class WalletConfirmWithdrawBankAccountCreator implements Parcelable.Creator<AnalyticScreen.WalletConfirmWithdrawBankAccount> {
                @Override
                public final AnalyticScreen.WalletConfirmWithdrawBankAccount createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.WalletConfirmWithdrawBankAccount.INSTANCE;
                }

                @Override
                public final AnalyticScreen.WalletConfirmWithdrawBankAccount[] newArray(int size) {
                    return new AnalyticScreen.WalletConfirmWithdrawBankAccount[size];
                }
            }
            CREATOR = new WalletConfirmWithdrawBankAccountCreator();
        }

        private WalletConfirmWithdrawBankAccount() {
            super("/wallet/withdraw/bank-validation", ScreenCategory.PERKS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }
    }

    /**
     * This is the PayPal counterpart of WalletConfirmWithdrawBankAccount and likewise uses
     * -validation.
     */
    public static final class WalletConfirmWithdrawPayPal extends AnalyticScreen {
        public static final AnalyticScreen.WalletConfirmWithdrawPayPal INSTANCE = new AnalyticScreen.WalletConfirmWithdrawPayPal();
        public static final Parcelable.Creator<AnalyticScreen.WalletConfirmWithdrawPayPal> CREATOR;

        static {
            final class WalletConfirmWithdrawPayPalCreator implements Parcelable.Creator<AnalyticScreen.WalletConfirmWithdrawPayPal> {
                @Override
                public final AnalyticScreen.WalletConfirmWithdrawPayPal createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.WalletConfirmWithdrawPayPal.INSTANCE;
                }

                @Override
                public final AnalyticScreen.WalletConfirmWithdrawPayPal[] newArray(int size) {
                    return new AnalyticScreen.WalletConfirmWithdrawPayPal[size];
                }
            }
            CREATOR = new WalletConfirmWithdrawPayPalCreator();
        }

        private WalletConfirmWithdrawPayPal() {
            super("/wallet/withdraw/paypal-validation", ScreenCategory.PERKS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }
    }

    /**
     * The success screen uses the -confirmation path, so a path ending in confirmation means the
     * withdraw finished, not the confirm step.
     */
    public static final class WalletWithdrawSuccessBankAccount extends AnalyticScreen {
        public static final AnalyticScreen.WalletWithdrawSuccessBankAccount INSTANCE = new AnalyticScreen.WalletWithdrawSuccessBankAccount();
        public static final Parcelable.Creator<AnalyticScreen.WalletWithdrawSuccessBankAccount> CREATOR;

        static {
            final class WalletWithdrawSuccessBankAccountCreator implements Parcelable.Creator<AnalyticScreen.WalletWithdrawSuccessBankAccount> {
                @Override
                public final AnalyticScreen.WalletWithdrawSuccessBankAccount createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.WalletWithdrawSuccessBankAccount.INSTANCE;
                }

                @Override
                public final AnalyticScreen.WalletWithdrawSuccessBankAccount[] newArray(int size) {
                    return new AnalyticScreen.WalletWithdrawSuccessBankAccount[size];
                }
            }
            CREATOR = new WalletWithdrawSuccessBankAccountCreator();
        }

        private WalletWithdrawSuccessBankAccount() {
            super("/wallet/withdraw/bank-confirmation", ScreenCategory.PERKS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }
    }

    /**
     * This is the PayPal counterpart of WalletWithdrawSuccessBankAccount, also on -confirmation.
     */
    public static final class WalletWithdrawSuccessPayPal extends AnalyticScreen {
        public static final AnalyticScreen.WalletWithdrawSuccessPayPal INSTANCE = new AnalyticScreen.WalletWithdrawSuccessPayPal();
        public static final Parcelable.Creator<AnalyticScreen.WalletWithdrawSuccessPayPal> CREATOR;

        static {
            final class WalletWithdrawSuccessPayPalCreator implements Parcelable.Creator<AnalyticScreen.WalletWithdrawSuccessPayPal> {
                @Override
                public final AnalyticScreen.WalletWithdrawSuccessPayPal createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.WalletWithdrawSuccessPayPal.INSTANCE;
                }

                @Override
                public final AnalyticScreen.WalletWithdrawSuccessPayPal[] newArray(int size) {
                    return new AnalyticScreen.WalletWithdrawSuccessPayPal[size];
                }
            }
            CREATOR = new WalletWithdrawSuccessPayPalCreator();
        }

        private WalletWithdrawSuccessPayPal() {
            super("/wallet/withdraw/paypal-confirmation", ScreenCategory.PERKS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }
    }

    /**
     * /shop is a prefix of every other Shop path in this file, so any match on that prefix also
     * catches the retailer, category, search, featured list and terms screens.
     */
    public static final class ShopOnlineHome extends AnalyticScreen {
        public static final AnalyticScreen.ShopOnlineHome INSTANCE = new AnalyticScreen.ShopOnlineHome();
        public static final Parcelable.Creator<AnalyticScreen.ShopOnlineHome> CREATOR;

        static {
            final class ShopOnlineHomeCreator implements Parcelable.Creator<AnalyticScreen.ShopOnlineHome> {
                @Override
                public final AnalyticScreen.ShopOnlineHome createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.ShopOnlineHome.INSTANCE;
                }

                @Override
                public final AnalyticScreen.ShopOnlineHome[] newArray(int size) {
                    return new AnalyticScreen.ShopOnlineHome[size];
                }
            }
            CREATOR = new ShopOnlineHomeCreator();
        }

        private ShopOnlineHome() {
            super("/shop", ScreenCategory.PERKS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }
    }

    /**
     * The path placeholder is named :benefit_id, even though the class name speaks of a retailer.
     */
    public static final class ShopOnlineRetailer extends AnalyticScreen {
        public static final AnalyticScreen.ShopOnlineRetailer INSTANCE = new AnalyticScreen.ShopOnlineRetailer();
        public static final Parcelable.Creator<AnalyticScreen.ShopOnlineRetailer> CREATOR;

        static {
            final class ShopOnlineRetailerCreator implements Parcelable.Creator<AnalyticScreen.ShopOnlineRetailer> {
                @Override
                public final AnalyticScreen.ShopOnlineRetailer createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.ShopOnlineRetailer.INSTANCE;
                }

                @Override
                public final AnalyticScreen.ShopOnlineRetailer[] newArray(int size) {
                    return new AnalyticScreen.ShopOnlineRetailer[size];
                }
            }
            CREATOR = new ShopOnlineRetailerCreator();
        }

        private ShopOnlineRetailer() {
            super("/shop/retailers/:benefit_id", ScreenCategory.PERKS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }
    }

    /**
     * This extends ShopOnlineRetailer's path with /terms. It is a separate screen from
     * ShopOnlineHomeTermsAndConditions at /shop/terms.
     */
    public static final class ShopOnlineRetailerTermsAndConditions extends AnalyticScreen {
        public static final AnalyticScreen.ShopOnlineRetailerTermsAndConditions INSTANCE = new AnalyticScreen.ShopOnlineRetailerTermsAndConditions();
        public static final Parcelable.Creator<AnalyticScreen.ShopOnlineRetailerTermsAndConditions> CREATOR;

        static {
            final class ShopOnlineRetailerTermsAndConditionsCreator implements Parcelable.Creator<AnalyticScreen.ShopOnlineRetailerTermsAndConditions> {
                @Override
                public final AnalyticScreen.ShopOnlineRetailerTermsAndConditions createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.ShopOnlineRetailerTermsAndConditions.INSTANCE;
                }

                @Override
                public final AnalyticScreen.ShopOnlineRetailerTermsAndConditions[] newArray(int size) {
                    return new AnalyticScreen.ShopOnlineRetailerTermsAndConditions[size];
                }
            }
            CREATOR = new ShopOnlineRetailerTermsAndConditionsCreator();
        }

        private ShopOnlineRetailerTermsAndConditions() {
            super("/shop/retailers/:benefit_id/terms", ScreenCategory.PERKS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }
    }

    /**
     * This list screen sits at /shop/categories, while the detail for one category lives under
     * /shop/retailers.
     */
    public static final class ShopOnlineCategories extends AnalyticScreen {
        public static final AnalyticScreen.ShopOnlineCategories INSTANCE = new AnalyticScreen.ShopOnlineCategories();
        public static final Parcelable.Creator<AnalyticScreen.ShopOnlineCategories> CREATOR;

        static {
            final class ShopOnlineCategoriesCreator implements Parcelable.Creator<AnalyticScreen.ShopOnlineCategories> {
                @Override
                public final AnalyticScreen.ShopOnlineCategories createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.ShopOnlineCategories.INSTANCE;
                }

                @Override
                public final AnalyticScreen.ShopOnlineCategories[] newArray(int size) {
                    return new AnalyticScreen.ShopOnlineCategories[size];
                }
            }
            CREATOR = new ShopOnlineCategoriesCreator();
        }

        private ShopOnlineCategories() {
            super("/shop/categories", ScreenCategory.PERKS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }
    }

    /**
     * This path is under /shop/retailers/category, not /shop/categories, so by prefix it groups
     * with the retailer paths rather than with ShopOnlineCategories.
     */
    public static final class ShopOnlineCategoryDetail extends AnalyticScreen {
        public static final AnalyticScreen.ShopOnlineCategoryDetail INSTANCE = new AnalyticScreen.ShopOnlineCategoryDetail();
        public static final Parcelable.Creator<AnalyticScreen.ShopOnlineCategoryDetail> CREATOR;

        static {
            final class ShopOnlineCategoryDetailCreator implements Parcelable.Creator<AnalyticScreen.ShopOnlineCategoryDetail> {
                @Override
                public final AnalyticScreen.ShopOnlineCategoryDetail createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.ShopOnlineCategoryDetail.INSTANCE;
                }

                @Override
                public final AnalyticScreen.ShopOnlineCategoryDetail[] newArray(int size) {
                    return new AnalyticScreen.ShopOnlineCategoryDetail[size];
                }
            }
            CREATOR = new ShopOnlineCategoryDetailCreator();
        }

        private ShopOnlineCategoryDetail() {
            // The :category_id placeholder is stored as written; no category id is kept on this
            // object.
            super("/shop/retailers/category/:category_id", ScreenCategory.PERKS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }
    }

    public static final class ShopOnlineSearch extends AnalyticScreen {
        public static final AnalyticScreen.ShopOnlineSearch INSTANCE = new AnalyticScreen.ShopOnlineSearch();
        public static final Parcelable.Creator<AnalyticScreen.ShopOnlineSearch> CREATOR;

        static {
            final class ShopOnlineSearchCreator implements Parcelable.Creator<AnalyticScreen.ShopOnlineSearch> {
                @Override
                public final AnalyticScreen.ShopOnlineSearch createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.ShopOnlineSearch.INSTANCE;
                }

                @Override
                public final AnalyticScreen.ShopOnlineSearch[] newArray(int size) {
                    return new AnalyticScreen.ShopOnlineSearch[size];
                }
            }
            CREATOR = new ShopOnlineSearchCreator();
        }

        private ShopOnlineSearch() {
            super("/shop/search", ScreenCategory.PERKS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }
    }

    public static final class ShopOnlineFeaturedList extends AnalyticScreen {
        public static final AnalyticScreen.ShopOnlineFeaturedList INSTANCE = new AnalyticScreen.ShopOnlineFeaturedList();
        public static final Parcelable.Creator<AnalyticScreen.ShopOnlineFeaturedList> CREATOR;

        static {
            final class ShopOnlineFeaturedListCreator implements Parcelable.Creator<AnalyticScreen.ShopOnlineFeaturedList> {
                @Override
                public final AnalyticScreen.ShopOnlineFeaturedList createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.ShopOnlineFeaturedList.INSTANCE;
                }

                @Override
                public final AnalyticScreen.ShopOnlineFeaturedList[] newArray(int size) {
                    return new AnalyticScreen.ShopOnlineFeaturedList[size];
                }
            }
            CREATOR = new ShopOnlineFeaturedListCreator();
        }

        private ShopOnlineFeaturedList() {
            super("/shop/featured-list", ScreenCategory.PERKS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }
    }

    /**
     * Shop-wide terms sit at /shop/terms, one level above the per-retailer terms path.
     */
    public static final class ShopOnlineHomeTermsAndConditions extends AnalyticScreen {
        public static final AnalyticScreen.ShopOnlineHomeTermsAndConditions INSTANCE = new AnalyticScreen.ShopOnlineHomeTermsAndConditions();
        public static final Parcelable.Creator<AnalyticScreen.ShopOnlineHomeTermsAndConditions> CREATOR;

        static {
            final class ShopOnlineHomeTermsAndConditionsCreator implements Parcelable.Creator<AnalyticScreen.ShopOnlineHomeTermsAndConditions> {
                @Override
                public final AnalyticScreen.ShopOnlineHomeTermsAndConditions createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.ShopOnlineHomeTermsAndConditions.INSTANCE;
                }

                @Override
                public final AnalyticScreen.ShopOnlineHomeTermsAndConditions[] newArray(int size) {
                    return new AnalyticScreen.ShopOnlineHomeTermsAndConditions[size];
                }
            }
            CREATOR = new ShopOnlineHomeTermsAndConditionsCreator();
        }

        private ShopOnlineHomeTermsAndConditions() {
            super("/shop/terms", ScreenCategory.PERKS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }
    }

    /**
     * This is the only screen here outside the wallet and shop paths, yet it also reports
     * ScreenCategory.PERKS.
     */
    public static final class AlraNixAvailable extends AnalyticScreen {
        public static final AnalyticScreen.AlraNixAvailable INSTANCE = new AnalyticScreen.AlraNixAvailable();
        public static final Parcelable.Creator<AnalyticScreen.AlraNixAvailable> CREATOR;

        static {
            final class AlraNixAvailableCreator implements Parcelable.Creator<AnalyticScreen.AlraNixAvailable> {
                @Override
                public final AnalyticScreen.AlraNixAvailable createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.AlraNixAvailable.INSTANCE;
                }

                @Override
                public final AnalyticScreen.AlraNixAvailable[] newArray(int size) {
                    return new AnalyticScreen.AlraNixAvailable[size];
                }
            }
            CREATOR = new AlraNixAvailableCreator();
        }

        private AlraNixAvailable() {
            super("/spot-rewards", ScreenCategory.PERKS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }
    }
}
