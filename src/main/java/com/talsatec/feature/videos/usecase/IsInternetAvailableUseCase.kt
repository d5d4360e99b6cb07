/*
 * Reports synchronously, on the caller's thread, whether the active network offers Wi-Fi, cellular
 * or Ethernet transport.
 */
package com.talsatec.feature.videos.usecase

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import javax.inject.Inject

class IsInternetAvailableUseCase @Inject constructor(
    private val application: Application,
) {

    operator fun invoke() = with(
        (application.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    ) {
        // A missing active network or missing capabilities falls through to false, and so does a
        // network with only other transports.
        activeNetwork?.let { getNetworkCapabilities(it)?.let { networkCapabilities ->
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
        }
    } ?: false
}
