package app.theme.preview;

import java.util.ArrayList;

import app.click.IconBackCallback;

import com.model.creative.slidingmenu.lib.SidebarLayoutCustom;
import com.welrovan.toolboxlib.views.ToolboxWeatherView;

import kotlin.jvm.internal.Ref;

import weather.WeatherData;
import weather.WeatherLocation;

/**
 * Hands a result to the screen that waits for it, on its thread; kind picks the screen. 4: the
 * icon backs read (first is the callback, second the list); 17: the toolbox's weather and 19: the
 * sidebar's (first is the weather, second the place, or a reference to it).
 */
public final class ThemeApplyRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object first;
    public final Object second;

    public ThemeApplyRunnable(Object target, int kind, Object first, Object second) {
        this.target = target;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The form a theme section posts once a theme was applied: first holds its enabled setting. */
    public ThemeApplyRunnable(Object target, boolean enabled, int kind) {
        this(target, kind, enabled, null);
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((IconBackCallback) first).onIconBacksLoaded((ArrayList) second);
                return;
            case 17:
                ((ToolboxWeatherView) target).showWeather((WeatherData) first, location());
                return;
            case 19: {
                ToolboxWeatherView view = ((SidebarLayoutCustom) target).weatherView;
                if (view != null) {
                    view.showWeather((WeatherData) first, location());
                }
                return;
            }
            default:
        }
    }

    private WeatherLocation location() {
        return (WeatherLocation) (second instanceof Ref.ObjectRef ? ((Ref.ObjectRef) second).element : second);
    }
}
