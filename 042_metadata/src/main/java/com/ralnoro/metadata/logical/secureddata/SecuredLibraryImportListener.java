/*
 * Handles the import of secured libraries during metadata promotion, in two passes that share
 * per-instance caches. analyzeObjectsToImport runs first: it rejects any library whose target
 * folder path differs from its source path. For each overwrite item it marks nested tables as new
 * or update by name, then caches the target library's default passwords and the external
 * identifiers of the library and its tables. updateObjects runs afterwards against the imported
 * library: it replaces default passwords with the cached ones, deletes credential-history
 * associations and their passwords, and either generates fresh identifiers or restores the cached
 * ones. Status codes are 0 for success and 8 for an error, combined with bitwise OR.
 */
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
import com.ralnoro.metadata.remote.CustomAssociation;
import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.MdException;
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
 * The import listener for secured libraries.
 */
public class SecuredLibraryImportListener extends
        AbstractImportListener implements PromotionOptionsInterface
{
   /**
    * Name, compared case-insensitively, of the custom associations that updatePasswords deletes
    * together with the password objects they link.
    */
   private static final String CREDENTIAL_HISTORY = "SecuredLibraryCredentialHistory";

   /**
    * Default passwords of each overwritten target library, keyed by the item's target ID; created
    * lazily in analysis and read back in updatePasswords, so analysis must precede update for
    * passwords to survive an overwrite.
    */
   private Map<String, List<SASPassword>> _passwordCache = null;
   /**
    * Maps a repository object's ID to the identifier of its first external identity, captured
    * before the overwrite so preserveOriginalGUID can restore it afterwards.
    */
   private Map<String, String> _guidCache = null;
   /**
    * Options panel created on first request and reused for every later request.
    */
   private ImportOptionsPanel _optionsPanel;

   public SecuredLibraryImportListener(TransportableTypeInterface p_aTypeInterface)
   {
      super(p_aTypeInterface);
   }

   /**
    * Only directory path substitutions are offered for secured libraries.
    */
   public Class[] getSubstitutionTypes()
   {
      return new Class[]{DirectoryPathSubstitutionType.class};
   }

   /**
    * Every item is a SecuredLibraryImportItem; updateGUIDs casts to that type to ask whether the
    * library shares data.
    */
   public ImportItemInterface createImportItem(String name, String sourceId,
       TransportableTypeInterface type)
   {    
      return new SecuredLibraryImportItem(name, sourceId, type);
   }

   /**
    * Checks each item's location and prepares overwrites, returning the OR of the per-item codes;
    * for two overwrite items returning 0 and 8 the result is 8.
    */
   public int analyzeObjectsToImport(ImportOperationInterface operation, List importItems)
         throws MetadataPromotionException
   {
      int rc = 0;

      // Check the import location
      for (int index = 0; index < importItems.size(); index++)
      {
         ImportItemInterface item = (ImportItemInterface)importItems.get(index);
         String name = item.getName();
         // Progress counts are one-based, so the first of three items reports 1 of 3.
         fireDisplayMessage(StatusMessageUtil.createAnalyzingMessage(
               item.getTypeInterface(), name, index + 1, importItems.size()));
         
         // Verify that the import is allowed into this location
         verifyImportLocation(item);
         
         // Process Update operations (import state 2 = overwrite)
         if (item.getImportState() == 2)
         {
            rc |= analyzeObjectForOvewrite(operation, item);            
         }
      }

      return rc;
   }

   /**
    * Fails with 8 without caching anything when the target library cannot be resolved; otherwise
    * runs the merge, password and identifier steps in turn and ORs their codes, so one failing
    * step does not stop the others.
    */
   private int analyzeObjectForOvewrite(ImportOperationInterface operation, 
      ImportItemInterface item)
   {
      int rc = 0;
      try
      {
         // Validate cache
         if (_passwordCache == null)
         {
            _passwordCache = new HashMap<String,List<SASPassword>>();
         }
         
         if (_guidCache == null)
         {
            _guidCache = new HashMap<String, String>();
         }
            
         // Merge the table list from the import item with the target library
         SecuredLibrary targetLibrary = (SecuredLibrary) 
            PromotionUtil.getSmartObject(operation, item.getTargetID(), 
               item.getTypeInterface().getMetadataType());
         if (targetLibrary == null)
         {
            String msg = Message.format(RB.getResources(), 
               "SecuredLibraryImportListener.TargetTableNotFound.fmt", 
               item.getName(), item.getTargetID());
            operation.getLogger().error(msg);
            return 8;
         }
         
         // Analyze the tables contained in the library
         rc |= mergeTables(operation, item, targetLibrary);
         
         // Preserve any exising passwords
         rc |= preservePasswords(operation, item, targetLibrary);
         
         // Preserve any existing GUIDs
         rc |= preserveGUIDs(operation, item, targetLibrary);
      }      
      catch (Exception e)
      {
         // Each step catches its own exceptions, so this mainly handles failures of the target
         // library lookup.
         operation.getLogger().error(e.getLocalizedMessage());
         return 8;
      }
      
      return rc;
   }
   
   /**
    * Merge tables into the target library
    */
   private int mergeTables(ImportOperationInterface operation, 
      ImportItemInterface item, SecuredLibrary targetLibrary)
   {
      // Sets each nested table's import state from a case-insensitive name match against the
      // target library: a match becomes an update (2) carrying the existing table's ID, anything
      // else a new import (1). updateGUIDs later reads both values.
      try
      {
         if (operation.getLogger().isDebugEnabled())
         {
            operation.getLogger().debug("Merging tables for library \"" +
               item + "\".");
         }         
            
         // Find what tables exist in the target library
         List<SecuredTable> targetTables = targetLibrary.getTables();
         
         // For each table in the import item, determine if it exists in the 
         // target library
         List<ImportItemInterface> importTables = item.getNestedItems();
         for (ImportItemInterface importTable : importTables)
         {
            // Does the table exist in the target library by name ?
            SecuredTable targetTable = findTableByName(targetTables,
               importTable.getName());
            if (targetTable != null)
            {
               // Schedule to update this table in the target if found
               importTable.setImportState(2);
               // Recording the ID lets getTargetTable fetch this table directly instead of
               // searching by name again.
               importTable.setTargetID(targetTable.getIdentifier());
            }
            else
            {
               // Schedule to import this table as new
               importTable.setImportState(1);
            }
         }
         
         return 0;
      }
      catch (Exception e)
      {
         operation.getLogger().error(e.getLocalizedMessage());
         return 8;
      }
   }
   
   /**
    * Preserve the passwords of the existing library
    */
   private int preservePasswords(ImportOperationInterface operation, 
      ImportItemInterface item, SecuredLibrary targetLibrary)
   {
      // Copies the target library's current default passwords into a separate list, so later
      // removal from the library's own list does not empty the cached one.
      try
      {
         com.ralnoro.metadata.remote.SecuredLibrary library = 
            (com.ralnoro.metadata.remote.SecuredLibrary) targetLibrary.
               getRepositoryEntity();
         List<SASPassword> saveList = new ArrayList<SASPassword>(3);
         
         // Get the default passwords from the target
         List passwords = library.getDefaultPasswords();
         for (Iterator iter = passwords.iterator(); iter.hasNext();)
         {
            SASPassword password = (SASPassword) iter.next();
            saveList.add(password);
         }
         
         // Cache the library passwords
         _passwordCache.put(item.getTargetID(), saveList);
         return 0;
      }
      catch (Exception e)
      {
         operation.getLogger().error(e.getLocalizedMessage());
         return 8;
      }
   }
   
   /**
    * Preserve the GUIDs of the existing library/tables
    */
   private int preserveGUIDs(ImportOperationInterface operation, 
      ImportItemInterface item, SecuredLibrary targetLibrary)
   {
      // Records the identifiers of the target library and of every table it holds, so updateGUIDs
      // can restore them for items still marked as updates.
      try
      {
         // Cache the library GUID
         cacheGUID(targetLibrary);
         
         // Cache the GUIDs for each table
         List<SecuredTable> tables = targetLibrary.getTables();
         for (SecuredTable table : tables)
         {
            cacheGUID(table);
         }
         
         return 0;
      }
      catch (Exception e)
      {
         operation.getLogger().error(e.getLocalizedMessage());
         return 8;
      }
   }
   
   /**
    * Only the first external identity is cached; an object with none gets no entry, and
    * preserveOriginalGUID then leaves its identifier unchanged.
    */
   private void cacheGUID(MetadataInterface mi) 
      throws RemoteException, MdException
   {
      Root root = (Root) mi.getRepositoryEntity();
      List identities = root.getExternalIdentities();
      if (identities != null && !identities.isEmpty())
      {
         ExternalIdentity tableIdentity = 
            (ExternalIdentity) identities.get(0);
         _guidCache.put(root.getId(), tableIdentity.getIdentifier());
      }
   }
   
   /**
    * Case-insensitive and first match wins: an import table named "ORDERS" matches a target table
    * named "Orders". Returns null for a null or empty list.
    */
   private SecuredTable findTableByName(List<SecuredTable> tables, 
      String tableName) throws RemoteException   
   {
      if (tables != null && !tables.isEmpty())
      {
         for (SecuredTable table : tables)
         {
            if (tableName.equalsIgnoreCase(table.getName()))
            {
               return table;
            }
         }
      }
      
      return null;
   }
   
   /**
    * Ensure that we are importing into the correct BIP tree folder
    * @throws MetadataPromotionException
    */
   private void verifyImportLocation(ImportItemInterface item)
      throws MetadataPromotionException
   {
      // Compares the source and target folder paths with SASFoldersUtil, so a library exported
      // from one folder can only be imported into that same folder.
      String[] sourcePath = item.getSourcePath();
      String[] targetPath = item.getTargetPath();
      if (!SASFoldersUtil.areFolderPathsEqual(sourcePath, targetPath))
      {
         String msg = "The secured library \"" + item + "\"" +
            " cannot be imported into this location.  It must be imported " + 
            "into the same path in which it was exported from; \"" + 
            BIPTreeUtil.pathToString(sourcePath) + "\".";
         throw new MetadataPromotionException(msg);
      }
   }

   /**
    * Update the credentials and unique identifiers for each item
    */
   public int updateObjects(ImportOperationInterface operation, List importItems)
         throws MetadataPromotionException
   {
      // Runs after analysis; every item is processed even if an earlier one failed, and the result
      // is the OR of all item codes.
      int rc = 0;

      for (int index = 0; index < importItems.size(); index++)
      {
         ImportItemInterface item = (ImportItemInterface)importItems.get(index);
         String name = item.getName();
         fireDisplayMessage(StatusMessageUtil.createUpdatingMessage(
            item.getTypeInterface(), name, index + 1, importItems.size()));
         
         try
         {
            SecuredLibrary targetLibrary = (SecuredLibrary)PromotionUtil.
               getSmartObject(operation, item.getTargetID(), 
                  item.getTypeInterface().getMetadataType());
            if (targetLibrary == null)
            {
               String msg = Message.format(RB.getResources(),
                  "SecuredLibraryImportListener.TargetLibraryNotFound.fmt", 
                  item.getName(), item.getTargetID());
               operation.getLogger().error(msg);
               // A missing target library only marks this item, like an exception; the loop goes on.
               rc |= 8;
               continue;
            }
            
            // Refresh the target library to ensure we're up to date
            targetLibrary.refresh();
            
            // Update the passwords
            rc |= updatePasswords(operation, item, targetLibrary);
            
            // Update the GUIDs
            rc |= updateGUIDs(operation, item, targetLibrary);
         }
         catch (Exception e)
         {
            operation.getLogger().error(e.getLocalizedMessage());
            rc |= 8;
         }
      }

      return rc;
   }
   
   /**
    * Replaces the target library's default passwords and clears its credential history, then saves
    * the library. Any exception yields a formatted error message and 8.
    */
   private int updatePasswords(ImportOperationInterface operation, 
      ImportItemInterface item, SecuredLibrary targetLibrary)
   {
      try
      {
         com.ralnoro.metadata.remote.SecuredLibrary library = 
            (com.ralnoro.metadata.remote.SecuredLibrary)targetLibrary.
               getRepositoryEntity();

         // Delete the default passwords
         List<SASPassword> defaultPasswords = library.getDefaultPasswords();
         // Default passwords are removed for every item; only overwrites whose passwords were
         // cached get them back, so an import as new ends with no default passwords.
         removePasswords(defaultPasswords);
         
         // Recreate the passwords cached during analysis of an overwrite
         List<SASPassword> savedPasswords = (_passwordCache == null) ? null :
            _passwordCache.get(item.getTargetID());
         if (item.getImportState() == 2 && savedPasswords != null)
         {
            for (SASPassword saved : savedPasswords)
            {
               // Each saved password is rebuilt as a new object in the library's store with the
               // same name and metadata type, passing the first eight characters of the target ID;
               // a target ID shorter than eight characters throws and yields 8.
               SASPassword password = (SASPassword) operation.getMetadataFactory().
                  createComplexMetadataObject((MdObjectStore) library.getObjectStore(),
                     saved.getName(), saved.getCMetadataType(), item.getTargetID().substring(0, 8));
               password.setType(saved.getType());
               password.setPassword(saved.getPassword());
               library.getDefaultPasswords().add(password);
            }
         }
         
         // Delete the credential history associations
         List<CustomAssociation> customAssocsList = 
            library.getCustomAssociations();
         if (customAssocsList != null && !customAssocsList.isEmpty())
         {
            // Iterates over an array copy so the loop does not walk the library's list while
            // associations and passwords are deleted.
            CustomAssociation[] customAssocs = customAssocsList.toArray(
               new CustomAssociation[customAssocsList.size()]);
            for (CustomAssociation customAssoc : customAssocs)
            {
               if (CREDENTIAL_HISTORY.equalsIgnoreCase(customAssoc.getName()))
               {
                  // Get the list of known passwords contained with the object
                  List<SASPassword> passwords = new ArrayList<SASPassword>();
                  // Only SASPassword objects linked by the association are collected and deleted;
                  // other associated objects are left in place, and then the association itself is
                  // deleted.
                  List<Root> objects = customAssoc.getAssociatedObjects();
                  if(objects!=null && !objects.isEmpty())
                  {
                     for(Root obj : objects)
                     {
                        if(obj instanceof SASPassword)
                        {
                           passwords.add((SASPassword)obj);
                        }
                     }
                  }
                  removePasswords(passwords);
                  customAssoc.delete();
               }
            }
         }

         // Saves the password and association changes to the repository.
         targetLibrary.update();
         return 0;
      }
      catch (Exception e)
      {
         String msg = Message.format(RB.getResources(), 
            "SecuredLibraryImportListener.PasswordError.fmt", 
            item, e.getLocalizedMessage());
         operation.getLogger().error(msg);              
         return 8;
      }
   }
   
   /**
    * Deletes every password in the list, iterating over a copied array so the deletes do not walk
    * the list passed in.
    */
   private void removePasswords(List<SASPassword> passwordList)
      throws RemoteException
   {
      SASPassword[] passwords = passwordList.toArray(
         new SASPassword[passwordList.size()]);
      for (SASPassword password : passwords)
      {
         password.delete();
      }      
   }

   /**
    * Sets external identifiers according to import state. A new import (1) gets fresh random UUIDs
    * for the library and every table unless the item shares data; an overwrite (2) restores the
    * library identifier cached in analysis and handles each nested table by its own state. Other
    * states change nothing before the final update.
    */
   private int updateGUIDs(ImportOperationInterface operation, 
      ImportItemInterface item, SecuredLibrary targetLibrary)
   {
      try
      {
         com.ralnoro.metadata.remote.SecuredLibrary library = 
            (com.ralnoro.metadata.remote.SecuredLibrary) targetLibrary.
               getRepositoryEntity();
         List extIdentities = library.getExternalIdentities();
         
         if (item.getImportState() == 1)
         {
            // If this is an import as new, do not over write the GUID 
            // if the library is sharing data.
            SecuredLibraryImportItem importItem = 
               (SecuredLibraryImportItem) item;
            // When the library shares data or has no external identity, its identifiers and its
            // tables' are left as imported.
            if (!importItem.isSharingData() && extIdentities != null
                  && !extIdentities.isEmpty())
            {
               // Generate a new GUID for the library if we are not 
               // sharing data
               ExternalIdentity identity = 
                  (ExternalIdentity)extIdentities.get(0);
               // The replacement identifier is a random UUID string.
               identity.setIdentifier(UUID.randomUUID().toString());
               
               // Since we are generating a brand new GUID for the library, 
               // we must also do so for all of its tables.
               List<SecuredTable> tables = targetLibrary.getTables();
               for (SecuredTable table : tables)
               {
                  com.ralnoro.metadata.remote.SecuredTable st = 
                     (com.ralnoro.metadata.remote.SecuredTable) 
                        table.getRepositoryEntity();
                  List identities = st.getExternalIdentities();
                  if (identities != null && !identities.isEmpty())
                  {
                     ExternalIdentity tableIdentity = 
                        (ExternalIdentity) identities.get(0);
                     tableIdentity.setIdentifier(UUID.randomUUID().toString());
                  }
               }
            }
         }
         else if (item.getImportState() == 2)
         {
            // This is an overwrite, restore the original library GUID 
            // if one exists
            if (extIdentities != null && !extIdentities.isEmpty())
            {
               ExternalIdentity identity = (ExternalIdentity)extIdentities.get(0);
               preserveOriginalGUID(targetLibrary, identity);
            }
            
            // Retain GUIDs for each table as well
            List<SecuredTable> targetTables = targetLibrary.getTables();
            // The nested items carry the states and target IDs assigned in mergeTables during
            // analysis.
            List<ImportItemInterface> importTables = item.getNestedItems();
            for (ImportItemInterface importTable : importTables)
            {
               SecuredTable targetTable = getTargetTable(operation, 
                  importTable, targetTables);
               // A missing table ends the method at once with 8, skipping the remaining tables and
               // the library update below.
               if (targetTable == null)
               {
                  String msg = Message.format(RB.getResources(),
                     "SecuredLibraryImportListener.TargetTableNotFound.fmt", 
                     item.getName(), item.getTargetID());
                  operation.getLogger().error(msg);              
                  return 8;
               }
               // Refreshes the table so its external identities reflect the repository before they
               // are changed.
               targetTable.refresh();
               
               com.ralnoro.metadata.remote.SecuredTable st = 
                  (com.ralnoro.metadata.remote.SecuredTable) 
                     targetTable.getRepositoryEntity();
               List tableIdentities = st.getExternalIdentities();
               if (tableIdentities != null && !tableIdentities.isEmpty())
               {
                  ExternalIdentity identity = 
                     (ExternalIdentity) tableIdentities.get(0);
                  // A table new to the target gets a fresh UUID; an updated table gets back the
                  // identifier cached before the overwrite.
                  if (importTable.getImportState() == 1)
                  {
                     identity.setIdentifier(UUID.randomUUID().toString());
                  }
                  else if (importTable.getImportState() == 2)
                  {
                     preserveOriginalGUID(targetTable, identity);
                  }
               }
            }
         }
         
         // Persist the changes into the metadata layer
         targetLibrary.update();
         
         return 0;
      }
      catch (Exception e)
      {
         // The full stack trace is logged only at debug level; the error message carries just the
         // localized text.
         if (operation.getLogger().isDebugEnabled())
         {
            operation.getLogger().debug("Setting unique identifiers", e);
         }
         String msg = Message.format(RB.getResources(), 
            "SecuredLibraryImportListener.GUIDError.fmt", 
            item, e.getLocalizedMessage());
         operation.getLogger().error(msg);              
         return 8;
      }
   }
   
   /**
    * Prefers a direct lookup by the table's target ID, set in mergeTables for matched tables, and
    * falls back to a case-insensitive name search in the target library's tables.
    */
   private SecuredTable getTargetTable(ImportOperationInterface operation,
      ImportItemInterface importTable, List<SecuredTable> tables) 
         throws ServiceException, RemoteException
   {
      SecuredTable targetTable;      
      if (importTable.getTargetID() != null)
      {
         targetTable = (SecuredTable) PromotionUtil.getSmartObject(operation, 
            importTable.getTargetID(), importTable.getTypeInterface().
               getMetadataType());
      }
      else
      {
         targetTable = findTableByName(tables, importTable.getName());
      }
      
      return targetTable;
   }
   
   /**
    * Looks up the object's cached identifier and writes it to the identity; without a cached value
    * the identity keeps whatever it holds.
    */
   private void preserveOriginalGUID(MetadataInterface mi, 
      ExternalIdentity identity) throws ServiceException, RemoteException
   {
      String originalGUID = _guidCache.get(mi.getIdentifier());
      if (originalGUID != null)
      {
         identity.setIdentifier(originalGUID);
      }      
   }

   /**
    * Return the panel for importing this item
    */
   public JPanel getOptionsPanel(ExportItemInterface[] aItems,
         ExportOperationInterface handler)
   {
      // No options panel is offered for export.
      return null;
   }

   /**
    * Return the panel for importing this item
    */
   public JPanel getOptionsPanel(ImportItemInterface[] aItems,
         ImportOperationInterface handler)
   {
      // The panel is built once and repopulated with the given items and handler on each call.
      if (_optionsPanel == null)
      {
         _optionsPanel = new ImportOptionsPanel();         
      }

      _optionsPanel.populateImportOptions(aItems, handler);
      return _optionsPanel;
   }
   
   /**
    * Persist any panel settings here
    */
   public void saveSettings()
   {
      // Nothing is saved if the import options panel was never requested.
      if(_optionsPanel!=null)
      {
         _optionsPanel.saveSettings();
      }
   }
}
