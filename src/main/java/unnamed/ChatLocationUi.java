/*
 * Builds the Compose UI for sharing a location in chat: a card for a location that has been
 * shared, and a panel for a location staged for sending, with its status, an optional hint, a
 * label, an icon and an action. Both composables have the same shape. They fold argument changes
 * into a dirty bit set, then branch on composer.R either to emit content or to call composer.U.
 * Finally, when composer.t returns a scope, they store a handler on it that carries the original
 * arguments and changed value. accuracyText and formatDistance turn an accuracy in metres into
 * localized text, and ShowLocationText draws the coordinate line.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import app.valtalio.knit.R;

import java.util.Date;
import java.util.Set;
import kotlinx.coroutines.Job;

public abstract class ChatLocationUi {
    /**
     * Statuses in which a coarse fix gets the precise-location hint in LocationSharingPanel.
     */
    public static final Set activeStates = ArrayUtils.setOf(new LocationStatus[]{LocationStatus.Refining, LocationStatus.Ready});

    static {
        new GeoPoint2(37.421998d, -122.084d, 12);
    }

    /**
     * Renders a shared location as a chat card. The coordinates from GeoUris and the accuracy text
     * fill the chat_location_card_desc string. That description, both strings and the three Clock
     * arguments go to a ChatMessageCard content lambda inside a CompositionLocalProvider built
     * from a ThemeColors value and LocationKeys.a.
     */
    public static final void LocationCard(GeoPoint2 geoPoint2, Clock clock, Clock clock2, Clock clock3, Density modifier, Composer composer, int changed) {
        // getClass throws NullPointerException for a null argument, so a missing argument fails
        // before any composer call.
        geoPoint2.getClass();
        clock.getClass();
        clock2.getClass();
        clock3.getClass();
        composer.b0(347591897);
        // geoPoint2 always contributes 4 or 2 to dirty. clock and clock2 are probed only when
        // their bit groups in changed are still zero. The constant 24576 is ORed in without
        // probing clock3 or the modifier.
        int dirty = (composer.f(geoPoint2) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composer.h(clock) ? 32 : 16;
        }
        int dirty2 = ((changed & 384) == 0 ? dirty | (composer.h(clock2) ? 256 : 128) : dirty) | 24576;
        Density resultModifier;
        if (composer.R(dirty2 & 1, (dirty2 & 9363) != 9362)) {
            Object[] objArr = new Object[2];
            String str = GeoUris.formatCoordinates(geoPoint2);
            objArr[0] = str;
            String accuracy = accuracyText(geoPoint2.accuracyMeters, false, composer, 48);
            objArr[1] = accuracy;
            String description = StringResources.k(R.string.chat_location_card_desc, objArr, composer);
            LocalKey localKey = LocationKeys.a;
            Alignment alignment;
            // resultModifier becomes the Alignment.s value handed to ChatMessageCard, so the
            // stored handler passes that rather than the caller's modifier.
            KeyedNode_androidKt.CompositionLocalProvider(Strings.e(((ThemeColors) composer.j(ThemeColorsKey.a)).q, localKey), FlowSharing.e0(790559129, new ChatMessageCard(alignment = Alignment.s, clock3, clock, description, clock2, str, accuracy, (byte) 2), composer), composer, 56);
            resultModifier = alignment;
        } else {
            // When composer.R returns false, no content is emitted and the caller's modifier is
            // kept for the handler.
            composer.U();
            resultModifier = modifier;
        }
        // The handler gets the original changed value, not dirty2, so a re-run recomputes the
        // change bits from scratch.
        EventRelay eventRelayCurrentRecomposeScope = composer.t();
        if (eventRelayCurrentRecomposeScope != null) {
            eventRelayCurrentRecomposeScope.handler = new ProxyInvoker(geoPoint2, clock, clock2, clock3, resultModifier, changed);
        }
    }

    /**
     * Renders the panel for a staged location. An outer column holds a box, which contains a row
     * of an icon box and a text column, plus a 48-unit clear control at the top end. Below the box
     * comes either an action row or an 8-unit spacer. The LocationStatus ordinal chooses the
     * status text, the icon and the action, so all three switches must stay aligned with the enum
     * order.
     */
    public static final void LocationSharingPanel(StagedLocation locationFix, String str, Clock clock, Clock clock2, Clock clock3, Density modifier, Composer composer, int changed) {
        locationFix.getClass();
        LocationStatus refineReason = locationFix.getStatus();
        str.getClass();
        clock.getClass();
        clock2.getClass();
        clock3.getClass();
        composer.b0(-565808970);
        int dirty = (composer.f(locationFix) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composer.f(str) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(clock) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(clock2) ? 2048 : 1024;
        }
        // Unlike LocationCard, every Clock argument and str are probed here, and 196608 is ORed in
        // without probing the modifier.
        int dirty2 = ((changed & 24576) == 0 ? dirty | (composer.h(clock3) ? 16384 : 8192) : dirty) | 196608;
        Density resultModifier;
        if (composer.R(dirty2 & 1, (dirty2 & 74899) != 74898)) {
            Context context = (Context) composer.j(ConfigurationKey.localContext);
            // The fix can be null before the first reading. In that case there is no coordinate
            // line, and accuracyText falls back to the generic card label.
            LocationFix reading = locationFix.getFix();
            String str3;
            if (reading != null) {
                str3 = GeoUris.formatCoordinates(reading.point());
            } else {
                str3 = null;
            }
            // z marks a coarse-precision fix. It selects the approximate wording in accuracyText
            // and gates the hint.
            boolean z = locationFix.getPrecision() == LocationPriority.Coarse;
            String hint;
            // The hint needs all three conditions: a coarse fix, a known accuracy and a status in
            // activeStates. For example, a coarse Ready fix with 800 m accuracy gets the hint,
            // while the same fix in the failed status does not.
            if (z && (reading != null ? reading.point().accuracyMeters : null) != null && ChatLocationUi.activeStates.contains(refineReason)) {
                hint = Strings.i(composer, 1732227905, R.string.chat_location_precise_hint, composer, false);
            } else {
                composer.a0(1732306800);
                composer.p(false);
                hint = null;
            }
            String status;
            // The status depends on the enum ordinal: 0 is finding, 1 and 2 show accuracy, 3 is
            // failed and 4 is off. Reordering LocationStatus changes this switch and the icon and
            // action switches below.
            switch (refineReason.ordinal()) {
                case 0:
                    status = Strings.i(composer, 1732445246, R.string.chat_location_finding, composer, false);
                    break;
                case 1:
                case 2:
                    composer.a0(1732911765);
                    String strAccuracyText = accuracyText(reading != null ? reading.point().accuracyMeters : null, z, composer, 0);
                    // Only the Ready status with a fix appends the fix time, formatted with the
                    // device's time format from the Context; the other accuracy status shows the
                    // accuracy text alone.
                    if (refineReason == LocationStatus.Ready && reading != null) {
                        composer.a0(1733087442);
                        status = StringResources.k(R.string.chat_location_as_of, new Object[]{strAccuracyText, DateFormat.getTimeFormat(context).format(new Date(reading.timestamp))}, composer);
                        composer.p(false);
                    } else {
                        composer.a0(1733273628);
                        composer.p(false);
                        status = strAccuracyText;
                    }
                    composer.p(false);
                    break;
                case 3:
                    status = Strings.i(composer, 1732582111, R.string.chat_location_failed, composer, false);
                    break;
                case 4:
                    status = Strings.i(composer, 1732722882, R.string.chat_location_off, composer, false);
                    break;
                default:
                    // An ordinal outside 0..4 throws the error built by Utils.buildError.
                    throw Utils.buildError(composer, 1718451542, false);
            }
            // filterNotNull drops the missing coordinates and hint, and the remaining parts are
            // joined with ", ". For example, coordinates, status and label give three parts. The
            // result fills chat_location_staged_desc.
            String strK = StringResources.k(R.string.chat_location_staged_desc, new Object[]{CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{str3, status, hint, str}), ", ", null, null, null, 62)}, composer);
            Alignment alignment = Alignment.s;
            Density sized = CryptoPrimitive.k(SizeFactory.o(alignment, Float.NaN, 300.0f), ColorNone.a(12.0f));
            long surfaceColor = MeshSupport.colorScheme(composer).p;
            Job job = ChannelFactory.p0;
            Density densityR = EffectUtils.r(sized, surfaceColor, job);
            Alignment2 alignment2 = CoroutineIntrinsics.d;
            HorizontalBias horizontalAlignment = MeshSupport.start;
            MeasurePolicy measurePolicyColumnPolicy = ColumnPolicies.a(alignment2, horizontalAlignment, composer, 0);
            // The sequence from here to the setModifier write is repeated for every nested node
            // below. Each repeat reads a fresh composer.T hash, scope and materialized modifier,
            // and reuses the same nodeFactory and the four setter keys captured in this first
            // pass.
            int hash = Long.hashCode(composer.T);
            Policy policyCurrentCompositionLocalScope = composer.l();
            Density densityC = Delay2.C(composer, densityR);
            ComposerCompanion.m.getClass();
            composer.d0();
            boolean inserting = composer.S;
            NodeFactory nodeFactory = NodeFactories.X0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            w92 setPolicy = xy8.D0;
            SlotTable.k(setPolicy, composer, measurePolicyColumnPolicy);
            w92 setLocals = xy8.C0;
            SlotTable.k(setLocals, composer, policyCurrentCompositionLocalScope);
            Integer numValueOf = hash;
            w92 measureBlocks = xy8.E0;
            SlotTable.k(measureBlocks, composer, numValueOf);
            SlotTable.j(composer);
            w92 setModifier = xy8.B0;
            SlotTable.k(setModifier, composer, densityC);
            BoxPolicy boxPolicy = BoxMeasure.c(MeshSupport.topStart, false);
            int hash2 = Long.hashCode(composer.T);
            Policy policyCurrentCompositionLocalScope2 = composer.l();
            Density densityC2 = Delay2.C(composer, alignment);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            SlotTable.k(setPolicy, composer, boxPolicy);
            SlotTable.k(setLocals, composer, policyCurrentCompositionLocalScope2);
            Utils.z(hash2, composer, measureBlocks, composer);
            SlotTable.k(setModifier, composer, densityC2);
            Density densityC0 = FlowSharing.c0(SizeFactory.g(alignment, 72.0f, Float.NaN), 12.0f, 12.0f, 48.0f, 4.0f);
            // The TagFunction is rebuilt only when strK changed or nothing is stored yet (the
            // ComposerEmpty.a sentinel), so an unchanged description reuses the stored instance on
            // the content row.
            boolean changedDescription = composer.f(strK);
            Object objRememberedValue = composer.O();
            if (changedDescription || objRememberedValue == ComposerEmpty.a) {
                objRememberedValue = new TagFunction(strK, (byte) 27);
                composer.k0(objRememberedValue);
            }
            Density densityA = ModifierExtensions.a(densityC0, (Logger2) objRememberedValue);
            VerticalAlignment verticalAlignment = ComposeUiSetters.CENTER_VERTICALLY;
            HorizontalArrangement horizontalArrangement = CoroutineIntrinsics.b;
            RowMeasurePolicy rowMeasurePolicyA = RowAlignments.a(horizontalArrangement, verticalAlignment, composer, 48);
            int hash3 = Long.hashCode(composer.T);
            Policy policyCurrentCompositionLocalScope3 = composer.l();
            Density densityC3 = Delay2.C(composer, densityA);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            SlotTable.k(setPolicy, composer, rowMeasurePolicyA);
            SlotTable.k(setLocals, composer, policyCurrentCompositionLocalScope3);
            Utils.z(hash3, composer, measureBlocks, composer);
            SlotTable.k(setModifier, composer, densityC3);
            Density iconModifier = EffectUtils.r(CryptoPrimitive.k(SizeFactory.j(alignment, 40.0f), ColorNone.a(8.0f)), MeshSupport.colorScheme(composer).r, job);
            BoxPolicy boxPolicy2 = BoxMeasure.c(MeshSupport.center, false);
            int hash4 = Long.hashCode(composer.T);
            Policy policyCurrentCompositionLocalScope4 = composer.l();
            Density densityC4 = Delay2.C(composer, iconModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            SlotTable.k(setPolicy, composer, boxPolicy2);
            SlotTable.k(setLocals, composer, policyCurrentCompositionLocalScope4);
            Utils.z(hash4, composer, measureBlocks, composer);
            SlotTable.k(setModifier, composer, densityC4);
            // The icon depends on the ordinal. 0 draws a 20-unit DividerDefaults element, 4 draws
            // the location-off icon in the scheme's s color, and every other status draws the
            // CryptoPrimitive.y icon in the scheme's a color.
            int iconOrdinal = refineReason.ordinal();
            if (iconOrdinal != 0) {
                if (iconOrdinal != 4) {
                    composer.a0(-1604902600);
                    BoxKt.a(CryptoPrimitive.y(), null, null, MeshSupport.colorScheme(composer).a, composer, 48, 4);
                    composer.p(false);
                } else {
                    composer.a0(-1605098706);
                    BoxKt.a(MeshMessageUtils.getLocationOffIcon(), null, null, MeshSupport.colorScheme(composer).s, composer, 48, 4);
                    composer.p(false);
                }
            } else {
                composer.a0(-1605308948);
                DividerDefaults.a(SizeFactory.j(alignment, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                composer.p(false);
            }
            Strings.u(composer, true, alignment, 12.0f, composer);
            MeasurePolicy measurePolicyColumnPolicy2 = ColumnPolicies.a(alignment2, horizontalAlignment, composer, 0);
            int hash5 = Long.hashCode(composer.T);
            Policy policyCurrentCompositionLocalScope5 = composer.l();
            Density densityC5 = Delay2.C(composer, alignment);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            SlotTable.k(setPolicy, composer, measurePolicyColumnPolicy2);
            SlotTable.k(setLocals, composer, policyCurrentCompositionLocalScope5);
            Utils.z(hash5, composer, measureBlocks, composer);
            SlotTable.k(setModifier, composer, densityC5);
            // With no fix the coordinate line is skipped, and the status becomes the first text in
            // the column.
            if (str3 != null) {
                composer.a0(-975208164);
                ShowLocationText(str3, composer, 0);
            } else {
                composer.a0(-166655102);
            }
            composer.p(false);
            TextStyleSpec statusStyle = MeshSupport.typography(composer).labelSmall;
            PanelBuilder.b(status, null, MeshSupport.colorScheme(composer).s, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
            if (hint != null) {
                composer.a0(-166346342);
                TextStyleSpec hintStyle = MeshSupport.typography(composer).labelSmall;
                PanelBuilder.b(hint, null, MeshSupport.colorScheme(composer).s, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                composer.p(false);
            } else {
                composer.a0(-166101566);
                composer.p(false);
            }
            TextStyleSpec labelStyle = MeshSupport.typography(composer).labelSmall;
            // Shifting dirty2 right by 3 and masking with 14 moves str's change bits from their
            // parameter slot down to the first argument slot of the text call; for example, bit 32
            // becomes 4.
            PanelBuilder.b(str, null, MeshSupport.colorScheme(composer).s, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, (dirty2 >> 3) & 14, 0, 131066);
            composer.p(true);
            composer.p(true);
            Bias2d boxAlignment = MeshSupport.topEnd;
            Density densityK = SizeFactory.j(BoxAlignments.a.align(alignment, boxAlignment), 48.0f);
            ColorFactory colorFactory = ColorNone.a;
            // The top-end clear control is 48 units, carries the string chat_location_clear, and
            // gets clock as its interaction handler.
            Density densityR2 = EffectUtils.D0(ChannelFactory.C(CryptoPrimitive.k(densityK, colorFactory), false, null, new SemanticRole(0), clock, 11), "chat_location_clear");
            BoxPolicy boxPolicy3 = BoxMeasure.c(boxAlignment, false);
            int hash6 = Long.hashCode(composer.T);
            Policy policyCurrentCompositionLocalScope6 = composer.l();
            Density densityC6 = Delay2.C(composer, densityR2);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            SlotTable.k(setPolicy, composer, boxPolicy3);
            SlotTable.k(setLocals, composer, policyCurrentCompositionLocalScope6);
            Utils.z(hash6, composer, measureBlocks, composer);
            SlotTable.k(setModifier, composer, densityC6);
            long j = MeshSupport.colorScheme(composer).p;
            ProgressIndicators.a(FlowSharing.Z(alignment, 2.0f), colorFactory, j, 0L, 0.0f, 0.0f, null, ButtonDefaults.q, composer, 12582918, 120);
            composer.p(true);
            composer.p(true);
            Pair2 pair2;
            // Action by ordinal: 0 and 1 get no button; 2 gets refresh and 3 gets retry, both
            // wired to clock2; 4 gets turn-on, wired to clock3.
            switch (refineReason.ordinal()) {
                case 0:
                case 1:
                    pair2 = null;
                    break;
                case 2:
                    Integer label2 = R.string.chat_location_refresh;
                    pair2 = new Pair2(label2, clock2);
                    break;
                case 3:
                    Integer label3 = R.string.chat_location_retry;
                    pair2 = new Pair2(label3, clock2);
                    break;
                case 4:
                    Integer label4 = R.string.chat_location_turn_on;
                    pair2 = new Pair2(label4, clock3);
                    break;
                default:
                    // For an unexpected ordinal this calls Logger3.p and returns at once, before
                    // the remaining content and the handler registration at the end.
                    Logger3.p();
                    return;
            }
            if (pair2 != null) {
                composer.a0(-2081575394);
                Density densityD0 = FlowSharing.d0(alignment, 4.0f, 0.0f, 0.0f, 2.0f, 6);
                RowMeasurePolicy rowMeasurePolicyA2 = RowAlignments.a(horizontalArrangement, ComposeUiSetters.TOP, composer, 6);
                int hash7 = Long.hashCode(composer.T);
                Policy policyCurrentCompositionLocalScope7 = composer.l();
                Density densityC7 = Delay2.C(composer, densityD0);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                SlotTable.k(setPolicy, composer, rowMeasurePolicyA2);
                SlotTable.k(setLocals, composer, policyCurrentCompositionLocalScope7);
                Utils.z(hash7, composer, measureBlocks, composer);
                SlotTable.k(setModifier, composer, densityC7);
                // The button's handler and label come from pair2: the handler from its second
                // element, and the string resource, through ComposeLambda3, from the first.
                ButtonDefaults.h((Clock) pair2.second, EffectUtils.D0(alignment, "chat_location_action"), false, null, null, null, FlowSharing.e0(-1252116092, new ComposeLambda3(pair2, (byte) 7), composer), composer, 805306416, 508);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-2081256435);
                // Without an action, an 8-unit spacer is emitted in place of the button row.
                SpacerDefaults.a(composer, SizeFactory.f(alignment, 8.0f));
                composer.p(false);
            }
            composer.p(true);
            resultModifier = alignment;
        } else {
            composer.U();
            resultModifier = modifier;
        }
        EventRelay eventRelayCurrentRecomposeScope = composer.t();
        if (eventRelayCurrentRecomposeScope != null) {
            // The stored LocationSharingPanelUpdate repeats the call with the original arguments
            // and changed value, and with resultModifier in place of the modifier.
            eventRelayCurrentRecomposeScope.handler = new LocationSharingPanelUpdate(locationFix, str, clock, clock2, clock3, resultModifier, changed);
        }
    }

    /**
     * Produces the accuracy label. A null accuracy returns the generic chat_location_card_label at
     * once. Otherwise the approximate string (coarse, z true) or the accuracy string is filled
     * with formatDistance of the value, so 40 metres becomes the metres text placed inside either
     * wording.
     */
    public static final String accuracyText(Integer num, boolean z, Composer composer, int i) {
        String strK;
        if (num == null) {
            return Strings.i(composer, -1158044668, R.string.chat_location_card_label, composer, false);
        }
        if (z) {
            composer.a0(-1158042465);
            int id = R.string.chat_location_approximate;
            Object[] objArr = {formatDistance(num, composer)};
            strK = StringResources.k(id, objArr, composer);
            composer.p(false);
        } else {
            composer.a0(-1158039492);
            int id2 = R.string.chat_location_accuracy;
            Object[] objArr2 = {formatDistance(num, composer)};
            strK = StringResources.k(id2, objArr2, composer);
            composer.p(false);
        }
        return strK;
    }

    /**
     * Below 1000 the metres string gets the integer unchanged. From 1000 up the kilometres string
     * gets the value divided by 1000 as a double, so 999 stays 999 metres and 1500 becomes 1.5
     * kilometres.
     */
    public static final String formatDistance(int i, Composer composer) {
        String strK;
        if (i < 1000) {
            composer.a0(-1943977239);
            strK = StringResources.k(R.string.distance_metres, new Object[]{Integer.valueOf(i)}, composer);
            composer.p(false);
        } else {
            composer.a0(-1943906838);
            strK = StringResources.k(R.string.distance_kilometres, new Object[]{Double.valueOf(i / 1000.0d)}, composer);
            composer.p(false);
        }
        return strK;
    }

    /**
     * Draws one coordinate string in the ThemeColors text color, using the style produced by
     * MediaUiUtils.withDefaultTextStyle from the LocalResources holder.
     */
    public static final void ShowLocationText(String str, Composer composer, int i) {
        composer.b0(721851212);
        // Only str is probed. dirty & 14 passes its change bits on to the text call.
        int dirty = i | (composer.f(str) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            Object fontWeight2_withDefaultTextStyle = MediaUiUtils.withDefaultTextStyle(((ResourcesHolder) composer.j(LocalResources.a)).k);
            PanelBuilder.b(str, null, ((ThemeColors) composer.j(ThemeColorsKey.a)).q, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, fontWeight2_withDefaultTextStyle, composer, dirty & 14, 0, 131066);
        } else {
            composer.U();
        }
        EventRelay eventRelayCurrentRecomposeScope = composer.t();
        if (eventRelayCurrentRecomposeScope != null) {
            // The stored StringContentLambda2 repeats the call with the same str and original i.
            eventRelayCurrentRecomposeScope.handler = new StringContentLambda2(str, i, (byte) 14);
        }
    }
}
