package com.model.creative.launcher;

/**
 * Kind 12 shows the desktop hint unless it was dismissed before (target a Launcher11 run for its
 * launcher); kind 14 starts the ads once the terms are accepted (target a Launcher16).
 */
public final class Cling1 implements Runnable {
    public final Object target;
    public final int kind;

    public Cling1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                ((Launcher11) target).getLauncher().showWorkspaceCling();
                return;
            default:
                LauncherLoadingTermsView termsView = (LauncherLoadingTermsView) ((Launcher16) target).getDialog();
                new LauncherBackgroundTask((Launcher) LauncherLoadingTermsView.getActivity(termsView), 0).run();
        }
    }
}
