/*
 * Holds a training session's squad, organisation, time of occurrence, session type id and
 * per-athlete attributes, storing the first three in the Dated superclass through its setters and
 * reporting the fixed type string "training_session" from getType().
 */
package com.talsatec.network.api.trainingandgames.model;

/**
 * Training Session POJO class.
 */
public class TrainingSession extends Dated {

    private Type trainingSessionType;

    /**
     * These overrides only delegate to Dated, so they return the values the constructor passed to
     * its setters.
     */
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

    private int trainingSessionTypeId;

    private AthleteTrainingSessionAttributes athleteTrainingSessionAttributes;

    /**
     * Subclasses declare their own TYPE and override getType(), so this value is returned only for
     * plain TrainingSession instances.
     */
    public static final String TYPE = "training_session";

    public Type getTrainingSessionType() {
        return trainingSessionType;
    }

    public TrainingSession(int squadId, String occurredAt, int organisationId, int trainingSessionTypeId,
                           AthleteTrainingSessionAttributes athleteTrainingSessionAttributes) {
        super.setOccurredAt(occurredAt);
        super.setOrganisationId(organisationId);
        super.setSquadId(squadId);
        this.trainingSessionTypeId = trainingSessionTypeId;
        this.athleteTrainingSessionAttributes = athleteTrainingSessionAttributes;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
