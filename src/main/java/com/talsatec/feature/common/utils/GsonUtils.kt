/*
 * Gson helpers that parse JSON from an asset file or a string.
 */
package com.talsatec.feature.common.utils

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsatec.data.common.utils.readAssetFile

inline fun <reified T> Gson.fromJsonAsset(application: Application, assetName: String): T {
    val json = readAssetFile(application, assetName)
    // A TypeToken keeps the generic arguments of T, such as a List's element type, which a plain
    // class object does not carry.
    val genericType = object : TypeToken<T>() {}.type
    return fromJson(json, genericType)
}

inline fun <reified T> String.parseFromJsonTo(): T {
    val gson = Gson()
    return gson.fromJson(this, T::class.java)
}
