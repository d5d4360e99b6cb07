/*
 * Declares copying a state with a new value and exporting its answers.
 */
package com.talsatec.feature.developmentreview.data.local.state

interface Answerable<T, U> {
    fun abstractCopy(value: Any?): BaseState<T, U>
    fun toAnswer(): Map<Long, String>
}
