/*
 * Defines the athlete app's remote feature flags as typed wrappers around key strings for
 * FeatureFlagManager. Each companion value pairs a Kotlin constant with the key looked up
 * remotely. ALL_FLAGS gathers them so other code, such as FirebaseCrashlyticsManager, can narrow
 * the active flags down to this app's set.
 */
package com.talsatec.athlete.common

import com.talsatec.network.featureflag.FeatureFlagManager

/**
 * As a data class, two instances with the same key string are equal, so a flag built elsewhere
 * from an identical key matches these constants.
 */
data class AthleteFeatureFlag(override val flag: String) : FeatureFlagManager.FeatureFlag {

    /**
     * Flags match by exact string, so renaming a constant changes nothing remotely, but editing
     * its string reads a different remote flag.
     */
    companion object {
        val ATHLETE_FORM_LIST = AthleteFeatureFlag("athlete-forms-list")
        val ATHLETE_PASSES = AthleteFeatureFlag("screening-pass")
        val ATHLETE_CHAT = AthleteFeatureFlag("chat-athlete")
        val ATHLETE_CALENDAR = AthleteFeatureFlag("mobile-calendar")
        val ATHLETE_INTEGRATIONS = AthleteFeatureFlag("integrations-area-on-athlete")
        val ATHLETE_NEUTRAL_COLOR_SCALE = AthleteFeatureFlag("neutral-colour-scales-kiosk")
        val ATHLETE_MOBILE_SHARING = AthleteFeatureFlag("player-mobile-sharing")
        val ATHLETE_MOBILE_VIDEO = AthleteFeatureFlag("mobile-athlete-video-android")
        val ATHLETE_MOBILE_DOCUMENTS = AthleteFeatureFlag("mobile-athlete-documents-android")
        val ATHLETE_MOBILE_DEVELOPMENT_REVIEWS =
            AthleteFeatureFlag("mobile-athlete-app-development-review-android")
        val ATHLETE_MOBILE_REPORT = AthleteFeatureFlag("mobile-athlete-app-report-android")
        val ATHLETE_BEST_WORST_REMOVAL =
            AthleteFeatureFlag("best-worst-removal-for-athlete-kiosk")
        val ATHLETE_MOBILE_POWERED_BY_PREMIER_LEAGUE =
            AthleteFeatureFlag("mobile-athlete-powered-by-android")
        val ATHLETE_MOBILE_POWERED_BY_EXOS =
            AthleteFeatureFlag("mobile-apps-powered-by-exos")
        val ATHLETE_MOBILE_ALLOW_VIDEO_DOWNLOADS =
            AthleteFeatureFlag("mobile-athlete-app-video-downloads")
        val ATHLETE_MOBILE_USE_NEW_MESSAGING_UI_FLOW =
            AthleteFeatureFlag("mobile-chat-android-refactor")

        /**
         * A new flag must be listed here as well as declared above, because
         * FirebaseCrashlyticsManager only reports active flags whose keys appear in this list.
         */
        val ALL_FLAGS = listOf(
            ATHLETE_FORM_LIST,
            ATHLETE_PASSES,
            ATHLETE_CHAT,
            ATHLETE_CALENDAR,
            ATHLETE_INTEGRATIONS,
            ATHLETE_NEUTRAL_COLOR_SCALE,
            ATHLETE_MOBILE_SHARING,
            ATHLETE_MOBILE_VIDEO,
            ATHLETE_MOBILE_DOCUMENTS,
            ATHLETE_MOBILE_DEVELOPMENT_REVIEWS,
            ATHLETE_MOBILE_REPORT,
            ATHLETE_BEST_WORST_REMOVAL,
            ATHLETE_MOBILE_POWERED_BY_PREMIER_LEAGUE,
            ATHLETE_MOBILE_POWERED_BY_EXOS,
            ATHLETE_MOBILE_ALLOW_VIDEO_DOWNLOADS,
            ATHLETE_MOBILE_USE_NEW_MESSAGING_UI_FLOW
        )
    }
}
