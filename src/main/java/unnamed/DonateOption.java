package unnamed;

/**
 * One entry of the donate screen (DonateOptions.donateOptions): its title string, its icon and the page
 * that a tap opens.
 */
public final class DonateOption {
    public final int labelRes;
    public final ImageVector icon;
    public final String url;

    public DonateOption(int labelRes, ImageVector icon, String url) {
        this.labelRes = labelRes;
        this.icon = icon;
        this.url = url;
    }
}
