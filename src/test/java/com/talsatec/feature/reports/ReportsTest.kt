/*
 * Exercises the reports feature end to end, along with its pure state helpers. The first test
 * starts BackendStandIn and builds ReportsApi through ApiProvider with a null user and Unconfined
 * dispatchers. It then lists reports, loads the coaching widgets, fetches each widget's data for
 * this_season and folds the data into the widget map by id. The other tests call the helpers
 * directly: they set Error or Loading by widget id, map empty or non-numeric data, and group only
 * runs of adjacent widgets sharing chart type and tag.
 */
package com.talsatec.feature.reports

import android.app.Application
import co.yml.charts.common.model.Point
import com.talsatec.data.common.model.User
import com.talsatec.feature.common.utils.CurrentTimeProvider
import com.talsatec.feature.reports.data.model.ChartData
import com.talsatec.feature.reports.data.model.ChartType
import com.talsatec.feature.reports.data.network.ReportsApi
import com.talsatec.feature.reports.data.network.ReportsApiBuilder
import com.talsatec.feature.reports.data.network.ReportsStore
import com.talsatec.feature.reports.extension.groupWidgetsByChartType
import com.talsatec.feature.reports.helper.mapDataToAnyWidgetDataState
import com.talsatec.feature.reports.helper.mapDataToBarWidgetState
import com.talsatec.feature.reports.helper.setAnyWidgetDataStateError
import com.talsatec.feature.reports.helper.setAnyWidgetDataStateLoading
import com.talsatec.feature.reports.state.BarWidgetDataState
import com.talsatec.feature.reports.state.LineWidgetDataState
import com.talsatec.feature.reports.state.TileWidgetDataState
import com.talsatec.feature.reports.ui.model.BarWidget
import com.talsatec.feature.reports.ui.model.BarWidgetItem
import com.talsatec.feature.reports.ui.model.BaseWidget
import com.talsatec.feature.reports.ui.model.TileWidget
import com.talsatec.feature.reports.ui.model.TileWidgetDisplayInfo
import com.talsatec.feature.reports.ui.model.UIReportListItem
import com.talsatec.feature.reports.usecase.GetReportListUseCase
import com.talsatec.feature.reports.usecase.GetReportWidgetDataUseCase
import com.talsatec.feature.reports.usecase.GetReportWidgetsUseCase
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.NullableBox
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BackendStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportsTest {

    /**
     * Widgets start in Loading; the tag defaults to "a" so the grouping test can vary it.
     */
    private fun tile(id: Long, tag: String = "a") = TileWidget(id, tag, "t$id", ChartType.TILE, "sum", "src", emptyMap(), emptyMap(), TileWidgetDataState.Loading)
    private fun bar(id: Long, tag: String = "a") = BarWidget(id, tag, "b$id", ChartType.BAR, "sum", "src", emptyMap(), emptyMap(), BarWidgetDataState.Loading)

    @Test
    fun reportWidgetsLoadFromTheBackendAndMapToTileBarAndLineStates() = runBlocking {
        val backend = BackendStandIn().start()
        try {
            val token = backend.issue("kapi", 1001)
            val provider = ApiProvider(
                object : ApiProvider.ApiCreator<ReportsApi, User> {
                    // Ignores the user; every API is built against the BackendStandIn url with the
                    // issued token.
                    override fun createApi(value: User?) = ReportsApiBuilder(backend.url, "test", token).createApi(1, 11)
                },
                object : ApiProvider.NullableBoxSubjectProvider<User> {
                    // The subject already holds NullableBox.set(null), so ApiProvider has a user
                    // value from the start.
                    override fun nullableBoxSubject() = BehaviorSubject.createDefault(NullableBox.set<User>(null))
                },
                Dispatchers.Unconfined,
            )
            val store = ReportsStore(CurrentTimeProvider(), Dispatchers.Unconfined, provider)
            assertEquals(
                listOf(UIReportListItem("coaching", "Coaching"), UIReportListItem("medical", "Medical")),
                GetReportListUseCase(Dispatchers.Unconfined, store)()
            )

            // Returns a map of widget lists with the keys asserted below, in that order.
            var widgets = GetReportWidgetsUseCase(Dispatchers.Unconfined, store)("coaching")
            assertEquals(listOf("summary", "breakdown", "trend"), widgets.keys.toList())
            widgets.values.flatten().forEach { widget ->
                val data = GetReportWidgetDataUseCase(Dispatchers.Unconfined, store)(widget, "this_season")
                // Returns a new map with only the widget whose id matches data.id updated, so the
                // loop reassigns widgets each time; null chart data and null overlays become empty
                // lists.
                widgets = mapDataToAnyWidgetDataState(widgets, data.id, data.chartData.orEmpty(), data.overlays.orEmpty())
            }

            // Flattened in map order, this gives two tiles, one bar and one line widget.
            val states = widgets.values.flatten().map { it.widgetDataState }
            assertEquals(listOf("754.2", "43"), states.take(2).map { (it as TileWidgetDataState.Complete).data.value })
            // Bar items keep their values as strings, while highestValue is a Float.
            val bars = (states[2] as BarWidgetDataState.Complete).data.barWidgetData!!
            assertEquals(812f, bars.highestValue)
            assertEquals(BarWidgetItem("conditioning", "565"), bars.items[1])
            val line = (states[3] as LineWidgetDataState.Complete).data
            // Line points use the index as x (0, 1, 2); the overlay has only two points, at x 0
            // and x 2, both at 320.
            assertEquals(listOf(Point(0f, 310f), Point(1f, 355f), Point(2f, 290f)), line.chartData)
            assertEquals(listOf(Point(0f, 320f), Point(2f, 320f)), line.overlayData)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun widgetStatesTurnToErrorAndLoadingByIdAndBadBarValuesGiveError() {
        val widgets: Map<String, List<BaseWidget<*>>> = mapOf("a" to listOf(tile(1), bar(2)))

        // Only widget 2 changes to Error; the tile stays Loading, and setting Loading on id 2
        // reverts the bar.
        val failed = setAnyWidgetDataStateError(widgets, 2)
        assertEquals(listOf(TileWidgetDataState.Loading, BarWidgetDataState.Error), failed.getValue("a").map { it.widgetDataState })
        assertEquals(BarWidgetDataState.Loading, setAnyWidgetDataStateLoading(failed, 2).getValue("a")[1].widgetDataState)
        // An unknown id leaves the map equal to the input.
        assertEquals(widgets, setAnyWidgetDataStateError(widgets, 99))

        // A tile with no chart data completes with a null value instead of an error.
        val tileWithoutData = mapDataToAnyWidgetDataState(widgets, 1, emptyList()).getValue("a")[0]
        assertEquals(TileWidgetDataState.Complete(TileWidgetDisplayInfo(null)), tileWithoutData.widgetDataState)
        // One value that does not parse as a number turns the whole bar state into the Error
        // object.
        assertSame(BarWidgetDataState.Error, mapDataToBarWidgetState(listOf(ChartData("gym", "12"), ChartData("pool", "n/a"))))
    }

    @Test
    fun onlyAdjacentWidgetsOfOneChartTypeAndTagAreGrouped() {
        // Tiles 1 and 2 form one group. Bar 3 breaks the run, so tile 4 starts a new group. Tile 5
        // has tag "b" and stands alone.
        val groups = listOf(tile(1), tile(2), bar(3), tile(4), tile(5, "b")).groupWidgetsByChartType()

        assertEquals(listOf(listOf(1L, 2L), listOf(3L), listOf(4L), listOf(5L)), groups.map { group -> group.map { it.id } })
    }
}
