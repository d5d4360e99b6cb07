/*
 * Holds a shared page size of 20, typed as a Long.
 */
package com.talsatec.feature.documents.data.network

object PagingConstants {
    const val PAGE_SIZE = 20L
}
