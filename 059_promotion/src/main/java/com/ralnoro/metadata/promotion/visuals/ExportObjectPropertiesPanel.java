package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.logical.visuals.properties.PropertiesModel;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;

/**
 * Panel used to display properties of exported metadata objects.
 *
 */
public class ExportObjectPropertiesPanel extends AbstractPropertiesPanel {

    /**
     * Constructor.
     * 
     * @param operation PromotionInterface
     */
    public ExportObjectPropertiesPanel(PromotionInterface operation) {
        
        super(operation);
    }

    /**
     * Load the properties for the passed metadata object information.
     * 
     * @param sourceData Metadata object information.
     */
    public PropertiesModel loadObjectProperties(Object sourceData) {
        
        // This is false for null and for any other source type, and both cases return null.
        if (sourceData instanceof TreeNodeInterface[]) {

            TreeNodeInterface[] nodes = (TreeNodeInterface[])sourceData;

            // Only one node at a time is supported
            if (nodes.length == 1) {

                // Only a single selection gets properties. Zero or several nodes fall through to
                // null.
                TreeNodeInterface node = nodes[0];

                if (node instanceof ExportTreeNodeInterface) {

                    PublicObjectNodeInterface poNode = ((ExportTreeNodeInterface)node).getPublicObjectNode();

                    if (poNode != null) {

                        // A new model is built on every call, and nothing is cached.
                        return new DefaultExportPropertiesModel(poNode);
                    }
                }
            }
        }

        return null;
    }
}
