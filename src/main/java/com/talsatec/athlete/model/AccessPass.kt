/*
 * Holds one access pass, filled by Gson from snake_case JSON keys, and maps its status icon name
 * to a bundled drawable.
 */
package com.talsatec.athlete.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.talsatec.athlete.R

data class AccessPass (
        @SerializedName("squad_name") val squadName: String,
        @SerializedName("avatar_url") val avatarUrl: String,
        @SerializedName("athlete_name") val athleteName: String,
        @SerializedName("pass_time") val passTime: String,

        @SerializedName("status_label") val statusLabel: String,
        @SerializedName("status_color") val statusColor: String,
        @SerializedName("status_icon") val statusIcon: String
) {
    /**
     * Known statusIcon values matched by getIconID.
     */
    companion object {
        private const val PASS_ICON_DEFAULT_GRANTED = "granted"
        private const val PASS_ICON_DEFAULT_DENIED = "denied"
        private const val PASS_ICON_DEFAULT_EXCLAMATION = "exclamation"
    }
    /**
     * TextUtils.equals compares exact, case-sensitive text and tolerates null, so a missing or
     * unrecognised statusIcon such as "Granted" resolves to the exclamation drawable.
     */
    fun getIconID(): Int {
        return if (TextUtils.equals(statusIcon, PASS_ICON_DEFAULT_DENIED)) {
            R.drawable.pass_default_denied
        } else if (TextUtils.equals(statusIcon, PASS_ICON_DEFAULT_GRANTED)) {
            R.drawable.pass_default_granted
        } else {
            R.drawable.pass_default_exclaimation
        }
    }
}
