package unnamed;

/** Adapter: the key id strategy of a Tink keyset entry; STANDARD is Tink's random id (withRandomId). */
public final class IdRequirement {
    public static final IdRequirement STANDARD = new IdRequirement();
}
