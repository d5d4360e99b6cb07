/*
 * Pairs each attachment kind, image or signature, with its placeholder string.
 */
package com.talsatec.feature.forms.data.local

sealed class AttachmentType(val placeholder: String) {
    object Image : AttachmentType("attachment_image_placeholder")
    object Signature : AttachmentType("bitmap_value_placeholder")
}
