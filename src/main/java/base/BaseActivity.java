package base;

import android.app.Activity;

/**
 * The app's base screen; every activity extends it.
 */
public class BaseActivity extends Activity {
}
