package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.server.DirectoryPathSubstitutionType;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.BIPTreeUtil;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.StatusMessageUtil;
import com.ralnoro.metadata.promotion.visuals.PromotionOptionsInterface;
import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASPassword;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.secureddata.SecuredLibrary;
import com.ralnoro.services.information.metadata.secureddata.SecuredTable;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.swing.JPanel;

/**
 * Listener for the secured library import process.  The secured library import
 * process performs these functions:
 *
 * <ul>
 *  <li>Enable promotion of secured libraries into the repository.</li>
 *  <li>Require secured libraries to be imported into the same path from which
 *    they were exported.</li>
 *  <li>Preserve default passwords and external identifiers of libraries and
 *    tables that already exist on the target system.</li>
 *  <li>Support directory path substitution types.</li>
 * </ul>
 */
public class SecuredLibraryImportListener extends AbstractImportListener
  implements PromotionOptionsInterface {

  // Cache of default passwords for updating secured libraries.
  private Map<String, List<SASPassword>> _passwordCache = null;

  // Cache of original GUIDs associated with each library and table.
  private Map<String, String> _guidCache = null;

  // Panel for expanding the import dialog with import options.
  private ImportOptionsPanel _optionsPanel;


  /**
   * Constructs a new listener.
   * @param type The type with which the listener is associated.
   */
  public SecuredLibraryImportListener(TransportableTypeInterface type) {
    // The listener keeps state between analysis and update, so the same instance must handle both
    // phases for one import.
    super(type);
  }

  /**
   * Returns a list of supported substitution types for source locations in
   * secured libraries.
   * @return An array of supported substitution types.
   */
  public Class[] getSubstitutionTypes() {
    // Only directory path substitution is offered for library source locations.
    return new Class[] {DirectoryPathSubstitutionType.class};
  }


  /**
   * Instantiates a generic import item for a secured library.
   * @param name The name of the library.
   * @param id The metadata identifier for the library.
   * @param type The type of the source item being imported.
   * @return A secured library import item.
   */
  public ImportItemInterface createImportItem(String name, String id,
    TransportableTypeInterface type) {

    // Items are built as SecuredLibraryImportItem so updateGUIDs can cast them and read
    // isSharingData.
    return new SecuredLibraryImportItem(name, id, type);
  }


  /**
   * Analyzes the target metadata repository prior to importing.  Verifies that
   * the export location is valid; that the import can be completed without
   * mapping the import item to a different logical location.  If the operation
   * is an overwrite, the secured library and its tables are prepared for the
   * overwrite.
   * @param operation The operation handler process.
   * @param importItems These secured library items selected for import.
   * @return Transport result code values.
   * @throws MetadataPromotionException Error analyzing import items.
   */
  public int analyzeObjectsToImport(ImportOperationInterface operation,
    List importItems) throws MetadataPromotionException {

    // Result codes are combined with bitwise OR, so a value of 8 from any item stays set in the
    // returned total.
    int rc = 0;

    // Analyze each library for differences and conflicts.
    for (int index = 0; index < importItems.size(); index++) {
      ImportItemInterface item = (ImportItemInterface)importItems.get(index);
      String name = item.getName();

      // The location check after this message throws at the first item whose target path differs
      // from its source path, so later items are not analyzed.
      fireDisplayMessage(StatusMessageUtil.createAnalyzingMessage(
          item.getTypeInterface(), name, index + 1, importItems.size()));

      // Verify the import location against metadata content.
      verifyImportLocation(item);

      // Existing libraries are prepared for overwrite.
      if (item.getImportState() == 2) {
        // Runs before the import writes to the target, because it caches the passwords and
        // identifiers that updateObjects later restores.
        rc |= analyzeObjectForOvewrite(operation, item);
      }
    }

    return rc;
  }


  /**
   * Analyzes the secured library and its tables for overwrite operations.  This
   * method is only invoked for target libraries that exist.
   * @param operation The operation handler process.
   * @param item The library item to be imported.
   * @return Transport result code values.
   */
  private int analyzeObjectForOvewrite(ImportOperationInterface operation,
    ImportItemInterface item) {

    int rc = 0;

    try {
      // The caches are created only here, so they exist only when at least one item is in state 2.
      if (_passwordCache == null) {
        _passwordCache = new HashMap<String, List<SASPassword>>();
      }

      if (_guidCache == null) {
        _guidCache = new HashMap<String, String>();
      }

      SecuredLibrary targetLibrary = (SecuredLibrary)
          PromotionUtil.getSmartObject(operation, item.getTargetID(),
          item.getTypeInterface().getMetadataType());
      // A missing library ends this item with code 8 and skips the merge and both caching steps.
      if (targetLibrary == null) {
        String msg = Message.format(RB.getResources(),
            "SecuredLibraryImportListener.TargetTableNotFound.fmt",
            item.getName(), item.getTargetID());
        operation.getLogger().error(msg);
        return 8;
      }

      // Match all nested tables in cases where tables have the same name but
      // different identifiers.
      rc |= mergeTables(operation, item, targetLibrary);

      // Each step catches its own errors and returns 0 or 8, so a failure in one does not stop the
      // others.
      rc |= preservePasswords(operation, item, targetLibrary);
      rc |= preserveGUIDs(operation, item, targetLibrary);
    }
    catch (Exception e) {
      // Any failure outside those steps, such as a failed lookup, gives code 8.
      operation.getLogger().error(e.getLocalizedMessage());
      return 8;
    }

    return rc;
  }


  /**
   * Matches the nested table items against the tables of the existing target
   * library by name.  Tables found by name are marked for overwrite and take
   * the identifier of the target table; all other tables are marked as new.
   * @param operation The operation handler process to check logging options.
   * @param item The item that is configured for import.
   * @param targetLibrary The secured library on the target system, if it
   * already exists.
   * @return Transport result code values.
   */
  private int mergeTables(ImportOperationInterface operation,
    ImportItemInterface item, SecuredLibrary targetLibrary) {

    try {
      if (operation.getLogger().isDebugEnabled()) {
        operation.getLogger().debug("Merging tables for library "
            + "\"" + item + "\".");
      }

      List<SecuredTable> targetTables = targetLibrary.getTables();
      List<ImportItemInterface> importTables = item.getNestedItems();
      for (ImportItemInterface importTable : importTables) {
        SecuredTable targetTable = findTableByName(targetTables,
            importTable.getName());
        // A name match, ignoring case, sets state 2 and points the item at the existing table's
        // identifier, so updateGUIDs can find it by that identifier; unmatched tables get state 1.
        if (targetTable != null) {
          importTable.setImportState(2);
          importTable.setTargetID(targetTable.getIdentifier());
        } else {
          importTable.setImportState(1);
        }
      }
    }
    catch (Exception e) {
      operation.getLogger().error(e.getLocalizedMessage());
      return 8;
    }

    return 0;
  }


  /**
   * Saves off the original set of passwords for updating them later.
   * @param operation The operation handler process.
   * @param item The item that is configured for import.
   * @param targetLibrary The secured library on the target system, if it
   * already exists.
   * @return Transport result code values.
   */
  private int preservePasswords(ImportOperationInterface operation,
    ImportItemInterface item, SecuredLibrary targetLibrary) {

    try {
      com.ralnoro.metadata.remote.SecuredLibrary library =
          (com.ralnoro.metadata.remote.SecuredLibrary)
          targetLibrary.getRepositoryEntity();

      // Save off default passwords of existing libraries.
      List<SASPassword> saveList = new ArrayList<SASPassword>(3);
      // Entries go into a separate list, so clearing the library's list later does not empty the
      // cache.
      List passwords = library.getDefaultPasswords();
      for (Iterator iter = passwords.iterator(); iter.hasNext();) {
        SASPassword password = (SASPassword)iter.next();
        saveList.add(password);
      }
      // Keyed by the library's target ID, the same key updatePasswords reads back.
      _passwordCache.put(item.getTargetID(), saveList);
    }
    catch (Exception e) {
      operation.getLogger().error(e.getLocalizedMessage());
      return 8;
    }

    return 0;
  }


  /**
   * Caches the original identifier of the library and the tables for matching
   * objects to be imported.
   * @param operation The operation handler process.
   * @param item The item that is configured for import.
   * @param targetLibrary The secured library handler.
   * @return Transport result code values.
   */
  private int preserveGUIDs(ImportOperationInterface operation,
    ImportItemInterface item, SecuredLibrary targetLibrary) {

    try {
      // The library and each table present before import are cached; an object with no entry is
      // left unchanged by preserveOriginalGUID.
      cacheGUID(targetLibrary);

      List<SecuredTable> tables = targetLibrary.getTables();
      for (SecuredTable table : tables) {
        cacheGUID(table);
      }
    }
    catch (Exception e) {
      operation.getLogger().error(e.getLocalizedMessage());
      return 8;
    }

    return 0;
  }


  /**
   * Retrieves the first external identity associated with the secured library
   * or table and caches its identifier.
   * @param metadata An instance of either a secured library or secured table.
   * @throws RemoteException Error communicating with metadata repository.
   * @throws MdException Error interpreting metadata API.
   */
  private void cacheGUID(MetadataInterface metadata) throws RemoteException,
      MdException {

    // Only the first external identity is cached, keyed by the entity's ID; a null or empty
    // identity list adds no entry.
    Root root = (Root)metadata.getRepositoryEntity();
    List identities = root.getExternalIdentities();
    if (identities != null && !identities.isEmpty()) {
      ExternalIdentity tableIdentity = (ExternalIdentity)identities.get(0);
      _guidCache.put(root.getId(), tableIdentity.getIdentifier());
    }
  }


  /**
   * Searches for a table by name, ignoring case.
   * @param tables The set of secured tables.
   * @param tableName The name to find.
   * @return The secured table, if it is found.  Null if it was not found.
   * @throws RemoteException Error communicating with metadata repository.
   */
  private SecuredTable findTableByName(List<SecuredTable> tables,
    String tableName) throws RemoteException {

    // A null or empty list yields null; otherwise the first case-insensitive match wins, so
    // duplicate names resolve to the earlier table.
    if (tables != null && !tables.isEmpty()) {
      for (SecuredTable table : tables) {
        if (tableName.equalsIgnoreCase(table.getName())) {
          return table;
        }
      }
    }

    return null;
  }

  /**
   * Verifies that the secured library is not being imported into a different
   * location from which it was exported from.
   * @param item The item to import.
   * @throws MetadataPromotionException The secured library cannot be imported
   * into a different location from which it was exported from.
   */
  private void verifyImportLocation(ImportItemInterface item)
    throws MetadataPromotionException {

    String[] sourcePath = item.getSourcePath();
    String[] targetPath = item.getTargetPath();
    // The path must be unchanged; the exception stops the whole analysis, not just this item.
    if (!SASFoldersUtil.areFolderPathsEqual(sourcePath,  targetPath)) {
      String msg = "The secured library \"" + item
          + "\" cannot be imported into this location.  It must be imported "
          + "into the same path in which it was exported from; \""
          + BIPTreeUtil.pathToString(sourcePath) + "\".";

      throw new MetadataPromotionException(msg);
    }
  }


  /**
   * Post-import method to set default passwords and external identifiers of
   * each imported secured library and its tables.
   * @param operation The operation handler process.
   * @param importItems Secured library items to update.
   * @return Transport result code values.
   * @throws MetadataPromotionException Error updating the objects.
   */
  public int updateObjects(ImportOperationInterface operation,
    List importItems) throws MetadataPromotionException {

    // An exception on one library is logged and OR'd in, so later libraries are still updated.
    int rc = 0;

    for (int index = 0; index < importItems.size(); index++) {
      ImportItemInterface item = (ImportItemInterface)importItems.get(index);
      String name = item.getName();

      fireDisplayMessage(StatusMessageUtil.createUpdatingMessage(
          item.getTypeInterface(), name, index + 1, importItems.size()));

      try {
        SecuredLibrary targetLibrary = (SecuredLibrary)
            PromotionUtil.getSmartObject(operation, item.getTargetID(),
              item.getTypeInterface().getMetadataType());
        // A missing library adds 8 to the result and is skipped; remaining items are still updated.
        if (targetLibrary == null) {
          String msg = Message.format(RB.getResources(),
              "SecuredLibraryImportListener.TargetLibraryNotFound.fmt",
              item.getName(), item.getTargetID());
          operation.getLogger().error(msg);
          rc |= 8;
          continue;
        }

        // Reload the library before updating it.
        targetLibrary.refresh();

        // Passwords are written before identifiers; each step calls update() on the library
        // itself.
        rc |= updatePasswords(operation, item, targetLibrary);
        rc |= updateGUIDs(operation, item, targetLibrary);

      }
      catch (Exception e) {
        operation.getLogger().error(e.getLocalizedMessage());
        rc |= 8;
      }
    }

    return rc;
  }


  /**
   * Clears default passwords for a new library.  For secured libraries that
   * already existed, the cached original default passwords are re-added.
   * @param operation The operation handler process.
   * @param item The library item to update.
   * @param targetLibrary The secured library to update.
   * @return Transport result code values.
   */
  private int updatePasswords(ImportOperationInterface operation,
    ImportItemInterface item, SecuredLibrary targetLibrary) {

    try {
      com.ralnoro.metadata.remote.SecuredLibrary library =
          (com.ralnoro.metadata.remote.SecuredLibrary)
          targetLibrary.getRepositoryEntity();

      List newPasswords = library.getDefaultPasswords();
      // For states other than 1 and 2 the list is left as imported, but update() below still runs.
      if (item.getImportState() == 1) {
        // New libraries get no default passwords.
        newPasswords.clear();
      }
      else if (item.getImportState() == 2) {
        // Preserve passwords for existing libraries.
        List<SASPassword> originalPasswords =
            _passwordCache.get(item.getTargetID());
        // With no cached entry, the passwords set by the import stay as they are.
        if (originalPasswords != null) {
          // Cleared first so the restored entries replace the imported ones instead of adding to
          // them.
          newPasswords.clear();

          MdFactory factory = operation.getMetadataFactory();
          MdObjectStore store = (MdObjectStore)library.getObjectStore();
          // The repository ID is the first eight characters of the target ID, for example
          // "ABCD1234EFGH" gives "ABCD1234"; a shorter ID throws and is reported as a password
          // error.
          String reposId = item.getTargetID().substring(0, 8);

          for (SASPassword originalPassword : originalPasswords) {

            // Each cached password is recreated as a new object in the library's store with the
            // same name, type and value, rather than re-adding the cached object.
            SASPassword newPassword = (SASPassword)
                factory.createComplexMetadataObject(store,
                originalPassword.getName(),
                originalPassword.getCMetadataType(), reposId);
            newPassword.setType(originalPassword.getType());
            newPassword.setPassword(originalPassword.getPassword());
            newPasswords.add(newPassword);
          }
        }
      }

      // One update() writes the password list for every state.
      targetLibrary.update();
    }
    catch (Exception e) {
      String msg = Message.format(RB.getResources(),
          "SecuredLibraryImportListener.PasswordError.fmt", item,
          e.getLocalizedMessage());
      operation.getLogger().error(msg);
      return 8;
    }

    return 0;
  }


  /**
   * Updates external identifiers.  A new library that does not share data, and
   * each of its tables, gets new random identifiers.  An existing library and
   * its existing tables keep their cached original identifiers, while new
   * tables in it get new random identifiers.
   * @param operation The operation handler process.
   * @param item The item to update.
   * @param targetLibrary The secured library to update.
   * @return Transport result code values.
   */
  private int updateGUIDs(ImportOperationInterface operation,
    ImportItemInterface item, SecuredLibrary targetLibrary) {

    try {
      com.ralnoro.metadata.remote.SecuredLibrary library =
          (com.ralnoro.metadata.remote.SecuredLibrary)
          targetLibrary.getRepositoryEntity();
      List extIdentities = library.getExternalIdentities();

      if (item.getImportState() == 1) {
        // The cast holds for items built by createImportItem.
        SecuredLibraryImportItem importItem = (SecuredLibraryImportItem)item;

        // A new library that does not share data gets a new identity.
        if (!importItem.isSharingData() && extIdentities != null
            && !extIdentities.isEmpty()) {
          // Only the first external identity is replaced; a new library that shares data keeps the
          // identifiers the import gave it and its tables.
          ExternalIdentity identity = (ExternalIdentity)extIdentities.get(0);
          identity.setIdentifier(UUID.randomUUID().toString());

          // Create new identities for each new table.
          List<SecuredTable> tables = targetLibrary.getTables();
          // Every table of a new library is new as well, so each one's first identity is
          // regenerated without matching.
          for (SecuredTable table : tables) {
            com.ralnoro.metadata.remote.SecuredTable st =
                (com.ralnoro.metadata.remote.SecuredTable)table.
                getRepositoryEntity();
            List identities = st.getExternalIdentities();
            if (identities != null && !identities.isEmpty()) {
              ExternalIdentity tableIdentity =
                  (ExternalIdentity)identities.get(0);
              tableIdentity.setIdentifier(UUID.randomUUID().toString());
            }
          }
        }
      }
      else if (item.getImportState() == 2) {

        // An existing library keeps its original external identity.
        if (extIdentities != null && !extIdentities.isEmpty()) {
          // Restores the library's cached identifier; with no cache entry the imported one stays.
          preserveOriginalGUID(targetLibrary,
              (ExternalIdentity)extIdentities.get(0));
        }

        // Keep existing tables.  New tables have new identities.
        List<SecuredTable> targetTables = targetLibrary.getTables();
        List<ImportItemInterface> importTables = item.getNestedItems();
        for (ImportItemInterface importTable : importTables) {

          // Tables are matched by identifier if possible.  Otherwise, they are
          // matched by name.
          SecuredTable targetTable = getTargetTable(operation, importTable,
              targetTables);
          // An unmatched table returns 8 before update(), so this call does not write the identity
          // changes made so far.
          if (targetTable == null) {
            String msg = Message.format(RB.getResources(),
                "SecuredLibraryImportListener.TargetTableNotFound.fmt",
                item.getName(), item.getTargetID());
            operation.getLogger().error(msg);
            return 8;
          }

          // Reload the table before updating its identity.
          targetTable.refresh();

          com.ralnoro.metadata.remote.SecuredTable st =
              (com.ralnoro.metadata.remote.SecuredTable)targetTable.
              getRepositoryEntity();
          List tableIdentities = st.getExternalIdentities();
          if (tableIdentities != null && !tableIdentities.isEmpty()) {
            ExternalIdentity identity = (ExternalIdentity)tableIdentities.get(0);
            // States come from mergeTables; a table in any other state keeps its identifier.
            if (importTable.getImportState() == 1) {
              identity.setIdentifier(UUID.randomUUID().toString());
            }
            else if (importTable.getImportState() == 2) {
              preserveOriginalGUID(targetTable, identity);
            }
          }
        }
      }

      // Called once after all identity changes, including on paths where nothing was changed.
      targetLibrary.update();

    }
    catch (Exception e) {
      if (operation.getLogger().isDebugEnabled()) {
        // The stack trace goes only to the debug log; the error log gets the formatted message.
        operation.getLogger().debug("Setting unique identifiers", e);
      }

      String msg = Message.format(RB.getResources(),
          "SecuredLibraryImportListener.GUIDError.fmt", item,
          e.getLocalizedMessage());
      operation.getLogger().error(msg);
      return 8;
    }

    return 0;
  }


  /**
   * Gets a secured table by its identity or name.
   * @param operation The operation handler process.
   * @param importTable A source table to match on the target system.
   * @param tables The set of tables to search.
   * @return The matching target table.  May be null.
   */
  private SecuredTable getTargetTable(ImportOperationInterface operation,
    ImportItemInterface importTable, List<SecuredTable> tables)
    throws ServiceException, RemoteException {

    SecuredTable targetTable;
    // mergeTables sets a target ID for tables matched by name; without one the table is searched
    // by name in the given list, ignoring case.
    if (importTable.getTargetID() != null) {
      targetTable = (SecuredTable)PromotionUtil.getSmartObject(operation,
          importTable.getTargetID(), importTable.getTypeInterface().
          getMetadataType());
    }
    else {
      targetTable = findTableByName(tables, importTable.getName());
    }
    return targetTable;
  }


  /**
   * Restores the cached original identifier of the library or table, if one
   * was cached.
   * @param metadata The secured library or table that was updated.
   * @param identity The external identity associated with the post-import.
   * @throws RemoteException The metadata identifier could not be obtained.
   * @throws ServiceException The metadata identifier could not be obtained.
   */
  private void preserveOriginalGUID(MetadataInterface metadata,
    ExternalIdentity identity) throws ServiceException, RemoteException {
    // Looked up by the object's identifier; nothing changes when no original was cached.
    String originalGUID = _guidCache.get(metadata.getIdentifier());
    if (originalGUID != null) {
      identity.setIdentifier(originalGUID);
    }
  }

  /**
   * There is no UI for export options.
   * @param items The items selected for export.
   * @param handler The operation handler.
   * @return Null, no UI is provided for export options.
   */
  public JPanel getOptionsPanel(ExportItemInterface[] items,
    ExportOperationInterface handler) {
    return null;
  }


  /**
   * Creates the UI for import configuration.
   * @param items The items selected.
   * @param handler The operation handler to complete the import.
   * @return The options panel populated for the selected items.
   */
  public JPanel getOptionsPanel(ImportItemInterface[] items,
    ImportOperationInterface handler) {

    // One panel is created and reused; each call repopulates it for the current selection.
    if (_optionsPanel == null) {
      _optionsPanel = new ImportOptionsPanel();
    }
    _optionsPanel.populateImportOptions(items, handler);

    return _optionsPanel;
  }


  /**
   * Persists preferences and settings for the current panel.
   */
  public void saveSettings() {
    // Nothing is saved if the import panel was never requested.
    if (_optionsPanel != null) {
      _optionsPanel.saveSettings();
    }
  }

}
