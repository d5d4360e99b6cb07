/*
 * Maps a network attachment to its UI model by copying its name and url in that order.
 */
@file:JvmName("GetAttachmentsUseCaseKt")

package com.talsatec.feature.developmentreview.usecase

import com.talsatec.feature.developmentreview.data.local.model.AttachmentUI
import com.talsatec.feature.developmentreview.data.network.model.Attachment

fun Attachment.attachmentToUiData(): AttachmentUI = AttachmentUI(
	this.name,
	this.url
)
