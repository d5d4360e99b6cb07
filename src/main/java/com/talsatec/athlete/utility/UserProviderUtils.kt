/*
 * Awaits the first emitted user box and returns its user id, or null for an empty box; throws if
 * nothing is emitted.
 */
package com.talsatec.athlete.utility

import com.talsatec.data.common.model.User
import com.talsatec.network.common.api.ApiProvider
import kotlinx.coroutines.rx2.awaitFirstOrNull

suspend fun ApiProvider.NullableBoxSubjectProvider<User>.awaitUserId() = this.nullableBoxSubject().awaitFirstOrNull()!!.value?.id
