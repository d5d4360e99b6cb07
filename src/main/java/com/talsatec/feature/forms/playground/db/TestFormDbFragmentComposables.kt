/*
 * Holds ready-made Compose content lambdas, each reading its text or size from string and
 * dimension resources when it is composed, so labels follow the current locale and screen
 * configuration. Their receivers decide where they can be placed: one runs inside a lazy list
 * item, three need a RowScope, and one needs no scope at all.
 */
package com.talsatec.feature.forms.playground.db

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

/**
 * Emits a spacer and then the rows heading, so the spacer's top padding sets the gap above the
 * heading inside the list item.
 */
internal val lambda1: @Composable LazyItemScope.() -> Unit =
    @Composable
    {
        Spacer(
            modifier = Modifier.padding(
                PaddingValues(top = dimensionResource(id = com.talsatec.views.templateui.R.dimen.list_spacing_default))
            )
        )
        // The dimension resource yields a Dp, and only its number is reused as sp, so a 20dp
        // resource gives 20sp text.
        Text(
            text = stringResource(id = com.talsatec.feature.common.R.string.database_rows),
            fontSize = dimensionResource(id = com.talsatec.views.templateui.R.dimen.text_title_size).value.sp
        )
    }
/**
 * Shows only an icon, so the content description string is the sole label that accessibility
 * services can read.
 */
internal val lambda2: @Composable RowScope.() -> Unit =
    @Composable
    {
        Icon(
            imageVector = Icons.Outlined.Delete,
            contentDescription = stringResource(id = com.talsatec.feature.common.R.string.cd_delete)
        )
    }
/**
 * Takes no receiver, so unlike the others it can be passed to any plain composable slot.
 */
internal val lambda3: @Composable () -> Unit =
    @Composable {
        Text(stringResource(id = com.talsatec.feature.common.R.string.value))
    }
internal val lambda4: @Composable RowScope.() -> Unit = @Composable {
    Text(text = stringResource(id = com.talsatec.feature.common.R.string.submit))
}
internal val lambda5: @Composable RowScope.() -> Unit = @Composable {
    Text(text = stringResource(id = com.talsatec.feature.common.R.string.delete_all))
}
