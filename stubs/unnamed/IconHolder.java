package unnamed;

// Compose stand-in: material-icons' cache of the Filled.VolunteerActivism vector (R8 moved the icon's backing
// field here); the donate screen builds the icon once and keeps it in this field.
public class IconHolder {
    public static ImageVector volunteerIcon;
}
