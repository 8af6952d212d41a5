package unnamed;

/**
 * The members of ColorResolver that no file of this version calls: material3's shape lookup by token (a shape set's
 * corner family, with top-only or bottom-only copies), over types this build does not hold (ColorRef). A piece: not
 * compiled; a member joins ColorResolver.java when a file of this version calls it.
 */
public abstract class ColorResolver {
    public static final z0a resolve(ShapeSet shapeSet, ColorRole colorRole) {
        switch (colorRole.ordinal()) {
            case 0:
                return shapeSet.extraExtraLarge;
            case 1:
                return shapeSet.extraLarge;
            case 2:
                return shapeSet.extraLargeIncreased;
            case 3: {
                ColorFactory base = shapeSet.extraLarge;
                ColorRef ref = ColorDefaults.defaultRef;
                return ColorFactory.create(base, null, null, ref, ref, 3);
            }
            case 4:
                return shapeSet.extraSmall;
            case 5: {
                ColorFactory base = shapeSet.extraSmall;
                ColorRef ref = ColorDefaults.defaultRef;
                return ColorFactory.create(base, null, null, ref, ref, 3);
            }
            case 6:
                return ColorNone.INSTANCE;
            case 7:
                return shapeSet.large;
            case 8: {
                ColorFactory base = shapeSet.large;
                ColorRef ref = ColorDefaults.defaultRef;
                return ColorFactory.create(base, ref, null, null, ref, 6);
            }
            case 9:
                return shapeSet.largeIncreased;
            case 10: {
                ColorFactory base = shapeSet.large;
                ColorRef ref = ColorDefaults.defaultRef;
                return ColorFactory.create(base, null, ref, ref, null, 9);
            }
            case 11: {
                ColorFactory base = shapeSet.large;
                ColorRef ref = ColorDefaults.defaultRef;
                return ColorFactory.create(base, null, null, ref, ref, 3);
            }
            case 12:
                return shapeSet.medium;
            case 13:
                ChannelFactory channel = ChannelFactory.defaultChannel;
                return channel;
            case 14:
                return shapeSet.small;
            default:
                Logger3.unreachable();
                return null;
        }
    }

    public static final z0a resolveFromComposer(ColorRole colorRole, Composer composer) {
        return resolve((ShapeSet) composer.consume(codec), colorRole);
    }

    public static ColorFactory withDefault(ColorFactory base) {
        ColorRef ref = ColorDefaults.defaultRef;
        return ColorFactory.create(base, null, null, ref, ref, 3);
    }
}
