/*
 * Room access for talker rows; its lookups filter on account, srcTime and a srcPath ending in
 * EnMicroMsg.db. Rows can also be inserted, updated or found by id.
 */
package com.zeus.recovery.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zeus.recovery.bean.Talker

@Dao
interface TalkerDao {
    /**
     * Despite the List return type, LIMIT 1 yields at most one row: the most recently modified
     * talker with unread messages and a modifiedTime above offset.
     */
    @Query(
        "SELECT * FROM talker WHERE srcTime = :srcTime and account LIKE :accountName and srcPath LIKE '%EnMicroMsg.db' and unReadCount != 0 and modifiedTime > :offset ORDER by modifiedTime DESC LIMIT 1")
    fun findTalkersByAccount(accountName: String, srcTime: Long, offset: Int): List<Talker>

    @Query("SELECT * FROM talker")
    fun getAll(): List<Talker>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(talker: Talker)

    @Query(
        "SELECT * FROM talker WHERE account LIKE :accountName AND userName LIKE :userName AND srcTime = :srcTime AND modifiedTime = :offset AND srcPath like '%EnMicroMsg.db' ORDER by modifiedTime DESC LIMIT 1")
    /**
     * Matches modifiedTime exactly, so offset must equal the stored value.
     */
    fun findTalkersByAccount(accountName: String, userName: String, srcTime: Long, offset: Int): Talker

    @Update
    fun update(vararg user: Talker)

    @Query("SELECT * FROM talker WHERE id = :id")
    fun findTalkersById(id: String): List<Talker>
}
