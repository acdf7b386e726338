package com.lib.request.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The pool that saves downloads and unpacks previews off the callers' threads.
 */
public class ThreadPoolUtils {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
}
