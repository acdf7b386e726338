package clocks;

import android.view.View;

/** The three hands of an analog clock face. */
public class AnalogClockHands {
    public View hourHand;
    public View minuteHand;
    public View secondHand;
}
