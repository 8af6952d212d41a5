/*
 * Keeps navigation state in observable cells. stateHolder starts null, and getState returns it
 * cast; stateOwner starts as an empty list.
 */
package unnamed;

public final class NavigationStateHolder {
  public final StateCell stateHolder = RuntimeUtils.newState(null);
  public final StateCell stateOwner = RuntimeUtils.newState(DefaultLists.EMPTY);

  public ChunkSource navigator;

  public final NavigationState getState() {
    return (NavigationState) stateHolder.getValue();
  }

  public static final Key2 defaultSaver = SaverFactory.create(new SaveFunction((byte) 9), new ConverterFunction((byte) 12));
}
