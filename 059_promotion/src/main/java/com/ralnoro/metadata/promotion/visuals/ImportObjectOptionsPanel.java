package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportListener;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.model.ImportElementInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Class used to return the options panel for import operations.  This
 * returns the panel corresponding to the current selected object(s).
 */
public class ImportObjectOptionsPanel extends AbstractObjectOptionsPanel
{
	/** The import operation. */
	private ImportOperationInterface _importOperation;
	
	/**
	 * Creates a new instance of <code>ImportObjectOptionsPanel</code>.
	 *  
	 * @param importOperation The operation associated with this.
	 */
	public ImportObjectOptionsPanel(ImportOperationInterface importOperation) {
		_importOperation = importOperation;
	}
	
	/**
	 * Retrieves the options interface provided by the import listener of the given type.
	 * @param publicType The public type of the objects.
	 * @return The options interface, or null if the listener does not provide one.
	 */
	public PromotionOptionsInterface getOptionsInterface(String publicType) {
		// Only import listeners that also implement PromotionOptionsInterface supply options; for
		// any other listener the result is null.
		TransportableTypeInterface type = _importOperation.getTransportableType(publicType);
		ImportListener listener = (ImportListener) type.getImportListener();
		if (listener instanceof PromotionOptionsInterface) {
			return (PromotionOptionsInterface) listener;
		}
		return null;
	}
	
	/**
	 * Skips non-import nodes and any node whose chain yields null. The list is never null, but it
	 * may be empty or shorter than nodes.
	 */
	private List<ImportItemInterface> getPromotionItems(TreeNodeInterface[] nodes)
			throws ServiceException, RemoteException {
		List<ImportItemInterface> importItems = new ArrayList<ImportItemInterface>();
		for (int index = 0; index < nodes.length; index++) {
			TreeNodeInterface treeNode = nodes[index];
			if (treeNode instanceof ImportTreeNodeInterface) {
				PublicObjectNodeInterface poNode = ((ImportTreeNodeInterface) treeNode).getPublicObjectNode();
				if (poNode != null) {
					// The processor is looked up by name, so this string must stay equal to the
					// fully qualified name of ImportElementInterface.
					ImportElementInterface importNode = (ImportElementInterface) poNode.getProcessorInterface("com.ralnoro.metadata.promotion.model.ImportElementInterface");
					if (importNode != null) {
						ImportItemInterface importItem = importNode.getImportItem();
						if (importItem != null) {
							importItems.add(importItem);
						}
					}
				}
			}
		}
		return importItems;
	}
	
	/**
	 * Returns the panel associated with the currently selected nodes.
	 */
	public JPanel getOptionsPanel(PromotionOptionsInterface options, TreeNodeInterface[] nodes)
			throws ServiceException, RemoteException {
		List<ImportItemInterface> items = getPromotionItems(nodes);
		// When no selected node yields an import item, no options panel is returned.
		if ((items != null) && (!items.isEmpty())) {
			ImportItemInterface[] importItems = items.toArray(new ImportItemInterface[items.size()]);
			return options.getOptionsPanel(importItems, _importOperation);
		}
		return null;
	}
	
}
