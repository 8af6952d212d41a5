package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import ai.solleto.voice.JNI;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.tensorflow.lite.Interpreter;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Pair;

/**
 * A single Logger2 whose behaviour is picked by kind. first and second hold the captured values,
 * and each case casts them to the types it expects, so the constructor arguments must match the
 * kind's casts. This piece holds the kinds no file of this version creates (0 to 9, 11 to 18, 20 to 28
 * and the Parcel reader, the default); ChainedSwitchFunction.java holds the rest.
 */
public final class ChainedSwitchFunction implements Logger2 {
   public final byte kind;
   public final Object second;
   public final Object first;

   /**
    * Always builds kind 12: the graph goes in second and the navigation helper in first.
    */
   public ChainedSwitchFunction(fl7 graph, NavigationHelper navigation) {
      this.kind = 12;
      this.second = graph;
      this.first = navigation;
   }

   @Override
   public final Object apply(Object data) {
      // Any kind not listed from 0 to 28 falls through to the default case, which reads from a
      // Parcel.
      switch (this.kind) {
         case 0: {
            NavigationHelper navigation = (NavigationHelper)this.first;
            MessageId target = (MessageId)this.second;
            String chatId = (String)data;
            chatId.getClass();
            MessageId current = navigation.navController.g();
            // Acts only while the current destination's id equals the target id. On any other
            // screen the call does nothing.
            if (Equality.equal(current != null ? current.id : null, target.id)) {
               // When this chat is already showing it goes back, so the same chat route is not
               // pushed twice.
               if (RouteChecks.isShowing(navigation, chatId)) {
                  navigation.goBack();
               } else {
                  navigation.navigate("chat/" + chatId, new CharRuleValidator((byte)22));
               }
            }

            return UnitMarker.INSTANCE;
         }
         case 1: {
            FloatTarget target = (FloatTarget)this.first;
            DataSource source = (DataSource)this.second;
            float value = ((Number)((FloatSink)data).value()).floatValue();
            target.set(value);
            source.onChange.get();
            return UnitMarker.INSTANCE;
         }
         case 2: {
            HashMap cache = (HashMap)this.first;
            ServiceFunction lookup = (ServiceFunction)this.second;
            PendingTransfer transfer = (PendingTransfer)data;
            transfer.getClass();
            String peerId = transfer.peerId;
            // The lookup runs once per peer id. A null result is stored as null, so it is looked
            // up again next time and null is returned.
            Object cached = cache.get(peerId);
            if (cached == null) {
               cached = (Boolean)lookup.invoke(peerId);
               cache.put(peerId, cached);
            }

            return (Boolean)cached;
         }
         case 3: {
            ChainedSwitchFunction filter = (ChainedSwitchFunction)this.first;
            Logger2 versions = (Logger2)this.second;
            PendingTransfer transfer = (PendingTransfer)data;
            transfer.getClass();
            boolean result = true;
            // Gives false only when the filter accepts the transfer and it is either unversioned
            // or not newer than the known version. For example, with known 5, version 5 gives
            // false and version 6 gives true. Transfers the filter rejects always give true.
            if (((Boolean)filter.apply(transfer)).booleanValue()) {
               if (transfer.versioned) {
                  Number known = (Long)versions.apply(transfer.peerId);
                  if (known != null) {
                     long knownVersion = known.longValue();
                     if (transfer.version <= knownVersion) {
                        result = false;
                     }
                  }
               } else {
                  result = false;
               }
            }
            return result;
         }
         case 4: {
            List items = (List)this.first;
            LayoutItems layout = (LayoutItems)this.second;
            PlaceScope scope = (PlaceScope)data;
            ArrayList placed = CryptoPrimitive.collect(items, (Clock)layout.block);
            // A null result places nothing. An entry without an offset is placed at 0L.
            if (placed != null) {
               int index = 0;

               for (int size = placed.size(); index < size; index++) {
                  Pair pair = (Pair)placed.get(index);
                  ga8 placeable = (ga8)pair.getFirst();
                  Clock offset = (Clock)pair.getSecond();
                  PlaceScope.placeAtOffset(scope, placeable, offset != null ? ((sb5)offset.get()).a : 0L);
               }
            }

            return UnitMarker.INSTANCE;
         }
         case 5: {
            Descriptor descriptor = (Descriptor)this.first;
            byte[] payload = (byte[])this.second;
            byte[] extra = (byte[])data;
            MessageCodec codec = MessageCodec.INSTANCE;
            int code = descriptor.code;
            int index = descriptor.index;
            // Field 33 wraps code in 1, payload in 2 and index in 3. Field 101 is written only for
            // non-empty extra, so null and empty extra give the same bytes.
            WireWriter2 message = new WireWriter2();
            WireWriter2 inner = new WireWriter2();
            inner.writeInt(1, code);
            inner.writeBytes(2, true, payload);
            inner.writeInt(3, index);
            message.writeBytes(33, false, inner.toByteArray());
            if (extra != null && extra.length != 0) {
               message.writeBytes(101, false, extra);
            }

            return message.toByteArray();
         }
         case 6: {
            WireKind wireKind = (WireKind)this.first;
            byte[] payload = (byte[])this.second;
            byte[] extra = (byte[])data;
            MessageCodec codec = MessageCodec.INSTANCE;
            wireKind.getClass();
            WireWriter2 message = new WireWriter2();
            // The outer tag is 35 for alternate kinds and 34 otherwise. The payload goes under the
            // kind's own field number.
            int tag = wireKind.alternate ? 35 : 34;
            WireWriter2 inner = new WireWriter2();
            inner.writeBytes(wireKind.fieldNumber, true, payload);
            message.writeBytes(tag, false, inner.toByteArray());
            if (extra != null && extra.length != 0) {
               message.writeBytes(101, false, extra);
            }

            return message.toByteArray();
         }
         case 7: {
            jfa boundsState = (BooleanState)this.first;
            TransferState transfer = (TransferState)this.second;
            PackedOffset offset = (PackedOffset)data;
            GroupKey bounds = (GroupKey)boundsState.getValue();
            long rounded = CryptoComposeUtils.roundPackedFloats(offset.position);
            // The rounded value packs x in the high 32 bits and y in the low 32. Left and top are
            // inclusive, right and bottom exclusive: with left 0 and right 100, x = 100 counts as
            // outside.
            int x = (int)(rounded >> 32);
            int y;
            // the rounded point lies outside the bounds
            if (x < bounds.left || x >= bounds.right || (y = (int)(rounded & 0xffffffffL)) < bounds.top || y >= bounds.bottom) {
               transfer.onOutside.get();
            }

            return UnitMarker.INSTANCE;
         }
         case 8: {
            d2a sheet = (d2a)this.first;
            FloatSink progress = (FloatSink)this.second;
            c89 layer = (c89)data;
            float offset = ((c38)sheet.d.k).g();
            // The height is the float whose bits are the low 32 bits of w0.
            float height = Float.intBitsToFloat((int)(layer.w0 & 0xffffffffL));
            // NaN values and a zero height are skipped, so the division below never runs on them.
            if (!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0F) {
               float fraction = ((Number)progress.value()).floatValue();
               layer.h(BottomSheetPane.topFadeProgress(layer, fraction));
               layer.i(BottomSheetPane.bottomFadeProgress(layer, fraction));
               // For example, offset -50 and height 200 give (−50 + 200) / 200 = 0.75.
               layer.n(f19.c(0.5F, (offset + height) / height));
            }

            return UnitMarker.INSTANCE;
         }
         case 11: {
            TaskCompleter completer = (TaskCompleter)this.first;
            Task3 task = (Task3)this.second;
            completer.complete(task, data);
            return UnitMarker.INSTANCE;
         }
         case 12: {
            fl7 graph = (fl7)this.second;
            zk7 navController = ((NavigationHelper)this.first).navController;
            am7 options = (am7)data;
            options.getClass();
            Unit done = UnitMarker.INSTANCE;
            yl7 builder = options.a;
            builder.g = 0;
            builder.h = 0;
            // Walks the graph's hierarchy and stops at the first ancestor equal to the current
            // destination's Y. Only when none matches are the options set from the root's last
            // generated node.
            if (graph instanceof il7) {
               int destinationFlag = fl7.j0;
               Iterator hierarchy = ie5.h0(graph).iterator();

               while (true) {
                  if (!hierarchy.hasNext()) {
                     int graphFlag = il7.l0;
                     il7 root = navController.c;
                     // Without a root graph it reports an illegal state and returns null.
                     if (root == null) {
                        Logger3.illegalState("You must call setGraph() before calling getGraph()");
                        return null;
                     }

                     Iterator nodes = ExceptionUtils.generate(new ConfigHolder((byte)4), root).iterator();
                     // The whole sequence is consumed just to reach its last element. An empty
                     // sequence is reported and returns null.
                     if (nodes.hasNext()) {
                        Object last = nodes.next();

                        while (nodes.hasNext()) {
                           last = nodes.next();
                        }

                        options.c(((fl7)last).X.b);
                        options.f = false;
                        options.g = true;
                        break;
                     }

                     ErrorReporter2.noSuchElement("Sequence is empty.");
                     return null;
                  }

                  fl7 ancestor = (fl7)hierarchy.next();
                  fl7 currentDestination = navController.h();
                  if (Equality.equal(ancestor, currentDestination != null ? currentDestination.Y : null)) {
                     break;
                  }
               }
            }

            return done;
         }
         case 13: {
            NsfwModerator moderator = (NsfwModerator)this.first;
            Bitmap bitmap = (Bitmap)this.second;
            ModelHandle model = (ModelHandle)data;
            Object result = ModerationResult.NONE;
            // A null model gives NONE. Any Throwable from classify is turned into a Failure, which
            // also leaves NONE.
            if (model != null) {
               Object outcome;
               try {
                  Interpreter interpreter = model.interpreter;
                  Set classes = NsfwModerator.CLASSES;
                  outcome = moderator.classify(interpreter, bitmap);
               } catch (Throwable e) {
                  outcome = new Failure(e);
               }

               ModerationResult.Companion.getClass();
               if (!(outcome instanceof Failure)) {
                  result = outcome;
               }

               result = (ModerationResult)result;
            } else {
               ModerationResult.Companion.getClass();
            }

            return result;
         }
         case 14: {
            ns7 node = (ns7)this.first;
            ga8 placeable = (ga8)this.second;
            PlaceScope scope = (PlaceScope)data;
            boolean rtlAware = node.v0;
            float x = node.t0;
            // v0 chooses placeRelative, which mirrors x in right-to-left layouts. Otherwise
            // placement uses absolute coordinates.
            if (rtlAware) {
               PlaceScope.placeRelative(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.u0));
            } else {
               scope.place(placeable, scope.roundToPx(x), scope.roundToPx(node.u0), 0.0F);
            }

            return UnitMarker.INSTANCE;
         }
         case 15: {
            TaggedHolder holder = (TaggedHolder)this.first;
            oc8 filter = (oc8)this.second;
            MotionEvent event = (MotionEvent)data;
            // Masked action 0 is ACTION_DOWN. Only the down event sets holder.state; the handler's
            // result for later events is ignored.
            if (event.getActionMasked() == 0) {
               boolean handled = ((Boolean)((ViewActionHandler)filter.a()).handle(event)).booleanValue();
               holder.state = handled ? nc8.Dispatching : nc8.NotDispatching;
            } else {
               ((ViewActionHandler)filter.a()).handle(event);
            }

            return UnitMarker.INSTANCE;
         }
         case 16: {
            BluetoothHelper helper = (BluetoothHelper)this.first;
            BluetoothAdapter adapter = (BluetoothAdapter)this.second;
            AudioDeviceItem item = (AudioDeviceItem)data;
            item.getClass();
            Context context = helper.context;
            String tag = LogTags.TAG;
            // Without Bluetooth access the result is null. Otherwise it is the first bonded
            // device, in iteration order, whose name equals the item's name.
            if (AppSupport.canUseBluetooth(context)) {
               Set<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
               bondedDevices.getClass();
               for (BluetoothDevice device : bondedDevices) {
                  if (Equality.equal(device.getName(), item.name)) {
                     return device;
                  }
               }

               return null;
            }

            return null;
         }
         case 17: {
            GroupListViewModel viewModel = (GroupListViewModel)this.first;
            BooleanState scanning = (BooleanState)this.second;
            String code = (String)data;
            code.getClass();
            // Scanning is switched off first, whatever the code turns out to be.
            scanning.setValue(Boolean.FALSE);
            String selectedGroupId = viewModel.selectedGroupId;
            boolean matches = true;
            // With no selected group, every code is a mismatch.
            if (selectedGroupId != null) {
               GroupCode parsed;
               // For example, "knit-id:v1:g1:t9" gives group "g1" and id "t9". Both parts must be
               // non-blank, or the code is tried as a link instead.
               if (StringExt.startsWith(code, "knit-id:v1:", false)) {
                  String body = StringRemovers.removePrefix("knit-id:v1:", code);
                  String groupPart = StringRemovers.substringBefore(body, ':', "");
                  String idPart = StringRemovers.substringAfter(body, ':', "");
                  if (!StringRemovers.isBlank(groupPart) && !StringRemovers.isBlank(idPart)) {
                     parsed = new GroupCode(groupPart, idPart);
                  } else {
                     parsed = null;
                  }
               } else {
                  parsed = null;
               }

               if (parsed != null) {
                  if (!parsed.groupId.equals(viewModel.groupId) || !parsed.targetId.equals(selectedGroupId)) {
                     matches = false;
                  }
               } else {
                  FetchRequest2 request = ResolutionStrategy.parse(code);
                  GroupLink link;
                  if (request instanceof GroupLink) {
                     link = (GroupLink)request;
                  } else {
                     link = null;
                  }

                  // The link must be a GroupLink whose group and target both equal the current
                  // ones.
                  if (link == null || !Equality.equal(link.groupId, viewModel.groupId) || !Equality.equal(link.targetId, selectedGroupId)) {
                     matches = false;
                  }
               }
            } else {
               matches = false;
            }

            // The coroutine starts only on a match, but loadingState always receives MATCH or
            // MISMATCH.
            if (matches) {
               ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(viewModel), null, null, new RemoteCallContinuation(viewModel, null, (byte)2), 3);
            }

            MutableStateFlow state = viewModel.loadingState;
            CodeMatch result = matches ? CodeMatch.MATCH : CodeMatch.MISMATCH;
            state.getClass();
            state.m(null, result);
            return UnitMarker.INSTANCE;
         }
         case 18: {
            GroupListViewModel viewModel = (GroupListViewModel)this.first;
            Logger2 listener = (Logger2)this.second;
            String value = (String)data;
            value.getClass();
            ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(viewModel), null, null, new RemoteCallContinuation(viewModel, null, (byte)0), 3);
            listener.apply(value);
            return UnitMarker.INSTANCE;
         }
         case 20: {
            jfa colorState = (jfa)this.first;
            jfa widthState = (jfa)this.second;
            mg3 draw = (mg3)data;
            float strokeWidth = draw.l0(2.0F);
            long color = ((w42)colorState.getValue()).a;
            float radius = draw.l0(Dimens.INDICATOR_SIZE / 2.0F);
            // Insetting the radius by half the stroke keeps the ring inside the radius. For
            // example, radius 12 and stroke 2 draw at 11, so the outer edge sits at 12.
            float halfStroke = strokeWidth / 2.0F;
            mg3.r0(
               draw,
               color,
               radius - halfStroke,
               0L,
               new sia(strokeWidth, 0.0F, 0, 0, 30),
               108
            );
            // The second circle is drawn only for a width above zero.
            if (od3.a(((od3)widthState.getValue()).s, 0.0F) > 0) {
               mg3.r0(draw, ((w42)colorState.getValue()).a, draw.l0(((od3)widthState.getValue()).s) - halfStroke, 0L, x14.a, 108);
            }

            return UnitMarker.INSTANCE;
         }
         case 21: {
            FeatureFlags2 flags = (FeatureFlags2)this.first;
            Throwable cause = (Throwable)this.second;
            Throwable other = (Throwable)data;
            // Runs under flags.lock, so the error and the state change together.
            synchronized (flags.lock) {
               if (cause != null) {
                  if (other != null) {
                     // A cancellation is not attached as suppressed. Any other throwable is added
                     // to cause, and with no cause it is dropped and error becomes null.
                     if (other instanceof CancellationException) {
                        other = null;
                     }

                     if (other != null) {
                        AppHelpersKt.addSuppressedException(cause, other);
                     }
                  }
               } else {
                  cause = null;
               }

               flags.error = cause;
               MutableStateFlow state = flags.state;
               RunState shutDown = RunState.ShutDown;
               state.getClass();
               state.m(null, shutDown);
            }

            return UnitMarker.INSTANCE;
         }
         case 22: {
            LongCallback callback = (LongCallback)this.first;
            LongHolder holder = (LongHolder)this.second;
            Long value = (Long)data;
            value.getClass();
            callback.handle(value, holder.key);
            return UnitMarker.INSTANCE;
         }
         case 23: {
            TicketSession session = (TicketSession)this.first;
            AttachmentUploader uploader = (AttachmentUploader)this.second;
            Throwable cause = (Throwable)data;
            // The throwable is ignored. The session is reset before the uploader is told it
            // closed.
            session.reset();
            uploader.onClosed();
            return UnitMarker.INSTANCE;
         }
         case 24: {
            MessageSearchViewModel viewModel = (MessageSearchViewModel)this.first;
            SearchState state = (SearchState)this.second;
            Pair pair = (Pair)data;
            pair.getClass();
            PeerLabel label = (PeerLabel)pair.getFirst();
            ChatDataSource chatData = state.chatData;
            viewModel.getClass();
            String id = label.id;
            String name = label.name;
            String detail = label.detail;
            PeerRecord record = (PeerRecord)chatData.peers().get(label.id);
            // note stays null when the peer has no record.
            String note = null;
            if (record != null) {
               note = record.note;
            }

            return new PeerRow(id, name, detail, note);
         }
         case 27: {
            Clock action = (Clock)this.first;
            qp9 shouldClose = (qp9)this.second;
            cua menu = (cua)data;
            // The action always runs first. The menu then closes unless a condition is given and
            // returns false.
            action.get();
            boolean close = true;
            if (shouldClose != null) {
               close = ((Boolean)shouldClose.get()).booleanValue();
            }

            if (close) {
               menu.close();
            }

            return UnitMarker.INSTANCE;
         }
         case 28: {
            pq9 manager = (pq9)this.first;
            Context context = (Context)this.second;
            ota menu = (ota)data;
            menu.b();
            yta copy = yta.Copy;
            boolean canCopy = manager.n();
            qp9 copyAction = new qp9(manager, (byte)7);
            FlowSharing.addItem(menu, context.getResources(), copy, canCopy, new ChainedSwitchFunction(copyAction, null, (byte)27));
            yta selectAll = yta.SelectAll;
            ar9 registry = manager.s;
            // Select All stays enabled only while some non-empty selectable is not fully selected.
            ArrayList selectables = registry.g(manager.p());
            boolean allSelected = false;
            // every non-empty selectable is already fully selected
            checkAll: {
               if (!selectables.isEmpty()) {
                  int size = selectables.size();

                  for (int index = 0; index < size; index++) {
                     re7 selectable = (re7)selectables.get(index);
                     AnnotatedText text = selectable.j();
                     if (text.text.length() != 0) {
                        np9 selection = (np9)registry.a().e(selectable.a);
                        // The span is measured as an absolute difference, so reversed selections
                        // count too. For example, 10..0 over a 10-character text is full. Empty
                        // texts are skipped, and an empty list counts as all selected.
                        if (selection == null || Math.abs(selection.a.b - selection.b.b) != text.text.length()) {
                           break checkAll;
                        }
                     }
                  }
               }

               allSelected = true;
            }

            qp9 closeCondition = new qp9(manager, (byte)8);
            qp9 selectAllAction = new qp9(manager, (byte)9);
            FlowSharing.addItem(menu, context.getResources(), selectAll, !allSelected, new ChainedSwitchFunction(selectAllAction, closeCondition, (byte)27));
            menu.b();
            return UnitMarker.INSTANCE;
         }
         case 9: {
            ArrayList files = (ArrayList)this.first;
            ScreenContentRenderer renderer = (ScreenContentRenderer)this.second;
            BundlePin source = (BundlePin)data;
            source.getClass();
            Object stream = null;
            // Byte sources are read from memory. A TickSample's seqNo indexes files. Any other
            // source is reported through Logger3.unexpected, and if that returns, the result is
            // null.
            if (source instanceof ByteArraySource) {
               byte[] bytes = ((ByteArraySource)source).bytes;
               stream = new ByteArrayInputStream(bytes);
            } else if (source instanceof TickSample) {
               Pair entry = (Pair)files.get(((TickSample)source).seqNo);
               stream = (InputStream)renderer.m((String)entry.getFirst(), (SttFile)entry.getSecond());
            } else {
               Logger3.unexpected();
            }

            return stream;
         }
         case 25: {
            CoroutineScope scope = (CoroutineScope)this.first;
            ConfigSource config = (ConfigSource)this.second;
            AnnotatedText text = (AnnotatedText)data;
            ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
               scope, null, CoroutineStart.UNDISPATCHED, new SuspendAction(config, text, null, (byte)29), 1
            );
            return UnitMarker.INSTANCE;
         }
         case 26: {
            pq9 manager = (pq9)this.first;
            Logger2 listener = (Logger2)this.second;
            np9 selection = (np9)data;
            // The manager is updated before the listener sees the selection.
            manager.r(selection);
            listener.apply(selection);
            return UnitMarker.INSTANCE;
         }
         default: {
            Parcel parcel = (Parcel)this.first;
            ClassLoader loader = (ClassLoader)this.second;
            ((Integer)data).getClass();
            return parcel.readValue(loader);
         }
      }
   }

   public ChainedSwitchFunction(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   public ChainedSwitchFunction(CoroutineScope scope, NsfwModerator moderator, Bitmap bitmap) {
      this.kind = 13;
      this.first = moderator;
      this.second = bitmap;
   }
}
