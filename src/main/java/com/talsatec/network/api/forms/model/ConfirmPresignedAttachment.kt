/*
 * Request body with one attachment id, which Gson writes as "attachment_id".
 */
package com.talsatec.network.api.forms.model

import com.google.gson.annotations.SerializedName

data class ConfirmPresignedAttachment(@SerializedName("attachment_id") val attachmentId: Int)
