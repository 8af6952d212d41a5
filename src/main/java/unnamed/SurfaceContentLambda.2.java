/*
 * Composable content lambda that captures thirteen surface parameters and, when invoked with a
 * composer, renders the surface with them unchanged. The second argument must be a non-null
 * Integer. The change flags are always taken from RecomposeFlags.update(1), not from that
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SurfaceContentLambda implements Function2 {

  public final Modifier2 modifier;
  public final PainterValue painter;
  public final long firstValue;
  public final long secondValue;
  public final long thirdValue;
  public final long fourthValue;
  public final Function2 firstSlot;
  public final FieldValue firstField;
  public final FieldValue secondField;
  public final Clock2 clock;
  public final Function2 secondSlot;
  public final AlignmentValue alignment;
  public final float floatValue;

  /**
   * Each captured value is stored once and passed to render in the same order as these parameters.
   */
  public SurfaceContentLambda(Modifier2 modifier, PainterValue painter, long j, long j2, long j3, long j4, Function2 function2, FieldValue fieldValue, FieldValue fieldValue2, Clock2 clock2, Function2 function22, AlignmentValue alignment, float f2, int i2) {
    this.modifier = modifier;
    this.painter = painter;
    this.firstValue = j;
    this.secondValue = j2;
    this.thirdValue = j3;
    this.fourthValue = j4;
    this.firstSlot = function2;
    this.firstField = fieldValue;
    this.secondField = fieldValue2;
    this.clock = clock2;
    this.secondSlot = function22;
    this.alignment = alignment;
    this.floatValue = f2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ComposeContext composer = (ComposeContext) obj;
    ((Integer) obj2).getClass();
    // The flags are fixed at update(1), so every invocation reports the same change state.
    int changed = RecomposeFlags.update(1);
    SurfaceContent.render(this.modifier, this.painter, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.firstSlot, this.firstField, this.secondField, this.clock, this.secondSlot, this.alignment, this.floatValue, composer, changed);
    return UnitValue.INSTANCE;
  }
}
