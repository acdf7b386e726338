/*
 * Fills the sidebar layout with a month grid and an events list, then appends the recent apps and
 * news cards. The days list holds one blank for each weekday before the 1st, then every day
 * number. selectDay shows a placeholder row, queries that day's calendar instances on a new
 * thread, and posts the result back. loadingBegin lets only the latest query replace links.
 */
package app.sidebar;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.provider.CalendarContract;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;
import com.model.creative.slidingmenu.custom.SidebarTaboolaNews;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The sidebar's calendar page: this month's days in a grid, today circled, and below it the
 * events of the selected day from the calendar provider; a tap on an event opens it in the
 * calendar app. Below them stand the recent apps card and the news card.
 */
public class SidebarPanel extends LinearLayout implements View.OnClickListener {
    public final ArrayList<LinkItem> links = new ArrayList<>();
    public final ArrayList<String> days = new ArrayList<>();
    public final int rowHeight;
    public final Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    public final View contentView;
    public final RecyclerView.Adapter<?> adapter;
    public final CalendarAdapter calendarAdapter;
    public final RecyclerView linksView;
    public int cellWidth;
    public int cellHeight;
    public int today;
    public int selectedDay;
    private final Calendar month = Calendar.getInstance();
    private long loadingBegin;

    public SidebarPanel(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are given in dp and converted to pixels: at density 2.0, rows are 112 px and cells
        // 80 px tall.
        rowHeight = (int) (56 * density);
        cellHeight = (int) (40 * density);
        LayoutInflater.from(context).inflate(R.layout.sidebar_panel, this, true);
        contentView = findViewById(R.id.sidebar_content);
        ((TextView) findViewById(R.id.sidebar_month)).setText(DateFormat.format("MMMM yyyy", month));

        today = month.get(Calendar.DAY_OF_MONTH);
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Leading blanks put day 1 under its weekday. For example, if the 1st is a Wednesday
        // (DAY_OF_WEEK 4), i runs from SUNDAY (1) to 3 and adds three blanks.
        for (int i = Calendar.SUNDAY; i < first.get(Calendar.DAY_OF_WEEK); i++) {
            days.add("");
        }
        for (int day = 1; day <= month.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            days.add(String.valueOf(day));
        }

        RecyclerView calendarView = findViewById(R.id.sidebar_calendar);
        calendarView.setLayoutManager(new NonScrollingGridLayoutManager(context, 7));
        calendarAdapter = new CalendarAdapter(this);
        calendarView.setAdapter(calendarAdapter);
        linksView = findViewById(R.id.sidebar_links);
        linksView.setLayoutManager(new ConditionalLinearLayoutManager(this, context));
        adapter = new ResultAdapter(this);
        linksView.setAdapter(adapter);
        selectDay(String.valueOf(today));
        ((ViewGroup) contentView).addView(new RecentAppsWidget(context));
        ((ViewGroup) contentView).addView(new SidebarTaboolaNews(context));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Outside the status bar the space kept for it goes.
        WindowInsets insets = getRootWindowInsets();
        // Runs when there are no insets yet or the top inset is zero; deferred task kind 0 is
        // posted so that it runs after this attach pass.
        if (insets == null || insets.getSystemWindowInsetTop() == 0) {
            post(new DeferredTask(this, 0));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The cells are sized before the grid measures them.
        int width = (MeasureSpec.getSize(widthMeasureSpec) - contentView.getPaddingLeft() - contentView.getPaddingRight()) / 7;
        // Each cell gets a seventh of the width inside contentView's padding: a width of 1080 px
        // with 24 px padding on each side gives (1080-48)/7 = 147. The grid is rebound only when
        // this value changes.
        if (width != cellWidth) {
            cellWidth = width;
            calendarAdapter.notifyDataSetChanged();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Selects a day of the grid and lists its events; a blank cell selects nothing. */
    public void selectDay(String day) {
        // Blank cells carry an empty string, and returning here keeps parseInt from throwing on
        // them.
        if (day.isEmpty()) {
            return;
        }
        selectedDay = Integer.parseInt(day);
        calendarAdapter.notifyDataSetChanged();
        // Every change to links happens under its own lock, both here and in the posted result of
        // loadEvents.
        synchronized (links) {
            links.clear();
            links.add(new LinkItem(getResources().getString(R.string.computing), null, "0", 0));
        }
        adapter.notifyDataSetChanged();
        Calendar start = (Calendar) month.clone();
        // The query window runs from midnight of the selected day in this month for 86,400,000 ms.
        // For example, selecting 15 starts at 00:00:00.000 on the 15th.
        start.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), selectedDay, 0, 0, 0);
        start.set(Calendar.MILLISECOND, 0);
        long begin = start.getTimeInMillis();
        // Records the newest query, so a slower result for a day chosen earlier cannot overwrite
        // it.
        loadingBegin = begin;
        new Thread(() -> loadEvents(begin, begin + 24 * 60 * 60 * 1000L)).start();
    }

    private void loadEvents(long begin, long end) {
        ArrayList<LinkItem> events = new ArrayList<>();
        String[] projection = {CalendarContract.Instances.TITLE, CalendarContract.Instances.EVENT_LOCATION,
                CalendarContract.Instances.DISPLAY_COLOR, CalendarContract.Instances.BEGIN};
        try (Cursor cursor = CalendarContract.Instances.query(getContext().getContentResolver(), projection, begin, end)) {
            while (cursor != null && cursor.moveToNext()) {
                events.add(new LinkItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3)));
            }
        } catch (RuntimeException e) {
            // Without the calendar permission or provider the day shows no events.
            e.printStackTrace();
        }
        // Back on the view's thread, a result whose begin no longer matches loadingBegin is
        // dropped. If day 3 and then day 4 are tapped quickly, day 3's events are discarded even
        // if they arrive last.
        post(() -> {
            if (begin != loadingBegin) {
                return;
            }
            synchronized (links) {
                links.clear();
                links.addAll(events);
            }
            new DeferredTask(this, 1).run();
        });
    }

    /** Opens the calendar app at the tapped event's time. */
    @Override
    public void onClick(View view) {
        int position = linksView.getChildAdapterPosition(view);
        // A negative position means the view is no longer bound. A timestamp of 0 or less marks a
        // row with no time, and tapping it opens nothing.
        if (position < 0 || links.get(position).timestamp <= 0) {
            return;
        }
        // Builds the calendar content URI plus time/<millis>, which opens the calendar app at that
        // instant. If no app can handle it, the error is only logged.
        Intent intent = new Intent(Intent.ACTION_VIEW, CalendarContract.CONTENT_URI.buildUpon().appendPath("time")
                .appendPath(String.valueOf(links.get(position).timestamp)).build()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}
