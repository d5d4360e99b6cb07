/*
 * Actions the home screen asks the UI to perform: open messaging, the privacy policy, the
 * calendar, or a forms list.
 */
package com.talsatec.athlete.home.model

import androidx.compose.runtime.Stable
import com.talsatec.athlete.forms.ui.fragment.FormsListFragment

sealed interface HomeEffect {

    @Stable
    data object ShowMessaging : HomeEffect

    @Stable
    data object ShowPrivacyPolicy: HomeEffect

    @Stable
    data object ShowCalendar: HomeEffect

    /**
     * Carries the tab the forms list should open on.
     */
    @Stable
    data class ShowQuickAction(val initialTab: FormsListFragment.Companion.InitialTab): HomeEffect

}
