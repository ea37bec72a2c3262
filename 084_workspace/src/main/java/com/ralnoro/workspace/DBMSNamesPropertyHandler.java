/*
 * Reads and writes the two DBMS name options, "Case" and "SpecChar", both as metadata properties
 * on a Root and as global defaults in the workspace's application defaults file. Each per-root
 * call builds a fresh PropertyHandler for the "DBMSNames" set and stores it in one shared static
 * field, so that field holds only the latest call's handler. needQuotes combines the two options
 * to decide whether a table's names must be quoted, following work tables back through their
 * mapping sources.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.WorkTable;

import java.rmi.RemoteException;
import java.util.List;

public class DBMSNamesPropertyHandler
{
  /**
   * Fetched once when the class is initialized, so the workspace must already exist when this
   * class is first used.
   */
  protected static WorkspaceFile wadef = null;
  protected static PropertyHandler DBMSNames = null;

  static 
  {
    wadef = Workspace.getWorkspace().getAppDefaultsFile();
  }

  public static PropertySet getDBMSNamesPropertySet(Root root)
    throws MdException, RemoteException
  {
    DBMSNames = new PropertyHandler(root, "DBMSNames");
    return DBMSNames.getPropertySet();
  }

  /**
   * The set is created before its two options are written.
   */
  public static void createDBMSNamesPropertySet(Root root, String case_value, String spec_char_value)
    throws MdException, RemoteException
  {
    DBMSNames = new PropertyHandler(root, "DBMSNames");
    DBMSNames.createPropertySet();
    DBMSNames.setSpecificProperty("Case", case_value);
    DBMSNames.setSpecificProperty("SpecChar", spec_char_value);
  }

  public static String getGlobalCaseValue()
  {
    // "N" comes back when the defaults file has no entry; both global getters use this default.
    return wadef.getPropertyString("GlobalDBMSNames.Case", 
      "N");
  }

  public static String getGlobalSpecCharValue() 
  {
    return wadef.getPropertyString("GlobalDBMSNames.SpecChar", 
      "N");
  }

  public static void setGlobalCaseValue(String case_value) 
  {
    wadef.setPropertyString("GlobalDBMSNames.Case", case_value);
  }

  public static void setGlobalSpecCharValue(String spec_char_value) 
  {
    wadef.setPropertyString("GlobalDBMSNames.SpecChar", spec_char_value);
  }

  public static String getCasePropertyValue(Root root)
    throws MdException, RemoteException
  {
    DBMSNames = new PropertyHandler(root, "DBMSNames");
    return DBMSNames.getSpecificOptionValue("Case");
  }

  public static String getCasePropertyValue(Root root, String context)
    throws MdException, RemoteException 
  {
    DBMSNames = new PropertyHandler(root, "DBMSNames");
    return DBMSNames.getSpecificOptionValue("Case", context);
  }

  public static String getSpecCharPropertyValue(Root root)
    throws MdException, RemoteException 
  {
    DBMSNames = new PropertyHandler(root, "DBMSNames");
    return DBMSNames.getSpecificOptionValue("SpecChar");
  }

  public static String getSpecCharPropertyValue(Root root, String context)
    throws MdException, RemoteException 
  {
    DBMSNames = new PropertyHandler(root, "DBMSNames");
    return DBMSNames.getSpecificOptionValue("SpecChar", context);
  }

  public static List getPropertyList(Root root) 
    throws MdException, RemoteException 
  {
    DBMSNames = new PropertyHandler(root, "DBMSNames");
    return DBMSNames.getPropertyList();
  }

  public static void setCaseProperty(Root root, String case_value)
    throws MdException, RemoteException 
  {
    DBMSNames = new PropertyHandler(root, "DBMSNames");
    DBMSNames.setSpecificProperty("Case", case_value);
  }

  public static void setSpecCharProperty(Root root, String spec_char_value) 
    throws MdException, RemoteException
  {
    DBMSNames = new PropertyHandler(root, "DBMSNames");
    DBMSNames.setSpecificProperty("SpecChar", spec_char_value);
  }

  public static boolean needQuotes(DataTable table)
    throws MdException, RemoteException 
  {
    // A null table needs no quotes.
    if (table == null) 
      return false;
    // A non-work table needs quotes when either option equals "Y", ignoring case; any other value
    // leaves that option off.
    if (!(table instanceof WorkTable)) 
    {
      String specChar = getSpecCharPropertyValue(table);
      String caseVal = getCasePropertyValue(table);
      if ((specChar.equalsIgnoreCase("Y")) || (caseVal.equalsIgnoreCase("Y")))
      {
        return true;
      }
    } 
    else 
    {
      // A work table's own options are not read. It needs quotes if any source of any map
      // targeting it does, checked recursively, and the search stops at the first true. Example:
      // with sources A (Case "N", SpecChar "N") and B (Case "y"), the result is true once B is
      // reached.
      AssociationList d_maps = table.getTargetClassifierMaps(false);
      for (int i = 0; i < d_maps.size(); i++)
      {
        ClassifierMap a_map = (ClassifierMap)d_maps.get(i);
        AssociationList src = a_map.getClassifierSources();
        for (int j = 0; j < src.size(); j++) {
          if (needQuotes((DataTable)src.get(j)))
            return true;
        }
      }
    }
    return false;
  }
}
