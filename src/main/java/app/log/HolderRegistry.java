package app.log;

import java.util.concurrent.CopyOnWriteArrayList;

import app.click.MultiHolder;

/**
 * The holders that take a value for all of them at once.
 */
public final class HolderRegistry {
    public static final CopyOnWriteArrayList<MultiHolder> holders = new CopyOnWriteArrayList<>();
}
