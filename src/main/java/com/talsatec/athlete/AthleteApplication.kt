/*
 * Application class for the app process. Hilt fills its injected fields, and it gives WorkManager
 * a configuration whose worker factory hands off to the injected HiltWorkerFactory. On start it
 * sets up logging, Firebase and Crashlytics collection, cancels older scheduled work and starts
 * Airship push. Injection happens inside the base class's onCreate, so each injected field can be
 * used only after super.onCreate() returns.
 */
package com.talsatec.athlete

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.talsatec.athlete.account.TsoAuthManager
import com.talsatec.athlete.common.account.AccountHelper
import com.talsatec.athlete.common.firebase.FirebaseCrashlyticsManager
import com.talsatec.athlete.data.network.session.SessionManager
import com.talsatec.athlete.login.UserManager
import com.talsatec.athlete.networking.NetworkHelper
import com.talsatec.athlete.push.AirshipPushPilot
import com.talsatec.feature.forms.worker.WorkerHelper
import com.talsatec.network.NetworkUrlController
import com.talsatec.network.featureflag.FeatureFlagManager
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.UAirship
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import timber.log.Timber

@HiltAndroidApp
class AthleteApplication : Hilt_AthleteApplication(), Configuration.Provider {

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var workerHelper: WorkerHelper

    @Inject
    lateinit var tsoAuthManager: TsoAuthManager

    @Inject
    lateinit var networkUrlController: NetworkUrlController

    @Inject
    lateinit var networkHelper: NetworkHelper

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var accountHelper: AccountHelper

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var firebaseCrashlyticsManager: FirebaseCrashlyticsManager

    /**
     * Read from the installed package's flags on each access. It is true for a debuggable build,
     * which both turns Timber logging on and turns Crashlytics collection off in onCreate.
     */
    private val isDebuggable: Boolean
        get() = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * WorkManager is first asked for while UserManager is injected, before workerFactory is, so the
     * factory is looked up only when a worker is made.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(object : WorkerFactory() {
                // Runs when WorkManager builds a worker, after injection has finished. Reading
                // workerFactory here instead of in the getter keeps the lateinit field from being
                // read while it is still unset.
                override fun createWorker(
                    appContext: Context,
                    workerClassName: String,
                    workerParameters: WorkerParameters
                ): ListenableWorker? = workerFactory.createWorker(appContext, workerClassName, workerParameters)
            })
            .build()

    override fun onCreate() {
        // Must stay first: the base class injects every @Inject field during this call, and the
        // lines below would throw UninitializedPropertyAccessException on an unset lateinit field.
        super.onCreate()
        if (isDebuggable) {
            // Only debuggable builds plant a tree; with no tree planted, Timber calls elsewhere
            // produce no output.
            Timber.plant(Timber.DebugTree())
        }
        // Firebase is initialized before the next line passes the collection setting to the
        // Crashlytics manager.
        FirebaseApp.initializeApp(this)
        // The flag is negated: a debuggable build passes false and sends no crash reports, and any
        // other build passes true.
        firebaseCrashlyticsManager.setCrashlyticsCollectionEnabled(!isDebuggable)
        // Runs on every process start, after Crashlytics is set and before Airship setup.
        workerHelper.cancelAllWorkLegacy()
        initUrbanAirship()
    }

    /**
     * Takes off with the Airship config of the selected region; regions without one get no push.
     */
    fun initUrbanAirship() {
        val propertiesFile = networkUrlController.getAirshipPropsName() ?: return
        // The Airship options come only from the region's properties file; nothing else is set on
        // the builder.
        val options = AirshipConfigOptions.Builder()
            .applyProperties(this, propertiesFile)
            .build()
        UAirship.takeOff(this, options, AirshipPushPilot())
    }
}
