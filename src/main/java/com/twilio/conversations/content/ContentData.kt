/*
 * Models structured message content as a sealed set of immutable variants, most of them
 * kotlinx.serialization classes, each exposing the raw text it came with through rawData. Action
 * is a nested sealed hierarchy, serialized with ContentActionSerializer, that CallToAction and
 * DataCard hold as lists. ContentDataRaw and Action.Other are not annotated @Serializable and
 * carry only rawData.
 */
package com.twilio.conversations.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface ContentData {

    /**
     * Every variant overrides this; the serializable ones default it to an empty string, so
     * decoding input without it still succeeds.
     */
    val rawData: String

    @Serializable(with = ContentActionSerializer::class)
    sealed interface Action {

        val rawData: String

        @Serializable
        data class Url(
            val title: String,
            val url: String,
            override val rawData: String = ""
        ) : Action

        @Serializable
        data class Phone(
            val title: String,
            val phone: String,
            override val rawData: String = ""
        ) : Action

        /**
         * Unlike the top-level Reply, this action requires an index and has no default for it.
         */
        @Serializable
        data class Reply(
            val title: String,
            val id: String? = null,
            val index: Long,
            override val rawData: String = ""
        ) : Action

        data class Other(override val rawData: String = "") : Action
    }

    /**
     * Implements neither Action nor ContentData; it exists only as an element of
     * QuickReply.replies.
     */
    @Serializable
    data class Reply(
        val title: String,
        val id: String? = null
    )

    @Serializable
    data class CallToAction(
        val body: String,
        val actions: List<Action>,
        override val rawData: String = ""
    ) : ContentData

    data class ContentDataRaw(override val rawData: String) : ContentData

    @Serializable
    data class DataCard(
        val title: String,
        val subtitle: String? = null,
        val media: List<String> = emptyList(),
        val actions: List<Action> = emptyList(),
        override val rawData: String = ""
    ) : ContentData

    @Serializable
    data class ListPicker(
        val body: String,
        val button: String,
        val items: List<ListItem>,
        override val rawData: String = ""
    ) : ContentData

    /**
     * Element type of ListPicker.items, not a ContentData itself.
     */
    @Serializable
    data class ListItem(
        val id: String,
        val item: String,
        val description: String? = null
    )

    /**
     * Longitude comes before latitude, so positional constructor calls must follow that order.
     */
    @Serializable
    data class Location(
        val longitude: Double,
        val latitude: Double,
        val label: String? = null,
        override val rawData: String = ""
    ) : ContentData

    /**
     * The media list is required, while body may be absent.
     */
    @Serializable
    data class Media(
        val body: String? = null,
        val media: List<String>,
        override val rawData: String = ""
    ) : ContentData

    @Serializable
    data class QuickReply(
        val body: String,
        // Serialized under the "actions" key
        @SerialName("actions")
        val replies: List<Reply>,
        override val rawData: String = ""
    ) : ContentData

    @Serializable
    data class Text(
        val body: String,
        override val rawData: String = ""
    ) : ContentData

}
