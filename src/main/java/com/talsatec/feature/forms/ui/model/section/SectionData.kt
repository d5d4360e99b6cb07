/*
 * Holds everything one form section's UI needs: the section state, screen measurements, the
 * country list, the root node type, navigation flags and the callbacks through which user actions
 * go back to the caller. The data is immutable, so a changed section needs a new instance. Value
 * changes carry a state tag plus the value, and a repeatable index where one applies. The date
 * picker callback passes the current date and gets back an action to call with the chosen date.
 */
package com.talsatec.feature.forms.ui.model.section

import android.content.res.Resources
import com.talsatec.feature.forms.ui.model.FormRootNode
import com.talsatec.views.templateui.model.Country
import kotlin.math.min

data class SectionData(
    val stateSection: StateSection,
    val screenWidthDp: Float,
    val isTablet: Boolean,
    val shortSideWidth: Int,
    val countryList: List<Country>,
    val rootNodeType: FormRootNode.Type,

    val isSubmitNav: Boolean = false,
    val backBtnEnabled: Boolean = false,

    // Callbacks
    val onBackBtnPressed: () -> Unit,
    val onNextBtnPressed: () -> Unit,
    val onAddRepeatable: (stateTag: String) -> Unit,
    val onDeleteRepeatable: (stateTag: String, index: Int) -> Unit,
    val onValueChangeAtRepeatableIndex: (stateTag: String, index: Int, value: Any?) -> Unit,
    val onDatePickerBtnPressed:(stateTag: String, selectedDate: Long?, action: (newDate: Long) -> Unit) -> Unit,
    val onValueChange: (stateTag: String, value: Any?, overWrite: Boolean) -> Unit
) {
    companion object {
        /**
         * Builds a single-section instance with tag and title "tag", id 1 and Overview(1)
         * progress. Only the passed back-press and value-change callbacks can be observed. All
         * other callbacks do nothing.
         */
        fun test(
            elements: List<BaseElement> = listOf(),
            onBackBtnPressed: () -> Unit = {},
            onValueChange:  (stateTag: String, value: Any?, overWrite: Boolean) -> Unit = { _, _, _ -> }
        ): SectionData {
            // shortSideWidth is the smaller of the real display's pixel width and height, so a
            // 1080x2400 screen gives 1080 in either orientation, while screenWidthDp stays fixed
            // at 200.
            return SectionData(
                stateSection = StateSection(
                    tag = "tag",
                    title = "tag",
                    elements = elements,
                    id = 1L,
                    progressMetadata = StateSection.ProgressMetaData.Overview(1)
                ),
                screenWidthDp = 200f,
                isTablet = false,
                shortSideWidth = min(Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels),
                countryList = listOf(),
                rootNodeType = FormRootNode.Type.SECTION,
                onBackBtnPressed = onBackBtnPressed,
                onNextBtnPressed = {},
                onAddRepeatable = {},
                onDeleteRepeatable = { _, _ -> },
                onValueChangeAtRepeatableIndex = { _, _, _ -> },
                onDatePickerBtnPressed = { _, _, _ -> },
                onValueChange = onValueChange
            )
        }
    }

}
