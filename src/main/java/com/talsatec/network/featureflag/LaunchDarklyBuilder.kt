/*
 * Collects the app, URL controller and user details through create, plus an optional listener
 * through addListener, then build turns them into an LDConfig and an LDContext and starts a
 * client. create must run before build, or requireNotNull throws. Fields keep their values between
 * builds on the same instance.
 */
package com.talsatec.network.featureflag

import android.app.Application

import com.talsatec.network.NetworkUrlController
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDAllFlagsListener
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.LaunchDarklyException

import java.io.IOException

import javax.inject.Inject

import timber.log.Timber

class LaunchDarklyBuilder @Inject constructor() {

  private var application: Application? = null
  private var networkUrlController: NetworkUrlController? = null
  private var listener: LDAllFlagsListener? = null
  private var userId: Int? = null
  private var userType: FeatureFlagManager.UserType? = null
  private var userOrgs: List<String>? = null

  fun create(
    application: Application,
    networkUrlController: NetworkUrlController,
    userId: Int,
    userType: FeatureFlagManager.UserType,
    userOrgs: List<String>
  ): LaunchDarklyBuilder {
    this.application = application
    this.networkUrlController = networkUrlController
    this.userId = userId
    this.userType = userType
    this.userOrgs = userOrgs
    return this
  }

  fun addListener(listener: LDAllFlagsListener): LaunchDarklyBuilder {
    this.listener = listener
    return this
  }

  fun build(): LDClient {
    // Configure SDK
    val config = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
      .mobileKey(
        requireNotNull(networkUrlController).networkURL.launchDarklyKey
      )
      .build()

    // Configure user context
    val userContext = LDContext.builder(userId.toString())
      .name(userId.toString())
      .set(LD_KEY_USER_TYPE, requireNotNull(userType).id)
      .apply {
        // One org is stored as a plain string and several as an array; for example, ["A"] gives
        // "A", while ["A", "B"] gives an array of both.
        if (requireNotNull(userOrgs).size == 1) {
          set(LD_KEY_ORGANISATION, requireNotNull(userOrgs).first())
        } else {
          val arrayValueBuilder = LDValue.buildArray()
          requireNotNull(userOrgs).forEach(arrayValueBuilder::add)
          set(LD_KEY_ORGANISATION, arrayValueBuilder.build())
        }
      }
      .set(LD_KEY_LOCALE, requireNotNull(application).resources.configuration.locales[0].isO3Language)
      .build()

    // Cleanup existing client
    try {
      // Closes the existing client before init. LDClient.get throws LaunchDarklyException when no
      // client was initialised yet, and that case is only logged.
      LDClient.get().close()
      Timber.d("LDClient closed")
    } catch (e: LaunchDarklyException) {
      Timber.e(e, "LDClient.get() was called before init()")
    } catch (e: IOException) {
      Timber.e(e, "Couldn't close LDClient")
    }

    // Start a LaunchDarkly client
    return LDClient.init(requireNotNull(application), config, userContext, 0).apply {
      // Registers the listener only if addListener was called.
      listener?.also(this::registerAllFlagsListener)
    }
  }
}
