package com.ralnoro.olapadmin.utilities;

import com.ralnoro.workspace.WsAppServer;

/**
 * The application server that the OLAP tools submit their SAS code to: the Workspace's default
 * application server, made (and the user asked for it if none is set) on the first call and kept
 * for the later ones.
 */
public class WsRunCode
{
    private static WsAppServer s_server;

    private WsRunCode()
    {
    }

    /** The server, or null if no default application server is set. */
    public static synchronized WsAppServer getServer()
    {
        if (s_server == null)
            s_server = WsAppServer.createDefaultAppServer();
        return s_server;
    }
}
