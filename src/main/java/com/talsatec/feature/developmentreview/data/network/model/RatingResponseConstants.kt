package com.talsatec.feature.developmentreview.data.network.model

/**
 * Separator placed between answers in a rating response.
 */
object RatingResponseConstants {
    /**
     * In Kotlin source the backslash is escaped, so the runtime separator is four characters:
     * slash, dash, backslash, pipe.
     */
    const val ANSWER_SEPARATOR = "/-\\|"
}
