/*
 * Names two kinds of range indicator: stiffness and numeric.
 */
package com.talsatec.views.common.report.model

enum class RangeIndicator {
    STIFFNESS,
    NUMERIC;
}
