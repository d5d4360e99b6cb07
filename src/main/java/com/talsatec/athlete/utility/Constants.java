/*
 * Holds shared string and number constants: preference and auth keys, questionnaire field types
 * and group ids, date patterns, result codes, and the action and extra keys used by the toast
 * broadcasts in AlertUtils.
 */
package com.talsatec.athlete.utility;

/**
 * Being abstract only prevents direct instantiation; every member is static, so no instance is
 * ever needed.
 */
public abstract class Constants {
    public static final String AUTH_TOKEN_TYPE = "com.talsatec.authTokenType";
    public static final String PREFERENCES_KEY = "AthletePreferences";
    public static final String QUESTIONNAIRE_FIELD_TYPE_BOOLEAN = "boolean";
    public static final String QUESTIONNAIRE_FIELD_TYPE_COLOUR_ENUM = "colour_enum";
    public static final String QUESTIONNAIRE_FIELD_TYPE_DATE_TIME = "date_time";
    public static final String QUESTIONNAIRE_FIELD_TYPE_HEADER = "questionnaire_header";
    public static final String QUESTIONNAIRE_FIELD_TYPE_NUMBER = "number";
    public static final String QUESTIONNAIRE_FIELD_TYPE_NUMERIC_RANGE = "numeric_range";
    public static final String QUESTIONNAIRE_FIELD_TYPE_TEXT = "text";
    public static final String QUESTIONNAIRE_FIELD_TYPE_TIME_RANGE = "time_range";
    public static final String UTF8 = "UTF-8";
    /**
     * Date patterns: the UTC one has neither fraction nor zone. The millis input pattern matches a
     * trailing Z as literal text rather than parsing a zone, while the output pattern's ZZZ writes
     * a numeric offset such as +0000.
     */
    public static final String DATE_FORMAT_UTC = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_FORMAT_WITH_MILLIS_INPUT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String DATE_FORMAT_WITH_MILLIS_OUTPUT = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZ";
    public static final String DATE_FORMAT_MONTH_DAY_YEAR_HOUR = "EEEE, MMMM d, yyyy - h:mm a";
    public static final String OKTA_AUTHENTICATION_SCOPE = "openid email profile";

    /**
     * The wellbeing list holds the comma-separated ids 1, 2, 6 and 4, which match the
     * current-injuries, indication, wellbeing and notes constants below; musculoskeletal (3) stays
     * in its own list.
     */
    public static final String QUESTION_GROUP_IDS_WELLBEING = "1,2,6,4";
    public static final String QUESTION_GROUP_IDS_MUSCULOSKELETAL = "3";
    public static final int QUESTION_GROUP_ID_CURRENT_INJURIES = 1;
    public static final int QUESTION_GROUP_ID_INDICATION = 2;
    public static final int QUESTION_GROUP_ID_MUSCULOSKELETAL = 3;
    public static final int QUESTION_GROUP_ID_NOTES = 4;
    public static final int QUESTION_GROUP_ID_WELLBEING = 6;
    public static final String QUESTION_GROUP_NAME_CURRENT_INJURIES = "current injuries";

    public static final int GOOGLE_ANALYTICS_SEND_INTERVAL = 20;
    public static final int RESULT_QUESTIONNAIRE_POST_SUCCESS_CODE = 2;
    public static final String RESULT_QUESTIONNAIRE_SUBMISSION = "RESULT_QUESTIONNAIRE_SUBMISSION";
    public static final String RESULT_QUESTIONNAIRE_WARNING = "RESULT_QUESTIONNAIRE_WARNING_MESSAGE";
    public static final int RESULT_TRAINING_SESSION_POST_SUCCESS_CODE = 1;
    public static final String PLAY_STORE_DOWNLOAD_URI = "market://details?id=com.talsatec.athlete";
    public static final long FAKE_CURRENT_TIME = 1457173620000L; //Sat 5 Mar 2016, 10:27
    public static final String FAKE_INITIAL_STATUS_24_HOURS = "Sat 5 Mar 2016, 10:27";
    public static final String FAKE_INITIAL_STATUS_12_HOURS = "Sat 5 Mar 2016, 10:27 ";

    /**
     * Action and extra keys read by AlertUtils: the action tags show-toast broadcasts, and the
     * three keys carry the AlertType, the title and the text.
     */
    public static final String BROADCAST_INTENT_SHOW_TOAST = "BROADCAST_INTENT_SHOW_TOAST";
    public static final String BROADCAST_INTENT_KEY_TOAST_TYPE = "BROADCAST_INTENT_KEY_TOAST_TYPE";
    public static final String BROADCAST_INTENT_KEY_TOAST_TITLE = "BROADCAST_INTENT_KEY_TOAST_TITLE";
    public static final String BROADCAST_INTENT_KEY_TOAST_TEXT = "BROADCAST_INTENT_KEY_TOAST_TEXT";
    public static final String BROADCAST_UPGRADE_REQUIRED = "BROADCAST_UPGRADE_REQUIRED";
}
