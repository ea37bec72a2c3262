package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.Images;
import com.ralnoro.metadata.logical.visuals.NewObjectActionInterface;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ChildServerInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.secureddata.SecuredLibrary;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.Workspace;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Action used when the user wants to create a new Secured Library
 * 
 *
 */
public class NewSecuredLibraryAction extends AbstractAction implements NewObjectActionInterface
{
  /**
   * Shared empty array, so callers can use it without allocating a new one.
   */
  public static final Action[] NO_ACTIONS = new Action[0];
  static private final long serialVersionUID = 0x1L;
  private Frame _frame;
  private FolderInterface _parentFolder;
  private Tree _tree;
  private Config _config;
  private SecuredLibraryObjectFactory _factory;

  /**
   * Constructor
   * 
   * @param frame 
   *            The parent Java UI frame on which the wizard will run.
   * @param logicalObject 
   *            The Metadata folder object that is selected in the Explorer Tree view when the
   *            user selected the 'new Secured Library' action.
   * @param tree 
   *            the Explorer Tree view
   * @param factory 
   *            Factory passed on to the wizard.
   * @param config
   *            Configuration passed on to the wizard.
   */
  public NewSecuredLibraryAction(Frame frame, FolderInterface logicalObject, Tree tree, SecuredLibraryObjectFactory factory, Config config)
  {
    _frame = frame;
    _parentFolder = logicalObject;
    _tree = tree;
    _factory = factory;
    _config = config;

    UtilGui.setLabelAndMnemonicOnAction(this, RB.getStringResource("NewSecuredLibraryAction.Label.txt"));

    this.putValue(Action.SMALL_ICON, Images.getNewObjectIcon("SecuredLibrary"));
    this.putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("NewSecuredLibraryAction.ToolTip.txt"));
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    // With no selected folder the action does nothing.
    if (null == _parentFolder)
    {
      return;
    }

    ServerInterface childServer = null;

    try
    {
      ServerInterface server = Workspace.getWorkspace().getUserContext().getAuthServer();

      // Everything below goes through this child server, and the finally block rolls it back on
      // every path, including success.
      childServer = server.newChild(true);

      //Retrieve the folder where the new Secured Library is to be created.
      String key = _parentFolder.getID() + "/" + _parentFolder.getTypeInterface().getMetadataType();

      // Key format is "<id>/<metadataType>", matching what fetch expects here.
      com.ralnoro.services.information.metadata.FolderInterface folder = (com.ralnoro.services.information.metadata.FolderInterface) childServer.fetch(key, true);

      if (folder == null)
      {
        String msg = Message.format(RB.getResources(), "NewSecuredLibraryAction.NoFolder.fmt.txt", new Object[] { _parentFolder.getName() });
        // A missing folder is reported the same way as other service failures, through the
        // ServiceException handler.
        throw new ServiceException(msg);
      }

      InformationServiceInterface is = Workspace.getWorkspace().getInformationService();
      SecuredLibrary slibrary = null;
     
      if (is != null)
      {
        RepositoryInterface ri = folder.getRepository();
        // The millisecond timestamp gives each invocation a distinct placeholder name.
        String name = "TempSecuredLibrary: " + System.currentTimeMillis();
        slibrary = (SecuredLibrary) is.newMetadataInFolder(folder, ri, "SecuredLibrary", name);
      }
      
      String repositoryFQID = UtilMetadata.makeRepositoryFQIDFromRoot(_tree);
      
      // If the information service is unavailable, the wizard receives a null library.
      NewSecuredLibraryWizard wizard = new NewSecuredLibraryWizard(_factory, _frame, slibrary, _tree, repositoryFQID, _parentFolder, _config);
      
      wizard.show();
    }
    catch (ServiceException ex)
    {
      UtilGui.displayExceptionError(ex);
    }
    catch (RemoteException re)
    {
      UtilGui.displayRemoteException(re);
    }
    finally
    {
      if (childServer != null)
      {
        // Rollback errors are swallowed so they cannot replace an exception already being
        // reported.
        try
        {
          ((ChildServerInterface) childServer).rollback();
        }
        catch (Exception ex)
        {
          // ignore any error
        }
      }
    }
  }

  /**
   * Uses the same resource key as the label set in the constructor, so both texts stay in step.
   */
  public String getActionLabel()
  {
    // interface implementation
    return RB.getStringResource("NewSecuredLibraryAction.Label.txt");
  }
}
