/*
 * Packs several small callbacks into one Function2 class. kind selects the branch at invoke time,
 * and first and second hold the two captured values, which each branch casts to its own types.
 * Kinds 0-3, 5 and the default treat input as the Composer and re-run a composable with the
 * captured values. Kind 4 draws an indicator, using extra as change flags. Kind 6 takes an OS
 * state and a Context, and opens a menu built from a cache session's text and selection.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComposableDispatch implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object input, Object extra) {
        // Which casts succeed depends on kind. Building an instance with values of other types
        // throws ClassCastException only when invoke runs.
        switch(kind) {
            case 0:
                Clock2 clockHandler = (Clock2)first;
                ProfileState profileState = (ProfileState)second;
                Composer composer = (Composer)input;
                IconCache.render(clockHandler, profileState, composer, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 1:
                LoraState loraState = (LoraState)second;
                Clock2 clockHandler1 = (Clock2)first;
                Composer composer1 = (Composer)input;
                SettingsSections.loraSection(loraState, clockHandler1, composer1, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 2:
                RelaySummary relaySummary = (RelaySummary)second;
                Clock2 clockHandler2 = (Clock2)first;
                Composer composer2 = (Composer)input;
                SettingsSections.relaySection(relaySummary, clockHandler2, composer2, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 3:
                ProfileSettings profileSettings = (ProfileSettings)second;
                Clock2 clockHandler3 = (Clock2)first;
                Composer composer3 = (Composer)input;
                SettingsSections.profileSection(profileSettings, clockHandler3, composer3, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            case 4:
                LocaleTag localeTag = (LocaleTag)first;
                LocaleTag localeTag1 = (LocaleTag)second;
                Composer composer4 = (Composer)input;
                // Here extra carries the caller's changed flags. Bit 0, and whether the low two
                // bits equal 2, decide between drawing the indicator and skipping the group.
                int i = (Integer)extra;
                if (composer4.shouldExecute(i & 1, (i & 3) != 2)) {
                    // The indicator is on only when both captured tags are the same instance,
                    // because == compares references, not equality.
                    DimensValues.instance.indicator(localeTag == localeTag1, null, ActionHandler.style, composer4, 3456, 2);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                DrawableImage image = (DrawableImage)first;
                Drawable drawable = (Drawable)second;
                Composer composer5 = (Composer)input;
                image.show(drawable, composer5, BitUtils.changedFlags(49));
                return Unit.INSTANCE;
            case 6:
                CacheSession cacheSession = (CacheSession)first;
                CoroutineScope coroutineScope = (CoroutineScope)second;
                OsState osState = (OsState)input;
                Context context = (Context)extra;
                boolean bl = cacheSession.isEnabled();
                TextSnapshot snapshot = cacheSession.currentText();
                String osVersion;
                if (snapshot != null) {
                    osVersion = snapshot.text;
                } else {
                    osVersion = null;
                }
                // selection packs its start in the high 32 bits and its end in the low 32. Each
                // half is mapped through offsetMapper and repacked, so packed (3L << 32) | 7 maps
                // offsets 3 and 7. With no selection, entryTtl stays null.
                EntryTtl v = cacheSession.selection;
                EntryTtl entryTtl = null;
                if (v != null) {
                    long slotId = v.packed;
                    OffsetMapper b = cacheSession.offsetMapper;
                    entryTtl = new EntryTtl(TosCanaryDialog.packRange(b.mapOffset((int) (slotId >> 32)), b.mapOffset((int) (slotId & 0xFFFFFFFFL))));
                }
                ClassificationUtils.showMenu(osState, context, bl, osVersion, entryTtl, cacheSession.options, new MenuActionHandler(cacheSession, coroutineScope, context, (byte) 6));
                return Unit.INSTANCE;

            // Every kind other than 0 through 6 lands here.
            default:
                Clock2 clockHandler4 = (Clock2)first;
                Modifier3 modifier3 = (Modifier3)second;
                Composer composer6 = (Composer)input;
                ComposableEntries.content(clockHandler4, modifier3, composer6, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * This stores object in second and clockHandler in first, the reverse of the argument order.
     */
    public ComposableDispatch(Object object, Clock2 clockHandler, int i, byte kind) {
        super();
        this.kind = kind;
        second = object;
        first = clockHandler;
    }

    public ComposableDispatch(Object object, Object object1, byte kind) {
        super();
        this.kind = kind;
        first = object;
        second = object1;
    }

    /**
     * kind comes first in this constructor; first and second follow the argument order.
     */
    public ComposableDispatch(byte kind, int i, Object object, Object object1) {
        super();
        this.kind = kind;
        first = object;
        second = object1;
    }
}
