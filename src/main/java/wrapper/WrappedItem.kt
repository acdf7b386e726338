package wrapper

import app.transition.Transition2
import app.transition.TransitionFactory
import com.bumptech.glide.request.target.ImageViewTarget

/** The transition that factory made from another factory's; it applies that one, and none when there is none. */
class WrappedItem(val factory: TransitionFactory, private val item: Transition2?) : Transition2 {
    override fun apply(obj: Any?, target: ImageViewTarget<*>?) = item?.apply(obj, target) ?: false
}
