/*
 * Reads a bundled asset file fully into a string, callable from an Application, from Java via a
 * plain function, or on an AssetManager.
 */
package com.talsatec.data.common.utils

import android.app.Application
import android.content.res.AssetManager

fun Application.readAssetFile(filename: String): String = applicationContext.assets.readFile(filename)

@JvmName("readAssetFileOf")
fun readAssetFile(application: Application, filename: String): String = application.readAssetFile(filename)

/**
 * The `use` block closes the reader even when reading throws.
 */
fun AssetManager.readFile(filename: String): String =
    open(filename).bufferedReader().use { it.readText() }
