/*
 * Serializable contact-card body holding a version, label, payload, optional alias, optional
 * string list and timestamp. The direct constructor fixes version at 1. The serializer constructor
 * instead uses a bitmask of which fields were decoded.
 */
package unnamed;

import app.valtalio.knit.mesh.crypto.ContactCard$Body$$serializer;

import java.util.List;
import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ContactCardBody {
	public static final ContactCardBodyCompanion Companion = new ContactCardBodyCompanion();
	/**
	 * Per-property serializers in field order. Only the list property at index four needs one, and
	 * it is created lazily as a list-of-strings serializer.
	 */
	public static final Lazy[] childSerializers;

	public final int version;

	public final String label;

	public final byte[] payload;

	public final String alias;

	public final List entries;

	public final long timestamp;

	static {
		Function0 provider = () -> new ArrayListSerializer(StringSerializer.INSTANCE);
		childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider), null};
	}

	public ContactCardBody(String label, byte[] payload, String alias, List entries, long timestamp) {
		this.version = 1;
		this.label = label;
		this.payload = payload;
		this.alias = alias;
		this.entries = entries;
		this.timestamp = timestamp;
	}

	/**
	 * Bit i of seen marks property i as present. Bits 0 to 2 (version, label, payload) are
	 * required, so seen 0b000101 throws the missing-field exception. An absent alias or entries
	 * becomes null, and an absent timestamp becomes 0.
	 */
	public ContactCardBody(int seen, int version, String label, byte[] payload, String alias, List entries, long timestamp) {
		if (7 != (seen & 7)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 7, ContactCard$Body$$serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.version = version;
		this.label = label;
		this.payload = payload;
		if ((seen & 8) == 0) {
			this.alias = null;
		} else {
			this.alias = alias;
		}
		if ((seen & 16) == 0) {
			this.entries = null;
		} else {
			this.entries = entries;
		}
		if ((seen & 32) == 0) {
			this.timestamp = 0;
		} else {
			this.timestamp = timestamp;
		}
	}
}
