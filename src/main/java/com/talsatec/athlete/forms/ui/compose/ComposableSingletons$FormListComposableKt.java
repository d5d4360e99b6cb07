/*
 * Builds two shared composable lambdas once, when the class is loaded, from the empty-bodied
 * blocks $1 and $2. The getters hand back these same objects, so callers reuse one lambda instead
 * of creating a new one on each composition.
 */
package com.talsatec.athlete.forms.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$FormListComposableKt {
    public static final ComposableSingletons$FormListComposableKt INSTANCE = new ComposableSingletons$FormListComposableKt();
    /**
     * The integer is the key that composableLambdaInstance uses to identify this lambda. The false
     * argument turns tracking off.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(-110508446,
            false, ComposableSingletons$FormListComposableKt$1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(1768595525,
            false, ComposableSingletons$FormListComposableKt$2.INSTANCE);

    /**
     * Returns the static field itself, so assigning lambda_1 again would change what every later
     * caller gets.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$forms_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$forms_release() {
        return lambda_2;
    }
}
