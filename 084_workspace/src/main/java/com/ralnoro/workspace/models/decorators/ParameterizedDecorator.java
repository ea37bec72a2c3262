/*
 * Supplies the parameterized test for AbstractParameterizedDecorator. It fetches the object's
 * Prompts association from the metadata server and answers true when that list has entries.
 */
package com.ralnoro.workspace.models.decorators;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.models.SimpleObject;

import java.rmi.RemoteException;
import java.util.List;

public class ParameterizedDecorator extends AbstractParameterizedDecorator
{
    /* (non-Javadoc)
     * @see com.ralnoro.workspace.models.decorators.AbstractParameterizedDecorator#isObjectParameterized(com.ralnoro.workspace.models.SimpleObject)
     */
    protected boolean isObjectParameterized( SimpleObject object )
    {
        try
        {
            Filter filter = new Filter();
            // Asks only for Prompts on the root object, and the result is read back under that
            // key.
            filter.setOMRTemplate( "<Templates><Root><Prompts/></Root></Templates>" );
            filter.setOMRFlags( -2147483628 );
            
            String refId = object.getID() + '/' + object.getMetadataType();
            BrowseMetadataInterface browseFetch =
                m_server.browseFetch( refId, filter );
            
            List prompt = (List)browseFetch.get( "Prompts" );
            // Null and empty both count as not parameterized; for example, one prompt gives true
            // and the base class then adds its image.
            if( prompt == null || prompt.isEmpty() )
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        catch( ServiceException e )
        {
            // After a reported error the test answers false, so the base class leaves the icon
            // alone.
            MessageUtil.displayMessage( e.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE );
        }
        catch( RemoteException e )
        {
            Workspace.handleRemoteException( e );
        }
        
        return false;
    }
}
