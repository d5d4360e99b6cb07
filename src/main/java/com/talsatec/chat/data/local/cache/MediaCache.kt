/*
 * Builds one ExoPlayer cache data source factory when the class is constructed, and returns that
 * same factory on every call. Reads go through a SimpleCache stored under the app cache directory.
 * Least-recently-used entries are evicted once the cache passes the size limit, and misses are
 * fetched through the default upstream source.
 */
package com.talsatec.chat.data.local.cache

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

const val CACHE_NAME = "messaging_media_cache"
/**
 * 150 × 1024 × 1024 = 157,286,400 bytes, used as the evictor's limit.
 */
const val MAX_CACHE_SIZE = 150L * 1024L * 1024L // 150MB

@Singleton
class MediaCache @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val cacheFactory: CacheDataSource.Factory

    init {
        // Built once per instance, because SimpleCache refuses a second live instance on the same
        // folder.
        cacheFactory = getMediaCacheFactory()
    }

    private fun getMediaCacheFactory(): CacheDataSource.Factory {
        return CacheDataSource.Factory().apply {
            val simpleCache =
                SimpleCache(
                    /* cacheDir = */ File(context.cacheDir, CACHE_NAME),
                    /* evictor = */ LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE),
                    /* databaseProvider = */ StandaloneDatabaseProvider(context),
                )
            val upstreamFactory = DefaultDataSource.Factory(context)
            this.setCache(simpleCache)
            this.setUpstreamDataSourceFactory(upstreamFactory)
            // After a cache error, reads bypass the cache and come from upstream.
            this.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        }
    }

    fun getCacheFactory(): CacheDataSource.Factory {
        return cacheFactory
    }
}
