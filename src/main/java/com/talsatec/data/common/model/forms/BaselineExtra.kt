/*
 * Carries the word list length as a String, not a number.
 */
package com.talsatec.data.common.model.forms

import com.google.gson.annotations.SerializedName

data class BaselineExtra(
    @SerializedName("word_list_length") val wordListLength: String
)
