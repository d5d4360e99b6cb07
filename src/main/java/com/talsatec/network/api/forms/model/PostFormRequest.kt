/*
 * Describes the JSON body for submitting a filled-in form, with its answers and optional extra
 * data and date; SerializedName maps properties to snake_case keys, and unannotated ones keep
 * their own names.
 */
package com.talsatec.network.api.forms.model

import com.google.gson.annotations.SerializedName

data class PostFormRequest(
    @SerializedName("form_id")
    val formId :Int,
    @SerializedName("athlete_id")
    val athleteId : Int?,
    @SerializedName("editor_id")
    val editorId: Int,
    val answers: List<Answer>,
    val extra : Extra? = null,
    val date : String? = null,
    ){
    /**
     * Because value is typed Any, Gson writes it according to its runtime type, such as a number,
     * string or list.
     */
    data class Answer(
        @SerializedName("form_element_id")
        val formElementId: Long,
        val value: Any
    )
    data class Extra(
        val association : Association? = null,
        @SerializedName("word_list_length")
        val wordListLength: Int? = null,
        @SerializedName("word_list_used")
        val wordListUsed: String? = null,
        @SerializedName("digit_list_used")
        val digitListUsed: String? = null,
    ){
        data class Association(
            val type: String,
            val id: String
        )
    }
}
