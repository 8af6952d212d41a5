package unnamed

import android.content.Context
import androidx.core.telecom.CallsManager

/**
 * This app's place in the system's call registry (core-telecom's CallsManager), registered with Telecom on first use
 * (DependencyFactory builds it as kind 3 for TelecomCallPlacer). Guess: the baseline capabilities, audio calls only.
 */
class CallRegistry(private val context: Context, @Suppress("UNUSED_PARAMETER") kind: Byte) {
    val manager: CallsManager by lazy {
        CallsManager(context).apply { registerAppWithTelecom(CallsManager.CAPABILITY_BASELINE) }
    }
}
