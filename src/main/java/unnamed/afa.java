/*
 * Wrapper whose f asks the on9 passed as seekMap for the two points at a time and adds the
 * output's s offset to each point's second value, e.g. offset 100 turns (t, 50) into (t, 150).
 */
package unnamed;

public final class afa extends za4 {
   public final zw c;
   public final on9 b;

   public afa(zw output, on9 delegate, on9 seekMap) {
      super(delegate);
      this.c = output;
      this.b = seekMap;
   }

   @Override
   public final nn9 f(long time) {
      nn9 points = this.b.f(time);
      qn9 firstPoint = points.a;
      long offset = this.c.s;
      qn9 shiftedFirst = new qn9(firstPoint.a, firstPoint.b + offset);
      qn9 secondPoint = points.b;
      qn9 shiftedSecond = new qn9(secondPoint.a, secondPoint.b + offset);
      return new nn9(shiftedFirst, shiftedSecond);
   }
}
