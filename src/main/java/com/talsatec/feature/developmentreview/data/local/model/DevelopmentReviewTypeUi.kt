/*
 * Pairs a review type's numeric id with its display name.
 */
package com.talsatec.feature.developmentreview.data.local.model

data class DevelopmentReviewTypeUi(val id: Long, val name: String)
