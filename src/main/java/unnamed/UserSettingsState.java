/*
 * Holds a ConfigEntry that starts from its default instance. addItem and addFilter call e() before
 * appending to the ConfigEntry in X, and clone() returns d_2().
 */
package unnamed;

public final class UserSettingsState extends vj2 implements wa4 {
	public UserSettingsState() {
		super(ConfigEntry.getDefaultInstance());
	}

	@Override
	public final zj2 a() {
		return s;
	}

	@Override
	public final Object clone() {
		return d_2();
	}

	public final void addItem(final na0 value) {
		this.e();
		((ConfigEntry) this.X).addItem(value);
	}

	public final void addFilter(final FilterEntry filter) {
		this.e();
		((ConfigEntry) this.X).addFilter(filter);
	}
}
