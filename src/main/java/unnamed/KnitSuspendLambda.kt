/*
 * Runs one of several coroutine bodies: the kind byte picks the body in invoke, and the five
 * untyped slots first to fifth carry that body's inputs, each cast to the type that body expects.
 * The secondary constructors only decide which slots are filled and leave the others null, so a
 * caller must put each argument in the slot its body reads. The bodies cover view sessions,
 * backups, transaction rollback, text-field layout and cursor scrolling, relay storage, owed-reset
 * updates, image loading, walkie audio capture, gestures, drag scrolling, socket accept races,
 * playback tracking and link watching.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaPlayer
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log

import androidx.sqlite.SQLiteConnection

import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope

import java.io.BufferedOutputStream
import java.io.IOException
import java.net.Socket
import java.util.Locale
import java.util.Objects

/**
 * Coroutine bodies that share one class; [kind] picks the body that [invoke] runs.
 */
class KnitSuspendLambda private constructor(
  private val kind: Byte,
  private val first: Any?,
  private val second: Any?,
  private val third: Any?,
  private val fourth: Any?,
  private val fifth: Any?,
  private val flag: Boolean,
) {

  /**
   * Fixes kind 17 and puts the applier in fourth and the change in fifth, the two slots that
   * applyLocked reads.
   */
  constructor(applier: ChangeApplier, change: PendingChange) : this(17, null, null, null, applier, change, false)

  /**
   * Leaves first and second null and flag false, so it only fits bodies that read third to fifth.
   */
  constructor(third: Any?, fourth: Any?, fifth: Any?, kind: Byte) : this(kind, null, null, third, fourth, fifth, false)

  /**
   * Leaves first null and flag false, so it only fits bodies that read second to fifth.
   */
  constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Byte) :
    this(kind, null, second, third, fourth, fifth, false)

  /**
   * Fills every slot except flag, which stays false; only the walkie constructor sets flag.
   */
  constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Byte) :
    this(kind, first, second, third, fourth, fifth, false)

  /**
   * Fixes kind 12; flag is used only at the end of captureWalkie, where it is passed to
   * recorder.finish.
   */
  constructor(
    recorder: WalkieRecorder,
    capture: AudioCapture,
    codec: MediaCodec,
    gain: GainControl,
    flag: Boolean,
    sink: EncodedSink,
  ) : this(12, recorder, capture, codec, gain, sink, flag)

  /**
   * Each branch casts receiver to the type its body needs, so a receiver of the wrong type throws
   * ClassCastException; bodies with no receiver in their call ignore it. Any kind outside 0 to 17
   * runs watchLink.
   */
  suspend operator fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
    0 -> runViewSession(receiver as LaunchScope)
    1 -> writeBackup()
    2 -> awaitStatus(receiver as LaunchScope)
    3 -> rollBack()
    4 -> collectLayout()
    5 -> bringCursorIntoView()
    6 -> collectSourceEvents()
    7 -> deliverRelay(receiver as RelayRequest)
    8 -> storeRelay(receiver as RelayRequest)
    9 -> updateOwedReset(receiver as SQLiteConnection)
    10 -> collectHubEvents()
    11 -> proceedLoad()
    12 -> captureWalkie()
    13 -> detectTaps(receiver as LaunchScope)
    14 -> dragScroll(receiver as DragScrollScope)
    15 -> acceptFirst(receiver as LaunchScope)
    16 -> trackPlayback()
    17 -> applyLocked()
    else -> watchLink(receiver as LaunchScope)
  }

  private suspend fun runViewSession(scope: LaunchScope): Any? {
    val holder = fourth as SessionHolder
    val host = second as ViewSessionHost
    val trackers = PointerTrackers(host.view)
    val session = ViewSession(host.view, CallbackBridge(fifth as SessionCallback), trackers)
    // The tracker task is started only while the feature flag is on; the session is built with the
    // trackers either way.
    if (FeatureFlags.enabled) {
      Launching.launch(scope, block = SessionTrackerTask(holder, trackers, null, 0))
    }
    (third as SessionListener?)?.onSessionStarted(session)
    // The listener hears of the session before the holder publishes it.
    holder.current = session
    // runSession never returns normally
    try {
      host.runSession(session)
    } catch (e: Throwable) {
      // Clears the holder on every throwable, cancellation included, so the holder never keeps a
      // session that has ended; the error is then rethrown unchanged.
      holder.current = null
      throw e
    }
  }

  private suspend fun writeBackup(): Any? {
    val fileName = fifth as String
    val uri = fourth as Uri
    val model = third as BackupViewModel
    try {
      // Mode "wt" truncates the document, so bytes left from a longer earlier backup do not
      // survive. A null stream becomes an IOException and is handled by the branch below.
      val result = model.context.contentResolver.openOutputStream(uri, "wt")?.let { stream ->
        BufferedOutputStream(stream).use { out ->
          model.writer.write(out, fileName, ViewModelCallback(model, fileName, 5))
        }
      } ?: throw IOException("could not open $uri")
      model.state.update(null, BackupSucceeded(result.entryCount, fileName))
    } catch (e: StorageException) {
      Log.w("BackupViewModel", "backup failed: " + e.message, e)
      // The partly written document is deleted; any error from the delete is dropped so the
      // failure state is still published.
      try {
        DocumentsContract.deleteDocument(model.context.contentResolver, uri)
      } catch (ignored: Throwable) {
      }
      model.state.update(null, BackupFailed(e.reason, fileName))
    } catch (e: IOException) {
      Log.w("BackupViewModel", "backup failed", e)
      try {
        DocumentsContract.deleteDocument(model.context.contentResolver, uri)
      } catch (ignored: Throwable) {
      }
      // A plain I/O failure carries no reason, unlike StorageException.
      model.state.update(null, BackupFailed(null, fileName))
    }
    // Only StorageException and IOException are caught here; any other error skips the state
    // update and propagates.
    return Unit
  }

  private suspend fun awaitStatus(scope: LaunchScope): Any? {
    val box = third as ValueBox
    Objects.toString(scope.scopeContext())
    // The result is stored in the shared box, so code holding that box sees it after this body
    // ends.
    box.value = (fourth as Completion).await()
    if (box.value is StatusMessage) {
      (fifth as Completion?)?.complete(Unit)
      // Codes 2 to 6 pass through and any other code becomes 1, so a status of 0 or 7 throws
      // StatusException(1). The optional fifth completion is completed before the throw, so
      // anything waiting on it is released.
      val code = when ((box.value as StatusMessage).code) {
        2 -> 2
        3 -> 3
        4 -> 4
        5 -> 5
        6 -> 6
        else -> 1
      }
      throw StatusException(code)
    }
    return Unit
  }

  /**
   * Not a suspend function. When no transaction is in the box it returns null rather than Unit.
   */
  private fun rollBack(): Any? {
    try {
      val transaction = (third as ValueBox).value as PooledTransaction? ?: return null
      val pool = fifth as ConnectionPool
      if (!transaction.finished) {
        // finished is set before the rollback is issued, so a second call skips the rollback;
        // ROLLBACK is sent only if the database still reports an open transaction.
        transaction.finished = true
        if (transaction.connection.database.inTransaction()) {
          SqlExec.execute(transaction.connection, "ROLLBACK TRANSACTION")
        }
      }
      val connection = transaction.connection
      // The connection is detached from its transaction and listener before it goes back to the
      // pool.
      connection.activeTransaction = null
      connection.activeListener = null
      pool.release(connection)
      return Unit
    } catch (e: Throwable) {
      // If the fourth box already holds an earlier error, the cleanup failure is attached to it as
      // suppressed and swallowed; with no earlier error, the cleanup failure is rethrown.
      val cause = (fourth as ValueBox).value as Throwable? ?: throw e
      Errors.addSuppressed(cause, e)
      return Unit
    }
  }

  private suspend fun collectLayout(): Any? {
    val state = first as TextFieldState
    try {
      Flows.fromState(StateReader(second as MutableValue, 26))
        .collect(LayoutCollector(state, third as TextInputHost, fourth as InputOptions, fifth as InputHandler, 1))
    } finally {
      // Runs whether collection ends normally, fails or is cancelled, so the input session always
      // ends.
      TextInput.endSession(state)
    }
    return Unit
  }

  private suspend fun bringCursorIntoView(): Any? {
    val requester = first as BringIntoView
    val value = second as TextValue
    val delegate = (third as TextFieldState).textDelegate
    val layout = (fourth as LayoutResultHolder).value
    // Takes the end of the selection and maps it into transformed text. For a text of length 5 and
    // offset 5 the first branch fails, and the rect comes from cursorRect(4), the last character.
    val offset = (fifth as OffsetMap).toTransformed(TextRanges.endOf(value.selection))
    val rect = if (offset < layout.input.text.plainText.length) {
      layout.cursorRect(offset)
    } else if (offset != 0) {
      layout.cursorRect(offset - 1)
    } else {
      // the low 32 bits of the packed size hold the height
      val height = (TextSizing.minSize(delegate.style, delegate.density, delegate.fontResolver) and 0xffffffffL)
        .toInt().toFloat()
      // Only an empty text reaches here: offset 0 gets a 1-pixel-wide rect as tall as the style's
      // minimum line height.
      Bounds(0.0f, 0.0f, 1.0f, height)
    }
    requester.request(rect)
    return Unit
  }

  /**
   * Suspends for as long as the bus flow emits, handing each event to the collector.
   */
  private suspend fun collectSourceEvents(): Any? =
    (first as EventSource).bus.events.collect(
      EventCollector(second as MessageTarget, third as String, fourth as String, fifth as String),
    )

  private suspend fun deliverRelay(request: RelayRequest): Any? {
    val delivered = BooleanBox()
    // The box starts true and is returned after execute finishes, so the result is whatever
    // RelayDeliverTask leaves in it.
    delivered.value = true
    (third as RelayQueue).execute(
      RelayDeliverTask(fourth as RelayStore, request, delivered, fifth as RelayEnvelope, null),
    )
    return delivered.value
  }

  private suspend fun storeRelay(request: RelayRequest): Any? {
    val store = second as RelayStore
    // The whole store task runs inside one transaction on the store's database, and its result is
    // returned as is.
    return Transactions.withTransaction(
      store.database,
      RelayStoreTask(store, third as RelayEnvelope, request, fourth as MessageContent, fifth as RelayOrigin, null),
    )
  }

  private suspend fun updateOwedReset(connection: SQLiteConnection): Any? {
    val statement = connection.prepare("UPDATE link_owed_resets SET wire = ?, rootTag = ? WHERE nodeId = ?")
    val changes = try {
      val wire = third as ByteArray?
      if (wire == null) {
        // SQLite parameters are 1-based; a null wire is stored as SQL NULL.
        statement.bindNull(1)
      } else {
        statement.bindBlob(1, wire)
      }
      statement.bindLong(2, fourth as Long)
      statement.bindText(3, fifth as String)
      statement.step()
      ConnectionUtils.changedRows(connection)
    } catch (e: Throwable) {
      // On error the statement is closed here before rethrowing; on success closeAndReturn closes
      // it and returns the changed-row count.
      statement.close()
      throw e
    }
    return KnitSupport.closeAndReturn(statement, changes)
  }

  private suspend fun collectHubEvents(): Any? =
    (first as EventHub).bus.events.collect(
      EventCollector(second as String, third as String, fourth as String, fifth as MessageTarget),
    )

  private suspend fun proceedLoad(): Any? {
    val request = first as LoadRequest
    // The chain starts at interceptor 0, with the request as both the original and the current
    // request. The last argument is true only when a placeholder key is given.
    val chain = LoadChain(
      request,
      (second as Loader).components.interceptors,
      0,
      request,
      third as TargetSize,
      fourth as LoadListener,
      (fifth as PlaceholderKey?) != null,
    )
    return chain.proceed()
  }

  /**
   * Not a suspend function: it blocks the calling thread until the recorder stops, a read fails or
   * the codec refuses input.
   */
  private fun captureWalkie(): Any? {
    val recorder = first as WalkieRecorder
    val capture = second as AudioCapture
    val codec = third as MediaCodec
    val gain = fourth as GainControl
    val sink = fifth as EncodedSink
    var summary = "no speech"
    // 640 bytes is 320 samples. One full buffer advances presentationUs by 320 * 1000000 / 16000 =
    // 20000 µs, which is 20 ms.
    val buffer = ByteArray(640)
    val info = MediaCodec.BufferInfo()
    var samples = 0L
    var peak = 0
    var presentationUs = 0L
    try {
      try {
        while (!recorder.stopped) {
          val read = capture.record.read(buffer, 0, 640)
          // A negative read ends capture; a zero read just retries.
          if (read < 0) break
          if (read == 0) continue
          // The local peak is measured before gain, while recorder.peakLevel below is measured
          // after gain.
          peak = Math.max(peak, WalkieRecorder.peakOf(read, buffer))
          samples += (read / 2).toLong()
          gain.process(read, buffer)
          recorder.peakLevel = Math.max(recorder.peakLevel, WalkieRecorder.peakOf(read, buffer))
          if (!WalkieRecorder.queueInput(codec, buffer, read, presentationUs, 0)) break
          // 16-bit samples at 16 kHz
          presentationUs += read / 2 * 1000000L / 16000L
          WalkieRecorder.drainOutput(codec, info, sink, false)
        }
        // flag 4 marks the end of the stream
        if (!recorder.inputClosed && WalkieRecorder.queueInput(codec, buffer, 0, presentationUs, 4)) {
          WalkieRecorder.drainOutput(codec, info, sink, true)
        }
      } catch (e: Exception) {
        // Capture errors are logged and not rethrown, so the cleanup below still runs and the body
        // returns Unit.
        Log.w("KnitCall", "walkie capture ended: " + e.javaClass.simpleName + ": " + e.message)
      }
    } finally {
      val level = gain.speechLevel
      if (level != null) {
        summary = String.format(Locale.ROOT, "speech at %.0f dBFS", level.toDouble())
      }
      String.format(
        Locale.ROOT,
        KnitSupport.concat("walkie gain: ", summary, ", gain %+.1f dB%s, %d frame(s) limited"),
        gain.gainDb,
        "",
        gain.limitedFrames,
      )
      // finish receives the pre-gain peak and the sample count; the capture and codec are then
      // released, and errors from codec stop or release are ignored.
      recorder.finish(capture, flag, samples, peak)
      capture.release()
      try {
        codec.stop()
      } catch (ignored: Throwable) {
      }
      try {
        codec.release()
      } catch (ignored: Throwable) {
      }
    }
    return Unit
  }

  private suspend fun detectTaps(scope: LaunchScope): Any? {
    val input = second as GestureInput
    val pressScope = PressScope(input)
    // Hands each gesture round from the input to a new tap task, which shares one press scope.
    AsyncSupport.awaitEach(
      input,
      TapGestureTask(scope, pressScope, third as Callback, fourth as PressCallback, fifth as Callback, null),
    )
    return Unit
  }

  private suspend fun dragScroll(scrollScope: DragScrollScope): Any? {
    val axis = fourth as ScrollAxis
    val box = fifth as ValueBox
    val drag = third as ScrollDrag
    while (true) {
      // The first pass scrolls the delta already in the box before any new event is received.
      val amount = axis.toAxisFloat(axis.reverse((box.value as DragDelta).offset))
      val scrollable = drag.scrollable
      scrollable.consumedAmount(
        scrollable.reverse(scrollScope.scrollBy(1, scrollable.alignToAxis(scrollable.toOffset(amount)))),
      )
      // A final delta is scrolled first, and only then does the loop end.
      if ((box.value as DragDelta).isFinal) {
        return Unit
      }
      box.value = ScopeRunner.runScoped(ReceiveTask(drag.events, null, 14))
      val delta = box.value as DragDelta
      // offsets pack x in the high 32 bits and y in the low 32 bits
      (drag.trackers.horizontal as VelocityAxis).addPoint(Float.fromBits((delta.offset shr 32).toInt()), delta.uptime)
      (drag.trackers.vertical as VelocityAxis).addPoint(
        Float.fromBits((delta.offset and 0xffffffffL).toInt()),
        delta.uptime,
      )
      // A queued event, if any, is fed to the velocity trackers and merged into the current delta,
      // so batched input scrolls in one call. For example, a high half holding the bits of 1.0f
      // and a low half holding 2.0f give x = 1.0 and y = 2.0.
      val next = ScrollDrag.pollMerged(drag.events)
      if (next != null) {
        (drag.trackers.horizontal as VelocityAxis).addPoint(Float.fromBits((next.offset shr 32).toInt()), next.uptime)
        (drag.trackers.vertical as VelocityAxis).addPoint(
          Float.fromBits((next.offset and 0xffffffffL).toInt()),
          next.uptime,
        )
        box.value = (box.value as DragDelta).merge(next)
      }
    }
  }

  private suspend fun acceptFirst(scope: LaunchScope): Any? {
    val server = third as MultiPortServer
    val context = server.ioContext
    val winner = AsyncSupport.newCompletion()
    // Works on a copy, so closeAll cannot change the list while the accept jobs are being
    // launched.
    val sockets = ListOps.copyOf(server.serverSockets)
    val payload = fourth as ByteArray
    val tag = fifth as String
    // One accept job is started per server socket on the I/O context, and all of them race to
    // complete the same winner.
    val jobs = sockets.map { socket ->
      Launching.launch(scope, context, block = AcceptTask(server, socket, payload, tag, winner, null))
    }
    Launching.launch(scope, context, block = JobWatchTask(jobs, winner, null, 10))
    val socket = winner.await() as Socket
    // Once a socket wins, every server socket is closed and every accept job is cancelled, the
    // finished winner included.
    server.closeAll()
    for (job in jobs) {
      job.cancel(null)
    }
    return socket
  }

  private suspend fun trackPlayback(): Any? {
    val position = fifth as PlaybackPosition
    while (true) {
      // Polling stops as soon as either flag turns false; otherwise the position is updated every
      // 200 ms.
      if (!((second as MutableValue).value as Boolean) || !((third as MutableValue).value as Boolean)) {
        return Unit
      }
      val player = fourth as MediaPlayer
      // MediaPlayer.getCurrentPosition throws in invalid states, so any failure falls back to the
      // last known position.
      val current = runCatching { player.currentPosition.toFloat() }.getOrDefault(position.currentPosition())
      position.updatePosition(current)
      Delays.waitMillis(200L)
    }
  }

  private suspend fun applyLocked(): Any? {
    val applier = fourth as ChangeApplier
    val lock = applier.lock
    val change = fifth as PendingChange
    lock.lock()
    try {
      applier.applyChange(change)
    } finally {
      // Unlocking in finally releases the lock even when applyChange throws.
      lock.unlock(null)
    }
    return Unit
  }

  private suspend fun watchLink(scope: LaunchScope): Any? {
    val monitor = third as LinkMonitor
    val peer = fourth as Peer
    val session = fifth as WalkieSession
    Launching.launch(scope, block = LinkWatchTask(monitor, peer, session, null, 4))
    // Starts as null, so the first pass always reports; after that, only changes in availability
    // are reported.
    var lastAvailable: Boolean? = null
    while (true) {
      val id = peer.nodeId
      // The registry is looked up again on each pass and polled every 10 seconds. The loop never
      // returns and ends only when the coroutine is cancelled.
      val available = (monitor.resolver.get(LinkRegistry::class, null, null) as LinkRegistry).isLinkAvailable(id)
      if (available != lastAvailable) {
        KnitSupport.report(
          "walkie: a link to ",
          peer.nodeId,
          " ",
          if (available) "held or asked for" else "not available now",
          session.logger,
        )
      }
      lastAvailable = available
      session.linkAvailable = available
      Delays.waitMillis(10000L)
    }
  }
}
