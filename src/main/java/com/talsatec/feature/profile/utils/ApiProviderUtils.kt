/*
 * Awaits the first user from the box subject and returns that user's first org id.
 */
package com.talsatec.feature.profile.utils

import com.talsatec.data.common.model.User
import com.talsatec.feature.common.utils.getFirstOrgId
import com.talsatec.network.common.api.ApiProvider
import kotlinx.coroutines.rx2.awaitFirstOrNull

/**
 * Throws if the subject completes empty, via `!!`, or if its box holds no user, via
 * requireNotNull.
 */
suspend fun ApiProvider.NullableBoxSubjectProvider<User>.awaitFirstOrgId(): Int =
    requireNotNull(this.nullableBoxSubject().awaitFirstOrNull()!!.value).getFirstOrgId()
