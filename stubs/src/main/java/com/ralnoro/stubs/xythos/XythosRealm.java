/*
 * Part of the stand-in for the Xythos storage server (the server cannot be had): lets the
 * servlet container authenticate the users of the server's default virtual server, with the
 * passwords the server keeps; each has the role "user".
 */
package com.ralnoro.stubs.xythos;

import com.xythos.common.api.VirtualServer;
import com.xythos.common.api.XythosException;
import com.xythos.security.api.PrincipalManager;
import com.xythos.security.api.UserBase;

import java.nio.charset.StandardCharsets;
import java.security.Principal;
import java.util.Collections;

import org.apache.catalina.realm.GenericPrincipal;
import org.apache.catalina.realm.RealmBase;

public class XythosRealm extends RealmBase {

    public Principal authenticate(String username, String credentials) {
        try {
            UserBase user = PrincipalManager.findUser(username, VirtualServer.getDefaultVirtualServer().getName());
            if (user == null || credentials == null || !user.isAuthenticator(credentials.getBytes(StandardCharsets.UTF_8)))
                return null;
            return getPrincipal(username);
        } catch (XythosException e) {
            return null;
        }
    }

    protected String getPassword(String username) {
        return null;
    }

    protected Principal getPrincipal(String username) {
        return new GenericPrincipal(username, null, Collections.singletonList("user"));
    }
}
