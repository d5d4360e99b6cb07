/*
 * Defines the back-arrow and info icons for the document details top bar as composable lambdas,
 * each pairing a drawable with a localized content description; BackArrow and InfoIcon just invoke
 * these lambdas.
 */
package com.talsatec.feature.documents.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * A top-level val is initialized once, so every BackArrow call reuses this same lambda instance.
 */
internal val documentDetailsBackIcon: (@Composable () -> Unit) = {
  Icon(
    painterResource(com.talsatec.views.templateui.R.drawable.arrow_back),
    stringResource(
        com.talsatec.feature.common.R.string.document_details_back_btn_icon_cd
    ),
  )
}

internal val documentDetailsInfoIcon: (@Composable () -> Unit) = {
  Icon(
    painterResource(com.talsatec.feature.documents.R.drawable.info),
    stringResource(
        com.talsatec.feature.common.R.string.document_details_info_btn_icon_cd
    ),
  )
}

@Composable
internal fun BackArrow() = documentDetailsBackIcon()

@Composable
internal fun InfoIcon() = documentDetailsInfoIcon()
