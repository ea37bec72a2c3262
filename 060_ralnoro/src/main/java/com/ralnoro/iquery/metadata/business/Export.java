/*
 * Describes one export of query results and turns its settings into SAS program text. An instance
 * is built with a business model, an ExportType and optional ExportProperties, then configured
 * through chained setters that each store one value and return the same object. Generator methods
 * read those fields at call time, throw DataRetrievalException when a required setting is absent,
 * and build PROC EXPORT, PROC JSON, PROC LASR or PROC METALIB text with string values quoted by
 * sasQuote. For table-creating exports, createTableDataSelection builds the selection that writes
 * into a caller's library or an in-memory one. For metadata tables, lasrData(Table) registers a
 * data source table and derives the libref.table name that the no-argument generateLasrStatement
 * loads.
 */
package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.dataretrieval.DataRetrievalException;
import com.ralnoro.iquery.dataservices.IQDataServicesResourceBundle;
import com.ralnoro.iquery.generation2.GenerationException;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.impl.AbstractModelItem;
import com.ralnoro.iquery.metadata.business.impl.ResourceRelationshipInterface;
import com.ralnoro.iquery.metadata.physical.AccessPathToRelationalData;
import com.ralnoro.iquery.metadata.physical.SASLibrary;
import com.ralnoro.iquery.metadata.physical.SASWorkspaceServer;
import com.ralnoro.iquery.metadata.physical.SoftwareServer;
import com.ralnoro.iquery.metadata.physical.Table;
import com.ralnoro.iquery.metadata.physical.inmemory.InMemoryFactory;
import com.ralnoro.iquery.metadata.physical.inmemory.InMemorySASLibrary;
import com.ralnoro.iquery.metadata.physical.oma.OMASASLibrary;
import com.ralnoro.iquery.strategies.sas.oma.AbstractStrategy;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.List;

public class Export extends AbstractModelItem
{
	/**
	 * Used only to register the data source table built for a LASR_OMA_TABLE export.
	 */
	BusinessModel  _businessModel = null;
	/**
	 * Picks the default export property and decides which lasrData overload is accepted.
	 */
	private ExportType _usage = null;
	
	private String  _libref = null;
	private String  _path = null;
	private String  _engine = null;
	private String  _options = null;
	private String  _tableName = null;
	/**
	 * When left null, createTableDataSelection builds an in-memory library from libref, path,
	 * engine and options instead.
	 */
	private SASLibrary _SASLibrary = null;
	
	/**
	 * Text placed after data= by the no-argument generateLasrStatement, either set directly or
	 * derived as libref.tablename from a metadata table.
	 */
	private String _lasrData = null;
	private DataSourceTable _lasrDataSourceTable = null;
	private String _lasrCreateFile = null;
	private boolean _lasrCreate = false;
	private boolean _lasrAdd = false;
	private String _lasrPath = null;
	/**
	 * Zero means no port= option is written, and then signer= is dropped as well.
	 */
	private int _lasrPort = 0;
	private String _lasrSigner = null;
	private String _lasrHost = null;
	private String _lasrInstall = null;
	/**
	 * Nodes and threads are written only when greater than zero.
	 */
	private int _lasrNodes = 0;
	private int _lasrNthreads = 0;
	private SessionContextInterface _session;
	private IntelligentQueryMetadataServiceInterface _service = null;
	private ExportProperties[] _exportProperties = null;
	/**
	 * Length of the properties array; the is* checks read only its first entry.
	 */
	private final int _exportPropertiesCount = 1;
	private String _outfile = null;
	private String _JSONout = null;
	private String[] _JSONExportOptions = {"",""};//the first element includes the "exportoptions"in JSON, for JSON export, the second includes the tablename (tn=*_Result)
	/**
	 * Allocated only for JSON usage, so JSONOptions must not be called on other export types.
	 */
	private StringBuffer _JSONOptions = null;
	/**
	 * Tells JSONOptions whether a newline separator is needed before the next option.
	 */
	private boolean _JSONMultipleOptions = false;
	
	private String _metaUser = null;
	private String _metaPswd = null;
	private String _metaServer = null;
	private String _metaRepname = null;
	private String _metaPort = null;
	private String _metaLibref = null;
	
	private SASWorkspaceServer _server;

	/**
	 * The properties array has room for getExportPropertiesCount() entries, so callers pass at
	 * most one property.
	 */
	public Export(BusinessModel businessModel, ExportType usage, ExportProperties... exportProperties)
	{
		_businessModel = businessModel;
		_usage = usage;
		ExportProperties[] exportPropertiesArray = new ExportProperties[getExportPropertiesCount()];
		if(_usage == ExportType.JSON){
			_JSONOptions = new StringBuffer();
		}
		// With no property given, CSV and JSON default to aggregate data, and every other type
		// defaults to all detail rows.
		if(exportProperties.length == 0){
			if(_usage == ExportType.CSV || _usage == ExportType.JSON){ // no option
				exportPropertiesArray[0] = ExportProperties.AGGREGATE;
			}else{
				exportPropertiesArray[0] = ExportProperties.ALL_DETAIL; //default to detail data for every export case except CSV and JSON
			}
		}
		else{
			int i = 0;
			for (ExportProperties exPr: exportProperties){
				exportPropertiesArray[i] = exPr;
				i++;
			}
		}
		setExportProperties(exportPropertiesArray);
	}
	
	public Export SASLibrary(SASLibrary sl)
	{
		_SASLibrary = sl;
		return this;
	}
	
	public Export libref(String libref)
	{
		_libref = libref;
		return this;
	}
	
	public Export path(String path)
	{
		_path = path;
		return this;
	}
	
	public Export engine(String engine)
	{
		_engine = engine;
		return this;
	}
	
	public Export options(String options)
	{
		_options = options;
		return this;
	}
	
	public Export tableName(String tableName)
	{
		_tableName = tableName;
		return this;
	}
	
	public Export outfile(String outfile)
	{
		_outfile = outfile;
		return this;
	}
	
	public Export JSONout(String JSONout)
	{
		_JSONout = JSONout;
		return this;
	}
	
	public Export JSONExportOptions(String JSONExportOptions, String JSONExportTablename)
	{
		_JSONExportOptions[0] = JSONExportOptions;
		_JSONExportOptions[1] = JSONExportTablename;
		return this;
	}
	
	/**
	 * Each call adds the text plus a semicolon, with a newline before every call after the first;
	 * "a" then "b" gives "a;\nb;".
	 */
	public Export JSONOptions(String JSONOptions)
	{
		if (_JSONMultipleOptions){
			_JSONOptions.append("\n");
		}
		_JSONOptions.append(JSONOptions + ";");
		_JSONMultipleOptions = true;
		return this;
	}
	
	/**
	 * Accepted only for LASR_DATA_SELECTION exports; any other usage is rejected before the value
	 * is stored.
	 */
	public Export lasrData(String data) throws GenerationException, DataRetrievalException
	{
		if(_usage != ExportType.LASR_DATA_SELECTION){
			throw new DataRetrievalException(
			IQDataServicesResourceBundle.getMessageFormatter("DataServices.ExportDataSelectionInvalidParms.Message.txt"));
		}
		_lasrData = data;	
		return this;
	}
	
	/**
	 * Accepted only for LASR_OMA_TABLE; any failure while building the data source table is
	 * reported as the same invalid-parameters error.
	 */
	public Export lasrData(Table table) throws GenerationException, DataRetrievalException
	{
		if(_usage != ExportType.LASR_OMA_TABLE){
			throw new DataRetrievalException(
			IQDataServicesResourceBundle.getMessageFormatter("DataServices.ExportDataSelectionInvalidParms.Message.txt"));
		}
		try
		{
			createLasrDataSourceTable(table);
		}
		catch(Exception e)
		{
			throw new DataRetrievalException(
					IQDataServicesResourceBundle.getMessageFormatter("DataServices.ExportDataSelectionInvalidParms.Message.txt"));
		}
		return this;
	} 
	
	/**
	 * Records a create target file, which generateLasrStatement writes as create='file' unless
	 * lasrAdd has also been called.
	 */
	public Export lasrCreate(String createFile)
	{
		_lasrCreateFile = createFile;
		_lasrCreate = true;
		return this;
	}
	
	public Export lasrCreate() {
		_lasrCreate = true;
		return this;
	}
	
	/**
	 * Add takes precedence over create when both are set.
	 */
	public Export lasrAdd()
	{
		_lasrAdd = true;
		return this;
	}
	
	public Export lasrPath(String path)
	{
		_lasrPath = path;
		return this;
	}

	public Export lasrHost(String host)
	{
		_lasrHost = host;
		return this;
	}
	
	public Export lasrPort(int port)
	{
		_lasrPort = port;
		return this;
	}
	
	public Export lasrSigner(String signer)
	{
		_lasrSigner = signer;
		return this;
	}
	
	public Export lasrInstall(String install)
	{
		_lasrInstall = install;
		return this;
	}
	
	public Export lasrNodes(int nodes)
	{
		_lasrNodes = nodes;
		return this;
	}
	
	public Export lasrNthreads(int nthreads)
	{
		_lasrNthreads = nthreads;
		return this;
	}
	
	/**
	 * A non-null user alone makes isMetalibInEffect true, though generateProcMetalib needs all six
	 * meta values.
	 */
	public Export metaUser(String metaUser)
	{
		_metaUser = metaUser;
		return this;
	}
	
	public Export metaPswd(String metaPswd)
	{
		_metaPswd =  metaPswd;
		return this;
	}
	
	public Export metaServer(String metaServer)
	{
		_metaServer =  metaServer;
		return this;
	}
	
	public Export metaRepname(String metaRepname)
	{
		_metaRepname =  metaRepname;
		return this;
	}
	
	public Export metaPort(String metaPort)
	{
		_metaPort =  metaPort;
		return this;
	}
	
	public Export metaLibref(String metaLibref)
	{
		_metaLibref =  metaLibref;
		return this;
	}
	
	public Export session(SessionContextInterface session)
	{
		_session = session;
		return this;
	}
	
	public Export service(IntelligentQueryMetadataServiceInterface service)
	{
		_service = service;
		return this;
	}
	
	public Export server(SASWorkspaceServer server)
	{
		_server = server;
		return this;
	}
	
	public ExportProperties[] getExportProperties(){
		return _exportProperties;
	}
	
	/**
	 * Only the first property is examined.
	 */
	public boolean isAllDetail(){
		if(_exportProperties[0] == ExportProperties.ALL_DETAIL){
			return true;
		}
		return false;
	}
	
	public boolean isDetailWithFilters(){
		if(_exportProperties[0] == ExportProperties.DETAIL_WITH_FILTERS){
			return true;
		}
		return false;
	}
	
    /**
     * True for the four types that write a table into a SAS library, with or without a later LASR
     * load.
     */
    public boolean isCreateTableRequiredForExport(){
    	  if((getUsage() == ExportType.EXPORT_AND_LASR_SAS_LIBNAME) || (getUsage() == ExportType.EXPORT_AND_LASR_SAS_OMALIB) || (getUsage() == ExportType.EXPORT_TO_SAS_LIBNAME) || (getUsage() == ExportType.EXPORT_TO_SAS_OMA_LIBRARY)){
    		  return true;
    	  }
    	
    	  return false;
    }
    
    public boolean isMetalibInEffect(){
    	if(_metaUser != null){
    		return true;
    	}
      return false;
    }
	
	public void setExportProperties(ExportProperties[] _exportProperties) {
		this._exportProperties = _exportProperties;
	}
	
	public int getExportPropertiesCount(){
		return _exportPropertiesCount;
	}
	
	/**
	 * Finds the table's parent SAS library and, for a metadata library, a workspace server. It
	 * then registers a new data source table with the business model and sets _lasrData to
	 * libref.sasname; libref MYLIB and table SALES give "MYLIB.SALES".
	 */
	private void createLasrDataSourceTable(Table table) throws Exception
	{
		_businessModel.getSession();
		IntelligentQueryMetadataServiceInterface iqService = null;
		SoftwareServer sserver = null;
		SASWorkspaceServer server = null;
		LogicalServerInterface ls = null;
		AccessPathToRelationalData ap = null;
		DataSourceTable dataSourceTable = null;
		SASLibrary lib = null;
		String tablename = null;
		String libname = null;
		// Only a parent that is a SASLibrary is looked at; other library kinds are rejected with
		// the invalid-parameters error.
		if(((ResourceRelationshipInterface)table).getParentResource() instanceof SASLibrary){
			lib = (SASLibrary)((ResourceRelationshipInterface)table).getParentResource();
			//Take the first softwareServer whose logical server has one of the accepted class identifiers
			if (lib instanceof OMASASLibrary)
			{
				List<SoftwareServer> servers = lib.getSoftwareServers();
				// The first server whose logical server matches either accepted class identifier
				// is used, and if none matches, server stays null for the access path.
				for (SoftwareServer server2 : servers)
				{
					sserver = server2;
					ls = sserver.getLogicalServerInterface();
					if (ls != null)
					{
						if ((ls.getClassIdentifier().equalsIgnoreCase("440196d4-90f0-11d0-9f41-00a024bb830c")) ||
							(ls.getClassIdentifier().equalsIgnoreCase("620963ee-32bf-4128-bf5f-4b0df8ff90eb")))
						{
							server = (SASWorkspaceServer)sserver;
							break;
						}
					}
				}
			}
			else
				throw new DataRetrievalException(
						IQDataServicesResourceBundle.getMessageFormatter("DataServices.ExportDataSelectionInvalidParms.Message.txt"));
		}
		ap = new AccessPathToRelationalData(server, lib);
		//Create a data source table for the lasr table
		dataSourceTable = _businessModel.newDataSourceTable(ap,table);
		// The table is added to the business model before the name lookups, so it stays registered
		// even if those lookups throw.
		_businessModel.addDataSource(dataSourceTable);
		_lasrDataSourceTable = dataSourceTable;
		try
		{
			libname = lib.getLibref();
		}
		catch(MetadataException e)
		{
			throw new DataRetrievalException(
					IQDataServicesResourceBundle.getMessageFormatter("DataServices.ExportDataSelectionInvalidParms.Message.txt"));			
		}
		try
		{
		    tablename = table.getSasName();
		}
		catch(MetadataException e)
		{
		    throw new DataRetrievalException(
						IQDataServicesResourceBundle.getMessageFormatter("DataServices.ExportDataSelectionInvalidParms.Message.txt"));			
		}
		_lasrData = libname + "." + tablename;	
	}
	
	/**
	 * Builds the selection that creates the export table, attaches it to the strategy as an
	 * auxiliary selection, and points it at the target library.
	 */
	public CreateTableDataSelection createTableDataSelection(DataSelection selection, AbstractStrategy strategy) throws MetadataException
	{
			CreateTableDataSelection cds = DataSelectionFactory.getInstance().newCreateTableDataSelection(selection);
			strategy.addAuxDataSelection(cds);
				
			// With no library given, service, session and server are taken from the selection,
			// overwriting any values set earlier. The server comes from the first DataSource in
			// the selection, so that list must not be empty.
			if(_SASLibrary == null)
			{
				//Create in memory SAS Library from libref, path and engine
				_service = selection.getMetadataService();
				_session = selection.getSession();
				List<DataSource> dsList = selection.getObjects(true, DataSource.class);
				assert !dsList.isEmpty();
				_server = (SASWorkspaceServer) dsList.get(0).getServer();
				InMemorySASLibrary inMemorySASLibrary = InMemoryFactory.getInstance().newUserDefinedSASLibrary(_libref, _path, _engine,_options, _session,_service, _server);
		        cds.setRelationalSchemaForCreation(inMemorySASLibrary); 
			}
			else
			{
				//set the SAS library to the one passed in
				cds.setRelationalSchemaForCreation(_SASLibrary);
				// Keeps _libref in step with the library passed in, so later readers see its real
				// libref.
				_libref = _SASLibrary.getLibref();
			}

			//set the table name
			cds.setName(_tableName);	
		
		return cds;
	}
	
	/**
	 * Wraps the value in single quotes and doubles embedded ones: O'Brien becomes 'O''Brien'.
	 */
	private static String sasQuote(String value)
	{
		return '\'' + value.replace("'", "''") + '\'';
	}
	
	/**
	 * Needs an outfile. For table WORK.T and outfile out.csv the result is "proc export data=
	 * WORK.T\noutfile='out.csv'\ndbms=csv replace;run;".
	 */
	public StringBuffer generateExportStatementForCSV(String inputTable) throws DataRetrievalException{
		if(_outfile == null){
			throw new DataRetrievalException(
					IQDataServicesResourceBundle.getMessageFormatter("DataServices.ExportDataSelectionInvalidParms.Message.txt"));
		}
		StringBuffer exportToCSVStatement = new StringBuffer();
		exportToCSVStatement.append(
				"proc export data= " + inputTable +"\n" + 
				"outfile=" + sasQuote(_outfile) + "\n" +
				"dbms=csv replace");
		exportToCSVStatement.append(";run;");
		
		return exportToCSVStatement;
	}
	
	/**
	 * Needs an output file. Options collected by JSONOptions go on their own line, and with none
	 * set that line is empty.
	 */
	public StringBuffer generateJSONStatement(String inputTable) throws DataRetrievalException {
		if(_JSONout == null){
			throw new DataRetrievalException(
					IQDataServicesResourceBundle.getMessageFormatter("DataServices.ExportDataSelectionInvalidParms.Message.txt"));
		}
		StringBuffer JSONStatement = new StringBuffer();
		// An empty export-options string means the table is exported bare, and the table name is
		// ignored.
		if (_JSONExportOptions[0].isEmpty()){
		JSONStatement.append(
				"proc JSON out=" + sasQuote(_JSONout) + ";" + "\n" +
				_JSONOptions + "\n" +
				"export " + inputTable + ";" + "\n");
		} else if (_JSONExportOptions[1].isEmpty()) {
			// Options are set but no table name, so no tablename= clause is written.
			JSONStatement.append(
					"proc JSON out=" + sasQuote(_JSONout) + ";" + "\n" +
					_JSONOptions + "\n" +
					"export " + inputTable + "(" + _JSONExportOptions[0] + ")" + ";" + "\n");
		} else {
			// Both are set: the options go in parentheses and the quoted name follows a slash as
			// tablename=.
			JSONStatement.append(
					"proc JSON out=" + sasQuote(_JSONout) + ";" + "\n" +
					_JSONOptions + "\n" +
					"export " + inputTable + "(" + _JSONExportOptions[0] + ")" + " " + "/" + "tablename=" + 
					sasQuote(_JSONExportOptions[1]) + ";" + "\n");
		}
		JSONStatement.append("run;");
		return JSONStatement;
	}
	
	/**
	 * Loads _lasrData, so lasrData must have been called first. Host, install directory, path, and
	 * either add or create are required.
	 */
	public StringBuffer generateLasrStatement() throws DataRetrievalException {
		if((_lasrHost == null) || (_lasrInstall == null) || ((_lasrCreate == false)&&(_lasrAdd == false)) || (_lasrPath == null))
		{
			throw new DataRetrievalException(
		    		   IQDataServicesResourceBundle.getMessageFormatter("DataServices.ExportDataSelectionInvalidParms.Message.txt"));
		}
		StringBuffer lasrStatement = new StringBuffer();
		String addOrCreate = new String();
		// With create and no file, data MYLIB.SALES, path p, host h, install i and no port give
		// "proc lasr data=MYLIB.SALES create  path='p'; performance host='h' install='i';run;".
		if(_lasrAdd == true){
			addOrCreate = " add ";
		}else{
			addOrCreate = (_lasrCreateFile == null)?" create ":(" create=" + sasQuote(_lasrCreateFile));
		}
		if(_lasrPort == 0) //port is not being set
		{
			lasrStatement.append(
					"proc lasr data=" + _lasrData + addOrCreate + " path=" + sasQuote(_lasrPath) + ';'+ " performance " + "host=" + sasQuote(_lasrHost) 
					+ " install=" + sasQuote(_lasrInstall));
		}
		else
		{
			// A signer is written only when a port is also set.
			if(_lasrSigner == null) //port is set but SIGNER is not
			{
				lasrStatement.append(
						"proc lasr data=" + _lasrData + addOrCreate + " port=" + _lasrPort + " path=" + sasQuote(_lasrPath) + ';'+ " performance "
						+ "host=" + sasQuote(_lasrHost) + " install=" + sasQuote(_lasrInstall));
			}
			else if(_lasrSigner != null){ //port and signer are set
				lasrStatement.append(
						"proc lasr data=" + _lasrData + addOrCreate + " port=" + _lasrPort + " signer=" + sasQuote(_lasrSigner) + " path=" + sasQuote(_lasrPath) + ';'+ " performance "
						+ "host=" + sasQuote(_lasrHost) + " install=" + sasQuote(_lasrInstall));
			}
		}
		if(_lasrNodes > 0)
		{
			lasrStatement.append(" nodes=" + _lasrNodes);
		}
		if(_lasrNthreads > 0)
		{
			lasrStatement.append(" nthreads=" + _lasrNthreads);
		}
	    lasrStatement.append(";run;");
		
		return lasrStatement;
	}
	
	/**
	 * Same checks and layout as the no-argument form, but loads the given table name instead of
	 * _lasrData.
	 */
	public StringBuffer generateLasrStatement(String inputTable) throws  DataRetrievalException
	{
       //verify that the lasr host, install directory, path and the create or add option have been set
	    if((_lasrHost == null) || (_lasrInstall == null) || ((_lasrCreate == false)&&(_lasrAdd == false)) || (_lasrPath == null))
	    {
	    	throw new DataRetrievalException(
	    		   IQDataServicesResourceBundle.getMessageFormatter("DataServices.ExportDataSelectionInvalidParms.Message.txt"));
	    }
	    
		StringBuffer lasrStatement = new StringBuffer();
		String addOrCreate = new String();
		if(_lasrAdd == true){
			addOrCreate = " add ";
		}else{
			addOrCreate = (_lasrCreateFile == null)?" create ":(" create=" + sasQuote(_lasrCreateFile));
		}
		if(_lasrPort == 0) //port is not being set
		{
			lasrStatement.append(
					"proc lasr data=" + inputTable + addOrCreate + " path=" + sasQuote(_lasrPath) + ';'+ " performance " + "host=" + sasQuote(_lasrHost) 
					+ " install=" + sasQuote(_lasrInstall));
		}
		else
		{
			if(_lasrSigner == null) //port is set but SIGNER is not
			{
				lasrStatement.append(
						"proc lasr data=" + inputTable + addOrCreate + " port=" + _lasrPort + " path=" + sasQuote(_lasrPath) + ';'+ " performance "
						+ "host=" + sasQuote(_lasrHost) + " install=" + sasQuote(_lasrInstall));
			}
			else if(_lasrSigner != null){ //port and signer are set
				lasrStatement.append(
						"proc lasr data=" + inputTable + addOrCreate + " port=" + _lasrPort + " signer=" + sasQuote(_lasrSigner) + " path=" + sasQuote(_lasrPath) + ';'+ " performance "
						+ "host=" + sasQuote(_lasrHost) + " install=" + sasQuote(_lasrInstall));
			}
		}
		if(_lasrNodes > 0)
		{
			lasrStatement.append(" nodes=" + _lasrNodes);
		}
		if(_lasrNthreads > 0)
		{
			lasrStatement.append(" nthreads=" + _lasrNthreads);
		}
	    lasrStatement.append(";run;");
		return lasrStatement;
	}
	
	public StringBuffer generateProcMetalib(String inputTable) throws  DataRetrievalException
	{
		   // All six connection values must be set, and a missing one gives a metalib-specific
		   // message instead of the general invalid-parameters one.
		   if((( _metaUser == null) ||( _metaPswd == null) ||(_metaServer == null) || (_metaRepname == null) ||(_metaPort == null) ||(_metaLibref == null)))
		   {
			throw new DataRetrievalException(
				IQDataServicesResourceBundle.getMessageFormatter("DataServices.ExportDataSelectionWrongMetalibUsage.Message.txt"));
		   }
		   StringBuffer metalibStatement = new StringBuffer();
		   // Every connection value is quoted; the input table is named in select(), so only that
		   // table is processed.
		   metalibStatement.append("\nproc metalib; OMR=(LIBRARY="+ sasQuote(_metaLibref) + "\n" + "USER=" + sasQuote(_metaUser) + "\n" + "PASSWORD=" + sasQuote(_metaPswd) 
		   + "\n" + "SERVER=" + sasQuote(_metaServer) + "\n" + "REPNAME=" + sasQuote(_metaRepname) + "\n" + "PORT=" + sasQuote(_metaPort) + ");" + "\n" + "select("+ inputTable +");"+ "\n" + "run;");
		   return metalibStatement;
	}
    

	/**
	 * Null until lasrData(Table) has built the table.
	 */
	public DataSourceTable getlasrDataSourceTable()
	{
		return _lasrDataSourceTable;
	}
	
	/**
	 * An export references no other model items, so nothing is added.
	 */
	protected void accumulateDirectlyReferencedItemsInDownwardDefinition(List<? super ModelItem> intoList)
	{
		// No additional implementation needed.
		return;
	}

	protected void replaceDirectReferences(Object oldObject, Object newObject)
	{
		// No additional implementation needed.
		return;
	}

	protected String getDefinitionElementName()
	{
		return null; // No additional implementation needed.
	}

	public ExportType getUsage() {
		return _usage;
	}
	
	public com.ralnoro.iquery.metadata.physical.SASLibrary getSASLibrary(){
		return _SASLibrary;
	}
}
