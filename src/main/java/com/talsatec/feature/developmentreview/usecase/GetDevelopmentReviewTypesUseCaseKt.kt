/*
 * Maps a network review type to its UI model, copying only its id and name.
 */
@file:JvmName("GetDevelopmentReviewTypesUseCaseKt")

package com.talsatec.feature.developmentreview.usecase

import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewTypeUi
import com.talsatec.feature.developmentreview.data.network.model.DevelopmentReviewType

fun DevelopmentReviewType.toDevelopmentReviewTypeUi(): DevelopmentReviewTypeUi {
    return DevelopmentReviewTypeUi(
        id = id,
        name = name,
    )
}
