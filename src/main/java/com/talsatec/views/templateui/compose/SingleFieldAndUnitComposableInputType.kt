/*
 * Two input kinds, INTEGER and DECIMAL; declaration order fixes their ordinal values.
 */
package com.talsatec.views.templateui.compose

enum class SingleFieldAndUnitComposableInputType {
    INTEGER,
    DECIMAL,
}
