/*
 * Stand-in for the Xythos storage server's API (served by no registry): the administrator's
 * context, which holds every right.
 */
package com.xythos.storageServer.admin.api;

import com.xythos.security.ContextImpl;
import com.xythos.security.api.Context;
import com.xythos.security.api.UserBase;

public class AdminUtil {

    /** A context of the administrator, acting under the name given. */
    public static Context getContextForAdmin(String adminName) {
        return new ContextImpl(new UserBase(adminName), true);
    }
}
