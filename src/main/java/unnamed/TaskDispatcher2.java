/*
 * Single callback whose invoke runs one of ten unrelated handlers, chosen by the kind byte, over
 * five captured objects and the call argument. The general constructor takes the kind directly;
 * the second fixes kind 9, which falls to the default branch and draws a text cursor. Each branch
 * casts the captured values back to the types it needs, so a dispatcher built with a kind and
 * mismatched objects fails with ClassCastException only when invoked. Any throwable raised inside
 * is rethrown unchanged through sneakyThrow, checked exceptions included, without being declared.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

public final class TaskDispatcher2 implements Logger2 {
   /**
    * Values 0 to 8 have their own case; every other value, including the 9 set by the second
    * constructor, takes the cursor-drawing default.
    */
   public final byte kind;
   /**
    * The five slots are untyped; what each holds depends entirely on kind and is recovered by the
    * casts in invoke.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public TaskDispatcher2(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   public TaskDispatcher2(ThrottleState throttleState, OffsetMapper offsetMapper, TextValue textValue, TextLayoutState layoutState, SolidBrush brush) {
      this.kind = 9;
      // The text value goes into first and the throttle state into second, the same slots the
      // default branch casts them back from.
      this.second = throttleState;
      this.third = offsetMapper;
      this.first = textValue;
      this.fourth = layoutState;
      this.fifth = brush;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         byte kind = this.kind;
         // Only case 5 sets this, and only when a new reading was consumed.
         boolean handled = false;
         // Stays null so case 0 can assign a null localValue when the holder has no node.
         LocalValue missingValue = null;
         Unit unit = UnitMarker.INSTANCE;
         Object fifthValue = this.fifth;
         Object fourthValue = this.fourth;
         Object firstValue = this.first;
         Object thirdValue = this.third;
         Object secondValue = this.second;
         switch (kind) {
            // Fills the InputSessionConfig from the captured text value, options and callbacks;
            // the three node-derived fields are null without a node, and otherwise localValue is
            // the node's current value for LocalKeys.valueKey.
            case 0: {
               TextValue textValue = (TextValue) firstValue;
               NodeHolder holder = (NodeHolder) secondValue;
               n05 imeOptions = (n05) thirdValue;
               DispatchFunction4 onValueChange = (DispatchFunction4) fourthValue;
               ActionLambda2 onImeAction = (ActionLambda2) fifthValue;
               InputSessionConfig config = (InputSessionConfig) arg;
               LayoutNodeRef node = holder.node;
               config.value = textValue;
               config.imeOptions = imeOptions;
               config.onValueChange = onValueChange;
               config.onImeAction = onImeAction;
               config.inputState = node != null ? node.inputState : null;
               config.selectionState = node != null ? node.selectionState : null;
               config.localValue = node != null ? (LocalValue) ContextUtils.currentValueOf(node, LocalKeys.valueKey) : missingValue;
               return unit;
            }
            case 1: {
               PopupView popup = (PopupView) firstValue;
               Clock callback = (Clock) secondValue;
               PopupSettings settings = (PopupSettings) thirdValue;
               String label = (String) fourthValue;
               LayoutMode layoutMode = (LayoutMode) fifthValue;
               EffectScope scope = (EffectScope) arg;
               // The view is added to its container with its own layout params before its content
               // is set; the returned DisposeAction wraps the same popup with kind 1.
               popup.container.addView(popup, popup.layoutParams);
               popup.setContent(callback, settings, label, layoutMode);
               return new DisposeAction(popup, (byte) 1);
            }
            // Sets the semantics label to the description and replaces the custom actions with
            // exactly two, each pairing a captured label with a StateAction over one captured
            // state, built with kinds 7 and 8 respectively.
            case 2: {
               String description = (String) firstValue;
               CustomAction[] actions = new CustomAction[2];
               String firstLabel = (String) secondValue;
               String secondLabel = (String) thirdValue;
               BooleanState firstState = (BooleanState) fourthValue;
               BooleanState secondState = (BooleanState) fifthValue;
               SemanticsReceiver receiver = (SemanticsReceiver) arg;
               // getClass throws NullPointerException on a null receiver before any change is
               // made.
               receiver.getClass();
               NodeOps.setLabel(receiver, description);
               actions[0] = new CustomAction(firstLabel, new StateAction(firstState, (byte) 7));
               actions[1] = new CustomAction(secondLabel, new StateAction(secondState, (byte) 8));
               NodeOps.setActions(receiver, EffectUtils.listOf(actions));
               return unit;
            }
            // Registers the whole list with the scope in one items call: the size gives the count,
            // while KeyLambda, ContentTypeLambda and ItemContent are all built over the same list,
            // the last one also taking the four captured handlers.
            case 3: {
               List items = (List) firstValue;
               Logger2 firstHandler = (Logger2) secondValue;
               Logger2 secondHandler = (Logger2) thirdValue;
               Logger2 thirdHandler = (Logger2) fourthValue;
               Logger2 fourthHandler = (Logger2) fifthValue;
               ListScope scope = (ListScope) arg;
               scope.getClass();
               ValueConverter2 converter = new ValueConverter2((byte) 22);
               int size = items.size();
               KeyLambda keys = new KeyLambda(converter, items, (byte) 17);
               ContentTypeLambda contentTypes = new ContentTypeLambda(items, (byte) 12);
               ItemContent content = new ItemContent(items, firstHandler, secondHandler, thirdHandler, fourthHandler);
               scope.items(size, keys, contentTypes, new ComposableLambda2(802480018, content, true));
               return unit;
            }
            // Handles a permission result: the pending flag is cleared, the stored action taken
            // and its slot emptied, and the grant recorded, all before any callback runs. When
            // granted the taken action runs if present. When denied, the handler held in the fifth
            // state gets true exactly when no rationale should be shown for RECORD_AUDIO; with no
            // activity showRationale defaults to true, so the handler gets false.
            case 4: {
               BooleanState pendingState = (BooleanState) firstValue;
               BooleanState actionState = (BooleanState) secondValue;
               Activity activity = (Activity) thirdValue;
               BooleanState grantedState = (BooleanState) fourthValue;
               BooleanState deniedHandlerState = (BooleanState) fifthValue;
               Boolean granted = (Boolean) arg;
               boolean isGranted = granted;
               pendingState.setValue(Boolean.FALSE);
               // The action is read and cleared first, so this result consumes it whether or not
               // it is granted.
               Clock pendingAction = (Clock) actionState.getValue();
               actionState.setValue(null);
               grantedState.setValue(granted);
               if (isGranted) {
                  if (pendingAction != null) {
                     pendingAction.invoke();
                  }
               } else {
                  boolean showRationale = activity != null ? PermissionHelper.shouldShowRationale(activity, "android.permission.RECORD_AUDIO") : true;
                  ((Logger2) deniedHandlerState.getValue()).invoke(!showRationale);
               }

               return unit;
            }
            // Consumes at most one reading from the monitor's events per call and returns false
            // when none is available.
            case 5: {
               TrafficMonitor monitor = (TrafficMonitor) firstValue;
               Holder2 lastReading = (Holder2) secondValue;
               FloatHolder offset = (FloatHolder) thirdValue;
               ScrollPhysics physics = (ScrollPhysics) fourthValue;
               BooleanHolder moved = (BooleanHolder) fifthValue;
               float delta = (Float) arg;
               ReadingState reading = TrafficMonitor.nextReading(monitor.events);
               if (reading != null) {
                  CallSessionArg tracker = monitor.velocityTracker;
                  // The packed position carries x in its high 32 bits and y in its low 32 bits as
                  // float bits; a high word holding the bits of 1.0f and a low word holding those
                  // of 2.0f add points 1.0 and 2.0, both at the reading's time.
                  long time = reading.time;
                  long position = reading.position;
                  ((FloatProvider) tracker.xTracker).addPoint(Float.intBitsToFloat((int) (position >> 32)), time);
                  ((FloatProvider) tracker.yTracker).addPoint(Float.intBitsToFloat((int) (position & 0xffffffffL)), time);
                  // Readings are accumulated, so offset reflects the summed position mapped
                  // through reverseOffset and then axisComponent.
                  ReadingState combined = ((ReadingState) lastReading.value).plus(reading);
                  lastReading.value = combined;
                  // offset is assigned inside this expression; moved is true when offset minus
                  // delta is not negligible.
                  moved.value = !AppUtils.isNegligible((offset.value = physics.axisComponent(physics.reverseOffset(combined.position))) - delta);
                  handled = true;
               }

               return handled;
            }
            // Marks visited, then hands the entry to the controller with the captured bundle and a
            // slice of the entries list.
            case 6: {
               BooleanHolder visited = (BooleanHolder) firstValue;
               ArrayList entries = (ArrayList) secondValue;
               my8 nextIndex = (my8) thirdValue;
               zk7 controller = (zk7) fourthValue;
               Bundle bundle = (Bundle) fifthValue;
               MessageId entry = (MessageId) arg;
               entry.getClass();
               visited.value = true;
               // indexOf uses equals, so with duplicates the first equal entry decides the slice.
               int indexOf = entries.indexOf(entry);
               List restored;
               // The slice runs from s up to and including the entry, and s moves past it: with s
               // at 2 and the entry at index 4, entries 2 to 4 are passed and s becomes 5. The
               // entry must not lie before s, or subList throws. When the entry is absent, to3.s
               // is passed and s is unchanged.
               if (indexOf != -1) {
                  int start = nextIndex.s;
                  int end = indexOf + 1;
                  restored = entries.subList(start, end);
                  nextIndex.s = end;
               } else {
                  restored = to3.s;
               }

               controller.a(entry.destination, bundle, entry, restored);
               return unit;
            }
            // Starts asynchronous setup: a new single-thread executor, a cancellation flag, a
            // provider holder and a disposed flag are shared between CameraBindTask, registered as
            // a listener on the provider future and run on the context's main executor, and the
            // returned CameraReleaseHandle, which receives the same disposed flag, scope, executor
            // and holder.
            case 7: {
               Context context = (Context) firstValue;
               ow5 lifecycleOwner = (ow5) secondValue;
               PreviewSettings settings = (PreviewSettings) thirdValue;
               BooleanState firstState = (BooleanState) fourthValue;
               BooleanState secondState = (BooleanState) fifthValue;
               EffectScope scope = (EffectScope) arg;
               scope.getClass();
               ExecutorService service = Executors.newSingleThreadExecutor();
               AtomicBoolean cancelled = new AtomicBoolean(false);
               ServiceHost host = ServiceHost.instance;
               ListenableResult future = AppSupport.obtainProvider(context);
               Holder2 providerHolder = new Holder2();
               BooleanHolder disposed = new BooleanHolder();
               future.addListener(new CameraBindTask(disposed, scope, future, providerHolder, service, cancelled, lifecycleOwner, settings, firstState, secondState), context.getMainExecutor());
               return new CameraReleaseHandle(disposed, scope, service, providerHolder);
            }
            // Routes one backup archive entry by its exact file name.
            case 8: {
               BackupImporter importer = (BackupImporter) firstValue;
               File directory = (File) secondValue;
               ByteArrayOutputStream identityStream = (ByteArrayOutputStream) thirdValue;
               OutputStream target = identityStream;
               ByteArrayOutputStream passphraseStream = (ByteArrayOutputStream) fourthValue;
               ByteArrayOutputStream settingsStream = (ByteArrayOutputStream) fifthValue;
               BackupEntry entry = (BackupEntry) arg;
               // Both getClass calls throw NullPointerException on a null entry or importer; a
               // null fileName would also make the string switch throw.
               entry.getClass();
               importer.getClass();
               String fileName = entry.fileName;
               switch (fileName) {
                  case "knit.db":
                     // The database entry gets a new FileOutputStream on a file of that name in
                     // the captured directory, created or truncated, and that stream is returned
                     // without copying.
                     target = new FileOutputStream(new File(directory, "knit.db"));
                     return target;
                  case "identity.key":
                     // The other known names are copied immediately into their captured buffers
                     // with a limit of 65536 for identity and passphrase and 4194304 for settings;
                     // the matching buffer is returned.
                     BackupImporter.copyBounded(identityStream, entry, 65536L);
                     return target;
                  case "settings.preferences_pb":
                     BackupImporter.copyBounded(settingsStream, entry, 4194304L);
                     target = settingsStream;
                     return target;
                  case "db.passphrase":
                     BackupImporter.copyBounded(passphraseStream, entry, 65536L);
                     target = passphraseStream;
                     return target;
                  default:
                     break;
               }

               // Any other name is rejected as NOT_A_BACKUP with a message naming the entry.
               String message = StringUtils.concat("unknown entry ", fileName);
               throw new StorageException(BackupProblem.NOT_A_BACKUP, message, null);
            }
            // Draws the layer's content first, then a vertical cursor line over it unless the
            // throttled alpha is exactly 0.
            default: {
               ThrottleState throttleState = (ThrottleState) secondValue;
               OffsetMapper offsetMapper = (OffsetMapper) thirdValue;
               TextValue textValue = (TextValue) firstValue;
               TextLayoutState layoutState = (TextLayoutState) fourthValue;
               SolidBrush brush = (SolidBrush) fifthValue;
               LayerDrawScope scope = (LayerDrawScope) arg;
               scope.drawContent();
               float alpha = throttleState.value.getFloatValue();
               if (alpha != 0.0F) {
                  long selection = textValue.selection;
                  int emptyRange = TextRanges.empty;
                  // The high 32 bits of selection, mapped through toTransformed, give the offset
                  // whose cursor rectangle is used.
                  int offset = offsetMapper.toTransformed((int) (selection >> 32));
                  LayoutResultHolder result = layoutState.layoutResult();
                  RequestData rect;
                  // Without a layout result the rect is all zeros, so the line sits at the left
                  // edge from y 0 to y 0.
                  if (result != null) {
                     rect = result.layout.getCursorRect(offset);
                  } else {
                     rect = new RequestData(0.0F, 0.0F, 0.0F, 0.0F);
                  }

                  // The stroke is the pixel value of 2 dp floored, never below 1: a dpToPx result
                  // of 5.5 gives 5, one of 0.8 is raised to 1.
                  float width = (float) Math.floor(scope.dpToPx(2.0F));
                  if (width < 1.0F) {
                     width = 1.0F;
                  }

                  float left = rect.left;
                  float halfWidth = width / 2.0F;
                  float x = left + halfWidth;
                  // The drawing width comes from the high 32 bits of the packed size; subtracting
                  // half the stroke keeps the line inside the right edge.
                  float maxX = Float.intBitsToFloat((int) (scope.drawScope.getSize() >> 32)) - halfWidth;
                  if (x > maxX) {
                     x = maxX;
                  }

                  // x is then raised to at least halfWidth to stay inside the left edge; if the
                  // layer is narrower than the stroke, the left bound wins.
                  float clampedX = halfWidth;
                  if (!(x < halfWidth)) {
                     clampedX = x;
                  }

                  // Odd stroke widths are centered on half pixels to keep the line crisp
                  float centerX;
                  // With width 5 and clampedX 10.3, centerX is 10.5; with width 4, rint gives
                  // 10.0.
                  if ((int) width % 2 == 1) {
                     centerX = (float) Math.floor(clampedX) + 0.5F;
                  } else {
                     centerX = (float) Math.rint(clampedX);
                  }

                  float top = rect.top;
                  // Points are packed like the size, x bits high and y bits low; both share
                  // centerX, so the line runs vertically from rect.top to rect.bottom.
                  long start = (long) Float.floatToRawIntBits(centerX) << 32
                        | Float.floatToRawIntBits(top) & 0xffffffffL;
                  float bottom = rect.bottom;
                  DrawHelpers.drawLine(scope, brush, start,
                        (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL,
                        width, alpha);
               }

               return unit;
            }
         }
      } catch (Throwable thrown) {
         // The original throwable is rethrown unchanged; the RuntimeException return type only
         // lets the call follow throw.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast to T is unchecked and erased, so any throwable, checked or not, leaves without
    * wrapping.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
