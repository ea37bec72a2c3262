/*
 * Holds one entry from the file service's ListFiles result: its name, type, size, date, engine and
 * folder flag, plus a folder path and full location that the listing sets after construction. It
 * extends the first selector's base entry and implements the second selector's entry interface, so
 * one object serves both models.
 */
package com.ralnoro.swing.models.remotefileselector.ifileservice;

import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategory;
import com.ralnoro.swing.models.remotefileselector.BaseRemoteFileMetadata;

import java.util.Date;

/**
 * A file or folder listed by the workspace server's file service, with what ListFiles tells of
 * it. It serves both remote file selectors (the second one through its location).
 */
public class IFileServiceFileMetadata extends BaseRemoteFileMetadata
        implements com.ralnoro.swing.models.remotefileselector2.RemoteFileMetadataInterface {

    private final String typeName;
    private final TypeCategory typeCategory;
    private final int size;
    private final Date modifiedDate;
    private final String engine;
    private String location;

    public IFileServiceFileMetadata(String name, String imageName, boolean drillable, String typeName,
            TypeCategory typeCategory, int size, Date modifiedDate, String engine) {
        // The folder path starts null; the listing then sets it with setPath to the folder it
        // listed.
        super(name, imageName, drillable, null);
        this.typeName = typeName;
        this.typeCategory = typeCategory;
        this.size = size;
        this.modifiedDate = modifiedDate;
        this.engine = engine;
    }

    public String getTypeName() {
        return typeName;
    }

    public TypeCategory getTypeCategory() {
        return typeCategory;
    }

    public int getSize() {
        return size;
    }

    public Date getModifiedDate() {
        return modifiedDate;
    }

    public String getEngine() {
        return engine;
    }

    /**
     * Uses the base class's drillable flag, so both interfaces agree on whether the entry is a
     * folder.
     */
    public boolean isFolder() {
        return isDrillable();
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
