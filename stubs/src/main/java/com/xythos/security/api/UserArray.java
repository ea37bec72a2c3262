/*
 * Stand-in for the Xythos storage server's API (served by no registry): the users a search
 * found, and whether it stopped at its maximum.
 */
package com.xythos.security.api;

public class UserArray {

    private final UserBase[] users;
    private final boolean stopped;

    public UserArray(UserBase[] users, boolean stopped) {
        this.users = users;
        this.stopped = stopped;
    }

    public UserBase[] getUsers() {
        return users;
    }

    public boolean wasQueryStopped() {
        return stopped;
    }
}
