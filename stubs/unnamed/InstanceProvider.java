package unnamed;

// javax.inject's Provider under the name the code uses: what LazyValue hands out through get().
public interface InstanceProvider extends javax.inject.Provider<Object> {
}
