/*
 * Models squad selector entries: Org holds only heading text with no squad, while Squad pairs its
 * text with a UISquad.
 */
package com.talsatec.feature.profile.ui.composable

import com.talsatec.feature.profile.ui.model.UISquad

sealed class SquadSelectorInternalItem(
    open val text: String,
    open val uiSquadItem: UISquad? = null,
) {

    data class Org(override val text: String) : SquadSelectorInternalItem(text)

    data class Squad(override val text: String, override val uiSquadItem: UISquad) : SquadSelectorInternalItem(text, uiSquadItem)
}
