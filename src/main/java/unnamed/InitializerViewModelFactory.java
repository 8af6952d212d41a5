/*
 * Creates view models from a fixed list of class-to-initializer entries. create looks up the first
 * entry whose class equals the requested one and runs its initializer on the given context map. If
 * no entry matches, or the initializer returns null, it reports a failure that names the class.
 */
package unnamed;

import java.util.Arrays;
import kotlin.reflect.KClass;

public final class InitializerViewModelFactory implements ModelFactory {
    public final InitializerEntry[] initializers;

    public InitializerViewModelFactory(InitializerEntry... entries) {
        this.initializers = entries;
    }

    @Override
    public final yqb create(Class cls, DefaultContextMap defaultContextMap) {
        KClass modelClass = Debug.classRef(cls);
        InitializerEntry[] entries = this.initializers;
        InitializerEntry match = null;
        // The scan walks a copy of the entries array.
        InitializerEntry[] entriesCopy = (InitializerEntry[]) Arrays.copyOf(entries, entries.length);
        int length = entriesCopy.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            InitializerEntry entry = entriesCopy[i];
            // The first matching entry wins, and any later entry for the same class is never
            // consulted.
            if (entry.modelClass.equals(modelClass)) {
                match = entry;
                break;
            }
            i++;
        }
        Logger2 initializer = match != null ? match.initializer : null;
        yqb viewModel = initializer != null ? (yqb) initializer.invoke(defaultContextMap) : null;
        if (viewModel != null) {
            return viewModel;
        }
        // The null below is reached only if fail returns.
        ErrorReporter2.fail(Strings.concat("No initializer set for given class ", modelClass.getQualifiedName()));
        return null;
    }
}
