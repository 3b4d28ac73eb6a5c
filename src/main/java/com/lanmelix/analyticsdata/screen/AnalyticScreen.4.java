package com.lanmelix.analyticsdata.screen;

import android.os.Parcel;
import android.os.Parcelable;

import uw.DefaultConstructorMarker;
import uw.Intrinsics;

/**
 * Base for the screen objects reported to analytics. Each nested subclass is a stateless singleton
 * whose only data is the path and group it passes to this constructor.
 */
public abstract class AnalyticScreen implements Parcelable {

    /**
     * Route-style string from the subclass. Values with ':assessment_id', ':archive_id' or
     * ':type_id' keep those placeholders as written, so every visit to such a screen carries the
     * same string whatever id is open.
     */
    private final String path;

    /**
     * Has no fields or members here, only the two constructors below.
     */
    public static final class ScreenCategory {

        private ScreenCategory() {
        }

        /**
         * The marker argument is ignored, so passing null builds the same object as the private
         * constructor.
         */
        public ScreenCategory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Singleton for the family invite add-member screen. It is grouped under OTHER, like the other
     * two family invite screens.
     */
    public static final class FamilyInviteAddMember extends AnalyticScreen {

        /**
         * Created once when the class initialises. createFromParcel hands this same object back,
         * so reference equality with INSTANCE still holds after a round trip through a Parcel.
         */
        public static final FamilyInviteAddMember INSTANCE = new FamilyInviteAddMember();

        /**
         * Android looks up a public static field named exactly CREATOR to unparcel this type.
         * Renaming it or making it non-static breaks reading.
         */
        public static final Parcelable.Creator<AnalyticScreen.FamilyInviteAddMember> CREATOR = new Parcelable.Creator<AnalyticScreen.FamilyInviteAddMember>() {

            // Must consume exactly what writeToParcel wrote, one int. Otherwise every later read
            // from the same Parcel starts four bytes early and returns the wrong data.
            @Override
            public final AnalyticScreen.FamilyInviteAddMember createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The value is discarded. Only the advance of the read position matters, since the
                // screen has no state to rebuild.
                parcel.readInt();
                // Returning the shared instance instead of a new object keeps the type a singleton
                // after it crosses a Bundle or process boundary.
                return AnalyticScreen.FamilyInviteAddMember.INSTANCE;
            }

            // Required by Parcelable.Creator. The returned array has i slots, all null.
            @Override
            public final AnalyticScreen.FamilyInviteAddMember[] newArray(int i) {
                return new AnalyticScreen.FamilyInviteAddMember[i];
            }
        };

        /**
         * Private so that INSTANCE stays the only object of this type.
         */
        private FamilyInviteAddMember() {
            super("/dependant-accounts/invite", com.lanmelix.analyticsdata.screen.ScreenGroup.OTHER, null);
        }

        /**
         * Zero because nothing written to the Parcel is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes one int, and the reader above skips exactly one int. Changing the value needs no
         * change there, but adding or removing a write does.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Any int works here because the matching read ignores it. For example, dataPosition
            // moves from p to p + 4 here and by the same 4 on the read side.
            parcel.writeInt(1);
        }

    }

    /**
     * Same one-int Parcel layout as FamilyInviteAddMember. Change writeToParcel and
     * createFromParcel together.
     */
    public static final class FamilyInviteSuccess extends AnalyticScreen {

        public static final FamilyInviteSuccess INSTANCE = new FamilyInviteSuccess();

        public static final Parcelable.Creator<AnalyticScreen.FamilyInviteSuccess> CREATOR = new Parcelable.Creator<AnalyticScreen.FamilyInviteSuccess>() {

            @Override
            public final AnalyticScreen.FamilyInviteSuccess createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // INSTANCE resolves to this class's own field, the same object that the
                // outer-qualified form names in the other creators.
                return INSTANCE;
            }

            @Override
            public final AnalyticScreen.FamilyInviteSuccess[] newArray(int i) {
                return new AnalyticScreen.FamilyInviteSuccess[i];
            }
        };

        private FamilyInviteSuccess() {
            super("/dependant-accounts/confirmation", com.lanmelix.analyticsdata.screen.ScreenGroup.OTHER, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

    }

    /**
     * Same one-int Parcel layout and singleton rules as the other family invite screens.
     */
    public static final class FamilyInviteInfo extends AnalyticScreen {

        public static final FamilyInviteInfo INSTANCE = new FamilyInviteInfo();

        public static final Parcelable.Creator<AnalyticScreen.FamilyInviteInfo> CREATOR = new Parcelable.Creator<AnalyticScreen.FamilyInviteInfo>() {

            @Override
            public final AnalyticScreen.FamilyInviteInfo createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public final AnalyticScreen.FamilyInviteInfo[] newArray(int i) {
                return new AnalyticScreen.FamilyInviteInfo[i];
            }
        };

        private FamilyInviteInfo() {
            super("/dependant-accounts/info", com.lanmelix.analyticsdata.screen.ScreenGroup.OTHER, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

    }

    /**
     * First of the WELLBEING screens. Every assessment subclass below shares the same one-int
     * Parcel layout.
     */
    public static final class AssessmentsHome extends AnalyticScreen {

        public static final AssessmentsHome INSTANCE = new AssessmentsHome();

        public static final Parcelable.Creator<AnalyticScreen.AssessmentsHome> CREATOR = new Parcelable.Creator<AnalyticScreen.AssessmentsHome>() {

            @Override
            public final AnalyticScreen.AssessmentsHome createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            public final AnalyticScreen.AssessmentsHome[] newArray(int i) {
                return new AnalyticScreen.AssessmentsHome[i];
            }
        };

        private AssessmentsHome() {
            // Paths under '/assessments' mix literal second segments (in-progress, not-started,
            // earning-points, total-thi-results) with placeholder ones. A literal path therefore
            // has the same shape as an id-filled AssessmentDetail path.
            super("/assessments", com.lanmelix.analyticsdata.screen.ScreenGroup.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

    }

    public static final class AssessmentHistory extends AnalyticScreen {

        public static final AssessmentHistory INSTANCE = new AssessmentHistory();

        public static final Parcelable.Creator<AnalyticScreen.AssessmentHistory> CREATOR = new Parcelable.Creator<AnalyticScreen.AssessmentHistory>() {

            @Override
            public final AnalyticScreen.AssessmentHistory createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return AnalyticScreen.AssessmentHistory.INSTANCE;
            }

            @Override
            public final AnalyticScreen.AssessmentHistory[] newArray(int i) {
                return new AnalyticScreen.AssessmentHistory[i];
            }
        };

        private AssessmentHistory() {
            // Two placeholders, with the archive id after the assessment id. Both stay unfilled in
            // the stored string.
            super("/assessments/:assessment_id/details/:archive_id", com.lanmelix.analyticsdata.screen.ScreenGroup.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

    }

    public static final class AssessmentDetail extends AnalyticScreen {

        public static final AssessmentDetail INSTANCE = new AssessmentDetail();

        public static final Parcelable.Creator<AnalyticScreen.AssessmentDetail> CREATOR = new Parcelable.Creator<AnalyticScreen.AssessmentDetail>() {

            @Override
            public final AnalyticScreen.AssessmentDetail createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return AnalyticScreen.AssessmentDetail.INSTANCE;
            }

            @Override
            public final AnalyticScreen.AssessmentDetail[] newArray(int i) {
                return new AnalyticScreen.AssessmentDetail[i];
            }
        };

        private AssessmentDetail() {
            // Prefix of several other paths. AssessmentHistory extends it with
            // '/details/:archive_id', and the results screens extend it with '/results'.
            super("/assessments/:assessment_id", com.lanmelix.analyticsdata.screen.ScreenGroup.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

    }

    public static final class AssessmentsResults extends AnalyticScreen {

        public static final AssessmentsResults INSTANCE = new AssessmentsResults();

        public static final Parcelable.Creator<AnalyticScreen.AssessmentsResults> CREATOR = new Parcelable.Creator<AnalyticScreen.AssessmentsResults>() {

            @Override
            public final AnalyticScreen.AssessmentsResults createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return AnalyticScreen.AssessmentsResults.INSTANCE;
            }

            @Override
            public final AnalyticScreen.AssessmentsResults[] newArray(int i) {
                return new AnalyticScreen.AssessmentsResults[i];
            }
        };

        private AssessmentsResults() {
            // Parent of the regression-reminder, bmi-info and gender paths, which each add one
            // literal segment after '/results'.
            super("/assessments/:assessment_id/results", com.lanmelix.analyticsdata.screen.ScreenGroup.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

    }

    public static final class AssessmentsResultsRegressionReminder extends AnalyticScreen {

        public static final AssessmentsResultsRegressionReminder INSTANCE = new AssessmentsResultsRegressionReminder();

        public static final Parcelable.Creator<AnalyticScreen.AssessmentsResultsRegressionReminder> CREATOR = new Parcelable.Creator<AnalyticScreen.AssessmentsResultsRegressionReminder>() {

            @Override
            public final AnalyticScreen.AssessmentsResultsRegressionReminder createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return AnalyticScreen.AssessmentsResultsRegressionReminder.INSTANCE;
            }

            @Override
            public final AnalyticScreen.AssessmentsResultsRegressionReminder[] newArray(int i) {
                return new AnalyticScreen.AssessmentsResultsRegressionReminder[i];
            }
        };

        private AssessmentsResultsRegressionReminder() {
            super("/assessments/:assessment_id/results/regression-reminder", com.lanmelix.analyticsdata.screen.ScreenGroup.WELLBEING,
                    null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

    }

    public static final class AssessmentsTHIResults extends AnalyticScreen {

        public static final AssessmentsTHIResults INSTANCE = new AssessmentsTHIResults();

        public static final Parcelable.Creator<AnalyticScreen.AssessmentsTHIResults> CREATOR = new Parcelable.Creator<AnalyticScreen.AssessmentsTHIResults>() {

            @Override
            public final AnalyticScreen.AssessmentsTHIResults createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return AnalyticScreen.AssessmentsTHIResults.INSTANCE;
            }

            @Override
            public final AnalyticScreen.AssessmentsTHIResults[] newArray(int i) {
                return new AnalyticScreen.AssessmentsTHIResults[i];
            }
        };

        private AssessmentsTHIResults() {
            // The literal 'total-thi-results' sits where the detail screens put ':assessment_id',
            // so this path has no placeholder at all.
            super("/assessments/total-thi-results", com.lanmelix.analyticsdata.screen.ScreenGroup.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

    }

    public static final class AssessmentsByTypeToComplete extends AnalyticScreen {

        public static final AssessmentsByTypeToComplete INSTANCE = new AssessmentsByTypeToComplete();

        public static final Parcelable.Creator<AnalyticScreen.AssessmentsByTypeToComplete> CREATOR = new Parcelable.Creator<AnalyticScreen.AssessmentsByTypeToComplete>() {

            @Override
            public final AnalyticScreen.AssessmentsByTypeToComplete createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return AnalyticScreen.AssessmentsByTypeToComplete.INSTANCE;
            }

            @Override
            public final AnalyticScreen.AssessmentsByTypeToComplete[] newArray(int i) {
                return new AnalyticScreen.AssessmentsByTypeToComplete[i];
            }
        };

        private AssessmentsByTypeToComplete() {
            // Uses ':type_id' rather than ':assessment_id' in the second segment.
            // AssessmentsByTypeCompleted shares this prefix and differs only in the final literal.
            super("/assessments/:type_id/to-complete", com.lanmelix.analyticsdata.screen.ScreenGroup.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

    }

    public static final class AssessmentsByTypeCompleted extends AnalyticScreen {

        public static final AssessmentsByTypeCompleted INSTANCE = new AssessmentsByTypeCompleted();

        public static final Parcelable.Creator<AnalyticScreen.AssessmentsByTypeCompleted> CREATOR = new Parcelable.Creator<AnalyticScreen.AssessmentsByTypeCompleted>() {

            @Override
            public final AnalyticScreen.AssessmentsByTypeCompleted createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return AnalyticScreen.AssessmentsByTypeCompleted.INSTANCE;
            }

            @Override
            public final AnalyticScreen.AssessmentsByTypeCompleted[] newArray(int i) {
                return new AnalyticScreen.AssessmentsByTypeCompleted[i];
            }
        };

        private AssessmentsByTypeCompleted() {
            super("/assessments/:type_id/completed", com.lanmelix.analyticsdata.screen.ScreenGroup.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

    }

    public static final class AssessmentsInProgress extends AnalyticScreen {

        public static final AssessmentsInProgress INSTANCE = new AssessmentsInProgress();

        public static final Parcelable.Creator<AnalyticScreen.AssessmentsInProgress> CREATOR = new Parcelable.Creator<AnalyticScreen.AssessmentsInProgress>() {

            @Override
            public final AnalyticScreen.AssessmentsInProgress createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return AnalyticScreen.AssessmentsInProgress.INSTANCE;
            }

            @Override
            public final AnalyticScreen.AssessmentsInProgress[] newArray(int i) {
                return new AnalyticScreen.AssessmentsInProgress[i];
            }
        };

        private AssessmentsInProgress() {
            // A fixed path with no placeholder, unlike the id-based assessment screens above it.
            super("/assessments/in-progress", com.lanmelix.analyticsdata.screen.ScreenGroup.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

    }

    public static final class AssessmentsNotStarted extends AnalyticScreen {

        public static final AssessmentsNotStarted INSTANCE = new AssessmentsNotStarted();

        public static final Parcelable.Creator<AnalyticScreen.AssessmentsNotStarted> CREATOR = new Parcelable.Creator<AnalyticScreen.AssessmentsNotStarted>() {

            @Override
            public final AnalyticScreen.AssessmentsNotStarted createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return AnalyticScreen.AssessmentsNotStarted.INSTANCE;
            }

            @Override
            public final AnalyticScreen.AssessmentsNotStarted[] newArray(int i) {
                return new AnalyticScreen.AssessmentsNotStarted[i];
            }
        };

        private AssessmentsNotStarted() {
            super("/assessments/not-started", com.lanmelix.analyticsdata.screen.ScreenGroup.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

    }

    public static final class AssessmentsBmiInfo extends AnalyticScreen {

        public static final AssessmentsBmiInfo INSTANCE = new AssessmentsBmiInfo();

        public static final Parcelable.Creator<AnalyticScreen.AssessmentsBmiInfo> CREATOR = new Parcelable.Creator<AnalyticScreen.AssessmentsBmiInfo>() {

            @Override
            public final AnalyticScreen.AssessmentsBmiInfo createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return AnalyticScreen.AssessmentsBmiInfo.INSTANCE;
            }

            @Override
            public final AnalyticScreen.AssessmentsBmiInfo[] newArray(int i) {
                return new AnalyticScreen.AssessmentsBmiInfo[i];
            }
        };

        private AssessmentsBmiInfo() {
            super("/assessments/:assessment_id/results/bmi-info", com.lanmelix.analyticsdata.screen.ScreenGroup.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

    }

    public static final class AssessmentsGender extends AnalyticScreen {

        public static final AssessmentsGender INSTANCE = new AssessmentsGender();

        public static final Parcelable.Creator<AnalyticScreen.AssessmentsGender> CREATOR = new Parcelable.Creator<AnalyticScreen.AssessmentsGender>() {

            @Override
            public final AnalyticScreen.AssessmentsGender createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return AnalyticScreen.AssessmentsGender.INSTANCE;
            }

            @Override
            public final AnalyticScreen.AssessmentsGender[] newArray(int i) {
                return new AnalyticScreen.AssessmentsGender[i];
            }
        };

        private AssessmentsGender() {
            super("/assessments/:assessment_id/results/gender", com.lanmelix.analyticsdata.screen.ScreenGroup.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

    }

    public static final class AssessmentsEarningPoints extends AnalyticScreen {

        public static final AssessmentsEarningPoints INSTANCE = new AssessmentsEarningPoints();

        public static final Parcelable.Creator<AnalyticScreen.AssessmentsEarningPoints> CREATOR = new Parcelable.Creator<AnalyticScreen.AssessmentsEarningPoints>() {

            @Override
            public final AnalyticScreen.AssessmentsEarningPoints createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return AnalyticScreen.AssessmentsEarningPoints.INSTANCE;
            }

            @Override
            public final AnalyticScreen.AssessmentsEarningPoints[] newArray(int i) {
                return new AnalyticScreen.AssessmentsEarningPoints[i];
            }
        };

        private AssessmentsEarningPoints() {
            // A fixed path in the WELLBEING group, although its name refers to points rather than
            // to an assessment result.
            super("/assessments/earning-points", com.lanmelix.analyticsdata.screen.ScreenGroup.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

    }

    /**
     * First of the PERKS screens, with the same singleton and one-int Parcel rules as the rest.
     */
    public static final class BrabeVo extends AnalyticScreen {

        public static final BrabeVo INSTANCE = new BrabeVo();

        public static final Parcelable.Creator<AnalyticScreen.BrabeVo> CREATOR = new Parcelable.Creator<AnalyticScreen.BrabeVo>() {

            @Override
            public final AnalyticScreen.BrabeVo createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return AnalyticScreen.BrabeVo.INSTANCE;
            }

            @Override
            public final AnalyticScreen.BrabeVo[] newArray(int i) {
                return new AnalyticScreen.BrabeVo[i];
            }
        };

        private BrabeVo() {
            // A single-segment path, unlike the nested '/perks/categories' used by
            // PerksCategories.
            super("/perks-home-page", com.lanmelix.analyticsdata.screen.ScreenGroup.PERKS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

    }

    public static final class PerksCategories extends AnalyticScreen {

        public static final PerksCategories INSTANCE = new PerksCategories();

        public static final Parcelable.Creator<AnalyticScreen.PerksCategories> CREATOR = new Parcelable.Creator<AnalyticScreen.PerksCategories>() {

            @Override
            public final AnalyticScreen.PerksCategories createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return AnalyticScreen.PerksCategories.INSTANCE;
            }

            @Override
            public final AnalyticScreen.PerksCategories[] newArray(int i) {
                return new AnalyticScreen.PerksCategories[i];
            }
        };

        private PerksCategories() {
            super("/perks/categories", com.lanmelix.analyticsdata.screen.ScreenGroup.PERKS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

    }

    public static final class FenraNor extends AnalyticScreen {

        public static final FenraNor INSTANCE = new FenraNor();

        public static final Parcelable.Creator<AnalyticScreen.FenraNor> CREATOR = new Parcelable.Creator<AnalyticScreen.FenraNor>() {

            @Override
            public final AnalyticScreen.FenraNor createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return AnalyticScreen.FenraNor.INSTANCE;
            }

            @Override
            public final AnalyticScreen.FenraNor[] newArray(int i) {
                return new AnalyticScreen.FenraNor[i];
            }
        };

        private FenraNor() {
            // Grouped under PERKS although the path starts with '/offers', so a screen's group
            // cannot be derived from its path prefix.
            super("/offers/colleague", com.lanmelix.analyticsdata.screen.ScreenGroup.PERKS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }

    }

}
