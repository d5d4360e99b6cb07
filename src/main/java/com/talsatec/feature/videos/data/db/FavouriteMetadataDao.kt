/*
 * Stores favourites as bare ids in the FavouriteMetadata table, with one-shot, Flow and Flowable
 * reads plus several ways to delete.
 */
package com.talsatec.feature.videos.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.talsatec.data.common.dao.BaseDao
import com.talsatec.feature.videos.data.db.model.FavouriteMetadata
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow

@Dao
interface FavouriteMetadataDao : BaseDao<FavouriteMetadata> {
    @Query("SELECT * FROM FavouriteMetadata WHERE id = :id")
    fun getFavouriteMetadata(id: Long): FavouriteMetadata

    @Query("SELECT * FROM FavouriteMetadata")
    fun getAll(): MutableList<FavouriteMetadata>

    @Query("SELECT * FROM FavouriteMetadata")
    fun getAllFlow(): Flow<MutableList<FavouriteMetadata>>

    @Query("SELECT * FROM FavouriteMetadata")
    fun getAllFlowable(): Flowable<MutableList<FavouriteMetadata>>

    @Query("DELETE FROM FavouriteMetadata WHERE id = :id")
    fun deleteById(id: Long)

    /**
     * Deletes only the given rows, matched by primary key; drop empties the whole table.
     */
    @Delete
    fun deleteAll(list: List<FavouriteMetadata>)

    @Delete
    fun deleteFavouriteMetadata(vararg obj: FavouriteMetadata)

    @Query("DELETE FROM FavouriteMetadata")
    fun drop()

    /**
     * Uses Room's default ABORT conflict strategy, so an id that is already present makes the
     * insert throw.
     */
    @Insert
    fun insertAll(list: List<FavouriteMetadata>)
}
