package com.talsatec.athlete.utility

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This is a wrapper class around the Firebase Analytics engine.
 * Refer to [the documentation][https://firebase.google.com/docs/analytics/android/events] for details.
 *
 */
@Suppress("TooManyFunctions", "MagicNumber")
object FirebaseAnalytics {
    private val firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics = Firebase.analytics
    /**
     * All logging coroutines run in this scope, which lives as long as the object and is never
     * cancelled here.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Zero means no start time has been seen yet. A loadStartTime of exactly 0 is therefore never
     * tracked.
     */
    private var previousLoadTime = 0L
    /**
     * Set squad and organisation id as user properties
     * @param squadId The id of the squad to be set as one of the user properties
     * @param orgId The id of the organisation to be set as one of the user properties
     */
    @JvmStatic
    fun setUserProperties(squadId: Int, orgId: Int) {
        // Both properties are stored as strings, and each name is PREFIX followed by the dimension
        // number. For example, squad 12 is set as "&cd2" = "12" and organisation 5 as "&cd1" =
        // "5".
        firebaseAnalytics.setUserProperty(AnalyticsCustomDimensions.PREFIX + AnalyticsCustomDimensions.SQUADS, squadId.toString())
        firebaseAnalytics.setUserProperty(AnalyticsCustomDimensions.PREFIX + AnalyticsCustomDimensions.ORGANIZATIONS, orgId.toString())
    }

    /**
     * This is the method with which a developer can track a successful submission
     *
     * @param label This is to be a human understandable label of the event
     * @param metadata These are key-value pairs holding info about the event
     */
    @JvmStatic
    fun trackSubmissionSuccess(label: String, metadata: HashMap<String, String>?) {
        trackEvent(Categories.APP_SUCCESS, Actions.SUBMISSION_SUCCESS, label, metadata)
    }

    /**
     * This is the method with which a developer can track a failed submission
     *
     * @param label This is to be a human understandable label of the event
     * @param metadata These are key-value pairs holding info about the event
     */
    @JvmStatic
    fun trackSubmissionError(label: String, metadata: HashMap<String, String>?) {
        trackEvent(Categories.APP_ERROR, Actions.SUBMISSION_ERROR, label, metadata)
    }

    /**
     * This is the method with which a developer can track an error while loading data
     *
     * @param label This is to be a human understandable label of the event
     * @param metadata These are key-value pairs holding info about the event
     */
    @JvmStatic
    fun trackLoadingError(label: String, metadata: HashMap<String, String>?) {
        trackEvent(Categories.APP_ERROR, Actions.LOADING_ERROR, label, metadata)
    }

    /**
     * This is the method with which a developer can track a user action without a specific action name
     *
     * @param label This is to be a human understandable label of the event
     * @param metadata These are key-value pairs holding info about the event
     */
    @JvmStatic
    fun trackUserAction(label: String, metadata: HashMap<String, String>?) {
        // An empty action makes the event name "UserAction_" + label.
        trackUserAction("", label, metadata)
    }

    /**
     *
     * Method used to track the user [action] with its [label] and [metadata].
     *
     *
     */
    @JvmStatic
    fun trackUserAction(action: String, label: String, metadata: HashMap<String, String>?) {
        trackEvent(Categories.USER_ACTION, action, label, metadata)
    }

    /**
     * This method is used to track an internal error. This means to track any type of exception thrown by
     * the code or any other serious error that happens during the execution of the application.
     * This is useful to monitor the inflow frequency of any sort of exception/error,
     * so that they can be readily spotted and investigated.
     *
     * [exceptionType] This is meant to represent a unique identifier for the type of exception being tracked,
     *              so that various instances of an exception in the app will all be tracked reporting the
     *              same [exceptionType], so that they can be recognised at being of the same type.
     *
     * [errorMessage] This parameter is meant to include info about the exception that was caught.
     *
     */
    @JvmStatic
    fun trackInternalError(exceptionType: String, errorMessage: String) {
        // A fresh map holds only the error message under ERROR_MESSAGE. The exceptionType becomes
        // the label part of the event name, so every exception of the same type is grouped under
        // one event.
        val metaData = HashMap<String, String>()
        metaData[MetadataKeys.ERROR_MESSAGE] = errorMessage
        trackEvent(Categories.INTERNAL_ERROR, "", exceptionType, metaData)
    }

    /**
     * Tracks the duration of a network request.
     *
     * [startTime] is the epoch time in milliseconds when the request started; the duration is reported in seconds.
     */
    @JvmStatic
    fun trackNetworkRequestDuration(name: String, label: String, startTime: Long) {
        trackTiming(
            name,
            (System.currentTimeMillis() - startTime) / 1000,
            label
        )
    }

    /**
     * track when the app is forced to logout
     */
    @JvmStatic
    fun trackForcedLogoutEvent(label: String) {
        // Both PhoneHome and FORCED_LOGOUT lack trailing underscores, so the label is appended
        // directly, as in "PhoneHomeforced_logout" + label.
        trackEvent(
            Categories.PhoneHome, Actions.FORCED_LOGOUT,
            label, null
        )
    }

    /**
     *
     * This method is used to track the loading time of any screen.
     *
     * [loadStartTime] This is the epoch in milliseconds that represents the instant when the developer requested the screen to load.
     * The same start time is only tracked once.
     *
     */
    @JvmStatic
    fun trackRenderDuration(name: String, loadStartTime: Long) {
        // Only the most recent start time is remembered, so a repeated call with the same
        // loadStartTime is dropped. A start time that was seen two loads ago is tracked again. The
        // read and the write are not synchronised.
        if (loadStartTime != previousLoadTime) {
            trackTiming(
                name,
                (System.currentTimeMillis() - loadStartTime) / 1000,
                name
            )
            // This is updated only after the timing job has been launched. A second call that
            // arrives before this line runs can pass the check with the same value.
            previousLoadTime = loadStartTime
        }
    }

    /**
     * Tracks screen views
     *
     * @param screenName Full name of the screen
     * @param className class name of the screen
     */
    @JvmStatic
    fun trackScreenView(screenName: String, className: String? = null) = scope.launch {
        val params = Bundle()
        params.putString("screen_name", screenName)
        // screen_class is added only when a class name is given. Otherwise Firebase receives the
        // screen name alone.
        className?.let { params.putString("screen_class", className) }
        firebaseAnalytics.logEvent("screen_view", params)
    }

    /**
     * This method allows specific events to be tracked not only for their occurrance, but also for the data that they carry.
     *
     * It logs an event named [label] carrying the [variableName] and its [value].
     *
     */
    @JvmStatic
    fun trackTiming(variableName: String, value: Long, label: String) = scope.launch {
        val params = Bundle()
        params.putString("name", variableName)
        params.putLong("value", value)
        // The event name is the label, not the variable name. trackRenderDuration passes the
        // screen name as both.
        firebaseAnalytics.logEvent(label, params)
    }

    /**
     *
     * Method used to track the [category], [action], [label] and [metadata].
     *
     * This is the method with which a developer can track the happening of an interesting event.
     * The event name is built by joining the category, action and label,
     * while the [metadata] parameter holds key-value pairs with info about the event
     *
     * @param category This is to describe the category to which the event belongs
     * @param action This is to describe the action in the category context to which the event belongs
     * @param label This is to be a human understandable label of the event
     * @param metadata These are key-value pairs holding info about the event
     *
     */
    fun trackEvent(
        category: String,
        action: String,
        label: String,
        metadata: HashMap<String, String>?
    )= scope.launch {
        // Names are joined with no separator, so the category and action constants carry a
        // trailing underscore. For example, APP_ERROR + LOADING_ERROR + "athletes_loading_Error"
        // gives "AppError_LoadingError_athletes_loading_Error". trackUserAction without an action
        // and trackInternalError pass "", which yields "UserAction_" + label and "InternalError_"
        // + label.
        val eventName = category + action + label
        // When metadata is null, the event is logged with a null Bundle. An empty map logs an
        // empty Bundle instead.
        metadata?.let {
            val firebaseMetaData = Bundle()
            // The map is read on the IO thread after this method has returned. A caller that
            // mutates the map after the call can change what is logged.
            for ((key, value) in it) {
                firebaseMetaData.putString(key, value)
            }
            firebaseAnalytics.logEvent(eventName, firebaseMetaData)
        } ?: firebaseAnalytics.logEvent(eventName, null)
    }

    /**
     * Tracks a screen view without a class name
     */
    @JvmStatic
    fun trackScreenView(screenName: String) = trackScreenView(screenName, null)

    interface Categories {
        companion object {
            const val TimePerQuestion = "Time_Per_Question"
            const val Render = "Render"
            const val NETWORK_REQUEST = "NetworkRequest"
            const val APP_SUCCESS = "AppSuccess_"
            const val APP_ERROR = "AppError_"
            const val USER_ACTION = "UserAction_"
            const val INTERNAL_ERROR = "InternalError_"
            const val PhoneHome = "PhoneHome"
        }
    }

    interface Actions {
        companion object {
            const val STATUS_BAR = "StatusBar_"
            const val INTERNAL_ALERT = "InternalAlert_"
            const val SUBMISSION_ERROR = "SubmissionError_"
            const val SUBMISSION_SUCCESS = "SubmissionSuccess_"
            const val LOADING_ERROR = "LoadingError_"
            const val USER_REPORT_TYPE_SELECTION = "UserReportTypeSelection_"
            const val USER_REPORT_TYPE_RESELECTION = "UserReportTypeReSelection_"
            const val FORCED_LOGOUT = "forced_logout"
            const val PUSH_FORM = "open_form_push"
        }
    }

    interface Labels {
        companion object {
            /**
             * The "%d" placeholder must be filled by a format call before this is used as a label.
             */
            const val FETCH_ATHLETES = "organisations/%d/athletes"
            const val MUSCULOSKELETAL_QUESTIONNAIRE_SUBMITTED_OK =
                "musculoskeletal_questionnaire_submitted_OK"
            const val MUSCULOSKELETAL_QUESTIONNAIRE_SUBMITTED_ERROR =
                "musculoskeletal_questionnaire_submitted_Error"
            const val MUSCULOSKELETAL_QUESTIONNAIRE_LOADING_ERROR =
                "musculoskeletal_questionnaire_loading_Error"
            const val MUSCULOSKELETAL_QUESTIONNAIRE_SELECTED =
                "MUSCULOSKELETAL_questionnaire_selected"
            const val FORM_TEMPLATE_SELECTION = "form_selected"
            const val REQUESTED_GAME_RPE_SUBMITTED_OK = "requested_game_rpe_submitted_OK"
            const val REQUESTED_GAME_RPE_SUBMITTED_ERROR = "requested_game_rpe_submitted_Error"
            const val REQUESTED_GAME_RPE_LOADING_ERROR = "requested_game_rpe_loading_Error"
            const val REQUESTED_SESSION_SUBMITTED_OK = "requested_session_submitted_OK"
            const val REQUESTED_SESSION_SUBMITTED_ERROR = "requested_session_submitted_Error"
            const val REQUESTED_SESSION_LOADING_ERROR = "requested_session_loading_Error"
            const val MANUAL_SESSION_SUBMITTED_OK = "manual_session_submitted_OK"
            const val MANUAL_SESSION_SUBMITTED_ERROR = "manual_session_submitted_Error"
            const val MANUAL_SESSION_LOADING_ERROR = "manual_session_loading_Error"
            const val WELLBEING_QUESTIONNAIRE_SUBMITTED_OK = "wellbeing_questionnaire_submitted_OK"
            const val WELLBEING_QUESTIONNAIRE_SUBMITTED_ERROR = "wellbeing_questionnaire_submitted_Error"
            const val WELLBEING_QUESTIONNAIRE_LOADING_ERROR = "wellbeing_questionnaire_loading_Error"
            const val WELLBEING_QUESTIONNAIRE_SELECTED = "wellbing_questionnaire_selected"
            const val SQUAD_SELECTED = "squad_selected"
            const val DYNAMIC_FORM_SELECTED = "dynamic_form_selected"
            const val GETTING_GAME_RPES_ERROR = "getting_game_rpes_Error"
            const val KIOSK_MUSCULOSKELETAL = "Musculoskeletal"
            const val KIOSK_EXIT = "Exit"
            const val KIOSK_TIMEOUT = "Timeout"
            const val KIOSK_WELLBEING = "Well-Being"
            const val KIOSK_PROCEED = "Proceed"
            const val ATHLETES_LOADING_ERROR = "athletes_loading_Error"
            const val FORM_TEMPLATE_FETCH_ERROR = "form_template_fetch_error"
            const val REQUESTED_GAME_RPE_FLOW_BEGAN = "requested_game_rpe_flow_began"
            const val REQUESTED_SESSION_FLOW_BEGAN = "requested_session_flow_began"
            const val MANUAL_SESSION_FLOW_BEGAN = "manual_session_flow_began"
            const val PUSH_OPENED = "push_opened"
            const val FORCED_LOGOUT_ERROR = "forced_logout_Error"
            const val REFRESH_SESSION_ERROR = "refresh_session_error"
            const val REFRESH_SESSION_UNAUTHORIZED = "refresh_session_unauthorized"
            const val REFRESH_ATHLETE_LIST = "refresh_athlete_list"
            const val GETTING_INCOMPLETE_SESSIONS_ERROR = "getting_incomplete_sessions_Error"
            const val FETCH_INCOMPLETE_TRAINING_SESSIONS_FOR_USER = "fetchIncompleteTrainingSessionsForUser"
            const val GAMES = "games"
            const val TRAINING_SESSIONS = "training_sessions"
            const val FETCH_TRAINING_SESSION_TYPES = "organisations/%d/training_session_types"
            const val COMPLETED_QUESTIONNAIRE = "organisations/%d/completed_questionnaires"

        }
    }

    interface AnalyticsCustomDimensions {
        companion object {
            /**
             * The number of each dimension constant is appended directly to this prefix to form
             * the user property name.
             */
            const val PREFIX = "&cd"
            const val ORGANIZATIONS = 1
            const val SQUADS = 2
        }
    }

    interface MetadataKeys {
        companion object {
            const val QUESTION_COUNT = "questionsCount"
            const val ERROR_MESSAGE = "exceptionMessage"
            const val NAME = "name"
            const val SQUAD = "squad"
            const val ORG = "organisation"
            const val USER_TYPE = "user_type"
            const val FORM_FIELD_COUNT = "formFieldCount"
            const val CUSTOM_ATTRIBUTES = "custom_attributes"
            const val EVENT_NAME = "event_name"
            const val ORG_ID = "org_id"
            const val ATTENDED = "attended"
            const val FORM_ID = "form_id"
            const val ERROR = "error"
        }
    }

    interface MetadataValues {
        companion object {
            const val USER_TYPE_ATHLETES = "Athletes"
            const val YES = "Yes"
            const val NO = "No"
            const val ONE = "1"
        }
    }

    interface DurationLabels {
        companion object {
            const val MUSCULOSKELETAL_QUESTIONNAIRE = "KMLMusculoskeletalQuestionnaire"
            const val WELLBEING_QUESTIONNAIRE = "KMLWellbeingQuestionnaire"

        }
    }
}
