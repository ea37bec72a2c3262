/*
 * Wizard step that loads its data once and blocks validation after load errors. doDataExchange
 * either saves to the store or, when reading, populates the store once and then moves its data to
 * the view. populateStore and validateData record metadata and remote failures in flags. Once any
 * flag is set, validateData returns false without calling dataValidate. Subclasses supply the
 * hooks that do the actual work.
 */
package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.rmi.RemoteException;

public class SmartWsDescriptionWizardTab extends WsDescriptionWizardTab implements LayoutConstants {

    private static final long serialVersionUID = 1L;

    private boolean _otherMetaDataException;
    
    private boolean _metaDataExceptionWhenReading;
    
    private boolean _remoteExceptionEncounterd;

    protected SmartWsDescriptionWizardTab(String stepTitle) {
        super(stepTitle);
    }

    protected SmartWsDescriptionWizardTab() {
    	
    }

    /**
     * Moves data to the store when saving, otherwise populates the store
     * and moves its data to the view.
     */

    public final boolean doDataExchange(boolean bSaveToModel) throws MdException, RemoteException {
    	if (bSaveToModel)
    		moveDataToStore();
    	else {
    		populateStore();
    		moveDataToView();
    	}
    	return true;
    }
    
    public final boolean validateData() {
    	
        if (_metaDataExceptionWhenReading || _otherMetaDataException || _remoteExceptionEncounterd) return false;

        boolean retValue;
		try {
			retValue = dataValidate();
		} catch (RemoteException re) {
			// The flag makes every later validateData call fail at once, without asking
			// dataValidate again.
			_remoteExceptionEncounterd = true;
			
			UtilGui.displayRemoteException(re);
			retValue = false;
		}
    	
    	return retValue;
    }
    
    /**
     * Populates the store once. A metadata exception is recorded and rethrown;
     * a remote exception is recorded and displayed.
     *
     */

    public final void populateStore() throws MdException {
    	if (isStorePopulated()) return;

    	try {
            smartPopulateStore();

    	} catch (MdException mde) {
            _metaDataExceptionWhenReading = true;
            // Rethrown before the store is marked populated, so a later call retries population,
            // while the flag keeps validation failing.
            throw mde;
    	} catch (RemoteException re) {
    		// Unlike the metadata case, execution continues, so the store is still marked
    		// populated and is not retried.
    		_remoteExceptionEncounterd = true;
    		
            UtilGui.displayRemoteException(re);
    	}

    	setStorePopulated(true);
    }
    
    public void moveDataToStore() throws MdException, RemoteException {
    	
    }

    public void moveDataToView() throws MdException, RemoteException {
    }

    protected void setOtherMetaDataException() {
        _otherMetaDataException = true;
    }
    
    protected void setRemoteExceptionEncountered() {
        _remoteExceptionEncounterd = true;
    }
        
    protected boolean dataValidate() throws RemoteException {
        return true;
    }

    /**
     * Subclassers should override this method to populate the store.
     */
    protected void smartPopulateStore() throws MdException, RemoteException {
    }
}
