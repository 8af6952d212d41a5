/*
 * Provides the helpers behind a chat file-transfer screen, plus a set of unrelated small
 * utilities. Three composable functions draw a transfer: status lines about models, the action
 * buttons that fit the transfer's phase and direction, and a padded column that hands the
 * transfer, its formatted size and the callbacks to ChatMessageCard. Each of the three opens a
 * restart group, builds change bits from its parameters, and either runs or skips its body. It
 * then registers a restart object that calls it again with the same arguments. The other helpers
 * cover text appending, argument checks, clamping packed coordinates, relative-time labels,
 * view-tree lookup, SQLite change counts and row ids, preference lookup and opening URIs.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.Formatter
import android.view.View
import androidx.datastore.preferences.core.Preferences
import androidx.sqlite.SQLiteConnection
import app.valtalio.knit.R
import java.io.IOException
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import androidx.lifecycle.ViewModelStoreOwner

abstract class ChatTransferSupport {

    companion object {

        /**
         * Builds up to three text lines, in this order: nothing-new when modelsNew is exactly 0,
         * held when modelsHeld > 0, and unknown when modelsUnknown > 0. Each line is drawn with
         * the note style. For example, new=3, held=2 and unknown=0 gives only the held plural,
         * formatted with 2. A negative modelsNew adds no nothing-new line.
         */
        @JvmStatic
        fun showTransferModelsStatus(transfer: TransferView, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(2144764209)
            // The transfer contributes bit 4 when changedInstance reports a change and bit 2 when
            // it does not. These bits are ORed onto the caller's changed bits.
            val dirty = changed or (if (composer.changedInstance(transfer)) 4 else 2)
            // (dirty and 3) != 2 is false only when the transfer's bit pair matches the no-change
            // pattern 2. Only then may shouldExecute let the body be skipped.
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val textStyle = (composer.consume(TypographyLocals.localTypography) as AppTypography).noteStyle
                composer.startReplaceGroup(-465892990)

                val lines = EffectUtils.newListBuilder()
                val newModels = transfer.modelsNew
                val unknownModels = transfer.modelsUnknown
                val heldModels = transfer.modelsHeld

                // No new models
                if (newModels == 0) {
                    // Both branches open a replace group with their own key. The single endGroup
                    // after the if closes whichever group was opened, so removing either start
                    // call would leave the groups unbalanced.
                    composer.startReplaceGroup(-548757600)
                    lines.add(ResourceText.string(R.string.chat_transfer_models_nothing_new, composer))
                } else {
                    composer.startReplaceGroup(168443168)
                }
                composer.endGroup(false)

                // Held models
                if (heldModels > 0) {
                    composer.startReplaceGroup(-548754366)
                    lines.add(ResourceText.plural(
                        R.plurals.chat_transfer_models_held,
                        heldModels,
                        arrayOf<Any>(heldModels),
                        composer
                    ))
                } else {
                    composer.startReplaceGroup(168576096)
                }
                composer.endGroup(false)

                // Unknown models
                if (unknownModels > 0) {
                    composer.startReplaceGroup(168621015)
                    // The count is passed both to choose the plural form and as the format
                    // argument.
                    lines.add(ResourceText.plural(
                        R.plurals.chat_transfer_models_unknown,
                        unknownModels,
                        arrayOf<Any>(unknownModels),
                        composer
                    ))
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(168752672)
                    composer.endGroup(false)
                }

                // The list is finished before the outer replace group is closed on the next line,
                // so the drawing loop runs outside that group.
                val displayLines = EffectUtils.finishList(lines)
                composer.endGroup(false)
                val iterator = displayLines.listIterator(0)
                while (iterator.hasNext()) {
                    // Each entry is cast to String, so every ResourceText result added above must
                    // be a String at runtime. Every line gets the same padded modifier.
                    TextLabel.show(
                        iterator.next() as String,
                        LayoutHelpers.paddingEach(EmptyModifier.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13),
                        0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        textStyle,
                        composer, 48, 0, 131068
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup can return null, and then nothing is registered. Otherwise
            // TransferModelsRestart keeps the transfer and the caller's original changed value so
            // it can redraw with the same inputs.
            val scope = composer.endRestartGroup<RestartScope?>()
            if (scope != null) {
                scope.updateBlock = TransferModelsRestart(transfer, changed)
            }
        }

        /**
         * Draws at most one group of action buttons inside a full-width column. Each button gets a
         * test tag, such as transfer_accept.
         */
        @JvmStatic
        fun showTransferActions(
            transfer: TransferView,
            onAccept: Clock,
            onDecline: Clock,
            onCancel: Clock,
            onRetry: Clock,
            onOpen: Logger2,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(1068430269)
            // Each of the six parameters adds one bit of a two-bit pair: the higher bit when
            // changedInstance reports a change, the lower bit when it does not. The pairs are
            // transfer 2/4, onAccept 16/32, onDecline 128/256, onCancel 1024/2048, onRetry
            // 8192/16384 and onOpen 65536/131072.
            val dirty = changed or
                (if (composer.changedInstance(transfer)) 4 else 2) or
                (if (composer.changedInstance(onAccept)) 32 else 16) or
                (if (composer.changedInstance(onDecline)) 256 else 128) or
                (if (composer.changedInstance(onCancel)) 2048 else 1024) or
                (if (composer.changedInstance(onRetry)) 16384 else 8192) or
                (if (composer.changedInstance(onOpen)) 131072 else 65536)
            // 74898 is 2+16+128+1024+8192+65536, the masked value when no parameter reports a
            // change. Any changed parameter makes the second argument true.
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val interrupted = transfer.interrupted
                val savedUri = transfer.savedUri
                val outgoing = transfer.outgoing
                val phase = transfer.phase
                // A transfer that is neither interrupted nor finished is still running
                val active = !interrupted && !phase.isTerminal()

                val arrangement = CoroutineIntrinsics.defaultArrangement
                val s = EmptyModifier.INSTANCE
                val rowModifier = SizeModifiers.fillWidth<Any>(s, 1.0f)
                val policy = ColumnPolicies.columnPolicy<Any?>(arrangement, ErrorHandlerKey.startBias, composer, 6)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocalMap<Any?>()
                val materialized = ModifierMaterializer.materialize<Any>(composer, rowModifier)
                // The node is created on insert or reused otherwise. The setNodeProperty calls
                // that follow must come after this so they apply to that node; endGroup(true) near
                // the end closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.setNodeProperty(ErrorHandlerKey.setPolicy, composer, policy)
                NodeUpdater.setNodeProperty(ErrorHandlerKey.setLocals, composer, locals)
                NodeUpdater.setNodeProperty(ErrorHandlerKey.setKeyHash, composer, keyHash)
                NodeUpdater.syncKeyHash(composer)
                NodeUpdater.setNodeProperty(ErrorHandlerKey.setModifier, composer, materialized)

                // Branch order decides the buttons. An active incoming offer gets Decline and
                // maybe Accept. Any other active transfer, including an outgoing offer, gets
                // Cancel. An inactive retryable transfer gets Retry. An inactive, finished
                // incoming transfer with a saved URI may get Open. Anything else gets no button.
                if (active && phase == TransferState.Offered && !outgoing) {
                    // Incoming offer: Decline and, unless the sender's models are all known, Accept
                    composer.startReplaceGroup(-63625855)
                    // Shifting right by 6 moves onDecline's pair (128/256) down to 2/4, so the
                    // button receives that callback's change bits in its own first slot.
                    ActionButtons.textButton(
                        onDecline, EffectUtils.tagged(s, "transfer_decline"), false, null, null, null,
                        TransferButtonLabels.decline, composer, ((dirty shr 6) and 0xe) or 0x30000030, 508
                    )
                    // Accept is hidden only when models is non-null and modelsNew <= 0. For
                    // example, known models with modelsNew=0 show only Decline, while null models
                    // always show Accept.
                    if (transfer.models != null && transfer.modelsNew <= 0) {
                        composer.startReplaceGroup(-63086207)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-63295705)
                        ActionButtons.textButton(
                            onAccept, EffectUtils.tagged(s, "transfer_accept"), false, null, null, null,
                            TransferButtonLabels.accept, composer, ((dirty shr 3) and 0xe) or 0x30000030, 508
                        )
                        composer.endGroup(false)
                    }
                    composer.endGroup(false)
                } else if (active) {
                    // Active transfer: Cancel
                    composer.startReplaceGroup(-63038281)
                    // Shifting right by 9 maps onCancel's pair (1024/2048) to 2/4. Shifting right
                    // by 12 in the Retry branch does the same for onRetry (8192/16384).
                    ActionButtons.textButton(
                        onCancel, EffectUtils.tagged(s, "transfer_cancel"), false, null, null, null,
                        TransferButtonLabels.cancel, composer, ((dirty shr 9) and 0xe) or 0x30000030, 508
                    )
                    composer.endGroup(false)
                } else if (transfer.retryable) {
                    composer.startReplaceGroup(-62806246)
                    ActionButtons.textButton(
                        onRetry, EffectUtils.tagged(s, "transfer_retry"), false, null, null, null,
                        TransferButtonLabels.retry, composer, ((dirty shr 12) and 0xe) or 0x30000030, 508
                    )
                    composer.endGroup(false)
                } else if (phase == TransferState.Done && !outgoing && savedUri != null) {
                    // Finished incoming file: open it unless it is an APK
                    if (!MediaTypeDetector.isApk(transfer.mime, transfer.name)) {
                        composer.startReplaceGroup(-62297908)
                        // The remembered click callback is rebuilt when onOpen's masked bits equal
                        // its changed value 131072, or when savedUri has changed. On first
                        // composition the EMPTY sentinel also triggers a rebuild. Otherwise the
                        // cached StringCallbackInvoker is reused.
                        val invalid = ((dirty and 0x70000) == 131072) or composer.changed(savedUri)
                        var onClickSavedUri = composer.rememberedValue()
                        if (invalid || onClickSavedUri === RememberSentinel.EMPTY) {
                            onClickSavedUri = StringCallbackInvoker(onOpen, savedUri, 6.toByte())
                            composer.updateRememberedValue(onClickSavedUri)
                        }
                        // A fixed flags value is passed here instead of shifted dirty bits,
                        // because the click callback comes from remember rather than directly from
                        // a parameter.
                        ActionButtons.textButton(
                            onClickSavedUri as Clock, EffectUtils.tagged(s, "transfer_open"), false, null, null, null,
                            TransferButtonLabels.open, composer, 805306416, 508
                        )
                        composer.endGroup(false)
                    } else {
                        // The APK case and the no-button case both open an empty group with the
                        // same key, so neither adds any content.
                        composer.startReplaceGroup(-62052543)
                        composer.endGroup(false)
                    }
                } else {
                    composer.startReplaceGroup(-62052543)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup<RestartScope?>()
            if (scope != null) {
                scope.updateBlock = TransferActionsRestart(transfer, onAccept, onDecline, onCancel, onRetry, onOpen, changed)
            }
        }

        /**
         * Lays out a full-width column with padding. Its arrangement depends on outgoing. Inside
         * it, the theme text color and label style are provided as content color to a composable
         * lambda built around ChatMessageCard.
         */
        @JvmStatic
        fun showTransferFileSize(
            transfer: TransferView,
            outgoing: Boolean,
            onAccept: Clock,
            onDecline: Clock,
            onCancel: Clock,
            modifier: UiModifier?,
            onShow: Clock?,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-2145402770)
            // Unlike the other parameters, the transfer is always compared, whatever the caller's
            // changed bits say.
            var dirty = (if (composer.changedInstance(transfer)) 4 else 2) or changed
            // A parameter is compared only when the caller's changed bits leave its pair at zero.
            // Otherwise the caller's bits are trusted as they are.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(outgoing)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAccept)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDecline)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCancel)) 16384 else 8192)
            }
            val modifierDefault = defaults and 0x20
            var modifiers = modifier
            // When bit 0x20 of defaults is set, both bits of the modifier pair (0x30000) are
            // marked. The modifier is then replaced with EmptyModifier inside the body.
            dirty = if (modifierDefault != 0) {
                dirty or 0x30000
            } else {
                dirty or (if (composer.changed(modifier)) 131072 else 65536)
            }
            val onShowDefault = defaults and 0x40
            var showAction = onShow
            // When bit 0x40 of defaults is set, the onShow pair is marked as 0x180000. A
            // DefaultShowAction is remembered once at this position and used in place of onShow.
            dirty = if (onShowDefault != 0) {
                dirty or 0x180000
            } else {
                dirty or (if (composer.changedInstance(onShow)) 1048576 else 524288)
            }
            // 599186 is 2+16+128+1024+8192+65536+524288, the masked value when none of the seven
            // parameters reports a change.
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                if (modifierDefault != 0) {
                    modifiers = EmptyModifier.INSTANCE
                }
                if (onShowDefault != 0) {
                    var remembered = composer.rememberedValue()
                    if (remembered === RememberSentinel.EMPTY) {
                        remembered = DefaultShowAction(0.toByte())
                        composer.updateRememberedValue(remembered)
                    }
                    showAction = remembered as Clock
                }

                val context = composer.consume(AndroidLocals.localContext) as Context
                // The size is formatted with the current Context, so the resulting text follows
                // that context's locale.
                val size = Formatter.formatShortFileSize(context, transfer.size)
                val innerModifiers = SizeModifiers.fillWidth<Any>(modifiers, 1.0f)
                val paddedModifier = LayoutHelpers.paddingSymmetric(innerModifiers, 12.0f, 2.0f)

                // Outgoing transfers use the default arrangement and incoming ones the alternate,
                // which places the content differently depending on direction.
                val positionIndicator = if (outgoing) {
                    CoroutineIntrinsics.defaultArrangement
                } else {
                    CoroutineIntrinsics.alternateArrangement
                }

                val policy = ColumnPolicies.columnPolicy<Any?>(positionIndicator, ErrorHandlerKey.startBias, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocalMap<Any?>()
                val materialized = ModifierMaterializer.materialize<Any>(composer, paddedModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.setNodeProperty(ErrorHandlerKey.setPolicy, composer, policy)
                NodeUpdater.setNodeProperty(ErrorHandlerKey.setLocals, composer, locals)
                NodeUpdater.setNodeProperty(ErrorHandlerKey.setKeyHash, composer, keyHash)
                NodeUpdater.syncKeyHash(composer)
                NodeUpdater.setNodeProperty(ErrorHandlerKey.setModifier, composer, materialized)

                val labelStyle = TypeStyles.labelStyle
                // The lambda captures the transfer, context, formatted size, the three callbacks
                // and the resolved show action. It is recreated on every run of the body.
                LocalProviders.provide(
                    Strings.withContentColor(
                        (composer.consume(ThemeColorsKey.local) as ThemeColors).textColor,
                        labelStyle
                    ),
                    LayoutHelpers.composableLambda(
                        859038610,
                        ChatMessageCard(transfer, context, size, onAccept, onDecline, onCancel, showAction),
                        composer
                    ),
                    composer, 56
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup<RestartScope?>()
            if (scope != null) {
                // The restart object receives the resolved modifier and show action together with
                // the caller's original changed and defaults values.
                scope.updateBlock = TransferFileSizeRestart(
                    transfer, outgoing, onAccept, onDecline, onCancel, modifiers, showAction, changed, defaults
                )
            }
        }

        /**
         * Given an Any? value, appends it to the StringBuilder.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun appendValue(
            builder: StringBuilder,
            input: Any?,
            transform: ClickAction?
        ) {
            // The transform wins even when input is null. Its result must be a CharSequence or
            // null, or the cast fails. A null input falls into the next branch, and StringBuilder
            // then appends the text "null". A Char is appended as a character, not as its code.
            if (transform != null) {
                // If a transform is provided, apply it.
                builder.append(transform.invoke(input) as CharSequence?)
            } else if (input == null || input is CharSequence) {
                builder.append(input as CharSequence?)
            } else if (input is Char) {
                builder.append(input)
            } else {
                // Fallback for other types
                builder.append(input.toString())
            }
        }

        @JvmStatic
        fun checkPositiveSizeAndStep(size: Int, step: Int) {
            // The message names both values only when they differ. For example, size 0 and step 0
            // gives "size 0 must be greater than zero.", while size 3 and step -1 mentions both.
            require(size > 0 && step > 0) {
                if (size != step) {
                    "Both size $size and step $step must be greater than zero."
                } else {
                    "size $size must be greater than zero."
                }
            }
        }

        @JvmStatic
        fun clampToRect(offset: Long, rect: FloatRect): Long {
            // The high 32 bits hold the float bits of x and the low 32 bits hold y. Each
            // coordinate is clamped on its own axis. For example, x=15, y=-2 in a 0..10 by 0..10
            // rect becomes (10, 0). A NaN coordinate fails both comparisons and passes through
            // unchanged.
            val x = Float.fromBits((offset shr 32).toInt())
            val clampedX = if (x < rect.left) rect.left else if (x > rect.right) rect.right else x
            val y = Float.fromBits((offset and 0xffffffffL).toInt())
            val clampedY = if (y < rect.top) rect.top else if (y > rect.bottom) rect.bottom else y
            // Pack both coordinates back into a single Long
            return (clampedX.toRawBits().toLong() shl 32) or (clampedY.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * The first three cases come from the elapsed milliseconds. Older timestamps are compared
         * by calendar date in the system time zone, so the label depends on the device's zone and
         * locale.
         */
        @JvmStatic
        fun formatRelativeTime(
            timestamp: Long,
            now: Long,
            strings: TimeAgoStrings
        ): String {
            val zoneId = ZoneId.systemDefault()
            val locale = Locale.getDefault()

            val diffMs = now - timestamp

            return when {
                // A timestamp later than now gives a negative diff, which also returns
                // strings.now.
                diffMs < 60_000 -> strings.now
                // strings.minutes is used as a format string with a Long argument, and integer
                // division truncates. For example, 150_000 ms gives 2.
                diffMs < 3_600_000 -> String.format(
                    Locale.getDefault(),
                    strings.minutes,
                    diffMs / 60_000
                )
                diffMs < 86_400_000 -> String.format(
                    Locale.getDefault(),
                    strings.hours,
                    diffMs / 3_600_000
                )
                else -> {
                    // Whole calendar days are counted between the two local dates. So 25 hours
                    // that span two midnights yield daysSince 2, which shows the short weekday
                    // name. Seven or more days shows a localized short date.
                    val dateOnly = Instant.ofEpochMilli(timestamp).atZone(zoneId).toLocalDate()
                    val today = Instant.ofEpochMilli(now).atZone(zoneId).toLocalDate()
                    val daysSince = ChronoUnit.DAYS.between(dateOnly, today)

                    when {
                        daysSince == 1L -> strings.yesterday
                        daysSince in 2L..6L -> dateOnly.dayOfWeek.getDisplayName(TextStyle.SHORT, locale)
                        else -> dateOnly.format(
                            DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(locale)
                        )
                    }
                }
            }
        }

        /**
         * Returns the mixed value only when both sources exist and are valid. If the focus source
         * is missing, the offset is returned as it was. If either source is invalid, the offset is
         * wrapped and unwrapped without change.
         */
        @JvmStatic
        fun resolveOffset(
            state: TextLayoutState,
            offset: Long
        ): Long {
            val start = state.getStartSource()
            if (start != null) {
                val end = state.getFocusSource()
                val position = if (end != null) {
                    val currentPosition =
                        if (start.isValid() && end.isValid()) {
                            start.mix(end, offset)
                        } else offset
                    PackedOffset(currentPosition)
                } else null
                if (position != null) {
                    return position.packedValue
                }
            }

            return offset
        }

        /**
         * Walk up the view hierarchy looking for a view model store owner.
         */
        @JvmStatic
        fun findViewModelStoreOwner(view: View): ViewModelStoreOwner? {
            // Walks from the given view through the parents that NodeUpdater.parentOf returns. It
            // stops at the first view whose tag holds a ViewModelStoreOwner, or returns null when
            // a parent is not a View.
            var current: View? = view
            while (current != null) {
                val owner = current.getTag(R.id.view_tree_view_model_store_owner)
                if (owner is ViewModelStoreOwner) return owner
                current = NodeUpdater.parentOf(current) as? View
            }
            return null
        }

        /**
         * Returns -1 when the most recent statement on this connection changed no rows. In that
         * case last_insert_rowid() is never queried.
         */
        @JvmStatic
        suspend fun lastInsertRowId(connection: SQLiteConnection): Long {
            if (changesCount(connection) == 0) return -1
            return connection.prepare("SELECT last_insert_rowid()").use { stmt ->
                stmt.step()
                stmt.getLong(0)
            }
        }

        /**
         * Returns null when the key is absent. The cast is unchecked, so a value stored with a
         * different type fails only where the caller uses it.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> lookupValue(store: Preferences, key: Preferences.Key<T>): T?
        {
            return store.asMap().get(key) as T?
        }

        /**
         * changes() counts the rows changed by the most recent statement on this connection. The
         * Long result is narrowed to Int.
         */
        @JvmStatic
        fun changesCount(connection: SQLiteConnection): Int {
            return connection.prepare("SELECT changes()").use { stmt ->
                stmt.step()
                stmt.getLong(0).toInt()
            }
        }

        /**
         * Try to open a file URI with an external viewer.
         * Returns true on success, false if no app could handle it.
         */
        @JvmStatic
        fun tryOpenUri(context: Context, uriString: String, mime: String?): Boolean {
            // A null mime falls back to the wildcard type. NEW_TASK lets a Context that is not an
            // Activity start the viewer, and the read grant lets that viewer read the content URI.
            // Any Throwable, including no matching activity, yields false.
            return try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(Uri.parse(uriString), mime ?: "*/*")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                context.startActivity(intent)
                true
            } catch (e: Throwable) {
                // Invalid URI or no app to handle it
                false
            }
        }

        /**
         * The arguments are in the order now, minutes, hours, yesterday. The minutes and hours
         * strings must contain one numeric format placeholder for formatRelativeTime.
         */
        @JvmStatic
        fun createTimeAgoStrings(composer: UiComposer): TimeAgoStrings {
            return TimeAgoStrings(
                ResourceText.string(R.string.time_ago_now, composer),
                ResourceText.string(R.string.time_ago_minutes, composer),
                ResourceText.string(R.string.time_ago_hours, composer),
                ResourceText.string(R.string.time_ago_yesterday, composer),
            )
        }
    }

    /**
     * These three abstract methods are the only instance members. Subclasses supply them, and none
     * of the companion helpers above calls them.
     */
    abstract fun measure(b: ByteArray, offset: Int, len: Int): Int

    abstract fun encode(text: String, buffer: ByteArray, offset: Int, len: Int): Int

    @Throws(InvalidProtocolBuffer::class)
    abstract fun decode(buf: ByteArray, off: Int, len: Int): String
}
