/*
 * Room type converters that turn List<Talker> and Conversation values into JSON strings and back,
 * all through one shared Gson instance. A NULL list column reads back as an empty list, and a NULL
 * Conversation column reads back as null.
 */
package com.zeus.recovery.model.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zeus.recovery.bean.Conversation
import com.zeus.recovery.bean.Talker
import java.lang.reflect.Type

class TalkerTypeConverter {

    var gson = Gson()

    @TypeConverter
    fun stringToTalkerList(data: String?): List<Talker> {
        // A NULL column gives an empty list, so entities never hold null here.
        if (data == null) {
            return listOf()
        }
        // The TypeToken keeps the List<Talker> element type, which a plain Class object would lose
        // to erasure.
        val listType: Type = object : TypeToken<List<Talker?>?>() {}.type
        return gson.fromJson<List<Talker>>(data, listType)
    }

    @TypeConverter
    fun talkerListToString(talkers: List<Talker>?): String {
        return gson.toJson(talkers)
    }

    /**
     * Talker.conversation is stored as its JSON; a NULL column reads back as null.
     */
    @TypeConverter
    fun stringToConversation(data: String?): Conversation? {
        return data?.let { gson.fromJson(it, Conversation::class.java) }
    }

    @TypeConverter
    fun conversationToString(conversation: Conversation?): String? {
        return conversation?.let { gson.toJson(it) }
    }

}
