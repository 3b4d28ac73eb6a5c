/*
 * Reads, stores and edits the user profile kept in Realm through realmManager, and passes profile
 * data to featureKeyUpdater. The two read paths, an Rx Single and a suspend function, call
 * updateFeatures only while the shared companion flag profileSaved is still false. saveProfile
 * calls it on every save and then sets the flag. updateProfileFields hands realmManager a
 * ProfileFieldsUpdate function object that changes the visibility and editability of the stored
 * record.
 */
package app.auth

import com.lanmelix.android.lifeworksdata.core.FeatureUpdater
import com.lanmelix.android.lifeworksdata.core.database.models.RealmProfile
import com.lanmelix.android.lifeworksdata.user.responses.Profile

import io.reactivex.Single
import io.RealmManager

import io.realm.Realm

class UserDatabaseSource(
    private val realmManager: RealmManager,
    private val featureKeyUpdater: FeatureUpdater
) {

    /**
     * The feature update runs in doOnSuccess, so it happens only after a successful retrieval and
     * before subscribers get the profile. A failed read leaves profileSaved false, so a later read
     * tries again.
     */
    fun getProfileSingle(): Single<Profile> {
        return realmManager
            .retrieveModel(RealmProfile::class.java)
            .doOnSuccess { profile -> updateFeatureKeysOnce(this, profile) }
    }

    suspend fun getProfileCoroutine(): Profile {
        val profile = realmManager.retrieveModelCoroutine(RealmProfile::class.java)
        if (!profileSaved) {
            featureKeyUpdater.updateFeatures(profile)
            profileSaved = true
        }
        return profile
    }

    fun saveProfile(profile: Profile) {
        realmManager.storeModel(profile, RealmProfile::class.java)
        // Unlike the read paths, saving refreshes the feature keys every time, not only on the
        // first call.
        featureKeyUpdater.updateFeatures(profile)
        profileSaved = true
    }

    fun updateProfileFields(visibility: String?, editability: String?) {
        val updateProfileFieldsFunction = ProfileFieldsUpdate(visibility, editability)
        realmManager.updateModel(
            RealmProfile::class.java,
            updateProfileFieldsFunction
        )
    }

    private class ProfileFieldsUpdate(private val visibility: String?, private val editability: String?) :
        Function1<Pair<RealmProfile?, Realm>, Unit> {

        /**
         * Both setters are skipped when no stored profile exists, because first is null-checked
         * before each call.
         */
        override fun invoke(realmProfile: Pair<RealmProfile?, Realm>) {
            realmProfile.first?.updateProfileFieldsVisibility(visibility)
            realmProfile.first?.updateProfileFieldsEditability(editability)
        }
    }

    companion object {
        // Shared by all instances, so the feature keys are updated only once per process
        private var profileSaved = false
        private fun updateFeatureKeysOnce(userDatabaseSource: UserDatabaseSource, profileRetrofit: Profile) {
            if (!profileSaved) {
                userDatabaseSource.featureKeyUpdater.updateFeatures(profileRetrofit)
                profileSaved = true
            }
        }
    }
}
