package unnamed

import android.content.Context
import android.widget.Toast

/** A short toast of a string resource, as the chat's video save reports its outcome (SuspendTask 8). */
object Toasts {
    @JvmStatic
    fun show(resId: Int, context: Context) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
