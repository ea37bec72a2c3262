/*
 * Wizard-page form of the encryption panel. It always shows the require row and, once validation
 * passes, copies the require setting, encryption type, current key and new key into the hosting
 * WAWizardDialog's data under fixed keys.
 */
package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.workspace.WAWizardDialog;

public class SecuredLibraryEncryptionWizardPanel extends SecuredLibraryEncryptionPanel{

	private static final long serialVersionUID = 1L;

	public SecuredLibraryEncryptionWizardPanel() {
		super(true);
	}
	
	@Override
	protected boolean dataValidate()
	{
	    // This cast runs before validation and fails unless the top-level window is a
	    // WAWizardDialog.
	    WAWizardDialog wizard = (WAWizardDialog)getTopLevelAncestor();
		SecuredLibraryDataObject slDataObject = new SecuredLibraryDataObject();
		 boolean valid = validateEncryptionPanel(slDataObject);
		 if (!valid) {
	            return false;
	        }
		wizard.replaceWizardData("RequiredEncryption", slDataObject.getRequireEncryption());
    	wizard.replaceWizardData("EncryptAlgorithm", slDataObject.getEncryption());
		wizard.replaceWizardData("EncryptionKey", slDataObject.getEncryptKey());
		wizard.replaceWizardData("NewEncryptionKey", slDataObject.getNewEncryptKey());
		return true;
	}
	
}
