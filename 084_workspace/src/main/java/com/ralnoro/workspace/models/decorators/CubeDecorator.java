/*
 * Adds a cube-definition image in an icon's SE slot when the object's CubeName attribute, fetched
 * from the metadata server, is present but blank. A null name, a non-blank name or a server error
 * returns false without touching the icon; errors are reported first.
 */
package com.ralnoro.workspace.models.decorators;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.util.Strings;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.models.DecoratableIcon;
import com.ralnoro.workspace.models.SimpleObject;

import java.rmi.RemoteException;

public class CubeDecorator extends AbstractDecoratorElement
{
    private static final WAdminResource bundle = WAdminResource.getBundle( classForName( "com.ralnoro.workspace.models.decorators.CubeDecorator" ) );
    
    /**
     * Decorate the icon with additional information for a specific type of AMO
     * represented by the SimpleObject.  This implementation provides the cube
     * definition decoration.
     * 
     * @see com.ralnoro.workspace.models.ISimpleObjectDecorator#decorateIcon(com.ralnoro.workspace.models.DecoratableIcon, com.ralnoro.workspace.models.SimpleObject)
     */
    public boolean decorateIcon( DecoratableIcon icon, SimpleObject object )
    {
        try
        {
            Filter filter = new Filter();
            // Only the Cube's CubeName attribute is fetched, and that same name is the key read
            // back from the result.
            filter.setOMRTemplate( "<Templates><Cube CubeName=\"\"/></Templates>" );
            filter.setOMRFlags( -2147483644 );
            
            String refId = object.getID() + '/' + object.getMetadataType();
            BrowseMetadataInterface browseFetch =
                m_server.browseFetch( refId, filter );
            
            String cubeName = (String)browseFetch.get( "CubeName" );
            
            // The attribute must exist and Strings.trimmedLength must return 0, so a blank name
            // decorates while a null name or a name like "Sales" does not. The null test runs
            // first, so trimmedLength is never given null.
            if( (cubeName != null) && (Strings.trimmedLength( cubeName ) == 0) )
            {
                icon.setSEDecoration( bundle.getImageIcon( "Decorator.CubeDefinition.image" ) );
                return true;
            }

        }
        catch( ServiceException e )
        {
            MessageUtil.displayMessage( e.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE );
        }
        catch( RemoteException e )
        {
            // Remote failures go to the workspace handler instead of the message dialog that is
            // used for service errors.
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
