/*
 * Fills an `ActionBarHost` with a diagnostics screen built from one `DiagnosticsUiState`. Items
 * are emitted in a fixed order: a header section, then optional chip and option rows, then a
 * filter row and two more sections. Lists of spools, direct nodes, relay nodes and known nodes
 * follow. Each list is emitted through `addKeyedAction`, and empty direct or relay lists get a
 * placeholder spacer instead. The constructor only stores its arguments; all work happens in
 * `invoke`.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;

public final class SectionListRenderer implements Callback3 {

    public final DiagnosticsUiState sectionState;

    public final TextStyle prefix;

    /**
     * Passed on to the chip row and to each node list's item content.
     */
    public final long seed;

    public final Clock2 headerBuilder;

    public final Clock2 footerBuilder;

    public final Clock2 placeholder;

    public final Clock2 emptyView;

    public final AdapterState itemBuilder;

    public final boolean expandable;

    @Override
    public final Object invoke(Object p0) {
        ActionBarHost actionBarHost = (ActionBarHost) p0;
        // Throws NullPointerException if the host is null, before anything is emitted.
        actionBarHost.getClass();
        long j = this.seed;
        Clock2 clock2 = this.headerBuilder;
        DiagnosticsUiState diagnosticsUiState = this.sectionState;
        ActionBarHost.emit(actionBarHost, null, new Alignment(-2090591616, new SectionContent(diagnosticsUiState, (byte) 0), true), 3);
        TextStyle textStyle = this.prefix;
        boolean z = this.expandable;
        // The spacer before the optional rows is emitted only when at least one of them is.
        if (textStyle != null || z) {
            ActionBarHost.emit(actionBarHost, null, CoroutineCollections.SPACER_1, 3);
            if (textStyle != null) {
                // The chip row gets the text style and the clock stored as `headerBuilder`.
                ActionBarHost.emit(actionBarHost, null, new Alignment(1105553526, new ChipRow((byte) 1, j, textStyle, clock2), true), 3);
            }
            if (z) {
                // The option row gets the clock stored as `footerBuilder`.
                ActionBarHost.emit(actionBarHost, null, new Alignment(172562093, new OptionRow(this.footerBuilder, (byte) 2), true), 3);
            }
        }
        ActionBarHost.emit(actionBarHost, null, CoroutineCollections.SPACER_2, 3);
        // The filter row takes the item builder, the state, and the clocks stored as `placeholder`
        // and `emptyView`.
        ActionBarHost.emit(actionBarHost, null, new Alignment(766650808, new FilterRow(this.itemBuilder, diagnosticsUiState, this.placeholder, this.emptyView), true), 3);
        ActionBarHost.emit(actionBarHost, null, CoroutineCollections.SPACER_3, 3);
        ActionBarHost.emit(actionBarHost, null, new Alignment(489079994, new SectionContent(diagnosticsUiState, (byte) 2), true), 3);
        ActionBarHost.emit(actionBarHost, null, CoroutineCollections.SPACER_4, 3);
        ActionBarHost.emit(actionBarHost, null, new Alignment(211509180, new SectionContent(diagnosticsUiState, (byte) 3), true), 3);
        Collection collection = diagnosticsUiState.spools;
        List list = diagnosticsUiState.knownNodes;
        int i = diagnosticsUiState.knownTotal;
        List list2 = diagnosticsUiState.relayNodes;
        List list3 = diagnosticsUiState.directNodes;
        // When there are no spools, both the spacer and the list are skipped; later sections still
        // appear.
        if (!collection.isEmpty()) {
            ActionBarHost.emit(actionBarHost, null, CoroutineCollections.SPACER_5, 3);
            List list4 = diagnosticsUiState.spools;
            // The spool list is emitted with its size plus key, accessor and content objects all
            // built over the same list.
            actionBarHost.addKeyedAction(list4.size(), new LazyItems(new DescriptorFormatter((byte) 11), list4, (byte) 9), new ListAccessor(list4, (byte) 5), new Alignment(802480018, new ItemContent(list4, (byte) 1), true));
        }
        ActionBarHost.emit(actionBarHost, null, new Alignment(72723773, new SectionContent(diagnosticsUiState, (byte) 4), true), 3);
        // An empty direct-node list is replaced by a spacer, so the section heading above it
        // always has something beneath it.
        if (list3.isEmpty()) {
            ActionBarHost.emit(actionBarHost, null, CoroutineCollections.SPACER_6, 3);
        } else {
            actionBarHost.addKeyedAction(list3.size(), new LazyItems(new DescriptorFormatter((byte) 12), list3, (byte) 10), new ListAccessor(list3, (byte) 6), new Alignment(802480018, new IndexedItemContent(list3, j, (byte) 2), true));
        }
        ActionBarHost.emit(actionBarHost, null, new Alignment(-66061634, new SectionContent(diagnosticsUiState, (byte) 5), true), 3);
        // Relay nodes follow the same empty rule as direct nodes.
        if (list2.isEmpty()) {
            ActionBarHost.emit(actionBarHost, null, CoroutineCollections.SPACER_7, 3);
        } else {
            actionBarHost.addKeyedAction(list2.size(), new LazyItems(new DescriptorFormatter((byte) 9), list2, (byte) 7), new ListAccessor(list2, (byte) 3), new Alignment(802480018, new IndexedItemContent(list2, j, (byte) 0), true));
        }
        // The known-node section, heading included, appears only when the known total is positive,
        // even if the list has entries.
        if (i > 0) {
            ActionBarHost.emit(actionBarHost, null, new Alignment(619744213, new SectionContent(diagnosticsUiState, (byte) 1), true), 3);
            actionBarHost.addKeyedAction(list.size(), new LazyItems(new DescriptorFormatter((byte) 10), list, (byte) 8), new ListAccessor(list, (byte) 4), new Alignment(802480018, new IndexedItemContent(list, j, (byte) 1), true));
            // Nodes counted in the total but not listed
            int size = i - list.size();
            // For example, a total of 12 with 8 listed nodes emits a `SpacerItem` of 4; a total no
            // larger than the list size emits nothing.
            if (size > 0) {
                ActionBarHost.emit(actionBarHost, null, new Alignment(1082944816, new SpacerItem(size, (byte) 1), true), 3);
            }
        }
        return Unit.INSTANCE;
    }

    public SectionListRenderer(long j, TextStyle textStyle, DiagnosticsUiState diagnosticsUiState, Clock2 clock2, Clock2 clock22, Clock2 clock23, Clock2 clock24, AdapterState adapterState, boolean z) {
        this.prefix = textStyle;
        this.expandable = z;
        this.sectionState = diagnosticsUiState;
        this.seed = j;
        this.headerBuilder = clock2;
        this.footerBuilder = clock22;
        this.placeholder = clock23;
        this.emptyView = clock24;
        this.itemBuilder = adapterState;
    }
}
