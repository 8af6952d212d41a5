/*
 * Runs one of ten small actions, chosen by kind, on the two objects given to the constructor, and
 * returns a computed value, null or Unit. Kinds 0 to 8 do the following: collect semantics from a
 * node chain, build a store view, refresh a pager model from a list of ids, run a navigation
 * action when a count is zero, visit the occupied entries of a hashed set, match a regex, compute
 * a signed scroll factor, request focus, and resolve text offsets. Every other kind transforms
 * text. The casts in each case fix what first and second must be for that kind; a mismatch throws
 * ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import kotlin.Unit;

public final class MultiStepFunction implements Producer {
    public final byte kind;
    public final Object first;
    public final Object second;

    public MultiStepFunction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object produce() {
        byte kind = this.kind;
        int i = 2;
        Span span = null;
        Object o = null;
        int i2 = 0;
        boolean z = true;
        Unit unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                UiNode node = (UiNode) first;
                SemanticsHolder holder = (SemanticsHolder) second;
                NodeChain chain = node.nodes;
                if ((((ChainNode) chain.head).aggregateKindSet & 8) != 0) {
                    // Walks from the tail toward the head through parent links; each node with bit
                    // 8 in its kindSet is visited together with its matching delegates, depth
                    // first.
                    for (ChainNode current = (TailNode) chain.tail; current != null; current = current.parent) {
                        if ((current.kindSet & 8) != 0) {
                            ChainNode r1 = current;
                            ActionList stack = null;
                            // r1 is the node being visited and further candidates wait on the
                            // stack; the loop ends once pop yields null.
                            while (r1 != null) {
                                if (r1 instanceof SemanticsSource) {
                                    SemanticsSource source = (SemanticsSource) r1;
                                    // A merging source replaces holder.value with a fresh config,
                                    // so anything applied earlier into the old config is no longer
                                    // in holder.value.
                                    if (source.mergesDescendants()) {
                                        SemanticsConfig config = new SemanticsConfig();
                                        holder.value = config;
                                        config.merging = true;
                                    }
                                    if (source.clearsSemantics()) {
                                        ((SemanticsConfig) holder.value).clearing = true;
                                    }
                                    source.applySemantics((SemanticsReceiver) holder.value);
                                } else if ((r1.kindSet & 8) != 0 && r1 instanceof DelegatingNode) {
                                    ChainNode delegate = ((DelegatingNode) r1).delegate;
                                    int count = 0;
                                    // The first delegate with bit 8 is held in r1. From the second
                                    // one on, r1 (if still held) and each further match are
                                    // pushed, so two matches A and B leave r1 null with A and B on
                                    // the stack.
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            if (++count == 1) {
                                                r1 = delegate;
                                            } else {
                                                if (stack == null) {
                                                    // Created lazily with room for 16 entries.
                                                    stack = new ActionList(0, new ChainNode[16]);
                                                }
                                                if (r1 != null) {
                                                    stack.add(r1);
                                                    r1 = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // A single matching delegate is visited directly.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Reached for non-matching nodes and for delegating nodes with
                                // zero or several matching delegates.
                                r1 = Transformer.pop(stack);
                            }
                        }
                    }
                }
                return unit;
            }
            case 1: {
                CacheStore2 store = (CacheStore2) first;
                MeasureMeta meta = (MeasureMeta) second;
                return new StoreView(store, EmptyMap.INSTANCE, meta);
            }
            case 2: {
                PagerModel model = (PagerModelImpl) first;
                ValueState state = (MutableValueState) second;
                // Multiple is set only for two or more ids. Three ids, for example, give head =
                // the first id and rest = the other two, wrapped.
                model.setMultiple(((List) state.getValue()).size() <= 1 ? false : z);
                ItemWrapper head = new ItemWrapper((SemanticsNodeId) CollectionUtils.first((List) state.getValue()));
                List toList = CollectionUtils.toList(CollectionUtils.tail((List) state.getValue()));
                ArrayList arrayList = new ArrayList<>(toList.size());
                int size = toList.size();
                for (; i2 < size; i2++) {
                    SemanticsNodeId id = (SemanticsNodeId) toList.get(i2);
                    arrayList.add(new ItemWrapper(id));
                }
                model.head = head;
                model.rest = arrayList;
                // extra is reset to an empty list on each refresh; the observer is told only after
                // head, rest and extra are all set.
                model.extra = EmptyList.INSTANCE;
                ListenerRef listener = model.listener;
                if (listener != null) {
                    ((ModelObserver) listener.target).onChanged(model);
                }
                return unit;
            }
            case 3: {
                RefCounter counter = (RefCounter) first;
                NavAction action = (NavAction) second;
                // The action runs only while the count reads zero; a non-zero count makes this a
                // no-op.
                if (((AtomicCount) counter.count).get() == 0) {
                    action.perform();
                }
                return unit;
            }
            case 4: {
                HashedSet set = (HashedSet) first;
                Visitor visitor = (Visitor) second;
                Object[] elements = set.elements;
                long[] metadata = set.metadata;
                // lastIndex is the last group word scanned; a metadata array of fewer than two
                // words means nothing is visited.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int i4 = 0;
                    while (true) {
                        long word = metadata[i4];
                        // Visit the occupied slots of each group of eight.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // When i4 is below lastIndex, i4 - lastIndex is negative, its
                            // complement is non-negative and the shift gives 0, so slots is 8; at
                            // i4 == lastIndex the complement of 0 is -1, the shift gives 1 and
                            // slots is 7.
                            int slots = 8 - (~(i4 - lastIndex) >>> 31);
                            for (int i5 = 0; i5 < slots; i5++) {
                                // A low byte below 128 marks an occupied slot. Shifting the word
                                // right by 8 brings each slot's byte to the bottom in turn, and
                                // slot i5 of group i4 is element i4 * 8 + i5.
                                if ((0xffL & word) < 128L) {
                                    visitor.visit(elements[(i4 << 3) + i5]);
                                }
                                word >>= 8;
                            }
                            // Only the group at lastIndex has fewer than 8 slots, so finishing it
                            // ends the scan.
                            if (slots != 8) {
                                return unit;
                            }
                        }
                        if (i4 == lastIndex) {
                            return unit;
                        }
                        i4++;
                    }
                }
                return unit;
            }
            case 5: {
                SpoolConfig spoolConfig = (SpoolConfig) first;
                String input = (String) second;
                spoolConfig.getClass();
                Matcher matcher = spoolConfig.pattern.matcher(input);
                matcher.getClass();
                // find(0) searches from the start of the input; without a match the result is
                // null.
                return matcher.find(0) ? new RegexMatch(matcher, input) : o;
            }
            case 6: {
                ScrollNode scrollNode = (ScrollNode) first;
                IntRef sign = (IntRef) second;
                scrollNode.state.ensure();
                // The factor is 1 only when the node is flipped and the layout direction is
                // right-to-left; otherwise it is 2.
                int factor = scrollNode.flipped && ((DirectionProvider) (LocalValue) ContextUtils.current(scrollNode, CompositionKeys.DIRECTION)).isRtl() ? 1 : i;
                int i6 = sign.value;
                // Returns the factor times the old sign and flips the stored sign. With factor 2
                // and sign 1 this returns 2 and leaves -1, so the next call returns -2.
                sign.value = i6 * -1;
                return factor * i6;
            }
            case 7: {
                InputController controller = (InputController) first;
                InputNode inputNode = (InputNode) second;
                // Focus is requested only for an editable controller whose focus target is
                // attached.
                if (!controller.readOnly) {
                    FocusTarget target = inputNode.focus;
                    if (target.attached) {
                        FocusUtils.request(target.requester);
                    }
                }
                return unit;
            }
            case 8: {
                EditorModel mab = (EditorModel) first;
                Measurer measurer = (Measurer) second;
                return Offsets.resolve(mab.source.current(), measurer, mab.mapping());
            }
            default: {
                EditorModel mab2 = (EditorModel) first;
                Transformation transformation = (Transformation) second;
                ValueRef pending = mab2.pending;
                EditResult value;
                TextValue text;
                // A pending edit result with a value takes precedence over the source's current
                // text, so the transformation applies on top of that edit.
                if (pending != null && (value = (EditResult) pending.getValue()) != null) {
                    text = value.text;
                } else {
                    text = mab2.source.current();
                }
                OffsetMap offsetMap = mab2.mapping();
                OffsetTracker tracker = new OffsetTracker((byte) 2);
                CharSequence sequence = TextTransforms.apply(text, transformation, tracker);
                // When apply returns the same instance there is no edit and null is returned.
                // Otherwise the selection and any composition span are remapped through the
                // tracker and the offset map into the new text.
                if (sequence != text) {
                    long selection = Offsets.mapRange(text.selection, tracker, offsetMap);
                    Span composition = text.composition;
                    if (composition != null) {
                        long mapped = Offsets.mapRange(composition.packed, tracker, offsetMap);
                        span = new Span(mapped);
                        o = span;
                    }
                    TextValue result = new TextValue(sequence, selection, span, null, null, null, null, 120);
                    o = new EditResult(result, tracker);
                }
                return o;
            }
        }
    }
}
