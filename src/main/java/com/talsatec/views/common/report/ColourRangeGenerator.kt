package com.talsatec.views.common.report

import com.talsatec.views.common.R
import com.talsatec.views.common.report.model.Question
import com.talsatec.views.common.report.model.RangeIndicator
import kotlin.jvm.JvmStatic
import kotlin.math.ceil

object ColourRangeGenerator {
    /**
     * Creates a list of colours to render as indicators for the range of values in the provided question.
     *
     * @param question          Question to create value indicators for.
     * @param targetLabelList   Storage for the labels of each of the created indicators.
     * @param isNeutralColorScale Whether the colour scale should be of one or multiple colours/with custom colour logic
     * @return The generated colours, or an empty list if the question or its type is missing.
     */
    @JvmStatic
    fun generateColorsAndLabels(
        question: Question?,
        targetLabelList: MutableList<Int>,
        isNeutralColorScale: Boolean,
        rangeIndicator: RangeIndicator = RangeIndicator.STIFFNESS,
    ): List<Int> {
        return question?.type?.run {
            generateColorsAndLabels(minimum, maximum, step, isInvert, targetLabelList, isNeutralColorScale, rangeIndicator)
        } ?: emptyList()
    }

    /**
     * Creates a list of colours to render above subsequent ranges of possible values.
     *
     * @param min               Minimum allowed value.
     * @param max               Maximum allowed value.
     * @param step              Interval between subsequent possible values.
     * @param invertColors      Whether colour order is natural (green - red) or inverted (red - green).
     * @param targetLabelList   Storage for the labels of each of the created indicators.
     * @param isNeutralColorScale Whether the colour scale should be of one or multiple colours/with custom colour logic
     * @return The generated colours.
     */
    @JvmStatic
    fun generateColorsAndLabels(
        min: Int?,
        max: Int?,
        step: Int,
        invertColors: Boolean,
        targetLabelList: MutableList<Int>,
        isNeutralColorScale: Boolean,
        rangeIndicator: RangeIndicator,
    ): ArrayList<Int> {
        val colours = ArrayList<Int>()

        var nStep = step
        if (nStep <= 0) {
            nStep = 1
        }

        // Negative bounds are taken by magnitude and a missing bound counts as 0, so min -5 and
        // max 5 both become 5.
        val min = Math.abs(min ?: 0)
        val max = Math.abs(max ?: 0)
        val range = when (rangeIndicator) {
            // Both count each end: min 0, max 10, step 1 gives 11 points.
            RangeIndicator.STIFFNESS -> (max - min) / nStep + 1
            RangeIndicator.NUMERIC -> (max - min) / nStep + 1
        }
        var value = min
        // Integer division already truncated range, so ceil does not round up here; step 3 over
        // 0..10 stiffness gives 10/3 + 1 = 4.
        var points: Int = ceil(range.toDouble()).toInt()

        if (isNeutralColorScale) {
            (1..points).forEach {
                colours.add(R.color.level_single_color_grey)
                targetLabelList.add(value)
                value += nStep
            }
            return colours
        }

        // A zero lower bound gets its own grey indicator and uses up one point, so 0..10 leaves
        // 10 coloured points for the TEN_STEP layout.
        if (value == 0) {
            colours.add(R.color.level_grey)
            targetLabelList.add(value)
            value += nStep
            points--
        }

        when (points) {
            THREE_STEP -> {
                colours.add(AVAILABLE_COLOURS[INDEX_GREEN])
                targetLabelList.add(value)
                value += nStep
                colours.add(AVAILABLE_COLOURS[INDEX_YELLOW])
                targetLabelList.add(value)
                value += nStep
                colours.add(AVAILABLE_COLOURS[INDEX_RED])
                targetLabelList.add(value)
            }

            // Ten points yield eleven colours here: the closing red adds an extra indicator with
            // label value + nStep.
            TEN_STEP -> {
                // Three green, two yellow, two orange and three red indicators
                colours.add(AVAILABLE_COLOURS[INDEX_GREEN])
                targetLabelList.add(value)
                value += nStep
                colours.add(AVAILABLE_COLOURS[INDEX_GREEN])
                targetLabelList.add(value)

                value += nStep
                colours.add(AVAILABLE_COLOURS[INDEX_GREEN])
                targetLabelList.add(value)

                value += nStep
                colours.add(AVAILABLE_COLOURS[INDEX_YELLOW])
                targetLabelList.add(value)
                value += nStep
                colours.add(AVAILABLE_COLOURS[INDEX_YELLOW])
                targetLabelList.add(value)

                value += nStep
                colours.add(AVAILABLE_COLOURS[INDEX_ORANGE])
                targetLabelList.add(value)
                value += nStep
                colours.add(AVAILABLE_COLOURS[INDEX_ORANGE])
                targetLabelList.add(value)

                value += nStep
                colours.add(AVAILABLE_COLOURS[INDEX_RED])
                targetLabelList.add(value)
                value += nStep
                colours.add(AVAILABLE_COLOURS[INDEX_RED])
                targetLabelList.add(value)

                // Always red by the end
                colours.add(AVAILABLE_COLOURS[INDEX_RED])
                targetLabelList.add(value + nStep)
            }

            else -> {
                // Steps using available colours (i.e. not the grey)
                val step = AVAILABLE_COLOURS.size.toFloat() / points
                var alpha = 0f

                (1..points).forEach { _ ->
                    colours.add(AVAILABLE_COLOURS[alpha.toInt()])
                    targetLabelList.add(value)

                    value += nStep
                    alpha += step
                }
            }
        }

        // Only colours are reversed; targetLabelList keeps ascending values.
        if (invertColors) {
            colours.reverse()
        }

        return colours
    }
}
