/*
 * Models a library as a root node whose children are its tables. getChildrenOf fetches the
 * library's Tables and UsingPackages in one request. When the record is marked as a DBMS library,
 * it reads tables from the first using package instead of the library itself. It then keeps only
 * entries whose smart type is Table. getParentsOf returns a zero-length array because nothing sits
 * above a library here. Both lookups rely on m_server having been set first.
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
 * LibraryElement class.
 */
public 
    class LibraryElement extends AbstractElement
{

public
boolean 
    areChildrenAllowed(SimpleObject aSimpleObject) 
{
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
        // UsingPackages is fetched along with Tables so the redirect below can happen without a
        // second server call.
        String template  = "<Templates><RelationalSchema><Tables/><UsingPackages/></RelationalSchema></Templates>";     
        filter.setOMRTemplate(template);
        // Uses the same flag value, 16, as the column's table lookup.
        filter.setOMRFlags(16);

        String uri = aSimpleObject.getID() + "/" + aSimpleObject.getMetadataType();
        BrowseMetadataInterface theHierarchies = m_server.browseFetch(uri, filter);
        
        // DBMS libraries hold their tables in the first used package
        if (theHierarchies.get("IsDBMSLibname").equals("1"))
        {
            // If the list is null or empty, the original record is kept and its own Tables are
            // read. Any packages after the first are ignored.
            List path = (List)theHierarchies.get("UsingPackages");
            if((path != null) && (path.size() > 0))
                theHierarchies = (BrowseMetadataInterface)path.get(0);
        } // if (theHierarchies.get("IsDBMSLibname").equals("1"))
        
        // Tables are read from whichever record was chosen above, either the library or its first
        // package.
        List children = (List)theHierarchies.get("Tables");
        
        if ((children != null) && (!children.isEmpty()))
        {
            for(int i = 0; i < children.size(); i ++)
            {
                BrowseMetadataInterface browseChild = 
                    (BrowseMetadataInterface)children.get(i);
                
                // Entries of any other smart type are skipped; for example, 4 entries of which 3
                // are Table produce a 3-element array.
                if ("Table".equals(browseChild.getSmartType()))
                    list.add(new SimpleBrowseObjectImpl(browseChild));
            } // for(int i = 0; i < children.size(); i ++)
        } // if ((children != null) && (!children.isEmpty()))
    } //try
    catch(ServiceException theServiceException)
    {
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
    // A zero-length array, not null, marks the library as a top-level node.
    return new SimpleBrowseObject[0];
}

} // class LibraryElement
