/*
 * A composable block that draws the tab row's default divider at the default indicator height.
 * When the composer can skip the group, it jumps to the group's end instead.
 * ComposableSingletons$FormsTabsComponentKt wraps its single INSTANCE into lambda_1.
 */
package com.talsatec.athlete.forms.ui.compose;

import androidx.compose.material.TabRowDefaults;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$FormsTabsComponentKt$1 implements Function2 {
    public static final ComposableSingletons$FormsTabsComponentKt$1 INSTANCE = new ComposableSingletons$FormsTabsComponentKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip when the inputs are unchanged and recomposition can be skipped
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The last argument, 5 (binary 101), marks the first and third parameters as
            // defaulted. So the null modifier and the 0L color are replaced by TabRowDefaults
            // values, while the thickness passed here is used as given.
            TabRowDefaults.INSTANCE.Divider_9IZ8Weo(null, TabRowDefaults.INSTANCE.getIndicatorHeight_D9Ej5fM(), 0L,
                    composer, TabRowDefaults.$stable << 9, 5);
        }
    }
}
