/*
 * Modal dialog that hosts a MetadataDialogPanel and, once the user closes it, saves or discards
 * the pending metadata changes. createInstance picks the Dialog or Frame owner from the parent's
 * top-level ancestor. doModal shows the dialog, and on OK asks the object store to save all
 * updated metadata and records the object's FQID for getFqid. Whenever the metadata is non-null
 * and its store is obtained, the store is disposed after OK or Cancel alike, and a failed save
 * turns the result into Cancel.
 */
package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.rmi.RemoteException;

import javax.swing.JComponent;

public final class MetadataDialog extends WAStandardDialog {


	//------------------------------------------------------------------------------
	//                          Static Data
	//------------------------------------------------------------------------------

    private static final long serialVersionUID = 1L;
    
    
	//------------------------------------------------------------------------------
	//                          Members
	//------------------------------------------------------------------------------

    /**
     * The metadata object that is to be modified through the UI in this dialog.
     */
    protected CMetadata _metadata;
    /**
     * Set only after a successful OK save; it stays null after Cancel or a failed save.
     */
    private String _fqid;
    /**
     * Owner window whose cursor shows the wait state while the store is saved and released.
     */
    private Container _topLevelAncestor;


	//------------------------------------------------------------------------------
	//                          Constructors
	//------------------------------------------------------------------------------

    public static MetadataDialog createInstance(JComponent parent, 
    											CMetadata metadata, 
    											String title, 
    											MetadataDialogPanel body) {
    
        // Only Dialog and Frame owners are supported; any other ancestor shows an error message
        // and yields null, so callers must check the result.
        Container topLevelAncestor = parent.getTopLevelAncestor();
        
        if (topLevelAncestor instanceof Dialog) 
            return new MetadataDialog((Dialog)topLevelAncestor, title, body, metadata);
        
        if (topLevelAncestor instanceof Frame)
            return new MetadataDialog((Frame)topLevelAncestor, title, body, metadata);
        
        // Unsupported top-level container: report it and return null.
        MessageUtil.displayMessage("Unsupported container type : " + topLevelAncestor.getClass().getName(), 
                                    RB.getStringResource("COM.ErrDlgTitle.txt"), 
                                    MessageUtil.ERROR_MESSAGE);
        return null;
    }

    public static MetadataDialog createInstance(Frame parentFrame, 
                                                CMetadata metadata, 
                                                String title, 
                                                MetadataDialogPanel body) {
    
    	return new MetadataDialog(parentFrame, title, body, metadata);
    }

    private MetadataDialog(Dialog topLevelAncestor, String title, MetadataDialogPanel panel, CMetadata metadata) {
        super(topLevelAncestor, title, true, panel);
        _metadata = metadata;
        _topLevelAncestor = topLevelAncestor;
    }

    private MetadataDialog(Frame topLevelAncestor, String title, MetadataDialogPanel panel, CMetadata metadata) {
    	super(topLevelAncestor, title, true, panel);
        _metadata = metadata;
        _topLevelAncestor = topLevelAncestor;
    }

	//------------------------------------------------------------------------------
	//                          Methods :  Public
	//------------------------------------------------------------------------------

    /**
     * Call this method to do 'modal' execution of this dialog.
     * The return value will be OK (1) or CANCEL (2). This method does not return
     * until the user hits the OK or the CANCEL button.
     */
    public int doModal() {
        setResizable(true);
        // For a modal dialog show blocks until it is dismissed, so the value read next is the
        // user's final choice.
        show();
        
        int retVal = getReturnValue();
        
        if (_metadata != null ) {
            _topLevelAncestor.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            MdStore store;
		
			try {
				store = _metadata.getObjectStore();
	
	            try {
	                if (retVal == WAStandardDialog.OK) {
	                    // Commits every pending change in the store; the FQID is read only after
	                    // the save succeeds.
	                    store.updatedMetadataAll();
	                     _fqid = _metadata.getFQID();
	                }
                
	            } catch (MdException e) {
	                // A failed save downgrades the outcome to 2, both in the field behind
	                // getReturnValue and in the local value returned, so callers treat the dialog
	                // as cancelled.
	                m_eReturnValue = 2;
	                retVal = 2;
	                UtilGui.displayMdException(e);
	
	            } finally {
	                // release the store
	            	store.dispose();
	                _topLevelAncestor.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

	            }
            } catch (RemoteException e) {
				UtilGui.displayRemoteException(e);
			} finally {
                // Resets the cursor again here, because the inner finally is never reached when
                // getObjectStore throws RemoteException.
                _topLevelAncestor.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
        return retVal;
    }

    /**
     * Gets the FQID for the metadata object that was modified in this dialog.
     */
    public String getFqid() {
        return _fqid;
    }
}
