/*
 * Room access for price rows found by position; insert aborts on conflict, so a clash throws and
 * existing rows change only through update.
 */
package com.zeus.recovery.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zeus.recovery.bean.Price

@Dao
interface PriceDao {
    @Query("SELECT * FROM price")
    fun getAll(): List<Price>

    @Query("SELECT * FROM price WHERE position = :key")
    fun find(key: Int): Price

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(data: Price)

    @Update
    fun update(vararg data: Price)
}
