package unnamed;

public final class AliasTypeCompanion {
    // An alias id starts with '~', as the alias names MeshSupport.aliasHandle reads do.
    public static boolean isAliasId(String id) {
        return StringExtensions.startsWithChar(id, '~');
    }
}
