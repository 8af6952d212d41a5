package unnamed

import android.content.Context
import android.view.KeyEvent
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.valtalio.knit.R
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

abstract class ChatScreenHelpers {

    /**
     * Bind item properties to the given statement. Called once per item.
     */
    abstract fun bindArguments(statement: SQLiteStatement, item: Any)

    /**
     * The SQL statement to prepare.
     */
    abstract val sql: String

    /**
     * Execute a single insert operation.
     *
     * @param connection The SQLiteConnection to use
     * @param item The item to insert (type safety handled by subclass)
     */
    fun executeInsert(connection: SQLiteConnection, item: Any?) {
        if (item == null) {
            return
        }

        // A null item prepares nothing. The statement is closed by use even when binding or
        // stepping throws.
        val statement = connection.prepare(sql)
        statement.use { stmt ->
            bindArguments(stmt, item)
            stmt.step()
        }
    }

    /**
     * Execute a batch insert operation.
     *
     * Prepares the statement once, then runs [bindArguments] + [SQLiteStatement.step]
     * + [SQLiteStatement.reset] for each non-null item.
     *
     * @param connection The SQLiteConnection to use
     * @param items The list of items to insert (type safety handled by subclass)
     */
    fun executeBatch(connection: SQLiteConnection, items: ArrayList<Any?>) {
        // The statement is prepared once for the whole list. Null items are skipped without
        // binding.
        val statement = connection.prepare(sql)
        statement.use { stmt ->
            items.forEach { item ->
                if (item != null) {
                    // If bind or step throws, the statement is closed, later items are not
                    // inserted, and rows already stepped stay inserted.
                    bindArguments(stmt, item)
                    stmt.step()
                    // reset lets the same prepared statement be bound and stepped again for the
                    // next item.
                    stmt.reset()
                }
            }
        }
    }

    companion object {

        /** The layer block modifier (graphicsLayer): action sets the layer's properties, such as its alpha. */
        @JvmStatic
        fun UiModifier.withClickAction(action: Arity1): UiModifier {
            return GraphicsLayers.graphicsLayer(this, action)
        }

        /**
         * Each set bit of [defaultsMask] replaces the matching argument by its default.
         */
        @JvmStatic
        fun createProgressConfig(
            dampingRatio: Float,
            stiffness: Float,
            visibilityThreshold: Any?,
            defaultsMask: Int
        ): ProgressConfig {
            // The defaults are damping 1.0, stiffness 1500 and no visibility threshold.
            val ratio = if ((defaultsMask and 1) != 0) 1.0f else dampingRatio
            val stiff = if ((defaultsMask and 2) != 0) 1500.0f else stiffness
            val threshold = if ((defaultsMask and 4) != 0) null else visibilityThreshold
            return ProgressConfig(ratio, stiff, threshold)
        }

        @JvmStatic
        fun cameraScreen(onCaptured: Arity1, onClose: Arity0, modifier: Any?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-78625967)
            val dirty = (if (composer.changedInstance(onCaptured)) 4 else 2) or changed or 0x180
            val usedModifier: Any?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val noCamera = StringResources.get<String>(R.string.camera_no_camera, composer)
                val permissionDenied = StringResources.get<String>(R.string.camera_permission_denied, composer)
                val base: Any = EmptyModifier.INSTANCE
                ComposeHelpers.CameraPermissionGate<Any?>(
                    noCamera, permissionDenied, onClose, Compose.testTag<Any>(base, "screen_camera"),
                    ComposableLambdas.rememberLambda<Any>(-1082847310, CameraScreenLambdas(onCaptured, onClose, 1.toByte()), composer),
                    composer, 24960
                )
                usedModifier = base
            } else {
                composer.skipToGroupEnd()
                usedModifier = modifier
            }
            // The restart block gets usedModifier, which is base when the body ran and modifier
            // when it was skipped.
            composer.endRestartGroup<ElementOwner?>()?.updateBlock = CameraScreenRestart(onCaptured, onClose, usedModifier, changed, 0.toByte())
        }

        /**
         * The snap spec: the value jumps to its target at once (the reduce-motion choice beside createProgressConfig).
         */
        @JvmStatic
        fun createSnapConfig(): SnapConfig = SnapConfig(0)
    }
}
