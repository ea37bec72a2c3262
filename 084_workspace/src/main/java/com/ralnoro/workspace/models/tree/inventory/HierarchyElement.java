/*
 * Models a hierarchy node that sits between a dimension above it and its levels below it.
 * getChildrenOf fetches the Levels association and getParentsOf fetches OwningDimension. Both use
 * an ID/type path and the inherited m_server, which must be set through setServer before either
 * call. Each returned record is wrapped as a browse object. Errors are reported or passed to the
 * workspace's remote handler rather than thrown, so both methods always reach their return
 * statement when those exceptions occur.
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
 * HierarchyElement class.
 */
public 
    class HierarchyElement extends AbstractElement
{

public
boolean 
    areChildrenAllowed(SimpleObject aSimpleObject) 
{
    // Always true, so the tree may ask for levels and receive a zero-length array when none exist.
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
       
        // Levels here must match the key read back after the fetch.
        String template  = "<Templates><Hierarchy><Levels/></Hierarchy></Templates>";     
        filter.setOMRTemplate(template);
    
        String uri = aSimpleObject.getID() + "/" + aSimpleObject.getMetadataType();
        BrowseMetadataInterface theHierarchies = m_server.browseFetch(uri, filter);
        
        // The list keeps the server's order, so levels appear in the tree in the order the fetch
        // returned them.
        List children = (List)theHierarchies.get("Levels");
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
        // On a service error the user sees the localized message and the method returns what it
        // had collected.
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
        // The parent is looked up through OwningDimension, which is the same association the
        // measure types use.
        String template  = "<Templates><Hierarchy><OwningDimension/></Hierarchy></Templates>";     
        filter.setOMRTemplate(template);

        String uri = aSimpleObject.getID() + "/" + aSimpleObject.getMetadataType();
        BrowseMetadataInterface theHierarchies = m_server.browseFetch(uri, filter);
        
        // When the list is null or empty, the result is a zero-length array rather than null.
        List children = (List)theHierarchies.get("OwningDimension");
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
        // The error is displayed and swallowed, and the method falls through to its return.
        MessageUtil.displayMessage(theServiceException.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
    }
    catch(RemoteException theRemoteException)
    {
        Workspace.handleRemoteException(theRemoteException);
    }
    
    // The array is sized to list.size(), so it has no trailing null slots.
    return (SimpleBrowseObject[])list.toArray(new SimpleBrowseObject[list.size()]);
}

} // class HierarchyElement
