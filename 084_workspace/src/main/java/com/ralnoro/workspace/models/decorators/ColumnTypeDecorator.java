/*
 * Adds a column-type image in an icon's SE slot. It fetches the object's SASColumnType attribute
 * from the metadata server and picks either the character image or the numeric image from it. A
 * missing type, a ServiceException or a RemoteException leaves the icon unchanged and returns
 * false, after any error has been reported.
 */
package com.ralnoro.workspace.models.decorators;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsColumnMetadataUtil;
import com.ralnoro.workspace.models.DecoratableIcon;
import com.ralnoro.workspace.models.SimpleObject;

import java.rmi.RemoteException;

import javax.swing.ImageIcon;

public class ColumnTypeDecorator extends AbstractDecoratorElement
{
    private static final WAdminResource bundle = WAdminResource.getBundle( classForName( "com.ralnoro.workspace.models.decorators.ColumnTypeDecorator" ) );
    
    /**
     * Decorate the icon with additional information for a specific type of AMO
     * represented by the SimpleObject.  This implementation provides the
     * character or numeric column type decoration.
     * 
     * @see com.ralnoro.workspace.models.ISimpleObjectDecorator#decorateIcon(com.ralnoro.workspace.models.DecoratableIcon, com.ralnoro.workspace.models.SimpleObject)
     */
    public boolean decorateIcon( DecoratableIcon icon, SimpleObject object )
    {
        try
        {
            Filter filter = new Filter();
            // Only the Column's SASColumnType attribute is requested, and its name is also the key
            // read back from the result.
            filter.setOMRTemplate( "<Templates><Column SASColumnType=\"\"/></Templates>" );
            filter.setOMRFlags( -2147483644 );
            
            // Uses the same reference form as the other decorators here: the id, a slash, then the
            // metadata type.
            String refId = object.getID() + '/' + object.getMetadataType();
            BrowseMetadataInterface browseFetch =
                m_server.browseFetch( refId, filter );
            
            String dataType = (String)browseFetch.get( "SASColumnType" );
            
            // Null means the attribute was absent, so there is no decoration; any non-null value
            // gets one of the two images.
            if( dataType != null )
            {
                ImageIcon typeIcon = null;
                // Any value that WsColumnMetadataUtil does not class as character gets the numeric
                // image, so there is no third case.
                if( WsColumnMetadataUtil.isColumnTypeCharacter( dataType ) )
                {
                    typeIcon = bundle.getImageIcon( "Decorator.CharacterColumn.image" );
                }
                else
                {
                    typeIcon = bundle.getImageIcon( "Decorator.NumericColumn.image" );                    
                }

                icon.setSEDecoration( typeIcon );
                return true;
            }
        }
        catch( ServiceException e )
        {
            MessageUtil.displayMessage( e.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE );
        }
        catch( RemoteException e )
        {
            Workspace.handleRemoteException( e );
        }
        
        // Reached when the type is null or after either exception has been reported.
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
