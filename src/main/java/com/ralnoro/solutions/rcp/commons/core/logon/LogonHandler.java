package com.ralnoro.solutions.rcp.commons.core.logon;

import java.util.prefs.Preferences;

import org.eclipse.swt.widgets.Display;

/**
 * Logs on through the logon dialog, which keeps asking until the server is connected or the user
 * cancels. The address and user of the last logon are offered again, from the user's
 * preferences.
 */
public class LogonHandler implements ILogonHandler {

    private static final String ADDRESS = "address";
    private static final String USER = "user";

    private IServerType _serverType;

    public void init(ILogonRegistry registry, IServerType serverType) {
        _serverType = serverType;
    }

    public ILogonProfile logon() {
        final Preferences preferences = Preferences.userNodeForPackage(LogonHandler.class).node(_serverType.getID());
        final ILogonProfile[] connected = new ILogonProfile[1];
        Display.getDefault().syncExec(new Runnable() {
            public void run() {
                LogonDialog dialog = new LogonDialog(Display.getDefault().getActiveShell(), _serverType,
                        new LogonProfile(preferences.get(ADDRESS, ""), preferences.get(USER, "")));
                if (dialog.open() == LogonDialog.OK) {
                    connected[0] = _serverType.getLogonProfile();
                }
            }
        });
        if (connected[0] != null) {
            preferences.put(ADDRESS, connected[0].getAddress());
            preferences.put(USER, connected[0].getUserID());
        }
        return connected[0];
    }
}
