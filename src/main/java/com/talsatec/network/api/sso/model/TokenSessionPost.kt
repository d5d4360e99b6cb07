/*
 * Wraps the SSO login so that it is sent under a top-level session key.
 */
package com.talsatec.network.api.sso.model

import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
class TokenSessionPost(
    val session: SsoTokenLogin
)
