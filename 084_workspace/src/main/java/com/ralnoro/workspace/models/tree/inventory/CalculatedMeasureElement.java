/*
 * Models a calculated measure as a leaf in the inventory tree: it reports no children and looks
 * its parents up on demand. getParentsOf builds a path from the object's ID and metadata type and
 * asks the server held in the inherited m_server for the OwningDimension association. It wraps
 * each returned record as a browse object. setServer must have been called first, because the
 * fetch is made on that field.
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
 * CalculatedMeasureElement class.
 */
public 
    class CalculatedMeasureElement extends AbstractElement
{

public
boolean 
    areChildrenAllowed(SimpleObject aSimpleObject) 
{
    // A false result marks the node as a leaf, which matches getChildrenOf returning null rather
    // than an empty array.
    return false;
}

public
SimpleBrowseObject[] 
    getChildrenOf(SimpleObject aSimpleObject) 
{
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
        String template  = "<Templates><CalculatedMeasure><OwningDimension/></CalculatedMeasure></Templates>";     
        filter.setOMRTemplate(template);

        // The path joins ID and type with a slash, so an ID of abc with type CalculatedMeasure
        // gives abc/CalculatedMeasure.
        String uri = aSimpleObject.getID() + "/" + aSimpleObject.getMetadataType();
        BrowseMetadataInterface theHierarchies = m_server.browseFetch(uri, filter);
        
        // The key must match the element named inside the template; renaming one without the other
        // breaks the lookup.
        List children = (List)theHierarchies.get("OwningDimension");
        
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
        // The error is shown to the user instead of thrown, and the method then returns whatever
        // the list holds at that point.
        MessageUtil.displayMessage(theServiceException.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
    }
    catch(RemoteException theRemoteException)
    {
        Workspace.handleRemoteException(theRemoteException);
    }
    
    return (SimpleBrowseObject[])list.toArray(new SimpleBrowseObject[list.size()]);
}

} // class CalculatedMeasureElement
