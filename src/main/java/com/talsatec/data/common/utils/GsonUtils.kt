package com.talsatec.data.common.utils

import com.google.gson.internal.LinkedTreeMap

/**
 * Accepts a key and returns a typed value from a Gson map.
 */
inline fun <reified T> Map<String, Any>.safeTypedGet(key: String) =
    this.get(key) as? T

/**
 * Accepts a key and returns a typed value from a Gson linked tree map.
 */
inline fun <reified T> LinkedTreeMap<String, Any>.safeTypedGet(key: String) =
    this.get(key) as? T
