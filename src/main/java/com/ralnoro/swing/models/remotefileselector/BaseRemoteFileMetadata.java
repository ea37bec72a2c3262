package com.ralnoro.swing.models.remotefileselector;

/**
 * A remote file or folder: its name, the name of its image, whether it is a folder and the folder
 * it is in.
 */
public class BaseRemoteFileMetadata implements RemoteFileMetadataInterface {

    private final String name;
    private final String imageName;
    private final boolean drillable;
    private String path;

    public BaseRemoteFileMetadata(String name, String imageName, boolean drillable, String path) {
        this.name = name;
        this.imageName = imageName;
        this.drillable = drillable;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getImageName() {
        return imageName;
    }

    public boolean isDrillable() {
        return drillable;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String toString() {
        return name;
    }
}
