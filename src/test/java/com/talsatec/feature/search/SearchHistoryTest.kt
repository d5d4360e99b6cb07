/*
 * Drives a PerformSearchFlowableUseCase subclass whose search returns one fixed result, then reads
 * the saved queries back through GetSearchHistoryUseCase over the same database.
 */
package com.talsatec.feature.search

import android.app.Application
import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.search.data.db.SearchDatabaseController
import com.talsatec.feature.search.usecase.GetSearchHistoryUseCase
import com.talsatec.feature.search.usecase.PerformSearchFlowableUseCase
import io.reactivex.Flowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Each search is saved in its domain's history, which lists the most recent first and keeps the
 * newest eight.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchHistoryTest {

    /**
     * Shared by every search and by the history reader, so saved queries are visible to both.
     */
    private val db = SearchDatabaseController(RuntimeEnvironment.getApplication(), "test_")

    /**
     * Each call creates a use case bound to one domain; only performSearch is overridden.
     */
    private fun search(domain: String) = object : PerformSearchFlowableUseCase<String>(Dispatchers.IO, db, CurrentTimeProvider(), domain) {
        override suspend fun performSearch(query: String): Flowable<List<String>> = Flowable.just(listOf("$query result"))
    }

    @Test
    fun searchesAreSavedMostRecentFirstAndLimitedPerDomain() = runBlocking {
        val videoSearch = search("video")
        (1..10).forEach {
            videoSearch("q$it")
            // Spaces the saves apart in time so their order by recency is unambiguous.
            Thread.sleep(2)
        }
        // Searching q3 again moves it to the front of the history instead of adding a second
        // entry.
        assertEquals(listOf("q3 result"), videoSearch("q3").blockingFirst())
        search("document")("report")

        val history = GetSearchHistoryUseCase(Dispatchers.IO, db)
        // Ten searches plus the repeat leave eight entries: q3 first, then q10 down to q4; q1 and
        // q2 are dropped.
        assertEquals(listOf("q3", "q10", "q9", "q8", "q7", "q6", "q5", "q4"), history("video").blockingFirst())
        // The document domain keeps its own history, untouched by the video searches.
        assertEquals(listOf("report"), history("document").blockingFirst())
    }
}
