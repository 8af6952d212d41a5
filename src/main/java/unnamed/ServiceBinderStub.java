/*
 * Abstract Binder base for ServiceContract implementations; NO_FLAGS is zero.
 */
package unnamed;

import android.os.Binder;

public abstract class ServiceBinderStub extends Binder implements ServiceContract {

    public static final int NO_FLAGS = 0;

}
