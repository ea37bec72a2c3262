package com.ralnoro.metadata.logical.webservices;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;

@SASScope
public class GeneratedSoapServiceImportItem extends DefaultImportItem {

	/**
	 * Defaults to false, so a service is kept unless setOverwriteService(true) is called.
	 */
	protected boolean overwriteService = false;
	
	public GeneratedSoapServiceImportItem(String name, String id, TransportableTypeInterface type) {
		super(name, id, type);
	}
	
    /**
     * Returns <code>true</code> if the service should be overwritten.
     * 
     * @return <code>boolean</code> <code>true</code> if overwrite has been
     *         set, <code>false</code> otherwise
     */
    public boolean isOverwriteService() {
        return overwriteService;
    }

	public void setOverwriteService(boolean overwriteService) {
		this.overwriteService = overwriteService;
	}
	
	
}
