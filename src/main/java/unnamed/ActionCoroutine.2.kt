package unnamed

import android.content.ClipData
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import androidx.sqlite.SQLiteConnection
import app.valtalio.knit.R
import app.valtalio.knit.mesh.protocol.LinkPreviewBlob
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

/*
 * The rest of ActionCoroutine: state indexes 0 to 6, 11 to 14, 16 to 18, 21 to 26, 28 and the old else (a request
 * handler's run, a connect screen's identity, media and file steps, API client calls, and more), which no file of this
 * version creates, with the two constructors only they used; 8 to 10 (the avatar's crop, scale and store, and the
 * constructor they share), 15 and 19 (ContinuationLambda's copy actions), 20 (the crash log's Share) and 27 (its
 * navigation step, the else now) stand in ActionCoroutine.kt. 7's body, the link preview's decode, stands in
 * LinkPreviewUploader.decode.
 */
class ActionCoroutine {
    constructor(thirdArg: Any?, completion: Continuation<Any?>?, stateIndex: Byte) : super(2, completion) {
        this.stateIndex = stateIndex
        this.thirdArg = thirdArg
    }

    constructor(
        firstArg: ApiClient?,
        completion: Continuation<Any?>?,
        secondArg: Any?,
        thirdArg: Any?,
        stateIndex: Byte,
    ) : super(2, completion) {
        this.stateIndex = stateIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (stateIndex.toInt()) {
            0 -> return ActionCoroutine(firstArg, secondArg, thirdArg, completion, 0)
            1 -> return ActionCoroutine(thirdArg, completion, 1)
            2 -> return ActionCoroutine(firstArg, secondArg, thirdArg, completion, 2)
            3 -> return ActionCoroutine(firstArg, secondArg, thirdArg, completion, 3)
            4 -> {
                val coroutine = ActionCoroutine(secondArg, thirdArg, completion, 4)
                coroutine.firstArg = value
                return coroutine
            }
            5 -> {
                val coroutine = ActionCoroutine(secondArg, thirdArg, completion, 5)
                coroutine.firstArg = value
                return coroutine
            }
            6 -> {
                val coroutine = ActionCoroutine(secondArg, thirdArg, completion, 6)
                coroutine.firstArg = value
                return coroutine
            }
            7 -> return ActionCoroutine(secondArg, thirdArg, completion, 7)
            11 -> {
                val coroutine = ActionCoroutine(secondArg, thirdArg, completion, 11)
                coroutine.firstArg = value
                return coroutine
            }
            12 -> return ActionCoroutine(firstArg, secondArg, thirdArg, completion, 12)
            13 -> return ActionCoroutine(firstArg, secondArg, thirdArg, completion, 13)
            14 -> {
                val coroutine = ActionCoroutine(secondArg, thirdArg, completion, 14)
                coroutine.firstArg = value
                return coroutine
            }
            16 -> return ActionCoroutine(firstArg, secondArg, thirdArg, completion, 16)
            17 -> {
                val coroutine = ActionCoroutine(secondArg, thirdArg, completion, 17)
                coroutine.firstArg = value
                return coroutine
            }
            18 -> return ActionCoroutine(firstArg, secondArg, thirdArg, completion, 18)
            21 -> {
                val coroutine = ActionCoroutine(secondArg, thirdArg, completion, 21)
                coroutine.firstArg = value
                return coroutine
            }
            22 -> return ActionCoroutine(firstArg as ApiClient, completion, secondArg, thirdArg, 22)
            23 -> return ActionCoroutine(firstArg as ApiClient, completion, secondArg, thirdArg, 23)
            24 -> return ActionCoroutine(secondArg, thirdArg, completion, 24)
            25 -> return ActionCoroutine(thirdArg, completion, 25)
            26 -> {
                val coroutine = ActionCoroutine(secondArg, thirdArg, completion, 26)
                coroutine.firstArg = value
                return coroutine
            }
            28 -> {
                val coroutine = ActionCoroutine(thirdArg, completion, 28)
                coroutine.secondArg = value
                return coroutine
            }
            else -> {
                val coroutine = ActionCoroutine(thirdArg, completion, 29)
                coroutine.secondArg = value
                return coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (stateIndex.toInt()) {
            0 -> {
                if (!resumed) {
                    val handler = firstArg as RequestHandler
                    val request = secondArg as HandlerRequest
                    resumed = true
                    if (handler.handle(request, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (thirdArg as CompletionCallback?)?.onComplete()
                return Unit
            }
            1 -> {
                val viewModel = thirdArg as ConnectViewModel
                val provider = viewModel.identityProvider
                val state: MutableState
                val primary: Any?
                if (resumed) {
                    state = firstArg as MutableState
                    primary = result
                } else {
                    state = viewModel.identityCode
                    firstArg = state
                    secondArg = IdFormat.DEFAULT
                    resumed = true
                    primary = provider.loadValue(this)
                    if (primary === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val first = primary as String
                val second = provider.currentValue()
                val code = "knit-id:v1:" + first + ":" + second
                state.compareAndSet(null, code)
                return Unit
            }
            2 -> {
                val request = secondArg as ConnectRequest
                val viewModel = thirdArg as ConnectViewModel
                if (!resumed) {
                    val sender = firstArg as RequestSender
                    resumed = true
                    if (sender.send(request, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                viewModel.pendingRequest.setValue(null)
                viewModel.events.tryEmit(ConnectedEvent(request.peerId))
                if (viewModel.uiState.value is ReadyState) {
                    viewModel.refresh()
                }
                return Unit
            }
            3 -> {
                if (!resumed) {
                    val block = firstArg as Function2<Any?, Any?, Any?>
                    resumed = true
                    if (block.invoke(secondArg, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Scopes.cancel(thirdArg as TaskScope, ScopeCancellation())
                return Unit
            }
            4 -> {
                if (!resumed) {
                    val scope = firstArg as TaskScope
                    val latest = Ref.ObjectRef<Any?>()
                    val source = SnapshotFlows.observe(secondArg as ValueProvider)
                    val action = thirdArg as Function2<Any?, Any?, Any?>
                    val collector = LatestCollector(latest, scope, action, 0)
                    resumed = true
                    if (source.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            5 -> {
                if (!resumed) {
                    val scope = firstArg as InputScope
                    val handler = secondArg as NodeHandler
                    val delegate = (thirdArg as HandlerNode).delegate as NodeDelegate
                    resumed = true
                    if (handler.invoke(delegate, scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            6 -> {
                if (!resumed) {
                    val input = firstArg as ScopedInput
                    val scope = input.scope as InputScope
                    val value = input.value
                    val handler = secondArg as NodeValueHandler
                    val delegate = (thirdArg as HandlerNode).delegate as NodeDelegate
                    resumed = true
                    if (handler.invoke(delegate, scope, value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            11 -> {
                if (!resumed) {
                    val connection = firstArg as SQLiteConnection
                    val adapter = (secondArg as BlobDao).insertAdapter
                    val entity = thirdArg as BlobEntity
                    firstArg = null
                    resumed = true
                    adapter.insert(connection, entity)
                }
                return Unit
            }
            12 -> {
                if (!resumed) {
                    val source = (firstArg as FlowHolder).source as SharedSource
                    val key = secondArg as String
                    val target = thirdArg as CollectTarget
                    val collector = KeyCollector(key, target, 0)
                    resumed = true
                    if (source.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            13 -> {
                val listener = thirdArg as CameraStateListener
                val cameraId = secondArg as String
                val error: Exception
                if (resumed) {
                    return null
                }
                try {
                    val manager = (firstArg as CameraOpener).cameraManager as CameraManagerWrapper
                    resumed = true
                    manager.openCamera(cameraId, listener)
                    return null
                } catch (e: Exception) {
                    error = e
                }
                Log.w("CXCP", "Failed to open " + CameraIds.format(cameraId), error)
                val code = CameraErrors.errorCode(error)
                if (code != 0) {
                    val errorCode = CameraErrorCode(code)
                    val type = CameraErrorType.CAMERA2_EXCEPTION
                    listener.onError(null, CameraError(type, errorCode, error, 2))
                }
                CameraErrors.errorCode(error)
                return null
            }
            14 -> {
                var outcome: Any?
                try {
                    if (!resumed) {
                        val sink = secondArg as ChannelSink
                        firstArg = null
                        resumed = true
                        if (sink.send(this, thirdArg) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    outcome = Unit
                } catch (e: Throwable) {
                    outcome = ResultFailure(e)
                }
                var value: Any? = Unit
                if (outcome is ResultFailure) {
                    val cause = ResultSupport.exceptionOf(outcome)
                    value = ClosedResult(cause)
                }
                return SendResult(value)
            }
            16 -> {
                if (!resumed) {
                    if ((firstArg as ListController).enabled) {
                        val listState = secondArg as ListState
                        val flow = FlowOps.distinct(SnapshotFlows.observe(StateLambda(listState, 12)))
                        val onChange = thirdArg as ValueProvider
                        val collector = ValueCollector(onChange, 1)
                        resumed = true
                        if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }
            17 -> {
                if (!resumed) {
                    val connection = firstArg as SQLiteConnection
                    val adapter = (secondArg as ChatDao).insertAdapter
                    val entity = thirdArg as ChatEntity
                    firstArg = null
                    resumed = true
                    adapter.insert(connection, entity)
                }
                return Unit
            }
            18 -> {
                if (!resumed) {
                    val router = firstArg as MeshRouter
                    val envelope = secondArg as WireEnvelope
                    val peer = thirdArg as PeerLink
                    resumed = true
                    if (router.forward(envelope, peer, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            21 -> {
                val viewModel = secondArg as BusyViewModel
                if (!resumed) {
                    val scope = firstArg as BusyScope
                    viewModel.busy.value = true
                    try {
                        val action = thirdArg as BusyAction
                        resumed = true
                        if (action.invoke(scope, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        viewModel.busy.value = false
                        throw e
                    }
                }
                viewModel.busy.value = false
                return Unit
            }
            22 -> {
                val outcome: Any?
                if (resumed) {
                    outcome = result
                } else {
                    val call = (firstArg as ApiClient).service()
                        .fetchWithOptions(secondArg as Map<*, *>, thirdArg as FetchOptions)
                    resumed = true
                    outcome = (call as DeferredCall).await(this)
                }
                return outcome
            }
            23 -> {
                val outcome: Any?
                if (resumed) {
                    outcome = result
                } else {
                    val call = (firstArg as ApiClient).service()
                        .fetchForAccount(secondArg as AccountRef, thirdArg as Map<*, *>)
                    resumed = true
                    outcome = (call as DeferredCall).await(this)
                }
                return outcome
            }
            24 -> {
                val state: MutableState
                val value: Any?
                if (resumed) {
                    state = firstArg as MutableState
                    value = result
                } else {
                    state = (secondArg as SettingsViewModel).identityKey
                    val provider = thirdArg as IdentityProvider
                    firstArg = state
                    resumed = true
                    value = provider.loadValue(this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                state.setValue(value)
                return Unit
            }
            25 -> {
                val iterator: Iterator<*>
                val model: SettingsViewModel
                if (resumed) {
                    iterator = secondArg as Iterator<*>
                    model = firstArg as SettingsViewModel
                } else {
                    val keys: Iterable<*> = PreferenceStore.KEYS
                    model = thirdArg as SettingsViewModel
                    iterator = keys.iterator()
                }
                while (iterator.hasNext()) {
                    val key = iterator.next() as String
                    val store = model.store
                    firstArg = model
                    secondArg = iterator
                    resumed = true
                    if (store.remove(key, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            26 -> {
                if (!resumed) {
                    val connection = firstArg as SQLiteConnection
                    val adapter = (secondArg as FileDao).upsertAdapter
                    val entity = thirdArg as FileEntity
                    firstArg = null
                    resumed = true
                    if (adapter.write(connection, entity, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            28 -> {
                val target: MutableValue
                val value: Any?
                if (resumed) {
                    target = firstArg as MutableValue
                    value = result
                } else {
                    target = secondArg as MutableValue
                    val loader = thirdArg as ValueLoader
                    secondArg = null
                    firstArg = target
                    resumed = true
                    value = loader.load(this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                target.setValue(value)
                return Unit
            }
            else -> {
                val target: MutableValue
                val value: Any?
                if (resumed) {
                    target = firstArg as MutableValue
                    value = result
                } else {
                    target = secondArg as MutableValue
                    val dispatcher = DispatcherHolder.IO
                    val path = thirdArg as String
                    val block = LoadLambda(path, null, 5)
                    secondArg = null
                    firstArg = target
                    resumed = true
                    value = Coroutines.withContext(dispatcher, block, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                target.setValue(value)
                return Unit
            }
        }
    }

}
