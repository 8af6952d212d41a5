/*
 * Adapts values for a Logger2 delegate by kind: 0 to 3 wrap a string in a TagFunction with tag 8,
 * 5, 7 or 6 and return Unit; 4 forwards a clip item's Uri; 5 checks the delegate's answer; 6 and 7
 * test a transfer's time; others forward a Float.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import kotlin.Unit;

public final class ValueConverter implements Logger2 {
	public final byte kind;
	public final Logger2 delegate;

	public ValueConverter(Logger2 logger2, byte kind) {
		this.kind = kind;
		delegate = logger2;
	}

	@Override
	public final Object apply(Object obj) {
		byte kind = this.kind;
		Unit unitMarker = UnitMarker.INSTANCE;
		switch (kind) {
			case 0: {
				delegate.apply(new TagFunction((String) obj, (byte) 8));
				return unitMarker;
			}
			case 1: {
				delegate.apply(new TagFunction((String) obj, (byte) 5));
				return unitMarker;
			}
			case 2: {
				delegate.apply(new TagFunction((String) obj, (byte) 7));
				return unitMarker;
			}
			case 3: {
				delegate.apply(new TagFunction((String) obj, (byte) 6));
				return unitMarker;
			}
			case 4: {
				ClipData.Item item = (ClipData.Item) obj;
				Uri uri2 = item.getUri();
				if (uri2 != null) {
					delegate.apply(uri2);
					// Returns whether the item had a Uri; the delegate is not called when it is
					// null.
					return true;
				}
				return false;
			}
			case 5: {
				// True only when the delegate's result equals NoValue.INSTANCE.
				if (Equality.equal(delegate.apply(obj), (Object) NoValue.INSTANCE)) {
					return true;
				}
				return false;
			}
			case 6: {
				PendingTransfer pendingTransfer = (PendingTransfer) obj;
				// The delegate maps a peerId to a time; a transfer passes only if it is strictly
				// later or no time is known, so at 101 against 100 is true and 100 against 100
				// false.
				Long ifAgainst = (Long) delegate.apply(pendingTransfer.peerId);
				if (ifAgainst != null) {
					long time = ifAgainst.longValue();
					long pt = pendingTransfer.at;
					if (pt <= time) return false;
					return true;
				}
				return true;
			}
			case 7: {
				PendingTransfer pendingTransfer3 = (PendingTransfer) obj;
				// Same test as case 6.
				Long pendingTransfer2 = (Long) delegate.apply(pendingTransfer3.peerId);
				if (pendingTransfer2 != null) {
					long time2 = pendingTransfer2.longValue();
					long pt2 = pendingTransfer3.at;
					if (pt2 <= time2) return false;
					return true;
				}
				return true;
			}
			default: {
				delegate.apply((Float) obj);
				return unitMarker;
			}
		}
	}
}
