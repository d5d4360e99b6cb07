/*
 * A favourite is only its id, which is also the primary key.
 */
package com.talsatec.feature.videos.data.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FavouriteMetadata(
    @PrimaryKey
    val id: Long
)
