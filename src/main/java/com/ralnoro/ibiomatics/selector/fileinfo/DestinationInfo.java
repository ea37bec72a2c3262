/*
 * Holds the three parts of a save target, set once in the constructor and never changed.
 */
package com.ralnoro.ibiomatics.selector.fileinfo;

import java.io.Serializable;

/**
 * Where a file is to be saved: a folder, the root of the file name and its extension.
 */
public class DestinationInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private final FileInfo destinationFolder;

    private final String destinationRootName;

    private final String destinationExtension;

    public DestinationInfo(FileInfo destinationFolder, String destinationRootName, String destinationExtension) {
        this.destinationFolder = destinationFolder;
        this.destinationRootName = destinationRootName;
        this.destinationExtension = destinationExtension;
    }

    public FileInfo getDestinationFolder() {
        return destinationFolder;
    }

    public String getDestinationRootName() {
        return destinationRootName;
    }

    public String getDestinationExtension() {
        return destinationExtension;
    }

    public String toString() {
        return destinationFolder + "/" + destinationRootName + "." + destinationExtension;
    }
}
