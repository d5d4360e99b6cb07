/*
 * Holds the multipart part name used by the attachment upload request.
 */
package com.talsatec.feature.developmentreview.data.network.utils

internal object DevelopmentReviewNetworkConstants {
    const val POST_ATTACHMENT = "attachment"
}
