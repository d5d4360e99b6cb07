/*
 * Returns updated copies of a group section when a field is edited, or when a rating-with-comment
 * field gains or loses a response. Each function maps over the group's fields and replaces the
 * state only of fields whose id matches. It returns a new group instead of changing the receiver.
 */
package com.talsatec.feature.developmentreview.extension

import com.talsatec.feature.developmentreview.data.local.model.RatingResponseUI
import com.talsatec.feature.developmentreview.data.local.state.RatingWithCommentState
import com.talsatec.feature.developmentreview.data.local.state.SectionType

internal fun SectionType.Group.onUpdateField(fieldId: Long, value: Any) = copy(
    groupUI = groupUI.copy(
        developmentReviewFields = groupUI.developmentReviewFields.map { item ->
            if (item.state.id == fieldId) {
                // If several fields share the id, each of them is updated.
                item.copy(
                    state = if (item.state is RatingWithCommentState) {
                        // A value that is not a RatingResponseUI is passed on as null.
                        item.state.updateRatingResponse(value as? RatingResponseUI)
                    } else {
                        // Other field kinds take the raw value through abstractCopy.
                        item.state.abstractCopy(value)
                    },
                )
            } else {
                item
            }
        },
    ),
)

/**
 * A matching id on a field that is not rating-with-comment is left as it is.
 */
internal fun SectionType.Group.onAddField(fieldId: Long) = copy(
    groupUI = groupUI.copy(
        developmentReviewFields = groupUI.developmentReviewFields.map { item ->
            if (item.state is RatingWithCommentState && item.state.id == fieldId) {
                item.copy(
                    state = item.state.addRatingResponse(),
                )
            } else {
                item
            }
        },
    ),
)

/**
 * index chooses which response of the matching rating field is removed.
 */
internal fun SectionType.Group.onDeleteField(fieldId: Long, index: Int) = copy(
    groupUI = groupUI.copy(
        developmentReviewFields = groupUI.developmentReviewFields.map { item ->
            if (item.state is RatingWithCommentState && item.state.id == fieldId) {
                item.copy(
                    state = item.state.deleteRatingResponse(index),
                )
            } else {
                item
            }
        },
    ),
)
