/*
 * Represents one calendar event and also acts as the listener when events are fetched. An instance
 * built with a CalendarEventContract calls getCalendarItems, which starts a CalendarEventsRequest
 * with itself as callback; success is parsed by Gson into CalendarEvent objects for the contract,
 * and unauthorized and error results are forwarded to it too. getCalendarItemData then groups
 * events by local day into a Bundle of per-event Bundles.
 */
package com.talsatec.network.calendar.data.graphql.model;

import android.content.Context;
import android.os.Bundle;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsatec.network.KitmanError;
import com.talsatec.network.api.graphql.calendarevents.CalendarEventsInterface;
import com.talsatec.network.api.graphql.calendarevents.CalendarEventsRequest;
import com.talsatec.network.calendar.R;
import com.talsatec.network.calendar.data.graphql.response.CalendarEventContract;
import com.talsatec.network.common.testing.ExcludeJavaFromJacocoGeneratedReport;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@ExcludeJavaFromJacocoGeneratedReport
public class CalendarEvent implements CalendarEventsInterface {

    /**
     * Category names are matched case-insensitively in getColorAsRGB; any category other than the
     * first four gets the grey fallback color.
     */
    public static final String KEY_CATEGORY_TYPE_TRAINING = "TrainingSession";
    private static final String KEY_CATEGORY_TYPE_GAME = "Game";
    private static final String KEY_CATEGORY_TYPE_TREATMENT = "Treatment";
    private static final String KEY_CATEGORY_TYPE_REHAB = "Rehab";
    private static final String KEY_CATEGORY_TYPE_OTHER = "Other";

    private static final String KEY_METADATA_PRACTITIONER = "user_name";

    /**
     * Start times are parsed with this pattern in UTC; DateFormat.parse(String) may stop before
     * the end of the text, so a suffix after the seconds does not fail.
     */
    private static final String DATE_FORMAT_UTC = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Output day pattern; its length of 10 also sets how many leading characters the parse-failure
     * fallback keeps.
     */
    private static final String KEY_SIMPLE_DATE_FORMAT = "yyyy-MM-dd";

    private static final String KEY_BUNDLE_ITEM_DETAILS_DATA = "detailsData";
    private static final String KEY_BUNDLE_ITEM_ID = "id";
    private static final String KEY_BUNDLE_ITEM_ALL_DAY_EVENT = "isAllDayEvent";
    private static final String KEY_BUNDLE_ITEM_TITLE = "title";
    private static final String KEY_BUNDLE_ITEM_COLOR = "color";
    private static final String KEY_BUNDLE_ITEM_START_TIME = "startDateTime";

    private static final String KEY_BUNDLE_DETAILS_KEY = "key";
    private static final String KEY_BUNDLE_DETAILS_VALUE = "value";
    private static final String KEY_BUNDLE_ITEM_TYPE = "type";
    private static final String KEY_BUNDLE_DETAILS_ORDER = "order";

    /**
     * Set only by the single-argument constructor; the three request callbacks dereference it, so
     * they need an instance built that way.
     */
    private CalendarEventContract calendarInterface;

    public String id;

    public String title;

    /**
     * Declared as Object but cast to String wherever it is read, so any other value type throws
     * ClassCastException there.
     */
    public Object startTime;
    public int durationInSeconds;

    public String type;

    public boolean isAllDayEvent;

    public String location;

    public String category;
    public String color;

    public List<Integer> teamIds;

    public List<String> teamNames;

    public String metadata;

    public CalendarEvent(CalendarEventContract calendarInterface){
        this.calendarInterface = calendarInterface;
    }

    public CalendarEvent(String id, String title, Object startTime, String type, String venue, String category, int duration, List<Integer> teamIds, List<String> teamNames, boolean isAllDayEvent){
        this.id = id;
        this.title = title;
        this.startTime = startTime;
        this.type = type;
        this.location = venue;
        this.category = category;
        this.durationInSeconds = duration;
        this.isAllDayEvent = isAllDayEvent;
        this.teamIds = teamIds;
        this.teamNames = teamNames;
    }

    /**
     * Compares the lowercased category with each lowercased key, so "TRAININGSESSION" gives
     * rgba(42, 110, 187, 1) and "Other" or any unknown name gives rgba(81, 98, 111, 1); category
     * must be non-null.
     */
    public String getColorAsRGB() {
        if (category.toLowerCase().equals(KEY_CATEGORY_TYPE_TRAINING.toLowerCase())) {
            return "rgba(42, 110, 187, 1)";
        }
        else if (category.toLowerCase().equals(KEY_CATEGORY_TYPE_GAME.toLowerCase())){
            return "rgba(0, 36, 102, 1)";
        }
        else if (category.toLowerCase().equals(KEY_CATEGORY_TYPE_TREATMENT.toLowerCase())){
            return "rgba(101, 197, 197, 1)";
        }
        else if (category.toLowerCase().equals(KEY_CATEGORY_TYPE_REHAB.toLowerCase())){
            return "rgba(232, 158, 126, 1)";
        }
        return "rgba(81, 98, 111, 1)";
    }

    private String getDate(){
        return formatDateForCalendar((String) startTime);
    }

    /**
     * Both bounds are reduced to local yyyy-MM-dd strings, so only their day part reaches the
     * request; results come back through the callbacks on this instance.
     */
    public void getCalendarItems(ApolloClient graphQlClient, Date startDate, Date endDate, int page, int perPageItems){
        CalendarEventsRequest calendarEventsRequest = new CalendarEventsRequest(graphQlClient, this);
        calendarEventsRequest.getCalendarEvents(formatDateForCalendar(startDate), formatDateForCalendar(endDate), page, perPageItems);
    }

    /**
     * Formats in the device's current default time zone and locale; a new formatter is made per
     * call, so no formatter state is shared.
     */
    public static String formatDateForCalendar(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(KEY_SIMPLE_DATE_FORMAT, Locale.getDefault());
        simpleDateFormat.setTimeZone(Calendar.getInstance().getTimeZone());
        return simpleDateFormat.format(date);
    }

    /**
     * Reads the text as UTC and reformats it as a local day, which can move the date: 23:30 UTC is
     * the next day in a zone at UTC+2 and the same day at UTC-5.
     */
    public static String formatDateForCalendar(String dateStr) {
        SimpleDateFormat simpleDateFormatUTC = new SimpleDateFormat(DATE_FORMAT_UTC, Locale.forLanguageTag("en_US_POSIX"));
        simpleDateFormatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(KEY_SIMPLE_DATE_FORMAT, Locale.getDefault());
        simpleDateFormat.setTimeZone(Calendar.getInstance().getTimeZone());

        try {
            return simpleDateFormat.format(simpleDateFormatUTC.parse(dateStr));
        } catch (ParseException e) {
            Timber.e(e);
            return (dateStr != null && !dateStr.isEmpty() && dateStr.length() >= KEY_SIMPLE_DATE_FORMAT.length()) ? dateStr.substring(0, KEY_SIMPLE_DATE_FORMAT.length()) : "";
        }
    }

    /**
     * Groups events by their local start day and stores each day's list of event Bundles under
     * that day key. Within a day the input order is kept; key order follows HashMap iteration.
     * Example: three events, two on one day, give two keys holding lists of two and one.
     */
    public static Bundle getCalendarItemData(Context context, ArrayList<CalendarEvent> calendarItems) {
        HashMap<String, ArrayList<CalendarEvent>> calendarData = new HashMap<>();

        for (CalendarEvent calendarItem: calendarItems) {
            String key = calendarItem.getDate();
            if (calendarData.containsKey(key)) {
                calendarData.get(key).add(calendarItem);
            }
            else {
                ArrayList<CalendarEvent> newArray = new ArrayList<>();
                newArray.add(calendarItem);
                calendarData.put(key, newArray);
            }
        }

        Bundle calendarItemData = new Bundle();

        for(String key: calendarData.keySet()) {
            ArrayList<Bundle> bundles = new ArrayList<>();
            for(CalendarEvent calendarEvent: calendarData.get(key)) {
                bundles.add(calendarEvent.convertEventToBundle(context));
            }
            calendarItemData.putParcelableArrayList(key, bundles);
        }

        return calendarItemData;
    }

    private Bundle convertEventToBundle(Context context) {
        Bundle bundle = new Bundle();

        bundle.putString(KEY_BUNDLE_ITEM_ID, this.id);
        bundle.putBoolean(KEY_BUNDLE_ITEM_ALL_DAY_EVENT, this.isAllDayEvent);
        bundle.putString(KEY_BUNDLE_ITEM_TITLE, this.title);
        bundle.putString(KEY_BUNDLE_ITEM_COLOR, this.getColorAsRGB());
        bundle.putParcelableArray(KEY_BUNDLE_ITEM_DETAILS_DATA, getDetailsData(context));
        bundle.putString(KEY_BUNDLE_ITEM_START_TIME, (String) this.startTime);

        return bundle;
    }

    /**
     * Rows are appended as venue, duration, then practitioner, while their order values are 1, 3
     * and 2; the venue row is always present, using a localized not-found label when location is
     * null or empty.
     */
    private Bundle[] getDetailsData(Context context) {
        ArrayList<Bundle> detailsData = new ArrayList<>();
        String locationLabel = location != null && !location.isEmpty() ? this.location : context.getString(R.string.calendar_item_details_venue_not_found);
        detailsData.add(createDetailsDataObject(locationLabel, context.getString(R.string.calendar_item_details_venue), 1));

        if (this.durationInSeconds != 0) {
            // Integer division gives whole minutes: 5400 seconds gives 90 and 59 seconds gives 0;
            // a zero duration skips the row.
            detailsData.add(createDetailsDataObject(String.format("%s %s", this.durationInSeconds/60, context.getString(R.string.questionnaire_sleep_duration_minute_symbol)), context.getString(R.string.training_session_text_duration), 3));
        }

        if (this.metadata != null && !this.metadata.isEmpty()) {
            try {
                JSONObject jsonMetadata = new JSONObject(this.metadata);
                if (jsonMetadata.has(KEY_METADATA_PRACTITIONER)) {
                    // As in the other rows, the practitioner name goes in value and the localized
                    // label in key. A non-string user_name
                    // throws ClassCastException.
                    detailsData.add(createDetailsDataObject((String) jsonMetadata.get(KEY_METADATA_PRACTITIONER), context.getString(R.string.calendar_item_metadata_practitioner), 2));
                }
            } catch (JSONException e) {
                // Invalid metadata JSON only drops the practitioner row; the venue and duration
                // rows are still returned.
                Timber.e(e);
            }
        }
        return detailsData.toArray(new Bundle[0]);
    }

    private Bundle createDetailsDataObject(String value, String key, int order) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_BUNDLE_DETAILS_VALUE, value);
        bundle.putString(KEY_BUNDLE_DETAILS_KEY, key);
        bundle.putInt(KEY_BUNDLE_DETAILS_ORDER, order);
        return bundle;
    }

    /**
     * Expects a JSON array of event objects whose keys match the public field names. Any
     * exception, such as malformed JSON, is only logged, so the contract then gets neither events
     * nor an error call.
     */
    @Override
    public void onCalendarEventsRequestSuccessful(String response) {
        try {
            Type listType = new TypeToken<ArrayList<CalendarEvent>>(){}.getType();
            ArrayList<CalendarEvent> calendarEvents = new Gson().fromJson(response, listType);
            calendarInterface.calendarEvents(calendarEvents);
        } catch (Exception exception) {
            Timber.e(exception);
        }
    }

    @Override
    public void onCalendarEventsRequestUnauthorized() {
        calendarInterface.unauthorized();
    }

    /**
     * The Apollo exception is wrapped in a KitmanError before it reaches the contract.
     */
    @Override
    public void onCalendarEventsRequestError(ApolloException error) {
        calendarInterface.eventFetchError(new KitmanError(error));
    }

}
