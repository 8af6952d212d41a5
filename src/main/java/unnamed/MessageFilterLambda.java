/*
 * Renders a row of filter chips: an "all" chip selected when selectedId is null, then one chip per
 * ReactionFilter in filterOptions, selected according to je5.A on selectedId and the filter's
 * emoji. Click handlers are kept in the composer's remembered slots and rebuilt only when the
 * callback or filter changes, so recompositions reuse them. Each chip is tagged
 * "message_details_filter_" followed by "all" or the emoji.
 */
package unnamed;

import java.util.List;

public final class MessageFilterLambda implements xe4 {
    public final String selectedId;
    public final he4 onFilterChange;
    public final List filterOptions;
    public final int titleRes;

    public MessageFilterLambda(String str, he4 function1, List list, int i) {
        this.selectedId = str;
        this.onFilterChange = function1;
        this.filterOptions = list;
        this.titleRes = i;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        i64 scope = (i64) obj;
        cg4 composer = (cg4) obj2;
        int changed = (Integer) obj3;
        // getClass() throws NullPointerException when the scope argument is null.
        scope.getClass();
        // R receives the low changed bit and whether changed & 17 differs from 16; a false result
        // skips every chip and calls U() instead.
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            String str = this.selectedId;
            boolean allSelected = str == null;
            he4 function1 = this.onFilterChange;
            boolean callbackChanged = composer.f(function1);
            bz0 empty = bc2.a;
            Object remembered = composer.O();
            // O() returns the next remembered value and bc2.a marks an empty slot, so the handler
            // is built and stored with k0 on first composition or when f reports a new callback.
            if (callbackChanged || remembered == empty) {
                remembered = new ConfigValueSetter(function1, (byte) 9);
                composer.k0(remembered);
            }
            fe4 onSelectAll = (fe4) remembered;
            r92 allLabel = rga.e0(-1726312962, new IntArgLambda(this.titleRes, (byte) 3), composer);
            ab7 modifier = ab7.s;
            FilterChips.filterChip(allSelected, onSelectAll, allLabel, ft2.D0(modifier, "message_details_filter_all"), false, null, null, null, null, composer, 3456);
            for (ReactionFilter reactionFilter : (List<ReactionFilter>) this.filterOptions) {
                boolean selected = je5.A(str, reactionFilter.emoji);
                // | rather than || makes both f and h run on every pass, so the composer sees the
                // same sequence of checks whether or not the callback changed.
                boolean optionChanged = composer.f(function1) | composer.h(reactionFilter);
                Object rememberedOption = composer.O();
                if (optionChanged || rememberedOption == empty) {
                    rememberedOption = new WriteAction(function1, reactionFilter, (byte) 19);
                    composer.k0(rememberedOption);
                }
                FilterChips.filterChip(selected, (fe4) rememberedOption, rga.e0(-134823868, new LambdaDispatcher(reactionFilter, (byte) 28), composer), ft2.D0(modifier, "message_details_filter_" + reactionFilter.emoji), false, null, null, null, null, composer, 384);
            }
        } else {
            composer.U();
        }
        // Both branches return zhb.a.
        return zhb.a;
    }
}
