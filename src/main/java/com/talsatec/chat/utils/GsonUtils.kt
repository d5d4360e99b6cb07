/*
 * Gson helpers: one parses a named asset file into any reified type, and the other parses JSON
 * into a UserRole only when it has a role key.
 */
package com.talsatec.chat.utils

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsatec.chat.data.network.model.UserRole
import com.talsatec.data.common.utils.readAssetFile
import org.json.JSONObject

inline fun <reified T> Gson.fromJsonAsset(application: Application, assetName: String): T {
    val json = application.readAssetFile(assetName)
    val listType = object : TypeToken<T>() {}.type
    return fromJson(json, listType)
}

fun Gson.toUserRole(json: String): UserRole? {
    return if (valueIsNotNull(json) && JSONObject(json).has("role")) {
        fromJson(json, UserRole::class.java)
    } else {
        null
    }
}
