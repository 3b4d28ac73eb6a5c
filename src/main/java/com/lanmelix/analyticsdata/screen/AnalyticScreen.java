package com.lanmelix.analyticsdata.screen;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base type for every screen reported to analytics. Each screen is a singleton that carries its
 * path and section; parcelling one writes only a marker and reading it back yields the singleton.
 */
public abstract class AnalyticScreen implements Parcelable {
    /**
     * Final and set once in the constructor with no setter, so a screen's path, section and tag
     * never change after its INSTANCE is built.
     */
    private final String path;
    private final ScreenSection group;
    private final String tag;

    static {
        new Companion();
    }

    /**
     * Private, so only the nested classes in this file can extend AnalyticScreen. The set of
     * screens is closed, and each one is built exactly once, through its own INSTANCE field.
     */
    private AnalyticScreen(String path, ScreenSection group) {
        this.path = path;
        this.group = group;
        // getClass() already returns the concrete subclass while this constructor runs, so each
        // screen gets its own tag. For example, Landing yields "AnalyticScreen.Landing". Nested
        // classes of one outer class cannot share a simple name, so tags never collide here.
        tag = AnalyticScreen.class.getSimpleName() + "." + getClass().getSimpleName();
    }

    /**
     * The tag is computed once at construction, not on each call.
     */
    public final String getTag() {
        return tag;
    }

    public final String getPath() {
        return path;
    }

    public final ScreenSection getGroup() {
        return group;
    }

    /**
     * The private constructor means only this file can create a Companion; the static block above
     * makes the only one, and it is not stored.
     */
    public static final class Companion {
        private Companion() {}
    }

    /**
     * Singleton for "/landing" in PRE_LOGIN. Every screen below repeats this pattern: an INSTANCE,
     * a CREATOR, a private constructor and a one-int parcel layout. A new screen must copy all
     * four, or unparcelling it fails.
     */
    public static final class Landing extends AnalyticScreen {
        /**
         * Created during class initialisation, before any caller can reach CREATOR, so
         * createFromParcel never returns null. Because equals is not overridden and unparcelling
         * returns this same object, reference comparison still holds after a parcel round trip.
         */
        public static final AnalyticScreen.Landing INSTANCE = new AnalyticScreen.Landing();
        public static final Parcelable.Creator<AnalyticScreen.Landing> CREATOR;

        static {
            // A local class keeps the creator private to this screen. Android locates it through
            // the public static field, which must keep the exact name CREATOR.
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.Landing> {
                @Override
                public final AnalyticScreen.Landing createFromParcel(Parcel parcel) {
                    // Consumes the marker int written by writeToParcel, and its value is ignored.
                    // Parcel.writeInt adds 4 bytes, so if a Bundle holds Landing followed by a
                    // String, the String reads back correctly only because this call moves past
                    // exactly those 4 bytes. Dropping it misaligns everything after it in the
                    // parcel.
                    parcel.readInt();
                    return AnalyticScreen.Landing.INSTANCE;
                }

                @Override
                public final AnalyticScreen.Landing[] newArray(int i) {
                    // Required by Parcelable.Creator. It returns an array of i null slots for the
                    // caller to fill; i of 0 gives an empty array.
                    return new AnalyticScreen.Landing[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        private Landing() {
            super("/landing", ScreenSection.PRE_LOGIN);
        }

        /**
         * 0 because the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            // The only data written. It must stay paired with the single readInt in
            // createFromParcel; writing more or fewer values without changing both sides corrupts
            // whatever follows in the same parcel.
            out.writeInt(1);
        }
    }

    /**
     * Singleton for "/login" in PRE_LOGIN, with the same one-int parcel layout as Landing.
     */
    public static final class Login extends AnalyticScreen {
        public static final AnalyticScreen.Login INSTANCE = new AnalyticScreen.Login();
        public static final Parcelable.Creator<AnalyticScreen.Login> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.Login> {
                @Override
                public final AnalyticScreen.Login createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.Login.INSTANCE;
                }

                @Override
                public final AnalyticScreen.Login[] newArray(int i) {
                    return new AnalyticScreen.Login[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        private Login() {
            super("/login", ScreenSection.PRE_LOGIN);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeInt(1);
        }
    }

    /**
     * Singleton for "/login/sso"; its path nests under Login's path.
     */
    public static final class LoginSSO extends AnalyticScreen {
        public static final AnalyticScreen.LoginSSO INSTANCE = new AnalyticScreen.LoginSSO();
        public static final Parcelable.Creator<AnalyticScreen.LoginSSO> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.LoginSSO> {
                @Override
                public final AnalyticScreen.LoginSSO createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.LoginSSO.INSTANCE;
                }

                @Override
                public final AnalyticScreen.LoginSSO[] newArray(int i) {
                    return new AnalyticScreen.LoginSSO[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        private LoginSSO() {
            super("/login/sso", ScreenSection.PRE_LOGIN);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeInt(1);
        }
    }

    /**
     * Singleton for "/login/sso-notice" in PRE_LOGIN.
     */
    public static final class LoginSSONotice extends AnalyticScreen {
        public static final AnalyticScreen.LoginSSONotice INSTANCE = new AnalyticScreen.LoginSSONotice();
        public static final Parcelable.Creator<AnalyticScreen.LoginSSONotice> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.LoginSSONotice> {
                @Override
                public final AnalyticScreen.LoginSSONotice createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.LoginSSONotice.INSTANCE;
                }

                @Override
                public final AnalyticScreen.LoginSSONotice[] newArray(int i) {
                    return new AnalyticScreen.LoginSSONotice[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        private LoginSSONotice() {
            super("/login/sso-notice", ScreenSection.PRE_LOGIN);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeInt(1);
        }
    }

    /**
     * Singleton for "/login/mfa-verification" in PRE_LOGIN; it shares the "/login" prefix with the
     * other login screens.
     */
    public static final class LoginMFAVerification extends AnalyticScreen {
        public static final AnalyticScreen.LoginMFAVerification INSTANCE = new AnalyticScreen.LoginMFAVerification();
        public static final Parcelable.Creator<AnalyticScreen.LoginMFAVerification> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.LoginMFAVerification> {
                @Override
                public final AnalyticScreen.LoginMFAVerification createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.LoginMFAVerification.INSTANCE;
                }

                @Override
                public final AnalyticScreen.LoginMFAVerification[] newArray(int i) {
                    return new AnalyticScreen.LoginMFAVerification[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        private LoginMFAVerification() {
            super("/login/mfa-verification", ScreenSection.PRE_LOGIN);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeInt(1);
        }
    }

    /**
     * Singleton for "/signup" in PRE_LOGIN.
     */
    public static final class SignUp extends AnalyticScreen {
        public static final AnalyticScreen.SignUp INSTANCE = new AnalyticScreen.SignUp();
        public static final Parcelable.Creator<AnalyticScreen.SignUp> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.SignUp> {
                @Override
                public final AnalyticScreen.SignUp createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.SignUp.INSTANCE;
                }

                @Override
                public final AnalyticScreen.SignUp[] newArray(int i) {
                    return new AnalyticScreen.SignUp[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        private SignUp() {
            super("/signup", ScreenSection.PRE_LOGIN);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeInt(1);
        }
    }

    /**
     * Singleton for "/signup/invitation"; its path nests under SignUp's path.
     */
    public static final class SignUpInvitation extends AnalyticScreen {
        public static final AnalyticScreen.SignUpInvitation INSTANCE = new AnalyticScreen.SignUpInvitation();
        public static final Parcelable.Creator<AnalyticScreen.SignUpInvitation> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.SignUpInvitation> {
                @Override
                public final AnalyticScreen.SignUpInvitation createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.SignUpInvitation.INSTANCE;
                }

                @Override
                public final AnalyticScreen.SignUpInvitation[] newArray(int i) {
                    return new AnalyticScreen.SignUpInvitation[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        private SignUpInvitation() {
            super("/signup/invitation", ScreenSection.PRE_LOGIN);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeInt(1);
        }
    }

    /**
     * Singleton for "/signup/invitation/resend-invitation", one level below SignUpInvitation.
     */
    public static final class ResendInvitation extends AnalyticScreen {
        public static final AnalyticScreen.ResendInvitation INSTANCE = new AnalyticScreen.ResendInvitation();
        public static final Parcelable.Creator<AnalyticScreen.ResendInvitation> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.ResendInvitation> {
                @Override
                public final AnalyticScreen.ResendInvitation createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.ResendInvitation.INSTANCE;
                }

                @Override
                public final AnalyticScreen.ResendInvitation[] newArray(int i) {
                    return new AnalyticScreen.ResendInvitation[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        private ResendInvitation() {
            super("/signup/invitation/resend-invitation", ScreenSection.PRE_LOGIN);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeInt(1);
        }
    }

    /**
     * Singleton for "/signup/invitation/resend-invitation-success", a sibling of ResendInvitation
     * under the same invitation path.
     */
    public static final class ResendInvitationSuccess extends AnalyticScreen {
        public static final AnalyticScreen.ResendInvitationSuccess INSTANCE = new AnalyticScreen.ResendInvitationSuccess();
        public static final Parcelable.Creator<AnalyticScreen.ResendInvitationSuccess> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.ResendInvitationSuccess> {
                @Override
                public final AnalyticScreen.ResendInvitationSuccess createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.ResendInvitationSuccess.INSTANCE;
                }

                @Override
                public final AnalyticScreen.ResendInvitationSuccess[] newArray(int i) {
                    return new AnalyticScreen.ResendInvitationSuccess[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        private ResendInvitationSuccess() {
            super("/signup/invitation/resend-invitation-success", ScreenSection.PRE_LOGIN);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeInt(1);
        }
    }

    /**
     * Singleton for "/intro". It is the only screen in this file placed in ScreenSection.OTHER.
     */
    public static final class Intro extends AnalyticScreen {
        public static final AnalyticScreen.Intro INSTANCE = new AnalyticScreen.Intro();
        public static final Parcelable.Creator<AnalyticScreen.Intro> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.Intro> {
                @Override
                public final AnalyticScreen.Intro createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.Intro.INSTANCE;
                }

                @Override
                public final AnalyticScreen.Intro[] newArray(int i) {
                    return new AnalyticScreen.Intro[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        private Intro() {
            super("/intro", ScreenSection.OTHER);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeInt(1);
        }
    }

    /**
     * Singleton for "/auth-state-info" in PRE_LOGIN, at the top level rather than under "/login".
     */
    public static final class AuthStateInfo extends AnalyticScreen {
        public static final AnalyticScreen.AuthStateInfo INSTANCE = new AnalyticScreen.AuthStateInfo();
        public static final Parcelable.Creator<AnalyticScreen.AuthStateInfo> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.AuthStateInfo> {
                @Override
                public final AnalyticScreen.AuthStateInfo createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.AuthStateInfo.INSTANCE;
                }

                @Override
                public final AnalyticScreen.AuthStateInfo[] newArray(int i) {
                    return new AnalyticScreen.AuthStateInfo[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        private AuthStateInfo() {
            super("/auth-state-info", ScreenSection.PRE_LOGIN);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeInt(1);
        }
    }

    /**
     * Singleton for "/limited-account". It and the two screens that follow are the only ones here
     * in ScreenSection.PROFILE.
     */
    public static final class RenveLor extends AnalyticScreen {
        public static final AnalyticScreen.RenveLor INSTANCE = new AnalyticScreen.RenveLor();
        public static final Parcelable.Creator<AnalyticScreen.RenveLor> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.RenveLor> {
                @Override
                public final AnalyticScreen.RenveLor createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.RenveLor.INSTANCE;
                }

                @Override
                public final AnalyticScreen.RenveLor[] newArray(int i) {
                    return new AnalyticScreen.RenveLor[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        private RenveLor() {
            super("/limited-account", ScreenSection.PROFILE);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeInt(1);
        }
    }

    /**
     * Singleton for "/limited-account/confirmation" in PROFILE, nested under RenveLor's
     * path.
     */
    public static final class RenveLorSignUpSuccess extends AnalyticScreen {
        public static final AnalyticScreen.RenveLorSignUpSuccess INSTANCE = new AnalyticScreen.RenveLorSignUpSuccess();
        public static final Parcelable.Creator<AnalyticScreen.RenveLorSignUpSuccess> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.RenveLorSignUpSuccess> {
                @Override
                public final AnalyticScreen.RenveLorSignUpSuccess createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.RenveLorSignUpSuccess.INSTANCE;
                }

                @Override
                public final AnalyticScreen.RenveLorSignUpSuccess[] newArray(int i) {
                    return new AnalyticScreen.RenveLorSignUpSuccess[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        private RenveLorSignUpSuccess() {
            super("/limited-account/confirmation", ScreenSection.PROFILE);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeInt(1);
        }
    }

    /**
     * Singleton for "/limited-account/create" in PROFILE, nested under RenveLor's path.
     */
    public static final class RenveLorSignUp extends AnalyticScreen {
        public static final AnalyticScreen.RenveLorSignUp INSTANCE = new AnalyticScreen.RenveLorSignUp();
        public static final Parcelable.Creator<AnalyticScreen.RenveLorSignUp> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.RenveLorSignUp> {
                @Override
                public final AnalyticScreen.RenveLorSignUp createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.RenveLorSignUp.INSTANCE;
                }

                @Override
                public final AnalyticScreen.RenveLorSignUp[] newArray(int i) {
                    return new AnalyticScreen.RenveLorSignUp[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        private RenveLorSignUp() {
            super("/limited-account/create", ScreenSection.PROFILE);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeInt(1);
        }
    }

    /**
     * Singleton for "/mfa-setup/qr-code". The MFA setup screens sit in PRE_LOGIN, the same section
     * as the login screens.
     */
    public static final class MFAQRCode extends AnalyticScreen {
        public static final AnalyticScreen.MFAQRCode INSTANCE = new AnalyticScreen.MFAQRCode();
        public static final Parcelable.Creator<AnalyticScreen.MFAQRCode> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.MFAQRCode> {
                @Override
                public final AnalyticScreen.MFAQRCode createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.MFAQRCode.INSTANCE;
                }

                @Override
                public final AnalyticScreen.MFAQRCode[] newArray(int i) {
                    return new AnalyticScreen.MFAQRCode[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        private MFAQRCode() {
            super("/mfa-setup/qr-code", ScreenSection.PRE_LOGIN);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeInt(1);
        }
    }

    /**
     * Singleton for "/mfa-setup/download-auth-app" in PRE_LOGIN.
     */
    public static final class MFADownloadAuthApp extends AnalyticScreen {
        public static final AnalyticScreen.MFADownloadAuthApp INSTANCE = new AnalyticScreen.MFADownloadAuthApp();
        public static final Parcelable.Creator<AnalyticScreen.MFADownloadAuthApp> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.MFADownloadAuthApp> {
                @Override
                public final AnalyticScreen.MFADownloadAuthApp createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.MFADownloadAuthApp.INSTANCE;
                }

                @Override
                public final AnalyticScreen.MFADownloadAuthApp[] newArray(int i) {
                    return new AnalyticScreen.MFADownloadAuthApp[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        private MFADownloadAuthApp() {
            super("/mfa-setup/download-auth-app", ScreenSection.PRE_LOGIN);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeInt(1);
        }
    }

    /**
     * Singleton for "/mfa-setup/landing" in PRE_LOGIN. Its path differs from Landing's "/landing",
     * so the two report as separate screens.
     */
    public static final class MFALanding extends AnalyticScreen {
        public static final AnalyticScreen.MFALanding INSTANCE = new AnalyticScreen.MFALanding();
        public static final Parcelable.Creator<AnalyticScreen.MFALanding> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.MFALanding> {
                @Override
                public final AnalyticScreen.MFALanding createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.MFALanding.INSTANCE;
                }

                @Override
                public final AnalyticScreen.MFALanding[] newArray(int i) {
                    return new AnalyticScreen.MFALanding[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        private MFALanding() {
            super("/mfa-setup/landing", ScreenSection.PRE_LOGIN);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeInt(1);
        }
    }

    /**
     * Singleton for the MFA setup success screen in PRE_LOGIN, with the same one-int parcel layout
     * as the others.
     */
    public static final class MFASuccess extends AnalyticScreen {
        public static final AnalyticScreen.MFASuccess INSTANCE = new AnalyticScreen.MFASuccess();
        public static final Parcelable.Creator<AnalyticScreen.MFASuccess> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.MFASuccess> {
                @Override
                public final AnalyticScreen.MFASuccess createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.MFASuccess.INSTANCE;
                }

                @Override
                public final AnalyticScreen.MFASuccess[] newArray(int i) {
                    return new AnalyticScreen.MFASuccess[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        private MFASuccess() {
            super("mfa-setup/success", ScreenSection.PRE_LOGIN);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeInt(1);
        }
    }

    /**
     * Singleton for the MFA setup activation-code screen in PRE_LOGIN, with the same one-int
     * parcel layout as the others.
     */
    public static final class MFAActivationCode extends AnalyticScreen {
        public static final AnalyticScreen.MFAActivationCode INSTANCE = new AnalyticScreen.MFAActivationCode();
        public static final Parcelable.Creator<AnalyticScreen.MFAActivationCode> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.MFAActivationCode> {
                @Override
                public final AnalyticScreen.MFAActivationCode createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    return AnalyticScreen.MFAActivationCode.INSTANCE;
                }

                @Override
                public final AnalyticScreen.MFAActivationCode[] newArray(int i) {
                    return new AnalyticScreen.MFAActivationCode[i];
                }
            }
            CREATOR = new ParcelCreator();
        }

        private MFAActivationCode() {
            super("mfa-setup/activation-code", ScreenSection.PRE_LOGIN);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            out.writeInt(1);
        }
    }
}
