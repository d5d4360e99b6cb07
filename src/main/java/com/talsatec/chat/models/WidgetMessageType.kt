/*
 * Closed set of widget message kinds; only Text carries data, and the others are singletons.
 */
package com.talsatec.chat.models

import java.io.Serializable

sealed class WidgetMessageType : Serializable {
    object EmptyMsg : WidgetMessageType()
    object FetchingError : WidgetMessageType()
    data class Text(val msg: String) : WidgetMessageType()
    object File : WidgetMessageType()
}
