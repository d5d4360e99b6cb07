/*
 * Holds the immediate memory section as three nullable Int scores under the keys screening_test_1
 * to screening_test_3, where null marks a missing value.
 */
package com.talsatec.data.common.model.forms

import com.google.gson.annotations.SerializedName

data class BaselineImmediateMemory(
    @SerializedName("screening_test_1") val screeningTest1: Int?,
    @SerializedName("screening_test_2") val screeningTest2: Int?,
    @SerializedName("screening_test_3") val screeningTest3: Int?
)
