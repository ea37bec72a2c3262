package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.ServerInterface;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The virtual folders: the folder paths under which the objects of public types that are kept in
 * no folder (identities, servers) are shown. The paths are read from VirtualFolders.properties
 * beside this class (publicType=/folder/path).
 */
public class VirtualFolderManager {

    private static Properties _paths;

    private static synchronized Properties paths() {
        if (_paths == null) {
            Properties paths = new Properties();
            InputStream in = VirtualFolderManager.class.getResourceAsStream("VirtualFolders.properties");
            if (in != null) {
                try {
                    paths.load(in);
                } catch (IOException e) {
                    // no virtual folders then
                } finally {
                    try {
                        in.close();
                    } catch (IOException e) {
                        // nothing to do
                    }
                }
            }
            _paths = paths;
        }
        return _paths;
    }

    /** The path of the virtual folder of the public type, or null when it has none. */
    public static String getDefaultPath(String publicType) {
        return publicType == null ? null : paths().getProperty(publicType);
    }

    /** The path of the virtual folder of the public type in the repository (the same in each). */
    public static String getDefaultPath(String publicType, OMIRepositoryInterface repository) {
        return getDefaultPath(publicType);
    }

    /** Whether the objects of the public type are shown in a virtual folder. */
    public static boolean isContainedByVirtualFolder(String publicType) {
        return getDefaultPath(publicType) != null;
    }

    /** Whether the objects of the public type are shown in a virtual folder of the repository. */
    public static boolean isContainedByVirtualFolder(String publicType, OMIRepositoryInterface repository) {
        return getDefaultPath(publicType, repository) != null;
    }

    /** Whether the id is a virtual folder's: virtual folders are kept in no repository and have an empty id. */
    public static boolean isVirtualFolderId(String id) {
        return id != null && id.length() == 0;
    }

    private static final Map<ServerInterface, VirtualFolderManager> _instances = new HashMap<ServerInterface, VirtualFolderManager>();

    /** Whether a manager was made for the server. */
    public static synchronized boolean instanceCreated(ServerInterface server) {
        return _instances.containsKey(server);
    }

    /** The manager of the server's virtual folders, made on the first call. */
    public static synchronized VirtualFolderManager getInstance(ServerInterface server) {
        VirtualFolderManager manager = _instances.get(server);
        if (manager == null) {
            manager = new VirtualFolderManager();
            _instances.put(server, manager);
        }
        return manager;
    }

    /** Forgets the virtual folder paths read so far: they are read again when next asked for. */
    public void reset() {
        synchronized (VirtualFolderManager.class) {
            _paths = null;
        }
    }
}
