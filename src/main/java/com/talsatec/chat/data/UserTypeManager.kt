/*
 * In-memory, injectable IUserTypeManager holding a single UserType.
 */
package com.talsatec.chat.data

import com.talsatec.chat.models.UserType

import javax.inject.Inject

class UserTypeManager @Inject constructor() : IUserTypeManager {
    /**
     * Null until setUserType runs; later calls overwrite it.
     */
    private var userType: UserType? = null
    override fun setUserType(userType: UserType) {
        this.userType = userType
    }
    override fun getUserType(): UserType? {
        return userType
    }
}
