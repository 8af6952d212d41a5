package unnamed;

// Compose stand-in: material-icons' caches of the Filled.VolunteerActivism and Filled.Coffee vectors (R8 moved the
// icons' backing fields here and into MiscUtils); the donate screen builds each icon once and keeps it in its field.
public class IconHolder {
    public static ImageVector volunteerIcon;
    public static ImageVector coffeeIcon;
}
