/*
 * drawVector turns an a05 into a painter through w69.s and passes it to drawPainter. drawPainter
 * remembers a tint value, adds a semantics modifier when a description is given, and falls back to
 * defaultModifier when the painter has no usable size, then emits the result through wu0.a. Both
 * functions derive changed bits from their arguments and skip their work when the composer allows.
 * Each stores a restart object in the current scope.
 */
package unnamed;

public abstract class ImageComposables {
	public static final db7 defaultModifier;

	static {
		defaultModifier = f5a.j(ab7.s, un7.O);
	}

	public static final void drawVector(a05 vector, String contentDescription, db7 modifier, long tint, cg4 composer, int changedBits, int defaultsBits) {
		composer.b0(-126890956);

		int i;
		// Each argument has its own three-bit slot in the changed bits; a slot the caller leaves
		// at 0 is filled from the composer's comparison, for example 4 if the vector changed and 2
		// if it did not.
		if ((changedBits & 6) == 0) {
			i = (composer.f(vector) ? 4 : 2) | changedBits;
		} else {
			i = changedBits;
		}

		if ((changedBits & 0x30) == 0) {
			i |= composer.f(contentDescription) ? 32 : 16;
		}

		int modifierDefault = defaultsBits & 4;
		if (modifierDefault != 0) {
			i |= 0x180;
		} else if ((changedBits & 0x180) == 0) {
			i |= composer.f(modifier) ? 256 : 128;
		}

		if ((changedBits & 0xc00) == 0) {
			i |= (defaultsBits & 8) == 0 && composer.e(tint) ? 2048 : 1024;
		}

		db7 finalModifier;
		// 1170 is the unchanged value of all four slots (2 + 16 + 128 + 1024), so the second
		// argument is false only when every slot reports unchanged.
		if (composer.R(i & 1, (i & 0x493) != 1170)) {
			composer.W();
			if ((changedBits & 1) != 0 && !composer.A()) {
				composer.U();
				if ((defaultsBits & 8) != 0) {
					i &= ~0x1c00;
				}
			} else {
				if (modifierDefault != 0) {
					modifier = ab7.s;
				}
				if ((defaultsBits & 8) != 0) {
					// A defaulted tint is read from ej2.a, and its slot is cleared so that
					// drawPainter compares the tint itself.
					tint = ((w42) composer.j(ej2.a)).a;
					i &= ~0x1c00;
				}
			}
			finalModifier = modifier;
			composer.q();
			drawPainter(w69.s(vector, composer), contentDescription, finalModifier, tint, composer, 8 | i & 0x70 | i & 0x380 | i & 0x1c00);
		} else {
			composer.U();
			finalModifier = modifier;
		}

		mx8 scope = composer.t();
		if (scope != null) {
			// The restart keeps the original changedBits and defaultsBits, so a rerun resolves
			// defaults the same way.
			scope.d = new DrawVectorRestart(vector, contentDescription, finalModifier, tint, changedBits, defaultsBits);
		}
	}

	public static final void drawPainter(g28 painter, String desc, db7 modifier, long tint, cg4 composer, int changedBits) {
		composer.b0(-2142239481);
		int i;
		if ((changedBits & 6) == 0) {
			i = (composer.h(painter) ? 4 : 2) | changedBits;
		} else {
			i = changedBits;
		}

		if ((changedBits & 0x30) == 0) {
			i |= composer.f(desc) ? 32 : 16;
		}

		if ((changedBits & 0x180) == 0) {
			i |= composer.f(modifier) ? 256 : 128;
		}

		if ((changedBits & 0xc00) == 0) {
			i |= composer.e(tint) ? 2048 : 1024;
		}

		if (composer.R(i & 1, (i & 0x493) != 1170)) {
			composer.W();
			if ((changedBits & 1) != 0 && !composer.A()) {
				composer.U();
			}
			composer.q();

			int n = (i & 0x1c00 ^ 0xc00) > 2048 && composer.e(tint) || (i & 0xc00) == 2048 ? 1 : 0;

			Object ecxVal = composer.O();
			bz0 empty = bc2.a;
			if (n != 0 || ecxVal == empty) {
				// When tint equals w42.g, null is remembered instead of a qj0, and the painter is
				// drawn with no tint value.
				if (tgb.a(tint, w42.g)) {
					ecxVal = null;
				} else {
					ecxVal = new qj0(tint, 5);
				}
				composer.k0(ecxVal);
			}

			qj0 aq = (qj0) ecxVal;

			db7 b = ab7.s;
			db7 semantics;

			if (desc != null) {
				composer.a0(-536990979);
				n = (i & 0x70) == 32 ? 1 : 0;

				Object obj = composer.O();
				if (n != 0 || obj == empty) {
					obj = new TagFunction(desc, (byte) 4);
					composer.k0(obj);
				}
				semantics = hr9.b(b, false, (he4) obj);
				composer.p(false);
			} else {
				composer.a0(-536832197);
				composer.p(false);
				semantics = b;
			}

			// Fall back to the default size when the painter has no intrinsic size
			long size = painter.h();
			// The size packs two floats into the high and low 32 bits; the fallback applies when
			// both are infinite, while one infinite side keeps ab7.s.
			if (!z4a.a(size, 9205357640488583168L)) {
				long size1 = painter.h();
				if (Float.isInfinite(Float.intBitsToFloat((int) (size1 >> 32)))
						&& Float.isInfinite(Float.intBitsToFloat((int) (size1 & 0xffffffffL)))) {
					b = defaultModifier;
				}
			} else {
				b = defaultModifier;
			}

			// Modifier order is the caller's modifier, then the size fallback, then the painter
			// with its tint, then the semantics.
			wu0.a(x0b.G(modifier.B(b), painter, null, 0.0F, aq, 22).B(semantics), composer, 0);
		} else {
			composer.U();
		}

		mx8 scope2 = composer.t();
		if (scope2 != null) {
			scope2.d = new ConfiguredTask(painter, desc, modifier, tint, changedBits);
		}
	}
}
