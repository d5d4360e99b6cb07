/*
 * Models section kinds: a group wrapping a group model, or a single section with a header. Each
 * single subtype fixes its editability: fixtures and attachments hold a BaseState and are
 * editable; videos hold a list and are not.
 */
package com.talsatec.feature.developmentreview.data.local.state

import com.talsatec.feature.developmentreview.data.local.model.ComponentHeaderUI
import com.talsatec.feature.developmentreview.data.local.model.DevelopmentReviewGroupUi
import com.talsatec.feature.developmentreview.data.local.model.VideoUI

sealed class SectionType {
    data class Group(val groupUI: DevelopmentReviewGroupUi) : SectionType()

    /**
     * headerUI is open so each data subclass can override it in its constructor, making it part of
     * that subclass's equals, hashCode and copy.
     */
    sealed class Single(open val headerUI: ComponentHeaderUI, val isEditable: Boolean) : SectionType() {
        data class Fixture(override val headerUI: ComponentHeaderUI, val state: BaseState<*, *>) : Single(headerUI, true)
        data class Video(override val headerUI: ComponentHeaderUI, val videos: List<VideoUI>) : Single(headerUI, false)
        data class Attachments(override val headerUI: ComponentHeaderUI, val state: BaseState<*, *>) : Single(headerUI, true)

    }
}
