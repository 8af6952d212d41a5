package unnamed;

/**
 * MainActivity's companion, as the composables that read MainActivity.Companion name it.
 */
public class MainActivityCompanion {
}
