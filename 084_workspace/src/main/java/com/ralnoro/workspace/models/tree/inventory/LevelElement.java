/*
 * Models a level as a leaf node that can only be traced upward to the hierarchies that contain it.
 * getParentsOf fetches the Level's Hierarchies association through the inherited m_server, which
 * must already be set. It wraps each record as a browse object, and errors are handled before the
 * collected list is returned.
 */
package com.ralnoro.workspace.models.tree.inventory;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleBrowseObjectImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * LevelElement class.
 */
public 
    class LevelElement extends AbstractElement
{

public
boolean 
    areChildrenAllowed(SimpleObject aSimpleObject) 
{
    // False marks the level as a leaf; getChildrenOf matches this by returning null.
    return false;
}

public
SimpleBrowseObject[] 
    getChildrenOf(SimpleObject aSimpleObject) 
{ 
    // Callers get null here, not an empty array, so they should rely on areChildrenAllowed before
    // iterating.
    return null;
}

public
SimpleBrowseObject[] 
    getParentsOf(SimpleObject aSimpleObject) 
{
    List list = new ArrayList();

    try
    {
        Filter filter = new Filter();
        // A level may appear in more than one hierarchy, and each becomes a separate parent.
        String template  = "<Templates><Level><Hierarchies/></Level></Templates>";
        filter.setOMRTemplate(template);

        // For an ID of abc and type Level, the path is abc/Level.
        String uri = aSimpleObject.getID() + "/" + aSimpleObject.getMetadataType();
        BrowseMetadataInterface theHierarchies = m_server.browseFetch(uri, filter);
        
        List children = (List)theHierarchies.get("Hierarchies");
            
        if ((children != null) && (!children.isEmpty()))
        {
            for(int i = 0; i < children.size(); i ++)
            {
                BrowseMetadataInterface browseChild = (BrowseMetadataInterface)children.get(i);
                list.add(new SimpleBrowseObjectImpl(browseChild));
            } // for(int i = 0; i < children.size(); i ++)
        } // if ((children != null) && (!children.isEmpty()))
    } //try
    catch(ServiceException theServiceException)
    {
        // Errors are shown or handed to the workspace handler, and the list gathered so far is
        // still returned.
        MessageUtil.displayMessage(theServiceException.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
    }
    catch(RemoteException theRemoteException)
    {
        Workspace.handleRemoteException(theRemoteException);
    }
    
    return (SimpleBrowseObject[])list.toArray(new SimpleBrowseObject[list.size()]);
}

} // class LevelElement
