package com.ralnoro.metadata.promotion.persistence;

import com.ralnoro.metadata.promotion.ConnectionManagerInterface;
import com.ralnoro.metadata.promotion.PromotionItemInterface;

import java.util.List;

/**
 * Defines methods that are common across both the import and export operations.
 */
public interface MetadataManagementInterface {


    /**
     * Returns the list of promotion items.  The objects in this list may either 
     * extend PromotionItemExport or PromotionItemImport, depending on which 
     * operation is being performed.  If this is an export operation, then the
     * objects will extend the PromotionItemExport class.
     *
     * @return The list of promotion items (import or export).
     */
    public List<? extends PromotionItemInterface> getPromotionItems();


    /**
     * Returns the promotion item with the given ID, or null if no item can
     * be found with that id.
     * 
     * @param id The ID of the object.
     * @return The promotion item (import or export) for the given ID, or null.
     */
    public PromotionItemInterface getPromotionItem(String id);


    /**
     * Returns the connection manager.  This object is used to store information
     * about the connection points that are found in the packages.
     *
     * @return The connection manager instance.
     */
    public ConnectionManagerInterface getConnectionManager();

}   // end interface MetadataManagementInterface
