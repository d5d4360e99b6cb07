/*
 * Generic Room write operations that entity-specific DAOs inherit, each taking any number of rows
 * in one call.
 */
package com.talsatec.data.common.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import androidx.room.Upsert

interface BaseDao<T> {
    /**
     * REPLACE removes a conflicting existing row and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg obj: T)

    @Delete
    fun delete(vararg obj: T)

    @Upsert
    fun upsert(vararg obj: T)

    @Update
    fun update(vararg obj: T)
}
