/*
 * Parses a JSON asset file into the reified type T with Gson.
 */
package com.talsatec.network.common.utils

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Retrieving Json object from Asset file
 */
inline fun <reified T> Gson.fromJsonAsset(application: Application, assetName: String): T {
    val json = application.readAssetFile(assetName)
    // The anonymous TypeToken subclass keeps generic arguments such as List<Item>, which T::class
    // would erase.
    return this.fromJson(json, object : TypeToken<T>() {}.type)
}
