package com.talsatec.feature.forms.ui.compose.section

import androidx.compose.runtime.Composable
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.states.ImageState

// Sample content showing an image attachment field
internal val imageStatePreviewContent: @Composable () -> Unit = {
    ImageStateComponent(
        SectionData.test(),
        ImageState(
            id = 1,
            tag = "tag",
            isCounted = true,
            title = "Attach front of insurance card",
        ),
        true,
        true,
        {}
    )
}
