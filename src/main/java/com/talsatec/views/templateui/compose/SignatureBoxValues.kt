/*
 * Holds the stroke width and opacity constants for signature drawing.
 */
package com.talsatec.views.templateui.compose

private object SignatureBoxValues {
    const val SIGNATURE_BRUSH_STROKE_WIDTH = 12F
    const val SIGNATURE_OPACITY = 1.0f
}
