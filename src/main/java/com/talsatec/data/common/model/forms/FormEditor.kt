/*
 * Identifies a form editor by numeric id, storing fullname separately from first and last names.
 */
package com.talsatec.data.common.model.forms

data class FormEditor(
  val id: Long,
  val firstname: String,
  val lastname: String,
  val fullname: String,
)
