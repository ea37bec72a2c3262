/*
 * Stand-in for the Xythos storage server's API (served by no registry): the principals a search
 * found, and whether it stopped at its maximum.
 */
package com.xythos.security.api;

public class PrincipalArray {

    private final Principal[] principals;
    private final boolean stopped;

    public PrincipalArray(Principal[] principals, boolean stopped) {
        this.principals = principals;
        this.stopped = stopped;
    }

    public Principal[] getPrincipals() {
        return principals;
    }

    public boolean wasQueryStopped() {
        return stopped;
    }
}
