/*
 * Room access for video rows, found by path as a LIKE pattern; inserts replace conflicting rows,
 * and delete either clears the table or removes the given videos.
 */
package com.zeus.recovery.model.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zeus.recovery.bean.Video

@Dao
interface VideoDao {
    @Query("SELECT * FROM video")
    fun getAll(): List<Video>

    @Query("SELECT * FROM video WHERE path LIKE :path")
    fun find(path: String): Video

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(account: Video)

    @Query("DELETE FROM video")
    fun delete()

    @Delete
    fun delete(vararg video: Video)

    @Update
    fun update(vararg video: Video)
}
