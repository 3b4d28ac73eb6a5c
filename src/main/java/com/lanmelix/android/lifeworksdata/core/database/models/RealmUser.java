/*
 * Stores one user profile as a Realm database object and converts it to and from the `User`
 * response model. `updateDAO` copies a `User` into the stored fields. Nested images and the group
 * are upserted through `RealmManager`, and the badge, medal and progression lists are refreshed in
 * their existing `RealmList`s. `toModel` hands the object to the `User` constructor to build the
 * model back. Two profile-field maps are kept as JSON text, decoded with a shared Gson on every
 * read, and written only through their own update methods.
 */
package com.lanmelix.android.lifeworksdata.core.database.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import app.settings.model.NullUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.RealmManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dao.RealmConvertible;

import com.google.gson.reflect.TypeToken;

/**
 * Every public getter goes through the matching `realmGet$` accessor, never the field directly.
 * This way a managed proxy, which overrides those accessors, serves values from the database
 * rather than from the plain Java fields.
 */
public class RealmUser extends RealmObject implements RealmConvertible<User>, com_lanmelix_android_lifeworksdata_core_database_models_RealmUserRealmProxyInterface {

    private String id;
    private String firstName;
    private String lastName;
    private String email;
    private String mobile;
    private String workPhone;
    private int state;
    private String jobTitle;
    private RealmApiImage profileImage;
    private Date birthday;
    private boolean isBirthdayVisible;
    private String gender;
    private int previousMonthRank;
    private String note;
    private Date startDate;
    /**
     * The three list fields are never reassigned by `updateDAO`. Their current list objects are
     * passed to `RealmManager.upsertList` together with the incoming items.
     */
    private RealmList<RealmBadge> receivedBadges;
    private int recognitionCount;
    private RealmList<RealmMedal> medals;
    private RealmList<RealmProgressionItem> progression;
    private int totalAchievements;
    private RealmGroup group;
    private String accountType;
    private String role;
    /**
     * Raw JSON text of a map from a string key to a list of strings. It is decoded on each call to
     * `getProfileFieldEditability`. `updateDAO` leaves it untouched, so only
     * `updateprofileFieldsEditability` changes it.
     */
    private String mProfileFieldsEditablity;
    private String mProfileFieldsVisibility;
    /**
     * `updateDAO` does not write this field. Only `realmSet$coverImage` changes it, so a `User`
     * update keeps whatever cover image was stored before.
     */
    private RealmApiImage coverImage;
    private boolean tagging;

    /**
     * One `Gson` instance is shared by all `RealmUser` objects, so the two profile-field getters
     * do not build a new parser per call. Gson instances can be used from several threads.
     */
    private static Gson sGson = new GsonBuilder().create();

    public RealmUser() {
        // Managed proxies need their Realm object context set up on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * All conversion work happens in the `User` constructor, which reads from this object. Fields
     * added here are lost in conversion unless that constructor reads them.
     */
    @Override
    public User toModel() {
        return new User(this);
    }

    /**
     * Overwrites every mapped field from the incoming `User`, including nulls, so a missing value
     * in the response clears the stored one. The profile-field JSON strings and the cover image
     * are not mapped. The `realm` argument is only forwarded to `RealmManager` for the nested
     * objects and lists.
     */
    @Override
    public void updateDAO(User user, Realm realm) {
        realmSet$id(user.getId());
        realmSet$firstName(user.getFirstName());
        realmSet$lastName(user.getLastName());
        realmSet$email(user.getEmail());
        realmSet$mobile(user.getMobile());
        realmSet$workPhone(user.getWorkPhone());
        realmSet$state(user.getState());
        realmSet$jobTitle(user.getJobTitle());
        // `upsertObject` receives the currently stored image and returns the object to keep, and
        // that return value replaces the field. `group` below follows the same pattern.
        realmSet$profileImage(RealmManager.upsertObject(realmGet$profileImage(), RealmApiImage.class, user.getProfileImage(), realm));
        realmSet$birthday(user.getBirthday());
        realmSet$isBirthdayVisible(user.isBirthdayVisible());
        realmSet$gender(user.getGender());
        realmSet$previousMonthRank(user.getPreviousMonthRank());
        realmSet$note(user.getNote());
        realmSet$startDate(user.getStartDate());
        // Only the incoming list and the existing `RealmList` are passed in. The field keeps
        // pointing at the same list object afterwards.
        RealmManager.upsertList(user.getReceivedBadges(), RealmBadge.class, realmGet$receivedBadges(), realm);
        realmSet$recognitionCount(user.getRecognitionCount());
        // `getMedals()` returns `realmGet$medals()`, so this passes the same stored list as the
        // neighbouring lines do for their fields.
        RealmManager.upsertList(user.getMedals(), RealmMedal.class, getMedals(), realm);
        RealmManager.upsertList(user.getProgression(), RealmProgressionItem.class, realmGet$progression(), realm);
        realmSet$totalAchievements(user.getTotalAchievements());
        realmSet$group(RealmManager.upsertObject(realmGet$group(), RealmGroup.class, user.getGroup(), realm));
        realmSet$accountType(user.getAccountType());
        realmSet$role(user.getRole());
        // When the response carries no tagging settings, tagging is stored as `true` rather than
        // left at its previous value. For example, a `User` whose `getTaggingSettings()` is null
        // leaves `getTagging()` returning `true` afterwards.
        if (user.getTaggingSettings() != null) realmSet$tagging(user.getTaggingSettings().getTagging());
        else realmSet$tagging(true);
    }

    public String getAccountType() {
        return realmGet$accountType();
    }

    public Date getBirthday() {
        return realmGet$birthday();
    }

    public RealmApiImage getCoverImage() {
        return realmGet$coverImage();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public String getGender() {
        return realmGet$gender();
    }

    public RealmGroup getGroup() {
        return realmGet$group();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getJobTitle() {
        return realmGet$jobTitle();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public RealmList<RealmMedal> getMedals() {
        return realmGet$medals();
    }

    public String getMobile() {
        return realmGet$mobile();
    }

    public String getNote() {
        return realmGet$note();
    }

    public int getPreviousMonthRank() {
        return realmGet$previousMonthRank();
    }

    /**
     * Parses the stored JSON on every call and returns a new map each time, so edits to the result
     * are not saved. For example, stored text `{"a":["x","y"]}` yields a map with key `a` and
     * value list `["x","y"]`. Malformed JSON makes Gson throw `JsonSyntaxException`.
     */
    public Map<String, List<String>> getProfileFieldEditability() {
        // The anonymous `TypeToken` subclass keeps the full generic type at runtime, so Gson
        // builds string lists rather than untyped values.
        Type type = new TypeToken<Map<String, ArrayList<String>>>(){}.getType();
        // Gson returns null for a null input string, and in that case an empty `HashMap` is
        // returned instead. The raw `Map` cast bridges the `ArrayList` value type parsed above to
        // the `List` return type.
        return NullUtils.firstNonNull((Map) sGson.fromJson(realmGet$mProfileFieldsEditablity(), type), new HashMap<>());
    }

    /**
     * Works like `getProfileFieldEditability`, but reads the visibility JSON. It returns an empty
     * map when nothing has been stored.
     */
    public Map<String, List<String>> getProfileFieldsVisibility() {
        Type type = new TypeToken<Map<String, ArrayList<String>>>(){}.getType();
        return NullUtils.firstNonNull((Map) sGson.fromJson(realmGet$mProfileFieldsVisibility(), type), new HashMap<>());
    }

    /**
     * Stores the text as given. It is not parsed here, so bad JSON only surfaces when
     * `getProfileFieldsVisibility` is called.
     */
    public void updateprofileFieldsVisibility(String visibility) {
        realmSet$mProfileFieldsVisibility(visibility);
    }

    /**
     * Stores the text without parsing. Malformed JSON surfaces later, in
     * `getProfileFieldEditability`.
     */
    public void updateprofileFieldsEditability(String editability) {
        realmSet$mProfileFieldsEditablity(editability);
    }

    public RealmApiImage getProfileImage() {
        return realmGet$profileImage();
    }

    public RealmList<RealmProgressionItem> getProgression() {
        return realmGet$progression();
    }

    public RealmList<RealmBadge> getReceivedBadges() {
        return realmGet$receivedBadges();
    }

    public int getRecognitionCount() {
        return realmGet$recognitionCount();
    }

    public String getRole() {
        return realmGet$role();
    }

    public boolean isBirthdayVisible() {
        return realmGet$isBirthdayVisible();
    }

    public Date getStartDate() {
        return realmGet$startDate();
    }

    public int getState() {
        return realmGet$state();
    }

    public boolean getTagging() {
        return realmGet$tagging();
    }

    public int getTotalAchievements() {
        return realmGet$totalAchievements();
    }

    public String getWorkPhone() {
        return realmGet$workPhone();
    }

    /**
     * The `realmGet$`/`realmSet$` pairs below read and write the plain fields on an unmanaged
     * object. Realm's proxy subclass overrides them for managed objects, which is why every other
     * method uses them instead of the fields.
     */
    public String realmGet$accountType() {
        return this.accountType;
    }

    public String realmGet$role() {
        return this.role;
    }

    public String realmGet$mProfileFieldsVisibility() {
        return mProfileFieldsVisibility;
    }

    public String realmGet$mProfileFieldsEditablity() {
        return mProfileFieldsEditablity;
    }

    public Date realmGet$birthday() {
        return this.birthday;
    }

    public RealmApiImage realmGet$coverImage() {
        return this.coverImage;
    }

    public String realmGet$email() {
        return this.email;
    }

    public String realmGet$firstName() {
        return this.firstName;
    }

    public String realmGet$gender() {
        return this.gender;
    }

    public RealmGroup realmGet$group() {
        return this.group;
    }

    public String realmGet$id() {
        return this.id;
    }

    public boolean realmGet$isBirthdayVisible() {
        return this.isBirthdayVisible;
    }

    public String realmGet$jobTitle() {
        return this.jobTitle;
    }

    public String realmGet$lastName() {
        return this.lastName;
    }

    /**
     * The list accessors use the raw `RealmList` type. The typed getters above return them as
     * typed lists through unchecked conversion.
     */
    public RealmList realmGet$medals() {
        return this.medals;
    }

    public String realmGet$mobile() {
        return this.mobile;
    }

    public String realmGet$note() {
        return this.note;
    }

    public int realmGet$previousMonthRank() {
        return this.previousMonthRank;
    }

    public RealmApiImage realmGet$profileImage() {
        return this.profileImage;
    }

    public RealmList realmGet$progression() {
        return this.progression;
    }

    public RealmList realmGet$receivedBadges() {
        return this.receivedBadges;
    }

    public int realmGet$recognitionCount() {
        return this.recognitionCount;
    }

    public Date realmGet$startDate() {
        return this.startDate;
    }

    public int realmGet$state() {
        return this.state;
    }

    public boolean realmGet$tagging() {
        return this.tagging;
    }

    public int realmGet$totalAchievements() {
        return this.totalAchievements;
    }

    public String realmGet$workPhone() {
        return this.workPhone;
    }

    /**
     * Setters assign the value as given, with no null checks or validation. `updateDAO` therefore
     * passes through any nulls that come from `User`.
     */
    public void realmSet$accountType(String accountType) {
        this.accountType = accountType;
    }

    public void realmSet$role(String role) {
        this.role = role;
    }

    public void realmSet$mProfileFieldsVisibility(String profileFieldsVisibility) {
        this.mProfileFieldsVisibility = profileFieldsVisibility;
    }

    public void realmSet$mProfileFieldsEditablity(String profileFieldsEditablity) {
        this.mProfileFieldsEditablity = profileFieldsEditablity;
    }

    public void realmSet$birthday(Date birthday) {
        this.birthday = birthday;
    }

    public void realmSet$coverImage(RealmApiImage coverImage) {
        this.coverImage = coverImage;
    }

    public void realmSet$email(String email) {
        this.email = email;
    }

    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    public void realmSet$gender(String gender) {
        this.gender = gender;
    }

    public void realmSet$group(RealmGroup group) {
        this.group = group;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$isBirthdayVisible(boolean isBirthdayVisible) {
        this.isBirthdayVisible = isBirthdayVisible;
    }

    public void realmSet$jobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    public void realmSet$medals(RealmList medals) {
        this.medals = medals;
    }

    public void realmSet$mobile(String mobile) {
        this.mobile = mobile;
    }

    public void realmSet$note(String note) {
        this.note = note;
    }

    public void realmSet$previousMonthRank(int previousMonthRank) {
        this.previousMonthRank = previousMonthRank;
    }

    public void realmSet$profileImage(RealmApiImage profileImage) {
        this.profileImage = profileImage;
    }

    public void realmSet$progression(RealmList progression) {
        this.progression = progression;
    }

    public void realmSet$receivedBadges(RealmList receivedBadges) {
        this.receivedBadges = receivedBadges;
    }

    public void realmSet$recognitionCount(int recognitionCount) {
        this.recognitionCount = recognitionCount;
    }

    public void realmSet$startDate(Date startDate) {
        this.startDate = startDate;
    }

    public void realmSet$state(int state) {
        this.state = state;
    }

    public void realmSet$tagging(boolean value) {
        this.tagging = value;
    }

    public void realmSet$totalAchievements(int totalAchievements) {
        this.totalAchievements = totalAchievements;
    }

    public void realmSet$workPhone(String workPhone) {
        this.workPhone = workPhone;
    }
}
