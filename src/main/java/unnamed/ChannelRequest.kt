package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector

/**
 * What the chat screen does with each event of its view model (BackgroundWorkContinuation kind 6, kind 3 here): a
 * string resource is shown as a toast; any other event (the view model's openFilePicker) opens the screen's file picker
 * (the launcher registered with TaggedContract 0, GetContent) for a file of any type.
 */
class ChannelRequest(@JvmField val host: ActivityLauncher?, @JvmField val context: Context?, @JvmField val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Int) {
            Toast.makeText(context, value, Toast.LENGTH_SHORT).show()
        } else {
            host?.launch("*/*")
        }
    }
}
