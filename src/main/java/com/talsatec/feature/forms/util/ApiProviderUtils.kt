/*
 * Suspends for the first emission of the boxed-user stream, throws if none arrives or the user is
 * null, then returns getFirstOrgId.
 */
package com.talsatec.feature.forms.util

import com.talsatec.data.common.model.User
import com.talsatec.feature.common.utils.getFirstOrgId
import com.talsatec.network.common.api.ApiProvider
import kotlinx.coroutines.rx2.awaitFirstOrNull

suspend fun ApiProvider.NullableBoxSubjectProvider<User>.awaitFirstOrgId(): Int {
    return requireNotNull(nullableBoxSubject().awaitFirstOrNull()!!.value).getFirstOrgId()
}
