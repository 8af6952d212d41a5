package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's avatar of a person (its body stands nowhere in this version; written from its callers): the chat's author
 * row, the mention popup and the chat list's rows (UiSupport.personAvatar), the profile header (ComposeEffects
 * .profileAvatar), the call alert's row (UiHelpers.avatar), and the empty seat of a row with no one behind it
 * (Placeholders.placeholderAvatar). A circle of the given size: the picture where there is one (a blob's hash, as the
 * blob store keeps avatars, or an address) with its description, else the first letter of the name (of the key where
 * there is no name), whose description is then the circle's (the own profile's "Change photo"); a tap runs onClick
 * where one is given. Guess: the key's colour, the shape, the click label and the
 * trailing flag are not drawn (nothing is drawn here); the placeholder is the circle alone.
 */
public final class PersonAvatar {
    private PersonAvatar() {
    }

    public static void avatar(Object picture, Object name, Object key, float size, Object modifier, Object description,
            Object onClick, Object clickLabel, Object composer) {
        Object circle = ClipModifiers.clip(SizeModifiers.size(modifier != null ? modifier : ab7.s, size), RoundShapes.CIRCLE);
        String p = picture == null ? "" : picture.toString().trim();
        if (p.isEmpty() && description != null) {
            // the letter stands for the picture: the description is the circle's
            circle = SemanticsModifiers.semantics(circle, false, (kotlin.jvm.functions.Function1<Object, Object>) r -> {
                NodeOps.setTag(r, description.toString());
                return Unit.INSTANCE;
            });
        }
        Object shown = onClick == null ? circle : ClickModifiers.clickable(circle, true, clickLabel, null, onClick, 8);
        Function2<Object, Object, Object> content = (c, changed) -> {
            if (!p.isEmpty()) {
                // a 64-digit hex name is a blob's SHA-256, which the image loader reads from the blob store
                Object model = p.matches("[0-9a-fA-F]{64}") ? new BlobImage(p, null, null) : p;
                NodeUpdater.asyncImage(model, description, null, ContentScales.CROP, c, 0);
            } else {
                TextComposables.Text(initial(name, key), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0,
                        null, c, 0, 0, 131066);
            }
            return Unit.INSTANCE;
        };
        l52.c(shown, content, composer, 0, 0);
    }

    /** The empty seat: a circle of the given size with nothing in it. */
    public static void placeholder(float size, Object modifier, Object composer) {
        AlignmentFactory.box(ClipModifiers.clip(SizeModifiers.size(modifier != null ? modifier : ab7.s, size), RoundShapes.CIRCLE),
                composer, 0);
    }

    /** The first letter of the name, upper-cased, else of the key; "?" where both are blank. */
    static String initial(Object name, Object key) {
        for (Object o : new Object[] {name, key}) {
            String s = o == null ? "" : o.toString().trim();
            if (!s.isEmpty()) return new String(Character.toChars(Character.toUpperCase(s.codePointAt(0))));
        }
        return "?";
    }
}
