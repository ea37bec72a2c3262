package com.ralnoro.metadata.logical.level;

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
 * This class implements the ability to create a new ojbect of type
 * <code>Level</code>. It can also represent itself in the UI and
 * give a list of all such objects in the currently open repository.
 */
public class LevelObjectFactory implements ObjectFactoryInterface
{
    // we dont support any actions
    private Action[] NO_ACTIONS = new Action[0];
    
    /**
     * Creates a new <code>LevelObjectFactory</code>
     */
    public LevelObjectFactory(final TypeInterface type, 
                             final Factory factory)
    {
        // Stored as given with no null check. Both are used by every later call, including the
        // cast-and-wrap in createItemFromMetadataObject.
        m_type = type;
        m_factory = factory;
    }
    
    public Factory getFactory()
    {
        return m_factory;
    }

    /**
     * Creates a new <code>Level</code> logical object from a 
     * metadata level object
     * @param metadataObject The metadata level object
     * @return The newly created logical oject
     */
    public LogicalObjectInterface createItemFromMetadataObject(Root metadataObject) 
        throws RemoteException
    {
        // Throws ClassCastException if metadataObject is not a remote Level.
        return new Level((com.ralnoro.metadata.remote.Level)metadataObject, m_type, m_factory);
    }

    /**
     * Returns a list of <code>Level</code>s represented in
     * the current open repository.
     * @param sRepositoryFQID The current open repository's FQID
     * @return List The list of <code>Level</code>s
     */
    public List getAllObjects(String sRepositoryFQID) throws MdException, RemoteException
    {
        // Temporary store for the query results. The finally block below disposes of it on success
        // and on exception.
        MdObjectStore os = Workspace.getMdFactory().createObjectStore(null, "LevelObjectFactory.getAllObjects");
        try
        {
            // Only the attributes we need are requested, in a single round trip
            StringBuffer sb = new StringBuffer();
            // Builds a one-element template, for example <Templates><Level attrs/></Templates>,
            // where Level is the type's metadata type and attrs comes from the factory.
            sb.append("<Templates><");
            sb.append(m_type.getMetadataType());
            sb.append(" ");
            sb.append(m_factory.getTemplateFormOfRequiredAndNeededAttributes(m_type));
            sb.append("/></Templates>");
            
            //TBD Get only what you need here.
            int fFlags = 0x104;
        	// The requested object type is the literal "Level", not the value from m_type.
        	List lDimensions = Workspace.getMdFactory().getOMIUtil().getMetadataObjectsSubset(os, sRepositoryFQID, "Level", fFlags, sb.toString());
            List lObjects = new ArrayList(lDimensions.size());
            // Walks backward and inserts at the front, so the result keeps the query order. An
            // empty query result gives an empty list.
            for(int n=lDimensions.size()-1; n>=0; n--)
            {
                lObjects.add(0, createItemFromMetadataObject((com.ralnoro.metadata.remote.Level)(lDimensions.get(n))));
            }    
            return lObjects;
        }
        finally
        {
            os.dispose();
        }
    }
        
    /**
     * This method gets a list of property tabs
     * for the specified logical object.
     * @param logicalInterface The <code>LogicalObjectInterface</code>
     *        that the property pages should represent
     * @param metadataObject The metadata object to be used to retrieve more detailed information
     *        for rendering the property tabs.
     * @param config The minimum configuration (row and/or context) required 
     *        for rendering the property tabs.
     * @return The list of property tabs
     */
    public List getPropertyTabs(final LogicalObjectInterface logicalInterface, 
                                                 Root metadataObject,
                                                 Config      config) throws MdException, RemoteException
    {
        // Capacity 2 matches the two tabs added. The list order is the order of the add calls.
        List propertyTabs = new ArrayList(2);
        BrowseOnlyGeneralTab         tab =
	new BrowseOnlyGeneralTab(metadataObject);
        WAPropertyTab		          tabAdvanced =
		new WsGenericGeneralPropertyTab(metadataObject); 
        // TBD Access Tab, id e etc?
        propertyTabs.add(tab);
        propertyTabs.add(tabAdvanced);
        return propertyTabs;
    }
    
    /**
     * This method gets a list of actions.
     * @param lobData The logical object.
     * @param mdoData The corresponding metadata object
     * @param config The minimum configuration (row and/or context) required 
     *        for rendering the actions.
     * @return A list of actions.
     */
    public Action[] getActions( LogicalObjectInterface lobData,
                                Root mdoData, 
                                Config config) 
    {
        // The same empty array is returned for every object, so callers always get zero actions.
        return NO_ACTIONS;
    }

    /**
     * This method gets a list of actions for a group of logical objects.
     * @param lobDatas The logical objects
     * @param mdoDatas The corresponding metadata objects
     * @param config The minimum configuration (row and/or context) required 
     *        for rendering the actions.
     * @return A list of actions.
     */
    public Action[] getActions( LogicalObjectInterface[]    lobDatas,
                                                 Root[] mdoDatas, 
                                                 Config      config) 
    {
        // Multiple selections also get the shared empty array.
        return NO_ACTIONS;
    }
    
    /**
     * Both fields are assigned only in the constructor.
     */
    private TypeInterface m_type;
    private Factory m_factory;
    
}
