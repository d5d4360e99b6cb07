/*
 * Holds three composable blocks that run inside a Column: a centered light-font message for a
 * search that found nothing, a bold start-aligned search results heading, and an empty block. Each
 * one lives in an object property, so the same instance is reused on every use.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsatec.chat.R

object ComposableSingletonsSearchResultEmptyStateComposableKt {
  /**
   * Needs the ColumnScope receiver because align(Alignment.CenterHorizontally) exists only there,
   * and padding(8.dp, 8.dp) pads both horizontally and vertically.
   */
  internal val lambda_1: @Composable ColumnScope.() -> Unit = {
    Text(
      "Your search didn't match anything",
      Modifier.align(Alignment.CenterHorizontally).padding(8.dp, 8.dp),
      colorResource(com.talsatec.views.templateui.R.color.grey_100_10),
      12.sp,
      fontFamily = FontFamily(Font(R.font.light)),
      textAlign = TextAlign.Center
    )
  }

  /**
   * The font size reuses the dimension's dp number as sp, so a 14dp dimension would give 14.sp.
   */
  internal val lambda_2: @Composable ColumnScope.() -> Unit = {
    Text(
      stringResource(R.string.kitman_chat_search_results),
      Modifier.height(dimensionResource(R.dimen.squad_list_squad_name_height)).fillMaxWidth(),
      colorResource(com.talsatec.views.templateui.R.color.grey_100_10),
      fontSize = dimensionResource(R.dimen.chat_squad_member_title_font_size).value.sp,
      fontWeight = FontWeight.Bold,
      textAlign = TextAlign.Start
    )
  }

  // Empty content slot
  internal val lambda_3: @Composable ColumnScope.() -> Unit = { }
}
