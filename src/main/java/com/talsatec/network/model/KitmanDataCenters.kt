/*
 * Holds the fixed endpoint sets for each deployment tier and region. Prod and Staging each build
 * four NetworkURL values from literal hosts. SandBox derives its four by copying the matching
 * Staging value and replacing only the API and GraphQL hosts. Every set points its privacy link at
 * the one shared API_PRIVACY_URL. Environment picks one of these objects, and callers then read a
 * region property from it.
 */
package com.talsatec.network.model

sealed class KitmanDataCenters {
    /**
     * Production endpoints. Like the other nested objects, it implements IKitmanDataCenters
     * instead of extending the enclosing sealed class, so it is reached by a qualified name such
     * as KitmanDataCenters.Prod.
     */
    object Prod: IKitmanDataCenters {
        /**
         * Europe uses the unprefixed hosts, while the other regions insert a region label such as
         * us, east or gov after the service name.
         */
        override val europe = NetworkURL(
            apiURL = "https://athlete-api.teamhub.example",
            apiPhoneHomeURL = "https://phonehome.teamhub.example",
            apiResetPasswordURL = "https://login.authportal.example/auth/password/new",
            apiGraphQLURL = "https://api.teamhub.example/graphql",
            apiPrivacyURL = API_PRIVACY_URL,
            launchDarklyKey = "LAUNCHDARKLY_MOBILE_KEY_PROD_EUROPE"
        )

        override val us = NetworkURL(
            apiURL = "https://athlete-api.us.teamhub.example",
            apiPhoneHomeURL = "https://phonehome.us.teamhub.example",
            apiResetPasswordURL = "https://login.us.authportal.example/auth/password/new",
            apiGraphQLURL = "https://api.us.teamhub.example/graphql",
            apiPrivacyURL = API_PRIVACY_URL,
            launchDarklyKey = "LAUNCHDARKLY_MOBILE_KEY_PROD_US"
        )

        override val nflEast = NetworkURL(
            apiURL = "https://athlete-api.east.teamhub.example",
            apiPhoneHomeURL = "https://phonehome.east.teamhub.example",
            apiResetPasswordURL = "https://login.east.authportal.example/auth/password/new",
            apiGraphQLURL = "https://api.east.teamhub.example/graphql",
            apiPrivacyURL = API_PRIVACY_URL,
            launchDarklyKey = "LAUNCHDARKLY_MOBILE_KEY_PROD_EAST"
        )

        override val gov = NetworkURL(
            apiURL = "https://athlete-api.gov.teamhub.example",
            apiPhoneHomeURL = "https://phonehome.gov.teamhub.example",
            apiResetPasswordURL = "https://login.gov.authportal.example/auth/password/new",
            apiGraphQLURL = "https://api.gov.teamhub.example/graphql",
            apiPrivacyURL = API_PRIVACY_URL,
            launchDarklyKey = "LAUNCHDARKLY_MOBILE_KEY_PROD_GOV"
        )
    }

    // Staging settings with the sandbox API and GraphQL hosts
    object SandBox: IKitmanDataCenters {
        /**
         * Reading Staging.europe here initializes Staging on first use if that has not happened
         * yet, since Kotlin objects initialize lazily; Staging never reads SandBox, so there is no
         * cycle. copy keeps apiPhoneHomeURL, apiResetPasswordURL, apiPrivacyURL and
         * launchDarklyKey from the staging value.
         */
        override val europe = Staging.europe.copy(
            apiURL = "https://athlete-api.sandbox.teamhub-dev.example",
            apiGraphQLURL = "https://api.sandbox.teamhub-dev.example/graphql"
        )

        /**
         * Each region follows the same pattern, with the region label placed after sandbox, e.g.
         * athlete-api.sandbox.us rather than athlete-api.us.
         */
        override val us = Staging.us.copy(
            apiURL = "https://athlete-api.sandbox.us.teamhub-dev.example",
            apiGraphQLURL = "https://api.sandbox.us.teamhub-dev.example/graphql"
        )

        override val nflEast = Staging.nflEast.copy(
            apiURL = "https://athlete-api.sandbox.east.teamhub-dev.example",
            apiGraphQLURL = "https://api.sandbox.east.teamhub-dev.example/graphql"
        )

        override val gov = Staging.gov.copy(
            apiURL = "https://athlete-api.sandbox.gov.teamhub-dev.example",
            apiGraphQLURL = "https://api.sandbox.gov.teamhub-dev.example/graphql"
        )
    }

    /**
     * Staging endpoints on the dev domains, with staging placed before the region label in each
     * host. SandBox copies this object, so edits to its phone-home, reset-password or key values
     * change sandbox too.
     */
    object Staging: IKitmanDataCenters {
        override val europe = NetworkURL(
            apiURL = "https://athlete-api.staging.teamhub-dev.example",
            apiPhoneHomeURL = "https://phonehome.staging.teamhub-dev.example",
            apiResetPasswordURL = "https://login.staging.authportal-dev.example/auth/password/new",
            apiGraphQLURL = "https://api.staging.teamhub-dev.example/graphql",
            apiPrivacyURL = API_PRIVACY_URL,
            launchDarklyKey = "LAUNCHDARKLY_MOBILE_KEY_STAGING_EUROPE"
        )

        override val us = NetworkURL(
            apiURL = "https://athlete-api.staging.us.teamhub-dev.example",
            apiPhoneHomeURL = "https://phonehome.staging.us.teamhub-dev.example",
            apiResetPasswordURL = "https://login.staging.us.authportal-dev.example/auth/password/new",
            apiGraphQLURL = "https://api.staging.us.teamhub-dev.example/graphql",
            apiPrivacyURL = API_PRIVACY_URL,
            launchDarklyKey = "LAUNCHDARKLY_MOBILE_KEY_STAGING_US"
        )

        override val nflEast = NetworkURL(
            apiURL = "https://athlete-api.staging.east.teamhub-dev.example",
            apiPhoneHomeURL = "https://phonehome.staging.east.teamhub-dev.example",
            apiResetPasswordURL = "https://login.staging.east.authportal-dev.example/auth/password/new",
            apiGraphQLURL = "https://api.staging.east.teamhub-dev.example/graphql",
            apiPrivacyURL = API_PRIVACY_URL,
            launchDarklyKey = "LAUNCHDARKLY_MOBILE_KEY_STAGING_EAST"
        )

        override val gov = NetworkURL(
            apiURL = "https://athlete-api.staging.gov.teamhub-dev.example",
            apiPhoneHomeURL = "https://phonehome.staging.gov.teamhub-dev.example",
            apiResetPasswordURL = "https://login.staging.gov.authportal-dev.example/auth/password/new",
            apiGraphQLURL = "https://api.staging.gov.teamhub-dev.example/graphql",
            apiPrivacyURL = API_PRIVACY_URL,
            launchDarklyKey = "LAUNCHDARKLY_MOBILE_KEY_STAGING_GOV"
        )
    }

    /**
     * The constant is private to the sealed class but visible to the nested objects, which all
     * share this one privacy page across tiers and regions.
     */
    companion object {
        private const val API_PRIVACY_URL = "https://www.teamhub.example/privacy/"
    }
}
