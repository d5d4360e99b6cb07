/*
 * Wraps a raw flag key as a FeatureFlag that FeatureFlagManager can query and match in change
 * callbacks. The companion holds predefined keys, and as a data class two instances with the same
 * key are equal.
 */
package com.talsatec.network.featureflag

@Deprecated(message = "These flags should be moved to the call site")
data class LegacyFeatureFlag(override val flag: String) : FeatureFlagManager.FeatureFlag {
    companion object {
        val AthleteFormList = LegacyFeatureFlag("athlete-forms-list")
        val ScreenPass = LegacyFeatureFlag("screening-pass")
        val AthleteChat = LegacyFeatureFlag("chat-athlete")
        val Calendar = LegacyFeatureFlag("mobile-calendar")
        val CoachChat = LegacyFeatureFlag("chat-coach")
        val ConcussionAssessment = LegacyFeatureFlag("concussion-assessment-kiosk")
    }
}
