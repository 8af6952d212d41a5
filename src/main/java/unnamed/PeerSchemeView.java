/*
 * Holds an integer toggle and a scheme provider as children. When n is called with the toggle,
 * getSelectedScheme maps the toggle's code to an m3a scheme and a matching scheme node is
 * installed in schemeProvider; toString reports the same selection.
 */
package unnamed;

public final class PeerSchemeView extends yu5 implements qo0 {
    public final cc5 enabledToggle = new cc5(false);
    public final y3a schemeProvider = new y3a();

    public PeerSchemeView() {
        super(2, true);
        Y(this.enabledToggle);
        Y(this.schemeProvider);
        // n acts only when handed enabledToggle; Z links the toggle back to this view.
        this.enabledToggle.Z = this;
    }

    public final m3a getSelectedScheme() {
        int code = this.enabledToggle.m0;
        m3a[] schemes = m3a.o0;
        // Only the first 7 entries of o0 are searched for a matching X code.
        for (int index = 0; index < 7; index++) {
            m3a scheme = schemes[index];
            if (code == scheme.X) {
                return scheme;
            }
        }
        // An unmatched code yields a new m3a that equals none of the named constants in n, so n
        // wraps it in hib.
        return new m3a(null, code, 99);
    }

    @Override
    public final void n(tn0 node) {
        if (node == this.enabledToggle) {
            m3a selectedScheme = getSelectedScheme();
            nu3 schemeNode = selectedScheme == m3a.Z ? new tf9(m3a.Z) : selectedScheme == m3a.j0 ? new sf9(m3a.j0) : selectedScheme == m3a.k0 ? new sf9(m3a.k0) : selectedScheme == m3a.l0 ? new sf9(m3a.l0) : selectedScheme == m3a.m0 ? new sf9(m3a.m0) : selectedScheme == m3a.n0 ? new rf9() : new hib(selectedScheme);
            // Only scheme Z gets the extra em1 child before installation.
            if (selectedScheme == m3a.Z) {
                schemeNode.Y(new em1((byte) 1, false));
            }
            this.schemeProvider.Y(schemeNode);
        }
    }

    @Override
    public final String toString() {
        return getSelectedScheme() + ", scheme: " + ((s3a) this.schemeProvider.j0);
    }
}
