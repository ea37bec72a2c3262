/*
 * Adapts a workspace data connection to the JDBC Connection interface so that plain SQL strings
 * can be run through Statement objects. createStatement checks that the connection is open and
 * that the requested result set options are allowed, then hands out an inner WSStatement that
 * shares the connection's data connection and closed flag. Each execute sends the SQL to the data
 * connection. By whether the returned metadata lists columns, it either wraps the result in an
 * RSVResultSetImpl or records the update count and closes the result. The remaining Connection and
 * Statement methods throw, mostly SQLFeatureNotSupportedException naming the method.
 */
package com.ralnoro.svcs.jdbc.ws;

import com.ralnoro.svcs.jdbc.rsv.RSVResultSetImpl;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.types.ResultSetMetadataType;
import com.ralnoro.svcs.workspace.client.DataConnectionServiceInterface;
import com.ralnoro.svcs.workspace.client.DatasetServiceInterface;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * A JDBC connection over a data connection of a workspace: its statements run SQL in the
 * workspace and read the results through {@link RSVResultSetImpl} (scrollable and read-only).
 * Prepared and callable statements, transactions and the other features of a database
 * connection are not supported.
 */
public class WSConnectionImpl implements Connection {

	/**
	 * The workspace data connection that every statement of this connection sends its SQL to; it
	 * is set once by the constructor and never replaced.
	 */
	private final DataConnectionServiceInterface dataConnection;

	/**
	 * Set by close and checked by checkOpen before a statement is created or run; closing doesn't
	 * touch statements already created, but their next execute fails.
	 */
	private boolean closed;

	/**
	 * Stores the data connection as given without a null check, so a null one only fails once a
	 * statement runs.
	 */
	public WSConnectionImpl(DataConnectionServiceInterface dataConnection) {
		this.dataConnection = dataConnection;
	}

	/**
	 * Uses forward-only and read-only, the JDBC defaults, and goes through the two-argument
	 * overload so the same checks apply.
	 */
	public Statement createStatement() throws SQLException {
		return createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	}

	public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
		checkOpen();
		// Only read-only concurrency with the forward-only or scroll-insensitive type passes:
		// (TYPE_SCROLL_INSENSITIVE, CONCUR_READ_ONLY) gets a statement, while (TYPE_FORWARD_ONLY,
		// CONCUR_UPDATABLE) throws. The accepted type isn't passed on, so both accepted types give
		// the same kind of statement.
		if (resultSetType == ResultSet.TYPE_SCROLL_SENSITIVE || resultSetConcurrency != ResultSet.CONCUR_READ_ONLY) {
			throw new SQLFeatureNotSupportedException("createStatement(" + resultSetType + ", " + resultSetConcurrency + ")");
		}
		return new WSStatement();
	}

	/**
	 * Only marks the connection closed; statements and result sets already handed out are left as
	 * they are, and calling it again changes nothing.
	 */
	public void close() throws SQLException {
		closed = true;
	}

	public boolean isClosed() throws SQLException {
		return closed;
	}

	/**
	 * Guard used by createStatement and by each statement's execute, so work through a closed
	 * connection fails with a plain SQLException.
	 */
	private void checkOpen() throws SQLException {
		if (closed) {
			throw new SQLException("The connection is closed.");
		}
	}

	/**
	 * Returns rather than throws the exception, so callers write throw unsupported(...), which
	 * lets methods with a return value compile without a dummy return.
	 */
	private static SQLException unsupported(String name) {
		return new SQLFeatureNotSupportedException(name);
	}

	/**
	 * A statement of the connection.
	 */
	private class WSStatement implements Statement {

		/**
		 * The result set of the last query, or null when there is none or it was dropped; the
		 * statement closes it before replacing or dropping it.
		 */
		private ResultSet resultSet;

		/**
		 * -1 follows the JDBC convention for no update count, which is what is reported while the
		 * current result is a result set or there is no result.
		 */
		private int updateCount = -1;

		/**
		 * Stored and reported as given, with no range check; execute doesn't read it.
		 */
		private int fetchSize;

		/**
		 * The statement's own closed flag, separate from the connection's; execute checks both.
		 */
		private boolean closed;

		/**
		 * Runs the statement: a query leaves its result set, another statement its update count.
		 *
		 * @return true for a query
		 */
		public boolean execute(String sql) throws SQLException {
			// The statement is checked before the connection, so a closed statement on a closed
			// connection reports the statement message.
			if (closed) {
				throw new SQLException("The statement is closed.");
			}
			checkOpen();
			// The old result is dropped and the count reset before the new SQL is sent, so even
			// when the new SQL fails, getResultSet returns null and getUpdateCount returns -1.
			dropResult();
			updateCount = -1;
			try {
				DatasetServiceInterface result = dataConnection.executeQuery(sql);
				ResultSetMetadataType metadata = result.getResultSetMetadata();
				// The metadata decides the kind of result: a non-empty column list means rows to
				// read, while a null or empty list is treated as an update. For example, metadata
				// with no columns and an update count of 3 makes execute return false and
				// getUpdateCount return 3.
				if (metadata.getColumns() != null && !metadata.getColumns().isEmpty()) {
					// The new result set gets the dataset and this statement, and it stays in
					// resultSet until the next run or close.
					resultSet = new RSVResultSetImpl(result, this);
					return true;
				}
				updateCount = metadata.getUpdateCount();
				// The dataset is closed at once on this path, since nothing else keeps it.
				result.close();
				return false;
			} catch (ResultSetViewingServiceExceptionHolder e) {
				// The service exception becomes a SQLException with the same message and the
				// original as its cause, because the Statement methods may only throw
				// SQLException.
				throw new SQLException(e.getMessage(), e);
			}
		}

		/**
		 * Runs through execute, so SQL that gives no result set has already run when the exception
		 * is thrown, and its update count stays readable through getUpdateCount.
		 */
		public ResultSet executeQuery(String sql) throws SQLException {
			if (!execute(sql)) {
				throw new SQLException("The statement returned no result set: " + sql);
			}
			return resultSet;
		}

		/**
		 * Runs through execute, so a query has already run by this point; its freshly opened
		 * result set is closed before the exception, because the caller gets no handle to it.
		 */
		public int executeUpdate(String sql) throws SQLException {
			if (execute(sql)) {
				resultSet.close();
				throw new SQLException("The statement returned a result set: " + sql);
			}
			return updateCount;
		}

		public ResultSet getResultSet() throws SQLException {
			return resultSet;
		}

		public int getUpdateCount() throws SQLException {
			return updateCount;
		}

		/**
		 * Each execution yields one result, so moving on always ends the results: the current
		 * result set is closed, and false together with an update count of -1 tells JDBC callers
		 * there is nothing more.
		 */
		public boolean getMoreResults() throws SQLException {
			dropResult();
			updateCount = -1;
			return false;
		}

		public void setFetchSize(int rows) throws SQLException {
			fetchSize = rows;
		}

		public int getFetchSize() throws SQLException {
			return fetchSize;
		}

		/**
		 * The enclosing instance of this inner class is the connection that created the statement.
		 */
		public Connection getConnection() throws SQLException {
			return WSConnectionImpl.this;
		}

		/**
		 * Also closes the open result set; a second call is harmless because dropResult skips a
		 * null field.
		 */
		public void close() throws SQLException {
			closed = true;
			dropResult();
		}

		public boolean isClosed() throws SQLException {
			return closed;
		}

		/** Closes the current result set, as running again or closing the statement does. */
		private void dropResult() throws SQLException {
			// The field is cleared after closing so that a later dropResult skips it.
			if (resultSet != null)
				resultSet.close();
			resultSet = null;
		}

		/**
		 * Batches, cancelling, warnings, limits, timeouts, generated keys and the other Statement
		 * features throw SQLFeatureNotSupportedException naming the method.
		 */
		public void addBatch(String x) throws SQLException { throw unsupported("addBatch"); }
		public void cancel() throws SQLException { throw unsupported("cancel"); }
		public void clearBatch() throws SQLException { throw unsupported("clearBatch"); }
		public void clearWarnings() throws SQLException { throw unsupported("clearWarnings"); }
		public void closeOnCompletion() throws SQLException { throw unsupported("closeOnCompletion"); }
		public int[] executeBatch() throws SQLException { throw unsupported("executeBatch"); }
		public boolean execute(String x, String[] y) throws SQLException { throw unsupported("execute"); }
		public boolean getMoreResults(int x) throws SQLException { throw unsupported("getMoreResults"); }
		public boolean execute(String x, int y) throws SQLException { throw unsupported("execute"); }
		public boolean execute(String x, int[] y) throws SQLException { throw unsupported("execute"); }
		public int executeUpdate(String x, int y) throws SQLException { throw unsupported("executeUpdate"); }
		public int executeUpdate(String x, int[] y) throws SQLException { throw unsupported("executeUpdate"); }
		public int executeUpdate(String x, String[] y) throws SQLException { throw unsupported("executeUpdate"); }
		public int getFetchDirection() throws SQLException { throw unsupported("getFetchDirection"); }
		public ResultSet getGeneratedKeys() throws SQLException { throw unsupported("getGeneratedKeys"); }
		public int getMaxFieldSize() throws SQLException { throw unsupported("getMaxFieldSize"); }
		public int getMaxRows() throws SQLException { throw unsupported("getMaxRows"); }
		public int getQueryTimeout() throws SQLException { throw unsupported("getQueryTimeout"); }
		public int getResultSetConcurrency() throws SQLException { throw unsupported("getResultSetConcurrency"); }
		public int getResultSetHoldability() throws SQLException { throw unsupported("getResultSetHoldability"); }
		public int getResultSetType() throws SQLException { throw unsupported("getResultSetType"); }
		public SQLWarning getWarnings() throws SQLException { throw unsupported("getWarnings"); }
		public boolean isCloseOnCompletion() throws SQLException { throw unsupported("isCloseOnCompletion"); }
		public boolean isPoolable() throws SQLException { throw unsupported("isPoolable"); }
		public boolean isWrapperFor(Class<?> x) throws SQLException { throw unsupported("isWrapperFor"); }
		public void setCursorName(String x) throws SQLException { throw unsupported("setCursorName"); }
		public void setEscapeProcessing(boolean x) throws SQLException { throw unsupported("setEscapeProcessing"); }
		public void setFetchDirection(int x) throws SQLException { throw unsupported("setFetchDirection"); }
		public void setMaxFieldSize(int x) throws SQLException { throw unsupported("setMaxFieldSize"); }
		public void setMaxRows(int x) throws SQLException { throw unsupported("setMaxRows"); }
		public void setPoolable(boolean x) throws SQLException { throw unsupported("setPoolable"); }
		public void setQueryTimeout(int x) throws SQLException { throw unsupported("setQueryTimeout"); }
		public <T> T unwrap(Class<T> x) throws SQLException { throw unsupported("unwrap"); }
	}

	/**
	 * Transactions, savepoints, prepared and callable statements, catalogs, metadata, warnings and
	 * the other Connection features throw SQLFeatureNotSupportedException naming the method.
	 */
	public void abort(Executor x) throws SQLException { throw unsupported("abort"); }
	public void clearWarnings() throws SQLException { throw unsupported("clearWarnings"); }
	public void commit() throws SQLException { throw unsupported("commit"); }
	public Array createArrayOf(String x, Object[] y) throws SQLException { throw unsupported("createArrayOf"); }
	public Blob createBlob() throws SQLException { throw unsupported("createBlob"); }
	public Clob createClob() throws SQLException { throw unsupported("createClob"); }
	public NClob createNClob() throws SQLException { throw unsupported("createNClob"); }
	public SQLXML createSQLXML() throws SQLException { throw unsupported("createSQLXML"); }
	public Struct createStruct(String x, Object[] y) throws SQLException { throw unsupported("createStruct"); }
	public boolean getAutoCommit() throws SQLException { throw unsupported("getAutoCommit"); }
	public String getCatalog() throws SQLException { throw unsupported("getCatalog"); }
	public Properties getClientInfo() throws SQLException { throw unsupported("getClientInfo"); }
	public String getClientInfo(String x) throws SQLException { throw unsupported("getClientInfo"); }
	public int getHoldability() throws SQLException { throw unsupported("getHoldability"); }
	public DatabaseMetaData getMetaData() throws SQLException { throw unsupported("getMetaData"); }
	public int getNetworkTimeout() throws SQLException { throw unsupported("getNetworkTimeout"); }
	public String getSchema() throws SQLException { throw unsupported("getSchema"); }
	public int getTransactionIsolation() throws SQLException { throw unsupported("getTransactionIsolation"); }
	public Map<String, Class<?>> getTypeMap() throws SQLException { throw unsupported("getTypeMap"); }
	public SQLWarning getWarnings() throws SQLException { throw unsupported("getWarnings"); }
	public boolean isReadOnly() throws SQLException { throw unsupported("isReadOnly"); }
	public boolean isValid(int x) throws SQLException { throw unsupported("isValid"); }
	public boolean isWrapperFor(Class<?> x) throws SQLException { throw unsupported("isWrapperFor"); }
	public String nativeSQL(String x) throws SQLException { throw unsupported("nativeSQL"); }
	/**
	 * The overload that also takes holdability is rejected for any arguments, unlike the
	 * two-argument one, which checks its values.
	 */
	public Statement createStatement(int x, int y, int z) throws SQLException { throw unsupported("createStatement"); }
	public CallableStatement prepareCall(String x, int y, int z, int w) throws SQLException { throw unsupported("prepareCall"); }
	public CallableStatement prepareCall(String x, int y, int z) throws SQLException { throw unsupported("prepareCall"); }
	public CallableStatement prepareCall(String x) throws SQLException { throw unsupported("prepareCall"); }
	public PreparedStatement prepareStatement(String x, int[] y) throws SQLException { throw unsupported("prepareStatement"); }
	public PreparedStatement prepareStatement(String x, String[] y) throws SQLException { throw unsupported("prepareStatement"); }
	public PreparedStatement prepareStatement(String x, int y, int z, int w) throws SQLException { throw unsupported("prepareStatement"); }
	public PreparedStatement prepareStatement(String x, int y, int z) throws SQLException { throw unsupported("prepareStatement"); }
	public PreparedStatement prepareStatement(String x, int y) throws SQLException { throw unsupported("prepareStatement"); }
	public PreparedStatement prepareStatement(String x) throws SQLException { throw unsupported("prepareStatement"); }
	public void releaseSavepoint(Savepoint x) throws SQLException { throw unsupported("releaseSavepoint"); }
	public void rollback() throws SQLException { throw unsupported("rollback"); }
	public void rollback(Savepoint x) throws SQLException { throw unsupported("rollback"); }
	public void setAutoCommit(boolean x) throws SQLException { throw unsupported("setAutoCommit"); }
	public void setCatalog(String x) throws SQLException { throw unsupported("setCatalog"); }
	/**
	 * The Connection interface declares only SQLClientInfoException for setClientInfo, so both
	 * overloads throw that instead of using unsupported.
	 */
	public void setClientInfo(String x, String y) throws SQLClientInfoException { throw new SQLClientInfoException(); }
	public void setClientInfo(Properties x) throws SQLClientInfoException { throw new SQLClientInfoException(); }
	public void setHoldability(int x) throws SQLException { throw unsupported("setHoldability"); }
	public void setNetworkTimeout(Executor x, int y) throws SQLException { throw unsupported("setNetworkTimeout"); }
	public void setReadOnly(boolean x) throws SQLException { throw unsupported("setReadOnly"); }
	public Savepoint setSavepoint() throws SQLException { throw unsupported("setSavepoint"); }
	public Savepoint setSavepoint(String x) throws SQLException { throw unsupported("setSavepoint"); }
	public void setSchema(String x) throws SQLException { throw unsupported("setSchema"); }
	public void setTransactionIsolation(int x) throws SQLException { throw unsupported("setTransactionIsolation"); }
	public void setTypeMap(Map<String, Class<?>> x) throws SQLException { throw unsupported("setTypeMap"); }
	public <T> T unwrap(Class<T> x) throws SQLException { throw unsupported("unwrap"); }
}
