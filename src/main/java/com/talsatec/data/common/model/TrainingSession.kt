/*
 * Models one training session as Gson reads it from JSON. SerializedName maps the snake_case keys,
 * and unannotated properties such as squad_id use their own name as the key.
 */
package com.talsatec.data.common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Properties typed Any hold whatever Gson builds for that value. Java serialization of a session
 * also needs its Squad and Type values to be Serializable.
 */
data class TrainingSession(
    val active: Any,
    @SerializedName("athlete_training_sessions")
    val athleteTrainingSessions: List<Any>,
    @SerializedName("created_at")
    val createdAt: String,
    val duration: Int,
    val id: Int,
    val loading: String,
    @SerializedName("loading_perma_id")
    val loadingPermaId: String,
    @SerializedName("mass_input")
    val massInput: Boolean,
    @SerializedName("occurred_at")
    val occurredAt: String,
    @SerializedName("organisation_id")
    val organisationId: Int,
    val rpe: Double,
    val squad: Squad,
    val squad_id: Int,
    @SerializedName("training_session_type")
    val trainingSessionType: Type,
    @SerializedName("updated_at")
    val updatedAt: String,
    val workload: Any
) : Serializable
