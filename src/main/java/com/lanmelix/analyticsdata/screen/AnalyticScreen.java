/*
 * Defines the fixed set of screens that analytics can name. Each nested final class has one
 * INSTANCE, built when that class is initialized, holding three values: a path template such as
 * "/feed/:id", a ScreenSection, and a tag of the form "AnalyticScreen.<ClassName>". Both base
 * constructors are private, so only classes declared inside this body can extend AnalyticScreen,
 * and the final getters return the three values unchanged. For parcelling, each screen writes a
 * single int 1; its CREATOR reads one int, ignores the value and returns the same INSTANCE, so a
 * screen read back from a parcel is the original object. Placeholders such as ":id" and "*" stay
 * literal text, and nothing here substitutes real ids.
 */
package com.lanmelix.analyticsdata.screen;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base type for every screen reported to analytics. Each screen is a singleton that carries its
 * path and section; parcelling one writes only a marker and reading it back yields the singleton.
 */
public abstract class AnalyticScreen implements Parcelable {
    /**
     * Route template for the screen. Placeholders like ":userId" are kept as written, so one
     * object stands for the screen whatever id is on display.
     */
    private final String path;
    /**
     * Section the screen is grouped under. Only the constructor argument sets it, so it need not
     * follow the first path segment: "/offers/tiering-rewards" reports WELLBEING while
     * "/offers/in-store" reports PERKS.
     */
    private final ScreenSection group;
    /**
     * Computed from class names rather than passed in, so renaming a nested class changes the
     * string getTag returns for that screen.
     */
    private final String tag;

    static {
        // Runs once, when AnalyticScreen itself is initialized. The JVM finishes this before any
        // nested screen's static initializer, so it has run before the first INSTANCE exists. The
        // Companion object is not stored anywhere.
        new Companion();
    }

    /**
     * Private, like the other constructor, so no class outside this body can extend AnalyticScreen
     * and the set of screens is closed here.
     */
    private AnalyticScreen(String path, ScreenSection group) {
        this.path = path;
        this.group = group;
        // getClass() returns the runtime subclass even inside the base constructor. For Login this
        // gives "AnalyticScreen" + "." + "Login" = "AnalyticScreen.Login". The simple name of a
        // nested class has no outer-class prefix, which is why the prefix is added by hand.
        tag = AnalyticScreen.class.getSimpleName() + "." + getClass().getSimpleName();
    }

    /**
     * The form most screens below call; the last argument is unused.
     */
    private AnalyticScreen(String path, ScreenSection group, Object unused) {
        // Forwards path and section unchanged, so a screen built through either constructor ends
        // with identical fields and the same tag.
        this(path, group);
    }

    /**
     * Final, like the other two getters, so no screen can report a value different from the one
     * computed when its INSTANCE was built.
     */
    public final String getTag() {
        return tag;
    }

    /**
     * Returns the template exactly as passed to the constructor, placeholders and all. No
     * substitution happens in this class.
     */
    public final String getPath() {
        return path;
    }

    /**
     * Returns the section given at construction. Screens under one path prefix can report
     * different sections (the "/limited-account" screens report PROFILE next to PRE_LOGIN login
     * screens), so this value, not the path, decides grouping.
     */
    public final ScreenSection getGroup() {
        return group;
    }

    /**
     * Has no members except a private constructor. The outer static block is the only place shown
     * that creates one.
     */
    public static final class Companion {
        private Companion() {}
    }

    /**
     * Pre-login screen at "/landing"; getTag returns "AnalyticScreen.Landing". Its CREATOR is
     * built from a local class inside a static block. The first run of screens uses this form, and
     * it behaves the same as the anonymous creators further down.
     */
    public static final class Landing extends AnalyticScreen {
        /**
         * Static initializers run in textual order, so this field is set before the static block
         * below builds CREATOR. The creator only reads INSTANCE when it is called, so ordering
         * cannot hand back null either way.
         */
        public static final AnalyticScreen.Landing INSTANCE = new AnalyticScreen.Landing();
        public static final Parcelable.Creator<AnalyticScreen.Landing> CREATOR;

        static {
            // A local class exists only inside this block, so CREATOR is the only instance of it
            // and holds no state.
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.Landing> {
                @Override
                public final AnalyticScreen.Landing createFromParcel(Parcel parcel) {
                    // Consumes the int written by writeToParcel so the parcel's read position
                    // moves past this screen. Without this read, whatever follows in the same
                    // parcel would be read from the marker's position. The value is never checked,
                    // so 0 or any other int is accepted.
                    parcel.readInt();
                    // Returns the shared object rather than a new one, so a Landing read from a
                    // parcel is == Landing.INSTANCE. No class here overrides equals, so identity
                    // is the only equality on offer.
                    return AnalyticScreen.Landing.INSTANCE;
                }

                @Override
                public final AnalyticScreen.Landing[] newArray(int i) {
                    // The new array holds null in every slot; nothing in this class fills it.
                    return new AnalyticScreen.Landing[i];
                }
            }
            // CREATOR is final with no initializer, so the compiler requires exactly this one
            // assignment in the static block.
            CREATOR = new ParcelCreator();
        }

        /**
         * Private, so INSTANCE is the only Landing that the shown code ever creates.
         */
        private Landing() {
            super("/landing", ScreenSection.PRE_LOGIN);
        }

        @Override
        public int describeContents() {
            // Zero means the parcelled form holds no file descriptors, which fits a payload of one
            // plain int.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int i) {
            // Writes only a marker. Path, section and tag are left out because the reader returns
            // the singleton that already holds them. The flags argument has no effect.
            out.writeInt(1);
        }
    }

    /**
     * Pre-login screen at "/login", tag "AnalyticScreen.Login". It uses the same static-block
     * creator pattern as Landing.
     */
    public static final class Login extends AnalyticScreen {
        public static final AnalyticScreen.Login INSTANCE = new AnalyticScreen.Login();
        public static final Parcelable.Creator<AnalyticScreen.Login> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.Login> {
                @Override
                public final AnalyticScreen.Login createFromParcel(Parcel parcel) {
                    // Reads and drops the marker so later reads from the parcel start after this
                    // screen's four bytes.
                    parcel.readInt();
                    // Hands back the singleton, so a Login compared by reference before and after
                    // a parcel round trip is the same object.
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
            // Pairs with the single readInt in the creator. Writing anything extra here without a
            // matching read there would shift every later read in the parcel.
            out.writeInt(1);
        }
    }

    /**
     * Screen at "/login/sso", one level under Login's path and in the same PRE_LOGIN section; tag
     * "AnalyticScreen.LoginSSO".
     */
    public static final class LoginSSO extends AnalyticScreen {
        public static final AnalyticScreen.LoginSSO INSTANCE = new AnalyticScreen.LoginSSO();
        public static final Parcelable.Creator<AnalyticScreen.LoginSSO> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.LoginSSO> {
                @Override
                public final AnalyticScreen.LoginSSO createFromParcel(Parcel parcel) {
                    // The marker's value is ignored, so a parcel holding any int at this position
                    // still yields LoginSSO.INSTANCE.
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
            // Private constructor, so INSTANCE is the only LoginSSO the shown code creates.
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
     * Screen at "/login/sso-notice". Its last segment is one path element, so the path is a
     * sibling of "/login/sso" rather than a child of it. Tag "AnalyticScreen.LoginSSONotice".
     */
    public static final class LoginSSONotice extends AnalyticScreen {
        public static final AnalyticScreen.LoginSSONotice INSTANCE = new AnalyticScreen.LoginSSONotice();
        public static final Parcelable.Creator<AnalyticScreen.LoginSSONotice> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.LoginSSONotice> {
                @Override
                public final AnalyticScreen.LoginSSONotice createFromParcel(Parcel parcel) {
                    // Same one-int contract as the other screens; the creator never looks at the
                    // value.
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
     * Screen at "/login/mfa-verification" in PRE_LOGIN. The MFA setup screens below use a separate
     * "/mfa-setup" prefix but the same section.
     */
    public static final class LoginMFAVerification extends AnalyticScreen {
        public static final AnalyticScreen.LoginMFAVerification INSTANCE = new AnalyticScreen.LoginMFAVerification();
        public static final Parcelable.Creator<AnalyticScreen.LoginMFAVerification> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.LoginMFAVerification> {
                @Override
                public final AnalyticScreen.LoginMFAVerification createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    // Returning INSTANCE means this creator never builds a second
                    // LoginMFAVerification.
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
     * Screen at "/signup", PRE_LOGIN, and the parent path of the invitation screens that follow;
     * tag "AnalyticScreen.SignUp".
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
            // The flags value is ignored; the output is the same four-byte int whatever the caller
            // passes.
            out.writeInt(1);
        }
    }

    /**
     * Screen at "/signup/invitation", PRE_LOGIN. Both resend screens below use this as their path
     * prefix.
     */
    public static final class SignUpInvitation extends AnalyticScreen {
        public static final AnalyticScreen.SignUpInvitation INSTANCE = new AnalyticScreen.SignUpInvitation();
        public static final Parcelable.Creator<AnalyticScreen.SignUpInvitation> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.SignUpInvitation> {
                @Override
                public final AnalyticScreen.SignUpInvitation createFromParcel(Parcel parcel) {
                    // Discards the marker. The parcel holds nothing else for this screen, so there
                    // is nothing more to read.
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
     * Screen at "/signup/invitation/resend-invitation", three segments below the root; tag
     * "AnalyticScreen.ResendInvitation".
     */
    public static final class ResendInvitation extends AnalyticScreen {
        public static final AnalyticScreen.ResendInvitation INSTANCE = new AnalyticScreen.ResendInvitation();
        public static final Parcelable.Creator<AnalyticScreen.ResendInvitation> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.ResendInvitation> {
                @Override
                public final AnalyticScreen.ResendInvitation createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    // The returned object already carries its path and section, which is why none
                    // of them are read from the parcel.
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
     * Screen at "/signup/invitation/resend-invitation-success". Like LoginSSONotice, its last
     * segment extends a sibling's name with a hyphen rather than nesting under it.
     */
    public static final class ResendInvitationSuccess extends AnalyticScreen {
        public static final AnalyticScreen.ResendInvitationSuccess INSTANCE = new AnalyticScreen.ResendInvitationSuccess();
        public static final Parcelable.Creator<AnalyticScreen.ResendInvitationSuccess> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.ResendInvitationSuccess> {
                @Override
                public final AnalyticScreen.ResendInvitationSuccess createFromParcel(Parcel parcel) {
                    // Marker consumed and ignored, keeping the parcel aligned for the next value.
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
     * Screen at "/intro". Unlike the login and sign-up screens around it, it reports
     * ScreenSection.OTHER, since the section comes only from the constructor argument.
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
            // OTHER is the only thing that separates this screen from its PRE_LOGIN neighbours
            // when events are grouped by section.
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
     * Screen at "/auth-state-info" in PRE_LOGIN; tag "AnalyticScreen.AuthStateInfo".
     */
    public static final class AuthStateInfo extends AnalyticScreen {
        public static final AnalyticScreen.AuthStateInfo INSTANCE = new AnalyticScreen.AuthStateInfo();
        public static final Parcelable.Creator<AnalyticScreen.AuthStateInfo> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.AuthStateInfo> {
                @Override
                public final AnalyticScreen.AuthStateInfo createFromParcel(Parcel parcel) {
                    // Reads the one int written by writeToParcel so reads stay in step with
                    // writes.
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
     * Screen at "/limited-account", reported under PROFILE, unlike the PRE_LOGIN screens before
     * it. The next two classes use paths nested under this one, with the same section.
     */
    public static final class RenveLor extends AnalyticScreen {
        public static final AnalyticScreen.RenveLor INSTANCE = new AnalyticScreen.RenveLor();
        public static final Parcelable.Creator<AnalyticScreen.RenveLor> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.RenveLor> {
                @Override
                public final AnalyticScreen.RenveLor createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    // Gives back the existing singleton; the tag it carries is
                    // "AnalyticScreen.RenveLor".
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
        /**
         * Built in this class's static initializer before the creator block runs; its tag is
         * "AnalyticScreen.RenveLorSignUpSuccess".
         */
        public static final AnalyticScreen.RenveLorSignUpSuccess INSTANCE = new AnalyticScreen.RenveLorSignUpSuccess();
        public static final Parcelable.Creator<AnalyticScreen.RenveLorSignUpSuccess> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.RenveLorSignUpSuccess> {
                @Override
                public final AnalyticScreen.RenveLorSignUpSuccess createFromParcel(Parcel parcel) {
                    // Drops the marker so the parcel's read position matches what the single
                    // writeInt produced.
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
        /**
         * Tag "AnalyticScreen.RenveLorSignUp". The success screen above shares its PROFILE section
         * and "/limited-account" prefix.
         */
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
     * Screen at "/mfa-setup/qr-code", PRE_LOGIN. The MFA setup screens that follow share this
     * section and the "mfa-setup" segment.
     */
    public static final class MFAQRCode extends AnalyticScreen {
        public static final AnalyticScreen.MFAQRCode INSTANCE = new AnalyticScreen.MFAQRCode();
        public static final Parcelable.Creator<AnalyticScreen.MFAQRCode> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.MFAQRCode> {
                @Override
                public final AnalyticScreen.MFAQRCode createFromParcel(Parcel parcel) {
                    // Same marker handling as the other creators; the int read here is never
                    // compared with 1.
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
     * Screen at "/mfa-setup/download-auth-app"; tag "AnalyticScreen.MFADownloadAuthApp".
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
            // Single marker int, matched by the single read in this class's creator.
            out.writeInt(1);
        }
    }

    /**
     * Screen at "/mfa-setup/landing". Its tag "AnalyticScreen.MFALanding" differs from Landing's
     * "AnalyticScreen.Landing" because the tag uses the whole simple class name, not the last path
     * segment.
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
     * Tag "AnalyticScreen.MFASuccess", section PRE_LOGIN. The path is stored exactly as written in
     * the constructor call below; getPath adds or normalizes nothing.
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
     * Tag "AnalyticScreen.MFAActivationCode", PRE_LOGIN. This is the last class whose creator is a
     * local class in a static block without a null check; the next run switches to anonymous
     * creators.
     */
    public static final class MFAActivationCode extends AnalyticScreen {
        public static final AnalyticScreen.MFAActivationCode INSTANCE = new AnalyticScreen.MFAActivationCode();
        public static final Parcelable.Creator<AnalyticScreen.MFAActivationCode> CREATOR;

        static {
            final class ParcelCreator implements Parcelable.Creator<AnalyticScreen.MFAActivationCode> {
                @Override
                public final AnalyticScreen.MFAActivationCode createFromParcel(Parcel parcel) {
                    // Consumes the marker; the result does not depend on its value.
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

    /**
     * Screen at "/feed/search" in SOCIAL. From here the creator is an anonymous class assigned in
     * the field initializer, and both parcel methods check their argument for null first. The
     * bytes written and read are the same as above.
     */
    public static final class NewsFeedSearch extends AnalyticScreen {

        /**
         * Declared before CREATOR, so static initialization sets it first; the creator only reads
         * it when called.
         */
        public static final NewsFeedSearch INSTANCE = new NewsFeedSearch();

        /**
         * The anonymous creator keeps no state, so the one shared object serves every read.
         */
        public static final Parcelable.Creator<NewsFeedSearch> CREATOR = new Parcelable.Creator<NewsFeedSearch>() {
            @Override
            public NewsFeedSearch createFromParcel(Parcel parcel) {
                // Kotlin's Intrinsics call throws before any read if the parcel is null, naming
                // "parcel" in the message.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Skips the marker int so later reads from the same parcel start after this
                // screen's data.
                parcel.readInt();
                return NewsFeedSearch.INSTANCE;
            }

            @Override
            public NewsFeedSearch[] newArray(int size) {
                return new NewsFeedSearch[size];
            }
        };

        private NewsFeedSearch() {
            // The trailing null reaches the three-argument constructor, which passes on only path
            // and section, so fields and tag match the two-argument form.
            super("/feed/search", ScreenSection.SOCIAL, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Checks first, so a null destination fails with "out" named rather than failing
            // inside writeInt.
            Intrinsics.checkNotNullParameter(out, "out");
            // Marker only; it pairs with the single readInt in CREATOR.
            out.writeInt(1);
        }
    }

    /**
     * Screen at "/feed/:id". The ":id" stays literal, so every post viewed reports this one path
     * and this one object.
     */
    public static final class NewsFeedPost extends AnalyticScreen {

        public static final NewsFeedPost INSTANCE = new NewsFeedPost();

        public static final Parcelable.Creator<NewsFeedPost> CREATOR = new Parcelable.Creator<NewsFeedPost>() {
            @Override
            public NewsFeedPost createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Any post's screen deserializes to the same INSTANCE, since no post id was
                // written.
                return NewsFeedPost.INSTANCE;
            }

            @Override
            public NewsFeedPost[] newArray(int size) {
                return new NewsFeedPost[size];
            }
        };

        private NewsFeedPost() {
            super("/feed/:id", ScreenSection.SOCIAL, null);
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

    /**
     * Screen at "/feed/:id/participants", nested under NewsFeedPost's template; SOCIAL like the
     * other feed screens.
     */
    public static final class NewsFeedPostParticipants extends AnalyticScreen {

        public static final NewsFeedPostParticipants INSTANCE = new NewsFeedPostParticipants();

        public static final Parcelable.Creator<NewsFeedPostParticipants> CREATOR = new Parcelable.Creator<NewsFeedPostParticipants>() {
            @Override
            public NewsFeedPostParticipants createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Marker read and ignored; the participants screen carries no data of its own in
                // the parcel.
                parcel.readInt();
                return NewsFeedPostParticipants.INSTANCE;
            }

            @Override
            public NewsFeedPostParticipants[] newArray(int size) {
                return new NewsFeedPostParticipants[size];
            }
        };

        private NewsFeedPostParticipants() {
            super("/feed/:id/participants", ScreenSection.SOCIAL, null);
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

    /**
     * Screen at "/feed", the root of the feed templates. The literal segments "search" and
     * "filter" sit in the same slot where NewsFeedPost has ":id".
     */
    public static final class NewsFeed extends AnalyticScreen {

        public static final NewsFeed INSTANCE = new NewsFeed();

        public static final Parcelable.Creator<NewsFeed> CREATOR = new Parcelable.Creator<NewsFeed>() {
            @Override
            public NewsFeed createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return NewsFeed.INSTANCE;
            }

            @Override
            public NewsFeed[] newArray(int size) {
                return new NewsFeed[size];
            }
        };

        private NewsFeed() {
            // SOCIAL section; the trailing null goes through the three-argument constructor with
            // no effect on the fields.
            super("/feed", ScreenSection.SOCIAL, null);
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

    /**
     * Screen at "/feed/group/:groupId"; tag "AnalyticScreen.GroupNewsFeed". One instance covers
     * every group.
     */
    public static final class GroupNewsFeed extends AnalyticScreen {

        public static final GroupNewsFeed INSTANCE = new GroupNewsFeed();

        public static final Parcelable.Creator<GroupNewsFeed> CREATOR = new Parcelable.Creator<GroupNewsFeed>() {
            @Override
            public GroupNewsFeed createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Returns the singleton whatever group was shown when it was written.
                return GroupNewsFeed.INSTANCE;
            }

            @Override
            public GroupNewsFeed[] newArray(int size) {
                return new GroupNewsFeed[size];
            }
        };

        private GroupNewsFeed() {
            super("/feed/group/:groupId", ScreenSection.SOCIAL, null);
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

    /**
     * Screen at "/feed/group/:groupId/about", one level under GroupNewsFeed's template.
     */
    public static final class GroupNewsFeedAbout extends AnalyticScreen {

        public static final GroupNewsFeedAbout INSTANCE = new GroupNewsFeedAbout();

        public static final Parcelable.Creator<GroupNewsFeedAbout> CREATOR = new Parcelable.Creator<GroupNewsFeedAbout>() {
            @Override
            public GroupNewsFeedAbout createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return GroupNewsFeedAbout.INSTANCE;
            }

            @Override
            public GroupNewsFeedAbout[] newArray(int size) {
                return new GroupNewsFeedAbout[size];
            }
        };

        private GroupNewsFeedAbout() {
            super("/feed/group/:groupId/about", ScreenSection.SOCIAL, null);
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

    /**
     * Screen at "/feed/filter". Like "/feed/search" it has the same two-segment shape as
     * "/feed/:id", and only the literal text tells them apart.
     */
    public static final class NewsFeedFilter extends AnalyticScreen {

        public static final NewsFeedFilter INSTANCE = new NewsFeedFilter();

        public static final Parcelable.Creator<NewsFeedFilter> CREATOR = new Parcelable.Creator<NewsFeedFilter>() {
            @Override
            public NewsFeedFilter createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads past the marker; nothing about the filter state is in the parcel.
                parcel.readInt();
                return NewsFeedFilter.INSTANCE;
            }

            @Override
            public NewsFeedFilter[] newArray(int size) {
                return new NewsFeedFilter[size];
            }
        };

        private NewsFeedFilter() {
            super("/feed/filter", ScreenSection.SOCIAL, null);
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

    /**
     * First of three SOCIAL screens under "/new-recognition"; the last segment here is
     * "colleague".
     */
    public static final class NewRecognitionColleague extends AnalyticScreen {

        public static final NewRecognitionColleague INSTANCE = new NewRecognitionColleague();

        public static final Parcelable.Creator<NewRecognitionColleague> CREATOR = new Parcelable.Creator<NewRecognitionColleague>() {
            @Override
            public NewRecognitionColleague createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return NewRecognitionColleague.INSTANCE;
            }

            @Override
            public NewRecognitionColleague[] newArray(int size) {
                return new NewRecognitionColleague[size];
            }
        };

        private NewRecognitionColleague() {
            // Section SOCIAL, shared by the badge and compose screens that follow.
            super("/new-recognition/colleague", ScreenSection.SOCIAL, null);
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

    /**
     * Screen at "/new-recognition/badge"; tag "AnalyticScreen.NewRecognitionBadge".
     */
    public static final class NewRecognitionBadge extends AnalyticScreen {

        public static final NewRecognitionBadge INSTANCE = new NewRecognitionBadge();

        public static final Parcelable.Creator<NewRecognitionBadge> CREATOR = new Parcelable.Creator<NewRecognitionBadge>() {
            @Override
            public NewRecognitionBadge createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return NewRecognitionBadge.INSTANCE;
            }

            @Override
            public NewRecognitionBadge[] newArray(int size) {
                return new NewRecognitionBadge[size];
            }
        };

        private NewRecognitionBadge() {
            super("/new-recognition/badge", ScreenSection.SOCIAL, null);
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

    /**
     * Screen at "/new-recognition/compose"; same section and parcel contract as its two siblings.
     */
    public static final class NewRecognitionCompose extends AnalyticScreen {

        public static final NewRecognitionCompose INSTANCE = new NewRecognitionCompose();

        public static final Parcelable.Creator<NewRecognitionCompose> CREATOR = new Parcelable.Creator<NewRecognitionCompose>() {
            @Override
            public NewRecognitionCompose createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Singleton return keeps reference equality across a parcel round trip.
                return NewRecognitionCompose.INSTANCE;
            }

            @Override
            public NewRecognitionCompose[] newArray(int size) {
                return new NewRecognitionCompose[size];
            }
        };

        private NewRecognitionCompose() {
            super("/new-recognition/compose", ScreenSection.SOCIAL, null);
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

    /**
     * Screen at "/groups". This path is separate from the group feed screens, which live under
     * "/feed/group".
     */
    public static final class Groups extends AnalyticScreen {

        public static final Groups INSTANCE = new Groups();

        public static final Parcelable.Creator<Groups> CREATOR = new Parcelable.Creator<Groups>() {
            @Override
            public Groups createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Groups.INSTANCE;
            }

            @Override
            public Groups[] newArray(int size) {
                return new Groups[size];
            }
        };

        /**
         * Private constructor; INSTANCE above is the only Groups the shown code builds.
         */
        private Groups() {
            super("/groups", ScreenSection.SOCIAL, null);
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

    /**
     * Screen at "/groups/search", SOCIAL; tag "AnalyticScreen.GroupsSearch".
     */
    public static final class GroupsSearch extends AnalyticScreen {

        public static final GroupsSearch INSTANCE = new GroupsSearch();

        public static final Parcelable.Creator<GroupsSearch> CREATOR = new Parcelable.Creator<GroupsSearch>() {
            @Override
            public GroupsSearch createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return GroupsSearch.INSTANCE;
            }

            @Override
            public GroupsSearch[] newArray(int size) {
                return new GroupsSearch[size];
            }
        };

        private GroupsSearch() {
            super("/groups/search", ScreenSection.SOCIAL, null);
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

    /**
     * Screen at "/directory" in SOCIAL; the tag "AnalyticScreen.ObdeRel" is built from the class
     * name exactly as it stands.
     */
    public static final class ObdeRel extends AnalyticScreen {

        public static final ObdeRel INSTANCE = new ObdeRel();

        public static final Parcelable.Creator<ObdeRel> CREATOR = new Parcelable.Creator<ObdeRel>() {
            @Override
            public ObdeRel createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // The int is read only to advance the parcel; the screen is fully described by
                // INSTANCE.
                return ObdeRel.INSTANCE;
            }

            @Override
            public ObdeRel[] newArray(int size) {
                return new ObdeRel[size];
            }
        };

        private ObdeRel() {
            super("/directory", ScreenSection.SOCIAL, null);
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

    /**
     * Screen at "/directory/search"; tag "AnalyticScreen.ObdeRelSearch".
     */
    public static final class ObdeRelSearch extends AnalyticScreen {

        public static final ObdeRelSearch INSTANCE = new ObdeRelSearch();

        public static final Parcelable.Creator<ObdeRelSearch> CREATOR = new Parcelable.Creator<ObdeRelSearch>() {
            @Override
            public ObdeRelSearch createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ObdeRelSearch.INSTANCE;
            }

            @Override
            public ObdeRelSearch[] newArray(int size) {
                return new ObdeRelSearch[size];
            }
        };

        private ObdeRelSearch() {
            super("/directory/search", ScreenSection.SOCIAL, null);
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

    /**
     * Screen at "/leaderboard", the last SOCIAL screen in this run before the profile screens.
     */
    public static final class Leaderboard extends AnalyticScreen {

        public static final Leaderboard INSTANCE = new Leaderboard();

        public static final Parcelable.Creator<Leaderboard> CREATOR = new Parcelable.Creator<Leaderboard>() {
            @Override
            public Leaderboard createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Leaderboard.INSTANCE;
            }

            @Override
            public Leaderboard[] newArray(int size) {
                return new Leaderboard[size];
            }
        };

        private Leaderboard() {
            super("/leaderboard", ScreenSection.SOCIAL, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The flags value plays no part; only the marker is written.
            out.writeInt(1);
        }
    }

    /**
     * Screen at "/profile/edit" in PROFILE. Its literal "edit" sits where ProfileDetail has
     * ":userId", so the two templates share a shape.
     */
    public static final class ProfileEdit extends AnalyticScreen {

        public static final ProfileEdit INSTANCE = new ProfileEdit();

        public static final Parcelable.Creator<ProfileEdit> CREATOR = new Parcelable.Creator<ProfileEdit>() {
            @Override
            public ProfileEdit createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ProfileEdit.INSTANCE;
            }

            @Override
            public ProfileEdit[] newArray(int size) {
                return new ProfileEdit[size];
            }
        };

        private ProfileEdit() {
            super("/profile/edit", ScreenSection.PROFILE, null);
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

    /**
     * Screen at "/profile/:userId". Viewing any user's profile reports this same template and
     * instance.
     */
    public static final class ProfileDetail extends AnalyticScreen {

        public static final ProfileDetail INSTANCE = new ProfileDetail();

        public static final Parcelable.Creator<ProfileDetail> CREATOR = new Parcelable.Creator<ProfileDetail>() {
            @Override
            public ProfileDetail createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // The user shown is not written, so every read returns the one ProfileDetail.
                return ProfileDetail.INSTANCE;
            }

            @Override
            public ProfileDetail[] newArray(int size) {
                return new ProfileDetail[size];
            }
        };

        private ProfileDetail() {
            super("/profile/:userId", ScreenSection.PROFILE, null);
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

    /**
     * Screen at "/profile/:userId/user-recognitions", under ProfileDetail's template.
     */
    public static final class ProfileRecognition extends AnalyticScreen {

        public static final ProfileRecognition INSTANCE = new ProfileRecognition();

        public static final Parcelable.Creator<ProfileRecognition> CREATOR = new Parcelable.Creator<ProfileRecognition>() {
            @Override
            public ProfileRecognition createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ProfileRecognition.INSTANCE;
            }

            @Override
            public ProfileRecognition[] newArray(int size) {
                return new ProfileRecognition[size];
            }
        };

        private ProfileRecognition() {
            super("/profile/:userId/user-recognitions", ScreenSection.PROFILE, null);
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

    /**
     * Screen at "/notifications", reported under PROFILE although its path is not below
     * "/profile".
     */
    public static final class InAppNotifications extends AnalyticScreen {

        public static final InAppNotifications INSTANCE = new InAppNotifications();

        public static final Parcelable.Creator<InAppNotifications> CREATOR = new Parcelable.Creator<InAppNotifications>() {
            @Override
            public InAppNotifications createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Marker dropped; the creator returns the shared notifications screen.
                return InAppNotifications.INSTANCE;
            }

            @Override
            public InAppNotifications[] newArray(int size) {
                return new InAppNotifications[size];
            }
        };

        private InAppNotifications() {
            super("/notifications", ScreenSection.PROFILE, null);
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

    /**
     * Screen at "/profile/:userId/achievements". From here the creator type is the bare name
     * Creator, which resolves to Parcelable.Creator because AnalyticScreen implements Parcelable
     * and member interfaces are inherited.
     */
    public static final class ProfileAchievements extends AnalyticScreen {
        public static final ProfileAchievements INSTANCE = new ProfileAchievements();

        public static final Creator<ProfileAchievements> CREATOR = new Creator<ProfileAchievements>() {
            @Override
            public ProfileAchievements createFromParcel(Parcel parcel) {
                // Throws on a null parcel before readInt is reached.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ProfileAchievements.INSTANCE;
            }

            @Override
            public ProfileAchievements[] newArray(int i) {
                return new ProfileAchievements[i];
            }
        };

        private ProfileAchievements() {
            super("/profile/:userId/achievements", ScreenSection.PROFILE, null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The label passed is "out", so a null argument is reported under that name even
            // though the parameter is called parcel.
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Single marker int, matched by the single read in this class's creator.
            parcel.writeInt(1);
        }
    }

    /**
     * Screen at "/profile/:userId/achievements/detail", one level under ProfileAchievements; the
     * detail has no id placeholder of its own.
     */
    public static final class ProfileAchievementsDetail extends AnalyticScreen {
        public static final ProfileAchievementsDetail INSTANCE = new ProfileAchievementsDetail();

        public static final Creator<ProfileAchievementsDetail> CREATOR = new Creator<ProfileAchievementsDetail>() {
            @Override
            public ProfileAchievementsDetail createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * Screen at "/life/employee-assistance/categories" in LIFE. The Eap screens that follow share
     * the "/life/employee-assistance" prefix, which ZenteTix uses as its whole path.
     */
    public static final class EapCategories extends AnalyticScreen {
        public static final EapCategories INSTANCE = new EapCategories();

        public static final Creator<EapCategories> CREATOR = new Creator<EapCategories>() {
            @Override
            public EapCategories createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EapCategories.INSTANCE;
            }

            @Override
            public EapCategories[] newArray(int i) {
                return new EapCategories[i];
            }
        };

        private EapCategories() {
            // LIFE section, the same as every screen under "/life/employee-assistance".
            super("/life/employee-assistance/categories", ScreenSection.LIFE, null);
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

    public static final class EapSubCategoryContent extends AnalyticScreen {
        public static final EapSubCategoryContent INSTANCE = new EapSubCategoryContent();

        public static final Creator<EapSubCategoryContent> CREATOR = new Creator<EapSubCategoryContent>() {
            @Override
            public EapSubCategoryContent createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Any subcategory's screen comes back as this one INSTANCE.
                return EapSubCategoryContent.INSTANCE;
            }

            @Override
            public EapSubCategoryContent[] newArray(int i) {
                return new EapSubCategoryContent[i];
            }
        };

        private EapSubCategoryContent() {
            super("/life/employee-assistance/categories/*", ScreenSection.LIFE, null);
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
     * Screen at "/life/employee-assistance/search"; tag "AnalyticScreen.EapSearch".
     */
    public static final class EapSearch extends AnalyticScreen {
        public static final EapSearch INSTANCE = new EapSearch();

        public static final Creator<EapSearch> CREATOR = new Creator<EapSearch>() {
            @Override
            public EapSearch createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * Screen at "/life/employee-assistance/search/filter", one level under EapSearch.
     */
    public static final class EapSearchFilter extends AnalyticScreen {
        public static final EapSearchFilter INSTANCE = new EapSearchFilter();

        public static final Creator<EapSearchFilter> CREATOR = new Creator<EapSearchFilter>() {
            @Override
            public EapSearchFilter createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * Screen at "/life/employee-assistance", the shared parent of the Eap paths; its tag is
     * "AnalyticScreen.ZenteTix".
     */
    public static final class ZenteTix extends AnalyticScreen {
        public static final ZenteTix INSTANCE = new ZenteTix();

        public static final Creator<ZenteTix> CREATOR = new Creator<ZenteTix>() {
            @Override
            public ZenteTix createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Reading the marker keeps the parcel aligned; the result is always the singleton.
                return ZenteTix.INSTANCE;
            }

            @Override
            public ZenteTix[] newArray(int i) {
                return new ZenteTix[i];
            }
        };

        private ZenteTix() {
            super("/life/employee-assistance", ScreenSection.LIFE, null);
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
     * Screen at "/life/employee-assistance/quicklink-detail/:quicklink_id". The placeholder uses
     * an underscore name, kept as written.
     */
    public static final class EapQuickLink extends AnalyticScreen {
        public static final EapQuickLink INSTANCE = new EapQuickLink();

        public static final Creator<EapQuickLink> CREATOR = new Creator<EapQuickLink>() {
            @Override
            public EapQuickLink createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EapQuickLink.INSTANCE;
            }

            @Override
            public EapQuickLink[] newArray(int i) {
                return new EapQuickLink[i];
            }
        };

        private EapQuickLink() {
            super("/life/employee-assistance/quicklink-detail/:quicklink_id", ScreenSection.LIFE, null);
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
     * Screen at "/life/employee-assistance/trusted-apps-websites", LIFE; tag
     * "AnalyticScreen.EapPartnersQuickLink".
     */
    public static final class EapPartnersQuickLink extends AnalyticScreen {
        public static final EapPartnersQuickLink INSTANCE = new EapPartnersQuickLink();

        public static final Creator<EapPartnersQuickLink> CREATOR = new Creator<EapPartnersQuickLink>() {
            @Override
            public EapPartnersQuickLink createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EapPartnersQuickLink.INSTANCE;
            }

            @Override
            public EapPartnersQuickLink[] newArray(int i) {
                return new EapPartnersQuickLink[i];
            }
        };

        private EapPartnersQuickLink() {
            super("/life/employee-assistance/trusted-apps-websites", ScreenSection.LIFE, null);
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

    public static final class EapArticle extends AnalyticScreen {
        public static final EapArticle INSTANCE = new EapArticle();

        public static final Creator<EapArticle> CREATOR = new Creator<EapArticle>() {
            @Override
            public EapArticle createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EapArticle.INSTANCE;
            }

            @Override
            public EapArticle[] newArray(int i) {
                return new EapArticle[i];
            }
        };

        private EapArticle() {
            // One template for every article; no article id enters the object.
            super("/life/employee-assistance/articles/*", ScreenSection.LIFE, null);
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
     * Screen at "/life/hwr", LIFE; tag "AnalyticScreen.Hwr".
     */
    public static final class Hwr extends AnalyticScreen {
        public static final Hwr INSTANCE = new Hwr();

        public static final Creator<Hwr> CREATOR = new Creator<Hwr>() {
            @Override
            public Hwr createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Hwr.INSTANCE;
            }

            @Override
            public Hwr[] newArray(int i) {
                return new Hwr[i];
            }
        };

        private Hwr() {
            super("/life/hwr", ScreenSection.LIFE, null);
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
     * Screen at "/life/employee-assistance/international-numbers"; tag
     * "AnalyticScreen.EapInternationalPhoneNumbers".
     */
    public static final class EapInternationalPhoneNumbers extends AnalyticScreen {
        public static final EapInternationalPhoneNumbers INSTANCE = new EapInternationalPhoneNumbers();

        public static final Creator<EapInternationalPhoneNumbers> CREATOR = new Creator<EapInternationalPhoneNumbers>() {
            @Override
            public EapInternationalPhoneNumbers createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * Screen at "/chat", grouped under LIFE even though its path has no "/life" prefix.
     */
    public static final class Chat extends AnalyticScreen {
        public static final Chat INSTANCE = new Chat();

        public static final Creator<Chat> CREATOR = new Creator<Chat>() {
            @Override
            public Chat createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Chat.INSTANCE;
            }

            @Override
            public Chat[] newArray(int i) {
                return new Chat[i];
            }
        };

        private Chat() {
            // The section argument alone puts this screen in LIFE.
            super("/chat", ScreenSection.LIFE, null);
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
     * Screen at "/wellbeing/recommendations", reported under WELLBEING, unlike the other Eap-named
     * screens, which report LIFE.
     */
    public static final class EapRecommendedArticles extends AnalyticScreen {
        public static final EapRecommendedArticles INSTANCE = new EapRecommendedArticles();

        public static final Creator<EapRecommendedArticles> CREATOR = new Creator<EapRecommendedArticles>() {
            @Override
            public EapRecommendedArticles createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return EapRecommendedArticles.INSTANCE;
            }

            @Override
            public EapRecommendedArticles[] newArray(int i) {
                return new EapRecommendedArticles[i];
            }
        };

        private EapRecommendedArticles() {
            super("/wellbeing/recommendations", ScreenSection.WELLBEING, null);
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
     * Screen at "/wellbeing/personalisation-info", WELLBEING; a sibling of EapRecommendedArticles
     * under "/wellbeing".
     */
    public static final class HowDoesPersonalisationWorks extends AnalyticScreen {
        public static final HowDoesPersonalisationWorks INSTANCE = new HowDoesPersonalisationWorks();

        public static final Creator<HowDoesPersonalisationWorks> CREATOR = new Creator<HowDoesPersonalisationWorks>() {
            @Override
            public HowDoesPersonalisationWorks createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return HowDoesPersonalisationWorks.INSTANCE;
            }

            @Override
            public HowDoesPersonalisationWorks[] newArray(int i) {
                return new HowDoesPersonalisationWorks[i];
            }
        };

        private HowDoesPersonalisationWorks() {
            super("/wellbeing/personalisation-info", ScreenSection.WELLBEING, null);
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
     * Screen at "/life/modalities", LIFE; tag "AnalyticScreen.LetUsHelp".
     */
    public static final class LetUsHelp extends AnalyticScreen {
        public static final LetUsHelp INSTANCE = new LetUsHelp();

        public static final Creator<LetUsHelp> CREATOR = new Creator<LetUsHelp>() {
            @Override
            public LetUsHelp createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return LetUsHelp.INSTANCE;
            }

            @Override
            public LetUsHelp[] newArray(int i) {
                return new LetUsHelp[i];
            }
        };

        private LetUsHelp() {
            super("/life/modalities", ScreenSection.LIFE, null);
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
     * Screen at "/confidential-support-request", LIFE; tag "AnalyticScreen.ConfidentialVelveZo".
     */
    public static final class ConfidentialVelveZo extends AnalyticScreen {
        public static final ConfidentialVelveZo INSTANCE = new ConfidentialVelveZo();

        public static final Creator<ConfidentialVelveZo> CREATOR = new Creator<ConfidentialVelveZo>() {
            @Override
            public ConfidentialVelveZo createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ConfidentialVelveZo.INSTANCE;
            }

            @Override
            public ConfidentialVelveZo[] newArray(int i) {
                return new ConfidentialVelveZo[i];
            }
        };

        private ConfidentialVelveZo() {
            super("/confidential-support-request", ScreenSection.LIFE, null);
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
     * Screen at "/confidential-support-request/complete", nested under ConfidentialVelveZo's path
     * and in the same section.
     */
    public static final class ConfidentialVelveZoSuccess extends AnalyticScreen {
        public static final ConfidentialVelveZoSuccess INSTANCE = new ConfidentialVelveZoSuccess();

        public static final Creator<ConfidentialVelveZoSuccess> CREATOR = new Creator<ConfidentialVelveZoSuccess>() {
            @Override
            public ConfidentialVelveZoSuccess createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ConfidentialVelveZoSuccess.INSTANCE;
            }

            @Override
            public ConfidentialVelveZoSuccess[] newArray(int i) {
                return new ConfidentialVelveZoSuccess[i];
            }
        };

        private ConfidentialVelveZoSuccess() {
            super("/confidential-support-request/complete", ScreenSection.LIFE, null);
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
     * Screen at "/dependant-accounts" in OTHER, the root of the three family invite screens that
     * follow.
     */
    public static final class FamilyInviteHome extends AnalyticScreen {
        public static final FamilyInviteHome INSTANCE = new FamilyInviteHome();

        public static final Creator<FamilyInviteHome> CREATOR = new Creator<FamilyInviteHome>() {
            @Override
            public FamilyInviteHome createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return FamilyInviteHome.INSTANCE;
            }

            @Override
            public FamilyInviteHome[] newArray(int i) {
                return new FamilyInviteHome[i];
            }
        };

        private FamilyInviteHome() {
            // OTHER, shared by the family invite screens below.
            super("/dependant-accounts", ScreenSection.OTHER, null);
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
     * Screen at "/dependant-accounts/invite". From here the creator is declared with the fully
     * qualified Parcelable.Creator<AnalyticScreen.X> form; its behaviour is unchanged.
     */
    public static final class FamilyInviteAddMember extends AnalyticScreen {

        public static final FamilyInviteAddMember INSTANCE = new FamilyInviteAddMember();

        public static final Parcelable.Creator<AnalyticScreen.FamilyInviteAddMember> CREATOR = new Parcelable.Creator<AnalyticScreen.FamilyInviteAddMember>() {

            @Override
            public final AnalyticScreen.FamilyInviteAddMember createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Marker read, singleton returned; the invite details are not part of the parcel.
                return AnalyticScreen.FamilyInviteAddMember.INSTANCE;
            }

            @Override
            public final AnalyticScreen.FamilyInviteAddMember[] newArray(int i) {
                return new AnalyticScreen.FamilyInviteAddMember[i];
            }
        };

        private FamilyInviteAddMember() {
            super("/dependant-accounts/invite", ScreenSection.OTHER, null);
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
     * Screen at "/dependant-accounts/confirmation", OTHER; tag
     * "AnalyticScreen.FamilyInviteSuccess".
     */
    public static final class FamilyInviteSuccess extends AnalyticScreen {

        public static final FamilyInviteSuccess INSTANCE = new FamilyInviteSuccess();

        public static final Parcelable.Creator<AnalyticScreen.FamilyInviteSuccess> CREATOR = new Parcelable.Creator<AnalyticScreen.FamilyInviteSuccess>() {

            @Override
            public final AnalyticScreen.FamilyInviteSuccess createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // The bare INSTANCE resolves to FamilyInviteSuccess.INSTANCE: the anonymous
                // Creator has no field of that name, so lookup moves to the enclosing class.
                return INSTANCE;
            }

            @Override
            public final AnalyticScreen.FamilyInviteSuccess[] newArray(int i) {
                return new AnalyticScreen.FamilyInviteSuccess[i];
            }
        };

        private FamilyInviteSuccess() {
            super("/dependant-accounts/confirmation", ScreenSection.OTHER, null);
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
     * Screen at "/dependant-accounts/info", OTHER.
     */
    public static final class FamilyInviteInfo extends AnalyticScreen {

        public static final FamilyInviteInfo INSTANCE = new FamilyInviteInfo();

        public static final Parcelable.Creator<AnalyticScreen.FamilyInviteInfo> CREATOR = new Parcelable.Creator<AnalyticScreen.FamilyInviteInfo>() {

            @Override
            public final AnalyticScreen.FamilyInviteInfo createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Same bare-name lookup as in FamilyInviteSuccess; it finds this class's INSTANCE.
                return INSTANCE;
            }

            @Override
            public final AnalyticScreen.FamilyInviteInfo[] newArray(int i) {
                return new AnalyticScreen.FamilyInviteInfo[i];
            }
        };

        private FamilyInviteInfo() {
            super("/dependant-accounts/info", ScreenSection.OTHER, null);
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
     * Screen at "/assessments" in WELLBEING, the root of the assessment templates that follow.
     */
    public static final class AssessmentsHome extends AnalyticScreen {

        public static final AssessmentsHome INSTANCE = new AssessmentsHome();

        public static final Parcelable.Creator<AnalyticScreen.AssessmentsHome> CREATOR = new Parcelable.Creator<AnalyticScreen.AssessmentsHome>() {

            @Override
            public final AnalyticScreen.AssessmentsHome createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // The bare INSTANCE refers to AssessmentsHome.INSTANCE through the enclosing
                // class.
                return INSTANCE;
            }

            @Override
            public final AnalyticScreen.AssessmentsHome[] newArray(int i) {
                return new AnalyticScreen.AssessmentsHome[i];
            }
        };

        private AssessmentsHome() {
            super("/assessments", ScreenSection.WELLBEING, null);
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
     * Screen at "/assessments/:assessment_id/details/:archive_id", the only template under
     * "/assessments" here with two placeholders.
     */
    public static final class AssessmentHistory extends AnalyticScreen {

        public static final AssessmentHistory INSTANCE = new AssessmentHistory();

        public static final Parcelable.Creator<AnalyticScreen.AssessmentHistory> CREATOR = new Parcelable.Creator<AnalyticScreen.AssessmentHistory>() {

            @Override
            public final AnalyticScreen.AssessmentHistory createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Neither id is stored, so any assessment and archive pair reads back as this one
                // object.
                return AnalyticScreen.AssessmentHistory.INSTANCE;
            }

            @Override
            public final AnalyticScreen.AssessmentHistory[] newArray(int i) {
                return new AnalyticScreen.AssessmentHistory[i];
            }
        };

        private AssessmentHistory() {
            super("/assessments/:assessment_id/details/:archive_id", ScreenSection.WELLBEING, null);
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
     * Screen at "/assessments/:assessment_id"; the literal "in-progress", "not-started",
     * "earning-points" and "total-thi-results" paths below fill the same slot.
     */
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
            super("/assessments/:assessment_id", ScreenSection.WELLBEING, null);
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
     * Screen at "/assessments/:assessment_id/results", the parent of the regression reminder, BMI
     * and gender screens.
     */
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
            super("/assessments/:assessment_id/results", ScreenSection.WELLBEING, null);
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
     * Screen at "/assessments/:assessment_id/results/regression-reminder"; tag
     * "AnalyticScreen.AssessmentsResultsRegressionReminder".
     */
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
            // The argument list wraps onto a second line; it is the same three-argument call as in
            // the neighbouring screens.
            super("/assessments/:assessment_id/results/regression-reminder", ScreenSection.WELLBEING,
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

    /**
     * Screen at "/assessments/total-thi-results", a literal segment in the slot where
     * AssessmentDetail has ":assessment_id".
     */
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
            super("/assessments/total-thi-results", ScreenSection.WELLBEING, null);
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
     * Screen at "/assessments/:type_id/to-complete". Its placeholder is named ":type_id", not
     * ":assessment_id", though it sits in the same position.
     */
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
            super("/assessments/:type_id/to-complete", ScreenSection.WELLBEING, null);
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
     * Screen at "/assessments/:type_id/completed", a sibling of AssessmentsByTypeToComplete.
     */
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
            super("/assessments/:type_id/completed", ScreenSection.WELLBEING, null);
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
     * Screen at "/assessments/in-progress", WELLBEING; tag "AnalyticScreen.AssessmentsInProgress".
     */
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
            super("/assessments/in-progress", ScreenSection.WELLBEING, null);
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
     * Screen at "/assessments/not-started", WELLBEING.
     */
    public static final class AssessmentsNotStarted extends AnalyticScreen {

        public static final AssessmentsNotStarted INSTANCE = new AssessmentsNotStarted();

        public static final Parcelable.Creator<AnalyticScreen.AssessmentsNotStarted> CREATOR = new Parcelable.Creator<AnalyticScreen.AssessmentsNotStarted>() {

            @Override
            public final AnalyticScreen.AssessmentsNotStarted createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Consumes the marker; the result is always the not-started singleton.
                return AnalyticScreen.AssessmentsNotStarted.INSTANCE;
            }

            @Override
            public final AnalyticScreen.AssessmentsNotStarted[] newArray(int i) {
                return new AnalyticScreen.AssessmentsNotStarted[i];
            }
        };

        private AssessmentsNotStarted() {
            super("/assessments/not-started", ScreenSection.WELLBEING, null);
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
     * Screen at "/assessments/:assessment_id/results/bmi-info", under AssessmentsResults'
     * template.
     */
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
            super("/assessments/:assessment_id/results/bmi-info", ScreenSection.WELLBEING, null);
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
     * Screen at "/assessments/:assessment_id/results/gender", also under AssessmentsResults.
     */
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
            super("/assessments/:assessment_id/results/gender", ScreenSection.WELLBEING, null);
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
     * Screen at "/assessments/earning-points", WELLBEING; the last assessment screen before the
     * PERKS run.
     */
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
            super("/assessments/earning-points", ScreenSection.WELLBEING, null);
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
     * Screen at "/perks-home-page", the first PERKS screen. "perks-home-page" is one segment, so
     * "/perks/categories" is not nested under it.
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
            // PERKS is the section for this and the offer, gift card, restaurant, wallet and shop
            // screens that follow.
            super("/perks-home-page", ScreenSection.PERKS, null);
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
     * Screen at "/perks/categories", PERKS; tag "AnalyticScreen.PerksCategories".
     */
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
            super("/perks/categories", ScreenSection.PERKS, null);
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
     * Screen at "/offers/colleague", PERKS; tag "AnalyticScreen.FenraNor". The three classes after
     * it extend this path.
     */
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
            super("/offers/colleague", ScreenSection.PERKS, null);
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
     * Screen at "/offers/colleague/search". From here the constructor sits between INSTANCE and
     * CREATOR, and neither parcel method checks for null, so a null parcel fails inside readInt or
     * writeInt.
     */
    public static final class FenraNorSearch extends AnalyticScreen {
        public static final FenraNorSearch INSTANCE = new FenraNorSearch();
        /**
         * Where the constructor is written does not affect initialization; only the order of
         * static fields does, and INSTANCE still comes before CREATOR.
         */
        private FenraNorSearch() {
            super("/offers/colleague/search", ScreenSection.PERKS, null);
        }

        public static final Creator<FenraNorSearch> CREATOR = new Creator<FenraNorSearch>() {
            @Override
            public FenraNorSearch createFromParcel(Parcel in) {
                in.readInt();
                // The bare INSTANCE resolves through the enclosing class to
                // FenraNorSearch.INSTANCE.
                return INSTANCE;
            }

            @Override
            public FenraNorSearch[] newArray(int size) {
                return new FenraNorSearch[size];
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
     * Screen at "/offers/colleague/:offer_id". The literal "search" above sits where this template
     * has ":offer_id".
     */
    public static final class ColleagueOfferDetail extends AnalyticScreen {
        public static final ColleagueOfferDetail INSTANCE = new ColleagueOfferDetail();
        private ColleagueOfferDetail() {
            super("/offers/colleague/:offer_id", ScreenSection.PERKS, null);
        }

        public static final Creator<ColleagueOfferDetail> CREATOR = new Creator<ColleagueOfferDetail>() {
            @Override
            public ColleagueOfferDetail createFromParcel(Parcel in) {
                in.readInt();
                // Any offer reads back as this one object, since the offer id was never written.
                return INSTANCE;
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


    /**
     * Screen at "/offers/colleague/:offer_id/terms", one level under ColleagueOfferDetail's
     * template.
     */
    public static final class ColleagueOfferTermsAndConditons extends AnalyticScreen {
        public static final ColleagueOfferTermsAndConditons INSTANCE = new ColleagueOfferTermsAndConditons();
        private ColleagueOfferTermsAndConditons() {
            super("/offers/colleague/:offer_id/terms", ScreenSection.PERKS, null);
        }

        public static final Creator<ColleagueOfferTermsAndConditons> CREATOR = new Creator<ColleagueOfferTermsAndConditons>() {
            @Override
            public ColleagueOfferTermsAndConditons createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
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
            dest.writeInt(1);
        }
    }


    /**
     * Screen at "/offers/in-store", PERKS; the in-store paths that follow mirror the
     * colleague-offer set.
     */
    public static final class InStoreOffers extends AnalyticScreen {
        public static final InStoreOffers INSTANCE = new InStoreOffers();
        private InStoreOffers() {
            super("/offers/in-store", ScreenSection.PERKS, null);
        }

        public static final Creator<InStoreOffers> CREATOR = new Creator<InStoreOffers>() {
            @Override
            public InStoreOffers createFromParcel(Parcel in) {
                in.readInt();
                // Marker read and discarded; the singleton already holds path and section.
                return INSTANCE;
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


    /**
     * Screen at "/offers/in-store/search"; tag "AnalyticScreen.InStoreOffersSearch".
     */
    public static final class InStoreOffersSearch extends AnalyticScreen {
        public static final InStoreOffersSearch INSTANCE = new InStoreOffersSearch();
        private InStoreOffersSearch() {
            super("/offers/in-store/search", ScreenSection.PERKS, null);
        }

        public static final Creator<InStoreOffersSearch> CREATOR = new Creator<InStoreOffersSearch>() {
            @Override
            public InStoreOffersSearch createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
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


    /**
     * Screen at "/offers/in-store/:offer_id", shaped like "/offers/in-store/search" except for the
     * placeholder.
     */
    public static final class InStoreOfferDetail extends AnalyticScreen {
        public static final InStoreOfferDetail INSTANCE = new InStoreOfferDetail();
        private InStoreOfferDetail() {
            super("/offers/in-store/:offer_id", ScreenSection.PERKS, null);
        }

        public static final Creator<InStoreOfferDetail> CREATOR = new Creator<InStoreOfferDetail>() {
            @Override
            public InStoreOfferDetail createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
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


    /**
     * Screen at "/offers/in-store/:offer_id/terms", one level under InStoreOfferDetail.
     */
    public static final class InStoreOfferTermsAndConditions extends AnalyticScreen {
        public static final InStoreOfferTermsAndConditions INSTANCE = new InStoreOfferTermsAndConditions();
        private InStoreOfferTermsAndConditions() {
            super("/offers/in-store/:offer_id/terms", ScreenSection.PERKS, null);
        }

        public static final Creator<InStoreOfferTermsAndConditions> CREATOR = new Creator<InStoreOfferTermsAndConditions>() {
            @Override
            public InStoreOfferTermsAndConditions createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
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


    /**
     * Screen at "/gift-cards", PERKS; root of the gift card paths that follow.
     */
    public static final class GiftCards extends AnalyticScreen {
        public static final GiftCards INSTANCE = new GiftCards();
        private GiftCards() {
            super("/gift-cards", ScreenSection.PERKS, null);
        }

        public static final Creator<GiftCards> CREATOR = new Creator<GiftCards>() {
            @Override
            public GiftCards createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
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


    /**
     * Screen at "/gift-cards/search"; the literal occupies the slot that GiftCardDetail fills with
     * ":id".
     */
    public static final class GiftCardsSearch extends AnalyticScreen {
        public static final GiftCardsSearch INSTANCE = new GiftCardsSearch();
        private GiftCardsSearch() {
            super("/gift-cards/search", ScreenSection.PERKS, null);
        }

        public static final Creator<GiftCardsSearch> CREATOR = new Creator<GiftCardsSearch>() {
            @Override
            public GiftCardsSearch createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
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


    /**
     * Screen at "/gift-cards/codes", another literal in that same slot.
     */
    public static final class GiftCardsCodes extends AnalyticScreen {
        public static final GiftCardsCodes INSTANCE = new GiftCardsCodes();
        private GiftCardsCodes() {
            super("/gift-cards/codes", ScreenSection.PERKS, null);
        }

        public static final Creator<GiftCardsCodes> CREATOR = new Creator<GiftCardsCodes>() {
            @Override
            public GiftCardsCodes createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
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


    /**
     * Screen at "/gift-cards/:id". The "search", "codes" and "categories" templates have the same
     * shape and differ only in literal text.
     */
    public static final class GiftCardDetail extends AnalyticScreen {
        public static final GiftCardDetail INSTANCE = new GiftCardDetail();
        private GiftCardDetail() {
            super("/gift-cards/:id", ScreenSection.PERKS, null);
        }

        public static final Creator<GiftCardDetail> CREATOR = new Creator<GiftCardDetail>() {
            @Override
            public GiftCardDetail createFromParcel(Parcel in) {
                in.readInt();
                // Whatever card was on screen, the read gives back this singleton.
                return INSTANCE;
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


    /**
     * Screen at "/gift-cards/categories", plural, unlike the singular "category" segment in
     * GiftCardCategoryDetail.
     */
    public static final class GiftCardCategories extends AnalyticScreen {
        public static final GiftCardCategories INSTANCE = new GiftCardCategories();
        private GiftCardCategories() {
            super("/gift-cards/categories", ScreenSection.PERKS, null);
        }

        public static final Creator<GiftCardCategories> CREATOR = new Creator<GiftCardCategories>() {
            @Override
            public GiftCardCategories createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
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


    /**
     * Screen at "/gift-cards/category/:categoryId"; the placeholder is camel case here, unlike the
     * underscore names used elsewhere.
     */
    public static final class GiftCardCategoryDetail extends AnalyticScreen {
        public static final GiftCardCategoryDetail INSTANCE = new GiftCardCategoryDetail();
        private GiftCardCategoryDetail() {
            super("/gift-cards/category/:categoryId", ScreenSection.PERKS, null);
        }

        public static final Creator<GiftCardCategoryDetail> CREATOR = new Creator<GiftCardCategoryDetail>() {
            @Override
            public GiftCardCategoryDetail createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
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


    /**
     * Screen at "/gift-cards/:id/terms", one level under GiftCardDetail.
     */
    public static final class GiftCardTermsAndConditions extends AnalyticScreen {
        public static final GiftCardTermsAndConditions INSTANCE = new GiftCardTermsAndConditions();
        private GiftCardTermsAndConditions() {
            super("/gift-cards/:id/terms", ScreenSection.PERKS, null);
        }

        public static final Creator<GiftCardTermsAndConditions> CREATOR = new Creator<GiftCardTermsAndConditions>() {
            @Override
            public GiftCardTermsAndConditions createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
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


    /**
     * Screen at "/restaurants", PERKS; tag "AnalyticScreen.RestaurantsHome".
     */
    public static final class RestaurantsHome extends AnalyticScreen {
        public static final RestaurantsHome INSTANCE = new RestaurantsHome();
        private RestaurantsHome() {
            super("/restaurants", ScreenSection.PERKS, null);
        }

        public static final Creator<RestaurantsHome> CREATOR = new Creator<RestaurantsHome>() {
            @Override
            public RestaurantsHome createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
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


    /**
     * Screen at "/restaurants/:id"; every restaurant reports this template.
     */
    public static final class RestaurantDetail extends AnalyticScreen {
        public static final RestaurantDetail INSTANCE = new RestaurantDetail();
        private RestaurantDetail() {
            super("/restaurants/:id", ScreenSection.PERKS, null);
        }

        public static final Creator<RestaurantDetail> CREATOR = new Creator<RestaurantDetail>() {
            @Override
            public RestaurantDetail createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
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


    /**
     * Screen at "/restaurants/:id/terms", under RestaurantDetail's template.
     */
    public static final class RestaurantTermsAndConditions extends AnalyticScreen {
        public static final RestaurantTermsAndConditions INSTANCE = new RestaurantTermsAndConditions();
        private RestaurantTermsAndConditions() {
            super("/restaurants/:id/terms", ScreenSection.PERKS, null);
        }

        public static final Creator<RestaurantTermsAndConditions> CREATOR = new Creator<RestaurantTermsAndConditions>() {
            @Override
            public RestaurantTermsAndConditions createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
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


    /**
     * Screen at "/wallet/transactions", PERKS; the parent of the detail and query templates below.
     */
    public static final class WalletTransactions extends AnalyticScreen {
        public static final WalletTransactions INSTANCE = new WalletTransactions();
        private WalletTransactions() {
            super("/wallet/transactions", ScreenSection.PERKS, null);
        }

        public static final Creator<WalletTransactions> CREATOR = new Creator<WalletTransactions>() {
            @Override
            public WalletTransactions createFromParcel(Parcel in) {
                in.readInt();
                return INSTANCE;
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


    /**
     * Screen at "/wallet", the root of the wallet paths, despite the class name describing
     * withdrawals.
     */
    public static final class WalletWithdraws extends AnalyticScreen {
        public static final WalletWithdraws INSTANCE = new WalletWithdraws();
        private WalletWithdraws() {
            super("/wallet", ScreenSection.PERKS, null);
        }

        public static final Creator<WalletWithdraws> CREATOR = new Creator<WalletWithdraws>() {
            @Override
            public WalletWithdraws createFromParcel(Parcel in) {
                in.readInt();
                // Marker read and dropped, as in the other wallet creators.
                return INSTANCE;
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
     * Screen at "/wallet/info". Its creator returns to the static-block form with a named local
     * class and no null check, so a null parcel fails at readInt.
     */
    public static final class WalletInfo extends AnalyticScreen {
        public static final AnalyticScreen.WalletInfo INSTANCE = new AnalyticScreen.WalletInfo();
        public static final Parcelable.Creator<AnalyticScreen.WalletInfo> CREATOR;

        static {
            final class WalletInfoCreator implements Parcelable.Creator<AnalyticScreen.WalletInfo> {
                @Override
                public final AnalyticScreen.WalletInfo createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    // Returns the existing object; the creator class is local to the static block
                    // and holds nothing.
                    return AnalyticScreen.WalletInfo.INSTANCE;
                }

                @Override
                public final AnalyticScreen.WalletInfo[] newArray(int size) {
                    return new AnalyticScreen.WalletInfo[size];
                }
            }
            // The only assignment of the final CREATOR, made once during class initialization.
            CREATOR = new WalletInfoCreator();
        }

        private WalletInfo() {
            // Every wallet and shop screen passes ScreenSection.PERKS and null as the last two
            // arguments, so the path is the only thing that tells screens apart.
            super("/wallet/info", ScreenSection.PERKS, null);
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
     * Screen at "/wallet/transactions/:id/detail"; the transaction id stays a placeholder.
     */
    public static final class WalletTransactionDetail extends AnalyticScreen {
        public static final AnalyticScreen.WalletTransactionDetail INSTANCE = new AnalyticScreen.WalletTransactionDetail();
        public static final Parcelable.Creator<AnalyticScreen.WalletTransactionDetail> CREATOR;

        static {
            final class WalletTransactionDetailCreator implements Parcelable.Creator<AnalyticScreen.WalletTransactionDetail> {
                @Override
                public final AnalyticScreen.WalletTransactionDetail createFromParcel(Parcel parcel) {
                    parcel.readInt();
                    // Any transaction's detail screen comes back as this one instance.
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
            super("/wallet/transactions/:id/detail", ScreenSection.PERKS, null);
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
     * Screen at "/wallet/transactions/:id/query", a sibling of the detail template under the same
     * transaction.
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
            super("/wallet/transactions/:id/query", ScreenSection.PERKS, null);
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
     * Screen at "/wallet/withdraw/bank-form"; tag "AnalyticScreen.WalletEditWithdrawBankAccount".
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
            super("/wallet/withdraw/bank-form", ScreenSection.PERKS, null);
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
     * Second withdraw form screen under "/wallet/withdraw", beside the bank form; its tag is
     * "AnalyticScreen." plus this class's simple name.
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
            super("/wallet/withdraw/paypal-form", ScreenSection.PERKS, null);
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
     * Screen at "/wallet/withdraw/bank-validation", the step after the bank form in path naming.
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
            super("/wallet/withdraw/bank-validation", ScreenSection.PERKS, null);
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
     * Validation screen for the second withdraw method, under "/wallet/withdraw".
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
            super("/wallet/withdraw/paypal-validation", ScreenSection.PERKS, null);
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
     * Screen at "/wallet/withdraw/bank-confirmation"; with the form and validation screens it
     * makes three bank withdraw paths.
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
            super("/wallet/withdraw/bank-confirmation", ScreenSection.PERKS, null);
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
     * Confirmation screen for the second withdraw method, completing its three "/wallet/withdraw"
     * paths.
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
            super("/wallet/withdraw/paypal-confirmation", ScreenSection.PERKS, null);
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
     * Screen at "/shop", PERKS; root of the shop paths that follow.
     */
    public static final class ShopOnlineHome extends AnalyticScreen {
        public static final AnalyticScreen.ShopOnlineHome INSTANCE = new AnalyticScreen.ShopOnlineHome();
        public static final Parcelable.Creator<AnalyticScreen.ShopOnlineHome> CREATOR;

        static {
            final class ShopOnlineHomeCreator implements Parcelable.Creator<AnalyticScreen.ShopOnlineHome> {
                @Override
                public final AnalyticScreen.ShopOnlineHome createFromParcel(Parcel parcel) {
                    // Consumes the marker; the shop home is returned as its singleton.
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
            super("/shop", ScreenSection.PERKS, null);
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
     * Screen at "/shop/retailers/:benefit_id"; the placeholder is named for a benefit, not a
     * retailer, and is kept as written.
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
            super("/shop/retailers/:benefit_id", ScreenSection.PERKS, null);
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
     * Screen at "/shop/retailers/:benefit_id/terms", under ShopOnlineRetailer's template.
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
            super("/shop/retailers/:benefit_id/terms", ScreenSection.PERKS, null);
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
     * Screen at "/shop/categories"; its detail screen below lives under "/shop/retailers", not
     * under this path.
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
            super("/shop/categories", ScreenSection.PERKS, null);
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
     * Screen at "/shop/retailers/category/:category_id". The literal "category" sits where
     * ShopOnlineRetailer has ":benefit_id", followed by one more segment.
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
            super("/shop/retailers/category/:category_id", ScreenSection.PERKS, null);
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
     * Screen at "/shop/search", PERKS; tag "AnalyticScreen.ShopOnlineSearch".
     */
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
            super("/shop/search", ScreenSection.PERKS, null);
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
     * Screen at "/shop/featured-list", PERKS.
     */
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
            super("/shop/featured-list", ScreenSection.PERKS, null);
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
     * Screen at "/shop/terms", a shop-wide terms path with no retailer placeholder, unlike
     * ShopOnlineRetailerTermsAndConditions.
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
            super("/shop/terms", ScreenSection.PERKS, null);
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
     * ScreenSection.PERKS.
     */
    public static final class AlraNixAvailable extends AnalyticScreen {
        /**
         * Tag "AnalyticScreen.AlraNixAvailable". The "/spot-rewards" path is the root of the
         * AlraNix paths that follow.
         */
        public static final AnalyticScreen.AlraNixAvailable INSTANCE = new AnalyticScreen.AlraNixAvailable();
        public static final Parcelable.Creator<AnalyticScreen.AlraNixAvailable> CREATOR;

        static {
            final class AlraNixAvailableCreator implements Parcelable.Creator<AnalyticScreen.AlraNixAvailable> {
                @Override
                public final AnalyticScreen.AlraNixAvailable createFromParcel(Parcel parcel) {
                    // Drops the marker int and returns the singleton, with no null check before
                    // the read.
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
            super("/spot-rewards", ScreenSection.PERKS, null);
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
	 * Screen at "/spot-rewards/codes", PERKS. From here the creators are anonymous again and check
	 * for null, with the same one-int contract.
	 */
	public static final class AlraNixMyRewards extends AnalyticScreen {

		public static final AlraNixMyRewards INSTANCE =
				new AlraNixMyRewards();
		public static final Creator<AlraNixMyRewards> CREATOR =
				new Creator<AlraNixMyRewards>() {
					@Override
					public AlraNixMyRewards createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						// The bare INSTANCE is found through the enclosing class, since Creator
						// declares no such field.
						return INSTANCE;
					}

					@Override
					public AlraNixMyRewards[] newArray(int size) {
						return new AlraNixMyRewards[size];
					}
				};

		private AlraNixMyRewards() {
			super(
					"/spot-rewards/codes",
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

	/**
	 * Screen at "/spot-rewards/gift-cards/:id", mirroring GiftCardDetail one level deeper under
	 * "/spot-rewards".
	 */
	public static final class AlraNixGiftCardsDetail extends AnalyticScreen {

		public static final AlraNixGiftCardsDetail INSTANCE =
				new AlraNixGiftCardsDetail();
		public static final Creator<AlraNixGiftCardsDetail> CREATOR =
				new Creator<AlraNixGiftCardsDetail>() {
					@Override
					public AlraNixGiftCardsDetail createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						// Any card id reads back as this one object.
						return INSTANCE;
					}

					@Override
					public AlraNixGiftCardsDetail[] newArray(int size) {
						return new AlraNixGiftCardsDetail[size];
					}
				};

		private AlraNixGiftCardsDetail() {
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

	/**
	 * Screen at "/spot-rewards/gift-cards", the parent of the AlraNix gift card paths.
	 */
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

	/**
	 * Screen at "/spot-rewards/gift-cards/search"; its literal fills the slot where
	 * AlraNixGiftCardsDetail has ":id".
	 */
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

	/**
	 * Screen at "/spot-rewards/gift-cards/categories", the plural listing form.
	 */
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

	/**
	 * Screen at "/spot-rewards/gift-cards/category/:categoryId", matching the shape of
	 * GiftCardCategoryDetail under the extra prefix.
	 */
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

	/**
	 * Screen at "/spot-rewards/gift-cards/:id/terms", under AlraNixGiftCardsDetail's template.
	 */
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

	/**
	 * Screen at "/spot-rewards/info", PERKS; tag "AnalyticScreen.AlraNixInfo".
	 */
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

	/**
	 * Screen at "/cinemas", PERKS; root of the cinema paths that follow.
	 */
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

	/**
	 * Screen at "/cinemas/codes"; a literal in the slot where CinemaDetail has ":id".
	 */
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

	/**
	 * Screen at "/cinemas/:id". "codes", "stores" and "info" are literal templates of the same
	 * shape.
	 */
	public static final class CinemaDetail extends AnalyticScreen {

		public static final CinemaDetail INSTANCE = new CinemaDetail();
		public static final Creator<CinemaDetail> CREATOR =
				new Creator<CinemaDetail>() {
					@Override
					public CinemaDetail createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						// Every cinema reads back as this single instance.
						return INSTANCE;
					}

					@Override
					public CinemaDetail[] newArray(int size) {
						return new CinemaDetail[size];
					}
				};

		private CinemaDetail() {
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

	/**
	 * Screen at "/cinemas/stores"; the class is named for locations while the path segment says
	 * "stores".
	 */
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

	/**
	 * Screen at "/cinemas/info", PERKS.
	 */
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

	/**
	 * Screen at "/cinemas/:id/terms", under CinemaDetail's template.
	 */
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

	/**
	 * Screen at "/tiering", WELLBEING; the tiering screens that follow share this section.
	 */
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

		private Tiering() {
			// The section is WELLBEING even though the PERKS screens come just before.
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

	/**
	 * Screen at "/tiering/regression", WELLBEING; tag "AnalyticScreen.TieringRegression".
	 */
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

	/**
	 * Screen at "/tiering/activity"; the class is named for history while the path says
	 * "activity".
	 */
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

	/**
	 * Screen at "/offers/tiering-rewards". Its path sits under "/offers" like the PERKS offer
	 * screens, yet it reports WELLBEING.
	 */
	public static final class TieringRewards extends AnalyticScreen {

		public static final TieringRewards INSTANCE =
				new TieringRewards();
		public static final Creator<TieringRewards> CREATOR =
				new Creator<TieringRewards>() {
					@Override
					public TieringRewards createFromParcel(Parcel parcel) {
						Intrinsics.checkNotNullParameter(parcel, "parcel");
						parcel.readInt();
						// Reads the marker and returns the singleton, as for every screen here.
						return INSTANCE;
					}

					@Override
					public TieringRewards[] newArray(int size) {
						return new TieringRewards[size];
					}
				};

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

  /**
   * Written with fully qualified names, and its creator is a private static nested class declared
   * after the fields. Parcelling still writes one int and reads it back into INSTANCE.
   */
  public static final class TieringRewardDetail extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      // No Intrinsics check in this style; a null destination fails at writeInt itself.
      out.writeInt(1);
    }


    /**
     * Path "/offers/tiering-rewards/:offer_id", WELLBEING like TieringRewards, under whose path it
     * nests.
     */
    private TieringRewardDetail() {
      super("/offers/tiering-rewards/:offer_id", com.lanmelix.analyticsdata.screen.ScreenSection.WELLBEING, null);
    }

    /**
     * Represents the details screen of a tiering reward
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardDetail INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardDetail();
    /**
     * CREATOR is initialized after INSTANCE, since static fields run in textual order.
     */
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardDetail> CREATOR = new TieringRewardDetailCreator();

    /**
     * A private static nested class: it needs no outer instance, and nothing outside this screen
     * can construct one.
     */
    private static final class TieringRewardDetailCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardDetail> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardDetail createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Consumes the marker, keeping the parcel's read position matched to the single writeInt.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardDetail.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardDetail[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardDetail[size];
      }
    }
  }

  /**
   * Same layout as TieringRewardDetail; path "/offers/tiering-rewards/:offer_id/terms" in
   * WELLBEING.
   */
  public static final class TieringRewardTermsAndConditions extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      // Marker only; the reward id is not written.
      out.writeInt(1);
    }


    private TieringRewardTermsAndConditions() {
      super("/offers/tiering-rewards/:offer_id/terms", com.lanmelix.analyticsdata.screen.ScreenSection.WELLBEING, null);
    }

    /**
     * Represents the terms and conditions of a tiering reward
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardTermsAndConditions INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardTermsAndConditions();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardTermsAndConditions> CREATOR = new TieringRewardTermsAndConditionsCreator();

    private static final class TieringRewardTermsAndConditionsCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardTermsAndConditions> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardTermsAndConditions createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // A null parcel fails here directly, since no check precedes the read.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardTermsAndConditions.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardTermsAndConditions[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.TieringRewardTermsAndConditions[size];
      }
    }
  }

  /**
   * Root challenges screen at "/challenges", WELLBEING; the challenge templates that follow all
   * extend this path.
   */
  public static final class ChallengesHome extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      // Writes the same four-byte marker as every screen; flags are ignored.
      out.writeInt(1);
    }


    private ChallengesHome() {
      super("/challenges", com.lanmelix.analyticsdata.screen.ScreenSection.WELLBEING, null);
    }

    /**
     * Represents the Challenges Home screen
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesHome INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesHome();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesHome> CREATOR = new ChallengesHomeCreator();

    private static final class ChallengesHomeCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesHome> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesHome createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Read and discard, then return the shared ChallengesHome.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesHome.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesHome[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesHome[size];
      }
    }
  }

  /**
   * Path "/challenges/not-started"; its literal fills the first slot after "/challenges", where
   * other templates put a placeholder.
   */
  public static final class ChallengesNotStarted extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengesNotStarted() {
      super("/challenges/not-started", com.lanmelix.analyticsdata.screen.ScreenSection.WELLBEING, null);
    }

    /**
     * Represents the Challenges Not Started screen
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesNotStarted INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesNotStarted();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesNotStarted> CREATOR = new ChallengesNotStartedCreator();

    private static final class ChallengesNotStartedCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesNotStarted> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesNotStarted createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Marker consumed; the value is not compared with 1.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesNotStarted.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesNotStarted[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesNotStarted[size];
      }
    }
  }

  /**
   * Path "/challenges/in-progress", a two-segment literal template like the not-started and
   * completed screens.
   */
  public static final class ChallengesInProgress extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengesInProgress() {
      super("/challenges/in-progress", com.lanmelix.analyticsdata.screen.ScreenSection.WELLBEING, null);
    }

    /**
     * Represents the Challenges In Progress screen
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesInProgress INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesInProgress();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesInProgress> CREATOR = new ChallengesInProgressCreator();

    private static final class ChallengesInProgressCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesInProgress> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesInProgress createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Returns the singleton, so parcelled and original references are ==.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesInProgress.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesInProgress[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesInProgress[size];
      }
    }
  }

  /**
   * Path "/challenges/completed", WELLBEING.
   */
  public static final class ChallengesCompleted extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengesCompleted() {
      super("/challenges/completed", com.lanmelix.analyticsdata.screen.ScreenSection.WELLBEING, null);
    }

    /**
     * Represents the Challenges Completed screen
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesCompleted INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesCompleted();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesCompleted> CREATOR = new ChallengesCompletedCreator();

    private static final class ChallengesCompletedCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesCompleted> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesCompleted createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Same one-int read as its sibling screens.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesCompleted.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesCompleted[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesCompleted[size];
      }
    }
  }

  /**
   * Path "/challenges/:participationType/:challengeId/activity", one level below ChallengeInfo's
   * two-placeholder template.
   */
  public static final class ChallengesDetail extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengesDetail() {
      super("/challenges/:participationType/:challengeId/activity", com.lanmelix.analyticsdata.screen.ScreenSection.WELLBEING, null);
    }

    /**
     * Represents the detail view for challenges
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesDetail INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesDetail();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesDetail> CREATOR = new ChallengesDetailCreator();

    private static final class ChallengesDetailCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesDetail> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesDetail createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Neither placeholder value is stored, so any challenge reads back as this object.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesDetail.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesDetail[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesDetail[size];
      }
    }
  }

  /**
   * Path "/challenges/:challengeId/create-team"; here the first placeholder is the challenge id,
   * not the participation type.
   */
  public static final class ChallengeCreateATeam extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengeCreateATeam() {
      super("/challenges/:challengeId/create-team", com.lanmelix.analyticsdata.screen.ScreenSection.WELLBEING, null);
    }

    /**
     * Represents the create team from challenges screen
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeCreateATeam INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeCreateATeam();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeCreateATeam> CREATOR = new ChallengeCreateATeamCreator();

    private static final class ChallengeCreateATeamCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeCreateATeam> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeCreateATeam createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Drops the marker and returns the singleton.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeCreateATeam.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeCreateATeam[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeCreateATeam[size];
      }
    }
  }

  /**
   * Path "/challenges/:challengeId/:teamId". It has the same segment count as ChallengeInfo's
   * template and differs only in placeholder names.
   */
  public static final class ChallengeTeamDetail extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengeTeamDetail() {
      super("/challenges/:challengeId/:teamId", com.lanmelix.analyticsdata.screen.ScreenSection.WELLBEING, null);
    }

    /**
     * Represents the team detail from challenges screen
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeTeamDetail INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeTeamDetail();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeTeamDetail> CREATOR = new ChallengeTeamDetailCreator();

    private static final class ChallengeTeamDetailCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeTeamDetail> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeTeamDetail createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Reading past the int keeps later parcel reads aligned; the team id was never written.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeTeamDetail.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeTeamDetail[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeTeamDetail[size];
      }
    }
  }

  /**
   * Path "/challenges/:participationType/:challengeId", the parent of ChallengesDetail's
   * "/activity" template.
   */
  public static final class ChallengeInfo extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengeInfo() {
      super("/challenges/:participationType/:challengeId", com.lanmelix.analyticsdata.screen.ScreenSection.WELLBEING, null);
    }

    /**
     * Represents the info screen of a challenge
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeInfo INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeInfo();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeInfo> CREATOR = new ChallengeInfoCreator();

    private static final class ChallengeInfoCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeInfo> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeInfo createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Same marker handling; the result is ChallengeInfo.INSTANCE.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeInfo.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeInfo[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeInfo[size];
      }
    }
  }

  /**
   * Path "/challenges/:challengeId/joined-confirmation", WELLBEING.
   */
  public static final class ChallengeJoinedConfirmation extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengeJoinedConfirmation() {
      super("/challenges/:challengeId/joined-confirmation", com.lanmelix.analyticsdata.screen.ScreenSection.WELLBEING, null);
    }

    /**
     * Represents the confirmation screen of a challenge
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeJoinedConfirmation INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeJoinedConfirmation();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeJoinedConfirmation> CREATOR = new ChallengeJoinedConfirmationCreator();

    private static final class ChallengeJoinedConfirmationCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeJoinedConfirmation> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeJoinedConfirmation createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Returns the shared confirmation screen regardless of which challenge was joined.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeJoinedConfirmation.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeJoinedConfirmation[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengeJoinedConfirmation[size];
      }
    }
  }

  /**
   * Path "/challenges/:challengeId/select-habits"; the segment is plural while the class name is
   * singular.
   */
  public static final class ChallengesSelectHabit extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengesSelectHabit() {
      super("/challenges/:challengeId/select-habits", com.lanmelix.analyticsdata.screen.ScreenSection.WELLBEING, null);
    }

    /**
     * Represents the select habits screen of challenges
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSelectHabit INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSelectHabit();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSelectHabit> CREATOR = new ChallengesSelectHabitCreator();

    private static final class ChallengesSelectHabitCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSelectHabit> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSelectHabit createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Marker consumed; the singleton is returned.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSelectHabit.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSelectHabit[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSelectHabit[size];
      }
    }
  }

  /**
   * Path "/challenges/:challengeId/:habitId/update-habit", the only challenge template here with
   * both a challenge and a habit placeholder.
   */
  public static final class ChallengesUpdateHabit extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengesUpdateHabit() {
      super("/challenges/:challengeId/:habitId/update-habit", com.lanmelix.analyticsdata.screen.ScreenSection.WELLBEING, null);
    }

    /**
     * Represents the update habit from challenges
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesUpdateHabit INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesUpdateHabit();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesUpdateHabit> CREATOR = new ChallengesUpdateHabitCreator();

    private static final class ChallengesUpdateHabitCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesUpdateHabit> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesUpdateHabit createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Neither id is in the parcel, so this always yields the one update-habit instance.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesUpdateHabit.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesUpdateHabit[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesUpdateHabit[size];
      }
    }
  }

  /**
   * Path "/challenges/:challengeId/settings", WELLBEING.
   */
  public static final class ChallengesSettings extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private ChallengesSettings() {
      super("/challenges/:challengeId/settings", com.lanmelix.analyticsdata.screen.ScreenSection.WELLBEING, null);
    }

    /**
     * Represents the settings from challenges
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSettings INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSettings();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSettings> CREATOR = new ChallengesSettingsCreator();

    private static final class ChallengesSettingsCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSettings> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSettings createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Same read-and-return as the other challenge creators.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSettings.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSettings[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.ChallengesSettings[size];
      }
    }
  }

  /**
   * Path "/checkout/payment", in PERKS rather than the WELLBEING section of the challenge screens
   * around it.
   */
  public static final class CheckoutPayment extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private CheckoutPayment() {
      super("/checkout/payment", com.lanmelix.analyticsdata.screen.ScreenSection.PERKS, null);
    }

    /**
     * Represents the checkout payment screen of perks
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutPayment INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutPayment();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutPayment> CREATOR = new CheckoutPaymentCreator();

    private static final class CheckoutPaymentCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutPayment> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutPayment createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Reads the marker; payment details are not parcelled with the screen.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutPayment.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutPayment[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutPayment[size];
      }
    }
  }

  /**
   * Path "/checkout/confirmation", PERKS, a sibling of CheckoutPayment.
   */
  public static final class CheckoutConfirmation extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private CheckoutConfirmation() {
      super("/checkout/confirmation", com.lanmelix.analyticsdata.screen.ScreenSection.PERKS, null);
    }

    /**
     * Represents the checkout confirmation screen of perks
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutConfirmation INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutConfirmation();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutConfirmation> CREATOR = new CheckoutConfirmationCreator();

    private static final class CheckoutConfirmationCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutConfirmation> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutConfirmation createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Returns CheckoutConfirmation.INSTANCE after consuming the int.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutConfirmation.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutConfirmation[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.CheckoutConfirmation[size];
      }
    }
  }

  /**
   * Path "/wellbeing", WELLBEING; tag "AnalyticScreen.PrisaVel". Several "/wellbeing/..." screens
   * elsewhere in the class extend this path.
   */
  public static final class PrisaVel extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private PrisaVel() {
      super("/wellbeing", com.lanmelix.analyticsdata.screen.ScreenSection.WELLBEING, null);
    }

    /**
     * Represents the wellbeing Home screen
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.PrisaVel INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.PrisaVel();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.PrisaVel> CREATOR = new PrisaVelCreator();

    private static final class PrisaVelCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.PrisaVel> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.PrisaVel createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Drops the marker int and returns the singleton.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.PrisaVel.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.PrisaVel[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.PrisaVel[size];
      }
    }
  }

  /**
   * Path "/wellbeing/info", WELLBEING; tag "AnalyticScreen.WellbeingInfo".
   */
  public static final class WellbeingInfo extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      out.writeInt(1);
    }


    private WellbeingInfo() {
      super("/wellbeing/info", com.lanmelix.analyticsdata.screen.ScreenSection.WELLBEING, null);
    }

    /**
     * Represents a wellbeing single info screen
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.WellbeingInfo INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.WellbeingInfo();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.WellbeingInfo> CREATOR = new WellbeingInfoCreator();

    private static final class WellbeingInfoCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.WellbeingInfo> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.WellbeingInfo createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Same marker read as every screen.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.WellbeingInfo.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.WellbeingInfo[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.WellbeingInfo[size];
      }
    }
  }

  /**
   * Singleton for the pelvilin categories screen.
   */
  public static final class PelvilinCategories extends com.lanmelix.analyticsdata.screen.AnalyticScreen {

    /**
     * Zero: the one int written holds no file descriptor.
     */
    @java.lang.Override()
    public int describeContents() {
      return 0;
    }

    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel out, int flags) {
      // Marker only; flags unused.
      out.writeInt(1);
    }


    /**
     * Path "/wellness/categories" under WELLBEING. The "/wellness" prefix is separate from the
     * "/wellbeing" paths.
     */
    private PelvilinCategories() {
      super("/wellness/categories", com.lanmelix.analyticsdata.screen.ScreenSection.WELLBEING, null);
    }

    /**
     * Set before CREATOR because it comes first in textual order; the tag it carries is
     * "AnalyticScreen.PelvilinCategories".
     */
    public static final com.lanmelix.analyticsdata.screen.AnalyticScreen.PelvilinCategories INSTANCE = new com.lanmelix.analyticsdata.screen.AnalyticScreen.PelvilinCategories();
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.PelvilinCategories> CREATOR = new PelvilinCategoriesCreator();

    private static final class PelvilinCategoriesCreator implements android.os.Parcelable.Creator<com.lanmelix.analyticsdata.screen.AnalyticScreen.PelvilinCategories> {

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.PelvilinCategories createFromParcel(@org.jetbrains.annotations.NotNull()
      android.os.Parcel parcel) {
        // Reads and discards the marker, then returns the singleton.
        parcel.readInt();
        return com.lanmelix.analyticsdata.screen.AnalyticScreen.PelvilinCategories.INSTANCE;
      }

      @org.jetbrains.annotations.NotNull()
      @java.lang.Override()
      public com.lanmelix.analyticsdata.screen.AnalyticScreen.PelvilinCategories[] newArray(int size) {
        return new com.lanmelix.analyticsdata.screen.AnalyticScreen.PelvilinCategories[size];
      }
    }
  }

    /**
     * Path "/wellness/categories/subcategories", under PelvilinCategories' path, in WELLBEING.
     */
    public static final class PelvilinSubCategories extends AnalyticScreen {
        public static final PelvilinSubCategories INSTANCE = new PelvilinSubCategories();
        public static final Parcelable.Creator<PelvilinSubCategories> CREATOR = new Parcelable.Creator<PelvilinSubCategories>() {
            @Override
            public final PelvilinSubCategories createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Kotlin's null check above runs first, so this read only happens on a real
                // parcel.
                parcel.readInt();
                return PelvilinSubCategories.INSTANCE;
            }

            @Override
            public final PelvilinSubCategories[] newArray(int size) {
                return new PelvilinSubCategories[size];
            }
        };

        private PelvilinSubCategories() {
            super("/wellness/categories/subcategories", ScreenSection.WELLBEING, null);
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

    /**
     * Same parcel contract as PelvilinSubCategories: one int written, one int read and discarded,
     * INSTANCE returned.
     */
    public static final class PelvilinSession extends AnalyticScreen {
        /**
         * Tag "AnalyticScreen.PelvilinSession"; path "/wellness/session", WELLBEING.
         */
        public static final PelvilinSession INSTANCE = new PelvilinSession();
        public static final Parcelable.Creator<PelvilinSession> CREATOR = new Parcelable.Creator<PelvilinSession>() {
            @Override
            public final PelvilinSession createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path nests under PelvilinSession's path. Same parcel contract as the other screens.
     */
    public static final class PelvilinFeedback extends AnalyticScreen {
        /**
         * Tag "AnalyticScreen.PelvilinFeedback"; the section is WELLBEING, as with the rest of the
         * "/wellness" screens.
         */
        public static final PelvilinFeedback INSTANCE = new PelvilinFeedback();
        public static final Parcelable.Creator<PelvilinFeedback> CREATOR = new Parcelable.Creator<PelvilinFeedback>() {
            @Override
            public final PelvilinFeedback createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path nests under PelvilinSubCategories' path, not under the session path.
     */
    public static final class PelvilinPersonalPlan extends AnalyticScreen {
        /**
         * Tag "AnalyticScreen.PelvilinPersonalPlan"; its path ends in "summary" while the class is
         * named for a personal plan.
         */
        public static final PelvilinPersonalPlan INSTANCE = new PelvilinPersonalPlan();
        public static final Parcelable.Creator<PelvilinPersonalPlan> CREATOR = new Parcelable.Creator<PelvilinPersonalPlan>() {
            @Override
            public final PelvilinPersonalPlan createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path "/wellness/upsell", directly under "/wellness" and not nested under categories or
     * session.
     */
    public static final class PelvilinUpsell extends AnalyticScreen {
        public static final PelvilinUpsell INSTANCE = new PelvilinUpsell();
        public static final Parcelable.Creator<PelvilinUpsell> CREATOR = new Parcelable.Creator<PelvilinUpsell>() {
            @Override
            public final PelvilinUpsell createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the marker; the singleton is returned.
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
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path "/wellness/series-reflection", WELLBEING; tag
     * "AnalyticScreen.PelvilinSeriesReflection".
     */
    public static final class PelvilinSeriesReflection extends AnalyticScreen {
        public static final PelvilinSeriesReflection INSTANCE = new PelvilinSeriesReflection();
        public static final Parcelable.Creator<PelvilinSeriesReflection> CREATOR = new Parcelable.Creator<PelvilinSeriesReflection>() {
            @Override
            public final PelvilinSeriesReflection createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path "/pension-and-benefits", the first screen reporting ScreenSection.INTEGRATIONS.
     */
    public static final class PensionAndBenefitsHome extends AnalyticScreen {
        public static final PensionAndBenefitsHome INSTANCE = new PensionAndBenefitsHome();
        public static final Parcelable.Creator<PensionAndBenefitsHome> CREATOR = new Parcelable.Creator<PensionAndBenefitsHome>() {
            @Override
            public final PensionAndBenefitsHome createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return PensionAndBenefitsHome.INSTANCE;
            }

            @Override
            public final PensionAndBenefitsHome[] newArray(int size) {
                return new PensionAndBenefitsHome[size];
            }
        };

        private PensionAndBenefitsHome() {
            // INTEGRATIONS is used only by this screen and the portal screen below.
            super("/pension-and-benefits", ScreenSection.INTEGRATIONS, null);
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

    /**
     * Path "/pension-and-benefits/portal", INTEGRATIONS, nested under PensionAndBenefitsHome.
     */
    public static final class PensionAndBenefitsPortal extends AnalyticScreen {
        public static final PensionAndBenefitsPortal INSTANCE = new PensionAndBenefitsPortal();
        public static final Parcelable.Creator<PensionAndBenefitsPortal> CREATOR = new Parcelable.Creator<PensionAndBenefitsPortal>() {
            @Override
            public final PensionAndBenefitsPortal createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path "/programs", WELLBEING; root of the program templates that follow.
     */
    public static final class ProgramsHome extends AnalyticScreen {
        public static final ProgramsHome INSTANCE = new ProgramsHome();
        public static final Parcelable.Creator<ProgramsHome> CREATOR = new Parcelable.Creator<ProgramsHome>() {
            @Override
            public final ProgramsHome createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path "/programs/info". The literal "info" sits where ProgramMyPath has ":programId".
     */
    public static final class ProgramsInfo extends AnalyticScreen {
        public static final ProgramsInfo INSTANCE = new ProgramsInfo();
        public static final Parcelable.Creator<ProgramsInfo> CREATOR = new Parcelable.Creator<ProgramsInfo>() {
            @Override
            public final ProgramsInfo createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path "/programs/:programId"; one instance covers every program.
     */
    public static final class ProgramMyPath extends AnalyticScreen {
        public static final ProgramMyPath INSTANCE = new ProgramMyPath();
        public static final Parcelable.Creator<ProgramMyPath> CREATOR = new Parcelable.Creator<ProgramMyPath>() {
            @Override
            public final ProgramMyPath createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // No program id was written, so the read yields this singleton for any program.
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
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path "/programs/:programId/connect", under ProgramMyPath's template.
     */
    public static final class ProgramConnect extends AnalyticScreen {
        public static final ProgramConnect INSTANCE = new ProgramConnect();
        public static final Parcelable.Creator<ProgramConnect> CREATOR = new Parcelable.Creator<ProgramConnect>() {
            @Override
            public final ProgramConnect createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path "/programs/:programId/modules/:moduleId", with a second placeholder for the module.
     */
    public static final class ProgramModule extends AnalyticScreen {
        public static final ProgramModule INSTANCE = new ProgramModule();
        public static final Parcelable.Creator<ProgramModule> CREATOR = new Parcelable.Creator<ProgramModule>() {
            @Override
            public final ProgramModule createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path "/programs/:programId/overview/:moduleOverviewId"; its second placeholder has its own
     * name, separate from ":moduleId".
     */
    public static final class ProgramModuleOverview extends AnalyticScreen {
        public static final ProgramModuleOverview INSTANCE = new ProgramModuleOverview();
        public static final Parcelable.Creator<ProgramModuleOverview> CREATOR = new Parcelable.Creator<ProgramModuleOverview>() {
            @Override
            public final ProgramModuleOverview createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path "/programs/:programId/join", WELLBEING.
     */
    public static final class ProgramJoin extends AnalyticScreen {
        public static final ProgramJoin INSTANCE = new ProgramJoin();
        public static final Parcelable.Creator<ProgramJoin> CREATOR = new Parcelable.Creator<ProgramJoin>() {
            @Override
            public final ProgramJoin createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path "/programs/:programId/settings", WELLBEING.
     */
    public static final class ProgramSettings extends AnalyticScreen {
        public static final ProgramSettings INSTANCE = new ProgramSettings();
        public static final Parcelable.Creator<ProgramSettings> CREATOR = new Parcelable.Creator<ProgramSettings>() {
            @Override
            public final ProgramSettings createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path "/programs/:programId/modules/:moduleId/completed", one level under ProgramModule.
     */
    public static final class ProgramModuleCompleted extends AnalyticScreen {
        public static final ProgramModuleCompleted INSTANCE = new ProgramModuleCompleted();
        public static final Parcelable.Creator<ProgramModuleCompleted> CREATOR = new Parcelable.Creator<ProgramModuleCompleted>() {
            @Override
            public final ProgramModuleCompleted createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Returns the singleton; neither placeholder value enters the parcel.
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
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path "/book-appointment/risk-question", the first screen in ScreenSection.APPOINTMENTS.
     */
    public static final class RiskOfHarmOrViolence extends AnalyticScreen {
        public static final RiskOfHarmOrViolence INSTANCE = new RiskOfHarmOrViolence();
        public static final Parcelable.Creator<RiskOfHarmOrViolence> CREATOR = new Parcelable.Creator<RiskOfHarmOrViolence>() {
            @Override
            public final RiskOfHarmOrViolence createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return RiskOfHarmOrViolence.INSTANCE;
            }

            @Override
            public final RiskOfHarmOrViolence[] newArray(int size) {
                return new RiskOfHarmOrViolence[size];
            }
        };

        private RiskOfHarmOrViolence() {
            // APPOINTMENTS is shared by this and the other "/book-appointment" screens below.
            super("/book-appointment/risk-question", ScreenSection.APPOINTMENTS, null);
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

    /**
     * Path "/book-appointment/select-issue"; the class is named for topics while the segment says
     * "issue".
     */
    public static final class TopicsSelection extends AnalyticScreen {
        public static final TopicsSelection INSTANCE = new TopicsSelection();
        public static final Parcelable.Creator<TopicsSelection> CREATOR = new Parcelable.Creator<TopicsSelection>() {
            @Override
            public final TopicsSelection createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Path "/book-appointment/review", APPOINTMENTS. The static-block creator returns here, now
     * with a null check.
     */
    public static final class ReviewAppointment extends AnalyticScreen {
        public static final AnalyticScreen.ReviewAppointment INSTANCE = new AnalyticScreen.ReviewAppointment();
        public static final Parcelable.Creator<AnalyticScreen.ReviewAppointment> CREATOR;

        static {
            final class ReviewAppointmentCreator implements Parcelable.Creator<AnalyticScreen.ReviewAppointment> {
                @Override
                public final AnalyticScreen.ReviewAppointment createFromParcel(Parcel parcel) {
                    // Throws on a null parcel before readInt, as in the anonymous-creator screens.
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return AnalyticScreen.ReviewAppointment.INSTANCE;
                }

                @Override
                public final AnalyticScreen.ReviewAppointment[] newArray(int i) {
                    return new AnalyticScreen.ReviewAppointment[i];
                }
            }
            CREATOR = new ReviewAppointmentCreator();
        }

        private ReviewAppointment() {
            super("/book-appointment/review", ScreenSection.APPOINTMENTS, null);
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
     * Path "/book-appointment/confirmation", the last APPOINTMENTS screen.
     */
    public static final class BookingConfirmation extends AnalyticScreen {
        public static final AnalyticScreen.BookingConfirmation INSTANCE = new AnalyticScreen.BookingConfirmation();
        public static final Parcelable.Creator<AnalyticScreen.BookingConfirmation> CREATOR;

        static {
            final class BookingConfirmationCreator implements Parcelable.Creator<AnalyticScreen.BookingConfirmation> {
                @Override
                public final AnalyticScreen.BookingConfirmation createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // Marker consumed; the booking details are not part of the parcel.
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
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * Path "/more", OTHER; tag "AnalyticScreen.More".
     */
    public static final class More extends AnalyticScreen {
        public static final AnalyticScreen.More INSTANCE = new AnalyticScreen.More();
        public static final Parcelable.Creator<AnalyticScreen.More> CREATOR;

        static {
            final class MoreCreator implements Parcelable.Creator<AnalyticScreen.More> {
                @Override
                public final AnalyticScreen.More createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            // OTHER, although the settings screens that follow report PROFILE.
            super("/more", ScreenSection.OTHER, null);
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
     * Path "/settings", PROFILE; the "/settings/..." screens below extend it.
     */
    public static final class Settings extends AnalyticScreen {
        public static final AnalyticScreen.Settings INSTANCE = new AnalyticScreen.Settings();
        public static final Parcelable.Creator<AnalyticScreen.Settings> CREATOR;

        static {
            final class SettingsCreator implements Parcelable.Creator<AnalyticScreen.Settings> {
                @Override
                public final AnalyticScreen.Settings createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // Returns Settings.INSTANCE after reading past the marker.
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
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * Path "/settings/payment-methods", PROFILE.
     */
    public static final class SettingsPaymentMethods extends AnalyticScreen {
        public static final AnalyticScreen.SettingsPaymentMethods INSTANCE = new AnalyticScreen.SettingsPaymentMethods();
        public static final Parcelable.Creator<AnalyticScreen.SettingsPaymentMethods> CREATOR;

        static {
            final class SettingsPaymentMethodsCreator implements Parcelable.Creator<AnalyticScreen.SettingsPaymentMethods> {
                @Override
                public final AnalyticScreen.SettingsPaymentMethods createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * Path "/settings/email-notifications", a sibling of the push-notification settings path.
     */
    public static final class SettingsEmailNotifications extends AnalyticScreen {
        public static final AnalyticScreen.SettingsEmailNotifications INSTANCE = new AnalyticScreen.SettingsEmailNotifications();
        public static final Parcelable.Creator<AnalyticScreen.SettingsEmailNotifications> CREATOR;

        static {
            final class SettingsEmailNotificationsCreator implements Parcelable.Creator<AnalyticScreen.SettingsEmailNotifications> {
                @Override
                public final AnalyticScreen.SettingsEmailNotifications createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * Path "/settings/push-notifications", PROFILE.
     */
    public static final class SettingsPushNotifications extends AnalyticScreen {
        public static final AnalyticScreen.SettingsPushNotifications INSTANCE = new AnalyticScreen.SettingsPushNotifications();
        public static final Parcelable.Creator<AnalyticScreen.SettingsPushNotifications> CREATOR;

        static {
            final class SettingsPushNotificationsCreator implements Parcelable.Creator<AnalyticScreen.SettingsPushNotifications> {
                @Override
                public final AnalyticScreen.SettingsPushNotifications createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * Path "/settings/personalisation", PROFILE; tag "AnalyticScreen.SettingsPersonalisation".
     */
    public static final class SettingsPersonalisation extends AnalyticScreen {
        public static final AnalyticScreen.SettingsPersonalisation INSTANCE = new AnalyticScreen.SettingsPersonalisation();
        public static final Parcelable.Creator<AnalyticScreen.SettingsPersonalisation> CREATOR;

        static {
            final class SettingsPersonalisationCreator implements Parcelable.Creator<AnalyticScreen.SettingsPersonalisation> {
                @Override
                public final AnalyticScreen.SettingsPersonalisation createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * Path "/settings/claims-data", PROFILE; tag "AnalyticScreen.ClaimsData".
     */
    public static final class ClaimsData extends AnalyticScreen {
        public static final AnalyticScreen.ClaimsData INSTANCE = new AnalyticScreen.ClaimsData();
        public static final Parcelable.Creator<AnalyticScreen.ClaimsData> CREATOR;

        static {
            final class ClaimsDataCreator implements Parcelable.Creator<AnalyticScreen.ClaimsData> {
                @Override
                public final AnalyticScreen.ClaimsData createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // Consumes the marker and returns the singleton.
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
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * Path "/terms" at the top level, reported under PROFILE. It is separate from the offer and
     * shop terms paths, which sit under their own prefixes.
     */
    public static final class LifeworksTerms extends AnalyticScreen {
        public static final AnalyticScreen.LifeworksTerms INSTANCE = new AnalyticScreen.LifeworksTerms();
        public static final Parcelable.Creator<AnalyticScreen.LifeworksTerms> CREATOR;

        static {
            final class LifeworksTermsCreator implements Parcelable.Creator<AnalyticScreen.LifeworksTerms> {
                @Override
                public final AnalyticScreen.LifeworksTerms createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // Same read-and-return as the other static-block creators with null checks.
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
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * Path "/consent/:consent_type", nested under ConsentSettings' "/consent"; any consent type
     * reports this one template.
     */
    public static final class ConsentDetail extends AnalyticScreen {
        public static final AnalyticScreen.ConsentDetail INSTANCE = new AnalyticScreen.ConsentDetail();
        public static final Parcelable.Creator<AnalyticScreen.ConsentDetail> CREATOR;

        static {
            final class ConsentDetailCreator implements Parcelable.Creator<AnalyticScreen.ConsentDetail> {
                @Override
                public final AnalyticScreen.ConsentDetail createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // The consent type is not parcelled, so every read gives this singleton.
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
            super("/consent/:consent_type", ScreenSection.PROFILE, null);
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
     * Path "/consent", PROFILE, the parent of ConsentDetail's template.
     */
    public static final class ConsentSettings extends AnalyticScreen {
        public static final AnalyticScreen.ConsentSettings INSTANCE = new AnalyticScreen.ConsentSettings();
        public static final Parcelable.Creator<AnalyticScreen.ConsentSettings> CREATOR;

        static {
            final class ConsentSettingsCreator implements Parcelable.Creator<AnalyticScreen.ConsentSettings> {
                @Override
                public final AnalyticScreen.ConsentSettings createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * Top-level support screen in OTHER; its tag is "AnalyticScreen." followed by this class's
     * simple name.
     */
    public static final class ZenDesk extends AnalyticScreen {
        public static final AnalyticScreen.ZenDesk INSTANCE = new AnalyticScreen.ZenDesk();
        public static final Parcelable.Creator<AnalyticScreen.ZenDesk> CREATOR;

        static {
            final class ZenDeskCreator implements Parcelable.Creator<AnalyticScreen.ZenDesk> {
                @Override
                public final AnalyticScreen.ZenDesk createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // Marker read and ignored; the singleton is returned.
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
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * Path "/app-update", OTHER; tag "AnalyticScreen.AppUpdate".
     */
    public static final class AppUpdate extends AnalyticScreen {
        public static final AnalyticScreen.AppUpdate INSTANCE = new AnalyticScreen.AppUpdate();
        public static final Parcelable.Creator<AnalyticScreen.AppUpdate> CREATOR;

        static {
            final class AppUpdateCreator implements Parcelable.Creator<AnalyticScreen.AppUpdate> {
                @Override
                public final AnalyticScreen.AppUpdate createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * Path "/gallery", OTHER.
     */
    public static final class Gallery extends AnalyticScreen {
        public static final AnalyticScreen.Gallery INSTANCE = new AnalyticScreen.Gallery();
        public static final Parcelable.Creator<AnalyticScreen.Gallery> CREATOR;

        static {
            final class GalleryCreator implements Parcelable.Creator<AnalyticScreen.Gallery> {
                @Override
                public final AnalyticScreen.Gallery createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * Path "/new-post/compose" in SOCIAL, separate from the "/new-recognition/compose" path used
     * by NewRecognitionCompose.
     */
    public static final class NewPostCompose extends AnalyticScreen {
        public static final AnalyticScreen.NewPostCompose INSTANCE = new AnalyticScreen.NewPostCompose();
        public static final Parcelable.Creator<AnalyticScreen.NewPostCompose> CREATOR;

        static {
            final class NewPostComposeCreator implements Parcelable.Creator<AnalyticScreen.NewPostCompose> {
                @Override
                public final AnalyticScreen.NewPostCompose createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // Returns the shared compose screen after consuming the int.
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
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * Path "/fullscreen-video", OTHER; a sibling of FullScreenAudio at the top level.
     */
    public static final class FullScreenVideo extends AnalyticScreen {
        public static final AnalyticScreen.FullScreenVideo INSTANCE = new AnalyticScreen.FullScreenVideo();
        public static final Parcelable.Creator<AnalyticScreen.FullScreenVideo> CREATOR;

        static {
            final class FullScreenVideoCreator implements Parcelable.Creator<AnalyticScreen.FullScreenVideo> {
                @Override
                public final AnalyticScreen.FullScreenVideo createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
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
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * Path "/fullscreen-audio", OTHER.
     */
    public static final class FullScreenAudio extends AnalyticScreen {
        public static final AnalyticScreen.FullScreenAudio INSTANCE = new AnalyticScreen.FullScreenAudio();
        public static final Parcelable.Creator<AnalyticScreen.FullScreenAudio> CREATOR;

        static {
            final class FullScreenAudioCreator implements Parcelable.Creator<AnalyticScreen.FullScreenAudio> {
                @Override
                public final AnalyticScreen.FullScreenAudio createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // Same marker contract as FullScreenVideo.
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
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(1);
        }
    }

    /**
     * Screen for routes that match no other screen. It shares its path literal and OTHER section
     * with Ignore, so only the class and tag "AnalyticScreen.Unknown" tell the two apart.
     */
    public static final class Unknown extends AnalyticScreen {
        public static final AnalyticScreen.Unknown INSTANCE = new AnalyticScreen.Unknown();
        public static final Parcelable.Creator<AnalyticScreen.Unknown> CREATOR;

        static {
            final class UnknownCreator implements Parcelable.Creator<AnalyticScreen.Unknown> {
                @Override
                public final AnalyticScreen.Unknown createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // Returns Unknown.INSTANCE, never Ignore.INSTANCE, so the two stay distinct
                    // after a parcel round trip even though their paths and sections are equal.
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
            // Same literal path and section as Ignore below; compare classes or tags, not getPath,
            // to tell the two apart.
            super("", ScreenSection.OTHER, null);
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
     * Last screen. Same path literal and section as Unknown; its tag "AnalyticScreen.Ignore" and
     * its class are what mark it.
     */
    public static final class Ignore extends AnalyticScreen {
        public static final AnalyticScreen.Ignore INSTANCE = new AnalyticScreen.Ignore();
        public static final Parcelable.Creator<AnalyticScreen.Ignore> CREATOR;

        static {
            final class IgnoreCreator implements Parcelable.Creator<AnalyticScreen.Ignore> {
                @Override
                public final AnalyticScreen.Ignore createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // Returns Ignore's own singleton, keeping the reference distinct from
                    // Unknown's after parcelling.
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
            // Fields equal Unknown's apart from the tag, which getClass() makes
            // "AnalyticScreen.Ignore".
            super("", ScreenSection.OTHER, null);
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
