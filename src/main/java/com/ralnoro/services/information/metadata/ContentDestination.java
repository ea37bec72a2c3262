package com.ralnoro.services.information.metadata;

import java.io.Serializable;

/**
 * Where published content goes: a directory, its path below the base directory, and the server
 * (for example an HTTP server) through which the base directory is reached.
 */
public class ContentDestination implements Serializable {
    private static final long serialVersionUID = 1L;

    private final DirectoryInterface _directory;
    private final String _path;
    private final String _basePath;
    private final ServerInterface _server;
    private final DirectoryInterface _baseDirectory;

    public ContentDestination(DirectoryInterface directory, String path, String basePath,
            ServerInterface server, DirectoryInterface baseDirectory) {
        _directory = directory;
        _path = path;
        _basePath = basePath;
        _server = server;
        _baseDirectory = baseDirectory;
    }

    public DirectoryInterface getDirectory() {
        return _directory;
    }

    public String getPath() {
        return _path;
    }

    public String getBasePath() {
        return _basePath;
    }

    public ServerInterface getServer() {
        return _server;
    }

}
