/*
 * Stand-in for the Xythos storage server (served by no registry): a context keeps the undo of
 * every change made in it since its last commit, and runs them backwards on a rollback. The
 * administrator's context holds every right.
 */
package com.xythos.security;

import com.xythos.security.api.Context;
import com.xythos.security.api.UserBase;
import com.xythos.storageServer.api.FileSystemEntry;

import com.xythos.common.dbConnect.JDBCConnection;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ContextImpl implements Context {

    private static final Log log = LogFactory.getLog(ContextImpl.class);

    private final UserBase user;
    private final boolean admin;
    private final List<Runnable> undo = new ArrayList<>();
    private final List<Object> events = new ArrayList<>();

    public ContextImpl(UserBase user, boolean admin) {
        this.user = user;
        this.admin = admin;
    }

    public boolean isAdmin() {
        return admin;
    }

    /** Records how to undo a change made in this context. */
    public void addUndo(Runnable action) {
        synchronized (undo) {
            undo.add(action);
        }
    }

    /** The connection to the server's database, in this context. */
    public JDBCConnection getBaseDBConnection() {
        return new JDBCConnection(this);
    }

    /** An event to hand to the server's listeners (its log) when the context commits. */
    public void addEvent(Object event, boolean afterCommit) {
        synchronized (undo) {
            events.add(event);
        }
    }

    public void commitContext() {
        synchronized (undo) {
            undo.clear();
            for (Object event : events)
                log.info(event);
            events.clear();
        }
    }

    public void rollbackContext() {
        synchronized (com.xythos.storageServer.api.RepositoryNode.LOCK) {
            synchronized (undo) {
                for (int i = undo.size() - 1; i >= 0; i--)
                    undo.get(i).run();
                undo.clear();
                events.clear();
            }
        }
    }

    public UserBase getContextUser() {
        return user;
    }

    public boolean isEntryReadable(FileSystemEntry entry) {
        return entry.permits(this, com.xythos.storageServer.api.RepositoryNode.READ);
    }

    public boolean isEntryWriteable(FileSystemEntry entry) {
        return entry.permits(this, com.xythos.storageServer.api.RepositoryNode.WRITE);
    }

    public boolean isEntryDeleteable(FileSystemEntry entry) {
        return entry.permits(this, com.xythos.storageServer.api.RepositoryNode.DELETE);
    }

    public boolean isEntryPermissionable(FileSystemEntry entry) {
        return entry.permits(this, com.xythos.storageServer.api.RepositoryNode.PERMISSION);
    }

    public String toString() {
        return "Context(" + (user == null ? "admin" : user.getPrincipalID()) + ")";
    }
}
