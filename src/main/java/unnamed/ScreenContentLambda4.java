/*
 * Dispatches one shared three-argument callback across 29 kinds of screen content, picked by the
 * byte given at construction. Kinds 0 to 2 measure a child with padding derived from c0 and report
 * the adjusted size to y0 along with a PlacementBlock that takes a mode byte. The remaining kinds
 * emit small pieces of content through the fj2 argument: text labels, icon-and-label pairs,
 * section headers, empty states or a single styled row. Each content kind first gates its work on
 * the composer's O check and otherwise only calls R. Two kinds build their icon once and keep it
 * in a static field for later calls.
 */
package unnamed;

import app.valtalio.knit.R;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Each instance holds no state beyond the kind byte, so one callback type serves many call sites.
 */
public final class ScreenContentLambda4 implements bi2 {
    /**
     * Fixed at construction and read once per call in f; values 0 to 28 have their own case, and
     * any other byte, including negative ones, falls through to the default empty-state branch.
     */
    public final byte kind;

    public ScreenContentLambda4(byte kind) { this.kind = kind; }

    @Override
    public final Object f(Object first, Object second, Object third) {
        byte k = kind;
        // These three values are fetched before the switch on every call, even by cases that never
        // use them.
        final java.util.Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        final ve4 composeTheme = ve4.s;
        final Unit unit = p87.a;
        switch (k) {
        case 0: {
            d04 layoutFactory = (d04) first;
            wz3 measurable = (wz3) second;
            h71 constraints = (h71) third;

            // The padding comes from c0 on the first argument, so its pixel count depends on that
            // object; it is doubled because it is taken off both sides.
            final int padding = layoutFactory.c0(10.0f);
            final long constraintsValue = constraints.a;
            final int doublePadding = padding * 2;
            // The doubled padding goes in the second argument of i71.i here and in the third in
            // case 1; each case then takes the same amount off the matching dimension of the
            // result.
            m25 boundsBox = measurable.d(i71.i(constraintsValue, doublePadding, 0));
            int height = boundsBox.X;
            // Reported width is the measured s minus both paddings: with padding 15 and s 200 the
            // reported width is 170, while the height passes through unchanged; mode byte 1 tells
            // the PlacementBlock how to use the padding.
            return layoutFactory.y0(boundsBox.s - doublePadding, height, emptyMap, new PlacementBlock(boundsBox, padding, (byte) 1));
        }

        case 1: {
            d04 layoutFactory = (d04) first;
            wz3 measurable = (wz3) second;
            h71 constraints = (h71) third;

            final int padding = layoutFactory.c0(10.0f);
            final long constraintsValue = constraints.a;
            final int doublePadding = padding * 2;
            // Mirror of case 0: the doubled padding is passed in the other slot of i71.i, and the
            // measured X rather than s is reduced.
            m25 boundsBox = measurable.d(i71.i(constraintsValue, 0, doublePadding));
            // With padding 15 and X 120 the reported height is 90; no clamp is applied here,
            // unlike case 2.
            int height = boundsBox.X - doublePadding;
            // Width passes through unchanged and the PlacementBlock gets mode byte 0.
            return layoutFactory.y0(boundsBox.s, height, emptyMap, new PlacementBlock(boundsBox, padding, (byte) 0));
        }

        case 2: {
            d04 layoutFactory = (d04) first;
            wz3 measurable = (wz3) second;
            long constraintsValue = ((h71) third).a;
            // The getClass calls serve only to throw NullPointerException early when either
            // argument is null.
            layoutFactory.getClass();

            measurable.getClass();
            // Unlike cases 0 and 1, the child is measured with the constraints as given, and
            // padding is taken only once, from the height.
            m25 boundsBox = measurable.d(constraintsValue);
            final int padding = layoutFactory.c0(6.0f);
            final int width = boundsBox.s;
            int height = boundsBox.X - padding;
            // The subtraction can go negative for a short child: X 4 with padding 6 gives -2,
            // which is clamped to 0 so y0 never sees a negative height.
            if (height < 0) {
                height = 0;
            }
            // Mode byte 2 is passed with the full measured result so the block can still place the
            // child using the padding taken off.
            return layoutFactory.y0(width, height, emptyMap, new PlacementBlock(boundsBox, padding, (byte) 2));
        }

        case 3: {
            yq5 scope = (yq5) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            // Checks the scope for null; the scope itself is not otherwise used in this case.
            scope.getClass();

            // The second argument of O is false only when bit 16 is set and bit 1 clear: flags 16
            // gives false, while 17 or 0 give true; when O returns false only R runs and nothing
            // else is emitted.
            if (composer.O(flags & 1, (flags & 17) != 16)) {
                // This icon call passes a modifier built from xd6.h with 18.0f and the masks 432
                // and 8, where the other icon cases pass null and 48, 12.
                qv2.a(wg.s(), null, xd6.h(composeTheme, 18.0f), 0L, composer, 432, 8);
                // The label string comes from CollectionHelper using the shared composeTheme and
                // an 8.0f spacing value along with the string resource, and is then shown by by6.b
                // with all other options left at their defaults.
                String label = CollectionHelper.spacedString(composeTheme, 8.0f, composer, R.string.about_copy_build_info, composer);
                by6.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.R();
            }
            return unit;
        }

        case 4: {
            yq5 scope = (yq5) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            scope.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                // The icon lives in the static field ct.w0 and is built only when that field is
                // still null, so the path below runs at most once per value left in the field;
                // concurrent first calls could each build it.
                dy2 imageVector = ct.w0;
                if (imageVector == null) {
                    // A 24 by 24 builder named "Filled.ContentPaste"; the path nodes added next
                    // are filled with a solid color from vy0.b.
                    cy2 imageVectorBuilder = new cy2("Filled.ContentPaste", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int vectorDefault = bd7.a;
                    mg6 solidColor = new mg6(vy0.b);
                    py3 pathBuilder = new py3((byte) 21);
                    pathBuilder.z(19.0f, 2.0f);
                    pathBuilder.v(-4.18f);
                    pathBuilder.q(14.4f, 0.84f, 13.3f, 0.0f, 12.0f, 0.0f);
                    pathBuilder.r(-1.3f, 0.0f, -2.4f, 0.84f, -2.82f, 2.0f);
                    pathBuilder.x(5.0f, 2.0f);
                    pathBuilder.r(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder.O(16.0f);
                    pathBuilder.r(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder.v(14.0f);
                    pathBuilder.r(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder.x(21.0f, 4.0f);
                    pathBuilder.r(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder.n();
                    pathBuilder.z(12.0f, 2.0f);
                    pathBuilder.r(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                    pathBuilder.E(-0.45f, 1.0f, -1.0f, 1.0f);
                    pathBuilder.E(-1.0f, -0.45f, -1.0f, -1.0f);
                    pathBuilder.E(0.45f, -1.0f, 1.0f, -1.0f);
                    pathBuilder.n();
                    pathBuilder.z(19.0f, 20.0f);
                    pathBuilder.x(5.0f, 20.0f);
                    pathBuilder.x(5.0f, 4.0f);
                    pathBuilder.v(2.0f);
                    pathBuilder.O(3.0f);
                    pathBuilder.v(10.0f);
                    pathBuilder.x(17.0f, 4.0f);
                    pathBuilder.v(2.0f);
                    pathBuilder.O(16.0f);
                    pathBuilder.n();
                    // The nodes accumulated in the builder's X list are handed to cy2.a together
                    // with the fill before the vector is finished by b.
                    ArrayList pathNodes = (ArrayList) pathBuilder.X;
                    cy2.a(imageVectorBuilder, pathNodes, solidColor);
                    imageVector = imageVectorBuilder.b();
                    // Storing the result means every later call in this case skips the path
                    // construction and reuses this object.
                    ct.w0 = imageVector;
                }
                // Icon and label are emitted in that order, so the icon appears before the text.
                qv2.a(imageVector, null, null, 0L, composer, 48, 12);
                String label = CollectionHelper.spacedString(composeTheme, 8.0f, composer, R.string.add_contact_paste, composer);
                by6.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.R();
            }
            return unit;
        }

        case 5: {
            yq5 scope = (yq5) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            scope.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                // Kinds 5, 6, 9, 10 and 11 show only a resource string through wc3.G with every
                // by6.b option at its default.
                by6.b(wc3.G(R.string.add_contact_lookup, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.R();
            }
            return unit;
        }

        case 6: {
            yq5 scope = (yq5) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            scope.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                by6.b(wc3.G(R.string.add_contact_relay_add, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.R();
            }
            return unit;
        }

        case 7: {
            yq5 scope = (yq5) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            scope.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                // Kinds 7 and 8 pass vy0.c as the third argument and 384 as a mask; the trailing
                // mask is 262138 rather than the 262142 used where that argument is 0L.
                by6.b(wc3.G(R.string.action_cancel, composer), null, vy0.c, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            } else {
                composer.R();
            }
            return unit;
        }

        case 8: {
            yq5 scope = (yq5) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            scope.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                by6.b(wc3.G(R.string.action_save, composer), null, vy0.c, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            } else {
                composer.R();
            }
            return unit;
        }

        case 9: {
            yq5 scope = (yq5) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            scope.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                by6.b(wc3.G(R.string.blocked_users_unblock, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.R();
            }
            return unit;
        }

        case 10: {
            yq5 scope = (yq5) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            scope.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                by6.b(wc3.G(R.string.action_open_settings, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.R();
            }
            return unit;
        }

        case 11: {
            yq5 scope = (yq5) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            scope.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                // Same output as kinds 7 and 19 share the cancel string, but this one keeps the
                // default third argument.
                by6.b(wc3.G(R.string.action_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.R();
            }
            return unit;
        }

        case 12: {
            yq5 scope = (yq5) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            scope.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                qv2.a(mt1.x(), null, null, 0L, composer, 48, 12);
                String label = CollectionHelper.spacedString(composeTheme, 8.0f, composer, R.string.add_contact_title, composer);
                by6.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.R();
            }
            return unit;
        }

        case 13: {
            ItemScope itemScope = (ItemScope) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            // When neither bit 2 nor bit 4 is set, the result of composer.f on the item scope is
            // recorded: 4 when it returns true, 2 otherwise, so flags 0 becomes 4 or 2 before the
            // check below.
            if ((flags & 6) == 0) {
                flags |= composer.f(itemScope) ? 4 : 2;
            }
            // This check uses mask 19 against 18 instead of 17 against 16, so the bit set above
            // takes part: flags 4 gives 4 & 19 = 4, which is not 18, so the row is emitted.
            if (composer.O(flags & 1, (flags & 19) != 18)) {
                // The modifier is built inside out: vertical padding from MeshDefaults, then xd6.d
                // with 1.0f, then a height of MeshDefaults.rowHeight, then fm4.E with the item's
                // color and wz6.t; i70.a receives the finished chain.
                i70.a(fm4.E(xd6.e(xd6.d(ce.D(composeTheme, 0.0f, MeshDefaults.verticalPadding, 1), 1.0f), MeshDefaults.rowHeight), itemScope.color, wz6.t), composer, 0);
            } else {
                composer.R();
            }
            return unit;
        }

        case 14: {
            ti3 anchors = (ti3) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            // Kinds taking a ti3 first argument only null-check it and then emit a section header
            // or empty state.
            anchors.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                // The header text is resolved through wc3.G and handed to
                // CoroutineLauncher.sectionHeader with a null second argument.
                CoroutineLauncher.sectionHeader(wc3.G(R.string.crash_trace_header, composer), null, composer, 0);
            } else {
                composer.R();
            }
            return unit;
        }

        case 15: {
            yq5 scope = (yq5) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            scope.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                // The third by6.b argument here is read from the w field of the bz0 that
                // composer.j returns for dz0.a, rather than from a constant as in kinds 7 and 8.
                by6.b(wc3.G(R.string.crash_action_delete, composer), null, ((bz0) composer.j(dz0.a)).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
                composer.R();
            }
            return unit;
        }

        case 16: {
            yq5 scope = (yq5) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            scope.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                // Kinds 16, 17 and 18 differ only in the icon source and the label resource; kind
                // 17 reuses the wg.s icon that kind 3 draws with a sized modifier.
                qv2.a(wg.r(), null, null, 0L, composer, 48, 12);
                String label = CollectionHelper.spacedString(composeTheme, 8.0f, composer, R.string.crash_action_report, composer);
                by6.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.R();
            }
            return unit;
        }

        case 17: {
            yq5 scope = (yq5) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            scope.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                qv2.a(wg.s(), null, null, 0L, composer, 48, 12);
                String label = CollectionHelper.spacedString(composeTheme, 8.0f, composer, R.string.crash_action_copy, composer);
                by6.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.R();
            }
            return unit;
        }

        case 18: {
            yq5 scope = (yq5) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            scope.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                qv2.a(rx1.u(), null, null, 0L, composer, 48, 12);
                String label = CollectionHelper.spacedString(composeTheme, 8.0f, composer, R.string.crash_action_share, composer);
                by6.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.R();
            }
            return unit;
        }

        case 19: {
            yq5 scope = (yq5) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            scope.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                // Identical to kind 11, including the default styling.
                by6.b(wc3.G(R.string.action_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.R();
            }
            return unit;
        }

        case 20: {
            ti3 anchors = (ti3) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            anchors.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                // Kind 20 and the default branch both call emptyState and differ only in the
                // string resource.
                DiagnosticsComposables.emptyState(wc3.G(R.string.diagnostics_none_relay, composer), composer, 0);
            } else {
                composer.R();
            }
            return unit;
        }

        case 21: {
            yq5 scope = (yq5) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            scope.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                // Kinds 21 and 23 draw the same mt1.y icon with different labels.
                qv2.a(mt1.y(), null, null, 0L, composer, 48, 12);
                String label = CollectionHelper.spacedString(composeTheme, 8.0f, composer, R.string.diagnostics_restart_mesh, composer);
                by6.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.R();
            }
            return unit;
        }

        case 22: {
            yq5 scope = (yq5) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            scope.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                // Same lazy build as kind 4, cached in dy1.c under the name "Filled.Sync", with
                // its own path data.
                dy2 imageVector = dy1.c;
                if (imageVector == null) {
                    cy2 imageVectorBuilder = new cy2("Filled.Sync", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int vectorDefault = bd7.a;
                    mg6 solidColor = new mg6(vy0.b);
                    py3 pathBuilder = new py3((byte) 21);
                    pathBuilder.z(12.0f, 4.0f);
                    pathBuilder.x(12.0f, 1.0f);
                    pathBuilder.x(8.0f, 5.0f);
                    pathBuilder.y(4.0f, 4.0f);
                    pathBuilder.x(12.0f, 6.0f);
                    pathBuilder.r(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                    pathBuilder.r(0.0f, 1.01f, -0.25f, 1.97f, -0.7f, 2.8f);
                    pathBuilder.y(1.46f, 1.46f);
                    pathBuilder.q(19.54f, 15.03f, 20.0f, 13.57f, 20.0f, 12.0f);
                    pathBuilder.r(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f);
                    pathBuilder.n();
                    pathBuilder.z(12.0f, 18.0f);
                    pathBuilder.r(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                    pathBuilder.r(0.0f, -1.01f, 0.25f, -1.97f, 0.7f, -2.8f);
                    pathBuilder.x(5.24f, 7.74f);
                    pathBuilder.q(4.46f, 8.97f, 4.0f, 10.43f, 4.0f, 12.0f);
                    pathBuilder.r(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                    pathBuilder.O(3.0f);
                    pathBuilder.y(4.0f, -4.0f);
                    pathBuilder.y(-4.0f, -4.0f);
                    pathBuilder.O(3.0f);
                    pathBuilder.n();
                    ArrayList pathNodes = (ArrayList) pathBuilder.X;
                    cy2.a(imageVectorBuilder, pathNodes, solidColor);
                    imageVector = imageVectorBuilder.b();
                    // After this store later calls reuse the cached vector instead of rebuilding
                    // the path.
                    dy1.c = imageVector;
                }
                qv2.a(imageVector, null, null, 0L, composer, 48, 12);
                String label = CollectionHelper.spacedString(composeTheme, 8.0f, composer, R.string.diagnostics_scan_now, composer);
                by6.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.R();
            }
            return unit;
        }

        case 23: {
            yq5 scope = (yq5) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            scope.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                qv2.a(mt1.y(), null, null, 0L, composer, 48, 12);
                String label = CollectionHelper.spacedString(composeTheme, 8.0f, composer, R.string.diagnostics_moderation_reset_action, composer);
                by6.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.R();
            }
            return unit;
        }

        case 24: {
            ti3 anchors = (ti3) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            anchors.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                // Kinds 24 to 28 differ only in the resource passed to sectionHeader.
                CoroutineLauncher.sectionHeader(wc3.G(R.string.crash_section, composer), null, composer, 0);
            } else {
                composer.R();
            }
            return unit;
        }

        case 25: {
            ti3 anchors = (ti3) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            anchors.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                CoroutineLauncher.sectionHeader(wc3.G(R.string.diagnostics_controls, composer), null, composer, 0);
            } else {
                composer.R();
            }
            return unit;
        }

        case 26: {
            ti3 anchors = (ti3) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            anchors.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                CoroutineLauncher.sectionHeader(wc3.G(R.string.diagnostics_transports, composer), null, composer, 0);
            } else {
                composer.R();
            }
            return unit;
        }

        case 27: {
            ti3 anchors = (ti3) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            anchors.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                CoroutineLauncher.sectionHeader(wc3.G(R.string.diagnostics_metrics, composer), null, composer, 0);
            } else {
                composer.R();
            }
            return unit;
        }

        case 28: {
            ti3 anchors = (ti3) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            anchors.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                CoroutineLauncher.sectionHeader(wc3.G(R.string.diagnostics_spools, composer), null, composer, 0);
            } else {
                composer.R();
            }
            return unit;
        }

        // Reached for every kind outside 0 to 28, so an unexpected byte still yields this
        // empty-state content instead of an error.
        default: {
            ti3 anchors = (ti3) first;
            fj2 composer = (fj2) second;
            int flags = (Integer) third;
            anchors.getClass();

            if (composer.O(flags & 1, (flags & 17) != 16)) {
                DiagnosticsComposables.emptyState(wc3.G(R.string.diagnostics_none_direct, composer), composer, 0);
            } else {
                composer.R();
            }
            return unit;
        }
        }
    }
}
