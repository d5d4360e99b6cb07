/*
 * Extends TrainingSession with an id, duration and a list of athlete training sessions, plus
 * active, workload and loading fields that Gson can fill; getType reports
 * "training_session_with_id" instead of the parent's value.
 */
package com.talsatec.athlete.model;

import com.google.gson.annotations.SerializedName;
import com.talsatec.network.api.trainingandgames.model.AthleteTrainingSession;
import com.talsatec.network.api.trainingandgames.model.AthleteTrainingSessionAttributes;

import java.util.List;

public class TrainingSessionWithId extends TrainingSession{
    public static final String TYPE = "training_session_with_id";

    private boolean active;
    private int duration;
    private float workload;
    private String loading;
    @SerializedName("athlete_training_sessions")
    private List<AthleteTrainingSession> athleteTrainingSessions;

    /**
     * Passes the shared fields up to TrainingSession, then sets duration, the id through the
     * inherited setId and the athlete session list; the list reference is kept as given, so later
     * changes to the caller's list show up here.
     */
    public TrainingSessionWithId(int squadId, String occuredAt, int organisationId, int trainingSessionTypeId, AthleteTrainingSessionAttributes athleteTrainingSessionAttributes, boolean active, int duration, int id, String loading, float workload, List<AthleteTrainingSession> athleteTrainingSessions) {
        super(squadId, occuredAt, organisationId, trainingSessionTypeId, athleteTrainingSessionAttributes);
        this.duration = duration;
        this.setId(id);
        this.athleteTrainingSessions = athleteTrainingSessions;
    }

    /**
     * Picks the last list element, as Game.getAthleteGame does, so with three entries the third is
     * returned. A null or empty list yields a freshly built default AthleteTrainingSession on each
     * call rather than null.
     */
    public AthleteTrainingSession getAthleteTrainingSession(){
        AthleteTrainingSession athleteTrainingSession;
        if(athleteTrainingSessions == null || athleteTrainingSessions.isEmpty()) {
            athleteTrainingSession = new AthleteTrainingSession();
        } else{
            athleteTrainingSession = athleteTrainingSessions.get(athleteTrainingSessions.size() - 1);
        }
        return athleteTrainingSession;
    }

    public void setAthleteTrainingSession(List<AthleteTrainingSession> athleteTrainingSessions){
        this.athleteTrainingSessions = athleteTrainingSessions;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
