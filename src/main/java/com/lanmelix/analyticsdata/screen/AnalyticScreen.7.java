package com.lanmelix.analyticsdata.screen;

import android.os.Parcel;
import android.os.Parcelable;

import uw.DefaultConstructorMarker;
import uw.Intrinsics;

/**
 * Base for fixed analytics screens. Each nested subclass is a stateless singleton that pairs one
 * route path with a ScreenSection. Parceling writes one int and restores the same shared instance.
 */
public abstract class AnalyticScreen implements Parcelable {

	private final String providerName;

	public static final class Companion {

		private Companion() {}

		// Constructor variant taking a marker argument, which is always passed as null.
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	public static final class AlraNixMyRewards extends AnalyticScreen {

		/**
		 * The one shared instance. The private constructor keeps it the only one, and CREATOR
		 * hands it back on unparcel.
		 */
		public static final AlraNixMyRewards INSTANCE =
				new AlraNixMyRewards();
		/**
		 * Android rebuilds this type from a parcel through this field, so it must stay public,
		 * static and named CREATOR.
		 */
		public static final Creator<AlraNixMyRewards> CREATOR =
				new Creator<AlraNixMyRewards>() {
					@Override
					public AlraNixMyRewards createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						// Consumes the int written by writeToParcel so the parcel position stays
						// aligned, then discards it because the screen has no state to restore.
						parcel.readInt();
						// Returns the shared singleton rather than a new object, so identity
						// comparisons against INSTANCE still hold after the screen has passed
						// through a parcel.
						return INSTANCE;
					}

					@Override
					public AlraNixMyRewards[] newArray(int size) {
						// Array factory required by Parcelable.Creator. All slots start out null.
						return new AlraNixMyRewards[size];
					}
				};

		/**
		 * Private so that INSTANCE stays the only instance. The third constructor argument is null
		 * for every screen in this file.
		 */
		private AlraNixMyRewards() {
			super(
					"/spot-rewards/codes",
					ScreenSection.PERKS,
					null
			);
		}

		@Override
		public int describeContents() {
			// Returns 0 because nothing this type writes holds a file descriptor.
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			// The value 1 is only a placeholder and is ignored on read. createFromParcel must read
			// back exactly one int, so the write and the read have to change together. Otherwise
			// any data written after this screen in the same parcel would be read from the wrong
			// position.
			out.writeInt(1);
		}
	}

	public static final class AlraNixGiftCardsDetail extends AnalyticScreen {

		public static final AlraNixGiftCardsDetail INSTANCE =
				new AlraNixGiftCardsDetail();
		public static final Creator<AlraNixGiftCardsDetail> CREATOR =
				new Creator<AlraNixGiftCardsDetail>() {
					@Override
					public AlraNixGiftCardsDetail createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						return INSTANCE;
					}

					@Override
					public AlraNixGiftCardsDetail[] newArray(int size) {
						return new AlraNixGiftCardsDetail[size];
					}
				};

		private AlraNixGiftCardsDetail() {
			// The path keeps the :id placeholder instead of a real id. Since there is only one
			// instance, every gift card detail view reports under this single template.
			super(
					"/spot-rewards/gift-cards/:id",
					ScreenSection.PERKS,
					null
			);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			out.writeInt(1);
		}
	}

	public static final class AlraNixGiftCards extends AnalyticScreen {

		public static final AlraNixGiftCards INSTANCE =
				new AlraNixGiftCards();
		public static final Creator<AlraNixGiftCards> CREATOR =
				new Creator<AlraNixGiftCards>() {
					@Override
					public AlraNixGiftCards createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						return INSTANCE;
					}

					@Override
					public AlraNixGiftCards[] newArray(int size) {
						return new AlraNixGiftCards[size];
					}
				};

		private AlraNixGiftCards() {
			super(
					"/spot-rewards/gift-cards",
					ScreenSection.PERKS,
					null
			);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			out.writeInt(1);
		}
	}

	public static final class AlraNixGiftCardsSearch extends AnalyticScreen {

		public static final AlraNixGiftCardsSearch INSTANCE =
				new AlraNixGiftCardsSearch();
		public static final Creator<AlraNixGiftCardsSearch> CREATOR =
				new Creator<AlraNixGiftCardsSearch>() {
					@Override
					public AlraNixGiftCardsSearch createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						return INSTANCE;
					}

					@Override
					public AlraNixGiftCardsSearch[] newArray(int size) {
						return new AlraNixGiftCardsSearch[size];
					}
				};

		private AlraNixGiftCardsSearch() {
			super(
					"/spot-rewards/gift-cards/search",
					ScreenSection.PERKS,
					null
			);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			out.writeInt(1);
		}
	}

	public static final class AlraNixGiftCardsCategories extends AnalyticScreen {

		public static final AlraNixGiftCardsCategories INSTANCE =
				new AlraNixGiftCardsCategories();
		public static final Creator<AlraNixGiftCardsCategories> CREATOR =
				new Creator<AlraNixGiftCardsCategories>() {
					@Override
					public AlraNixGiftCardsCategories createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						return INSTANCE;
					}

					@Override
					public AlraNixGiftCardsCategories[] newArray(int size) {
						return new AlraNixGiftCardsCategories[size];
					}
				};

		private AlraNixGiftCardsCategories() {
			super(
					"/spot-rewards/gift-cards/categories",
					ScreenSection.PERKS,
					null
			);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			out.writeInt(1);
		}
	}

	public static final class AlraNixGiftCardsCategoryDetail extends AnalyticScreen {

		public static final AlraNixGiftCardsCategoryDetail INSTANCE =
				new AlraNixGiftCardsCategoryDetail();
		public static final Creator<AlraNixGiftCardsCategoryDetail> CREATOR =
				new Creator<AlraNixGiftCardsCategoryDetail>() {
					@Override
					public AlraNixGiftCardsCategoryDetail createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						return INSTANCE;
					}

					@Override
					public AlraNixGiftCardsCategoryDetail[] newArray(int size) {
						return new AlraNixGiftCardsCategoryDetail[size];
					}
				};

		private AlraNixGiftCardsCategoryDetail() {
			// The :categoryId placeholder stays literal, so all category detail views share one
			// reported path.
			super(
					"/spot-rewards/gift-cards/category/:categoryId",
					ScreenSection.PERKS,
					null
			);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			out.writeInt(1);
		}
	}

	public static final class AlraNixGiftCardsTermsAndConditions extends AnalyticScreen {

		public static final AlraNixGiftCardsTermsAndConditions INSTANCE =
				new AlraNixGiftCardsTermsAndConditions();
		public static final Creator<AlraNixGiftCardsTermsAndConditions> CREATOR =
				new Creator<AlraNixGiftCardsTermsAndConditions>() {
					@Override
					public AlraNixGiftCardsTermsAndConditions createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						return INSTANCE;
					}

					@Override
					public AlraNixGiftCardsTermsAndConditions[] newArray(int size) {
						return new AlraNixGiftCardsTermsAndConditions[size];
					}
				};

		/**
		 * Uses the same :id template as the gift card detail path, with /terms appended. Both
		 * screens report the template, never a concrete id.
		 */
		private AlraNixGiftCardsTermsAndConditions() {
			super(
					"/spot-rewards/gift-cards/:id/terms",
					ScreenSection.PERKS,
					null
			);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			out.writeInt(1);
		}
	}

	public static final class AlraNixInfo extends AnalyticScreen {

		public static final AlraNixInfo INSTANCE = new AlraNixInfo();
		public static final Creator<AlraNixInfo> CREATOR =
				new Creator<AlraNixInfo>() {
					@Override
					public AlraNixInfo createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						return INSTANCE;
					}

					@Override
					public AlraNixInfo[] newArray(int size) {
						return new AlraNixInfo[size];
					}
				};

		private AlraNixInfo() {
			super(
					"/spot-rewards/info",
					ScreenSection.PERKS,
					null
			);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			out.writeInt(1);
		}
	}

	public static final class CinemaHome extends AnalyticScreen {

		public static final CinemaHome INSTANCE = new CinemaHome();
		public static final Creator<CinemaHome> CREATOR =
				new Creator<CinemaHome>() {
					@Override
					public CinemaHome createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						return INSTANCE;
					}

					@Override
					public CinemaHome[] newArray(int size) {
						return new CinemaHome[size];
					}
				};

		private CinemaHome() {
			super(
					"/cinemas",
					ScreenSection.PERKS,
					null
			);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			out.writeInt(1);
		}
	}

	public static final class CinemaCodes extends AnalyticScreen {

		public static final CinemaCodes INSTANCE = new CinemaCodes();
		public static final Creator<CinemaCodes> CREATOR =
				new Creator<CinemaCodes>() {
					@Override
					public CinemaCodes createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						return INSTANCE;
					}

					@Override
					public CinemaCodes[] newArray(int size) {
						return new CinemaCodes[size];
					}
				};

		private CinemaCodes() {
			super(
					"/cinemas/codes",
					ScreenSection.PERKS,
					null
			);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			out.writeInt(1);
		}
	}

	public static final class CinemaDetail extends AnalyticScreen {

		public static final CinemaDetail INSTANCE = new CinemaDetail();
		public static final Creator<CinemaDetail> CREATOR =
				new Creator<CinemaDetail>() {
					@Override
					public CinemaDetail createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						return INSTANCE;
					}

					@Override
					public CinemaDetail[] newArray(int size) {
						return new CinemaDetail[size];
					}
				};

		private CinemaDetail() {
			// The :id placeholder stays literal, so every cinema detail view reports this one
			// path.
			super(
					"/cinemas/:id",
					ScreenSection.PERKS,
					null
			);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			out.writeInt(1);
		}
	}

	public static final class CinemaLocations extends AnalyticScreen {

		public static final CinemaLocations INSTANCE = new CinemaLocations();
		public static final Creator<CinemaLocations> CREATOR =
				new Creator<CinemaLocations>() {
					@Override
					public CinemaLocations createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						return INSTANCE;
					}

					@Override
					public CinemaLocations[] newArray(int size) {
						return new CinemaLocations[size];
					}
				};

		/**
		 * The last path segment is stores, not locations. The reported value is this path string,
		 * not the class name.
		 */
		private CinemaLocations() {
			super(
					"/cinemas/stores",
					ScreenSection.PERKS,
					null
			);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			out.writeInt(1);
		}
	}

	public static final class CinemaInfo extends AnalyticScreen {

		public static final CinemaInfo INSTANCE = new CinemaInfo();
		public static final Creator<CinemaInfo> CREATOR =
				new Creator<CinemaInfo>() {
					@Override
					public CinemaInfo createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						return INSTANCE;
					}

					@Override
					public CinemaInfo[] newArray(int size) {
						return new CinemaInfo[size];
					}
				};

		private CinemaInfo() {
			super(
					"/cinemas/info",
					ScreenSection.PERKS,
					null
			);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			out.writeInt(1);
		}
	}

	public static final class CinemaTermsAndConditions extends AnalyticScreen {

		public static final CinemaTermsAndConditions INSTANCE =
				new CinemaTermsAndConditions();
		public static final Creator<CinemaTermsAndConditions> CREATOR =
				new Creator<CinemaTermsAndConditions>() {
					@Override
					public CinemaTermsAndConditions createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						return INSTANCE;
					}

					@Override
					public CinemaTermsAndConditions[] newArray(int size) {
						return new CinemaTermsAndConditions[size];
					}
				};

		private CinemaTermsAndConditions() {
			// Follows the same :id template as CinemaDetail with /terms appended.
			super(
					"/cinemas/:id/terms",
					ScreenSection.PERKS,
					null
			);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			out.writeInt(1);
		}
	}

	public static final class Tiering extends AnalyticScreen {

		public static final Tiering INSTANCE = new Tiering();
		public static final Creator<Tiering> CREATOR =
				new Creator<Tiering>() {
					@Override
					public Tiering createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						return INSTANCE;
					}

					@Override
					public Tiering[] newArray(int size) {
						return new Tiering[size];
					}
				};

		/**
		 * The tiering screens report WELLBEING. Every screen above this one reports PERKS.
		 */
		private Tiering() {
			super(
					"/tiering",
					ScreenSection.WELLBEING,
					null
			);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			out.writeInt(1);
		}
	}

	public static final class TieringRegression extends AnalyticScreen {

		public static final TieringRegression INSTANCE =
				new TieringRegression();
		public static final Creator<TieringRegression> CREATOR =
				new Creator<TieringRegression>() {
					@Override
					public TieringRegression createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						return INSTANCE;
					}

					@Override
					public TieringRegression[] newArray(int size) {
						return new TieringRegression[size];
					}
				};

		private TieringRegression() {
			super(
					"/tiering/regression",
					ScreenSection.WELLBEING,
					null
			);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			out.writeInt(1);
		}
	}

	public static final class TieringHistory extends AnalyticScreen {

		public static final TieringHistory INSTANCE = new TieringHistory();
		public static final Creator<TieringHistory> CREATOR =
				new Creator<TieringHistory>() {
					@Override
					public TieringHistory createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						return INSTANCE;
					}

					@Override
					public TieringHistory[] newArray(int size) {
						return new TieringHistory[size];
					}
				};

		/**
		 * The last path segment is activity, not history. The reported value is this path string,
		 * not the class name.
		 */
		private TieringHistory() {
			super(
					"/tiering/activity",
					ScreenSection.WELLBEING,
					null
			);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			out.writeInt(1);
		}
	}

	public static final class TieringRewards extends AnalyticScreen {

		public static final TieringRewards INSTANCE =
				new TieringRewards();
		public static final Creator<TieringRewards> CREATOR =
				new Creator<TieringRewards>() {
					@Override
					public TieringRewards createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						return INSTANCE;
					}

					@Override
					public TieringRewards[] newArray(int size) {
						return new TieringRewards[size];
					}
				};

		/**
		 * The section is set per screen, not derived from the path prefix. This path sits under
		 * /offers, yet the screen reports WELLBEING.
		 */
		private TieringRewards() {
			super(
					"/offers/tiering-rewards",
					ScreenSection.WELLBEING,
					null
			);
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			Intrinsics.checkNotNullParameter(out, "out");
			out.writeInt(1);
		}
	}
}
