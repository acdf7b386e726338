package app.dragdrop;

import com.model.creative.switchwidget.util.DraggableGridView;

/** Starts the wiggle of gridView's items. */
public class AnimationTask {
    public final DraggableGridView gridView;

    public AnimationTask(DraggableGridView gridView) {
        this.gridView = gridView;
    }
}
