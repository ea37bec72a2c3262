package com.ralnoro.metadata.logical.server;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;

/**
 * Answers, for an import, whether a directory exists on the machine of an application server:
 * the path is looked up through the file service of the application server's workspace server
 * (SourceCodeRepositoryConnectionType checks the source code directory that the user chose).
 */
public class PhysicalDirectoryManager
{
    /** @param operation the import that asks (the lookups need nothing of it) */
    public PhysicalDirectoryManager(PromotionInterface operation)
    {
    }

    /**
     * @param server    the application server whose machine holds the directory
     * @param directory the full path of the directory on that machine
     * @return true when the path exists there
     * @throws WsAppServerFailException when the workspace server cannot be reached
     * @throws GenericError when the path cannot be looked up
     */
    public boolean exists(ServerContext server, String directory) throws WsAppServerFailException, GenericError
    {
        WsAppServer appServer = WsAppServer.createAppServer(server);
        try
        {
            return appServer.doesFileExist(directory);
        }
        finally
        {
            appServer.dispose();
        }
    }
}
