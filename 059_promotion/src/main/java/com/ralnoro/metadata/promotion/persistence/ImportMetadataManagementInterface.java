package com.ralnoro.metadata.promotion.persistence;

import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.PromotionItemInterface;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * Extends the metadata manager interface to define methods that are needed 
 * to support the Import Operation.
 */
public interface ImportMetadataManagementInterface extends MetadataManagementInterface {
    /**
     * Determines if the current package file is valid.
     *
     * @return True if the package file is valid, otherwise false.
     * @exception MetadataPromotionException If there is an error retrieving 
     *            and processing the package file.
     */
    public boolean isPackageValid() throws MetadataPromotionException;


    /**
     * Loads the import metadata from the MetadataExport.xml file.  This method
     * should be called before any further processing with this import file.
     *
     * @exception MetadataPromotionException If there is an error processing
     *            the package file.
     */
    public void loadPackageMetadata() throws MetadataPromotionException;


    /**
     * Returns the version of the Metadata Management Plug-in that was used to
     * generate the import package.
     *
     * @return An integer value representing the version of the library that
     *         generated the import package file.
     * @exception MetadataPromotionException If there is an error parsing the
     *            import package information for the version.
     */
    public int getPackageFileVersion() throws MetadataPromotionException;


    /**
     * Reads metadata from the repository to initialize settings in the
     * connection manager for this instance of the metadata manager.
     *
     * @exception MetadataPromotionException If there is an error reading 
     *            repository metadata.
     */
    public void initializeRepositoryMappings() throws MetadataPromotionException;


    /**
     * Perform metadata import actions in the metadata repository.
     *
     * @exception MetadataPromotionException If there is an error reading 
     *            repository metadata or writing to the repository.
     */
    public void importMetadata() throws MetadataPromotionException;


    /**
     * Renames the object with the new name as defined in the given import
     * object.
     *
     * @param item The item with the new name.
     * @exception MetadataPromotionException If there is an error renaming
     *            the object.
     */
    public void renameItem(ImportItemInterface item) throws MetadataPromotionException;


    /**
     * Returns the map of empty associations for the given objects.  This is
     * a list of association names for which there are no items to promote at
     * this time.
     *
     * @param itemList The list of items that were chosen for promotion.
     * @param associationTree The tree of associations for the item.
     * @return The map of empty associations for the given list of objects.  
     * @exception MetadataPromotionException If there is an error processing 
     *            the import request.
     */
    public Map<String,?> getAssociationsForObjects(List<PromotionItemInterface> itemList,
                                                 String associationTree) throws MetadataPromotionException;


    /**
     * Returns the map of association information for the given object.
     *
     * @param item The item that was chosen for promotion.
     * @param associationTree The tree of associations for the item.
     * @return The map of empty associations for the given object.  
     * @exception MetadataPromotionException If there is an error processing 
     *            the import request.
     */
    public Map<String,?> getAssociationsForObject(PromotionItemInterface item,
                                                String associationTree)
                                                      throws MetadataPromotionException;


    /**
     * Returns the Document that represents the xml metadata for the given object.
     *
     * @param item The item that has all of the Document information that
     *             needs to be loaded.
     * @return The XML Document for the object and all of its associations.
     * @exception MetadataPromotionException If there is an error retrieving
     *            object metdata from the import source.
     * @see org.w3c.dom.Document
     */
    public Document getObjectDocument(PromotionItemInterface item)
                                                    throws MetadataPromotionException;


    /**
     * Returns the Documents that represent the xml metadata for the given
     * objects.
     *
     * @param items The list of items that will have metadata loaded.
     * @return The map of object metadata for the given list.
     * @exception MetadataPromotionException If there is an error retrieving
     *            object metadata from the import source.
     */
    public Map<String,Document> getObjectDocuments(List<PromotionItemInterface> items)
                                                    throws MetadataPromotionException;

}   // end interface ImportMetadataManagementInterface
