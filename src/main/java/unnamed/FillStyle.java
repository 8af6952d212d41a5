/*
 * Two fill styles, Filled and Outlined, declared in that ordinal order.
 */
package unnamed;

public enum FillStyle {
	Filled,
	Outlined;

	private FillStyle() {
	}


}
