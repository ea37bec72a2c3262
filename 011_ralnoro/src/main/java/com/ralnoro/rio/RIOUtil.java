/*
 * Wraps a remote data service behind JDBC-style calls. One of three constructors builds or
 * receives a workspace or data service, and setup then opens a DBMS connection and assigns the
 * librefs listed in the properties. Each query or opened table is stored in dataMap under its
 * hashCode, and that integer is the handle callers later pass to readRecords, insertRow,
 * updateRow, deleteRow, getColumnInfo, countRecords and close. Every handle-based method first
 * reloads m_dataSet from the map, so m_dataSet is shared scratch state rather than a per-handle
 * cursor. Server status texts and libref problems are chained onto warnings until clearWarnings
 * resets the chain.
 */
package com.ralnoro.rio;

import com.ralnoro.iom.SAS.IDBMSConnection;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngine;
import com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary;
import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.iom.SAS.IHostSystem;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.ISASAutomation;
import com.ralnoro.iom.SAS.IUtilities;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.InvalidLName;
import com.ralnoro.iom.SAS.InvalidPName;
import com.ralnoro.iom.SAS.LNameNoAssign;
import com.ralnoro.iom.SAS.NoAccessMethod;
import com.ralnoro.iom.SASIOMDefs.DateTimeHolder;
import com.ralnoro.iom.SASIOMDefs.DoubleSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.ShortSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfDoubleHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfOctetHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.SecurityPackageCredential;

import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Types;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public class RIOUtil implements XUtil {

   /**
    * Initial capacity handed to the dataMap constructor in setup.
    */
   int DEFAULT_CAPACITY = 64;
   /**
    * Holds the data set most recently opened or looked up by handle; each handle-based method
    * overwrites it before use.
    */
   IDataSet m_dataSet = null;
   IDBMSConnection m_connection = null;
   IDataService m_dataService = null;
   IWorkspace m_workspace = null;
   ILibref m_libref = null;
   ISASAutomation m_automation = null;
   /**
    * Maps an Integer handle (the data set's hashCode) to its open IDataSet; close removes entries.
    */
   HashMap dataMap = null;
   /**
    * EOF, BOF and AOK are negative sentinels that readRecords stores in m_status and in
    * DataHolder.status.
    */
   int EOF = -1;
   int BOF = -2;
   int AOK = -3;
   /**
    * Starts at AOK and changes only inside readRecords, so getStatus reports the outcome of the
    * last read.
    */
   int m_status = AOK;
   boolean m_connected = false;
   /**
    * ILibref objects assigned in assignLibrefs, in assignment order; setup's failure path and
    * disconnect release each of them.
    */
   Vector m_librefList = null;
   /**
    * Logical names from assignLibrefs; the array always has ten slots, and only the first
    * successful assignments are filled.
    */
   String[] libnames = null;
   Properties m_info = null;
   /**
    * Head of the warning chain built by the execute methods, getDBMSConnection and assignLibrefs;
    * null when there are no warnings.
    */
   SQLWarning warnings = null;
   /**
    * True when the caller supplied the workspace or data service; disconnect then leaves IOMcx and
    * m_automation untouched.
    */
   boolean m_fromSSI = false;
   /**
    * Set once setup succeeds; while true, disconnect does not release m_dataService.
    */
   boolean m_fromDataService = false;
   /**
    * Returned unchanged by getBookmarkArray.
    */
   byte[] m_bookmarkStorage = null;
   /**
    * Connection obtained from the connection factory in getWorkspace; disconnect closes it when
    * this object built its own workspace.
    */
   ConnectionInterface IOMcx;

   /**
    * Builds its own workspace from the host, port and credential properties in info, then uses
    * that workspace's data service. m_fromSSI stays false, so disconnect closes the connection.
    */
   public RIOUtil(String url, Properties info) throws SQLException
   {
      m_info = info;
      m_workspace = this.getWorkspace(m_info);
      m_dataService = m_workspace.DataService();
      setup(m_dataService, info);
   }

   /**
    * Uses a data service the caller supplies. m_workspace stays null here, so anything that needs
    * the workspace must reach it through the data service, as getDBMSVersion does.
    */
   public RIOUtil(IDataService ds, Properties info) throws SQLException
   {
      m_fromSSI = true;
      setup(ds, info);
   }

   /**
    * Uses a workspace the caller supplies and asks it for its data service; the caller keeps
    * ownership of the workspace connection.
    */
   public RIOUtil(IWorkspace ws, Properties info) throws SQLException
   {
      m_fromSSI = true;
      m_workspace = ws;
	  IDataService ds = m_workspace.DataService();
      setup(ds, info);
   }

   /**
    * Opens the DBMS connection before assigning librefs, so a connection failure happens before
    * any libref is created. On any failure it releases the connection, tries to deassign each
    * libref, releases the data service and then every ILibref, and raises error 32 with the
    * original exception attached.
    */
   private void setup(IDataService ds, Properties info) throws SQLException
   {
      dataMap = new HashMap(DEFAULT_CAPACITY);
      m_info = info;
      m_dataService = ds;
	  try {
         m_connection = this.getDBMSConnection(m_dataService);
	     // Property keys are looked up in lowercase, so info must use the key "librefs"; a missing
	     // key assigns nothing.
	     String rawLibrefs = m_info.getProperty("librefs".toLowerCase());
         assignLibrefs(rawLibrefs);
         m_connected = true;
         m_fromDataService = true;
      }
      catch(Exception e) {
         // Cleanup goes from the most recently acquired object back to the first, and each
         // released reference is nulled so no later call uses it.
         if (m_connection != null) {
            m_connection._release();
            m_connection = null;
         }
         if (m_dataService != null) {
            if (m_librefList != null) {
	           for (int i = 0; i < m_librefList.size(); i++) {
                  // A failed deassign is ignored so that the remaining librefs and the data
                  // service are still released.
                  try {
                    m_dataService.DeassignLibref(libnames[i]);
                  }
                  catch(Exception c) {
                  }
		      }
			}
            m_dataService._release();
            m_dataService = null;
         }
         if(m_librefList != null)
         {
            for(int j=0;j<m_librefList.size();j++)
            {
               ILibref lr = (ILibref)m_librefList.elementAt(j);
               if(lr!=null)
               {
                  lr._release();
                  lr = null;
               }
            }
	     }
         MVALocalizedError.throwLocalizedException(32, null, e);
      }
   }  

   public boolean isConnected() throws RemoteException
   {
      return m_connected;
   }

   /**
    * Walks from the data service to its parent workspace, then to Utilities and HostSystem, and
    * returns the first entry of the info sequence from GetInfo. The three interfaces are released
    * in reverse order of acquisition. A GenericError from any step yields null.
    */
   public String getDBMSVersion() throws RemoteException
   {
      try {
         IWorkspace ws = m_dataService.Parent();
         IUtilities ut = ws.Utilities();
         IHostSystem hs = ut.HostSystem();
         StringSeqHolder info = new StringSeqHolder();
         VariableArray2dOfStringHolder adhocInfo = 
                 new VariableArray2dOfStringHolder();
         hs.GetInfo(info, adhocInfo);
         hs._release();
         ut._release();
         ws._release();
         return info.value[0];
      }
      catch(GenericError err) {
      }
      return null;
   }

   /**
    * Runs a non-query statement on the DBMS connection and returns the row count the server
    * reports through rowCount. A null or empty statement raises error 140. Any failure becomes a
    * plain SQLException that carries only the message.
    */
   public int executeUpdate(String sql) throws RemoteException, SQLException
   {
      int result = 0;

      if (sql == null || sql.length() == 0)
         MVALocalizedError.throwLocalizedException(140);

      try {
         IntHolder rowCount = new IntHolder();
         StringHolder statusTxt = new StringHolder();
         m_connection.ExecuteStatement(sql, rowCount, statusTxt);
	     result = rowCount.value;
		 String statusText = statusTxt.value;
		 // A non-empty status text from the server is kept as a warning rather than an error and
		 // appended to the end of the chain.
		 if (statusText != null && statusText.length() > 0) {
            SQLWarning warn = new SQLWarning(statusText);
            if  (warnings == null) {
               warnings = warn;
            }
            else {
			   warnings.setNextWarning(warn);
			}
		 }
      } catch (Exception e) {
         throw new SQLException(e.getMessage());
      }

      return result;
   }

   /**
    * Runs a query, registers the resulting data set in dataMap and returns its handle; -1 means no
    * data set is available. edit is passed through to the server, and obsCount and varCount are
    * not used afterwards.
    */
   public int executeQuery(String sql, boolean edit) throws RemoteException, SQLException
   {
      if (sql != null) {
         try {
            IntHolder obsCount = new IntHolder();
            IntHolder varCount = new IntHolder();
            StringHolder statusTxt = new StringHolder();
            m_dataSet = m_connection.ExecuteQuery(sql, edit, obsCount, 
                                              varCount, statusTxt);
		    String statusText = statusTxt.value;
			if (statusText != null && statusText.length() > 0) {
               SQLWarning warn = new SQLWarning(statusText);
               if  (warnings == null) {
                  warnings = warn;
               }
               else {
			      warnings.setNextWarning(warn);
			   }
		    }
         } catch (Exception e) {
            throw new SQLException(e.getMessage());
         }
      }

      if (m_dataSet != null) {
         // The handle is the data set's identity hashCode boxed as the map key; close and every
         // other handle method look it up with the same value.
         Integer hash = new Integer(m_dataSet.hashCode());
         dataMap.put(hash, m_dataSet);
         return hash.intValue();
      }
      return -1;
   }

   /**
    * Resolves the libref by name and deletes the member through it. Null mem, path or engine
    * values are sent as empty strings. The libref stays in m_libref until releaseLibref or the
    * next openDataSet releases it.
    */
   public void deleteTable(String name, String mem, String path, String engine) throws
   RemoteException, SQLException
   {
      try {
         m_libref = useLibref(name);
	     if (mem == null) {
            mem = "";
		 }
	     if (path == null) {
            path = "";
		 }
	     if (engine == null) { 
            engine = "";
		 }
         m_libref.DeleteMember(mem, path, engine);
      }
      catch(Exception e) {
         throw new SQLException(e.toString());
      }
   }

   /**
    * Validates its arguments (errors 150, 151 and 152), copies each Column into parallel
    * per-attribute arrays and asks the libref to create the data set. The new data set is closed
    * and released straight away, so the method only defines the table. It returns true whenever
    * creation did not throw.
    */
   public boolean createTable(String name, String mem, Column[] columns, 
                              String descr) throws RemoteException, SQLException
   {
      IDataSet result = null;

      if (name == null || name.length() == 0)
         MVALocalizedError.throwLocalizedException(150);
      if (mem == null || mem.length() == 0)
         MVALocalizedError.throwLocalizedException(151);
      if (columns == null)
         MVALocalizedError.throwLocalizedException(152);

      int colCount = columns.length;
      String[] col_names = new String[colCount];
      String[] col_labels = new String[colCount];
      int[]    col_types  = new int[colCount];
      int[]    col_lengths = new int[colCount];
      String[] col_formatName = new String[colCount];
      short[]  col_formatWidth = new short[colCount];
      short[]  col_formatDecimal = new short[colCount];
      String[] col_informatName = new String[colCount];
      short[]  col_informatWidth = new short[colCount];
      short[]  col_informatDecimal = new short[colCount];

      for(int i=0; i < colCount; i++)
      {
         // A null entry in columns leaves that position at the array defaults (null name and
         // label, zero type and length).
         if(columns[i] != null)
         {
            try {
               col_names[i] = columns[i].getColumnName();
               col_labels[i] = columns[i].getColumnLabel();
               col_types[i] = columns[i].getColumnType();
               col_lengths[i] = columns[i].getMaxLength();
               col_formatName[i] = columns[i].getColumnFormatName();
               // Widths and decimals are narrowed to short, so values above 32767 wrap; for
               // example 40000 becomes -25536.
               col_formatWidth[i] = (short)columns[i].getColumnFormatWidth();
               col_formatDecimal[i] = (short)columns[i].getColumnFormatDecimal();
               col_informatName[i] = columns[i].getColumnInformatName();
               col_informatWidth[i] = (short)columns[i].getColumnInformatWidth();
               col_informatDecimal[i] = (short)columns[i].getColumnInformatDecimal();
            }
            catch(RIOException e) {
               // A failing getter is reported under the RIOException's own error code, with its
               // message as the argument.
               MVALocalizedError.throwLocalizedException(e.getErrorCode(), new Object[]{e.getMessage()});
            }
         }
      }

      IntHolder actualType = new IntHolder();
      // Fixed creation settings: no compression, an empty password, and an empty description when
      // descr is null.
      int compressFlag = 0; 
      String password = "";
      if (descr == null) {
         descr = ""; 
	  }

      try {
         m_libref = useLibref(name);
         result = m_libref.CreateDataSet(compressFlag, mem, descr, password, 
                                         col_names, col_labels, col_types, 
                                         col_lengths, col_formatName,
                                         col_formatWidth,
                                         col_formatDecimal,
                                         col_informatName,
                                         col_informatWidth,
                                         col_informatDecimal,
                                         actualType);
		 }
       catch(Exception e) {
          throw new SQLException(e.toString());
       }
      // A failure while closing the new data set is ignored, because the table already exists by
      // then.
      try {
         if (result != null) {
            result.Close();
            result._release();
            result = null;
         }
      }
      catch(Exception e) {
         result = null;
      }
      return true;
   }

   /**
    * Appends one row to the data set behind dbcHandle and returns false for an unknown handle. The
    * row is split by sqlTypes: every non-VARCHAR position is numeric and must hold a Double, and
    * VARCHAR positions become strings. sqlTypes must have at least data.length entries.
    */
   public boolean insertRow(int dbcHandle, Object[] data, int type, int[] sqlTypes) throws
   RemoteException, SQLException
   {
      m_dataSet = (IDataSet) dataMap.get(new Integer(dbcHandle));

      if (m_dataSet == null) {
         return false;
      }

      try {
         int numCount = 0;
         int txtCount = 0;
         double[][] numbers;     
         String[][] chars;
         byte[][]   missingN;

         // The first pass only counts columns so that both arrays can be sized exactly. For
         // example, sqlTypes {VARCHAR, DOUBLE, INTEGER} gives numCount 2 and txtCount 1.
         for (int i = 0; i < data.length; i++) {
            if (sqlTypes[i] != Types.VARCHAR) {
               numCount++;
            }  
            else {
               txtCount++;
		    }
         }
	     numbers = new double[1][numCount];
         chars   = new String[1][txtCount];
         missingN  = new byte[1][numCount];

         int m = 0;
         // Numeric values go out in column order. With data {"a", 1.0, NaN} the result is numbers
         // [[1.0, NaN]] and missingN [[127, 32]].
         for (int i = 0; i < data.length; i++) {
            if (sqlTypes[i] != Types.VARCHAR) {
               numbers[0][m] = ((Double) data[i]).doubleValue();
               // 127 flags a present value, 32 a missing one
               if (Double.isNaN(numbers[0][m]) == true) {
                  missingN[0][m] = 32;
               }  
               else {
                  missingN[0][m] = 127;
               }  
               m++;
            }
         }
         m = 0;
         for (int i = 0; i < data.length; i++)
         {
            if (sqlTypes[i] == Types.VARCHAR)
            {
               // A null string value is sent as an empty string, so character columns cannot carry
               // a missing marker here.
               if (data[i] == null) {
                  chars[0][m] = "";
               } 
               else {  
                  chars[0][m] = data[i].toString();
			   }  
               m++;
            }
         }
         IntHolder errorType = new IntHolder();
         OctetSeqHolder errorCodes = new OctetSeqHolder();
	     int options = 2;
         m_dataSet.AddRecords(options, 
                              numbers,
			                  missingN,
                              chars,
                              errorCodes,
                              errorType);
         // A zero errorType means success. Value 5 leaves the switch and reaches error 114; 6, 8
         // and 9 raise 111, 112 and 113; any other nonzero value returns true.
         if(errorType.value != 0)
         {
            switch(errorType.value)
            {
               case 5:
                  break;
               case 6:
                  MVALocalizedError.throwLocalizedException(111);
               case 8:
	              MVALocalizedError.throwLocalizedException(112);
               case 9:
	              MVALocalizedError.throwLocalizedException(113);
                  break;
               default:
                  return true;
            }
            MVALocalizedError.throwLocalizedException(114);
         }
      }
      catch(Exception e)
      {
         // Exceptions raised inside the try, including a failed Double cast and the checks above,
         // end here and are reported as error 115 with the cause attached.
         MVALocalizedError.throwLocalizedException(115,null,e);
      }
      return true;
   }

   /**
    * Locks the record at bookmark, reads its current values to size the replacement arrays, then
    * sends every column's new value in one UpdateRecords call. type 3 means numeric values arrive
    * as text; any other type expects Double objects. A lock failure is error 117.
    */
   public boolean updateRow(int dbcHandle, Object[] updates, byte[] bookmark,
                            int type, int[] sqlTypes) throws RemoteException, SQLException
   {
      byte[] bMark  = null;
      int mode = 2;
      int noWait = 0;
      String[] charData = null;
      double[] numData  = null;

	  m_dataSet = (IDataSet) dataMap.get(new Integer(dbcHandle));

      if (m_dataSet == null) {
         return false;
      }

      try {
         bMark = bookmark;
         StringSeqHolder _charData = new StringSeqHolder();
         DoubleSeqHolder _numData = new DoubleSeqHolder();
	     OctetSeqHolder valueTypes = new OctetSeqHolder();
         // Locking first fetches the record's current character and numeric values; their counts
         // set the size of the arrays built below.
         m_dataSet.LockRecord(noWait, 
							  mode, 
							  bMark,
					          _charData,
                              _numData,
                              valueTypes);
         charData = _charData.value;
         numData = _numData.value;
      }
      catch(Exception e)
      {
         MVALocalizedError.throwLocalizedException(117,null,e);
      }

      try {
         double[]   tempD;
         String[]   tempC;
         double[][] _d = null;
         String[][] _c = null;
         byte[][]   _m = null;
         // Empty modification lists are passed for both character and numeric data.
         byte[][]   cMods = new byte[1][0];
         byte[][]   nMods = new byte[1][0];

         tempD = numData;
         tempC = charData;
         // The numeric arrays take the locked record's numeric count, so updates may not contain
         // more numeric positions than that; an overflow ends up as error 122.
         _d = new double[1][tempD.length];
         // At least one character slot is allocated so that a record with no character columns
         // still sends a single-entry array.
         _c = new String[1][ Math.max(tempC.length, 1) ];
         _m = new byte[1][tempD.length];
         int m = 0;
         for (int i = 0; i < updates.length; i++) {
            if (sqlTypes[i] != Types.VARCHAR) {
			   double d;
               if(type != 3)
                  d = ((Double) updates[i]);
               else {
			      // Blank or empty text becomes NaN, which is then flagged 32 as missing. For
			      // example, " " gives NaN/32 and "2.5" gives 2.5/127.
			      String numberStr = updates[i].toString();
                  if (numberStr.length() == 0) {
                     d = Double.NaN;
				  } 
                  else {
                     if (numberStr.trim().equals("")) {
                        d = Double.NaN;
	                 } 
                     else {
                        d = Double.parseDouble(numberStr);
			         }
                  }
               }
               _d[0][m] = d;
               if (Double.isNaN(_d[0][m]) == true) {
                  _m[0][m] = 32;
               }  
               else {
                  _m[0][m] = 127;
               }  
               m++;
            }
         }
         m = 0;
         for (int i = 0; i < updates.length; i++)
         {
            if (sqlTypes[i] == Types.VARCHAR)
            {
               if (updates[i] == null) {
                  _c[0][m] = "";
               }  
               else {
                  _c[0][m] = updates[i].toString();
			   }  
               m++;
            }
         }
		 // With no character columns, the one placeholder slot is filled with an empty string
		 // rather than left null.
		 if (charData.length == 0) {
            _c[0][0] = "";
		 }

		 IntHolder rowsInError = new IntHolder();
         LongSeqHolder colsInError = new LongSeqHolder();
         m_dataSet.UpdateRecords(bMark, mode, cMods,
		                         _d, _m, nMods, _c, rowsInError, colsInError);
         int[] errors = (int[]) colsInError.value;
         // When rows fail, only the first column error code is examined. 5 reaches error 121; 6, 8
         // and 9 raise 118, 119 and 120; other codes return true. Everything thrown in this block
         // becomes error 122.
         if (rowsInError.value != 0)
         {
            switch(errors[0])
            {
               case 5:
                  break;
               case 6:
                  MVALocalizedError.throwLocalizedException(118);
               case 8:
                  MVALocalizedError.throwLocalizedException(119);
               case 9:
                  MVALocalizedError.throwLocalizedException(120);
                  break;
               default:
                  return true;
            }
            MVALocalizedError.throwLocalizedException(121);
         }
      }
      catch(Exception e)
      {
         MVALocalizedError.throwLocalizedException(122,null,e);
      }
      return true;
   }

   /**
    * Deletes the record at bookmark in two steps: it locks the record first (error 124 on
    * failure), then deletes it. The returned values from the lock are not used. False means the
    * handle is unknown.
    */
   public boolean deleteRow(int dbcHandle, byte[] bookmark) throws RemoteException, SQLException
   {
      int    noWait = 0;
      int    mode = 2;
      byte[] bMark  = null;

      m_dataSet = (IDataSet) dataMap.get(new Integer(dbcHandle));

      if (m_dataSet == null) {
         return false;
      }

      try {
         bMark = bookmark;
         StringSeqHolder _charData = new StringSeqHolder();
         DoubleSeqHolder _numData = new DoubleSeqHolder();
	     OctetSeqHolder valueTypes = new OctetSeqHolder();
         m_dataSet.LockRecord(noWait, 
							  mode, 
							  bMark,
					          _charData,
                              _numData,
							  valueTypes);
      }
      catch(Exception e)
      {
          MVALocalizedError.throwLocalizedException(124,null,e);
      }

      try {
		 IntHolder rowsInError = new IntHolder();
         LongSeqHolder colsInError = new LongSeqHolder();
         m_dataSet.DeleteRecords(bMark, rowsInError, colsInError);
         int[] errors = (int[]) colsInError.value;
         // Uses the same mapping as updateRow with its own codes: 5 reaches 128; 6, 8 and 9 raise
         // 125, 126 and 127; other codes return true. Anything thrown here becomes 129.
         if (rowsInError.value != 0)
         {
            switch(errors[0])
            {
               case 5:
                  break;
               case 6:
                  MVALocalizedError.throwLocalizedException(125);
               case 8:
                  MVALocalizedError.throwLocalizedException(126);
               case 9:
                  MVALocalizedError.throwLocalizedException(127);
                  break;
               default:
                  return true;
            }
            MVALocalizedError.throwLocalizedException(128);
         }
      }
      catch(Exception e)
      {
         MVALocalizedError.throwLocalizedException(129,null,e);
      }
      return true;
   }

   /**
    * Returns column metadata arranged by attribute, then by column: row 0 names, 1 types, 2
    * lengths, 3 format names, 4 informat names, 5 format widths, 6 format decimals, 7 informat
    * widths, 8 labels, 9 bitmasks, 10 precision. Each row has one entry per column. Informat
    * decimals and the info octets are fetched but not returned. An unknown handle yields null.
    */
   public Object[][] getColumnInfo(int dbcHandle) throws RemoteException, SQLException
   {
      m_dataSet = (IDataSet) dataMap.get(new Integer(dbcHandle));

      if (m_dataSet == null)
         return null;

      // An empty selection array is passed to GetColumnDefs; the loop below then reads the count
      // the server reports.
      boolean[] selectedColumn = new boolean[0];
      int columnCount = 0;

      IntHolder       beladcCount = null;
      StringSeqHolder beladcNames = null;
      LongSeqHolder   beladcTypes = null;
      LongSeqHolder   beladcLengths = null;
      StringSeqHolder beladcFmNames = null;
      StringSeqHolder beladcInfNames = null;
      ShortSeqHolder  beladcFmWidths = null;
      ShortSeqHolder  beladcFmDecs = null;
      ShortSeqHolder  beladcInfWidths = null;
      StringSeqHolder beladcLabels = null;
      ShortSeqHolder  beladcBitmasks = null;
      ShortSeqHolder  beladcPrecision = null;
      OctetSeqHolder  beladcInfo = null;

      beladcCount     = new IntHolder();
      beladcNames     = new StringSeqHolder();
      beladcTypes     = new LongSeqHolder();
      beladcLengths   = new LongSeqHolder();
      beladcFmNames   = new StringSeqHolder();
      beladcInfNames  = new StringSeqHolder();
      beladcFmWidths  = new ShortSeqHolder();
      beladcFmDecs    = new ShortSeqHolder();
      beladcInfWidths = new ShortSeqHolder();
      beladcLabels    = new StringSeqHolder();
      beladcBitmasks  = new ShortSeqHolder();
      beladcPrecision = new ShortSeqHolder();
      beladcInfo      = new OctetSeqHolder();

      try {
         m_dataSet.GetColumnDefs(selectedColumn, beladcCount,
                                 beladcNames, beladcTypes, beladcLengths, 
                                 beladcFmNames, beladcInfNames,
                                 beladcFmWidths, beladcFmDecs,
                                 beladcInfWidths, beladcLabels, beladcBitmasks,
                                 beladcPrecision, beladcInfo); 
      }  
	  catch(Exception e) {
         throw new SQLException(e.toString());
      }

      columnCount = beladcCount.value;
      String[] outNames = (String[]) beladcNames.value;
      // In the CORBA Java mapping an IDL long sequence is an int[], which is why these casts go to
      // int[].
      int[] outTypes    = (int[]) beladcTypes.value;
      int[] outLengths  = (int[]) beladcLengths.value;
      String[] outFmNames  = (String[]) beladcFmNames.value;
      String[] outInfNames = (String[]) beladcInfNames.value;
      short[] outFmWidths = (short[]) beladcFmWidths.value;
      short[] outFmDecs   = (short[]) beladcFmDecs.value;
      short[] outInfWidths = (short[]) beladcInfWidths.value;
      String[] outLabels   = (String[]) beladcLabels.value;
      short[] outBitmasks  = (short[]) beladcBitmasks.value;
      short[] outPrecision = (short[]) beladcPrecision.value;

      Object colInfo[][] = new Object[11][columnCount];
      for (int i = 0; i < columnCount; i++)
         {
         colInfo[0][i] = outNames[i];
		 colInfo[1][i] = new Integer(outTypes[i]);
         colInfo[2][i] = new Integer(outLengths[i]);
         colInfo[3][i] = outFmNames[i];
         colInfo[4][i] = outInfNames[i];
         colInfo[5][i] = new Short(outFmWidths[i]);
         colInfo[6][i] = new Short(outFmDecs[i]);
         colInfo[7][i] = new Short(outInfWidths[i]);
         colInfo[8][i] = outLabels[i];
         colInfo[9][i] = new Short(outBitmasks[i]);
         colInfo[10][i] = new Short(outPrecision[i]);
      }

      return colInfo;
   }

   /**
    * Opens a table through the named libref and returns its handle. security and cursorType are
    * turned into lock bits: CONCUR_READ_ONLY adds 1 and TYPE_FORWARD_ONLY adds 4, so a read-only
    * forward-only cursor sends 5 and an updatable scrollable one sends 0.
    */
   public int openDataSet(String name, String table, String[] info, String where,
                          int security, int cursorType) throws RemoteException, 
   SQLException 
   {
      m_dataSet = null;
      String options[];

      int lockType = 0;
      if (security == ResultSet.CONCUR_READ_ONLY)
         lockType = 1;
	  if (cursorType == ResultSet.TYPE_FORWARD_ONLY) {
	     lockType |= 4;
	  }  

      // Exactly three option strings are sent. info may hold at most three entries, and more
      // raises ArrayIndexOutOfBoundsException before the try. Unset entries become empty strings.
      options = new String[3];
      if (info != null && info.length != 0) {
         for (int i = 0; i < info.length; i++) {
            options[i] = info[i];
         }
      }  
      for (int i = 0; i < options.length; i++) {
         if (options[i] == null) {
            options[i] = "";
         }  
      }
      if (where == null) {
         where = "";
      }  

	  try
      {
         StringHolder _outTable = new StringHolder();
         StringHolder _outEngine = new StringHolder();
         DateTimeHolder _outLastModified = new DateTimeHolder();
         DateTimeHolder _outLastUsed = new DateTimeHolder();
         IntHolder _outSasProtected = new IntHolder();
         StringHolder _subsetSelection = new StringHolder();
         IntHolder _outDatasetType = new IntHolder();
         IntHolder _outPWChecked = new IntHolder();
         IntHolder _removedDB2CR = new IntHolder();
         IntHolder _outAlterParms = new IntHolder();
         // The previous m_libref is released before the new one replaces it, so repeated opens do
         // not keep old libref references.
         releaseLibref();
         m_libref = useLibref(name);
         m_dataSet = m_libref.OpenDataSet(lockType, table, where, options,
                                            _outTable, _outEngine,
                                            _outLastModified, _outLastUsed,
                                            _outSasProtected, _subsetSelection,
                                            _outDatasetType, _outPWChecked,
                                            _removedDB2CR, _outAlterParms);
      }
      catch(Exception e) {
         MVALocalizedError.throwLocalizedException(135, null, e);
      }

      // A null data set with no exception is reported under the same error 135.
      if (m_dataSet == null) {
         MVALocalizedError.throwLocalizedException(135);
      }  

      Integer hash = new Integer(m_dataSet.hashCode());
      dataMap.put(hash, m_dataSet);
      return hash.intValue();
   }
   
   /**
    * Asks the data service for the libref with the given name. Any failure is reported as
    * RIOException 156, carrying the underlying message.
    */
   private ILibref useLibref(String name) throws RIOException {
      ILibref result = null;
	  try {
         result = m_dataService.UseLibref(name);
      }
      catch(Exception e) {
         MVALocalizedError.throwLocalizedRIOException(156, new Object[]{e.getMessage()});
      }
      return result;
   }

   /**
    * Connects the data service to a DBMS. The type comes from key "dbms" and defaults to SQLVIEW;
    * the options come from key "dbmsoptions" and default to empty. A null connection (error 41)
    * and any other failure are both reported as error 32, because the catch below wraps everything
    * thrown in the try.
    */
   private IDBMSConnection getDBMSConnection(IDataService ds) 
      throws SQLException {
      IDBMSConnection dbms = null;
      try {
         IntHolder result = new IntHolder();
         StringHolder statusText = new StringHolder();
		 String dbmsType = m_info.getProperty("dbms".toLowerCase());
         if(dbmsType == null) {
             dbmsType = new String("SQLVIEW");
         }
         String dbmsOptions = m_info.getProperty("dbmsOptions".toLowerCase());
         if(dbmsOptions == null) {
             dbmsOptions = new String("");
         }
         dbms = ds.ConnectToDBMS(dbmsType, dbmsOptions, result, statusText);
         if(dbms == null) {
            MVALocalizedError.throwLocalizedException(41);
		 }  
         if (statusText.value != null && statusText.value.length() != 0) {
            // The warning carries vendor code 58 to mark it as a connect-time status text.
            SQLWarning warn = new SQLWarning(statusText.value, null, 58);
            if  (warnings == null) {
               warnings = warn;
            }  
			else {
			   warnings.setNextWarning(warn);
			}  
         }
      } catch(Exception e) {
         MVALocalizedError.throwLocalizedException(32, null, e);
      }
      return dbms;
   }

   /**
    * Parses the semicolon-separated libref list and assigns each entry through the data service.
    * Known assignment errors become warnings 43–48, and the loop moves on to the next entry. Any
    * other exception aborts with error 49. At most ten entries can be recorded; the eleventh
    * success overflows the arrays and surfaces as error 49.
    */
   private Vector assignLibrefs(String librefs) 
      throws SQLException
   {
      SQLWarning warn = null;
      m_librefList = new Vector();
      if (librefs == null)
         return m_librefList;
      String[] _vo = new String[10];
      String[] _lb = new String[10];
      String group = ";";
      int j = 0;
      StringTokenizer lref_st = new StringTokenizer(librefs, group);

      while (lref_st.hasMoreTokens()) {
      try {
         String sub = lref_st.nextToken();
		 // Without parentheses, the entry is split on quote characters: lib 'path' gives the
		 // tokens "lib " and "path", which are trimmed into the libname and the path.
		 if ( 0 > sub.indexOf('(') && 0 > sub.indexOf(')')) {
            StringTokenizer lib_mem_st = new StringTokenizer(sub, "'\"");
            if(lib_mem_st.hasMoreTokens()) {
               String lib = lib_mem_st.nextToken().trim();
               String mem = lib_mem_st.nextToken().trim();
		       ILibref lr = m_dataService.AssignLibref(lib, "", mem, "");
               m_librefList.addElement(lr);
               _vo[j] = lib;
               _lb[j]  = mem;
	        }
         } else {
			// With parentheses, the first token is read with space and ")" as delimiters, giving
			// the libname. nextToken(")") then takes everything up to the closing parenthesis, and
			// the ")" delimiter token is appended back. For example, x ('/a' '/b') becomes lib x
			// and mem ('/a' '/b').
			StringTokenizer lib_mem_st = new StringTokenizer(sub.trim(), " )", true);
		    if (lib_mem_st.hasMoreTokens()) {
               String lib = lib_mem_st.nextToken().trim();
               String mem = lib_mem_st.nextToken(")").trim();
			   mem = mem + lib_mem_st.nextToken();
               ILibref lr = m_dataService.AssignLibref(lib, "", mem, "");
               m_librefList.addElement(lr);
               _vo[j] = lib;
               _lb[j]  = mem;
            }
         }
         // j advances only after a successful assignment, so libnames is packed with the names
         // that worked.
         j++;
      }
      catch (InvalidPName err) {
         warn = generateWarning(43, warn);
	  }
      catch (NoAccessMethod err) {
         warn = generateWarning(44, warn);
      }
      catch (InvalidLName err) {
         warn = generateWarning(45, warn);
      }
      catch (NoLibrary err) {
         warn = generateWarning(46, warn);
      }
      catch (LNameNoAssign err) {
         warn = generateWarning(47, warn);
      }
      catch (InvalidEngine err) {
         warn = generateWarning(48, warn);
      }
      catch (Exception err) {
         MVALocalizedError.throwLocalizedException(49, null, err);
      }
      }
      libnames = _vo;
	  // Warnings from this pass are chained locally and then attached to the end of the object's
	  // warning chain.
	  if (warn != null) {
         if (warnings == null) {
            warnings = warn;
         }  
		 else {
	        warnings.setNextWarning(warn);
		}  
      }
      return m_librefList;
   }

   private static String propertiesToUrl(Properties props) {
       StringBuffer url = new StringBuffer("bridge://");
       url.append(props.getProperty("host"));
       url.append(":");
       url.append(props.getProperty("port"));
       url.append("/");
       url.append("440196D4-90F0-11D0-9F41-00A024BB830C");
       StringBuffer argBuf = null;
       Enumeration propNames = props.propertyNames();
       while(propNames.hasMoreElements()) {
           String propName = (String)propNames.nextElement();
           if(!propName.equals("host") && !propName.equals("port")) {
               if(argBuf == null)
                   argBuf = new StringBuffer();
               else
                   argBuf.append("&");
               argBuf.append(propName);
               argBuf.append("=");
               argBuf.append(props.getProperty(propName));
           }
       }
       if(argBuf != null) {
           url.append("?");
           url.append(argBuf.toString());
       }
       return url.toString();
   }

   /**
    * Turns the server's parallel arrays into rows of Objects indexed [row][column], using sqlTypes
    * to pick the source array for each column. With type 2, numeric columns read num and missN.
    * With any other type, numeric columns read the string at the same position in c_str, so c_str
    * must then hold one entry per column. Values not flagged 127 become Double NaN. Both direction
    * branches fill the same output slots; backward only visits the rows last to first.
    */
   private Object[][] addRows(String[][] c_str, double[][] num, byte[][] missN,
                              byte[] bookmark, boolean forward, int type,
				   			  int[] sqlTypes)
   {
      int counter = 0;
      int numCount = 0;
      int charCount = 0;
      int numColumns = sqlTypes.length;

      Object output[][] = new Object[c_str.length][];
      if (forward) {
         for (int i=0; i<c_str.length; i++)
         {
            output[i] = new Object[numColumns];
            numCount=0;
            charCount=0;
            int s6 = 0;
            if(type == 2)
            {
               for(int j = 0; j < numColumns; j++)
               {
                  switch(sqlTypes[j])
                  {
                     case Types.VARCHAR:
                        // For example, with type 2, sqlTypes {VARCHAR, DOUBLE}, c_str [["a"]], num
                        // [[3.0]] and missN [[127]], the output row is {"a", 3.0}.
                        output[i][j] = c_str[i][charCount++];
                        break;
                     default:	
                        if (missN[i][numCount] == (byte) 127)
                           output[i][j] = new Double(num[i][numCount]);
                        else
                           output[i][j] = new Double(Double.NaN);
                        numCount++; 
                        break;
                  }
               }
            }
            else
            {
               for(int j = 0; j < numColumns; j++)
               {
                  switch(sqlTypes[j])
                  {
                     case Types.VARCHAR:
                        output[i][j] = c_str[i][charCount++];
                        break;
                     default:	
                        if (missN[i][numCount] == (byte) 127)
                           output[i][j] = c_str[i][charCount];
                        else
                           output[i][j] = new Double(Double.NaN);
                        // charCount also advances on numeric columns because in this branch every
                        // column has its own entry in c_str.
                        charCount++;
                        numCount++; 
                        break;
                  }
               }
            }
            
         }
      }
      else {
         int s1 = 0;
         int s2 = 0;
         for (int i=c_str.length-1; i>=0; i--)
         {
            numCount=0;
            charCount=0;
            output[i] = new Object[numColumns];
            int s6 = 0;
            if(type == 2)
            {
               for(int j=0;j<numColumns;j++)
               {
                  switch(sqlTypes[j])
                  {
                     case Types.VARCHAR:
                        output[i][j] = c_str[i][charCount++];
                        break;
                     default:	
                        if (missN[i][numCount] == (byte) 127)
                           output[i][j] = new Double(num[i][numCount]);
                        else
                           output[i][j] = new Double(Double.NaN);
                        numCount++; 
                        break;
                  }
               }
            }
            else
            {
               for(int j=0;j<numColumns;j++)
               {
                  switch(sqlTypes[j])
                  {
                     case Types.VARCHAR:
                        output[i][j] = c_str[i][charCount++];
                        break;
                     default:	
                        if (missN[i][numCount] == (byte) 127)
                           output[i][j] = c_str[i][charCount];
                        else
                           output[i][j] = new Double(Double.NaN);
                        charCount++;
                        numCount++; 
                        break;
                  }
               }
            }
            counter++;
         }
      }
      return output;
   }


   public int getStatus() throws RemoteException
   {
      return m_status;
   }

   /**
    * Removes the handle from dataMap first, so the handle is gone even if Close fails. The data
    * set is then closed and released. An unknown handle is ignored, and close errors are
    * swallowed.
    */
   public void close(int dbcHandle) throws RemoteException
   {
      IDataSet result;
      Integer key = new Integer(dbcHandle);
      result = (IDataSet)dataMap.remove(key);
      if (result == null) {
         return;
      }
              
      try {
         if (result != null) {
            result.Close();
            result._release();
            result = null;
         }
      }
      catch(Exception e) {
         result = null;
      }
   }

   /**
    * Disconnects and releases the DBMS connection, releases the data service unless setup
    * completed, and releases every assigned libref. When this object built its own workspace, it
    * also closes the factory connection. Any failure is reported as error 37.
    */
   public void disconnect() throws RemoteException, SQLException
   {
      try {
         if (m_connection != null)
         {
            m_connection.Disconnect();
            m_connection._release();
             m_connection = null;
         }

         if (m_dataService != null && !m_fromDataService)
         {
            m_dataService._release();
             m_dataService = null;
         }

         for(int i=0;i<m_librefList.size();i++)
         {
            ILibref lr = (ILibref)m_librefList.elementAt(i);
            if(lr!=null)
            {
               lr._release();
               lr = null;
            }
         }

         if (!m_fromSSI) {
            if (m_workspace != null) {
	           IOMcx.close();
               m_workspace = null;
            }
            if (m_automation != null) {
               m_automation._release();
                m_automation = null;
            }
         }
      }
      catch(Exception e) {
          MVALocalizedError.throwLocalizedException(37, null, e);
      }
   }

   /**
    * Returns the observation count the server reports, or 0 for an unknown handle; the variable
    * count is ignored.
    */
   public int countRecords(int dbcHandle) throws RemoteException, SQLException
   {
       m_dataSet = (IDataSet)dataMap.get(new Integer(dbcHandle));
       if(m_dataSet == null) {
           return 0;
       }
       IntHolder obsCount = new IntHolder();
       IntHolder varCount = new IntHolder();
       try {
           m_dataSet.GetRecordCounts(obsCount, varCount);
       } catch(Exception e) {
           throw new SQLException(e.toString());
       }
       return obsCount.value;
   }

    /**
     * Releases the libref last used by deleteTable, createTable or openDataSet, and clears the
     * field so a second call does nothing.
     */
    public void releaseLibref() throws RemoteException {
	   try {
         if (m_libref != null) {
            m_libref._release();
            m_libref = null;
         }
	   }
	   catch(Exception e) {
          throw new RemoteException(e.toString());
	   }
	}

    public byte[] getBookmarkArray() throws RemoteException {
       return m_bookmarkStorage;
	}
	
	/**
	 * Reads up to howMany records starting at bookmark (an empty bookmark when null) and packs the
	 * server's arrays into a DataHolder. Server status 2 sets BOF, 3 sets EOF, and anything else
	 * sets AOK. m_status is updated before the empty check, so getStatus still shows BOF or EOF
	 * when this returns null because no character or numeric data came back.
	 */
	public DataHolder readRecords(int dbcHandle, int mode, int type, int direction,
                                  int howMany, byte[] bookmark,
			                      int[] sqlTypes) throws RemoteException, SQLException {
      DataHolder dHolder = null;
      m_dataSet = (IDataSet) dataMap.get(new Integer(dbcHandle));

      if (m_dataSet == null) {
         return null;
      }  
      byte[] bookMark = null;
      if (bookmark == null) {
         bookMark = new byte[0];
      }  
      else {  
	     bookMark = bookmark;
	  }  

      boolean success = false;

      VariableArray2dOfStringHolder chars = new VariableArray2dOfStringHolder();
      String[][] cValue = (String[][]) null;
      VariableArray2dOfDoubleHolder nums  = new VariableArray2dOfDoubleHolder();
      double[][] nValue = (double[][]) null;
      VariableArray2dOfOctetHolder missN = new VariableArray2dOfOctetHolder();
      byte[][] mNValue = (byte[][]) null;
      OctetSeqHolder bookmarkArray = new OctetSeqHolder();
      IntHolder status = new IntHolder();
	  Object[][] out = null;
      int prevCount = 0;

	  try {
         m_dataSet.ReadRecords(mode, type, bookMark, direction, howMany, chars,
                               nums, missN, bookmarkArray, status);
         cValue = (String[][]) chars.value;
	     nValue = (double[][]) nums.value;
	     mNValue = (byte[][]) missN.value;
		 byte[] bMarkArray = (byte[]) bookmarkArray.value;
		 int istatus = status.value;
         success = true;
      } catch(Exception e) {
         // Failures are reported as error 93 with the cause attached.
         MVALocalizedError.throwLocalizedException(93, null, e);
		 return null;
	  }
      if (success == true) {
         switch(status.value) {
            case 2:
               m_status = BOF;
               break;
            case 3:
               m_status = EOF;
               break;
			default:
               m_status = AOK;
         }
	     if (cValue.length == 0 & nValue.length == 0) {
            return null;
		 }  
		 dHolder = new DataHolder();
		 dHolder.characterValues = cValue;
		 dHolder.numericValues = nValue;
		 dHolder.missingNumericValues = mNValue;
		 dHolder.bookmarkArray = bookmarkArray.value;
		 dHolder.status = m_status;
	  }
	  return dHolder;
   }
 
     /**
      * Connects to the server named by the "host" and "port" properties and narrows the returned
      * object to an IWorkspace. "port" must be an integer. "usesspi" must be present: kerberos,
      * ntlm or negotiate (in any case) selects that security package and the current process
      * credential; any other value authenticates with "userName" and "password". Only kerberos and
      * negotiate use the "spn" property.
      */
     private IWorkspace getWorkspace(Properties info)
      throws SQLException
   {
      IWorkspace ws = null;
	  ConnectionFactoryInterface cf;
      SecurityPackageCredential spc = null;
      String securityPackage = "";
      boolean isSSPI = false;
	  
	  String host = info.getProperty("host");
      String port = info.getProperty("port");
	  int iport = Integer.parseInt(port);
      BridgeServer bs = new BridgeServer("440196D4-90F0-11D0-9F41-00A024BB830C",
                                         host, iport);
      // The encryption settings are read from lowercase keys and applied only when non-empty, so
      // absent keys leave the server object's defaults in place.
      String policy = info.getProperty("encryptionPolicy".toLowerCase());
      String content = info.getProperty("encryptionContent".toLowerCase());
      String algorithms = info.getProperty("encryptionAlgorithms".toLowerCase());
      if(policy != null && policy.length() > 0)
         bs.setEncryptionPolicy(policy);
      if (content != null && content.length() > 0)
         bs.setEncryptionContent(content);
      if (algorithms != null && algorithms.length() > 0)
      {
         bs.setEncryptionAlgorithms(algorithms);
      }
      String usesspi = info.getProperty("usesspi");
      if(usesspi.equalsIgnoreCase("kerberos"))
      {
         String spn = info.getProperty("spn");
         if(spn != null && spn.length() > 0)
            bs.setSPN(spn);
         securityPackage = "Kerberos";
         isSSPI = true;
         bs.setSecurityPackage(securityPackage);
      }
      else if(usesspi.equalsIgnoreCase("ntlm"))
      {
         securityPackage = "NTLM";
         isSSPI = true;
         bs.setSecurityPackage(securityPackage);
      }
      else if(usesspi.equalsIgnoreCase("negotiate"))
      {
         String spn = info.getProperty("spn");
         if(spn != null && spn.length() > 0)
            bs.setSPN(spn);
         securityPackage = "Negotiate";
         isSSPI = true;
         bs.setSecurityPackage(securityPackage);
      }

      try
      {
         cf = ConnectionFactoryManager.getConnectionFactory(new ManualConnectionFactoryConfiguration(bs));
         if(isSSPI)
         {
            spc = SecurityPackageCredential.getInstance();
            IOMcx = cf.getConnection(spc);
         }
         else
         {
            IOMcx = cf.getConnection(info.getProperty("userName"),
                                     info.getProperty("password"));
         }
         ws = IWorkspaceHelper.narrow(IOMcx.getObject());
      }
      catch (BAD_PARAM e) {
	     throw new SQLException(e.getMessage());
      }
      catch(ConnectionFactoryException e) {
         MVALocalizedError.throwLocalizedException(33, null, e);
      }
      return ws;
   }

   /**
    * Creates a warning whose text is the localized string for code and whose vendor code is code
    * itself, appends it to warn, and returns the head of the chain, which is the new warning when
    * warn was null.
    */
   private SQLWarning generateWarning(int code, SQLWarning warn) {
      String msg  = MVALocalizedError.getString(code);
      SQLWarning _warn = new SQLWarning(msg, null, code);
      if (warn == null) {
         warn = _warn;
      }  
	  else {  
         warn.setNextWarning(_warn);
      }
	  return warn;
   }

   /**
    * Returns the head of the accumulated chain; earlier warnings are reached through
    * getNextWarning.
    */
   public SQLWarning getWarnings() throws RemoteException {
   
	  return warnings;
   }

    /**
     * Drops the whole chain, so the next warning recorded starts a new head.
     */
    public void clearWarnings() throws RemoteException {
      warnings = null;
   }

}
