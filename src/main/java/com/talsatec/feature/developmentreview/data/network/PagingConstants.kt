/*
 * Defines a shared page size of twenty items for paged requests.
 */
package com.talsatec.feature.developmentreview.data.network

object PagingConstants {
    const val PAGE_SIZE = 20
}
