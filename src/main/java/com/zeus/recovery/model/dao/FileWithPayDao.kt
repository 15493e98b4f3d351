/*
 * Room access for filewithpay rows: read all, find one by path, insert replacing conflicts, clear
 * the table, delete or update.
 */
package com.zeus.recovery.model.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zeus.recovery.bean.FileWithPay

@Dao
interface FileWithPayDao {
    @Query("SELECT * FROM filewithpay")
    fun getAll(): List<FileWithPay>

    /**
     * path is a LIKE pattern, so % or _ in a file path act as wildcards and ASCII case is ignored.
     */
    @Query("SELECT * FROM filewithpay WHERE path LIKE :path")
    fun find(path: String): FileWithPay

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(account: FileWithPay)

    @Query("DELETE FROM filewithpay")
    fun delete()

    @Delete
    fun delete(vararg user: FileWithPay)

    @Update
    fun update(vararg user: FileWithPay)
}
