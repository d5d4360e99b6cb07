/*
 * Models a search screen as one of four states, each carrying the query: typing with suggestions,
 * loading, results of type T, or error.
 */
package com.talsatec.feature.search.state

sealed class SearchState<T>(open val query: String) {

    data class Query<T>(
        override val query: String = "",
        val suggestions: List<String> = emptyList()) : SearchState<T>(query)

    data class Loading<T>(override val query: String) : SearchState<T>(query)

    data class Results<T>(
        override val query: String,
        val data: List<T>) : SearchState<T>(query)

    data class Error<T>(override val query: String) : SearchState<T>(query)
}
