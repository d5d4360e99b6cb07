/*
 * Holds one form element's settings, read by Gson from snake_case JSON keys; condition links it to
 * a FormCondition tree.
 */
package com.talsatec.data.common.model.forms

import com.google.gson.annotations.SerializedName

/**
 * elementID and customParams have no defaults, so Gson bypasses the constructor and the null
 * defaults; Any values in customParams and items arrive as generic maps, lists and doubles.
 */
data class FormConfig(
  val min: String? = null,
  val max: String? = null,
  val step: Long? = null,
  val text: String? = null,
  val title: String? = null,
  val subtitle: String? = null,
  val optional: Boolean? = null,
  val repeatable: Boolean? = null,
  @SerializedName("data_point")val dataPoint: Boolean? = null,
  val platform: Long? = null,
  val source: String? = null,
  val variable: String? = null,
  @SerializedName("element_id")val elementID: String,
  @SerializedName("custom_params")val customParams: Map<String, Any>?,
  val items: ArrayList<Any>? = null,
  val attempts: Long? = null,
  val type: String? = null,
  val condition: FormCondition? = null,
  val decimals: Int? = null,
  @SerializedName("data_source")val dataSource: String? = null,
  @SerializedName("data_source_params")val dataSourceParams: List<String>? = null,
  @SerializedName("default_value")val defaultValue: String? = null,
)
