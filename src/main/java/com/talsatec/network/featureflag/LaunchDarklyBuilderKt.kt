/*
 * Holds the attribute keys for the user context built in LaunchDarklyBuilder, plus a builder error
 * message.
 */
@file:JvmName("LaunchDarklyBuilderKt")

package com.talsatec.network.featureflag

internal const val LD_KEY_ORGANISATION = "organisation"

internal const val LD_KEY_USER_TYPE = "user_type"

internal const val LD_KEY_LOCALE = "locale"

internal const val ASSERT_ERROR_MSG_CREATE_NOT_CALLED = "create(...) must be called on builder"
