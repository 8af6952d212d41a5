package unnamed;

import android.app.Activity;
import android.content.Context;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for Jetpack Compose (runtime, ui, foundation, material3): the bundled library is not rebuilt. One
 * composer runs every composable body: groups hold remembered values, restart groups run their body again when
 * a state it read changes, CompositionLocals are provided and consumed, effects run after a composition. The
 * components record a tree of nodes (texts, content descriptions, tags, enabled and checked state, click and
 * value handlers) instead of measuring and drawing. The obfuscated and renamed spellings of the code (cg4, fj2,
 * UiComposer, db7, mg7, ...) are alias classes beside this file that hand each call here by its real name.
 *
 * For the start and the tests: {@link #setContent} runs content under a new composition; {@link #root},
 * {@link #print}, {@link #find}, {@link #click} and {@link #type} read and act on the recorded tree, and each
 * action composes again what it changed.
 */
public final class ComposeStandIn {
    ComposeStandIn() {
    }

    /** A recorded node: a component with what it shows and what it does. */
    public static final class Node {
        public final String type;
        public final List<Node> children = new ArrayList<>();
        public final List<String> texts = new ArrayList<>();
        public String tag;
        public Object onClick;
        public Object onLongClick;
        public Object onValueChange;
        public Boolean checked;
        public boolean enabled = true;
        /** A text field's state, whose selection a long press sets, and the text toolbar's builder on it. */
        eya field;
        Object textMenu;
        Node parent;

        Node(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(type);
            for (String t : texts) {
                sb.append(" \"").append(t).append('"');
            }
            if (tag != null) sb.append(" #").append(tag);
            if (checked != null) sb.append(checked ? " [x]" : " [ ]");
            if (!enabled) sb.append(" (disabled)");
            if (onClick != null) sb.append(" (clickable)");
            if (onValueChange != null) sb.append(" (editable)");
            return sb.toString();
        }
    }

    /** A group of the slot table: its key, remembered slots, child groups and the node it emits. */
    static final class Group {
        final int key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slotIndex;
        int childIndex;
        Node node;
        Object scope;
        boolean restart;
        boolean detached;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    /** One composition: the content set on an Activity and its slot table. */
    static final class Composition {
        final Context context;
        final Object content;
        final Object composer = new ComposerState();
        final Group root = new Group(0, null);
        final Node rootNode = new Node("Root");
        Group current;
        Node currentNode;
        final ArrayList<Group> restartStack = new ArrayList<>();
        final ArrayList<Object[]> provided = new ArrayList<>();
        final Set<Group> invalid = java.util.Collections.synchronizedSet(new LinkedHashSet<>());
        final ArrayList<Runnable> afterComposition = new ArrayList<>();
        /** The node an inlined layout's materialized modifier recorded, which the layout's node then holds. */
        Node materialized;

        Composition(Context context, Object content) {
            this.context = context;
            this.content = content;
        }
    }

    // A state is written from other threads too (a flow's collector goes on where the flow emits), as Compose allows:
    // the maps that such a write reaches are synchronized, VALUES's lock also keeping READERS.
    static final Map<Object, Composition> COMPOSITIONS = java.util.Collections.synchronizedMap(new IdentityHashMap<>());
    /** Constructor arguments of stand-in objects the code created itself (composable lambdas, modifiers...). */
    static final Map<Object, Object[]> CREATED = java.util.Collections.synchronizedMap(new IdentityHashMap<>());
    /** Names of stand-in constants, for CompositionLocal keys. */
    static final Map<Object, String> NAMES = new IdentityHashMap<>();
    /** Which restart groups read which state. */
    static final Map<Object, Set<Group>> READERS = new IdentityHashMap<>();
    static final Map<Object, Object> VALUES = java.util.Collections.synchronizedMap(new IdentityHashMap<>());
    static Composition active;
    static Composition last;

    /** Composer.Empty: what rememberedValue() returns for a slot written by nobody. */
    static final Object EMPTY = new bz0();

    // ---- the API of the start and the tests

    /** Runs content (a composable lambda taking the composer) under a new composition; returns its root node. */
    public static Node setContent(Context context, Object content) {
        // Content set under an earlier Application (a finished test's) is disposed with it.
        COMPOSITIONS.values().removeIf(old -> old.context != null && context != null
                && old.context.getApplicationContext() != context.getApplicationContext());
        Composition c = new Composition(context, content);
        COMPOSITIONS.put(c.composer, c);
        last = c;
        if (context instanceof androidx.lifecycle.LifecycleOwner) {
            // the composition ends with its activity, as an activity's ComposeView disposes its own
            ((androidx.lifecycle.LifecycleOwner) context).getLifecycle().addObserver(
                    (androidx.lifecycle.LifecycleEventObserver) (owner, event) -> {
                        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) COMPOSITIONS.remove(c.composer);
                    });
        }
        compose(c);
        return c.rootNode;
    }

    /** Shows the composition of this activity again (the start's screen under one that finished). */
    public static void showOf(Context context) {
        for (Composition c : new ArrayList<>(COMPOSITIONS.values())) if (c.context == context) last = c;
    }

    /** The root node of the last composition. */
    public static Node root() {
        return last == null ? null : last.rootNode;
    }

    /** The recorded tree as indented text. */
    public static String print() {
        StringBuilder sb = new StringBuilder();
        if (last != null) print(last.rootNode, 0, sb);
        return sb.toString();
    }

    static void print(Node n, int indent, StringBuilder sb) {
        for (int i = 0; i < indent; i++) sb.append("  ");
        sb.append(n).append('\n');
        for (Node c : n.children) print(c, indent + 1, sb);
    }

    /** The first node, depth first, whose tag or one of whose own texts equals what is given. */
    public static Node find(String textOrTag) {
        return last == null ? null : find(last.rootNode, textOrTag);
    }

    static List<Node> findAll(Node n, String s, List<Node> out) {
        if (n == null) return out;
        if (s.equals(n.tag) || n.texts.contains(s)) out.add(n);
        for (Node c : n.children) findAll(c, s, out);
        return out;
    }

    static Node find(Node n, String s) {
        if (s.equals(n.tag) || n.texts.contains(s)) return n;
        for (Node c : n.children) {
            Node f = find(c, s);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * Clicks the node with this text or tag, or the nearest clickable holding it (the first such node that has one, so a
     * button labelled like the title above it is reached); then composes again.
     */
    static boolean inDialog(Node n) {
        for (; n != null; n = n.parent) if (n.type.contains("Dialog") || n.type.contains("Popup")) return true;
        return false;
    }

    public static boolean click(String textOrTag) {
        Node n = null;
        List<Node> matches = findAll(last == null ? null : last.rootNode, textOrTag, new ArrayList<>());
        // A dialog or popup (a message's menu) on screen takes the click first, as its window lies over the screen on Android.
        matches.sort(java.util.Comparator.comparing(m -> !inDialog(m)));
        for (Node m : matches) {
            for (n = m; n != null && n.onClick == null; ) n = n.parent;
            if (n != null) break;
        }
        if (n == null || !n.enabled) return false;
        Object handler = n.onClick;
        if (handler != null && n.checked != null && n.onValueChange == null && arity(handler) == 1) {
            invoke(handler, !n.checked);
        } else {
            invoke(handler);
        }
        recompose();
        return true;
    }

    /** Long-clicks the node with this text or tag, or the nearest one holding it that has a long click; then composes again. */
    public static boolean longClick(String textOrTag) {
        Node n = find(textOrTag);
        while (n != null && n.onLongClick == null) n = n.parent;
        if (n == null) return false;
        invoke(n.onLongClick);
        recompose();
        return true;
    }

    /** Gives text to the field with this text or tag (its value-change handler); then composes again. */
    public static boolean type(String textOrTag, String text) {
        Node n = find(textOrTag);
        while (n != null && n.onValueChange == null) n = n.parent;
        if (n == null) return false;
        invoke(n.onValueChange, text);
        recompose();
        return true;
    }

    /**
     * Selects start..end of the field with this text or tag, as a long press and a drag of the handles do; the
     * text toolbar then shows the field's entries; then composes again.
     */
    public static boolean select(String textOrTag, int start, int end) {
        Node n = find(textOrTag);
        while (n != null && n.field == null) n = n.parent;
        if (n == null) return false;
        writeState(n.field.selectionState, ((long) start << 32) | end);
        recompose();
        return true;
    }

    /**
     * Composes again when a state that a restart group read has changed since. The slot table keeps every
     * remembered value, so running the content from the top runs those groups again with what they held.
     */
    public static void recompose() {
        for (Composition c : new ArrayList<>(COMPOSITIONS.values())) {
            // a destroyed activity's content is disposed with it, as Compose disposes it
            if (c.context instanceof android.app.Activity && ((android.app.Activity) c.context).isDestroyed()) {
                COMPOSITIONS.remove(c.composer);
                continue;
            }
            int rounds = 0;
            while (!c.invalid.isEmpty() && rounds++ < 100) {
                c.invalid.clear();
                compose(c);
            }
        }
    }

    static void compose(Composition c) {
        Composition prev = active;
        active = c;
        try {
            c.current = c.root;
            c.root.childIndex = 0;
            c.root.slotIndex = 0;
            c.currentNode = c.rootNode;
            c.rootNode.children.clear();
            c.restartStack.clear();
            c.restartStack.add(c.root);
            invokeContent(c.content, c.composer, 0);
            trim(c, c.root);
        } finally {
            active = prev;
        }
        runEffects(c);
    }

    static void runEffects(Composition c) {
        while (!c.afterComposition.isEmpty()) {
            Runnable r = c.afterComposition.remove(0);
            r.run();
        }
    }

    // ---- the composer

    static Group startGroup(Composition c, int key) {
        Group parent = c.current;
        int idx = parent.childIndex++;
        Group g;
        if (idx < parent.children.size() && parent.children.get(idx).key == key) {
            g = parent.children.get(idx);
        } else {
            g = new Group(key, parent);
            if (idx < parent.children.size()) {
                // a different group stands here: look further on for it, else replace what stands
                int found = -1;
                for (int i = idx + 1; i < parent.children.size(); i++) {
                    if (parent.children.get(i).key == key) {
                        found = i;
                        break;
                    }
                }
                if (found >= 0) {
                    g = parent.children.remove(found);
                    parent.children.add(idx, g);
                } else {
                    parent.children.add(idx, g);
                }
            } else {
                parent.children.add(g);
            }
        }
        g.slotIndex = 0;
        g.childIndex = 0;
        c.current = g;
        return g;
    }

    static void endGroup(Composition c) {
        Group g = c.current;
        trim(c, g);
        if (g.node != null && c.currentNode == g.node) c.currentNode = g.node.parent;
        c.current = g.parent;
        if (!c.restartStack.isEmpty() && c.restartStack.get(c.restartStack.size() - 1) == g) {
            c.restartStack.remove(c.restartStack.size() - 1);
        }
    }

    /** Drops the child groups a pass did not reach, with their effects. */
    static void trim(Composition c, Group g) {
        while (g.children.size() > g.childIndex) {
            Group gone = g.children.remove(g.children.size() - 1);
            dispose(c, gone);
        }
    }

    static void dispose(Composition c, Group g) {
        g.detached = true;
        for (Group ch : g.children) dispose(c, ch);
        for (Object s : g.slots) {
            if (s instanceof Effect) ((Effect) s).leave();
        }
        c.invalid.remove(g);
    }

    static Object nextSlot(Composition c) {
        Group g = c.current;
        if (g.slotIndex < g.slots.size()) return g.slots.get(g.slotIndex++);
        g.slots.add(EMPTY);
        g.slotIndex++;
        return EMPTY;
    }

    static void setSlot(Composition c, Object v) {
        Group g = c.current;
        if (g.slotIndex == 0) {
            g.slots.add(0, v);
            g.slotIndex = 1;
        } else {
            g.slots.set(g.slotIndex - 1, v);
        }
    }

    static boolean changed(Composition c, Object v, boolean identity) {
        Object prev = nextSlot(c);
        boolean same = identity ? prev == v : (prev == null ? v == null : prev.equals(v));
        if (!same) setSlot(c, v);
        return !same;
    }

    /** Emits a node for a component into the current place of the tree. */
    static Node emit(Composition c, String type) {
        Node n = new Node(type);
        Node host = c.currentNode;
        n.parent = host;
        host.children.add(n);
        return n;
    }

    // ---- effects

    /** A remembered effect: LaunchedEffect's job or DisposableEffect's result, ended when its group leaves. */
    static final class Effect {
        Object keys;
        Object disposable;
        java.util.concurrent.Future<?> job;

        void leave() {
            if (job != null) job.cancel(true);
            if (disposable != null) {
                Method m = method(disposable, "dispose", 0);
                if (m != null) {
                    callMethod(m, disposable);
                } else {
                    invoke(disposable);
                }
            }
        }
    }

    static Effect effect(Composition c, Object[] keys) {
        Object prev = nextSlot(c);
        if (prev instanceof Effect && java.util.Arrays.equals((Object[]) ((Effect) prev).keys, keys)) return null;
        if (prev instanceof Effect) ((Effect) prev).leave();
        Effect e = new Effect();
        e.keys = keys;
        setSlot(c, e);
        return e;
    }

    static kotlinx.coroutines.CoroutineScope scope() {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                kotlinx.coroutines.Dispatchers.getUnconfined().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
    }

    /** Starts a suspend block in a coroutine of its own, undispatched, as LaunchedEffect does. */
    @SuppressWarnings("unchecked")
    static java.util.concurrent.Future<?> start(Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) {
        return kotlinx.coroutines.future.FutureKt.future(scope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.UNDISPATCHED, block);
    }

    /** LaunchedEffect's block: as there, it goes on on the main thread after a step that ran elsewhere (withContext). */
    static void launch(Effect e, Object block) {
        e.job = kotlinx.coroutines.future.FutureKt.future(scope(), kotlinx.coroutines.Dispatchers.getMain().getImmediate(),
                kotlinx.coroutines.CoroutineStart.UNDISPATCHED, (s, k) -> invoke(block, s, k));
    }

    // ---- state

    static Object readState(Object state) {
        Composition c = active;
        Object v;
        synchronized (VALUES) {
            if (c != null && !c.restartStack.isEmpty()) {
                READERS.computeIfAbsent(state, k -> new LinkedHashSet<>()).add(c.restartStack.get(c.restartStack.size() - 1));
            } else if (c != null) {
                READERS.computeIfAbsent(state, k -> new LinkedHashSet<>()).add(c.root);
            }
            v = VALUES.get(state);
        }
        if (v instanceof Derived) return invoke(((Derived) v).calculation);
        return v;
    }

    static void writeState(Object state, Object value) {
        Object old = VALUES.put(state, value);
        if (old == value || (old != null && old.equals(value))) return;
        for (Runnable watcher : WRITE_WATCHERS) watcher.run();
        Set<Group> readers;
        synchronized (VALUES) {
            readers = READERS.remove(state);
        }
        if (readers == null) return;
        for (Group g : readers) {
            for (Composition c : new ArrayList<>(COMPOSITIONS.values())) {
                if (!g.detached && top(g) == c.root) c.invalid.add(g);
            }
        }
    }

    /** What snapshotFlow's stand-in (observeAsFlow) hears: one call after each state write that changed a value. */
    static final List<Runnable> WRITE_WATCHERS = new java.util.concurrent.CopyOnWriteArrayList<>();

    static Group top(Group g) {
        while (g.parent != null) g = g.parent;
        return g;
    }

    /** A new MutableState holding value. */
    static Object newState(Object value) {
        Object s = new MutableState2();
        VALUES.put(s, value);
        return s;
    }

    // ---- calls from the alias layer

    public static <T> T empty() {
        @SuppressWarnings("unchecked") T t = (T) EMPTY;
        return t;
    }

    /** A stand-in constant: an instance of its declared stand-in type, else a named token. */
    @SuppressWarnings("unchecked")
    public static <T> T field(String key, Class<T> type) {
        Object o;
        try {
            if (type == Object.class) {
                o = new Token(key);
            } else if (type.getName().startsWith("unnamed.") && !type.isInterface()
                    && !java.lang.reflect.Modifier.isAbstract(type.getModifiers())) {
                o = type.getConstructor().newInstance();
            } else {
                return null;
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            // one of the app's own CompositionLocal classes, made with its constructor
            o = StateProvider2.class.isAssignableFrom(type) ? appLocal(type, null) : null;
            if (o == null) return null;
        }
        NAMES.put(o, key);
        return (T) o;
    }

    /** Default values of CompositionLocal keys, by key: what consume gives where no provider gave one. */
    static final Map<Object, Object> LOCAL_DEFAULTS = new IdentityHashMap<>();

    /**
     * A CompositionLocal key whose value the code reads as valueType: where nothing provides it, consume gives
     * one default instance of that type (a theme of zero colours and empty styles) rather than null.
     */
    public static <T> T local(String key, Class<T> type, Class<?> valueType) {
        T k = field(key, type);
        if (k != null) {
            try {
                LOCAL_DEFAULTS.put(k, valueType.getConstructor().newInstance());
            } catch (ReflectiveOperationException | LinkageError e) {
                // no default: consume gives null
            }
        }
        return k;
    }

    /**
     * A key of one of the app's own CompositionLocal classes: made with its constructor, a default factory that
     * gives one default instance of valueType (none when null), and kind 1 (no policy).
     */
    @SuppressWarnings("unchecked")
    static <T> T appLocal(Class<T> type, Class<?> valueType) {
        for (java.lang.reflect.Constructor<?> ctor : type.getConstructors()) {
            Class<?>[] ps = ctor.getParameterTypes();
            Object[] args = new Object[ps.length];
            for (int i = 0; i < ps.length; i++) {
                if (ps[i] == byte.class) {
                    args[i] = (byte) 1;
                } else if (ps[i].isInterface() && kotlin.jvm.functions.Function0.class.isAssignableFrom(ps[i])) {
                    args[i] = java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {ps[i]},
                            (proxy, method, margs) -> {
                                switch (method.getName()) {
                                    case "invoke": return valueType == null ? null : valueType.getConstructor().newInstance();
                                    case "hashCode": return System.identityHashCode(proxy);
                                    case "equals": return proxy == margs[0];
                                    default: return type.getSimpleName() + " default";
                                }
                            });
                } else {
                    args = null;
                    break;
                }
            }
            if (args == null) continue;
            try {
                return (T) ctor.newInstance(args);
            } catch (ReflectiveOperationException | LinkageError e) {
                return null;
            }
        }
        return null;
    }

    /** A named constant the code only compares or hands back. */
    public static final class Token {
        final String name;

        Token(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static void created(Object self, Object... args) {
        if (args.length > 0 || !CREATED.containsKey(self)) CREATED.put(self, args);
        if (self instanceof ComposerHost) {
            ((ComposerHost) self).composer = (Composer) self;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T call(Object self, String key, Object... a) {
        return (T) dispatch(self, key, a);
    }

    static Object dispatch(Object self, String key, Object[] a) {
        Composition c = self != null && COMPOSITIONS.containsKey(self) ? COMPOSITIONS.get(self) : active;
        switch (key) {
            case "startRestartGroup": {
                Group g = startGroup(c, intOf(a[0]));
                g.restart = true;
                c.restartStack.add(g);
                return self;
            }
            case "endRestartGroup": {
                Group g = c.current;
                if (g.scope == null) g.scope = newScope();
                endGroup(c);
                return g.scope;
            }
            case "startReplaceGroup":
                startGroup(c, intOf(a[0]));
                return null;
            case "startReusableNode": {
                Group g = startGroup(c, 125);
                if (c.materialized != null && c.materialized.parent == c.currentNode && c.currentNode.children.contains(c.materialized)) {
                    g.node = c.materialized;
                    c.currentNode = g.node;
                }
                c.materialized = null;
                return null;
            }
            case "end":
            case "endReplaceGroup":
                endGroup(c);
                return null;
            case "createNode":
            case "useNode":
            case "startDefaults":
            case "endDefaults":
            case "skipToGroupEnd":
                return null;
            case "getDefaultsInvalid":
                return false;
            case "shouldExecute":
                return true;
            case "Composer.skipping":
                return false;
            case "rememberedValue":
                return nextSlot(c);
            case "updateRememberedValue":
                setSlot(c, a[0]);
                return null;
            case "changed":
                return changed(c, a[0], false);
            case "changedInstance":
                return changed(c, a[0], true);
            case "consume":
                return consume(c, a[0]);
            case "currentCompositionLocalMap":
            case "currentRecomposeScope":
                return null;
            case "getValue":
                return readState(self);
            case "setValue":
                writeState(self, a[0]);
                return null;
            case "then":
                return then(self, a[0]);
            case "ComposableLambda.invoke":
                return invokeLambda(self, a);
            // Color.copy(alpha) under its names: a value, since callers unbox it
            case "w42.b":
            case "ColorUtils.copy":
            case "Colors.copy":
            case "PaintDefaults.copy":
                return colorCopy(a);
            // a colour read off the theme (ColorScheme.fromToken, BottomSheetDefaults.ContainerColor): the stand-in's
            // scheme holds its colours as 0L, and so does this read
            case "i52.e":
            case "hh7.x":
            case "ColorSchemeAccess.contentColorFor":
                return 0L;
            // Color(argb) and Color.toArgb(): an sRGB colour's ARGB is the packed long's high 32 bits
            case "ContextUtils.Color":
            case "ContextUtils.color":
                return (((Number) a[0]).longValue() & 0xFFFFFFFFL) << 32;
            case "ContextUtils.toArgb":
                return (int) (j(a[0]) >>> 32);
            // Number.sp: a TextUnit, as nv8.k packs it
            case "StringResources.sp":
            case "Spacing.sp":
                return nv8.k((Number) a[0]);
            // stringResource(id) in a replace group (composer, key, id, composer, false), as the LoRa status reads its label
            // and the call alert its "Incoming call", and a transfer card its status (Connecting, Cancelled, ...), and the
            // chat its post's too-long notice, and the location panel its status
            case "Strings.i":
            case "ComposeOutlines.stringResource":
            case "ComposeHelper.i":
            case "GroupStrings.stringResource":
            case "ExceptionUnwrapper.stringResource":
            case "BuilderFinisher.stringResource":
            case "ComposeHelpers.stringResource":
            case "TextHelpers.stringResource":
            case "StringGroups.stringResource":
            case "VideoCallNavHost.stringResource":
            case "Strings.getString": {
                startGroup(c, intOf(a[1]));
                String text = resourceString(c, new Object[] {a[2]});
                endGroup(c);
                return text;
            }
            // pluralStringResource with a string of its own for none (plurals, zero, count, composer), as the LoRa status counts boards
            case "n42.u":
            case "PluralResources.pluralStringResource": {
                int count = intOf(a[2]);
                return count == 0 ? resourceString(c, new Object[] {a[1]}) : resourceString(c, new Object[] {a[0], count, new Object[] {count}});
            }
            // Density.roundToPx(dp): the dp at the display's density
            case "o03.roundToPx":
                return Math.round(f(a[0]) * (c == null ? 1f : c.context.getResources().getDisplayMetrics().density));
            // SemanticsPropertyReceiver.onClick(label, action) in a semantics block that a node's modifier runs
            case "SemanticsHelper.onClick":
                if (semanticsNode != null) semanticsNode.onClick = a[2];
                return null;
            // the same receiver's setters as an emoji cell's semantics block calls them (NodeOps): its tag, text and click
            case "NodeOps.setTestTag":
                if (semanticsNode != null) semanticsNode.tag = (String) a[0];
                return null;
            case "NodeOps.setContentDescription":
                if (semanticsNode != null) semanticsNode.texts.add((String) a[0]);
                return null;
            case "NodeOps.onClick":
                if (semanticsNode != null) semanticsNode.onClick = a[1];
                return null;
            // the description an icon's semantics block sets (TextEffect, through ChatAnalytics: receiver, text)
            case "SemanticsHelper.setContentDescription":
                if (semanticsNode != null) semanticsNode.texts.add((String) a[1]);
                return null;
            default:
                // updateChangedFlags under any name: the flags go on as given (nothing here skips on them)
                if (a.length == 1 && a[0] instanceof Integer && FLAG_CALLS.matcher(key).matches()) return a[0];
                return generic(c, self, key, a);
        }
    }

    /** updateChangedFlags under the names the build gives it. */
    static final java.util.regex.Pattern FLAG_CALLS = java.util.regex.Pattern.compile(
            "(ChangedFlags\\.(changed|changedBits|changedFlagsFor|compute|q)|SetUtils\\.(changedFlags|q)"
                    + "|.*\\.(updateChangedFlags|updateFlags|changedFlags|fixFlags|forceFlags|toChangedFlags|updateChanged))");

    /**
     * Color.copy(alpha): a colour is Compose's packed long, an sRGB colour's ARGB in its high 32 bits; the alpha byte
     * is replaced. A colour the stand-in holds as no number counts as 0 (transparent black).
     */
    static long colorCopy(Object[] a) {
        float alpha = 1f;
        long color = 0L;
        for (Object x : a) {
            if (x instanceof Float || x instanceof Double) alpha = ((Number) x).floatValue();
            else if (x instanceof Long) color = (Long) x;
        }
        long alphaByte = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (alphaByte << 56) | (color & 0x00FFFFFFFFFFFFFFL);
    }

    /**
     * Material's LocalTypography under the names the build gives it: one key, so what a theme provides under one
     * name is what each reader gets, and one default, a ResourcesHolder, the end of the chain of its value's names
     * (LocalResources, dgb, AppTypography, Typography), so each reader's cast holds.
     */
    static final Set<String> TYPOGRAPHY_NAMES = Set.of("LocalResources.KEY", "LocalResources.LOCAL",
            "LocalResources.RESOURCES", "LocalResources.INSTANCE", "LocalResources.TYPOGRAPHY", "LocalResources.a", "LocalResources.localTypography", "LocalResources.current",
            "LocalResources.key", "LocalResources.local", "LocalResources.typography", "fgb.a",
            "TypographyLocals.LOCAL", "TypographyLocals.localTypography", "TypographyLocals.current", "TypographyAccess.localTypography", "ResourcesHolder.key");
    static final Object TYPOGRAPHY = "Typography";
    static Object typography;

    static Object sameLocal(Object local) {
        String name = NAMES.get(local);
        return name != null && TYPOGRAPHY_NAMES.contains(name) ? TYPOGRAPHY : local;
    }

    static Object consume(Composition c, Object local) {
        for (int i = c == null ? -1 : c.provided.size() - 1; i >= 0; i--) {
            Object[] p = c.provided.get(i);
            if (sameLocal(p[0]) == sameLocal(local)) return p[1];
        }
        if (sameLocal(local) == TYPOGRAPHY) {
            if (typography == null) typography = new ChatTextStyles();
            return typography;
        }
        if (LOCAL_DEFAULTS.containsKey(local)) return LOCAL_DEFAULTS.get(local);
        String name = NAMES.get(local);
        if (name == null) name = String.valueOf(local);
        // the configuration first: its key may sit on a holder named for the context (LocalContextProvider.configuration)
        if (c != null && name.toLowerCase(java.util.Locale.ROOT).endsWith("configuration")) return c.context.getResources().getConfiguration();
        // the context by its member's name in any case (ConfigurationKey.LOCAL_CONTEXT, ConfigurationKey.context)
        if (c != null && name.substring(name.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT).contains("context")) return c.context;
        // the resources by its member's name, before a holder named for the context (LocalContextProvider.localResources)
        if (c != null && name.substring(name.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT).contains("resources")) return c.context.getResources();
        if (c != null && name.contains("Context")) return c.context;
        if (c != null && name.contains("LifecycleOwner")) return c.context;
        if (c != null && name.contains("Configuration")) return c.context.getResources().getConfiguration();
        if (c != null && name.contains("Resources")) return c.context.getResources();
        if (c != null && name.replace("_", "").toLowerCase(java.util.Locale.ROOT).contains("windowinfo")) return new AnimatedValueHolder(c.context);
        if (c != null && name.toLowerCase(java.util.Locale.ROOT).contains("density")) return new DisplayDensity(c.context.getResources().getDisplayMetrics());
        // one of the app's own CompositionLocals: its default factory
        if (local instanceof StateProvider2) return ((StateProvider2) local).defaultValue();
        return null;
    }

    static Object then(Object self, Object other) {
        if (other == null || other == self) return self;
        Modifier3 m = new Modifier3();
        List<Object> els = new ArrayList<>();
        addElements(self, els);
        addElements(other, els);
        CREATED.put(m, els.toArray());
        return m;
    }

    static void addElements(Object mod, List<Object> out) {
        if (mod == null) return;
        if (mod.getClass() == Modifier3.class || mod instanceof ab7 || mod instanceof EmptyModifier) {
            Object[] els = CREATED.get(mod);
            if (els != null && mod.getClass() == Modifier3.class) {
                for (Object e : els) out.add(e);
            }
            return;
        }
        out.add(mod);
    }

    /** A modifier element a modifier function made: its name and arguments. */
    public static final class Element {
        final String name;
        final Object[] args;

        Element(String name, Object[] args) {
            this.name = name;
            this.args = args;
        }
    }

    static Object invokeLambda(Object self, Object[] a) {
        Object[] ctor = CREATED.get(self);
        Object block = ctor != null && ctor.length == 3 ? ctor[1] : null;
        if (block == null) return null;
        Composition c = active;
        Object composer = null;
        for (Object x : a) {
            if (x instanceof cg4) composer = x;
        }
        if (c == null || composer == null) return invoke(block, a);
        // a composable lambda has its own restart group, so the states it reads are its own
        int key = intOf(ctor[0]);
        startGroup(c, key).restart = true;
        c.restartStack.add(c.current);
        Group g = c.current;
        try {
            return invoke(block, a);
        } finally {
            if (g.scope == null) g.scope = newScope();
            endGroup(c);
        }
    }

    // ---- components and helpers the generic layer does not know by name

    /**
     * A call the alias layer knows only by its spelling. With a composer among its arguments it is a component:
     * it records a node with the texts, handlers, modifier and checked state it was given, and runs the content
     * lambdas inside that node. A modifier function adds an element to the modifier it was given.
     */
    static Object generic(Composition c, Object self, String key, Object[] a) {
        Object composer = null;
        for (Object x : a) {
            if (x instanceof cg4) composer = x;
        }
        if (key.startsWith("=")) return special(c, key.substring(1), a, composer);
        // a CompositionLocal's provides(value): what a CompositionLocalProvider hands to its content
        if (self != null && a.length == 1 && (key.endsWith(".provides") || key.contains(".provide") && NAMES.containsKey(self))) {
            return provided(self, a[0]);
        }
        // the static spelling, provides(value, local) or provideColor(color, local): the local is the named key
        if (key.contains(".provide") && self == null && a.length == 2 && (NAMES.containsKey(a[0]) || NAMES.containsKey(a[1]))) {
            return NAMES.containsKey(a[1]) ? provided(a[1], a[0]) : provided(a[0], a[1]);
        }
        if (composer != null && c != null && a.length > 0 && a[0] instanceof Integer) {
            String text = resourceString(c, a);
            if (text != null) return text;
        }
        if (composer != null && c != null) return component(c, key, a, composer);
        if (a.length > 0 && a[0] instanceof db7 && self == null) {
            return then(a[0], element(key, a));
        }
        return null;
    }

    /** The local each ProvidedValue made by provides() is for; its value is kept in VALUES. */
    static final Map<Object, Object> PROVIDED = new IdentityHashMap<>();

    /**
     * local.provides(value): the app's own ProvidedValue (its bundled copy of Compose's class), made by name since
     * it comes into the build only as its file does.
     */
    static Object provided(Object local, Object value) {
        Object p;
        try {
            p = Class.forName("unnamed.ProvidedValue").getConstructors()[0].newInstance(
                    local instanceof StateProvider2 ? local : null, value, value == null, null, null, false);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
        PROVIDED.put(p, local);
        VALUES.put(p, value);
        return p;
    }

    static Object element(String key, Object[] a) {
        Modifier3 m = new Modifier3();
        CREATED.put(m, new Object[] {new Element(key, java.util.Arrays.copyOfRange(a, 1, a.length))});
        return m;
    }

    static Object component(Composition c, String type, Object[] a, Object composer) {
        Node n = emit(c, type);
        c.materialized = type.contains("aterialize") ? n : null;
        Node saved = c.currentNode;
        for (Object x : a) {
            if (x instanceof CharSequence) {
                n.texts.add(x.toString());
            } else if (x instanceof Boolean && n.checked == null && type.matches(".*(Switch|Checkbox|Toggle|Radio|Chip|checked).*")) {
                n.checked = (Boolean) x;
            } else if (x instanceof db7) {
                applyModifier(n, x);
            } else if (x instanceof eya && n.onValueChange == null) {
                // a BasicTextField over a TextFieldState: what is typed goes through the field's input
                // transformation (a Listener among its arguments), then becomes the state's text
                eya field = (eya) x;
                n.field = field;
                // the field shows its text
                if (field.currentValue().text.length() > 0) n.texts.add(field.currentValue().text.toString());
                Listener rule = null;
                for (Object y : a) if (y instanceof Listener) rule = (Listener) y;
                Listener transformation = rule;
                n.onValueChange = (kotlin.jvm.functions.Function1<Object, Object>) text -> {
                    ConversationStore.TextValue before = field.currentValue();
                    String typed = String.valueOf(text);
                    Editor edit = new Editor(new TextSnapshot(before.text, before.selection), typed, ((long) typed.length() << 32) | typed.length());
                    if (transformation != null) transformation.handle(edit);
                    // a cancelled edit leaves the field as it was
                    if (!edit.text.toString().contentEquals(before.text)) field.setTextAndPlaceCursorAtEnd(edit.text.toString());
                    return kotlin.Unit.INSTANCE;
                };
            }
        }
        // a button's own enabled flag (Material's third argument), unless the trailing defaults mask marks it left out
        boolean button = type.matches(".*[Bb]utton");
        Object mask = a.length > 0 ? a[a.length - 1] : null;
        if (button && a.length > 2 && a[2] instanceof Boolean && !(mask instanceof Integer && ((Integer) mask & 4) != 0)) n.enabled = (Boolean) a[2];
        List<Object> contents = new ArrayList<>();
        boolean lazy = LAZY_LISTS.contains(type);
        for (Object x : a) {
            if (x == composer || x instanceof db7 || x == null) continue;
            int ar = arity(x);
            if (lazy && (ar == 1 || x instanceof Function1) && !isLambdaObject(x)) {
                // a lazy list's content: a LazyListScope builder (a Function1, whatever else it is), run by lazyList below
                contents.add(new LazyItems[] {new LazyItems()});
                contents.add(x);
            } else if (isLambdaObject(x) || ar >= 2) {
                contents.add(x);
            } else if ((ar == 0 || x instanceof Function0 && (button || type.contains("Dialog"))) && n.onClick == null) {
                // a button's click is its no-argument call, whatever else the object is (a StateSetter is a Function1 too);
                // so is a dialog's dismiss request, its click (a tap outside it)
                n.onClick = x;
            } else if (ar == 1 && n.onValueChange == null) {
                n.onValueChange = x;
            }
        }
        if (n.field != null && n.textMenu != null && !RangeLong.isCollapsed(n.field.currentValue().selection)) {
            // a selection shows the text toolbar: each entry the field's builder adds, closed once one runs
            SpanSink sink = new SpanSink();
            invoke(n.textMenu, sink);
            for (Object[] item : sink.items) {
                Node entry = new Node("TextToolbar.item");
                entry.texts.add(String.valueOf(item[0]));
                entry.onClick = (Function0<Object>) () -> invoke(item[1], new EditSession());
                entry.parent = n;
                n.children.add(entry);
            }
        }
        if (n.checked != null && n.onClick == null && n.onValueChange != null) {
            n.onClick = n.onValueChange;
            n.onValueChange = null;
        }
        // CompositionLocalProvider: the values it is given hold for its content only
        int before = c.provided.size();
        for (Object x : a) {
            for (Object v : x instanceof Object[] ? (Object[]) x : new Object[] {x}) {
                if (v != null && PROVIDED.containsKey(v)) {
                    c.provided.add(new Object[] {PROVIDED.get(v), VALUES.get(v)});
                } else if (v != null && v.getClass().getName().equals("unnamed.ProvidedValue")) {
                    // made by one of the app's own locals (its provides): the local is its kind
                    try {
                        c.provided.add(new Object[] {v.getClass().getField("kind").get(v), v.getClass().getField("value").get(v)});
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        c.currentNode = n;
        try {
            for (int i = 0; i < contents.size(); i++) {
                Object content = contents.get(i);
                if (content instanceof LazyItems[]) {
                    lazyList(c, ((LazyItems[]) content)[0], contents.get(++i), composer);
                } else {
                    invokeContent(content, composer, 0);
                }
            }
        } finally {
            c.currentNode = saved;
            while (c.provided.size() > before) c.provided.remove(c.provided.size() - 1);
        }
        // a call that showed nothing and does nothing (a theme getter, a layout helper) leaves no node
        if (n.texts.isEmpty() && n.tag == null && n.onClick == null && n.onValueChange == null && n.checked == null
                && n.children.isEmpty()) {
            saved.children.remove(n);
        }
        if (type.endsWith("materializeModifier")) c.materialized = saved.children.contains(n) ? n : null;
        return null;
    }

    /** The names the code gives LazyColumn and LazyRow: their content is a LazyListScope builder. */
    static final Set<String> LAZY_LISTS = Set.of("LazyColumns.LazyColumn", "un7.e");

    /** A lazy list: its content adds the entries to scope, which are then composed in order, each in its group. */
    static void lazyList(Composition c, LazyItems scope, Object content, Object composer) {
        invoke(content, scope);
        for (int i = 0; i < scope.entries.size(); i++) {
            LazyItems.Entry e = scope.entries.get(i);
            startGroup(c, e.key != null ? e.key.hashCode() : i);
            try {
                if (e.index < 0) {
                    invoke(e.content, scopeReceiver(), composer, 0);
                } else {
                    invoke(e.content, scopeReceiver(), e.index, composer, 0);
                }
            } finally {
                endGroup(c);
            }
        }
    }

    static void applyModifier(Node n, Object mod) {
        List<Object> els = new ArrayList<>();
        addElements(mod, els);
        for (Object e : els) {
            Object[] args = e instanceof Modifier3 ? CREATED.get(e) : null;
            Object el = args != null && args.length == 1 ? args[0] : e;
            if (!(el instanceof Element)) continue;
            Element x = (Element) el;
            String name = x.name;
            if (name.equals("textContextMenu")) {
                n.textMenu = x.args[0];
                continue;
            }
            // toggleable(value, enabled, ...): the first Boolean is the value; the enabled flag after it is no state
            boolean valueSeen = false;
            boolean clickHere = false;
            for (Object v : x.args) {
                if (v instanceof String && (name.contains("testTag") || name.contains("Tag") || n.tag == null && name.contains("semantics"))) {
                    n.tag = (String) v;
                } else if (v instanceof CharSequence && name.contains("semantics")) {
                    n.texts.add(v.toString());
                } else if (arity(v) == 0 && (n.onClick == null || clickHere) && !isLambdaObject(v)) {
                    // combinedClickable's onClick comes last, after onLongClick (its first action) and onDoubleClick
                    if (clickHere && n.onLongClick == null && name.contains("combinedClickable")) n.onLongClick = n.onClick;
                    n.onClick = v;
                    clickHere = true;
                } else if (v instanceof Boolean && name.contains("toggleable")) {
                    if (!valueSeen) n.checked = (Boolean) v;
                    valueSeen = true;
                } else if (arity(v) == 1 && name.contains("toggleable")) {
                    n.onClick = v;
                } else if (arity(v) == 1 && SEMANTICS.contains(name) && n.onClick == null) {
                    // Modifier.semantics' property block: its onClick action is the node's click
                    semanticsNode = n;
                    try {
                        invoke(v, new SemanticsReceiver());
                    } finally {
                        semanticsNode = null;
                    }
                }
            }
            // clickable's enabled flag, unless the trailing defaults mask marks it left out (bit 0: Material's true)
            Object mask = x.args.length > 0 ? x.args[x.args.length - 1] : null;
            boolean enabledDefaulted = mask instanceof Integer && ((Integer) mask & 1) != 0;
            if ((name.contains("clickable") || name.contains("toggleable")) && !enabledDefaulted) {
                for (Object v : x.args) {
                    if (v instanceof Boolean && !name.contains("toggleable")) n.enabled = (Boolean) v;
                }
            }
        }
    }

    /** Modifier.semantics under the names the code gives it, and the node whose property block runs. */
    static final Set<String> SEMANTICS = Set.of("semantics", "hr9.b");
    static Node semanticsNode;

    static boolean isLambdaObject(Object x) {
        return x instanceof ComposableBlock || x instanceof Alignment && CREATED.get(x) != null && CREATED.get(x).length == 3;
    }

    /** Runs a content lambda: (composer, changed), or (scope, composer, changed) with a scope receiver. */
    static Object invokeContent(Object content, Object composer, int changed) {
        if (content == null) return null;
        if (isLambdaObject(content)) {
            Object[] ctor = CREATED.get(content);
            int ar = arity(ctor[1]);
            if (ar == 3) return invokeLambda(content, new Object[] {scopeReceiver(), composer, changed});
            return invokeLambda(content, new Object[] {composer, changed});
        }
        int ar = arity(content);
        if (ar == 3) return invoke(content, scopeReceiver(), composer, changed);
        if (ar == 2) return invoke(content, composer, changed);
        if (ar == 4) return invoke(content, scopeReceiver(), 0, composer, changed);
        return null;
    }

    /** stringResource and pluralStringResource, known by their arguments: a string or plurals id first. */
    static String resourceString(Composition c, Object[] a) {
        int id = (Integer) a[0];
        if ((id >>> 24) != 0x7f && (id >>> 24) != 0x01) return null;
        android.content.res.Resources res = c.context.getResources();
        String type;
        try {
            type = res.getResourceTypeName(id);
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
        if (type.equals("string")) {
            if (a.length > 1 && a[1] instanceof Object[]) return res.getString(id, (Object[]) a[1]);
            return res.getString(id);
        }
        if (type.equals("plurals") && a.length > 1 && a[1] instanceof Integer) {
            int count = (Integer) a[1];
            if (a.length > 2 && a[2] instanceof Object[]) return res.getQuantityString(id, count, (Object[]) a[2]);
            return res.getQuantityString(id, count);
        }
        return null;
    }

    /** A rememberSaveable value in its slot. */
    static final class Saved {
        final Object value;

        Saved(Object value) {
            this.value = value;
        }
    }

    /** The derived value of derivedStateOf. */
    static final class Derived {
        final Object calculation;

        Derived(Object calculation) {
            this.calculation = calculation;
        }
    }

    static Object special(Composition c, String what, Object[] a, Object composer) {
        switch (what) {
            case "mutableStateOf":
                return newState(a.length > 0 ? a[0] : null);
            case "derivedStateOf":
                return newState(new Derived(a[0]));
            case "rememberComposableLambda": {
                Object block = null;
                int key = 0;
                for (Object x : a) {
                    if (x instanceof Integer && key == 0) key = (Integer) x;
                    else if (x != composer && arity(x) >= 0) block = x;
                }
                Object prev = c == null ? EMPTY : nextSlot(c);
                if (prev instanceof g21) {
                    CREATED.get(prev)[1] = block;
                    return prev;
                }
                g21 lambda = new g21();
                CREATED.put(lambda, new Object[] {key, block, true});
                if (c != null) setSlot(c, lambda);
                return lambda;
            }
            case "produceState": {
                // a remembered state, filled by the producer (the last two-argument function) while its keys stay
                // the same; the initial value is the first other argument (a trailing Integer is a changed mask)
                Object producer = null;
                for (Object x : a) {
                    if (x != composer && arity(x) == 2) producer = x;
                }
                Object initial = null;
                boolean haveInitial = false;
                boolean pastComposer = false;
                List<Object> keys = new ArrayList<>();
                for (Object x : a) {
                    if (x == composer) {
                        pastComposer = true;
                    } else if (x != producer && !(pastComposer && x instanceof Integer)) {
                        if (!haveInitial) {
                            initial = x;
                            haveInitial = true;
                        } else if (!pastComposer) {
                            keys.add(x);
                        }
                    }
                }
                Object prev = nextSlot(c);
                Object state = prev;
                if (!(prev instanceof MutableState2)) {
                    state = newState(initial);
                    setSlot(c, state);
                }
                Effect e = effect(c, keys.toArray());
                if (e != null && producer != null) {
                    final Object run = producer;
                    final Object target = state;
                    c.afterComposition.add(() -> e.job = start((sc, k) -> invoke(run, target, k)));
                }
                return state;
            }
            case "rememberSaveable": {
                // the init's value, made once and kept while the slot stays (nothing outlives the process here)
                Object init = null;
                for (Object x : a) {
                    if (x != composer && arity(x) == 0) init = x;
                }
                Object prev = nextSlot(c);
                if (prev instanceof Saved) return ((Saved) prev).value;
                Saved saved = new Saved(invoke(init));
                setSlot(c, saved);
                return saved.value;
            }
            case "rememberUpdatedState": {
                // a remembered state that holds the latest value given; the write starts no recomposition
                Object prev = nextSlot(c);
                if (prev instanceof MutableState2) {
                    VALUES.put(prev, a[0]);
                    return prev;
                }
                Object state = newState(a[0]);
                setSlot(c, state);
                return state;
            }
            case "rememberLazyListState": {
                // a lazy list's state, made once and kept while the slot stays
                Object prev = nextSlot(c);
                if (prev instanceof LazyListState) return prev;
                Object state = new LazyListState();
                setSlot(c, state);
                return state;
            }
            case "rememberCoroutineScope": {
                Object prev = nextSlot(c);
                if (prev instanceof kotlinx.coroutines.CoroutineScope) return prev;
                Object s = scope();
                setSlot(c, s);
                return s;
            }
            case "LaunchedEffect":
            case "DisposableEffect":
            case "SideEffect": {
                List<Object> keys = new ArrayList<>();
                Object block = null;
                boolean pastComposer = false;
                for (Object x : a) {
                    if (x == composer) {
                        pastComposer = true;
                    } else if (!pastComposer) {
                        if (arity(x) >= 0 && !(x instanceof kotlinx.coroutines.CoroutineScope)) block = x;
                        else keys.add(x);
                    }
                }
                if (what.equals("SideEffect")) {
                    final Object run = block;
                    c.afterComposition.add(() -> invoke(run));
                    return null;
                }
                Effect e = effect(c, keys.toArray());
                if (e == null) return null;
                final Object run = block;
                if (what.equals("LaunchedEffect")) {
                    c.afterComposition.add(() -> launch(e, run));
                } else {
                    c.afterComposition.add(() -> e.disposable = invoke(run, new Object()));
                }
                return null;
            }
            case "collectAsState": {
                Object flow = a[0];
                Object prev = nextSlot(c);
                if (prev instanceof Object[] && ((Object[]) prev)[0] == flow) return ((Object[]) prev)[1];
                Object initial = a.length > 1 && !(a[1] instanceof cg4) && !(a[1] instanceof Integer) ? a[1] : null;
                if (flow instanceof kotlinx.coroutines.flow.StateFlow) initial = ((kotlinx.coroutines.flow.StateFlow<?>) flow).getValue();
                Object state = newState(initial);
                setSlot(c, new Object[] {flow, state});
                if (flow instanceof kotlinx.coroutines.flow.Flow) {
                    Effect e = new Effect();
                    c.afterComposition.add(() -> e.job = start((s, k) -> ((kotlinx.coroutines.flow.Flow<Object>) flow).collect(
                            (v, k2) -> {
                                writeState(state, v);
                                return kotlin.Unit.INSTANCE;
                            }, k)));
                }
                return state;
            }
            default:
                return composer != null && c != null ? component(c, what, a, composer) : null;
        }
    }

    /**
     * The object endRestartGroup returns, on which the code stores its restart block: the code's own
     * RecomposeScopeImpl (EventRelay), which extends every alias of it.
     */
    static Object newScope() {
        try {
            // looked up by name, so that this file compiles whether or not that one does yet
            return Class.forName("unnamed.EventRelay").getConstructors()[0].newInstance(new Object[] {null});
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            return new ScopeAction2();
        }
    }

    /** The receiver of content lambdas that take a scope (RowScope, ColumnScope, BoxScope...). */
    static Object scopeReceiver() {
        return new ft();
    }

    // ---- reflection helpers

    /** The arity of a function object: the largest invoke it declares (Function0..Function4 or the code's own). */
    static int arity(Object f) {
        if (f == null || f instanceof CharSequence || f instanceof Number || f instanceof Boolean) return -1;
        if (isLambdaObject(f)) return 2;
        if (f instanceof Function3) return 3;
        if (f instanceof Function2) return 2;
        if (f instanceof Function1) return 1;
        if (f instanceof Function0) return 0;
        if (f instanceof kotlin.Function) {
            int best = -1;
            for (Method m : f.getClass().getMethods()) {
                if (m.getName().equals("invoke") && !m.isBridge()) best = Math.max(best, m.getParameterCount());
            }
            return best;
        }
        return -1;
    }

    static Method method(Object o, String name, int n) {
        for (Method m : o.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == n) return m;
        }
        return null;
    }

    static Object callMethod(Method m, Object o, Object... a) {
        try {
            m.setAccessible(true);
            return m.invoke(o, a);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls a function object with these arguments. */
    static Object invoke(Object f, Object... a) {
        if (f == null) return null;
        if (isLambdaObject(f)) return invokeLambda(f, a);
        Method best = null;
        for (Method m : f.getClass().getMethods()) {
            if (m.getName().equals("invoke") && m.getParameterCount() == a.length) {
                if (best == null || best.getParameterTypes()[0] != Object.class && a.length > 0) best = m;
                if (a.length == 0 || m.getParameterTypes()[0] == Object.class) {
                    best = m;
                    break;
                }
            }
        }
        if (best == null) return null;
        return callMethod(best, f, a);
    }

    static int intOf(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : 0;
    }

    public static boolean z(Object o) { return o instanceof Boolean && (Boolean) o; }
    public static int i(Object o) { return o instanceof Number ? ((Number) o).intValue() : 0; }
    public static long j(Object o) { return o instanceof Number ? ((Number) o).longValue() : 0L; }
    public static float f(Object o) { return o instanceof Number ? ((Number) o).floatValue() : 0f; }
}
