package unnamed;

import androidx.activity.ComponentActivity;

/**
 * androidx.activity.ComponentActivity under the name the activities extend.
 */
public class BaseActivity extends ComponentActivity {
}
