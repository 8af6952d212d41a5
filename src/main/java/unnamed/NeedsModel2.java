/*
 * Value holder for one DirectionGate, with equality, hash and text form all derived from that
 * field.
 */
package unnamed;

/** State telling that a model for the given direction is needed. */
public final class NeedsModel2 implements ModelState {

  public final DirectionGate needsModel;

  static {
    // Reading the companion forces DirectionGate to be initialised when this class is.
    DirectionGateCompanion companion = DirectionGate.Companion;
  }

  public NeedsModel2(DirectionGate needsModel) {
    this.needsModel = needsModel;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NeedsModel2)) {
      return false;
    }
    NeedsModel2 needsModel = (NeedsModel2) obj;
    if (!Equality.areEqual(this.needsModel, needsModel.needsModel)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is taken straight from the field, so a null direction throws here.
    return this.needsModel.hashCode();
  }

  @Override
  public String toString() {
    return "NeedsModel(direction=" + this.needsModel + ')';
  }
}
