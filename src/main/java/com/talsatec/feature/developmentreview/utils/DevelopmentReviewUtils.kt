/*
 * Turns a review status key into show-answer and edit permissions.
 */
package com.talsatec.feature.developmentreview.utils

import com.talsatec.feature.developmentreview.data.network.odata.ODevelopmentReviewQueryHelper

object DevelopmentReviewUtils {
    /**
     * Only Visible statuses, active or completed, qualify; null yields false.
     */
    fun isStatusAllowShowStaffAnswer(status: String?): Boolean =
        status == ODevelopmentReviewQueryHelper.Status.Active.Visible.key || status == ODevelopmentReviewQueryHelper.Status.Completed.Visible.key
    /**
     * Any Active status qualifies, visible or hidden.
     */
    fun isStatusAllowEdit(status: String): Boolean =
        status == ODevelopmentReviewQueryHelper.Status.Active.Visible.key || status == ODevelopmentReviewQueryHelper.Status.Active.Hidden.key
}
