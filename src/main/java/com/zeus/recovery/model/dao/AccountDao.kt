/*
 * Room access for account rows: read all or one by id, insert replacing conflicts, delete one or
 * all, filter by srcTime, and update.
 */
package com.zeus.recovery.model.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zeus.recovery.bean.Account

@Dao
interface AccountDao {
    @Query("SELECT * FROM account")
    fun getAll(): List<Account>

    /**
     * LIKE without wildcards matches equal text, ignoring ASCII case, but any % or _ inside id
     * acts as a wildcard.
     */
    @Query("SELECT * FROM account WHERE id LIKE :id")
    fun find(id: String): Account

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(account: Account)

    @Query("DELETE FROM account")
    fun delete()

    @Delete
    fun delete(account: Account)

    @Query("SELECT * FROM account WHERE srcTime = :srcTime")
    fun findAccountsBySrcTime(srcTime: Long): List<Account>

    @Update
    fun update(vararg account: Account)
}
