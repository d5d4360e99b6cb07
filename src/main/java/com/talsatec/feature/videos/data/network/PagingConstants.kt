/*
 * Holds the default page size of ten items for the paging methods.
 */
package com.talsatec.feature.videos.data.network

object PagingConstants {
    const val PAGE_SIZE = 10L
}
