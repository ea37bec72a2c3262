package com.ralnoro.ibiomatics.selector.server;

import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.selector.fileinfo.DestinationInfo;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;

/**
 * The selector server: connects a user to the file domains (such as "SDD") and moves files
 * between them and the server.
 */
public interface SelectorServerInterface {

    /**
     * Connects to the domain with the {name, value} credentials; returns null when connected, else
     * the credentials still wanted.
     */
    public String[][] domainConnect(String domain, String[][] parms, boolean save, boolean prompt) throws Exception;

    public String[][] decryptUserInfo(String[][] parms) throws Exception;

    /**
     * Saves the server file at serverPath to the destination.
     */
    public CodedMessageReturnValue saveServerFile(String serverPath, DestinationInfo destination, boolean overwrite) throws Exception;

    /**
     * Writes the file to localPath as the given type; the first return value is the path written.
     */
    public CodedMessageReturnValue getFileAsType(FileInfo file, String localPath, String type) throws Exception;

    public String getSessionEncoding() throws Exception;
}
