package manager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import request.Request;

/** The image requests of one screen; while paused, requests to restart wait in pending. */
public class RequestTracker {
    public final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap<>());
    public final ArrayList<Request> pending = new ArrayList<>();
    public boolean paused;
}
