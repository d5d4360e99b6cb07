package com.talsatec.views.templateui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.talsatec.views.templateui.R
import com.talsatec.views.templateui.compose.CommonComponentValues.BAR_RIGHT_PADDING
import com.talsatec.views.templateui.compose.CommonComponentValues.BAR_WIDTH
import com.talsatec.views.templateui.compose.CommonComponentValues.VERTICAL_PADDING

private const val SHADOW_ELEVATION = 2

/**
 * Shows content that appeared because of an answer elsewhere: a bar along its start edge marks it
 * as conditional. isConditional tells that the element above is conditional too, so no gap is left
 * between the two bars; hasShadow raises the block.
 */
@Composable
fun ComponentConditional(
    isConditional: Boolean = false,
    hasShadow: Boolean = false,
    content: @Composable () -> Unit,
) {
    // With hasShadow the elevation is 2.dp, otherwise 0.dp.
    Surface(
        modifier = Modifier.padding(top = if (isConditional) 0.dp else VERTICAL_PADDING.dp),
        elevation = if (hasShadow) SHADOW_ELEVATION.dp else 0.dp,
    ) {
        // IntrinsicSize.Min gives the row the content's height. The bar's fillMaxHeight then
        // matches the content instead of taking all the height offered.
        Row(modifier = Modifier.height(IntrinsicSize.Min)) {
            Box(
                modifier = Modifier
                    .width(BAR_WIDTH.dp)
                    .fillMaxHeight()
                    .background(colorResource(R.color.grey_100))
            )
            // Content starts BAR_RIGHT_PADDING dp after the bar, which is BAR_WIDTH dp wide.
            Box(modifier = Modifier.padding(start = BAR_RIGHT_PADDING.dp)) {
                content()
            }
        }
    }
}
