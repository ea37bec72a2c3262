package com.ralnoro.ibiomatics.p21.server.webdav.xythos;

import com.xythos.common.api.XythosException;
import com.xythos.storageServer.api.FileSystemDirectory;
import com.xythos.storageServer.api.FileSystemEntry;
import com.xythos.util.api.RecursiveDirectoryTraversal;

/**
 * The action of a traversal that sets the trashcan of each directory it meets to the path given,
 * and counts the directories it changed.
 */
public class ChangeTrashcansEntryAction extends RecursiveDirectoryTraversal.EntryAction {

    private final String trashcanPath;
    private int updated = 0;

    public ChangeTrashcansEntryAction(String trashcanPath) {
        this.trashcanPath = trashcanPath;
    }

    public void performAction(FileSystemEntry entry) throws XythosException {
        if (!(entry instanceof FileSystemDirectory))
            return;
        FileSystemDirectory dir = (FileSystemDirectory) entry;
        String current = dir.getTrashcanPath();
        if (trashcanPath == null ? current == null : trashcanPath.equals(current))
            return;
        dir.changeTrashcanPath(trashcanPath);
        updated++;
    }

    public int getUpdated() {
        return updated;
    }
}
