package com.ralnoro.workspace;

import java.rmi.RemoteException;

import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.File;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerContext;

/**
 * Reads and writes the text of a file (File) of a directory (Directory) on the workspace server
 * that a server context (ServerContext) names. WsRemoteFileServices implements it.
 */
public interface RemoteFileServices
{
    /** The file's text, or null when no connection to the server could be made. */
    String readFile(ServerContext srvContext, Directory directory, File file) throws MdException, RemoteException;

    /** Writes the text to the file; false when it was not written. */
    boolean writeFile(String fileContent, ServerContext srvContext, Directory directory, File file)
            throws MdException, RemoteException;
}
