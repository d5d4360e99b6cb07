package com.talsatec.data.common.login

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.talsatec.data.common.account.AccountHelper
import com.talsatec.data.common.model.Session
import com.talsatec.data.common.model.SessionResponse
import com.talsatec.data.common.utils.DataParser

class UserSessionController(private val context: Context) {

    /**
     * apply() writes in the background, and nothing is stored when securePreferences() is null.
     */
    fun storeAuthToken(token: String) = securePreferences()?.edit()?.run {
        putString(SECURE_PREF_KEY_AUTH_TOKEN, token)
        apply()
    }

    fun clearAuthToken() = securePreferences()?.edit()?.run {
        remove(SECURE_PREF_KEY_AUTH_TOKEN)
        apply()
    }

    /**
     * With formattedEncoded, the token's UTF-8 bytes are Base64-encoded into a Basic header value,
     * so token abc gives "Basic YWJj". A missing token gives null either way.
     */
    fun getAuthToken(formattedEncoded: Boolean = false): String? =
        securePreferences()?.let {
            val token = it.getString(SECURE_PREF_KEY_AUTH_TOKEN, null)
            if (formattedEncoded)
                token?.toByteArray()?.run {
                    val data = Base64.encodeToString(this, Base64.NO_WRAP)
                    String.format(HTTP_BASIC_AUTH_FORMAT, data)
                }
            else {
                token
            }
        }

    /**
     * Throws when loginData is empty, since parseData then returns null.
     */
    fun parseSessionData(loginData: String): Session =
        with(DataParser) { SessionResponse::class.java.parseData(loginData) }.session

    /**
     * Cleanup of deprecated stored data in previous versions of the app.
     * As this is not protected of fails, it will not include new changes of the app so
     * make sure to double check if there is any change required here if something new happens
     */
    fun legacyCleanUp(authAccountType: String) {
        context.deleteSharedPreferences(LEGACY_PASSWORD_PREF_FILE)

        AccountHelper.setAuthAccountType(authAccountType)
        AccountHelper.deleteAccounts(context)
    }

    /**
     * Builds a new encrypted store on every call. If that fails, the file is cleared and null is
     * returned, so writes are dropped and reads give null.
     */
    private fun securePreferences(): SharedPreferences? =
        try {
            EncryptedSharedPreferences.create(
                context,
                SECURE_PREF_FILE,
                MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            context.getSharedPreferences(SECURE_PREF_FILE, Context.MODE_PRIVATE)
                .edit().clear().apply()
            null
        }

    companion object {
        private const val HTTP_BASIC_AUTH_FORMAT = "Basic %s"

        private const val SECURE_PREF_KEY_AUTH_TOKEN = "key_auth_token"
        private const val SECURE_PREF_FILE = "secure_prefs"

        // Deprecated - stored password values
        private const val LEGACY_PASSWORD_PREF_FILE = "DECIDE_ON_FILE_NAME"
        private const val LEGACY_PASSWORD_PREF_KEY = "DECIDE_ON_KEY"

    }
}
