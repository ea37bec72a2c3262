package com.ralnoro.workspace.models;

import com.ralnoro.services.information.ServerInterface;

/**
 * The parents and children of the simple objects of one public type, read from a server.
 */
public interface ISimpleObjectHierarchyElement extends ISimpleObjectHierarchyModel
{
    void setServer(ServerInterface server);
}
