/*
 * A singleton holding one composable lambda that renders BuildFormView inside the app theme for
 * the LIST_NESTED_GROUPS test section; every caller gets the same lambda.
 */
package com.talsatec.feature.forms.playground

import androidx.compose.runtime.Composable
import com.talsatec.feature.forms.ui.compose.section.BuildFormView
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.test.StateGroupTestData
import com.talsatec.views.common.compose.ui.theme.KitmanTheme

object ComposableSingletonsTestBuildFormGroupsFragmentKt {
    val lambda2: @Composable () -> Unit = {
        KitmanTheme {
            BuildFormView(sectionData = SectionData.test(StateGroupTestData.LIST_NESTED_GROUPS))
        }
    }
}
