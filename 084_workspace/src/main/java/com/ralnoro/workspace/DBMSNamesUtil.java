/*
 * Builds quoted forms of table, column and index names. Whether to quote is read from the owning
 * table's "Case" and "SpecChar" options through DBMSNamesPropertyHandler. The getQuotedString
 * overloads then either wrap a name in plain double quotes or build a quoted literal followed by
 * an "n". The getQuotedName overloads choose between these from their boolean flags.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.Index;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PhysicalTable;

import java.rmi.RemoteException;

public class DBMSNamesUtil
{
  /**
   * The class field is still null during this initializer, so loadClass runs and caches the Class
   * before the bundle is looked up.
   */
  private static WAdminResource bundle = WAdminResource.getBundle(DBMSNamesUtil.dbmsNamesUtilClass == null ? (DBMSNamesUtil.dbmsNamesUtilClass = loadClass("com.ralnoro.workspace.DBMSNamesUtil")) : DBMSNamesUtil.dbmsNamesUtilClass);
  static Class dbmsNamesUtilClass;

  private DBMSNamesUtil()
  {
  }

  /**
   * Quotes only when the table's options ask for it; otherwise strName comes back unchanged.
   */
  public static String getQuotedString(String strName, DataTable dd_table, boolean bQuoteFlag) throws MdException, RemoteException
  {
    if (isTableQuoted(dd_table)) {
      return getQuotedString(strName, bQuoteFlag);
    }
    return strName;
  }

  public static String getQuotedColumnName(Column column, boolean bName, boolean bQuoteFlag) 
    throws MdException, RemoteException 
  {
    return getQuotedColumnName(column, column.getTable(), bName, bQuoteFlag);
  }
  public static String getQuotedColumnName(Column column, DataTable dd_table, boolean bName, boolean bQuoteFlag) throws MdException, RemoteException {
    return getQuotedName(column.getSASColumnName(), dd_table, bName, bQuoteFlag);
  }
  public static String getQuotedTableName(PhysicalTable table, boolean bName, boolean bQuoteFlag) throws MdException, RemoteException {
    return getQuotedName(table.getSASTableName(), table, bName, bQuoteFlag);
  }
  public static String getQuotedIndexName(Index index, boolean bName, boolean bQuoteFlag) throws MdException, RemoteException {
    return getQuotedName(index.getName(), index.getOwningPhysicalTable(), bName, bQuoteFlag);
  }
  public static String getQuotedName(String strName, DataTable dd_table, boolean bName, boolean bQuoteFlag) throws MdException, RemoteException {
    String name = strName;
    // With both flags set, the table decides. With bName alone the name always becomes an n
    // literal, e.g. ab becomes "ab"n. Without bName the name is returned as is.
    if ((bQuoteFlag) && (bName))
      name = getQuotedString(name, dd_table, bQuoteFlag);
    else if (bName)
      name = getQuotedString(name, bQuoteFlag);
    return name;
  }
  public static String getQuotedName(String strName, boolean bName, boolean bQuoteFlag, boolean bQuoteAll) throws MdException, RemoteException {
    String name = strName;
    // Example: all three flags true give plain "ab"; bQuoteAll false with bQuoteFlag true gives
    // "ab"n whatever bName is; any other combination returns the name unchanged.
    if ((bQuoteAll) && (bName) && (bQuoteFlag))
      name = getQuotedString(name, bQuoteAll);
    else if ((!bQuoteAll) && (bQuoteFlag))
      name = getQuotedString(name, bQuoteAll);
    return name;
  }

  /**
   * Applies the same test as DBMSNamesPropertyHandler.needQuotes does for a non-work table, but
   * without its null check or its walk through work-table sources.
   */
  public static boolean isTableQuoted(DataTable table)
    throws MdException, RemoteException
  {
    String specCharActive = DBMSNamesPropertyHandler.getSpecCharPropertyValue(table);
    String caseActive = DBMSNamesPropertyHandler.getCasePropertyValue(table);
    boolean bQuoteStringActive = false;
    if ((specCharActive.compareToIgnoreCase("Y") == 0) || (caseActive.compareToIgnoreCase("Y") == 0))
      bQuoteStringActive = true;
    return bQuoteStringActive;
  }

  /**
   * Passing false means a quoted table yields the n-literal form.
   */
  public static String getQuotedString(String in, DataTable dd_table) throws MdException, RemoteException {
    return getQuotedString(in, dd_table, false);
  }

  public static String getQuotedString(String in, PhysicalTable physTable) throws MdException, RemoteException {
    return getQuotedString(in, physTable, false);
  }

  public static String getQuotedString(String in) throws MdException, RemoteException
  {
    if ((in == null) || (in.length() <= 0)) {
      return "";
    }

    String strQuote = "\"";

    // Double quotes are the default. A name that contains a double quote or ends in % is wrapped
    // in single quotes instead; if it also holds a single quote it is rejected with MdException.
    // Examples: ab gives "ab" and a"b gives 'a"b'. The tests use the untrimmed input, but the
    // trimmed name is what gets wrapped.
    if ((in.indexOf("\"") > -1) || (in.substring(in.length() - 1).equals("%"))) {
      if (in.indexOf("'") != -1) {
        throw new MdException(bundle.getString("DBMSNamesUtil.InvalidTableName.txt"));
      }
      strQuote = "'";
    }
    return new StringBuffer().append(strQuote).append(in.trim()).append(strQuote).toString();
  }

  public static String getQuotedString(String in, boolean bQuoteFlag) throws MdException, RemoteException
  {
    if ((in == null) || (in.length() <= 0)) {
      return "";
    }
    String out = in;
    // false adds the n suffix after the quote checks above; true wraps the trimmed name in double
    // quotes with no checks and no suffix.
    if (!bQuoteFlag) {
      out = getQuotedString(in);
      out = new StringBuffer().append(out).append("n").toString();
    } else {
      String strQuote = "\"";
      out = new StringBuffer().append(strQuote).append(in.trim()).append(strQuote).toString();
    }
    return out;
  }

  static Class loadClass(String className) {
    try {
      try {
        return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
        // A missing class surfaces as NoClassDefFoundError, with the lookup failure as its cause.
        throw new NoClassDefFoundError().initCause(e);
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it as checked
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
  {
    // The cast to T is unchecked and erased, so t is thrown unchanged; the RuntimeException return
    // type only lets callers write throw rethrow(t).
    throw (T) t;
  }
}
