package colorslot

import android.widget.ImageView
import com.liveeffectlib.rgbLight.RGBLightSettingActivity

/** A colour slot of the RGB light's settings: the screen, the slot's index in its colours and the view showing it. */
class ColorSlotListener(val activity: RGBLightSettingActivity, val position: Int, val imageView: ImageView)
