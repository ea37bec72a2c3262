package com.ralnoro.solutions.rcp.commons.core;

import com.ralnoro.solutions.rcp.commons.core.logon.ILogonRegistry;
import com.ralnoro.solutions.rcp.commons.core.logon.LogonHandler;
import com.ralnoro.solutions.rcp.commons.core.logon.LogonRegistry;
import com.ralnoro.solutions.rcp.commons.core.logon.wip.WIPAuthenticationServer;

/**
 * The core of the solutions' client commons: it holds the logon registry, where the servers that
 * a client logs on to are registered with the handler that logs on to them.
 */
public class SolutionsCommonsCore {

    private static SolutionsCommonsCore _default;

    private final LogonRegistry _logonRegistry = new LogonRegistry();

    private SolutionsCommonsCore() {
        _logonRegistry.register(new WIPAuthenticationServer(), new LogonHandler());
    }

    public static synchronized SolutionsCommonsCore getDefault() {
        if (_default == null) {
            _default = new SolutionsCommonsCore();
        }
        return _default;
    }

    public ILogonRegistry getLogonRegistry() {
        return _logonRegistry;
    }
}
