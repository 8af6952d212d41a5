package unnamed;

import java.util.ArrayList;

/**
 * Compose stand-in: a group of the composition's source information (ui-tooling), whose children are its
 * locations (LocationInfo) and nested groups, or null when it has none; SourceInfoTree walks them.
 */
public final class SourceGroup {
    public ArrayList children;
}
