/*
 * Reads and deletes rows of the DownloadMetadata table, with writes coming from BaseDao. List
 * queries come back as a one-shot List, a coroutine Flow or an RxJava Flowable, and the Flow and
 * Flowable re-emit the whole table whenever it changes.
 */
package com.talsatec.feature.videos.data.db

import androidx.room.Dao
import androidx.room.Query
import com.talsatec.data.common.dao.BaseDao
import com.talsatec.feature.videos.data.db.model.DownloadMetadata
import com.talsatec.feature.videos.data.db.model.DownloadStatus
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadMetadataDao : BaseDao<DownloadMetadata> {
    @Query("SELECT * FROM DownloadMetadata WHERE id = :id")
    fun getDownloadMetadata(id: Long): DownloadMetadata

    @Query("SELECT * FROM DownloadMetadata")
    fun getAll(): List<DownloadMetadata>

    @Query("SELECT * FROM DownloadMetadata")
    fun getAllFlow(): Flow<List<DownloadMetadata>>

    @Query("SELECT * FROM DownloadMetadata")
    fun getAllFlowable(): Flowable<List<DownloadMetadata>>

    @Query("DELETE FROM DownloadMetadata WHERE id = :id")
    fun deleteById(id: Long)

    /**
     * The status is bound through DownloadStatusConverter, so the default IN_PROGRESS is matched
     * against the stored integer 0.
     */
    @Query("SELECT id FROM DownloadMetadata where downloadStatus = :downloadStatus")
    fun getAllInProgressDownloadIds(
        downloadStatus: DownloadStatus = DownloadStatus.IN_PROGRESS
    ): List<Long>

    @Query("SELECT id FROM DownloadMetadata")
    fun getAllIds(): List<Long>

    @Query("DELETE FROM DownloadMetadata")
    fun deleteAll()

    /**
     * Looks up by downloadId rather than by the primary key id, and returns null when no row
     * matches.
     */
    @Query("SELECT * FROM DownloadMetadata WHERE downloadId = :downloadId")
    fun getDownloadMetadataFromDownloadId(downloadId: Long): DownloadMetadata?
}
