package com.ralnoro.solutions.rcp.commons.core.logon.wip;

import com.ralnoro.solutions.rcp.commons.core.SolutionsCommonsCore;
import com.ralnoro.svcs.authentication.client.SecurityContext;

/**
 * The client's logon to the web infrastructure platform.
 */
public class WIPUtilities {

    /**
     * @return the platform, or null when the client has not logged on to it
     */
    public static WIPAuthenticationServer getConnectedWIPServer() {
        WIPAuthenticationServer server = (WIPAuthenticationServer) SolutionsCommonsCore.getDefault()
                .getLogonRegistry().getServerType(WIPAuthenticationServer.ID());
        return server.getLogonProfile() != null ? server : null;
    }

    /**
     * @return the security context of the logon to the platform, or null before it
     */
    public static SecurityContext getSecurityContext() {
        WIPAuthenticationServer server = getConnectedWIPServer();
        return server != null ? server.getSecurityContext() : null;
    }
}
