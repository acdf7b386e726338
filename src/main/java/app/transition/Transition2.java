/*
 * Contract for placing a loaded resource on an ImageViewTarget; it returns whether it did so.
 */
package app.transition;

import com.bumptech.glide.request.target.ImageViewTarget;

public interface Transition2 {
    boolean apply(Object obj, ImageViewTarget<?> gVar);
}
