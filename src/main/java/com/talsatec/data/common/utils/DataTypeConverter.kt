/*
 * Room type converters store lists of models and integers as JSON text columns and rebuild them on
 * read. Each pair passes a TypeToken so Gson keeps the element type that erasure would lose. Every
 * call builds its own Gson, so conversions share no state. Only the privacy-policy pair accepts
 * null on either side.
 */
package com.talsatec.data.common.utils

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsatec.data.common.model.Organisation
import com.talsatec.data.common.model.PrivacyPolicy
import com.talsatec.data.common.model.QuestionGroup
import com.talsatec.data.common.model.Squad

class DataTypeConverter {
    @TypeConverter
    fun fromOrganisationList(value: List<Organisation>): String {
        val gson = Gson()
        // The anonymous TypeToken subclass captures List<Organisation>, so Gson serialises each
        // element by its declared fields.
        val type = object : TypeToken<List<Organisation>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toOrganisationList(value: String): List<Organisation> {
        // Decoding with the same token yields Organisation objects rather than generic maps; the
        // cast only restates the static type.
        return Gson().fromJson(
            value,
            object : TypeToken<List<Organisation>>() {}.type
        ) as List<Organisation>
    }

    @TypeConverter
    fun fromSquadList(value: List<Squad>): String {
        val gson = Gson()
        val type = object : TypeToken<List<Squad>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toSquadList(value: String): List<Squad> {
        return Gson().fromJson(value, object : TypeToken<List<Squad>>() {}.type) as List<Squad>
    }

    @TypeConverter
    fun fromPrivacyPolicyList(value: List<PrivacyPolicy>?): String {
        val type = object : TypeToken<List<PrivacyPolicy?>?>() {}.type
        // A null list skips Gson entirely and is stored as an empty string.
        val json = value?.let { Gson().toJson(value, type) }
        return json ?: ""
    }

    @TypeConverter
    fun toPrivacyPolicyList(value: String?): List<PrivacyPolicy> {
        val listType = object : TypeToken<List<PrivacyPolicy?>?>() {}.type
        // A null column, or text that Gson decodes to null, becomes an empty list rather than
        // null.
        return value?.let { Gson().fromJson<List<PrivacyPolicy>>(it, listType) }
            ?: emptyList<PrivacyPolicy>()
    }

    @TypeConverter
    fun fromReminderFireDaysList(value: List<Int>): String {
        val gson = Gson()
        val type = object : TypeToken<List<Int>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toReminderFireDaysList(value: String): List<Int> {
        // Values come back as Int because the token names the element type; decoding to a raw List
        // would give Double values instead.
        return Gson().fromJson(value, object : TypeToken<List<Int>>() {}.type) as List<Int>
    }

    @TypeConverter
    fun fromQuestionGroupList(value: List<QuestionGroup>): String {
        val gson = Gson()
        val type = object : TypeToken<List<QuestionGroup>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun toQuestionGroupList(value: String): List<QuestionGroup> {
        return Gson().fromJson(
            value,
            object : TypeToken<List<QuestionGroup>>() {}.type
        ) as List<QuestionGroup>
    }
}
