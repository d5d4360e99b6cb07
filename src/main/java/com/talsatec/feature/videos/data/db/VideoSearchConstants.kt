package com.talsatec.feature.videos.data.db

/**
 * VideoSearchConstants contains database constants for video search.
 */
object VideoSearchConstants {
    /**
     * Domain name for video search data.
     */
    const val DB_DOMAIN = "video"
}
