package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.promotion.model.ImportFolderModelInterface;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;

import java.util.List;
import java.util.Map;

/**
 * Import side of a promotion operation. Its STATUS_ values 0 to 3 overlap the export operation's
 * STATUS_ values. The AUTOMAP_ and IMPORT_ sets also start at 0, so the method a value came from
 * decides what it means.
 */
public interface ImportOperationInterface extends PromotionInterface
{

  /**
   * If this flag is set, then connections will not be remapped during import.
   */
  public static final int AUTOMAP_CONNECTIONS_OFF = 0;

  /**
   * If this flag is set, then connections will automatically be remapped based
   * on an ID match in the target repository.
   */
  public static final int AUTOMAP_CONNECTIONS_BY_SOURCE_ID = 1;

  /**
   * If this flag is set, then connections will automatically be remapped using
   * search criteria set in a properties file.
   */
  public static final int AUTOMAP_CONNECTIONS_BY_SOURCE_SEARCH = 2;

  /**
   * If this flag is set, then connections will automatically be remapped using
   * search criteria set in properties. Nulls in the search mask will be treated
   * as wild cards.
   */
  public static final int AUTOMAP_CONNECTIONS_BY_PROPERTIES = 3;

  /**
   * Possible status returned during the import operation.
   */
  public static final int STATUS_IMPORTING_METADATA = 0;

  public static final int STATUS_IMPORTING_PROPERTIES = 1;

  public static final int STATUS_UPDATING_ITEMS = 2;

  public static final int STATUS_IMPORTING_CONTENT = 3;

  /**
   * The key string is the same as the constant's name.
   */
  public static final String OBJECTS_TO_MOVE_KEY = "OBJECTS_TO_MOVE_KEY";

  /**
   * Values returned by getImportType: 0 imports all, 1 only new, 2 only selected.
   */
  public static final int IMPORT_ALL = 0;

  public static final int IMPORT_NEW = 1;

  public static final int IMPORT_SELECTED = 2;

  /**
   * Returns the tree model used to show the folder that is getting imported
   * into.
   * 
   * @return
   */
  public ImportFolderModelInterface getImportModel();

  /**
   * Returns true if the current repository has changed since the time of the
   * import operation.
   * 
   * @return
   */
  public boolean hasRepositoryChanged();

  /**
   * Returns the import type selected by the user.
   * 
   * @return int: { IMPORT_NEW, IMPORT_ALL, IMPORT_SELECTED }
   */
  public int getImportType();

  /**
   * True if the import process should set up the folder hierarchy when it
   * imports folders into its parent packages.
   * 
   * @return
   */
  public boolean isPreservingPaths();

  /**
   * Returns a handler to handle connections where their target could not be
   * found automatically.
   * 
   * @return
   */
  public MissingResourceHandler getResourceHandler();

  /**
   * Returns the repository path for the folder that was exported into this file
   * package.
   * @return
   */
  public List getExportedFolderPath();
  
  /**
   * Returns the repository path for the folder that was exported into this file
   * package.
   * @return
   */
  public List getExportedFolderPaths();

  /**
   * Returns true if the content of this package is going to be imported directly
   * into the root folders of the target repository.
   */
  public boolean importIntoRoot();  
  
  /**
   * Returns a list of the folders that this operation will import into. If this
   * list is empty, then the operation will import into the default packages,
   * data definitions, and custom repositories.
   * 
   * @return
   */
  public Tree[] getFolderImportingInto();

  /**
   * Returns the path in repository browser to the folder that will contain the
   * data. This will be a combination of the root folder names and their IDs.
   * Useful for generating tool tip text in displays.
   * 
   * @return
   */
  public String getTargetFolderPath();
  
  /**
   * Returns the path in repository browser to the folder that will contain the
   * data.  This will be a list of the folder names.
   * 
   * @return
   */
  public String getTargetContainerPath();
  
  /**
   * Container the items go into. ImportUtil.validateTargetContainerPermissions treats a null
   * container as allowed.
   */
  public PublicObjectContainerInterface getTargetContainer();

  /**
   * Returns the listener to manage the type of item being imported.
   * 
   * @param type
   * @return
   */
  public ImportListener getImportListener(String type);

  /**
   * Arguments are the listener names, the ID, then the type. ImportListener.createImportItem
   * instead takes the type first and a transportable type last.
   */
  public ImportItemInterface createImportItem(String listenerNames, String id,
      String type);

  /**
   * Lookup by ID alone. The overload below also narrows by type.
   */
  public ImportItemInterface getImportItem(String id);
  
  public ImportItemInterface getImportItem(String id, String type);

  /**
   * Returns the items being imported by the listener type supplied. Ex:
   * Orchestrator
   * 
   * @param type
   * @return
   */
  public List getImportItems(String type);

  /**
   * Raw map of all items. The overload above returns the list for one listener type.
   */
  public Map getImportItems();
  
  /**
   * Raw map, kept apart from getImportItems.
   */
  public Map getDeselectedItems();

  /**
   * Returns whether or not security metadata objects will be included as part
   * of the actual operation. If false, then security metadata objects can still
   * be imported through the package structure, but they cannot be imported for
   * deployment.
   */
  public boolean isSecurityMetadataIncluded();

  /**
   * Gets the set of dependent objects that were exported into the package but
   * did not match any of the selection criteria set up by the user for import.
   * 
   * Only child objects will be in the list returned.
   * 
   * @return
   */
  public List<String> getExportedDependentObjects();

  public ImportSummaryInterface getImportSummary();

  /**
   * Map with String keys and String values.
   */
  public Map<String, String> getTargetObjectIDs();

  /**
   * <p>
   * Returns a list of all of the potential PromotionItems that can contain
   * objects for this import operation.
   * </p>
   * 
   * @return
   */
  public List<ImportItemInterface> getFoldersImporting();

  /**
   * Takes a raw List, so element types are not checked at compile time.
   */
  public void addNameSubstitutions(List substititions);

  /**
   * Returns the list of associations defined in the package file for the given
   * item.
   * 
   * @param item - item to pull associations for.
   * @param associationTag - blank to return all associations. Otherwise the
   * name of tag to be returned.
   * @return a map of lists of string containing any associations pulled
   */
  public Map getAssociationsForObject(PromotionItemInterface item, String associationTag)
      throws MetadataPromotionException;
  
  /**
   * Returns a map of lists of string containing any associations pulled for
   * the IDs provided.
   * 
   * @param objectIDList
   * @param nodeName - blank to return all associations. Otherwise the name of
   *          tag to be returned.
   * @return
   */
  public Map getAssociationsForObjects(List objectIDList, String nodeName)
      throws MetadataPromotionException;
}
