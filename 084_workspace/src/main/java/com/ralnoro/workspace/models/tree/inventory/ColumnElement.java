/*
 * Models a table column as a leaf node whose only lookup is upward, to the table that contains it.
 * getParentsOf fetches the Column's Table association through the inherited m_server, which must
 * be set beforehand. It wraps each fetched record as a browse object. Server and remote errors are
 * handled inside the method, so a failed fetch still yields an array for the caller.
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
 * ColumnElement class.
 */
public 
    class ColumnElement extends AbstractElement
{

public
boolean 
    areChildrenAllowed(SimpleObject aSimpleObject) 
{
    return false;
}

public
SimpleBrowseObject[] 
    getChildrenOf(SimpleObject aSimpleObject) 
{
    // Unlike the leaf types that return null, this one returns a zero-length array, so callers can
    // iterate the result without a null check.
    return new SimpleBrowseObject[0];
}

public
SimpleBrowseObject[] 
    getParentsOf(SimpleObject aSimpleObject)
{
    List list = new ArrayList();
    try
    {
        Filter filter = new Filter();
    
        String template = "<Templates><Column><Table/></Column></Templates>";
        filter.setOMRTemplate(template);
        // The same flag value, 16, is also set for the library's table lookup.
        filter.setOMRFlags(16);
        
        String uri = aSimpleObject.getID() + "/" + aSimpleObject.getMetadataType();
        BrowseMetadataInterface theHierarchies = m_server.browseFetch(uri, filter);
        
        // The key matches the Table element in the template, so each entry is a table that holds
        // this column.
        List children = (List)theHierarchies.get("Table");
        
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
        // After the message is shown, the method falls through to the return and yields the
        // records gathered so far.
        MessageUtil.displayMessage(theServiceException.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
    }
    catch(RemoteException theRemoteException)
    {
        Workspace.handleRemoteException(theRemoteException);
    }

    return (SimpleBrowseObject[])list.toArray(new SimpleBrowseObject[list.size()]);
}

} // class ColumnElement
