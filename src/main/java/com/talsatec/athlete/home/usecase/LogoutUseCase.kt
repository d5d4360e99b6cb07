package com.talsatec.athlete.home.usecase

import com.talsatec.athlete.common.logouthelper.ILogoutHelper
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val logoutHelper: ILogoutHelper
) {
    /**
     * Returns whatever logoutHelper.logout() returns, with no added steps.
     */
    operator fun invoke() = logoutHelper.logout()
}
