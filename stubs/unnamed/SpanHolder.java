package unnamed;

/** Stand-in: ARSCLib's StagedAliasEntry, one staged alias, its staged and finalized ids (StyleCache.findEntry), under the code's name; it is the real class. */
public class SpanHolder extends com.reandroid.arsc.value.StagedAliasEntry {
}
