package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import ai.solleto.voice.JNI;

import android.app.Dialog;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MotionEvent;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// The kinds of SupplierAdapter that no file of this version creates (all but 7, which stands in SupplierAdapter.java).
/**
 * One ClickAction that picks its behaviour from kind. For each kind, target and the invoke
 * argument must have the types cast in that case, or invoke throws ClassCastException.
 */
public final class SupplierAdapter implements ClickAction {
   public final byte kind;
   public final Object target;

   /**
    * The extra argument is not stored; it only makes a distinct constructor.
    */
   public SupplierAdapter(Object target, Object extra, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   public SupplierAdapter(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      byte kind = this.kind;
      int index = 0;
      Object result = null;
      Object target = this.target;
      switch (kind) {
         case 0: {
            ObjectVector vector = (ObjectVector) target;
            PlaceScope scope = (PlaceScope) arg;
            Object[] content = vector.content;
            int size = vector.size;
            // Runs the first size entries of content in order. Slots past size are never read.
            for (; index < size; index++) {
               ((PendingAction) content[index]).run();
            }
            return UnitValue.INSTANCE;
         }
         case 1: {
            UriPickerViewModel viewModel = (UriPickerViewModel) target;
            Uri uri = (Uri) arg;
            // A null uri launches nothing and still returns UnitValue.
            if (uri != null) {
               Coroutines.startUndispatchedCoroutineDefaults(Extensions.scopeOf(viewModel), null, null, new UriCoroutineTask(viewModel, uri, null, (byte) 21), 3);
            }
            return UnitValue.INSTANCE;
         }
         case 2: {
            ShapeClipNode node = (ShapeClipNode) target;
            DrawCacheScope cacheScope = (DrawCacheScope) arg;
            float inset = ((DpValue) node.inset.get()).value;
            // The dp inset is scaled to pixels, e.g. an inset of 4 at scale 2.5 gives 10 px.
            float insetPx = cacheScope.getScale() * inset;
            PathWrapper shapePath = Paths.newPathWrapper();
            ClipShape nodeShape = node.shape;
            // A node without its own shape uses the theme's default shape.
            ShapeOutline outline = (nodeShape == null ? ShapeTheme.resolve((ShapeSet) Locals.get(node, ShapeTheme.codec), ShapeKey.DEFAULT) : nodeShape)
                  .measure(cacheScope.scope.getConstraints(), cacheScope.scope.getLayoutDirection(), cacheScope);
            if (outline instanceof RectOutline) {
               PathWrapper.addRect(shapePath, ((RectOutline) outline).rect);
            } else if (outline instanceof RoundedOutline) {
               PathWrapper.addRoundRect(shapePath, ((RoundedOutline) outline).roundRect);
            } else {
               // Any other outline type is logged, and invoke returns null without drawing.
               if (!(outline instanceof GenericOutline)) {
                  Errors.logUnexpected();
                  return result;
               }
               PathWrapper.addPath(shapePath, ((GenericOutline) outline).path);
            }
            PathWrapper clipRect = Paths.newPathWrapper();
            // The clip strip covers the bottom inset of the drawn area.
            float top = Float.intBitsToFloat((int) (cacheScope.scope.getConstraints() & 0xffffffffL)) - insetPx;
            // Constraints hold the width as float bits in the high 32 bits and the height in the
            // low 32 bits. With height 100 and insetPx 10, the strip spans y 90 to 100.
            float width = Float.intBitsToFloat((int) (cacheScope.scope.getConstraints() >> 32));
            float height = Float.intBitsToFloat((int) (cacheScope.scope.getConstraints() & 0xffffffffL));
            // NaN edges are reported before the rect is built.
            if (Float.isNaN(top) || Float.isNaN(width) || Float.isNaN(height)) {
               Paths.fail("Invalid rectangle, make sure no value is NaN");
            }
            RectF bounds = clipRect.bounds;
            // The bounds RectF is created on first use, then reused.
            if (bounds == null) {
               bounds = new RectF();
               clipRect.bounds = bounds;
            }
            bounds.set(0.0F, top, width, height);
            Path path = clipRect.path;
            RectF rect = clipRect.bounds;
            path.addRect(rect, Path.Direction.CCW);
            PathWrapper clipped = Paths.newPathWrapper();
            // The strip is combined with the shape path, and only the combined path is handed to
            // ClipDrawer.
            clipped.op(clipRect, shapePath, 1);
            result = cacheScope.drawWith(new ClipDrawer(clipped, node, (byte) 27));
            return result;
         }
         case 3: {
            ContentHolder holder = (ContentHolder) target;
            Void ignored = (Void) arg;
            return holder.content;
         }
         case 4: {
            HostResolver resolver = (HostResolver) target;
            Pair2 request = (Pair2) arg;
            String host = (String) request.first;
            int secondValue = ((Number) request.second).intValue();
            List list;
            try {
               // Only IPv4 addresses that AddressFilter accepts are kept; IPv6 results are
               // dropped. An IOException, which includes an unknown host, gives an empty list.
               InetAddress[] addresses = resolver.lookup.getAllByName(host);
               ArrayList publicAddresses = new ArrayList<>();
               for (InetAddress address : addresses) {
                  if (address instanceof Inet4Address) {
                     byte[] raw = ((Inet4Address) address).getAddress();
                     if (AddressFilter.isPublicAddress(raw)) {
                        publicAddresses.add(address);
                     }
                  }
               }
               ArrayList rawAddresses = new ArrayList<>(CollectionHelpers.capacityFor(publicAddresses, 10));
               list = rawAddresses;
               int size = publicAddresses.size();
               while (index < size) {
                  Object item = publicAddresses.get(index);
                  index++;
                  rawAddresses.add(((InetAddress) item).getAddress());
               }
            } catch (IOException e) {
               list = EmptyItems.INSTANCE;
            }
            // Only the first kept address is used. With none, the result is null instead of a
            // pair.
            byte[] first = (byte[]) ListHelpers.firstOrNull(list);
            if (first != null) {
               Integer boxedValue = secondValue;
               result = new Pair2(first, boxedValue);
            }
            return result;
         }
         case 5: {
            HashSet set = (HashSet) target;
            KeyedItem item = (KeyedItem) arg;
            return set.contains(item.getKey());
         }
         case 6: {
            NamedEntry expected = (NamedEntry) target;
            NamedEntry entry = (NamedEntry) arg;
            return Equality.equal(entry.name, expected.name);
         }
         case 8:
            return ((IndexHandler) target).handle((Integer) arg);
         case 9: {
            Set set = (LinkedHashSet) target;
            ContactInfo contact = (ContactInfo) arg;
            // index is still 0 here, so the last branch is false. The result is true only for a
            // blocked contact or an id in the set.
            return contact.blocked || set.contains(contact.id) ? true : index != 0;
         }
         case 10: {
            MessageHeader header = (MessageHeader) target;
            byte[] extra = (byte[]) arg;
            MessageCodec codec = MessageCodec.INSTANCE;
            WireWriter2 writer = new WireWriter2();
            WireWriter2 headerWriter = new WireWriter2();
            // The output is nested messages: field 33 holds version (1), body message (2) and
            // sequence (3). Write order fixes the byte layout.
            headerWriter.writeInt(1, header.version);
            WireWriter2 bodyWriter = new WireWriter2();
            bodyWriter.writeField(2, false, header.body);
            bodyWriter.writeString(3, header.label);
            Integer optionalCode = header.optionalCode;
            // Field 7 is written only when optionalCode is set, and it wraps the code as its own
            // field 1.
            if (optionalCode != null) {
               WireWriter2 codeWriter = new WireWriter2();
               codeWriter.writeInt(1, optionalCode.intValue());
               bodyWriter.writeField(7, true, codeWriter.build());
            }
            headerWriter.writeField(2, false, bodyWriter.build());
            headerWriter.writeInt(3, header.sequence);
            writer.writeField(33, false, headerWriter.build());
            // Field 101 is added only for non-null, non-empty extra bytes.
            if (extra != null && extra.length != 0) {
               writer.writeField(101, false, extra);
            }
            return writer.build();
         }
         case 11: {
            ResolutionSettings settings = (ResolutionSettings) target;
            ResolutionMode mode = (ResolutionMode) arg;
            TimeLimits limits = settings.config.limits;
            Integer firstKey = 1;
            // Ordinal 0 maps keys 7 and 6. Ordinal 1 maps keys 1 and 2. Ordinal 2 maps key 1 to
            // padding. Ordinal 3 gives an empty map. Any other ordinal logs and returns null.
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     if (ordinal == 3) {
                        result = EmptyMapValue.INSTANCE;
                     } else {
                        Errors.logUnexpected();
                     }
                  } else {
                     result = Collections.singletonMap(firstKey, (long) (limits != null ? limits.paddingSeconds : 1800));
                  }
               } else {
                  // Without limits the values default to 900 seconds and an enabled flag of 1.
                  Long shortSeconds = (long) (limits != null ? limits.shortWindowSeconds : 900);
                  Pair2 firstEntry = new Pair2(firstKey, shortSeconds);
                  Integer secondKey = 2;
                  // The flag is 0 only when limits exist and the short window is disabled.
                  long enabledFlag = limits != null && !limits.shortWindowEnabled ? 0L : 1L;
                  Pair2[] entries = new Pair2[2];
                  entries[0] = firstEntry;
                  Long boxedFlag = enabledFlag;
                  entries[1] = new Pair2(secondKey, boxedFlag);
                  result = MapHelpers.mapOf(entries);
               }
            } else {
               Integer longKey = 7;
               // Without limits this defaults to 10800 seconds. extraSeconds then falls back to
               // index, which is 0.
               Long longSeconds = (long) (limits != null ? limits.longWindowSeconds : 10800);
               Pair2 firstEntry = new Pair2(longKey, longSeconds);
               Integer extraKey = 6;
               int extraSeconds = limits != null ? limits.extraSeconds : index;
               Pair2[] entries = new Pair2[2];
               entries[0] = firstEntry;
               Long boxedExtra = (long) extraSeconds;
               entries[1] = new Pair2(extraKey, boxedExtra);
               result = MapHelpers.mapOf(entries);
            }
            return result;
         }
         case 12: {
            TaskHolder holder = (TaskHolder) target;
            TaskItem item = (TaskItem) arg;
            holder.task.run();
            return UnitValue.INSTANCE;
         }
         case 13: {
            EnvelopeCodec envelopeCodec = (EnvelopeCodec) target;
            // ready is set before the send, so it stays true even when the send throws.
            envelopeCodec.ready = true;
            try {
               envelopeCodec.channel.send(8, null);
            } catch (Throwable e) {
               // A failed send is ignored; disposal still proceeds.
            }
            return new DisposeAction(envelopeCodec, (byte) 4);
         }
         case 14: {
            Dialog dialog = (AppDialog) target;
            DisposableScope scope = (DisposableScope) arg;
            // The dialog is shown right away, and the returned DisposeAction is bound to it.
            dialog.show();
            return new DisposeAction(dialog, (byte) 5);
         }
         case 15: {
            SttStream voiceStream = (SttStream) target;
            IndexedList released = (IndexedList) arg;
            IndexedList model = voiceStream.model;
            // The native stream is freed only when the released model is the stream's own model.
            // Any other model is ignored.
            if (released == model) {
               JNI.solletoFreeStream(model.slotCount, voiceStream.stream);
            }
            return UnitValue.INSTANCE;
         }
         case 16: {
            ProfanityFilter filter = (ProfanityFilter) target;
            MatchResultHolder match = (MatchResultHolder) arg;
            Set extraTerms = filter.extraTerms;
            TextNormalizer2 normalizer = TextNormalizer.Companion;
            Matcher matcher = match.matcher;
            String matched = matcher.group();
            String replacement;
            // A match whose normalized form is in extraTerms becomes a single space; other matches
            // are kept as they are.
            if (extraTerms.contains(TextNormalizer2.normalizeForSearch(matched))) {
               replacement = " ";
            } else {
               replacement = matcher.group();
            }
            return replacement;
         }
         case 17: {
            BaseBundle bundle = (Bundle) target;
            String key = (String) arg;
            // True when the bundle lacks the key.
            return !bundle.containsKey(key);
         }
         case 18: {
            KeyedStore store = (KeyedStore) target;
            String key = (String) arg;
            return !store.getKeys().contains(key);
         }
         case 19: {
            RouteNavigator navigator = (RouteNavigator) target;
            MessageId entry = (MessageId) arg;
            RouteDestination destination = entry.destination;
            if (destination == null) {
               destination = null;
            }
            // Returns null when there is no destination or adjustDestination gives null. Returns
            // the same entry when the adjusted destination is equal. Otherwise it navigates to the
            // adjusted destination.
            if (destination != null) {
               entry.touch();
               RouteDestination adjusted = navigator.adjustDestination(destination);
               if (adjusted != null) {
                  if (adjusted.equals(destination)) {
                     result = entry;
                  } else {
                     result = navigator.requireState().navigate(adjusted, adjusted.resolve(entry.touch()));
                  }
               }
            }
            return result;
         }
         case 20:
            // The identity check prints a collection that contains itself as "(this)" instead of
            // recursing.
            return arg == (SnapshotCollection) target ? "(this)" : String.valueOf(arg);
         case 21: {
            SchemaNode schema = (SchemaNode) target;
            int position = (Integer) arg;
            // The result has the form "name: childName" for the given position.
            return schema.getNameAt(position) + ": " + schema.getChild(position).getName();
         }
         case 22: {
            HandlerRef handlerRef = (HandlerRef) target;
            MotionEvent event = (MotionEvent) arg;
            ((ViewActionHandler) handlerRef.get()).invoke(event);
            return UnitValue.INSTANCE;
         }
         case 23:
            ((BoundedDeque) ((EventBuffer) target).queue).addLast(arg);
            return UnitValue.INSTANCE;
         case 24: {
            UriImportViewModel viewModel = (UriImportViewModel) target;
            Uri uri = (Uri) arg;
            if (uri != null) {
               Coroutines.startUndispatchedCoroutineDefaults(Extensions.scopeOf(viewModel), null, null, new LaunchedTask(viewModel, uri, null, (byte) 14), 3);
            }
            return UnitValue.INSTANCE;
         }
         case 25: {
            // The cause is ignored; the continuation is always resumed with UnitValue.
            Continuation continuation = (SuspendedCall) target;
            Throwable cause = (Throwable) arg;
            Unit unit = UnitValue.INSTANCE;
            continuation.resume(unit);
            return unit;
         }
         case 26: {
            WaitingCall call = (WaitingCall) target;
            // The cause is ignored here too; the waiting continuation resumes normally.
            Throwable cause = (Throwable) arg;
            Continuation continuation = call.continuation;
            Unit unit = UnitValue.INSTANCE;
            continuation.resume(unit);
            return unit;
         }
         case 27: {
            CameraController controller = (CameraController) target;
            CameraSession cameraSession = (CameraSession) arg;
            SessionState state = controller.session;
            SessionListener listener = new SessionListener(cameraSession);
            ((Transport) state.transport).register(listener);
            return UnitValue.INSTANCE;
         }
         case 28:
            ((BoundedDeque) ((SessionState) target).pending).addLast(arg);
            return UnitValue.INSTANCE;
         default:
            ((EventDispatcher) target).dispatch((DispatchEvent) arg);
            return UnitValue.INSTANCE;
      }
   }
}
