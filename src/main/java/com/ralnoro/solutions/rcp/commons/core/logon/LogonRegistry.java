/*
 * Keeps the server types and their logon handlers in two maps under the same key, the type's
 * getID. Logging on happens only when the type reports no connected profile.
 */
package com.ralnoro.solutions.rcp.commons.core.logon;

import java.util.HashMap;
import java.util.Map;

public class LogonRegistry implements ILogonRegistry {

    private final Map<String, IServerType> _serverTypes = new HashMap<String, IServerType>();
    private final Map<String, ILogonHandler> _handlers = new HashMap<String, ILogonHandler>();

    public void register(IServerType serverType, ILogonHandler handler) {
        // Registering an ID again replaces both the type and the handler.
        _serverTypes.put(serverType.getID(), serverType);
        _handlers.put(serverType.getID(), handler);
    }

    public ILogonHandler getLogonHandler(String serverID) {
        return _handlers.get(serverID);
    }

    public IServerType getServerType(String serverID) {
        return _serverTypes.get(serverID);
    }

    public ILogonProfile ensureConnected(String serverID) {
        // The ID must be registered, since getServerType returns null for an unknown one and the
        // call on it then throws.
        ILogonProfile profile = getServerType(serverID).getLogonProfile();
        return profile != null ? profile : getLogonHandler(serverID).logon();
    }
}
