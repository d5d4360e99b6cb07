/*
 * Holds the signed-in athlete user in memory, backs it with a database row and publishes it
 * through an RxJava BehaviorSubject of NullableBox, so observers can tell "not loaded yet"
 * (NOT_SET) apart from "loaded, no user" (SET with a null value). Construction launches a
 * coroutine that loads the stored user. Login merges parsed session data, persists it with the
 * token and auth result, then emits. Logout wipes the user row, downloads, reminders, token,
 * accounts and preferences before emitting an empty SET box. Squad selection and avatar URL live
 * in a private SharedPreferences file, and squad changes are pushed on a separate subject.
 */
package com.talsatec.athlete.login

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteConstraintException
import com.talsatec.athlete.account.TsoAuthManager
import com.talsatec.athlete.common.AthleteFeatureFlag
import com.talsatec.athlete.common.account.AccountHelper
import com.talsatec.athlete.usecase.DeleteAllRemindersUseCase
import com.talsatec.chat.data.IUserTypeManager
import com.talsatec.chat.models.UserType
import com.talsatec.data.common.AppDatabaseController
import com.talsatec.data.common.login.UserSessionController
import com.talsatec.data.common.model.Organisation
import com.talsatec.data.common.model.Session
import com.talsatec.data.common.model.Squad
import com.talsatec.data.common.model.User
import com.talsatec.feature.videos.usecase.DeleteAllDownloadedVideosUseCase
import com.talsatec.network.analytics.usecase.LogOutUserAnalyticsUseCase
import com.talsatec.network.analytics.usecase.SignInUserAnalyticsUseCase
import com.talsatec.network.api.session.model.TsoAuthResult
import com.talsatec.network.common.api.ApiProvider
import com.talsatec.network.common.api.NullableBox
import com.talsatec.network.featureflag.FeatureFlagManager
import com.talsatec.views.login.data.LoginResult
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject
import io.reactivex.subjects.Subject
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import timber.log.Timber

/**
 * Acts as the provider of userBoxSubject to ApiProvider through nullableBoxSubject.
 */
class UserManager @Inject internal constructor(
    private val dispatcher: CoroutineDispatcher,
    private val context: Context,
    private val appDatabaseController: AppDatabaseController,
    private val tsoAuthManager: TsoAuthManager,
    private val userSessionController: UserSessionController,
    private val featureFlagManager: FeatureFlagManager,
    private val accountHelper: AccountHelper,
    private val deleteAllDownloadedVideosUseCase: DeleteAllDownloadedVideosUseCase,
    private val deleteAllRemindersUseCase: DeleteAllRemindersUseCase,
    private val signInUserAnalyticsUseCase: SignInUserAnalyticsUseCase,
    private val logOutUserAnalyticsUseCase: LogOutUserAnalyticsUseCase,
    userTypeManager: IUserTypeManager,
) : ApiProvider.NullableBoxSubjectProvider<User> {

    /**
     * Runs the database load and logout work off the caller's thread on the injected dispatcher.
     */
    private val scope = CoroutineScope(dispatcher)
    private val mainScope = MainScope()
    private val disposables = CompositeDisposable()

    /**
     * Starts NOT_SET so that userBoxAsync waits until the first database load or login marks it
     * SET.
     */
    private var nullableUser: NullableBox<User> = NullableBox(null, NullableBox.State.NOT_SET)
    /**
     * A BehaviorSubject replays the latest box to new subscribers, so userBoxAsync resolves at
     * once if a SET box was already emitted.
     */
    val userBoxSubject: BehaviorSubject<NullableBox<User>> = BehaviorSubject.create()

    /**
     * A PublishSubject does not replay, so only subscribers present when the squad id is set
     * receive it.
     */
    val selectedSquadChangeSubject: Subject<Int> = PublishSubject.create()

    override fun nullableBoxSubject(): Subject<NullableBox<User>> = userBoxSubject

    /**
     * initUser only launches the load, so user can still be null right after construction.
     */
    init {
        initUser()
        userTypeManager.setUserType(UserType.ATHLETE)
    }

    /**
     * Null means either not loaded yet or loaded with no user; the private setter always marks the
     * box SET.
     */
    var user: User?
        get() = when (nullableUser.state) {
            NullableBox.State.NOT_SET -> null
            NullableBox.State.SET -> nullableUser.value
        }
        private set(value) {
            nullableUser = NullableBox(value, NullableBox.State.SET)
        }

    /**
     * Throws whenever user is null, including before the initial load finishes.
     */
    @Throws(NullPointerException::class)
    fun requireUser() = user ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Asynchronously retrieves the user.
     * The difference between this and [requireUser] is that this function will
     * suspend the coroutine when the user is not set and retrieve it once it is available,
     * whereas [requireUser] will throw if the user is not set.
     */
    suspend fun userBoxAsync(): NullableBox<User> {
        // The first SET box completes the SingleSubject. A SET box holding null, as emitted after
        // logout, also completes it, so callers can receive a box with no user.
        val single = SingleSubject.create<NullableBox<User>>()
        disposables.add(
            userBoxSubject
                .filter { it.state == NullableBox.State.SET }
                .subscribe(
                    { user -> single.onSuccess(user) },
                    { error -> single.onError(error) }
                )
        )
        return single.await()
    }

    private fun initUser() = scope.launch {
        // Skips the load if a login already marked the box SET before this coroutine ran.
        if (nullableUser.state == NullableBox.State.NOT_SET) {
            nullableUser = NullableBox(appDatabaseController.userDao.getUser(), NullableBox.State.SET)
            // Feature flags are initialised only when the database actually held a user.
            nullableUser.value?.let(::initFeatureFlagManager)
            // The emission is posted to the main thread, so subscribers see it after the database
            // read.
            mainScope.launch { userBoxSubject.onNext(nullableUser) }
        }
    }

    suspend fun login(
        authToken: String?,
        loginData: String,
        tsoAuthResult: TsoAuthResult?
    ): LoginResult = withContext(dispatcher) {
        // A session without an athlete returns the staff-credentials error before anything is
        // stored.
        val session = userSessionController.parseSessionData(loginData)
        if (session.athlete == null) {
            LoginResult.ERROR_STAFF_CREDENTIALS
        } else {
            handleUserLogin(session, authToken, tsoAuthResult)
        }
    }

    /**
     * Use [login] unless you have already parsed the session and need to use it elsewhere.
     */
    fun handleUserLogin(
        session: Session,
        authToken: String?,
        tsoAuthResult: TsoAuthResult?
    ): LoginResult {
        // A session without a user returns ERROR_GENERAL with no state changed. When an athlete is
        // present, its ids, organisations and privacy policies replace the user's, and null
        // policies become an empty list.
        session.user?.let { user ->
            val userWithPrivacyPolicies = session.athlete?.let {
                user.copy(
                    userId = it.userId,
                    id = it.id,
                    organisations = it.organisations,
                    privacyPolicies = it.privacyPolicies ?: emptyList()
                )
            } ?: user

            // store the user in memory
            nullableUser = NullableBox(userWithPrivacyPolicies, NullableBox.State.SET)
            // store the user object
            try {
                // If the upsert hits a constraint, the row is replaced by deleting and reinserting
                // the same user.
                appDatabaseController.userDao.upsert(userWithPrivacyPolicies)
            } catch (ex: SQLiteConstraintException) {
                appDatabaseController.userDao.delete(userWithPrivacyPolicies)
                appDatabaseController.userDao.insert(userWithPrivacyPolicies)
            }
            // Feature flags are initialised here only when a token is supplied.
            authToken?.let {
                // store the token
                userSessionController.storeAuthToken(it)
                initFeatureFlagManager(userWithPrivacyPolicies)
            }

            // update the tso model
            tsoAuthResult?.let(tsoAuthManager::onTsoAuthResult)
                ?: tsoAuthManager.updateTsoAuth(null)

            // broadcast the user
            userBoxSubject.onNext(nullableUser)

            // Picks the first squad only when nothing is selected yet. For example, squads [7, 9]
            // with stored -1 store 7 and emit it on selectedSquadChangeSubject; a stored 9 is
            // kept.
            val availableSquad = squads.firstOrNull()?.takeIf { currentlySelectedSquadId == INVALID_ID }
            availableSquad?.let { squad ->
                currentlySelectedSquadId = squad.id
            }

            // The analytics id comes from the session user's id, not from the merged athlete id.
            signInUserAnalyticsUseCase.invoke(id = user.id.toString())
            return LoginResult.SUCCESS
        } ?: return LoginResult.ERROR_GENERAL
    }

    fun logout() = scope.launch {
        // Local data is cleared before the emission, so observers receive the SET box with a null
        // value.
        clearLocalData()
        logOutUserAnalyticsUseCase.invoke()

        mainScope.launch {
            userBoxSubject.onNext(nullableUser)
        }
    }

    private suspend fun clearLocalData() {
        // The row is deleted while the in-memory user is still available, before it is replaced by
        // the empty box.
        nullableUser.value?.let { user ->
            appDatabaseController.userDao.delete(user)
        }
        nullableUser = NullableBox(null, NullableBox.State.SET)
        deleteAllDownloadedVideosUseCase()
        deleteAllRemindersUseCase()

        userSessionController.clearAuthToken()
        accountHelper.deleteAccounts()
        // Removes the squad, org and avatar keys, so the selected squad reads back as INVALID_ID.
        clearSquadAndOrgSharedPrefs()
    }

    /**
     * Organisation names are passed as the user's orgs together with every athlete flag.
     */
    private fun initFeatureFlagManager(user: User) = featureFlagManager.initWithUser(
        userId = user.userId,
        userType = FeatureFlagManager.UserType.Athlete,
        userOrgs = user.organisations.map { it.name },
        featureFlagList = AthleteFeatureFlag.ALL_FLAGS
    )

    /**
     * Empty when no user is set or after logout.
     */
    val organisations: List<Organisation> get() = user?.organisations ?: emptyList()

    /**
     * Organisations with null squad lists are skipped. For example, org A with squads [1, 2] and
     * org B with null give [1, 2].
     */
    val squads: List<Squad> get() = organisations
        .mapNotNull { it.squads }
        .flatten()

    fun hasMultipleSquads() = squads.size > 1
    fun hasSingleSquad() = squads.size == 1

    /**
     * Matches on orgId rather than id.
     */
    fun getOrganisationById(id: Int): Organisation? = user
        ?.organisations
        ?.firstOrNull { it.orgId == id }


    fun getSquadById(id: Int): Squad? = squads.firstOrNull { it.id == id }

    /**
     * Updates only the in-memory user, not the database row. It does nothing when no user is set.
     * The URL is also saved to preferences, where userAvatarUrl reads it until logout removes it.
     */
    fun setUserAvatarUrl(avatarUrl: String?) {
        user?.let {
            user = it.copy(avatarURL = avatarUrl)
            val editor: SharedPreferences.Editor = sharedPreferences().edit()
            editor.putString(SHARED_PREF_KEY_AVATAR_URL, avatarUrl)
            editor.apply()
        }
    }

    val userAvatarUrl: String? get() = sharedPreferences().getString(SHARED_PREF_KEY_AVATAR_URL, null)

    /**
     * Follows the selected squad's organisationId. It gives -1 when the stored squad id matches no
     * current squad.
     */
    val currentlySelectedOrgId: Int get() {
        return currentlySelectedSquad?.organisationId ?: INVALID_ID
    }

    /**
     * Read from preferences on each access. apply updates the in-memory preferences immediately
     * and writes to disk later, so the emitted id is already readable.
     */
    var currentlySelectedSquadId: Int
        get() = sharedPreferences().getInt(SHARED_PREF_KEY_CURRENT_SQUAD_ID, INVALID_ID)
        set(squadId) {
            val editor: SharedPreferences.Editor = sharedPreferences().edit()
            editor.putInt(SHARED_PREF_KEY_CURRENT_SQUAD_ID, squadId)
            editor.apply()
            selectedSquadChangeSubject.onNext(squadId)
        }

    val currentlySelectedSquad: Squad? get() = getSquadById(currentlySelectedSquadId)

    /**
     * Create a hashmap, key: the squad details, value: the organisation details.
     * To do this, go over the list of organisations and their squads,
     * adding an entry for each squad pointing to its organisation.
     * E.g:
     * if the organisations Pie Corp and Sky Corp had the squads PC1, PC2, SC1
     * the eventual hashmap would be
     * {PC1: PieCorp,
     * PC2: PieCorp,
     * SC1; SkyCorp }
     * Where the key values (the items on the left representing the squads)
     * are squad objects with athletes list set to an empty list.
     */
    fun getSquadAndOrgHashMap(): HashMap<Squad, Organisation> {
        // Each squad is copied with an empty athletes list before being used as a key. Squads that
        // are equal after the copy keep only the last organisation visited.
        val hashMap: HashMap<Squad, Organisation> = HashMap()
        organisations.forEach { org ->
            org.squads?.forEach { squad ->
                hashMap[squad.copy(athletes = emptyList())] = org
            }
        }
        return hashMap
    }

    /**
     * Removes the policy with the given id. A null policy list stays null.
     */
    fun updatePrivacyPolicyList(privacyPolicyId: Int) {
        user?.let { user ->
            val updatedUser = user.copy(privacyPolicies = user.privacyPolicies?.filter { it.id != privacyPolicyId })
            try {
                appDatabaseController.userDao.update(updatedUser)
            } catch (ex: SQLiteConstraintException) {
                // The failure is only logged; the in-memory user below is updated anyway.
                Timber.e(ex, "Error updating User")
            }
            this.user = updatedUser
        }
    }

    private fun clearSquadAndOrgSharedPrefs() {
        val editor: SharedPreferences.Editor = sharedPreferences().edit()
        editor.remove(SHARED_PREF_KEY_CURRENT_SQUAD_ID)
        editor.remove(SHARED_PREF_KEY_CURRENT_ORG_ID)
        editor.remove(SHARED_PREF_KEY_AVATAR_URL)
        editor.apply()
    }

    /**
     * Checks only whether a token is stored, not whether a user is loaded.
     */
    fun hasActiveToken() = userSessionController.getAuthToken() != null

    private fun sharedPreferences(): SharedPreferences {
        // Opened on each call with MODE_PRIVATE, so only this app can read the file.
        return context.getSharedPreferences(SQUAD_AND_ORG_SHARED_PREF_FILE, Context.MODE_PRIVATE)
    }

    val userId: Int get() = user?.id ?: INVALID_ID

    companion object {
        private const val SQUAD_AND_ORG_SHARED_PREF_FILE = "SQUAD_AND_ORG_SHARED_PREF_FILE"
        private const val SHARED_PREF_KEY_CURRENT_SQUAD_ID = "SHARED_PREF_KEY_CURRENT_SQUAD_ID"
        private const val SHARED_PREF_KEY_CURRENT_ORG_ID = "SHARED_PREF_KEY_CURRENT_ORG_ID"
        private const val SHARED_PREF_KEY_AVATAR_URL = "SHARED_PREF_KEY_AVATAR_URL"
        /**
         * Sentinel returned when no squad, organisation or user id is available.
         */
        const val INVALID_ID = -1
    }
}
