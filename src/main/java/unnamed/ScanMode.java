/*
 * Lists the three scan modes: HUNT, FAST_ADVERT and NONE.
 */
package unnamed;

public enum ScanMode {
	HUNT,
	FAST_ADVERT,
	NONE;
}
