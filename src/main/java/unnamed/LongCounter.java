/*
 * A volatile long that is changed atomically through the static updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class LongCounter {

	/**
	 * The updater finds the field by the name "a", so renaming the field fails when the class
	 * loads.
	 */
	public static final AtomicLongFieldUpdater updater = AtomicLongFieldUpdater.newUpdater(LongCounter.class, "a");

	public volatile long a;

	@Override
	public final String toString() {
		return String.valueOf(this.a);
	}

}
