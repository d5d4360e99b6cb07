/*
 * Adapts UserManager to IUserBoxSubjectProvider by forwarding each property to it. Every getter
 * reads through on each access rather than caching, so callers see UserManager's current org,
 * squad and user id, and get whatever subjects UserManager hands out.
 */
package com.talsatec.athlete.data

import com.talsatec.athlete.home.interfaze.model.IUserBoxSubjectProvider
import com.talsatec.athlete.login.UserManager
import com.talsatec.data.common.model.User
import com.talsatec.network.common.api.NullableBox

import io.reactivex.subjects.Subject

import javax.inject.Inject

class UserBoxSubjectProvider @Inject constructor(
    val userManager: UserManager
) : IUserBoxSubjectProvider {

    override val userBoxSubject: Subject<NullableBox<User>> get() = userManager.nullableBoxSubject()

    override val selectedSquadChangeSubject: Subject<Int> get() = userManager.selectedSquadChangeSubject

    override val currentlySelectedOrgId: Int get() = userManager.currentlySelectedOrgId

    override val currentlySelectedSquadId: Int get() = userManager.currentlySelectedSquadId

    override val userId: Int get() = userManager.userId

}
