/*
 * Models a cube node that can be expanded down to its dimensions and traced up to its associated
 * OLAP schema. Both lookups follow the same steps. Each builds a template naming one association
 * and fetches the cube by an ID/type path through the inherited m_server. It then reads that
 * association's list back under the same name and wraps each record as a browse object. Errors are
 * handled inside each method, which then returns what it had collected, and m_server must be set
 * through setServer first.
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
 * CubeElement class.
 */
public 
    class CubeElement extends AbstractElement
{

public
boolean 
    areChildrenAllowed(SimpleObject aSimpleObject) 
{
    // Because this is true, the tree will call getChildrenOf, which can still return a zero-length
    // array when the cube has no dimensions.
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
       
        // Dimensions is the association read back under the same key below; the two names must
        // stay identical.
        String template  = "<Templates><Cube><Dimensions/></Cube></Templates>";     
        
        filter.setOMRTemplate(template);
    
        // For an ID of abc and type Cube, the path becomes abc/Cube.
        String uri = aSimpleObject.getID() + "/" + aSimpleObject.getMetadataType();
        BrowseMetadataInterface theHierarchies = m_server.browseFetch(uri, filter);
        
        List children = (List)theHierarchies.get("Dimensions");
        
        // A missing or empty list skips the loop, so a cube with zero dimensions produces an array
        // of length 0.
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
        // The error is reported here and not rethrown, so the caller gets the partial or empty
        // result instead of an exception.
        MessageUtil.displayMessage(theServiceException.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
    }
    catch(RemoteException theRemoteException)
    {
        Workspace.handleRemoteException(theRemoteException);
    }

    // The cast is needed because the raw List's toArray is typed to return Object[], even though
    // the array passed in is a SimpleBrowseObject[] of exactly list.size() slots.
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
        // Upward navigation follows AssociatedOLAPSchema; each schema in that list becomes a
        // separate parent entry.
        String template  = "<Templates><Cube><AssociatedOLAPSchema/></Cube></Templates>";     
        filter.setOMRTemplate(template);

        String uri = aSimpleObject.getID() + "/" + aSimpleObject.getMetadataType();
        BrowseMetadataInterface theHierarchies = m_server.browseFetch(uri, filter);
        
        List children = (List)theHierarchies.get("AssociatedOLAPSchema");
        
        if ((children != null) && (!children.isEmpty()))
        {
            for(int i = 0; i < children.size(); i ++)
            {
                BrowseMetadataInterface browseChild = (BrowseMetadataInterface)children.get(i);
                list.add(new SimpleBrowseObjectImpl(browseChild));
            } // for(int i = 0; i < children.size(); i ++)
        } //  if ((children != null) && (!children.isEmpty()))
    } //try
    catch(ServiceException theServiceException)
    {
        // Same handling as in getChildrenOf: report the message and return what was collected.
        MessageUtil.displayMessage(theServiceException.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
    }
    catch(RemoteException theRemoteException)
    {
        Workspace.handleRemoteException(theRemoteException);
    }
    
    return (SimpleBrowseObject[])list.toArray(new SimpleBrowseObject[list.size()]);
}

} // class CubeElement
