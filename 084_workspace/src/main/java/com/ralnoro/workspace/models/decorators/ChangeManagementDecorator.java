/*
 * Marks an icon as checked out by fetching the object's LockedBy attribute from the metadata
 * server and, when that value is non-empty, setting an image in the NE slot. A ServiceException is
 * shown as a message and a RemoteException goes to the workspace handler; either way the method
 * falls through to false.
 */
package com.ralnoro.workspace.models.decorators;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.models.DecoratableIcon;
import com.ralnoro.workspace.models.SimpleObject;

import java.rmi.RemoteException;

public class ChangeManagementDecorator extends AbstractDecoratorElement
{
    private static final WAdminResource bundle = WAdminResource.getBundle( classForName( "com.ralnoro.workspace.models.decorators.ChangeManagementDecorator" ) );
    
    /**
     * Decorate the icon with additional information for a specific type of AMO
     * represented by the SimpleObject.  This implementation provides the lock
     * decoration.
     * 
     * @see com.ralnoro.workspace.models.ISimpleObjectDecorator#decorateIcon(com.ralnoro.workspace.models.DecoratableIcon, com.ralnoro.workspace.models.SimpleObject)
     */
    public boolean decorateIcon( DecoratableIcon icon, SimpleObject object )
    {
        try
        {
            Filter filter = new Filter();
            // The template asks only for the root object's LockedBy attribute, and the fetch
            // result exposes it under that same key.
            filter.setOMRTemplate( "<Templates><Root LockedBy=\"\"/></Templates>" );
            filter.setOMRFlags( -2147483628 );
            
            // The reference id joins the id and the metadata type with a slash; for example, id
            // A5X and type Job give "A5X/Job".
            String refId = object.getID() + '/' + object.getMetadataType();
            BrowseMetadataInterface browseFetch =
                m_server.browseFetch( refId, filter );

            String lockedBy = (String)browseFetch.get( "LockedBy" );
            
            // Both null and the empty string mean not locked, so the icon is left alone and false
            // is returned.
            if( (lockedBy != null) && (lockedBy.length() > 0) )
            {
                icon.setNEDecoration( bundle.getImageIcon( "Decorator.CheckedOut.image" ) );
                return true;
            }                
        }
        catch( ServiceException e )
        {
            // Errors are shown rather than thrown, and control falls through to return false with
            // the icon undecorated.
            MessageUtil.displayMessage( e.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE );
        }
        catch( RemoteException e )
        {
            Workspace.handleRemoteException( e );
        }

        return false;
    }
     static Class classForName( String className )
    {
        try
        {
            return Class.forName( className );
        }
        catch( ClassNotFoundException e )
        {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( e );
        }
    }
}
