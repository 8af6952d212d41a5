/*
 * Builds the emoji reaction sheet and picker and the label/value rows of a statistics view as
 * static functions that take a cg4 composer and an int of packed change flags. showEmojiSheet
 * resolves an EmojiViewModel and passes the loaded state into its sheet content.
 * showEmojiSearchPicker owns the query and one EmojiGlyphPainter, and chooses between a loading
 * view, search results, an empty message and the full picker. Most composing functions give each
 * argument a three-bit slot in a dirty mask, rebuild stored objects only when a slot or sentinel
 * says so, and end by storing a restart object with their own arguments. The formatters print with
 * Locale.ROOT and return an em dash for null.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.GLU;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputContentInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Static helpers with no instance state: the emoji picker's composables (the reaction sheet, categories, grid,
 * search and quick reactions), and the walkie-talkie details' rows, cards and number formats (LambdaDispatcher kind 8
 * calls showIconLabelRow and showStatRow as showTitledRow and showLabeledCard). The other members R8 merged here (GL
 * and EGL setup, WAV probing, dex profiles, call statistics sections), and the group icon surface that nothing shows,
 * wait in the piece AppUtils2.2.java.
 */
public abstract class AppUtils2 {

    /**
     * Wraps an EmojiPickerBody of kind 1 that holds all four arguments in a yc1.d call over f5a.c,
     * so the grid state, glyph painter and pick callback are all used inside that body rather than
     * here. changed is bit-packed: bit 0 stands apart, then three bits per argument starting at
     * bit 1, in parameter order.
     */
    public static final void showEmojiPicker(final EmojiCatalog catalog, final mt5 gridState, final EmojiGlyphPainter painter, final he4 onPick, final cg4 composer, final int changed) {
        composer.b0(1849694180);
        int dirty;
        // A slot that is already non-zero in changed is taken as known and its check is skipped;
        // otherwise the slot records 4 when the composer call reports true and 2 when it does not.
        // Bit 3 of changed selects composer.h instead of composer.f for the catalog check.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(catalog) : composer.h(catalog)) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // gridState, painter and onPick use the slots at bits 4-6, 7-9 and 10-12, recording 32/16,
        // 256/128 and 2048/1024 in the same way as the catalog slot.
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(gridState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(painter) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onPick) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the 2-valued bit of each of the four slots. The masked value
        // equals 1170 only when bit 0 is clear and every slot has that bit set, for example when
        // each check recorded 2 (2|16|128|1024 = 1170). In that case the second argument is false;
        // a slot that holds only 4, or a set bit 0, makes it true.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            // The content lambda is created by rga.e0 under key 1964446138. showEmojiSearchResults
            // builds the same EmojiPickerBody class with kind 4 for a flat result list.
            yc1.d(f5a.c, null, rga.e0(1964446138, new EmojiPickerBody(catalog, gridState, painter, onPick, (byte) 1), composer), composer, 3078, 6);
        }
        else {
            // Taken when composer.R returns false; the body is not rebuilt on this path.
            composer.U();
        }
        // Runs on both paths. When composer.t() yields an mx8, its field d gets an af of kind 4
        // holding the caller's original changed and the four arguments, not the locally computed
        // dirty mask, so a repeat of the call starts from the caller's flags.
        final mx8 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new af((byte) 4, changed, onPick, catalog, gridState, painter);
        }
    }

    /**
     * Shows message as one text inside a box whose modifier is rga.Z(f5a.c, 24.0F).
     * showEmojiSearchPicker calls it for a query without hits and for a catalog without groups.
     */
    public static final void showEmptyEmojiSearch(final String message, final cg4 composer, final int changed) {
        composer.b0(1151241345);
        // With a single argument the slot is always checked and OR'd into changed. (dirty & 3) !=
        // 2 is false only when bit 0 is clear and the check recorded 2.
        final int dirty = changed | (composer.f(message) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            final db7 boxModifier = rga.Z(f5a.c, 24.0F);
            final ri6 boxPolicy = wu0.c(xy8.Z, false);
            // From here to the cy8.k call with xy8.B0 runs the node pattern repeated for the
            // layouts written out in this file: read the composite hash and local map, materialize
            // the modifier, call composer.d0, pick composer.k(rq5.X0) or composer.n0 on
            // composer.S, then apply policy, local map, hash and modifier through the xy8 setters
            // in that order. The composer.p(true) after the content pairs with this d0.
            final int hashCode = Long.hashCode(composer.T);
            final a88 localMap = composer.l();
            final db7 materialized = lu0.C(composer, boxModifier);
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            }
            else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, boxPolicy);
            cy8.k(xy8.C0, composer, localMap);
            final Integer keyHash = hashCode;
            cy8.k(xy8.E0, composer, keyHash);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            // The text style is field k of the dgb read through fgb.a and the colour is field s of
            // the g52 read through i52.a. The same s colour is used for unselected category icons
            // and for label and value texts further down.
            final wza textStyle = ((dgb) composer.j(fgb.a)).k;
            final long textColor = ((g52) composer.j(i52.a)).s;
            // dirty & 0xe forwards message's slot into the first slot of yya.b, and 0x30 is set
            // for the modifier built on this line.
            yya.b(message, ft2.D0(ab7.s, "emoji_search_empty"), textColor, null, 0L, null, null, null, 0L, new eta(3), 0L, 0, false, 0, 0, textStyle, composer, dirty & 0xe | 0x30, 0, 130040);
            composer.p(true);
        }
        else {
            composer.U();
        }
        final mx8 restartScope = composer.t();
        if (restartScope != null) {
            // zc0 of kind 12 keeps the message and the original changed.
            restartScope.d = new zc0(message, changed, (byte) 12);
        }
    }

    /**
     * Emits a box whose modifier combines rga.b0 padding of 8.0F, a p60 of kind 19 holding the
     * emoji_loading string and an EmojiLoadingDraw built from colour field q and a jy8.m
     * transition keyed "emojiCatalog". It takes no data arguments, so changed carries only the
     * caller's bits.
     */
    public static final void showEmojiLoading(final int changed, final cg4 composer) {
        composer.b0(238628417);
        // With no argument slots, the second flag is just changed != 0. A caller passing 0, as
        // showEmojiSearchPicker does, gives composer.R(0, false).
        if (composer.R(changed & 1, changed != 0)) {
            final jfa transition = jy8.m("emojiCatalog", composer);
            final long color = ((g52) composer.j(i52.a)).q;
            final String description = dy8.j(app.valtalio.knit.R.string.emoji_loading, composer);
            final db7 paddedModifier = rga.b0(f5a.c, 8.0F, 0.0F, 2);
            final boolean descriptionChanged = composer.f(description);
            Object semantics = composer.O();
            final bz0 empty = bc2.a;
            // The p60 is rebuilt only when the localized description changed or nothing is stored
            // yet (the bc2.a sentinel). Otherwise the stored instance is passed to hr9.b again.
            if (descriptionChanged || semantics == empty) {
                semantics = new p60(description, (byte) 19);
                composer.k0(semantics);
            }
            final db7 taggedModifier = ft2.D0(hr9.b(paddedModifier, false, (he4) semantics), "emoji_loading");
            // The bitwise | makes both composer.e(color) and composer.f(transition) run on every
            // pass, even when the first already reported true. EmojiLoadingDraw is rebuilt when
            // either one does.
            final boolean drawChanged = composer.e(color) | composer.f(transition);
            Object drawer = composer.O();
            if (drawChanged || drawer == empty) {
                drawer = new EmojiLoadingDraw(color, transition, (byte) 0);
                composer.k0(drawer);
            }
            wu0.a(mfb.u(taggedModifier, (he4) drawer), composer, 0);
        }
        else {
            composer.U();
        }
        final mx8 restartScope = composer.t();
        if (restartScope != null) {
            // oa2 of kind 23 holds only changed.
            restartScope.d = new oa2(changed, (byte) 23);
        }
    }

    /**
     * Emits one selectable tab per EmojiGroup in groups, in list order. Each tab has a localized
     * label, an icon per ordinal and a tint that marks the selected group. A click calls
     * onSelectGroup with that group through a p83. Which group counts as selected is read from a
     * jfa that f8a.b derives from a q8 over gridState, groups and map, so selection is computed
     * from those inputs and not stored here.
     */
    public static final void showEmojiCategories(final List groups, final Map map, final mt5 gridState, final he4 onSelectGroup, final cg4 composer, final int changed) {
        // Local aliases for the four xy8 setters. They are reused for the row and for every tab
        // inside it.
        final w92 setModifier = xy8.B0;
        final w92 setCompositeKey = xy8.E0;
        final w92 setLocalMap = xy8.C0;
        final w92 setMeasurePolicy = xy8.D0;
        composer.b0(1356725933);
        // All four checks run unconditionally and are OR'd into changed, so a slot the caller
        // already set can end up holding 6.
        final int dirty = changed | (composer.f(groups) ? 4 : 2) | (composer.f(map) ? 32 : 16) | (composer.f(gridState) ? 256 : 128) | (composer.h(onSelectGroup) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            // (dirty & 0x70) == 32 holds only when the map check reported true and changed left
            // that slot empty. The derived jfa is recreated in that case or when nothing is stored
            // yet.
            final boolean mapChanged = (dirty & 0x70) == 32;
            Object derived = composer.O();
            final bz0 empty = bc2.a;
            if (mapChanged || derived == empty) {
                derived = f8a.b(new q8(gridState, groups, map, (byte) 19));
                composer.k0(derived);
            }
            final jfa selectedGroup = (jfa) derived;
            final ab7 root = ab7.s;
            // The row modifier chains f5a.d at 1.0F, slb.K with slb.H(composer), rga.b0 with 8.0F
            // as in the loading view, and an EmojiTabRowSemantics of kind 28 through hr9.b.
            final db7 rowModifier = hr9.b(rga.b0(slb.K(f5a.d(root, 1.0F), slb.H(composer), false), 8.0F, 0.0F, 2), false, new EmojiTabRowSemantics((byte) 28));
            final ua9 rowPolicy = sa9.a(dj.f, xy8.q0, composer, 6);
            final int hashCode = Long.hashCode(composer.T);
            final a88 localMap = composer.l();
            final db7 materialized = lu0.C(composer, rowModifier);
            composer.d0();
            final boolean inserting = composer.S;
            final xa5 nodeFactory = rq5.X0;
            if (inserting) {
                composer.k(nodeFactory);
            }
            else {
                composer.n0();
            }
            cy8.k(setMeasurePolicy, composer, rowPolicy);
            cy8.k(setLocalMap, composer, localMap);
            // Here the hash goes through m62.z together with the E0 setter, in place of the boxed
            // Integer and cy8.j steps used by the other layouts.
            m62.z(hashCode, composer, setCompositeKey, composer);
            cy8.k(setModifier, composer, materialized);
            // Key -372124640 is paired with the composer.p(false) after the loop, just before the
            // row's closing p(true).
            composer.a0(-372124640);
            for (final EmojiGroup group : (List<EmojiGroup>) groups) {
                int labelRes;
                // Ordinals 0 to 8 map to the nine emoji_group_* strings in enum order. Any other
                // ordinal runs le.p() and returns from the whole method, so no restart object is
                // stored on that path.
                switch (group.ordinal()) {
                    case 0:
                        labelRes = app.valtalio.knit.R.string.emoji_group_smileys;
                        break;
                    case 1:
                        labelRes = app.valtalio.knit.R.string.emoji_group_people;
                        break;
                    case 2:
                        labelRes = app.valtalio.knit.R.string.emoji_group_animals;
                        break;
                    case 3:
                        labelRes = app.valtalio.knit.R.string.emoji_group_food;
                        break;
                    case 4:
                        labelRes = app.valtalio.knit.R.string.emoji_group_travel;
                        break;
                    case 5:
                        labelRes = app.valtalio.knit.R.string.emoji_group_activities;
                        break;
                    case 6:
                        labelRes = app.valtalio.knit.R.string.emoji_group_objects;
                        break;
                    case 7:
                        labelRes = app.valtalio.knit.R.string.emoji_group_symbols;
                        break;
                    case 8:
                        labelRes = app.valtalio.knit.R.string.emoji_group_flags;
                        break;
                    default:
                        le.p();
                        return;
                }
                final String label = dy8.j(labelRes, composer);
                // This is a reference comparison with the jfa's current value. If groups holds the
                // same group twice, every copy shows as selected.
                final boolean selectedNow = group == (EmojiGroup) selectedGroup.getValue();
                final fg0 centerAlignment = xy8.l0;
                final db7 clipped = x0b.k(root, ga9.a);
                final l99 role = new l99(4);
                // (dirty & 0x1c00) == 2048 means the onSelectGroup check reported true.
                // composer.d(group.ordinal()) also runs, and either result rebuilds the p83 of
                // kind 3.
                final boolean clickChanged = (dirty & 0x1c00) == 2048 | composer.d(group.ordinal());
                Object onClick = composer.O();
                if (clickChanged || onClick == empty) {
                    onClick = new p83(onSelectGroup, group, (byte) 3);
                    composer.k0(onClick);
                }
                // cm.F0 receives the clipped modifier, the selected flag, role l99(4) and the
                // stored click object.
                final db7 selectable = cm.F0(clipped, selectedNow, role, (fe4) onClick);
                final ms4 interactionSource = ic5.a;
                final db7 sized = selectable.B(c87.s);
                final boolean labelChanged = composer.f(label);
                Object semantics = composer.O();
                if (labelChanged || semantics == empty) {
                    semantics = new p60(label, (byte) 20);
                    composer.k0(semantics);
                }
                // The p60 of kind 20 carries the localized label. The tag string is "emoji_group_"
                // plus the enum constant's name, so a constant named X gives emoji_group_X.
                final db7 itemModifier = ft2.D0(hr9.b(sized, false, (he4) semantics), "emoji_group_" + group.name());
                final ri6 boxPolicy = wu0.c(centerAlignment, false);
                final int itemHashCode = Long.hashCode(composer.T);
                final a88 itemLocalMap = composer.l();
                final db7 itemMaterialized = lu0.C(composer, itemModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                }
                else {
                    composer.n0();
                }
                cy8.k(setMeasurePolicy, composer, boxPolicy);
                cy8.k(setLocalMap, composer, itemLocalMap);
                m62.z(itemHashCode, composer, setCompositeKey, composer);
                cy8.k(setModifier, composer, itemMaterialized);
                a05 icon;
                // Ordinals 0 to 2 take their icons from z22.C(), v42.u() and k42.A(). Ordinals 3
                // to 8 read a static field and, only when it is null, build the vector once and
                // store it back, so later passes and other tabs reuse the same a05.
                switch (group.ordinal()) {
                    case 0:
                        icon = z22.C();
                        break;
                    case 1:
                        icon = v42.u();
                        break;
                    case 2:
                        icon = k42.A();
                        break;
                    case 3:
                        icon = e42.b;
                        if (icon == null) {
                            // zz4 receives the name string and four 24.0F values. Each path or
                            // node list is added through zz4.a under its own z8a brush of colour
                            // w42.b, and imageVectorBuilder.b() yields the a05 that is cached in
                            // e42.b.
                            final zz4 imageVectorBuilder = new zz4("Outlined.EmojiFoodBeverage", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            final int defaultFillType = zmb.a;
                            final long black = w42.b;
                            final z8a solidBrush = new z8a(black);
                            // The list capacity is 32 but it holds five nodes. The shared o48.c
                            // instance ends the list.
                            final ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new s48(2.0F, 19.0F));
                            nodes.add(new y48(18.0F));
                            nodes.add(new e58(2.0F));
                            nodes.add(new y48(-18.0F));
                            nodes.add(o48.c);
                            zz4.a(imageVectorBuilder, nodes, solidBrush);
                            final z8a solidBrush2 = new z8a(black);
                            final ip5 path = new ip5();
                            path.i(20.0F, 3.0F);
                            path.d(4.0F);
                            path.n(10.0F);
                            path.c(0.0F, 2.21F, 1.79F, 4.0F, 4.0F, 4.0F);
                            path.f(6.0F);
                            path.c(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                            path.n(-3.0F);
                            path.f(2.0F);
                            path.c(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                            path.m(5.0F);
                            path.b(22.0F, 3.89F, 21.11F, 3.0F, 20.0F, 3.0F);
                            path.a();
                            path.i(16.0F, 13.0F);
                            path.c(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                            path.d(8.0F);
                            path.c(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                            path.m(5.0F);
                            path.f(3.0F);
                            path.n(1.4F);
                            path.g(7.19F, 7.85F);
                            path.b(7.07F, 7.94F, 7.0F, 8.09F, 7.0F, 8.24F);
                            path.n(4.26F);
                            path.b(7.0F, 12.78F, 7.22F, 13.0F, 7.5F, 13.0F);
                            path.f(4.0F);
                            path.c(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
                            path.m(8.24F);
                            path.c(0.0F, -0.15F, -0.07F, -0.3F, -0.19F, -0.39F);
                            path.g(10.0F, 6.4F);
                            path.m(5.0F);
                            path.f(6.0F);
                            path.m(13.0F);
                            path.a();
                            path.i(9.5F, 7.28F);
                            path.h(1.5F, 1.2F);
                            path.m(12.0F);
                            path.d(8.0F);
                            path.m(8.48F);
                            path.g(9.5F, 7.28F);
                            path.a();
                            path.i(20.0F, 8.0F);
                            path.f(-2.0F);
                            path.m(5.0F);
                            path.f(2.0F);
                            path.m(8.0F);
                            path.a();
                            zz4.a(imageVectorBuilder, path.X, solidBrush2);
                            icon = imageVectorBuilder.b();
                            e42.b = icon;
                        }
                        break;
                    case 4:
                        // Same lazy build as case 3, cached in l52.d. It uses two ip5 paths
                        // followed by four node lists that share the y48/e58/y48 steps and differ
                        // only in their s48 starting points.
                        icon = l52.d;
                        if (icon == null) {
                            final zz4 imageVectorBuilder = new zz4("Outlined.EmojiTransportation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            final int defaultFillType = zmb.a;
                            final long black = w42.b;
                            final z8a solidBrush = new z8a(black);
                            // This path starts from an ip5 returned by m62.j with its first point;
                            // other paths in this method start from new ip5() followed by i().
                            final ip5 path = m62.j(20.57F, 10.66F);
                            path.b(20.43F, 10.26F, 20.05F, 10.0F, 19.6F, 10.0F);
                            path.f(-7.19F);
                            path.c(-0.46F, 0.0F, -0.83F, 0.26F, -0.98F, 0.66F);
                            path.g(10.0F, 14.77F);
                            path.h(0.01F, 5.51F);
                            path.c(0.0F, 0.38F, 0.31F, 0.72F, 0.69F, 0.72F);
                            path.f(0.62F);
                            path.b(11.7F, 21.0F, 12.0F, 20.62F, 12.0F, 20.24F);
                            path.m(19.0F);
                            path.f(8.0F);
                            path.n(1.24F);
                            path.c(0.0F, 0.38F, 0.31F, 0.76F, 0.69F, 0.76F);
                            path.f(0.61F);
                            path.c(0.38F, 0.0F, 0.69F, -0.34F, 0.69F, -0.72F);
                            path.g(22.0F, 18.91F);
                            path.n(-4.14F);
                            path.g(20.57F, 10.66F);
                            path.a();
                            path.i(12.41F, 11.0F);
                            path.f(7.19F);
                            path.h(1.03F, 3.0F);
                            path.f(-9.25F);
                            path.g(12.41F, 11.0F);
                            path.a();
                            path.i(12.0F, 17.0F);
                            path.c(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.k(0.45F, -1.0F, 1.0F, -1.0F);
                            path.k(1.0F, 0.45F, 1.0F, 1.0F);
                            path.j(12.55F, 17.0F, 12.0F, 17.0F);
                            path.a();
                            path.i(20.0F, 17.0F);
                            path.c(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.k(0.45F, -1.0F, 1.0F, -1.0F);
                            path.k(1.0F, 0.45F, 1.0F, 1.0F);
                            path.j(20.55F, 17.0F, 20.0F, 17.0F);
                            path.a();
                            zz4.a(imageVectorBuilder, path.X, solidBrush);
                            final z8a solidBrush2 = new z8a(black);
                            final ip5 path2 = new ip5();
                            path2.i(14.0F, 9.0F);
                            path2.h(1.0F, 0.0F);
                            path2.h(0.0F, -6.0F);
                            path2.h(-8.0F, 0.0F);
                            path2.h(0.0F, 5.0F);
                            path2.h(-5.0F, 0.0F);
                            path2.h(0.0F, 13.0F);
                            path2.h(1.0F, 0.0F);
                            path2.h(0.0F, -12.0F);
                            path2.h(5.0F, 0.0F);
                            path2.h(0.0F, -5.0F);
                            path2.h(6.0F, 0.0F);
                            path2.a();
                            zz4.a(imageVectorBuilder, path2.X, solidBrush2);
                            final z8a solidBrush3 = new z8a(black);
                            final ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new s48(5.0F, 11.0F));
                            nodes.add(new y48(2.0F));
                            nodes.add(new e58(2.0F));
                            nodes.add(new y48(-2.0F));
                            // One o48.c instance closes all four node lists below.
                            final o48 close = o48.c;
                            nodes.add(close);
                            zz4.a(imageVectorBuilder, nodes, solidBrush3);
                            final z8a solidBrush4 = new z8a(black);
                            final ArrayList nodes2 = new ArrayList<>(32);
                            nodes2.add(new s48(10.0F, 5.0F));
                            nodes2.add(new y48(2.0F));
                            nodes2.add(new e58(2.0F));
                            nodes2.add(new y48(-2.0F));
                            nodes2.add(close);
                            zz4.a(imageVectorBuilder, nodes2, solidBrush4);
                            final z8a solidBrush5 = new z8a(black);
                            final ArrayList nodes3 = new ArrayList<>(32);
                            nodes3.add(new s48(5.0F, 15.0F));
                            nodes3.add(new y48(2.0F));
                            nodes3.add(new e58(2.0F));
                            nodes3.add(new y48(-2.0F));
                            nodes3.add(close);
                            zz4.a(imageVectorBuilder, nodes3, solidBrush5);
                            final z8a solidBrush6 = new z8a(black);
                            final ArrayList nodes4 = new ArrayList<>(32);
                            nodes4.add(new s48(5.0F, 19.0F));
                            nodes4.add(new y48(2.0F));
                            nodes4.add(new e58(2.0F));
                            nodes4.add(new y48(-2.0F));
                            nodes4.add(close);
                            zz4.a(imageVectorBuilder, nodes4, solidBrush6);
                            icon = imageVectorBuilder.b();
                            l52.d = icon;
                        }
                        break;
                    case 5:
                        // Same lazy build, cached in e32.b. It uses a single path with four
                        // i()-started subpaths under one brush.
                        icon = e32.b;
                        if (icon == null) {
                            final zz4 imageVectorBuilder = new zz4("Outlined.EmojiEvents", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            final int defaultFillType = zmb.a;
                            final z8a solidBrush = new z8a(w42.b);
                            final ip5 path = new ip5();
                            path.i(19.0F, 5.0F);
                            path.f(-2.0F);
                            path.m(3.0F);
                            path.d(7.0F);
                            path.n(2.0F);
                            path.d(5.0F);
                            path.b(3.9F, 5.0F, 3.0F, 5.9F, 3.0F, 7.0F);
                            path.n(1.0F);
                            path.c(0.0F, 2.55F, 1.92F, 4.63F, 4.39F, 4.94F);
                            path.c(0.63F, 1.5F, 1.98F, 2.63F, 3.61F, 2.96F);
                            path.m(19.0F);
                            path.d(7.0F);
                            path.n(2.0F);
                            path.f(10.0F);
                            path.n(-2.0F);
                            path.f(-4.0F);
                            path.n(-3.1F);
                            path.c(1.63F, -0.33F, 2.98F, -1.46F, 3.61F, -2.96F);
                            path.b(19.08F, 12.63F, 21.0F, 10.55F, 21.0F, 8.0F);
                            path.m(7.0F);
                            path.b(21.0F, 5.9F, 20.1F, 5.0F, 19.0F, 5.0F);
                            path.a();
                            path.i(5.0F, 8.0F);
                            path.m(7.0F);
                            path.f(2.0F);
                            path.n(3.82F);
                            path.b(5.84F, 10.4F, 5.0F, 9.3F, 5.0F, 8.0F);
                            path.a();
                            path.i(12.0F, 14.0F);
                            path.c(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
                            path.m(5.0F);
                            path.f(6.0F);
                            path.n(6.0F);
                            path.b(15.0F, 12.65F, 13.65F, 14.0F, 12.0F, 14.0F);
                            path.a();
                            path.i(19.0F, 8.0F);
                            path.c(0.0F, 1.3F, -0.84F, 2.4F, -2.0F, 2.82F);
                            path.m(7.0F);
                            path.f(2.0F);
                            path.m(8.0F);
                            path.a();
                            zz4.a(imageVectorBuilder, path.X, solidBrush);
                            icon = imageVectorBuilder.b();
                            e32.b = icon;
                        }
                        break;
                    case 6:
                        // Same lazy build, cached in n42.b. It uses one multi-subpath ip5 and
                        // three node lists; the last two use z48 steps instead of y48 and e58.
                        icon = n42.b;
                        if (icon == null) {
                            final zz4 imageVectorBuilder = new zz4("Outlined.EmojiObjects", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            final int defaultFillType = zmb.a;
                            final long black = w42.b;
                            final z8a solidBrush = new z8a(black);
                            final ip5 path = m62.j(12.0F, 3.0F);
                            path.c(-0.46F, 0.0F, -0.93F, 0.04F, -1.4F, 0.14F);
                            path.b(7.84F, 3.67F, 5.64F, 5.9F, 5.12F, 8.66F);
                            path.c(-0.48F, 2.61F, 0.48F, 5.01F, 2.22F, 6.56F);
                            path.b(7.77F, 15.6F, 8.0F, 16.13F, 8.0F, 16.69F);
                            path.m(19.0F);
                            path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.f(0.28F);
                            path.c(0.35F, 0.6F, 0.98F, 1.0F, 1.72F, 1.0F);
                            path.k(1.38F, -0.4F, 1.72F, -1.0F);
                            path.d(14.0F);
                            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.n(-2.31F);
                            path.c(0.0F, -0.55F, 0.22F, -1.09F, 0.64F, -1.46F);
                            path.b(18.09F, 13.95F, 19.0F, 12.08F, 19.0F, 10.0F);
                            path.b(19.0F, 6.13F, 15.87F, 3.0F, 12.0F, 3.0F);
                            path.a();
                            path.i(14.0F, 17.0F);
                            path.f(-4.0F);
                            path.n(-1.0F);
                            path.f(4.0F);
                            path.m(17.0F);
                            path.a();
                            path.i(10.0F, 19.0F);
                            path.n(-1.0F);
                            path.f(4.0F);
                            path.n(1.0F);
                            path.d(10.0F);
                            path.a();
                            path.i(15.31F, 13.74F);
                            path.c(-0.09F, 0.08F, -0.16F, 0.18F, -0.24F, 0.26F);
                            path.d(8.92F);
                            path.c(-0.08F, -0.09F, -0.15F, -0.19F, -0.24F, -0.27F);
                            path.c(-1.32F, -1.18F, -1.91F, -2.94F, -1.59F, -4.7F);
                            path.c(0.36F, -1.94F, 1.96F, -3.55F, 3.89F, -3.93F);
                            path.b(11.32F, 5.03F, 11.66F, 5.0F, 12.0F, 5.0F);
                            path.c(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                            path.b(17.0F, 11.43F, 16.39F, 12.79F, 15.31F, 13.74F);
                            path.a();
                            zz4.a(imageVectorBuilder, path.X, solidBrush);
                            final z8a solidBrush2 = new z8a(black);
                            final ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new s48(11.5F, 11.0F));
                            nodes.add(new y48(1.0F));
                            nodes.add(new e58(3.0F));
                            nodes.add(new y48(-1.0F));
                            final o48 close = o48.c;
                            nodes.add(close);
                            zz4.a(imageVectorBuilder, nodes, solidBrush2);
                            final z8a solidBrush3 = new z8a(black);
                            final ArrayList nodes2 = new ArrayList<>(32);
                            nodes2.add(new s48(9.672F, 9.581F));
                            nodes2.add(new z48(0.707F, -0.707F));
                            nodes2.add(new z48(2.121F, 2.121F));
                            nodes2.add(new z48(-0.707F, 0.707F));
                            nodes2.add(close);
                            zz4.a(imageVectorBuilder, nodes2, solidBrush3);
                            final z8a solidBrush4 = new z8a(black);
                            final ArrayList nodes3 = new ArrayList<>(32);
                            nodes3.add(new s48(12.208F, 11.712F));
                            nodes3.add(new z48(-0.707F, -0.707F));
                            nodes3.add(new z48(2.121F, -2.121F));
                            nodes3.add(new z48(0.707F, 0.707F));
                            nodes3.add(close);
                            zz4.a(imageVectorBuilder, nodes3, solidBrush4);
                            icon = imageVectorBuilder.b();
                            n42.b = icon;
                        }
                        break;
                    case 7:
                        // Same lazy build, cached in f52.b. It uses seven brushes in total: node
                        // lists, ip5 paths, and two lists of one a58 followed by two w48 nodes.
                        icon = f52.b;
                        if (icon == null) {
                            final zz4 imageVectorBuilder = new zz4("Outlined.EmojiSymbols", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            final int defaultFillType = zmb.a;
                            final long black = w42.b;
                            final z8a solidBrush = new z8a(black);
                            final ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new s48(3.0F, 2.0F));
                            nodes.add(new y48(8.0F));
                            nodes.add(new e58(2.0F));
                            nodes.add(new y48(-8.0F));
                            final o48 close = o48.c;
                            nodes.add(close);
                            zz4.a(imageVectorBuilder, nodes, solidBrush);
                            final z8a solidBrush2 = new z8a(black);
                            final ip5 path = new ip5();
                            path.i(6.0F, 11.0F);
                            path.h(2.0F, 0.0F);
                            path.h(0.0F, -4.0F);
                            path.h(3.0F, 0.0F);
                            path.h(0.0F, -2.0F);
                            path.h(-8.0F, 0.0F);
                            path.h(0.0F, 2.0F);
                            path.h(3.0F, 0.0F);
                            path.a();
                            zz4.a(imageVectorBuilder, path.X, solidBrush2);
                            final z8a solidBrush3 = new z8a(black);
                            final ArrayList nodes2 = new ArrayList<>(32);
                            nodes2.add(new s48(12.404F, 20.182F));
                            nodes2.add(new z48(7.778F, -7.778F));
                            nodes2.add(new z48(1.414F, 1.414F));
                            nodes2.add(new z48(-7.778F, 7.778F));
                            nodes2.add(close);
                            zz4.a(imageVectorBuilder, nodes2, solidBrush3);
                            final z8a solidBrush4 = new z8a(black);
                            final ArrayList nodes3 = new ArrayList<>(32);
                            nodes3.add(new s48(14.5F, 14.5F));
                            nodes3.add(new a58(-1.5F, 0.0F));
                            nodes3.add(new w48(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                            nodes3.add(new w48(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                            zz4.a(imageVectorBuilder, nodes3, solidBrush4);
                            final z8a solidBrush5 = new z8a(black);
                            final ArrayList nodes4 = new ArrayList<>(32);
                            nodes4.add(new s48(19.5F, 19.5F));
                            nodes4.add(new a58(-1.5F, 0.0F));
                            nodes4.add(new w48(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                            nodes4.add(new w48(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                            zz4.a(imageVectorBuilder, nodes4, solidBrush5);
                            final z8a solidBrush6 = new z8a(black);
                            final ip5 path3 = m62.j(15.5F, 11.0F);
                            path3.c(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
                            path3.m(4.0F);
                            path3.f(3.0F);
                            path3.m(2.0F);
                            path3.f(-4.0F);
                            path3.n(4.51F);
                            path3.b(16.58F, 6.19F, 16.07F, 6.0F, 15.5F, 6.0F);
                            path3.b(14.12F, 6.0F, 13.0F, 7.12F, 13.0F, 8.5F);
                            path3.b(13.0F, 9.88F, 14.12F, 11.0F, 15.5F, 11.0F);
                            path3.a();
                            zz4.a(imageVectorBuilder, path3.X, solidBrush6);
                            final z8a solidBrush7 = new z8a(black);
                            final ip5 path4 = new ip5();
                            path4.i(9.74F, 15.96F);
                            path4.h(-1.41F, 1.41F);
                            path4.h(-0.71F, -0.71F);
                            path4.h(0.35F, -0.35F);
                            path4.c(0.98F, -0.98F, 0.98F, -2.56F, 0.0F, -3.54F);
                            path4.c(-0.49F, -0.49F, -1.13F, -0.73F, -1.77F, -0.73F);
                            path4.c(-0.64F, 0.0F, -1.28F, 0.24F, -1.77F, 0.73F);
                            path4.c(-0.98F, 0.98F, -0.98F, 2.56F, 0.0F, 3.54F);
                            path4.h(0.35F, 0.35F);
                            path4.h(-1.06F, 1.06F);
                            path4.c(-0.98F, 0.98F, -0.98F, 2.56F, 0.0F, 3.54F);
                            path4.b(4.22F, 21.76F, 4.86F, 22.0F, 5.5F, 22.0F);
                            path4.k(1.28F, -0.24F, 1.77F, -0.73F);
                            path4.h(1.06F, -1.06F);
                            path4.h(1.41F, 1.41F);
                            path4.h(1.41F, -1.41F);
                            path4.h(-1.41F, -1.41F);
                            path4.h(1.41F, -1.41F);
                            path4.g(9.74F, 15.96F);
                            path4.a();
                            path4.i(5.85F, 14.2F);
                            path4.c(0.12F, -0.12F, 0.26F, -0.15F, 0.35F, -0.15F);
                            path4.k(0.23F, 0.03F, 0.35F, 0.15F);
                            path4.c(0.19F, 0.2F, 0.19F, 0.51F, 0.0F, 0.71F);
                            path4.h(-0.35F, 0.35F);
                            path4.g(5.85F, 14.9F);
                            path4.b(5.66F, 14.71F, 5.66F, 14.39F, 5.85F, 14.2F);
                            path4.a();
                            path4.i(5.85F, 19.85F);
                            path4.b(5.73F, 19.97F, 5.59F, 20.0F, 5.5F, 20.0F);
                            path4.k(-0.23F, -0.03F, -0.35F, -0.15F);
                            path4.c(-0.19F, -0.19F, -0.19F, -0.51F, 0.0F, -0.71F);
                            path4.h(1.06F, -1.06F);
                            path4.h(0.71F, 0.71F);
                            path4.g(5.85F, 19.85F);
                            path4.a();
                            zz4.a(imageVectorBuilder, path4.X, solidBrush7);
                            icon = imageVectorBuilder.b();
                            f52.b = icon;
                        }
                        break;
                    case 8:
                        // Same lazy build, cached in z32.s. It uses one ip5 with two subpaths
                        // under one brush.
                        icon = z32.s;
                        if (icon == null) {
                            final zz4 imageVectorBuilder = new zz4("Outlined.EmojiFlags", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            final int defaultFillType = zmb.a;
                            final z8a solidBrush = new z8a(w42.b);
                            final ip5 path = new ip5();
                            path.i(14.0F, 9.0F);
                            path.h(-1.0F, -2.0F);
                            path.d(7.0F);
                            path.m(5.72F);
                            path.b(7.6F, 5.38F, 8.0F, 4.74F, 8.0F, 4.0F);
                            path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.j(4.0F, 2.9F, 4.0F, 4.0F);
                            path.c(0.0F, 0.74F, 0.4F, 1.38F, 1.0F, 1.72F);
                            path.m(21.0F);
                            path.f(2.0F);
                            path.n(-4.0F);
                            path.f(5.0F);
                            path.h(1.0F, 2.0F);
                            path.f(7.0F);
                            path.m(9.0F);
                            path.d(14.0F);
                            path.a();
                            path.i(18.0F, 17.0F);
                            path.f(-4.0F);
                            path.h(-1.0F, -2.0F);
                            path.d(7.0F);
                            path.m(9.0F);
                            path.f(5.0F);
                            path.h(1.0F, 2.0F);
                            path.f(5.0F);
                            path.m(17.0F);
                            path.a();
                            zz4.a(imageVectorBuilder, path.X, solidBrush);
                            icon = imageVectorBuilder.b();
                            z32.s = icon;
                        }
                        break;
                    default:
                        // Unreachable for ordinals 0 to 8. Like the label switch, any other
                        // ordinal calls le.p() and returns from the method.
                        le.p();
                        return;
                }
                long tint;
                // Each branch opens its own a0 key, and both share the composer.p(false) that
                // follows. Selected tabs use field a of the g52 palette and the others use field
                // s.
                if (selectedNow) {
                    composer.a0(1207123326);
                    tint = ((g52) composer.j(i52.a)).a;
                }
                else {
                    composer.a0(1207124583);
                    tint = ((g52) composer.j(i52.a)).s;
                }
                composer.p(false);
                // The icon is drawn with the chosen tint. The composer.p(true) after it pairs with
                // this tab's composer.d0 call.
                ww4.a(icon, null, null, tint, composer, 48, 4);
                composer.p(true);
            }
            // The p(false) closes the loop's a0 key and the p(true) pairs with the row's d0.
            composer.p(false);
            composer.p(true);
        }
        else {
            composer.U();
        }
        final mx8 restartScope = composer.t();
        if (restartScope != null) {
            // y captures groups, map, gridState, onSelectGroup and the original changed.
            restartScope.d = new y(groups, map, gridState, onSelectGroup, changed);
        }
    }

    /**
     * Shows entries in an un7.e container driven by gridState, with padding rga.l(8.0F, 8.0F,
     * 16.0F, 2) and an EmojiGridBlock as its content. A pna modifier carries an
     * EmojiGridPointerHandler that receives the grid state, the column count, the layout
     * direction, the entries and onPick.
     */
    public static final void showEmojiGrid(final List entries, final int columnCount, final mt5 gridState, final EmojiGlyphPainter painter, final he4 onPick, final cg4 composer, final int changed) {
        composer.b0(911985258);
        final int baseDirty = changed | (composer.f(entries) ? 4 : 2) | (composer.d(columnCount) ? 32 : 16) | (composer.f(gridState) ? 256 : 128) | (composer.h(painter) ? 2048 : 1024);
        // Five slots: entries 4/2, columnCount 32/16, gridState 256/128, painter 2048/1024, onPick
        // 16384/8192. 0x2493 and 9362 apply the all-2 test from showEmojiPicker to five slots,
        // since 2|16|128|1024|8192 = 9362.
        final int dirty = (composer.h(onPick) ? 16384 : 8192) | baseDirty;
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            final w18 contentPadding = rga.l(8.0F, 8.0F, 16.0F, 2);
            final db7 fillSize = f5a.c;
            // rtl is true only when the gf2.n value equals yp5.Rtl.
            final boolean rtl = composer.j(gf2.n) == yp5.Rtl;
            // keys lists the same five values the handler is constructed with, and both are passed
            // to pna together, so a change to any of them travels with the new handler.
            final Object[] keys = {gridState, entries, columnCount, rtl, onPick};
            final EmojiGridPointerHandler keyHandler = new EmojiGridPointerHandler(gridState, columnCount, rtl, entries, onPick);
            final ac8 keyInputKey = qna.a;
            final db7 gridModifier = ft2.D0(fillSize.B(new pna(null, null, keys, keyHandler, 3)), "emoji_grid");
            // The content block is rebuilt when the entries slot is 4, the column slot is 32 or
            // composer.h(painter) reports true. gridState and onPick do not affect it because
            // EmojiGridBlock is not given them.
            final boolean contentChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | composer.h(painter);
            Object content = composer.O();
            if (contentChanged || content == bc2.a) {
                content = new EmojiGridBlock(entries, columnCount, painter);
                composer.k0(content);
            }
            // dirty >> 3 & 0x70 moves gridState's slot from bits 7-9 to bits 4-6, so 256 becomes
            // 32, and 0x180 is added. 504 is passed as the second flag word.
            un7.e(dirty >> 3 & 0x70 | 0x180, 504, null, null, null, null, (he4) content, composer, gridState, gridModifier, contentPadding, false, false);
        }
        else {
            composer.U();
        }
        final mx8 restartScope = composer.t();
        if (restartScope != null) {
            // This af overload takes the five arguments and the original changed, unlike the
            // kind-4 af stored by showEmojiPicker.
            restartScope.d = new af(entries, columnCount, gridState, painter, onPick, changed);
        }
    }

    /**
     * Opens a u47.c sheet titled with the chat_react_more string and dismissed through onDismiss.
     * Its content vn3 gets onPick and the catalog state loaded from the EmojiViewModel. viewModel
     * acts as a defaulted argument: the caller's instance is kept only in the branch below, and
     * otherwise the instance comes from a Koin scope.
     */
    public static final void showEmojiSheet(final he4 onPick, final fe4 onDismiss, final EmojiViewModel viewModel, final cg4 composer, final int changed) {
        // getClass on a null reference throws NullPointerException, so a null onPick or onDismiss
        // fails here before anything is composed.
        onPick.getClass();
        onDismiss.getClass();
        composer.b0(144904354);
        // viewModel's slot is set to 0x80, the value 2 in bits 7-9, without a check. 0x93 and 146
        // then apply the all-2 test to bit 0 and the three slots.
        final int dirty = changed | (composer.h(onPick) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16) | 0x80;
        EmojiViewModel actualViewModel;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // composer.W() here and composer.q() after the branch enclose the default resolution.
            // Both calls must stay around it.
            composer.W();
            final bz0 empty = bc2.a;
            int flags;
            // When bit 0 of changed is set and composer.A() is false, composer.U() runs and the
            // passed viewModel is kept. Otherwise the view model is looked up through the scope
            // returned by eo5.a.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                // Both branches clear viewModel's slot with ~0x380 before flags are forwarded.
                flags = dirty & ~0x380;
                actualViewModel = viewModel;
            }
            else {
                final org.koin.core.scope.Scope dependencyScope = eo5.a(composer);
                // composer.f checks the null passed as qualifier and the scope. The looked-up
                // EmojiViewModel is stored and reused until one of them reports true, so the Koin
                // get runs only on those passes.
                final boolean scopeChanged = composer.f(null) | composer.f(dependencyScope);
                Object resolved = composer.O();
                if (scopeChanged || resolved == empty) {
                    resolved = dependencyScope.get(ry8.a(EmojiViewModel.class), null, null);
                    composer.k0(resolved);
                }
                actualViewModel = (EmojiViewModel) resolved;
                flags = dirty & ~0x380;
            }
            composer.q();
            final boolean viewModelChanged = composer.h(actualViewModel);
            Object loader = composer.O();
            // A new StateLoader of kind 16 is made only for a different view model, so w69.q
            // receives the same loader object while the instance is unchanged.
            if (viewModelChanged || loader == empty) {
                loader = new StateLoader(actualViewModel, null, (byte) 16);
                composer.k0(loader);
            }
            final mg7 catalogState = w69.q(null, actualViewModel, (ve4) loader, composer, 70);
            // flags & 0x70 forwards onDismiss's slot at bits 4-6, which is the position of
            // onDismiss in the u47.c call. 0xd80 is OR'd in for the remaining arguments.
            u47.c(dy8.j(app.valtalio.knit.R.string.chat_react_more, composer), onDismiss, ft2.D0(ab7.s, "emoji_sheet"),
                    rga.e0(-154371258, new vn3(onPick, catalogState, (byte) 0), composer), composer, flags & 0x70 | 0xd80);
        }
        else {
            composer.U();
            actualViewModel = viewModel;
        }
        final mx8 restartScope = composer.t();
        if (restartScope != null) {
            // EmojiSheetRestart keeps actualViewModel. After a Koin lookup, a restarted call
            // therefore passes the looked-up instance and not the original viewModel argument.
            restartScope.d = new EmojiSheetRestart(onPick, onDismiss, actualViewModel, changed, (byte) 14);
        }
    }

    /**
     * Places a search field above one of four views. The loading view shows while catalog is null,
     * results or a no-hit message while kia.V reports the query false, an empty-catalog message
     * when catalog.groups is empty, and the full picker otherwise. The query is held in an mg7
     * from i29.p. One EmojiGlyphPainter serves both results and picker. Bit 8 of defaults marks
     * initialQuery as omitted.
     */
    public static final void showEmojiSearchPicker(final EmojiCatalog catalog, final he4 onPick, final db7 modifier, final String initialQuery, final cg4 composer, final int changed, final int defaults) {
        onPick.getClass();
        composer.b0(-1627632676);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(catalog) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onPick) ? 32 : 16;
        }
        // modifier's slot is filled with 0x180 without a check.
        int flags = dirty | 0x180;
        final int queryDefault = defaults & 8;
        String query;
        // With bit 8 set in defaults, the query slot is not checked and query becomes "" inside
        // the composed branch. Otherwise its slot records 2048 or 1024 unless changed already set
        // it.
        if (queryDefault != 0) {
            flags = dirty | 0xd80;
            query = initialQuery;
        }
        else if ((changed & 0xc00) == 0) {
            query = initialQuery;
            flags |= composer.f(initialQuery) ? 2048 : 1024;
        }
        else {
            query = initialQuery;
        }
        db7 actualModifier;
        if (composer.R(flags & 1, (flags & 0x493) != 1170)) {
            query = queryDefault != 0 ? "" : query;
            final Object[] saveKeys = new Object[0];
            // A query slot of 2048 rebuilds the EmojiQueryInitializer. i29.p gets an empty key
            // array, so the initializer is its only input.
            final boolean queryChanged = (flags & 0x1c00) == 2048;
            Object initializer = composer.O();
            final bz0 empty = bc2.a;
            if (queryChanged || initializer == empty) {
                initializer = new EmojiQueryInitializer(query, (byte) 1);
                composer.k0(initializer);
            }
            final mg7 queryState = (mg7) i29.p(saveKeys, (fe4) initializer, composer, 0);
            final mt5 gridState = ot5.a(composer);
            final int shifted = flags >> 3;
            // measurer comes from yx8.y(6, 0). The glyph style is a copy of typography field f
            // with colour q, and it is rebuilt when the base style or the colour changes.
            final jza measurer = yx8.y(6, 0, composer);
            final wza baseStyle = ((dgb) composer.j(fgb.a)).f;
            final long textColor = ((g52) composer.j(i52.a)).q;
            final boolean styleChanged = composer.f(baseStyle) | composer.e(textColor);
            Object style = composer.O();
            Object exactMatch = null;
            if (styleChanged || style == empty) {
                style = wza.a(baseStyle, textColor, 0L, null, null, null, 0L, 3, 0, 0L, new hb8(null, new sa8(0)), null, 16220158);
                composer.k0(style);
            }
            final wza glyphStyle = (wza) style;
            // shifted brings onPick's slot to bits 1-3. ((shifted & 0xe) ^ 6) > 4 holds for slot 0
            // (0^6 = 6) or when bit 3 is set, and only then does composer.f(onPick) run. Otherwise
            // (shifted & 6) == 4 decides: slot 4 rebuilds, while slot 2 (2^6 = 4, not > 4) and
            // slot 6 do not.
            final boolean painterChanged = composer.f(measurer) | composer.f(glyphStyle) | ((shifted & 0xe ^ 6) > 4 && composer.f(onPick) || (shifted & 6) == 4);
            Object painterValue = composer.O();
            if (painterChanged || painterValue == empty) {
                painterValue = new EmojiGlyphPainter(measurer, glyphStyle, onPick);
                composer.k0(painterValue);
            }
            // This single painter is passed both to showEmojiSearchResults and to showEmojiPicker.
            final EmojiGlyphPainter painter = (EmojiGlyphPainter) painterValue;
            final ab7 root = ab7.s;
            final db7 columnModifier = dj.H(f5a.c(f5a.d(root, 1.0F), 0.8F));
            final t52 columnPolicy = s52.a(dj.d, xy8.t0, composer, 0);
            final int hashCode = Long.hashCode(composer.T);
            final a88 localMap = composer.l();
            final db7 materialized = lu0.C(composer, columnModifier);
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            }
            else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, columnPolicy);
            cy8.k(xy8.C0, composer, localMap);
            final Integer keyHash = hashCode;
            cy8.k(xy8.E0, composer, keyHash);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            // The field gets the current text and an oq of kind 8 built on queryState. The oq is
            // rebuilt only when the composer.f(queryState) check reports true.
            final String currentQuery = (String) queryState.getValue();
            final boolean stateChanged = composer.f(queryState);
            Object updater = composer.O();
            if (stateChanged || updater == empty) {
                updater = new oq(queryState, (byte) 8);
                composer.k0(updater);
            }
            showEmojiSearchField(currentQuery, (he4) updater, composer, 0);
            // The branch order decides precedence. A null catalog beats any query, a query that
            // kia.V reports false beats an empty group list, and the full picker is the last case.
            // Each branch opens its own a0 key and closes it with p(false).
            if (catalog == null) {
                composer.a0(2015955869);
                showEmojiLoading(0, composer);
                composer.p(false);
            }
            else if (!kia.V((String) queryState.getValue())) {
                composer.a0(2016051876);
                // Results are recomputed when the catalog slot is 4 or the current query string is
                // reported changed. The p(false) after the inner branch closes this branch's a0.
                final boolean resultsChanged = (flags & 0xe) == 4 | composer.f((String) queryState.getValue());
                Object results = composer.O();
                if (resultsChanged || results == empty) {
                    final String rawQuery = (String) queryState.getValue();
                    final EmojiCatalogCompanion companion = EmojiCatalog.Companion;
                    final Iterable entries = catalog.entries;
                    // The query is trimmed through kia.r0. An empty result skips the search and
                    // stores to3.s.
                    final String trimmed = kia.r0(rawQuery).toString();
                    if (trimmed.length() != 0) {
                        // Linear scan for the first entry whose emoji passes je5.A against the
                        // trimmed text. exactMatch stays null when no entry does.
                        for (final Object candidate : entries) {
                            if (je5.A(((EmojiEntry2) candidate).emoji, trimmed)) {
                                exactMatch = candidate;
                                break;
                            }
                        }
                        final EmojiEntry2 exact = (EmojiEntry2) exactMatch;
                        // The query is normalized through DiacriticsRemover once, and the result
                        // feeds both the tokenizer and the scorer. Empty tokens are dropped before
                        // they become terms.
                        final String normalized = DiacriticsRemover.normalize(trimmed);
                        final Iterable words = SearchTerms.tokenizer.tokenize(normalized);
                        final ArrayList terms = new ArrayList<>();
                        for (final Object word : words) {
                            if (((String) word).length() > 0) {
                                terms.add(word);
                            }
                        }
                        // Each stage wraps the previous one: u42 over the entries, g24 with a
                        // kind-20 matcher built from exact, terms and catalog, mb3 with a kind-21
                        // scorer built from catalog, normalized and terms, nh4 with an xz key
                        // selector, a second mb3 with EmojiMatchMapper, then ws9.w with the limit
                        // and ws9.x.
                        final u42 sequence = new u42(entries, (byte) 0);
                        final LambdaDispatcher2 matcher = new LambdaDispatcher2(exact, terms, catalog, (byte) 20);
                        final g24 filtered = new g24(sequence, true, matcher);
                        final LambdaDispatcher2 scorer = new LambdaDispatcher2(catalog, normalized, terms, (byte) 21);
                        final mb3 scored = new mb3(filtered, scorer, (byte) 1);
                        final xz keySelector = new xz((byte) 29);
                        final nh4 distinct = new nh4(scored, keySelector, (byte) 1);
                        final EmojiMatchMapper mapper = new EmojiMatchMapper((byte) 13);
                        // One slot is kept free for the exact match, which goes first.
                        final List matches = ws9.x(ws9.w(new mb3(distinct, mapper, (byte) 1), exact != null ? 119 : 120));
                        results = matches;
                        // With an exact hit the limit is 119, and o42.z1 joins a one-element list
                        // of that entry with the matches, giving at most 120 results. Without a
                        // hit the limit of 120 applies directly.
                        if (exact != null) {
                            results = o42.z1(ft2.f0(exact), matches);
                        }
                    }
                    else {
                        results = to3.s;
                    }
                    // The computed list is stored even when it is to3.s, so later passes with the
                    // same query and catalog skip the search.
                    composer.k0(results);
                }
                final List resultList = (List) results;
                if (resultList.isEmpty()) {
                    composer.a0(2016165150);
                    // emoji_search_empty is formatted with the trimmed query, so a query of "  cat
                    // " shows cat.
                    showEmptyEmojiSearch(dy8.k(app.valtalio.knit.R.string.emoji_search_empty,
                            new Object[]{kia.r0((String) queryState.getValue()).toString()}, composer), composer, 0);
                    composer.p(false);
                }
                else {
                    composer.a0(2016284004);
                    // flags << 3 & 0x380 moves onPick's slot from bits 4-6 to bits 7-9, its
                    // position in showEmojiSearchResults. The entries and painter slots are left
                    // 0, so that method checks them itself.
                    showEmojiSearchResults(resultList, painter, onPick, composer, flags << 3 & 0x380);
                    composer.p(false);
                }
                composer.p(false);
            }
            else if (catalog.groups.isEmpty()) {
                composer.a0(2016446227);
                showEmptyEmojiSearch(dy8.j(app.valtalio.knit.R.string.emoji_empty_catalog, composer), composer, 0);
                composer.p(false);
            }
            else {
                composer.a0(2016561113);
                final EmojiCatalogCompanion companion = EmojiCatalog.Companion;
                // flags & 0xe keeps the catalog slot, and flags << 6 & 0x1c00 moves onPick from
                // bits 4-6 to bits 10-12. The gridState and painter slots stay 0, so
                // showEmojiPicker checks them.
                showEmojiPicker(catalog, gridState, painter, onPick, composer, flags & 0xe | flags << 6 & 0x1c00);
                composer.p(false);
            }
            composer.p(true);
            actualModifier = root;
        }
        else {
            composer.U();
            actualModifier = modifier;
        }
        final mx8 restartScope = composer.t();
        if (restartScope != null) {
            // v93 of kind 1 keeps catalog, onPick, actualModifier, query, changed and defaults. In
            // the composed branch, query is already "" when the default applied.
            restartScope.d = new v93(catalog, onPick, actualModifier, query, changed, defaults, (byte) 1);
        }
    }

    /**
     * Lays out entries in one row of width 1.0F and height 48.0F. The row uses an
     * EmojiRowMeasurePolicy for columnCount and an EmojiGridBlock built in columnCount-first
     * order, given to mfb.u. Each entry adds a wu0.a child whose modifier holds its
     * chat_react_with description.
     */
    public static final void showQuickReactions(final List entries, final int columnCount, final EmojiGlyphPainter painter, final cg4 composer, final int changed) {
        composer.b0(-1215547786);
        final int dirty = (composer.f(entries) ? 4 : 2) | changed | (composer.d(columnCount) ? 32 : 16) | (composer.h(painter) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.a0(89685967);
            // Descriptions are formatted before the row, so the loop can read the string for each
            // entry by index. p42.M0(entries, 10) gives the list's initial capacity.
            final ArrayList descriptions = new ArrayList<>(p42.M0(entries, 10));
            final Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                descriptions.add(dy8.k(app.valtalio.knit.R.string.chat_react_with, new Object[]{((EmojiEntry2) iterator.next()).name}, composer));
            }
            composer.p(false);
            final ab7 root = ab7.s;
            final db7 rowModifier = f5a.f(f5a.d(root, 1.0F), 48.0F);
            final int columnFlags = dirty & 0x70;
            // The bitwise | runs composer.h(painter) even when a slot already shows a change. The
            // block is rebuilt when columns, entries or painter differ.
            final boolean drawChanged = columnFlags == 32 | (dirty & 0xe) == 4 | composer.h(painter);
            Object drawer = composer.O();
            final bz0 empty = bc2.a;
            if (drawChanged || drawer == empty) {
                drawer = new EmojiGridBlock(columnCount, entries, painter);
                composer.k0(drawer);
            }
            final db7 drawnModifier = mfb.u(rowModifier, (he4) drawer);
            // The measure policy takes only columnCount, so only a column slot of 32 rebuilds it.
            final boolean policyChanged = columnFlags == 32;
            Object policy = composer.O();
            if (policyChanged || policy == empty) {
                policy = new EmojiRowMeasurePolicy(columnCount);
                composer.k0(policy);
            }
            final ri6 measurePolicy = (ri6) policy;
            final int hashCode = Long.hashCode(composer.T);
            final a88 localMap = composer.l();
            final db7 materialized = lu0.C(composer, drawnModifier);
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            }
            else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, measurePolicy);
            cy8.k(xy8.C0, composer, localMap);
            final Integer keyHash = hashCode;
            cy8.k(xy8.E0, composer, keyHash);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            composer.a0(130615625);
            final Iterator entryIterator = entries.iterator();
            int index = 0;
            while (entryIterator.hasNext()) {
                final Object next = entryIterator.next();
                final int nextIndex = index + 1;
                // index is negative only after int overflow past Integer.MAX_VALUE entries; in
                // that case ft2.F0() runs and null is thrown.
                if (index < 0) {
                    ft2.F0();
                    throw null;
                }
                final EmojiEntry2 entry = (EmojiEntry2) next;
                final String description = (String) descriptions.get(index);
                // The per-entry LambdaDispatcher2 of kind 23 holds description, entry and painter.
                // It is rebuilt when any of the three reports a change, and all three checks run
                // because of the bitwise |.
                final boolean cellChanged = composer.f(description) | composer.h(entry) | composer.h(painter);
                Object cellSemantics = composer.O();
                if (cellChanged || cellSemantics == empty) {
                    cellSemantics = new LambdaDispatcher2(description, entry, painter, (byte) 23);
                    composer.k0(cellSemantics);
                }
                wu0.a(hr9.b(root, false, (he4) cellSemantics), composer, 0);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
        }
        else {
            composer.U();
        }
        final mx8 restartScope = composer.t();
        if (restartScope != null) {
            // iv keeps entries, columnCount, painter and the original changed.
            restartScope.d = new iv(entries, columnCount, painter, changed);
        }
    }

    /**
     * Builds a text field bound to query and onQueryChange through l52.i. It shows a clear icon
     * only while the query is non-empty, and its done action comes from the focus manager read
     * through gf2.i.
     */
    public static final void showEmojiSearchField(final String query, final he4 onQueryChange, final cg4 composer, final int changed) {
        composer.b0(-16620014);
        final int dirty = changed | (composer.f(query) ? 4 : 2) | (composer.h(onQueryChange) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            final b74 focusManager = (b74) composer.j(gf2.i);
            r92 trailingIcon;
            // The test is length() > 0, so a query of only spaces still shows the clear icon. A
            // null query throws NullPointerException here.
            if (query.length() > 0) {
                composer.a0(-1205134241);
                // EmojiSearchClearIcon of kind 2 wraps onQueryChange. The paired a0 keys differ
                // between branches, and each branch closes its key with p(false).
                trailingIcon = rga.e0(1696953460, new EmojiSearchClearIcon(onQueryChange, (byte) 2), composer);
                composer.p(false);
            }
            else {
                composer.a0(-1204834068);
                composer.p(false);
                trailingIcon = null;
            }
            final il5 keyboardOptions = new il5(0, 3, 119, 0);
            // The EmojiSearchDoneAction of kind 0 is rebuilt only for a different focus manager.
            // gl5 receives it as its second argument.
            final boolean focusChanged = composer.h(focusManager);
            Object onDone = composer.O();
            if (focusChanged || onDone == bc2.a) {
                onDone = new EmojiSearchDoneAction(focusManager, (byte) 0);
                composer.k0(onDone);
            }
            final he4 doneAction = (he4) onDone;
            final gl5 keyboardActions = new gl5(null, doneAction, 47);
            // dirty & 0xe and dirty & 0x70 forward the query and onQueryChange slots at the
            // positions they hold in l52.i. 0x6c00000 and the two later words are passed as they
            // are.
            l52.i(query, onQueryChange, dy8.h(ft2.D0(rga.a0(f5a.d(ab7.s, 1.0F), 16.0F, 4.0F), "emoji_search")), false, null, null,
                    cm.j, cm.k, trailingIcon, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer,
                    dirty & 0xe | 0x6c00000 | dirty & 0x70, 12779520, 8158328);
        }
        else {
            composer.U();
        }
        final mx8 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new EmojiSearchFieldRestart(query, onQueryChange, changed, (byte) 1);
        }
    }

    /**
     * Wraps an EmojiPickerBody of kind 4 in yc1.d, as showEmojiPicker does with kind 1. The grid
     * state comes from ot5.a inside this function instead of being passed in.
     */
    public static final void showEmojiSearchResults(final List entries, final EmojiGlyphPainter painter, final he4 onPick, final cg4 composer, final int changed) {
        composer.b0(1676242352);
        int dirty;
        // As for catalog in showEmojiPicker, bit 3 of changed switches the entries check from
        // composer.f to composer.h.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(entries) : composer.h(entries)) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(painter) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onPick) ? 256 : 128;
        }
        // 0x93 against 146 (2|16|128) is the all-2 test for three slots plus bit 0.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            final mt5 gridState = ot5.a(composer);
            yc1.d(f5a.c, null, rga.e0(1641435398, new EmojiPickerBody(entries, gridState, painter, onPick, (byte) 4), composer), composer, 3078, 6);
        }
        else {
            composer.U();
        }
        final mx8 restartScope = composer.t();
        if (restartScope != null) {
            // zj of kind 8 keeps entries, painter, onPick and the original changed.
            restartScope.d = new zj(entries, painter, onPick, changed, (byte) 8);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler requires no throws clause for
        // checked types and the original Throwable is thrown unchanged. The RuntimeException
        // return type is never produced.
        throw (T) thrown;
    }

    /**
     * Below 10 the value gets one decimal, otherwise none, with half-up rounding. 9.94 gives
     * "9.9", 9.99 gives "10.0" because the branch is chosen before rounding, 12.34 gives "12", and
     * negative values always take the one-decimal branch.
     */
    public static final String formatDecimal(final double n) {
        if (n < 10.0) {
            // Locale.ROOT keeps '.' as the decimal separator whatever the device locale is.
            // Arrays.copyOf only copies the one-element argument array.
            return String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(n)}, 1));
        }
        return String.format(Locale.ROOT, "%.0f", Arrays.copyOf(new Object[]{Double.valueOf(n)}, 1));
    }

    /**
     * Emits one detail row: label in a width set by labelWidth, then value up to maxLines lines.
     * The row modifier carries a p60 of kind 4 holding call_diag_detail_description formatted with
     * both strings. showChipList calls this with the same labelWidth for every row.
     */
    public static final void showCallDetail(final String label, final String value, final int maxLines, final float labelWidth, final cg4 composer, final int changed) {
        composer.b0(668096175);
        // maxLines is checked with composer.d and labelWidth with composer.c, filling slots three
        // and four.
        final int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(value) ? 32 : 16) | (composer.d(maxLines) ? 256 : 128) | (composer.c(labelWidth) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            final String description = dy8.k(app.valtalio.knit.R.string.call_diag_detail_description, new Object[]{label, value}, composer);
            final boolean descriptionChanged = composer.f(description);
            Object semantics = composer.O();
            // The p60 is rebuilt only when the formatted description string changes, whichever of
            // label or value caused it.
            if (descriptionChanged || semantics == bc2.a) {
                semantics = new p60(description, (byte) 4);
                composer.k0(semantics);
            }
            final he4 semanticsBlock = (he4) semantics;
            final ab7 root = ab7.s;
            final db7 rowModifier = hr9.a(root, semanticsBlock);
            final ua9 rowPolicy = sa9.a(dj.b, xy8.q0, composer, 0);
            final int hashCode = Long.hashCode(composer.T);
            final a88 localMap = composer.l();
            final db7 materialized = lu0.C(composer, rowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            }
            else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, rowPolicy);
            cy8.k(xy8.C0, composer, localMap);
            final Integer keyHash = hashCode;
            cy8.k(xy8.E0, composer, keyHash);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            final ki3 typography = fgb.a;
            final wza labelStyle = ((dgb) composer.j(typography)).n;
            final long labelColor = ((g52) composer.j(i52.a)).s;
            // labelWidth goes through f5a.n into the label's modifier. The label text uses
            // typography field n and colour s.
            yya.b(label, f5a.n(root, labelWidth), labelColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe, 0, 131064);
            // The value style is typography field l copied with a84.d and then copied again with
            // two 1 settings. The 2 and maxLines sit in the positions where showStatRow passes 0
            // and 1.
            yya.b(value, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 2, false, maxLines, 0,
                    wza.a(wza.a(((dgb) composer.j(typography)).l, 0L, 0L, null, null, a84.d, 0L, 0, 0, 0L, null, null, 16777183), 0L,
                    0L, null, null, null, 0L, 1, 1, 0L, null, null, 16678911), composer, dirty >> 3 & 0xe,
                    dirty << 6 & 0xe000 | 0x180, 110590);
            composer.p(true);
        }
        else {
            composer.U();
        }
        final mx8 restartScope = composer.t();
        if (restartScope != null) {
            // o21 keeps label, value, maxLines, labelWidth and the original changed.
            restartScope.d = new o21(label, value, maxLines, labelWidth, changed);
        }
    }

    /**
     * Uses formatDecimal's precision with a " kbps" suffix: 3.14159 gives "3.1 kbps", 64.0 gives
     * "64 kbps", and null gives an em dash.
     */
    public static final String formatBitrate(final Double n) {
        if (n != null) {
            return formatDecimal(n.doubleValue()).concat(" kbps");
        }
        return "\u2014";
    }

    /**
     * Lays out one showCallDetail row per PathRow, with a spacing of 6.0F through ny. The label
     * column width is computed once from the widest label, measured in pixels with typography
     * style n, so all rows share it.
     */
    public static final void showChipList(final List stats, final cg4 composer, final int changed) {
        composer.b0(1988614127);
        final int dirty = (composer.f(stats) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            final jza measurer = yx8.y(0, 1, composer);
            final wza labelStyle = ((dgb) composer.j(fgb.a)).n;
            final o03 density = (o03) composer.j(gf2.h);
            // labels is used only as a change key for the cached width, together with the style
            // and the o03 density.
            final ArrayList labels = new ArrayList<>(p42.M0(stats, 10));
            final Iterator iterator = stats.iterator();
            while (iterator.hasNext()) {
                labels.add(((PathRow) iterator.next()).label);
            }
            final boolean inputsChanged = composer.f(labels) | composer.f(labelStyle) | composer.f(density);
            Object width = composer.O();
            if (inputsChanged || width == bc2.a) {
                final Iterator statIterator = stats.iterator();
                // With an empty stats list ou5.f() runs and the method returns before any layout
                // or restart object is made.
                if (!statIterator.hasNext()) {
                    ou5.f();
                    return;
                }
                // Widest label in pixels, taken from the upper half of the packed measured size.
                int maxWidth = (int) (jza.a(measurer, ((PathRow) statIterator.next()).label, labelStyle, 0L, null, 1004).c >> 32);
                while (statIterator.hasNext()) {
                    final int labelPixels = (int) (jza.a(measurer, ((PathRow) statIterator.next()).label, labelStyle, 0L, null, 1004).c >> 32);
                    if (maxWidth < labelPixels) {
                        maxWidth = labelPixels;
                    }
                }
                // The widest pixel width goes through density.X and gets 8.0F added. vr8.j then
                // receives it together with od3 values 56.0F and 112.0F, and the resulting od3 is
                // stored.
                final float measuredWidth = density.X(maxWidth) + 8.0F;
                width = (od3) vr8.j(new od3(measuredWidth), new od3(56.0F), new od3(112.0F));
                composer.k0(width);
            }
            final float labelWidth = ((od3) width).s;
            final t52 columnPolicy = s52.a(new ny(6.0F, true, new le((byte) 4)), xy8.t0, composer, 6);
            final int hashCode = Long.hashCode(composer.T);
            final a88 localMap = composer.l();
            final db7 materialized = lu0.C(composer, ab7.s);
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            }
            else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, columnPolicy);
            cy8.k(xy8.C0, composer, localMap);
            final Integer keyHash = hashCode;
            cy8.k(xy8.E0, composer, keyHash);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            composer.a0(1152641397);
            for (final PathRow stat : (List<PathRow>) stats) {
                // Each row gets changed 0, so showCallDetail checks all four of its arguments
                // itself.
                showCallDetail(stat.label, stat.value, stat.maxLines, labelWidth, composer, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        else {
            composer.U();
        }
        final mx8 restartScope = composer.t();
        if (restartScope != null) {
            // m21 of kind 0 keeps stats and the original changed.
            restartScope.d = new m21(stats, changed, (byte) 0);
        }
    }

    /**
     * Same as formatBitrate with " ms": 0.456 gives "0.5 ms", 250.0 gives "250 ms", and null gives
     * an em dash.
     */
    public static final String formatMillis(final Double n) {
        if (n != null) {
            return formatDecimal(n.doubleValue()).concat(" ms");
        }
        return "\u2014";
    }

    /**
     * The value is printed as given, not multiplied by 100, always with one decimal and a space
     * before the sign. 12.34 gives "12.3 %" and 150.0 gives "150.0 %". Null gives an em dash.
     */
    public static final String formatPercent(final Double n) {
        if (n != null) {
            final Object[] args = new Object[1];
            final double doubleValue = n.doubleValue();
            final Locale locale = Locale.ROOT;
            args[0] = doubleValue;
            return String.format(locale, "%.1f %%", Arrays.copyOf(args, 1));
        }
        return "\u2014";
    }

    /**
     * Emits label above value through the s52.a policy with dj.d. The modifier passes through
     * hr9.b with true and an EmptySemantics. The label uses typography h and the 1 in the position
     * where showCallDetail passes maxLines. The value uses typography o in colour s.
     */
    public static final void showStatRow(final String value, final String label, final db7 modifier, final cg4 composer, final int changed) {
        composer.b0(-1448737090);
        final int dirty = changed | (composer.f(value) ? 4 : 2) | (composer.f(label) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Object semantics = composer.O();
            // There is no input check, only the sentinel, so the EmptySemantics of kind 2 is
            // created once and kept for later passes.
            if (semantics == bc2.a) {
                semantics = new EmptySemantics((byte) 2);
                composer.k0(semantics);
            }
            final db7 columnModifier = hr9.b(modifier, true, (he4) semantics);
            final t52 columnPolicy = s52.a(dj.d, xy8.t0, composer, 0);
            final int hashCode = Long.hashCode(composer.T);
            final a88 localMap = composer.l();
            final db7 materialized = lu0.C(composer, columnModifier);
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            }
            else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, columnPolicy);
            cy8.k(xy8.C0, composer, localMap);
            final Integer keyHash = hashCode;
            cy8.k(xy8.E0, composer, keyHash);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            final ki3 typography = fgb.a;
            yya.b(label, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0,
                    wza.a(((dgb) composer.j(typography)).h, 0L, 0L, null, null, null, 0L, 0, 0, 0L, null, null, 16777151), composer,
                    dirty >> 3 & 0xe, 24576, 114686);
            final wza valueStyle = ((dgb) composer.j(typography)).o;
            yya.b(value, null, ((g52) composer.j(i52.a)).s, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer,
                    dirty & 0xe, 0, 131066);
            composer.p(true);
        }
        else {
            composer.U();
        }
        final mx8 restartScope = composer.t();
        if (restartScope != null) {
            // n21 of kind 0 keeps value, label, modifier and the original changed.
            restartScope.d = new n21(value, label, modifier, changed, (byte) 0);
        }
    }

    /**
     * Emits a row with spacing 8.0F through ny. In order, it holds the icon with modifier
     * f5a.j(root, 18.0F) in palette colour a, the label in typography m, an nv8.a element with
     * hr5(1.0F, true), a wu0.a box painted through ft2.r in colour a with ga9.a, and the value in
     * typography o with colour a.
     */
    public static final void showIconLabelRow(final String label, final String value, final a05 icon, final cg4 composer, final int changed, final int defaults) {
        // getClass on null throws NullPointerException, so a null label or value fails before
        // composing.
        label.getClass();
        value.getClass();
        composer.b0(1984085085);
        final int baseDirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(value) ? 32 : 16);
        int iconFlag;
        a05 actualIcon;
        // With bit 4 of defaults set, icon is treated as omitted: its slot gets 128 without a
        // check, and the default replaces it below.
        if ((defaults & 4) == 0) {
            actualIcon = icon;
            iconFlag = composer.f(icon) ? 256 : 128;
        }
        else {
            actualIcon = icon;
            iconFlag = 128;
        }
        int dirty = baseDirty | iconFlag;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            // If bit 0 of changed is set and composer.A() is false, the passed icon is kept.
            // Otherwise an omitted icon becomes e32.z(). In both cases a defaulted slot is cleared
            // with ~0x380.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            }
            else if ((defaults & 4) != 0) {
                actualIcon = e32.z();
                dirty &= ~0x380;
            }
            composer.q();
            final eg0 verticalAlignment = xy8.r0;
            // 54 is passed as the flag word for the spacing and vertical alignment xy8.r0.
            final ua9 rowPolicy = sa9.a(new ny(8.0F, true, new le((byte) 4)), verticalAlignment, composer, 54);
            final int hashCode = Long.hashCode(composer.T);
            final a88 localMap = composer.l();
            final ab7 root = ab7.s;
            final db7 materialized = lu0.C(composer, root);
            composer.d0();
            if (composer.S) {
                composer.k(rq5.X0);
            }
            else {
                composer.n0();
            }
            cy8.k(xy8.D0, composer, rowPolicy);
            cy8.k(xy8.C0, composer, localMap);
            final Integer keyHash = hashCode;
            cy8.k(xy8.E0, composer, keyHash);
            cy8.j(composer);
            cy8.k(xy8.B0, composer, materialized);
            final db7 iconModifier = f5a.j(root, 18.0F);
            final ki3 palette = i52.a;
            // dirty >> 6 & 0xe moves icon's slot from bits 7-9 to bits 1-3, so 256 becomes 4, and
            // 0x1b0 is added for the remaining arguments.
            ww4.a(actualIcon, null, iconModifier, ((g52) composer.j(palette)).a, composer, dirty >> 6 & 0xe | 0x1b0, 0);
            final ki3 typography = fgb.a;
            yya.b(label, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((dgb) composer.j(typography)).m, composer,
                    dirty & 0xe, 0, 131070);
            nv8.a(composer, new hr5(1.0F, true));
            wu0.a(ft2.r(f5a.j(root, 8.0F), ((g52) composer.j(palette)).a, ga9.a), composer, 0);
            final wza valueStyle = ((dgb) composer.j(typography)).o;
            yya.b(value, null, ((g52) composer.j(palette)).a, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer,
                    dirty >> 3 & 0xe, 0, 131066);
            composer.p(true);
        }
        else {
            composer.U();
        }
        final mx8 restartScope = composer.t();
        if (restartScope != null) {
            // hs of kind 1 keeps actualIcon, which is e32.z() when the default applied, together
            // with the original changed and defaults.
            restartScope.d = new hs(label, value, actualIcon, changed, defaults, (byte) 1);
        }
    }
}
