package com.ralnoro.metadata.logical.storedprocessreport;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.ConfigGeneralPanel;
import com.ralnoro.metadata.logical.visuals.NewObjectActionInterface;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.publicobjects.storedprocessreport.RRSupport;
import com.ralnoro.publicobjects.storedprocessreport.StoredProcessReportInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Folder menu action. It runs the new-report wizard, saves the new Transformation together with
 * its tree association, and then creates the report's high water mark.
 */
class NewStoredProcessReportAction extends AbstractAction
                                  implements NewObjectActionInterface
{
	private final ObjectFactory _objectFactory;
   private final TypeInterface _type;
	private Tree _tree;
   private final Frame _frame;
   private final FolderInterface _folderInterface;
	private Config _config;
	private Transformation _transformation;

   NewStoredProcessReportAction( Frame frame, FolderInterface folderInterface, Tree tree,
   					   				  ObjectFactory objectFactory,
   					   				  TypeInterface type,
												  Config config )
   {
   	_frame = frame;
   	_folderInterface = folderInterface;
   	_tree = tree;
   	_objectFactory = objectFactory;
		_type = type;
   	_config = config;
      UtilGui.setLabelAndMnemonicOnAction( this, RB.getStringResource("NSPRA.CtxtMenuItm.txt") );
      putValue( Action.SMALL_ICON, _type.getIcon(TypeInterface.NEW_ICON) );
      putValue( Action.SHORT_DESCRIPTION, RB.getStringResource("NSPRA.ToolTip.txt") );
	}

   /**
    * Wizard to create new logical object and metadata objects.
    */
   public void actionPerformed( ActionEvent e )
   {
   	try
		{
   		// Create new empty Transformation
   		String reposid = UtilMetadata.get8CharReposidFromFQID( _folderInterface.getID() );
   		// The new Transformation is created in a new store of its own, in the repository of the
   		// target folder.
   		_transformation = (Transformation)
   			UtilMetadata.createANewComplexObjectInANewStore(
   							"SP Report",									// name
   							"Transformation",												// type
   							reposid );														// reposid
			// With no tree given, the folder's tree is loaded into the transformation's store, for
			// this invocation only. On MdException the wizard is never shown.
			Tree tree = _tree;
			if (tree == null)
			{
				try
				{
					tree = (Tree)
						UtilMetadata.getJOMAObjectFromLogicalObject( _folderInterface, (MdObjectStore)_transformation.getObjectStore() );
				}
				catch (MdException mde)
				{
   				UtilGui.displayMdException( mde );
   				((MdObjectStore)_transformation.getObjectStore()).dispose();
   				return;
				}
			}
			// Marks the object as a stored process report and stamps ObjectFactory.CURRENT_VERSION
			// as its usage version.
			_transformation.setPublicType( "Report.StoredProcess" );
			_transformation.setUsageVersion( ObjectFactory.CURRENT_VERSION.encode() );
   		// set up any custom folder properties - help etc
   		String repositoryFQID = UtilMetadata.makeRepositoryFQIDFromRoot( tree );
			// Help values supplied by the caller win, because defaults only fill unset entries.
			// The config created here is kept for later invocations.
			if (_config == null)
			{
				_config = new Config();
			}
			if (_config.getInitValue( ConfigGeneralPanel.HELP_PRODUCT, null ) == null)
			{
	   		_config.setInitValue( ConfigGeneralPanel.HELP_PRODUCT, "newstprpt" );
			}
			if (_config.getInitValue( ConfigGeneralPanel.HELP_TOPIC, null ) == null)
			{
	   		_config.setInitValue( ConfigGeneralPanel.HELP_TOPIC, "namewin" );
			}
			// Context, type and dates have no meaning for an object that is not saved yet.
			_config.setVisible( ConfigGeneralPanel.CONTEXT, false );
			_config.setVisible( ConfigGeneralPanel.TYPE, false );
			_config.setVisible( ConfigGeneralPanel.CREATED, false );
			_config.setVisible( ConfigGeneralPanel.MODIFIED, false );
				
   		// create setup wizard
   		NewStoredProcessReportWizard wizard =
   				new NewStoredProcessReportWizard(
   											_type,
   											_frame,
   											_transformation,
                               repositoryFQID,			// repositoryFQID
                               tree,
                               _config );
   		wizard.show();
      	// Only return value OK saves. Any other value leaves the transformation unsaved.
      	if (wizard.getReturnValue() == WAStandardDialog.OK)
      	{
         	_frame.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
         	MdObjectStore newStore = null;
         	try
          	{
         	   // Locate the Tree object in the new store
         	   newStore = (MdObjectStore)_transformation.getObjectStore();
    				// The association needs the tree object from the new store, found by FQID,
    				// rather than tree, which may come from another store.
    				Tree treeInNewStore = (Tree)UtilMetadata.locateExistingObject(
         											newStore,			// store
         											"Tree",				// metadata type
         											tree.getFQID() ); // object id
      	   	_transformation.getTrees().add( treeInNewStore );
    				// Update the object and all dependants into the metadata repository
               newStore.updatedMetadataAll();
               
      			// server assigned the ID, so need to locate object as server sees it
      	    	_transformation = (Transformation)UtilMetadata.locateExistingObject(
                  											newStore,			// store
                  											"Transformation",				// metadata type
                  											_transformation.getFQID() ); 	// object id

               // create the logical object
               LogicalObject lo = new LogicalObject( _transformation, _type, _objectFactory.getFactory() );

    				// Notify the listener of the new object
    				firePropertyChange( Factory.EVENT_MEMBER_ADDED, null, lo );
    				
    				// now create the high water mark
    				createHighWaterMark( _transformation );
    			}
			   catch (MdException mde)
			   {
   				UtilGui.displayMdException( mde );
			   }
			   finally
			   {
   		   	// The store is disposed and the cursor restored even when saving fails.
   		   	if (newStore != null)
			   	{
	               newStore.dispose();
	            }
      	   	_frame.setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ) );
      	   }
   	 	}
   	 	else
   	 	{
   	 		((MdObjectStore)_transformation.getObjectStore()).dispose();
   	 	}
		}
		catch (RemoteException re)
		{
   		UtilGui.displayRemoteException( re );
		}
   }

   /**
    * Failures only warn the user, because by now the report itself is already saved.
    */
   private void createHighWaterMark( Transformation transformation )
   {
   	try
   	{
   		UtilPlatformServices.DetachedTransaction dt = UtilPlatformServices.getDetachedTransaction();
   		try
   		{
				StoredProcessReportInterface spri = (StoredProcessReportInterface)dt.getSmartObject( transformation );
   			if (spri == null)
					throw new ServiceException(
                                 Message.format( RB.getStringResource("COM.noSmartObj.txt"), transformation.getFQID() ) );
				PathUrl pathUrl = spri.getPathUrl();
				if (pathUrl == null)
					throw new ServiceException(
                                 Message.format( RB.getStringResource("COM.noPathURL.txt"), transformation.getFQID() ) );
				RRSupport rrSupport = new RRSupport( spri );
				rrSupport.createHighWaterMark( pathUrl );
   		}
   		finally
   		{
   			// Rolled back on every path, so the detached transaction never outlives this call.
   			dt.rollback();
   		}
   	}
   	catch (Exception e)
		{
			// The warning both shows the message to the user and logs the exception through the
			// factory.
			String errMsg = RB.getStringResource("NSPRA.contentErr.txt");
   		String msg = Message.format( errMsg, e.getMessage() );
   		UtilGui.displayWarning( msg );
   		Factory.getInstance().warn( e, msg );
		}
   }

   // NewObjectActionInterface

   public String getActionLabel()					{ return RB.getStringResource("NSPRA.NewMenuLabel.txt"); }
}
