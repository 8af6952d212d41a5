/*
 * Function2 that takes a Composer and an Integer and calls Condition1.layout. It passes the four
 * captured values, the Composer and changed flags derived from the captured flags with bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Predicate3 implements Function2 {
    public final Boolean flag;
    public final Object mainContent;
    public final StringResourcesHolder indicatorRow;
    public final Callback3 onPrimaryCta;
    public final int flags;

    public Predicate3(Boolean bool, Object mainContent, StringResourcesHolder indicatorRow, Callback3 onPrimaryCta, int i) {
        this.flag = bool;
        this.mainContent = mainContent;
        this.indicatorRow = indicatorRow;
        this.onPrimaryCta = onPrimaryCta;
        this.flags = i;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the value; for example,
        // captured flags of 6 go in as 7.
        int parameters = Spacing.updateChangedFlags(this.flags | 1);
        Boolean isTablet = this.flag;
        Object mainContent = this.mainContent;
        StringResourcesHolder indicatorRow = this.indicatorRow;
        Callback3 onPrimaryCta = this.onPrimaryCta;
        Condition1.layout(isTablet, mainContent, indicatorRow, onPrimaryCta, composer, parameters);
        return Unit.INSTANCE;
    }
}
