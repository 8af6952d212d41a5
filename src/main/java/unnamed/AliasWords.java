package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The three word lists MeshSupport.aliasWords picks alias words from, one digest byte each. The lists
 * themselves are not part of this build: they stay empty here, so deriving an alias fails until they are.
 */
public final class AliasWords {
    public static final List firstWords = Collections.emptyList();
    public static final List secondWords = Collections.emptyList();
    public static final List thirdWords = Collections.emptyList();
}
