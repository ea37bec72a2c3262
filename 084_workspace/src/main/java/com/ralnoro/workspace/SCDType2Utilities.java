/*
 * Static helpers that read and write the metadata behind a type 2 change-tracking load. They
 * locate the target table of a classifier map, its business and generated logical keys, and its
 * feature maps by transform role, and they create new feature maps. findSCD2MethodBeingRequested
 * infers the tracking method (dates, version or current indicator) from the feature maps present.
 * findSpecialColumnsList and createDigestParameter use that method to leave key, load-time and
 * tracking columns out of the digest expression. createDimensionXrefTableProperties joins these
 * steps: it tags the table with a role and records the option values and column names as
 * properties on it.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.FeatureMap;
import com.ralnoro.metadata.remote.Key;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Role;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class SCDType2Utilities
{


	/**
	 * Transform role a classifier map must carry before createDimensionXrefTableProperties writes
	 * anything; it is compared ignoring case.
	 */
	protected static final String SCD2ROLE = "ETLS_SCD2Loader";		
	/**
	 * Shared bundle that supplies the localized names and descriptions for the feature maps and
	 * the table role created here.
	 */
	private static WAdminResource bundle = WAdminResource.getBundle(SCDType2Utilities.class);
	/**
	 * This context and SCD2_TABLE_ROLE together mark a table as the tracked table; findSCD2Table
	 * matches both, and createDimensionXrefTableProperties creates the role when it is missing.
	 */
	public static final String SCD2_ROLE_CONTEXT = "ETLS_SCD2";
	public static final String SCD2_TABLE_ROLE = "SCD2_TABLE";
	/**
	 * Property read from each Key by findLogicalKey; its value, GENERATED_KEY or BUSINESS_KEY,
	 * tells the two logical keys apart.
	 */
	public static final String SCD_KEY_PROPERTY = "SCD_KEY";
	public static final String GENERATEDKEYPROPERTYVALUE = "GENERATED_KEY";
	public static final String BUSINESSKEYPROPERTYVALUE = "BUSINESS_KEY";

	/**
	 * Transform roles stored on feature maps; findFeatureMapByRole and
	 * findSCD2MethodBeingRequested compare against them ignoring case.
	 */
	public static final String DIGEST_TRANSFORMROLE = "SCD2_DIGESTVARS";
	public static final String TODATE_TRANSFORMROLE = "SCD2_TODATE";
	public static final String FROMDATE_TRANSFORMROLE = "SCD2_FROMDATE";
	public static final String KEYEFFDT_TRANSFORMROLE = "SCD2_KEYEFFDATE";
	public static final String VERSION_TRANSFORMROLE = "SCD2_Version";
	public static final String CURRIND_TRANSFORMROLE = "SCD2_CurrentIndicator";
	public static final String NEWKEY_TRANSFORMROLE = "SCD2_NewSurrogateKey";
	public static final String CHGKEY_TRANSFORMROLE = "SCD2_ChangeSurrogateKey";
	public static final String MAXKEY_TRANSFORMROLE = "SCD2_MaxKeyGenerator";

	public static final String DEFAULT_FROM_DATE_NAME = "VALID_FROM_DTTM";
	public static final String DEFAULT_FROM_DATE_EXP = "DATETIME()";
	public static final String DEFAULT_TO_DATE_NAME = "VALID_TO_DTTM";
	public static final String DEFAULT_TO_DATE_EXP = "\'01JAN5999:00:00:00\'DT";
	public static final String DEFAULT_MAXKEY_EXP = "sum(NewMaxKey, 1)";

	/**
	 * Codes for createSCD2FeatureMap's switch. TYPE_KEYEFFDATE has no case there;
	 * createKeyEffectiveDateFeatureMap builds that map instead.
	 */
	public static final int TYPE_FROM_DATE = 0;
	public static final int TYPE_TO_DATE = 1;
	public static final int TYPE_VERSION = 2;
	public static final int TYPE_CURRENT_IND = 3;
	public static final int TYPE_DIGEST_VARS = 4;
	public static final int TYPE_MAX_KEY = 5;
	public static final int TYPE_GK_NEW_RCD = 6;
	public static final int TYPE_GK_CHG_RCD = 7;
	public static final int TYPE_KEYEFFDATE = 8;

	/**
	 * Results of findSCD2MethodBeingRequested, which returns -1 when no tracking feature map
	 * exists.
	 */
	public static final int SCD2DATE = 0;
	public static final int SCD2VERSION = 1;
	public static final int SCD2CURRIND = 2;

	/**
	 * Property names written under the ETLS_SCD2 property set of the table by
	 * createDimensionXrefTableProperties.
	 */
	public static final String BUSINESSPROPERTY = "BUSINESS";
	public static final String BEGDATEPROPERTY = "BEGDATE";
	public static final String ENDDATEPROPERTY = "ENDDATE";
	public static final String CURRINDPROPERTY = "CURRIND";
	public static final String VERSIONPROPERTY = "VERSION";
	public static final String CHANGEMETHODPROPERTY = "CHANGEMETHOD";
	public static final String DATEVALUE = "DATE";
	public static final String DIGESTPROPERTY = "DIGEST";
	public static final String XREFPROPERTY = "XREF";
	public static final String LOADTMPROPERTY = "LOADTIME";
	public static final String GENERATEDPROPERTY = "GENERATED";
	public static final String KEYEFFDATEPROPERTY = "KEYEFFDATE";
	
	/**
	 * Read from the generated key's SCD2_RETAINEDKEY property set and copied onto the table under
	 * the same name.
	 */
	public static final String RETAINEDKEYPROPERTY = "RetainedKey";
	public static final String UNIQUERETAINEDKEYPROPERTY = "UniqueRetainedKey";


	/**
	 * Column names findLoadTimeColumn accepts when the LoadTime option names no column.
	 */
	public static final String SES_PROCESSED_DTTM = "PROCESSED_DTTM";
	public static final String WA_LOADTM = "_LOADTM";

	public static final String FACT_TRANSFORMROLE = "FACTTABLE";
	public static final String TRANSLATE_TRANSFORMROLE = "TRANSLATOR";
	public static final String ACTIONPROPERTY = "UNAVAILABLEACTION";
	
	/**
	 * Property set on the generated key that holds the RetainedKey value.
	 */
	public static final String ROLE_RETAINEDKEY = "SCD2_RETAINEDKEY";
	public static final String NODIGEST = "NODIGEST";


	/**
	 * With exactly one target the table is returned without a role check. Otherwise the first
	 * target holding a role with context ETLS_SCD2 and object role SCD2_TABLE is returned, both
	 * compared ignoring case. With several targets and no match, the last target examined is
	 * returned: three untagged targets give the third. With zero targets the result is null.
	 */
	public static DataTable findSCD2Table(ClassifierMap clsMap) throws MdException, RemoteException
	{

		DataTable scd2Table = null;
		AssociationList targetList = clsMap.getClassifierTargets();
		int numTargets = targetList.size();

		if (numTargets == 1)
			scd2Table = (DataTable)targetList.get(0);
		else
		{
			for (int i = 0; i < numTargets; i++)
			{
				scd2Table = (DataTable)targetList.get(i);
				AssociationList roles = scd2Table.getRoles();
				for (int j = 0; j <  roles.size(); j++)
				{
					// Determine if this role is an SCD2 role.
					Role role = (Role) roles.get(j);														
					if (role.getContext().equalsIgnoreCase(SCD2_ROLE_CONTEXT))
					{
						if (role.getObjectRole().equalsIgnoreCase(SCD2_TABLE_ROLE))
						{
							return scd2Table;
						}
					}
				}
			}

		}
		return scd2Table;
	}


	/**
	 * Walks the keys of every column, so a key spanning several columns is seen once per column,
	 * and returns the first whose SCD_KEY property equals keyType ignoring case. Returns null when
	 * no key matches, including for a table without columns.
	 */
	public static Key findLogicalKey(DataTable table, String keyType) throws MdException, RemoteException
	{
		Key key = null;
		AssociationList columns = table.getColumns();
		for (int i = 0; i < columns.size(); i++)
		{
			Column col = (Column) columns.get(i);
			AssociationList keys = col.getKeys();
			for (int j = 0; j < keys.size(); j++)
			{
				key = (Key) keys.get(j);
				// Associations of other metadata types are skipped, so only plain Key objects are
				// checked for the property.
				if (key.getCMetadataType().equalsIgnoreCase("Key"))
				{
					PropertyHandler propHandle = new PropertyHandler(key, SCD_KEY_PROPERTY, true);
					if (propHandle.getSpecificOptionValue(SCD_KEY_PROPERTY).equalsIgnoreCase(keyType))
						return key;
				}
			}
		}
		return null;
	}


	/**
	 * Matches either the SAS column name or the metadata name, ignoring case, and returns the
	 * first hit. A metadata or remote error is reported to the user and also yields null, so
	 * callers cannot tell a failure from a missing column.
	 */
	public static Column findMetadataColumnFromName(DataTable table, String columnName)
	{
		try
		{
			AssociationList tableColumns = table.getColumns();
			for (int i = 0; i < tableColumns.size(); i++)
			{
				Column col = (Column) tableColumns.get(i);
				if (columnName.equalsIgnoreCase(col.getSASColumnName()) || columnName.equalsIgnoreCase(col.getName()))
					return col;
			}
			return null;
		}
		catch (MdException e)
		{
			MessageUtil.displayMetadataExceptionMessage(e, "Reading");
			return null;
		}
		catch (RemoteException e)
		{
			Workspace.handleRemoteException(e);
			return null;
		}
	}

	/**
	 * Returns the first feature map whose transform role equals the given role ignoring case, or
	 * null when there is none.
	 */
	public static FeatureMap findFeatureMapByRole(ClassifierMap clsMap, String transformRole) throws MdException, RemoteException
	{

		FeatureMap fmObj = null;
		AssociationList fmList = clsMap.getFeatureMaps();
		int numFM = fmList.size();
		for (int i = 0; i < numFM; i++)
		{
			fmObj = (FeatureMap)fmList.get(i);
			if (fmObj.getTransformRole().equalsIgnoreCase(transformRole))
				return fmObj;
		}
		return null;
	}


	/**
	 * The new map is created in the classifier map's own object store and repository, so it lives
	 * alongside its owner.
	 */
	public static FeatureMap createSCD2FeatureMap(ClassifierMap clsMap, Column targetColumn, int transformType) throws MdException, RemoteException
	{
		MdObjectStore mdOject = (MdObjectStore) clsMap.getObjectStore();
		String repositoryId = clsMap.getRepositoryID();
		FeatureMap fm = null;

		String fmName = "";
		String fmDesc = "";
		String fmType = "";
		// A type with no case here leaves the name, description and role as empty strings.
		switch (transformType)
		{
			case TYPE_FROM_DATE:
				fmName = bundle.getString("SCDType2Utilities.FromDateFMName.txt");
				fmDesc = bundle.getString("SCDType2Utilities.FromDateFMDesc.txt");
				fmType = FROMDATE_TRANSFORMROLE;
				break;
			case TYPE_TO_DATE:
				fmName = bundle.getString("SCDType2Utilities.ToDateFMName.txt");
				fmDesc = bundle.getString("SCDType2Utilities.ToDateFMDesc.txt");
				fmType = TODATE_TRANSFORMROLE;
				break;
			case TYPE_VERSION:
				fmName = bundle.getString("SCDType2Utilities.VersFMName.txt");
				fmDesc = bundle.getString("SCDType2Utilities.VersFMDesc.txt");
				fmType = VERSION_TRANSFORMROLE;
				break;
			case TYPE_CURRENT_IND:
				fmName = bundle.getString("SCDType2Utilities.CurrIndFMName.txt");
				fmDesc = bundle.getString("SCDType2Utilities.CurrIndFMDesc.txt");
				fmType = CURRIND_TRANSFORMROLE;
				break;
			case TYPE_DIGEST_VARS:
				fmName = bundle.getString("SCDType2Utilities.DigestFMName.txt");
				fmDesc = bundle.getString("SCDType2Utilities.DigestFMDesc.txt");
				fmType = DIGEST_TRANSFORMROLE;
				break;
			case TYPE_MAX_KEY:
				fmName = bundle.getString("SCDType2Utilities.MaxKeyFMName.txt");
				fmDesc = bundle.getString("SCDType2Utilities.MaxKeyFMDesc.txt");
				fmType = MAXKEY_TRANSFORMROLE;
				break;
			case TYPE_GK_NEW_RCD:
				fmName = bundle.getString("SCDType2Utilities.NewKeyFMName.txt");
				fmDesc = bundle.getString("SCDType2Utilities.NewKeyFMDesc.txt");
				fmType = NEWKEY_TRANSFORMROLE;
				break;
			case TYPE_GK_CHG_RCD:
				fmName = bundle.getString("SCDType2Utilities.ChgKeyFMName.txt");
				fmDesc = bundle.getString("SCDType2Utilities.ChgKeyFMDesc.txt");
				fmType = CHGKEY_TRANSFORMROLE;
				break;
		}

		fm = (FeatureMap)Workspace.getMdFactory().createComplexMetadataObject(mdOject, fmName, "FeatureMap", repositoryId);
		fm.setDesc(fmDesc);
		fm.setTransformRole(fmType);
		// The map is flagged as user-defined, just as in createKeyEffectiveDateFeatureMap.
		fm.setIsUserDefined(1);

		// Link FM to target column
		if (targetColumn != null)
			fm.getFeatureTargets().add(targetColumn);

		// Link FM to ClassifierMap
		clsMap.getFeatureMaps().addElement(fm);
		return fm;
	}


	/**
	 * Works like createSCD2FeatureMap with a fixed SCD2_KEYEFFDATE role, but links every column in
	 * keyColumnList as a target instead of one.
	 */
	public static FeatureMap createKeyEffectiveDateFeatureMap(ClassifierMap clsMap, List keyColumnList)
	throws MdException, RemoteException
	{
		MdObjectStore mdOject = (MdObjectStore) clsMap.getObjectStore();
		String repositoryId = clsMap.getRepositoryID();
		FeatureMap fm = null;
		String fmName = bundle.getString("SCDType2Utilities.KeyEffDateFMName.txt");
		String fmDesc = bundle.getString("SCDType2Utilities.KeyEffDateFMDesc.txt");
		String fmType = KEYEFFDT_TRANSFORMROLE;

		fm = (FeatureMap)Workspace.getMdFactory().createComplexMetadataObject(mdOject, fmName, "FeatureMap", repositoryId);
		fm.setDesc(fmDesc);
		fm.setTransformRole(fmType);
		fm.setIsUserDefined(1);

		// Link FM to target columns
		fm.getFeatureTargets().addAll(keyColumnList);

		clsMap.getFeatureMaps().addElement(fm);
		return fm;
	}


	/**
	 * Scans the feature maps in order, skipping ONETOONE and DERIVED ones, and the first tracking
	 * role met decides the result. Roles such as SCD2_DIGESTVARS match no branch and the scan goes
	 * on. Example: maps ONETOONE, SCD2_DIGESTVARS, SCD2_Version, SCD2_CurrentIndicator give
	 * SCD2VERSION (1), because the version map comes first.
	 */
	public static int findSCD2MethodBeingRequested(ClassifierMap clsMap) throws MdException, RemoteException
	{
		int inputType = -1;

		AssociationList fmList = clsMap.getFeatureMaps();
		int numFM = fmList.size();
		for (int i = 0; i < numFM; i++)
		{
			FeatureMap fm = (FeatureMap)fmList.get(i);
			String transformRole = fm.getTransformRole();
			if (transformRole.compareToIgnoreCase("ONETOONE") == 0) 
				continue; 
			if (transformRole.compareToIgnoreCase("DERIVED") == 0) 
				continue; 

			if (transformRole.compareToIgnoreCase(FROMDATE_TRANSFORMROLE) == 0 ||
				transformRole.compareToIgnoreCase(TODATE_TRANSFORMROLE) == 0)
			{
				return SCD2DATE; 
			}
			else if (transformRole.compareToIgnoreCase(VERSION_TRANSFORMROLE) == 0)
			{
				return SCD2VERSION;
			}
			else if (transformRole.compareToIgnoreCase(CURRIND_TRANSFORMROLE) == 0)
			{
				return SCD2CURRIND;
			}
		}
		return inputType;
	}


	/**
	 * Builds one concatenation of TRIM(LEFT(name)) terms joined by ||. The terms come from the
	 * digest map's targets, or from every table column when no map is given. Special columns are
	 * left out. An empty string results when every column is special or none exist.
	 */
	public static String createDigestParameter(FeatureMap digestFM, List specialFMList, DataTable scdTable)
	throws MdException, RemoteException
	{
		StringBuffer digestString = new StringBuffer();

		// When the table's DBMS names need quoting, each name is quoted before it goes into the
		// expression.
		boolean needQuotes = DBMSNamesPropertyHandler.needQuotes(scdTable);

		AssociationList columnList = null;
		if (digestFM != null)
			columnList = digestFM.getFeatureTargets();
		else
			columnList = scdTable.getColumns();

		// Soft line width for wrapping; it is compared with the length of the whole buffer, so
		// every wrap raises it by another 60.
		int nameLengthLimit = 60;
		int size = columnList.size();
		for (int i = 0; i < size; i++)
		{
			Column col = (Column)columnList.get(i);
			String columnName = col.getSASColumnName();
			if (needQuotes)
				columnName = DBMSNamesUtil.getQuotedString(columnName, false);
			if (isSelectedColumnSpecial(col, specialFMList))
				continue;

			// 16 is the length of the fixed text "|| TRIM(LEFT(" (13) plus ")) " (3). Example:
			// buffer length 50 and name CUSTOMER_NAME (13) give 79 > 60, so a newline and indent
			// are added and the limit becomes 120.
			if (digestString.length() + columnName.length() + 16 > nameLengthLimit)
			{
				digestString.append("\n      ");
				nameLengthLimit += 60;
			}

			if (digestString.length() == 0)
			{
				digestString.append("TRIM(LEFT(").append(columnName).append(")) ");
			}
			else
			{
				digestString.append("|| TRIM(LEFT(").append(columnName).append(")) ");
			}
		}
		return digestString.toString();
	}


	/**
	 * Joins the SAS names with single spaces, so columns A and B give "A B" and an empty list
	 * gives "". After a remote error the names gathered so far are returned.
	 */
	public static String createKeyColumnListTableProperty(List columnList)
	{

		String columnNameList = "";
		try {
			for (int i = 0; i < columnList.size(); i++)
			{
				Column col = (Column)columnList.get(i);

				if (i == 0)
				{
					columnNameList = col.getSASColumnName();
				} else {
					columnNameList = columnNameList + " " + col.getSASColumnName();
				}
			}
		} catch (RemoteException e) {
			Workspace.handleRemoteException(e);
		}
		return columnNameList;
	}

	/**
	 * The list holds Column objects, as built by findSpecialColumnsList, matched by fully
	 * qualified ID ignoring case. A remote error is reported and false is returned.
	 */
	public static boolean isSelectedColumnSpecial(Column selectedColumn, List specialFMList)
	{
		boolean found = false;

		try {
			for (int i = 0; i < specialFMList.size(); i++)
			{
				Column specialColumn = (Column)specialFMList.get(i);
				if (specialColumn.getFQID().compareToIgnoreCase(selectedColumn.getFQID()) == 0)
					return true;
			}
		} catch (RemoteException e) {
			Workspace.handleRemoteException(e);
		}
		return found;
	}

	/**
	 * Returns the first column named PROCESSED_DTTM or _LOADTM ignoring case, or null; a remote
	 * error is reported and gives null as well.
	 */
	public static Column findLoadTimeColumn(List columns)
	{
		try {
			for (int i = 0; i < columns.size(); i++)
			{
				Column col = (Column)columns.get(i);
				String sasColumnName = col.getSASColumnName();
				if (sasColumnName.equalsIgnoreCase(SES_PROCESSED_DTTM)||
					sasColumnName.equalsIgnoreCase(WA_LOADTM))
				{
					return col;
				}
			}
		} catch (RemoteException e) {
			Workspace.handleRemoteException(e);
		}
		return null;
	}


	/**
	 * Gathers the columns that must not feed the digest, in order: the first generated-key column,
	 * all business-key columns, the load-time column and the saved tracking columns. No duplicate
	 * check is made.
	 */
	public static List findSpecialColumnsList(ClassifierMap clsMap, DataTable scdTable)
	throws MdException, RemoteException
	{
		List columnList = new ArrayList();
		AssociationList columns = scdTable.getColumns();

		//1) find generated key column
		Key generatedKey = SCDType2Utilities.findLogicalKey(scdTable, SCDType2Utilities.GENERATEDKEYPROPERTYVALUE);
		if (generatedKey != null)
		{
			AssociationList keyedColumns = generatedKey.getKeyedColumns();
			if (keyedColumns.size() > 0)
				columnList.add(keyedColumns.get(0));
		}

		//2) find business keys
		Key businessKey = SCDType2Utilities.findLogicalKey(scdTable, SCDType2Utilities.BUSINESSKEYPROPERTYVALUE);
		if (businessKey != null)
		{
			AssociationList keyedColumns = businessKey.getKeyedColumns();
			for (int j=0; j < keyedColumns.size(); j++)
				columnList.add(keyedColumns.get(j));
		}

		//3) find load time column (processed datetime)
		OptionsPropertyHandler opH = new OptionsPropertyHandler(clsMap);
		String loadTimeOption = opH.getOptionsString("LoadTime");
		// For option text "LoadTime=LOAD_DTTM" this yields "LOAD_DTTM". Without '=' indexOf gives
		// -1, so the whole text is kept.
		String loadTimeColumnName = loadTimeOption.substring(loadTimeOption.indexOf("=")+1);
		if (loadTimeColumnName.length() > 0)
		{
			Column loadTimeColumn = findMetadataColumnFromName(scdTable, loadTimeColumnName);
			if (loadTimeColumn != null)
				columnList.add(loadTimeColumn);
		} else {
			Column loadTimeColumn = findLoadTimeColumn(columns);
			if (loadTimeColumn != null)
				columnList.add(loadTimeColumn);
		}

		//4) find SCD2 columns already saved to metadata
		FeatureMap scd2FeatureMap = null;

		int scdMethod = findSCD2MethodBeingRequested(clsMap);

		// A -1 result from findSCD2MethodBeingRequested lands in the default branch and looks for
		// a version map. Unlike createDimensionXrefTableProperties, the current-indicator case
		// adds no version column.
		switch (scdMethod)
		{
			case SCD2DATE:
				scd2FeatureMap = findFeatureMapByRole(clsMap, FROMDATE_TRANSFORMROLE);
				if (scd2FeatureMap != null && !scd2FeatureMap.getFeatureTargets().isEmpty())
				{
					columnList.add(scd2FeatureMap.getFeatureTargets().get(0));
				}
				scd2FeatureMap = findFeatureMapByRole(clsMap, TODATE_TRANSFORMROLE);
				if (scd2FeatureMap != null && !scd2FeatureMap.getFeatureTargets().isEmpty())
				{
					columnList.add(scd2FeatureMap.getFeatureTargets().get(0));
				}
				break;
			case SCD2CURRIND:
				scd2FeatureMap = findFeatureMapByRole(clsMap, CURRIND_TRANSFORMROLE);
				if (scd2FeatureMap != null && !scd2FeatureMap.getFeatureTargets().isEmpty())
				{
					columnList.add(scd2FeatureMap.getFeatureTargets().get(0));
				}
				break;
			default:
				scd2FeatureMap = findFeatureMapByRole(clsMap, VERSION_TRANSFORMROLE);
				if (scd2FeatureMap != null && !scd2FeatureMap.getFeatureTargets().isEmpty())
				{
					columnList.add(scd2FeatureMap.getFeatureTargets().get(0));
				}
				break;
		}

		return columnList;
	}


	public static void createDimensionXrefTableProperties(ClassifierMap clsMap)
	throws MdException, RemoteException
	{
		// Checked first, so a classifier map that has left this role never gets table properties
		// written.
		if (clsMap.getTransformRole().equalsIgnoreCase(SCD2ROLE) == false)
			return; //don't do anything here if the role is no longer SCD Type II

		DataTable scdTable = SCDType2Utilities.findSCD2Table(clsMap);
		if (scdTable == null)
			return;

		/*
		 * 1. The Unique Key business column(s) - search for this information by looking for the column with a key named "BUSINESS_KEY"
		 * 2. The Beginning or "From" date business column - search for the FeatureMap with the role "SCD2_FROMDATE", then use the target column.
		 * 3. The Ending or "To" date business column - search for the FeatureMap with the role "SCD2_TODATE", then use the target column.
		 *		Alternatively the FeatureMap with the role of SCD2_Version or SCD2_CurrentIndicator is used,
		 *		so we either have the BEGDATE, ENDDATE properties, or CURRIND&VERSION properties.
		 * 4. The List of digest columns -  search for the FeatureMap with the role "SCD2_DIGESTVARS", then use the target columns.
		 * 5. The load time column - use the ETLS options.
		 */

		// Create table role to identify the data table as an SCD2 table
		MdObjectStore mdOject = (MdObjectStore) scdTable.getObjectStore();
		String repositoryId = scdTable.getRepositoryID();

		// check if Role already exists
		AssociationList tableRoles = scdTable.getRoles();
		boolean roleFound = false;
		for (int j = 0; j < tableRoles.size(); j++)
		{
			Role role = (Role)tableRoles.get(j);
			if (role.getContext().equals(SCD2_ROLE_CONTEXT)) {
				roleFound = true;
				break;
			}
		}

		// role not found - create the role and associate with the table
		if (roleFound == false)
		{
			// The role is created in the table's own object store and repository.
			Role newRole = (Role)Workspace.getMdFactory().createComplexMetadataObject(mdOject, bundle.getString("SCDType2Utilities.DimTableRole.Name.txt"), "Role", repositoryId);		
			newRole.setContext(SCD2_ROLE_CONTEXT);
			newRole.setObjectRole(SCD2_TABLE_ROLE);
			scdTable.getRoles().addElement(newRole);
		}

		// Every property below goes into the table's ETLS_SCD2 property set.
		PropertyHandler propHandle = new PropertyHandler(scdTable, SCD2_ROLE_CONTEXT, true);
		OptionsPropertyHandler opH = new OptionsPropertyHandler(clsMap);

		//XREF Table Name
		String xrefTableName = opH.getOptionsString("XREFTABLE");
		// Keeps the text after '=' and then after the first period. Example: "XREFTABLE=LIB.XREF"
		// gives "XREF", and "A.B.C" gives "B.C".
		xrefTableName = xrefTableName.substring(xrefTableName.indexOf("=")+1);
		int lastPeriodPosition = xrefTableName.indexOf(".");
		if (lastPeriodPosition > -1)
			xrefTableName = xrefTableName.substring(lastPeriodPosition+1);
		propHandle.setSpecificProperty(SCDType2Utilities.XREFPROPERTY, xrefTableName);

		//Load time column
		String loadTimeColumnName = opH.getOptionsString("LoadTime");
		loadTimeColumnName = loadTimeColumnName.substring(loadTimeColumnName.indexOf("=")+1);
		propHandle.setSpecificProperty(SCDType2Utilities.LOADTMPROPERTY, loadTimeColumnName);

		// The date method records CHANGEMETHOD=DATE plus the begin and end columns. The
		// current-indicator method records its column and then also the version column. A -1
		// result writes none of these.
		int scdMethod = findSCD2MethodBeingRequested(clsMap);
		switch (scdMethod)
		{
			case SCD2DATE:
				propHandle.setSpecificProperty(SCDType2Utilities.CHANGEMETHODPROPERTY, SCDType2Utilities.DATEVALUE);
				FeatureMap fmObj = findFeatureMapByRole(clsMap, FROMDATE_TRANSFORMROLE);
				AssociationList targetList = (fmObj != null) ? fmObj.getFeatureTargets() : null;
				// Each date map is checked for null on its own, because either the from-date or
				// the to-date map alone is enough for the date method.
				if (targetList != null && !targetList.isEmpty())
				{
					Column startDateColumn = (Column)targetList.get(0);
					propHandle.setSpecificProperty(SCDType2Utilities.BEGDATEPROPERTY, startDateColumn.getSASColumnName());
				}
				fmObj = findFeatureMapByRole(clsMap, TODATE_TRANSFORMROLE);
				targetList = (fmObj != null) ? fmObj.getFeatureTargets() : null;
				if (targetList != null && !targetList.isEmpty())
				{
					Column endDateColumn = (Column)targetList.get(0);
					propHandle.setSpecificProperty(SCDType2Utilities.ENDDATEPROPERTY, endDateColumn.getSASColumnName());
				}
				break;
			case SCD2CURRIND:
				fmObj = findFeatureMapByRole(clsMap, CURRIND_TRANSFORMROLE);
				// A current-indicator result means a map with this role exists, and
				// findFeatureMapByRole matches roles the same way, ignoring case, so fmObj is not
				// null here.
				targetList = fmObj.getFeatureTargets();
				if (!targetList.isEmpty())
				{
					Column currentIndicatorColumn = (Column)targetList.get(0);
					propHandle.setSpecificProperty(SCDType2Utilities.CURRINDPROPERTY, currentIndicatorColumn.getSASColumnName());
				}
				// falls through to also record the version column
			case SCD2VERSION:
				fmObj = findFeatureMapByRole(clsMap, VERSION_TRANSFORMROLE);
				if (fmObj != null)
				{
					targetList = fmObj.getFeatureTargets();
					if (!targetList.isEmpty())
					{
						Column currentIndicatorColumn = (Column)targetList.get(0);
						propHandle.setSpecificProperty(SCDType2Utilities.VERSIONPROPERTY, currentIndicatorColumn.getSASColumnName());
					}
				}
				break;
		}

		// Find the business key 
		Key businessKey = SCDType2Utilities.findLogicalKey(scdTable, SCDType2Utilities.BUSINESSKEYPROPERTYVALUE);
		// Only the first business-key column is recorded, even when the key spans several columns.
		if (businessKey != null)
		{
			AssociationList keyedColumn = businessKey.getKeyedColumns();
			if (!keyedColumn.isEmpty())
			{
				Column businessKeyColumn = (Column)keyedColumn.get(0);
				propHandle.setSpecificProperty(SCDType2Utilities.BUSINESSPROPERTY, businessKeyColumn.getSASColumnName());
			}
		}

		// Find the generated key
		Key generatedKey = null;
		generatedKey = SCDType2Utilities.findLogicalKey(scdTable, SCDType2Utilities.GENERATEDKEYPROPERTYVALUE);
		if (generatedKey != null)
		{
			// find the property value
			PropertyHandler phKey = new PropertyHandler(generatedKey, SCDType2Utilities.ROLE_RETAINEDKEY, true);
			// The RetainedKey value is copied onto the table as it is found on the generated key,
			// including whatever comes back when that property is unset.
			String retainKeyValue = phKey.getSpecificOptionValue(SCDType2Utilities.RETAINEDKEYPROPERTY);
			propHandle.setSpecificProperty(SCDType2Utilities.RETAINEDKEYPROPERTY, retainKeyValue);
			
			AssociationList keyedColumn = generatedKey.getKeyedColumns();
			if (!keyedColumn.isEmpty()) {
				Column generatedKeyColumn = (Column)keyedColumn.get(0);
				propHandle.setSpecificProperty(SCDType2Utilities.GENERATEDPROPERTY, generatedKeyColumn.getSASColumnName());
			}
		}

		// Find the digest variables
		FeatureMap digestFeatureMap = findFeatureMapByRole(clsMap, DIGEST_TRANSFORMROLE);
		// The special columns are gathered even when there is no digest map.
		List specialFMList = SCDType2Utilities.findSpecialColumnsList(clsMap, scdTable);

		String xrefDigestVar = new String("");
		if (digestFeatureMap != null)
		{
			xrefDigestVar = SCDType2Utilities.createDigestParameter(digestFeatureMap, specialFMList, scdTable);
		}
		// The DIGEST property is always written; it is an empty string when there is no digest
		// map.
		propHandle.setSpecificProperty(SCDType2Utilities.DIGESTPROPERTY, xrefDigestVar);

	}

	/**
	 * The filter XML is passed to the store with each removal. Because findLogicalKey returns only
	 * the first match, one call removes at most one business key and one generated key.
	 */
	public static void removeSCDLogicalKeys(DataTable table, MdObjectStore objStore)
	throws MdException, RemoteException
	{
		// FilterXML used when removing the keys from the store
		String filterXml = "<Key><PropertySets><SetProperties><OwningType/></SetProperties>" + 
		"<Properties><OwningType/></Properties></PropertySets></Key>";

		Key key = SCDType2Utilities.findLogicalKey(table, SCDType2Utilities.BUSINESSKEYPROPERTYVALUE);
		if (key != null)
			objStore.removeObjectFromStore(key, filterXml);

		key = SCDType2Utilities.findLogicalKey(table, SCDType2Utilities.GENERATEDKEYPROPERTYVALUE);
		if (key != null)
			objStore.removeObjectFromStore(key, filterXml);
	}


	/**
	 * Compares fully qualified IDs exactly, with case counting, unlike isSelectedColumnSpecial. A
	 * remote error is reported and returns false.
	 */
	public static boolean isFromDateColumnInList(List columnList, Column fromDateCol)
	{
		try {
			String fromDateFQID = fromDateCol.getFQID();
			for (int i = 0; i < columnList.size(); i++)
			{
				if (fromDateFQID.equals(((Column)columnList.get(i)).getFQID()))
					return true;
			}
			return false;
		} catch (RemoteException e) {
			Workspace.handleRemoteException(e);
			return false;
		}
	}


	/**
	 * Returns a new list and leaves the input list unchanged. Every entry whose ID equals that of
	 * the given column is dropped, so duplicates all go. After a remote error only the entries
	 * copied so far are returned.
	 */
	public static List removeColumnFromColumnList(List columnList, Column fromDateCol)
	{
		List newColumnList = new ArrayList();

		try {
			int size = columnList.size();
			for (int i = 0; i < size; i++)
			{
				Column value = (Column)columnList.get(i);
				if (!value.getFQID().equals(fromDateCol.getFQID()))
				{
					newColumnList.add(value);
				}
			}
		} catch (RemoteException e) {
			Workspace.handleRemoteException(e);
		}
		return newColumnList;
	}


	/**
	 * Behaves the same as removeColumnFromColumnList: a new list without any entry sharing the
	 * column's ID, or the entries copied so far after a remote error.
	 */
	public static List removeFromDateFromKeyColumnList(List keyColumnList, Column fromDateCol)
	{
		List newKeyColumnList = new ArrayList();

		try {
			int size = keyColumnList.size();
			for (int i = 0; i < size; i++)
			{
				Column value = (Column)keyColumnList.get(i);
				if (value.getFQID().equals(fromDateCol.getFQID()))
					continue; //remove column from list
				else 
					newKeyColumnList.add(value);
			}
		} catch (RemoteException e) {
			Workspace.handleRemoteException(e);
		}
		return newKeyColumnList;
	}

}
