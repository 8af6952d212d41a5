/*
 * Evaluates one of several transfer-curve variants on a double, with kind choosing the formula and
 * params supplying its constants. Kinds 0, 1, 4 and 5 delegate to TransferFunctions. Kinds 2 and 3
 * compute a piecewise power/linear curve inline, and kind 6 and any other value compute the
 * matching inverses.
 */
package unnamed;

public final class CurveEvaluator implements DoubleTransform {
    public final byte kind;
    public final TransferCurve params;
    public CurveEvaluator(TransferCurve params, byte kind) {
      this.kind = kind;
      this.params = params;
   }

   @Override
   public final double transform(double v) {
       byte kind = this.kind;
       TransferCurve params = this.params;
       switch (kind) {
           case 0:
               return TransferFunctions.forward(params, v);
           case 1:
               return TransferFunctions.forwardExtended(params, v);
           case 2: {
               double scale = params.scale;
               double offset = params.offset;
               double linearSlope = params.linearSlope;
               double threshold = params.threshold;
               double gamma = params.gamma;
               // With threshold 0.5, scale 1, offset 0, gamma 2 and linearSlope 0.5, v = 0.8 gives
               // 0.64 and v = 0.2 gives 0.1; negative inputs take the linear branch.
               return v >= threshold ? Math.pow(scale * v + offset, gamma) : linearSlope * v;
           }
           case 3: {
               double scale = params.scale;
               double offset = params.offset;
               double linearSlope = params.linearSlope;
               double threshold = params.threshold;
               double powerOffset = params.powerOffset;
               double linearOffset = params.linearOffset;
               double gamma = params.gamma;
               // Same split as case 2, but each branch adds its own constant offset afterwards.
               double value = v >= threshold ? Math.pow(scale * v + offset, gamma) + powerOffset : linearSlope * v + linearOffset;
               return value;
           }
           case 4:
               return TransferFunctions.inverse(params, v);
           case 5:
               return TransferFunctions.inverseExtended(params, v);
           case 6: {
               double scale = params.scale;
               double offset = params.offset;
               double linearSlope = params.linearSlope;
               double threshold = params.threshold;
               double gamma = params.gamma;
               // The switch point is threshold * linearSlope, the forward curve's linear output at
               // the threshold. With case 2's numbers, 0.64 ≥ 0.25 gives sqrt(0.64) = 0.8 and 0.1
               // gives 0.1 / 0.5 = 0.2, undoing case 2.
               return v >= threshold * linearSlope ? (Math.pow(v, 1.0D / gamma) - offset) / scale : v / linearSlope;
           }
           default: {
               double scale = params.scale;
               double offset = params.offset;
               double linearSlope = params.linearSlope;
               double threshold = params.threshold;
               double powerOffset = params.powerOffset;
               double linearOffset = params.linearOffset;
               double gamma = params.gamma;
               // Removes each branch's offset before inverting, mirroring case 3.
               double value = v >= threshold * linearSlope ? (Math.pow(v - powerOffset, 1.0D / gamma) - offset) / scale : (v - linearOffset) / linearSlope;
               return value;
           }
       }
   }
}
