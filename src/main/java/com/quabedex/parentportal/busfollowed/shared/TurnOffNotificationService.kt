/*
 * Retries turning off push notifications for users whose earlier turn-off is stored as failed.
 * validateUserTurnOffFail makes sure an app token exists, signing in first if needed, and then
 * hands the stored emails to requestGetEnvironmentConfig. That method fetches a per-email
 * environment config and passes the results to requestTurnOff, which calls the unsubscribe
 * endpoint with delayed retries. userRunning and retryIndex are shared across RxJava threads and
 * are only touched inside synchronized(this); every subscription is kept in one
 * CompositeDisposable.
 */
package com.quabedex.parentportal.busfollowed.shared

import android.util.Log

import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.busfollowed.shared.connectivity.ConnectivityProvider
import com.quabedex.parentportal.studenttrip.features.login.entity.UserEnv
import com.quabedex.parentportal.studenttrip.features.login.service.AuthenService
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationService
import com.quabedex.parentportal.studenttrip.features.notification.service.NotificationSubscriptionParams
import com.quabedex.parentportal.studenttrip.features.registration.service.RegistrationParams
import com.quabedex.parentportal.studenttrip.features.registration.service.RegistrationService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TurnOffNotificationService @Inject constructor(
  val preference: Preference,
  val appToken: AppToken,
  private val notificationService: NotificationService,
  private val registrationService: RegistrationService,
  private val authenService: AuthenService,
  val connectivityProvider: ConnectivityProvider
) {
  /**
   * One attempt plus at most four retries; the zip in requestTurnOff rethrows at index 5.
   */
  private val maxRetry = 5
  /**
   * Seconds, because it is passed to Observable.timer with TimeUnit.SECONDS.
   */
  private val retryDelay = 10 * 1L

  /**
   * Emails with a turn-off chain in flight, so a repeated call does not start a second chain for
   * the same user.
   */
  private var userRunning: MutableList<String> = mutableListOf()
  /**
   * Latest retry number recorded per email, which the error handler of requestTurnOff reads to
   * decide whether retries are used up.
   */
  private var retryIndex: MutableMap<String, Int> = mutableMapOf()

  private val disposable = CompositeDisposable()

  fun validateUserTurnOffFail() {
    val users = preference.getAllFailedTurnOffUsers
    // Does nothing when no failures are stored or the network is down, so no request is made that
    // cannot succeed.
    if (users.isEmpty() || connectivityProvider.isNetworkNotAvailable) {
      return
    }

    if (appToken.isValid) {
      requestGetEnvironmentConfig(users)
      return
    }

    disposable.add(registrationService.getClientCredentialWithObservable(
      url = "${preference.appEndpoint}/api/v1/signin",
      params = RegistrationParams.empty()
    )
      .subscribeOn(Schedulers.io())
      .subscribe({ string ->
        val credential = string.toCredential()

        appToken.accessToken = credential.accessToken ?: String.empty()
        // A missing expiry is stored as 0.
        appToken.expiry = credential.expiresAt ?: 0

        requestGetEnvironmentConfig(users)
      }, { e ->
        Log.e("TurnOff", "signin failed $e")
      }))
  }

  /**
   * Any empty email passes the first filter without being added to userRunning, and the second
   * filter then drops it.
   */
  private fun requestGetEnvironmentConfig(emails: Set<String>) {
    // Skip users whose turn-off is already in progress
    val notRunningEmails = synchronized(this) { emails.filter { email ->
      val userExisted = userRunning.contains(email)
      if (!userExisted && email.isNotEmpty()) {
        userRunning.add(email)
      }

      !userExisted
    } }
    val filterEmails = notRunningEmails.filter {
      it.isNotEmpty()
    }

    // For each email, fetches a client-credential token and then that user's environment config
    // using that token, mapped to a UserEnv.
    val observables = filterEmails.map { email ->
      authenService.getKeycloakClientCredentialWithObservable(
        url = "https://auth.vendor.example/auth/realms/Vendor/protocol/openid-connect/token",
        client_id = "parent-portal",
        client_secret = "YOUR_KEYCLOAK_CLIENT_SECRET",
        grant_type = "client_credentials"
      ).flatMap { signInKeycloakEntity ->
        authenService.envConfigWithObservable(
          email,
          "parent-portal",
          "Parent Portal",
          "Bearer ${signInKeycloakEntity.accessToken}"
        ).map { it.data.toUserEnv(email) }
      }
    }

    // combineLatest calls the combiner only after every source has emitted, so one failing email
    // fails the whole batch. With an empty list it completes without calling turnOffWithArray.
    disposable.add(
      Observable.combineLatest(observables) { envConfigs ->
        turnOffWithArray(envConfigs)
      }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          Log.e("TurnOff", "combineLatest $it")
        }, { e ->
          Log.e("TurnOff", "combineLatest failed $e")
          // Releases the batch's emails so a later validateUserTurnOffFail can pick them up again.
          synchronized(this) { userRunning.removeAll(filterEmails) }
        }))
  }

  private fun turnOffWithArray(envConfigs: Array<Any>) {
    envConfigs.forEach {
      // combineLatest passes Array<Any>, so any element that is not a UserEnv is skipped.
      val config = it as? UserEnv
      if (config != null) {
        requestTurnOff(config)
      }
    }
  }

  fun requestTurnOff(env: UserEnv) {
    val notificationSubParam = NotificationSubscriptionParams.empty().apply {
      deviceId =
        DeviceUuidFactory(preference.context).deviceUuid.toString()
      userId = env.email
      deviceToken = preference.fcmToken
    }

    disposable.add(
      notificationService.unsubscriptWithObservable(
        baseUrl = "${env.appGateway}/api/v2/subscriptions/device/turnoff",
        params = notificationSubParam
      )
        // Retry with a fixed delay, except for the currently signed-in user
        .retryWhen {
          Log.e("TurnOff", "retry::errors $it")
          // Each error is paired with the next number from 1 to 5. Errors 1 to 4 record the index,
          // wait 10 seconds and resubscribe. Error 5 is rethrown and ends the chain. For the
          // signed-in user, the first error is rethrown without a retry.
          it.zipWith(Observable.range(1, maxRetry)) { error, index ->
            if (index >= maxRetry || env.email == preference.email) {
              throw error
            }
            // Only indices that lead to a retry are stored, so the highest value is maxRetry - 1,
            // which is 4.
            synchronized(this) { retryIndex[env.email] = index }

            Log.e("TurnOff", "retry::indexA $index - ${env.email}")

            index
          }
            .flatMap {
              Log.e("TurnOff", "retry::indexB $it - ${env.email}")

              Observable.timer(retryDelay, TimeUnit.SECONDS)
            }
        }
        .subscribeOn(Schedulers.io())
        .subscribe({
          Log.e("TurnOff", "retry turn off success email = ${env.email}")
          preference.removeUserFromFailedTurnOffUsers(env.email)
        }, { e ->
          val index = synchronized(this) { retryIndex[env.email] }
          if (index != null) {
            Log.e("TurnOff", "retry turn off failed $index = ${env.email}")
            // An index of 4 means the last retry also failed. The user is then dropped from the
            // stored failures and from userRunning, so no further attempts are made.
            if (index >= maxRetry - 1) {
              preference.removeUserFromFailedTurnOffUsers(env.email)

              synchronized(this) {
                userRunning = userRunning
                    .filter { it != env.email }
                    .toMutableList()
              }
            }
          }
        })
    )
  }
}
