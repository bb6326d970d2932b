package core;

import android.app.Activity;

/** Base class of the app's screens. */
public class ActivityBase extends Activity {
}
