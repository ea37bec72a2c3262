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
 * Action to invoke the wizard for creating a new Secured Library.
 */
public class NewSecuredLibraryAction extends AbstractAction implements NewObjectActionInterface {

   /**
    * One shared empty array, so callers need not allocate one.
    */
   public static final Action[] NO_ACTIONS = new Action[0];
   private static final long serialVersionUID = 1L;

   private Frame _frame;
   private FolderInterface _parentFolder;
   private Tree _tree;
   private Config _config;

   private SecuredLibraryObjectFactory _factory;
   /**
    * Constructor.
    * <p>
    * Note: if the parent folder is null, performing the action does nothing.
    * 
    * @param frame The frame the wizard is displayed relative to.
    * @param parentFolder The containing logical folder for the items to be created.
    * @param tree The containing physical folder for the items to be created.
    * @param factory The factory singleton.
    * @param config The configuration passed on to the wizard.
    */
   public NewSecuredLibraryAction(Frame frame, FolderInterface parentFolder, final Tree tree,
                                  SecuredLibraryObjectFactory factory, Config config) {
      super();

      _frame = frame;
      _parentFolder = parentFolder;
      _tree = tree;
      _factory = factory;
      _config = config;
      
      UtilGui.setLabelAndMnemonicOnAction(this, RB.getStringResource("NewSecuredLibraryAction.Label.txt"));
      putValue(Action.SMALL_ICON, Images.getNewObjectIcon("SecuredLibrary"));
      putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("NewSecuredLibraryAction.ToolTip.txt"));
   }

   /**
    * Supports the base Action interface.
    * 
    * @param event An action event.
    */
   public void actionPerformed(final ActionEvent event) {
      // With no parent folder the action does nothing, as the constructor notes.
      if (_parentFolder == null) {
         return;
      }

      ServerInterface childServer = null;
      try {
         final ServerInterface server = Workspace.getWorkspace().getUserContext().getAuthServer();
         // The child server is rolled back in the finally block, which runs after wizard.show()
         // returns or an exception is shown.
         childServer = server.newChild(true);

         // The lookup key is the folder ID and its metadata type joined by a slash, e.g. ID "ABC"
         // and type "Tree" give "ABC/Tree".
         final String key = _parentFolder.getID() + "/" + _parentFolder.getTypeInterface().getMetadataType();
         final com.ralnoro.services.information.metadata.FolderInterface folder = (com.ralnoro.services.information.metadata.FolderInterface)childServer.fetch(key, true);
         // A missing folder is raised as a ServiceException so it reaches the same error dialog as
         // server failures.
         if (folder == null) {
            String msg = Message.format(RB.getResources(), "NewSecuredLibraryAction.NoFolder.fmt.txt",
               _parentFolder.getName());
            throw new ServiceException(msg);
         }
                  
         // The wizard requires a metadata object handle.
         final InformationServiceInterface is = Workspace.getWorkspace().getInformationService();
         SecuredLibrary slibrary = null;
         if (is != null) {
            final RepositoryInterface ri = folder.getRepository();
            // The millisecond timestamp keeps temporary names distinct between calls made at
            // different times.
            final String name = "TempSecuredLibrary: " + System.currentTimeMillis();
            slibrary = (SecuredLibrary)is.newMetadataInFolder(folder, ri, "SecuredLibrary", name);
         }
         // Generate repository ID
         String repositoryFQID = UtilMetadata.makeRepositoryFQIDFromRoot(_tree);
         NewSecuredLibraryWizard wizard = new NewSecuredLibraryWizard(_factory, _frame, slibrary, _tree, repositoryFQID, _parentFolder, _config);
         wizard.show();

      } catch (ServiceException ex) {
         UtilGui.displayExceptionError(ex);
      } catch (RemoteException re) {
         UtilGui.displayRemoteException(re);
      } finally {
         if (childServer != null) {
            // Rollback failures are swallowed so they do not replace the error or result already
            // shown.
            try {
               ((ChildServerInterface)childServer).rollback();
            } catch (Exception exc) {
            }
         }
      }
   }

   /**
    * Uses the same resource as the constructor's label, so both texts stay the same.
    */
   public String getActionLabel() {
      return RB.getStringResource("NewSecuredLibraryAction.Label.txt");
   }
   
}
