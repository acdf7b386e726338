package app.clock.widget;

/** A clock widget on the home screen (widgetId) and the name of the clock style it shows. */
public class ClockWidgetItem {
    public int widgetId;
    public String widgetName;
}
