// Stand-in for the FAB-menu library's click debouncer (not served here): the listener that a click
// goes on to (a), and whether a click is waiting to go on (b).
package com.material.widget;

import android.view.View;

public class f_2 {
    public View.OnClickListener a;
    public boolean b;
}
