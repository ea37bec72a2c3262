/*
 * Stand-in for the Xythos storage server (served by no registry): the event of a new user, which a context hands to the server's listeners when it commits.
 */
package com.xythos.fileSystem.events;

import com.xythos.security.api.UserBase;

public class UserCreatedEventImpl {

    private final UserBase user;
    private final String createdBy;

    public UserCreatedEventImpl(UserBase user, String createdBy) {
        this.user = user;
        this.createdBy = createdBy;
    }

    public UserBase getUser() {
        return user;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String toString() {
        return "User " + user.getPrincipalID() + " created by " + createdBy;
    }
}
