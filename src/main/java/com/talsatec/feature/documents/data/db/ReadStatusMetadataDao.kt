/*
 * Declares Room queries over the ReadStatusMetadata table, whose rows hold only ids. The whole
 * table is available as a one-shot list, an RxJava Flowable or a coroutine Flow, and the last two
 * emit again when the table changes. It also offers lookup by id, inserts, and deletes by entity,
 * by id or of every row.
 */
package com.talsatec.feature.documents.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talsatec.data.common.dao.BaseDao
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow

@Dao
public interface ReadStatusMetadataDao : BaseDao<ReadStatusMetadata> {

    @Query("SELECT * FROM ReadStatusMetadata")
    public fun getAll(): List<ReadStatusMetadata>

    @Query("SELECT * FROM ReadStatusMetadata")
    public fun getAllFlowable(): Flowable<List<ReadStatusMetadata>>

    @Query("SELECT * FROM ReadStatusMetadata")
    public fun getAllFlow(): Flow<List<ReadStatusMetadata>>

    @Query("SELECT * FROM ReadStatusMetadata WHERE id == :id")
    public fun getReadStatusMetadata(id: Long): ReadStatusMetadata

    @Delete
    public fun deleteReadStatusMetadata(vararg readStatusMetadata: ReadStatusMetadata)

    @Delete
    public fun deleteAll(list: List<ReadStatusMetadata>)

    /**
     * REPLACE means inserting an id that already exists overwrites that row instead of failing, so
     * repeated inserts are harmless.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public fun insertAll(list: List<ReadStatusMetadata>)

    @Query("DELETE FROM ReadStatusMetadata where id == :id")
    public fun deleteById(id: Long)

    /**
     * Removes every row but keeps the table, whereas deleteAll removes only the rows passed to it.
     */
    @Query("DELETE FROM ReadStatusMetadata")
    public fun drop()
}
