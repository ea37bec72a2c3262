package com.ralnoro.metadata.logical;

import com.ralnoro.metadata.logical.visuals.BIPTreeElementGeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.ConfigGeneralPanel;
import com.ralnoro.metadata.logical.visuals.GeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.NonFolderMemberGeneralPropertyTab;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;
import com.ralnoro.workspace.WAPropertyTab;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

/**
 * Default factory: it wraps every object of its type in a BaseLogicalObject, offers no actions,
 * and supplies a single general property tab.
 */
public class BaseObjectFactory implements ObjectFactoryInterface
{
	/**
	 * This array has zero length, so one shared instance can be returned to every caller.
	 */
	protected static final Action[] EMPTY_ACTION_ARRAY = new Action[0];
	
	protected TypeInterface _type;
	protected Factory _factory;
	
	public BaseObjectFactory(TypeInterface type)
	{
		// Uses the shared Factory instance.
		this(type, Factory.getInstance());
	}

	/**
	 * Creates an instance of <code>BaseObjectFactory</code>.
	 * 
	 * @param type the type descriptor for the objects manufactured by this factory
	 * @param factory the logical factory
	 */
	public BaseObjectFactory(TypeInterface type, Factory factory)
	{
		// remember the type descriptor for the objects that we are managing
		_type = type;
		_factory = factory;
	}

	/**
	 * Creates a logical object from the specified metadata object.
	 * 
	 * @param root the metadata object from which to create the logical object
	 * @return a logical object representing the specified metadata object
	 * @throws RemoteException if a remote exception occurs
	 */
	public LogicalObjectInterface createItemFromMetadataObject(Root root) throws RemoteException
	{
		return new BaseLogicalObject(root, _type, _factory);
	}

	/**
	 * Returns the actions supported on the specified metadata object.
	 * 
	 * @param logicalObject a logical object to which the user is attempting to apply an action
	 * @param root the metadata object representing the logical object
	 * @param config property tab navigation layout info
	 * @return the actions supported on the specified object
	 * @throws RemoteException if a remote exception occurs
	 */
	public Action[] getActions(LogicalObjectInterface logicalObject, Root root, Config config) throws RemoteException
	{
		// No actions by default. Subclasses override this to add their own.
		return EMPTY_ACTION_ARRAY;
	}

	public Action[] getActions(LogicalObjectInterface[] logicalObjects, Root[] roots, Config config) throws RemoteException
	{
		return EMPTY_ACTION_ARRAY;
	}

	
	/**
	 * Retrieves all Objects that this ObjectFactory can manage.
	 * 
	 * @return a List LogicalObjectInterface objects
	 */
	public List<? extends LogicalObjectInterface> getAllObjects(String reposID) throws MdException, RemoteException
	{			
		// A null repository ID yields an empty list and no server query.
		if (reposID == null)
			return new ArrayList<LogicalObjectInterface>();
	
		// Selects only objects with this factory's public type. For a type "Report" the search is
		// *[@PublicType='Report'].
		String options = "<XMLSelect search=\"*[@PublicType='" + _type.getPublicType() + "']\"/>";
			
		List<LogicalObjectInterface> list = new ArrayList <LogicalObjectInterface>();
					
		// create an object store
		MdObjectStore myStore = getFactory().getMdFactory().createObjectStore();
			
		// The store is disposed even if the fetch or the wrapping throws.
		try
		{
			// get the OMI utility
			MdOMIUtil omiUtil = getFactory().getOMIUtil();
	
			// fetch a subset of metadata
			List <?> objects = omiUtil.getMetadataObjectsSubset(	myStore, 
																	reposID,
																	_type.getMetadataType(),
																	388,
																	options);
		
			for ( Object object : objects )
			{
				// Every returned object is cast to Root.
				list.add(createItemFromMetadataObject((Root) object));
			}
		}
		finally
		{
			myStore.dispose();
		}
		
		return list;
	}
	
	/**
	 * Returns the logical factory associated with this object factory.
	 * 
	 * @return the logical factory associated with this factory
	 */
	public Factory getFactory()
	{
		return _factory;
	}

	/**
	 * Retrieves an ordered List of the property tabs for the specified metadata object.
	 * 
	 * @param logicalObject a logical object for Factory object type
	 * @param root the metadata object for the logical object
	 * @param config an instance of Config related to the <code>ResourcePropertiesDlg</code>
	 * @return a List of {@link WAPropertyTab} objects
	 * @throws MdException if an exception related to the metadata layer occurs
	 * @throws RemoteException if a remote exception occurs
	 */
	public List<? extends WAPropertyTab> getPropertyTabs(LogicalObjectInterface logicalObject, Root root, Config config) throws MdException, RemoteException
	{
		// is this our object type
		if (!isObjectOfInterest(root))
			throw new IllegalArgumentException("Unable to display properties.  Reason: Not a public object type or invalid public object type.");
			
		// create the list to be returned
		List<WAPropertyTab> list = new ArrayList<WAPropertyTab>(1);
					
		// A null config is replaced by a default Config, and the non-folder tab then changes this
		// new instance.
		if ( config == null )
			config = new Config();
		
		// the general property tab
		GeneralPropertyTab propertyTab;
		
		try	
		{
			String publicType = logicalObject.getTypeInterface().getPublicType();
			// Types that live in folders get the tree-based tab. Other types get the non-folder
			// tab, whose name field is disabled.
			if ( _factory.isTypeContainedByFolder(publicType) )
				propertyTab = getGeneralPropertyTab(root, config);
			else
				propertyTab = getNonFolderMemberGeneralPropertyTab(root, config);	
		}
		catch (ServiceException e)
		{
			// ServiceException and LogicalTypeException are rethrown as MdException, so callers
			// handle only the declared exceptions.
			throw new MdException(e);		
		}
		catch (LogicalTypeException e)
		{
			throw new MdException(e);
		}
		
		list.add(propertyTab);
		
		return list;
	}

	protected BIPTreeElementGeneralPropertyTab getGeneralPropertyTab(Root root, Config config) throws MdException, RemoteException
	{
		// use the first Tree association, if any
		AssociationList al = root.getTrees();
		Tree tree;
		
		// With no Tree association, the tab is built with a null tree.
		if ( al.size() > 0 )
			tree = (Tree) al.get(0);
		else
			tree = null;
		
		BIPTreeElementGeneralPropertyTab generalTab = new BIPTreeElementGeneralPropertyTab(root, tree, 1, _type, config);
		
		return generalTab;
	}
	
	protected NonFolderMemberGeneralPropertyTab getNonFolderMemberGeneralPropertyTab(Root root, Config config) throws MdException, RemoteException, ServiceException
	{
		// the text box is always disabled for members not stored in folders
		config.setEnabled(ConfigGeneralPanel.NAME, false);

		// The context field is shown only when this public type is held in a virtual folder.
		if ( SASFoldersUtil.isContainedByVirtualFolder(_type.getPublicType(), _factory.getMetadataServerInterface()) )
			config.setVisible(ConfigGeneralPanel.CONTEXT, true);
		else
			config.setVisible(ConfigGeneralPanel.CONTEXT, false);
		
		NonFolderMemberGeneralPropertyTab generalTab = new NonFolderMemberGeneralPropertyTab(root, 1, _type, config);
		
		return generalTab;
	}
	
	/**
	 * Tests an object to determine if its type is of interest to this factory.
	 * 
	 * @param root a metadata object to be tested
	 * @return true if the specified metadata object has the public type managed by this factory
	 */
	protected boolean isObjectOfInterest(Root root) throws RemoteException
	{
		// the object must be a primary type object
		if (!(root instanceof PrimaryType))
			return false;
		
		// cast the object to its real type
		PrimaryType pt = (PrimaryType) root;
		
		// is it the type of object we are managing
		if (pt.getPublicType().equalsIgnoreCase(_type.getPublicType()))
			return true;
			
		// Reached for a PrimaryType of a different public type. The comparison ignores case, so
		// "report" matches "Report".
		return false;
	}
	
}
