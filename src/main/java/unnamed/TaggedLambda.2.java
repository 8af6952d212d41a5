// The rest of TaggedLambda (TaggedLambda.java): kinds 1 (ChatComposablesKt.SectionHeader's restart) and 2
// (DiagnosticsScreen.metricsSection's restart), which no file of this version creates (SectionHeader of that shape,
// DiagnosticsMetrics and DiagnosticsScreen are declared nowhere); out of the build (not-built.txt) until a file
// creates them.
package unnamed;

public final class TaggedLambda implements BinaryFunction {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte k = this.kind;
        Unit unit = UnitMarker.INSTANCE;
        byte flagsB = this.flagsB;
        byte flagsA = this.flagsA;
        Object first = this.first;
        Object second = this.second;
        switch (k) {
            case 1: {
                String title = (String) first;
                Density density = (Density) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ChatComposablesKt.SectionHeader(title, density, composer, ChangedFlags.updateChangedFlags(flagsA | 1), flagsB);
                return unit;
            }
            case 2: {
                SyncSnapshot snapshot = (SyncSnapshot) first;
                DiagnosticsMetrics metrics = (DiagnosticsMetrics) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DiagnosticsScreen.metricsSection(snapshot, metrics, composer, ChangedFlags.updateChangedFlags(flagsA | 1), flagsB);
                return unit;
            }
        }
    }
}
