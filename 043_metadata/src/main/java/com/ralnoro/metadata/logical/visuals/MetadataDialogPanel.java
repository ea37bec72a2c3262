package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.WAPanel;

import java.rmi.RemoteException;

/**
 * Base for MetadataDialog bodies; subclasses override smartPopulateStore and dataValidate.
 */
public class MetadataDialogPanel extends WAPanel implements LayoutConstants {

    private static final long serialVersionUID = 1L;

	//------------------------------------------------------------------------------
	//                          Members
	//------------------------------------------------------------------------------

    private boolean _metaDataExceptionWhenPopulatingStore;
    
    protected boolean _otherMetaDataException;

	//------------------------------------------------------------------------------
	//                          Methods: Public
	//------------------------------------------------------------------------------

    /**
     * This method is called to validate data in the controls.
     * @return boolean - Returns true if data is valid, false otherwise.
     */
    public final boolean validateData() {
        // Once any metadata exception is flagged, validation always fails. The shown code never
        // clears these flags.
        if (_metaDataExceptionWhenPopulatingStore || _otherMetaDataException) return false;
    	return dataValidate();
    }

	//------------------------------------------------------------------------------
	//                          Methods : Protected to Subclassers
	//------------------------------------------------------------------------------

    /**
     * This method is called to validate data in the controls.
     * @return boolean - Returns true if data is valid, false otherwise.
     */
    public boolean dataValidate() {
        return true;
    }

    /**
     * Populates the store once. A metadata exception is recorded and rethrown;
     * a remote exception is displayed and leaves the store unpopulated.
     */
    public void populateStore() throws MdException {
    	// Populates at most once per panel.
    	if (isStorePopulated()) return;

    	try {
            smartPopulateStore();

    	} catch (MdException mde) {
            _metaDataExceptionWhenPopulatingStore = true;
            throw mde;
    	} catch (RemoteException re) {
            UtilGui.displayRemoteException(re);
            // Returns without marking the store populated, so a later call tries again.
            return;
    	}

    	setStorePopulated(true);
    }

    /**
     * Subclassers should override this method to populate the store.
     */
    protected void smartPopulateStore() throws MdException, RemoteException {
    }
}
