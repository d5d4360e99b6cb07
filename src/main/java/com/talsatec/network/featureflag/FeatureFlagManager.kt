/*
 * Wraps a LaunchDarkly client for the signed-in user and exposes flag state as booleans and Rx
 * streams. initWithUser stores the known flags, closes any previous client through onUserLogout,
 * builds a new one through LaunchDarklyBuilder with this manager as its all-flags listener, and
 * then marks the client available. onChange maps changed keys back to known flags and pushes them
 * to flagChangeSubject. Queries return false or an empty map while no client exists.
 */
package com.talsatec.network.featureflag

import android.app.Application

import com.talsatec.network.NetworkUrlController
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDAllFlagsListener
import com.launchdarkly.sdk.android.LDClient

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject

class FeatureFlagManager @Inject constructor(
  private val application: Application,
  private val networkUrlController: NetworkUrlController,
  private val launchDarklyBuilder: LaunchDarklyBuilder
) : LDAllFlagsListener {

  sealed class UserType(val id: String) {
    object Athlete : UserType("Athlete")
    object Staff : UserType("Staff")
  }

  interface FeatureFlag {
    val flag: String
  }

  private var ldClient: LDClient? = null

  private var featureFlagList: List<FeatureFlag> = listOf()

  val flagChangeSubject: Subject<List<FeatureFlag>> = PublishSubject.create()

  // Starts as false until a client has been initialised
  val isClientAvailableSubject: Subject<Boolean> = BehaviorSubject.createDefault(false)

  /**
   * Returns false without a client; otherwise returns the client's boolean variation, with false
   * as the default.
   */
  fun isFlagActive(flag: FeatureFlag): Boolean {
    return if (ldClient != null) {
      ldClient?.boolVariation(flag.flag, false)!!
    } else {
      false
    }
  }

  /**
   * Keeps only the entries whose value reads as boolean true, so false and non-boolean values are
   * dropped; returns an empty map without a client.
   */
  val activeFlags: Map<String, LDValue> get() {
    return ldClient?.allFlags()?.filter {
      it.value.booleanValue()
    } ?: mapOf()
  }

  fun initWithUser(userId: Int, userType: UserType, userOrg: String, featureFlagList: List<FeatureFlag>) {
    initWithUser(userId, userType, listOf(userOrg), featureFlagList)
  }

  fun initWithUser(userId: Int, userType: UserType, userOrgs: List<String>, featureFlagList: List<FeatureFlag>) {
    // An empty list throws IllegalArgumentException before any state changes.
    require(userOrgs.isNotEmpty()) { "Must provide non-empty list of user orgs" }
    require(featureFlagList.isNotEmpty()) { "Must provide non-empty list of feature flags" }
    this.featureFlagList = featureFlagList
    // Closes the old client and emits false first, so subscribers see false and then true on each
    // re-init.
    onUserLogout()

    ldClient = launchDarklyBuilder
      .create(application, networkUrlController, userId, userType, userOrgs)
      .addListener(this)
      .build()

    isClientAvailableSubject.onNext(true)
  }

  fun onUserLogout() {
    ldClient?.unregisterAllFlagsListener(this)
    ldClient?.close()
    ldClient = null

    isClientAvailableSubject.onNext(false)
  }

  // Maps each changed key to the first known feature flag with that key and emits the matches
  override fun onChange(flagKey: MutableList<String>?) {
    // A change callback implies a live client, so availability is re-emitted as true.
    isClientAvailableSubject.onNext(true)
    flagKey?.let { flagsToRefresh ->
      flagsToRefresh.mapNotNull { key -> featureFlagList.firstOrNull { it.flag == key } }.let { filteredFeatureFlagList ->
        if (filteredFeatureFlagList.isNotEmpty()) {
          flagChangeSubject.onNext(filteredFeatureFlagList)
        }
      }
    }
  }
}
