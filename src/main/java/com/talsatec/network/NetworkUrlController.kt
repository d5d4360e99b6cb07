/*
 * Keeps the chosen backend region in private shared preferences and turns it into the URLs the app
 * calls. A region is set directly or picked from a dynamic link by matching a region key, and each
 * write is pushed through networkServerSubject. networkServer reads the stored value on every
 * access, and networkURL and getAirshipPropsName derive from it. When the backendUrl system
 * property is set, it replaces the API addresses.
 */
package com.talsatec.network

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.net.Uri
import com.talsatec.network.model.Environment
import com.talsatec.network.model.NetworkURL
import io.reactivex.subjects.BehaviorSubject

class NetworkUrlController(
    private val context: Context,
    private val environment: Environment = Environment.STAGING,
) {

    /**
     * Seeded with the stored region at construction, so a new subscriber gets the current value at
     * once and then every updateSelectedServer call.
     */
    val networkServerSubject: BehaviorSubject<String> = BehaviorSubject.create<String>().apply {
        onNext(networkServer)
    }

    fun updateSharedPrefs(dynamicLink: Uri?) {
        val link = dynamicLink?.toString() ?: return
        // The first key found wins, so a link holding several keys picks US before EU. A link with
        // no key leaves the stored region unchanged.
        when {
            link.contains(DYNAMIC_LINK_KEY_US) -> updateSelectedServer(
                SERVER_US
            )
            link.contains(DYNAMIC_LINK_KEY_EU) -> updateSelectedServer(
                SERVER_EU
            )
            link.contains(DYNAMIC_LINK_KEY_NFL_EAST) -> updateSelectedServer(
                SERVER_NFL
            )
            link.contains(DYNAMIC_LINK_KEY_GOV) -> updateSelectedServer(
                SERVER_GOV
            )
        }
    }

    fun updateSelectedServer(serverName: String) {
        context.getSharedPreferences(NETWORK_PREFS, MODE_PRIVATE)
            .edit()
            .putString(NETWORK_PREF_KEY, serverName)
            .apply()
        // Emitted after the edit, since apply() updates the in-memory preferences at once and a
        // subscriber reading networkURL then sees the new region.
        networkServerSubject.onNext(serverName)
    }

    val networkURL: NetworkURL get() {
        // Unknown stored codes fall back to the Europe URLs.
        return when (networkServer) {
            SERVER_US -> environment.type.us
            SERVER_EU -> environment.type.europe
            SERVER_NFL -> environment.type.nflEast
            SERVER_GOV -> environment.type.gov
            else -> environment.type.europe
        }.let { url ->
            backendUrl?.let {
                // With backendUrl B, apiURL becomes B and the other three derive from it; for
                // example, apiGraphQLURL becomes B/graphql. All other fields keep the region's
                // values.
                url.copy(apiURL = it, apiPhoneHomeURL = "$it/phonehome/", apiResetPasswordURL = "$it/auth/password/new",
                    apiGraphQLURL = "$it/graphql")
            } ?: url
        }
    }

    fun getNetworkServerFromLink(dynamicLink: Uri?): String? {
        // A null link turns into the text "null", which matches no key, so the result is null.
        // Unlike updateSharedPrefs, this stores nothing.
        return when {
            dynamicLink.toString()
                .contains(DYNAMIC_LINK_KEY_US) -> SERVER_US
            dynamicLink.toString()
                .contains(DYNAMIC_LINK_KEY_EU) -> SERVER_EU
            dynamicLink.toString()
                .contains(DYNAMIC_LINK_KEY_NFL_EAST) -> SERVER_NFL
            dynamicLink.toString()
                .contains(DYNAMIC_LINK_KEY_GOV) -> SERVER_GOV
            else -> null
        }
    }

    val networkServer: String get() {
        // Read fresh on each access, so the region set by updateSelectedServer is seen at once.
        // Returns the EU code when nothing is stored.
        return context
            .getSharedPreferences(NETWORK_PREFS, MODE_PRIVATE)
            .getString(NETWORK_PREF_KEY, SERVER_EU)!!
    }

    fun getAirshipPropsName(): String? {
        // Only US and EU map to a properties file; any other region gives null.
        return when (networkServer) {
            SERVER_US -> AIRSHIP_PROPS_US
            SERVER_EU -> AIRSHIP_PROPS_EU
            else -> null
        }
    }

    /**
     * Order sets the order of serverNames, EU first.
     */
    enum class ServerList(val serverName: String) {
        SERVER_EU(NetworkUrlController.SERVER_EU),
        SERVER_US(NetworkUrlController.SERVER_US),
        SERVER_NFL(NetworkUrlController.SERVER_NFL),
        SERVER_GOV(NetworkUrlController.SERVER_GOV);

        companion object {
            val serverNames: List<String> get() = values().map { it.serverName }
        }
    }

    companion object {

        /**
         * The backend stand-in's url, when the system property athlete.backend names one (see the README); it then
         * takes the place of every server the app calls.
         */
        val backendUrl: String? get() = System.getProperty("athlete.backend")

        private const val NETWORK_PREFS = "NETWORK"
        private const val NETWORK_PREF_KEY = "NETWORK_SERVER"

        private const val AIRSHIP_PROPS_US = "airshipconfig_us.properties"
        private const val AIRSHIP_PROPS_EU = "airshipconfig.properties"
        private const val AIRSHIP_PROPS_NFL = "airshipconfig_nfl.properties"
        private const val AIRSHIP_PROPS_GOV = "airshipconfig_gov.properties"

        private const val DYNAMIC_LINK_KEY_US = "region=u7s8"
        private const val DYNAMIC_LINK_KEY_EU = "region=e3b4"
        private const val DYNAMIC_LINK_KEY_NFL_EAST = "region=n1f2"
        private const val DYNAMIC_LINK_KEY_GOV = "region=gvcd"

        private const val DYNAMIC_LINK_KEY_BASE = "region="

        private const val SERVER_US = "u7s8"
        private const val SERVER_EU = "e3b4"
        private const val SERVER_NFL = "n1f2"
        private const val SERVER_GOV = "gvcd"
    }
}
