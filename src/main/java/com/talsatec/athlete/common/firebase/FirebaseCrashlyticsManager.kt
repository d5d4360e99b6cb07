/*
 * Reports user context, active feature flags and non-fatal errors to Firebase Crashlytics behind
 * one enabled switch. setCrashlyticsCollectionEnabled(true) must run first, since
 * setCrashlyticsKeys and logNonFatalError do nothing while the stored flag is false. Every
 * Crashlytics call goes through the instance getter, which yields null when Firebase is not
 * initialised, so those calls then become silent no-ops.
 */
package com.talsatec.athlete.common.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talsatec.athlete.common.AthleteFeatureFlag
import com.talsatec.data.common.model.Organisation
import com.talsatec.network.NetworkUrlController
import com.talsatec.network.featureflag.FeatureFlagManager
import com.launchdarkly.sdk.LDValue
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class FirebaseCrashlyticsManager @Inject constructor(
    private val networkUrlController: NetworkUrlController,
    private val featureFlagManager: FeatureFlagManager
) {

    private var isCrashlyticsEnabled: Boolean = false

    /**
     * This getter is looked up on every access rather than cached, so once Firebase initialises,
     * later calls reach it, and the earlier failure is only logged.
     */
    private val instance: FirebaseCrashlytics?
        get() = try {
            FirebaseCrashlytics.getInstance()
        } catch (e: IllegalStateException) {
            Timber.e(e, ERROR_FIREBASE_NOT_INIT)
            null
        }

    /**
     * Customise what we send to Crashlytics.
     */
    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        isCrashlyticsEnabled = enabled
        instance?.setCrashlyticsCollectionEnabled(isCrashlyticsEnabled)
    }

    /**
     * Set custom key properties to Crashlytics for every crash exception.
     */
    fun setCrashlyticsKeys(userId: String?, organisations: List<Organisation>) {
        if (isCrashlyticsEnabled) {
            instance?.setUserId(userId ?: ERROR_NO_USER_ID)
            val organisationsAndSquads = StringBuilder()
            // For an empty list, ifEmpty { null } skips the loop and nothing is appended. Entries
            // join with no separator, e.g. [orgId = 4| squadIds = 7, 9][orgId = 5| squadIds =
            // Empty Squad list] when the second org has null or empty squads.
            organisations.ifEmpty { null }?.forEach { org ->
                val squadIds = org.squads?.ifEmpty { null }?.map { it.id }?.joinToString() ?: ERROR_NO_SQUADS
                organisationsAndSquads.append("$OPEN_BRACKET$ORG_ID = ${org.orgId}| $SQUAD_ID = $squadIds$CLOSED_BRACKET")
                // append "[orgId = $orgId| squadIds = 7626, 8899]"
            }
            setKey(USER_ORGANISATIONS, organisationsAndSquads.toString())
            // Add the active flags to crashlytics
            addFeatureFlagKey()
            setKey(CURRENT_SERVER, networkUrlController.networkServer)
        }
    }

    private fun addFeatureFlagKey() {
        val currentFeatureFlags = featureFlagManager.activeFlags
        val athleteFlags = mutableMapOf<String, LDValue>()

        for (entry in currentFeatureFlags) {
            // Membership is checked against the key strings of AthleteFeatureFlag.ALL_FLAGS, and
            // that list is rebuilt on each iteration, so flags outside this app's set are dropped.
            if (entry.key in AthleteFeatureFlag.ALL_FLAGS.map { it.flag }) {
                athleteFlags[entry.key] = entry.value
            }
        }

        // With no matching flags the key is not set here at all, leaving any value from an earlier
        // call in place.
        if (athleteFlags.isNotEmpty()) {
            val activeFlags = athleteFlags.keys.joinToString()
            setKey(ACTIVE_FLAGS, activeFlags)
        }
    }

    private fun setKey(key: String, value: String) {
        instance?.setCustomKey(key, value)
    }

    /**
     * Log non-fatal exception to Crashlytics.
     */
    fun logNonFatalError(errorMessage: String) {
        if (isCrashlyticsEnabled) {
            // The message is wrapped in a fresh Exception, so the recorded stack trace points here
            // rather than at where the failure arose.
            instance?.recordException(Exception(errorMessage))
        }
    }
}
