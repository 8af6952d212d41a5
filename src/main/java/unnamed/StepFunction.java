/*
 * Adapts one of several composable content calls to a two-argument function that takes a Composer
 * and an Integer state. mode chooses the target, the two operands pass through unchanged, and
 * every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepFunction implements Function2 {
    public final Clock2 firstOperand;
    public final Callback3 secondOperand;
    public final byte mode;

    public StepFunction(Callback3 secondOperand, Clock2 firstOperand, byte mode) {
        this.mode = mode;
        this.secondOperand = secondOperand;
        this.firstOperand = firstOperand;
    }

    /**
     * The int argument is not stored, here or in the mode-0 constructor below.
     */
    public StepFunction(Callback3 bdCallback, Clock2 mdfrcCloseParamCallback, int n, byte mode) {
        this.mode = mode;
        this.secondOperand = bdCallback;
        this.firstOperand = mdfrcCloseParamCallback;
    }

    public StepFunction(Clock2 mdfrcCloseParamCallback, Callback3 bdCallback, int n) {
        this.mode = 0;
        this.firstOperand = mdfrcCloseParamCallback;
        this.secondOperand = bdCallback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Clock2 firstOperand = this.firstOperand;
        Callback3 secondOperand = this.secondOperand;
        Composer composer = (Composer)o;
        Integer n = (Integer)o1;
        switch (mode) {
            case 0: {
                n.intValue();
                // Mode 0 calls TableInfoReader.content, modes 2 and 3 call ActionHandler.content,
                // and mode 5 and unknown modes call ButtonComposable.content; each passes
                // expandBits(1) instead of the incoming state.
                int n2 = ComposeUtilsKt.expandBits(1);
                TableInfoReader.content(n2, firstOperand, secondOperand, composer);
                return unit;
            }
            case 1: {
                int mergedState = n.intValue();
                // Bit 0 of the state, and whether its low two bits differ from 2, go to
                // shouldCompose: state 3 passes 1 and true, and state 2 passes 0 and false. When
                // shouldCompose returns false the group is skipped and the content does not run.
                if (composer.shouldCompose(mergedState & 1, (mergedState & 3) != 2)) {
                    ActionHandler.content(0, firstOperand, secondOperand, composer);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 2: {
                n.intValue();
                int n2 = ComposeUtilsKt.expandBits(1);
                ActionHandler.content(n2, firstOperand, secondOperand, composer);
                return unit;
            }
            case 3: {
                n.intValue();
                int n2 = ComposeUtilsKt.expandBits(1);
                ActionHandler.content(n2, firstOperand, secondOperand, composer);
                return unit;
            }
            case 4: {
                int mergedState = n.intValue();
                // Mode 4 applies the same test as mode 1 but calls ButtonComposable.content with
                // 0.
                if (composer.shouldCompose(mergedState & 1, (mergedState & 3) != 2)) {
                    ButtonComposable.content(0, firstOperand, secondOperand, composer);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 5: {
                n.intValue();
                int n2 = ComposeUtilsKt.expandBits(1);
                ButtonComposable.content(n2, firstOperand, secondOperand, composer);
                return unit;
            }
            default: {
                n.intValue();
                int n2 = ComposeUtilsKt.expandBits(1);
                ButtonComposable.content(n2, firstOperand, secondOperand, composer);
                return unit;
            }
        }
    }
}
