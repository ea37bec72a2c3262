/*
 * Stand-in for the Xythos storage server's API (served by no registry): walks an entry and the entries below it (depth 0: the entry alone, 1: and its children, more: all below) and runs the actions on each; an action's failure is collected, and the walk goes on, into one RecursiveException at the end. Directories come before what they hold.
 */
package com.xythos.util.api;

import com.xythos.common.api.XythosException;
import com.xythos.storageServer.api.FileSystemDirectory;
import com.xythos.storageServer.api.FileSystemEntry;
import com.xythos.storageServer.api.RecursiveException;

import java.util.ArrayList;
import java.util.List;

public class RecursiveDirectoryTraversal {

    /** What to do with each entry. */
    public abstract static class EntryAction {
        public abstract void performAction(FileSystemEntry entry) throws XythosException;
    }

    private final FileSystemEntry start;
    private final int depth;
    private final List<EntryAction> actions = new ArrayList<>();

    public RecursiveDirectoryTraversal(FileSystemEntry start, boolean lock, int depth, int direction) {
        this.start = start;
        this.depth = depth;
    }

    public void addEntryAction(EntryAction action, int order) {
        actions.add(action);
    }

    public void traverse() throws XythosException {
        RecursiveException failures = new RecursiveException("Failures below " + start.getName());
        boolean failed = visit(start, 0, failures);
        if (failed)
            throw failures;
    }

    private boolean visit(FileSystemEntry entry, int level, RecursiveException failures) throws XythosException {
        boolean failed = false;
        for (EntryAction action : actions) {
            try {
                action.performAction(entry);
            } catch (XythosException e) {
                failures.addException(e);
                failed = true;
            }
        }
        if (entry instanceof FileSystemDirectory && (level < depth || depth > 1))
            for (FileSystemEntry child : ((FileSystemDirectory) entry).getDirectoryContents(false))
                failed |= visit(child, level + 1, failures);
        return failed;
    }
}
