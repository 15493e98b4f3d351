package com.zeus.recovery.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zeus.recovery.bean.File

/**
 * The scanned-file table. Every find takes inclusive size (bytes) and date (ms) bounds; the
 * methods differ only in their order, since a column to order by cannot be a parameter. Ties keep
 * the order of insertion.
 */
@Dao
interface FileDao {
    /**
     * REPLACE: a path stored again overwrites its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(file: File)

    @Query("DELETE FROM file")
    fun deleteAll()

    @Query("DELETE FROM file WHERE path = :path")
    fun deleteByPath(path: String)

    @Query("SELECT * FROM file ORDER BY id")
    fun getAll(): List<File>

    @Query("SELECT * FROM file WHERE size BETWEEN :minSize AND :maxSize AND date BETWEEN :minDate AND :maxDate ORDER BY id")
    fun find(minSize: Long, maxSize: Long, minDate: Long, maxDate: Long): List<File>

    @Query("SELECT * FROM file WHERE size BETWEEN :minSize AND :maxSize AND date BETWEEN :minDate AND :maxDate ORDER BY date DESC, id")
    fun findByDateDesc(minSize: Long, maxSize: Long, minDate: Long, maxDate: Long): List<File>

    @Query("SELECT * FROM file WHERE size BETWEEN :minSize AND :maxSize AND date BETWEEN :minDate AND :maxDate ORDER BY date ASC, id")
    fun findByDateAsc(minSize: Long, maxSize: Long, minDate: Long, maxDate: Long): List<File>

    @Query("SELECT * FROM file WHERE size BETWEEN :minSize AND :maxSize AND date BETWEEN :minDate AND :maxDate ORDER BY size DESC, id")
    fun findBySizeDesc(minSize: Long, maxSize: Long, minDate: Long, maxDate: Long): List<File>

    @Query("SELECT * FROM file WHERE size BETWEEN :minSize AND :maxSize AND date BETWEEN :minDate AND :maxDate ORDER BY size ASC, id")
    fun findBySizeAsc(minSize: Long, maxSize: Long, minDate: Long, maxDate: Long): List<File>

    /**
     * Only the files found in folders of the given source ("album", "wechat", "qq", "soul",
     * "momo" or "other"), in the order of insertion.
     */
    @Query("SELECT * FROM file WHERE source = :source AND size BETWEEN :minSize AND :maxSize AND date BETWEEN :minDate AND :maxDate ORDER BY id")
    fun findBySource(source: String, minSize: Long, maxSize: Long, minDate: Long, maxDate: Long): List<File>
}
