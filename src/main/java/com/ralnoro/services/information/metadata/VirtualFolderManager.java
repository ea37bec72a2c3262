package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.OMIRepositoryInterface;

import java.io.IOException;
import java.io.InputStream;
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
}
