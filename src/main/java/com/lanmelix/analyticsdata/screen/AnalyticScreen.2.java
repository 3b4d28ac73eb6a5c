package com.lanmelix.analyticsdata.screen;

import android.os.Parcel;
import android.os.Parcelable;

import uw.h_2;
import uw.o_2;

// Screens reported to analytics. Each screen below is a stateless singleton: parceling writes
// a single marker int and unparceling hands back the shared instance.
public abstract class AnalyticScreen implements Parcelable {

    /**
     * The route-style path reported for the screen. It is set once through the constructor and
     * never changes afterwards.
     */
    private final String path;

    /**
     * Holds no state. Both constructors produce an empty object.
     */
    public static final class ScreenCategory {
        private ScreenCategory() {
        }

        /**
         * The marker argument is ignored. It only selects this overload, which then runs the
         * private constructor.
         */
        public ScreenCategory(h_2 marker) {
            this();
        }
    }

    /**
     * This screen and each class after it follow the same pattern: a private constructor, one
     * public instance, and a CREATOR that returns it.
     */
    public static final class NewsFeedSearch extends AnalyticScreen {

        public static final NewsFeedSearch instance = new NewsFeedSearch();

        /**
         * The Android framework needs this to be a public static field named CREATOR when it
         * rebuilds this class from a parcel.
         */
        public static final Parcelable.Creator<NewsFeedSearch> CREATOR = new Parcelable.Creator<NewsFeedSearch>() {
            @Override
            public NewsFeedSearch createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                // The marker is read only to step past the int that writeToParcel wrote, and its
                // value is never checked. Without this read, the next value in an enclosing parcel
                // would be read from this int instead.
                parcel.readInt();
                // Returning the shared instance means a round trip through a Parcel never produces
                // a second NewsFeedSearch, so reference equality with instance still holds
                // afterwards.
                return NewsFeedSearch.instance;
            }

            @Override
            public NewsFeedSearch[] newArray(int size) {
                // Backs typed array reads. Every slot starts as null.
                return new NewsFeedSearch[size];
            }
        };

        /**
         * The constructor is private so instance stays the only object of this type, and CREATOR
         * hands back that same object.
         */
        private NewsFeedSearch() {
            // The path is fixed per class, so every visit to this screen reports the same path
            // string.
            super("/feed/search", ScreenSection.SOCIAL, null);
        }

        /**
         * Returns 0 because the parcel holds only a plain int, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            o_2.f(out, "out");
            // The value 1 carries no data and the reader ignores it. Keep exactly one writeInt
            // here so the write matches the single readInt in CREATOR.
            out.writeInt(1);
        }
    }

    /**
     * Same singleton parceling pattern as NewsFeedSearch.
     */
    public static final class NewsFeedPost extends AnalyticScreen {

        public static final NewsFeedPost instance = new NewsFeedPost();

        public static final Parcelable.Creator<NewsFeedPost> CREATOR = new Parcelable.Creator<NewsFeedPost>() {
            @Override
            public NewsFeedPost createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return NewsFeedPost.instance;
            }

            @Override
            public NewsFeedPost[] newArray(int size) {
                return new NewsFeedPost[size];
            }
        };

        private NewsFeedPost() {
            // The ":id" placeholder is sent exactly as written. One shared instance serves every
            // post, so no real id ever goes into the path.
            super("/feed/:id", ScreenSection.SOCIAL, null);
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

    public static final class NewsFeedPostParticipants extends AnalyticScreen {

        public static final NewsFeedPostParticipants instance = new NewsFeedPostParticipants();

        public static final Parcelable.Creator<NewsFeedPostParticipants> CREATOR = new Parcelable.Creator<NewsFeedPostParticipants>() {
            @Override
            public NewsFeedPostParticipants createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return NewsFeedPostParticipants.instance;
            }

            @Override
            public NewsFeedPostParticipants[] newArray(int size) {
                return new NewsFeedPostParticipants[size];
            }
        };

        private NewsFeedPostParticipants() {
            // As with NewsFeedPost, ":id" stays literal, and every post's participant list reports
            // this one path.
            super("/feed/:id/participants", ScreenSection.SOCIAL, null);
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
     * Same singleton parceling pattern as NewsFeedSearch.
     */
    public static final class NewsFeed extends AnalyticScreen {

        public static final NewsFeed instance = new NewsFeed();

        public static final Parcelable.Creator<NewsFeed> CREATOR = new Parcelable.Creator<NewsFeed>() {
            @Override
            public NewsFeed createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return NewsFeed.instance;
            }

            @Override
            public NewsFeed[] newArray(int size) {
                return new NewsFeed[size];
            }
        };

        private NewsFeed() {
            // This is the bare feed path. The search, filter, post and group screens above and
            // below extend it.
            super("/feed", ScreenSection.SOCIAL, null);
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

    public static final class GroupNewsFeed extends AnalyticScreen {

        public static final GroupNewsFeed instance = new GroupNewsFeed();

        public static final Parcelable.Creator<GroupNewsFeed> CREATOR = new Parcelable.Creator<GroupNewsFeed>() {
            @Override
            public GroupNewsFeed createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return GroupNewsFeed.instance;
            }

            @Override
            public GroupNewsFeed[] newArray(int size) {
                return new GroupNewsFeed[size];
            }
        };

        private GroupNewsFeed() {
            // ":groupId" stays literal, so every group's feed is reported under the same path.
            super("/feed/group/:groupId", ScreenSection.SOCIAL, null);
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

    public static final class GroupNewsFeedAbout extends AnalyticScreen {

        public static final GroupNewsFeedAbout instance = new GroupNewsFeedAbout();

        public static final Parcelable.Creator<GroupNewsFeedAbout> CREATOR = new Parcelable.Creator<GroupNewsFeedAbout>() {
            @Override
            public GroupNewsFeedAbout createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return GroupNewsFeedAbout.instance;
            }

            @Override
            public GroupNewsFeedAbout[] newArray(int size) {
                return new GroupNewsFeedAbout[size];
            }
        };

        private GroupNewsFeedAbout() {
            // ":groupId" stays literal here as well, matching GroupNewsFeed with "/about"
            // appended.
            super("/feed/group/:groupId/about", ScreenSection.SOCIAL, null);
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

    public static final class NewsFeedFilter extends AnalyticScreen {

        public static final NewsFeedFilter instance = new NewsFeedFilter();

        public static final Parcelable.Creator<NewsFeedFilter> CREATOR = new Parcelable.Creator<NewsFeedFilter>() {
            @Override
            public NewsFeedFilter createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return NewsFeedFilter.instance;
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
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    public static final class NewRecognitionColleague extends AnalyticScreen {

        public static final NewRecognitionColleague instance = new NewRecognitionColleague();

        public static final Parcelable.Creator<NewRecognitionColleague> CREATOR = new Parcelable.Creator<NewRecognitionColleague>() {
            @Override
            public NewRecognitionColleague createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return NewRecognitionColleague.instance;
            }

            @Override
            public NewRecognitionColleague[] newArray(int size) {
                return new NewRecognitionColleague[size];
            }
        };

        private NewRecognitionColleague() {
            // The three new-recognition screens share the "/new-recognition" prefix and differ
            // only in the last segment.
            super("/new-recognition/colleague", ScreenSection.SOCIAL, null);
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

    public static final class NewRecognitionBadge extends AnalyticScreen {

        public static final NewRecognitionBadge instance = new NewRecognitionBadge();

        public static final Parcelable.Creator<NewRecognitionBadge> CREATOR = new Parcelable.Creator<NewRecognitionBadge>() {
            @Override
            public NewRecognitionBadge createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return NewRecognitionBadge.instance;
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
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    public static final class NewRecognitionCompose extends AnalyticScreen {

        public static final NewRecognitionCompose instance = new NewRecognitionCompose();

        public static final Parcelable.Creator<NewRecognitionCompose> CREATOR = new Parcelable.Creator<NewRecognitionCompose>() {
            @Override
            public NewRecognitionCompose createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return NewRecognitionCompose.instance;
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
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Same singleton parceling pattern as NewsFeedSearch.
     */
    public static final class Groups extends AnalyticScreen {

        public static final Groups instance = new Groups();

        public static final Parcelable.Creator<Groups> CREATOR = new Parcelable.Creator<Groups>() {
            @Override
            public Groups createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return Groups.instance;
            }

            @Override
            public Groups[] newArray(int size) {
                return new Groups[size];
            }
        };

        private Groups() {
            super("/groups", ScreenSection.SOCIAL, null);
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

    public static final class GroupsSearch extends AnalyticScreen {

        public static final GroupsSearch instance = new GroupsSearch();

        public static final Parcelable.Creator<GroupsSearch> CREATOR = new Parcelable.Creator<GroupsSearch>() {
            @Override
            public GroupsSearch createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return GroupsSearch.instance;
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
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    public static final class ObdeRel extends AnalyticScreen {

        public static final ObdeRel instance = new ObdeRel();

        public static final Parcelable.Creator<ObdeRel> CREATOR = new Parcelable.Creator<ObdeRel>() {
            @Override
            public ObdeRel createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return ObdeRel.instance;
            }

            @Override
            public ObdeRel[] newArray(int size) {
                return new ObdeRel[size];
            }
        };

        private ObdeRel() {
            // The directory screens report under SOCIAL, like the feed and group screens.
            super("/directory", ScreenSection.SOCIAL, null);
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

    public static final class ObdeRelSearch extends AnalyticScreen {

        public static final ObdeRelSearch instance = new ObdeRelSearch();

        public static final Parcelable.Creator<ObdeRelSearch> CREATOR = new Parcelable.Creator<ObdeRelSearch>() {
            @Override
            public ObdeRelSearch createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return ObdeRelSearch.instance;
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
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * Same singleton parceling pattern as NewsFeedSearch.
     */
    public static final class Leaderboard extends AnalyticScreen {

        public static final Leaderboard instance = new Leaderboard();

        public static final Parcelable.Creator<Leaderboard> CREATOR = new Parcelable.Creator<Leaderboard>() {
            @Override
            public Leaderboard createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return Leaderboard.instance;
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
            o_2.f(out, "out");
            out.writeInt(1);
        }
    }

    public static final class ProfileEdit extends AnalyticScreen {

        public static final ProfileEdit instance = new ProfileEdit();

        public static final Parcelable.Creator<ProfileEdit> CREATOR = new Parcelable.Creator<ProfileEdit>() {
            @Override
            public ProfileEdit createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return ProfileEdit.instance;
            }

            @Override
            public ProfileEdit[] newArray(int size) {
                return new ProfileEdit[size];
            }
        };

        private ProfileEdit() {
            // ProfileEdit and the three classes after it report under PROFILE. Every screen before
            // this one uses SOCIAL.
            super("/profile/edit", ScreenSection.PROFILE, null);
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

    public static final class ProfileDetail extends AnalyticScreen {

        public static final ProfileDetail instance = new ProfileDetail();

        public static final Parcelable.Creator<ProfileDetail> CREATOR = new Parcelable.Creator<ProfileDetail>() {
            @Override
            public ProfileDetail createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return ProfileDetail.instance;
            }

            @Override
            public ProfileDetail[] newArray(int size) {
                return new ProfileDetail[size];
            }
        };

        private ProfileDetail() {
            // ":userId" stays literal, so visits to any user's profile report the same path.
            super("/profile/:userId", ScreenSection.PROFILE, null);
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

    public static final class ProfileRecognition extends AnalyticScreen {

        public static final ProfileRecognition instance = new ProfileRecognition();

        public static final Parcelable.Creator<ProfileRecognition> CREATOR = new Parcelable.Creator<ProfileRecognition>() {
            @Override
            public ProfileRecognition createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return ProfileRecognition.instance;
            }

            @Override
            public ProfileRecognition[] newArray(int size) {
                return new ProfileRecognition[size];
            }
        };

        private ProfileRecognition() {
            // ":userId" stays literal here as well, with the recognitions segment appended.
            super("/profile/:userId/user-recognitions", ScreenSection.PROFILE, null);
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
     * Same singleton parceling pattern as NewsFeedSearch.
     */
    public static final class InAppNotifications extends AnalyticScreen {

        public static final InAppNotifications instance = new InAppNotifications();

        public static final Parcelable.Creator<InAppNotifications> CREATOR = new Parcelable.Creator<InAppNotifications>() {
            @Override
            public InAppNotifications createFromParcel(Parcel parcel) {
                o_2.f(parcel, "parcel");
                parcel.readInt();
                return InAppNotifications.instance;
            }

            @Override
            public InAppNotifications[] newArray(int size) {
                return new InAppNotifications[size];
            }
        };

        private InAppNotifications() {
            // Notifications are grouped under PROFILE even though the path has no "/profile"
            // prefix.
            super("/notifications", ScreenSection.PROFILE, null);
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
