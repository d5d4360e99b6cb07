/*
 * Names which data load failed: player verification or development reviews.
 */
package com.talsatec.feature.developmentreview.state

sealed interface DataErrorType {
    object VerifyPlayer : DataErrorType
    object DevelopmentReviews : DataErrorType
}
