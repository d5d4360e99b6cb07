/*
 * Keeps two red flag dialog lambdas as shared instances: one wraps redFlagDialogComposableLambda1
 * as a composable lambda, the other draws RedFlagDialogComposable with true as its first argument
 * and two empty callbacks.
 */
package com.talsatec.views.templateui.compose

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * lambda_1 is exposed as a plain function of a Composer and an Int, which is why the lambda
 * instance is cast without a type check.
 */
@SuppressLint("ComposableNaming")
object ComposableSingletonsRedFlagDialogComposableKt {
  /**
   * Composable lambda wrapping the content of [redFlagDialogComposableLambda1].
   */
  @Suppress("UNCHECKED_CAST")
  @JvmField
  val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1091372984,
      false,
      redFlagDialogComposableLambda1
  ) as Function2<Composer, Int, Unit>

  /**
   * Red flag dialog shown with no-op callbacks.
   */
  @JvmField
  val lambda_2: @Composable () -> Unit = {
    RedFlagDialogComposable(true, {}, {})
  }
}
