/*
 * A composable body with two variants chosen by classId. Variant 0 forwards a Callback3, nine
 * Clock2 values and an UnreadCountViewModel to ScreenContent. Variant 1 lays out a surface whose
 * two slots are composable lambdas built from a ListState, the same nine values and a ValueHolder.
 * invoke receives a Composer and an Integer, and local copies of the nine fields feed whichever
 * call runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    public final byte classId;
    public final Object $this_Content;
    public final Clock2 first;
    public final Clock2 second;
    public final Clock2 third;
    public final Clock2 fourth;
    public final Clock2 fifth;
    public final Clock2 sixth;
    public final Clock2 seventh;
    public final Clock2 eighth;
    public final Clock2 ninth;
    /**
     * Holds the Callback3 in variant 0 and the ListState in variant 1.
     */
    public final Object this_addContentRoot;

    public ScreenContentLambda2(Callback3 callback3, Clock2 clock2, Clock2 clock22, Clock2 clock23, Clock2 clock24, Clock2 clock25, Clock2 clock26, Clock2 clock27, Clock2 clock28, Clock2 clock29, UnreadCountViewModel unreadCountViewModel, int i) {
        this.classId = (byte) 0;
        this.this_addContentRoot = callback3;
        this.first = clock2;
        this.second = clock22;
        this.third = clock23;
        this.fourth = clock24;
        this.fifth = clock25;
        this.sixth = clock26;
        this.seventh = clock27;
        this.eighth = clock28;
        this.ninth = clock29;
        this.$this_Content = unreadCountViewModel;
    }

    public ScreenContentLambda2(ListState listState, Clock2 clock2, Clock2 clock22, Clock2 clock23, Clock2 clock24, Clock2 clock25, Clock2 clock26, Clock2 clock27, Clock2 clock28, Clock2 clock29, ValueHolder valueHolder) {
        this.classId = (byte) 1;
        this.this_addContentRoot = listState;
        this.first = clock2;
        this.second = clock22;
        this.third = clock23;
        this.$this_Content = valueHolder;
        this.fourth = clock24;
        this.fifth = clock25;
        this.sixth = clock26;
        this.seventh = clock27;
        this.eighth = clock28;
        this.ninth = clock29;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object objInvokeSuspend = Unit.INSTANCE;
        // Locals run from ninth down to first, so clock29 is first and clock2 is ninth.
        Clock2 clock2 = this.ninth;
        Clock2 clock22 = this.eighth;
        Clock2 clock23 = this.seventh;
        Clock2 clock24 = this.sixth;
        Clock2 clock25 = this.fifth;
        Clock2 clock26 = this.fourth;
        Clock2 clock27 = this.third;
        Clock2 clock28 = this.second;
        Clock2 clock29 = this.first;
        switch (this.classId) {
            case 0:
                Callback3 callback3 = (Callback3) this.this_addContentRoot;
                UnreadCountViewModel unreadCountViewModel = (UnreadCountViewModel) this.$this_Content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ScreenContentKt.ScreenContent(callback3, clock29, clock28, clock27, clock26, clock25, clock24, clock23, clock22, clock2, unreadCountViewModel, composer, ComposeUtilsKt.expandBits(1));
                return objInvokeSuspend;
            default:
                ListState listState = (ListState) this.this_addContentRoot;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                // Passes bit 0 and whether the low two bits differ from 2: for 2 the second
                // argument is false, and for 3 it is true. When shouldExecute returns false, the
                // group is skipped and nothing is laid out.
                if (!composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                    return objInvokeSuspend;
                }
                // AddContactContent receives the values as second through fifth, then first, then
                // sixth through ninth. first also goes to ComposableSwitchLambda.
                SurfaceContent.layout(BaseNode.composableLambda(1325258366, new ComposableSwitchLambda(listState, clock29, (byte) 7), composer2), null, null, BaseNode.composableLambda(-736603597, new AddContactContent(listState, clock28, clock27, clock26, clock25, clock29, clock24, clock23, clock22, clock2, (ValueHolder) this.$this_Content), composer2), 0.0f, null, null, composer2, 3078, 246);
                return objInvokeSuspend;
        }
    }
}
