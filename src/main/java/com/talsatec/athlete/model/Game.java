/*
 * Gson model of a game entry built on Dated, adding both sides' scores as strings, the opponent
 * and a list of per-athlete game records; getType reports the constant "game" rather than anything
 * read from JSON.
 */
package com.talsatec.athlete.model;

import com.google.gson.annotations.SerializedName;
import com.talsatec.data.common.model.AthleteGame;
import com.talsatec.data.common.model.Opponent;
import com.talsatec.network.api.trainingandgames.model.Dated;
import com.talsatec.network.api.trainingandgames.model.Squad;

import java.util.List;

public class Game extends Dated {
    public static final String TYPE = "game";
    private String score;

    @SerializedName("opponent_score")
    private String opponentScore;

    private Opponent opponent;

    @SerializedName("athlete_games")
    private List<AthleteGame> athleteGames;

    @Override
    public int getOrganisationId() {
        return super.getOrganisationId();
    }

    public String getScore() {
        return score;
    }

    public String getOpponentScore() {
        return opponentScore;
    }

    /**
     * Returns the last element of athleteGames, not the first, so with three records the third is
     * used. When the list is null or empty it builds a new placeholder AthleteGame from zeros,
     * empty strings and nulls, giving callers an object instead of null.
     */
    public AthleteGame getAthleteGame(){
        AthleteGame athleteGame;
        if(athleteGames == null || athleteGames.isEmpty()) {
            athleteGame = new AthleteGame(0, "", 0, 0, null, "", null);
        } else{
            athleteGame = athleteGames.get(athleteGames.size() - 1);
        }
        return athleteGame;
    }

    @Override
    public Squad getSquad() {
        return super.getSquad();
    }

    public Opponent getOpponent() {
        return opponent;
    }

    @Override
    public String getType() {
        return TYPE;
    }
}
