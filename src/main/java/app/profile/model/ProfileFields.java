/*
 * Holds an editable copy of a user's profile fields, seeded from a Profile and then changed
 * through plain getters and setters. A null Profile gives empty text fields, null dates, false
 * birthday visibility and a null secondary email. With a non-null Profile, null text values also
 * become empty strings, except the secondary email, which is copied as returned.
 */
package app.profile.model;

import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import java.util.Date;
import java.util.Optional;

public final class ProfileFields {

    private String note;
    private String firstName;
    private String lastName;
    private String jobTitle;
    private String gender;
    private String mobile;
    private String secondaryEmail;
    private String workPhone;
    private Date startDate;
    private Date birthday;
    private boolean birthdayVisible;

    public ProfileFields(Profile profile) {
        // Example: a null profile gives a note of "" without calling any getter, and a profile
        // whose getNote returns null also gives "".
        this.note = profile == null ? "" : Optional.ofNullable(profile.getNote()).orElse("");
        this.firstName = profile == null ? "" : Optional.ofNullable(profile.getFirstName()).orElse("");
        this.lastName = profile == null ? "" : Optional.ofNullable(profile.getLastName()).orElse("");
        this.jobTitle = profile == null ? "" : Optional.ofNullable(profile.getJobTitle()).orElse("");
        if (profile != null) {
            profile.getEmail();
        }
        this.gender = profile == null ? "" : Optional.ofNullable(profile.getGender()).orElse("");
        this.mobile = profile == null ? "" : Optional.ofNullable(profile.getMobile()).orElse("");
        this.workPhone = profile == null ? "" : Optional.ofNullable(profile.getWorkPhone()).orElse("");
        // Holds whatever Date reference the getter returns; no copy is made here, and null stays
        // null.
        this.startDate = profile == null ? null : profile.getStartDate();
        this.birthday = profile == null ? null : profile.getBirthday();
        // Defaults to false when there is no profile.
        this.birthdayVisible = profile == null ? false : profile.isBirthdayVisible();
        // Unlike the other text fields, this one stays null when absent instead of becoming "".
        this.secondaryEmail = profile == null ? null : profile.getSecondaryEmailAddress();
    }

    public final String getNote() {
        return note;
    }

    /**
     * Setters store the value directly with no null-to-empty step, so after setNote(null), getNote
     * returns null.
     */
    public final void setNote(String note) {
        this.note = note;
    }

    public final Date getBirthday() {
        return birthday;
    }

    public final void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getGender() {
        return gender;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final String getJobTitle() {
        return jobTitle;
    }

    public final void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public final String getLastName() {
        return lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final String getMobile() {
        return mobile;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final String getSecondaryEmailAddress() {
        return secondaryEmail;
    }

    /**
     * Keeps the getter and setter names of the Profile accessor even though the field is named
     * secondaryEmail.
     */
    public final void setSecondaryEmailAddress(String secondaryEmail) {
        this.secondaryEmail = secondaryEmail;
    }

    public final String getWorkPhone() {
        return workPhone;
    }

    public final void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    public final Date getStartDate() {
        return startDate;
    }

    public final void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public final boolean isBirthdayVisible() {
        return birthdayVisible;
    }

    /**
     * Plain boolean, so it has no null state, unlike the Date fields.
     */
    public final void setBirthdayVisible(boolean birthdayVisible) {
        this.birthdayVisible = birthdayVisible;
    }
}
