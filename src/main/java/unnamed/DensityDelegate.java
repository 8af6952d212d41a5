/*
 * Answers PlaceScope's questions about size, density, font scale, layout direction and ruler
 * values for one of two target types. The kind byte picks the type. Kind 0 treats the target as a
 * PlaceableNode and reads it directly. Any other kind treats it as a Database and reads the root's
 * measured width, its density object and its layout direction. Only kind 0 does real ruler work:
 * it walks from the node towards the root and may run ruler providers while their reads are
 * observed.
 */
package unnamed;

public final class DensityDelegate extends PlaceScope {
   /**
    * Must be 0 only when target is a PlaceableNode; any other value needs a Database, or every
    * method here fails its cast.
    */
   public final byte kind;
   public final Object target;

   public DensityDelegate(Object target, byte kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final int parentWidth() {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            return ((PlaceableNode) target).getWidth();
         default:
            // Every non-zero kind reports the root's measured width, not the width of a single
            // node.
            return ((Database) target).getRoot().layoutDelegate.measureDelegate.measuredWidth;
      }
   }

   @Override
   public final float density() {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            return ((PlaceableNode) target).density();
         default:
            return ((Database) target).getDensity().density();
      }
   }

   @Override
   public final float fontScale() {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            return ((PlaceableNode) target).fontScale();
         default:
            return ((Database) target).getDensity().fontScale();
      }
   }

   @Override
   public final LayoutDirection3 layoutDirection() {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            return ((PlaceableNode) target).getLayoutDirection();
         default:
            return ((Database) target).getLayoutDirection_2();
      }
   }

   @Override
   public final float rulerValue(ByteFlag ruler, float defaultValue) {
      switch (this.kind) {
         case 0: {
            BinaryFunction calculation = ruler.calculation;
            if (calculation != null) {
               defaultValue = ((Number) calculation.invoke(this, defaultValue)).floatValue();
            } else {
               PlaceableNode node = (PlaceableNode) this.target;
               if (!node.rulerLookupDisabled) {
                  // The holder tracks the node being inspected. The same holder is handed to the
                  // provider task, so that task sees whichever node the walk has reached.
                  Holder2 current = new Holder2();
                  current.value = node;
                  // Walks up the placeable chain until a node provides the ruler's value.
                  while (true) {
                     Layer values = ((PlaceableNode) current.value).rulerValues;
                     float providedValue = Float.NaN;
                     int index;
                     float storedValue;
                     // rulerValues stores rulers in keys and their floats at the same index in
                     // values. NaN means no value, so a stored NaN also counts as missing.
                     if (values != null && (index = ByteArrays.indexOf((ByteFlag[]) values.keys, ruler)) >= 0) {
                        storedValue = ((float[]) values.values)[index];
                     } else {
                        storedValue = Float.NaN;
                     }

                     boolean missing = Float.isNaN(storedValue);
                     Object currentNode = current.value;
                     if (!missing) {
                        ((PlaceableNode) currentNode).trackRulerRead(node.getLayoutNode(), ruler);
                        defaultValue = ruler.transformValue(storedValue, ((PlaceableNode) current.value).getCoordinates(), node.getCoordinates());
                        return defaultValue;
                     }

                     PlaceableNode candidate = (PlaceableNode) currentNode;
                     BinaryFunction provider = candidate.rulerProvider;
                     if (provider != null) {
                        Logger2 filter = candidate.rulerFilter;
                        // A provider is tried only when a filter exists and accepts this ruler;
                        // otherwise the walk moves straight to the parent.
                        if (filter != null && (Boolean) filter.invoke(ruler)) {
                           PlaceableNode owner = (PlaceableNode) current.value;
                           DispatchSource readers = owner.rulerReaders;
                           // The reader map and the per-ruler CacheStatusChecker are created
                           // lazily on the owning node and reused on later lookups.
                           if (readers == null) {
                              long[] emptyGroup = ScatterMapDefaults.EMPTY_GROUP;
                              readers = new DispatchSource();
                              owner.rulerReaders = readers;
                           }

                           Object reader = readers.get(ruler);
                           if (reader == null) {
                              reader = new CacheStatusChecker(owner.rulerScope(), owner, ruler);
                              readers.set(ruler, reader);
                           }

                           CacheStatusChecker checker = (CacheStatusChecker) reader;
                           checker.rulerScope = owner.rulerScope();
                           Database view = node.getLayoutNode().owner;
                           if (view != null) {
                              SnapshotObserverHolder snapshotObserver = view.getSnapshotObserver();
                              if (snapshotObserver != null) {
                                 TaskRunner2 task = new TaskRunner2(provider, current, ruler, (byte) 23);
                                 // Runs the provider while the observer records its reads against
                                 // the checker, with ON_RULERS_CHANGED as the change callback.
                                 // With no owner or no observer, the provider is not run.
                                 snapshotObserver.observer.observeReads(checker, PlaceableNode.ON_RULERS_CHANGED, task);
                              }
                           }

                           ((PlaceableNode) current.value).trackRulerRead(node.getLayoutNode(), ruler);
                           // Looks the ruler up again because the provider may have stored a
                           // value; if it is still NaN, the walk continues upwards.
                           Layer updatedValues = ((PlaceableNode) current.value).rulerValues;
                           if (updatedValues != null) {
                              int updatedIndex = ByteArrays.indexOf((ByteFlag[]) updatedValues.keys, ruler);
                              if (updatedIndex >= 0) {
                                 providedValue = ((float[]) updatedValues.values)[updatedIndex];
                              }
                           }

                           if (!Float.isNaN(providedValue)) {
                              defaultValue = ruler.transformValue(providedValue, ((PlaceableNode) current.value).getCoordinates(), node.getCoordinates());
                              return defaultValue;
                           }
                        }
                     }

                     PlaceableNode parent = ((PlaceableNode) current.value).parentPlaceable();
                     // At the root with nothing found, the read is still recorded on the root
                     // before the default is returned.
                     if (parent == null) {
                        ((PlaceableNode) current.value).trackRulerRead(node.getLayoutNode(), ruler);
                        return defaultValue;
                     }

                     current.value = parent;
                  }
               }
            }

            return defaultValue;
         }
         default:
            return defaultValue;
      }
   }
}
