/*
 * Stand-in for the Xythos storage server's API (served by no registry): makes the context a
 * user works in.
 */
package com.xythos.security.api;

import com.xythos.common.api.XythosException;
import com.xythos.security.ContextImpl;

import java.util.Properties;

public class ContextFactory {

    public static Context create(UserBase user, Properties props) throws XythosException {
        if (user == null)
            throw new WFSSecurityException("No user for the context");
        return new ContextImpl(user, false);
    }
}
