/*
 * Parcelable message holding text, description, optional link and a snackbar type, ERROR by
 * default.
 */
package com.talsatec.views.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Message(
    val text: String = "",
    val description: String = "",
    val type: SnackbarType = SnackbarType.ERROR,
    val link: String? = null
) : Parcelable
