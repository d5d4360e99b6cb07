/*
 * Shared colour table and step counts for ColourRangeGenerator; the INDEX constants are positions
 * in AVAILABLE_COLOURS, running from green to red.
 */
@file:JvmName("ColourRangeGeneratorKt")

package com.talsatec.views.common.report

import com.talsatec.views.common.R

internal val AVAILABLE_COLOURS: List<Int> = listOf(R.color.level_green, R.color.level_yellow, R.color.level_orange, R.color.level_red)
internal const val THREE_STEP = 3
internal const val TEN_STEP = 10
internal const val INDEX_GREEN = 0
internal const val INDEX_YELLOW = 1
internal const val INDEX_ORANGE = 2
internal const val INDEX_RED = 3
