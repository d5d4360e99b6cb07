/*
 * Gson maps this recursive condition from snake_case JSON, with nested conditions using the same
 * type.
 */
package com.talsatec.data.common.model.forms

import com.google.gson.annotations.SerializedName

 data class FormCondition(
  val type: String,
  @SerializedName("element_id")val elementId: String,
  @SerializedName("value_type") val valueType: String?,
  val value: String,
  val conditions: List<FormCondition>?,
)
