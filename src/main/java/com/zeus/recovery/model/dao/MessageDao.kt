/*
 * Room access for message rows: paged reads of one conversation, lookup by messageId, and insert,
 * update and delete.
 */
package com.zeus.recovery.model.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zeus.recovery.bean.Message

@Dao
interface MessageDao {
    /**
     * Newest first by createTime; offset counts skipped rows, e.g. limit 20 with offset 40 returns
     * the third page of 20.
     */
    @Query(
        "SELECT * FROM message WHERE account LIKE :accountName AND userName LIKE :userName ORDER by createTime DESC LIMIT :limit OFFSET :offset")
    fun findMessagesByName(accountName: String, userName: String, limit: Int, offset: Int): List<Message>

    @Query("SELECT * FROM message")
    fun getAll(): List<Message>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(message: Message)

    @Query("DELETE FROM message")
    fun delete()

    @Delete
    fun delete(message: Message)

    @Query("SELECT * FROM message WHERE messageId = :id")
    fun findMessageById(id: String): Message

    @Update
    fun update(vararg user: Message)
}
