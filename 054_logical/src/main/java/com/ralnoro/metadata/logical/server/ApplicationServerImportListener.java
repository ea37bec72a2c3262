package com.ralnoro.metadata.logical.server;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JPanel;

/**
 * ApplicationServerImportListener.
 * Listener class which handles import operations.
 *
 * @see ApplicationServerImportItem
 */
public class ApplicationServerImportListener extends BaseServerImportListener {

	/**
	 * Created on the first getOptionsPanel call and reused. Each call repopulates it with the
	 * current items.
	 */
	private ServersOptionsPanel serverOptionsPanel;

	/**
	 * Spawner connections are the only connection type handled on import.
	 */
	private Class[] CONNECTION_TYPES = new Class[] {SpawnerConnectionType.class};

	private Class[] SUBSTITUTION_TYPES = new Class[] {HostSubstitutionType.class,
													  PortSubstitutionType.class,
													  CommandSubstitutionType.class};
	
	/**
	 * Assigned in initialize, which must run before analyzeObjectsToImport and updateObjects pass
	 * it on.
	 */
	private ConfigurablePropertiesHandler confPropHandler;


	public ApplicationServerImportListener(TransportableTypeInterface type) {
		super(type);
		
	}

	/**
	 * @see com.ralnoro.metadata.promotion.AbstractImportListener#getConnectionTypes()
	 */
	public Class[] getConnectionTypes() {
		return CONNECTION_TYPES;
	}
	
	/**
	 * @see com.ralnoro.metadata.promotion.AbstractImportListener#getSubstitutionTypes()
	 */
	@Override
	public Class[] getSubstitutionTypes() {
		return SUBSTITUTION_TYPES;
	}

	/**
	 * Method executed after loading objects, will configure the objects to be imported.
	 * 1. Will merge nested logical servers to their corresponding server contexts.
	 * 2. Backup existing configurable properties.
	 * 
	 * @throws MetadataPromotionException 
	 */
	public int analyzeObjectsToImport(ImportOperationInterface operation, List objects) throws MetadataPromotionException{
		// First merge the nested logical servers with their corresponding server contexts.
		boolean allMerged = NestedServerMergeManager.merge(objects);
		// Then delegate the backup of configurable properties to its corresponding class.
		boolean backupSuccess = AppServerConnectionUtil.backupConfigurableProperties(confPropHandler, objects);
		
		// Both the merge and the backup always run. The result is 4 if either fails and 0 only
		// when both succeed.
		if (allMerged && backupSuccess){
			return 0;
		} else {
			return 4;
		}
	}
	
	/** 
	 * Method executed on updating objects, will replace the imported/existing configurable properties 
	 * of the object to be overwritten with the corresponding existing ones.
	 * 
	 * @throws MetadataPromotionException
	 * 
	 * @see com.ralnoro.metadata.promotion.AbstractImportListener#updateObjects(ImportOperationInterface, List)
	 */
	public int updateObjects(ImportOperationInterface operation, List objects) throws MetadataPromotionException {
		// Restores the properties saved during analyzeObjectsToImport into the objects being
		// overwritten.
		boolean restored = AppServerConnectionUtil.restoreConfigurableProperties(confPropHandler, objects);
		if (restored){
			return 0;
		} else {
			return 4;
		}
	}
	
	/**
	 * Additional analysis of the import operation to determine if settings - 
	 * like objects to import or substitutions - need to be adjusted.
	 * For promotion type 2, the HOST ConnectionPoints are updated so they can be
	 * overwritten (during import) with the connection object substitution values
	 * (see HostSubstitutionType). Errors while updating them are ignored.
	 * 
	 * @see com.ralnoro.metadata.promotion.AbstractImportListener#updateConnectionPoints(ImportOperationInterface, 
	 * java.util.List, java.util.List)
	 */
	@Override
	public int updateConnectionPoints(ImportOperationInterface operation, List objects, List substitutions) 
	throws MetadataPromotionException {
		// Host points are updated first and only for promotion type 2. Their exceptions are
		// swallowed so the server connection update below always runs.
		if (operation.getPromotionType() == 2){
			try {
				ServerUtil.updateHostConnection(operation);
			} catch (ServiceException exception) {
			} catch (RemoteException exception) {
			}
		}
		// The utility's return code becomes this method's result.
		int iRC = AppServerConnectionUtil.updateConnectionPointForServer(operation, substitutions);
		return iRC;
	}	

	/**
	 * Instantiate an ApplicationServerImportItem object for the input type
	 *
	 * @return ApplicationServerImportItem
	 */
	@Override
	public ImportItemInterface createImportItem(String name, String id, TransportableTypeInterface type) {
		return new ApplicationServerImportItem(name, id, type);
	}
	
	@Override
	public void initialize(ImportOperationInterface operation){
		super.initialize(operation);
		// Fetched after the superclass has initialized for this operation.
		confPropHandler = ConfigurablePropertiesHandler.getInstance();
	}
	
	/**
	 * Override the super class. It provides the caller with a panel which should
	 * contain UI controls that the user may interact with to determine the appropriate
	 * actions for the objects to be imported.
	 * @param aItems array of ImportItems that were selected by the user on the first wizard panel.
	 * @param handler the operation handler.
	 * @return JPanel with UI for the user to interact with or null if none required.
	 */
	public JPanel getOptionsPanel(ImportItemInterface[] aItems, ImportOperationInterface handler) {
		if (serverOptionsPanel == null) {
			serverOptionsPanel = new ServersOptionsPanel(1);
		}
		serverOptionsPanel.populateImportOptions(aItems, handler);
		return serverOptionsPanel;
	}

	public JPanel getOptionsPanel(ExportItemInterface[] items, ExportOperationInterface handler){
		// No options panel is shown during export.
		return null;
	}
	
	/**
	 * The Importer invokes this method when the user selects the Finish button.
	 */
	public void saveSettings() {
		// Do nothing. -- the settings will be stored on the handler.
	}

}
