/*
 * Models an OLAP schema as a root node whose children are its cubes. getChildrenOf fetches the
 * OLAPSchema's Cubes association through the inherited m_server using an ID/type path and wraps
 * each record as a browse object. getParentsOf returns a zero-length array because the schema is
 * top-level. m_server must be set before children are requested.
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
 * OLAPSchemaElement class.
 */
public 
    class OLAPSchemaElement extends AbstractElement
{

public
boolean 
    areChildrenAllowed(SimpleObject aSimpleObject) 
{
    // Always true, so the schema can be expanded even when it holds no cubes.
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
        // Cubes must match the key read back below.
        String template  = "<Templates><OLAPSchema><Cubes/></OLAPSchema></Templates>";
        filter.setOMRTemplate(template);
    
        // For an ID of abc and type OLAPSchema, the path is abc/OLAPSchema.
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
    }
    catch(ServiceException theServiceException)
    {
        // The error is displayed and the method returns the list gathered so far.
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
    // A zero-length array marks the schema as top-level; the cube's upward lookup leads back here
    // through AssociatedOLAPSchema.
    return new SimpleBrowseObject[0];
}

} // class OLAPSchemaElement
