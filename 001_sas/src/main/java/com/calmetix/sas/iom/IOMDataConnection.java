/*
 * Runs SQL against a SAS workspace through an MVAConnection built on its data service, and moves
 * data sets between the server and local sas7bdat files. Queries run as JDBC statements and are
 * retried once with FMTERR switched off if the first attempt fails. importQuery materialises a
 * query as WORK.jmp_import and downloads it with importData, while importData sends any library
 * other than WORK back through importQuery. exportData uploads a local file, copying it through
 * WORK.jmp_export with SQL when the direct upload into WORK is not taken or fails, and can then
 * apply passwords by submitting a MODIFY statement.
 */
package com.calmetix.sas.iom;

import com.calmetix.sas.DataConnection;
import com.calmetix.sas.DataSetFilter;
import com.calmetix.sas.FilerefServer;
import com.calmetix.sas.SASFilenameFilter;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.ILanguageService;
import com.ralnoro.iom.SAS.IOptionService;
import com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHolder;
import com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHolder;
import com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHolder;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.rio.MVAResultSet;
import com.ralnoro.rio.MVAStatement;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class IOMDataConnection implements DataConnection
{
	private MVAConnection m_MVAConnection;
	private IWorkspace m_Workspace;
	
	public IOMDataConnection(IWorkspace ws, Properties props) throws SQLException
	{
		m_Workspace = ws;
		IDataService dataService = ws.DataService();
		m_MVAConnection = new MVAConnection(dataService, props);
	}
	
	public MVAResultSet executeQuery(String sqlQuery) throws SQLException
	{
		return executeQuery(sqlQuery, -1, false);
	}

	public MVAResultSet executeQuery(String sqlQuery, int maxRows) throws SQLException
	{
		return executeQuery(sqlQuery, maxRows, false);
	}

	/**
	 * Any SQLException from creating or running the statement is rethrown; otherwise the result is
	 * true whatever the statement returned.
	 */
	public boolean execute(String sql) throws SQLException
	{
		Connection connection = m_MVAConnection;
		SQLException exception = null;
		Statement statement = null;
		try {
			statement = connection.createStatement();
			statement.execute(sql);
		}
		catch (SQLException ex)
		{
			exception = ex;
		}
			
		if (exception != null)
			throw exception;
		
		return true;
	}
	
	/**
	 * A maxRows of zero or less leaves the row limit unset; the shorter overloads pass -1.
	 */
	public MVAResultSet executeQuery(String sqlQuery, int maxRows, boolean bScrollable) throws SQLException
	{
		int cursorType = bScrollable ? ResultSet.TYPE_SCROLL_INSENSITIVE : ResultSet.TYPE_FORWARD_ONLY;
		MVAStatement statement = (MVAStatement)m_MVAConnection.createStatement(cursorType, ResultSet.CONCUR_READ_ONLY);
		if (maxRows > 0) {
			statement.setMaxRows(maxRows);
		}
		MVAResultSet retval = null;
		try {
			retval = (MVAResultSet)statement.executeQuery(sqlQuery);
		}
		catch (Exception ex) {
			// Retry the query with FMTERR switched off, then restore the option
			IOptionService optsvc = m_Workspace.Utilities().OptionService();
			// Any failure, not only a SQL error, triggers one retry. The current FMTERR value is
			// read first so it can be restored; if GetOptions fails, oldValues[0] stays null and
			// the restore is skipped.
			String[] optNames = new String[1];
			optNames[0] = "FMTERR";
			
			// output parms
			DataTypeSeqHolder optTypes = new DataTypeSeqHolder();
			BooleanSeqHolder isPortable = new BooleanSeqHolder();
			BooleanSeqHolder isStartupOnly = new BooleanSeqHolder();
			StringSeqHolder optValues = new StringSeqHolder();
			LongSeqHolder errIndices = new LongSeqHolder();
			GetErrorSeqHolder getErrCodes = new GetErrorSeqHolder();
			SetErrorSeqHolder setErrCodes = new SetErrorSeqHolder();
			StringSeqHolder errMsgs = new StringSeqHolder();
			String[] oldValues = new String[1];
			
			try
			{
				optsvc.GetOptions(optNames, optTypes, isPortable, isStartupOnly, optValues, errIndices, getErrCodes, errMsgs);
				oldValues[0] = optValues.value[0];
			}
			catch (GenericError GenericError)
			{
			}

			String[] newOptValue = new String[1];
			newOptValue[0] = "NOFMTERR";
			
			// An error while setting the option is ignored, and the retry runs either way.
			try
			{
				optsvc.SetOptions(optNames, newOptValue, errIndices, setErrCodes, errMsgs);
			}
			catch (GenericError GenericError)
			{
			}

			// An exception from this second attempt propagates to the caller after the finally
			// block puts the saved FMTERR value back.
			try {
				retval = (MVAResultSet)statement.executeQuery(sqlQuery);
			}
			finally {
				if (oldValues[0] != null) {
					try
					{
						optsvc.SetOptions(optNames, oldValues, errIndices, setErrCodes, errMsgs);
					}
					catch (GenericError genericException)
					{
					}
				}
			}
		}
		
		return retval;
	}
	
	public int executeUpdate(String sqlUpdate) throws SQLException
	{
		MVAStatement statement = (MVAStatement)m_MVAConnection.createStatement();
		return statement.executeUpdate(sqlUpdate);
	}

	public String importQuery(String sql) throws SQLException, IOException
	{
		String filename;
		long start;
		
		start = System.currentTimeMillis();

		sql = sql.trim();
		// Strips a run of trailing semicolons and the whitespace before them, so "select * from t
		// ;;" becomes "select * from t". A string made only of semicolons leaves i at 0 and is
		// kept as is.
		while (sql.endsWith(";"))
		{
			int i;
			for (i = sql.length(); i > 0; i--)
			{
				char ch = sql.charAt(i-1);
				if (ch != ';') {
					sql = sql.substring(0, i).trim();
					break;
				}
			}
			if (i < 1) break;
		}

		String importSQL = "CREATE TABLE WORK.jmp_import AS (" + sql + ")";

		Connection jdbc = null;
		File sas7bdat = null;
		try
		{
			jdbc = m_MVAConnection;
        	Statement s = jdbc.createStatement();
			s.execute(importSQL);
			s.close();
			System.out.println("importQuery: " + ((System.currentTimeMillis() - start) / 1000.) + " (seconds)");

			// Calling importData with WORK downloads the temporary table's file to a local path.
			filename = importData("WORK", "jmp_import");
			sas7bdat = new File(filename);
		}
		catch (SQLException ex) {
			throw ex;
		}
		catch (IOException ex) {
			throw ex;
		}
		catch (Exception ex) {
			// Any other failure is rewrapped as an IOException that carries only its message.
			throw new IOException(ex.getMessage());
		}
		finally {
			// The temporary table is dropped whether or not the import succeeded; a failed drop is
			// only printed.
			try
			{
				Statement s = jdbc.createStatement();
				s.execute("DROP TABLE WORK.jmp_import");
				s.close();
			}
			catch (SQLException ex) {
				ex.printStackTrace();
			}
		}

		return sas7bdat.getAbsolutePath();
	}
	
	public String importData(String library, String tablename) throws SQLException, IOException
	{
		// A null or blank library means WORK; otherwise the name is upper-cased, so "work" also
		// takes the download path.
		library = library != null && !"".equals(library.trim()) ? library.toUpperCase() : "WORK";
		
		if ("WORK".equals(library))
		{
			FilerefServer server = IOMFilerefServer.getFilerefServer(m_Workspace);
			SASFilenameFilter filter = new DataSetFilter(tablename);
			File sas7bdat = null;
			String[] paths = server.getAbsolutePathsFromLibref(library);
			// Every directory of the library is searched; if several hold a match, the file
			// downloaded from the last one is returned.
			for (int i = 0; i < paths.length; i++)
			{
				String[] dataset = server.list(paths[i], filter);
				if (dataset != null && dataset.length > 0) {
					String filename = server.download(dataset[0], null);
					sas7bdat = new File(filename);
				}
			}
			if (sas7bdat != null)
				return sas7bdat.getAbsolutePath();
			else
				throw new IOException(library + "." + tablename);
		}
		else
		{
			// Other libraries are copied into WORK by importQuery, which calls back here with
			// WORK, so the recursion stops after one level.
			return importQuery("SELECT * FROM " + library + "." + tablename);
		}
	}
	
	public boolean exportData(String library, String tablename, String password, String sas7bdatFile) throws IOException
	{
		// Unlike importData, the library is not upper-cased here, so only the exact string "WORK"
		// tries the direct upload.
		library = library != null && !"".equals(library.trim()) ? library : "WORK";
		long start = 0;
		password = password != null ? password.trim() : "";
		
		FilerefServer server = IOMFilerefServer.getFilerefServer(m_Workspace);
		String directory = server.getAbsolutePathFromLibref(library);
		
		String dest = null;
		Exception exception = null;
		boolean exported = false;
		try
		{
			if ("WORK".equals(library))
			{
				dest = server.join(directory, tablename + ".sas7bdat");
				server.upload(sas7bdatFile, dest);
				exported = true;
				// start is taken after the upload, so the printed time leaves the upload out.
				start = System.currentTimeMillis();
			}
		}
		catch (IOException ex) {
			// A failed direct upload is recorded but not thrown yet; the fallback below may still
			// succeed and clear it.
			exception = ex;
		}
		
		if (!exported) {
			// Fallback: upload under a fixed name to the work directory, then copy it into the
			// target table with SQL. An IOException from this upload propagates directly.
			directory = server.getWorkDirectory();
			dest = server.join(directory, "jmp_export.sas7bdat");
			server.upload(sas7bdatFile, dest);
			start = System.currentTimeMillis();

			String sql = "SELECT * FROM WORK.jmp_export";
			String exportSQL = "CREATE TABLE " + library + "." + tablename + " AS (" + sql + ")";

			Connection jdbc = null;
			try
			{
				jdbc = m_MVAConnection;
	        	Statement s = jdbc.createStatement();
				s.execute(exportSQL);
				s.close();
				exported = true;
				exception = null;
			}
			catch (SQLException ex) {
				exception = new IOException(ex.getMessage());
			}
			finally {
				// WORK.jmp_export is dropped whether or not the copy worked.
				try
				{
					Statement s = jdbc.createStatement();
					s.execute("DROP TABLE WORK.jmp_export");
					s.close();
				}
				catch (SQLException ex) {
					ex.printStackTrace();
				}
			}
		}			
			
		if (exported && password.length() > 0) {
			
			// Collapses runs of spaces and removes a space before '=', so "pw = x" becomes "pw=
			// x"; the two passes turn four spaces into one.
			password = password.replace("  ", " ");
			password = password.replace("  ", " ");
			password = password.replace(" =", "=");
			
			// The options are applied only if the upper-cased text names one of these keywords;
			// otherwise the password is ignored without an error.
			String[] types = {"PW=", "ALTER=", "READ=", "WRITE"};
			String uPassword = password.toUpperCase();
			boolean invalid = true;
			for (int i = 0; invalid && i < types.length; i++)
			{
				if (uPassword.contains(types[i]))
					invalid = false;
			}
			
			if (!invalid)
			{
				// Wraps the options in parentheses, giving for example "MODIFY LIB.T (pw= x)",
				// which is submitted as SAS code.
				if (!password.startsWith("(")) password = "(" + password;
				if (!password.endsWith(")")) password = password + ")";
				
				String source = "MODIFY " + library + "." + tablename + " " +
					password;
				
				try
				{
					ILanguageService languageService = m_Workspace.LanguageService();
					languageService.Submit(source);
				}
				catch (Exception ex)
				{
					exception = new IOException(ex.getMessage());
				}
			}
		}
		// Only an error still recorded here is thrown; a direct-upload failure that the fallback
		// recovered from was cleared.
		if (exception instanceof IOException)
			throw (IOException)exception;
		
		System.out.println("exportData: " + ((System.currentTimeMillis() - start) / 1000.) + " (seconds)");
		
		return exported;
	}
	
}
