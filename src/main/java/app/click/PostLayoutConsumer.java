package app.click;

import android.view.View;
import android.view.ViewGroup;

import java.util.function.Consumer;

import sections.SectionProvider;

/**
 * For each SectionProvider, posts a DeferredTask to the host's scroll view, so the work runs later
 * on that view's thread and not inside the forEach.
 */
public final class PostLayoutConsumer implements Consumer {
    public final ThemePickerFragment host;
    public final View first;
    public final View second;
    public final ViewGroup container;

    public PostLayoutConsumer(ThemePickerFragment host, View first, View second, ViewGroup container) {
        this.host = host;
        this.first = first;
        this.second = second;
        this.container = container;
    }

    @Override
    public final void accept(Object obj) {
        SectionProvider provider = (SectionProvider) obj;
        ThemePickerFragment frag = this.host;
        frag.scrollView.post(new DeferredTask(frag, first, provider, second, container));
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
