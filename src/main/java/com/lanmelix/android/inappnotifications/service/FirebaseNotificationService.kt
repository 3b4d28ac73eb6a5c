/*
 * Handles push messages and token refreshes. For a message with a notification payload, and only
 * while an auth token is stored, it shows a local notification on the in-app channel. It then
 * raises the cached profile's new-notification count by one and broadcasts NOTIFICATION_CREATED so
 * listeners can refresh. That profile update runs asynchronously after the notification is shown,
 * and a failure in it is only logged. A new token is not uploaded here but handed to
 * UpdateFirebaseTokenWorker through WorkManager.
 */
package com.lanmelix.android.inappnotifications.service

import android.annotation.SuppressLint
import android.content.Intent
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.di.Injector
import app.notifications2.NotificationChannelType
import app.notifications2.NotificationData
import app.notifications2.NotificationHelper
import app.text3.isNotNullOrEmpty
import appcore.AuthTokenStore
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanmelix.android.inappnotifications.worker.UpdateFirebaseTokenWorker
import com.lanmelix.android.lifeworksdata.user.responses.Profile
import logtags.LogTags
import user.UserDataManager
import javax.inject.Inject
import logging.Logger

class FirebaseNotificationService : FirebaseMessagingService() {

    @Inject lateinit var notificationHelper: NotificationHelper
    @Inject lateinit var userDataManager: UserDataManager
    @Inject lateinit var authenticationUtils: AuthTokenStore

    @SuppressLint("CheckResult")
    private fun updateNotificationCount() {
        // The subscription is not kept, so nothing here cancels it; the increment is applied to
        // whatever profile getProfile emits.
        userDataManager
            .getProfile()
            .map { updateProfileWithNotificationsCount(it) }
            .subscribe({ saveProfileAndNotify(it) }, { logError(it) })
    }

    private fun updateProfileWithNotificationsCount(profile: Profile): Profile {
        // copy keeps every other field unchanged, so a count of 3 becomes 4.
        return profile.copy(
            newNotificationsCount = profile.newNotificationsCount + 1
        )
    }

    private fun saveProfileAndNotify(updatedProfile: Profile) {
        userDataManager.cacheProfile(updatedProfile)
        sendNotificationCreatedBroadcast()
    }

    private fun logError(throwable: Throwable) {
        Logger.error(LogTags.FIREBASE_LISTENER, throwable)
    }

    private fun sendNotificationCreatedBroadcast() {
        sendBroadcast(Intent(NOTIFICATION_CREATED))
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // The lateinit fields are filled only here, so injection must come before the token check;
        // it runs again on every message.
        Injector.fromContext(this).inject(this)

        // While the user has no auth token, messages are dropped, so nothing is shown or counted.
        if (!authenticationUtils.hasToken()) return

        // Data-only messages carry no notification payload and end here.
        val notification = remoteMessage.notification ?: return

        // Shown only when the title or body is non-empty. A null link becomes an empty link.
        if (notification.title.isNotNullOrEmpty() || notification.body.isNotNullOrEmpty()) {
            notificationHelper.showNotification(
                NotificationData(
                    notification.title,
                    notification.body,
                    notification.link?.toString() ?: ""
                ),
                NotificationChannelType.LIFEWORKS_IN_APP,
                0,
                System.currentTimeMillis().toString()
            )

            // Runs only after a notification was actually shown, so the count tracks what the user
            // saw.
            updateNotificationCount()
        }
    }

    override fun onNewToken(token: String) {
        val workRequest = OneTimeWorkRequest.Builder(UpdateFirebaseTokenWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInputData(
                Data.Builder()
                    .putString(DATA_KEY_TOKEN, token)
                    .build()
            )
            .build()

        // REPLACE under one fixed name means a newer token supersedes a still-pending request, so
        // only the latest token is sent, once a network connection exists.
        WorkManager
            .getInstance(this)
            .enqueueUniqueWork(NEW_TOKEN_WORKER, ExistingWorkPolicy.REPLACE, workRequest)
    }

    companion object {
        private const val NOTIFICATION_CREATED =
            "com.lanmelix.android.notification.system.NOTIFICATION_CREATED;NOTIFICATION_CREATED"

        private const val NEW_TOKEN_WORKER = "NEW_TOKEN_WORKER"

        private const val DATA_KEY_TOKEN = "DATA_KEY_TOKEN"
    }
}
