/*
 * Gson session payload that carries the id_token, organisation_id and nonce keys.
 */
package com.talsatec.network.api.sso.model

import android.os.Build
import com.google.gson.annotations.SerializedName
import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport
import java.util.Locale

@ExcludeFromJacocoGeneratedReport
class SsoTokenLogin(
    @SerializedName("id_token")
    val token: String,
    @SerializedName("organisation_id")
    val orgId: String,
    val nonce: String
) {
    /**
     * Gson still serializes this private field as deviceName, so manufacturer acme and model X1
     * give ACME X1.
     */
    private var deviceName: String = Build.MANUFACTURER.uppercase(Locale.getDefault()) + " " + Build.MODEL
}
