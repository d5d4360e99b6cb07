/*
 * Shared state contract with display data T and value U, plus defaults for copying, id and
 * answers.
 */
package com.talsatec.feature.developmentreview.data.local.state

interface BaseState<T, U> : Answerable<T, U> {
    override fun abstractCopy(value: Any?): BaseState<T, U> = this
    /**
     * States that don't override id report -1.
     */
    val id: Long get() = -1L
    val displayInfo: T
    val value: U
    override fun toAnswer(): Map<Long, String> = mapOf()
}
