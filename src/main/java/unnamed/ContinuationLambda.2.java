package unnamed;

import kotlin.Pair;

import kotlinx.coroutines.Deferred;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * The rest of ContinuationLambda: kinds 0 to 19, 21 to 28 and the old default (focus and scroll steps, copy
 * actions that launch ActionCoroutine 15 and 19, a list scroll that launches its 27, a navigator's graph, text
 * toolbar items, a rename, a cutout's draw, the licences list that the piece LicenseContentLambda.2.java makes, and
 * more), which no file of this version creates, with the two constructors only kinds 0 and 9 used; kind 20 (a file's
 * details line, the default now) stays.
 */
public final class ContinuationLambda {
    private final byte kind;
    private final Object arg1;
    private final Object arg2;
    private final Object arg3;

    public ContinuationLambda(hm holder, yh3 node, hm view) {
        this.kind = 0;
        this.arg1 = holder;
        this.arg3 = node;
        this.arg2 = view;
    }

    /**
     * The extra argument is not stored; only node, continuation and scroll scope are kept.
     */
    public ContinuationLambda(m91 node, u97 extra, ja3 continuation, xy5 scrollScope) {
        this.kind = 9;
        arg1 = node;
        arg2 = continuation;
        arg3 = scrollScope;
    }

    public final Object i(Object obj) {
        switch(kind) {
            case 0: {
                hm holder = (hm)arg1;
                yh3 node = (yh3)arg3;
                View view = (hm)arg2;
                ij0 canvasHolder = ((ct1)obj).L().m();
                // Visibility 8 is View.GONE, so a gone view is never drawn; B0 stays true only
                // while drawing.
                if (holder.e0.getVisibility() != 8) {
                    holder.B0 = true;
                    aw4 owner = node.n0;
                    od composeView = null;
                    if (owner instanceof od) {
                        composeView = (od) owner;
                    }
                    // Drawing only happens when the owner is an od; otherwise B0 is just set and
                    // cleared.
                    if (composeView != null) {
                        Canvas canvas = qc.b(canvasHolder);
                        composeView.getAndroidViewsHandler$ui().getClass();
                        view.draw(canvas);
                    }
                    holder.B0 = false;
                }
                return p87.a;
            }
            case 1: {
                m25 badge = (m25) arg1;
                zk1 density = (d04)arg2;
                m25 anchor = (m25) arg3;
                l25 scope = (l25)obj;
                boolean wide = true;
                // The badge counts as wide only when its width exceeds the threshold, which picks
                // the larger 12 and 14 offsets over 6 and 6.
                if (badge.s <= density.c0(ct.j)) {
                    wide = false;
                }
                float horizontalOffset = wide ? 12.0f : 6.0f;
                float verticalOffset = wide ? 14.0f : 6.0f;
                l25.j(scope, anchor, 0, 0);
                // The badge x is clamped so its right edge never passes the scope's end alignment
                // line.
                int min = Math.min(anchor.s - density.c0(horizontalOffset), (int) scope.a(wg.d, Float.POSITIVE_INFINITY) - badge.s);
                l25.j(scope, badge, min, Math.max(-badge.X + density.c0(verticalOffset), (int) scope.a(wg.c, Float.NEGATIVE_INFINITY)));
                return p87.a;
            }
            case 2: {
                mh2 onValueChange = (mh2) arg1;
                ji4 valueState = (ji4)arg2;
                ji4 textState = (ji4)arg3;
                px6 value = (px6)obj;
                valueState.setValue(value);
                // Equality is checked before the text state is overwritten, so onValueChange fires
                // only when the text itself changed, not on a selection-only change.
                boolean same = p83.c((String)textState.getValue(), value.a.X);
                textState.setValue(value.a.X);
                if (!same) {
                    onValueChange.i(value.a.X);
                }
                return p87.a;
            }
            case 3: {
                String label = (String) arg1;
                CoroutineScope scope = (CoroutineScope) arg2;
                LoadingStateHolder holder = (LoadingStateHolder) arg3;
                t36 receiver = (t36) obj;
                TaskDispatcher action = new TaskDispatcher(scope, holder, (byte) 12);
                rc3[] properties = q36.a;
                receiver.a(f36.c, new z1(label, action));
                return p87.a;
            }
            case 4: {
                ai2 onRename = (ai2) arg1;
                String key = (String) arg2;
                ji4 dialogState = (ji4)arg3;
                String value = (String) obj;
                // Throws on a null value before the rename callback runs, so the dialog stays open
                // then.
                value.getClass();
                onRename.h(key, value);
                dialogState.setValue(null);
                return p87.a;
            }
            case 5: {
                String key = (String) arg1;
                Map map = (Map) arg2;
                ji4 loadedState = (ji4)arg3;
                qt state = (qt) obj;
                state.getClass();
                uv2 image = state.b.a;
                // Only positive dimensions are stored, which keeps the ratio finite; for a 200 by
                // 100 image the stored ratio is 2.0. Loaded is set either way.
                if (key != null && image.b() > 0 && image.a() > 0) {
                    map.put(key, ((float) image.b()) / ((float) image.a()));
                }
                loadedState.setValue(Boolean.TRUE);
                return p87.a;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) arg1;
                ClipboardHolder clipboard = (ClipboardHolder) arg2;
                ChatViewModel viewModel = (ChatViewModel) arg3;
                String text = (String) obj;
                text.getClass();
                gf4.B0(scope, null, null, new ActionCoroutine(clipboard, text, viewModel, null, (byte) 15), 3);
                return p87.a;
            }
            case 7: {
                Context context = (Context) arg1;
                String message = (String) arg2;
                ji4 grantedState = (ji4)arg3;
                // A granted result sets the state; a denial only shows a long toast and leaves the
                // state untouched.
                if (((Boolean) obj).booleanValue()) {
                    grantedState.setValue(Boolean.TRUE);
                } else {
                    Toast.makeText(context, message, 1).show();
                }
                return p87.a;
            }
            case 8: {
                ContactsUiState state = (ContactsUiState) arg1;
                ListenerList listeners = (ListenerList) arg2;
                kh2 onClick = (kh2) arg3;
                jk3 scope = (jk3) obj;
                scope.getClass();
                List list = state.contacts;
                ItemKeyLambda keyLambda = new ItemKeyLambda((byte) 20);
                int size = list.size();
                LazyItems keys = new LazyItems(keyLambda, list, (byte) 5);
                ContentTypeLambda contentTypes = new ContentTypeLambda(list, (byte) 1);
                ContactItemContent content = new ContactItemContent(list, listeners, onClick);
                scope.c(size, keys, contentTypes, new g21(802480018, content, true));
                return p87.a;
            }
            case 9: {
                m91 node = (m91) arg1;
                ja3 continuation = (ja3)arg2;
                xy5 scrollScope = (xy5) arg3;
                float floatValue = ((Float) obj).floatValue();
                // The sign flips the delta for reversed layouts and is applied again to the
                // consumed amount, so both are compared in the caller's direction.
                float sign = node.q0 ? 1.0f : -1.0f;
                float delta = sign * floatValue;
                zy5 logic = node.p0;
                long offset = logic.f(logic.i(delta));
                zy5 target = scrollScope.a;
                float consumed = logic.h(logic.f(target.d(target.k, offset, 1))) * sign;
                // Consuming less than asked means the scroll hit a bound; the continuation gets a
                // cancellation instead of waiting forever.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    continuation.f(jr1.c("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ")", null));
                }
                return p87.a;
            }
            case 10: {
                em3 state = (em3) arg1;
                long selection = ((px6)arg2).b;
                xp4 offsetMapping = (xp4) arg3;
                ct1 drawScope = (ct1) obj;
                fy6 layoutResult = state.d();
                // Nothing is drawn until a text layout exists.
                if (layoutResult == null) {
                    return p87.a;
                }
                ij0 canvas = drawScope.L().m();
                long primaryRange = ((ry6) state.A.getValue()).a;
                long secondaryRange = ((ry6) state.B.getValue()).a;
                ey6 layout = layoutResult.a;
                oi paint = state.y;
                long color = state.z;
                // Priority order: the primary range, then the secondary range, then the selection;
                // only the first non-collapsed one is highlighted.
                if (!ry6.d(primaryRange)) {
                    paint.k(color);
                    int start = offsetMapping.d(ry6.g(primaryRange));
                    int end = offsetMapping.d(ry6.f(primaryRange));
                    if (start != end) {
                        canvas.h(layout.j(start, end), paint);
                    }
                } else {
                    if (!ry6.d(secondaryRange)) {
                        long textColorValue = layout.a.b.c();
                        vy0 boxedColor = new vy0(textColorValue);
                        vy0 textColor = null;
                        // The value 16 is treated as no text color, which falls back to the
                        // default color.
                        if (textColorValue != 16) {
                            textColor = boxedColor;
                        }
                        long baseColor;
                        if (textColor != null) {
                            baseColor = textColor.a;
                        } else {
                            baseColor = vy0.b;
                        }
                        // The secondary highlight uses the text color at 20 percent of its alpha.
                        long highlight = vy0.b(vy0.c(baseColor) * 0.2f, baseColor);
                        paint.k(highlight);
                        int start = offsetMapping.d(ry6.g(secondaryRange));
                        int end = offsetMapping.d(ry6.f(secondaryRange));
                        if (start != end) {
                            canvas.h(layout.j(start, end), paint);
                        }
                    } else if (!ry6.d(selection)) {
                        paint.k(color);
                        int start = offsetMapping.d(ry6.g(selection));
                        int end = offsetMapping.d(ry6.f(selection));
                        if (start != end) {
                            canvas.h(layout.j(start, end), paint);
                        }
                    }
                }
                // Text is drawn after the highlight so the highlight stays behind the glyphs.
                sg3.x(canvas, layout);
                return p87.a;
            }
            case 11: {
                Deferred source = (Deferred) arg1;
                d11 deferred = (d11) arg2;
                ActionDispatcher3 dispatcher = (ActionDispatcher3) arg3;
                Throwable th = (Throwable) obj;
                if (th != null) {
                    // Cancellation is passed on as cancellation; any other failure completes the
                    // deferred exceptionally.
                    if (th instanceof CancellationException) {
                        deferred.H((CancellationException) th);
                    } else {
                        deferred.n0(th);
                    }
                } else {
                    // On success the result is dispatched before the deferred completes, so
                    // awaiting code sees the dispatch done.
                    dispatcher.dispatch(source.getCompleted());
                    deferred.b0(p87.a);
                }
                return p87.a;
            }
            case 12: {
                CoroutineScope scope = (CoroutineScope) arg1;
                ClipboardHolder clipboard = (ClipboardHolder) arg2;
                TextTarget target = (TextTarget) arg3;
                String text = (String) obj;
                text.getClass();
                gf4.B0(scope, null, null, new ActionCoroutine(clipboard, text, target, null, (byte) 19), 3);
                return p87.a;
            }
            case 13: {
                qs6 menu = (qs6) arg1;
                Context context2 = (Context) arg2;
                ct6 session = (ct6) arg3;
                y91 menuScope = (y91) obj;
                List items = menu.a;
                int size = items.size();
                int index = 0;
                while (index < size) {
                    ps6 item = (ps6) items.get(index);
                    if (item instanceof xs6) {
                        xs6 custom = (xs6) item;
                        y91.b(menuScope, new ChatComposeLambda2(custom, (byte) 10), custom.c != 0 ? new g21(-1930700965, new LeadingIconLambda(custom, (byte) 0), true) : null, new SwitchTask(custom, session, (byte) 4), 6);
                    } else if (item instanceof dt6) {
                        dt6 classified = (dt6) item;
                        // Classified items are skipped entirely without a context.
                        if (context2 != null) {
                            int actionIndex = classified.c;
                            TextClassification textClassification = classified.b;
                            Drawable drawable = classified.d;
                            // A negative index means there is no specific remote action, so the
                            // item falls back to the whole classification.
                            if (actionIndex >= 0) {
                                RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                y91.b(menuScope, new LabelLambda(remoteAction, (byte) 11), drawable != null ? new g21(1106162332, new DrawableLambda(drawable, (byte) 1), true) : null, new TypedTaskRunner(remoteAction, (byte) 11), 6);
                            } else {
                                y91.b(menuScope, new LabelLambda(textClassification, (byte) 10), drawable != null ? new g21(-1123224187, new DrawableLambda(drawable, (byte) 0), true) : null, new ClassificationClickLambda(context2, textClassification, (byte) 10), 6);
                            }
                        }
                    } else if (item instanceof bt6) {
                        menuScope.a.add(fj4.c);
                    }
                    index++;
                }
                return p87.a;
            }
            case 14: {
                ListenerList listeners = (ListenerList) arg1;
                ListenerEntry entry = (ListenerEntry) arg2;
                Host host = (Host) arg3;
                ep1 effectScope = (ep1) obj;
                listeners.add(entry);
                return new DisposeHandle(host, entry, listeners, (byte) 1);
            }
            case 15: {
                br1 event = (br1) arg1;
                ir1 root = (ir1) arg2;
                qi5 anyStarted = (qi5) arg3;
                ir1 child = (ir1) obj;
                // Subtrees of inactive children are skipped but the traversal goes on.
                if (!child.n0) {
                    return c57.SkipSubtreeAndContinueTraversal;
                }
                if (child.q0 != null) {
                    z33.b("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                mh2 onStart = child.o0;
                kr1 target = null;
                if (onStart != null) {
                    target = (kr1) onStart.i(event);
                }
                // The child's target is reset on every start, even to null, and only started
                // children are registered with the manager.
                child.q0 = target;
                boolean started = target != null;
                if (started) {
                    ((hg) ((od) o83.I(root)).getDragAndDropManager_2()).b.add(child);
                }
                // Accumulates across children: once any child has started, the flag stays true.
                anyStarted.s = anyStarted.s || started;
                return c57.ContinueTraversal;
            }
            case 16: {
                g83 scope = (d04) arg1;
                rs1 node = (rs1) arg2;
                m25 placeable = (m25) arg3;
                l25 placementScope = (l25)obj;
                float offset;
                qb state = node.o0;
                // One branch reads the offset from the value read in d(), the other reads it
                // directly from the state; only the orientation's axis gets the offset.
                if (scope.x()) {
                    offset = state.d().d(((il1) node.o0.j).getValue());
                } else {
                    offset = state.f();
                }
                float x = node.q0 == bu4.Horizontal ? offset : 0.0f;
                float y = node.q0 == bu4.Vertical ? offset : 0.0f;
                // The flag is raised only around this placement call and cleared right after it.
                placementScope.s = true;
                l25.h(placementScope, placeable, rz3.M(x), rz3.M(y));
                placementScope.s = false;
                return p87.a;
            }
            case 17: {
                CachedValue cachedValue = (CachedValue) arg1;
                String query = (String) arg2;
                ArrayList words = (ArrayList) arg3;
                Emoji emoji = (Emoji)obj;
                String name = emoji.name;
                String firstWord = (String) oy0.u0(words);
                cachedValue.getClass();
                // 0, 1 or 2 by which check matched first; 3 when none did
                int rank = 3;
                if (name.equals(query)) {
                    rank = 0;
                } else if (um6.X(name, query, false)) {
                    rank = 1;
                } else {
                    List parts = CachedValue.separator.h(name);
                    if (!parts.isEmpty()) {
                        Iterator it = parts.iterator();
                        while (it.hasNext()) {
                            if (um6.X((String) it.next(), firstWord, false)) {
                                rank = 2;
                                break;
                            }
                        }
                    }
                }
                return new Pair(Integer.valueOf(rank), emoji);
            }
            case 18: {
                CoroutineScope scope = (CoroutineScope) arg1;
                Navigator navigator = (Navigator) arg2;
                Map map2 = (Map) arg3;
                SelectedEntry entry = (SelectedEntry) obj;
                entry.getClass();
                gf4.B0(scope, null, null, new ActionCoroutine(navigator, map2, entry, null, (byte) 27), 3);
                return p87.a;
            }
            case 19: {
                String description = (String) arg1;
                Emoji emoji = (Emoji) arg2;
                EmojiPanel panel = (EmojiPanel) arg3;
                t36 receiver = (t36) obj;
                receiver.getClass();
                q36.g(receiver, description);
                q36.l(receiver, 0);
                q36.n(receiver, "emoji_cell_" + emoji.value);
                q36.c(receiver, new SwitchTask(panel, emoji, (byte) 8));
                return p87.a;
            }
            case 21: {
                mc2 source = (mc2) arg1;
                ac2 owner = (ac2) arg2;
                mh2 onFound = (mh2) arg3;
                mc2 node = (mc2) obj;
                boolean found = false;
                // The source node itself never counts as found; reaching the root reports an error
                // and returns null.
                if (!p83.c(node, source)) {
                    if (p83.c(node, owner.c)) {
                        s9.k("Focus search landed at the root.");
                        return null;
                    }
                    found = ((Boolean) onFound.i(node)).booleanValue();
                }
                return Boolean.valueOf(found);
            }
            case 22: {
                ai2 onRename = (ai2) arg1;
                EditableItem item = (EditableItem) arg2;
                ji4 dialogState = (ji4)arg3;
                String value = (String) obj;
                value.getClass();
                onRename.h(item.key, value);
                dialogState.setValue(null);
                return p87.a;
            }
            case 24: {
                Void voidR = (Void) obj;
                WatchdogHolder watchdogHolder2 = (WatchdogHolder) arg1;
                watchdogHolder2.attach((ui0) arg2, fa1.a((Context) arg3));
                return voidR;
            }
            case 25: {
                vn3 owner = (vn3) arg1;
                ao3 event = (ao3) arg2;
                mh2 onEvent = (mh2) arg3;
                ep1 effectScope = (ep1) obj;
                ui5 ref = new ui5();
                rn3 observer = new rn3(event, ref, onEvent);
                owner.g().a(observer);
                // The returned handle is what removes the observer when the effect leaves.
                return new DisposeHandle(owner, observer, ref);
            }
            case 26: {
                ji4 pendingAction = (ji4) arg1;
                Activity activity = (Activity) arg2;
                fk6 onDenied = (ji4) arg3;
                Map results = (Map) obj;
                results.getClass();
                // The pending action is taken and cleared first, so it runs at most once per
                // result.
                kh2 action = (kh2) pendingAction.getValue();
                pendingAction.setValue(null);
                String[] permissions = ct.K;
                // Only the first two permissions are checked; granting either one runs the action.
                for (int index = 0; index < 2; index++) {
                    if (p83.c(results.get(permissions[index]), Boolean.TRUE)) {
                        if (action != null) {
                            action.a();
                        }
                        return p87.a;
                    }
                }
                boolean shouldExplain = activity != null ? i4.R0(activity, "android.permission.ACCESS_FINE_LOCATION") : true;
                ((mh2) onDenied.getValue()).i(Boolean.valueOf(shouldExplain ^ true));
                return p87.a;
            }
            case 27: {
                CoroutineScope scope = (CoroutineScope) arg1;
                Scene scene = (Scene) arg2;
                kh2 onFinished = (kh2) arg3;
                float floatValue2 = ((Float) obj).floatValue();
                // The completion callback runs when the update job ends, including when it is
                // cancelled.
                gf4.B0(scope, null, null, new ValueUpdateTask(scene, floatValue2, null, (byte) 2), 3).F(new CompletionLambda(scene, onFinished, (byte) 1));
                return p87.a;
            }
            case 28: {
                Set set = (Set) arg1;
                sg4 observer = (sg4) arg2;
                ui5 result = (ui5) arg3;
                if (set.contains(obj)) {
                    Object value = observer.b.g(obj);
                    if (value != null) {
                        if (value instanceof ci4) {
                            ci4 scopes = (ci4) value;
                            Object[] elements = scopes.b;
                            long[] metadata = scopes.a;
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int group = 0;
                                // Each metadata word packs eight slot bytes; a byte below 0x80 marks a filled slot.
                                while (true) {
                                    long word = metadata[group];
                                    // The word is skipped when the check finds no byte below 0x80,
                                    // meaning none of its eight slots is filled.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives eight slots for every group before the last and
                                        // fewer for the last one; e.g. for group 0 and lastIndex 0
                                        // the count is 7.
                                        int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((0xffL & word) < 128L) {
                                                c46 scope = (c46) elements[(group << 3) + slot];
                                                Object list = result.s;
                                                if (list == null) {
                                                    list = new ArrayList<>();
                                                    result.s = list;
                                                }
                                                ((List) list).add(scope);
                                            }
                                            word >>= 8;
                                        }
                                        // A short slot count only happens in the last group, so
                                        // the scan ends there.
                                        if (slotCount != 8) {
                                            return p87.a;
                                        }
                                    }
                                    if (group == lastIndex) {
                                        return p87.a;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            // A single scope is stored directly rather than in the scope set.
                            c46 scope = (c46) value;
                            Object list = result.s;
                            if (list == null) {
                                list = new ArrayList<>();
                                result.s = list;
                            }
                            ((List) list).add(scope);
                        }
                    }
                }
                return p87.a;
            }
            case 23: {
                ArrayList runtimeItems = (ArrayList) arg1;
                ArrayList dataItems = (ArrayList) arg2;
                mh2 onClick = (mh2) arg3;
                jk3 scope = (jk3) obj;
                scope.getClass();
                // Fixed headers come before each list so the order is intro, knit, runtime
                // section, runtime items, data section, data items.
                jk3.b(scope, "intro", CoroutineCollections.intro, 2);
                jk3.b(scope, "knit", new g21(264533773, new ContentLambda3(onClick, (byte) 1), true), 2);
                jk3.b(scope, "section_runtime", CoroutineCollections.sectionRuntime, 2);
                LazyItems runtimeKeys = new LazyItems(new RowKeyLambda((byte) 24), runtimeItems, (byte) 12);
                ListContentType runtimeTypes = new ListContentType(runtimeItems, (byte) 1);
                ItemRenderer runtimeContent = new ItemRenderer(runtimeItems, onClick, (byte) 0);
                scope.c(runtimeItems.size(), runtimeKeys, runtimeTypes, new g21(802480018, runtimeContent, true));
                jk3.b(scope, "section_data", CoroutineCollections.sectionData, 2);
                LazyItems dataKeys = new LazyItems(new RowKeyLambda((byte) 25), dataItems, (byte) 13);
                ListContentType dataTypes = new ListContentType(dataItems, (byte) 2);
                ItemRenderer dataContent = new ItemRenderer(dataItems, onClick, (byte) 1);
                scope.c(dataItems.size(), dataKeys, dataTypes, new g21(802480018, dataContent, true));
                return p87.a;
            }
            default: {
                x45 sizeState = (x45) arg1;
                rw4 paddingValues = (rw4) arg2;
                qa alignment = (qa) arg3;
                ai3 drawScope = (ai3) obj;
                long size = ((rd6)sizeState.get()).a;
                // The packed size keeps width in the high 32 bits and height in the low 32 bits as
                // float bits.
                float width = Float.intBitsToFloat((int) (size >> 32));
                if (width > 0.0f) {
                    float margin = drawScope.D(4.0f);
                    kj0 canvasScope = drawScope.s;
                    float startPadding = drawScope.D(paddingValues.a(drawScope.getLayoutDirection()));
                    float endPadding = drawScope.D(paddingValues.b(drawScope.getLayoutDirection()));
                    float offset = alignment.a(rz3.M(width), rz3.M((Float.intBitsToFloat((int) (canvasScope.f() >> 32))) - startPadding - endPadding), drawScope.getLayoutDirection()) + startPadding;
                    float halfWidth = width / 2.0f;
                    float center = offset + halfWidth;
                    float left = center - halfWidth - margin;
                    // The cutout is widened by a 4-unit margin on each side, then clamped to the
                    // container's width.
                    if (left < 0.0f) {
                        left = 0.0f;
                    }
                    float right = center + halfWidth + margin;
                    float containerWidth = Float.intBitsToFloat((int) (canvasScope.f() >> 32));
                    if (right > containerWidth) {
                        right = containerWidth;
                    }
                    float height = Float.intBitsToFloat((int) (size & 4294967295L));
                    float top = (-height) / 2.0f;
                    float bottom = height / 2.0f;
                    tq drawContext = canvasScope.X;
                    // The canvas state is saved before clipping and restored in finally, so a
                    // throwing draw cannot leave the clip in place.
                    long saved = drawContext.p();
                    drawContext.m().l();
                    try {
                        ((tq) ((py3) drawContext.X).X).m().f(left, top, right, bottom, 0);
                        drawScope.a();
                    } finally {
                        eh0.A(drawContext, saved);
                    }
                } else {
                    drawScope.a();
                }
                return p87.a;
            }
        }
    }

}
