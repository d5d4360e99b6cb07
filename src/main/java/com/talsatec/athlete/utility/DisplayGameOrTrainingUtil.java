/*
 * Fills the views of a game or training-session row from model data and turns UTC timestamps into
 * display strings. Each display method returns without touching any view if a required argument is
 * null. After that it only ever sets views to VISIBLE, so a view keeps its earlier visibility when
 * its data is absent. Organisation and squad names come from UserManager lookups by id. Both
 * methods fall back on getDateDisplayText, which parses with the shared UTC formatter and renders
 * the day in the Dublin zone.
 */
package com.talsatec.athlete.utility;

import android.app.Application;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsatec.athlete.common.R;
import com.talsatec.athlete.extension.StringExt;
import com.talsatec.athlete.login.UserManager;
import com.talsatec.data.common.model.AthleteGame;
import com.talsatec.athlete.model.Game;
import com.talsatec.athlete.model.TrainingSession;
import com.talsatec.athlete.model.TrainingSessionWithId;
import com.talsatec.data.common.model.Organisation;
import com.talsatec.data.common.model.Squad;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Display game or session details util on screen
 */

public class DisplayGameOrTrainingUtil {

    private final Application application;
    private final UserManager userManager;
    /**
     * Parsed instants are split into weekday, month and day in this zone, so the shown day follows
     * Dublin's offset rather than the device's: at UTC+1, 23:30 UTC is shown as the next day.
     */
    private final TimeZone REGION_EUROPE_DUBLIN = TimeZone.getTimeZone("Europe/Dublin");
    private final SimpleDateFormat dateFormat;

    public DisplayGameOrTrainingUtil(Application application, UserManager userManager) {
        this.application = application;
        this.userManager = userManager;
        // The pattern reads Z as a literal letter, not an offset, so without the UTC zone set next
        // the text would be read as device-local time and shifted by the device's offset.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public void displayGame(Game game, TextView dateText, TextView squadText,
                                   TextView orgText, TextView scoreText,
                                   TextView opponentText, TextView minutesPlayedText) {

        if(game == null || dateText == null || squadText == null || orgText == null || scoreText == null || opponentText == null
            || minutesPlayedText == null) {
            return;
        }

        // An empty occurredAt leaves dateText as it was, while an unparsable one sets it to an
        // empty string.
        if (!TextUtils.isEmpty(game.getOccurredAt())) {
            dateText.setText(getDateDisplayText(game.getOccurredAt()));
        }

        if (userManager.hasMultipleSquads()
                && game.getSquad() != null
                && !TextUtils.isEmpty(game.getSquad().getName())) {
                squadText.setVisibility(View.VISIBLE);
                squadText.setText(game.getSquad().getName());
        }

        Organisation org = userManager.getOrganisationById(game.getOrganisationId());

        // Organisation, score and opponent appear together only when the organisation id resolves
        // in UserManager; this branch expects game.getOpponent() to be non-null.
        if (org != null) {
            orgText.setVisibility(View.VISIBLE);
            scoreText.setVisibility(View.VISIBLE);
            opponentText.setVisibility(View.VISIBLE);
            orgText.setText(org.getName());
            setScore(scoreText, game.getScore(), game.getOpponentScore());
            opponentText.setText(game.getOpponent().getName());
        }

        Resources r = application.getResources();
        AthleteGame athleteGame = game.getAthleteGame();

        if (athleteGame != null) {
            minutesPlayedText.setVisibility(View.VISIBLE);
            minutesPlayedText.setText(String.format(r.getString(R.string.minutes_played_in_game),
                    athleteGame.getDuration()));
        }

    }

    private void setScore(TextView scoreText,String score, String opponentScore) {

        scoreText.setVisibility(View.VISIBLE);
        // Two spaces pad each side: a score of 3 against 1 gives "  3 - 1  ", and a null score
        // prints as the text null.
        scoreText.setText(String.format(Locale.getDefault(), "  %s - %s  ", score, opponentScore));
    }

    public void displayTrainingSession(TrainingSession trainingSession, TextView dateText, TextView typeText, TextView squadText,
                                              Button drillsText, TextView trainingTimePlayedText) {

        // trainingTimePlayedText is not in this guard; it is only used when the session is a
        // TrainingSessionWithId with a positive duration.
        if(trainingSession == null || dateText == null || typeText == null || squadText == null || drillsText == null) {
            return;
        }

        if (!TextUtils.isEmpty(trainingSession.getOccurredAt())) {
            // The long form with year and 12-hour time is tried first; an empty result counts as
            // failure, and the short weekday, month and day form is used instead.
            String formattedOccurredAt = StringExt.INSTANCE.toFormattedDate(trainingSession.getOccurredAt(), Locale.getDefault(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEEE, MMMM d, yyyy - h:mm a");
            if(!formattedOccurredAt.isEmpty()) {
                dateText.setText(formattedOccurredAt);
            } else {
                dateText.setText(getDateDisplayText(trainingSession.getOccurredAt()));
            }
        }
        if (trainingSession.getTrainingSessionType() != null && !TextUtils.isEmpty(trainingSession.getTrainingSessionType().getName())) {
            typeText.setVisibility(View.VISIBLE);
            typeText.setText(trainingSession.getTrainingSessionType().getName());
        }

        String organisationName = "";
        String squadName = "";
        Organisation org = userManager.getOrganisationById(trainingSession.getOrganisationId());
        if(org != null) {
            organisationName =  org.getName();
        }

        // The squad found by id in UserManager takes priority; the session's embedded squad is
        // only a fallback.
        Squad squad = userManager.getSquadById(trainingSession.getSquadId());
        if(squad != null) {
            squadName = squad.getName();
        } else if(trainingSession.getSquad() != null) {
            squadName = trainingSession.getSquad().getName();
        }

        if (trainingSession instanceof TrainingSessionWithId) {
            TrainingSessionWithId sessionWithId = (TrainingSessionWithId) trainingSession;
            if(sessionWithId.getDuration() > 0) {
                Resources r = application.getResources();
                trainingTimePlayedText.setVisibility(View.VISIBLE);
                trainingTimePlayedText.setText(String.format(r.getString(R.string.minutes_played_in_training),
                        sessionWithId.getDuration()));

                // The cast requires the view's layout params to be LinearLayout.LayoutParams;
                // margins are cleared only when a positive duration is shown.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) trainingTimePlayedText.getLayoutParams();
                layoutParams.setMargins(0,0,0,0);
                trainingTimePlayedText.setLayoutParams(layoutParams);
            }
        }
        squadText.setVisibility(View.VISIBLE);
        // Squad U21 and organisation Club give "U21, Club"; with no squad only the organisation
        // name is set, which is empty when the id does not resolve.
        if(!squadName.isEmpty()){
            squadText.setText(String.format("%s, %s", squadName, organisationName));
        } else {
            squadText.setText(organisationName);
        }
        drillsText.setVisibility(View.VISIBLE);
    }

    /**
     * Returns an empty string for empty input or text that fails the UTC pattern, so callers can
     * set the result without a null check.
     */
    public String getDateDisplayText(String utcDateStr) {

        if (TextUtils.isEmpty(utcDateStr)) {
            return "";
        }

        Date date = null;

        try {

            date = dateFormat.parse(utcDateStr);
        } catch (ParseException e) {
            Timber.d(Log.getStackTraceString(e));
        }

        if (date == null) {
            return "";
        }

        Calendar calendar = Calendar.getInstance(REGION_EUROPE_DUBLIN, Locale.getDefault());
        calendar.setTime(date);

        String dayOfWeek = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
        String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        return String.format("%s, %s %s", dayOfWeek, month, day);
    }

}
