/*
 * Contract to store one UserType and read it back, possibly null.
 */
package com.talsatec.chat.data

import com.talsatec.chat.models.UserType

interface IUserTypeManager {
    fun setUserType(userType: UserType)
    fun getUserType(): UserType?
}
