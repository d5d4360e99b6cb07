/*
 * Creates the subclass's interface on the shared Retrofit, pointed at baseUrl with both auth
 * interceptors removed.
 */
package com.talsatec.network.api.base

abstract class DefaultBaseApiBuilder<T>(
    private val baseUrl: String
) {

    abstract fun getApiInterface(): Class<T>

    fun createApi(): T {
        return RetrofitManager.getInstance(baseUrl).retrofit.create(getApiInterface())
    }

}
