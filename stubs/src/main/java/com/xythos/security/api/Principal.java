/*
 * Stand-in for the Xythos storage server's API (served by no registry): a user or group, known
 * by its principal ID ("uid@server:number" for a user).
 */
package com.xythos.security.api;

public abstract class Principal {

    public abstract String getPrincipalID();

    /** The principal's own name: the user ID of a user. */
    public abstract String getID();

    public abstract String getDisplayName();

    public String toString() {
        return getPrincipalID();
    }
}
