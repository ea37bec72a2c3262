package com.ralnoro.metadata.logical.storedprocessreport;

import com.ralnoro.metadata.logical.BaseObjectFactory;
import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.visuals.BIPTreeElementGeneralPropertyTab;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.ConfigGeneralPanel;
import com.ralnoro.metadata.logical.visuals.SmartWsDescriptionWizardTab;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;

/**
 * Creates logical objects, property tabs and the new-report action for stored process reports.
 */
class ObjectFactory extends BaseObjectFactory
			   							 implements ObjectFactoryInterface
{
   
   /**
    * LogicalObject uses both values as its compatibility range, and new reports are stamped with
    * CURRENT_VERSION.
    */
   static UsageVersion OLDEST_VERSION = new UsageVersion( 1, 0 );
   static UsageVersion CURRENT_VERSION = new UsageVersion( 1, 0 );

	/**
	 * Constructor.
	 */
	ObjectFactory( Type type )
	{
		super( type );
	}
	
   /**
    * Create an item from a properties metadata object and the list of associations it can have.
    * It will always be of the same type that the object factory supports.
    *
    * @param item the metadata object to extract the data from.
    * @return returns the item which the metadata objects represent.
    */
   public LogicalObjectInterface createItemFromMetadataObject( Root item ) throws RemoteException
   {
   	// Any other object is a caller error and throws IllegalArgumentException.
   	if (isObjectOfInterest( item ))
      {
      	return new LogicalObject( (Transformation)item, _type, _factory );
		}
		else
		{
			throw new IllegalArgumentException(
			  "Internal logic error: Not an object of interest " + item.toString() + " ." );
		}
   }

    /**
	 * Get the list of the property tab or tabs (that represent the metadata objects passed in) 
	 * returned as a List.
	 * 
	 * <p>
	 * The returned list is never null.
	 *
	 * @param logicalObject the logical object the property tab is for.
	 * @param complexSPR the metadata object to extract the data for the tab to display.
	 * @param config Parameters to configure the panels.
	 * @return returns the property tabs.
	 */
	public List getPropertyTabs( LogicalObjectInterface logicalObject, Root complexSPR, Config config ) throws MdException, RemoteException
	{
		if (isObjectOfInterest( complexSPR ))
      {
			if (config == null)
			{
				config = new Config();
			}
			// Makes the name read-only. A config supplied by the caller is modified in place.
			config.setEnabled( ConfigGeneralPanel.NAME, false );  // cannot change the name

	      ArrayList<SmartWsDescriptionWizardTab> list = new ArrayList<SmartWsDescriptionWizardTab>();

	      // get the transformation for both tabs
	      
			Transformation transformation = (Transformation)complexSPR;
			
			// get the tree as well
			
			AssociationList al = transformation.getTrees();
			Tree tree;
			// Only the first tree association is used. Without one, the general tab gets a null
			// tree.
			if (al.size() > 0)
			{
				tree = (Tree)al.get( 0 );
			}
			else
			{
				tree = null;
			}

			// mode 1: update existing object
			BIPTreeElementGeneralPropertyTab generalTab =
	      	new BIPTreeElementGeneralPropertyTab( transformation, tree, 1, _type, config );
	      ((List)list).add( generalTab );
	      
	      // Objects outside the compatible version range get only the general tab.
	      if (logicalObject.isReadCompatible())
	      {
	      	// Executions tab
		      StoredProcessTabPanel executionTab =
		      	new StoredProcessTabPanel( transformation, 1, config );
		      list.add( executionTab );
		
		      // Generations tab
		      OutputTabPanel generationsTab =
		      	new OutputTabPanel( transformation, 1, config );
		      list.add( generationsTab );
	      }
	   
	      return list;
		}
		else
		{
			throw new IllegalArgumentException(
			  "Internal logic error: Not an object of interest " + complexSPR.toString() + " ." );
		}
	}

	/**
	 * Get the actions that can be done on this folder.
	 * 
	 * @param logicalObject the logical object forming a folder.
	 * @param root the underlying metadata object inside the logical object.  This may be null.
	 * @param config Parameters to configure the action.
	 * @return returns the actions that can be done on this folder.
	 */
	public Action[] getActions( LogicalObjectInterface logicalObject, Root root, Config config ) throws RemoteException
	{
		// Objects that are not folders get the empty action array.
		if (logicalObject instanceof FolderInterface)
		{
			// A root that is supplied must be the folder's own Tree, with the FQID compared
			// ignoring case. A null root lets the action load the tree itself.
			if ((root != null) && 
				 (!root.getCMetadataType().equals("Tree") ||
				  !logicalObject.getID().equalsIgnoreCase( root.getFQID() )) )
			{
				throw new IllegalArgumentException( 
								"Logic error: Tree with FQID " + logicalObject.getID() + " expected." +
									"  Root object is " + root.getCMetadataType() + " with id " + root.getFQID() );
			}
			try
			{
				Action[] array = new Action[1];
				array[0] = new NewStoredProcessReportAction( _factory.getFrame(), (FolderInterface)logicalObject,
						(Tree)root, this, _type, config );
				// The action is returned disabled rather than left out when the folder does not
				// allow children.
				array[0].setEnabled( ((FolderInterface)logicalObject).isCreateChildAllowed() );
				return array;
			}
			catch (LogicalTypeException lte)
			{
				// After the error is shown, the method falls through to return the empty array.
				UtilGui.displayExceptionError( lte );
			}
		}
		return EMPTY_ACTION_ARRAY;
	}
}
