package com.model.creative.launcher;

/**
 * Kind 1: ten seconds after a purchase started; when Play's screen never came, the purchase ends
 * unpaid.
 */
final class Cling$1 implements Runnable {
    final Object target;
    final int kind;

    Cling$1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        Object activity = ((Launcher16) target).getDialog();
        if (activity instanceof PrimeSubsectionActivity && PrimeSubsectionActivity.shouldShowTimeoutTip((PrimeSubsectionActivity) activity)) {
            new LauncherRunnable(activity, 21).run();
            ((PrimeSubsectionActivity) activity).onPurchaseEnd(false);
        }
    }
}
