package widgets;

/** A switch widget on the home screen, updated when its id is broadcast. */
public abstract class WidgetEntry {
    public int widgetId;

    public abstract void update();
}
