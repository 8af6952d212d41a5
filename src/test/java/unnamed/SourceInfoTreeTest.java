package unnamed;

import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import org.junit.Test;

/** The path SourceInfoTree records while it searches a composition's source groups for a location. */
public class SourceInfoTreeTest {

    @Test
    public void aFoundLocationIsRecordedWithItsGroupAndItself() {
        LocationInfo location = new LocationInfo(7);
        SourceGroup group = new SourceGroup();
        group.children = new ArrayList();
        group.children.add(location);
        SourceInfoTree tree = new SourceInfoTree(null);
        tree.searchSourceTree(0, group, location);
        SourceInfoEntry entry = (SourceInfoEntry) tree.childSources.get(0);
        assertSame(group, entry.group);
        assertSame(location, entry.location);
    }
}
