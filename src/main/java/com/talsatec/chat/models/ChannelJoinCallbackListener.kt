/*
 * Abstract two-outcome callback: onSuccess carries no data, while onError carries a nullable
 * message.
 */
package com.talsatec.chat.models

abstract class ChannelJoinCallbackListener {
    abstract fun onSuccess()
    abstract fun onError(errorMessage: String?)
}
