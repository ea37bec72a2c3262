/*
 * Adds a deployed-cube-job image in an icon's SE slot when the object's JFJobs association,
 * fetched from the metadata server, has at least one entry. Unlike DeploymentDecorator, it never
 * inspects TransformationSources, even though the template requests them. Errors are reported and
 * the method returns false.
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

public class CubeDeploymentDecorator extends AbstractDecoratorElement
{
    private static final WAdminResource bundle = WAdminResource.getBundle( classForName( "com.ralnoro.workspace.models.decorators.CubeDeploymentDecorator" ) );
    
    /**
     * Decorate the icon with additional information for a specific type of AMO
     * represented by the SimpleObject.  This implementation provides the
     * deployed cube job decoration.
     * 
     * @see com.ralnoro.workspace.models.ISimpleObjectDecorator#decorateIcon(com.ralnoro.workspace.models.DecoratableIcon, com.ralnoro.workspace.models.SimpleObject)
     */
    public boolean decorateIcon( DecoratableIcon icon, SimpleObject object )
    {
        try
        {
            Filter filter = new Filter();
            // This template is identical to DeploymentDecorator's: it requests the Job's JFJobs
            // and TransformationSources associations and the ClassifierMap PublicType attribute.
            filter.setOMRTemplate( "<Templates><Job><JFJobs/><TransformationSources/></Job><ClassifierMap PublicType=\"\"/></Templates>" );
            filter.setOMRFlags( -2147483644 );
            
            // The reference id is the id plus a slash plus the metadata type.
            String refId = object.getID() + '/' + object.getMetadataType();
            BrowseMetadataInterface browseFetch =
                m_server.browseFetch( refId, filter );
            
            List jfJobs = (List)browseFetch.get( "JFJobs" );
            // Null and empty both mean no deployed job: an empty list returns false, while a list
            // with one entry decorates.
            if( jfJobs == null || jfJobs.isEmpty() )
            {
                return false;
            }
            else
            {
                icon.setSEDecoration( bundle.getIcon( "Decorator.CubeJobDeployed.image" ) );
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
        
        // Reached only after one of the exceptions was handled, because both branches above
        // return.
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
