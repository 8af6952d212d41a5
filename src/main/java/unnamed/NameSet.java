/*
 * A HashSet subclass that adds nothing, so it behaves exactly as HashSet.
 */
package unnamed;

import java.util.HashSet;

public final class NameSet extends HashSet {}
