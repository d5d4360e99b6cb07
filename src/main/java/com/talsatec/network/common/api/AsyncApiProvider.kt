package com.talsatec.network.common.api

/**
 * Contract for getting an API instance by suspending until it exists.
 */
interface AsyncApiProvider<T> {
  suspend fun asyncApi(): T
}
