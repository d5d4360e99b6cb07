/*
 * Fixed category kinds, each tied to a string resource id that StaticCategory resolves into its
 * displayed text.
 */
package com.talsatec.views.tso.ui.model

import androidx.annotation.StringRes
import com.talsatec.views.common.R

enum class CategoryLabel(@StringRes val labelId: Int) {
    ALL(R.string.category_all),
    FAVOURITES(R.string.category_favourites),
    DOWNLOADS(R.string.category_downloads),
    ACTIVE(R.string.category_active),
    COMPLETED(R.string.category_completed);
}
