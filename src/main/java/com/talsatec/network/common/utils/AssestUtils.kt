/*
 * Reads an asset file into one String, through the application context's AssetManager; the
 * Application overload only forwards to it.
 */
package com.talsatec.network.common.utils

import android.app.Application
import android.content.res.AssetManager
import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport

/**
 * Util extension to Application layer
 */
@ExcludeFromJacocoGeneratedReport
fun Application.readAssetFile(filename: String): String {
    return applicationContext.assets.readFile(filename = filename)
}

@ExcludeFromJacocoGeneratedReport
@JvmName("readAssetFileOf")
fun readAssetFile(application: Application, filename: String): String = application.readAssetFile(filename)

@ExcludeFromJacocoGeneratedReport
fun AssetManager.readFile(filename: String): String {
    // use closes the reader even if readText throws, and the whole file is decoded as UTF-8 into
    // memory.
    return this.open(filename).bufferedReader().use { it.readText() }
}
