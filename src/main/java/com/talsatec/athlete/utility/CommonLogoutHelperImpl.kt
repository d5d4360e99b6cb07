/*
 * Adapts LogoutHelper to ILogoutHelper by forwarding logout to logoutUser.
 */
package com.talsatec.athlete.utility

import com.talsatec.athlete.common.logouthelper.ILogoutHelper
import javax.inject.Inject

internal class CommonLogoutHelperImpl @Inject constructor(
    private val logoutHelper: LogoutHelper
) : ILogoutHelper {
    override fun logout() {
        logoutHelper.logoutUser()
    }
}
