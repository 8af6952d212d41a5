// The rest of ComposeLambdaB (ComposeLambdaB.java): modes 1 (ContentFrames.ContentFrame's restart) and 2
// (ContextUtils.ContextContent's restart), which no file of this version creates (ContentFrames is declared nowhere);
// out of the build (not-built.txt) until a file creates them.
package unnamed;

import kotlin.Unit;

public final class ComposeLambdaB implements BinaryFunction {
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Unit unitMarker = UnitMarker.INSTANCE;
        byte i = this.mode;
        ComposableLambda2 content = this.arg1;
        cg4 composer = (cg4) composerValue;
        Integer num = (Integer) changedValue;
        switch (i) {
            case 1:
                num.getClass();
                ContentFrames.ContentFrame(content, composer, ChangedFlags.q(7));
                return unitMarker;
            case 2:
                num.getClass();
                ContextUtils.ContextContent(content, composer, ChangedFlags.q(7));
                return unitMarker;
        }
    }
}
