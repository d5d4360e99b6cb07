/*
 * Keeps a list of comment-plus-rating responses for one question and converts it to and from a
 * single delimited string. buildAnswer writes that string for toAnswer, and parseAnswer,
 * parseStaffAnswer and parseStaffComment split it back using the constants at the end of the file.
 * The add, update and delete methods each build a new list and return a new state through
 * abstractCopy, leaving this instance untouched.
 */
package com.talsatec.feature.developmentreview.data.local.state

import com.talsatec.feature.developmentreview.data.local.model.RatingResponseUI

data class RatingWithCommentState(
    override val id: Long,
    override val displayInfo: Unit? = null,
    override val value: List<RatingResponseUI>? = listOf(RatingResponseUI()),
) : BaseState<Unit?, List<RatingResponseUI>?> {

    override fun abstractCopy(answer: Any?): BaseState<Unit?, List<RatingResponseUI>?> = this.copy(
        value = answer?.let { (it as? List<RatingResponseUI>) ?: value }
    )

    override fun toAnswer(): Map<Long, String> {
        return value?.let {
            mapOf(id to buildAnswer(it))
        } ?: emptyMap()
    }

    // Format: the count, then each comment and value, all joined by the separator
    fun buildAnswer(list: List<RatingResponseUI>): String {
        return buildString {
            append(list.size)
            append("/-\\|")
            // Two responses ("ok", 1) and (null, 2) give 2/-\|ok/-\|1/-\|/-\|2, and an empty list
            // gives just the count and one separator.
            list.forEach { answer ->
                answer.comment?.let { append(it) }
                append("/-\\|")
                answer.value?.let { append(it) }
                if (answer != list.last()) {
                    append("/-\\|")
                }
            }
        }
    }

    fun parseAnswer(answer: String?): RatingWithCommentState {
        val parsedList = if (answer.isNullOrBlank()) {
            listOf(RatingResponseUI())
        } else {
            // The leading count is skipped and the rest is read in comment-value pairs; ratings
            // that are not numbers or exceed MAX_RATING_VALUE become null, and a missing comment
            // comes back as an empty string.
            answer.split("/-\\|").run {
                subList(SUBLIST_START_INDEX, size).chunked(SUBLIST_CHUNK_SIZE).map {
                    RatingResponseUI(value = it.last().toIntOrNull()?.takeIf { rating -> rating <= MAX_RATING_VALUE }, comment = it.first())
                }
            }
        }
        return abstractCopy(parsedList) as RatingWithCommentState
    }

    /**
     * Unlike parseAnswer, null or blank input gives an empty list rather than one default
     * response.
     */
    fun parseStaffAnswer(answer: String?): List<Int?> {
        return answer.takeIf { it?.isNotBlank() == true }?.split("/-\\|")?.run {
                subList(
                    SUBLIST_START_INDEX,
                    size
                ).chunked(SUBLIST_CHUNK_SIZE).map { list ->
                    list.last().toIntOrNull()?.takeIf { it <= MAX_RATING_VALUE }
                }
            } ?: emptyList()
    }

    fun parseStaffComment(answer: String?): List<String?> {
        return answer.takeIf { it?.isNotBlank() == true }?.split("/-\\|")?.let {
                it.subList(SUBLIST_START_INDEX, it.size).chunked(
                    SUBLIST_CHUNK_SIZE
                ) { list ->
                    list.firstOrNull()
                }
            } ?: emptyList()
    }

    fun updateRatingResponse(updatedResponse: RatingResponseUI?): BaseState<Unit?, List<RatingResponseUI>?> {
        val updatedList = if (updatedResponse == null) {
            value
        } else {
            // Entries match by uuid, and a null argument keeps the list as is.
            value?.map { responseUI ->
                if (responseUI.uuid == updatedResponse.uuid) updatedResponse else responseUI
            }
        }
        return abstractCopy(updatedList)
    }

    fun addRatingResponse(): BaseState<Unit?, List<RatingResponseUI>?> {
        val updatedList = value?.toMutableList()?.apply {
            add(RatingResponseUI())
        }
        return abstractCopy(updatedList)
    }

    fun deleteRatingResponse(index: Int): BaseState<Unit?, List<RatingResponseUI>?> {
        val updatedList = value?.toMutableList()?.apply {
            // Removes the first element equal to value[index]; an index outside the list throws.
            remove(value[index])
        }
        return abstractCopy(updatedList)
    }
}

private const val MAX_RATING_VALUE = 2

private const val SUBLIST_CHUNK_SIZE = 2

private const val SUBLIST_START_INDEX = 1
