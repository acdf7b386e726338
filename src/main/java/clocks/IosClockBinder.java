package clocks;

import com.model.creative.launcher.databinding.ClockWidgetIosBinding;

/** Binds the world clock widget, whose four faces have hour, minute and second hands. */
public class IosClockBinder {
    public ClockWidgetIosBinding binding;
}
