/*
 * Holds the delayed recall section as one nullable Int, read from the screening_test_4 key.
 */
package com.talsatec.data.common.model.forms

import com.google.gson.annotations.SerializedName

data class BaselineDelayedRecall(
    @SerializedName("screening_test_4") val screeningTest4: Int?
)
