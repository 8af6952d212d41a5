package unnamed;

/**
 * Composable lambda with scope, composer and flags. It attaches the action to the scope, records
 * the scope key in the host lock, then renders the state.
 */
public final class CompositionRunner extends Transform implements Callback {
  public final Object action;
  public final ListenerList value;
  public final NodeHost content;
  public final ItemContent state;

  public CompositionRunner(Object obj, ListenerList listenerList, NodeHost nodeHost, ItemContent itemContent) {
    super(3);
    this.action = obj;
    this.value = listenerList;
    this.content = nodeHost;
    this.state = itemContent;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    ScopeInfo scope = (ScopeInfo) obj;
    UiComposer composer = (UiComposer) obj2;
    int intValue = ((Number) obj3).intValue();
    // When the scope's change bits are unset, bit 2 (changed) or bit 1 (unchanged) is added; bit 3
    // picks a reference comparison.
    if ((intValue & 6) == 0) {
      intValue |= ((intValue & 8) == 0 ? composer.changed(scope) : composer.changedRef(scope)) ? 4 : 2;
    }
    if (composer.shouldRun(intValue & 1, (intValue & 19) != 18)) {
      Object obj4 = this.action;
      boolean changed = composer.changed(this.value) | composer.changedRef(obj4);
      NodeHost nodeHost = this.content;
      boolean anyChanged = composer.changedRef(nodeHost) | changed;
      Object slot = composer.nextSlot();
      CompositionLocalKey empty = ComposeDefaults.EMPTY;
      // A new CapturedAction is stored only when an input changed or the slot is empty, so it
      // stays stable across recompositions.
      if (anyChanged || slot == empty) {
        slot = new CapturedAction(this.value, this.action, nodeHost, (byte) 2);
        composer.storeSlot(slot);
      }
      ScopeEffects.attach(scope, obj4, (Callback3) slot, composer);
      nodeHost.lock.put(obj4, ((MeasureState) scope).key);
      Object slot2 = composer.nextSlot();
      // The EmptyIo is created once and then read back from the slot.
      if (slot2 == empty) {
        slot2 = new EmptyIo();
        composer.storeSlot(slot2);
      }
      this.state.render((EmptyIo) slot2, obj4, composer, 0);
    } else {
      composer.skip();
    }
    return VoidResult.INSTANCE;
  }
}
