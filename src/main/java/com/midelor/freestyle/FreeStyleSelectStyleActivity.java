package com.midelor.freestyle;

import android.app.Activity;

/** Where the user picks a free style; the choice goes back to the caller as this screen's result. */
public class FreeStyleSelectStyleActivity extends Activity {
}
