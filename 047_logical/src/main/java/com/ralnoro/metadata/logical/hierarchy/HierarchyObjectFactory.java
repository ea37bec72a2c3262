package com.ralnoro.metadata.logical.hierarchy;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.olapadmin.properties.BrowseOnlyGeneralTab;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.visuals.WsGenericGeneralPropertyTab;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

/**
 *  Provides services to create objects of interface type LogicalObjectInterface.
 *  for type com.ralnoro.metadata.remote.Hierarchy.
 */

public class HierarchyObjectFactory implements ObjectFactoryInterface{

    /**
     * The same empty array instance is returned by both getActions overloads on every call.
     */
    private Action[] NO_ACTIONS = new Action[0];

    private TypeInterface m_type;
    private Factory m_factory;

    /**
     * Creates a new HierarchyObjectFactory instance.
     *
     * @param       type      The Type object to be associated with all objects
     * created by this HierarchyObjectFactory.
     * @param       factory   The Factory associated with this object.
     */
    public HierarchyObjectFactory( final TypeInterface type, final Factory factory ){
        m_type = type;
        m_factory = factory;
    }

    /**
     * Returns the Factory associated with this object
     *
     */
    public Factory getFactory() {
        return m_factory;
    }

    /**
     * Returns a new object that implements the LogicalObjectInterface
     *
     * @param       mdo     Root object from which to create the new
     * LogicalObjectInterface instance
     * @return      LogicalObjectInterface          New instance of a
     * LogicalObjectInterface.
     */
    public LogicalObjectInterface createItemFromMetadataObject( final Root mdo ) throws RemoteException{
        // The cast throws ClassCastException if mdo is not a remote Hierarchy. Each call builds a
        // new wrapper, and nothing is cached.
        return new Hierarchy( (com.ralnoro.metadata.remote.Hierarchy)mdo, m_type, m_factory );
    }

    /**
     * Retrieves a ordered list of all objects of the type managed by this
     * object factory.
     *
     * @param       sRepositoryFQID         Specifies the FQID of the repository
     * from which objects of the specified type will be retrieved.
     * @return      java.util.ArrayList     Ordered list of all objects of the
     * specified type.
     * @throws      MdException             If there is a problem while creating
     * the list.
     * @throws RemoteException If there is a problem during a network transaction.
     */
    public List getAllObjects( final String sRepositoryFQID ) throws MdException, RemoteException{
        // A new store is created on each call. It is disposed in the finally block, so it is
        // released even when the query or the wrapping throws.
        final MdObjectStore omi =
                Workspace.getMdFactory().createObjectStore( null, "HierarchyObjectFactory.getAllObjects" );

        try{
            StringBuffer sb = new StringBuffer();
            // This builds a template of the form <Templates><T A/></Templates>. T is the metadata
            // type name of m_type, and A is the attribute list the Factory supplies for that type.
            sb.append( "<Templates><" ); sb.append( m_type.getMetadataType() );
            sb.append( " " );           sb.append( m_factory.getTemplateFormOfRequiredAndNeededAttributes( m_type ) );
            sb.append( "/></Templates>" );

            // Flags for the subset query that uses the attribute template above
            final int fFlags = 260;

            // Objects are requested under the metadata type name of m_type from the given repository,
            // using the template built above.
            List lHierarchys = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(
                    omi, sRepositoryFQID, m_type.getMetadataType(),
                    fFlags, sb.toString() );

            List lObjects = new ArrayList( lHierarchys.size() );
            // Walking from the end and inserting each wrapper at index 0 keeps the query order.
            // For results a, b, c, the inserts go c, b, a, which gives a, b, c. An empty result
            // gives an empty list.
            for( int i = lHierarchys.size() - 1; i >= 0; --i ){
                lObjects.add( 0, createItemFromMetadataObject( (com.ralnoro.metadata.remote.Hierarchy)lHierarchys.get( i ) ) );
            }
            return lObjects;

        }finally{
            omi.dispose();
        }
    }

    /**
     * Retrieves a list of property tabs that exist for this type of metadata
     * object.
     *
     * @param       olo     A reference to the Object from
     * which to return the PropertyTabList.
     * @param       mdo     A reference to the root
     * metadata object for the specified LObject.
     * @param       config  The visual configuration.
     * @return      List    A list of property tabs.
     */
    public List getPropertyTabs( final LogicalObjectInterface olo, final Root mdo, final Config config ) throws
            MdException, RemoteException{

        // There are always two tabs, in this order: the browse-only general tab, then the generic
        // general tab. The olo and config arguments are not used.
        List propertyTabs = new ArrayList( 2 );
        BrowseOnlyGeneralTab tab = new BrowseOnlyGeneralTab( mdo );
        WAPropertyTab tabAdvanced = new WsGenericGeneralPropertyTab( mdo );
        propertyTabs.add( tab );
        propertyTabs.add( tabAdvanced );
        
        return propertyTabs;

    }

    /**
     * Retrieves the Action objects for the specified LogicalObjectInterface.
     *
     * @param       olo             Object from which to
     * retrieve the Actions.
     * @param       mdo             Root object for
     * the specified LObject.
     * @param		config		The visual configuration.
     * @return      Action[]        An empty array; this type has no actions.
     */
    public Action[] getActions( final LogicalObjectInterface olo, final Root mdo, final Config config ){
        return NO_ACTIONS;
    }

    /**
     * Retrieves the actions for a list of objects.
     *
     * @param       olo     LObject list.
     * @param       mdo             Root object list.
     * @param		config		The visual configuration.
     * @return      Action[]        An empty array; this type has no actions.
     */
    public Action[] getActions( final LogicalObjectInterface olo[], final Root mdo[], final Config config ){
        return NO_ACTIONS;
    }
}
