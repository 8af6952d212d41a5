package unnamed;

/** CodecPools's companion object; it holds no members. */
public final class CodecPoolsCompanion {
}
