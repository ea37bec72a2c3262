/*
 * Swing action that opens an edit dialog for a secured library. Its label, mnemonic and tooltip
 * come from resource strings. When triggered it resolves the stored repository object to a secured
 * library, builds a new dialog from it and the configuration, and shows it. Service and remote
 * failures are reported through UtilGui error displays instead of propagating to the caller.
 */
package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.secureddata.SecuredLibrary;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class SecuredLibraryModifyAction extends AbstractAction
{
   /**
    * Shared empty array of actions.
    */
   public static final Action[] NO_ACTIONS = new Action[0];

   private static final long serialVersionUID = 1L;
   private Root _root;
   private Config _config;
   /**
    * Replaced by a new dialog on every invocation.
    */
   private SecuredLibraryModifyDialog modifyDialog = null;

   public SecuredLibraryModifyAction(Root mdoData, Config config)
   {
      this._root = mdoData;
      this._config = config;

      String name = RB.getStringResource("SecuredLibraryModifyAction.Label.txt");
      UtilGui.setLabelAndMnemonicOnAction(this, name);
      putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("SecuredLibraryModifyAction.ToolTip.txt"));
   }

   public void actionPerformed(ActionEvent e)
   {
      try
      {
         // The secured library is resolved on each invocation rather than once in the constructor.
         SecuredLibrary slibrary =  (SecuredLibrary) 
            UtilPlatformServices.getSmartObject(this._root);
         modifyDialog =
               new SecuredLibraryModifyDialog(slibrary, this._root, this._config);
         
         // Show the dialog
         modifyDialog.setVisible(true);
      }
      catch (ServiceException ex)
      {
         UtilGui.displayExceptionError(ex);
      }
      catch (RemoteException re)
      {
         UtilGui.displayRemoteException(re);
      }
   }
}
