/*
 * Serves a remote workspace's data service to RMI clients. Each constructor obtains or receives an
 * IDataService, and setup connects it to a DBMS and assigns the librefs named in the "librefs"
 * property. executeQuery and openDataSet store each IDataSet they get in dataMap under its
 * hashCode, and callers pass that int back to read, insert, update, delete, describe, count and
 * close the dataset. Most methods reuse the fields m_dataSet and m_libref as scratch state and
 * reload them on every call. Server messages and libref failures build one SQLWarning chain, which
 * getWarnings returns and clearWarnings resets.
 */
package com.ralnoro.rio.rmi;

import com.ralnoro.iom.SAS.IDBMSConnection;
import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IDataServicePackage.InvalidEngine;
import com.ralnoro.iom.SAS.IDataServicePackage.NoLibrary;
import com.ralnoro.iom.SAS.IDataSet;
import com.ralnoro.iom.SAS.IHostSystem;
import com.ralnoro.iom.SAS.ILibref;
import com.ralnoro.iom.SAS.ISASAutomation;
import com.ralnoro.iom.SAS.ISASAutomationHelper;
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
import com.ralnoro.net.brg.orb.BrgOrb;
import com.ralnoro.rio.Column;
import com.ralnoro.rio.DataHolder;
import com.ralnoro.rio.MVALocalizedError;
import com.ralnoro.rio.RIOException;
import com.ralnoro.rio.XUtil;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.SecurityPackageCredential;

import java.net.URLEncoder;
import java.rmi.server.UnicastRemoteObject;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;

/**
 * UnicastRemoteObject's constructor exports the instance, so each constructor below leaves an
 * object clients can reach over RMI once it returns.
 */
public class RMIUtilImpl extends UnicastRemoteObject implements XUtil {

	/**
	 * Initial capacity given to dataMap in setup.
	 */
	int		 			DEFAULT_CAPACITY 	= 64;					// 64 data handle capacity
	/**
	 * Overwritten by most data methods with the dataset for the handle being used, so it holds no
	 * dataset between calls that later code can rely on.
	 */
	IDataSet 			m_dataSet			= null; 
	IDBMSConnection  	m_connection 		= null;
	IDataService 	 	m_dataService		= null;
	IWorkspace			m_workspace			= null;
    ILibref				m_libref			= null;	
	ISASAutomation 		m_automation		= null;
	/**
	 * Maps a boxed handle, the dataset's hashCode, to its open IDataSet; entries are added by
	 * executeQuery and openDataSet and removed only by close.
	 */
	HashMap			 	dataMap				= null;	
	/**
	 * The three status values are negative and are set only by readRecords from the server's read
	 * code; getStatus and DataHolder.status report them.
	 */
	int 				EOF					= -1;		
	int					BOF					= -2;								
	int 				AOK					= -3;							
	int					m_status			= AOK;
	/**
	 * Set only after setup has both connected and assigned librefs.
	 */
	boolean				m_connected			= false;
	Vector				m_librefList		= null;
	/**
	 * Libref names in the same order as m_librefList, used by setup's failure path to deassign
	 * them by index.
	 */
	String[]			libnames			= null;
	java.util.Properties m_info				= null;
	/**
	 * Head of the warning chain; later warnings are attached with setNextWarning, so the head
	 * stays the oldest.
	 */
	SQLWarning			warnings			= null;
	/**
	 * True when the caller supplied the data service or workspace; disconnect then leaves the
	 * workspace connection and automation object alone.
	 */
	boolean 			m_fromSSI			= false;
	/**
	 * Set whenever setup succeeds, and disconnect releases m_dataService only while this is false.
	 */
	boolean 			m_fromDataService	= false;
	String 				m_user				= null;
    byte[]              m_bookmarkStorage   = null;
    /**
     * Factory connection made by getWorkspace; disconnect closes it when this object opened the
     * workspace itself.
     */
    ConnectionInterface IOMcx;
    
	/**
	 * Opens its own workspace with the connection settings in info, then runs setup on that
	 * workspace's data service; m_fromSSI stays false, so disconnect also closes this connection.
	 */
	public RMIUtilImpl(String url, java.util.Properties info) 
						throws java.rmi.RemoteException, java.sql.SQLException {
		m_info = info;
		m_workspace = getWorkspace(m_info);
		m_dataService = m_workspace.DataService();
		setup(m_dataService, m_info);
	}
	
	/**
	 * The caller owns dd; m_workspace stays null, and getDBMSVersion reaches the workspace through
	 * the data service's Parent.
	 */
	public RMIUtilImpl(IDataService dd, java.util.Properties info)
					throws java.rmi.RemoteException, java.sql.SQLException {
		m_fromSSI = true;
		setup(dd, info);
	}
	
	/**
	 * Keeps the caller's workspace so it can be reached later, but marks it as caller-owned so
	 * disconnect does not close it.
	 */
	public RMIUtilImpl(IWorkspace workspace, java.util.Properties info)
				  throws java.rmi.RemoteException, java.sql.SQLException {
		m_fromSSI = true;
		m_workspace = workspace;
		setup(m_workspace.DataService(), info);
	}

	/**
	 * Creates the handle map, connects to the DBMS and assigns librefs in that order. If either
	 * step throws, the failure path releases what was already acquired: the DBMS connection, then
	 * each libref deassigned by name with its errors ignored, then the data service, then each
	 * ILibref in m_librefList. It then reports error 32, passing the original exception along.
	 */
	private void setup(IDataService ds, Properties info)
			throws java.rmi.RemoteException, java.sql.SQLException{		
		// Created here so every constructor has the map before any query can register a dataset.
		dataMap       = new HashMap(DEFAULT_CAPACITY);
		m_info        = info;
		m_dataService = ds;
		
		try {
			// Librefs are assigned only after a DBMS connection exists, and m_connected becomes
			// true only when both steps have passed.
			m_connection = getDBMSConnection(m_dataService);
			assignLibrefs(m_info.getProperty("librefs"));
			m_connected = true;
			m_fromDataService = true;
		} catch(Exception e) {
			if (m_connection != null) {
				m_connection._release();
				m_connection = null;
			}
			
			if (m_dataService != null) {
				// Deassignment pairs libnames[i] with the i-th libref in m_librefList, which holds
				// because assignLibrefs fills both only for specifications that were assigned.
				if (m_librefList != null) {
					for (int i = 0;i < m_librefList.size();i++) {
						try {
							m_dataService.DeassignLibref(libnames[i]);
						} catch(Exception e1) {
						}
					}
				}
				m_dataService._release();
				m_dataService = null;
			}

			if (m_librefList != null) {
				for (int i = 0;i < m_librefList.size();i++) {
					ILibref lref = (ILibref)m_librefList.elementAt(i);
					if (lref != null) {
						lref._release();
						lref = null;
					}
				}
			}
			// Everything acquired above is released first, so the error leaves no half-built
			// connection behind.
			MVALocalizedError.throwLocalizedException(32, null, e);	
		}
	}

    public boolean isConnected() throws java.rmi.RemoteException  {
            return m_connected;
    }
    
    /**
     * Walks from the data service to its parent workspace, then to Utilities and HostSystem, and
     * asks the host system for its info lists. It returns the first entry of the detail list and
     * releases the three interfaces first. A GenericError from any call yields null.
     */
    public String getDBMSVersion() throws java.rmi.RemoteException {
            try {
                    IWorkspace ss = m_dataService.Parent();
                    IUtilities us = ss.Utilities();
                    IHostSystem hs = us.HostSystem();
                    StringSeqHolder OUTTOOLDET = new StringSeqHolder();
                    VariableArray2dOfStringHolder OUTTOOLLST = new VariableArray2dOfStringHolder();
                    hs.GetInfo(OUTTOOLDET, OUTTOOLLST);

                    hs._release();
                    us._release();
                    ss._release();

                    // The holder's array belongs to this call, so reading it after the releases
                    // above is fine.
                    return OUTTOOLDET.value[0];
            } catch (GenericError oe) {
            }

            return null;
    }

    //---------------------------- DATA MANIPULATION --------------------------//
    public int executeUpdate(String sql) throws java.rmi.RemoteException, java.sql.SQLException {
            int rval = 0;
            String msg;

            if (sql == null || sql.length() == 0) {
                            MVALocalizedError.throwLocalizedException(140);
            }

            try {
                    IntHolder recordCount = new IntHolder();
                    StringHolder message = new StringHolder();
                    m_connection.ExecuteStatement(sql, recordCount, message);

                    rval = recordCount.value;
                    msg = message.value;
                    // An empty message counts as no warning; otherwise it becomes a new SQLWarning
                    // at the end of the chain, or the head when the chain is empty.
                    if (msg != null && msg.length() > 0) {
                            SQLWarning a = new SQLWarning(msg);
                            if (warnings == null)
                                    warnings = a;
                            else
                                    warnings.setNextWarning(a);
                    }
            } catch (Exception e) {
                    throw new java.sql.SQLException(e.getMessage());
            }
            return rval;
    }

    /**
     * Runs a query and returns a handle for the resulting dataset. Failures are rethrown as
     * SQLException with the message, and a server message is added to the warning chain. When sql
     * is null no query runs, so the handle comes from whatever m_dataSet holds from an earlier
     * call, or is -1 when that is null.
     */
    public int executeQuery(String sql, boolean forwardOnly)
                    throws java.rmi.RemoteException, java.sql.SQLException {
            String msg;

            if (sql != null) {
                    try {
                            IntHolder rsType = new IntHolder();
                            IntHolder rsRecordCount = new IntHolder();
                            StringHolder message = new StringHolder();
                            m_dataSet = m_connection.ExecuteQuery(sql, forwardOnly, rsType, rsRecordCount, message);
                            msg = message.value;
                            if (msg != null && msg.length() > 0) {
                                    SQLWarning a = new SQLWarning(msg);
                                    if (warnings == null)
                                            warnings = a;
                                    else
                                            warnings.setNextWarning(a);
                            }
                    } catch (Exception e) {
                            throw new java.sql.SQLException(e.getMessage());
                    }
            }

            if (m_dataSet != null) {
                    // The handle is the dataset's hashCode boxed as the map key. If that value is
                    // 4711, a later readRecords(4711, ...) finds this dataset.
                    Integer id = new Integer(m_dataSet.hashCode());
                    dataMap.put(id, m_dataSet);
                    return id.intValue();
            }

            // -1 tells the caller that no dataset was produced.
            return -1;
    }

    /**
     * Resolves the libref through useLibref and keeps it in m_libref, where releaseLibref can
     * release it. Null name, type and options are sent as empty strings. Any failure, including an
     * unknown libref, becomes an SQLException built from the exception's toString.
     */
    public void deleteTable(String dataSetRef, String dsname, String dstype, String dsopts)
                    throws java.rmi.RemoteException, java.sql.SQLException {
            try {
                    m_libref = useLibref(dataSetRef);
                    if (dsname == null)
                            dsname = "";
            
                    if (dstype == null)
                            dstype = "";
            
                    if (dsopts == null)
                            dsopts = "";
                    m_libref.DeleteMember(dsname, dstype, dsopts);
            } catch(Exception e) {
                    throw new java.sql.SQLException(e.toString());
            }
    }

    /**
     * Checks the arguments, with error 150 for the libref, 151 for the table name and 152 for the
     * column array. It then turns each Column into ten parallel attribute arrays, one slot per
     * column, and creates the dataset through the libref. A null column entry leaves its slot at
     * the array defaults, null strings and zeros.
     */
    public boolean createTable(String libref, String tableName, Column[] columns, String options)
            throws java.rmi.RemoteException, java.sql.SQLException {
        IDataSet dataSet = null;
        if (libref == null || libref.length() == 0)
        	MVALocalizedError.throwLocalizedException(150);
        if (tableName == null || tableName.length() == 0)
        	MVALocalizedError.throwLocalizedException(151);
        if (columns == null)
        	MVALocalizedError.throwLocalizedException(152);
        
        int i = columns.length;
        String varName[] = new String[i];
        String varLabel[] = new String[i];
        int varType[] = new int[i];
        int varMaxLength[] = new int[i];
        String varFormat[] = new String[i];
        short varFormatLength[] = new short[i];
        short varFormatPrecision[] = new short[i];
        String varInformat[] = new String[i];
        short varInformatLength[] = new short[i];
        short varInformatPrecision[] = new short[i];
        for (int j = 0; j < i; j++) {
        	if (columns[j] != null) {
	            try {
	                varName[j] = columns[j].getColumnName();
	                varLabel[j] = columns[j].getColumnLabel();
	                varType[j] = columns[j].getColumnType();
                    // Width and decimal values are cast to short, so a value above 32767 wraps:
                    // 40000 becomes -25536.
                    varMaxLength[j] = columns[j].getMaxLength();
	                varFormat[j] = columns[j].getColumnFormatName();
                    varFormatLength[j] = (short) columns[j].getColumnFormatWidth();
                    varFormatPrecision[j] = (short) columns[j].getColumnFormatDecimal();
	                varInformat[j] = columns[j].getColumnInformatName();
                    varInformatLength[j] = (short) columns[j].getColumnInformatWidth();
                    varInformatPrecision[j] = (short) columns[j].getColumnInformatDecimal();
                } catch (RIOException e) {
                    // An RIOException from a column getter is reported again with its own error
                    // code and message.
                    MVALocalizedError.throwLocalizedException(e.getErrorCode(), new Object[] {e.getMessage()});
                }
        	}
        }
        
        IntHolder OUTSTPARA = new IntHolder();
        // No flags and an empty password are sent with CreateDataSet.
        int flags = 0;
        String password = "";
        if (options == null)
            options = "";
        try {
        	m_libref = useLibref(libref);
            dataSet = m_libref.CreateDataSet(flags, tableName, options, password, varName, varLabel, varType, varMaxLength, varFormat,
                varFormatLength, varFormatPrecision, varInformat, varInformatLength, varInformatPrecision, OUTSTPARA);
        } catch(Exception e) {
        	throw new java.sql.SQLException(e.toString());
        }
        try {
        	
            // The new dataset is only needed to create the table, so it is closed and released at
            // once. A failure during close is ignored, and the method still returns true.
            if (dataSet != null) {
                dataSet.Close();
                dataSet._release();
                dataSet = null;
            }
        } catch(Exception e) {
            dataSet = null;
        }
        return true;
    }

    /**
     * Looks up the dataset by handle and returns false if the handle is unknown. It splits the row
     * into numeric and character lists by column type code and adds the row as one record.
     * columnTypes must have at least as many entries as rowObjects.
     */
    public boolean insertRow(int dataref, Object rowObjects[], int concurrency, int columnTypes[])
            throws java.rmi.RemoteException, java.sql.SQLException {
        // The same flag value 2 is passed to AddRecords here and to LockRecord, UpdateRecords and
        // DeleteRecords below.
        int flags = 2;
        m_dataSet = (IDataSet)dataMap.get(new Integer(dataref));
        if (m_dataSet == null)
            return false;
            
        try {
            int stringcount = 0;
            int rowvalcount = 0;
            
            // Code 12 marks a character column, and every other code a numeric one. For types {12,
            // 8, 12} this gives one numeric slot and two string slots.
            for(int i = 0; i < rowObjects.length; i++) {
                if(columnTypes[i] != 12)
                    rowvalcount++;
                else
                    stringcount++;
            }
    
            double rowvals[][] = new double[1][rowvalcount];
            String rowstrs[][] = new String[1][stringcount];
            byte rowmvcs[][] = new byte[1][rowvalcount];
            
            for(int k = 0,l = 0; k < rowObjects.length; k++) {
                if(columnTypes[k] != 12) {
                    // A numeric column's object must be a Double, so a null or another type throws
                    // here and is reported as error 115. A NaN gets missing code 32 and any other
                    // number 127, the code addRows treats as a present value.
                    rowvals[0][l] = ((Double)rowObjects[k]).doubleValue();
                    if(Double.isNaN(rowvals[0][l]))
                        rowmvcs[0][l] = 32;
                    else
                        rowmvcs[0][l] = 127;
                    l++;
                }
            }
            
            // Character values keep their column order in the string list, and null becomes an
            // empty string. For types {12, 8, 12} the list is {row[0], row[2]}.
            for(int i1 = 0,j1 = 0; i1 < rowObjects.length; i1++) {
                if(columnTypes[i1] == 12) {
                    if(rowObjects[i1] == null)
                        rowstrs[0][j1] = "";
                    else
                        rowstrs[0][j1] = rowObjects[i1].toString();
                    j1++;
                }
            }
            
            IntHolder rc = new IntHolder(); 
            OctetSeqHolder IORSTLST = new OctetSeqHolder();
            m_dataSet.AddRecords(flags,rowvals,rowmvcs,rowstrs,IORSTLST,rc);
            // Return code 0 and any unlisted code count as success. Codes 5, 6, 8 and 9 map to
            // errors 114, 111, 112 and 113, which are thrown inside the try, so the catch below
            // reports them again as error 115 with that error as its cause.
            switch(rc.value) {
                case 0:
                default:
                    return true;

                case 5: 
                	MVALocalizedError.throwLocalizedException(114);break;

                case 6: 
                	MVALocalizedError.throwLocalizedException(111);break;

                case 8: 
                	MVALocalizedError.throwLocalizedException(112);break;

                case 9:
                	MVALocalizedError.throwLocalizedException(113);break;
            }
            
        } catch(Exception e) {
            MVALocalizedError.throwLocalizedException(115, null, e);
        }
        
        return true;
    }

    /**
     * Locks the record named by the bookmark to get its current values, then sends a full
     * replacement row with UpdateRecords. The sizes of the locked string and numeric lists set the
     * sizes of the new row arrays, so rowObjects must supply exactly that many numeric columns.
     * Lock failure is error 117 and update failure is error 122. Returns false if the handle is
     * unknown.
     */
    public boolean updateRow(int dataref, Object rowObjects[], byte bookmarkArray[], int concurrency, int columnTypes[])
            throws java.rmi.RemoteException, java.sql.SQLException
    {
            double oldvals[] = null;
            String oldstrs[] = null;
            byte oldhdrs[] = null;
            int rupdates[] = null;
            Integer offset = new Integer(dataref);
            m_dataSet = (IDataSet)dataMap.get(offset);
            if(m_dataSet == null)
                    return false;
            int flags = 2;
            int zero = 0;

            try {
                    oldhdrs = bookmarkArray;

                    StringSeqHolder lockstrs = new StringSeqHolder();
                    DoubleSeqHolder lockvals = new DoubleSeqHolder();
                    OctetSeqHolder lockhdrs = new OctetSeqHolder();
                    // The bookmark bytes serve both as the record to lock and as the headers later
                    // passed to UpdateRecords.
                    m_dataSet.LockRecord(zero,flags,oldhdrs,lockstrs,lockvals,lockhdrs);

                    oldstrs = lockstrs.value;
                    oldvals = lockvals.value;
            } catch(Exception e) {
                    MVALocalizedError.throwLocalizedException(117, null, e);
            }

            try {
                    double rowvals[][] = new double[1][oldvals.length];
                    String rowstrs[][] = new String[1][Math.max(oldstrs.length,1)];
                    byte rowmvcs[][] = new byte[1][oldvals.length];
                    // Empty header-control and header-type arrays are sent, so no header changes
                    // accompany the update.
                    byte newhdrsctl[][] = new byte[1][0];
                    byte hdrtypes[][] = new byte[1][0];

                    double val;
                    String s;
                    int m; 
                    for(int i1 = m = 0; i1 < rowObjects.length; i1++) {
                            if(columnTypes[i1] != 12) {
                                    // With concurrency 3 numeric values arrive as text. A blank or
                                    // all-space string becomes NaN, with missing code 32, and
                                    // "4.5" parses to 4.5, with code 127. Other concurrency values
                                    // require Double objects.
                                    if(concurrency == 3) {
                                            s = rowObjects[i1].toString();
                                            if(s.length() == 0 || s.trim().equals(""))
                                                    val = Double.NaN;
                                            else
                                                    val = Double.parseDouble(s);
                                    } else {
                                            val = ((Double)rowObjects[i1]).doubleValue();
                                    }
                                    rowvals[0][m] = val;
                                    if(Double.isNaN(rowvals[0][m]))
                                            rowmvcs[0][m] = 32;
                                    else
                                            rowmvcs[0][m] = 127;
                                    m++;
                            }
                    }

                    int n;
                    for(int k1 = n = 0; k1 < rowObjects.length; k1++) {
                            if(columnTypes[k1] == 12) {
                                    if(rowObjects[k1] == null)
                                            rowstrs[0][n] = "";
                                    else
                                            rowstrs[0][n] = rowObjects[k1].toString();
                                    n++;
                            }
                    }

                    if(oldstrs.length == 0)
                            rowstrs[0][0] = "";

                    IntHolder rc = new IntHolder();
                    LongSeqHolder FLGLSTOUT = new LongSeqHolder();
                    m_dataSet.UpdateRecords(oldhdrs,flags,hdrtypes,rowvals,rowmvcs,newhdrsctl,rowstrs,rc,FLGLSTOUT);
                    rupdates = FLGLSTOUT.value;

                    // Only a non-zero return code is examined, and then only the first record's
                    // flag. Flags 5, 6, 8 and 9 map to errors 121, 118, 119 and 120, which the
                    // catch below reports again as error 122; any other flag returns true.
                    if(rc.value != 0) {
                            switch(rupdates[0]) {
                                    case 5:
                                    		MVALocalizedError.throwLocalizedException(121);break;

                                    case 6:
                                    		MVALocalizedError.throwLocalizedException(118);break;

                                    case 8:
                                    		MVALocalizedError.throwLocalizedException(119);break;

                                    case 9:
                                    		MVALocalizedError.throwLocalizedException(120);break;

                                    default:
                                    		return true;
                            }
                    }
            } catch(Exception e) {
                    MVALocalizedError.throwLocalizedException(122, null, e);
            }
           
            return true;
    }

    /**
     * Locks the bookmarked record, then deletes it using the same bookmark bytes. Lock failure is
     * error 124, and delete failure, including a mapped flag, is error 129. Returns false if the
     * handle is unknown.
     */
    public boolean deleteRow(int dataref, byte bookmarkArray[])
            throws java.rmi.RemoteException, java.sql.SQLException
    {
            Integer offset = new Integer(dataref);
            m_dataSet = (IDataSet)dataMap.get(offset);
            if(m_dataSet == null)
                    return false;
            int noflgs = 0;
            int flags = 2;
            byte rdlhdrs[] = null;

            try
            {
                    rdlhdrs = bookmarkArray;
                    StringSeqHolder lockstrs = new StringSeqHolder();
                    DoubleSeqHolder lockvals = new DoubleSeqHolder();
                    OctetSeqHolder lockhdrs = new OctetSeqHolder();
                    m_dataSet.LockRecord(noflgs,flags,rdlhdrs,lockstrs,lockvals,lockhdrs);
            } catch(Exception e) {
                    MVALocalizedError.throwLocalizedException(124, null, e);
            }

            try
            {
                    IntHolder rc = new IntHolder();
                    LongSeqHolder FLGLSTOUT = new LongSeqHolder();
                    m_dataSet.DeleteRecords(rdlhdrs,rc,FLGLSTOUT);
                    int rupdates[] = FLGLSTOUT.value;
                    if(rc.value != 0)
                    {
                    // Flags 5, 6, 8 and 9 on the first record map to errors 128, 125, 126 and 127,
                    // in the same pattern as updateRow.
                    switch(rupdates[0])
                    {
                    case 5:
                    	MVALocalizedError.throwLocalizedException(128);break;

                    case 6:
                    	MVALocalizedError.throwLocalizedException(125);break;

                    case 8:
                    	MVALocalizedError.throwLocalizedException(126);break;

                    case 9:
                    	MVALocalizedError.throwLocalizedException(127);break;

                    default:
                    return true;
                    }
                    }
            } catch(Exception e) {
                MVALocalizedError.throwLocalizedException(129, null, e);
            }
                return true;
    }

    //---------------------------- METADATA --------------------------//
    public Object[][] getColumnInfo(int dataref) throws java.rmi.RemoteException, java.sql.SQLException {
        int OUTCOLCNT;
        m_dataSet = (IDataSet)dataMap.get(new Integer(dataref));
        if (m_dataSet == null) {
            return null;
        }
        
        Object r[][] = (Object[][])null;
        boolean IOLSTCTL[] = new boolean[0];
        IntHolder outcolcnt = new IntHolder();
        StringSeqHolder outcolnms = new StringSeqHolder();
        LongSeqHolder outcoltyps = new LongSeqHolder();
        LongSeqHolder outcollens = new LongSeqHolder();
        StringSeqHolder outcolfmts = new StringSeqHolder();
        StringSeqHolder outcolins = new StringSeqHolder();
        ShortSeqHolder outcoldfmt = new ShortSeqHolder();
        ShortSeqHolder outcoldfmd = new ShortSeqHolder();
        ShortSeqHolder outcolifmt = new ShortSeqHolder();
        StringSeqHolder outcollbls = new StringSeqHolder();
        ShortSeqHolder outcollmft = new ShortSeqHolder();
        ShortSeqHolder outcolsffd = new ShortSeqHolder();
        OctetSeqHolder outrstlst = new OctetSeqHolder();
        try {	
            m_dataSet.GetColumnDefs(
                    IOLSTCTL,
                    outcolcnt,
                    outcolnms,
                    outcoltyps,
                    outcollens,
                    outcolfmts,
                    outcolins,
                    outcoldfmt,
                    outcoldfmd,
                    outcolifmt,
                    outcollbls,
                    outcollmft,
                    outcolsffd,
                    outrstlst);
        } catch(Exception e) {
            throw new java.sql.SQLException(e.toString());
        }

        OUTCOLCNT  = outcolcnt.value;
        String names[] = outcolnms.value;
        int types[] = outcoltyps.value;
        int lengths[] = outcollens.value;
        String formats[] = outcolfmts.value;
        String informats[] = outcolins.value;
        short defaultFormatLengths[] = outcoldfmt.value;
        short defaultFormatPrecisions[] = outcoldfmd.value;
        short informatLengths[] = outcolifmt.value;
        String labels[] = outcollbls.value;
        short informatPrecisions[] = outcollmft.value;
        short varFormatRequestedLengths[] = outcolsffd.value;
        // The column count from the server sizes the table, so each returned list must have at
        // least that many entries.
        r = new Object[11][OUTCOLCNT];
        for (int k = 0; k < OUTCOLCNT; k++) {
            r[0][k] = names[k];
            r[1][k] = new Integer(types[k]);
            r[2][k] = new Integer(lengths[k]);
            r[3][k] = formats[k];
            r[4][k] = informats[k];
            r[5][k] = new Short(defaultFormatLengths[k]);
            r[6][k] = new Short(defaultFormatPrecisions[k]);
            r[7][k] = new Short(informatLengths[k]);
            r[8][k] = labels[k];
  			r[9][k] = new Short(informatPrecisions[k]);
            r[10][k] = new Short(varFormatRequestedLengths[k]);
        }
        
        return r;
    }


    //------------------ DATASET ROUTINES ------------------//
    public int openDataSet (String libref, String dsname, String[] keys,
                                String dsoptions, int currentType, int concurType)
                    throws java.rmi.RemoteException, java.sql.SQLException
    {
            m_dataSet = null;
            int dataFlags = 0;
            // The two type codes set independent flag bits: 1007 sets bit 1, 1003 adds bit 4, and
            // passing both gives 5.
            if(currentType == 1007)
                    dataFlags = 1;
            if(concurType == 1003)
                    dataFlags |= 4;

            // The server always receives exactly three key strings. keys may have at most three
            // entries, and unused slots are sent as empty strings.
            String nDSKEYS[] = new String[3];
    
            if (keys != null && keys.length != 0) {
                for(int i = 0;i < keys.length;i++) {
                    nDSKEYS[i] = keys[i];
                }
            }
    
            for(int j = 0; j < nDSKEYS.length; j++) {
                if(nDSKEYS[j] == null)
                    nDSKEYS[j] = "";
            }

            if (dsoptions == null)
                dsoptions = "";
                
            StringHolder OUTCLIVER = new StringHolder();
            StringHolder OUTDBNAME = new StringHolder();
            DateTimeHolder OUTDATETC = new DateTimeHolder();
            DateTimeHolder OUTDATERC = new DateTimeHolder();
            IntHolder OUTDSNROW = new IntHolder();
            StringHolder OUTDSOPTS = new StringHolder();
            IntHolder OUTSTRLEN = new IntHolder();
            IntHolder OUTSTRTIM = new IntHolder();
            IntHolder OUTVARCNT = new IntHolder();
            IntHolder OUTVARLST = new IntHolder();
            try
            {
            	m_libref = useLibref(libref);
            	m_dataSet = m_libref.OpenDataSet(dataFlags,dsname,dsoptions,
                                             nDSKEYS,OUTCLIVER,OUTDBNAME,OUTDATETC,OUTDATERC,OUTDSNROW,
                                             OUTDSOPTS,OUTSTRLEN,OUTSTRTIM,OUTVARCNT,OUTVARLST);
            }
            catch(Exception e)
            {
            MVALocalizedError.throwLocalizedException(135, null, e);
            }

            if(m_dataSet == null)
            	MVALocalizedError.throwLocalizedException(135);
            Integer id = new Integer(m_dataSet.hashCode());
            dataMap.put(id, m_dataSet);
            return id.intValue();
    }

    //---------------------------- SUPPORT ROUTINES --------------------------//
    private ILibref useLibref(String libref) throws RIOException {
        ILibref m_libret = null;
        try {
            m_libret = m_dataService.UseLibref(libref);
        } catch (Exception e) {
            MVALocalizedError.throwLocalizedRIOException(
                156, 
                new Object[]{e.getMessage()});
        }
        return m_libret;
    }

	/**
	 * Builds a workspace connection by hand over a BrgOrb, from the host, port, UTF-8 URL-encoded
	 * user name and password, and encryption properties in info. A missing username or password
	 * makes URLEncoder throw, which is reported as error 33. It first tries to narrow the object
	 * to an automation interface and takes the workspace from it; if that narrow fails with
	 * BAD_PARAM, it narrows straight to IWorkspace.
	 */
	private IWorkspace _getWorkspace(Properties info) throws SQLException {
		org.omg.CORBA.Object od = null;
		ORB orb = null;
		IWorkspace workspace = null;
		try {
			Properties props = new Properties();
			orb = new BrgOrb();
			props.put("host", info.getProperty("host"));
			props.put("port", info.getProperty("port"));
			props.put("userName", URLEncoder.encode(info.getProperty("username"), "UTF-8"));
			props.put("password", URLEncoder.encode(info.getProperty("password"), "UTF-8"));
			String s = info.getProperty("sasrequiredencryptionlevel");
			String s1 = info.getProperty("encryptionpolicy");
			String s2 = info.getProperty("encryptioncontent");
			String s3 = info.getProperty("encryptionalgorithms");
			// An explicit encryptionpolicy takes priority. Otherwise the
			// sasrequiredencryptionlevel values "authentication" and "all", in any case, both set
			// the policy to required, with content defaulting to that level. A level of "ALL" and
			// no content give encryptionPolicy=required and encryptionContent=all. Any other level
			// adds nothing.
			if (s3 != null && s3.length() != 0) {
				props.put("encryptionAlgorithms", s3);
			}
			if (s1 != null && s1.length() != 0) {
				props.put("encryptionPolicy", s1);
				if (s2 != null && s2.length() != 0) {
					props.put("encryptionContent", s2);
				}
			} else if (s != null && s.length() != 0){
				if (s.equalsIgnoreCase("authentication")) {
					props.put("encryptionPolicy", "required");
					if (s2 != null && s2.length() != 0) {
						props.put("encryptionContent", s2);
					} else {
						props.put("encryptionContent", "authentication");
					}
				} else if (s.equalsIgnoreCase("all")) {
					props.put("encryptionPolicy", "required");
					if (s2 != null && s2.length() != 0) {
						props.put("encryptionContent", s2);
					} else {
						props.put("encryptionContent", "all");
					}
				}
			}
			od = orb.string_to_object(propertiesToUrl(props));
			try {
				m_automation = ISASAutomationHelper.narrow(od);
			} catch (BAD_PARAM e2) { 
			}
			if (m_automation != null) {
				workspace = m_automation.GetWorkspaceObject();
			} else {
				workspace = IWorkspaceHelper.narrow(od);
			}
		} catch (Exception e) {
			// A communication failure with minor code 1 is reported as error 177 with the host and
			// port; every other failure becomes error 33.
			if ((e instanceof COMM_FAILURE) && (((COMM_FAILURE) e).minor == 1)) {
				MVALocalizedError.throwLocalizedException(
					177, 
					new Object[]{info.getProperty("host"), 
								 info.getProperty("port"),
								 e.getMessage()
					});
			} else {
				MVALocalizedError.throwLocalizedException(33, null, e);
			}
		}
		return workspace;
	}

    /**
     * Connects the data service to a DBMS, using "SQLVIEW" when no dbms property is set and empty
     * options when no dbmsoptions property is set. A null connection is error 41, and a non-empty
     * server message becomes a warning with vendor code 58. Any failure, including error 41
     * itself, is reported again as error 32.
     */
    private IDBMSConnection getDBMSConnection(IDataService DD) throws SQLException {
        IDBMSConnection DBMSConnection = null;
        
		try {
			IntHolder OUTSTCODE = new IntHolder();
			StringHolder OUTMSGS = new StringHolder();
			String s;
			if ((s = m_info.getProperty("dbms")) == null)
				s = new String("SQLVIEW");
			String s1;
			if ((s1 = m_info.getProperty("dbmsoptions")) == null)
				s1 = new String("");
			DBMSConnection = DD.ConnectToDBMS(s, s1, OUTSTCODE, OUTMSGS);
			if (DBMSConnection == null)
				MVALocalizedError.throwLocalizedException(41);
			if (OUTMSGS.value != null && OUTMSGS.value.length() != 0) {
				SQLWarning a1 = new SQLWarning(OUTMSGS.value, null, 58);
				if (warnings == null) {
					warnings = a1;
				} else {
					warnings.setNextWarning(a1);
				}
			}
		} catch(Exception e) {
            MVALocalizedError.throwLocalizedException(32, null, e);
		}
        return DBMSConnection;
    }
    
    /**
     * Parses the semicolon-separated librefs property and assigns each libref. A specification
     * without parentheses is split on quote characters, so "mylib 'path'" assigns mylib with
     * engine expression path. Known assignment errors become warnings 43 to 48 and parsing goes
     * on, while any other error stops with error 49. A null property yields an empty list and
     * leaves libnames unchanged.
     */
    private Vector assignLibrefs(String libstr) throws SQLException {
    
        SQLWarning libWarnings = null;
        int libcnt = 0;
        m_librefList = new Vector();
        if (libstr == null) return m_librefList;
        
        // The name arrays hold ten entries, so an eleventh successful specification overflows them
        // and is reported as error 49.
        String nlibs[] = new String[10]; 
        String olibs[] = new String[10]; 
        
        StringTokenizer st;
        StringTokenizer libst;
        String libname;
        String libengexp;
        java.lang.String delim = ";";
        
        // Create Librefs
        st = new StringTokenizer(libstr, delim);
        String token = null;
        while (st.hasMoreTokens()) {
            try {

                int index;
                token = st.nextToken();
                index = token.indexOf('(');
                if (index < 0) {
                    index = token.indexOf(')');
                }
                if (index < 0) { 
                    libst = new StringTokenizer(token, "'\"");
                    if ( libst.hasMoreTokens() ){
                        token = libst.nextToken();
                        libname = token.trim();
                        // A specification without parentheses needs a second quoted piece; if it
                        // has none, nextToken throws and the generic catch reports error 49.
                        token = libst.nextToken();
                        libengexp = token.trim();
                        ILibref dsls = m_dataService.AssignLibref(libname,"",libengexp,"");
                        nlibs[libcnt] = libname;
                        olibs[libcnt] = libengexp;
                        m_librefList.addElement(dsls);
                    }
                } else {
                    // Spaces and ")" are returned as tokens here. For "x ENG(opts)" the first
                    // token is x, nextToken(")") switches delimiters and yields " ENG(opts", and
                    // the next call returns ")", which is appended to give the engine expression
                    // "ENG(opts)".
                    libst = new StringTokenizer(token, " )", true);
                    if (libst.hasMoreTokens() ) { 
                        
                        // libref
                        token = libst.nextToken();
                        libname = token.trim();
                        
                        // engine expression
                        token = libst.nextToken(")");
                        libengexp = token.trim();
                        
                        // closing paren
                        token = libst.nextToken();
                        libengexp = new StringBuffer().append(libengexp).append(token).toString();
                        ILibref dsls = m_dataService.AssignLibref(libname,"",libengexp,"");
                        m_librefList.addElement(dsls);
                        nlibs[libcnt] = libname;
                        olibs[libcnt] = libengexp;
                    }
                }
                // Reached only when assignment did not throw, so the index stays aligned with
                // m_librefList.
                libcnt++; 
        
            } catch (InvalidPName iPN) {
                libWarnings = generateWarning(43, libWarnings);
            } catch (NoAccessMethod nAM) {
                libWarnings = generateWarning(44, libWarnings);
            } catch (InvalidLName iLN) {
                libWarnings = generateWarning(45, libWarnings);
            } catch (NoLibrary nl)  {
                libWarnings = generateWarning(46, libWarnings);
            } catch (LNameNoAssign lnna) {
                libWarnings = generateWarning(47, libWarnings);
            } catch (InvalidEngine ie) {
                libWarnings = generateWarning(48, libWarnings);
            } catch (Exception e) {
                MVALocalizedError.throwLocalizedException(49, null, e);
            }
        }
        
        // Published after the loop so setup's failure path can deassign by name.
        libnames = nlibs;
        // Libref warnings are attached after any DBMS connection warning that is already in the
        // chain.
        if (libWarnings != null) {
            if (warnings == null) {
                warnings = (SQLWarning)libWarnings;
            } else {
                warnings.setNextWarning(libWarnings);
            }
        }
        return m_librefList;
    }

    /**
     * Builds a bridge URL from host and port plus a fixed class identifier, then appends every
     * other property as key=value joined by "&". The order of the parameters follows the
     * Properties enumeration, not insertion order. The values are appended as given, which is why
     * _getWorkspace encodes the credentials first.
     */
    private static String propertiesToUrl(Properties props)
	{
		// Build up the host and port part of the URL
		StringBuffer url = new StringBuffer("bridge://");
		url.append(props.getProperty("host"));
		url.append(":");
		url.append(props.getProperty("port"));
		url.append("/");

		// Append the class ID
		url.append("440196D4-90F0-11D0-9F41-00A024BB830C");

		// Build up the parameter part
		StringBuffer params = null;
		Enumeration em = props.propertyNames();
		while (em.hasMoreElements())
		{
			String key = (String) em.nextElement();
			if (!key.equals("host") && !key.equals("port"))
			{
				if (params == null)
				{
					params = new StringBuffer();
				}
				else
				{
					params.append("&");
				}
				params.append(key);
				params.append("=");
				params.append(props.getProperty(key));
			}
		}

		// Append parameters to URL if appropriate.
		if (params != null)
		{
			url.append("?");
			url.append(params.toString());
		}

		return url.toString();
	}
	
    /**
     * Turns per-row character, numeric and missing-code arrays into rows of objects, one per
     * column in columnTypes. With concurType 2, character columns take the next string and numeric
     * columns take a Double, or NaN when the missing code is not 127. Otherwise the string index
     * advances for every column, and a present numeric column takes the string at its own
     * position. For types {12, 8} this gives [chr[0], num[0]] in the first case and [chr[0],
     * chr[1]] in the second. Both forward branches fill rows[k] from row k of the inputs, so
     * forward changes only the filling order.
     */
    private Object[][] addRows(String rowvlchrs[][],double rowvlnums[][],byte rowvlmvcs[][], 
            byte replyhdrs[], boolean forward, int concurType,int[] columnTypes)
    {
        int charCount = columnTypes.length;
        Object rows[][] = new Object[rowvlchrs.length][];
            if(forward)
        {
            for(int i = 0; i < rowvlchrs.length; i++)
            {
                rows[i] = new Object[charCount];
                int numidx = 0;
                int cidx = 0;
                if (concurType == 2) {
                    
                    for (int j = 0; j < charCount; j++) {
                        switch (columnTypes[j]) {
                        case 12:
                            rows[i][j] = rowvlchrs[i][cidx++];
                            break;
                        default:
                            if(rowvlmvcs[i][numidx] == 127) 
                                    rows[i][j] = new Double(rowvlnums[i][numidx]);
                            else
                                rows[i][j] = new Double(Double.NaN);
                            numidx++;
                        } // switch
                    } // For
                    
                } else {
                    for (int j = 0; j < charCount; j++) {
                        switch (columnTypes[j]) {
                        case 12:
                            rows[i][j] = rowvlchrs[i][cidx++];
                            break;
                        default:
                            if(rowvlmvcs[i][numidx] == 127) 
                                    rows[i][j] = rowvlchrs[i][cidx];
                            else
                                rows[i][j] = new Double(Double.NaN);
                            cidx++;
                            numidx++;
                        } // switch
                    } // For
                }
            }
        }
        else
        {
            int index = rowvlchrs.length - 1;
            int numidx = 0;
            int cidx = 0;
            
            for(int k = index; k >= 0; k--)
            {
                rows[k] = new Object[charCount];
                numidx = 0;
                cidx = 0;
                if (concurType == 2) {
                    for (int j = 0; j < charCount; j++) {
                        switch (columnTypes[j]) {
                        case 12:
                            rows[k][j] = rowvlchrs[k][cidx++];
                            break;
                        default:
                            if(rowvlmvcs[k][numidx] == 127)
                                    rows[k][j] = new Double(rowvlnums[k][numidx]);
                            else
                                rows[k][j] = new Double(Double.NaN);
                            numidx++;
                        } // switch
                    } // For
                    
                } else {
                    for (int j = 0; j < charCount; j++) {
                        switch (columnTypes[j]) {
                        case 12:
                            rows[k][j] = rowvlchrs[k][cidx++];
                            break;
                        default:
                            if(rowvlmvcs[k][numidx] == 127)
                                    rows[k][j] = rowvlchrs[k][cidx];
                            else
                                rows[k][j] = new Double(Double.NaN);
                            cidx++;
                            numidx++;
                        } // switch
                    } // For
                }
                cidx = 0;
            }
        }

        return rows;
    }

    /**
     * Reports the status from the most recent readRecords call, initially AOK.
     */
    public int getStatus() throws java.rmi.RemoteException {
        return m_status;
    }

    /**
     * Removes the handle from the map before closing, so a second close with the same handle
     * returns at once. Failures while closing or releasing are ignored.
     */
    public void close(int dataref) throws java.rmi.RemoteException {
                    Integer id = new Integer(dataref);
        IDataSet dataSet = (IDataSet)dataMap.remove(id);
        if (dataSet == null) return;
            try {
            if (dataSet != null) {
                dataSet.Close();
                dataSet._release();
                dataSet = null;
                }
        } catch(Exception e) {
            dataSet = null;
            }
            }

    /**
     * Disconnects and releases the DBMS connection, releases the data service only while
     * m_fromDataService is false, and releases each ILibref without deassigning it. When this
     * object opened the workspace itself, it then closes the factory connection and releases any
     * automation object. Any failure is reported as error 37.
     */
    public void disconnect() throws java.rmi.RemoteException, java.sql.SQLException {
        try {
                if (m_connection != null) {
                        m_connection.Disconnect();
                        m_connection._release();
                        m_connection = null;
                }
            if (m_dataService != null && !m_fromDataService) {
                m_dataService._release();
                m_dataService = null;
            }

            for (int i = 0;i < m_librefList.size();i++) {
                    ILibref lref = (ILibref)m_librefList.elementAt(i);
                    if (lref != null) {
                            lref._release();
                lref = null;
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
        } catch(Exception e) {
            MVALocalizedError.throwLocalizedException(37, null, e);
        }
    }

    /**
     * Prefers the "user" property and falls back to "username".
     */
    private void setUser(Properties info) {
            String s = info.getProperty("user");
            if (s == null)
                    s = info.getProperty("username");
            m_user = s;
    }
    /**
     * The host starts at a fixed offset of 14 characters and runs to the next colon, which needs
     * at least two characters after it or the call fails with error 40. Fourteen prefix characters
     * followed by hostA:8591 give hostA.
     */
    private String getHost(String url) throws SQLException {
            int l = 14;
            int i;
            if((i = url.indexOf(':', l)) == -1)
                MVALocalizedError.throwLocalizedException(40);
            if(url.length() < i + 3)
                MVALocalizedError.throwLocalizedException(40);
            return url.substring(l, i);
    }

    /**
     * The port runs from the colon after offset 14 up to the next "/" or the end of the URL. It is
     * parsed as an Integer, so non-digits throw NumberFormatException and "08591" comes back as
     * "8591".
     */
    private String getPort(String url) throws SQLException {
            Integer iport;
            int i;
            if((i = url.indexOf(':', 14)) == -1)
                MVALocalizedError.throwLocalizedException(40);
            if(url.length() < i + 3)
                MVALocalizedError.throwLocalizedException(40);
            int j;
            if((j = url.indexOf('/', i)) == -1)
                iport = new Integer(url.substring(i + 1));
            else
                iport = new Integer(url.substring(i + 1, j));
            return iport.toString();
    }
    /**
     * Returns an empty string rather than null when setUser has not found a user.
     */
    protected String getUser()
    {
            if(m_user == null)
                            return "";
            else
                            return m_user;
    }

    /**
     * Returns the first count GetRecordCounts reports, or 0 if the handle is unknown. A server
     * failure becomes an SQLException.
     */
    public int countRecords(int dataref) throws java.rmi.RemoteException, java.sql.SQLException {
            m_dataSet = (IDataSet)dataMap.get(new Integer(dataref));
            if(m_dataSet == null)
                    return 0;
            IntHolder numRecords = new IntHolder();
            IntHolder OUTDSRCNT = new IntHolder();
            try
            {
                    m_dataSet.GetRecordCounts(numRecords,OUTDSRCNT);
            }
            catch(Exception e)
            {
                    throw new java.sql.SQLException(e.toString());
            }
            return numRecords.value;
    }

    /**
     * Releases only the libref most recently stored by deleteTable, createTable or openDataSet;
     * earlier ones have already been replaced in m_libref.
     */
    public void releaseLibref() throws java.rmi.RemoteException {
            try        {
            if (m_libref != null) {
                m_libref._release();
                    m_libref = null;
            }
        } catch(Exception e) {
               throw new java.rmi.RemoteException(e.toString());
        }
    }

    public byte[] getBookmarkArray() throws java.rmi.RemoteException {
        return m_bookmarkStorage;
    }

    /**
     * Reads up to nrows records starting at firstrec in the given direction, using the bookmark
     * bytes, or an empty array when none are given. It returns character values, numeric values,
     * missing codes and the server's reply headers as the new bookmark array. A read failure is
     * error 93, and an unknown handle gives null.
     */
    public DataHolder readRecords (int dataref, int nrows, int firstrec, int direction, int concurType,
                                    byte bookmarkArray[], int[] columnTypes)
                              throws java.rmi.RemoteException, java.sql.SQLException {

        int OUTSTCODE;
        DataHolder results = null;
        boolean m_empty;

        m_dataSet = (IDataSet)dataMap.get(new Integer(dataref));
        if (m_dataSet == null) {
            return null;
        }

        byte[] RDLSTHRD;
        if (bookmarkArray == (byte[])null) {
            byte oldHeaders[] = new byte[0];
            RDLSTHRD = oldHeaders;
        } else {
            RDLSTHRD = bookmarkArray;
        }
        VariableArray2dOfStringHolder OLDSTRLST = new VariableArray2dOfStringHolder();
        String OLDSTRLST2[][] = (String[][])null;
        VariableArray2dOfDoubleHolder OLDVALLST = new VariableArray2dOfDoubleHolder();
        double OLDVALLST2[][] = (double[][])null;
        VariableArray2dOfOctetHolder OLDMVCLST = new VariableArray2dOfOctetHolder();
        byte OLDMVCLST2[][] = (byte[][])null;
        OctetSeqHolder RPLLSTHRD = new OctetSeqHolder();
        IntHolder RDLNOCNT = new IntHolder();

        try {
            m_dataSet.ReadRecords(nrows,firstrec,RDLSTHRD,direction,concurType,
                                          OLDSTRLST,OLDVALLST,OLDMVCLST,RPLLSTHRD,RDLNOCNT);
            OLDSTRLST2 = OLDSTRLST.value;
            OLDVALLST2 = OLDVALLST.value;
            OLDMVCLST2 = OLDMVCLST.value;
            
            OUTSTCODE = RDLNOCNT.value;
            m_empty = true;
        } catch (Exception e) {
        	MVALocalizedError.throwLocalizedException(93, null, e);
            return null;
        }
        if(m_empty)
        {
            // Read code 2 sets BOF, 3 sets EOF and anything else AOK. The status is kept in
            // m_status for getStatus and is also copied into the result.
            if(OUTSTCODE == 2)
               m_status = BOF;
            else if(OUTSTCODE == 3)
                m_status = EOF;
            else
                m_status = AOK;
            // When neither a character nor a numeric value came back, the result is null, but the
            // status above has already been updated.
            if(OLDSTRLST2.length == 0 && OLDVALLST2.length == 0)
                return null;
            results = new DataHolder();
            results.characterValues = OLDSTRLST2;
            results.numericValues = OLDVALLST2;
            results.missingNumericValues = OLDMVCLST2;
            results.bookmarkArray = RPLLSTHRD.value;
            results.status = m_status;
        }
        return results;
    }
    
    /**
     * Opens the workspace through a connection factory over the bridge server at the host and port
     * from info. The port property must be numeric or parseInt throws. Each encryption setting is
     * applied only when it is non-empty. The connection object is narrowed to IWorkspace, with
     * BAD_PARAM rethrown as an SQLException and factory errors reported as error 33.
     */
    private IWorkspace getWorkspace(Properties info) throws SQLException {
        IWorkspace workspace = null;
        String host = info.getProperty("host");
        int port = Integer.parseInt(info.getProperty("port"));
        
        /* Build a connection factory using the bridge service. */
		BridgeServer server =
			new BridgeServer("440196D4-90F0-11D0-9F41-00A024BB830C",
							 host, port);
							 
		String encPolicy  = info.getProperty("encryptionpolicy");
		String encContent = info.getProperty("encryptioncontent");
		String encAlgs    = info.getProperty("encryptionalgorithms");
							 
		if (encPolicy != null && encPolicy.length() > 0) {
			server.setEncryptionPolicy(encPolicy);
		}
		
		if (encContent != null && encContent.length() > 0) {
			server.setEncryptionContent(encContent);
		}
		if (encAlgs != null && encAlgs.length() > 0) {
			server.setEncryptionAlgorithms(encAlgs);
		}
           
        boolean useSspi = false;
        // The usesspi property must be present, because equalsIgnoreCase is called on it directly.
        // "kerberos" or "ntlm" selects that security package and connects with the process's own
        // credentials; any other value uses the userName and password properties, and Properties
        // matches these key names case-sensitively.
        String secpack = info.getProperty("usesspi");
        if      (secpack.equalsIgnoreCase("kerberos")) { server.setSecurityPackage("Kerberos"); useSspi = true; }
        else if (secpack.equalsIgnoreCase("ntlm"))     { server.setSecurityPackage("NTLM");     useSspi = true; }
        
		try {
			ConnectionFactoryInterface factory =
				ConnectionFactoryManager.getConnectionFactory(
					new ManualConnectionFactoryConfiguration(server));
			
            /* Get a connection. */
			if (useSspi) IOMcx = factory.getConnection(SecurityPackageCredential.getInstance());
			else IOMcx = factory.getConnection(info.getProperty("userName"), info.getProperty("password"));
			
			org.omg.CORBA.Object object = IOMcx.getObject();
			workspace = IWorkspaceHelper.narrow(object);
		} catch(BAD_PARAM e) { 
			throw new SQLException(e.getMessage());
		} catch(ConnectionFactoryException e) {
		    MVALocalizedError.throwLocalizedException(33, null, e);
		}
		return workspace;
	}
	
	public SQLWarning getWarnings() throws java.rmi.RemoteException {
		return warnings;
	}
	
	public void clearWarnings() throws java.rmi.RemoteException {
		warnings = null;
	}
	
	/**
	 * Builds a warning from the localized message for errorCode, with a null SQL state and
	 * errorCode as the vendor code. It attaches the warning to the chain passed in and returns the
	 * chain's head. The first call with null returns the new warning, and later calls return that
	 * same head with the new warning attached.
	 */
	private SQLWarning generateWarning(int errorCode, SQLWarning warning) {
		String mesg = MVALocalizedError.getString(errorCode);
		SQLWarning newWarning = new SQLWarning(mesg, null, errorCode);
		if (warning == null) {
			warning = newWarning;
		} else {
			warning.setNextWarning(newWarning);
		}
		return warning;
	}
	
}
