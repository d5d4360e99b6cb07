/*
 * Provides the current user as a subject of boxed values, along with the user id and the selected
 * org and squad ids.
 */
package com.talsatec.athlete.home.interfaze.model

import com.talsatec.data.common.model.User
import com.talsatec.network.common.api.NullableBox
import io.reactivex.subjects.Subject

interface IUserBoxSubjectProvider {
    val userBoxSubject: Subject<NullableBox<User>>

    val userId: Int
    val currentlySelectedOrgId: Int
    val currentlySelectedSquadId: Int

    /**
     * Squad selection changes are pushed through here as squad ids.
     */
    val selectedSquadChangeSubject: Subject<Int>
}
