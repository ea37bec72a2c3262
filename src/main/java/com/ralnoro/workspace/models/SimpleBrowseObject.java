package com.ralnoro.workspace.models;

import com.ralnoro.services.information.browse.BrowseMetadataInterface;

/**
 * A SimpleObject got by browsing the metadata server, with its browse object.
 */
public interface SimpleBrowseObject extends SimpleObject
{
    String getISEntityKey();

    String getChangeState();

    String getLockedBy();

    boolean isAFolder();

    BrowseMetadataInterface getBrowseObject();

    void setBrowseObject(BrowseMetadataInterface object);
}
