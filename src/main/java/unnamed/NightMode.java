/*
 * Two constants in VALUES: notnight paired with 16, then night with 32.
 */
package unnamed;

public final class NightMode extends WideCgBase {

   public static final NightMode[] VALUES = new NightMode[]{new NightMode("notnight", 16), new NightMode("night", 32)};


   public NightMode(String s, int i) {
      super(s, i);
   }
}
