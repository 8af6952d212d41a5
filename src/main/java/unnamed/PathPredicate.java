package unnamed;

import java.util.function.Predicate;

/**
 * Predicate whose test depends on kind: 0 checks a name at depth on a NamedNode, 1 checks the
 * segment a set number of parents up against a Named.
 */
public final class PathPredicate implements Predicate {
  public final byte kind;
  public final int depth;
  public final Object stringResources;

  public PathPredicate(PathSegment segment, int i) {
    this.kind = 1;
    this.stringResources = segment;
    this.depth = i;
  }

  @Override
  public final boolean test(Object obj) {
    byte b = this.kind;
    Object obj2 = this.stringResources;
    int i = this.depth;
    switch (b) {
      case 0:
        return ((NamedNode) obj).matchesAt(i, (String) obj2);
      default:
        PathSegment segment = (PathSegment) obj2;
        Named named = (Named) obj;
        if (named == null) {
          return false;
        }
        // Walk up the given number of parents before matching.
        for (int i2 = 0; i2 != i; i2++) {
          segment = segment.parent;
          // Too few parents makes the test false.
          if (segment == null) {
            break;
          }
        }
        return segment != null && segment.matches(named);
    }
  }

  public PathPredicate(int i, String str) {
    this.kind = 0;
    this.depth = i;
    this.stringResources = str;
  }
}
