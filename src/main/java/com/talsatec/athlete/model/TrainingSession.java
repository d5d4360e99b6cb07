/*
 * Gson model of a training session built on Dated: it adds a session type id, a type object and
 * per-athlete attributes, and getType reports the constant "training_session".
 */
package com.talsatec.athlete.model;

import com.google.gson.annotations.SerializedName;
import com.talsatec.network.api.trainingandgames.model.AthleteTrainingSessionAttributes;
import com.talsatec.network.api.trainingandgames.model.Dated;
import com.talsatec.network.api.trainingandgames.model.Type;

public class TrainingSession extends Dated {

    public static final String TYPE = "training_session";

    @SerializedName("training_session_type_id")
    private int trainingSessionTypeId;

    @SerializedName("training_session_type")
    private Type trainingSessionType;

    @SerializedName("athlete_training_session_attributes")
    private AthleteTrainingSessionAttributes athleteTrainingSessionAttributes;

    /**
     * Pushes date, organisation and squad into Dated through its setters, then stores the type id
     * and attributes; trainingSessionType is not assigned here, so for objects built with this
     * constructor its getter returns null.
     */
    public TrainingSession(int squadId, String occuredAt, int organisationId, int trainingSessionTypeId, AthleteTrainingSessionAttributes athleteTrainingSessionAttributes) {
        super.setOccurredAt(occuredAt);
        super.setOrganisationId(organisationId);
        super.setSquadId(squadId);

        this.trainingSessionTypeId = trainingSessionTypeId;
        this.athleteTrainingSessionAttributes = athleteTrainingSessionAttributes;
    }

    @Override
    public int getSquadId() {
        return super.getSquadId();
    }

    @Override
    public int getOrganisationId() {
        return super.getOrganisationId();
    }


    public int getTrainingSessionTypeId() {
        return trainingSessionTypeId;
    }

    public AthleteTrainingSessionAttributes getAthleteTrainingSessionAttributes() {
        return athleteTrainingSessionAttributes;
    }

    /**
     * This private field has no setter, so it is filled only by Gson from training_session_type
     * and is otherwise null.
     */
    public Type getTrainingSessionType() {
        return trainingSessionType;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
