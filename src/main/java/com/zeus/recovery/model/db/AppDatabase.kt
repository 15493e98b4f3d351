/*
 * Room database that stores nine entity tables and hands out one DAO for each. Callers get it
 * through getDatabase, which builds a single process-wide instance on first use and caches it in a
 * volatile field. Later calls return that instance without locking. Talker lists and Conversation
 * values are stored as JSON text through TalkerTypeConverter.
 */
package com.zeus.recovery.model.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zeus.recovery.bean.Account
import com.zeus.recovery.bean.Contact
import com.zeus.recovery.bean.File
import com.zeus.recovery.bean.FileWithPay
import com.zeus.recovery.bean.Message
import com.zeus.recovery.bean.PayData
import com.zeus.recovery.bean.Price
import com.zeus.recovery.bean.Talker
import com.zeus.recovery.bean.Video
import com.zeus.recovery.config.Config
import com.zeus.recovery.model.dao.AccountDao
import com.zeus.recovery.model.dao.ContactDao
import com.zeus.recovery.model.dao.FileDao
import com.zeus.recovery.model.dao.FileWithPayDao
import com.zeus.recovery.model.dao.MessageDao
import com.zeus.recovery.model.dao.PayDao
import com.zeus.recovery.model.dao.PriceDao
import com.zeus.recovery.model.dao.TalkerDao
import com.zeus.recovery.model.dao.VideoDao

/**
 * The schema version comes from Config.ROOM_DB_VERSION. With exportSchema set to false, Room
 * writes no schema JSON at build time.
 */
@Database(
    entities = [Account::class, Message::class, Talker::class, Contact::class, Video::class, File::class, Price::class,PayData::class, FileWithPay::class],
    version = Config.ROOM_DB_VERSION,
    exportSchema = false
)
@TypeConverters(TalkerTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun accountDao(): AccountDao
    abstract fun messageDao(): MessageDao
    abstract fun talkerDao(): TalkerDao
    abstract fun contactDao(): ContactDao
    abstract fun videoDao(): VideoDao
    abstract fun fileDao(): FileDao
    abstract fun priceDao(): PriceDao
    abstract fun payDao(): PayDao
    abstract fun fileWithPayDao(): FileWithPayDao

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to the unlocked read on the
         * fast path.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * This is double-checked locking: a cheap unlocked read first, then a second check under
         * the companion's monitor, so at most one builder runs.
         */
        fun getDatabase(context: Context): AppDatabase {
            val instance = INSTANCE
            if (instance != null) {
                return instance
            }

            // Using applicationContext keeps the cached database from holding an Activity. If no
            // migration path leads from the on-disk version to the current one, the destructive
            // fallback drops and recreates the tables, which loses their rows.
            synchronized(this) {
                // Another thread may have built the database while this one waited for the lock
                val db = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    Config.ROOM_DB_NAME
                )
                    .addMigrations(migration)
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = db
                return db
            }

        }

        /**
         * This runs only when a version 0 database is opened, and it changes no SQL.
         */
        var migration = object : Migration(0, 1) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No schema changes for this version step
            }
        }
    }


}
