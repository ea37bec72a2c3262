/*
 * Models a dimension node whose children are its hierarchies and measures and whose parents are
 * the cubes that use it. getChildrenOf requests both child associations in one server fetch and
 * appends them into a single list. getParentsOf fetches the Cubes association. Both methods build
 * the object path from ID and metadata type and call the inherited m_server, which must be set
 * first. Each fetched record is wrapped as a browse object, and service or remote errors are
 * handled locally before the collected list is returned.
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
 * DimensionElement class.
 */
public 
    class DimensionElement extends AbstractElement
{

public
boolean 
    areChildrenAllowed(SimpleObject aSimpleObject) 
{
    // True for every dimension, so the tree expands it even when both the hierarchy and measure
    // lists come back empty.
    return true;
}

public
SimpleBrowseObject[] 
    getChildrenOf(SimpleObject aSimpleObject) 
{ 
    List list = new ArrayList();
    try
    {
        Filter filter = new Filter();
       
        // Both associations are named in one template so a single fetch returns them together;
        // each is then read back by its own key.
        String template  = "<Templates><Dimension><Measures/><Hierarchies/></Dimension></Templates>";     
        
        filter.setOMRTemplate(template);
    
        String uri = aSimpleObject.getID() + "/" + aSimpleObject.getMetadataType();
        BrowseMetadataInterface theHierarchies = m_server.browseFetch(uri, filter);
        
        // Hierarchies are added first, so they always precede measures in the returned array.
        List children = (List)theHierarchies.get("Hierarchies");
        
        if ((children != null) && (!children.isEmpty()))
        {
            for(int i = 0; i < children.size(); i ++)
            {
                BrowseMetadataInterface browseChild = (BrowseMetadataInterface)children.get(i);
                list.add(new SimpleBrowseObjectImpl(browseChild));
            } // for(int i = 0; i < children.size(); i ++)
        } // if ((children != null) && (!children.isEmpty()))

        // The variable is reused for the second association, and its records are appended after
        // the hierarchies. For example, 2 hierarchies and 3 measures give an array of 5, with the
        // hierarchies at indices 0 and 1.
        children = (List)theHierarchies.get("Measures");
        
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
        // Anything added before the exception stays in the list and is returned along with it.
        MessageUtil.displayMessage(theServiceException.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
    }
    catch(RemoteException theRemoteException)
    {
        Workspace.handleRemoteException(theRemoteException);
    }

    return (SimpleBrowseObject[])list.toArray(new SimpleBrowseObject[list.size()]);
}

public
SimpleBrowseObject[] 
    getParentsOf(SimpleObject aSimpleObject) 
{
    List list = new ArrayList();

    try
    {
        Filter filter = new Filter();
        // A dimension can be listed under several cubes; each one becomes its own parent entry.
        String template  = "<Templates><Dimension><Cubes/></Dimension></Templates>";     
        filter.setOMRTemplate(template);

        String uri = aSimpleObject.getID() + "/" + aSimpleObject.getMetadataType();
        BrowseMetadataInterface theHierarchies = m_server.browseFetch(uri, filter);
        
        List children = (List)theHierarchies.get("Cubes");
                    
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
        // The message is shown and the method continues to the return with whatever was gathered.
        MessageUtil.displayMessage(theServiceException.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
    }
    catch(RemoteException theRemoteException)
    {
        Workspace.handleRemoteException(theRemoteException);
    }
    
    return (SimpleBrowseObject[])list.toArray(new SimpleBrowseObject[list.size()]);
}

} // class DimensionElement
