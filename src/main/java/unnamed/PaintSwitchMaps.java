/*
 * Builds lookup tables from Paint.Style and Paint.Join ordinals to small case numbers for switch
 * statements. Each table is sized to its enum's value count, and constants not listed keep 0. Each
 * assignment is guarded, so a constant missing at runtime leaves its slot at 0 instead of failing
 * class initialisation.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintSwitchMaps {
	public static final int[] $SwitchMap$android$graphics$Paint$Style;
	public static final int[] $SwitchMap$android$graphics$Paint$Join;

	static {
		int[] styleOrdinals = new int[Paint.Style.values().length];
		try {
			styleOrdinals[Paint.Style.STROKE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		int[] capOrdinals = new int[Paint.Cap.values().length];
		try {
			capOrdinals[Paint.Cap.BUTT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			capOrdinals[Paint.Cap.ROUND.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			capOrdinals[Paint.Cap.SQUARE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$android$graphics$Paint$Style = styleOrdinals;
		int[] joinOrdinals = new int[Paint.Join.values().length];
		try {
			// Join maps MITER to 1, BEVEL to 2 and ROUND to 3. In the style table, only STROKE
			// gets a non-zero entry (1).
			joinOrdinals[Paint.Join.MITER.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			joinOrdinals[Paint.Join.BEVEL.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			joinOrdinals[Paint.Join.ROUND.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$android$graphics$Paint$Join = joinOrdinals;
	}
}
