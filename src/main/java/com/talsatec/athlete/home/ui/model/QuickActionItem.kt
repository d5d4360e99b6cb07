/*
 * Defines the fixed set of quick-action tiles: two singleton tiles and a pending tile that carries
 * its own badge label. Each tile bundles resource ids for two title lines, a background color, a
 * content color and an icon. The companion builds the ordered list of tiles to show, and adds the
 * pending tile only when a label is supplied.
 */
package com.talsatec.athlete.home.ui.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talsatec.athlete.common.R
import com.talsatec.athlete.home.R as HomeR
import com.talsatec.views.templateui.R as TemplateR

sealed class QuickActionItem(
    @StringRes val titleLine1: Int,
    @StringRes val titleLine2: Int,
    @ColorRes val backgroundColorResId: Int,
    @ColorRes val contentColorResId: Int,
    @DrawableRes val iconResId: Int,
    open val badgeLabel: String? = null,
) {
    object Medical : QuickActionItem(
        titleLine1 = R.string.general,
        titleLine2 = R.string.form,
        backgroundColorResId = HomeR.color.general_forms_btn_background,
        contentColorResId = HomeR.color.white,
        iconResId = HomeR.drawable.ic_injury_outline,
        badgeLabel = null,
    )

    object Individual : QuickActionItem(
        titleLine1 = R.string.individual,
        titleLine2 = R.string.form,
        backgroundColorResId = TemplateR.color.grey_200,
        contentColorResId = HomeR.color.white,
        iconResId = HomeR.drawable.ic_emoji_outline,
        badgeLabel = null,
    )

    /**
     * This is the only variant with per-instance data. Overriding badgeLabel as a non-null String
     * makes the label required here, while Medical and Individual pass null.
     */
    data class Outstanding(
        override val badgeLabel: String,
    ) : QuickActionItem(
        titleLine1 = R.string.pending,
        titleLine2 = R.string.form,
        backgroundColorResId = HomeR.color.pending_forms_btn_background,
        contentColorResId = HomeR.color.primary_active,
        iconResId = HomeR.drawable.ic_alert_outline,
        badgeLabel = badgeLabel,
    )

    companion object {
        /**
         * A null label (the default) yields [Medical, Individual]. Any string, such as "3", yields
         * [Outstanding("3"), Medical, Individual], with the pending tile placed first.
         */
        fun pendingFormBadgeLabel(badgeLabel: String? = null): List<QuickActionItem> =
            if (badgeLabel == null) {
                listOf(Medical, Individual)
            } else {
                listOf(Outstanding(badgeLabel), Medical, Individual)
            }
    }
}
