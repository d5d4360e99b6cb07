/*
 * Checks ColourRangeGenerator.generateColorsAndLabels, which returns colour resource ids and fills
 * the passed label list as a side effect. The generate helper returns both as a pair so one
 * assertion covers them, with the step fixed at 1.
 */
package com.talsatec.views.common.report

import com.talsatec.views.common.R
import com.talsatec.views.common.report.model.RangeIndicator
import org.junit.Assert.assertEquals
import org.junit.Test

class ColourRangeGeneratorTest {

    private val green = R.color.level_green
    private val yellow = R.color.level_yellow
    private val orange = R.color.level_orange
    private val red = R.color.level_red
    /**
     * The ten-value layout is three green, two yellow, two orange and three red.
     */
    private val tenStep = listOf(green, green, green, yellow, yellow, orange, orange, red, red, red)

    private fun generate(min: Int, max: Int, invert: Boolean, neutral: Boolean, indicator: RangeIndicator) =
        mutableListOf<Int>().let { labels ->
            ColourRangeGenerator.generateColorsAndLabels(min, max, 1, invert, labels, neutral, indicator) to labels
        }

    @Test
    fun stiffnessOneToTenUsesTheTenStepLayout() {
        assertEquals(tenStep to (1..10).toList(), generate(1, 10, false, false, RangeIndicator.STIFFNESS))
        // invert reverses the colours but leaves the labels in ascending order.
        assertEquals(tenStep.reversed() to (1..10).toList(), generate(1, 10, true, false, RangeIndicator.STIFFNESS))
    }

    @Test
    fun numericFromZeroShowsGreyThenEveryValueUpToTheMaximum() {
        assertEquals(listOf(R.color.level_grey) + tenStep to (0..10).toList(), generate(0, 10, false, false, RangeIndicator.NUMERIC))
        // Starting at 0, value 0 takes grey, and the colours for the rest depend on how many
        // values remain. Three values get green, yellow and red.
        assertEquals(listOf(R.color.level_grey, green, yellow, red) to (0..3).toList(), generate(0, 3, false, false, RangeIndicator.NUMERIC))
    }

    @Test
    fun numericFromOneOffersEveryValueUpToTheMaximum() {
        assertEquals((1..5).toList(), generate(1, 5, false, false, RangeIndicator.NUMERIC).second)
        // The neutral flag replaces every colour with the single grey colour.
        assertEquals(List(5) { R.color.level_single_color_grey } to (1..5).toList(), generate(1, 5, false, true, RangeIndicator.NUMERIC))
    }
}
