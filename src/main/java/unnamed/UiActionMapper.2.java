package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of UiActionMapper that no file of this version creates (0-6, 8-11, 14-17, 19-28). Created are 7
 * (ErrorMessageContent), 12 and 13 (ProfileDetailsScreens) and 18 (TypedTaskRunner kind 6). A piece: not compiled;
 * its cases join UiActionMapper.java when a file of this version creates them.
 */
public final class UiActionMapper implements Callback3 {
    // The cases below, moved unchanged from the kind switches of the class, in their order.
            case 0: {
                ((Listener3) p1).getClass();
                return UnitValue.INSTANCE;
            }

            case 1: {
                Listener3 action = (Listener3) p1;
                action.getClass();
                ChatAnalytics.track(action);
                return UnitValue.INSTANCE;
            }

            case 2: {
                Listener3 action = (Listener3) p1;
                action.getClass();
                ChatAnalytics.track(action);
                return UnitValue.INSTANCE;
            }

            case 3: {
                ((Listener3) p1).getClass();
                return UnitValue.INSTANCE;
            }

            case 4: {
                Listener3 action = (Listener3) p1;
                action.getClass();
                ChatAnalytics.track(action);
                return UnitValue.INSTANCE;
            }

            case 5: {
                Listener3 action = (Listener3) p1;
                action.getClass();
                ChatAnalytics.track(action);
                return UnitValue.INSTANCE;
            }

            case 6: {
                // Resolves an HTML entity match to its text; unknown entities keep the matched text.
                RegexMatch match = (RegexMatch) p1;
                byte[] entityData = HtmlEntities.data;
                match.getClass();
                String param = (String) ((RegexGroups) match.groups()).get(1);
                CharSequence sequence;
                // Hex references are matched case-insensitively, so both "#x" and "#X" select base
                // 16.
                if (BytesKt.startsWith(param, "#x", true)) {
                    sequence = HtmlEntities.decode(16, param.substring(2));
                } else if (BytesKt.startsWith(param, "#", false)) {
                    sequence = HtmlEntities.decode(10, param.substring(1));
                } else {
                    sequence = (CharSequence) HtmlEntities.named.get(param);
                }

                if (sequence == null) {
                    // Falls back to the whole match so unknown or undecodable entities pass
                    // through unchanged.
                    sequence = match.matcher.group();
                    sequence.getClass();
                }

                return sequence;
            }

            case 8: {
                BooleanPair pair = (BooleanPair) p1;
                pair.getClass();
                pair.selected = true;
                return UnitValue.INSTANCE;
            }

            case 9: {
                AttachedView view = (AttachedView) p1;
                if (view.isAttachedToWindow()) {
                    view.requestUpdate();
                }
                return UnitValue.INSTANCE;
            }

            case 10: {
                Void unused = (Void) p1;
                return Empty.result;
            }

            case 11: {
                // Lists text-processing activities that this app may launch.
                Context context = (Context) p1;
                List<ResolveInfo> list = context.getPackageManager()
                        .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0);
                int size = list.size();
                ArrayList ref = new ArrayList<>(size);
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    ResolveInfo info = list.get(i);
                    // The app's own activities are always kept; others must be exported and, if
                    // protected, have their permission granted, where zero means granted.
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    ref.add(info);
                }
                return ref;
            }

            case 14: {
                ((Boolean) p1).getClass();
                return UnitValue.INSTANCE;
            }

            case 15: {
                ((List)p1).getClass();
                return UnitValue.INSTANCE;
            }

            case 16: {
                Listener3 action = (Listener3) p1;
                action.getClass();
                ChatAnalytics.trackEvent(action, "chatlist_radio_banner");
                return UnitValue.INSTANCE;
            }

            case 17: {
                Listener3 action = (Listener3) p1;
                action.getClass();
                ChatAnalytics.trackEvent(action, "chatlist_radio_banner_dismiss");
                return UnitValue.INSTANCE;
            }

            case 19: {
                // Expects a two-element list of a boolean flag and a saved id; either missing
                // element throws.
                p1.getClass();
                List list = (List) p1;
                Object first = list.get(0);
                Boolean bool;
                if (first != null) {
                    bool = (Boolean) first;
                } else {
                    bool = null;
                }
                bool.getClass();
                boolean booleanValue = bool;
                Object second = list.get(1);
                Key2 key = ClassKeyedAttribute.intIdKey;
                IntIdHolder holder = null;
                // A false or null second element means nothing was saved, which ends in a null
                // check failure below.
                if (!Objects2.equal(second, Boolean.FALSE) && second != null) {
                    holder = (IntIdHolder) ((Callback3) key.restorer).invoke(second);
                }
                holder.getClass();
                int id = holder.id;
                return new PlatformParagraphStyle(id, booleanValue);
            }

            case 20: {
                p1.getClass();
                int intValue = (Integer) p1;
                return new IntIdHolder(intValue);
            }

            case 21: {
                p1.getClass();
                int intValue = (Integer) p1;
                return new IntValue(intValue);
            }
            // Mirror of the restore above with the order swapped: saved label first, boolean
            // second.

            case 22: {
                p1.getClass();
                List list = (List) p1;
                Object first = list.get(0);
                Key2 key = ClassKeyedAttribute.intLabelKey;
                IntLabel intLabel;
                if (Objects2.equal(first, Boolean.FALSE) || first == null) {
                    intLabel = null;
                } else {
                    intLabel = (IntLabel) ((Callback3) key.restorer).invoke(first);
                }
                intLabel.getClass();
                int value = intLabel.value;
                Object second = list.get(1);
                Boolean bool = null;
                if (second != null) {
                    bool = (Boolean) second;
                }
                bool.getClass();
                boolean booleanValue = bool;
                return new Label(value, booleanValue);
            }

            case 23: {
                p1.getClass();
                int intValue = (Integer) p1;
                return new IntLabel(intValue);
            }

            case 24: {
                return ((ViewState2) p1).text;
            }

            case 25: {
                return ((ViewState2) p1).detail.text();
            }

            case 26: {
                String text = (String) p1;
                text.getClass();
                // Appends an asterisk, for example "notes" becomes "notes*".
                return text.concat("*");
            }

            case 27: {
                ChatId chatId = (ChatId) p1;
                chatId.getClass();
                // The prefixes keep chat, person and message keys from colliding when ids match.
                return StringFormat.concat("chat:", chatId.id);
            }

            case 28: {
                PersonHit personHit = (PersonHit) p1;
                personHit.getClass();
                return StringFormat.concat("person:", personHit.id);
            }

            case 18: {
                FileNameHolder holder = (FileNameHolder) p1;
                holder.getClass();
                FilePath separator = ClassLoaderFileSystem.SEPARATOR;
                // Keeps entries whose name does not end in ".class", ignoring case.
                return !BytesKt.endsWith(holder.path.name(), ".class", true);
            }
}
