/*
 * Holds seven composable lambdas, each exposed as a plain JVM field without a getter. Two build
 * MessagingHeaderComponent from literal arguments and no-op callbacks, and the other five only
 * call named preview functions. Nothing here keeps state, and a lambda draws only when a
 * composition invokes it.
 */
package com.talsatec.chat.ui.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMessagingHeaderComponent {

    @JvmField
    val lambda_1: @Composable () -> Unit = {
        MessagingHeaderComponent("Add participant", "0 selected", true, SAMPLE_RIGHT_BUTTON, true, true, {}, {})
    }

    @JvmField
    val lambda_2: @Composable () -> Unit = {
        ChannelCreationHeaderComponentOneLineTitleWithoutBackBtnPreview()
    }

    @JvmField
    val lambda_3: @Composable () -> Unit = {
        DirectMsgCreationHeaderComponentOneLineTitleWithCloseButtonPreview()
    }

    @JvmField
    val lambda_4: @Composable () -> Unit = {
        ChannelCreationHeaderComponentComponentOneLineTitleWithButtonsPreview()
    }

    @JvmField
    val lambda_5: @Composable () -> Unit = {
        DirectMsgCreationHeaderComponentTwoLineTitleWithButtonsPreview()
    }

    @JvmField
    val lambda_6: @Composable () -> Unit = {
        DirectMsgCreationHeaderComponentTwoLineTitleWithDisabledButtonsPreview()
    }

    /**
     * The arguments match lambda_1 except the sixth, which is false instead of true.
     */
    @JvmField
    val lambda_7: @Composable () -> Unit = {
        MessagingHeaderComponent("Add participant", "0 selected", true, SAMPLE_RIGHT_BUTTON, true, false, {}, {})
    }
}
