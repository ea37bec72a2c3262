package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.editor.LogListHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.XMLUtil;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.SecurityUtil;
import com.ralnoro.workspace.LibraryUtil;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerCodeException;
import com.ralnoro.workspace.WsAppServerFailException;
import com.ralnoro.workspace.WsAppServerLibraryException;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Contains utility methods for table import and export.
 */
@SASScope
public class TableUtil {
  /**
   * Marker keys for content stored in maps and properties. They are compared as exact strings, so
   * changing a value breaks readers that still use the old text.
   */
  public static final String CONTENT_PROPERTY_KEY = "Content";
  public static final String TABLENAME_PROPERTY_KEY = "SASTableName";
  public static final String PHYSICAL_TABLE_KEY = "###PHYSICALTABLE###";
  public static final String SCD_X_TABLE_KEY = "###SCDXTABLE###";
  static final String METADATA_CHANGES = "METADATA_CHANGES";
  static final String LIB_HAS_NO_APP_SERVER = "LibHasNoAppServer";

  public static final String TABLENAME_DEPLOYMENT_TEMPLATE =
	  "<Template><PhysicalTable SASTableName=\"\"/></Template>";

  /**
   * Template of attributes to retrieve for performance
   */
  public static final String TABLE_DEPENDENCIES_TEMPLATE = "<Templates>"+
		  "<PhysicalTable>"+
		  "<Columns/>"     +
		  "<Documents/>"   +
		  "<Notes/>"       +
		  "<ResponsibleParties/>"   +
		  "<PropertySets/>" +
		  "<TablePackage/>" +
		  "</PhysicalTable>"+
		  "<Column>"        +
		       "<Documents/>"+
		       "<Notes/>"    +
		   "</Column>"+
		  "<PropertySet>"+
		      "<Properties/>" +
		  "</PropertySet>"+
		  "<DatabaseSchema>" +
		      "<UsedByPackages>" +
		        "<SASLibrary/>"  +
		      "</UsedByPackages>" +
		  "</DatabaseSchema>"    +
		  "</Templates>";

  public static final String TABLE_COLUMNS_DEPLOYMENT_TEMPLATE =
	  "<Template><PhysicalTable Name=\"\" ><Columns>"+
          "<Column Name=\"\" SASColumnType=\"\"></Column>"+
          "</Columns></PhysicalTable>" +
          "<RelationalTable Name=\"\" ><Columns>"+
          "<Column Name=\"\" SASColumnType=\"\"></Column>"+
          "</Columns></RelationalTable>" +
          "</Template>";


  /**
   * Template to retrieve the TablePackage, Roles and PropertySets of the PhysicalTable
   */
  public static final String PHYSICALTABLE_EXPORTCONTENT_TEMPLATE =
   "<Templates><PhysicalTable><TablePackage><SASLibrary/><DatabaseSchema/></TablePackage><Roles/><PropertySets><PropertySet/></PropertySets></PhysicalTable></Templates>";

  /**
   * Template to retrieve Tables of the DatabaseSchema
   */
  public static final String DATABASESCHEMA_CONTENT_TEMPLATE =
	  "<Templates><DatabaseSchema><Tables/><UsedByPackages/></DatabaseSchema></Templates>";

  /**
   * Template to retrieve the UsingPackages of a SASLibrary
   */
  public static final String SASLIBRARY_CONTENT_TEMPLATE =
	  "<Templates><SASLibrary><UsingPackages/></SASLibrary><DatabaseSchema/></Templates>";

  /**
   * Template to retrieve TablePackage associations
   */
  public static final String PHYSICALTABLE_IMPORTCONTENT_TEMPLATE =
	  "<Templates><PhysicalTable><TablePackage><SASLibrary/><DatabaseSchema/></TablePackage></PhysicalTable></Templates>";

  /**
   * Template to retrieve TablePackage associations
   */
  public static final String PHYSICALTABLE_DEPLOYMENT_PARSE_TEMPLATE =
	  "<Template><PhysicalTable><TablePackage><DatabaseSchema><UsedByPackages><SASLibrary/></UsedByPackages></DatabaseSchema></TablePackage></PhysicalTable></Template>";

 /**
  * Template to retrieve ForeignKeys associations of the PhysicalTable
  */
  public static final String PHYSICALTABLE_IMPORTKEYS_TEMPLATE =
	  "<Templates><PhysicalTable><ForeignKeys/></PhysicalTable><ForeignKey><PartnerUniqueKey/></ForeignKey></Templates>";

  /**
   * Template to retrieve Prompts properties of the PhysicalTable
   */
  public static final String PHYSICALTABLE_PROMPTS_TEMPLATE =
      "<Templates><PhysicalTable><PropertySets/><Prompts/></PhysicalTable></Templates>";

  /**
   * Template to retrieve Column Constraint associations of the PhysicalTable
   */
  public static final String TABLE_COLUMN_DEPENDENCIES_TEMPLATE =
	  "<Templates><PhysicalTable><Columns/></PhysicalTable><Column><Documents/><Notes/><SourceFeatureMaps/><TargetFeatureMaps/><Keys/><QueryClauses/><ReferencedObjects/><SpecSourceTransformations/><SpecTargetTransformations/><Variables/></Column></Templates>";

	/**
	 * Template to retrieve Columns, keys, indexes and notes of the PhysicalTable
	 */
	public static final String TABLE_METADATASERVER_TEMPLATE ="<Templates><PhysicalTable><Columns/><ForeignKeys/><Indexes/><Notes/><UniqueKeys/></PhysicalTable><Column><Keys/></Column><ForeignKey><KeyedColumns/></ForeignKey><UniqueKey><KeyedColumns/></UniqueKey><Index><Columns/></Index></Templates>";

  /**
   * Property name used for storing the source SASLibrary.
   */
  public static final String SOURCE_LIBRARY = "SourceLibrary";

    /**
    * Property name used for storing the Application Server.
    */
   public static final Object PORT_APP_SERVER = "PORT_APPLICATION_SERVER";

    /**
     * Returns the table name literals.
     *
     * @param sTableName the name of the table as shown in SAS.
     * @return the table name literals.
     */
    public static String genNameLiterals(String sTableName)
    {
    	// if the name contains double quotes and no ampersands, use single quotes
    	if(sTableName.indexOf("&")<0 && sTableName.indexOf("\"")>-1)
    	{
    		// Single quotes are used only when the name has a double quote and no ampersand. For
    		// example, My"Tab becomes 'My"Tab'n.
    		return "\'" + sTableName +"\'n";
        }
    	// All other names, including any that contain an ampersand, get double quotes. For
    	// example, Sales becomes "Sales"n.
    	return "\"" + sTableName +"\"n";
    }
    /**
     * Returns true if the name of the table
     * is unique in the library. Returns false otherwise.
     *
     * @param importOperation the import operation.
     * @param importItem the item being imported
     * @param tableName the name of the table
     * @param library the connection the library into which the new table will be put in
     * @param repID the repository id
     * @return true if the table name is unique
     * @exception MdException
     */
    public static boolean isTableNameUniqueToLibrary(ImportOperationInterface importOperation,
    		  ImportItemInterface importItem,
    		  String tableName,
              ConnectionPointInterface library,
              String repID) throws MdException {

    	boolean returnValue = false;
    	try {
    		String libraryId = library.getTargetID();
    		// The operation's store is checked first; the library is fetched from the server only
    		// when the store has no object for the target id.
    		RelationalSchema libraryObject = (RelationalSchema)
    			importOperation.getStore().getObject(library.getTargetID());

    		// When the target id is null, the fetch is skipped, libraryObject stays null, and the
    		// name is reported as unique.
    		if (libraryObject == null && libraryId != null) {
    			int options = 16668;

    			libraryObject = (RelationalSchema)
    				importOperation.getMetadataFactory().getOMIUtil().
    					getMetadataAllDepths(importOperation.getStore(),
    						library.getMetadataType(), library.getTargetID(),
    						null, null, SASLIBRARY_CONTENT_TEMPLATE, options);
    			// A failed fetch is logged only at debug level, and the method then treats the
    			// name as unique.
    			if(libraryObject==null)
    				importOperation.getLogger().debug("Unable to find Library: "+library.getName());
    		}
    		if (libraryObject != null) {
    			// A SASLibrary that uses exactly one RelationalSchema package is replaced by that
    			// schema, so the search matches tables whose TablePackage is that schema. With
    			// zero or several packages, the library itself is searched.
    			if(libraryObject instanceof SASLibrary)
    			{
    				AssociationList packages = ((SASLibrary)libraryObject).getUsingPackages();
    				if (packages != null && packages.size() == 1)
    				{
    					Object obj = packages.get(0);
    					if(obj instanceof RelationalSchema)
    					{
    						libraryObject = (RelationalSchema) packages.get(0);
    					}
    				}
    			}

    			// The select path names this type, so a table matches only if its TablePackage has
    			// this exact metadata type and id.
    			String schemaType = libraryObject.getCMetadataType();
    			String xmlSelect = buildXMLSelectForTable(tableName,
    					libraryObject.getId(), schemaType);

    			ISecurity isec = importOperation.getISecurity();
    			// Counts objects of the imported item's metadata type in repository repID, with no
    			// security filtering. A single match makes the name non-unique.
    			int count = SecurityUtil.getCountNoSecurity(isec, repID, xmlSelect,
    					importItem.getTypeInterface().getMetadataType(),
    					24576);
    			if (count == 0)
    				returnValue = true;
    		}
    		else
    		{
    			// With no resolvable library there is nothing to collide with, so the name counts
    			// as unique.
    			returnValue = true;
    		}
    		return returnValue;
        }
        catch (RemoteException re) {
            // RemoteException is wrapped so that callers handle only MdException.
            MdException me = new MdException(re);
            throw me;
        }
    }
    /**
     * Builds an XMLSelect such that the search is on
     * Table's Name and the Library's Id.
     *
     * @param tableName name of the table
     * @param libraryId id of the associated library
     * @param schemaType metadata type of the associated library.
     * @return the XMLSelect search value
     */
    private static String
    buildXMLSelectForTable(String tableName, String libraryId, String schemaType) {
      // For a name that cleanStringForXML leaves unchanged, Orders with id A5.B6 and type
      // DatabaseSchema gives <XMLSelect
      // search="*[@Name='Orders'][TablePackage/DatabaseSchema[@Id='A5.B6']]"/>. Only tableName is
      // cleaned; libraryId and schemaType are inserted as given.
      StringBuffer sb = new StringBuffer();
      sb.append("<XMLSelect search=\"*[@Name='");
      sb.append(XMLUtil.cleanStringForXML(tableName));
      sb.append("'][");
      sb.append("TablePackage/");
      sb.append(schemaType);
      sb.append("[@Id='");
      sb.append(libraryId);
      sb.append("']]");
      sb.append("\"/>");
      return sb.toString();
    }

    /**
     * Delete columns given the corresponding metadata ids.
     */
    static int deleteColumns(MdObjectStore store, List<String> columnIds) throws MdException, RemoteException {
      // Each id is deleted with its own server call. An exception stops the loop and leaves the
      // earlier deletions in place. The method always returns 0.
      for (String columnId : columnIds) {
        store.getFactory().getOMIUtil().deleteMetadataObject(store.getFactory().createComplexMetadataObject(store, null, "Column", columnId));
      }
      return 0;
    }

    /**
     * Writes a warning to the operation's logger if
     * the library has no associated application server.
     */
    static void genNoAppserverAssignmentWarning(PromotionInterface operation,
        SASLibrary currentLibrary, boolean bLibHasNoAppServer) {
      // Nothing is logged when the flag is false.
      if (bLibHasNoAppServer) {
        operation.getLogger().warn(
            UtilMisc.getMessage(
                RB.getStringResource("TableImportExportListener.LibraryNoAppServerWarning.txt"),
                currentLibrary));
      }
    }

	/**
	 * generateTableReferenceName
	 * 
	 * @param table PhysicalTable
	 * @param strLibRef String
	 * @return String
	 */
	static String generateTableReferenceName(final PhysicalTable table,
		String strLibRef) throws RemoteException {

		// Example: name Customers, libref MYLIB and SAS table name CUST give "Customers
		// (MYLIB.CUST)".
		final String infoTableRefName = table.getName() + " (" + strLibRef + "."
			+ table.getSASTableName() + ")";

		return infoTableRefName;
	}

    /**
     * displayErrorsFromSAS
     *
     * Scans SAS log for errors and writes them to
     * the PromotionInterface log handler.
     *
     * @param operation PromotionInterface
     * @param llhSASLog LogListHolder
     * @return int   Returns 8 if any errors are detected; otherwise, returns 0.
     */
    static int displayErrorsFromSAS(final PromotionInterface operation,
        final LogListHolder llhSASLog) {

      int returnValue = 0;
      try {
        if (llhSASLog != null) {

          // The line array and the type array are indexed together. If the type array is shorter,
          // the exception is caught below and logged.
          String[] saSASLogLines = llhSASLog.getLineArray();
          LineType[] ltaSASLogLineTypes = llhSASLog.getLineTypes();
          for (int j = 0; j < saSASLogLines.length; j++) {
            // An error line equal to the line just before it is skipped, so the same error
            // repeated on consecutive lines is logged once.
            if (ltaSASLogLineTypes[j] == LineType.LineTypeError &&
                (j == 0 || !saSASLogLines[j].equals(saSASLogLines[j - 1]))) {
              operation.getLogger().error(saSASLogLines[j]);
              // The result is 8 once any error is logged, however many errors there are.
              if (returnValue != 8) {
                returnValue = 8;
              }
            }
          }
        }
      }
      catch (Exception asfx) {
        // A failure while reading the log is only logged. The result reflects the errors found
        // before the failure.
        operation.getLogger().error(asfx.getLocalizedMessage());
      }
      return returnValue;
    }

    static int handleSASException(final PromotionInterface operation,
        final Exception e, final LogListHolder llhSASLog) {
      // The result is always 8, because OR-ing 0 or 8 from the log scan leaves 8. The log scan
      // only adds log entries.
      int returnValue = 8;
      operation.getLogger().error(e.getLocalizedMessage());
      returnValue |= TableUtil.displayErrorsFromSAS(operation, llhSASLog);
      return returnValue;
    }

	static int getSourceLibrary(final PromotionInterface operation,
		final PhysicalTable o_PTable, Map values) throws RemoteException {
	  // Only the first TablePackage is examined. A SASLibrary is taken directly. For a
	  // DatabaseSchema, its first UsedByPackages entry is taken if that entry is a SASLibrary. The
	  // result goes into the map, not the return value; the return value is 8 only on MdException.
	  int returnValue = 0;

	  SASLibrary sourceLibrary = null;
	  try {
		DatabaseSchema m_currentSchema = null;
		RelationalSchema assocMetadata = null;
		  AssociationList tempLst = o_PTable.getTablePackages();
		  if (tempLst.size()>0) {
		    assocMetadata = (RelationalSchema) tempLst.get(0);
			if (assocMetadata != null) {
			  if (assocMetadata instanceof SASLibrary) {
			    sourceLibrary = (SASLibrary) assocMetadata;
			  }
			  else if (assocMetadata instanceof DatabaseSchema) {
	            m_currentSchema = (DatabaseSchema) assocMetadata;
				AssociationList usedByPackages = m_currentSchema.getUsedByPackages(true);
				if (usedByPackages.size()>0) {
				  assocMetadata = (RelationalSchema) usedByPackages.get(0);
				  if (assocMetadata instanceof SASLibrary)
  	                sourceLibrary = (SASLibrary) assocMetadata;
				}
                else
                  sourceLibrary =null;
			  }
	        }
          }
		}
		catch (MdException ex) {
		  operation.getLogger().error(ex.getLocalizedMessage());
		  returnValue = 8;
		}
		// Nothing is stored when no library is found, so readers must not assume SOURCE_LIBRARY is
		// present.
		if (sourceLibrary!=null)
		  values.put(SOURCE_LIBRARY, sourceLibrary);

		return returnValue;
	  }

	/**
	 * Returns a StringBuffer object whose content comes from a appserver or repository log.
	 */
   static StringBuffer getBufferFromAppLog(LogListHolder logHolder) {
     // Every line, including the last, ends with a newline. An empty log gives an empty buffer.
     // logHolder must not be null.
     StringBuffer logBuffer = new StringBuffer();
     String[] logLines = logHolder.getLineArray();
     for (int i = 0; i<logLines.length ; i++) {
       logBuffer.append(logLines[i]).append("\n");
     }
     return logBuffer;
   }

	/**
	 * displayWarningsFromSAS
	 *
	 * Scans SAS log for warnings and writes them to
	 * the PromotionInterface log handler, skipping warnings
	 * about VALIDVARNAME.
	 *
	 * @param operation PromotionInterface
	 * @param llhSASLog LogListHolder
	 * @return int
	 */
	static int displayWarningsFromSAS(final PromotionInterface operation,
		final LogListHolder llhSASLog) {
	  int returnValue = 0;
	  try {
		if (llhSASLog != null) {

		  String[] saSASLogLines = llhSASLog.getLineArray();
		  LineType[] ltaSASLogLineTypes = llhSASLog.getLineTypes();
		  for (int j = 0; j < saSASLogLines.length; j++) {
			if (ltaSASLogLineTypes[j] == LineType.LineTypeWarning) {
			// A warning is dropped if it, or the line directly before or after it, contains
			// VALIDVARNAME. The index checks keep j-1 and j+1 inside the array.
			if (saSASLogLines[j].indexOf("VALIDVARNAME")<0 &&
			  (j == 0 || saSASLogLines[j-1].indexOf("VALIDVARNAME")<0) &&
			  (j + 1 >= saSASLogLines.length || saSASLogLines[j+1].indexOf("VALIDVARNAME")<0) ) {
				  operation.getLogger().warn(saSASLogLines[j]);
				  // The result is 4 when at least one warning was logged. Unlike errors, repeated
				  // warnings are not deduplicated.
				  returnValue = 4;
				}
			}
		  }
		}
	  }
	  catch (Exception asfx) {
		operation.getLogger().error(asfx.getLocalizedMessage());
	  }

	  return returnValue;
	}

/**
 * getTableMetadataObject
 *
 * @param store MdObjectStore
 * @param type String
 * @param fqid String
 * @param template String
 * @return PhysicalTable
 */
static PhysicalTable getTableMetadataObject(MdObjectStore store, String type, final String fqid,
	String template) throws MdException,
	RemoteException {
  PhysicalTable returnValue = null;

  int options = 268;
  final CMetadata object = store.getFactory().getOMIUtil()
	  .getMetadataAllDepths(store, type, fqid, null,
							null, template, options);

  // If fqid names an object that is not a PhysicalTable, the cast throws ClassCastException. A
  // null result is returned as null.
  returnValue = (PhysicalTable) object;

  return returnValue;
}

  /**
   * Sets the PublicType for the table and its columns
   */
  static boolean setPublicTypeAndVersion(final PhysicalTable table)
      throws RemoteException, MdException {

    boolean bMetadataChanges = false;

    //set publictype of the table to Table
    boolean publicTypeChanged = UtilMetadata.setPublicType(table, "Table");
    // Each setter runs before its flag check, so every object is updated. Folding these into a
    // short-circuit || would skip updates once a change has been seen.
    if (publicTypeChanged) {
      bMetadataChanges = true;
    }

    //set usageversion
    boolean usageVersionChanged = UtilMetadata.setUsageVersion(table, Table.CURRENT_VERSION);
    if (usageVersionChanged) {
      bMetadataChanges = true;
    }

    // The table and every column receive the same usage version, and the result is true if any of
    // them changed.
    List columns = table.getColumns();
    Iterator iterator = columns.iterator();
    while (iterator.hasNext()) {
      Column col = (Column) iterator.next();
      //set publictype of the column to Column
      boolean colPublicTypeChanged = UtilMetadata.setPublicType(col, "Column");
      if (colPublicTypeChanged) { bMetadataChanges = true; }

      //set usageversion
      boolean colUsageVersionChanged = UtilMetadata.setUsageVersion(col, Table.CURRENT_VERSION);
      if (colUsageVersionChanged) { bMetadataChanges = true; }
    }

    return bMetadataChanges;
  }

  /**
   * Resolves the client library and access path to the application server.
   * It also calls genNoAppserverAssignmentWarning() if the library
   * does not have any associated servers.
   */
  static int assignLibraryAndServer(final PromotionInterface operation,
      final WsAppServer currentAppServer, final PhysicalTable pTable,
      Map exportProperties) {

    int localRC = 0;
    boolean bLibHasNoAppServer = false;
    SASLibrary currentLibrary = null;

    WsAppServer cportAppServer = null;

    // Reset to FALSE first, so that a map reused across tables does not carry TRUE from an earlier
    // table.
    exportProperties.put(LIB_HAS_NO_APP_SERVER, Boolean.FALSE);

    try {

      // getSourceLibrary reports the library through the map, so the map is read back on the next
      // line.
      localRC = getSourceLibrary(operation, pTable, exportProperties);

      SASLibrary sourceLibrary = (SASLibrary) exportProperties.get(SOURCE_LIBRARY);
      currentLibrary = sourceLibrary;

      // On lookup failure, the method returns immediately, before any library or server message is
      // logged.
      if (localRC == 8)
        return localRC;

      // A library and a non-empty SAS table name are both required. Otherwise, each missing part
      // is logged on its own and 8 is returned.
      if (currentLibrary != null &&
          pTable.getSASTableName().length() > 0) {

        // The flag is set when the library has no deployed components. It only controls the
        // warning emitted on failure.
        if (currentLibrary.getDeployedComponents().size() < 1) {
          bLibHasNoAppServer = true;
          exportProperties.put(LIB_HAS_NO_APP_SERVER, Boolean.TRUE);
        }

        // SOURCE_LIBRARY is replaced by the client library only when this returns non-null. On
        // that failure the map still holds the metadata library.
        sourceLibrary = LibraryUtil.getClientLibrary(currentLibrary,
            currentAppServer);

        if (sourceLibrary == null) {
          genNoAppserverAssignmentWarning(operation, currentLibrary,
              bLibHasNoAppServer);
          operation.getLogger().error(
              UtilMisc.
              getMessage(RB.getStringResource(
              "TableImportListener.GetClientLibError.txt"),
                         currentLibrary));
          localRC = 8;
          return localRC;
        }
        exportProperties.put(SOURCE_LIBRARY, sourceLibrary);

        // Access is interactive only when the operation is not a batch process. PORT_APP_SERVER is
        // set only on this path.
        cportAppServer = LibraryUtil.
            interactiveAccessPath(sourceLibrary, currentAppServer, "",
                                  !operation.isBatchProcess());
        exportProperties.put(PORT_APP_SERVER, cportAppServer);
      }
      else {
        if (currentLibrary == null)
          operation.getLogger().error(
              UtilMisc.
              getMessage(RB.getStringResource(
              "TableImportListener.NullLibraryError.txt"), pTable.getName()));
        if (pTable.getSASTableName().length() == 0)
          operation.getLogger().error(
              UtilMisc.
              getMessage(RB.getStringResource(
              "TableImportListener.NoTableNameError.txt"), pTable.getName()));
        localRC = 8;
      }
    }
    catch (WsAppServerLibraryException acx) {
      operation.getLogger().error(
          UtilMisc.getMessage(RB.getStringResource(
          "TableImportListener.AsgLibFailureError.txt"), currentLibrary));
      operation.getLogger().error(acx.getLocalizedMessage());
      genNoAppserverAssignmentWarning(operation, currentLibrary,
                                      bLibHasNoAppServer);
      if (cportAppServer != null) {
        try {
          LogListHolder llhSASLog = cportAppServer.getLog();
          localRC |= displayWarningsFromSAS(operation, llhSASLog);
          localRC |= displayErrorsFromSAS(operation, llhSASLog);
        }
       catch (WsAppServerFailException e) {
          e.printStackTrace();
        }
      }
      // The result is 8 whatever the log scan returned.
      localRC = 8;
      operation.getLogger().debug(
        UtilMisc.getMessage(RB.getStringResource(
          "TableImportListener.AsgLibFailureError.txt"), currentLibrary), acx);
    }
    catch (WsAppServerCodeException acx) {
      operation.getLogger().error(
          UtilMisc.getMessage(RB.getStringResource(
          "TableImportListener.AsgLibFailureError.txt"), currentLibrary));
      if (cportAppServer != null) {
        try {
          LogListHolder llhSASLog = cportAppServer.getLog();
          localRC |= displayWarningsFromSAS(operation, llhSASLog);
          localRC |= displayErrorsFromSAS(operation, llhSASLog);
        }
       catch (WsAppServerFailException e) {
          e.printStackTrace();
        }
      }
      operation.getLogger().error(acx.getLocalizedMessage());
      genNoAppserverAssignmentWarning(operation, currentLibrary,
                                      bLibHasNoAppServer);
      localRC = 8;
      operation.getLogger().debug(
        UtilMisc.getMessage(RB.getStringResource(
          "TableImportListener.AsgLibFailureError.txt"), currentLibrary), acx);
    }
    catch (Exception ex) {
      operation.getLogger().error(
          UtilMisc.getMessage(RB.getStringResource(
          "TableImportListener.AsgLibFailureError.txt"), currentLibrary));
      genNoAppserverAssignmentWarning(operation, currentLibrary,
                                      bLibHasNoAppServer);
      operation.getLogger().error(ex.getLocalizedMessage());
      operation.getLogger().debug(
        UtilMisc.getMessage(RB.getStringResource(
          "TableImportListener.AsgLibFailureError.txt"), currentLibrary), ex);
      localRC = 8;
    }
    return localRC;
  }
  
  /**
   * Generate a unique id for a column from its SAS column type and name.
   * Column name will be case insensitive.
   * @return a String of the form type::##::NAME.
   */
  public static String generateColumnUniqueId(Column column)
      throws RemoteException
  {
    return generateColumnUniqueId(column, true);
  }

  /**
   * Generate a unique id for a column from its SAS column type and name.
   * The name is upper-cased if ignoreCase is true.
   * @return a String of the form type::##::name.
   */
  public static String generateColumnUniqueId(Column column, boolean ignoreCase)
      throws RemoteException
  {
    // Example: type C with name custId gives C::##::CUSTID when ignoreCase is true, and
    // C::##::custId otherwise. toUpperCase uses the default locale.
    String name = ignoreCase ? column.getName().toUpperCase() : column.getName();
    String columnUniqueId = column.getSASColumnType() + "::##::" + name;
    return columnUniqueId;
  }
  
  
  /**
   * Generate a unique id for a column from its SAS column type and name.
   * Column name will be case insensitive.
   * @return a String of the form type::##::NAME.
   */
  public static String generateColumnUniqueId(Map columnMap)
      throws RemoteException
  {
    return generateColumnUniqueId(columnMap, true);
  }

  /**
   * Generate a unique id for a column from its SAS column type and name.
   * The name is upper-cased if ignoreCase is true.
   * @return a String of the form type::##::name.
   */
  public static String generateColumnUniqueId(Map columnMap, boolean ignoreCase)
      throws RemoteException
  {
    // These keys mirror the Column getters, so both overloads give the same id for the same
    // values. If Name is absent with ignoreCase true, this throws NullPointerException. If the
    // type is absent, the id starts with "null".
    String sasColumnType = (String) columnMap.get("SASColumnType");
    String name = (String) columnMap.get("Name");
    name = ignoreCase ? name.toUpperCase() : name;
    String columnUniqueId = sasColumnType + "::##::" + name;
    return columnUniqueId;
  }
}
