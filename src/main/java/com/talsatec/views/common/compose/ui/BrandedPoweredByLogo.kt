/*
 * Renders a horizontally centred "powered by" logo image from a drawable resource and a string
 * resource. Two branded wrappers fix those resource ids and delegate to the shared PoweredByLogo.
 * Each wrapper has a private preview, and those previews are excluded from the Jacoco coverage
 * report.
 */
package com.talsatec.views.common.compose.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.talsatec.views.common.R
import com.talsatec.views.common.testing.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun PremierLeaguePoweredByLogoPreview() {
    PremierLeaguePoweredByLogo()
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun ExosPoweredByLogoPreview() {
    ExosPoweredByLogo()
}

@Composable
fun PremierLeaguePoweredByLogo() {
    PoweredByLogo(
        iconId = R.drawable.powered_by_pm,
        contentDescriptionId = R.string.pm_powered_by_cd
    )
}

@Composable
fun ExosPoweredByLogo() {
    PoweredByLogo(
        iconId = R.drawable.powered_by_exos,
        contentDescriptionId = R.string.exos_powered_by_cd
    )
}

/**
 * Both parameters are resource ids, and the annotations let lint flag an id of the wrong resource
 * type.
 */
@Composable
fun PoweredByLogo(
    @DrawableRes iconId: Int,
    @StringRes contentDescriptionId: Int
) {
    // The Row spans the full width so that Arrangement.Center places the image in the horizontal
    // middle of the parent.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // ContentScale.Fit scales the drawable to fit its bounds while keeping its aspect ratio,
        // and the vertical padding comes from a dimen resource.
        Image(
            painter = painterResource(id = iconId),
            contentDescription = stringResource(id = contentDescriptionId),
            modifier = Modifier
                .padding(
                    vertical = dimensionResource(id = R.dimen.powered_by_icon_padding_vertical)
                ),
            contentScale = ContentScale.Fit
        )
    }
}
