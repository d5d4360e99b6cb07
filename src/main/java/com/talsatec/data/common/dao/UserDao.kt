/*
 * Loads the stored user through Room, giving the first row or null when the table is empty.
 */
package com.talsatec.data.common.dao

import androidx.room.Dao
import androidx.room.Query
import com.talsatec.data.common.model.User

@Dao
interface UserDao: BaseDao<User> {
    @Query("" +
            "SELECT * FROM user")
    fun getUser(): User?
}
