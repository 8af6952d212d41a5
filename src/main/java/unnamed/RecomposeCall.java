/*
 * Stores one of five composable calls with its two arguments and changed bits, so invoke can run
 * it later with a composer. Kind picks the call: 0 ConnectionsBar, 1 IconContent, 2 ProfileHeader,
 * 3 DisplayNameText, and any other value ProfileTopBar.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeCall implements Function2 {
	public final byte kind;
	public final Object first;
	public final Object second;
	public final byte changed;

	/**
	 * Fixes kind 4, which lands in the default branch; onBack goes in first and onOpenProfile in
	 * second, matching that branch's casts.
	 */
	public RecomposeCall(final Clock2 onOpenProfile, final Clock2 onBack, final int changed) {
		this.kind = (byte) 4;

		this.second = onOpenProfile;
		this.first = onBack;
		// Only the low eight bits of changed survive the byte cast.
		this.changed = (byte) changed;
	}

	public RecomposeCall(final byte kind, final int changed, final Object first, final Object second) {
		this.kind = kind;

		this.first = first;
		this.second = second;
		this.changed = (byte) changed;
	}

	@Override
	public final Object invoke(final Object composer, final Object changedArg) {
		byte kind = this.kind;
		Unit unit = UnitValue.INSTANCE;
		byte changed = this.changed;
		Object first = this.first;
		Object second = this.second;
		// Each branch casts first and second to the types its kind expects, so a mismatched kind
		// throws ClassCastException.
		switch (kind) {
			case 0: {
				ScreenAction onOpenConnections = (ScreenAction) first;
				Clock2 onBack = (Clock2) second;
				Composer2 c = (Composer2) composer;
				// Every branch sets the lowest bit of the stored changed value before expanding
				// it.
				ClipboardHelper.ConnectionsBar(onOpenConnections, onBack, c, ComposeUtilsKt.expandBits(changed | 1));
				return unit;
			}
			case 1: {
				Painter2 icon = (Painter2) first;
				Callback3 modifier = (Callback3) second;
				Composer2 c = (Composer2) composer;
				Log2.IconContent(icon, modifier, c, ComposeUtilsKt.expandBits(changed | 1));
				return unit;
			}
			case 2: {
				Mapper state = (Mapper) first;
				Clock2 onOpenPeer = (Clock2) second;
				Composer2 c = (Composer2) composer;
				KnitUtil.ProfileHeader(state, onOpenPeer, c, ComposeUtilsKt.expandBits(changed | 1));
				return unit;
			}
			case 3: {
				String displayName = (String) first;
				Modifier2 modifier = (Modifier2) second;
				Composer2 c = (Composer2) composer;
				CoroutineLauncher.DisplayNameText(displayName, modifier, c, ComposeUtilsKt.expandBits(changed | 1));
				return unit;
			}
			default: {
				Clock2 onOpenProfile = (Clock2) second;
				Clock2 onBack = (Clock2) first;
				Composer2 c = (Composer2) composer;
				Log2.ProfileTopBar(onOpenProfile, onBack, c, ComposeUtilsKt.expandBits(changed | 1));
				return unit;
			}
		}
	}
}
