/*
 * Draws Compose content for several screens, chosen by caseIndex, and each case reads its two
 * objects and its flag from the fields. Case 0 lays out the storage-unavailable screen: a
 * full-size box around a scrolling column with an icon, a title, a body and two buttons, retry and
 * start over. Case 2 draws the add-relay confirm button. Every other index shows a list only while
 * the flag is set. Each case runs its body only when the composer's check on the changed bits
 * passes, otherwise it skips the group, and it always returns Unit.
 */
package unnamed;

import android.content.Context;

import app.valtalio.knit.R;

import java.util.List;
import kotlin.Unit;

public final class ContentRenderer implements ve4 {
    /**
     * Picks the branch in m. Only 0 and 2 have their own cases; every other value falls to the
     * list case.
     */
    public final byte caseIndex;
    public final Object primary;
    public final Object secondary;
    /**
     * Its meaning depends on the case. In case 0 it disables both buttons and is passed to the
     * retry label. In case 2 it enables the button. In the default case it decides whether the
     * list is drawn at all.
     */
    public final boolean showRetry;

    public ContentRenderer(Object primary, Object secondary, boolean showRetry, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.showRetry = showRetry;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The add-relay dialog's confirm button (RelayUtils.addRelayDialog, index 2): primary holds the trimmed address,
     * secondary the submit callback, and showRetry whether the address can be submitted.
     */
    public ContentRenderer(String text, boolean canSubmit, ClickAction onSubmit) {
        this(text, onSubmit, canSubmit, (byte) 2);
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        byte caseIndex = this.caseIndex;
        // This is the value composer.O() returns for a slot that holds nothing yet. Each cached
        // object below is built and stored with k0 only when O() returns this value, so later
        // compositions reuse the stored one.
        bz0 empty = bc2.a;
        Unit unit = zhb.a;
        Object secondary = this.secondary;
        Object primary = this.primary;
        boolean showRetry = this.showRetry;
        switch (caseIndex) {
            // Cases 1, 3 and 4 and their constructors wait in ContentRenderer.2.java (their screens are not in the
            // build), with another version's case 2 (a relay commons join button).
            case 0:
                {
                    // Storage-unavailable screen with retry and start-over actions
                    fe4 onRetry = (fe4) primary;
                    StorageRecovery recovery = (StorageRecovery) secondary;
                    cg4 composer = (cg4) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs only if the composer's R check on bit 0 of changed and on
                    // whether the low two bits equal 2 passes; otherwise U() skips the whole
                    // group.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        Object screenModifier = SizeModifiers.FILL_MAX_SIZE;
                        ri6 boxPolicy = wu0.c(xy8.l0, false);
                        // The composite key hash is read before d0() starts the node, so it can be
                        // stored on that node.
                        int boxKeyHash = Long.hashCode(composer.T);
                        a88 boxLocals = composer.l();
                        db7 boxModifier = lu0.C(composer, screenModifier);
                        composer.d0();
                        boolean inserting = composer.S;
                        xa5 nodeFactory = rq5.X0;
                        // While the composer is inserting, a new layout node is made from the
                        // factory; otherwise the existing node is reused. In both cases the
                        // setters that follow write the measure policy, locals, key hash and
                        // modifier onto the node, in that order.
                        if (inserting) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        w92 setMeasurePolicy = xy8.D0;
                        cy8.k(setMeasurePolicy, composer, boxPolicy);
                        w92 setLocals = xy8.C0;
                        cy8.k(setLocals, composer, boxLocals);
                        Integer boxKey = boxKeyHash;
                        w92 setKeyHash = xy8.E0;
                        cy8.k(setKeyHash, composer, boxKey);
                        cy8.j(composer);
                        w92 setModifier = xy8.B0;
                        cy8.k(setModifier, composer, boxModifier);
                        ll9 scrollState = slb.H(composer);
                        ab7 base = ab7.s;
                        // The column modifier adds scrolling with the remembered scroll state,
                        // then rga.a0 with 24 and 16, then the storage_unavailable tag.
                        db7 columnTagged = ft2.D0(rga.a0(slb.K(base, scrollState, true), 24.0F, 16.0F), "storage_unavailable");
                        dg0 horizontalAlignment = xy8.u0;
                        t52 columnPolicy = s52.a(dj.d, horizontalAlignment, composer, 48);
                        int columnKeyHash = Long.hashCode(composer.T);
                        a88 columnLocals = composer.l();
                        db7 columnModifier = lu0.C(composer, columnTagged);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        cy8.k(setMeasurePolicy, composer, columnPolicy);
                        cy8.k(setLocals, composer, columnLocals);
                        m62.z(columnKeyHash, composer, setKeyHash, composer);
                        cy8.k(setModifier, composer, columnModifier);
                        Object icon = Resources2.painterResource(R.drawable.ic_launcher_monochrome, composer);
                        ki3 localColors = i52.a;
                        long iconTint = ((g52) composer.j(localColors)).a;
                        Icons2.painterIcon(icon, null, f5a.j(base, 96.0F), iconTint, composer, 440);
                        String title = dy8.j(R.string.storage_unavailable_title, composer);
                        ki3 localTypography = fgb.a;
                        wza titleStyle = ((dgb) composer.j(localTypography)).f;
                        // The title's semantics lambda is created once and remembered, so
                        // recompositions pass the same instance to hr9.b.
                        Object titleSemantics = composer.O();
                        if (titleSemantics == empty) {
                            titleSemantics = new SemanticsLambda((byte) 12);
                            composer.k0(titleSemantics);
                        }
                        yya.b(title, hr9.b(base, false, (he4) titleSemantics), 0L, null, 0L, null, null, null, 0L, new eta(3), 0L, 0,
                                false, 0, 0, titleStyle, composer, 0, 0, 130044);
                        String body = dy8.j(R.string.storage_unavailable_body, composer);
                        wza bodyStyle = ((dgb) composer.j(localTypography)).j;
                        long bodyColor = ((g52) composer.j(localColors)).s;
                        yya.b(body, rga.d0(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), bodyColor, null, 0L, null, null, null, 0L,
                                new eta(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040);
                        nv8.a(composer, f5a.f(base, 24.0F));
                        db7 retryModifier = ft2.D0(base, "storage_retry");
                        // The retry label is built with the raw showRetry flag, while both buttons
                        // below receive its negation.
                        r92 retryLabel = rga.e0(-2146052315, new StatusButtonContent((byte) 2, showRetry), composer);
                        // With showRetry true, the retry and start-over buttons are both disabled;
                        // with false, both are enabled.
                        boolean enabled = !showRetry;
                        hh7.b(onRetry, retryModifier, enabled, null, null, null, null, null, retryLabel, composer, 805306416, 504);
                        db7 startOverModifier = ft2.D0(rga.d0(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), "storage_start_over");
                        // The start-over callback is rebuilt only when recovery changes, so a
                        // click always acts on the current recovery. It signs out as settings does: the app's data,
                        // the database and its key with it, is cleared and the next start is a fresh install.
                        boolean recoveryChanged = composer.f(recovery);
                        Object onStartOver = composer.O();
                        if (recoveryChanged || onStartOver == empty) {
                            // The Context is read from the composition local only when the lambda
                            // is rebuilt, and the lambda captures it.
                            Context context = (Context) composer.j(ej.b);
                            onStartOver = new fe4() {
                                @Override
                                public Object invoke() {
                                    AppHelpers2.signOut(context);
                                    return unit;
                                }
                            };
                            composer.k0(onStartOver);
                        }
                        hh7.h((fe4) onStartOver, startOverModifier, enabled, null, null, null,
                                new ComposableLambda2(-1617493043, new ActionLabelContent((byte) 21), false), composer, 805306416, 504);
                        // These two closes match the column and then the box, the reverse of the
                        // order in which they were opened.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2: {
                String text = (String) primary;
                ClickAction onSubmit = (ClickAction) secondary;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Add is enabled only while the address can be submitted (non-blank and not added yet).
                    kotlin.jvm.functions.Function0 onClick = () -> {
                        onSubmit.invoke(text);
                        return UnitMarker.INSTANCE;
                    };
                    // showRetry is passed as the button's enabled flag, and the label is the
                    // relays_add string.
                    Buttons.textButton(onClick, Adapter.testTag(ModifierCompanion.INSTANCE, "relay_add_confirm"), showRetry, null, null,
                            null, TranslationBannerLambda.label(R.string.relays_add), composer, 805306416, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                {
                    // This case covers every index other than 0 and 2: primary is the item list
                    // and secondary the per-item handler.
                    List items = (List) primary;
                    Logger2 onItem = (Logger2) secondary;
                    cg4 composer = (cg4) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // Each branch opens a group with its own key and closes it with p(false),
                        // so the composer treats the two states as different groups when the flag
                        // flips. The false branch emits nothing.
                        if (showRetry) {
                            composer.a0(82767414);
                            z22.a(null, dj.c, null, null, 0, 0, rga.e0(664965978, new ListItemsLambda(items, onItem, (byte) 3), composer), composer,
                                    1572912, 61);
                            composer.p(false);
                        } else {
                            composer.a0(83092232);
                            composer.p(false);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
