package com.ralnoro.solutions.rcp.commons.core.logon.wip;

import com.ralnoro.solutions.rcp.commons.core.logon.ILogonProfile;
import com.ralnoro.solutions.rcp.commons.core.logon.IServerType;
import com.ralnoro.svcs.authentication.client.SecurityContext;
import com.ralnoro.svcs.security.authentication.client.AuthenticationClient;

import java.net.URL;
import java.util.ArrayList;

/**
 * The web infrastructure platform, logged on to through its central authentication service, which
 * it serves at /cas of the profile's address. The profile's address is the URL of the platform's
 * service registry. The security context of a logon is keyed by its ticket granting ticket.
 */
public class WIPAuthenticationServer implements IServerType {

    private ILogonProfile _logonProfile;
    private SecurityContext _securityContext;

    public static String ID() {
        return "com.ralnoro.solutions.rcp.commons.core.logon.wip";
    }

    public String getID() {
        return ID();
    }

    public String getName() {
        return "Web Infrastructure Platform";
    }

    public synchronized void connect(ILogonProfile profile, String password) throws Exception {
        AuthenticationClient client = new AuthenticationClient(new URL(new URL(profile.getAddress()), "/cas").toString());
        client.logon(profile.getUserID(), password, false);
        _securityContext = new SecurityContext(client.getTicketGrantingTicket(), profile.getUserID(),
                profile.getUserID(), new ArrayList(), new ArrayList());
        _logonProfile = profile;
    }

    public synchronized ILogonProfile getLogonProfile() {
        return _logonProfile;
    }

    public synchronized SecurityContext getSecurityContext() {
        return _securityContext;
    }
}
