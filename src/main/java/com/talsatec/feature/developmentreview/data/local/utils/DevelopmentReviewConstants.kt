/*
 * Holds the fixture date pattern: two-digit day, two-digit month, four-digit year.
 */
package com.talsatec.feature.developmentreview.data.local.utils

object DevelopmentReviewConstants {
    const val OUTPUT_FIXTURE_DATE = "dd/MM/yyyy"
}
