package com.ralnoro.workspace.metadata;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.WorkTable;
import com.ralnoro.workspace.DBMSNamesUtil;
import com.ralnoro.workspace.LibraryUtil;
import com.ralnoro.workspace.ParametersInterface;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerCodeException;
import com.ralnoro.workspace.WsAppServerFailException;
import com.ralnoro.workspace.WsAppServerLibraryException;

import java.rmi.RemoteException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Utility methods for physical table metadata objects.
 *
 */
public class WsMetadataPhysicalTableUtil {

  /**
   * Supplies the message for tables with no library.
   */
  private static WAdminResource bundle = WAdminResource.getBundle(WsMetadataPhysicalTableUtil.class);

  /** Returns the row count value if it can be found, otherwise -1 is
   * returned.
   * @param paramTable The parameter table.
   * @return The number of rows in the table.
   * @throws SQLException if the connection to the server is closed when creating a statement, 
   * executing the query to subset the data set, or closing the resultset after execution.
   * @throws WsAppServerFailException if the workspace cannot assign a libname to a library.
   * @throws WsAppServerLibraryException if the connection to the appserver isn't opened with the specified library.
   * @throws WsAppServerCodeException if the server could not successfully execute one or more SAS statements
   * @throws MdException if a library reference is not found in the metada repository
   * @throws RemoteException if there is a communication error
   */
  public static int getRowCount(PhysicalTable paramTable) throws SQLException,
                                                                 WsAppServerFailException,
                                                                 WsAppServerLibraryException,
                                                                 WsAppServerCodeException,
                                                                 MdException,
                                                                 RemoteException {
    // A null server makes the full overload create a default server.
    return getRowCount(paramTable, (WsAppServer) null);
  }

  /** Returns the row count value if it can be found.
   * @param paramTable The parameter table.
   * @param appServer The WsAppServer connection to use to retrieve the row count.
   * @return The number of rows in the table or -1 if the row count is unknown.
   * @throws SQLException if the connection to the server is closed when creating a statement, 
   * executing the query to subset the data set, or closing the resultset after execution.
   * @throws WsAppServerFailException if the workspace cannot assign a libname to a library.
   * @throws WsAppServerLibraryException if the connection to the appserver isn't opened with the specified library.
   * @throws WsAppServerCodeException if the server could not successfully execute one or more SAS statements
   * @throws MdException if a library reference is not found in the metada repository
   * @throws RemoteException if there is a communication error
   */
  public static int getRowCount(PhysicalTable paramTable, WsAppServer appServer) throws SQLException,
                                                                              WsAppServerFailException,
                                                                              WsAppServerLibraryException,
                                                                              WsAppServerCodeException,
                                                                              MdException,
                                                                              RemoteException {
    // A null pi means no library parameter code is sent.
    return getRowCount(paramTable, appServer, null);
  }

  /** Returns the row count value if it can be found.
   * @param paramTable The parameter table.
   * @param pi Object used to get library code and library ref.
   * @return The number of rows in the table or -1 if the row count is unknown.
   * @throws SQLException if the connection to the server is closed when creating a statement,
   * executing the query to subset the data set, or closing the resultset after execution.
   * @throws WsAppServerFailException if the workspace cannot assign a libname to a library.
   * @throws WsAppServerLibraryException if the connection to the appserver isn't opened with the specified library.
   * @throws WsAppServerCodeException if the server could not successfully execute one or more SAS statements
   * @throws MdException if a library reference is not found in the metada repository
   * @throws RemoteException if there is a communication error
   */
  public static int getRowCount(PhysicalTable paramTable, ParametersInterface pi) throws SQLException,
                                                                              WsAppServerFailException,
                                                                              WsAppServerLibraryException,
                                                                              WsAppServerCodeException,
                                                                              MdException,
                                                                              RemoteException {
    return getRowCount(paramTable, null, pi);
  }

  /** Returns the row count value if it can be found.
   * @param paramTable The parameter table.
   * @param userAppServer The WsAppServer connection to use to retrieve the row count.
   * @param pi Object used to get library code and library ref.
   * @return The number of rows in the table or -1 if the row count is unknown.
   * @throws SQLException if the connection to the server is closed when creating a statement, 
   * executing the query to subset the data set, or closing the resultset after execution.
   * @throws WsAppServerFailException if the workspace cannot assign a libname to a library.
   * @throws WsAppServerLibraryException if the connection to the appserver isn't opened with the specified library.
   * @throws WsAppServerCodeException if the server could not successfully execute one or more SAS statements
   * @throws MdException if a library reference is not found in the metada repository
   * @throws RemoteException if there is a communication error
   */
  public static int getRowCount(PhysicalTable paramTable, WsAppServer userAppServer, ParametersInterface pi) throws SQLException,
                                                                              WsAppServerFailException,
                                                                              WsAppServerLibraryException,
                                                                              WsAppServerCodeException,
                                                                              MdException,
                                                                              RemoteException {
    // Reads the count from the Sashelp.Vtable dictionary first. If that gives nothing, it falls
    // back to select count(*).
    WsAppServer appServer;
    WsAppServer defaultAppServer = null;
    // Passed as false to createDefaultAppServer. It becomes true only on the library path, where
    // the server from the access path is disposed at the end unless it is the caller's own.
    boolean releaseAppServer = false;
    boolean closeConnection = false;
    // Stays -1 when no count can be read.
    int rowCount = ROW_COUNT_UNKNOWN;

    // A null table returns -1 without touching any server.
    if (paramTable == null)
      return rowCount;

    // Only a WorkTable may lack a library. Any other table without one throws.
    SASLibrary library = LibraryUtil.findLibraryForTable(paramTable.getTablePackages());
    // If the library is unknown then check if its a WORK table...
    if ( (library == null) && !(paramTable instanceof WorkTable))
      throw new WsAppServerLibraryException(bundle.formatString("WsMetadataPhysicalTableUtil.GetRowCount.Error.NoLibrary.fmt", paramTable.getName()));

    // Go through DBMSNamesUtil in order to properly quote table names.
    String tableName = DBMSNamesUtil.getQuotedString(paramTable.getSASTableName());


    // A default server is created only when the caller supplies none.
    if (userAppServer == null) {
      defaultAppServer = WsAppServer.createDefaultAppServer(
          releaseAppServer);
      userAppServer = defaultAppServer;
    }
    // On the WORK path this server is used as is and is not disposed here.
    appServer = userAppServer;

    String libref = "";

    // Can't get the library info from a WORK table and its
    // libName is WORK so set it to that.
    if (library == null && (paramTable instanceof WorkTable)) {
      // WORK tables have no library metadata, so the WORK libref is used directly.
      libref = "work";
    }
    else
    {
      // Get the library code
      StringBuffer libCode = null;
      if (pi != null)
      {
        // pi must be bound to the table before its macro code is read.
        pi.setMetadata(paramTable);
        libCode = pi.getParameterMacroCode();
      }

      // The returned server replaces appServer for the library path.
      appServer = LibraryUtil.interactiveAccessPath(library, userAppServer, libCode == null ? "" : libCode.toString() , false);
  
      libref = library.getLibref();
      releaseAppServer = appServer != userAppServer || defaultAppServer != null;
    }

    // If no server could be obtained for the library, -1 is returned.
    if (appServer == null)
      return rowCount;

    Statement stmt = null;
    ResultSet result = null;

    try {
    appServer.open(false);

    // The SQL connection is closed at the end only if this method opened it.
    if (!appServer.isSQLConnectionOpen()) {
      closeConnection = true;

      appServer.openSQLConnection();
    }

    StringBuffer query;

    query = new StringBuffer();
    // nobs - delobs leaves out logically deleted rows. The libname is compared in upper case, and
    // memtype 'DATA' limits the match to data sets.
    query.append("select nobs - delobs from Sashelp.Vtable where ");
    query.append("libname = '");
    query.append(libref.toUpperCase());
    query.append("' and ");
    query.append("memname = ");
    query.append(tableName);
    query.append(" and ");
    query.append("memtype = 'DATA'");

    stmt = appServer.getSQLConnection().createStatement();
    result = appServer.submitSQLStatement(query.toString(), stmt, 10);

    if(result.next()) {

      // A null value leaves rowCount at -1, which triggers the count(*) fallback.
      if (result.getObject(1) != null) {
        rowCount = result.getInt(1);
      }

      result.close();
      stmt.close();
    }

    // If we cant get the count from the NOBS method use the guaranteed
    // select count(*) method...
    if( rowCount < 0 ) {
      // Runs when the dictionary query returns no row or a null or negative value. Here the table
      // name is quoted with the table passed in for context.
      query = new StringBuffer();
      query.append("select count(*) from ");
      query.append(libref);
      query.append(".");
      query.append(DBMSNamesUtil.getQuotedString(paramTable.getSASTableName(), paramTable));
  
      stmt = appServer.getSQLConnection().createStatement();
      result = appServer.submitSQLStatement(query.toString(), stmt, 10);
  
      if(result.next()) {
  
        if (result.getObject(1) != null) {
          rowCount = result.getInt(1);
        }
  
        result.close();
        stmt.close();
      }
    }

    // The SQL connection is closed only if opened here. The server is disposed only on the library
    // path.
    } finally {
      try {
        if (result != null) result.close();
        if (stmt != null) stmt.close();
        if (closeConnection) appServer.closeSQLConnection();
      } finally {
        if (releaseAppServer) appServer.dispose();
      }
    }

    return rowCount;
  }

  /**
   * Returned by getRowCount whenever the count cannot be determined.
   */
  public static final int ROW_COUNT_UNKNOWN = -1;

}
