/*
 * Presents a library member of the workspace as a JDBC ResultSet by querying it through the
 * workspace's data service. getResultSet builds a Retriever, which opens a connection and
 * statement, counts the member's rows, opens a SELECT * result set, and then turns the column
 * metadata and any dataset annotations into Column objects and ExtendedAttributeData. The
 * Retriever then serves as the callback behind a ServiceResultSet, or an AnnotatedServiceResultSet
 * when the underlying result set wraps AnnotatedResultSet, and hands out one row of ObsValue
 * objects per observation call. The Retriever owns the connection, statement and result set until
 * close releases them.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.rio.MVAConnection;
import com.ralnoro.rio.MVAResultSet;
import com.ralnoro.rio.MVAResultSetMetaData;
import com.ralnoro.rio.MVAStatement;
import com.ralnoro.rio.RIOException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.AnnotatedServiceResultSet;
import com.ralnoro.services.publish.CharacterObsValue;
import com.ralnoro.services.publish.Column;
import com.ralnoro.services.publish.DatasetEntryCallbackInterface;
import com.ralnoro.services.publish.DatasetEntryInterface;
import com.ralnoro.services.publish.DateTimeObsValue;
import com.ralnoro.services.publish.ExtendedAttributeData;
import com.ralnoro.services.publish.NumericObsValue;
import com.ralnoro.services.publish.ObsValue;
import com.ralnoro.services.publish.RemoteResultSet;
import com.ralnoro.services.publish.RemoteResultSetInterface;
import com.ralnoro.services.publish.ServiceResultSet;
import com.ralnoro.sql.AnnotatedResultSet;

import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import org.apache.log4j.Logger;

@SASScope
class RequesterDatasetEntry
	extends	RequesterLibraryMemberEntry
	implements DatasetEntryInterface {

	/**
	 * Stays null until getWorkspace first fetches it from the result package, then is reused.
	 */
	private IWorkspace _iWorkspace;

	RequesterResultPackage  _requesterResultPackage;  
	/**
	 * One shared instance built with a null callback, returned by hasResultSet for every entry.
	 */
	private static final ResultSet DUMMY_RESULTSET = new ServiceResultSet(null); 

	/**
	 * Keeps the result package so that the workspace can be fetched later, only when a result set
	 * is actually requested.
	 */
	RequesterDatasetEntry(RequesterResultPackage requesterResultPackage, org.omg.CORBA.Object iomEntry) throws RemoteException {	
		super(iomEntry, 1, RequesterDatasetEntry.class); 
		_requesterResultPackage = requesterResultPackage; 	
	}

	@SASScope
	private class Retriever
		implements DatasetEntryCallbackInterface	{

		/**
		 * Filled from the COUNT(*) query; stays 0 if that query returns no row.
		 */
		int         _numRows;
		int         _numColumns;
		/**
		 * Entry ci-1 describes JDBC column ci, since JDBC columns are numbered from 1.
		 */
		Column[]    _columns;
		MVAResultSet _mvaRS;
		MVAConnection _connection;
		Statement _statement;
		ExtendedAttributeData  _extendedAttributeData;

		/**
		 * Reads _mvaRS, so it must be called after establishConnection has opened the result set.
		 */
		public boolean hasExtendedAttributes() throws SQLException {
			return _mvaRS.isWrapperFor(AnnotatedResultSet.class);
		}

		Retriever() {
			_extendedAttributeData = new ExtendedAttributeData();
		}

		/**
		 * Closes the underlying result set, statement and connection.
		 */
		@Override
		public synchronized void close(){
			// Each resource is closed in its own try so that a failure on one still lets the
			// others close; a field is nulled only after a successful close, so a later call tries
			// a failed close again.
			if (_mvaRS !=null) {
				try {
					_mvaRS.close();
					_mvaRS=null;
				} catch (Exception e) {
					Logger logger = Logger.getLogger(RequesterDatasetEntry.class) ;
					if (logger!=null) {
						logger.warn(RB.getStringResource("RDE.clsRS.ex.txt"), e);
					}
				}
			}
			if (_statement != null) {
				try {
					_statement.close();
					_statement = null;
				} catch (Exception e) {
					Logger logger = Logger.getLogger(RequesterDatasetEntry.class) ;
					if (logger!=null) {
						logger.warn(RB.getStringResource("RDE.clsRS.ex.txt"), e);
					}
				}
			}
			if (_connection != null) {
				try {
					_connection.close();
					_connection = null;
				} catch (Exception e) {
					Logger logger = Logger.getLogger(RequesterDatasetEntry.class) ;
					if (logger!=null) {
						logger.warn(RB.getStringResource("RDE.clsRS.ex.txt"), e);
					}
				}
			}
		}

		public int getNumRows() throws TransportException {
			return _numRows;
		}

		@Override
		public Vector getObservations()	throws TransportException {
			// Wraps the single current row in a one-element Vector.
			ObsValue[] currentRow = getObservation();	 
			if (currentRow == null) {
				return null;
			}
			Vector v = new Vector();
			v.addElement(currentRow);
			return v;
		}

		/**
		 * Opens a connection to the data service, counts the rows of the
		 * library member and opens a result set over all of its rows.
		 */
		void establishConnection()
			throws TransportException	{

			// The library and member names are joined into the query text as they stand, for
			// example library A and member B give "A.B".
			String library = _iomEntry.Libname();
			String member  = _iomEntry.Member();
			IWorkspace workspace = getWorkspace();

			IDataService rio = workspace.DataService();

			MVAConnection connection;
			try {
				connection = new MVAConnection(rio, new Properties());
				if (connection == null) {
					throw new TransportException(RB.getStringResource("RDE.noConn.ex.txt"));
				}
				// Stored at once so that close can release it if a later step throws.
				_connection = connection;
			} catch (java.sql.SQLException e) {
				throw new TransportException(e, RB.getStringResource("RDE.sql.ex.txt"));  
			}

			MVAStatement statement;
			try {
				statement = (MVAStatement) connection.createStatement();
				if (statement == null) {
					throw new TransportException(RB.getStringResource("RDE.noStmt.ex.txt"));
				}
				// Stored before any query runs, for the same reason as the connection.
				_statement = (Statement) statement;
			} catch (java.sql.SQLException e) {
				throw new TransportException(e,RB.getStringResource("RDE.sql.ex.txt"));  
			}

			try {
				// The count is read before the second executeQuery on the same statement, because
				// under JDBC executing a statement closes the result set it returned before.
				ResultSet result = ((Statement) statement).executeQuery("SELECT COUNT(*) from " + library + '.' + member + ';');	

				if (result.next()) {  
					_numRows = result.getInt(1); 
				}

				_mvaRS = (MVAResultSet) ((Statement) statement).executeQuery("SELECT * from " + library + '.' + member + ';');
				if (_mvaRS==null) {
					throw new TransportException(RB.getStringResource("RDE.noRS.ex.txt"));
				}
			} catch (java.sql.SQLException e) {
				throw new TransportException(e,RB.getStringResource("RDE.sql.ex.txt"));  
			}
		}

		/**
		 * Establishes the variable definitions (metadata) of the columns to be read. 
		 */
		void setVariableDefinitions()
			throws TransportException	{

			try	{
				MVAResultSetMetaData rsm = (MVAResultSetMetaData) _mvaRS.getMetaData();
				if (rsm ==null) {
					throw new TransportException(RB.getStringResource("RDE.noMeta.ex.txt"));
				}

				// Dataset annotations are copied only when the result set supports
				// AnnotatedResultSet; otherwise the attribute maps keep whatever
				// ExtendedAttributeData starts with.
				if ( _mvaRS.isWrapperFor(AnnotatedResultSet.class)) {	
					AnnotatedResultSet attrs;
					attrs = _mvaRS.unwrap(AnnotatedResultSet.class);
					Map<String, Object> dsattrs = attrs.getResultSetAnnotations();
					Map<String, String> dsCharAttrs = _extendedAttributeData.getDataSetCharacterAttributes();
					Map<String, Double> dsNumAttrs  = _extendedAttributeData.getDataSetNumericAttributes();
					Map<String, Character> dsMissingAttrs  = _extendedAttributeData.getDataSetMissingValueAttributes();
					// Names of annotations whose values were null.
					String[] missingAttrs = ((AnnotatedResultSet) attrs).wasAnnotationsNull();

					Iterator<Map.Entry<String, Object>> it = dsattrs.entrySet().iterator();
					String key = null;
					while (it.hasNext()) {
						boolean missing = false;
						Map.Entry <String, Object>pairs = (Map.Entry)it.next();
						key = (String)pairs.getKey();					
						// A key listed as null goes into the missing-value map with '\0' and is
						// kept out of the typed maps; other values go to the character map if
						// String or the numeric map if Double, and values of any other type are
						// dropped.
						for (int i = 0; i < missingAttrs.length; i++) {
							if (key.equals(missingAttrs[i])) {
								dsMissingAttrs.put(key, Character.valueOf('\0'));
								missing = true;
								break;
							}	
						}
						if (!missing) {
							if (pairs.getValue() instanceof java.lang.String) {
								dsCharAttrs.put(key, (String)pairs.getValue());
							} else if (pairs.getValue() instanceof java.lang.Double) {
								dsNumAttrs.put(key, (Double)pairs.getValue());
							}
						}
					}
				}

				_numColumns = rsm.getColumnCount();		
				_columns = new Column[_numColumns];

				for (int ci=1; ci<=_numColumns; ++ci)	{		
					Column currentCol = new Column();
					_columns[ci-1] = currentCol;

					currentCol.setName(rsm.getColumnName(ci));

					String colFormat = rsm.getColumnFormatName(ci);
					// An empty format name becomes null, so "" and an absent format look the same;
					// the informat name is passed on unchanged.
					if ((colFormat != null) && (colFormat.length() == 0)) {
						colFormat = null;
					}
					currentCol.setFormat(colFormat);

					currentCol.setInformat(rsm.getColumnInformatName(ci));  
					currentCol.setLabel(rsm.getColumnLabel(ci)); 

					int columnType = rsm.getColumnType(ci);
					// Integer, floating-point, date, time and timestamp columns get type 1 and all
					// others type 2; for example a Types.DATE column gets 1 and a Types.VARCHAR
					// column gets 2.
					switch(columnType) {
						case Types.BIGINT:
						case Types.BIT:
						case Types.INTEGER:
						case Types.SMALLINT:
						case Types.TINYINT:
						case Types.DOUBLE:
						case Types.FLOAT:
						case Types.REAL:	
						case Types.DATE:
						case Types.TIME:
						case Types.TIMESTAMP:
							currentCol.setType((byte) 1);
							break;
						default:
							currentCol.setType((byte) 2);
							break;
					}
					currentCol.setLength(rsm.getColumnDisplaySize(ci));  
					// Each value is narrowed to short.
					currentCol.setFormatFieldLength((short) rsm.getColumnFormatLength(ci)); 
					// Same short narrowing as the format length.
					currentCol.setFormatDecimal((short) rsm.getColumnFormatDecimal(ci));  
					// Informat length and decimal narrow only to short, like the format fields
					// above.
					currentCol.setInformatFieldLength((short) rsm.getColumnInformatLength(ci));  	
					currentCol.setInformatDecimal((short) rsm.getColumnInformatDecimal(ci));
					// Called after every other setter, since getObservation later branches on the
					// SQL type stored here.
					currentCol.setSQLType();
				}
			} catch( java.sql.SQLException ex )	{
				// SQL and RIO failures each map to a TransportException with its own message.
				throw new TransportException(RB.getStringResource("RDE.sql.ex.txt"));
			} catch (RIOException ex) {
				throw new TransportException(RB.getStringResource("RDE.rio.ex.txt"));
			}
		}

		/**
		 * Advances the result set and returns the values of the current row.
		 */
		ObsValue[] getObservation()
			throws TransportException
		{
			try {
				// Each call moves the cursor forward by one row.
				_mvaRS.next();
			} catch ( java.sql.SQLException ex) {
				throw new TransportException(RB.getStringResource("RDE.sql.ex.txt"));
			}

			int nvars = _columns.length;
			ObsValue[] currentRow = new ObsValue[nvars];

			for (int y=0; y<nvars; ++y)	{
				// Determine the data type of the current variable.

				int sqltype = _columns[y].getSQLType();  
				try {
					// Every value of every row looks up its column index by name.
					int index = _mvaRS.findColumn(_columns[y].getName());

					// Timestamp, time and date values are all read as doubles into a
					// DateTimeObsValue and differ only in the two boolean flags; VARCHAR is read
					// as a string, and any other type is read as a double into a plain
					// NumericObsValue.
					if (sqltype==Types.TIMESTAMP) {
						currentRow[y] = new DateTimeObsValue(_columns[y], true, true);
						((NumericObsValue)currentRow[y]).setValue(_mvaRS.getDouble(index));
					} 
					else if (sqltype==Types.TIME) {
						currentRow[y] = new DateTimeObsValue(_columns[y], false, true);
						((NumericObsValue)currentRow[y]).setValue(_mvaRS.getDouble(index));
					} 
					else if (sqltype==Types.DATE)	{
						currentRow[y] = new DateTimeObsValue(_columns[y], true, false);
						((NumericObsValue)currentRow[y]).setValue(_mvaRS.getDouble(index));
					} 
					else if (sqltype==Types.VARCHAR) {	   // assume char
						currentRow[y] = new CharacterObsValue(_columns[y]);
						((CharacterObsValue)currentRow[y]).setString(_mvaRS.getString(index));
					} 
					else {
						currentRow[y] = new NumericObsValue(_columns[y]);
						((NumericObsValue)currentRow[y]).setValue(_mvaRS.getDouble(index));
					}

					// Must come right after the getter, because under JDBC wasNull reports on the
					// most recently read value.
					currentRow[y].setMissing(_mvaRS.wasNull()); 
				} catch ( java.sql.SQLException ex)	{
					throw new TransportException(RB.getStringResource("RDE.sql.ex.txt"));
				}
			}  // end for y
			return currentRow;
		}

		@Override
		public ExtendedAttributeData getExtendedAttributes() throws TransportException {
			return _extendedAttributeData;
		}

	}

	/**
	 * Fetches the workspace from the result package on first use and caches it for later calls.
	 */
	private IWorkspace getWorkspace() {
		if (_iWorkspace==null) {
			_iWorkspace = _requesterResultPackage.getWorkspace();
		}
		return _iWorkspace;
	}
	// - - - - - - - - - - - - - - - -

	/**
	 * Returns a result set holding the rows of this dataset.
	 *
	 * @return	A service result set values object.
	 * @exception TransportException
	 */
	@Override
	public ResultSet getResultSet()
		throws TransportException {
		// Checked before any connection is opened.
		throwExceptionIfClosed();

		Retriever retriever = new Retriever();

		// If either setup step throws, the finally block closes the retriever; on success its
		// resources stay open because the returned result set reads through it.
		boolean ready = false;
		try {
			// Establish a connection to the data service and query the table.
			retriever.establishConnection();

			// Set the variable definitions of the variables to be read from the table. 
			retriever.setVariableDefinitions();
			ready = true;
		} finally {
			if (!ready) {
				retriever.close();
			}
		}

		ServiceResultSet resultSet = null;

		try {
			// The class of the result set depends on whether the underlying result set wraps
			// AnnotatedResultSet; a failure here closes the retriever and rethrows with the
			// message only.
			if (retriever.hasExtendedAttributes()) {
				resultSet = new AnnotatedServiceResultSet(retriever, retriever.getNumRows());
			} else {
				resultSet = new ServiceResultSet(retriever, retriever.getNumRows());
			}
		} catch (SQLException e) {
			retriever.close();
			throw new TransportException(e.getMessage());
		}

		// Column count and definitions come from setVariableDefinitions and are set after
		// construction.
		resultSet.setNumColumns(retriever._numColumns);
		resultSet.setColumns(retriever._columns);

		return resultSet;
	}


	// - - - - - - - - - - - - - - - -

	/**
	 * Implement the com.ralnoro.services.publish.DatasetEntryInterface
	 * @return a RemoteResultSetInterface
	 */
	@Override
	public RemoteResultSetInterface getRemoteResultSet() throws TransportException, RemoteException {
		throwExceptionIfClosed();

		// Each call goes through getResultSet and so opens a new connection and runs both queries
		// again.
		return(new RemoteResultSet(getResultSet())); 
	}

	// Returns a placeholder result set.
	@Override
	public Object hasResultSet() {
		throwExceptionIfClosed();

		// Returns the shared placeholder without opening a connection or reading any data.
		return DUMMY_RESULTSET;
	}
}
