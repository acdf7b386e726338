package settings;

import androidx.appcompat.app.AppCompatActivity;

import services.ControlCenterService;

/** The settings of the control centre's floating button: its length and height on the screen. */
public abstract class ControlCenterButtonSetting extends AppCompatActivity {
    public ControlCenterService controlCenterService;
}
