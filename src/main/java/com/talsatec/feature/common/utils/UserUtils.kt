/*
 * Returns the first organisation's orgId, or ILLEGAL_EXTRA_INT (-1) when there is none.
 */
package com.talsatec.feature.common.utils

import com.talsatec.data.common.model.User
import com.talsatec.network.common.testing.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
fun User.getFirstOrgId(): Int {
    return organisations.firstOrNull()?.orgId ?: Constants.ILLEGAL_EXTRA_INT
}
