package com.ralnoro.iquery.metadata.physical.jfs;

import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * A stored process that a map runs before its query (to prepare its data), named by its path.
 */
public class JFSStoredProcess extends JFSResourceImpl
{
    public JFSStoredProcess(String label, String description, String declaredId, String path, PhysicalResource parent,
        MetadataInterface metadata)
    {
        super("StoredProcess", label, description, declaredId, path, parent, metadata);
    }

    /** The path of the stored process, "/Folder/Name(StoredProcess)". */
    public String getLocation()
    {
        return getSearchString();
    }
}
