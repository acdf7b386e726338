package presenter;

import content.ContentItem;

/** Shows a configuration screen's content as it arrives and reacts to its events. */
public interface ConfigPresenter {
    void onItemReady(ContentItem item);

    void handle(ConfigEvent event);
}
