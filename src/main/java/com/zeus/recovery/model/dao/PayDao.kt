/*
 * Room access for paydata rows, looked up by key together with isMenu.
 */
package com.zeus.recovery.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zeus.recovery.bean.PayData

@Dao
interface PayDao {
    @Query("SELECT * FROM paydata")
    fun getAll(): List<PayData>

    @Query("SELECT * FROM paydata WHERE `key` LIKE :key AND isMenu = :isMenu")
    fun find(key: String, isMenu: Boolean): PayData

    @Query("SELECT * FROM paydata WHERE isMenu LIKE :key")
    fun find(key: String): PayData

    /**
     * ABORT makes an insert that conflicts with an existing row throw instead of replacing it, so
     * existing rows change only through update.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(payData: PayData)

    @Update
    fun update(vararg payData: PayData)
}
