/*
 * A composable block with an empty body: it draws nothing, and when the composer allows skipping
 * it jumps to the end of its group. Its single INSTANCE becomes lambda_2 in
 * ComposableSingletons$FormListComposableKt.
 */
package com.talsatec.athlete.forms.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$FormListComposableKt$2 implements Function2 {
    public static final ComposableSingletons$FormListComposableKt$2 INSTANCE = new ComposableSingletons$FormListComposableKt$2();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip when the inputs are unchanged and recomposition can be skipped
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            // For example, changed 2 gives 2 & 0xb = 2 and skips; changed 1 gives 1, so the call
            // returns having emitted nothing.
            composer.skipToGroupEnd();
        }
    }
}
