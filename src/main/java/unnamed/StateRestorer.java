/*
 * Callback with two setup behaviours chosen by $type; each runs with a ComponentOwner and returns
 * an object built from what it set up. Type 0 registers a result key in SavedState and gives the
 * key a fresh numeric id if it has none. It then records a Binding and hands any pending value or
 * saved LaunchResult to the callback held in valueHolder. Last, it stores a StateSaver on the
 * Holder2. Any other type attaches an Observer2 to the provider's source and returns a Handle over
 * both.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StateRestorer implements Callback3 {
    /**
     * Selects the branch in invoke; each branch casts the four Object fields to its own types.
     */
    public final byte $type;
    public final Object owner;
    public final Object state;
    public final Object argument;
    public final Object handler;
    public final ValueHolder valueHolder;

    public StateRestorer(Object obj, Object obj2, Object obj3, Object obj4, ValueHolder valueHolder, byte b) {
        this.$type = b;
        this.owner = obj;
        this.state = obj2;
        this.argument = obj3;
        this.handler = obj4;
        this.valueHolder = valueHolder;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        byte b = this.$type;
        ValueHolder valueHolder = this.valueHolder;
        switch (b) {
            case 0: {
                Holder2 holder2 = (Holder2) this.owner;
                SavedState savedState = (SavedState) this.state;
                String str = (String) this.argument;
                Registry registry = (Registry) this.handler;
                ComponentOwner componentOwner2 = (ComponentOwner) obj;
                ScopeSaver scopeSaver = new ScopeSaver(valueHolder);
                ValueHolder valueHolder2 = (ValueHolder) scopeSaver.holder;
                Bundle bundle = savedState.bundle;
                Map map = savedState.idToKey;
                LinkedHashMap map2 = savedState.pending;
                // A null key fails here with NullPointerException before any map is touched.
                str.getClass();
                LinkedHashMap map3 = savedState.keyToId;
                Integer num = (Integer) map3.get(str);
                if (num == null) {
                    // pick the first generated id that is not taken yet
                    Seed seed = new Seed((byte) 0);
                    Iterator iterator = new ConsumeOnceSequence(new CombinedIterable(seed, new ActionDispatcher(seed, (byte) 6), (byte) 1)).iterator();
                    Number number;
                    do {
                        if (!iterator.hasNext()) {
                            // If the sequence runs out before a free id turns up,
                            // throwNoSuchElement is called and invoke returns null.
                            KeyProtoSerializer.throwNoSuchElement("Sequence contains no element matching the predicate.");
                            return null;
                        }
                        number = (Number) iterator.next();
                    } while (map.containsKey(number.intValue()));
                    int intValue = number.intValue();
                    // The id is stored in both directions so that either the id or the key can be
                    // looked up from the other.
                    map.put(intValue, str);
                    map3.put(str, intValue);
                }
                // Stores the ScopeSaver and the Registry under the key.
                savedState.bindings.put(str, new Binding(scopeSaver, registry));
                // A value posted before this registration goes to the callback once and is
                // removed, so it is not delivered again.
                if (map2.containsKey(str)) {
                    Object obj3 = map2.get(str);
                    map2.remove(str);
                    ((Callback3) valueHolder2.getValue()).invoke(obj3);
                }
                Object convert;
                // On API 34 and later the typed BundleReader call is used; older releases read the
                // Parcelable and keep it only if it is a LaunchResult.
                if (Build.VERSION.SDK_INT >= 34) {
                    convert = BundleReader.readParcelable(str, bundle);
                } else {
                    Parcelable parcelable = bundle.getParcelable(str);
                    convert = LaunchResult.class.isInstance(parcelable) ? parcelable : null;
                }
                LaunchResult launchResult = (LaunchResult) convert;
                // The saved result leaves the bundle before it is parsed through the registry and
                // passed to the callback, so a later restore does not deliver it again.
                if (launchResult != null) {
                    bundle.remove(str);
                    ((Callback3) valueHolder2.getValue()).invoke(registry.parseResult(launchResult.data, launchResult.resultCode));
                }
                // Replaces the holder's saver with one tied to this key and registry.
                holder2.stateSaver = new StateSaver(savedState, str, registry);
                return new CleanupTask(holder2, (byte) 0);
            }
            default: {
                SourceProvider sourceProvider = (SourceProvider) this.owner;
                MeshStoppedFlag clock5 = (MeshStoppedFlag) this.state;
                Context context = (Context) this.argument;
                Node2 node2 = (Node2) this.handler;
                ((ComponentOwner) obj).getClass();
                // The observer gets the stop flag, context, node and value holder that this
                // callback captured.
                Observer2 observer2 = new Observer2(clock5, context, node2, valueHolder);
                sourceProvider.getSource().addObserver(observer2);
                // The returned Handle keeps the provider and the observer together.
                return new Handle(sourceProvider, observer2, (byte) 2);
            }
        }
    }
}
