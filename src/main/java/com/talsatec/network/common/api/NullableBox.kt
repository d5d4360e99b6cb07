/*
 * Wrapper that tells "never set" apart from "set, possibly to null", which a plain nullable value
 * cannot express.
 */
package com.talsatec.network.common.api

data class NullableBox<T>(
  val value: T?,
  val state: State
) {
  companion object {
    fun <T> notSet(): NullableBox<T> =
      NullableBox(null, State.NOT_SET)

    fun <T> set(value: T? = null): NullableBox<T> =
      NullableBox(value, State.SET)
  }

  enum class State {
    NOT_SET,
    SET
  }
}
