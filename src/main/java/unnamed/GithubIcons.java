package unnamed;

import java.util.ArrayList;

/**
 * The donate screen's GitHub Sponsors icon. The first commit lacks its artwork: a plain placeholder, one solid
 * square in the icon's 24 by 24 viewport, built once and cached like the other icons.
 */
public final class GithubIcons {
    private static ImageVector githubIcon;

    public static ImageVector githubIcon() {
        ImageVector icon = githubIcon;
        if (icon == null) {
            ImageVectorBuilder2 builder = new ImageVectorBuilder2("Filled.GitHub", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            ArrayList square = new ArrayList<>(5);
            square.add(new MoveTo(4.0f, 4.0f));
            square.add(new RelativeHorizontalTo(16.0f));
            square.add(new RelativeVerticalTo(16.0f));
            square.add(new RelativeHorizontalTo(-16.0f));
            square.add(CloseSegment.INSTANCE);
            ImageVectorBuilder2.addPath(builder, square, new SolidBrush(PaintDefaults.defaultFill));
            icon = builder.build();
            githubIcon = icon;
        }
        return icon;
    }
}
