/*
 * Extends TrainingSession with an id, a duration and a list of athlete training sessions, of which
 * the getter exposes only the last entry. The constructor passes the shared fields to
 * TrainingSession, stores the id through the inherited setId, and getType() reports this class's
 * own TYPE.
 */
package com.talsatec.network.api.trainingandgames.model;

import java.util.List;

public class TrainingSessionWithId extends TrainingSession {

    private boolean active;

    private List<AthleteTrainingSession> athleteTrainingSessions;

    private int duration;

    private String loading;

    private float workload;

    public static final String TYPE = "trainig_session_with_id";

    /**
     * Returns the last list element, or a new empty AthleteTrainingSession when the list is null
     * or empty, so a missing list yields a placeholder rather than null; with three entries, the
     * one at index 2 is returned.
     */
    public AthleteTrainingSession getAthleteTrainingSession() {
        if (athleteTrainingSessions == null || athleteTrainingSessions.isEmpty()) {
            return new AthleteTrainingSession();
        } else {
            return athleteTrainingSessions.get(athleteTrainingSessions.size() - 1);
        }
    }

    public void setAthleteTrainingSession(List<AthleteTrainingSession> athleteTrainingSessions) {
        this.athleteTrainingSessions = athleteTrainingSessions;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public TrainingSessionWithId(int squadId, String occurredAt, int organisationId, int trainingSessionTypeId,
                                 AthleteTrainingSessionAttributes athleteTrainingSessionAttributes,
                                 boolean active, int duration, int id, String loading, float workload,
                                 List<AthleteTrainingSession> athleteTrainingSessions) {
        super(squadId, occurredAt, organisationId, trainingSessionTypeId, athleteTrainingSessionAttributes);
        this.duration = duration;
        this.setId(id);
        this.athleteTrainingSessions = athleteTrainingSessions;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
