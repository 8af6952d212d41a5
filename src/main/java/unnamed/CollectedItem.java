package unnamed;

/** One item of the list CollectedListContinuation walks for ItemCollector.collect. */
public interface CollectedItem {
}
