/*
 * Describes one input field of a development review as Gson parses it. The input type, options and
 * range bounds stay raw strings and are not turned into numbers or lists here.
 */
package com.talsatec.feature.developmentreview.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Only id, name and inputType are declared non-null, so a field may come without a category,
 * description, options or range.
 */
data class DevelopmentReviewField(
    @SerializedName("Id")
    val id: Long,
    @SerializedName("DevelopmentReportFieldCategory")
    val developmentReportFieldCategory: DevelopmentReportFieldCategory?,
    @SerializedName("Name")
    val name: String,
    @SerializedName("InputType")
    val inputType: String,
    @SerializedName("InputDescription")
    val inputDescription: String?,
    @SerializedName("InputOptions")
    val inputOptions: String?,
    @SerializedName("RangeMinValue")
    val rangeMinValue: String?,
    @SerializedName("RangeMaxValue")
    val rangeMaxValue: String?
)
