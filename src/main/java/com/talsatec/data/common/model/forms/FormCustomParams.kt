/*
 * Holds optional headline, group and style strings, each defaulting to null.
 */
package com.talsatec.data.common.model.forms

data class FormCustomParams(
  val headline: String? = null,
  val group: String? = null,
  val style: String? = null,
)
