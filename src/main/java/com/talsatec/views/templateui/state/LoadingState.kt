/*
 * Two-value signal for whether a loading indicator is shown or hidden.
 */
package com.talsatec.views.templateui.state

sealed interface LoadingState {
    object Show : LoadingState
    object Hide : LoadingState
}
