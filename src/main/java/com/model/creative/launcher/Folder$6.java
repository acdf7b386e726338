package com.model.creative.launcher;

/** Runs once a folder has closed: its overlay goes too. */
final class Folder$6 {
    final Folder this$0;

    Folder$6(Folder folder) {
        this$0 = folder;
    }
}
