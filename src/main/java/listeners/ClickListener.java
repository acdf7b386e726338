package listeners;

import android.view.View;

import app.sidebar.CalendarAdapter;

/** Kind 5: a tap on a day of the sidebar's calendar selects that day. */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final String value;

    public ClickListener(int kind, Object target, String value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        ((CalendarAdapter) target).owner.selectDay(value);
    }
}
