/*
 * Creates one shared composable lambda when the class is loaded, wrapping the divider-drawing
 * block $1. It exposes that lambda through the getter, so every caller reuses the same instance.
 */
package com.talsatec.athlete.forms.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$FormsTabsComponentKt {
    public static final ComposableSingletons$FormsTabsComponentKt INSTANCE = new ComposableSingletons$FormsTabsComponentKt();
    /**
     * The integer is this lambda's key for composableLambdaInstance, and false creates it without
     * tracking.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(1826146754,
            false, ComposableSingletons$FormsTabsComponentKt$1.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$forms_release() {
        return lambda_1;
    }
}
