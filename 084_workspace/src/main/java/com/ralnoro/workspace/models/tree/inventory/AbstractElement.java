package com.ralnoro.workspace.models.tree.inventory;

import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.workspace.models.ISimpleObjectHierarchyElement;

/**
 * AbstractElement class.
 *            This is the "Form"/Base class for all Element types.
 */
public 
abstract 
    class AbstractElement implements ISimpleObjectHierarchyElement
{
/**
 * Server used by subclasses for metadata fetches; it stays null until setServer is called.
 */
protected ServerInterface m_server;

public AbstractElement()
{    
}
    
public
void 
    setServer(ServerInterface aServer)
{
    m_server = aServer;
}

} // class AbstractElement
