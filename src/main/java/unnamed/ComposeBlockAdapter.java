/*
 * Adapts one of three composable block calls to a two-argument function, picked by byteField: 0
 * runs AnimatedBlocks.transitionBlock, 1 runs ToggleBlocks.toggleBlock and any other value runs
 * LayoutSlots.layoutSlot. The constructors capture the target, content, changed flags and a
 * boolean; the second one always sets kind 2 and turns its int flag into a boolean.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeBlockAdapter implements BinaryFunction {
   public final byte byteField;
   public final Object objectField;
   public final BinaryFunction functionField;
   public final int intField;
   public final boolean booleanField;

   public ComposeBlockAdapter(AnimatedValue value, boolean flag, ComposableContent content, int changed, byte kind) {
      this.byteField = kind;
      this.objectField = value;
      this.booleanField = flag;
      this.functionField = content;
      this.intField = changed;
   }

   public ComposeBlockAdapter(BlockModifier modifier, BinaryFunction content, int changed, int flag) {
      this.byteField = 2;
      this.objectField = modifier;
      this.functionField = content;
      this.intField = changed;
      this.booleanField = flag != 0;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      Unit unit = UnitValue.INSTANCE;
      int flag = this.booleanField ? 1 : 0;
      int changed = this.intField;
      BinaryFunction content = this.functionField;
      Object target = this.objectField;
      // Each branch passes changed | 1 through ChangedFlags.update, setting the lowest bit of the
      // captured flags; e.g. captured 6 is sent as 7.
      switch (this.byteField) {
         case 0:
            AnimatedBlocks.transitionBlock((AnimatedValue) target, flag != 0, (ComposableContent) content,
                  (ComposeContext) composer, ChangedFlags.update(changed | 1));
            return unit;
         case 1:
            ToggleBlocks.toggleBlock((AnimatedValue) target, flag != 0, (ComposableContent) content,
                  (ComposeContext) composer, ChangedFlags.update(changed | 1));
            return unit;
         default:
            // The layout slot receives the flag as an int, 0 or 1, rather than as a boolean.
            LayoutSlots.layoutSlot((BlockModifier) target, content, (ComposeContext) composer,
                  ChangedFlags.update(changed | 1), flag);
            return unit;
      }
   }
}
