/*
 * Supplies four composable lambdas for the search field. Two draw the icons that SearchComposable
 * uses: a grey search icon, and a grey close icon that carries a test tag so UI tests can find the
 * clear button. The other two render SearchComposable itself, once with an empty editable query
 * and once with a fixed query. Labels come from the common R, while the colour and the test tag
 * come from the template UI resources imported as TemplateUiR.
 */
package com.talsatec.views.templateui.compose

import android.annotation.SuppressLint
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.talsatec.views.common.R
import com.talsatec.views.templateui.R as TemplateUiR

/**
 * In lambda_3 the query lives in remembered state, so typing updates text and the field recomposes
 * with the new value. lambda_4 passes a constant and a no-op onTextChange, so typed input is
 * discarded and the field keeps showing "Jordan Blake".
 */
@SuppressLint("ComposableNaming")
object ComposableSingletonsSearchComposableKt {
  /**
   * SearchComposable: search icon
   */
  @JvmField
  val lambda_1: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = stringResource(R.string.label_search),
        tint = colorResource(TemplateUiR.color.grey_300)
    )
  }

  /**
   * SearchComposable: clear search icon
   */
  @JvmField
  val lambda_2: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = stringResource(R.string.label_clear),
        modifier = Modifier.testTag(stringResource(TemplateUiR.string.test_tag_search_appbar_clear_icon)),
        tint = colorResource(TemplateUiR.color.grey_300)
    )
  }

  /**
   * SearchComposable: empty search
   */
  @JvmField
  val lambda_3: @Composable () -> Unit = {
    var text by remember { mutableStateOf("") }
    SearchComposable(
        text = text,
        hint = "Search",
        onTextChange = { text = it },
        onCloseClicked = {}
    )
  }

  /**
   * SearchComposable: search filled
   */
  @JvmField
  val lambda_4: @Composable () -> Unit = {
    SearchComposable(
        text = "Jordan Blake",
        hint = "Search",
        onTextChange = {},
        onCloseClicked = {}
    )
  }
}
