/*
 * Hosts a bottom navigation bar that swaps one fragment at a time into a single container, with a
 * legacy toolbar shown only when a title is passed. Screens are chosen from four sources: nav bar
 * taps, effects collected from HomeViewModel, extras of the launching Intent read on first
 * creation, and results delivered to onActivityResult; each of them ends in showFragment.
 * initNavbar, called from onCreate, opens three Rx subscriptions that onDestroy disposes. Feature
 * flag changes toggle the calendar and messaging items, while user or squad changes re-run
 * homeViewModel.initData.
 */
package com.talsatec.athlete.home.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStarted
import com.talsatec.athlete.common.AthleteFeatureFlag
import com.talsatec.athlete.common.chat.IChatFileProvider
import com.talsatec.athlete.common.privacypolicy.PrivacyPolicyActivity
import com.talsatec.athlete.common.pushnotifications.PushNotificationConstants
import com.talsatec.athlete.forms.data.network.model.FormData
import com.talsatec.athlete.forms.interfaze.ILaunchFormHandler
import com.talsatec.athlete.forms.ui.fragment.FormsListFragment
import com.talsatec.athlete.forms.ui.fragment.FormsListFragment.Companion.InitialTab
import com.talsatec.athlete.home.databinding.ActivityMainNavBarHostBinding
import com.talsatec.athlete.home.interfaze.model.IUserBoxSubjectProvider
import com.talsatec.athlete.home.model.HomeEffect
import com.talsatec.athlete.home.ui.fragment.HomeFragment
import com.talsatec.athlete.home.ui.fragment.MoreFragment
import com.talsatec.athlete.home.viewmodel.HomeViewModel
import com.talsatec.chat.token.KMLChatPushClient
import com.talsatec.chat.ui.fragments.ChannelListFragment
import com.talsatec.chat.viewmodel.ChannelListViewModel
import com.talsatec.chat.viewmodel.ChannelListViewModelFactory
import com.talsatec.feature.calendar.ui.CalendarFragment
import com.talsatec.network.api.graphql.permissions.PermissionsInterface
import com.talsatec.network.api.graphql.permissions.PermissionsRequest
import com.talsatec.network.common.INetworkHelper
import com.talsatec.network.common.api.IApolloClientProvider
import com.talsatec.network.featureflag.FeatureFlagManager
import com.talsatec.athlete.home.R
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class MainNavBarHostActivity : Hilt_MainNavBarHostActivity() {

    @Inject
    lateinit var networkHelper: INetworkHelper

    @Inject
    lateinit var userBoxSubjectProvider: IUserBoxSubjectProvider

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var chatFileProvider: IChatFileProvider

    @Inject
    lateinit var channelListViewModelFactory: ChannelListViewModelFactory

    @Inject
    lateinit var launchFormHandler: ILaunchFormHandler

    @Inject
    lateinit var apolloClientProvider: IApolloClientProvider

    /**
     * Activity-scoped, so the same instance survives configuration changes and is shared by every
     * effect collection.
     */
    internal val homeViewModel: HomeViewModel by viewModels()

    private lateinit var viewBinding: ActivityMainNavBarHostBinding
    /**
     * These three are assigned only in initNavbar; onDestroy disposes them unconditionally, so
     * initNavbar must keep running in onCreate before anything can end the activity.
     */
    private lateinit var featureFlagSubjectDisposable: Disposable
    private lateinit var userBoxSubjectDisposable: Disposable
    private lateinit var selectedSquadIdSubjectDisposable: Disposable
    /**
     * Collects the legacy form success subscriptions; onDestroy calls clear, which disposes them
     * and leaves the container reusable.
     */
    private val disposables = CompositeDisposable()

    // Handle back-press with custom navigation.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Back from any non-home screen returns to a fresh HomeFragment and re-selects the home
        // item; back on home closes the activity.
        override fun handleOnBackPressed() {
            // The container is only ever filled by replace, so the first fragment in the manager
            // is taken as the screen currently shown.
            if (supportFragmentManager.fragments.first() !is HomeFragment) {
                showFragment(HomeFragment.newInstance())
                viewBinding.bottomNavigation.setSelectedItemId(R.id.nav_bar_home)
            } else {
                this@MainNavBarHostActivity.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initNavbar and any showFragment call, since both read
        // views from it.
        viewBinding = ActivityMainNavBarHostBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Initialize the bottom navigation view.
        initNavbar()
        // Applies the flags' current values now; the subscription in initNavbar only reacts when
        // flagChangeSubject emits.
        refreshNavBarItemVisibility()

        // Handles back-press navigation.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // Effects are collected only while at least STARTED; collection is cancelled on stop and
        // restarted on the next start, so fragment changes are not requested while stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.homeEffect.collect { effect ->
                    when (effect) {
                        is HomeEffect.ShowMessaging -> showChatFragment()
                        is HomeEffect.ShowCalendar -> showCalendarFragment()
                        is HomeEffect.ShowQuickAction -> showFormsListFragment(effect.initialTab)
                        is HomeEffect.ShowPrivacyPolicy -> {
                            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing PrivacyPolicyActivity in
                            // the task and clears the activities above it, instead of stacking
                            // another copy.
                            val intent =
                                Intent(baseContext, PrivacyPolicyActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                }
                            startActivity(intent)
                        }
                    }
                }
            }
        }

        // Request notification permission for PUSH notifications.
        requestPostNotificationPermission()
        // A null bundle means a fresh start; on recreation the FragmentManager restores the
        // previous fragment itself, so nothing is shown here.
        if (savedInstanceState == null) {
            val fragmentShown = processNotificationIntent()

            // Show default view
            if (!fragmentShown) {
                showFragment(HomeFragment.newInstance())
            }
        } else if (supportFragmentManager.findFragmentById(R.id.fragment_container) is CalendarFragment) {
            setToolbarTitle(getString(com.talsatec.athlete.common.R.string.calendar))
        }
    }

    /**
     * Disposing stops the flag, user and squad callbacks from touching the destroyed activity's
     * views and view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        featureFlagSubjectDisposable.dispose()
        userBoxSubjectDisposable.dispose()
        selectedSquadIdSubjectDisposable.dispose()
        disposables.clear()
    }

    /**
     * Receives results from forms started with the deprecated startActivityForResult API.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored, so the current screen stays as it is.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // A null data Intent or a missing extra (INVALID_CODE, -1) matches neither branch, so
        // nothing happens.
        when (data?.getIntExtra(RESULT_QUESTIONNAIRE_SUBMISSION, INVALID_CODE)) {
            RESULT_TRAINING_SESSION_POST_SUCCESS_CODE -> {
                // I get here if legacy form was successful
                showFormsListFragment()
            }

            RESULT_QUESTIONNAIRE_POST_SUCCESS_CODE -> {
                // I get here if legacy form was successful, with a warning
                val warningMessage =
                    data?.getStringExtra(RESULT_QUESTIONNAIRE_WARNING)
                // warningMessage is null when the extra is absent; it is passed on as is.
                showLegacyFormSuccess(warningMessage, InitialTab.Medical)
            }
        }
    }

    /**
     * Sets up the item listener and the three Rx subscriptions; it is called once, from onCreate.
     */
    private fun initNavbar() {
        viewBinding.bottomNavigation.apply {
            // Clearing the tint list draws item icons in their own colours instead of the view's
            // tint.
            this.itemIconTintList = null
            // Returning true marks the tapped item as selected; false for an unknown id leaves the
            // selection unchanged.
            this.setOnItemSelectedListener { item ->
                when (item.itemId) {
                    R.id.nav_bar_home -> {
                        showFragment(HomeFragment.newInstance())
                        true
                    }

                    R.id.nav_bar_schedule -> {
                        showCalendarFragment()
                        true
                    }

                    R.id.nav_bar_forms -> {
                        showFormsListFragment()
                        true
                    }

                    R.id.nav_bar_messaging -> {
                        showChatFragment()
                        true
                    }

                    R.id.nav_bar_more -> {
                        showFragment(MoreFragment.newInstance())
                        true
                    }

                    else -> false
                }
            }
        }

        // Listen to feature flag updates so as to update navigation bar items visibility.
        featureFlagSubjectDisposable = featureFlagManager.flagChangeSubject
            .subscribe(
                { refreshNavBarItemVisibility() },
                { e: Throwable -> Timber.e(e, "Error observing feature flag updates") }
            )

        // Listen to user changes so as to update data
        userBoxSubjectDisposable = userBoxSubjectProvider.userBoxSubject
            .subscribe(
                { box ->
                    val atsUser = box.value
                    // An emission with no user is ignored, so data is reloaded only for a present
                    // user.
                    if (atsUser != null) {
                        homeViewModel.initData()
                    }
                },
                { e: Throwable -> Timber.e(e, "Error observing User updates") }
            )

        // Listen to squad changes so as to update data, unless no squad is selected (-1)
        selectedSquadIdSubjectDisposable = userBoxSubjectProvider.selectedSquadChangeSubject
            .subscribe(
                { integer ->
                    if (integer != -1) {
                        // Example: an emission of 12 reloads home data, while -1 is skipped.
                        homeViewModel.initData()
                    }
                },
                { e: Throwable -> Timber.e(e, "Error observing squad change") }
            )
    }

    /**
     * findItem with ?. skips a menu item that is missing from the menu, so a menu without it does
     * not crash here.
     */
    private fun refreshNavBarItemVisibility() {
        val bottomNav = viewBinding.bottomNavigation
        val menu = bottomNav.menu
        menu.findItem(R.id.nav_bar_schedule)?.isVisible =
            featureFlagManager.isFlagActive(AthleteFeatureFlag.ATHLETE_CALENDAR)
        menu.findItem(R.id.nav_bar_messaging)?.isVisible =
            featureFlagManager.isFlagActive(AthleteFeatureFlag.ATHLETE_CHAT)
    }

    /**
     * Delegate method to show the [fragment].
     */
    private fun showFragment(fragment: Fragment, toolbarTitle: String? = null) {
        // withStarted suspends until the lifecycle reaches STARTED, so commitNow, which runs the
        // transaction synchronously, never runs after state is saved. When this is called from
        // onCreate, the replace waits until onStart.
        lifecycleScope.launch {
            withStarted {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.fragment_container, fragment)
                    commitNow()
                }
            }
        }
        // Runs immediately, not inside withStarted, so the title can change before the fragment
        // swap actually commits.
        setToolbarTitle(toolbarTitle)
    }

    /**
     * A null title hides the toolbar, so every showFragment call without a title hides it.
     */
    private fun setToolbarTitle(titleText: String? = null) {
        viewBinding.toolbarLegacy.apply {
            if (titleText != null) {
                visibility = View.VISIBLE
                title = titleText
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Asks the [CalendarFragment] to be displayed in the active container.
     */
    internal fun showCalendarFragment() {
        // Update the current selected navigation bar item.
        viewBinding.bottomNavigation.menu.findItem(R.id.nav_bar_schedule).isChecked = true

        // Squad and org ids are read once, at the time of the call, and baked into the fragment's
        // arguments.
        val fragment = CalendarFragment.newInstance(
            userBoxSubjectProvider.currentlySelectedSquadId,
            userBoxSubjectProvider.currentlySelectedOrgId
        )
        val title = getString(com.talsatec.athlete.common.R.string.calendar)
        showFragment(fragment, title)
    }

    /**
     * Asks the [ChannelListFragment] to be displayed in the active container.
     */
    private fun showChatFragment(channelId: String? = null) {
        // The delegate is created on each call, but viewModels resolves an activity-scoped
        // instance keyed by class, so the factory only builds the view model the first time.
        val channelListViewModel: ChannelListViewModel by viewModels {
            ChannelListViewModel.provideFactory(
                channelListViewModelFactory,
                KMLChatPushClient.ATHLETE
            )
        }

        val title = getString(com.talsatec.athlete.common.R.string.messaging)
        val orgId = userBoxSubjectProvider.currentlySelectedOrgId
        // userId is converted with toString because the fragment takes the id as a String.
        val currentUserId = userBoxSubjectProvider.userId.toString()

        // Read on every call, so a flag change applies the next time chat is opened.
        val useNewMessagingUiFlowFF =
            featureFlagManager.isFlagActive(AthleteFeatureFlag.ATHLETE_MOBILE_USE_NEW_MESSAGING_UI_FLOW)

        val fragment = ChannelListFragment.newInstance(
            headerTitle = title,
            orgId = orgId,
            uriAuthority = chatFileProvider.uriContentAuthority,
            useNewUiFlow = useNewMessagingUiFlowFF,
            channelIdToOpen = channelId,
            userId = currentUserId
        )
        // initChat runs each time chat is shown, using the org selected at that moment.
        channelListViewModel.initChat(userBoxSubjectProvider.currentlySelectedOrgId)
        // Chat reads the messaging permissions (direct message, channel, admin) from UserPermissionController.
        PermissionsRequest(apolloClientProvider.apolloClient(), object : PermissionsInterface {
            // All three outcome callbacks do nothing, so showing chat does not wait for the
            // permission request, and its errors are not reported here.
            override fun onPermissionsRequestSuccessful() = Unit
            override fun onPermissionsRequestError() = Unit
            override fun onPermissionsRequestUnauthorized() = Unit
        }).getUserPermissions()

        // Update the current selected navigation bar item.
        viewBinding.bottomNavigation.menu.findItem(R.id.nav_bar_messaging).isChecked = true

        // No title is passed, so the legacy toolbar is hidden; the chat header comes from
        // headerTitle instead.
        showFragment(fragment)
    }

    /**
     * Requests the [ILaunchFormHandler] to show the legacy form success screen using the provided
     * [warningMessage], then shows the forms list on the [initialTab].
     */
    private fun showLegacyFormSuccess(
        warningMessage: String? = null,
        initialTab: InitialTab,
    ) {
        // The forms list on initialTab is shown only when the handler's stream succeeds; on error
        // it is only logged and the success screen stays.
        lifecycleScope.launch {
            val disposable: Disposable = launchFormHandler.showLegacyFormSuccess(
                activity = this@MainNavBarHostActivity,
                frameLayoutId = R.id.fragment_container,
                warningMessage = warningMessage
            ).subscribe(
                { showFormsListFragment(initialTab) },
                { e ->
                    Timber.e(e, "Error when showing legacy form Success Fragment")
                }
            )
            // Adding the subscription to disposables lets onDestroy clear it if the activity ends
            // first.
            disposables.add(disposable)
        }
    }

    /**
     * Method to request the [FormsListFragment] to be shown.
     */
    internal fun showFormsListFragment(initialTab: InitialTab? = null) {
        // Update the current selected navigation bar item.
        viewBinding.bottomNavigation.menu.findItem(R.id.nav_bar_forms).isChecked = true

        // A null initialTab leaves the choice of tab to FormsListFragment.
        showFragment(FormsListFragment.newInstance(initialTab = initialTab))
    }

    private fun requestPostNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); on older
        // versions no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            checkSelfPermission(
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), RESULT_CODE_PERMISSIONS)
        }
    }

    /**
     * Show the targeted fragment depending on the [PushNotificationConstants.HomeEntryMode] linked to the notification.
     * The boolean returned value indicates when a fragment has been successfully shown.
     */
    private fun processNotificationIntent(): Boolean {
        // Without the entry-mode extra the method returns false and onCreate falls back to
        // HomeFragment.
        if (intent.hasExtra(PushNotificationConstants.EXTRA_HOME_ENTRY_MODE)) {
            // API 33 offers a type-checked getSerializableExtra; older versions use the deprecated
            // call and an explicit cast.
            val homeEntryMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    PushNotificationConstants.EXTRA_HOME_ENTRY_MODE,
                    PushNotificationConstants.HomeEntryMode::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(PushNotificationConstants.EXTRA_HOME_ENTRY_MODE) as PushNotificationConstants.HomeEntryMode
            }
            // A null or unlisted mode is only logged and falls through to return false, so home is
            // shown.
            when (homeEntryMode) {
                // The channel id may be null when the extra is absent; chat then opens on its
                // channel list.
                PushNotificationConstants.HomeEntryMode.CHAT_PUSH -> {
                    showChatFragment(
                        channelId = intent.getStringExtra(
                            "EXTRAS_KEY_CHANNEL_ID_TO_OPEN"
                        )
                    )
                    return true
                }

                // The forms list is shown first, so a launched form opens over it.
                PushNotificationConstants.HomeEntryMode.FORM_PUSH -> {
                    showFormsListFragment(initialTab = InitialTab.Medical)
                    // The -1 default turns a missing extra into null. Example: an extra of 42
                    // launches Questionnaire(42L), while no extra launches nothing.
                    val formId = intent.getIntExtra(
                        PushNotificationConstants.EXTRA_FORM_TEMPLATE_ID,
                        INVALID_TEMPLATE_ID
                    )
                        .takeIf { it != INVALID_TEMPLATE_ID }
                    if (formId != null) {
                        // The launch runs in lifecycleScope, so it is cancelled if the activity is
                        // destroyed first.
                        lifecycleScope.launch {
                            launchFormHandler.launchForm(
                                activity = this@MainNavBarHostActivity,
                                formId = FormData.FormId.Questionnaire(formId.toLong())
                            )
                        }
                    }
                    return true
                }

                else -> Timber.w("Home entry mode was not handled")
            }
        }
        return false
    }
}

/**
 * Sentinel for a missing form template id extra; it must differ from every real template id.
 */
private const val INVALID_TEMPLATE_ID = -1

/**
 * Extra keys read from the result Intent in onActivityResult.
 */
private const val RESULT_QUESTIONNAIRE_SUBMISSION = "RESULT_QUESTIONNAIRE_SUBMISSION"
private const val RESULT_QUESTIONNAIRE_WARNING = "RESULT_QUESTIONNAIRE_WARNING_MESSAGE"
/**
 * These result codes are matched against the RESULT_QUESTIONNAIRE_SUBMISSION extra, not against
 * onActivityResult's requestCode, so they do not clash with RESULT_CODE_PERMISSIONS.
 */
private const val RESULT_TRAINING_SESSION_POST_SUCCESS_CODE = 1
private const val RESULT_QUESTIONNAIRE_POST_SUCCESS_CODE = 2
private const val RESULT_CODE_PERMISSIONS = 1

/**
 * Default used when the submission extra is missing; it matches neither success code.
 */
private const val INVALID_CODE = -1
