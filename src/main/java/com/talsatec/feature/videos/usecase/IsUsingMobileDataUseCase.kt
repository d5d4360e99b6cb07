/*
 * Tells, on the injected dispatcher, whether the currently active network has a cellular
 * transport.
 */
package com.talsatec.feature.videos.usecase

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class IsUsingMobileDataUseCase @Inject constructor (
    private val dispatcher: CoroutineDispatcher,
    private val application: Application
) {

    suspend operator fun invoke(): Boolean {
        return withContext(dispatcher) {
            val connectivityManager =
                application.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network or no capabilities gives false; a network that also carries Wi-Fi
            // still gives true as long as cellular is among its transports.
            connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)?.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) ?: false
            } ?: false
        }
    }
}
