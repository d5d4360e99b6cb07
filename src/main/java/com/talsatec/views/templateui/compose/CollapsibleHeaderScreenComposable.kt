/*
 * Builds a full screen from a collapsing header and a scrolling body. One ScrollState is created
 * here and handed both to the header composable and to the body Column's verticalScroll, so both
 * work from the same scroll position. The Scaffold places the header in its top bar slot and
 * passes the resulting inner padding to the body, which then renders the caller's content.
 */
package com.talsatec.views.templateui.compose

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.talsatec.views.templateui.R

@ExperimentalAnimationApi
@ExperimentalFoundationApi
@Composable
fun CollapsibleHeaderScreenComposable(
    title: String,
    toFadeInAppBarTitle: Boolean = true,
    topBarActions: List<@Composable () -> Unit>? = null,
    onTopBarBackClick: (() -> Unit)? = null,
    headerBottomActions: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Remembered so the scroll offset survives recomposition; a new state on each recomposition
    // would reset both the body and the header to the top.
    val scroll = rememberScrollState()
    // Because padding comes after verticalScroll in the body's modifier chain, the inner padding
    // is applied inside the scrolled region and moves with the content.
    Scaffold(
        modifier = Modifier.testTag(stringResource(R.string.test_tag_screen_scaffold)),
        topBar = {
            CollapsibleHeaderComposable(
                title,
                toFadeInAppBarTitle,
                actions = topBarActions,
                onBackClick = onTopBarBackClick,
                scroll = scroll,
                bottomComponent = headerBottomActions
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scroll)
                .background(Color.Transparent)
                .padding(innerPadding)
                .testTag(stringResource(R.string.test_tag_scrollable_content)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }

}
