/*
 * Room queries over contact rows scoped by account and srcTime, split by userName suffix and type
 * into plain contacts, group chats and typed subsets.
 */
package com.zeus.recovery.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zeus.recovery.bean.Contact

@Dao
interface ContactDao {
    @Query("SELECT * FROM contact WHERE account LIKE :accountName AND srcTime = :srcTime AND userName not LIKE '%@chatroom'")
    fun findContacts(accountName: String, srcTime: Long): List<Contact>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(talker: Contact)

    /**
     * Keeps only rows whose type is 5 for that account and srcTime.
     */
    @Query("SELECT * FROM contact WHERE account LIKE :accountName AND srcTime = :srcTime AND type = 5")
    fun findGhContacts(accountName: String, srcTime: Long): List<Contact>

    @Query("SELECT * FROM contact WHERE userName = :id")
    fun findContact(id: String): Contact

    @Query("SELECT * FROM contact WHERE account LIKE :accountName AND srcTime = :srcTime AND userName like '%@chatroom' AND userName not like '%openim@chatroom' AND userName not like '%spcqq@chatroom'")
    fun findGroupContacts(accountName: String, srcTime: Long): List<Contact>

    /**
     * Same filter as findGroupContacts, further limited to type 0 or 4.
     */
    @Query("SELECT * FROM contact WHERE account LIKE :accountName AND srcTime = :srcTime AND userName like '%@chatroom' AND (type = 0 or type = 4) AND userName not like '%openim@chatroom' AND userName not like '%spcqq@chatroom'")
    fun findNotFriendInGroupContacts(accountName: String, srcTime: Long): List<Contact>

    @Query("SELECT * FROM contact")
    fun getAll(): List<Contact>

    @Update
    fun update(vararg user: Contact)
}
