/*
 * Declares the query contract for an entity store. Most lookups return an AsyncResult, but
 * queryRows returns a List directly, queryById returns a plain Object, and close is the only void
 * member.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public interface EntityQueries {
    AsyncResult queryByCount(int seq);
    AsyncResult queryLatest();
    AsyncResult queryAll();
    List queryRows(int limit, int offset, int id, ArrayList flags);
    AsyncResult queryByFilter(CaptureRequest2 req, Map filters);
    Object queryById(QueryBlock callback);
    AsyncResult queryByIds(List ids);
    AsyncResult queryByGroups(LinkedHashSet groups, boolean flag);
    AsyncResult updateWithSort(Map values, CaptureSettings req);
    AsyncResult deleteWithSort(Map keys, CaptureSettings req);
    void close();
}
