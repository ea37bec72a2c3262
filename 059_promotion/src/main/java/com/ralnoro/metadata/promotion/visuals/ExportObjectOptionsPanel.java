package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportListener;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.model.ExportElementInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Class that obtains an <CODE>ExportListener</CODE> instance and calls upon
 * its <CODE>getOptionsPanel</CODE> method to obtain the export options for the
 * promotion tree node object. In this implementation, we obtain the
 * <CODE>PromotionOptionsInterface</CODE> interface for the <CODE>ExportListener</CODE>
 * from the <CODE>TransportableTypeInterface</CODE> instance.
 * 
 */
public class ExportObjectOptionsPanel extends AbstractObjectOptionsPanel {
    
    /** Package export operation */
    private ExportOperationInterface _exportOperation;

    /**
     * Constructor.
     * 
     * @param operation ExportOperationInterface
     */
    public ExportObjectOptionsPanel(ExportOperationInterface operation) {
        // The operation is used both to look up transportable types and as context for the options
        // panel.
        _exportOperation = operation;
    }

    /**
     * Obtains the <CODE>PromotionOptionsInterface</CODE> interface that implements
     * options behavior from the ExportListener of the passed public type.
     * 
     * @param publicType The public type associated with the transportable type.
     */
    public PromotionOptionsInterface getOptionsInterface(String publicType) {
        
        // publicType must be known to the operation. A null result here throws
        // NullPointerException on the next line.
        TransportableTypeInterface ptypeInfo = _exportOperation.getTransportableType(publicType);
        ExportListener exportListener = (ExportListener)ptypeInfo.getExportListener();
        
        // This is false for a null listener as well, so callers must handle a null return meaning
        // the type has no options.
        if (exportListener instanceof PromotionOptionsInterface) {
            return (PromotionOptionsInterface)exportListener;
        }
        
        return null;
    }
    
    /**
     * Obtain the selected trees node information to a list
     * of <CODE>ExportItemInterface</CODE> instances.
     *
     * @param nodes Tree nodes to obtain export items from.
     * @return List of ExportItemInterface instances.
     *
     * @throws ServiceException
     * @throws RemoteException
     */
    private List<ExportItemInterface> getPromotionItems(TreeNodeInterface[] nodes)
                throws ServiceException, RemoteException {
        // Load up the export items into a list
        List<ExportItemInterface> promoItems = new ArrayList<ExportItemInterface>();

        // Add the export item of each selected tree node
        for (int i = 0; i < nodes.length; i++) {

            // Get the node
            TreeNodeInterface node = nodes[i];

            // Need to go through proper interfaces to get the export item
            // from the tree node
            if (node instanceof ExportTreeNodeInterface) {

                // Nodes of other types, nodes without a public object, nodes without the
                // ExportElementInterface processor, and null items are all skipped silently. The
                // list may be empty but is never null. A null nodes array throws
                // NullPointerException.
                PublicObjectNodeInterface poNode = ((ExportTreeNodeInterface)node).getPublicObjectNode();

                if (poNode != null) {
                    // Get the extended processor interface
                    ExportElementInterface pe = (ExportElementInterface)poNode.getProcessorInterface("com.ralnoro.metadata.promotion.model.ExportElementInterface");

                    if (pe != null) {
                        // Now we get the export item
                        ExportItemInterface item = pe.getExportItem();
                        if (item != null) {
                            promoItems.add(item);
                        }
                    }
                }
            }
        }

        return promoItems;
    }
    
    /**
     * Returns the export options panel for the passed set of tree nodes.
     * 
     * @param options The generic interface implementing options behavior.
     * @param nodes An array of <CODE>TreeNodeInterface</CODE> instances.
     */
    public JPanel getOptionsPanel(PromotionOptionsInterface options, TreeNodeInterface[] nodes)
                throws ServiceException, RemoteException {

        // We get the list that goes into the options panel
        List<ExportItemInterface> promoItems = getPromotionItems(nodes);
        
        // When no node yields an export item, the options interface is never consulted and null is
        // returned.
        if (promoItems != null && !promoItems.isEmpty()) {
            
            // Translate the list into an array
            ExportItemInterface[] itemArray = promoItems.toArray(new ExportItemInterface[promoItems.size()]);

            // Get the options panel
            return options.getOptionsPanel(itemArray, _exportOperation);
        }

        return null;
    }
}
