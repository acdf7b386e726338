package com.model.creative.launcher;

/** Robolectric's application in every test (it takes Test + the manifest's application by name): each test is a new process. */
public class TestLauncherApplication extends LauncherApplication {
    @Override
    public void onCreate() {
        try {
            Desk.stateAnew();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
