/*
 * Implements Callback3 as one object whose create method runs one of many unrelated small actions,
 * picked by the kind byte fixed at construction. Kind values 0 through 28 each have a branch, and
 * any other value falls to the default branch. Each branch casts the argument to the type it
 * expects, so a wrong argument type throws ClassCastException. Most branches perform a side effect
 * and return UnitValue.INSTANCE; the others return a computed value, null when the input is
 * rejected, or the result of another call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.cbor.CborBuilder;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public final class ActionRequest implements Callback3 {

    /**
     * Selects the branch that create runs; it is fixed for the object's lifetime.
     */
    public final byte kind;

    public ActionRequest(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(Object obj) {
        // i is the loop index used only by kind 18; matched holds the value returned after the
        // switch.
        int i = 0;
        Object matched = null;
        Object result = null;
        byte branch = kind;
        switch (branch) {
            // Reports a failure through Assertions2.fail when the argument is a DrawContext
            // already marked deactivated; any other ThemeHolder, including one that is not a
            // DrawContext, passes without a check.
            case 0:
                ThemeHolder localThemeHolder = (ThemeHolder) obj;
                DrawContext localLegacyModifierNodeRef = null;
                if (localThemeHolder instanceof DrawContext) {
                    localLegacyModifierNodeRef = (DrawContext) localThemeHolder;
                }
                result = localLegacyModifierNodeRef;
                if ((result != null) && (localLegacyModifierNodeRef.deactivated)) {
                    StringBuilder sb = new StringBuilder("Apply is called on deactivated node ");
                    sb.append(localThemeHolder);
                    Assertions2.fail(sb.toString());
                }
                matched = UnitValue.INSTANCE;

                break;
            case 1:
                // Answers TRUE for any NodeBase that is not a ScopeAdapter; the NodeBase cast
                // makes other argument types throw.
                boolean bool = !((NodeBase) obj instanceof ScopeAdapter);
                return Boolean.valueOf(bool);

            case 2:
                kotlin.coroutines.CoroutineContext.Element localKeyedItem = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Returns the item only when it is a CoroutineDispatcher, otherwise null.
                matched = localKeyedItem instanceof CoroutineDispatcher ? (CoroutineDispatcher) localKeyedItem : null;

                break;
            case 3:
                CborBuilder localSettings = (CborBuilder) obj;
                // getClass() here and in later branches acts as a null check: a null argument
                // throws NullPointerException before any setter runs.
                localSettings.getClass();
                // Turns on encoding of default values and tolerance of unknown keys on the CBOR
                // builder.
                localSettings.setEncodeDefaults(true);
                localSettings.setIgnoreUnknownKeys(true);
                matched = UnitValue.INSTANCE;

                break;
            case 4: {
                CborBuilder localSettings4 = (CborBuilder) obj;
                localSettings4.getClass();
                localSettings4.setEncodeDefaults(true);
                localSettings4.setIgnoreUnknownKeys(true);
                // Sets the same two flags as case 3, plus the two the builder declares next.
                localSettings4.setEncodeKeyTags(true);
                localSettings4.setEncodeValueTags(true);
                matched = UnitValue.INSTANCE;

                break;
            }
            case 5:
                PaintScope localPaintScope = (PaintScope) obj;
                // This branch and kind 6 pass the same arguments and differ only in calling build
                // versus buildAlternate; the PaintScope argument is cast but not otherwise used.
                matched = TextStyleFactory.build(CombineFlowsKt.fromValue(700, 6, null), 2);

                break;
            case 6: {
                PaintScope localPaintScope6 = (PaintScope) obj;
                matched = TextStyleFactory.buildAlternate(CombineFlowsKt.fromValue(700, 6, null), 2);

                break;
            }
            case 7:
                // Kind 13 calls configureAt on the same kind of listener with 0 instead.
                ChatAnalytics.configure((Listener3) obj);
                matched = UnitValue.INSTANCE;

                break;
            case 8:
                Byte localByte = (Byte) obj;
                Object[] formatArgs = new Object[1];
                localByte.getClass();
                formatArgs[0] = localByte;
                // Formats one byte as two lowercase hex digits; Formatter treats a negative Byte
                // as unsigned, so (byte) 10 gives "0a" and (byte) -1 gives "ff".
                matched = String.format("%02x", Arrays.copyOf(formatArgs, 1));

                break;
            case 9:
                return Base.transform(obj);
            case 10:
                String str = (String) obj;
                str.getClass();
                // Blank lines and lines starting with '#' are rejected with null.
                if ((StringSearch.isBlank(str)) || (BytesKt.startsWith(str, "#", false))) {
                    matched = null;

                    return matched;
                }
                // After a trailing carriage return is trimmed, the line is split on tab characters
                // and must yield exactly four fields, otherwise null is returned.
                List fields = StringSearch.split(StringSearch.trimEnd(str, '\r'), new char[]{'\t'}, 2);
                if (fields.size() != 4) {
                    matched = null;

                    return matched;
                }
                String str2 = (String) fields.get(1);
                str2.getClass();
                // The second field must parse as a base-10 integer that indexes an existing
                // EntryType.VALUES entry; a non-number or an index out of range gives null.
                Number localNumber = BytesKt.toIntOrNull(10, str2);
                if (localNumber == null) {
                    matched = null;

                    return matched;
                }
                EntryType localEntryType = (EntryType) CollectionFlattenKt.getOrNull(localNumber.intValue(), EntryType.VALUES);
                if (localEntryType == null) {
                    matched = null;

                    return matched;
                }
                str2 = (String) fields.get(0);
                String str3 = (String) fields.get(3);
                // The first and fourth fields must be non-empty, and the third field sets the flag
                // only when it is exactly "1". For example, id, tab, 1, tab, 1, tab, text gives
                // ParsedEntry("id", EntryType.VALUES[1], "text", true), provided VALUES has at
                // least two entries.
                boolean bool2 = (str2.length() == 0) || (str3.length() == 0);
                matched = bool2 ? null : new ParsedEntry(str2, localEntryType, str3, Objects2.areEqual(fields.get(2), "1"));
                break;
            case 11:
                // Kinds 11, 15, 16, 17 and the default branch only cast the argument and return
                // UnitValue.INSTANCE.
                LayoutPlacement localPlacement = (LayoutPlacement) obj;
                matched = UnitValue.INSTANCE;
                break;
            case 12:
                File localFile = (File) obj;
                localFile.getClass();
                String str4;
                try {
                    // Resolves the file to its canonical absolute path; an IOException from
                    // getCanonicalFile is rethrown unchecked through sneakyThrow, since create
                    // declares no exceptions.
                    str4 = localFile.getCanonicalFile().getAbsolutePath();
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
                str4.getClass();
                // The coordinator receives the canonical path, so two File objects that reach the
                // same file through different relative forms pass the same string.
                matched = new androidx.datastore.core.SingleProcessCoordinator(str4);

                break;
            case 13:
                ChatAnalytics.configureAt((Listener3) obj, 0);
                matched = UnitValue.INSTANCE;

                break;
            case 14:
                // Returns the constant 600 as a Long, whatever the argument.
                matched = Long.valueOf(600L);
                break;
            case 15:
                BindingScope localBinding = (BindingScope) obj;
                matched = UnitValue.INSTANCE;

                break;
            case 16:
                localBinding = (BindingScope) obj;
                matched = UnitValue.INSTANCE;

                break;
            case 17:
                ErrorKind localErrorKind = (ErrorKind) obj;
                matched = UnitValue.INSTANCE;
                break;
            case 18:
                // Passes the argument to each registered observer in list order while holding
                // Clock3.lock, so every observer runs inside the lock; the list size is read once,
                // before the loop starts.
                Object lock = Clock3.lock;
                synchronized (lock) {
                    List observers = Clock3.observers;
                    int size = observers.size();
                    for (; i != size; i++)
                        ((Callback3) observers.get(i)).create(obj);
                    lock = UnitValue.INSTANCE;
                    matched = lock;
                }
                break;
            case 19:
                TextBuffer textBuffer = (TextBuffer) obj;
                // Calls update(null) on the text buffer, then returns UnitValue.INSTANCE.
                textBuffer.update(null);
                matched = UnitValue.INSTANCE;
                break;
            case 20:
                ClassSerialDescriptorBuilder localBuilder = (ClassSerialDescriptorBuilder) obj;
                localBuilder.getClass();
                // Declares five class elements, each non-optional and without annotations; each
                // element's descriptor is wrapped in a DeferredDescriptor built from a ChunkSize
                // of its own kind, 21 through 25, rather than being built here.
                ChunkSize entrySource = new ChunkSize((byte) 21);
                localBuilder.element("JsonPrimitive", new DeferredDescriptor(entrySource), CollectionsKt.emptyList(), false);
                entrySource = new ChunkSize((byte) 22);
                localBuilder.element("JsonNull", new DeferredDescriptor(entrySource), CollectionsKt.emptyList(), false);
                entrySource = new ChunkSize((byte) 23);
                localBuilder.element("JsonLiteral", new DeferredDescriptor(entrySource), CollectionsKt.emptyList(), false);
                entrySource = new ChunkSize((byte) 24);
                localBuilder.element("JsonObject", new DeferredDescriptor(entrySource), CollectionsKt.emptyList(), false);
                entrySource = new ChunkSize((byte) 25);
                localBuilder.element("JsonArray", new DeferredDescriptor(entrySource), CollectionsKt.emptyList(), false);
                matched = UnitValue.INSTANCE;
                break;
            case 21:
                Listener3 localListener3 = (Listener3) obj;
                localListener3.getClass();
                PropertyRef[] properties = AccessibilityPropertyKeys.properties;
                Event2 localKey = CombineFlowsKt.enabledKey;
                PropertyRef firstProperty = AccessibilityPropertyKeys.properties[0];
                // Sends enabledKey with the value true to the listener, then returns
                // UnitValue.INSTANCE.
                localListener3.onEvent(localKey, Boolean.valueOf(true));
                matched = UnitValue.INSTANCE;
                break;
            case 22:
                // Kinds 22 to 25 divide the Integer by 24 with Java truncation toward zero, and
                // kinds 23 and 24 negate the value first. For 50, kinds 22 and 25 give 2 while 23
                // and 24 give -2; for -50, kind 22 gives -2, not -3.
                matched = Integer.valueOf(((Integer) obj).intValue() / 24);
                break;
            case 23:
                matched = Integer.valueOf(-((Integer) obj).intValue() / 24);
                break;
            case 24:
                matched = Integer.valueOf(-((Integer) obj).intValue() / 24);
                break;
            case 25:
                matched = Integer.valueOf(((Integer) obj).intValue() / 24);
                break;
            case 26:
                // Kinds 26 and 28 call clear on the instance, while kind 27 goes through the
                // static Flags.clearAll.
                Flags flags = (Flags) obj;
                flags.clear();
                matched = UnitValue.INSTANCE;
                break;
            case 27:

                flags = (Flags) obj;
                Flags.clearAll(flags);
                matched = UnitValue.INSTANCE;
                break;
            case 28:
                flags = (Flags) obj;
                flags.clear();
                Object done = UnitValue.INSTANCE;
                matched = done;
                break;
            default:
                localPlacement = (LayoutPlacement) obj;
                matched = UnitValue.INSTANCE;
        }
        return matched;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
