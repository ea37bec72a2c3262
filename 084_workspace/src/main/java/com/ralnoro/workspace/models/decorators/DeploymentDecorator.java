/*
 * Adds a deployed image in an icon's SE slot when the object has any JFJobs entry, or else has a
 * TransformationSources entry whose smart type is StoredProcess. Both associations come from one
 * metadata-server fetch, and JFJobs is checked first; any entry there decorates without searching
 * the sources. Server errors are reported and the method returns false.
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
import java.util.List;

public class DeploymentDecorator extends AbstractDecoratorElement
{
    private static final WAdminResource bundle = WAdminResource.getBundle( classForName( "com.ralnoro.workspace.models.decorators.DeploymentDecorator" ) );
    
    /**
     * Decorate the icon with additional information for a specific type of AMO
     * represented by the SimpleObject.  This implementation provides the
     * deployed job or stored process decoration.
     * 
     * @see com.ralnoro.workspace.models.ISimpleObjectDecorator#decorateIcon(com.ralnoro.workspace.models.DecoratableIcon, com.ralnoro.workspace.models.SimpleObject)
     */
    public boolean decorateIcon( DecoratableIcon icon, SimpleObject object )
    {
        try
        {
            Filter filter = new Filter();
            // One fetch brings back both associations used below, so the fallback check needs no
            // second server call.
            filter.setOMRTemplate( "<Templates><Job><JFJobs/><TransformationSources/></Job><ClassifierMap PublicType=\"\"/></Templates>" );
            filter.setOMRFlags( -2147483644 );
            
            String refId = object.getID() + '/' + object.getMetadataType();
            BrowseMetadataInterface browseFetch =
                m_server.browseFetch( refId, filter );
            
            List jfJobs = (List)browseFetch.get( "JFJobs" );
            // A null or empty JFJobs falls back to the stored-process search; any entry at all
            // decorates at once.
            if( jfJobs == null || jfJobs.isEmpty() )
            {
                // The variable is reused for the sources list; a null list skips the loop and
                // returns false.
                jfJobs = (List)browseFetch.get( "TransformationSources" );
                if( jfJobs != null )
                {
                    // Stops at the first StoredProcess match; for example, sources typed Table,
                    // StoredProcess, Table decorate on the second entry and the third is never
                    // read.
                    for( int i = 0; i < jfJobs.size(); i++ )
                    {
                        // Each entry is cast to BrowseMetadataInterface. The constant is on the
                        // left of equals, so a null smart type simply fails to match.
                        if( "StoredProcess".equals( ((BrowseMetadataInterface)jfJobs.get( i )).getSmartType() ) )
                        {
                            icon.setSEDecoration( bundle.getIcon( "Decorator.Deployed.image" ) );
                            return true;
                        }
                    }
                }

                return false;
            }
            else
            {
                icon.setSEDecoration( bundle.getIcon( "Decorator.Deployed.image" ) );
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
