/*
 * Column content that shows OrgIdLoginComponent with organisation id "1" and change, submit and
 * forgot handlers that do nothing.
 */
package com.talsatec.views.login.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val orgIdLoginLambda1a: @Composable
ColumnScope.() -> Unit = {

    OrgIdLoginComponent(
        orgId = "1",
        onOrgIdChange = {},
        onSubmit = {},
        onClickForgotOrgId = {})

}
