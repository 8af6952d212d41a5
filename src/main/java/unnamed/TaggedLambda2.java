/*
 * Packs many unrelated two-argument callbacks into one class: the kind byte picks a branch in
 * invoke, and target holds that branch's captured object, which is cast back on every call. The
 * branches cover composable restarts, modifier folding, saver checks, snapshot apply observers
 * that gather changed objects under a lock and wake work outside it, a flow context check and
 * packed alignment offsets.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import app.valtalio.knit.MainActivity;
import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import org.koin.core.scope.Scope;

public final class TaggedLambda2 implements BinaryFunction {
   /**
    * Kinds 0 to 10 and 12 to 17 have their own cases; 11 and every other value fall to the default
    * two-dimensional alignment.
    */
   public final byte kind;
   /**
    * Each branch casts this to the type it expects, so pairing a kind with the wrong target fails
    * with ClassCastException on the first call.
    */
   public final Object target;

   public TaggedLambda2(Object target, int extra, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   public TaggedLambda2(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      byte kind = this.kind;
      // Scratch values: several branches set result inside a lock and act on it only after leaving
      // that lock.
      SignalChannel channel = null;
      Object result = null;
      // i stays 0 outside kind 9, and kind 10 relies on this: its i != 0 test is then always
      // false.
      int i = 0;
      switch(kind) {
         case 0: {
            ComposableSlot slot = (ComposableSlot) this.target;
            ComposerHandle composer = (ComposerHandle) arg1;
            int changed = (Integer) arg2;
            // The second argument is true unless the low two bits of changed equal 2, e.g. changed
            // 6 gives 2 and so false, while changed 1 gives 1 and so true; when shouldCompose
            // refuses, skipGroup is called instead.
            if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
               slot.render(0, composer);
            } else {
               composer.skipGroup();
            }
            return UnitMarker.INSTANCE;
         }
         case 1: {
            ScrollController controller = (ScrollController) this.target;
            float deltaX = (Float) arg1;
            float deltaY = (Float) arg2;
            // Returns TRUE at once without waiting for the launched DragTask to run.
            Launcher.launch(controller.coroutineScope(), null, null, new DragTask(controller, deltaX, deltaY, null), 3);
            return Boolean.TRUE;
         }
         case 2: {
            // The restart of the message length label (ChatComposablesKt), over the input field's state.
            eya panel = (eya) this.target;
            ComposerHandle composer = (ComposerHandle) arg1;
            ChatComposablesKt.composeMessageLength(panel, composer, ChangedFlags.changedFlags(1));
            return UnitMarker.INSTANCE;
         }
         case 3: {
            PendingSave attachment = (PendingSave) this.target;
            ComposerHandle composer = (ComposerHandle) arg1;
            int changed = (Integer) arg2;
            if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
               String name = attachment.name;
               // A null name falls back to the unnamed-file string resource.
               if (name == null) {
                  name = StringGroups.groupedString(composer, 1523866324, R.string.chat_file_unnamed, composer, false);
               } else {
                  // This branch opens and closes an empty keyed group so that it matches the keyed
                  // groupedString call in the other branch, giving both paths the same group
                  // shape.
                  composer.startGroup(1523865828);
                  composer.endGroup(false);
               }
               // The name is formatted into the risky-file body string, and every other argument
               // of TextLabel.show is left at its default.
               TextLabel.show(StringFormats.formatResource(R.string.chat_file_risky_body, new Object[]{name}, composer), null, 0L, null, 0L, null, null,
                     null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipGroup();
            }
            return UnitMarker.INSTANCE;
         }
         case 4: {
            // The restart of ComposeHostView2's content (its composeContent registers this kind).
            ComposeHostView2 view = (ComposeHostView2) this.target;
            ComposerState composer = (ComposerState) arg1;
            view.composeContent(ChangedFlags.changedFlags(1), composer);
            return UnitMarker.INSTANCE;
         }
         case 5: {
            ComposerHandle composer = (ComposerHandle) this.target;
            UiModifier acc = (UiModifier) arg1;
            UiModifier element = (ModifierElement) arg2;
            // Folds one element onto the accumulated modifier: a ComposedModifier has its factory
            // run with EmptyModifier, the composer and 0, the result is materialized again, and
            // only then is it chained with then.
            if (element instanceof ComposedModifier) {
               Function3 factory = ((ComposedModifier) element).factory;
               element = ModifierMaterializer.materialize(composer, (UiModifier) factory.invoke(EmptyModifier.INSTANCE, composer, 0));
            }
            return acc.then(element);
         }
         case 6: {
            ForgetCollector collector = (ForgetCollector) this.target;
            if (arg2 instanceof ComposeObserver) {
               ComposeObserver observer = (ComposeObserver) arg2;
               HashedSet pending = (HashedSet) collector.pending;
               // The pending set is created lazily on the first observer, and each observer is
               // recorded both there and in the abandoned list.
               if (pending == null) {
                  Set empty = EmptySets.EMPTY;
                  pending = new HashedSet();
                  collector.pending = pending;
               }
               pending.insert(observer);
               ((TrackedList) collector.abandoned).append(observer);
            }
            // These checks are not exclusive, so an object that is both an observer and Releasable
            // is recorded and also released.
            if (arg2 instanceof ComposeNodeLifecycleCallback) {
               collector.release((ComposeNodeLifecycleCallback) arg2);
            }
            if (arg2 instanceof Releasable) {
               ((Releasable) arg2).release();
            }
            return UnitMarker.INSTANCE;
         }
         case 7: {
            // Restarts SectionViews.Section for the captured section with fresh changed flags.
            SectionModel section = (SectionModel) this.target;
            ComposerHandle composer = (ComposerHandle) arg1;
            SectionViews.Section(section, composer, ChangedFlags.changedFlags(1));
            return UnitMarker.INSTANCE;
         }
         case 8: {
            EntryBuilder builder = (EntryBuilder) this.target;
            String key = (String) arg1;
            String value = (String) arg2;
            // Builds an entry from the key and value pair and returns the result of that entry.
            return builder.create(key, value).result();
         }
         case 9: {
            BinaryFunction inner = (BinaryFunction) this.target;
            SaveScope scope = (SaveScope) arg1;
            // The inner saver produces the list, and each item is then checked against the scope's
            // registry.
            List list = (List) inner.invoke(scope, arg2);
            int size = list.size();
            for (; i < size; i++) {
               Object item = list.get(i);
               if (item != null) {
                  SaveRegistry registry = scope.registry;
                  // Null items and scopes without a registry are not checked; e.g. [a, null, b]
                  // with b unsaveable throws "item at index 2 can't be saved: b".
                  if (registry != null && !registry.canBeSaved(item)) {
                     String message = "item at index " + i + " can't be saved: " + item;
                     throw new IllegalArgumentException(message.toString());
                  }
               }
            }
            // A non-empty list is copied into a fresh ArrayList; an empty list yields null,
            // because result is still null at this point.
            return !list.isEmpty() ? new ArrayList<>(list) : result;
         }
         case 10: {
            MainActivity activity = (MainActivity) this.target;
            ComposerHandle composer = (ComposerHandle) arg1;
            int changed = (Integer) arg2;
            ActivityCompanion companion = MainActivity.Companion;
            if (composer.shouldCompose(changed & 1, (changed & 3) != 2 ? true : i != 0)) {
               // Both states are read through the composer, so a change to either the router state
               // or the initializer state recomposes this content.
               ObservedState routerState = StateCollectors.collect(((SharedStateLauncher) activity.appRouter.getValue()).stateFlow, composer);
               MutableObservedState initState = StateCollectors.collect(activity.getInitializer().state, composer);
               // The router state's value becomes the theme's second argument, and the content is
               // a remembered TaggedContent of kind 11 holding the activity and the initializer
               // state.
               KnitTheme.KnitThemeContent(false, (Boolean) routerState.getValue(), (g21) LambdaMemo.remember(79679147, new TaggedContent(activity, initState, (byte) 11), composer),
                     (fj2) composer, 384);
            } else {
               composer.skipGroup();
            }
            return UnitMarker.INSTANCE;
         }
         case 12: {
            RecomposeDriver driver = (RecomposeDriver) this.target;
            Set changes = (Set) arg1;
            SnapshotView snapshot = (SnapshotView) arg2;
            // Changes are gathered and nextResumeAction is taken in one critical section; the
            // continuation is resumed only after the lock is released.
            synchronized (driver.stateLock) {
               // While the driver state orders below Idle, the changes are dropped, result stays
               // null and nothing is resumed.
               if (((DriverState) driver.state.getValue()).compareTo(DriverState.Idle) >= 0) {
                  HashedSet changedObjects = driver.changedObjects;
                  // A WrappedSet is walked through its backing hash set's arrays directly instead
                  // of through the wrapper's iterator.
                  if (changes instanceof WrappedSet) {
                     HashedSet backing = ((WrappedSet) changes).backing;
                     Object[] elements = backing.elements;
                     long[] metadata = backing.metadata;
                     // lastGroup is metadata.length - 2, so a metadata array of length 3 scans
                     // groups 0 and 1, and an array shorter than 2 skips the walk entirely.
                     int lastGroup = metadata.length - 2;
                     if (lastGroup >= 0) {
                        int group = 0;
                        // Walks the control bytes in groups of eight and visits only occupied slots
                        while (true) {
                           long word = metadata[group];
                           // A whole group is skipped when the mask test shows that none of its
                           // eight control bytes can mark an occupied slot.
                           if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                              // slots is 8 for every group before lastGroup and 7 for lastGroup
                              // itself: with group equal to lastGroup, ~0 >>> 31 is 1.
                              int slots = 8 - (~(group - lastGroup) >>> 31);
                              for (int slot = 0; slot < slots; slot++) {
                                 // A control byte below 128 marks an occupied slot; its element
                                 // sits at group * 8 + slot, e.g. group 2 slot 5 is index 21.
                                 if ((word & 0xffL) < 128L) {
                                    Object element = elements[(group << 3) + slot];
                                    // A TrackedStateObject is added only if isReadIn(1) holds; any
                                    // other element is always added.
                                    if (!(element instanceof TrackedStateObject) || ((TrackedStateObject) element).isReadIn(1)) {
                                       changedObjects.add(element);
                                    }
                                 }
                                 // Shifts the next slot's control byte into the low eight bits.
                                 word >>= 8;
                              }
                              // Only the shorter last group leaves slots below 8, so this ends the
                              // walk right after it.
                              if (slots != 8) {
                                 break;
                              }
                           }
                           if (group == lastGroup) {
                              break;
                           }
                           group++;
                        }
                     }
                  } else {
                     // The same filter as the hash walk: a TrackedStateObject not read in 1 is
                     // skipped.
                     for (Object element : changes) {
                        if (element instanceof TrackedStateObject && !((TrackedStateObject) element).isReadIn(1)) {
                           continue;
                        }
                        changedObjects.add(element);
                     }
                  }
                  result = driver.nextResumeAction();
               }
            }
            // Resumed outside the lock with Unit, and only if the state check passed and
            // nextResumeAction returned a continuation.
            if (result != null) {
               Unit unit = UnitMarker.INSTANCE;
               ((Continuation) result).resumeWith(unit);
            }
            return UnitMarker.INSTANCE;
         }
         case 13: {
            // Takes a running count and one context element of the emitting coroutine, and checks
            // that element against the same key in the collector's context.
            SafeCollector collectorState = (SafeCollector) this.target;
            int count = (Integer) arg1;
            CoroutineContext.Element element = (CoroutineContext.Element) arg2;
            CoroutineContext.Key key = element.getKey();
            CoroutineContext.Element collectElement = collectorState.collectContext.get(key);
            if (key == Job.Key) {
               Job collectJob = (Job) collectElement;
               Job emissionJob = (Job) element;
               // Climbs the parent chain of the emitting job until the collecting job or a non-scoped job is reached
               while (emissionJob != null) {
                  if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                     result = emissionJob;
                     break;
                  }
                  JobSupport scoped = (JobSupport) emissionJob;
                  // The parent handle is the job's volatile parent-handle field.
                  ChildHandle parentLink = scoped.getParentHandle$kotlinx_coroutines_core();
                  if (parentLink != null) {
                     emissionJob = parentLink.getParent();
                     continue;
                  }
                  emissionJob = null;
               }
               // Unless the walk ended on collectJob, the emission came from another coroutine and
               // this throws; when both are null it passes.
               if (result != collectJob) {
                  throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + result + ", expected child of " + collectJob
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString());
               }
               // A Job adds to the count only when the collector has a Job of its own.
               if (collectJob != null) {
                  count++;
               }
            } else if (element != collectElement) {
               // A mismatch pins the count at MIN_VALUE, so later matches cannot restore a normal
               // total: after it, two more matches give MIN_VALUE + 2, which is still negative.
               count = Integer.MIN_VALUE;
            } else {
               count++;
            }
            return count;
         }
         case 14: {
            SnapshotWatcher watcher = (SnapshotWatcher) this.target;
            Set changes = (Set) arg1;
            SnapshotView snapshot = (SnapshotView) arg2;
            // Without a tracked set, only trackedObject is looked up in the changes; with one, the
            // first tracked element found in the changes ends the scan.
            synchronized (watcher.lock) {
               HashedSet tracked = watcher.trackedSet;
               if (tracked == null) {
                  if (CollectionOps.containsItem((Iterable) changes, watcher.trackedObject)) {
                     channel = watcher.signal;
                     result = channel;
                  }
               } else {
                  Object[] elements = tracked.elements;
                  long[] metadata = tracked.metadata;
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;
                     scan: while (true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                           int slots = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < slots; slot++) {
                              if ((word & 0xffL) < 128L && changes.contains(elements[(group << 3) + slot])) {
                                 channel = watcher.signal;
                                 result = channel;
                                 break scan;
                              }
                              word >>= 8;
                           }
                           if (slots != 8) {
                              break;
                           }
                        }
                        if (group == lastGroup) {
                           break;
                        }
                        group++;
                     }
                  }
               }
            }
            // The signal is sent after leaving the lock, at most once per call.
            if (result != null) {
               channel.trySend(UnitMarker.INSTANCE);
            }
            return UnitMarker.INSTANCE;
         }
         case 15: {
            ActionModeController controller = (ActionModeController) this.target;
            Set changes = (Set) arg1;
            SnapshotView snapshot = (SnapshotView) arg2;
            // Merges notifications into state without a lock: null is replaced by the set itself,
            // a set becomes a list of both sets, and a list is extended through
            // CollectionOps.plusAll.
            AtomicReference pending = controller.state;
            retry: while (true) {
               Object current = pending.get();
               Collection updated;
               if (current == null) {
                  updated = (Collection) changes;
               } else if (current instanceof Set) {
                  updated = ArrayLists.ofSets(new Set[]{(Set) current, changes});
               } else {
                  if (!(current instanceof List)) {
                     DebugLog.warn("Unexpected notification");
                     Logger3.dump();
                     // Any other stored value logs a warning, dumps and returns null without
                     // touching state.
                     return result;
                  }
                  updated = CollectionOps.plusAll((Collection) current, ArrayLists.toList(changes));
               }
               // When compareAndSet fails because another thread stored a new value, the merge is
               // redone from that value; it retries in place only while the value still matches.
               while (!pending.compareAndSet(current, updated)) {
                  if (pending.get() != current) {
                     continue retry;
                  }
               }
               if (controller.hasPending()) {
                  // Processing is posted to the dispatcher, not run here, and only when the
                  // controller reports pending work.
                  controller.dispatcher.post(new Reviewer(controller, (byte) 16));
               }
               result = UnitMarker.INSTANCE;
               return result;
            }
         }
         case 16: {
            HorizontalAligner aligner = (HorizontalAligner) this.target;
            PackedSize size = (PackedSize) arg1;
            LayoutDir direction = (LayoutDir) arg2;
            // The width sits in the high 32 bits of the size, and the aligned x goes back into the
            // high 32 bits with y 0; e.g. if align gives 50, the offset is (50, 0).
            long packed = (long) aligner.align(0, (int) (size.packedValue >> 32), direction) << 32;
            return new PackedOffset(packed);
         }
         case 17: {
            VerticalAligner aligner = (VerticalAligner) this.target;
            PackedSize size = (PackedSize) arg1;
            LayoutDir direction = (LayoutDir) arg2;
            // The height sits in the low 32 bits, and the aligned y stays in the low 32 bits with
            // x 0; the mask keeps a negative y from spilling into x.
            long packed = aligner.align(0, (int) (size.packedValue & 0xffffffffL)) & 0xffffffffL;
            return new PackedOffset(packed);
         }
         default: {
            TwoDimAligner aligner = (TwoDimAligner) this.target;
            PackedSize size = (PackedSize) arg1;
            LayoutDir direction = (LayoutDir) arg2;
            // The whole packed size is passed to the two-dimensional aligner, which returns the
            // packed offset directly.
            long packed = aligner.align(0L, size.packedValue, direction);
            return new PackedOffset(packed);
         }
      }
   }
}
