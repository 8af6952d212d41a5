package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableDeferred;

/**
 * The rest of ActionFunction: the kinds that no file of this version creates (all but 15 and 29, a relay row's
 * checked action, which stand in the class: among them 11, a listener registry's removal of a listener when its job
 * completes, and 26, the bundled camera's exposure state dropping a listener on completion), with the constructor only they
 * used; ChatAttachmentViews' one-argument ActionFunction 11 and 12 are content slots of another class under this
 * name. They go back into the class's switch once a creator builds.
 */
public final class ActionFunction {
   /**
    * The argument order differs from the other constructor, but the same fields are assigned.
    */
   public ActionFunction(BooleanState captured1, Object captured0, byte kind) {
      this.kind = kind;
      this.captured1 = captured1;
      this.captured0 = captured0;
   }

   public final Object invoke(Object arg) {
      boolean matched = false;
      switch (this.kind) {
         case 11: {
            ListenerRegistry registry = (ListenerRegistry)this.captured0;
            RegisteredListener listener = (RegisteredListener)this.captured1;
            Throwable cause = (Throwable)arg;
            // The listener is removed whatever the cause, including normal completion.
            registry.listeners.remove(listener);
            return UnitMarker.INSTANCE;
         }
         case 26: {
            ExposureCompensationState state = (ExposureCompensationState)this.captured0;
            ExposureListener listener = (ExposureListener)this.captured1;
            Throwable cause = (Throwable)arg;
            state.clock.remove(listener);
            return UnitMarker.INSTANCE;
         }
         case 0: {
            ConversationViewModel viewModel = (ConversationViewModel)this.captured0;
            BooleanState dialogVisible = (BooleanState)this.captured1;
            String code = (String)arg;
            code.getClass();
            // The dialog is hidden before parsing, so it closes even when the code turns out
            // invalid.
            dialogVisible.setValue(false);
            FetchRequest2 request = RequestFactory.parse(code);
            ParsedRequest parsed;
            if (request instanceof ParsedRequest) {
               parsed = (ParsedRequest)request;
            } else {
               parsed = null;
            }

            // A code that does not parse to a ParsedRequest sends an INVALID verification event
            // and starts no work.
            if (parsed == null) {
               MutableSharedFlow events = viewModel.events;
               VerificationResult invalid = VerificationResult.INVALID;
               events.tryEmit(new VerificationEvent(invalid));
            } else {
               String payload = parsed.payload;
               ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
                  FlowSharing.scopeOf(viewModel),
                  null,
                  null,
                  new SuspendTask(parsed, viewModel, payload, null),
                  3
               );
            }

            return UnitMarker.INSTANCE;
         }
         case 1: {
            String secondaryId = (String)this.captured1;
            Candidate candidate = (Candidate)arg;
            candidate.getClass();
            // Matches when either the primary id equals captured0 or the secondary id equals
            // captured1.
            if (!Equality.areEqual(candidate.primaryId(), this.captured0) && !Equality.areEqual(candidate.secondaryId(), secondaryId)) {
               matched = false;
            } else {
               matched = true;
            }
            break;
         }
         case 2: {
            PopupView popup = (PopupView)this.captured0;
            PositionProvider provider = (PositionProvider)this.captured1;
            DisposableScope scope = (DisposableScope)arg;
            popup.setPositionProvider(provider);
            popup.refresh();
            return new DisposeHandle((byte)0);
         }
         case 3: {
            TreeNode node = (TreeNode)this.captured0;
            ChainElement element = (ChainElement)this.captured1;
            // The element from arg comes first, followed by the captured element.
            node.applyElement(((ChainElement)arg).then(element));
            return UnitMarker.INSTANCE;
         }
         case 4: {
            FocusHolder holder = (FocusHolder)this.captured0;
            FocusOptions options = (FocusOptions)this.captured1;
            DetachEvent event = (DetachEvent)arg;
            PendingTask pending = holder.pending;
            if (pending != null) {
               pending.cancel();
            }

            // Both references are cleared after cancelling and completing, so a repeated detach
            // does nothing.
            holder.pending = null;
            CompletableDeferred job = options.focusProperties;
            if (job != null) {
               job.complete(UnitMarker.INSTANCE);
            }

            options.focusProperties = null;
            return UnitMarker.INSTANCE;
         }
         case 5: {
            String holderId = (String)this.captured0;
            BadgeChecker checker = (BadgeChecker)this.captured1;
            HeldBadge badge = (HeldBadge)arg;
            badge.getClass();
            Set supporterTags = BadgeVerifier.supporterTags;
            // Integer division truncates the clock value, so 5_999 becomes 5. The badge matches
            // whenever verifyBadge returns non-null.
            if (BadgeVerifier.verifyBadge(badge.keyBytes, badge.valueBytes, holderId, ((Number)checker.clock.invoke()).longValue() / 1000L, checker.trustedKeys) != null) {
               matched = true;
            }
            break;
         }
         case 6: {
            CoroutineScope scope = (CoroutineScope)this.captured0;
            RequestRecord record = (RequestRecord)this.captured1;
            FlowEvent event = (FlowEvent)arg;
            ChatUiUtilsKt.startUndispatchedCoroutineDefaults(
               scope,
               null,
               null,
               new SuspendTaskLambda(event, record, null, (byte)9),
               3
            );
            return UnitMarker.INSTANCE;
         }
         case 7: {
            CallRegistry registry = (CallRegistry)this.captured0;
            String suffix = (String)this.captured1;
            String prefix = (String)arg;
            prefix.getClass();
            // Builds the key as prefix, "|", then suffix; for example, "a" and "b" check "a|b".
            // Returns true when the registry has no entry for that key.
            return !registry.entries.containsKey(new StringBuilder(prefix).append("|").append(suffix).toString());
         }
         case 8: {
            FloatState itemsState = (FloatState) this.captured1;
            SharedStateHolder holder = (SharedStateHolder)this.captured0;
            ItemListScope scope = (ItemListScope)arg;
            scope.getClass();
            List items = (List)itemsState.getValue();
            SharedLambda keyLambda = new SharedLambda((byte)22);
            int size = items.size();
            BinaryFunction0 keyFactory = new BinaryFunction0(keyLambda, items, (byte)2);
            ItemTypeLambda typeLambda = new ItemTypeLambda(items, (byte)0);
            ItemContentLambda contentLambda = new ItemContentLambda(items, holder, (byte)0);
            scope.items(size, keyFactory, typeLambda, new ComposableBlock(802480018, contentLambda, true));
            return UnitMarker.INSTANCE;
         }
         case 9: {
            PathWrapper path = (PathWrapper)this.captured0;
            SolidBrush brush = (SolidBrush)this.captured1;
            LayerDrawScope scope = (LayerDrawScope)arg;
            // Content is drawn first so the path is painted over it.
            scope.drawContent();
            DrawTarget.drawPath(scope, path, brush, 0.0F, null, 60);
            return UnitMarker.INSTANCE;
         }
         case 10: {
            SnapshotAdapter adapter = (SnapshotAdapter)this.captured0;
            SolidBrush brush = (SolidBrush)this.captured1;
            LayerDrawScope scope = (LayerDrawScope)arg;
            scope.drawContent();
            DrawTarget.drawPath(scope, adapter.path, brush, 0.0F, null, 60);
            return UnitMarker.INSTANCE;
         }
         case 12: {
            BooleanState checkedState = (BooleanState)this.captured1;
            BooleanState touchedState = (BooleanState)this.captured0;
            Boolean checked = (Boolean)arg;
            checked.booleanValue();
            checkedState.setValue(checked);
            // The touched flag is set on every change, whether the new value is true or false.
            touchedState.setValue(true);
            return UnitMarker.INSTANCE;
         }
         case 13: {
            Context context = (Context)this.captured0;
            String message = (String)this.captured1;
            ((Boolean)arg).booleanValue();
            // Duration 1 is Toast.LENGTH_LONG. The Boolean argument is only unboxed, never used.
            Toast.makeText(context, message, 1).show();
            return UnitMarker.INSTANCE;
         }
         case 14: {
            String first = (String)this.captured0;
            String second = (String)this.captured1;
            PropertyReceiver receiver = (PropertyReceiver)arg;
            receiver.getClass();
            NodeOps.setDescription(receiver, first + ", " + second);
            return UnitMarker.INSTANCE;
         }
         case 16: {
            EnterElement enter = (EnterElement)this.captured0;
            ExitElement exit = (ExitElement)this.captured1;
            ((PointTransform)arg).getClass();
            return LazyFactory.pair(enter, exit);
         }
         case 17: {
            HighlightState state = (HighlightState)this.captured0;
            FillBrush fill = (FillBrush)this.captured1;
            LayerDrawScope scope = (LayerDrawScope)arg;
            scope.drawContent();
            // The highlight rectangle is drawn over the content, and only while pressed or
            // focused.
            if ((Boolean)state.pressed.getValue() || (Boolean)state.focused.getValue()) {
               DrawTarget.drawRect(scope, fill, 0L, 0L, 0.0F, null, 126);
            }

            return UnitMarker.INSTANCE;
         }
         case 18: {
            ResultSource source = (ResultSource)this.captured0;
            CompletableDeferred job = (CompletableDeferred)this.captured1;
            Throwable cause = (Throwable)arg;
            source.getClass();
            job.getClass();
            // Carries the outcome over to the job. A cancellation cancels it, any other error
            // fails it, and a null cause completes it with the source's result.
            if (cause != null) {
               if (cause instanceof CancellationException) {
                  CancellationException cancellation = (CancellationException)cause;
                  ((CompletableDeferred)job).cancel(cancellation);
               } else {
                  job.completeExceptionally(cause);
               }
            } else {
               job.complete(source.result());
            }

            return UnitMarker.INSTANCE;
         }
         case 19: {
            CameraCallback callback = (CameraCallback)this.captured0;
            CompletableDeferred job = (CompletableDeferred)this.captured1;
            Throwable cause = (Throwable)arg;
            if (cause != null) {
               // The same three-way split as above, reported to the callback instead.
               if (cause instanceof CancellationException) {
                  callback.onCancelled();
               } else {
                  callback.onError(cause);
               }
            } else {
               callback.onResult(job.result());
            }

            return UnitMarker.INSTANCE;
         }
         case 20: {
            Set current = (Set)this.captured0;
            BooleanState selectionState = (BooleanState)this.captured1;
            String item = (String)arg;
            item.getClass();
            // Toggles membership: the item is removed if present and added otherwise.
            selectionState.setValue(CollectionUtils.toCollection(current.contains(item) ? ChangedFlags.minus(current, item) : ChangedFlags.plus(current, item)));
            return UnitMarker.INSTANCE;
         }
         case 21: {
            Listener listener = (Listener)this.captured0;
            Function0 onDone = (Function0)this.captured1;
            ClickEvent event = (ClickEvent)arg;
            ((ListenerWrapper)listener).signal(0);
            onDone.invoke();
            return UnitMarker.INSTANCE;
         }
         case 22: {
            Map defaults = (Map)this.captured0;
            DiagnosticsUiState state = (DiagnosticsUiState)this.captured1;
            Map values = (Map)arg;
            // LinkedHashMap keeps only the entries whose key is in hidesInForce, in input order.
            // The defaults are added after filtering.
            AbstractMap filtered = new LinkedHashMap<>();

            for (Map.Entry entry : (Set<Map.Entry>)values.entrySet()) {
               String key = (String)entry.getKey();
               if (state.hidesInForce.contains(key)) {
                  filtered.put(entry.getKey(), entry.getValue());
               }
            }

            return MapBuilders.plus(filtered, defaults);
         }
         case 23: {
            DirectCallManager manager = (DirectCallManager)this.captured0;
            LogFormat.logParts("call ", (String)this.captured1, " lane: ", (String)arg, manager.logger);
            return UnitMarker.INSTANCE;
         }
         case 24: {
            BooleanState selectedIds = (BooleanState)this.captured1;
            Iterable messages = (List)this.captured0;
            Set selection;
            // true selects every message id; false clears the selection to the empty set.
            if ((Boolean)arg) {
               int capacity = CollectionUtils2.sizeOrDefault(messages, 10);
               ArrayList ids = new ArrayList<>(capacity);

               for (MessageItem message : (Iterable<MessageItem>)messages) {
                  ids.add(Long.valueOf(message.id));
               }

               selection = CollectionUtils.toSet(ids);
            } else {
               selection = EmptySets.EMPTY;
            }

            selectedIds.setValue(selection);
            return UnitMarker.INSTANCE;
         }
         case 25: {
            BooleanState selectedIds = (BooleanState)this.captured1;
            long id = ((MessageItem)this.captured0).id;
            Object updated;
            // Adds or removes only this message's id and leaves the rest of the selection as it
            // is.
            if ((Boolean)arg) {
               updated = ChangedFlags.plus((Set)selectedIds.getValue(), Long.valueOf(id));
            } else {
               updated = ChangedFlags.minus((Set)selectedIds.getValue(), Long.valueOf(id));
            }

            selectedIds.setValue((Set)updated);
            return UnitMarker.INSTANCE;
         }
         case 27: {
            PathWrapper path = (PathWrapper)this.captured0;
            TintedIcon icon = (TintedIcon)this.captured1;
            LayerDrawScope scope = (LayerDrawScope)arg;
            scope.drawContent();
            FloatSink colorSink = icon.colorSink;
            colorSink.getClass();
            // The color is read from the sink at draw time, so each draw uses its current value.
            long color = ((PaintDefaults)colorSink.current()).value;
            DrawTarget.drawPath(scope, path, new SolidBrush(color), 0.0F, null, 60);
            return UnitMarker.INSTANCE;
         }
         case 28: {
            OverlayHost host = (OverlayHost)this.captured0;
            OverlayEntry entry = (OverlayEntry)this.captured1;
            DisposableScope scope = (DisposableScope)arg;
            // Adding an entry also makes the host visible. The returned disposer gets both host
            // and entry.
            host.entries.add(entry);
            host.visible.setValue(true);
            return new OverlayDisposer(host, entry, (byte)1);
         }
      }

      // Only cases 1 and 5 reach this point.
      return matched;
   }
}
