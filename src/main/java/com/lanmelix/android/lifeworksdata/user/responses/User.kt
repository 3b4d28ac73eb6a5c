/*
 * Models a user profile that is read from JSON through Gson, can be rebuilt from a Profile or from
 * a Realm-stored RealmUser, and is passed between Android components as a Parcelable. Each
 * secondary constructor copies its source into the primary constructor's positional parameters.
 * The Realm path also turns stored dates into integer timestamps and nested Realm objects into
 * models through RealmManager. The UserProfile overrides and the derived properties hand this
 * object to UserProfile.UserProfileDefaults, so the name, date and account-type rules are not
 * repeated here. writeToParcel and CREATOR.createFromParcel share one wire format: fields are
 * written and read in the same order, so a change to one must be mirrored in the other.
 */
package com.lanmelix.android.lifeworksdata.user.responses

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import appcore.DateUtils
import com.lanmelix.android.lifeworksdata.core.database.models.RealmUser
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.lanmelix.android.lifeworksdata.recognition.responses.BadgeSummary
import io.RealmManager
import com.google.gson.annotations.SerializedName
import app.profile.UserProfile
import java.util.Date

@Keep
data class User(
    @SerializedName("user_id")
    val id: String,
    @SerializedName("tel_mobile")
    val mobile: String?,
    @SerializedName("tel_work")
    val workPhone: String?,
    @SerializedName("state_client")
    val state: Int,
    @SerializedName("job_title")
    val jobTitle: String?,
    @SerializedName("image_profile")
    val profileImage: ApiImage?,
    @SerializedName("first_name")
    @get:JvmName("firstName") val firstName: String?,
    @SerializedName("last_name")
    @get:JvmName("lastName") val lastName: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("gender")
    @get:JvmName("gender") val gender: String?,
    @SerializedName("birthday_date")
    @get:JvmName("birthdayTimestamp") val birthdayTimestamp: Int,
    @SerializedName("birthday_visible")
    val isBirthdayVisible: Boolean,
    @SerializedName("recognition_leaderboard_top_last_month")
    val previousMonthRank: Int,
    @SerializedName("note")
    val note: String?,
    @SerializedName("work_start_date")
    @get:JvmName("startDateTimestamp") val startDateTimestamp: Int,
    @SerializedName("badge_received_summary_list")
    val receivedBadges: List<BadgeSummary>?,
    @SerializedName("recognition_received_total")
    val recognitionCount: Int,
    @SerializedName("recognition_leaderboard_summary_list")
    val medals: List<Medal>?,
    @SerializedName("progression")
    val progression: List<ProgressionItem>?,
    @SerializedName("achievement_total")
    val totalAchievements: Int,
    @SerializedName("group")
    val group: Group?,
    @get:JvmName("profileFieldsVisibility") val profileFieldsVisibility: Map<String, List<String>>?,
    val profileFieldEditability: Map<String, List<String>>?,
    @SerializedName("account_type")
    @get:JvmName("accountType") val accountType: String?,
    @SerializedName("role")
    val role: String?,
    @SerializedName("tagging_settings")
    val taggingSettings: TaggingSettings?,
) : UserProfile, Parcelable {
    // The properties behind these overrides have their getters renamed with @get:JvmName. That
    // lets these explicit functions take the get-prefixed JVM names that UserProfile declares
    // without a signature clash.
    override fun getFirstName() = firstName
    override fun getLastName() = lastName
    override fun getGender() = gender
    override fun getBirthdayTimestamp() = birthdayTimestamp
    override fun getStartDateTimestamp() = startDateTimestamp
    override fun getProfileFieldsVisibility() = profileFieldsVisibility
    override fun getAccountType() = accountType
    // These derived values are recomputed on every read from the current constructor values. They
    // are never stored, and writeToParcel does not write them. isRenveLor returns whatever
    // UserProfileDefaults.isLimited reports for this user.
    val fullName: String get() = UserProfile.UserProfileDefaults.getFullName(this)
    val birthday: Date get() = UserProfile.UserProfileDefaults.getBirthdayDate(this)
    val startDate: Date get() = UserProfile.UserProfileDefaults.getStartDate(this)
    val isDependantAccount: Boolean get() = UserProfile.UserProfileDefaults.isDependant(this)
    val isRenveLor: Boolean get() = UserProfile.UserProfileDefaults.isLimited(this)

    // Arguments are positional, so their order must track the primary constructor's parameter
    // order. A swap between two parameters of the same type, such as mobile and workPhone, would
    // still compile.
    constructor(profile: Profile) : this(
        profile.id,
        profile.mobile,
        profile.workPhone,
        profile.state,
        profile.jobTitle,
        profile.profileImage,
        profile.firstName,
        profile.lastName,
        profile.email,
        profile.gender,
        profile.birthdayTimestamp,
        profile.isBirthdayVisible,
        profile.previousMonthRank,
        profile.note,
        profile.startDateTimestamp,
        profile.receivedBadges,
        profile.recognitionCount,
        profile.medals,
        profile.progression,
        profile.totalAchievements,
        profile.group,
        profile.profileFieldsVisibility,
        profile.profileFieldEditability,
        profile.accountType,
        profile.role,
        profile.taggingSettings,
    )

    // Embedded Realm objects are converted with RealmManager.toModel or toModelList. The result of
    // toModel is cast to the model type the parameter expects.
    constructor(realmUser: RealmUser) : this(
        realmUser.id,
        realmUser.mobile,
        realmUser.workPhone,
        realmUser.state,
        realmUser.jobTitle,
        RealmManager.toModel(realmUser.profileImage) as ApiImage?,
        realmUser.firstName,
        realmUser.lastName,
        realmUser.email,
        realmUser.gender,
        DateUtils.dateToInt(realmUser.birthday) ?: 0,
        realmUser.isBirthdayVisible,
        realmUser.previousMonthRank,
        realmUser.note,
        DateUtils.dateToInt(realmUser.startDate) ?: 0,
        RealmManager.toModelList(realmUser.receivedBadges),
        realmUser.recognitionCount,
        RealmManager.toModelList(realmUser.medals),
        RealmManager.toModelList(realmUser.progression),
        realmUser.totalAchievements,
        RealmManager.toModel(realmUser.group) as Group?,
        realmUser.profileFieldsVisibility,
        realmUser.profileFieldEditability,
        realmUser.accountType,
        realmUser.role,
        TaggingSettings(realmUser.tagging),
    )

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a 0/1 presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // writeString accepts null by itself, so nullable strings need no presence flag. id is
            // non-null and is written the same way.
            writeString(id)
            writeString(mobile)
            writeString(workPhone)
            writeInt(state)
            writeString(jobTitle)
            if (profileImage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A nested Parcelable writes its own fields in place at this point in the stream.
                // The reader passes the same parcel to ApiImage.CREATOR at the matching step.
                profileImage.writeToParcel(parcel, flags)
            }
            writeString(firstName)
            writeString(lastName)
            writeString(email)
            writeString(gender)
            writeInt(birthdayTimestamp)
            // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (isBirthdayVisible) 1 else 0)
            writeInt(previousMonthRank)
            writeString(note)
            writeInt(startDateTimestamp)
            if (receivedBadges == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A list writes its size after the presence flag. For example, two badges write 1,
                // then 2, then each BadgeSummary's fields, while a null list writes only 0. The
                // reader uses that size to know how many items to create.
                writeInt(receivedBadges.size)
                for (item in receivedBadges) {
                    item.writeToParcel(parcel, flags)
                }
            }
            writeInt(recognitionCount)
            if (medals == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(medals.size)
                for (item in medals) {
                    item.writeToParcel(parcel, flags)
                }
            }
            if (progression == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(progression.size)
                for (item in progression) {
                    item.writeToParcel(parcel, flags)
                }
            }
            writeInt(totalAchievements)
            // Like profileImage, group is one nested object, so it gets a presence flag but no
            // size.
            if (group == null) {
                writeInt(0)
            } else {
                writeInt(1)
                group.writeToParcel(parcel, flags)
            }
            if (profileFieldsVisibility == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A map writes its entry count, then each key followed by its string list. For
                // example, one entry "phone" mapped to ["self","team"] writes 1, 1, "phone" and
                // then that list through writeStringList.
                writeInt(profileFieldsVisibility.size)
                for ((k, v) in profileFieldsVisibility) {
                    writeString(k)
                    writeStringList(v)
                }
            }
            if (profileFieldEditability == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(profileFieldEditability.size)
                for ((k, v) in profileFieldEditability) {
                    writeString(k)
                    writeStringList(v)
                }
            }
            writeString(accountType)
            writeString(role)
            // taggingSettings is the last value in the stream, so createFromParcel must also read
            // it last.
            if (taggingSettings == null) {
                writeInt(0)
            } else {
                writeInt(1)
                taggingSettings.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            // The suppression covers the unchecked casts of the two rebuilt maps below.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): User {
                // Every read follows the order of writeToParcel. A read that is skipped or moved
                // shifts all later values onto the wrong fields.
                with(parcel) {
                    // id was written non-null, so !! restores the non-null type the constructor
                    // requires.
                    val id = readString()!!
                    val mobile = readString()
                    val workPhone = readString()
                    val state = readInt()
                    val jobTitle = readString()
                    // The presence flag decides the branch: 0 gives null, and any other value
                    // means the nested fields follow.
                    val profileImage = if (readInt() == 0) {
                        null
                    } else {
                        ApiImage.CREATOR.createFromParcel(parcel)
                    }
                    val firstName = readString()
                    val lastName = readString()
                    val email = readString()
                    val gender = readString()
                    val birthdayTimestamp = readInt()
                    val isBirthdayVisible = readInt() != 0
                    val previousMonthRank = readInt()
                    val note = readString()
                    val startDateTimestamp = readInt()
                    val receivedBadges = if (readInt() == 0) {
                        null
                    } else {
                        // The stored count fixes how many items are read and also sets the list's
                        // initial capacity.
                        val size = readInt()
                        val list = ArrayList<BadgeSummary>(size)
                        for (i in 0 until size) {
                            list.add(BadgeSummary.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                    val recognitionCount = readInt()
                    val medals = if (readInt() == 0) {
                        null
                    } else {
                        val size = readInt()
                        val list = ArrayList<Medal>(size)
                        for (i in 0 until size) {
                            list.add(Medal.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                    val progression = if (readInt() == 0) {
                        null
                    } else {
                        val size = readInt()
                        val list = ArrayList<ProgressionItem>(size)
                        for (i in 0 until size) {
                            list.add(ProgressionItem.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                    val totalAchievements = readInt()
                    val group = if (readInt() == 0) {
                        null
                    } else {
                        Group.CREATOR.createFromParcel(parcel)
                    }
                    val profileFieldsVisibility = if (readInt() == 0) {
                        null
                    } else {
                        val size = readInt()
                        // LinkedHashMap keeps entries in the order they were written. The size
                        // argument presizes the map from the stored count.
                        val map = LinkedHashMap<String?, List<String>?>(size)
                        for (i in 0 until size) {
                            val key = readString()
                            val list = createStringArrayList()
                            map[key] = list
                        }
                        // The map is built with nullable key and value types because readString
                        // and createStringArrayList return nullable values. The unchecked cast
                        // then hands it over as the non-null type the constructor takes.
                        map as Map<String, List<String>>
                    }
                    val profileFieldEditability = if (readInt() == 0) {
                        null
                    } else {
                        val size = readInt()
                        val map = LinkedHashMap<String?, List<String>?>(size)
                        for (i in 0 until size) {
                            val key = readString()
                            val list = createStringArrayList()
                            map[key] = list
                        }
                        map as Map<String, List<String>>
                    }
                    val accountType = readString()
                    val role = readString()
                    val taggingSettings = if (readInt() == 0) {
                        null
                    } else {
                        TaggingSettings.CREATOR.createFromParcel(parcel)
                    }

                    // Arguments are positional and follow the primary constructor's parameter
                    // order, in the same sequence as the reads above.
                    return User(
                        id,
                        mobile,
                        workPhone,
                        state,
                        jobTitle,
                        profileImage,
                        firstName,
                        lastName,
                        email,
                        gender,
                        birthdayTimestamp,
                        isBirthdayVisible,
                        previousMonthRank,
                        note,
                        startDateTimestamp,
                        receivedBadges,
                        recognitionCount,
                        medals,
                        progression,
                        totalAchievements,
                        group,
                        profileFieldsVisibility,
                        profileFieldEditability,
                        accountType,
                        role,
                        taggingSettings,
                    )
                }
            }

            // Lets the framework allocate typed User arrays. Every slot starts as null until it is
            // filled with a User.
            override fun newArray(size: Int): Array<out User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
