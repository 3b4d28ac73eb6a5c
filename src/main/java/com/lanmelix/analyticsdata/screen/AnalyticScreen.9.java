package com.lanmelix.analyticsdata.screen;

import android.os.Parcel;
import android.os.Parcelable;

import uw.h_2;
import uw.o_2;

/**
 * Base for the screens reported to analytics. Each subclass below is a stateless singleton holding
 * a fixed path and a ScreenSection. Each is Parcelable, so it can be put in a Bundle or Intent.
 * Every subclass keeps the same parcel contract: write one int, read it back and ignore it, return
 * the shared INSTANCE.
 */
public abstract class AnalyticScreen implements Parcelable {
    /**
     * Set once per subclass. Paths holding ":programId", ":moduleId" or ":moduleOverviewId" stay
     * literal templates, because nothing here puts real ids in. So every program or module maps to
     * the same value.
     */
    private final String screenName;

    /**
     * Holder with no members. Its only public constructor takes an h_2 argument and ignores it.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The argument is not used. This only forwards to the private constructor.
         */
        public Companion(h_2 marker) {
            this();
        }
    }

    public static final class PelvilinSubCategories extends AnalyticScreen {
        /**
         * Created during class initialisation. With the private constructor this is the only
         * instance of the type, so a reference comparison against INSTANCE holds, even after
         * unparcelling.
         */
        public static final PelvilinSubCategories INSTANCE = new PelvilinSubCategories();
        /**
         * Android finds the creator of a concrete Parcelable through a public static field named
         * CREATOR, so the field name and modifiers must stay as they are.
         */
        public static final Parcelable.Creator<PelvilinSubCategories> CREATOR = new Parcelable.Creator<PelvilinSubCategories>() {
            // Hands back the existing singleton instead of building a new object. A screen that
            // crossed a parcel boundary is therefore the same reference as before.
            @Override
            public final PelvilinSubCategories createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                // Consumes the int that writeToParcel wrote, so the parcel's read position stays
                // aligned for any data that follows. The value itself is thrown away. If this read
                // is removed while the write stays, every later read in the same parcel is off by
                // 4 bytes.
                parcel.readInt();
                return PelvilinSubCategories.INSTANCE;
            }

            // Called when a typed array is needed. Its elements start as null.
            @Override
            public final PelvilinSubCategories[] newArray(int size) {
                return new PelvilinSubCategories[size];
            }
        };

        /**
         * Private, so INSTANCE stays the only object of this type. Every screen in this file
         * passes null as the third argument.
         */
        private PelvilinSubCategories() {
            super("/wellness/categories/subcategories", ScreenSection.WELLBEING, null);
        }

        /**
         * 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Always writes exactly one int, the value 1, and nothing else. The writes here must match
         * the reads in CREATOR one for one. If fields are ever added, write and read them in the
         * same order in both places.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Same parcel contract as PelvilinSubCategories: one int written, one int read and discarded,
     * INSTANCE returned.
     */
    public static final class PelvilinSession extends AnalyticScreen {
        public static final PelvilinSession INSTANCE = new PelvilinSession();
        public static final Parcelable.Creator<PelvilinSession> CREATOR = new Parcelable.Creator<PelvilinSession>() {
            @Override
            public final PelvilinSession createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return PelvilinSession.INSTANCE;
            }

            @Override
            public final PelvilinSession[] newArray(int size) {
                return new PelvilinSession[size];
            }
        };

        private PelvilinSession() {
            super("/wellness/session", ScreenSection.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path nests under PelvilinSession's path. Same parcel contract as the other screens.
     */
    public static final class PelvilinFeedback extends AnalyticScreen {
        public static final PelvilinFeedback INSTANCE = new PelvilinFeedback();
        public static final Parcelable.Creator<PelvilinFeedback> CREATOR = new Parcelable.Creator<PelvilinFeedback>() {
            @Override
            public final PelvilinFeedback createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return PelvilinFeedback.INSTANCE;
            }

            @Override
            public final PelvilinFeedback[] newArray(int size) {
                return new PelvilinFeedback[size];
            }
        };

        private PelvilinFeedback() {
            super("/wellness/session/feedback", ScreenSection.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path nests under PelvilinSubCategories' path, not under the session path.
     */
    public static final class PelvilinPersonalPlan extends AnalyticScreen {
        public static final PelvilinPersonalPlan INSTANCE = new PelvilinPersonalPlan();
        public static final Parcelable.Creator<PelvilinPersonalPlan> CREATOR = new Parcelable.Creator<PelvilinPersonalPlan>() {
            @Override
            public final PelvilinPersonalPlan createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return PelvilinPersonalPlan.INSTANCE;
            }

            @Override
            public final PelvilinPersonalPlan[] newArray(int size) {
                return new PelvilinPersonalPlan[size];
            }
        };

        private PelvilinPersonalPlan() {
            super("/wellness/categories/subcategories/summary", ScreenSection.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Same single-int parcel contract; always unparcels to INSTANCE.
     */
    public static final class PelvilinUpsell extends AnalyticScreen {
        public static final PelvilinUpsell INSTANCE = new PelvilinUpsell();
        public static final Parcelable.Creator<PelvilinUpsell> CREATOR = new Parcelable.Creator<PelvilinUpsell>() {
            @Override
            public final PelvilinUpsell createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return PelvilinUpsell.INSTANCE;
            }

            @Override
            public final PelvilinUpsell[] newArray(int size) {
                return new PelvilinUpsell[size];
            }
        };

        private PelvilinUpsell() {
            super("/wellness/upsell", ScreenSection.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Same single-int parcel contract; always unparcels to INSTANCE.
     */
    public static final class PelvilinSeriesReflection extends AnalyticScreen {
        public static final PelvilinSeriesReflection INSTANCE = new PelvilinSeriesReflection();
        public static final Parcelable.Creator<PelvilinSeriesReflection> CREATOR = new Parcelable.Creator<PelvilinSeriesReflection>() {
            @Override
            public final PelvilinSeriesReflection createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return PelvilinSeriesReflection.INSTANCE;
            }

            @Override
            public final PelvilinSeriesReflection[] newArray(int size) {
                return new PelvilinSeriesReflection[size];
            }
        };

        private PelvilinSeriesReflection() {
            super("/wellness/series-reflection", ScreenSection.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Filed under INTEGRATIONS, unlike the wellness screens above. Parcels like the others.
     */
    public static final class PensionAndBenefitsHome extends AnalyticScreen {
        public static final PensionAndBenefitsHome INSTANCE = new PensionAndBenefitsHome();
        public static final Parcelable.Creator<PensionAndBenefitsHome> CREATOR = new Parcelable.Creator<PensionAndBenefitsHome>() {
            @Override
            public final PensionAndBenefitsHome createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return PensionAndBenefitsHome.INSTANCE;
            }

            @Override
            public final PensionAndBenefitsHome[] newArray(int size) {
                return new PensionAndBenefitsHome[size];
            }
        };

        private PensionAndBenefitsHome() {
            super("/pension-and-benefits", ScreenSection.INTEGRATIONS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path nests under PensionAndBenefitsHome's path, in the same INTEGRATIONS section.
     */
    public static final class PensionAndBenefitsPortal extends AnalyticScreen {
        public static final PensionAndBenefitsPortal INSTANCE = new PensionAndBenefitsPortal();
        public static final Parcelable.Creator<PensionAndBenefitsPortal> CREATOR = new Parcelable.Creator<PensionAndBenefitsPortal>() {
            @Override
            public final PensionAndBenefitsPortal createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return PensionAndBenefitsPortal.INSTANCE;
            }

            @Override
            public final PensionAndBenefitsPortal[] newArray(int size) {
                return new PensionAndBenefitsPortal[size];
            }
        };

        private PensionAndBenefitsPortal() {
            super("/pension-and-benefits/portal", ScreenSection.INTEGRATIONS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Back in the WELLBEING section, though the path is not under "/wellness".
     */
    public static final class ProgramsHome extends AnalyticScreen {
        public static final ProgramsHome INSTANCE = new ProgramsHome();
        public static final Parcelable.Creator<ProgramsHome> CREATOR = new Parcelable.Creator<ProgramsHome>() {
            @Override
            public final ProgramsHome createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return ProgramsHome.INSTANCE;
            }

            @Override
            public final ProgramsHome[] newArray(int size) {
                return new ProgramsHome[size];
            }
        };

        private ProgramsHome() {
            super("/programs", ScreenSection.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Same single-int parcel contract; always unparcels to INSTANCE.
     */
    public static final class ProgramsInfo extends AnalyticScreen {
        public static final ProgramsInfo INSTANCE = new ProgramsInfo();
        public static final Parcelable.Creator<ProgramsInfo> CREATOR = new Parcelable.Creator<ProgramsInfo>() {
            @Override
            public final ProgramsInfo createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return ProgramsInfo.INSTANCE;
            }

            @Override
            public final ProgramsInfo[] newArray(int size) {
                return new ProgramsInfo[size];
            }
        };

        private ProgramsInfo() {
            super("/programs/info", ScreenSection.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path is the bare "/programs/:programId" template. The placeholder stays literal, so every
     * program shares this one value.
     */
    public static final class ProgramMyPath extends AnalyticScreen {
        public static final ProgramMyPath INSTANCE = new ProgramMyPath();
        public static final Parcelable.Creator<ProgramMyPath> CREATOR = new Parcelable.Creator<ProgramMyPath>() {
            @Override
            public final ProgramMyPath createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return ProgramMyPath.INSTANCE;
            }

            @Override
            public final ProgramMyPath[] newArray(int size) {
                return new ProgramMyPath[size];
            }
        };

        private ProgramMyPath() {
            super("/programs/:programId", ScreenSection.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * The ":programId" placeholder stays literal, so every program shares this value.
     */
    public static final class ProgramConnect extends AnalyticScreen {
        public static final ProgramConnect INSTANCE = new ProgramConnect();
        public static final Parcelable.Creator<ProgramConnect> CREATOR = new Parcelable.Creator<ProgramConnect>() {
            @Override
            public final ProgramConnect createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return ProgramConnect.INSTANCE;
            }

            @Override
            public final ProgramConnect[] newArray(int size) {
                return new ProgramConnect[size];
            }
        };

        private ProgramConnect() {
            super("/programs/:programId/connect", ScreenSection.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Both ":programId" and ":moduleId" stay literal, so every module of every program shares this
     * value.
     */
    public static final class ProgramModule extends AnalyticScreen {
        public static final ProgramModule INSTANCE = new ProgramModule();
        public static final Parcelable.Creator<ProgramModule> CREATOR = new Parcelable.Creator<ProgramModule>() {
            @Override
            public final ProgramModule createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return ProgramModule.INSTANCE;
            }

            @Override
            public final ProgramModule[] newArray(int size) {
                return new ProgramModule[size];
            }
        };

        private ProgramModule() {
            super("/programs/:programId/modules/:moduleId", ScreenSection.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Both placeholders stay literal, like ProgramModule.
     */
    public static final class ProgramModuleOverview extends AnalyticScreen {
        public static final ProgramModuleOverview INSTANCE = new ProgramModuleOverview();
        public static final Parcelable.Creator<ProgramModuleOverview> CREATOR = new Parcelable.Creator<ProgramModuleOverview>() {
            @Override
            public final ProgramModuleOverview createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return ProgramModuleOverview.INSTANCE;
            }

            @Override
            public final ProgramModuleOverview[] newArray(int size) {
                return new ProgramModuleOverview[size];
            }
        };

        private ProgramModuleOverview() {
            super("/programs/:programId/overview/:moduleOverviewId", ScreenSection.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Same single-int parcel contract; the ":programId" placeholder stays literal.
     */
    public static final class ProgramJoin extends AnalyticScreen {
        public static final ProgramJoin INSTANCE = new ProgramJoin();
        public static final Parcelable.Creator<ProgramJoin> CREATOR = new Parcelable.Creator<ProgramJoin>() {
            @Override
            public final ProgramJoin createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return ProgramJoin.INSTANCE;
            }

            @Override
            public final ProgramJoin[] newArray(int size) {
                return new ProgramJoin[size];
            }
        };

        private ProgramJoin() {
            super("/programs/:programId/join", ScreenSection.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Same single-int parcel contract; the ":programId" placeholder stays literal.
     */
    public static final class ProgramSettings extends AnalyticScreen {
        public static final ProgramSettings INSTANCE = new ProgramSettings();
        public static final Parcelable.Creator<ProgramSettings> CREATOR = new Parcelable.Creator<ProgramSettings>() {
            @Override
            public final ProgramSettings createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return ProgramSettings.INSTANCE;
            }

            @Override
            public final ProgramSettings[] newArray(int size) {
                return new ProgramSettings[size];
            }
        };

        private ProgramSettings() {
            super("/programs/:programId/settings", ScreenSection.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path extends ProgramModule's path. Its placeholders stay literal too.
     */
    public static final class ProgramModuleCompleted extends AnalyticScreen {
        public static final ProgramModuleCompleted INSTANCE = new ProgramModuleCompleted();
        public static final Parcelable.Creator<ProgramModuleCompleted> CREATOR = new Parcelable.Creator<ProgramModuleCompleted>() {
            @Override
            public final ProgramModuleCompleted createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return ProgramModuleCompleted.INSTANCE;
            }

            @Override
            public final ProgramModuleCompleted[] newArray(int size) {
                return new ProgramModuleCompleted[size];
            }
        };

        private ProgramModuleCompleted() {
            super("/programs/:programId/modules/:moduleId/completed", ScreenSection.WELLBEING, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Filed under APPOINTMENTS, together with TopicsSelection. Parcels like the others.
     */
    public static final class RiskOfHarmOrViolence extends AnalyticScreen {
        public static final RiskOfHarmOrViolence INSTANCE = new RiskOfHarmOrViolence();
        public static final Parcelable.Creator<RiskOfHarmOrViolence> CREATOR = new Parcelable.Creator<RiskOfHarmOrViolence>() {
            @Override
            public final RiskOfHarmOrViolence createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return RiskOfHarmOrViolence.INSTANCE;
            }

            @Override
            public final RiskOfHarmOrViolence[] newArray(int size) {
                return new RiskOfHarmOrViolence[size];
            }
        };

        private RiskOfHarmOrViolence() {
            super("/book-appointment/risk-question", ScreenSection.APPOINTMENTS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Filed under APPOINTMENTS. Always unparcels to INSTANCE after one int is read.
     */
    public static final class TopicsSelection extends AnalyticScreen {
        public static final TopicsSelection INSTANCE = new TopicsSelection();
        public static final Parcelable.Creator<TopicsSelection> CREATOR = new Parcelable.Creator<TopicsSelection>() {
            @Override
            public final TopicsSelection createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return TopicsSelection.INSTANCE;
            }

            @Override
            public final TopicsSelection[] newArray(int size) {
                return new TopicsSelection[size];
            }
        };

        private TopicsSelection() {
            super("/book-appointment/select-issue", ScreenSection.APPOINTMENTS, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }
}
