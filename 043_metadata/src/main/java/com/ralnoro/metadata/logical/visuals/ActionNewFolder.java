package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.UtilMetadataRemote;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ChildServerInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.util.UsageVersion;
import com.ralnoro.workspace.WAWizardDialog;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.Icon;

/**
 * Implementation of the New Folder visual action.
 */
public class ActionNewFolder extends ActionNewFolderAbstract
{
	private static final long serialVersionUID = 1L;

	/**
	 * Prefix of the name of the temporary folder created before the wizard is shown.
	 */
	static final String TEMP_FOLDER_NAME = "Temp Folder";

  static final UsageVersion CURRENT_FOLDER_VERSION = new UsageVersion(1, 0);
  
	/**
	 * @param parent Node where the new folder will go.
	 * @param frame Frame to be associated with this action.
	 */
  public ActionNewFolder(FolderInterface parent, Frame frame, Factory factory, Config config)
	{
		super (parent, frame, factory, config);
	}

	/**
	 * Perform the action, adds a new folder under the tree represented by this object.
	 */
  public void actionPerformed(ActionEvent e)
	{
		// Get the repository id for the parent.
		String reposID = UtilMetadata.get8CharReposidFromFQID(_parent.getID());

		// Without a repository id the action quietly does nothing.
		if(reposID == null)
		{
			return;
		}
    ServerInterface server;
    ChildServerInterface childServer = null;

    try
    {
      server = Factory.getInstance().getMetadataServerInterface();
      if(server == null)
      {
        return;
      }
      
      // The folder is built in a child server so that it stays pending until flush. The finally
      // block always rolls the child back, which discards the temporary subfolder when the wizard
      // is cancelled or flushing fails.
      childServer = server.newChild(true);
      
      // The fetch key is the parent's id and metadata type joined by a slash.
      String key = _parent.getID() + "/" + _parent.getTypeInterface().getMetadataType();
      com.ralnoro.services.information.metadata.FolderInterface parentFolder = (com.ralnoro.services.information.metadata.FolderInterface) childServer.fetch(key, true);

      // The millisecond suffix makes it unlikely that two temporary folders under one parent get
      // the same name.
      String folderName = TEMP_FOLDER_NAME + ": " + System.currentTimeMillis() ;
      
			com.ralnoro.services.information.metadata.FolderInterface childFolder = parentFolder.makeSubfolder(folderName);
      Tree newTree = (Tree) childFolder.getRepositoryEntity();
      // The store is taken before the wizard runs so that the flushed tree can be located again
      // afterwards.
      MdObjectStore store =   (MdObjectStore)newTree.getObjectStore();
      
      NewFolderWizard wizard = new NewFolderWizard(_parent, newTree);

      wizard.show();

      boolean added = false;
      // A return value of OK means the wizard was confirmed. Any other value skips the flush, and
      // the rollback drops the folder.
      if( wizard.getReturnValue() == WAWizardDialog.OK )
      {
        // The finally block restores the default cursor even when flush throws.
        _frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try
        {
          childServer.flush();
          
          // Re-fetch the newly added tree from the store.
          newTree = (Tree) UtilMetadata.locateExistingObject(store, "Tree", newTree.getFQID());
          // This is set only after both the flush and the re-fetch succeed. On an error the parent
          // visual is not told about the folder.
          added = true;
        }
        catch(ServiceException se)
        {
          UtilGui.displayExceptionError(se);
        }
        catch(MdException mde)
        {
          UtilGui.displayMdException(mde);
        }
        finally
        {
          _frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
      }
      
      if(added == true)
      {
      	linkNewTreeToParentVisual(newTree);
				
				// Flush the cache if a root folder got a new child.
				if(_parent.isRoot())
				{
	        try
	        {
	          // If the cache flush fails, the error is reported but the folder stays added and
	          // linked.
	          UtilMetadataRemote.flushBIPTree();
	        }
	        catch(Exception exe)
	        {
	        	_factory.error(exe, null);
	          UtilGui.displayExceptionError(exe);
	        }
				}

      }
		}
    catch (ServiceException e1)
    {
      UtilGui.displayExceptionError(e1);
    }
    catch (RemoteException e1)
    {
    	UtilGui.displayRemoteException(e1);
    }
		finally
		{
      try
      {
        if(childServer != null)
        {
          // Rollback errors are swallowed so that they cannot replace the result or the exception
          // already being handled.
          childServer.rollback();
        }
      }
      catch (Exception e1)
      {
      }
		}
	}
	
  /**
   * Class for new folder wizard.
   */
  private class NewFolderWizard extends WAWizardDialog
  {
		private static final long serialVersionUID = 1L;
	
		/**
		 * Constructor.
		 * @param parentNode Node that is the direct parent of this new folder node.
		 * @param newTree Tree of the new folder.
		 */
		public NewFolderWizard(
				FolderInterface parentNode,
				Tree newTree)
			throws RemoteException
		{
			super(_frame, true);
			String  strTitle       = RB.getStringResource("NFW.title.txt");;
			Icon icon = Images.getNameDescriptionWizardImage();

			setTitle(strTitle);

			addTab(   RB.getStringResource("COM.GPV.Tab.txt"),
								 RB.getStringResource("COM.GPV.Tab.txt"),
								 new FolderGeneralTabPanel (parentNode, newTree, 0),
								 "gen", icon, true);

      // The content mapping tab is offered only when the new folder goes directly under a root.
      if(parentNode.isRoot())
      {
      	addTab(RB.getStringResource("FCMTP.Tab.txt"),
                 RB.getStringResource("FCMTP.Tab.txt"),
                 new FolderContentMappingTabPanel (
                    newTree,
                    0,
                    _config),
                    "cm", icon, true );

      }											 
		}
	}
}
