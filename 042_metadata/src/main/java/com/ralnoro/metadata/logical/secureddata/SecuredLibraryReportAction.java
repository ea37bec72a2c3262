/*
 * A Swing action that takes its label, mnemonic and tooltip from string resources when it is
 * constructed. When it fires, it resolves the Root it was given to a SecuredLibrary and opens a
 * SecuredLibraryReportDialog for that library and Root.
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

public class SecuredLibraryReportAction extends AbstractAction {
    
    /**
     * A shared empty array of actions; nothing else in this class reads it.
     */
    public static final Action[] NO_ACTIONS = new Action[0];

    private static final long     serialVersionUID = 1L;
    
    private Root    _root;
    private Config _config;
    /**
     * A new report dialog replaces this reference each time the action fires.
     */
    private SecuredLibraryReportDialog  reportDialog = null;

    public SecuredLibraryReportAction(Root mdoData, Config config) {
        _root = mdoData;
        _config = config;
        UtilGui.setLabelAndMnemonicOnAction(this, RB.getStringResource("SecuredLibraryReportAction.Label.txt"));
        putValue(Action.SHORT_DESCRIPTION, RB.getStringResource("SecuredLibraryReportAction.ToolTip.txt"));
    }
    
    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     *  Opens a new Secured Library Report Dialog for the selected library.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Service and remote failures are shown through UtilGui error displays rather than thrown
        // to the event dispatcher.
        try {
            SecuredLibrary slibrary = (SecuredLibrary) UtilPlatformServices.getSmartObject(_root);
            
            reportDialog = new SecuredLibraryReportDialog(slibrary, _root, _config);
			reportDialog.setVisible(true);
        }
        catch (ServiceException ex) {
            UtilGui.displayExceptionError(ex);
        }
        catch (RemoteException re) {
            UtilGui.displayRemoteException(re);
        }
    }
    
}
