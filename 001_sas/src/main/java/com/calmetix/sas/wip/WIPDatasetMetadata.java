/*
 * Reads metadata for one SAS dataset through workspace service interfaces. Column details come
 * from a PROC CONTENTS run written to a WORK table. Table-level attributes (label, type, dates,
 * counts, size) come from a dictionary.tables query whose rows are cached for one libref at a
 * time. getDatasetMetadata builds an instance, optionally opens the dataset to fill column
 * metadata, then closes it; the attribute getters call getDictionaryAttributes the first time a
 * value is missing. Static _state is shared by every instance, temporary WORK tables are dropped
 * after reading, and a failed read is retried once with the FMTERR option switched off.
 */
package com.calmetix.sas.wip;

import com.calmetix.sas.AbstractDatasetMetadata;
import com.calmetix.sas.PrimativesUtil;
import com.calmetix.sas.SASDependencies;
import com.ralnoro.iom.SAS.ILibrefPackage.NoMember;
import com.ralnoro.iom.SAS.InvalidPassword;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.types.ColumnMetadataHeaderType;
import com.ralnoro.svcs.resultsetviewing.types.ColumnMetadataType;
import com.ralnoro.svcs.resultsetviewing.types.ResultSetMetadataType;
import com.ralnoro.svcs.resultsetviewing.types.ResultSetViewType;
import com.ralnoro.svcs.resultsetviewing.types.RowType;
import com.ralnoro.svcs.workspace.client.DataConnectionServiceInterface;
import com.ralnoro.svcs.workspace.client.DataServiceInterface;
import com.ralnoro.svcs.workspace.client.DatasetServiceInterface;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.LanguageServiceInterface;
import com.ralnoro.svcs.workspace.client.LibrefServiceInterface;
import com.ralnoro.svcs.workspace.client.OptionErrorHolder;
import com.ralnoro.svcs.workspace.client.UtilitiesServiceInterface;
import com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface;
import com.ralnoro.svcs.workspace.client.types.CreateDataConnection;
import com.ralnoro.svcs.workspace.client.types.DataServiceEventsProfileType;
import com.ralnoro.svcs.workspace.client.types.LanguageServiceEventsProfileType;
import com.ralnoro.svcs.workspace.client.types.NameValuePair;
import com.ralnoro.svcs.workspace.client.types.OpenDatasetType;
import com.ralnoro.svcs.workspace.client.types.OptionType;
import com.ralnoro.svcs.workspace.client.types.UseLibref;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class WIPDatasetMetadata extends AbstractDatasetMetadata {

	////////////////////////////////////////////////////////////////////////////
	//
	// static methods
	//
	////////////////////////////////////////////////////////////////////////////

	public static WIPDatasetMetadata getDatasetMetadata (WorkspaceServiceInterface workspace, String in_libref, String in_dsname, String in_password, boolean in_bGetColumnMeta) throws GeneralServiceExceptionHolder, ServiceException, RemoteException, ResultSetViewingServiceExceptionHolder, InvalidPassword {
		
		// The class-name pattern and the three constructor arguments go to SASDependencies; if
		// that throws anything, a plain WIPDatasetMetadata is built from the same arguments
		// instead.
		WIPDatasetMetadata retval = null;
		MessageFormat format = new MessageFormat("com.calmetix.sas.{0}.wip.WIPDatasetMetadata");
		WIPDatasetMetadata dsmeta = null;
		try{
			Object[] args = new Object[] {workspace, in_libref, in_dsname};
			dsmeta = (WIPDatasetMetadata)SASDependencies.createTrackDependentInstance(format, args);
		} catch (Exception e) {
			dsmeta = new WIPDatasetMetadata(workspace, in_libref, in_dsname);
		}
		
		DatasetServiceInterface dataset = null;
		try {
			// Column metadata is loaded only on request; openDataSet also stores a non-blank
			// password in m_ReadPassword, so the later procContents call reuses it.
			if(in_bGetColumnMeta){
				dataset = dsmeta.openDataSet(in_password);
				if(dataset != null){
					dsmeta.getColumnMetadata(dataset);
				}
			}
			retval = dsmeta;	
		} catch (Exception e) {
			  // An exception whose message contains the SAS read-password error text becomes
			  // InvalidPassword; any other exception is wrapped in GeneralServiceExceptionHolder,
			  // unless it already is one, and rethrown.
			  System.out.append("Parsing the exception text");
			  if(e.getMessage() != null && e.getMessage().contains("ERROR: Invalid or missing READ password")){
				  throw new InvalidPassword(e.getMessage());
			  }
			  else{
				  if(!(e instanceof GeneralServiceExceptionHolder)){
					  e = new GeneralServiceExceptionHolder(e);
				  }
				  throw (GeneralServiceExceptionHolder)e;
			  }
		} finally {
			// The dataset is closed whether or not the read succeeded; a close failure is only
			// printed, so it cannot replace the result or the exception already in flight.
			if(dataset != null) {
				try {
					dataset.close();
				} catch (Exception e) {
				   e.printStackTrace();
				}
			}
		}
		return retval;
	}

	/**
	 * Clears the cached lookup attributes for 'libname' from memory and drops
	 * the work table they were read from.
	 * @param libname - the name of the libref to clear.
	 */
	public static void dictionaryAttributesCleanUp (String libname) {
		
		// Acts only when the given libref matches the cached one, ignoring case; a null argument
		// never matches. Clearing parsed makes the next getDictionaryAttributes query the
		// dictionary again.
		if(_state.libname != null && _state.libname.equalsIgnoreCase(libname)) {	
			_state.libnameAttributes.clear();
			// Runs before libname is cleared because the table cleanup checks the same libname
			// match.
			dictionaryAttributesTableCleanUp(libname);
			_state.libname = null;
			_state.parsed = false;
		}
	}
	
	protected static void dictionaryAttributesTableCleanUp(String libname) {
		
		// workResults is detached from the shared state before closing, so no later lookup reads a
		// closed dataset. The drop sits in finally, so the WORK table is dropped even when close
		// throws; drop errors are ignored and a close failure is rethrown unchecked.
		if(_state.libname != null && _state.libname.equalsIgnoreCase(libname) && _state.workResults != null) {
			WorkResults results = _state.workResults;
			_state.workResults = null;
			if(results != null) {
				try {
					results.dataset.close();
				} catch (ResultSetViewingServiceExceptionHolder e) {
					throw new RuntimeException(e);
				} finally {
					try {
						dropSQLTable(results.workspace, results.tableName);
					} catch (GeneralServiceExceptionHolder e) {}
				}
				results.workspace = null;
				results.dataset = null;
				results.tableName = null;
				results = null;
			}
		}
	}
	
	protected static boolean dropSQLTable(WorkspaceServiceInterface workspace, String datasetName) throws GeneralServiceExceptionHolder {
		
		// For the table "_JMP_CARS_ATTRS" this submits "proc sql; drop table
		// _JMP_CARS_ATTRS;quit;" through a new language service. It returns true without
		// inspecting the outcome.
		MessageFormat format = new MessageFormat(DROP_SQL_TABLE);
		String source = format.format(new Object[] {datasetName});
		LanguageServiceEventsProfileType profile = new LanguageServiceEventsProfileType();
		LanguageServiceInterface languageService = workspace.getLanguageService(profile);
		languageService.submit(SubmitTypeFactory.getSubmitType(source));
		
		return true;
	}

	////////////////////////////////////////////////////////////////////////////
	//
	// static data
	//
	////////////////////////////////////////////////////////////////////////////

	private static final Integer IOM_TYPE_NUM        = Integer.valueOf(0);
	/**
	 * The two encodings differ: a PROC CONTENTS TYPE value of 1 means numeric and 2 means
	 * character, while the stored column types use 0 for numeric and 1 for character.
	 */
	private static final Integer IOM_TYPE_CHAR       = Integer.valueOf(1);
	private static final Integer CNTS_TYPE_NUM       = Integer.valueOf(1);
	private static final Integer CNTS_TYPE_CHAR      = Integer.valueOf(2);
	/**
	 * MessageFormat templates use {0} for the libref, {1} for the member name, {2} for the
	 * password and {3} for the output WORK table.
	 */
	private static final String  PROC_CONTENTS_NO_PASSWORD = "proc contents data={0}.{1} out={3};\nrun;\nquit;\n";
	private static final String  PROC_CONTENTS_WITH_PASSWORD = "proc contents data={0}.{1}(READ={2}) out={3};\nrun;\nquit;\n";
	/**
	 * {1} is passed but unused, so the query returns every member of the libref and one result
	 * table can serve every dataset in it.
	 */
	private static final String  DICTIONARY_ATTRIBUTES     = "proc sql;\ncreate table {2} as\nselect * from dictionary.tables where libname = \"{0}\";\norder by libname;\nquit;\n";
	private static final String DROP_SQL_TABLE = "proc sql;\ndrop table {0};quit;\n";
	private static final String  OPEN_READONLY_DATASET_WITH_PASSWORD = "select * from {0} .{1}(pw={2}) WHERE 1 EQ 1";
	private static final String  OPEN_READONLY_DATASET_WITHOUT_PASSWORD = "select * from {0}.{1} WHERE 1 EQ 1";
	private static final String  OPEN_DATASET_WITH_PASSWORD = "select * from {0} .{1}(pw={2})";
	private static final String  OPEN_DATASET_WITHOUT_PASSWORD = "select * from {0}.{1}";
	/**
	 * Prefix and suffixes mark the temporary WORK tables that procContents and
	 * dictionaryAttributes create and that are later dropped.
	 */
	private static final String  JMP_PREFIX			   = "_JMP_";
	private static final String  PROC_CONTENTS_SUFFIX  = "_CNTS";
	private static final String  DICTIONARY_ATTRIBUTES_SUFFIX  = "_ATTRS";
	/**
	 * Upper bound on generated WORK table names, applied by createWorkDatasetName.
	 */
	private static final int 	MAX_MEMNAME_LENGTH = 32;
	private static final String WORK_LIBREF = "WORK";

	////////////////////////////////////////////////////////////////////////////
	//
	// instance data
	//
	////////////////////////////////////////////////////////////////////////////
	
	protected WorkspaceServiceInterface m_Workspace;
	/**
	 * m_Libref opens password-less datasets directly; m_WorkLibref opens the PROC output tables in
	 * WORK.
	 */
	private LibrefServiceInterface m_Libref;
	private LibrefServiceInterface m_WorkLibref;
	/**
	 * Set after one dictionary lookup even when no row matched, so the getters never query twice.
	 */
	private boolean m_bGotDictionaryAttributes;
	
	/**
	 * The lock serializes procContents and dictionaryAttributes on this instance. Nothing in this
	 * class signals the two conditions; they serve only as timed waits between poll attempts.
	 */
	private final Lock m_Lock = new ReentrantLock();
	private final Condition m_ProcContentsComplete = m_Lock.newCondition();
	private final Condition m_DatasetAttributesComplete = m_Lock.newCondition();

	////////////////////////////////////////////////////////////////////////////
	//
	// nested classes
	//
	////////////////////////////////////////////////////////////////////////////

	protected static class WorkResults {
		/**
		 * The holder owns the open dataset on a WORK table and the workspace needed to drop that
		 * table once it has been read.
		 */
		private String tableName;
		private DatasetServiceInterface dataset;
		private WorkspaceServiceInterface workspace;
	}
	
	/**
	 * Held in the single static _state. libname is the libref whose rows are cached,
	 * libnameAttributes maps upper-cased "LIBREF.MEMNAME" to its row, workResults keeps the
	 * dictionary table open between pages, and parsed turns true after the last page.
	 */
	protected static class CurrentState {
		
		private String libname;
		private final Map<String, CellMap> libnameAttributes =
			new HashMap<String, CellMap>();
		private WorkResults workResults;
		private boolean parsed;
	}
	
	/**
	 * Holds one column's values from a PROC CONTENTS row; the values are collected by upper-cased
	 * name and then copied into the parallel arrays in result-set column order.
	 */
	protected static class ColInfo {
		
		public String name;
		public int    type;
		public int    length;
		public String desc;
		public String formatName;
		public short  formatWidth;
		public short  formatDecimal;
		public short  formatLength;
		public String informatName;
		public short  informatWidth;
		public short  informatDecimal;
		public short  informatLength;
		public byte   sortedBy;
	}

	////////////////////////////////////////////////////////////////////////////
	//
	// internal private data
	//
	////////////////////////////////////////////////////////////////////////////
	private static final CurrentState _state = new CurrentState ();

	////////////////////////////////////////////////////////////////////////////
	//
	// static private methods
	//
	////////////////////////////////////////////////////////////////////////////

	/**
	 * Creates a dataset name for SAS. The prefix and suffix are concatenated to the 'datasetName'
	 * parameter unless it already starts or ends with them, quotes are replaced by underscores,
	 * double underscores are collapsed, and 'datasetName' is truncated when the combined length
	 * exceeds the maximum name length.
	 * 
	 * @param datasetName - the basename for the dataset to create.
	 * @param prefix - a string that will be appended to the beginning of the name for the dataset, may be null for no prefix.
	 * @param suffix - a string that will be appended to the end of the name for the dataset, may be null for no suffix.
	 * @return the dataset name that can be used by SAS, never null, possibly "".
	 * @see MAX_MEMNAME_LENGTH
	 */
	private static String createWorkDatasetName (String datasetName, String prefix, String suffix) {
		
		// Example: ("CARS", "_JMP_", "_CNTS") has 14 characters in all, within 32, and yields
		// "_JMP_CARS_CNTS". ("_JMP_CARS", "_JMP_", "_CNTS") drops the repeated prefix and gives
		// the same result.
		prefix = prefix != null ? prefix.trim() : "";
		suffix = suffix != null ? suffix.trim() : "";
		if(!"".equals(prefix) && datasetName.startsWith(prefix)) {
			
			prefix = "";
		}
		if(!"".equals(suffix) && datasetName.endsWith(suffix)) {
			
			suffix = "";
		}
		String[] quotes = {"'", "\""};
		for (int i = 0; i < quotes.length; i++) {
			if(datasetName.contains(quotes[i])) {
				datasetName = datasetName.replace(quotes[i], "_");	
			}
		}
		// A single replace pass: "A__B" becomes "A_B", but "A___B" becomes "A__B".
		if(datasetName.contains("__")) {
			datasetName = datasetName.replace("__", "_");
		}
		int len = datasetName.length() + prefix.length() + suffix.length();
		if(len > MAX_MEMNAME_LENGTH) {
			datasetName = datasetName.substring(0, len - MAX_MEMNAME_LENGTH);
		} 
		String workDatasetName = prefix + datasetName + suffix;
		// Catches doubles created by the join, e.g. "_JMP_" + "_X" gives "_JMP__X", which becomes
		// "_JMP_X".
		if(workDatasetName.contains("__")) {
			workDatasetName = workDatasetName.replace("__", "_");
		}
		return workDatasetName;
	}

	////////////////////////////////////////////////////////////////////////////
	//
	// protected constructors
	//
	////////////////////////////////////////////////////////////////////////////

	protected WIPDatasetMetadata (WorkspaceServiceInterface in_workspace, String in_libref, String in_dsname) throws GeneralServiceExceptionHolder {

		this.m_Workspace = in_workspace;
		// Names are trimmed before use; a null stays null.
		this.m_strLibref = in_libref != null ? in_libref.trim() : in_libref;
		this.m_strDataSet = in_dsname != null ? in_dsname.trim() : in_dsname;

		DataServiceEventsProfileType profile = new DataServiceEventsProfileType();
		DataServiceInterface datasvc = m_Workspace.getDataService(profile);
		// Both librefs are bound only when a data service is returned.
		if (datasvc != null) {
			
			UseLibref useLibref = new UseLibref();
			useLibref.setLibrefName(m_strLibref);
			m_Libref = datasvc.useLibref(useLibref);
			useLibref = new UseLibref();
			useLibref.setLibrefName(WORK_LIBREF);
			m_WorkLibref = datasvc.useLibref(useLibref);
		}
	}

	////////////////////////////////////////////////////////////////////////////
	//
	// public methods
	//
	////////////////////////////////////////////////////////////////////////////

	@Override
	public boolean retrieveColumnMetadata () throws GenericError, NoMember, InvalidPassword{

		boolean rc = true;

		// Once column metadata is loaded this returns true without a service call. Otherwise it
		// opens with the stored password, translates service exceptions into GenericError and
		// always closes the dataset.
		if (!m_bGotColumnMetadata) {

			DatasetServiceInterface dataset = null;
			try {
				dataset = openDataSet (m_ReadPassword);
				if (dataset != null) {
					rc = getColumnMetadata (dataset);
				}
			} catch (GeneralServiceExceptionHolder e) {
				throw new GenericError(e.getMessage());
			} catch (ResultSetViewingServiceExceptionHolder e) {
				throw new GenericError(e.getMessage());
			} finally {
				if(dataset != null) {
					try {
						dataset.close ();
					} catch (Exception e) {
						e.printStackTrace ();
					}
				}
			}
		}

		return rc;
	}

	@Override
	public final String getLabel () {
		
		// Each getter queries only while its field holds its unset marker (null or empty label,
		// null date, -1 count) and no lookup has run yet. A value still unset after the lookup
		// stays unset.
		if((m_Label == null || "".equals(m_Label)) && !m_bGotDictionaryAttributes) {
			getDictionaryAttributes();
		}
		return m_Label;
	}

	@Override
	public final Date getCreated () {
		
		if(m_Created == null && !m_bGotDictionaryAttributes) {
			getDictionaryAttributes();
		}
		return m_Created;
	}

	@Override
	public final Date getModified () {
		
		if(m_Modified == null && !m_bGotDictionaryAttributes) {
			getDictionaryAttributes();
		}
		return m_Modified;
	}

	@Override
	public final int getRecordCount () {
		
		if(m_RecCount == -1 && !m_bGotDictionaryAttributes) {
			getDictionaryAttributes();
		}
		return m_RecCount;
	}

	@Override
	public final int getRecordLength () {
		
		if(m_RecLength == -1 && !m_bGotDictionaryAttributes) {
			getDictionaryAttributes();
		}
		return m_RecLength;
	}

	@Override
	public double getDataSetSizeBytes () {
		
		if(m_SizeInBytes == -1.0 && !m_bGotDictionaryAttributes) {
			getDictionaryAttributes();
		}
		return m_SizeInBytes;
	}

	@Override
	public String getDataSetType () {
		
		// The type has no unset marker, so the first call always triggers the lookup.
		if(!m_bGotDictionaryAttributes) {
			getDictionaryAttributes();
		}
		return m_DSType;
	}

	public final DatasetServiceInterface openDataSet (boolean readOnly) throws GeneralServiceExceptionHolder, ResultSetViewingServiceExceptionHolder {

		// Without a usable stored password the dataset opens directly as a sequential dataset. A
		// failure is retried once with FMTERR off, the previous setting is restored in finally,
		// and a second failure propagates. With a stored password the call goes through
		// openDataSet(String), which opens read-only.
		if (m_ReadPassword == null || "".equals(m_ReadPassword.trim())) {

			OpenDatasetType openDataset = new OpenDatasetType ();
			openDataset.setDatasetName (m_strDataSet);
			openDataset.setIsReadonly (readOnly);
			openDataset.setIsSequential (true);

			DatasetServiceInterface dataset = null;
			try {
				dataset = m_Libref.openDataset (openDataset);
			} catch (GeneralServiceExceptionHolder e) {

				boolean fmterror = setFormatError (false);
				try {
					dataset = m_Libref.openDataset (openDataset);
				} finally {
					setFormatError (fmterror);
				}
			}
			return dataset;
		} else {
			return openDataSet (m_ReadPassword);
		}
	}

	public final DatasetServiceInterface openDataSet () throws GeneralServiceExceptionHolder, ResultSetViewingServiceExceptionHolder {
		return openDataSet (m_ReadPassword, true);
	}

	public final DatasetServiceInterface openDataSet (String password) throws GeneralServiceExceptionHolder, ResultSetViewingServiceExceptionHolder {
		return openDataSet (password, true);
	}

	public final DatasetServiceInterface openDataSet (String password, boolean readOnly) throws GeneralServiceExceptionHolder, ResultSetViewingServiceExceptionHolder {

		// A blank argument does not clear m_ReadPassword; openDataSet(boolean) still uses a stored
		// one.
		if(password == null || "".equals(password.trim())) {
			return openDataSet (readOnly);
		}
		
		// Example with readOnly true, libref SASHELP, dataset CARS and password xyz: "select *
		// from SASHELP .CARS(pw=xyz) WHERE 1 EQ 1".
		MessageFormat format = 	readOnly ? 
				new MessageFormat(OPEN_READONLY_DATASET_WITH_PASSWORD) : new MessageFormat(OPEN_DATASET_WITH_PASSWORD);
		
	
		// Stored before formatting, so later calls without a password, including procContents,
		// reuse it.
		m_ReadPassword = password;
		String sql = format.format (new Object[] {m_strLibref, m_strDataSet, m_ReadPassword});	
		DataServiceEventsProfileType profile = new DataServiceEventsProfileType();
		DataServiceInterface ds = m_Workspace.getDataService(profile);
		CreateDataConnection cds = new CreateDataConnection ();
		// Each call creates a new data connection that returns a column-oriented view.
		DataConnectionServiceInterface dc = ds.createDataConnection (cds);
		dc.setViewByRow(false);
		dc.setViewByColumn(true);
		DatasetServiceInterface dsi = null;
		try {
			dsi = dc.executeQuery(sql);
		} catch (ResultSetViewingServiceExceptionHolder e) {

			// Same single retry with format errors off as the direct open path; the previous
			// FMTERR setting is restored even if the retry throws.
			boolean fmterror = setFormatError (false);
			try {
				dsi = dc.executeQuery(sql);
			} finally {
				setFormatError (fmterror);
			}
		}
		return dsi;
	}

	////////////////////////////////////////////////////////////////////////////
	//
	// protected methods
	//
	////////////////////////////////////////////////////////////////////////////

	@SuppressWarnings("unchecked")
	protected boolean getColumnMetadata (DatasetServiceInterface dataset) throws GenericError {

		// Column names come from the open dataset, details from PROC CONTENTS, and both are joined
		// on the trimmed, upper-cased name. Returns the flag, so an already-loaded instance
		// returns true without work.
		WorkResults results = null;

		if (!m_bGotColumnMetadata && dataset != null) {

			Map<String, ColInfo> cols = new HashMap<String, ColInfo>();
			List<ColumnMetadataType> list = null;

			try {

				ResultSetMetadataType metadata = dataset.getResultSetMetadata();
				list = metadata.getColumns();

			} catch (ResultSetViewingServiceExceptionHolder e1) {

				// If the retry also fails, list stays null, no columns are recorded and
				// m_ColumnCount ends as zero while the flag is still set.
				boolean fmterror = setFormatError (false);
				try {

					ResultSetMetadataType metadata = dataset.getResultSetMetadata();
					list = metadata.getColumns ();
				} catch (ResultSetViewingServiceExceptionHolder _e1) {
				} finally {

					setFormatError (fmterror);
				}
			}

			int size = list != null ? list.size() : 0;
			for (int i = 0; i < size; i++) {

				ColumnMetadataType type = list.get(i);
				String name = type.getColumnName();
				cols.put(name.trim().toUpperCase(), new ColInfo());
			}

			try {

				// The output WORK table is opened by polling in procContents and must be closed
				// and dropped in the finally below.
				results = procContents(m_strLibref, m_strDataSet, m_ReadPassword);
				//If its WORK, remove the file attributes info from dictionary
				if(WORK_LIBREF.equalsIgnoreCase(m_strLibref)) {
					dictionaryAttributesCleanUp(m_strLibref);
				}
				DatasetServiceInterface contents = results.dataset;
				// Pages are read with viewNext until a view reports isAfterLast.
				ResultSetViewType view = contents.viewNext ();
				List<ColumnMetadataHeaderType> metadata = view.getColumnMetadata();
				
				while(!view.isAfterLast()){
					List<RowType> rows = view.getRows();
					for(RowType row: rows){
						CellMap values = new CellMap(metadata, row.getRowData().getCells());
						String name = (String)values.get("NAME");
						String key = name.trim().toUpperCase();
						// CONTENTS rows for names absent from the result set are skipped.
						if(!cols.containsKey(key)) continue;
						ColInfo info = cols.get(key);
						info.name = name;

						Integer type =  PrimativesUtil.toInteger((Number) values.get("TYPE"));
						// Maps TYPE 1 to 0 and any other value to 1.
						type = CNTS_TYPE_NUM.equals(type) ? IOM_TYPE_NUM : IOM_TYPE_CHAR;
						
						info.type         = type;
						info.length       = PrimativesUtil.toInteger ((Number)values.get("LENGTH"));
						info.desc         = (String)values.get("LABEL");
						info.formatName   = (String)values.get("FORMAT");
						info.formatWidth  = PrimativesUtil.toShort((Number)values.get("FORMATL"));
						info.formatDecimal= PrimativesUtil.toShort ((Number)values.get("FORMATD"));


						short width = info.formatWidth;
						width = Double.isNaN(width) ? (short)0 : width;
						short decimals = info.formatDecimal;
						decimals = Double.isNaN(decimals) ? (short)0 : decimals;
						// formatLength is width plus decimals, e.g. FORMATL 8 and FORMATD 2 give
						// 10.
						info.formatLength = new Short((short)(width + decimals));

						info.informatName         = (String)values.get("INFORMAT");
						info.informatWidth        = PrimativesUtil.toShort((Number) values.get("INFORML"));
						info.informatDecimal      = PrimativesUtil.toShort((Number) values.get("INFORMD"));
						info.sortedBy             = PrimativesUtil.toByte((Number) values.get("SORTEDBY"));

						// Dataset-level values repeat on every CONTENTS row; each fills its field
						// only while the field is still unset.
						if(m_Created == null) {
							m_Created = (Date)values.get("CRDATE");
						}
						if(m_Modified == null) {
							m_Modified = (Date)values.get("MODATE");
						}
						if(m_RecCount == -1) {
							m_RecCount = PrimativesUtil.toInteger((Number)values.get("NOBS"));
						}
					}
					view = contents.viewNext ();
				}

				size = list != null ? list.size() : 0;
				m_ColumnCount = size;
				m_ColumnNames = new String[m_ColumnCount];
				m_ColumnTypes = new int[m_ColumnCount];
				m_ColumnLengths = new int[m_ColumnCount];
				m_ColumnDescs = new String[m_ColumnCount];
				m_FormatNames = new String[m_ColumnCount];
				m_FormatWidths = new short[m_ColumnCount];
				m_FormatDecimals = new short[m_ColumnCount];
				m_FormatLengths = new short[m_ColumnCount];
				m_InformatNames = new String[m_ColumnCount];
				m_InformatWidths = new short[m_ColumnCount];
				m_InformatDecimals = new short[m_ColumnCount];
				m_SortedBy = new byte[m_ColumnCount];

				for(int i = 0; i < size; i ++) {

					ColumnMetadataType type = list.get(i);
					String key = type.getColumnName().trim().toUpperCase();
					// A column with no CONTENTS row keeps a blank ColInfo, so its name is null and
					// its numbers are zero. Two result-set names that differ only in case share
					// one key, so remove returns null for the second and the resulting exception
					// is wrapped below.
					ColInfo info = cols.remove (key);
					m_ColumnNames[i] = info.name;
					m_ColumnTypes[i] = info.type;
					m_ColumnLengths[i] = info.length;
					m_ColumnDescs[i] = info.desc;
					m_FormatNames[i] = info.formatName;
					m_FormatWidths[i] = info.formatWidth;
					m_FormatDecimals[i] = info.formatDecimal;
					m_FormatLengths[i] = info.formatLength;
					m_InformatNames[i] = info.informatName;
					m_InformatWidths[i] = info.informatWidth;
					m_InformatDecimals[i] = info.informatDecimal;
					m_SortedBy[i] = info.sortedBy;
				}

				m_bGotColumnMetadata = true;

			} catch (Exception e) {

				// Every failure in the block surfaces unchecked, including service and cast
				// errors, so callers see a RuntimeException rather than GenericError.
				throw new RuntimeException(e);
			} finally {

				// The same close-then-drop sequence as dictionaryAttributesTableCleanUp, applied
				// to the CONTENTS table.
				if(results != null) {
					try {
						results.dataset.close();
					} catch (ResultSetViewingServiceExceptionHolder e) {
						throw new RuntimeException(e);
					} finally {
						try {
							dropSQLTable(results.workspace, results.tableName);
						} catch (GeneralServiceExceptionHolder e) {}
					}
					results.workspace = null;
					results.dataset = null;
					results.tableName = null;
					results = null;
				}
			}
		}
		return m_bGotColumnMetadata;
	}

	protected boolean getDictionaryAttributes () {
		
		if(!m_bGotDictionaryAttributes) {
			
			// A different libref (compared case-sensitively here) discards the previous libref's
			// cache and open table; when nothing is cached the cleanup call matches nothing and
			// does nothing.
			if(_state.libname == null || !_state.libname.equals(m_strLibref)) {
				
				dictionaryAttributesCleanUp (_state.libname);
			}
			
			try {
			
				// Example: libref "sashelp" and dataset "cars" give "SASHELP.CARS". Cached rows
				// are keyed the same way from the libref and MEMNAME, so they match.
				String thisKey = m_strLibref + "." + m_strDataSet;
				thisKey = thisKey.toUpperCase();
				
				// Reads one page per pass and stops as soon as the wanted member is cached or the
				// last page is reached. The table stays open, so a later instance on the same
				// libref continues from the next page.
				while(true) {
					
					if(_state.parsed || _state.libnameAttributes.containsKey(thisKey)) {
						break;
					}
					WorkResults results = _state.workResults;
					if(results == null) {
						
						// The dictionary query is submitted only when no table is open for the
						// current libref.
						results = dictionaryAttributes(m_strLibref, m_strDataSet);
						_state.libname = m_strLibref;
						_state.workResults = results;
					}
					DatasetServiceInterface attributes = results.dataset;
					ResultSetViewType view = attributes.getCurrentView();
					// The current view is replaced at once; only viewNext advances through the
					// pages.
					view = attributes.viewNext();
					if(!view.isAfterLast()) {
					
						List<RowType> rows = view.getRows();
						int size = rows.size();
						List<ColumnMetadataHeaderType> metadata = view.getColumnMetadata();
						for (int i = 0; i < size; i++) {
						
							CellMap cellMap = new CellMap(metadata, rows.get(i).getRowData ().getCells ());
							String memname = (String)cellMap.get("MEMNAME");
							String key = m_strLibref + "." + memname;
							_state.libnameAttributes.put(key.toUpperCase(), cellMap);
						}
					} else {
						// The end of the table is recorded, but the table stays open until
						// dictionaryAttributesCleanUp runs.
						_state.parsed = true;
						break;
					}
				}
				CellMap values = _state.libnameAttributes.get(thisKey);
				if(values != null) {
					// Fields already set, for example by getColumnMetadata, are kept; each missing
					// one is taken from the cached row.
					if(m_Label == null || "".equals(m_Label)) {
						m_Label = (String)values.get("MEMLABEL");
					}
					if(m_DSType == null) 	m_DSType = (String)values.get("TYPEMEM");
					if(m_Created == null) 	m_Created = (Date)values.get("CRDATE");
					if(m_Modified == null) 	m_Modified = (Date)values.get("MODATE");
					if(m_RecLength == -1) 	m_RecLength = ((Number)values.get("OBSLEN")).intValue();
					if(m_RecCount == -1) 	m_RecCount = ((Number)values.get("NOBS")).intValue();
					if(m_SizeInBytes == -1) m_SizeInBytes = ((Number)values.get("FILESIZE")).doubleValue();
				} else {
					System.out.println("Can't get: " + thisKey);
				}
				// The flag is set even when no row was found, so the lookup is never repeated for
				// this instance.
				m_bGotDictionaryAttributes = true;
			} catch (Exception e) {
				
				throw new RuntimeException(e);
			}
		}
		return m_bGotDictionaryAttributes;
	}

	protected WorkResults procContents (String libref, String datasetName, String password) throws GeneralServiceExceptionHolder, ResultSetViewingServiceExceptionHolder {
		
		// A blank password becomes null and selects the template without READ=.
		password = password == null || 
			password.trim().length() == 0 ? null : password;
		MessageFormat format = 
			password != null ? new MessageFormat(PROC_CONTENTS_WITH_PASSWORD) : 
			                                          new MessageFormat(PROC_CONTENTS_NO_PASSWORD);
		String workName = createWorkDatasetName (datasetName, JMP_PREFIX, PROC_CONTENTS_SUFFIX);
		// Example: libref SASHELP with dataset "cars" submits "proc contents data=SASHELP.CARS
		// out=_JMP_cars_CNTS;". The output name keeps the original case, while the data= member is
		// upper-cased.
		String source = format.format (new Object[] {libref, datasetName.toUpperCase (), password, workName});
		LanguageServiceEventsProfileType profile = new LanguageServiceEventsProfileType();

		// The lock is held from the submit through the polling; awaitNanos releases it while
		// waiting.
		m_Lock.lock ();
		try {
			
			LanguageServiceInterface languageService = m_Workspace.getLanguageService(profile);
			languageService.submit (SubmitTypeFactory.getSubmitType (source));
			OpenDatasetType openDataset = new OpenDatasetType ();
			openDataset.setDatasetName (workName);
			openDataset.setIsReadonly (true);
			openDataset.setIsSequential (true);
	
			DatasetServiceInterface dataset = null;
			GeneralServiceExceptionHolder exception = null;
			long start = System.currentTimeMillis ();
			long timeout = 30000; 
			// poll until the output dataset can be opened or the timeout expires
			while (dataset == null) {
	
				// A success clears the previous attempt's error. The loop ends when the open
				// succeeds, when more than 30000 ms have passed since start, or on interruption,
				// and waits up to 200 nanoseconds between tries.
				try {
					
					dataset = m_WorkLibref.openDataset (openDataset);
					exception = null;
				} catch (GeneralServiceExceptionHolder e) {
	
					exception = e;
				}
				if(System.currentTimeMillis () - start > timeout) {
					break;
				}
				try {
					
					m_ProcContentsComplete.awaitNanos (200);
				} catch (InterruptedException e1) {
					break;
				}
			}
			WorkResults results = new WorkResults ();
			results.workspace = m_Workspace;
			results.dataset = dataset;
			results.tableName = workName;
			// If the last attempt failed, that attempt's exception is thrown instead of the
			// results.
			if(exception != null) {
				
				throw exception;
			}
			return results;
		} finally {
			
			m_Lock.unlock ();
		}
	}
	
	protected WorkResults dictionaryAttributes (String libref, String datasetName) throws GeneralServiceExceptionHolder, ResultSetViewingServiceExceptionHolder {
		
		MessageFormat format = new MessageFormat(DICTIONARY_ATTRIBUTES);
		String workName = createWorkDatasetName (datasetName, JMP_PREFIX, DICTIONARY_ATTRIBUTES_SUFFIX);
		// The libref is upper-cased because SAS stores librefs in upper case in dictionary.tables.
		// Example: "sashelp" with dataset "cars" writes every SASHELP member row to
		// _JMP_cars_ATTRS.
		String source = format.format (new Object[] {libref.toUpperCase (), datasetName.toUpperCase (), workName});
		LanguageServiceEventsProfileType profile = new LanguageServiceEventsProfileType();

		m_Lock.lock ();
		try {
			
			LanguageServiceInterface languageService = m_Workspace.getLanguageService(profile);
			languageService.submit (SubmitTypeFactory.getSubmitType (source));
			OpenDatasetType openDataset = new OpenDatasetType ();
			openDataset.setDatasetName (workName);
			openDataset.setIsReadonly (true);
			openDataset.setIsSequential (true);
	
			DatasetServiceInterface dataset = null;
			GeneralServiceExceptionHolder exception = null;
			long start = System.currentTimeMillis ();
			long timeout = 30000; 
			// poll until the output dataset can be opened or the timeout expires
			while (dataset == null) {
	
				try {
	
					// Same polling rules as procContents: the loop ends on success, after 30000
					// ms, or on interruption, and the last failure's exception is rethrown.
					dataset = m_WorkLibref.openDataset (openDataset);
					exception = null;
				} catch (GeneralServiceExceptionHolder e) {
	
					exception = e;
				}
				if(System.currentTimeMillis () - start > timeout) {
					break;
				}
				try {
					
					m_DatasetAttributesComplete.awaitNanos (200); 
				} catch (InterruptedException e1) {
					break;
				}
			}
			WorkResults results = new WorkResults ();
			results.workspace = m_Workspace;
			results.dataset = dataset;
			results.tableName = workName;
			if(exception != null) {
				
				throw exception;
			}
			return results;
		} finally {
			
			m_Lock.unlock ();
		}
	}

	protected boolean setFormatError (boolean state) {
		
		// Sets FMTERR to FMTERR or NOFMTERR and returns whether it was FMTERR before. Callers pass
		// that result back in finally to restore the option, e.g. a previous FMTERR returns true
		// here and is reset by setFormatError(true).
		String fmterror = state ? "FMTERR" : "NOFMTERR";
		String oldValue = "NOFMTERR";

		try {
		
			UtilitiesServiceInterface utilities = 
				m_Workspace.getUtilitiesService ();
			NameValuePair option = new NameValuePair ();
			option.setName ("FMTERR");
			option.setValue (fmterror);
			OptionType fmterr = utilities.getOption ("FMTERR");
			// If the option cannot be read or set, the error is swallowed, oldValue stays NOFMTERR
			// and the call returns false. A null value becomes "null" through String.valueOf and
			// also gives false.
			oldValue = fmterr != null ? fmterr.getValue () : "NOFMTERR";
			utilities.setOption (option);
			
		} catch (OptionErrorHolder oe) {
		} catch (GeneralServiceExceptionHolder gse) {
		}
		return "FMTERR".equals (String.valueOf (oldValue).toUpperCase ());
	}
}
