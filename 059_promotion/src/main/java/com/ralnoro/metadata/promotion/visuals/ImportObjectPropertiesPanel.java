package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.logical.visuals.properties.PropertiesModel;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;

/**
 * Class used to return the properties for import operations.  This
 * returns the panel corresponding to the current selected object.
 */
public class ImportObjectPropertiesPanel extends AbstractPropertiesPanel
{

	/**
	 * Creates a new instance of <code>ImportObjectPropertiesPanel</code>.
	 *  
	 * @param importOperation The operation associated with this.
	 */
	public ImportObjectPropertiesPanel(ImportOperationInterface importOperation) {
		super(importOperation);
	}
	
	/**
	 * Provides the properties model for the input object when exactly
	 * one import node is selected.
	 * 
	 * @param sourceData The "object" from which we need properties.
	 * @return The properties model, or null if none applies.
	 */
	public PropertiesModel loadObjectProperties(Object sourceData)
	{
		// Only a single selected import node gets a model. Empty or multiple selections, other
		// node types, or a non-array source return null.
		if (sourceData instanceof TreeNodeInterface[]) {
			TreeNodeInterface[] nodes = (TreeNodeInterface[]) sourceData;
			if (nodes.length == 1) {
				TreeNodeInterface node = nodes[0];
				if (node instanceof ImportTreeNodeInterface) {
					PublicObjectNodeInterface poNode = ((ImportTreeNodeInterface) node).getPublicObjectNode();
					if (poNode != null) {
						// _operation comes from the superclass and is cast back; the constructor
						// always supplies an ImportOperationInterface.
						return new DefaultImportPropertiesModel((ImportOperationInterface)_operation, poNode);
					}
				}
			}
		}
		return null;
	}
	
}
