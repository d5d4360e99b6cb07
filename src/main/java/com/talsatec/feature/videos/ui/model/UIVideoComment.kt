/*
 * An immutable comment for the video screens; avatar and parent id default to null, and the time
 * to empty text.
 */
package com.talsatec.feature.videos.ui.model

data class UIVideoComment(
    val id: Long,
    val videoId: Long,
    val text: String,
    val authorName: String,
    val authorId: Long,
    val authorAvatarUrl: String? = null,
    val parentVideoCommentsId: Long? = null,
    val timeAdded: String = "",
)
