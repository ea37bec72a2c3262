package com.ralnoro.rio;

import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IWorkspace;

import java.rmi.Naming;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

/**
* A Connection is a session with a specific database. Within the context of a
* Connection, SQL statements are executed and results are returned.
* <P>
* A Connection's database is able to provide information describing its tables,
* its supported SQL grammar, its stored procedures, the capabilities of this
* connection, etc. This information is obtained with the getMetaData method.
* <P>
* <B>Note:</B> MVA doesnt support transactions, everything is
* conducted in auto commit mode. Commit closes the open statements.
* 
*/
public class MVAConnection implements Connection
{

	public static final int XHRSQPRECS = 100;

	private boolean connected = false;

	private boolean readOnly = false;

	private String catalog = null;

	private Vector statementList = new Vector();

	private Vector librefList = new Vector();

	// Add some slots for libname/libref arrays
	private String libnames[] = new String[10];

	private String url = null;

	SQLWarning warnings = null;

	private String userName = null;

	private String user = null;

	private String librefs = null;

	private boolean remarks = false;

	private Boolean undoPolicyNone = new Boolean(true);

	private String engine = null;

	private String options = null;

	private int vendorCode;

	private String messageIndex;

	private boolean fromSSI = false;

	private boolean fromDataService = false;

	protected IWorkspace sasWorkspace = null;

	protected IDataService sasDataService = null;

	protected int resultSetType = ResultSet.TYPE_FORWARD_ONLY;

	protected int resultSetConcurrency = ResultSet.CONCUR_READ_ONLY;

	protected String version_msg;

	private boolean ldapDbmd = false;

	private String baseDN = null;

	private String authentication = null;

	private String ldapUserName = null;

	private String ldapPassword = null;

	private String ldapProviderUrl = null;

	private Properties info = null;

	private XUtil xUtil = null;

	public MVAConnection(String url, Properties info) throws SQLException
	{
		this.url = url;
		// lowercase the properties...
		Properties driverProps = updateDriverProperties(info);
		try
		{
			setRemarks(driverProps);
			setUser(driverProps);
			String host = getHost(url);
			String port = getPort(url);
			driverProps.put("host", host);
			driverProps.put("port", port);
			// Added after lowercasing, so this key keeps its mixed case and is distinct from a
			// "username" entry.
			driverProps.put("userName", getUser());

			String rmiUrl = (String) driverProps.get("rmiurl");
			this.info = driverProps;
			// A non-empty rmiurl obtains the helper from an AppServer looked up over RMI;
			// otherwise a local RIOUtil opens the session.
			if (!(rmiUrl == null || rmiUrl.length() == 0))
			{
				AppServer puts = (AppServer) Naming.lookup(rmiUrl);
				xUtil = puts.getXUtil(url, driverProps);
			} else
			{
				xUtil = new RIOUtil(url, driverProps);
			}
			// Warnings raised while connecting are appended to the end of this connection's chain.
			// They are then cleared on the helper so they are not copied a second time.
			SQLWarning w = xUtil.getWarnings();
			if (w != null)
			{
				if (warnings == null)
					warnings = w;
				else
					warnings.setNextWarning(w);
				xUtil.clearWarnings();
			}
			// The undo policy statement is sent only over a live session. A failure there surfaces
			// from this constructor as error 32.
			connected = xUtil.isConnected();
			if (connected)
			{
				executeUndoPolicyNoneStatement(driverProps);
			}
		} catch (Exception e)
		{
			// Every failure above, including SQLExceptions that are already localized, is reported
			// again as error 32 with the original exception passed along.
			MVALocalizedError.throwLocalizedException(32, null, e);
		}
	}

	public MVAConnection(IDataService sasDataService, Properties info)
			throws SQLException
	{
		this.sasDataService = sasDataService;
		Properties driverProps = updateDriverProperties(info);
		this.info = driverProps;
		String rmiUrl = (String) driverProps.get("rmiurl");
		fromDataService = true;
		fromSSI = true; // Specify that errors will be thrown

		// as SQLExceptions & Warning SQLWarnings
		// and not as RemoteExceptions

		try
		{
			setRemarks(driverProps);
			user = driverProps.getProperty("userName".toLowerCase());
			// This path takes no RMI helper, so a non-empty rmiurl ends in error 32.
			if (!(rmiUrl == null || rmiUrl.length() == 0))
			{
				MVALocalizedError.throwLocalizedException(32);
			} else
			{
				xUtil = new RIOUtil(sasDataService, driverProps);
			}
			connected = xUtil.isConnected();
			if (connected)
			{
				executeUndoPolicyNoneStatement(driverProps);
			}
		} catch (Exception e)
		{
			MVALocalizedError.throwLocalizedException(32, null, e);
		}
	}

	public MVAConnection(IWorkspace sasWorkspace, Properties info)
			throws SQLException
	{
		if (sasWorkspace==null) {
			MVALocalizedError.throwLocalizedException(32);
		}
		Properties driverProps = updateDriverProperties(info);
		this.info = driverProps;
		String rmiUrl = (String) driverProps.get("rmiurl");
		fromDataService = true;
		fromSSI = true; // Specify that errors will be thrown

		// as SQLExceptions & Warning SQLWarnings
		// and not as RemoteExceptions

		try
		{
			setRemarks(driverProps);
			user = driverProps.getProperty("userName".toLowerCase());
			if (!(rmiUrl == null || rmiUrl.length() == 0))
			{
				MVALocalizedError.throwLocalizedException(32);
			} else
			{
				xUtil = new RIOUtil(sasWorkspace, driverProps);
			}
			connected = xUtil.isConnected();
			if (connected)
			{
				executeUndoPolicyNoneStatement(driverProps);
			}
		} catch (Exception e)
		{
			MVALocalizedError.throwLocalizedException(32, null, e);
		}
	}

	/**
	 * Takes over an existing helper instead of opening a session, and connected mirrors that
	 * helper's state.
	 */
	public MVAConnection(XUtil xUtil,Properties info) throws SQLException {
	    this.info = updateDriverProperties(info);
		fromDataService = true;
		fromSSI = true; // Specify that errors will be thrown

		// as SQLExceptions & Warning SQLWarnings
		// and not as RemoteExceptions

		try
		{
			setRemarks(this.info);
			user = this.info.getProperty("userName".toLowerCase());
			this.xUtil = xUtil;
			connected = this.xUtil.isConnected();
			if (connected)
			{
				executeUndoPolicyNoneStatement(this.info);
			}
		} catch (Exception e)
		{
			MVALocalizedError.throwLocalizedException(32, null, e);
		}
	}

	/**
	 * Copies every entry under its lowercased key, so later lookups must use lowercase names such
	 * as "username". Keys must be Strings. When two keys differ only in case, enumeration order
	 * decides which value survives. Null input returns null, which makes the constructors fail
	 * with error 32.
	 */
	Properties updateDriverProperties(Properties info)
	{
		if (info == null)
			return null;

		Properties driverProps = new Properties();

		Enumeration e = info.keys();
		while (e.hasMoreElements())
		{
			String keyname = (String) e.nextElement();
			Object o = info.get(keyname);
			driverProps.put(keyname.toLowerCase(), o);
		}
		return driverProps;
	}

	/*
	 * Creates an unprepared SQL Statement object, later the SQL String is
	 * executed by method execute.
	 * 
	 * @param none
	 * 
	 * @return Statement object @exception when connection is closed
	 * 
	 * @see Statement#execute(String)
	 */
	public synchronized Statement createStatement() throws SQLException
	{
		if (!isConnected())
		{
			MVALocalizedError.throwLocalizedException(34);
		}

		// Registered so that commit and close can close it later; deleteStatement removes it
		// again.
		Statement ret = new MVAStatement(this, info);
		statementList.addElement(ret);
		return ret;
	}

	/**
	 * Creates a PreparedStatement object for the supplied SQL statement. This
	 * prepares sql data for insert into RIO tables.
	 * 
	 * @param sql
	 *            a SQL statement that may contain one or more '?' IN parameter
	 *            placeholders
	 * @return a new PreparedStatement object containing the pre-compiled SQL
	 *         statement @exception when connection is closed
	 */
	public synchronized PreparedStatement prepareStatement(String sql)
			throws SQLException
	{

		if (!isConnected())
		{
			MVALocalizedError.throwLocalizedException(35);
		}
		MVAPreparedStatement ps = new MVAPreparedStatement(this, sql, info);
		statementList.addElement(ps);
		return ps;

	}

	/**
	 * Creates a callableStatement object for calling database stored
	 * procedures.
	 * 
	 * @param sql
	 *            a SQL statement that may contain one or more '?' parameter
	 *            placeholders. Typically this statement is a JDBC function call
	 *            escape string.
	 * @return a new MVACallableStatement; the sql is not used
	 */
	public CallableStatement prepareCall(String sql) throws SQLException
	{
		// Callable statements are neither checked against a closed connection nor registered, so
		// commit and close do not close them.
		return new MVACallableStatement();
	}

	/**
	 * Converts the given SQL statement into the system's native SQL grammar. A
	 * driver may convert the JDBC sql grammar into its system's native SQL
	 * grammar prior to sending it; this method returns the native form of the
	 * statement that the driver would have sent.
	 * 
	 * @param sql
	 *            an SQL statement that may contain one or more '?' parameter
	 *            placeholders Typically this statement is a JDBC function call
	 *            escape string.
	 * @return the sql unchanged
	 * @see Connection#prepareCall(String)
	 */
	public String nativeSQL(String sql) throws SQLException
	{
		return sql;
	}

	/**
	 * Sets the auto-commit mode. Only auto-commit mode is supported, so
	 * disabling it throws an exception.
	 * 
	 * @param autoCommit
	 *            must be true
	 */
	public void setAutoCommit(boolean autoCommit) throws SQLException
	{
		if (autoCommit == false)
		{
			MVALocalizedError.throwLocalizedException(36);
		}
	}

	/**
	 * Gets the current auto-commit state.
	 * 
	 * @return the current state of auto-commit mode
	 * @see setAutoCommit
	 */
	public boolean getAutoCommit() throws SQLException
	{
		return true;
	}

	/**
	 * Closes all open statements of this connection. Changes are already
	 * committed since only auto-commit mode is supported.
	 * 
	 * @see getAutoCommit
	 */
	public synchronized void commit() throws SQLException
	{
		// Index 0 is closed count times. Each close is expected to remove its statement through
		// statementClosed, which moves the next open one to the front. count is read first because
		// the list shrinks during the loop.
		int count = statementList.size();
		for (int i = 0; i < count; i++)
		{
			((MVAStatement) statementList.elementAt(0)).close();
		}
	}

	/**
	 * Drops all changes performed since the last commit/rollback. Always
	 * throws an exception.
	 * 
	 * @exception SQLException
	 * @see getAutoCommit MVA doesnt support transactions, everything is
	 *      conducted in auto commit mode.
	 */
	public void rollback() throws SQLException
	{
		MVALocalizedError.throwLocalizedException(36);
	}

	/**
	 * closes connection. It closes statements and its result sets.
	 * 
	 * @see Statement#close()
	 */
	public void close() throws SQLException
	{
		// Statements are closed from the front, as in commit. The list is then replaced so no
		// statement stays registered. The session is ended only while still connected, and any
		// failure, including a statement close, is reported as error 37.
		int count = statementList.size();
		try
		{
			for (int i = 0; i < count; i++)
			{
				((MVAStatement) statementList.elementAt(0)).close();
			}
			statementList = new Vector();
			if (isConnected())
			{
				xUtil.disconnect();
				setConnected(false);
			}
		} catch (Exception e)
		{
			MVALocalizedError.throwLocalizedException(37, null, e);
		}

	}

	// ... Meta data for database

	/**
	 * Tests to see if the connection is closed.
	 * 
	 * @return true if the connection is closed; false if it's still open
	 */
	public boolean isClosed() throws SQLException
	{
		// Reflects only the local connected flag, set during construction and cleared by close;
		// the server is not asked.
		return !isConnected();
	}

	/**
	 * Gets the metadata regarding this connections database.
	 * 
	 * @return database meta data
	 * @exception when
	 *                connection is closed prohibits further actions on
	 *                connection. meta data cannot be get from the database.
	 */
	public DatabaseMetaData getMetaData() throws SQLException
	{
		DatabaseMetaData dmd = null;

		if (!this.isConnected())
			MVALocalizedError.throwLocalizedException(38);
		try
		{
			Object obj = (Object) null;
			String version = null;
			try
			{
				version = xUtil.getDBMSVersion();
			} catch (Exception e)
			{
				throw new SQLException(e.getMessage());
			}
			if (version == null)
				MVALocalizedError.throwLocalizedException(38);
			else
			{
				// Reads single digits at positions 0 and 2 of the version, so "9.1" gives major 9
				// and "8.2" gives 8 and 2. A non-digit yields -1, and a two-digit major such as
				// "10.2" reads as 1; both fall to the base metadata class. A version shorter than
				// three characters throws and is reported as error 38.
				int major = Character.digit(version.charAt(0), 10);
				int minor = Character.digit(version.charAt(2), 10);

				if (major == 8)
				{

					if (minor == 2)
					{
						dmd = new com.ralnoro.rio.MVADatabaseMetaDatav82(this,
								info);
					} else
					{
						dmd = new com.ralnoro.rio.MVADatabaseMetaData(this, info);
					}
				} else if (major == 9)
				{
					dmd = new com.ralnoro.rio.MVADatabaseMetaDatav82(this, info);
				} else
				{
					dmd = new com.ralnoro.rio.MVADatabaseMetaData(this, info);
				}
			}
		} catch (Exception e)
		{
			MVALocalizedError.throwLocalizedException(38, null, e);
		}
		return dmd;
	}

	/**
	 * Read-only mode is not supported; this call is ignored and throws no
	 * exception.
	 * 
	 * @param readOnly
	 *            ignored
	 */
	public void setReadOnly(boolean readOnly) throws SQLException
	{

	}

	/**
	 * Tells if the connection is in read-only mode.
	 * 
	 * @return always false
	 */
	public boolean isReadOnly() throws SQLException
	{
		return false;
	}

	/**
	 * Sets a catalog name in order to select a subspace of this Connection's
	 * database in which to work. Catalogs are not supported, so this request
	 * is silently ignored.
	 * 
	 * @param catalog
	 *            the name of the catalog
	 */
	public void setCatalog(String catalog) throws SQLException
	{

	}

	/**
	 * Returns the Connection's current catalog name.
	 * 
	 * @return always null
	 */
	public String getCatalog() throws SQLException
	{
		return null;
	}

	/**
	 * You can call this method to try to change the transaction isolation level
	 * using one of the TRANSACTION_* values. MVA does not support
	 * transactions, so anything other than Connection.TRANSACTION_NONE throws
	 * an exception.
	 * 
	 * @param level
	 *            one of the TRANSACTION_* isolation values
	 * @exception when
	 *                level is not Connection.TRANSACTION_NONE
	 * @see DatabaseMetaData#supportsTransactionIsolationLevel
	 */
	public void setTransactionIsolation(int level) throws SQLException
	{
		if (level != Connection.TRANSACTION_NONE)
		{
			MVALocalizedError.throwLocalizedException(39);
		}
	}

	/*
	 * Gets this Connection's current transaction isolation mode. @return
	 * Connection.TRANSACTION_NONE, MVA does not support transactions.
	 */
	public int getTransactionIsolation() throws SQLException
	{
		return Connection.TRANSACTION_NONE;
	}

	/*
	 * Returns the first warning reported on this Connection; subsequent
	 * warnings are chained to it. @return the first SQLWarning or null
	 */
	public SQLWarning getWarnings() throws SQLException
	{
		return warnings;
	}

	/*
	 * After this call getWarnings method returns null until a new warning is
	 * reported for this Connection.
	 */
	public void clearWarnings() throws SQLException
	{
		warnings = null;
	}

	/**
	 * Create a Statement that will generate ResultSets with the given type and
	 * concurrency. This method is the same as the createStatement method above,
	 * but it allows the default result set type and result set concurrency type
	 * to be overridden.
	 * 
	 * @param resultSetType
	 *            a result set type, see ResultSet.TYPE_XXX
	 * @param resultSetConcurrency
	 *            a concurrency type, see ResultSet.CONCUR_XXX
	 * @return a new Statement object @exception when connection is closed throws
	 *         an exception back to the called. SQLException if a database
	 *         access error occurs
	 */
	public synchronized Statement createStatement(int resultSetType,
			int resultSetConcurrency) throws SQLException
	{

		// Unsupported values are downgraded with a warning. Scroll-sensitive becomes
		// scroll-insensitive (175), any other unknown type becomes forward-only (178), and an
		// unknown concurrency becomes read-only (176). The result is stored on the connection, not
		// on the statement, so it stays in effect for later createStatement calls.
		if (resultSetType
				!= ResultSet.TYPE_FORWARD_ONLY && resultSetType != ResultSet.TYPE_SCROLL_INSENSITIVE)
		{
			if (resultSetType == ResultSet.TYPE_SCROLL_SENSITIVE)
			{
				generateWarning(175);
				this.resultSetType = ResultSet.TYPE_SCROLL_INSENSITIVE;
			} else
			{
				generateWarning(178);
				this.resultSetType = ResultSet.TYPE_FORWARD_ONLY;
			}
		} else
		{
			this.resultSetType = resultSetType;
		}
		if (resultSetConcurrency
				== ResultSet.CONCUR_UPDATABLE || resultSetConcurrency == ResultSet.CONCUR_READ_ONLY)
		{
			this.resultSetConcurrency = resultSetConcurrency;
		} else
		{
			generateWarning(176);
			this.resultSetConcurrency = ResultSet.CONCUR_READ_ONLY;
		}

		return createStatement();
	}

	/**
	 * Create a PreparedStatement that will generate ResultSets with the given
	 * type and concurrency. This method is the same as the prepareStatement
	 * method above, but it allows the default result set type and result set
	 * concurrency type to be overridden.
	 * 
	 * @param sql
	 *            a SQL statement that may contain one or more '?' IN parameter
	 *            placeholders
	 * @param resultSetType
	 *            a result set type, see ResultSet.TYPE_XXX
	 * @param resultSetConcurrency
	 *            a concurrency type, see ResultSet.CONCUR_XXX
	 * @return a new PreparedStatement object containing the pre-compiled SQL
	 *         statement @exception when connection is closed
	 *         throws an exception back to the called. SQLException if a
	 *         database access error occurs
	 */
	public synchronized PreparedStatement prepareStatement(String sql,
			int resultSetType, int resultSetConcurrency) throws SQLException
	{
		// Same downgrade rules as createStatement(int, int). The chosen type and concurrency stay
		// on the connection afterwards.
		if (resultSetType == ResultSet.TYPE_FORWARD_ONLY || resultSetType == ResultSet.TYPE_SCROLL_INSENSITIVE)
		{
			this.resultSetType = resultSetType;
		} else
		{
			if (resultSetType == ResultSet.TYPE_SCROLL_SENSITIVE)
			{
				generateWarning(175);
				this.resultSetType = ResultSet.TYPE_SCROLL_INSENSITIVE;
			} else
			{
				generateWarning(178);
				this.resultSetType = ResultSet.TYPE_FORWARD_ONLY;
			}
		}
		if (resultSetConcurrency == ResultSet.CONCUR_READ_ONLY || resultSetConcurrency == ResultSet.CONCUR_UPDATABLE)
		{
			this.resultSetConcurrency = resultSetConcurrency;
		} else
		{
			generateWarning(176);
			this.resultSetConcurrency = ResultSet.CONCUR_READ_ONLY;
		}
		return prepareStatement(sql);
	}

	/**
	 * Create a CallableStatement that will generate ResultSets with the given
	 * type and concurrency. This method is the same as the prepareCall method
	 * above, but it allows the default result set type and result set
	 * concurrency type to be overridden.
	 * 
	 * @param sql
	 *            a SQL statement that may contain one or more '?' parameter
	 *            placeholders. Typically this statement is a JDBC function call
	 *            escape string.
	 * @param resultSetType
	 *            a result set type, see ResultSet.TYPE_XXX
	 * @param resultSetConcurrency
	 *            a concurrency type, see ResultSet.CONCUR_XXX
	 * @return the result of prepareCall(String)
	 * @see Connection#prepareCall(String)
	 */
	public CallableStatement prepareCall(String sql, int resultSetType,
			int resultSetConcurrency) throws SQLException
	{
		// Applies the same downgrade rules, although prepareCall ignores both them and the sql.
		if (resultSetType
				== ResultSet.TYPE_FORWARD_ONLY || resultSetType == ResultSet.TYPE_SCROLL_INSENSITIVE)
		{
			this.resultSetType = resultSetType;
		} else
		{
			if (resultSetType == ResultSet.TYPE_SCROLL_SENSITIVE)
			{
				generateWarning(175);
				this.resultSetType = ResultSet.TYPE_SCROLL_INSENSITIVE;
			} else
			{
				generateWarning(178);
				this.resultSetType = ResultSet.TYPE_FORWARD_ONLY;
			}
		}
		if (resultSetConcurrency == ResultSet.CONCUR_READ_ONLY || resultSetConcurrency == ResultSet.CONCUR_UPDATABLE)
		{
			this.resultSetConcurrency = resultSetConcurrency;
		} else
		{
			generateWarning(176);
			this.resultSetConcurrency = ResultSet.CONCUR_READ_ONLY;
		}
		return prepareCall(sql);
	}

	/**
	 * Get the type map associated with this connection. Not supported; always
	 * throws an exception.
	 */
	public Map getTypeMap() throws SQLException
	{
		MVALocalizedError.throwLocalizedException(1);
		return null;
	}

	/**
	 * Install a type map as the type map for this connection. Not supported;
	 * always throws an exception.
	 */
	public void setTypeMap(Map map) throws SQLException
	{
		MVALocalizedError.throwLocalizedException(1);
	}

	/**
	 * Callback by a statement when a statement closes. This enables the
	 * statement to be removed from the Connections object list of statements.
	 * 
	 * @param statement
	 *            the statement that's closing
	 */
	protected synchronized void deleteStatement(Object statement)
	{
		// Synchronized like createStatement and prepareStatement, which add to the same list.
		statementList.remove(statement);
	}

	/**
	 * Callback by a statement when a statement closes. This initiates the
	 * Statement's list removal.
	 * 
	 * @param statement
	 *            the statement to be closed
	 */
	protected void statementClosed(Object statement)
	{
		if (statement != null)
		{
			deleteStatement(statement);
		}
	}

	// ================================ private implementation

	/**
	 * Store the user name as passed to MVA when the connection was established.
	 */
	private void setUser(Properties info)
	{
		// user wins over username, and an empty user counts as missing. Lookups are lowercase
		// because the keys were lowercased.
		String user = info.getProperty("user".toLowerCase());
		if (user == null || user.length() == 0)
		{
			user = info.getProperty("userName".toLowerCase());
		}
		this.user = user;
	}

	/**
	 * Never returns null: a missing user comes back as an empty string.
	 */
	protected String getUser()
	{
		return (user == null) ? "" : user;
	}

	protected String getUrl()
	{
		return url;
	}

	private void setRemarks(Properties props)
	{
		// Only "true", in any letter case, turns remarks on. A missing or different value leaves
		// them off.
		boolean rem = false;
		String sRem = props.getProperty("remarks".toLowerCase());
		if (sRem != null)
		{
			rem = Boolean.valueOf(sRem).booleanValue();
		}
		remarks = rem;
	}

	protected boolean getRemarks()
	{
		return remarks;
	}

	private void setLdapDbmd(Properties props)
	{
		boolean ldb = false;
		String sLdb = props.getProperty("ldapDbmd");
		if (sLdb != null)
		{
			ldb = Boolean.valueOf(sLdb).booleanValue();
		}
		ldapDbmd = ldb;
	}

	protected boolean getLdapDbmd()
	{
		return ldapDbmd;
	}

	protected String getBaseDN()
	{
		return baseDN;
	}

	protected String getAuthentication()
	{
		return authentication;
	}

	protected String getLDAPProviderUrl()
	{
		return ldapProviderUrl;
	}

	protected String getLDAPUserName()
	{
		return ldapUserName;
	}

	protected String getLDAPPassword()
	{
		return ldapPassword;
	}

	protected boolean isConnected()
	{
		return connected;
	}

	private void setConnected(boolean connected)
	{
		this.connected = connected;
	}

	/**
	 * Given a JDBC url to SAS, returns the host name: the portion from
	 * position 14 up to the next colon.
	 * 
	 * @param JDBCURL
	 *            the url string
	 */
	private String getHost(String JDBCURL) throws SQLException
	{
		int i = 0;
		// Skips the first 14 characters and takes the host up to the next colon. At least two
		// characters must follow that colon: with the colon at index 18 the URL needs a length of
		// 21 or more. Error 40 raised here reaches the caller of the constructor as error 32.
		int j = JDBCURL.indexOf(':', 14);
		// if a colon couldnt be found command failed give them
		//an error!
		if (j == -1)
		{
			MVALocalizedError.throwLocalizedException(40);
		}
		if (JDBCURL.length() < j + 3)
		{
			MVALocalizedError.throwLocalizedException(40);
		}
		return (JDBCURL.substring(i + 14, j));
	}

	/**
	 * The port text runs from the colon to the next '/' or to the end and is parsed as an integer,
	 * so "05010" comes back as "5010". Non-numeric text throws NumberFormatException, which the
	 * constructor reports as error 32.
	 */
	private String getPort(String JDBCURL) throws SQLException
	{
		//this method gets the current port
		int i = JDBCURL.indexOf(':', 14);
		//if not found throw an exception
		if (i == -1)
		{
			MVALocalizedError.throwLocalizedException(40);
		}
		//if there isnt enough room for a port number
		//throw an excepion
		if (JDBCURL.length() < i + 3)
		{
			MVALocalizedError.throwLocalizedException(40);
		}
		//get the next occurance of a "/" if there is none, this is ok
		int j = JDBCURL.indexOf('/', i);
		Integer port = null;
		//now whats between those must be the port number
		//get the string!
		if (j == -1)
		{
			port = new Integer(JDBCURL.substring(i + 1));
		} else
		{
			port = new Integer(JDBCURL.substring(i + 1, j));
		}
		return port.toString();
	}

	/**
	 * Prints every property name and value to standard output.
	 * 
	 * @param pps
	 *            the properties to print
	 */
	void DumpProperties(Properties pps)
	{
		Enumeration e = pps.propertyNames();
		while (e.hasMoreElements())
		{
			String name = (String) e.nextElement();
			System.out.println(name + " - " + "|" + pps.getProperty(name) + "|");
		}
	}

	/**
	 * Execute the statement 'RESET UNDO_POLICY = NONE' unless the
	 * undoPolicyNone property is false or a dbms property without "SQLVIEW"
	 * is given.
	 */
	private long executeUndoPolicyNoneStatement(Properties info)
			throws SQLException
	{
		// The statement runs only when undopolicynone is absent or "true", and when dbms is absent
		// or contains "SQLVIEW" (case-sensitive). Boolean.valueOf treats any other text, such as
		// "yes", as false. Returns the helper's update count, or 0 when skipped; failures become
		// error 42.
		boolean result = true;
		int mvaRecs = 0;
		String undoPolicyNoneStmt = "RESET UNDO_POLICY = NONE";
		long retval = 0;
		try
		{
			// First see if we are explcitly told not to execute
			// this process
			String sUndoPolicyNone = info.getProperty("undoPolicyNone".toLowerCase());
			if (sUndoPolicyNone != null)
			{
				result = Boolean.valueOf(sUndoPolicyNone).booleanValue();
			}
			// Skip the statement when a dbms other than SQLVIEW is given
			String dbms = info.getProperty("dbms".toLowerCase());
			if (dbms != null)
			{
				if (dbms.indexOf("SQLVIEW") == -1)
				{
					mvaRecs = 1;
				}
			}
			if (result
					&& mvaRecs == 0)
			{
				retval = xUtil.executeUpdate(undoPolicyNoneStmt);
				// Add any warnings
				SQLWarning w = xUtil.getWarnings();
				if (w != null)
				{
					if (warnings == null)
					{
						warnings = w;
					} else
					{
						warnings.setNextWarning(w);
					}
				}
			}
		} catch (Exception e)
		{
			MVALocalizedError.throwLocalizedException(42, null, e);
		}
		return retval;
	}

	/**
	 * Store a Vector of the current librefs (Libname Engine=RIO) for the
	 * connection.
	 */
	private void setLibrefList(Vector vec)
	{
		librefList = vec;
	}

	/**
	 * properties to url conversion: builds a bridge URL from the host and
	 * port properties, adding all other properties as parameters.
	 */
	private static String propertiesToUrl(Properties info)
	{
		StringBuffer urlBuf = new StringBuffer("bridge://");
		urlBuf.append(info.getProperty("host"));
		urlBuf.append(":");
		urlBuf.append(info.getProperty("port"));
		urlBuf.append("/");
		urlBuf.append("440196D4-90F0-11D0-9F41-00A024BB830C");
		StringBuffer params = null;
		Enumeration props = info.propertyNames();
		while (props.hasMoreElements())
		{
			String propName = (String) props.nextElement();
			if (propName.equals("host") || propName.equals("port"))
				continue;
			if (params == null)
				params = new StringBuffer();
			else
				params.append("&");
			params.append(propName);
			params.append("=");
			params.append(info.getProperty(propName));
		}
		if (params != null)
		{
			urlBuf.append("?");
			urlBuf.append(params.toString());
		}
		return urlBuf.toString();
	}

	/**
	 * The vendor code also selects the localized message text. The new warning goes to the end of
	 * the chain.
	 */
	private void generateWarning(int _vendorCode)
	{
		SQLWarning tmp = new SQLWarning(MVALocalizedError.getString(_vendorCode),
				null, _vendorCode);
		if (warnings == null)
		{
			warnings = tmp;
		} else
		{
			warnings.setNextWarning(tmp);
		}
	}

	/**
	 * For package access only
	 *
	 */
	protected XUtil getXUtil() {
	    return(xUtil);
	}

    /**
     * The holdability, savepoint and generated-key variants are not supported and report error 4.
     */
    public Statement createStatement(int arg0, int arg1, int arg2)
            throws SQLException {
        MVALocalizedError.throwLocalizedException(4);
        return null;
    }

    public int getHoldability() throws SQLException {
        MVALocalizedError.throwLocalizedException(4);
        return 0;
    }

    public CallableStatement prepareCall(String arg0, int arg1, int arg2, int arg3)
            throws SQLException {
        MVALocalizedError.throwLocalizedException(4);
        return null;
    }

    public PreparedStatement prepareStatement(String arg0, int arg1)
            throws SQLException {
        MVALocalizedError.throwLocalizedException(4);
        return null;
    }

    public PreparedStatement prepareStatement(String arg0, int[] arg1)
            throws SQLException {
        MVALocalizedError.throwLocalizedException(4);
        return null;
    }

    public PreparedStatement prepareStatement(String arg0, int arg1, int arg2, int arg3)
            throws SQLException {
        MVALocalizedError.throwLocalizedException(4);
        return null;
    }

    public PreparedStatement prepareStatement(String arg0, String[] arg1)
            throws SQLException {
        MVALocalizedError.throwLocalizedException(4);
        return null;
    }

    public void releaseSavepoint(Savepoint arg0) throws SQLException {
        MVALocalizedError.throwLocalizedException(4);

    }

    public void rollback(Savepoint arg0) throws SQLException {
        MVALocalizedError.throwLocalizedException(4);
    }

    public void setHoldability(int arg0) throws SQLException {
        MVALocalizedError.throwLocalizedException(4);
    }

    public Savepoint setSavepoint() throws SQLException {
        MVALocalizedError.throwLocalizedException(4);
        return null;
    }

    public Savepoint setSavepoint(String arg0) throws SQLException {
        MVALocalizedError.throwLocalizedException(4);
        return null;
    }

}
