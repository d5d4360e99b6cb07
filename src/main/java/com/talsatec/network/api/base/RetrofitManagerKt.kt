/*
 * Declares the timeout used by RetrofitManager's connect and read settings.
 */
@file:JvmName("RetrofitManagerKt")

package com.talsatec.network.api.base

const val TIMEOUT_SEC = 30L
