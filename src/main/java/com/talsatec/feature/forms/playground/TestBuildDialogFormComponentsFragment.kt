/*
 * Renders a dialog-style form from fixed test section data inside a Compose view wrapped in
 * KitmanTheme. onCreateView returns a ComposeView whose content is a padded Column with default
 * list spacing. Inside that composition, SectionData.test builds the section from
 * StateGroupTestData.LIST_JUST_COMPONENTS and a close callback, and BuildDialogFormView draws it.
 */
package com.talsatec.feature.forms.playground

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.Fragment
import com.talsatec.feature.forms.ui.compose.section.BuildDialogFormView
import com.talsatec.feature.forms.ui.model.section.SectionData
import com.talsatec.feature.forms.ui.model.section.test.StateGroupTestData
import com.talsatec.views.common.compose.ui.theme.KitmanTheme
import com.talsatec.views.templateui.R

class TestBuildDialogFormComponentsFragment : Fragment() {

    companion object {

        fun newInstance() = TestBuildDialogFormComponentsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                KitmanTheme {
                    Column(
                        modifier = Modifier.padding(dimensionResource(id = R.dimen.list_margin)),
                        verticalArrangement = Arrangement
                            .spacedBy(dimensionResource(id = R.dimen.list_spacing_default)),
                    ) {
                        // The section data is not wrapped in remember, so a new instance is built
                        // on every recomposition of this Column.
                        val sectionData = SectionData.test(
                            StateGroupTestData.LIST_JUST_COMPONENTS,
                            {
                                // The close callback runs the host activity's back handling;
                                // requireActivity throws if the fragment has been detached by the
                                // time it fires.
                                requireActivity().onBackPressed()
                            },
                        )

                        BuildDialogFormView(sectionData)
                    }
                }
            }
        }
    }
}
