package com.ralnoro.models;

/**
 * The location of a file or directory on a server.
 */
public interface FileLocationInterface {

   String getServerName();

   String getFileLocation();

   boolean isDirectory();
}
