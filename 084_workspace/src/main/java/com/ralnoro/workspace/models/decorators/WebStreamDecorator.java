/*
 * Supplies the web-stream test for AbstractWebStreamDecorator. It fetches a physical table's
 * Extensions from the metadata server and looks for one whose name equals WEBSTREAM.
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

public class WebStreamDecorator extends AbstractWebStreamDecorator
{
    /**
     * Compared exactly, case included, against each extension's name.
     */
    private static final String WEBSTREAM = "ETLS_WEB_STREAM";
    
    /* (non-Javadoc)
     * @see com.ralnoro.workspace.models.decorators.AbstractWebStreamDecorator#isWebStreamTable(com.ralnoro.workspace.models.SimpleObject)
     */
    protected boolean isWebStreamTable( SimpleObject object )
    {
        try
        {
            Filter filter = new Filter();
            // Requests the table's Extensions association and each Extension's Name, which getName
            // reads below.
            filter.setOMRTemplate( "<Templates><PhysicalTable><Extensions/></PhysicalTable><Extension Name=\"\"/></Templates>" );
            filter.setOMRFlags( -2147483644 );
            
            String refId = object.getID() + '/' + object.getMetadataType();
            BrowseMetadataInterface browseFetch =
                m_server.browseFetch( refId, filter );
            
            List extensions = (List)browseFetch.get( "Extensions" );
            if( extensions != null )
            {
                // Returns on the first match. For example, extensions named A and ETLS_WEB_STREAM
                // give true at the second entry, while a list with no match leaves the loop and
                // reaches the final return false.
                for( int i = 0; i < extensions.size(); i++ )
                {
                    if( WEBSTREAM.equals( ((BrowseMetadataInterface)extensions.get( i )).getName() ) )
                    {
                        return true;
                    }
                }
            }
            else
            {
                return false;
            }

        }
        catch( ServiceException e )
        {
            // The error is shown and the test answers false, so no web-stream image is drawn.
            MessageUtil.displayMessage( e.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE );
        }
        catch( RemoteException e )
        {
            Workspace.handleRemoteException( e );
        }
        
        return false;
    }
}
