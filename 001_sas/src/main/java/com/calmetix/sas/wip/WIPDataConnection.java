package com.calmetix.sas.wip;

import com.calmetix.sas.DataConnection;
import com.calmetix.sas.DataSetFilter;
import com.calmetix.sas.FilerefServer;
import com.calmetix.sas.SASFilenameFilter;
import com.ralnoro.svcs.jdbc.ws.WSConnectionImpl;
import com.ralnoro.svcs.workspace.client.DataConnectionServiceInterface;
import com.ralnoro.svcs.workspace.client.DataServiceInterface;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.LanguageServiceInterface;
import com.ralnoro.svcs.workspace.client.OptionErrorHolder;
import com.ralnoro.svcs.workspace.client.UtilitiesServiceInterface;
import com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface;
import com.ralnoro.svcs.workspace.client.types.CreateDataConnection;
import com.ralnoro.svcs.workspace.client.types.DataServiceEventsProfileType;
import com.ralnoro.svcs.workspace.client.types.LanguageServiceEventsProfileType;
import com.ralnoro.svcs.workspace.client.types.NameValuePair;
import com.ralnoro.svcs.workspace.client.types.OptionType;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 * An implementation of DataConnection which communicates with the IOM object server using
 * the WIP interface classes.
 */
public class WIPDataConnection implements DataConnection {
	/** Maximum number of items (rows * columns) to transfer per fetch. */
	private static final int MAX_ITEMS = 30000;

	/** WorkspaceService, through which all services are available. */
	private WorkspaceServiceInterface m_Workspace;
	
	/** DataService instance which supplies DataConnectionService. */
	private DataServiceInterface m_DataService;
	
	/** DataConnectionService which provides a Connection instance through which SQL queries may be made. */
	private DataConnectionServiceInterface m_DataConnectionService;
	
	/**
	 * Converts properties to list of NameValuePairs.
	 * @param properties A set of properties.
	 * @return List of NameValuePairs.
	 */
	private static List<NameValuePair>toList(Properties properties) {
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		if(properties!=null) {
			Iterator i = properties.keySet().iterator();
			while(i.hasNext()) {
				NameValuePair pair = new NameValuePair();
				String name = (String)i.next();
				pair.setName(name);
				pair.setValue(properties.getProperty(name));
				list.add(pair);
			}
		}
		return list;
	}
	
	/**
	 * Computes an optimal fetch size to use on the already-prepared ResultSet.
	 * @param maxRows Maximum number of rows, or -1 for no maximum.
	 * @param columnCount Number of columns.
	 * @return Optimal amount of data to fetch in one transfer.
	 */
	private static int computeFetchSize(int maxRows,int columnCount) {
		columnCount = Math.max(columnCount,1);
		int heuristic = MAX_ITEMS/columnCount;
		if(maxRows<0)
			return heuristic;
		return Math.min(heuristic,maxRows);
	}
	
	/**
	 * A DataConnection instance which communicates with the IOM instance using WIP interface classes.
	 * 
	 * @param ws WIP WorkspaceService interface which supports connection.
	 * @param profile A set of DataServiceEventsProfileType implementations.
	 * @param properties Properties which describe the connection parameters.
	 * @throws GeneralServiceExceptionHolder Indicates initialization was not successful.
	 */
	public WIPDataConnection(WorkspaceServiceInterface ws,DataServiceEventsProfileType profile,Properties properties)
		throws GeneralServiceExceptionHolder {
		
		this(ws,profile,toList(properties));
	}
	
	/**
	 * A DataConnection instance which communicates with the IOM instance using WIP interface classes.
	 * 
	 * @param ws WIP WorkspaceService interface which supports connection.
	 * @param profile A set of DataServiceEventsProfileType implementations.
	 * @param properties Properties which describe the connection parameters.
	 * @throws GeneralServiceExceptionHolder Indicates initialization was not successful.
	 */
	public WIPDataConnection(WorkspaceServiceInterface ws,DataServiceEventsProfileType profile,List<NameValuePair>properties)
			throws GeneralServiceExceptionHolder {
			
		m_Workspace = ws;
		m_DataService = m_Workspace.getDataService(profile);
		CreateDataConnection createDataConnection = new CreateDataConnection();
		
		createDataConnection.setProperties(properties);
		m_DataConnectionService = m_DataService.createDataConnection(createDataConnection);

		// View results by column rather than by row
		m_DataConnectionService.setViewByRow(false);
		m_DataConnectionService.setViewByColumn(true);
	}
	
	/* (non-Javadoc)
	 * @see com.calmetix.sas.DataConnection#execute(java.lang.String)
	 */
	@Override
	public boolean execute(String sql) throws SQLException {
		Connection connection = new WSConnectionImpl(m_DataConnectionService);
		SQLException exception = null;
		Statement statement = null;
		try {
			statement = connection.createStatement();
			statement.execute(sql);
		}
		catch(SQLException e) {
			exception = e;
		}
		finally {
			connection.close();
		}
		if(exception != null)
			throw exception;
		return true;
	}

	/* (non-Javadoc)
	 * @see com.calmetix.sas.DataConnection#executeQuery(java.lang.String)
	 */
	@Override
	public ResultSet executeQuery(String sql) throws SQLException {
		return executeQuery(sql,-1,false);
	}

	/*
     * (non-Javadoc)
     * @see com.calmetix.sas.DataConnection#executeQuery(java.lang.String,int)
     */
    @Override
    public ResultSet executeQuery(String sql,int maxRows) throws SQLException {
		return executeQuery(sql,maxRows,false);
    }
	
	/**
	 * Executes a query, returning a ResultSet result.
	 * 
	 * @param sql Query string.
	 * @param maxRows Maximum number of rows to return, or -1 for no maximum.
	 * @param bScrollable true, if scrollable; else false.
	 * 
	 * @return A ResultSet instance.
	 * 
	 * @throws SQLException Thrown on all SQL errors.
	 */
    @Override
    public ResultSet executeQuery(String sql,int maxRows,boolean bScrollable) throws SQLException {
        Connection connection = new WSConnectionImpl(m_DataConnectionService);
        SQLException exception = null;
        ResultSet resultset = null;
        int type;
        int fetchSize = -1;
        Statement statement = null;
        
        type = bScrollable ? ResultSet.TYPE_SCROLL_INSENSITIVE : ResultSet.TYPE_FORWARD_ONLY;
        try {
                statement = connection.createStatement(type,ResultSet.CONCUR_READ_ONLY);
                resultset = statement.executeQuery(sql);
                int columnCount = resultset.getMetaData().getColumnCount();
                fetchSize = computeFetchSize(maxRows,columnCount);
                resultset.setFetchSize(fetchSize);
        }
        catch(SQLException e) {
                    // Turn off format errors, retry, then restore the previous FMTERR setting
                    exception = e;
                    try {
                            UtilitiesServiceInterface utilities = m_Workspace.getUtilitiesService();
                            NameValuePair option = new NameValuePair();
                            option.setName("FMTERR");
                            option.setValue("NOFMTERR");
                            OptionType fmterr = utilities.getOption("FMTERR");
                            utilities.setOption(option);
                            try {
                                    resultset = statement.executeQuery(sql);
                                    exception = null;
                            }
                            finally {
                                    if(fmterr!=null) {
                                            option.setName(fmterr.getOptionName());
                                            option.setValue(fmterr.getValue());
                                            utilities.setOption(option);
                                    }
                            }
                    }
                    catch(OptionErrorHolder oe) {
                    }
                    catch(GeneralServiceExceptionHolder gse) {                			
                    }					
		} catch(Exception e) {
			throw new SQLException("S0801466");		
    	}
		if(exception != null)
			throw exception;
	    return resultset;
    }
	
	/* (non-Javadoc)
	 * @see com.calmetix.sas.DataConnection#executeUpdate(java.lang.String)
	 */
	@Override
	public int executeUpdate(String sqlUpdate) throws SQLException {
		Connection connection = new WSConnectionImpl(m_DataConnectionService);
		try {
			Statement statement = connection.createStatement();
			return statement.executeUpdate(sqlUpdate);
		}
		finally {
			connection.close();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.calmetix.sas.DataConnection#importQuery(java.lang.String)
	 */
	@Override
	public String importQuery(String sql) throws SQLException,IOException {
		long start = System.currentTimeMillis();
		
		// Remove the trailing ';' characters
		sql = sql.trim();
		while(sql.endsWith(";")) {
			int i;
			for(i=sql.length();i>0;--i) {
				char c = sql.charAt(i-1);
				if(c!=';')
					break;
			}
			if(i<1)
				break;
			sql = sql.substring(0,i).trim();
		}
		String importSQL = "CREATE TABLE " + "WORK"  + ".jmp_import AS (" + sql + ")";
		Connection jdbc = null;

		// Create a SAS table from the query results, then download it.
		File sas7bdat = null;
		try {
			jdbc = new WSConnectionImpl(m_DataConnectionService);
			Statement s = jdbc.createStatement();
			s.execute(importSQL);
			s.close();
			System.out.println("importQuery: " + (System.currentTimeMillis()-start)/1000.0 + " (seconds)");
			String filename = importData("WORK","jmp_import");
			sas7bdat = new File(filename);
		} catch(SQLException e) {
			throw e;
		} catch(IOException e) {
			throw e;
		} catch(Exception e) {
			throw new IOException(e.getMessage());
		} finally {
			try {
				Statement s = jdbc.createStatement();
				s.execute("DROP TABLE " + "WORK"  + ".jmp_import");
				s.close();
			} catch(SQLException e) {
				e.printStackTrace();
			} finally {
				try {
					jdbc.close();
				} catch(Exception e) {
					e.printStackTrace();
					throw new IOException(e.getMessage());
				}
			}			
		}
		return sas7bdat.getAbsolutePath();
	}

	/*
	 * (non-Javadoc)
	 * @see com.calmetix.sas.DataConnection#importData(java.lang.String, java.lang.String)
	 */
	@Override
	public String importData(String library,String tablename) throws SQLException,IOException {
		library = (library==null || "".equals(library.trim())) ? "WORK" : library.toUpperCase();
		// Import from WORK library
		if("WORK".equals(library)) {
			FilerefServer server = WIPFilerefServer.getFilerefServer(m_Workspace);
			SASFilenameFilter filter = new DataSetFilter(tablename);
			File sas7bdat = null;
			String[] paths = server.getAbsolutePathsFromLibref(library);
			for(int i=0;i<paths.length;++i) {
				String[] dataset = server.list(paths[i],filter);
				if(dataset!=null && dataset.length>0) {
					String filename = server.download(dataset[0],null);
					sas7bdat = new File(filename);
				}
			}
			if(sas7bdat!=null)
				return sas7bdat.getAbsolutePath();
			throw new IOException(library + "." + tablename);
		}
		// Import from the library
		return importQuery("SELECT * FROM " + library + "." + tablename);
	}

	/*
	 * (non-Javadoc)
	 * @see com.calmetix.sas.DataConnection#exportData(java.lang.String, java.lang.String,java.lang.String,java.lang.String)
	 */
	@Override
	public boolean exportData(String library,String tablename,String password,String sas7bdatFile)
		throws IOException {
		
		library = (library==null || "".equals(library.trim())) ? "WORK" : library.toUpperCase();
		long start = 0;
		password = password!=null ? password.trim() : "";
		FilerefServer server = WIPFilerefServer.getFilerefServer(m_Workspace);
		String directory = server.getAbsolutePathFromLibref(library);
		String dest = null;
		Exception exception = null;
		boolean exported = false;
		
		// Upload and save directly to WORK
		try {
			if("WORK".equals(library)) {
				dest = server.join(directory,tablename + ".sas7bdat");
				server.upload(sas7bdatFile,dest);
				exported = true;
				start = System.currentTimeMillis();
			}
		}
		catch(IOException e) {
			exception = e;
		}
		
		// If not exported directly, upload to WORK and copy to the library with a query
		if(!exported) {
			directory = server.getWorkDirectory();
			dest = server.join(directory,"jmp_export.sas7bdat");
			server.upload(sas7bdatFile,dest);
			start = System.currentTimeMillis();
			String sql = "SELECT * FROM WORK.jmp_export";
			String exportSQL = "CREATE TABLE " + library + "." + tablename + " AS (" + sql + ")";
			Connection jdbc = null;
			
			try {
				jdbc = new WSConnectionImpl(m_DataConnectionService);
				Statement s = jdbc.createStatement();
				s.execute(exportSQL);
				s.close();
				exported = true;
				exception = null;
			} catch(SQLException e) {
				exception = new IOException(e.getMessage());
			} finally {
				try {
					Statement s = jdbc.createStatement();
					s.execute("DROP TABLE WORK.jmp_export");
					s.close();
				} catch(SQLException e) {
					e.printStackTrace();
				} finally {
					try {
						jdbc.close();
					} catch(Exception e) {
						e.printStackTrace();
						throw new IOException(e.getMessage());
					}
				}			
			}
		}
		
		// Try to set the password
		if(exported && password.length()>0) {
			password = password.replace("  "," ");
			password = password.replace("  "," ");
			password = password.replace(" =","=");
			String[] types = new String[]{"PW=","ALTER=","READ=","WRITE"};
			String uPassword = password.toUpperCase();
			boolean invalid = true;
			for(int i=0;invalid && i<types.length;++i)
				if(uPassword.contains(types[i]))
					invalid = false;
			if(!invalid) {
				if(!password.startsWith("("))
					password = "(" + password;
				if(!password.endsWith(")"))
					password += ")";
	        	String source = "MODIFY " + library + "." + tablename + " " + password;
	    		LanguageServiceEventsProfileType profile = new LanguageServiceEventsProfileType();
	    		try {
		    		LanguageServiceInterface languageService = m_Workspace.getLanguageService(profile);
					languageService.submit(SubmitTypeFactory.getSubmitType(source));
	    		} catch(Exception e) {
	    			exception = new IOException(e.getMessage());
	    		}
			}		
		}
		// Report an error
		if(exception instanceof IOException)
			throw (IOException)exception;
		System.out.println("exportData: " + (System.currentTimeMillis()-start)/1000.0 + " (seconds)");
		return exported;
	}
}
