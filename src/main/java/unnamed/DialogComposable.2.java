// The rest of DialogComposable (DialogComposable.java): static members that R8 merged into it from other origins
// (Compose focus search and semantics, CameraX capture options and errors, image scaling constraints, a mutex
// resume, a modifier mapping, a serializer's missing discriminator) and composables that nothing calls by these
// names (a page counter, a fraction shade, a search field, contact rows, a group header and its avatar stack, the
// code icon, the thirty composable singletons and the ObjectWrapper field, the profile alias text, a content dialog,
// the camera scanner and its message, the add-contact preview). Their types are declared nowhere; they wait here, out of the build (not-built.txt), until a caller or
// their types join.
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.InputDevice;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class DialogComposable {
    public static final g21 lambda1 = new g21(-1571120048, new n21(), false);
    public static final g21 lambda2 = new g21(-1455401925, new u2((byte) 13), false);
    public static final g21 lambda3 = new g21(-229559104, new o21((byte) 23), false);
    public static final g21 lambda4 = new g21(-143821472, new o21((byte) 24), false);
    public static final g21 lambda5 = new g21(777644356, new q21((byte) 13), false);
    public static final g21 lambda6 = new g21(-1979048246, new q21((byte) 14), false);
    public static final g21 lambda7 = new g21(252996616, new q21((byte) 15), false);
    public static final g21 lambda8 = new g21(-577400669, new o21((byte) 26), false);
    public static final g21 lambda9 = new g21(-1608861886, new o21((byte) 27), false);
    public static final g21 lambda10 = new g21(-1265850327, new q21((byte) 16), false);
    public static final g21 lambda11 = new g21(966194535, new q21((byte) 17), false);
    public static final g21 lambda12 = new g21(135797250, new o21((byte) 28), false);
    public static final g21 lambda13 = new g21(-1932896965, new q21((byte) 18), false);
    public static final g21 lambda14 = new g21(1637908548, new q21((byte) 19), false);
    public static final g21 lambda15 = new g21(-229951791, new o21((byte) 29), false);
    public static final g21 lambda16 = new g21(-1778534662, new r21((byte) 0), false);
    public static final g21 lambda17 = new g21(870464719, new q21((byte) 20), false);
    public static final g21 lambda18 = new g21(-746975731, new q21((byte) 21), false);
    public static final g21 lambda19 = new g21(-812254040, new r21((byte) 1), false);
    public static final g21 lambda20 = new g21(-1461270035, new r21((byte) 2), false);
    public static final g21 lambda21 = new g21(142239510, new q21((byte) 22), false);
    public static final g21 lambda22 = new g21(-398189996, new q21((byte) 12), false);
    public static final g21 lambda23 = new g21(-1110746370, new o21((byte) 25), false);
    public static final g21 lambda24 = new g21(-2011687184, new r21((byte) 29), false);
    public static final g21 lambda25 = new g21(1473759120, new w21((byte) 0), false);
    public static final g21 lambda26 = new g21(-26457666, new s21((byte) 20), false);
    public static final g21 lambda27 = new g21(974600007, new w21((byte) 1), false);
    public static final g21 lambda28 = new g21(-1458252439, new w21((byte) 21), false);
    public static final g21 lambda29 = new g21(685430281, new w21((byte) 22), false);
    public static final g21 lambda30 = new g21(213803501, new z21((byte) 5), false);
    public static final ObjectWrapper objectWrapper = new ObjectWrapper(new jl1((byte) 15), (byte) 13);

    /**
     * Resumes the continuation with p87.a straight away only when the lock was taken without
     * suspending. When it suspends, resumption happens elsewhere.
     */
    public static final void awaitMutexAndResume(MutexLock mutexLock, Continuation continuation) {
        if (Objects2.m0(Suspension.h0, mutexLock, continuation) != pc1.COROUTINE_SUSPENDED) {
            Objects2.J(continuation).g(p87.a);
        }
    }

    public static final Modifier3 mapModifier(Modifier3 modifier, Callback3 block) {
        return modifier.P(new ClickHandler(block));
    }

    /**
     * Finds the nearest ancestor TraversableNode. If there is none, or the ancestor has a
     * different f1() state, this node handles the request itself: it extends the pinned item
     * interval one item at a time in the requested direction until block returns non-null, the
     * state can no longer grow, or the step limit is reached. Returns null when another ancestor
     * owns the same state or the node has no state.
     */
    public static final Object searchBeyondBounds(TraversableNode node, int direction, Callback3 block) {
        // The ancestor walk reads node.s.e0 and the layout tree, which are only valid on an
        // attached node.
        if (!node.s.n0) {
            Assertions2.b("visitAncestors called on an unattached node");
        }
        ModifierNode current = node.s.e0;
        yh3 layoutNode = o83.H(node);
        ModifierNode found;
        // Walk up the ancestors looking for the nearest enclosing TraversableNode.
        search:
        while (true) {
            if (layoutNode == null) {
                found = null;
                break;
            }
            // Bit 0x400 marks nodes of the searched kind. Chains with the bit clear are skipped
            // whole.
            if ((layoutNode.F0.f.Z & 0x400) != 0) {
                for (; current != null; current = current.e0) {
                    if ((current.Y & 0x400) != 0) {
                        found = current;
                        oi4 stack = null;
                        while (found != null) {
                            if (found instanceof TraversableNode) {
                                break search;
                            }
                            // A delegating node with several matching children pushes them all on
                            // the stack so each is examined. With exactly one child, it continues
                            // with that child directly and never allocates the stack.
                            if ((found.Y & 0x400) != 0 && found instanceof hk1) {
                                ModifierNode child = ((hk1) found).p0;
                                int count = 0;
                                for (; child != null; child = child.f0) {
                                    if ((child.Y & 0x400) != 0) {
                                        if (++count == 1) {
                                            found = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new oi4(0, new ModifierNode[16]);
                                            }
                                            if (found != null) {
                                                stack.b(found);
                                                found = null;
                                            }
                                            stack.b(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            found = o83.C(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.u();
            if (layoutNode != null) {
                om4 nodes = layoutNode.F0;
                if (nodes != null) {
                    current = nodes.e;
                    continue;
                }
            }
            current = null;
        }
        TraversableNode ancestor = (TraversableNode) found;
        if (ancestor == null || !Objects2.c(ancestor.f1(), node.f1())) {
            aj3 state = node.f1();
            if (state != null) {
                int layoutDirection;
                // Directions 3 to 6 pass through unchanged, while 1 and 2 swap with each other.
                // Any other value is rejected and gives null.
                if (direction == 5 || direction == 6 || direction == 3 || direction == 4) {
                    layoutDirection = direction;
                } else if (direction == 1) {
                    layoutDirection = 2;
                } else if (direction == 2) {
                    layoutDirection = 1;
                } else {
                    Errors.k("Unsupported direction for beyond bounds layout");
                    return null;
                }
                // The interval is only pinned when the list has items, has visible items and n0 is
                // set. Otherwise block runs once with the aj3.s0 placeholder.
                if (state.o0.a.j().o > 0 && !state.o0.a.j().l.isEmpty() && state.n0) {
                    boolean forward = state.c1(layoutDirection);
                    hk3 owner = state.o0;
                    int start;
                    if (forward) {
                        // When moving forward, start at the last visible item but never past the
                        // last index (item count - 1). When moving backward, start at the first
                        // visible index, never below 0.
                        start = Math.min(owner.a.j().o - 1, ((rk3) CollectionUtils.D0(owner.a.j().l)).a);
                    } else {
                        start = Math.max(0, owner.a.h());
                    }
                    ui5 interval = new ui5();
                    t70 intervals = state.p0;
                    intervals.getClass();
                    wi3 first = new wi3(start, start);
                    intervals.a.b(first);
                    interval.s = first;
                    yk3 lazyState = state.o0.a;
                    int itemsPerViewport = 1;
                    if (lazyState.j().l.isEmpty()) {
                        itemsPerViewport = 0;
                    } else {
                        qk3 info = lazyState.j();
                        // The viewport length is taken from the low 32 bits when vertical and from
                        // the high 32 bits otherwise, matching the packed size layout.
                        int viewport = (int) (info.q == bu4.Vertical ? info.i() & 0xffffffffL : info.i() >> 32);
                        int averageSize = jc3.v(lazyState.j());
                        if (averageSize != 0) {
                            // Example: viewport 1000 px with an average item size of 200 px gives
                            // 5 items per viewport, so the limit is 10 items, capped at the item
                            // count. A zero average or a fit below 1 keeps the default of 1. An
                            // empty visible list gives a limit of 0, so the loop never runs.
                            int fitting = viewport / averageSize;
                            if (fitting >= 1) {
                                itemsPerViewport = fitting;
                            }
                        }
                    }
                    // Compose at most two viewports' worth of extra items.
                    int limit = itemsPerViewport * 2;
                    int itemCount = state.o0.a.j().o;
                    if (limit > itemCount) {
                        limit = itemCount;
                    }
                    Object result = null;
                    int step = 0;
                    for (; result == null && state.b1((wi3) interval.s, layoutDirection) && step < limit;
                            result = block.i(new zi3(state, interval, layoutDirection))) {
                        wi3 last = (wi3) interval.s;
                        int from = last.a;
                        int to = last.b;
                        if (state.c1(layoutDirection)) {
                            to++;
                        } else {
                            from--;
                        }
                        t70 addTo = state.p0;
                        addTo.getClass();
                        // The widened interval is added before the old one is removed so the
                        // pinned range is never empty in between. Removing first could let items
                        // being kept get disposed.
                        wi3 next = new wi3(from, to);
                        addTo.a.b(next);
                        t70 removeFrom = state.p0;
                        wi3 previous = (wi3) interval.s;
                        removeFrom.a.k(previous);
                        interval.s = next;
                        step++;
                        // Requests a remeasure so the newly pinned item is composed before block
                        // runs again in the loop update.
                        o83.H(state).k();
                    }
                    // The last interval is always released after the loop, including when block
                    // found a result, so pinned items do not outlive this call.
                    t70 remaining = state.p0;
                    wi3 lastInterval = (wi3) interval.s;
                    remaining.a.k(lastInterval);
                    o83.H(state).k();
                    return result;
                }
                return block.i(aj3.s0);
            }
        }
        return null;
    }

    /**
     * Always throws b56. A null serialName means no discriminator was present. Otherwise the
     * message names the missing subclass serializer and how to register it.
     */
    public static final void throwMissingDiscriminator(uw0 descriptor, String serialName) {
        String scope = "in the polymorphic scope of '" + descriptor.c() + "'";
        String message;
        if (serialName == null) {
            message = "Class discriminator was missing and no default serializers were registered " + scope + ".";
        } else {
            StringBuilder builder = StringFormat.w("Serializer for subclass '", serialName, "' is not found ", scope,
                    ".\nCheck if class with serial name '");
            StringFormat.B(builder, serialName,
                    "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                    serialName, "' has to be '@Serializable', and the base class '");
            message = builder.append(descriptor.c()).append("' has to be sealed and '@Serializable'.").toString();
        }
        throw new b56(message);
    }

    /**
     * Maps a CameraError code to a jv status. Codes 0, 5, 7, 8, 11, 12 and 13 all map to status 6.
     * Unlisted codes are reported through of1.n and return null.
     */
    public static jv cameraErrorToStatus(int error) {
        int status;
        if (error == 0 || error == 5 || error == 7 || error == 8 || error == 11 || error == 12 || error == 13) {
            status = 6;
        } else if (error == 1 || error == 6) {
            status = 2;
        } else if (error == 2) {
            status = 1;
        } else if (error == 3) {
            status = 5;
        } else if (error == 4) {
            status = 3;
        } else if (error == 9) {
            status = 4;
        } else if (error == 10) {
            status = 7;
        } else {
            of1.n("Unexpected CameraError: ", ve0.a(error));
            return null;
        }
        return new jv(status);
    }

    /**
     * Copies only options whose token is a camera2 CaptureRequest.Key and whose value is non-null.
     * Other options are dropped. Iteration order of config.e() is kept.
     */
    public static final LinkedHashMap toCaptureRequestMap(g61 config) {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (mv option : (Set<mv>) config.e()) {
            Object token = option.c;
            CaptureRequest.Key key = token instanceof CaptureRequest.Key ? (CaptureRequest.Key) token : null;
            if (key == null) {
                continue;
            }
            Object value = config.f(option);
            if (value == null) {
                continue;
            }
            linkedHashMap.put(key, value);
        }
        return linkedHashMap;
    }

    /**
     * A fixed yn1 dimension gives its own pixel value. Otherwise the scale ordinal picks a
     * sentinel: 0 gives Integer.MIN_VALUE and 1 gives Integer.MAX_VALUE. Any other ordinal reports
     * an error through Errors.i and returns 0.
     */
    public static int resolveMaxSize(ao1 dimension, nu5 scale) {
        if (dimension instanceof yn1) return ((yn1) dimension).a;
        int ordinal = scale.ordinal();
        if (ordinal == 0) return Integer.MIN_VALUE;
        if (ordinal == 1) return Integer.MAX_VALUE;
        Errors.i();
        return 0;
    }

    public static final void PageCounter(int current, int total, fj2 composer, int changed) {
        composer.Y(627936476);
        int dirty = (changed & 6) == 0 ? changed | (composer.d(current) ? 4 : 2) : changed;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // Shows "current / total". Only current takes part in the skip check, so a change to
            // total alone may not recompose.
            String text = current + " / " + total;
            zy6 textStyle = ((w67) composer.j(y67.a)).o;
            long color = ((bz0) composer.j(dz0.a)).s;
            by6.b(text, xd6.d(ve4.s, 1.0f), color, 0L, null, null, null, 0L, new fs6(6), 0L, 0, false, 0, 0, textStyle,
                    composer, 48, 0, 130040);
        } else {
            composer.R();
        }
        WhHolder holder = composer.s();
        if (holder != null) {
            holder.d = new vo1(current, total, changed);
        }
    }

    public static final void FractionShade(float fraction, Modifier3 modifier, fj2 composer, int changed) {
        composer.Y(-1252219208);
        int dirty = (composer.c(fraction) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            long shadeColor = vy0.b(0.5f, vy0.b);
            Modifier3 layered = rz3.u(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, 0L, 0L, 1, 983039);
            boolean fractionChanged = (dirty & 0xe) == 4;
            Object cached = composer.L();
            if (fractionChanged || cached == c41.a) {
                cached = new yw(fraction, shadeColor, (byte) 0);
                composer.h0(cached);
            }
            o83.a(0, (Callback3) cached, composer, layered);
        } else {
            composer.R();
        }
        WhHolder holder = composer.s();
        if (holder != null) {
            holder.d = new zw(fraction, modifier, changed);
        }
    }

    public static final void SearchTextField(String value, String label, Callback3 onValueChange, Clock2 onSubmit,
            Modifier3 modifier, String hint, Modifier3 hintModifier, ge3 keyboardOptions, ee3 keyboardActions,
            fj2 composer, int changed, int defaults) {
        value.getClass();
        label.getClass();
        onValueChange.getClass();
        onSubmit.getClass();
        composer.Y(847731832);
        int dirty = (changed & 6) == 0 ? (composer.f(value) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onValueChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onSubmit) ? 2048 : 1024;
        }
        boolean defaultModifier = (defaults & 0x10) != 0;
        Modifier3 fieldModifier = modifier;
        if (defaultModifier) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        boolean defaultHint = (defaults & 0x20) != 0;
        String hintText = hint;
        if (defaultHint) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.f(hint) ? 131072 : 65536;
        }
        boolean defaultHintModifier = (defaults & 0x40) != 0;
        if (defaultHintModifier) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.f(hintModifier) ? 1048576 : 524288;
        }
        boolean defaultOptions = (defaults & 0x80) != 0;
        ge3 options = keyboardOptions;
        if (defaultOptions) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.f(keyboardOptions) ? 8388608 : 4194304;
        }
        boolean defaultActions = (defaults & 0x100) != 0;
        if (defaultActions) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.f(keyboardActions) ? 67108864 : 33554432;
        }
        ee3 actions;
        Modifier3 placeholderModifier;
        if (composer.O(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            placeholderModifier = ve4.s;
            if (defaultModifier) {
                fieldModifier = placeholderModifier;
            }
            if (defaultHint) {
                hintText = "";
            }
            if (!defaultHintModifier) {
                placeholderModifier = hintModifier;
            }
            if (defaultOptions) {
                options = ge3.g;
            }
            // Defaults: empty hint, ge3.g options and ee3.c actions.
            actions = defaultActions ? ee3.c : keyboardActions;
            Modifier3 focusable = ru1.W(fieldModifier);
            boolean submitChanged = (dirty & 0x1c00) == 2048;
            Object cached = composer.L();
            if (submitChanged || cached == c41.a) {
                cached = new o81(onSubmit, (byte) 1);
                composer.h0(cached);
            }
            Modifier3 keyModifier = hk0.z(focusable, (Callback3) cached);
            g21 leadingIcon = wg.f;
            g21 labelContent = o83.D(289737759, new kq0(label, (byte) 3), composer);
            g21 placeholderContent = o83.D(830925425, new hh2(label, hintText, placeholderModifier, value), composer);
            int shifted = dirty >> 6;
            tx1.d(value, onValueChange, keyModifier, false, null, leadingIcon, labelContent, null, null, placeholderContent,
                    false, null, options, actions, true, 0, 0, null, null, composer,
                    dirty & 0xe | 0xd80000 | dirty >> 3 & 0x70, 0x70000 & shifted | 0xc00180 | shifted & 0x380000, 8154936);
        } else {
            composer.R();
            placeholderModifier = hintModifier;
            actions = keyboardActions;
        }
        WhHolder holder = composer.s();
        if (holder != null) {
            holder.d = new wo1(value, label, onValueChange, onSubmit, fieldModifier, hintText, placeholderModifier,
                    options, actions, changed, defaults);
        }
    }

    public static final void ContactRow(vm2 contact, float size, zy6 textStyle, Modifier3 modifier, fj2 composer, int changed) {
        composer.Y(-4223265);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(contact) : composer.h(contact)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(textStyle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            fg3 palette = (fg3) composer.j(gg3.c);
            String name = contact.a;
            String imageUrl = contact.c;
            gx colors = palette.a(name);
            boolean urlChanged = composer.f(imageUrl);
            Object cached = composer.L();
            y55 empty = c41.a;
            // The failed flag is reset whenever the image URL changes, so a new URL gets a fresh
            // load attempt.
            if (urlChanged || cached == empty) {
                cached = c66.E(Boolean.FALSE);
                composer.h0(cached);
            }
            MutableBoolState failed = (MutableBoolState) cached;
            Modifier3 background = fm4.E(modifier, colors.a, wz6.t);
            b04 measurePolicy = i70.c(dj5.g0, false);
            int hashCode = Long.hashCode(composer.T);
            f15 locals = composer.l();
            Modifier3 materialized = fm4.c0(composer, background);
            w31.m.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(yh3.S0);
            } else {
                composer.k0();
            }
            qh3.w(dj5.x0, composer, measurePolicy);
            qh3.w(dj5.w0, composer, locals);
            qh3.w(dj5.y0, composer, Integer.valueOf(hashCode));
            qh3.v(composer);
            qh3.w(dj5.v0, composer, materialized);
            // Show the image until it fails to load, then fall back to initials.
            if (imageUrl != null && !(Boolean) failed.getValue()) {
                composer.X(-278150022);
                a30 request = new a30(6, imageUrl, null);
                l72 fill = xd6.c;
                boolean failedChanged = composer.f(failed);
                Object cachedError = composer.L();
                if (failedChanged || cachedError == empty) {
                    cachedError = new sk(failed, (byte) 8);
                    composer.h0(cachedError);
                }
                yy1.b(request, null, fill, null, (Callback3) cachedError, q91.a, composer, 432, 31480);
                composer.p(false);
            } else {
                composer.X(-277869751);
                gf4.G(contact.b, size, textStyle, colors.b, 0.0f, composer, dirty & 0x3f0);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        WhHolder holder = composer.s();
        if (holder != null) {
            holder.d = new dm2(contact, size, textStyle, modifier, changed);
        }
    }

    public static final void GroupHeader(String imageUrl, String name, List members, float size, Modifier3 modifier,
            zy6 textStyle, String description, Clock2 onClick, String clickLabel, fj2 composer, int changed, int defaults) {
        name.getClass();
        members.getClass();
        composer.Y(-831333282);
        int dirty = ((changed & 6) == 0 ? (composer.f(imageUrl) ? 4 : 2) | changed : changed) | (composer.f(name) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.f(members) : composer.h(members)) ? 256 : 128;
        }
        boolean defaultModifier = (defaults & 0x10) != 0;
        Modifier3 outerModifier = modifier;
        if (defaultModifier) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        dirty |= 0x10000;
        boolean defaultDescription = (defaults & 0x40) != 0;
        if (defaultDescription) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.f(description) ? 1048576 : 524288;
        }
        boolean defaultClick = (defaults & 0x80) != 0;
        Clock2 click = onClick;
        if (defaultClick) {
            dirty |= 0xc00000;
        } else {
            dirty |= composer.h(onClick) ? 8388608 : 4194304;
        }
        boolean defaultClickLabel = (defaults & 0x100) != 0;
        if (defaultClickLabel) {
            dirty |= 0x6000000;
        } else {
            dirty |= composer.f(clickLabel) ? 67108864 : 33554432;
        }
        zy6 style;
        String semanticsDescription;
        String label;
        if (composer.O(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            composer.T();
            Modifier3 base = ve4.s;
            int flags;
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                style = textStyle;
                semanticsDescription = description;
                label = clickLabel;
                flags = dirty & ~0x70000;
            } else {
                if (defaultModifier) {
                    outerModifier = base;
                }
                style = ((w67) composer.j(y67.a)).m;
                flags = dirty & ~0x70000;
                semanticsDescription = defaultDescription ? null : description;
                if (defaultClick) {
                    click = null;
                }
                label = defaultClickLabel ? null : clickLabel;
            }
            composer.q();
            gx colors = ((fg3) composer.j(gg3.c)).a(name);
            boolean urlChanged = (flags & 0xe) == 4;
            Object cached = composer.L();
            y55 empty = c41.a;
            if (urlChanged || cached == empty) {
                cached = c66.E(Boolean.FALSE);
                composer.h0(cached);
            }
            MutableBoolState failed = (MutableBoolState) cached;
            boolean showImage = imageUrl != null && !(Boolean) failed.getValue();
            // A member stack is used only when there is no image to show and at least two members.
            // Otherwise a group glyph is drawn on the name-derived background.
            boolean showStack = !showImage && members.size() >= 2;
            Object cachedSource = composer.L();
            bh4 interactionSource = (bh4) (cachedSource == empty ? StringFormat.f(composer) : cachedSource);
            Modifier3 pressModifier;
            if (click != null) {
                composer.X(-1467140284);
                fk6 pressed = of4.a(interactionSource, composer);
                boolean pressedChanged = composer.f(pressed);
                Object cachedScale = composer.L();
                if (pressedChanged || cachedScale == empty) {
                    cachedScale = new bx(pressed, (byte) 3);
                    composer.h0(cachedScale);
                }
                pressModifier = rz3.t(base, (Callback3) cachedScale);
                composer.p(false);
            } else {
                composer.X(-1466948828);
                composer.p(false);
                pressModifier = base;
            }
            Modifier3 pointerModifier;
            if (click != null) {
                vr2 pointerIcon = t63.a;
                pointerModifier = bd4.s;
            } else {
                pointerModifier = base;
            }
            Modifier3 shaped = yg1.j(xd6.h(outerModifier.P(pointerModifier).P(pressModifier), size), nq5.a)
                    .P(showStack ? base : fm4.E(base, colors.a, wz6.t));
            Modifier3 emptyModifier;
            if (click != null) {
                emptyModifier = base;
                // Clickable only when onClick is given, and then with the optional accessibility
                // label.
                base = yg1.h(emptyModifier, interactionSource, qp5.a(0.0f, 3, colors.b, false), false, label, new tp5(0), click, 4);
            } else {
                emptyModifier = base;
            }
            Modifier3 clickableModifier = shaped.P(base);
            Modifier3 semantics;
            if (semanticsDescription != null) {
                composer.X(-1465711215);
                boolean descriptionChanged = (flags & 0x380000) == 1048576;
                Object cachedSemantics = composer.L();
                if (descriptionChanged || cachedSemantics == empty) {
                    cachedSemantics = new cx(semanticsDescription, (byte) 14);
                    composer.h0(cachedSemantics);
                }
                semantics = i36.b(emptyModifier, false, (Callback3) cachedSemantics);
                composer.p(false);
            } else {
                composer.X(-1465593012);
                composer.p(false);
                semantics = emptyModifier;
            }
            Modifier3 boxModifier = clickableModifier.P(semantics);
            b04 measurePolicy = i70.c(dj5.g0, false);
            int hashCode = Long.hashCode(composer.T);
            f15 locals = composer.l();
            Modifier3 materialized = fm4.c0(composer, boxModifier);
            w31.m.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(yh3.S0);
            } else {
                composer.k0();
            }
            qh3.w(dj5.x0, composer, measurePolicy);
            qh3.w(dj5.w0, composer, locals);
            qh3.w(dj5.y0, composer, Integer.valueOf(hashCode));
            qh3.v(composer);
            qh3.w(dj5.v0, composer, materialized);
            if (showImage) {
                composer.X(1844717289);
                a30 request = new a30(6, imageUrl, null);
                l72 fill = xd6.c;
                boolean failedChanged = composer.f(failed);
                Object cachedError = composer.L();
                if (failedChanged || cachedError == empty) {
                    cachedError = new sk(failed, (byte) 9);
                    composer.h0(cachedError);
                }
                yy1.b(request, null, fill, null, (Callback3) cachedError, q91.a, composer, 432, 31480);
                composer.p(false);
            } else if (showStack) {
                composer.X(1845040650);
                AvatarStack(members, size, style, composer, flags >> 6 & 0x7e);
                composer.p(false);
            } else {
                composer.X(1845179437);
                dy2 glyph = dh3.M(app.valtalio.knit.R.drawable.ic_group_glyph, composer);
                long tint = colors.b;
                qv2.a(glyph, null, xd6.h(emptyModifier, 0.6f * size), tint, composer, 48, 0);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
            style = textStyle;
            semanticsDescription = description;
            label = clickLabel;
        }
        WhHolder holder = composer.s();
        if (holder != null) {
            holder.d = new dx(imageUrl, name, members, size, outerModifier, style, semanticsDescription, click, label, changed, defaults);
        }
    }

    public static final void AvatarStack(List members, float size, zy6 textStyle, fj2 composer, int changed) {
        composer.Y(-272130553);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(members) : composer.h(members)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(textStyle) ? 256 : 128;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // At most the first 4 members are drawn. The placements are recomputed when their
            // count or the size changes.
            List shown = CollectionUtils.R0(members, 4);
            boolean invalid = composer.d(shown.size()) | (dirty & 0x70) == 32;
            Object cached = composer.L();
            if (invalid || cached == c41.a) {
                cached = jy3.y(1.5f / size, shown.size());
                composer.h0(cached);
            }
            List placements = (List) cached;
            l72 fill = xd6.c;
            b04 measurePolicy = i70.c(dj5.Y, false);
            int hashCode = Long.hashCode(composer.T);
            f15 locals = composer.l();
            Modifier3 materialized = fm4.c0(composer, fill);
            w31.m.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(yh3.S0);
            } else {
                composer.k0();
            }
            qh3.w(dj5.x0, composer, measurePolicy);
            qh3.w(dj5.w0, composer, locals);
            qh3.w(dj5.y0, composer, Integer.valueOf(hashCode));
            qh3.v(composer);
            qh3.w(dj5.v0, composer, materialized);
            composer.X(-1803267141);
            Iterator iterator = shown.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    rz3.S();
                    throw null;
                }
                vm2 contact = (vm2) item;
                ii5 rect = (ii5) placements.get(index);
                float right = rect.c;
                float bottom = rect.d;
                float top = rect.b;
                float left = rect.a;
                float height = bottom - top;
                // Placements are in unit coordinates and are scaled by size. Each avatar uses the
                // smaller of its cell's width and height.
                ContactRow(contact, Math.min(right - left, height) * size, textStyle,
                        xd6.i(jy3.V(ve4.s, size * left, top * size), (rect.c - left) * size, height * size), composer,
                        dirty & 0x380);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        WhHolder holder = composer.s();
        if (holder != null) {
            holder.d = new cm2(members, size, textStyle, changed);
        }
    }

    /**
     * Returns width and height packed into one long: width in the high 32 bits and height in the
     * low 32 bits. Example: width 3, height 5 gives 0x0000000300000005.
     */
    public static final long resolveConstraint(int width, int height, qd6 size, nu5 scale, qd6 maxSize) {
        // A size other than qd6.c replaces the given width and height with values resolved from
        // that size. These may be the Integer.MIN_VALUE or MAX_VALUE sentinels.
        if (!Objects2.c(size, qd6.c)) {
            width = resolveMaxSize(size.a, scale);
            height = resolveMaxSize(size.b, scale);
        }
        ao1 maxWidth = maxSize.a;
        ao1 maxHeight = maxSize.b;
        // Sentinel values mean "unbounded", so they are never clamped to the maximum.
        if (maxWidth instanceof yn1 && width != Integer.MIN_VALUE && width != Integer.MAX_VALUE) {
            int limit = ((yn1) maxWidth).a;
            if (width > limit) {
                width = limit;
            }
        }
        if (maxHeight instanceof yn1 && height != Integer.MIN_VALUE && height != Integer.MAX_VALUE) {
            int limit = ((yn1) maxHeight).a;
            if (height > limit) {
                height = limit;
            }
        }
        // The mask keeps a negative height from spilling its sign bits into the width half.
        return height & 0xffffffffL | (long) width << 32;
    }

    /**
     * Ordinal 0 takes the larger of the two axis ratios (fill) and ordinal 1 takes the smaller
     * (fit). The result is then capped so the scaled source never exceeds a fixed maximum width or
     * height. Example: source 200x100 to 100x100 gives ratios 0.5 and 1.0, so ordinal 0 gives 1.0
     * and ordinal 1 gives 0.5. A max width of 150 then caps the result at 0.75.
     */
    public static final double computeScale(int srcWidth, int srcHeight, int dstWidth, int dstHeight, nu5 scale, qd6 maxSize) {
        double width = srcWidth;
        // A zero source dimension makes this an infinite or NaN ratio, since this is double
        // division.
        double widthPercent = dstWidth / width;
        double height = srcHeight;
        double heightPercent = dstHeight / height;
        int ordinal = scale.ordinal();
        double result;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Errors.i();
                return 0.0;
            }
            result = Math.min(widthPercent, heightPercent);
        } else {
            result = Math.max(widthPercent, heightPercent);
        }
        ao1 maxWidth = maxSize.a;
        if (maxWidth instanceof yn1) {
            double limit = ((yn1) maxWidth).a / width;
            if (result > limit) {
                result = limit;
            }
        }
        ao1 maxHeight = maxSize.b;
        if (maxHeight instanceof yn1) {
            double limit = ((yn1) maxHeight).a / height;
            if (result > limit) {
                return limit;
            }
        }
        return result;
    }

    /**
     * The option id is the key name with a fixed prefix, and the key itself is kept as the token
     * so toCaptureRequestMap can recover it.
     */
    public static final mv toCaptureOption(CaptureRequest.Key key) {
        key.getClass();
        return new mv("camera2.captureRequest.option." + key.getName(), Object.class, key);
    }

    /**
     * Depth-first walk that collects each gv5 reachable through the f links of the starting list.
     * The LinkedHashSet keeps the order in which items are first visited and stops cycles and
     * duplicates from being expanded twice. An empty list gives an empty set.
     */
    public static final LinkedHashSet collectReachable(ArrayList list) {
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        xr queue = new xr(new xo5(list));
        while (!queue.isEmpty()) {
            gv5 scope = (gv5) queue.removeLast();
            // add() returns false for an item already seen. An item can be queued twice before
            // being visited, and this check makes the second pop a no-op.
            if (linkedHashSet.add(scope)) {
                Iterator it = scope.f.iterator();
                it.getClass();
                while (it.hasNext()) {
                    Object next = it.next();
                    next.getClass();
                    gv5 linked = (gv5) next;
                    if (!linkedHashSet.contains(linked)) {
                        queue.addLast(linked);
                    }
                }
            }
        }
        return linkedHashSet;
    }

    /**
     * The icon is built on first use and cached in codeIcon, so later calls return the same
     * instance.
     */
    public static final dy2 getCodeIcon() {
        dy2 icon = codeIcon;
        if (icon != null) {
            return icon;
        }
        cy2 builder = new cy2("Filled.Code", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = bd7.a;
        mg6 fill = new mg6(vy0.b);
        py3 path = new py3((byte) 21);
        path.z(9.4f, 16.6f);
        path.x(4.8f, 12.0f);
        path.y(4.6f, -4.6f);
        path.x(8.0f, 6.0f);
        path.y(-6.0f, 6.0f);
        path.y(6.0f, 6.0f);
        path.y(1.4f, -1.4f);
        path.n();
        path.z(14.6f, 16.6f);
        path.y(4.6f, -4.6f);
        path.y(-4.6f, -4.6f);
        path.x(16.0f, 6.0f);
        path.y(6.0f, 6.0f);
        path.y(-6.0f, 6.0f);
        path.y(-1.4f, -1.4f);
        path.n();
        cy2.a(builder, (ArrayList) path.X, fill);
        return codeIcon = builder.b();
    }

    public static final MotionEvent toMotionEvent(cc event) {
        return (MotionEvent) event.d;
    }

    /**
     * Builds the alias text with the first occurrence of alias highlighted in the theme colour. If
     * alias does not appear in the formatted text, no highlight is applied. A non-empty suffix is
     * appended after a single space.
     */
    public static final void ProfileAliasText(String alias, String suffix, Modifier3 modifier, fj2 composer, int changed) {
        composer.Y(1067383509);
        int dirty = changed | (composer.f(alias) ? 4 : 2) | (composer.f(suffix) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            String aliasText = StringResources.H(app.valtalio.knit.R.string.profile_alias, new Object[]{alias}, composer);
            long highlightColor = ((bz0) composer.j(dz0.a)).q;
            boolean invalid = (dirty & 0xe) == 4 | composer.f(aliasText) | (dirty & 0x70) == 32 | composer.e(highlightColor);
            Object cached = composer.L();
            if (invalid || cached == c41.a) {
                StringBuilder builder = new StringBuilder(16);
                new ArrayList<>();
                ArrayList spans = new ArrayList<>();
                new ArrayList<>();
                builder.append(aliasText);
                // Highlight the alias inside the formatted text.
                int start = nm6.g0(aliasText, alias, 0, false, 6);
                if (start >= 0) {
                    kd2 weight = kd2.f0;
                    ug6 style = new ug6(highlightColor, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
                    int end = alias.length() + start;
                    spans.add(new zo(start, end, style));
                }
                if (suffix.length() > 0) {
                    builder.append(" ".concat(suffix));
                }
                String text = builder.toString();
                ArrayList ranges = new ArrayList<>(spans.size());
                int size = spans.size();
                for (int index = 0; index < size; index++) {
                    // Spans are closed at the final builder length, which is needed because the
                    // suffix may have been appended after the span was recorded.
                    ranges.add(((zo) spans.get(index)).a(builder.length()));
                }
                cp annotated = new cp(text, ranges);
                composer.h0(annotated);
                cached = annotated;
            }
            by6.c((cp) cached, modifier, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, null, composer, dirty >> 3 & 0x70, 0, 524284);
        } else {
            composer.R();
        }
        WhHolder holder = composer.s();
        if (holder != null) {
            holder.d = new uw(alias, suffix, modifier, changed, (byte) 14);
        }
    }

    public static final void ContentDialog(ch item, Clock2 onDismiss, Function2 onAction, fj2 composer, int changed) {
        item.getClass();
        onDismiss.getClass();
        onAction.getClass();
        composer.Y(-391261013);
        int dirty = (composer.f(item) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onAction) ? 256 : 128;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            iy3.a(onDismiss, new qn1(3), o83.D(-1514768780, new uw(item, onDismiss, onAction, (byte) 0), composer), composer,
                    dirty >> 3 & 0xe | 0x1b0);
        } else {
            composer.R();
        }
        WhHolder holder = composer.s();
        if (holder != null) {
            holder.d = new vw((byte) 0, changed, onDismiss, onAction, item);
        }
    }

    public static final void CameraScanner(String noCameraText, String permissionText, Clock2 onClose, Modifier3 modifier,
            g21 scannerContent, fj2 composer, int changed) {
        noCameraText.getClass();
        permissionText.getClass();
        onClose.getClass();
        composer.Y(409925532);
        int dirty = (changed & 6) == 0 ? (composer.f(noCameraText) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(permissionText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClose) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(scannerContent) ? 16384 : 8192;
        }
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.j(de.b);
            // Whether the device has a camera is read once and remembered for the life of this
            // composition.
            Object cachedHasCamera = composer.L();
            y55 empty = c41.a;
            if (cachedHasCamera == empty) {
                cachedHasCamera = context.getPackageManager().hasSystemFeature("android.hardware.camera.any");
                composer.h0(cachedHasCamera);
            }
            Boolean hasCameraBoxed = (Boolean) cachedHasCamera;
            boolean hasCamera = hasCameraBoxed;
            Object cachedGranted = composer.L();
            if (cachedGranted == empty) {
                context.getClass();
                // Permission state starts from the current grant. The launcher result later
                // updates granted and denied.
                cachedGranted = c66.E(gf4.i0(context, "android.permission.CAMERA") == 0);
                composer.h0(cachedGranted);
            }
            MutableBoolState granted = (MutableBoolState) cachedGranted;
            Object cachedDenied = composer.L();
            if (cachedDenied == empty) {
                cachedDenied = c66.E(Boolean.FALSE);
                composer.h0(cachedDenied);
            }
            MutableBoolState denied = (MutableBoolState) cachedDenied;
            u4 contract = new u4((byte) 1);
            Object cachedResult = composer.L();
            if (cachedResult == empty) {
                cachedResult = new w5(granted, denied);
                composer.h0(cachedResult);
            }
            ly3 launcher = Objects2.S(contract, (Callback3) cachedResult, composer, 48);
            int shifted = dirty >> 3;
            int closeFlags = shifted & 0x70;
            wn7.b(false, onClose, composer, closeFlags, 1);
            boolean launcherChanged = composer.h(launcher);
            Object cachedEffect = composer.L();
            if (launcherChanged || cachedEffect == empty) {
                cachedEffect = new a0(hasCamera, launcher, granted, null);
                composer.h0(cachedEffect);
            }
            gf4.U((ai2) cachedEffect, composer, hasCameraBoxed);
            Modifier3 boxModifier = modifier.P(xd6.c);
            b04 measurePolicy = i70.c(dj5.Y, false);
            int hashCode = Long.hashCode(composer.T);
            f15 locals = composer.l();
            Modifier3 materialized = fm4.c0(composer, boxModifier);
            w31.m.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(yh3.S0);
            } else {
                composer.k0();
            }
            qh3.w(dj5.x0, composer, measurePolicy);
            qh3.w(dj5.w0, composer, locals);
            qh3.w(dj5.y0, composer, Integer.valueOf(hashCode));
            qh3.v(composer);
            qh3.w(dj5.v0, composer, materialized);
            // Priority: no camera shows the no-camera message, then a granted permission shows the
            // scanner, then a denial shows a message with a settings action. While the request is
            // pending, nothing is shown.
            if (!hasCamera) {
                composer.X(1653852792);
                CameraMessage(noCameraText, onClose, null, composer, dirty & 0xe | closeFlags, 4);
                composer.p(false);
            } else if ((Boolean) granted.getValue()) {
                composer.X(1653948055);
                scannerContent.h(composer, dirty >> 12 & 0xe);
                composer.p(false);
            } else if ((Boolean) denied.getValue()) {
                composer.X(1654016999);
                boolean contextChanged = composer.h(context);
                Object cachedSettings = composer.L();
                if (contextChanged || cachedSettings == empty) {
                    cachedSettings = new bi0(context, (byte) 0);
                    composer.h0(cachedSettings);
                }
                CameraMessage(permissionText, onClose, (Clock2) cachedSettings, composer, shifted & 0x7e, 0);
                composer.p(false);
            } else {
                composer.X(1654251173);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        WhHolder holder = composer.s();
        if (holder != null) {
            holder.d = new p(noCameraText, permissionText, onClose, modifier, scannerContent, changed);
        }
    }

    /**
     * The action button appears only when onAction is supplied. When defaulted it is null, and
     * only the close button is shown.
     */
    public static final void CameraMessage(String message, Clock2 onClose, Clock2 onAction, fj2 composer, int changed, int defaults) {
        message.getClass();
        onClose.getClass();
        composer.Y(-486332827);
        int dirty = (changed & 6) == 0 ? (composer.f(message) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClose) ? 32 : 16;
        }
        boolean defaultAction = (defaults & 4) != 0;
        Clock2 action = onAction;
        if (defaultAction) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(onAction) ? 256 : 128;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            if (defaultAction) {
                action = null;
            }
            Modifier3 columnModifier = ce.B(xd6.c, 24.0f);
            j10 verticalAlignment = dj5.p0;
            k10 horizontalAlignment = dj5.m0;
            nz0 measurePolicy = lz0.a(new pr(12.0f, false, new a5(horizontalAlignment)), verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            f15 locals = composer.l();
            Modifier3 materialized = fm4.c0(composer, columnModifier);
            w31.m.getClass();
            composer.a0();
            if (composer.S) {
                composer.k(yh3.S0);
            } else {
                composer.k0();
            }
            qh3.w(dj5.x0, composer, measurePolicy);
            qh3.w(dj5.w0, composer, locals);
            qh3.w(dj5.y0, composer, Integer.valueOf(hashCode));
            qh3.v(composer);
            qh3.w(dj5.v0, composer, materialized);
            zy6 textStyle = ((w67) composer.j(y67.a)).j;
            by6.b(message, null, ((bz0) composer.j(dz0.a)).s, 0L, null, null, null, 0L, new fs6(3), 0L, 0, false, 0, 0,
                    textStyle, composer, dirty & 0xe, 0, 130042);
            ve4 base = ve4.s;
            if (action != null) {
                composer.X(-1902328125);
                he0.b(action, xd6.d(base, 1.0f), false, null, null, null, null, null, ik0.Z, composer,
                        dirty >> 6 & 0xe | 0x30000030, 508);
                composer.p(false);
            } else {
                composer.X(-1902158989);
                composer.p(false);
            }
            he0.g(onClose, xd6.d(base, 1.0f), false, null, null, null, null, ik0.e0, composer,
                    dirty >> 3 & 0xe | 0x30000030, 508);
            composer.p(true);
        } else {
            composer.R();
        }
        WhHolder holder = composer.s();
        if (holder != null) {
            holder.d = new ci0(message, onClose, action, changed, defaults, (byte) 0);
        }
    }

    public static final void AddContactPreview(ContactCardPreview preview, Callback3 onConfirm, Callback3 onAddRelay, fj2 composer, int changed) {
        m21 setModifier = dj5.v0;
        m21 setCompositeKey = dj5.y0;
        m21 setLocals = dj5.w0;
        m21 setMeasurePolicy = dj5.x0;
        composer.Y(1925165688);
        int dirty = changed | (composer.h(preview) ? 4 : 2) | (composer.h(onConfirm) ? 32 : 16) | (composer.h(onAddRelay) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            ve4 base = ve4.s;
            Modifier3 columnModifier = ce.K(xd6.d(base, 1.0f), "add_contact_preview");
            j10 verticalAlignment = dj5.p0;
            nz0 measurePolicy = lz0.a(new pr(12.0f, true, new Errors((byte) 5)), verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            f15 locals = composer.l();
            Modifier3 materialized = fm4.c0(composer, columnModifier);
            w31.m.getClass();
            composer.a0();
            boolean inserting = composer.S;
            mg3 factory = (mg3) yh3.S0;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.k0();
            }
            qh3.w(setMeasurePolicy, composer, measurePolicy);
            qh3.w(setLocals, composer, locals);
            StringFormat.z(hashCode, composer, setCompositeKey, composer);
            qh3.w(setModifier, composer, materialized);
            eg3.a(composer, xd6.e(base, 4.0f));
            Object[] captionArgs = new Object[1];
            Object[] titleArgs = new Object[1];
            String displayName = preview.b;
            List relays = preview.h;
            gf4.F(null, displayName, preview.a, 72.0f, null, null, null, null, null, composer, 3078, 496);
            titleArgs[0] = displayName;
            captionArgs[0] = displayName;
            String title = StringResources.H(app.valtalio.knit.R.string.add_contact_preview_title, titleArgs, composer);
            zy6 titleStyle = dj5.g(composer).g;
            by6.b(title, null, 0L, 0L, null, null, null, 0L, new fs6(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130046);
            String aliasText = StringResources.H(app.valtalio.knit.R.string.profile_alias, new Object[]{preview.c}, composer);
            zy6 aliasStyle = dj5.g(composer).n;
            by6.b(aliasText, null, dj5.e(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, aliasStyle,
                    composer, 0, 0, 131066);
            String nodeIdText = StringResources.H(app.valtalio.knit.R.string.profile_node_id, new Object[]{preview.a}, composer);
            zy6 nodeIdStyle = dj5.g(composer).n;
            by6.b(nodeIdText, null, dj5.e(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, nodeIdStyle,
                    composer, 0, 0, 131066);
            by6.b(StringResources.G(app.valtalio.knit.R.string.verify_safety_number, composer), null, 0L, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, dj5.g(composer).i, composer, 0, 0, 131070);
            hk0.c(null, null, null, null, null, o83.D(796792720, new u5(preview, (byte) 0), composer), composer, 196608, 31);
            String caption = StringResources.H(app.valtalio.knit.R.string.add_contact_safety_caption, captionArgs, composer);
            zy6 captionStyle = dj5.g(composer).l;
            by6.b(caption, null, dj5.e(composer).s, 0L, null, null, null, 0L, new fs6(3), 0L, 0, false, 0, 0,
                    captionStyle, composer, 0, 0, 130042);
            String notice;
            // Blocked takes precedence over already-added, which takes precedence over the
            // relays-off notice. If none apply, no notice is shown.
            if (preview.f) {
                notice = StringFormat.m(composer, -1847434130, app.valtalio.knit.R.string.add_contact_blocked, composer, false);
            } else if (preview.e) {
                composer.X(-1847431391);
                notice = StringResources.H(app.valtalio.knit.R.string.add_contact_already, new Object[]{displayName}, composer);
                composer.p(false);
            } else if (!preview.g) {
                composer.X(-1435630469);
                composer.p(false);
                notice = null;
            } else {
                notice = StringFormat.m(composer, -1847428239, app.valtalio.knit.R.string.add_contact_relays_off, composer, false);
            }
            if (notice == null) {
                composer.X(-1435590169);
                composer.p(false);
            } else {
                composer.X(-1435590168);
                zy6 noticeStyle = dj5.g(composer).l;
                by6.b(notice, null, dj5.e(composer).s, 0L, null, null, null, 0L, new fs6(3), 0L, 0, false, 0, 0,
                        noticeStyle, composer, 0, 0, 130042);
                composer.p(false);
            }
            boolean noRelays = relays.isEmpty();
            y55 empty = c41.a;
            if (!noRelays) {
                composer.X(-1435063726);
                String relayHint = StringResources.H(app.valtalio.knit.R.string.add_contact_relay_hint, new Object[]{displayName}, composer);
                zy6 hintStyle = dj5.g(composer).l;
                by6.b(relayHint, null, dj5.e(composer).s, 0L, null, null, null, 0L, new fs6(3), 0L, 0, false, 0, 0,
                        hintStyle, composer, 0, 0, 130042);
                for (String relay : (List<String>) relays) {
                    relay.getClass();
                    // Show the relay host without scheme, path or query.
                    String shown = nm6.w0(relay, '?', relay);
                    String withoutScheme = nm6.u0(shown, "://", "");
                    String host = nm6.w0(withoutScheme, '/', withoutScheme);
                    if (host.length() != 0) {
                        shown = host;
                    }
                    Modifier3 rowModifier = xd6.d(base, 1.0f);
                    k10 rowAlignment = dj5.m0;
                    xq5 rowPolicy = wq5.a(rz3.e, rowAlignment, composer, 48);
                    int rowHashCode = Long.hashCode(composer.T);
                    f15 rowLocals = composer.l();
                    Modifier3 rowMaterialized = fm4.c0(composer, rowModifier);
                    w31.m.getClass();
                    composer.a0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    qh3.w(setMeasurePolicy, composer, rowPolicy);
                    qh3.w(setLocals, composer, rowLocals);
                    StringFormat.z(rowHashCode, composer, setCompositeKey, composer);
                    qh3.w(setModifier, composer, rowMaterialized);
                    zy6 relayStyle = ((w67) composer.j(y67.a)).k;
                    by6.b(shown, new oi3(1.0f, true), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, relayStyle,
                            composer, 0, 0, 131068);
                    boolean relayChanged = (dirty & 0x380) == 256 | composer.f(relay);
                    Object cachedAdd = composer.L();
                    if (relayChanged || cachedAdd == empty) {
                        cachedAdd = new v5(onAddRelay, relay, (byte) 0);
                        composer.h0(cachedAdd);
                    }
                    // The test tag includes the shortened relay host, so each relay row's add
                    // button has its own tag.
                    he0.k((Clock2) cachedAdd, ce.K(base, "add_contact_relay_add_".concat(shown)), false, null, null, null,
                            wn7.h, composer, 805306368, 508);
                    composer.p(true);
                }
                composer.p(false);
            } else {
                composer.X(-1434004704);
                composer.p(false);
            }
            boolean confirmChanged = (dirty & 0x70) == 32 | ((dirty & 0xe) == 4 || composer.h(preview));
            Object cachedConfirm = composer.L();
            if (confirmChanged || cachedConfirm == empty) {
                cachedConfirm = new e4(onConfirm, preview, (byte) 1);
                composer.h0(cachedConfirm);
            }
            he0.b((Clock2) cachedConfirm, ce.K(xd6.d(base, 1.0f), "add_contact_confirm"), false, null, null, null, null,
                    null, o83.D(-734662190, new u5(preview, (byte) 1), composer), composer, 805306416, 508);
            composer.p(true);
        } else {
            composer.R();
        }
        WhHolder holder = composer.s();
        if (holder != null) {
            holder.d = new uw(preview, onConfirm, onAddRelay, changed, (byte) 3);
        }
    }
}
