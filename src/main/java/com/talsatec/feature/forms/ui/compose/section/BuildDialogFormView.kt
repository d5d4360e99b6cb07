package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import com.talsatec.feature.forms.ui.model.section.SectionData

/**
 * The section's content in a dialog; dismissing the dialog goes back through the section's back
 * callback.
 */
@Composable
fun BuildDialogFormView(sectionData: SectionData) {
    // Dismissing the dialog (back press or outside tap) calls the same callback as the section's
    // back button.
    Dialog(onDismissRequest = sectionData.onBackBtnPressed) {
        Surface {
            // Dialog height is bounded by the window, so the vertical scroll keeps every field of
            // a long section reachable.
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                BuildContent(sectionData)
            }
        }
    }
}
