/*
 * Stand-in for the Xythos storage server's API (served by no registry): a lock on an entry, of
 * the principal that took it, until its timeout (in seconds; 0 or less: no end).
 */
package com.xythos.storageServer.api;

import java.util.UUID;

public class LockEntry {

    private final String lockID = "opaquelocktoken:" + UUID.randomUUID();
    private final String ownerPrincipalID;
    private final String owner;
    private final int type;
    private final int depth;
    private final long expires;

    LockEntry(String ownerPrincipalID, String owner, int type, int depth, int timeout) {
        this.ownerPrincipalID = ownerPrincipalID;
        this.owner = owner;
        this.type = type;
        this.depth = depth;
        this.expires = timeout <= 0 ? Long.MAX_VALUE : System.currentTimeMillis() + timeout * 1000L;
    }

    public String getLockID() {
        return lockID;
    }

    public String getID() {
        return lockID;
    }

    public int getType() {
        return type;
    }

    public int getDepth() {
        return depth;
    }

    /** When the lock ends; a lock without end ends at the greatest date. */
    public java.util.Date getExpirationDate() {
        return new java.util.Date(expires);
    }

    public String getLockOwnerPrincipalID() {
        return ownerPrincipalID;
    }

    /** The owner the lock was taken for, as the client named it. */
    public String getLockOwner() {
        return owner;
    }

    public int getLockType() {
        return type;
    }

    public int getLockDepth() {
        return depth;
    }

    /** Seconds left, or -1 for a lock without end. */
    public long getSecondsRemaining() {
        return expires == Long.MAX_VALUE ? -1 : Math.max(0, (expires - System.currentTimeMillis()) / 1000);
    }

    boolean isExpired() {
        return System.currentTimeMillis() > expires;
    }
}
