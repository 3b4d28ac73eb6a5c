package com.lanmelix.analyticsdata.screen;

import android.os.Parcel;
import android.os.Parcelable;

import uw.h_2;
import uw.o_2;

/**
 * Base type for analytics screens. Every subclass in this file holds no per-instance data and
 * writes only a marker int when parcelled. Its path and section therefore come from its own
 * constructor, never from the parcel.
 */
public abstract class AnalyticScreen implements Parcelable {
    /**
     * Final, so a screen's path is fixed once the object is built. Unknown and Ignore both hold an
     * empty string here.
     */
    private final String path;

    /**
     * Holds no fields, so every instance is interchangeable.
     */
    public static final class ScreenCategory {
        private ScreenCategory() {
        }

        /**
         * The argument is never used. This constructor only delegates to the private one, so an
         * instance built this way matches one built without it.
         */
        public ScreenCategory(h_2 marker) {
            this();
        }
    }

    public static final class ReviewAppointment extends AnalyticScreen {
        /**
         * Declared before CREATOR. Static initialisation runs in textual order, so the instance
         * exists before any creator can hand it out.
         */
        public static final AnalyticScreen.ReviewAppointment INSTANCE = new AnalyticScreen.ReviewAppointment();
        /**
         * Android finds this field by its exact name, CREATOR, as a public static member when
         * unparcelling. Renaming it or reducing its visibility breaks restoring this screen.
         */
        public static final Parcelable.Creator<AnalyticScreen.ReviewAppointment> CREATOR;

        static {
            // Declared inside the static block, so it can be reached only through CREATOR.
            final class ReviewAppointmentCreator implements Parcelable.Creator<AnalyticScreen.ReviewAppointment> {
                @Override
                public final AnalyticScreen.ReviewAppointment createFromParcel(Parcel parcel) {
                    o_2.f(parcel, "parcel");
                    // The int is read and thrown away only to consume the single int that
                    // writeToParcel writes. Skipping this read would leave the parcel position one
                    // int early and shift every value read after this object.
                    parcel.readInt();
                    // Returning the shared instance instead of a new object keeps each screen a
                    // singleton, so identity comparisons still hold after a round trip through a
                    // Parcel.
                    return AnalyticScreen.ReviewAppointment.INSTANCE;
                }

                @Override
                public final AnalyticScreen.ReviewAppointment[] newArray(int i) {
                    // Required by Parcelable.Creator for typed arrays. The slots start as null,
                    // not as INSTANCE.
                    return new AnalyticScreen.ReviewAppointment[i];
                }
            }
            CREATOR = new ReviewAppointmentCreator();
        }

        /**
         * Private, so INSTANCE stays the only object of this type.
         */
        private ReviewAppointment() {
            // Every screen in this file passes null as the third argument.
            super("/book-appointment/review", ScreenSection.APPOINTMENTS, null);
        }

        @Override
        public int describeContents() {
            // Nothing written here is a file descriptor, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            o_2.f(parcel, "out");
            // The value 1 is a fixed marker that the reader ignores. The write here and the read
            // in createFromParcel must stay paired one for one, or the rest of the parcel goes out
            // of step.
            parcel.writeInt(1);
        }
    }

    /**
     * Same parcel layout as ReviewAppointment: one ignored int, read back as the shared INSTANCE.
     * Both booking screens report under APPOINTMENTS.
     */
    public static final class BookingConfirmation extends AnalyticScreen {
        public static final AnalyticScreen.BookingConfirmation INSTANCE = new AnalyticScreen.BookingConfirmation();
        public static final Parcelable.Creator<AnalyticScreen.BookingConfirmation> CREATOR;

        static {
            final class BookingConfirmationCreator implements Parcelable.Creator<AnalyticScreen.BookingConfirmation> {
                @Override
                public final AnalyticScreen.BookingConfirmation createFromParcel(Parcel parcel) {
                    o_2.f(parcel, "parcel");
                    parcel.readInt();
                    return AnalyticScreen.BookingConfirmation.INSTANCE;
                }

                @Override
                public final AnalyticScreen.BookingConfirmation[] newArray(int i) {
                    return new AnalyticScreen.BookingConfirmation[i];
                }
            }
            CREATOR = new BookingConfirmationCreator();
        }

        private BookingConfirmation() {
            super("/book-appointment/confirmation", ScreenSection.APPOINTMENTS, null);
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
     * Same singleton parcel pattern as ReviewAppointment.
     */
    public static final class More extends AnalyticScreen {
        public static final AnalyticScreen.More INSTANCE = new AnalyticScreen.More();
        public static final Parcelable.Creator<AnalyticScreen.More> CREATOR;

        static {
            final class MoreCreator implements Parcelable.Creator<AnalyticScreen.More> {
                @Override
                public final AnalyticScreen.More createFromParcel(Parcel parcel) {
                    o_2.f(parcel, "parcel");
                    parcel.readInt();
                    return AnalyticScreen.More.INSTANCE;
                }

                @Override
                public final AnalyticScreen.More[] newArray(int i) {
                    return new AnalyticScreen.More[i];
                }
            }
            CREATOR = new MoreCreator();
        }

        private More() {
            super("/more", ScreenSection.OTHER, null);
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
     * Same singleton parcel pattern as ReviewAppointment. This screen and all the /settings
     * screens below report under PROFILE.
     */
    public static final class Settings extends AnalyticScreen {
        public static final AnalyticScreen.Settings INSTANCE = new AnalyticScreen.Settings();
        public static final Parcelable.Creator<AnalyticScreen.Settings> CREATOR;

        static {
            final class SettingsCreator implements Parcelable.Creator<AnalyticScreen.Settings> {
                @Override
                public final AnalyticScreen.Settings createFromParcel(Parcel parcel) {
                    o_2.f(parcel, "parcel");
                    parcel.readInt();
                    return AnalyticScreen.Settings.INSTANCE;
                }

                @Override
                public final AnalyticScreen.Settings[] newArray(int i) {
                    return new AnalyticScreen.Settings[i];
                }
            }
            CREATOR = new SettingsCreator();
        }

        private Settings() {
            super("/settings", ScreenSection.PROFILE, null);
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
     * Same singleton parcel pattern as ReviewAppointment.
     */
    public static final class SettingsPaymentMethods extends AnalyticScreen {
        public static final AnalyticScreen.SettingsPaymentMethods INSTANCE = new AnalyticScreen.SettingsPaymentMethods();
        public static final Parcelable.Creator<AnalyticScreen.SettingsPaymentMethods> CREATOR;

        static {
            final class SettingsPaymentMethodsCreator implements Parcelable.Creator<AnalyticScreen.SettingsPaymentMethods> {
                @Override
                public final AnalyticScreen.SettingsPaymentMethods createFromParcel(Parcel parcel) {
                    o_2.f(parcel, "parcel");
                    parcel.readInt();
                    return AnalyticScreen.SettingsPaymentMethods.INSTANCE;
                }

                @Override
                public final AnalyticScreen.SettingsPaymentMethods[] newArray(int i) {
                    return new AnalyticScreen.SettingsPaymentMethods[i];
                }
            }
            CREATOR = new SettingsPaymentMethodsCreator();
        }

        private SettingsPaymentMethods() {
            super("/settings/payment-methods", ScreenSection.PROFILE, null);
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
     * Same singleton parcel pattern as ReviewAppointment.
     */
    public static final class SettingsEmailNotifications extends AnalyticScreen {
        public static final AnalyticScreen.SettingsEmailNotifications INSTANCE = new AnalyticScreen.SettingsEmailNotifications();
        public static final Parcelable.Creator<AnalyticScreen.SettingsEmailNotifications> CREATOR;

        static {
            final class SettingsEmailNotificationsCreator implements Parcelable.Creator<AnalyticScreen.SettingsEmailNotifications> {
                @Override
                public final AnalyticScreen.SettingsEmailNotifications createFromParcel(Parcel parcel) {
                    o_2.f(parcel, "parcel");
                    parcel.readInt();
                    return AnalyticScreen.SettingsEmailNotifications.INSTANCE;
                }

                @Override
                public final AnalyticScreen.SettingsEmailNotifications[] newArray(int i) {
                    return new AnalyticScreen.SettingsEmailNotifications[i];
                }
            }
            CREATOR = new SettingsEmailNotificationsCreator();
        }

        private SettingsEmailNotifications() {
            super("/settings/email-notifications", ScreenSection.PROFILE, null);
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
     * Same singleton parcel pattern as ReviewAppointment.
     */
    public static final class SettingsPushNotifications extends AnalyticScreen {
        public static final AnalyticScreen.SettingsPushNotifications INSTANCE = new AnalyticScreen.SettingsPushNotifications();
        public static final Parcelable.Creator<AnalyticScreen.SettingsPushNotifications> CREATOR;

        static {
            final class SettingsPushNotificationsCreator implements Parcelable.Creator<AnalyticScreen.SettingsPushNotifications> {
                @Override
                public final AnalyticScreen.SettingsPushNotifications createFromParcel(Parcel parcel) {
                    o_2.f(parcel, "parcel");
                    parcel.readInt();
                    return AnalyticScreen.SettingsPushNotifications.INSTANCE;
                }

                @Override
                public final AnalyticScreen.SettingsPushNotifications[] newArray(int i) {
                    return new AnalyticScreen.SettingsPushNotifications[i];
                }
            }
            CREATOR = new SettingsPushNotificationsCreator();
        }

        private SettingsPushNotifications() {
            super("/settings/push-notifications", ScreenSection.PROFILE, null);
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
     * Same singleton parcel pattern as ReviewAppointment.
     */
    public static final class SettingsPersonalisation extends AnalyticScreen {
        public static final AnalyticScreen.SettingsPersonalisation INSTANCE = new AnalyticScreen.SettingsPersonalisation();
        public static final Parcelable.Creator<AnalyticScreen.SettingsPersonalisation> CREATOR;

        static {
            final class SettingsPersonalisationCreator implements Parcelable.Creator<AnalyticScreen.SettingsPersonalisation> {
                @Override
                public final AnalyticScreen.SettingsPersonalisation createFromParcel(Parcel parcel) {
                    o_2.f(parcel, "parcel");
                    parcel.readInt();
                    return AnalyticScreen.SettingsPersonalisation.INSTANCE;
                }

                @Override
                public final AnalyticScreen.SettingsPersonalisation[] newArray(int i) {
                    return new AnalyticScreen.SettingsPersonalisation[i];
                }
            }
            CREATOR = new SettingsPersonalisationCreator();
        }

        private SettingsPersonalisation() {
            super("/settings/personalisation", ScreenSection.PROFILE, null);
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
     * Same singleton parcel pattern as ReviewAppointment. The path sits under /settings even
     * though the class name does not say so.
     */
    public static final class ClaimsData extends AnalyticScreen {
        public static final AnalyticScreen.ClaimsData INSTANCE = new AnalyticScreen.ClaimsData();
        public static final Parcelable.Creator<AnalyticScreen.ClaimsData> CREATOR;

        static {
            final class ClaimsDataCreator implements Parcelable.Creator<AnalyticScreen.ClaimsData> {
                @Override
                public final AnalyticScreen.ClaimsData createFromParcel(Parcel parcel) {
                    o_2.f(parcel, "parcel");
                    parcel.readInt();
                    return AnalyticScreen.ClaimsData.INSTANCE;
                }

                @Override
                public final AnalyticScreen.ClaimsData[] newArray(int i) {
                    return new AnalyticScreen.ClaimsData[i];
                }
            }
            CREATOR = new ClaimsDataCreator();
        }

        private ClaimsData() {
            super("/settings/claims-data", ScreenSection.PROFILE, null);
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
     * Same singleton parcel pattern as ReviewAppointment. Its path is "/terms", outside /settings,
     * yet it still reports under PROFILE.
     */
    public static final class LifeworksTerms extends AnalyticScreen {
        public static final AnalyticScreen.LifeworksTerms INSTANCE = new AnalyticScreen.LifeworksTerms();
        public static final Parcelable.Creator<AnalyticScreen.LifeworksTerms> CREATOR;

        static {
            final class LifeworksTermsCreator implements Parcelable.Creator<AnalyticScreen.LifeworksTerms> {
                @Override
                public final AnalyticScreen.LifeworksTerms createFromParcel(Parcel parcel) {
                    o_2.f(parcel, "parcel");
                    parcel.readInt();
                    return AnalyticScreen.LifeworksTerms.INSTANCE;
                }

                @Override
                public final AnalyticScreen.LifeworksTerms[] newArray(int i) {
                    return new AnalyticScreen.LifeworksTerms[i];
                }
            }
            CREATOR = new LifeworksTermsCreator();
        }

        private LifeworksTerms() {
            super("/terms", ScreenSection.PROFILE, null);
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
     * Same singleton parcel pattern as ReviewAppointment.
     */
    public static final class ConsentDetail extends AnalyticScreen {
        public static final AnalyticScreen.ConsentDetail INSTANCE = new AnalyticScreen.ConsentDetail();
        public static final Parcelable.Creator<AnalyticScreen.ConsentDetail> CREATOR;

        static {
            final class ConsentDetailCreator implements Parcelable.Creator<AnalyticScreen.ConsentDetail> {
                @Override
                public final AnalyticScreen.ConsentDetail createFromParcel(Parcel parcel) {
                    o_2.f(parcel, "parcel");
                    parcel.readInt();
                    return AnalyticScreen.ConsentDetail.INSTANCE;
                }

                @Override
                public final AnalyticScreen.ConsentDetail[] newArray(int i) {
                    return new AnalyticScreen.ConsentDetail[i];
                }
            }
            CREATOR = new ConsentDetailCreator();
        }

        private ConsentDetail() {
            // ":consent_type" stays literal text. This one instance stands for every consent type,
            // so the path alone cannot tell which consent was shown.
            super("/consent/:consent_type", ScreenSection.PROFILE, null);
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
     * Same singleton parcel pattern as ReviewAppointment. Like ConsentDetail, it reports under
     * PROFILE.
     */
    public static final class ConsentSettings extends AnalyticScreen {
        public static final AnalyticScreen.ConsentSettings INSTANCE = new AnalyticScreen.ConsentSettings();
        public static final Parcelable.Creator<AnalyticScreen.ConsentSettings> CREATOR;

        static {
            final class ConsentSettingsCreator implements Parcelable.Creator<AnalyticScreen.ConsentSettings> {
                @Override
                public final AnalyticScreen.ConsentSettings createFromParcel(Parcel parcel) {
                    o_2.f(parcel, "parcel");
                    parcel.readInt();
                    return AnalyticScreen.ConsentSettings.INSTANCE;
                }

                @Override
                public final AnalyticScreen.ConsentSettings[] newArray(int i) {
                    return new AnalyticScreen.ConsentSettings[i];
                }
            }
            CREATOR = new ConsentSettingsCreator();
        }

        private ConsentSettings() {
            super("/consent", ScreenSection.PROFILE, null);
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
     * Same singleton parcel pattern as ReviewAppointment.
     */
    public static final class ZenDesk extends AnalyticScreen {
        public static final AnalyticScreen.ZenDesk INSTANCE = new AnalyticScreen.ZenDesk();
        public static final Parcelable.Creator<AnalyticScreen.ZenDesk> CREATOR;

        static {
            final class ZenDeskCreator implements Parcelable.Creator<AnalyticScreen.ZenDesk> {
                @Override
                public final AnalyticScreen.ZenDesk createFromParcel(Parcel parcel) {
                    o_2.f(parcel, "parcel");
                    parcel.readInt();
                    return AnalyticScreen.ZenDesk.INSTANCE;
                }

                @Override
                public final AnalyticScreen.ZenDesk[] newArray(int i) {
                    return new AnalyticScreen.ZenDesk[i];
                }
            }
            CREATOR = new ZenDeskCreator();
        }

        private ZenDesk() {
            super("/zendesk", ScreenSection.OTHER, null);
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
     * Same singleton parcel pattern as ReviewAppointment.
     */
    public static final class AppUpdate extends AnalyticScreen {
        public static final AnalyticScreen.AppUpdate INSTANCE = new AnalyticScreen.AppUpdate();
        public static final Parcelable.Creator<AnalyticScreen.AppUpdate> CREATOR;

        static {
            final class AppUpdateCreator implements Parcelable.Creator<AnalyticScreen.AppUpdate> {
                @Override
                public final AnalyticScreen.AppUpdate createFromParcel(Parcel parcel) {
                    o_2.f(parcel, "parcel");
                    parcel.readInt();
                    return AnalyticScreen.AppUpdate.INSTANCE;
                }

                @Override
                public final AnalyticScreen.AppUpdate[] newArray(int i) {
                    return new AnalyticScreen.AppUpdate[i];
                }
            }
            CREATOR = new AppUpdateCreator();
        }

        private AppUpdate() {
            super("/app-update", ScreenSection.OTHER, null);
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
     * Same singleton parcel pattern as ReviewAppointment.
     */
    public static final class Gallery extends AnalyticScreen {
        public static final AnalyticScreen.Gallery INSTANCE = new AnalyticScreen.Gallery();
        public static final Parcelable.Creator<AnalyticScreen.Gallery> CREATOR;

        static {
            final class GalleryCreator implements Parcelable.Creator<AnalyticScreen.Gallery> {
                @Override
                public final AnalyticScreen.Gallery createFromParcel(Parcel parcel) {
                    o_2.f(parcel, "parcel");
                    parcel.readInt();
                    return AnalyticScreen.Gallery.INSTANCE;
                }

                @Override
                public final AnalyticScreen.Gallery[] newArray(int i) {
                    return new AnalyticScreen.Gallery[i];
                }
            }
            CREATOR = new GalleryCreator();
        }

        private Gallery() {
            super("/gallery", ScreenSection.OTHER, null);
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
     * Same singleton parcel pattern as ReviewAppointment. It is the only screen in this file under
     * SOCIAL.
     */
    public static final class NewPostCompose extends AnalyticScreen {
        public static final AnalyticScreen.NewPostCompose INSTANCE = new AnalyticScreen.NewPostCompose();
        public static final Parcelable.Creator<AnalyticScreen.NewPostCompose> CREATOR;

        static {
            final class NewPostComposeCreator implements Parcelable.Creator<AnalyticScreen.NewPostCompose> {
                @Override
                public final AnalyticScreen.NewPostCompose createFromParcel(Parcel parcel) {
                    o_2.f(parcel, "parcel");
                    parcel.readInt();
                    return AnalyticScreen.NewPostCompose.INSTANCE;
                }

                @Override
                public final AnalyticScreen.NewPostCompose[] newArray(int i) {
                    return new AnalyticScreen.NewPostCompose[i];
                }
            }
            CREATOR = new NewPostComposeCreator();
        }

        private NewPostCompose() {
            super("/new-post/compose", ScreenSection.SOCIAL, null);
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
     * Same singleton parcel pattern as ReviewAppointment.
     */
    public static final class FullScreenVideo extends AnalyticScreen {
        public static final AnalyticScreen.FullScreenVideo INSTANCE = new AnalyticScreen.FullScreenVideo();
        public static final Parcelable.Creator<AnalyticScreen.FullScreenVideo> CREATOR;

        static {
            final class FullScreenVideoCreator implements Parcelable.Creator<AnalyticScreen.FullScreenVideo> {
                @Override
                public final AnalyticScreen.FullScreenVideo createFromParcel(Parcel parcel) {
                    o_2.f(parcel, "parcel");
                    parcel.readInt();
                    return AnalyticScreen.FullScreenVideo.INSTANCE;
                }

                @Override
                public final AnalyticScreen.FullScreenVideo[] newArray(int i) {
                    return new AnalyticScreen.FullScreenVideo[i];
                }
            }
            CREATOR = new FullScreenVideoCreator();
        }

        private FullScreenVideo() {
            super("/fullscreen-video", ScreenSection.OTHER, null);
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
     * Same singleton parcel pattern as ReviewAppointment.
     */
    public static final class FullScreenAudio extends AnalyticScreen {
        public static final AnalyticScreen.FullScreenAudio INSTANCE = new AnalyticScreen.FullScreenAudio();
        public static final Parcelable.Creator<AnalyticScreen.FullScreenAudio> CREATOR;

        static {
            final class FullScreenAudioCreator implements Parcelable.Creator<AnalyticScreen.FullScreenAudio> {
                @Override
                public final AnalyticScreen.FullScreenAudio createFromParcel(Parcel parcel) {
                    o_2.f(parcel, "parcel");
                    parcel.readInt();
                    return AnalyticScreen.FullScreenAudio.INSTANCE;
                }

                @Override
                public final AnalyticScreen.FullScreenAudio[] newArray(int i) {
                    return new AnalyticScreen.FullScreenAudio[i];
                }
            }
            CREATOR = new FullScreenAudioCreator();
        }

        private FullScreenAudio() {
            super("/fullscreen-audio", ScreenSection.OTHER, null);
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
     * Same singleton parcel pattern as ReviewAppointment.
     */
    public static final class Unknown extends AnalyticScreen {
        public static final AnalyticScreen.Unknown INSTANCE = new AnalyticScreen.Unknown();
        public static final Parcelable.Creator<AnalyticScreen.Unknown> CREATOR;

        static {
            final class UnknownCreator implements Parcelable.Creator<AnalyticScreen.Unknown> {
                @Override
                public final AnalyticScreen.Unknown createFromParcel(Parcel parcel) {
                    o_2.f(parcel, "parcel");
                    parcel.readInt();
                    return AnalyticScreen.Unknown.INSTANCE;
                }

                @Override
                public final AnalyticScreen.Unknown[] newArray(int i) {
                    return new AnalyticScreen.Unknown[i];
                }
            }
            CREATOR = new UnknownCreator();
        }

        private Unknown() {
            // Same empty path and OTHER section as Ignore. Only the class tells the two apart, so
            // code that branches on them must check the type or instance, not the path.
            super("", ScreenSection.OTHER, null);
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
     * Same singleton parcel pattern as ReviewAppointment.
     */
    public static final class Ignore extends AnalyticScreen {
        public static final AnalyticScreen.Ignore INSTANCE = new AnalyticScreen.Ignore();
        public static final Parcelable.Creator<AnalyticScreen.Ignore> CREATOR;

        static {
            final class IgnoreCreator implements Parcelable.Creator<AnalyticScreen.Ignore> {
                @Override
                public final AnalyticScreen.Ignore createFromParcel(Parcel parcel) {
                    o_2.f(parcel, "parcel");
                    parcel.readInt();
                    return AnalyticScreen.Ignore.INSTANCE;
                }

                @Override
                public final AnalyticScreen.Ignore[] newArray(int i) {
                    return new AnalyticScreen.Ignore[i];
                }
            }
            CREATOR = new IgnoreCreator();
        }

        private Ignore() {
            // Shares its empty path and OTHER section with Unknown; only the type distinguishes
            // them.
            super("", ScreenSection.OTHER, null);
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
