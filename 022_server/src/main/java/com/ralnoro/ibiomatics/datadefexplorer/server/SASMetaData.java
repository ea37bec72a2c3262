package com.ralnoro.ibiomatics.datadefexplorer.server;

import com.ralnoro.ibiomatics.selector.sassession.SASSessionManagerInterface2;
import com.ralnoro.ibiomatics.selector.sassession.SourceCode;
import com.ralnoro.ibiomatics.utils.FileUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Observable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The SASMetaData class extracts selected SAS metadata from a direct SAS session
 * and returns it to the calling application.  Valid queries include library search, 
 * data sets, library/dataset attributes, column attributes, format attributes, 
 * and code generation.
 * 
 */

public class SASMetaData extends Observable {
  /**
   * All state is static and shared by every caller. Each public method replaces session with its
   * own argument before querying, and submitQuery always uses this field.
   */
  private static SASSessionManagerInterface2 session = null;
  private static Log log = LogFactory.getLog(SASMetaData.class.getName());

  private static String lastCallingMethod = null;
  private static String[] columnNames = null;   // for example:  memname, memtype, etc...
  private static String[] columnHeaders = null;  // column labels
  private static String[] columnTypes = null;
  private static int[] columnLengths = null;
  private static String[] tableModelHeaders = null; 
  private static String queryFilter = "DATA";  
  private static SourceCode SASCode = null;
  private static boolean printMD = true;

  /**
   * Creates a new SASMetaData object.
   * @param sasmgr A valid SAS Session Manager object.
   */
  public SASMetaData(SASSessionManagerInterface2 sasmgr) {
    
    // The constructor only stores into the static field, so it changes the session seen by all
    // static calls until a method replaces it.
    session = sasmgr;
  } 

  /**
   * Return SAS library references as a two-dimensional array that might be used by
   * whatever gets the metadata.
   * @param sessionObj - SASSessionManager bean instance.
   * @param selectionList - an array of selected items.
   * @param excludeList - an array of item excludes (such as a cluster exclude item).
   * @return 2-D String array of SAS library references.
   */
  public static String[][] getLibraries(SASSessionManagerInterface2 sessionObj, String[] selectionList, String[] excludeList) {
    log.trace(">> SASMetaData.getLibraries()  ");
    String[][] returnList = null;
    session = sessionObj;
    String selString = null;
    
    // A null session returns null without querying.
    if (session != null) {
      try {
        StringBuffer queryString = new StringBuffer();
        StringBuffer strStatement = new StringBuffer();
        boolean exclude = false;

        //  count(*) as counter is always the first column; submitQuery skips it
        //  when building the result.
        strStatement.append("select count(*) as counter, * from sashelp.vslib");
        // excludeList is read without a null check. A null list throws here and the method returns
        // null from the catch, so pass an empty array for no exclusions.
        if (excludeList.length > 0) {
          exclude = true;
          queryString.append(" where ( ");
          
          //  Add an exclude clause using excludeList for exclusion filters such as
          //  "cluster exclude" exclusion.
          for (int i=0; i<excludeList.length; i++) {
            // Quotes are doubled before the text is placed inside '...' literals.
            selString = escapeQuotes(excludeList[i]);
            if (i > 0)
              queryString.append(" and ");
              
            //  If there's a * character, use query LIKE instead of EQ...
            int dot = selString.indexOf('*');
            if (dot >=0) {
              selString = (selString.substring(0, dot)).toUpperCase() + "%";
              queryString.append(" (libname not like '" + selString + "' ) ");
              log.debug(">>> getLibraries SQL statement: excluded libref " + i + ": ) " + selString);
            } 
            else {
              // Exact exclusions are uppercased too, while selection values at 122 go in as given,
              // so selections must already match the case stored in libname.
              queryString.append(" (libname not eq '" + selString.toUpperCase() + "') ");
            }
          }
          queryString.append(")");
        }
        
        if (selectionList != null) {
          int numSelections = selectionList.length;
          if (numSelections > 0) {
            // Get the parameter for this call from the selection list, append it to base query.
            log.debug("Current Selection List: ");

//   Get records where librefs for metadata are in the selection list from user's library filter.           
            if (exclude)
              queryString.append(" and libname in (");
            else
              queryString.append(" where libname in (");
            for (int i=0; i<numSelections; i++) {
              selString = escapeQuotes(selectionList[i]);
              log.debug(">>> getLibraries SQL statement: selString" + i + ": ) " + selString);
              if (i > 0)
                queryString.append(" " + "," + " " + "'" + selString + "'" + " ");
              else
                queryString.append(" " + "'" + selString + "'" + "");
            }
            queryString.append(")");          
          } else
            log.debug("No Subsetting, empty selection list.");
        }
        // With no exclusions and no selections, the statement has no where clause and every row of
        // sashelp.vslib is returned.
        if (queryString.length() > 0)
          strStatement.append(queryString);          
        returnList = submitQuery("getLibraries", strStatement.toString());
        
      } catch (Exception e) {
        log.error("Exception: (SASMetadata)", e);
      }
    }
    log.trace("<< SASMetaData.getLibraries()  ");
    return returnList;
  }
  
  /**
   * Return SAS dataset references as a two-dimensional array that might be used by
   * whatever gets the metadata.
   * @param sessionObj - SASSessionManager bean instance.
   * @param selectionList - an array of selected items.
   * @return 2-D String array of SAS SAS dataset references.
   */
  public static String[][] getMembers(SASSessionManagerInterface2 sessionObj, String[] selectionList, String filter) {
    log.trace(">> SASMetaData.getMembers()  ");
    String[][] returnList = null;
    session = sessionObj;
    String selString = null;
    boolean queryOK = false;

    if (session != null) {
      try {
        StringBuffer queryString = new StringBuffer();
        StringBuffer strStatement = new StringBuffer();
        //  count(*) as counter is always the first column; submitQuery skips it
        //  when building the result.
        strStatement.append("select count(*) as counter, libname, memname, memtype from sashelp.vmember");
        
        if (selectionList != null) {
          int numSelections = selectionList.length;
          if (numSelections > 0) {
            // Get the parameter for this call from the selection list, append it to base query.
            log.debug("Current Selection List: ");

//   Get the datasets for the librefs in member list.           
            queryString.append(" where libname in (");
            for (int i=0; i<numSelections; i++) {
              selString = escapeQuotes(selectionList[i]);
              if (i > 0)
                queryString.append(" " + "," + " " + "'" + selString + "'" + " ");
              else
                queryString.append(" " + "'" + selString + "'" + "");
            }
            queryString.append(")");          
          } else
            log.debug("No Subsetting, empty selection list.");
        }
        // A null or empty selection list runs no query and returns an empty array, unlike
        // getLibraries, which then returns every library.
        if (queryString.length() > 0) {
          // " &" joins the libname filter to the memtype filter; & is AND in SAS SQL.
          queryString.append(" &");
          queryOK = true;
        } else
          queryString.append(" where");
        
        if (filter != null) {
          // The CATALOG match is case-sensitive. Any other non-null filter, including "catalog",
          // selects DATA and VIEW members.
          if (filter.equals("CATALOG"))
            queryString.append(" memtype = 'CATALOG'");  
          else {
            //  Include support for both data sets and datasets that are really views.
            queryString.append(" memtype in ( 'DATA' , 'VIEW' )");
          }
        } else {
          //  Get data, view, and catalog members
          queryString.append(" memtype in ( 'DATA' , 'VIEW' , 'CATALOG')");             
        }
        if (queryString.length() > 0)
          strStatement.append(queryString);
        if (queryOK)
          returnList = submitQuery("getMembers", strStatement.toString());
        else {
          returnList = new String[0][0];
          log.debug("No records, returning empty returnList");
        }
      } catch (Exception e) {
        log.error("Exception: (SASMetadata)", e);
      }
    }
    log.trace("<< SASMetaData.getMembers()  ");
    return returnList;
  }

  /**
   * Return the contents (columns or catalog entries) of the selected members
   * as a two-dimensional array that might be used by whatever renders the metadata.
   * @param sessionObj - SASSessionManager bean instance.
   * @param selectionList - an array of selected items (libref.member*type).
   * @param filter - SAS member type (DATA|CATALOG); replaced by the type given in each selection.
   * @return 2-D String array of SAS dataset and/or catalog contents.
   */
  public static String[][] getContents(SASSessionManagerInterface2 sessionObj, String[] selectionList, String filter) {
    log.trace(">> SASMetaData.getContents()  filter= " + filter);
    String[][] returnList = null;
    String[][] tmpArray = null;
    String selString = null;
    String libref = null;
    String member = null;
    Hashtable uniqueCatalogs = new Hashtable();
    
    boolean queryOK = false;
    int i = 0;
    int ekey = -1;
    int dot = -1;
    int numSelections = 0;
    int rowCounter = 0;
    
    session = sessionObj;
    if (session != null){
      try {
        StringBuffer queryString = new StringBuffer();
        StringBuffer strStatement = new StringBuffer();
        
        ArrayList allArrays = new ArrayList();
        // A null selection list skips the loop and yields an empty array with zero rows.
        for (i = 0; i < (selectionList == null ? 0 : selectionList.length) ; i++) {
          selString = selectionList[i];
          log.debug("selectionList " + (i) + ": " + selString);
          // The member type follows the first '*': "SASHELP.CLASS*DATA" gives filter "DATA" and
          // selString "SASHELP.CLASS". The filter argument is replaced for every selection. With
          // no '*', ekey is -1 and the whole selection text becomes the filter.
          ekey = selString.indexOf("*");
          filter = selString.substring(ekey + 1).trim();  // override filter...
log.debug("REVISED FILTER!!!   " + filter + "  ekey(" + ekey + ")");         
          if (ekey >= 0) {
            selString = selString.substring(0, ekey);
          }  
          // Only libref and member are used, so a third dotted part is dropped: "LIB.CAT.ENTRY"
          // gives LIB and CAT. A selection with no dot leaves member null and is skipped.
          dot = selString.indexOf('.');
          if (dot >= 0) {
            libref = selString.substring(0, dot);  
            member = selString.substring(dot+1);
            dot = member.indexOf('.');
            if (dot >= 0) {
              member = member.substring(0, dot);            
            }
          } else {
            libref = selString;
            member = null;
          }
          
          // libref is never null after the parsing above, so this test passes exactly when the
          // selection had a dot.
          if (libref != null & member != null) {
            String key = libref + "." + member;
            if (filter.equalsIgnoreCase("CATALOG"))  {
              tmpArray = session.getCatalogContentsArray(key);
            } else if (filter.equalsIgnoreCase("DATA"))  {
              tmpArray = session.getSASColumnMetaDataArray(key);
            } else {
//  Log error message and exit the method.              
              log.debug("Unsupported member type in getContents():  " + filter);
              // Leaving here returns null, discarding the rows already gathered for earlier
              // selections. Only CATALOG and DATA are accepted, matched case-insensitively.
              return returnList;
            }  
            for (int j = 0; j < (tmpArray == null ? 0 : tmpArray.length); j++) {

              //  Reorder each row into: 0 = libref, 1 = member, 2 = member type,
              //  3 = name, 4 = a type-specific detail column.
              if (filter.equalsIgnoreCase("CATALOG")) {
                // Columns 4 and 3 must be filled before columns 0..2 are overwritten, because they
                // read the session's values from those slots. Each row needs at least five
                // columns. A DATA row [AGE, x, NUM, ...] becomes [lib, mem, DATA, AGE, NUM].
                tmpArray[j][4] = tmpArray[j][1];
              } else if (filter.equalsIgnoreCase("DATA")) {
                tmpArray[j][4] = tmpArray[j][2];
              }
              tmpArray[j][3] = tmpArray[j][0];
              tmpArray[j][2] = filter;
              tmpArray[j][1] = member;
              tmpArray[j][0] = libref;
            } 

            // Increment row counter using the return 2-D array length...          
            allArrays.add(tmpArray);
            // A null array from the session throws here, and the outer catch makes the whole call
            // return null.
            rowCounter = rowCounter + tmpArray.length;
            log.debug("Dataset and Catalog records returned: " + rowCounter);
          }
        }
        
        //  Iterate all arrays in the ArrayList and consolidate rows into 
        //  returnList until hasNext() is false.
        Iterator arrayIterator = allArrays.iterator();
        // rowCounter first totals the rows of all selections to size the result, then is reset and
        // reused as the write index.
        returnList = new String[rowCounter][5];
        rowCounter = 0;
        while (arrayIterator.hasNext()){
          tmpArray = (String[][]) arrayIterator.next();
          for (i = 0; i < (tmpArray == null ? 0 : tmpArray.length); i++) {
            // Only the first five columns of each session row are copied, so the result is always
            // five columns wide.
            for (int j = 0; j < 5; j++) {
              returnList[rowCounter][j] = tmpArray[i][j];
            }
            rowCounter++;
          }
        } 
      } catch (Exception e) {
        log.error("Exception: SASMetaData.getContents()", e);
      }
    }
    log.trace("<< SASMetaData.getContents()");
    return returnList;
  }
  
  /**
   * Return SAS Library attributes as a two-dimensional array that might be used by
   * whatever gets the metadata.
   * @param sessionObj - SASSessionManager bean instance.
   * @param selectionList - an array of selected focus objects.
   * @param optList two-dimensional string array for custom collection of properties.
   * @return 2-D String array of SAS library attributes and properties.
   */
  public static String[][] getLibraryAttributes(SASSessionManagerInterface2 sessionObj, String[] selectionList, String[][] optList) {
    log.trace(">> SASMetaData.getLibraryAttributes()  ");
    String[][] returnList = null;
    String[][] ret = null;
    session = sessionObj;
    String selString = null;
    String libref = null;
    Hashtable uniqueSelections = new Hashtable();
    
    boolean queryOK = false;
    int i = 0;
    int numSelections = 0;
    
    if (session != null){
      try {
        StringBuffer queryString = new StringBuffer();
        StringBuffer strStatement = new StringBuffer();
        
//  Get engine using sashelp.vmember.
        strStatement.append("select count(*) as counter, libname, path, engine from (select distinct libname, path, engine from sashelp.vmember)");

        if (selectionList != null) {
          numSelections = selectionList.length;
          int dot = -1;
          if (numSelections > 0) {

            for (i = 0; i < numSelections ; i++) {
              selString = escapeQuotes(selectionList[i]);
              log.debug("selectionList " + i + ": " + selString);
              dot = selString.indexOf('.');
              if (dot >= 0) {
                // Only the part before the first dot is used, so "WORK.A" and "WORK.B" query WORK
                // once.
                libref = selString.substring(0, dot);  
              } else {
                libref = selString;
              }
              if (!uniqueSelections.containsKey(libref)) {
                uniqueSelections.put(libref, libref);  // save refs to be retrieved...           
              }         
            }     
            
//   Get the libref's attributes for each item in the focus object selection list (filter).           
            int librefCounter = uniqueSelections.size();

            int tCounter = 0;
            if (librefCounter > 0) {
              queryString.append(" where libname in (");
              // Hashtable enumeration order is unspecified, so the IN list order varies; that does
              // not change which rows match.
              Enumeration enumer = uniqueSelections.elements();
              while (enumer.hasMoreElements()) {
                String uniqueLibref = (String) enumer.nextElement();
                if (tCounter > 0)
                  queryString.append(" " + "," + " " + "'" + uniqueLibref + "'" + " ");
                else
                  queryString.append(" " + "'" + uniqueLibref + "'" + "");
                tCounter++;
              }
              queryString.append(")");
              queryOK = true;
            }
          } else
            log.debug("No Subsetting, empty selection list.");
        }
        if (queryString.length() > 0)
          strStatement.append(queryString);
        if (queryOK) {
          returnList = submitQuery("getLibraryAttributes", strStatement.toString());
          
// Data Definition Explorer needs the library name prepended to the returned array
          
          for (int ii = 0; ii < (returnList == null ? 0 : returnList.length); ii++) {
            // ret is allocated only when a row exists. A query with no rows, or a failed query,
            // makes the method return null, not an empty array; the other attribute methods below
            // behave the same.
            if (ii == 0) {
              ret = new String[returnList.length][(returnList[0].length) + 1];
            }
            for (int jj = 0; jj < (returnList == null ? 0 : returnList[0].length); jj++) {
              if (jj == 0) {
                ret[ii][0] = returnList[ii][0];      // the library is the 1st column
              }
              ret[ii][jj+1] = returnList[ii][jj]; 
            }
          }
          
        } else {
          ret = new String[0][0];
          log.debug("No records, returning empty returnList");
        }  
      } catch (Exception e) {
        log.debug("Exception: getLibraryAttributes()", e);
      }
    }  
    log.trace("<< SASMetaData.getLibraryAttributes()  ");
    return ret;
  }

  /**
   * Return SAS Dataset attributes as a two-dimensional array that might be used by
   * whatever gets the metadata.
   * @param sessionObj - SASSessionManager bean instance.
   * @param selectionList - an array of selected focus objects.
   * @param optList two-dimensional string array for custom collection of properties.
   * @return 2-D String array of SAS dataset attributes and properties.
   */
  public static String[][] getDatasetAttributes(SASSessionManagerInterface2 sessionObj, String[] selectionList, String[][] optList) {
    log.trace(">> SASMetaData.getDatasetAttributes()  ");
    String[][] returnList = null;
    String[][] ret = null;
    session = sessionObj;
    String selString = null;
    String libref = null;
    String member = null;
    Hashtable uniqueSelections = new Hashtable();
    
    boolean queryOK = false;
    int i = 0;
    int numSelections = 0;
    
    if (session != null){
      try {
        StringBuffer queryString = new StringBuffer();
        StringBuffer strStatement = new StringBuffer();
        strStatement.append("select count(*) as counter, * from sashelp.vtable");

        if (selectionList != null) {
          numSelections = selectionList.length;
          int dot = -1;
          if (numSelections > 0) {
            // Each selection adds one parenthesized clause, joined by OR. "LIB.MEM" gives (libname
            // = 'LIB' & memname = 'MEM') and "LIB" gives (libname = 'LIB'); a third dotted part is
            // ignored.
            queryString.append(" where ");
            for (i = 0; i < numSelections ; i++) {
              selString = escapeQuotes(selectionList[i]);
              log.debug("selectionList " + i + ": " + selString);
              dot = selString.indexOf('.');
              if (dot >= 0) {
                libref = selString.substring(0, dot);  
                member = selString.substring(dot+1);
                dot = member.indexOf('.');
                if (dot >= 0) {
                  member = member.substring(0, dot);            
                }
              } else {
                libref = selString;
                member = null;
              }
              
              if (libref != null & member != null) {
                String key = libref + "." + member;
                // Duplicates are skipped. The OR prefix keys on i > 0, which holds because the
                // first selection always writes a clause.
                if (!uniqueSelections.containsKey(key)) {
                  uniqueSelections.put(key, key);  // save refs to be retrieved...           
//  Get the data and catalog members for each item in the member selection list.           
                  if (i > 0)
                    queryString.append(" " + "OR" + " " + "(libname = '" + libref + "' & memname = '" + member + "') ");
                  else
                    queryString.append(" " + "(libname = '" + libref + "' & memname = '" + member + "') ");
                }
                queryOK = true;
              } else if (libref != null) {
                String key = libref;
                if (!uniqueSelections.containsKey(key)) {
                  uniqueSelections.put(key, key);  // save refs to be retrieved...           
//  Get the data and catalog members for each item in the member selection list.           
                  if (i > 0)
                    queryString.append(" " + "OR" + " " + "(libname = '" + libref + "') ");
                  else
                    queryString.append(" " + "(libname = '" + libref + "') ");
                }
                queryOK = true;
            }
            }
          } else
            log.debug("No Subsetting, empty selection list.");
        }
        if (queryString.length() > 0)
          strStatement.append(queryString);
        
        if (queryOK) {
          returnList = submitQuery("getDatasetAttributes", strStatement.toString());

// Data Definition Explorer needs the library and dataset names prepended to the returned array
          
          for (int ii = 0; ii < (returnList == null ? 0 : returnList.length); ii++) {
            if (ii == 0) {
              ret = new String[returnList.length][(returnList[0].length) + 1];
            }
            for (int jj = 0; jj < (returnList == null ? 0 : returnList[0].length); jj++) {
              if (jj == 0) {
                // The key is column 0 + "." + column 1, for example "SASHELP.CLASS" when the first
                // two vtable columns are libname and memname. All original columns follow from
                // index 1 onward.
                ret[ii][0] = returnList[ii][0] + "." + returnList[ii][1];
              }
              ret[ii][jj+1] = returnList[ii][jj]; 
            }
          }
          
        } else {
          ret = new String[0][0];
          log.debug("No records, returning empty returnList");
        }
      } catch (Exception e) {
        log.error("Exception: getDatasetAttributes()", e);
      }
    }
    log.trace("<< SASMetaData.getDatasetAttributes()  ");
    return ret;
  }

  /**
   * Return SAS Catalog attributes as a two-dimensional array that might be used by
   * whatever gets the metadata.
   * @param sessionObj - SASSessionManager bean instance.
   * @param selectionList - an array of selected focus objects.
   * @param optList two-dimensional string array for custom collection of properties.
   * @return 2-D String array of SAS Catalog attributes and properties.
   */
  public static String[][] getCatalogAttributes(SASSessionManagerInterface2 sessionObj, String[] selectionList, String[][] optList) {
    log.trace(">> SASMetaData.getCatalogAttributes()  ");
    String[][] returnList = null;
    String[][] ret = null;
    session = sessionObj;
    String selString = null;
    String libref = null;
    String member = null;
    Hashtable uniqueSelections = new Hashtable();
    
    boolean queryOK = false;
    int i = 0;
    int numSelections = 0;
    
    if (session != null){
      try {
        StringBuffer queryString = new StringBuffer();
        StringBuffer strStatement = new StringBuffer();
        strStatement.append("select count(*) as counter, libname, memname, memtype, engine from sashelp.vmember where memtype = 'CATALOG'");

        if (selectionList != null) {
          numSelections = selectionList.length;
          int dot = -1;
          if (numSelections > 0) {
            // The base statement already has a where clause, so selections are ANDed on as one OR
            // group, for example "where memtype = 'CATALOG' & ( (libname = 'L' & memname = 'C') OR
            // (libname = 'M') )".
            queryString.append(" & (");
            for (i = 0; i < numSelections ; i++) {
              selString = escapeQuotes(selectionList[i]);
              log.debug("selectionList " + i + ": " + selString);
              dot = selString.indexOf('.');
              if (dot >= 0) {
                libref = selString.substring(0, dot);  
                member = selString.substring(dot+1);
                dot = member.indexOf('.');
                if (dot >= 0) {
                  member = member.substring(0, dot);            
                }
              } else {
                libref = selString;
                member = null;
              }
              
              if (libref != null & member != null) {
                String key = libref + "." + member;
                if (!uniqueSelections.containsKey(key)) {
                  uniqueSelections.put(key, key);  // save refs to be retrieved...           
//  Get the data and catalog members for each item in the member selection list.           
                  if (i > 0)
                    queryString.append(" " + "OR" + " " + "(libname = '" + libref + "' & memname = '" + member + "') ");
                  else
                    queryString.append(" " + "(libname = '" + libref + "' & memname = '" + member + "') ");
                }
                queryOK = true;
              } else if (libref != null) {
                String key = libref;
                if (!uniqueSelections.containsKey(key)) {
                  uniqueSelections.put(key, key);  // save refs to be retrieved...           
//  Get the data and catalog members for each item in the member selection list.           
                  if (i > 0)
                    queryString.append(" " + "OR" + " " + "(libname = '" + libref + "') ");
                  else
                    queryString.append(" " + "(libname = '" + libref + "') ");
                }
                queryOK = true;
            }
            }
            queryString.append(")");
          } else
            log.debug("No Subsetting, empty selection list.");
        }
        if (queryString.length() > 0)
          strStatement.append(queryString);
        
        if (queryOK) {
          returnList = submitQuery("getCatalogAttributes", strStatement.toString());  
          // adds library and member to the array for unique identification...
          for (int ii = 0; ii < (returnList == null ? 0 : returnList.length); ii++) {
            if (ii == 0) {
              ret = new String[returnList.length][(returnList[0].length) + 1];
            }
            for (int jj = 0; jj < (returnList == null ? 0 : returnList[0].length); jj++) {
              if (jj == 0) {
                // The key is the first two selected columns, libname.memname.
                ret[ii][0] = returnList[ii][0] + "." + returnList[ii][1];
              }
              ret[ii][jj+1] = returnList[ii][jj]; 
            }
          }
          
        } else {
          ret = new String[0][0];
          log.debug("No records, returning empty returnList");
        }
      } catch (Exception e) {
        log.debug("Exception: getCatalogAttributes()", e);
      }
    }
    log.trace("<< SASMetaData.getCatalogAttributes()  ");
    return ret;
  }

  /**
   * Return SAS column attributes as a two-dimensional array that might be used by
   * whatever gets the metadata.
   * @param sessionObj - SASSessionManager bean instance.
   * @param selectionList - an array of selected focus objects.
   * @param optList two-dimensional string array for custom collection of properties.
   * @return 2-D String array of SAS column attributes and properties.
   */
  public static String[][] getColumnAttributes(SASSessionManagerInterface2 sessionObj, String[] selectionList, String[][] optList) {
    log.trace(">> SASMetaData.getColumnAttributes()  ");
    String[][] returnList = null;
    String[][] ret = null;
    session = sessionObj;
    String selString = null;
    String libref = null;
    String member = null;
    String contents = null;
    Hashtable uniqueSelections = new Hashtable();
    
    boolean queryOK = false;
    int i = 0;
    int numSelections = 0;
    
    if (session != null){
      try {
        StringBuffer queryString = new StringBuffer();
        StringBuffer strStatement = new StringBuffer();
        strStatement.append("select count(*) as counter, * from sashelp.vcolumn");

        if (selectionList != null) {
          numSelections = selectionList.length;
          int dot = -1;
          if (numSelections > 0) {
            queryString.append(" where ");
            for (i = 0; i < numSelections ; i++) {
              selString = escapeQuotes(selectionList[i]);
              log.debug("selectionList " + i + ": " + selString);
              // Anything from the first ".*" on is cut, so "SASHELP.CLASS.*DATA" is treated as
              // "SASHELP.CLASS".
              dot = selString.indexOf(".*");
              if (dot >= 0) {
                selString = selString.substring(0, dot);
              }  
              
//  The following are acceptible: 1) meta data info on library; 2) on library.dataset; and 3) library.dataset.columnname...              
              dot = selString.indexOf('.');
              if (dot >= 0) {
                libref = selString.substring(0, dot);  
                member = selString.substring(dot+1);
                dot = member.indexOf('.');
                if (dot >= 0) {
                  // The column part keeps any further dots, so "L.M.A.B" gives column "A.B".
                  contents = member.substring(dot+1);
                  member = member.substring(0, dot);            
                } else
                  contents = null;
              } else {
                libref = selString;
                member = null;
                contents = null;
              }
              
              if (libref != null & member != null & contents != null) {
                String key = libref + "." + member + "." + contents;
                if (!uniqueSelections.containsKey(key)) {
                  uniqueSelections.put(key, key);  // save refs to be retrieved...           
//  Get the library references for each item in the selection list.           
                  if (uniqueSelections.size() > 1)
                    queryString.append(" " + "OR" + " " + "(libname = '" + libref + "' & memname = '" + member + "' & name = '" + contents + "') ");
                  else
                    queryString.append(" " + "(libname = '" + libref + "' & memname = '" + member + "' & name = '" + contents + "') ");
                }
                queryOK = true;
              } else if (libref != null & member != null) {
                String key = libref + "." + member;
                if (!uniqueSelections.containsKey(key)) {
                  uniqueSelections.put(key, key);  // save refs to be retrieved...           
//  Get the library references for each item in the selection list.           
                  if (uniqueSelections.size() > 1)
                    queryString.append(" " + "OR" + " " + "(libname = '" + libref + "' & memname = '" + member + "') ");
                  else
                    queryString.append(" " + "(libname = '" + libref + "' & memname = '" + member + "') ");
                }
                queryOK = true;
              } else if (libref != null) {
                String key = libref;
                if (!uniqueSelections.containsKey(key)) {
                  uniqueSelections.put(key, key);  // save refs to be retrieved...           
//  Get the library references for each item in the selection list.           
                  if (uniqueSelections.size() > 1)
                    queryString.append(" " + "OR" + " " + "(libname = '" + libref + "') ");
                  else
                    queryString.append(" " + "(libname = '" + libref + "') ");
                }
                queryOK = true;
              }
            }
          } else
            log.debug("No Subsetting, empty selection list.");
        }
        if (queryString.length() > 0)
          strStatement.append(queryString);
        
        if (queryOK) {
          returnList = submitQuery("getColumnAttributes", strStatement.toString());

// Data Definition Explorer needs the library, member, and column names concatenated
// and prepended to the returned array
          
          for (int ii = 0; ii < (returnList == null ? 0 : returnList.length); ii++) {
            if (ii == 0) {
              ret = new String[returnList.length][(returnList[0].length) + 1];
            }
            for (int jj = 0; jj < (returnList == null ? 0 : returnList[0].length); jj++) {
              if (jj == 0) {
                // The key joins columns 0, 1 and 3 with dots, for example "SASHELP.CLASS.AGE" when
                // vcolumn returns libname, memname, memtype and name first.
                ret[ii][0] = returnList[ii][0] + "." + returnList[ii][1] + "." + returnList[ii][3];
              }
              ret[ii][jj+1] = returnList[ii][jj]; 
            }
          }
        } else {
          ret = new String[0][0];
          log.debug("No records, returning empty returnList");
        }
      } catch (Exception e) {
        log.error("Exception: getColumnAttributes()", e);
      }
    }
    log.trace("<< SASMetaData.getColumnAttributes()  ");
    return ret;
  }

  /**
   * Return SAS format attributes as a two-dimensional array that might be used by
   * whatever gets the metadata. Format catalogs are a sub-type of SAS catalogs.
   * @param sessionObj - SASSessionManager bean instance.
   * @param selectionList - an array of selected focus objects.
   * @param optList two-dimensional string array for custom collection of properties.
   * @return 2-D String array of SAS format attributes and properties.
   */
  public static String[][] getFormatAttributes(SASSessionManagerInterface2 sessionObj, String[] selectionList, String[][] optList) {
    log.trace(">> SASMetaData.getFormatAttributes()  ");
    String[][] returnList = null;
    String[][] ret = null;
    session = sessionObj;
    String selString = null;
    String libref = null;
    String member = null;
    String contents = null;
    Hashtable uniqueSelections = new Hashtable();
    
    boolean queryOK = false;
    int i = 0;
    int numSelections = 0;
    
    if (session != null){
      try {
        StringBuffer queryString = new StringBuffer();
        StringBuffer strStatement = new StringBuffer();
        // "?" is the SAS contains operator, so any objtype containing FORMAT matches, such as
        // FORMAT and FORMATC. The aliases place name, type and label at result indices 3 to 5.
        strStatement.append("select count(*) as counter, libname, memname, memtype, objname as name, objtype as type, objdesc as label, created, modified from sashelp.vcatalg where objtype ? 'FORMAT' ");        
        if (selectionList != null) {
          numSelections = selectionList.length;
          int dot = -1;
          if (numSelections > 0) {
            // Selection clauses follow the objtype test after " and ", grouped in parentheses.
            queryString.append(" and (");
            for (i = 0; i < numSelections ; i++) {
              selString = escapeQuotes(selectionList[i]);
              log.debug("selectionList " + i + ": " + selString);
              dot = selString.indexOf(".*");
              if (dot >= 0) {
                selString = selString.substring(0, dot);
              }
  
              //  The following are acceptible: 1) meta data info on library; 2) on library.member; and 3) library.member.objectname ...              
              dot = selString.indexOf('.');
              if (dot >= 0) {
                libref = selString.substring(0, dot);  
                member = selString.substring(dot+1);
                dot = member.indexOf('.');
                if (dot >= 0) {
                  contents = member.substring(dot+1);
                  member = member.substring(0, dot);            
                } else 
                  contents = null;
              } else {
                libref = selString;
                member = null;
                contents = null;
              }
              
              if (libref != null & member != null & contents != null) {
                String key = libref + "." + member + "." + contents;
                if (!uniqueSelections.containsKey(key)) {
                  uniqueSelections.put(key, key);  // save refs to be retrieved...           
//  Get the library references for each item in the selection list.           
                  if (uniqueSelections.size() > 1)
                    queryString.append(" " + "OR" + " " + "(libname = '" + libref + "' & memname = '" + member + "' & objname = '" + contents + "') ");
                  else
                    queryString.append(" " + "(libname = '" + libref + "' & memname = '" + member + "' & objname = '" + contents + "') ");
                }
                queryOK = true;
              } else if (libref != null & member != null) {
                String key = libref + "." + member;
                if (!uniqueSelections.containsKey(key)) {
                  uniqueSelections.put(key, key);  // save refs to be retrieved...           
//  Get the library references for each item in the selection list.           
                  if (uniqueSelections.size() > 1)
                    queryString.append(" " + "OR" + " " + "(libname = '" + libref + "' & memname = '" + member + "') ");
                  else
                    queryString.append(" " + "(libname = '" + libref + "' & memname = '" + member + "') ");
                }
                queryOK = true;
              } else if (libref != null) {
                String key = libref;
                if (!uniqueSelections.containsKey(key)) {
                  uniqueSelections.put(key, key);  // save refs to be retrieved...           
//  Get the library references for each item in the selection list.           
                  if (uniqueSelections.size() > 1)
                    queryString.append(" " + "OR" + " " + "(libname = '" + libref + "') ");
                  else
                    queryString.append(" " + "(libname = '" + libref + "') ");
                }
                queryOK = true;
              }
            }
          } else
            log.debug("No Subsetting, empty selection list.");
        }
        if (queryString.length() > 0)
          strStatement.append(queryString);
        
        if (queryOK) {
          strStatement.append(")");
          returnList = submitQuery("getFormatAttributes", strStatement.toString());  

// Data Definition Explorer needs the library, member, name and type concatenated
// and prepended to the returned array
        
          for (int ii = 0; ii < (returnList == null ? 0 : returnList.length); ii++) {
            if (ii == 0) {
              ret = new String[returnList.length][(returnList[0].length) + 1];
            }
            for (int jj = 0; jj < (returnList == null ? 0 : returnList[0].length); jj++) {
              if (jj == 0) {
                // The key is libname.memname.name.type, for example "LIBRARY.FORMATS.SEXF.FORMAT".
                ret[ii][0] = returnList[ii][0] + "." + returnList[ii][1] + "." + returnList[ii][3] + "." + returnList[ii][4];
              }
              ret[ii][jj+1] = returnList[ii][jj]; 
            }
          }
        } else {
          ret = new String[0][0];
          log.debug("No records, returning empty returnList");
        }
      } catch (Exception e) {
        log.error("Exception: getFormatAttributes()", e);
      }
    }
    log.trace("<< SASMetaData.getFormatAttributes()  ");
    return ret;
  }

  /**
   * Build SAS report code from a generated preamble and the report code read from
   * the external source file, submit it to the SAS session and return the HTML output.
   * Working folder, global SAS options, report font and code source are taken from
   * the <code>optList</code> argument.
   * @param sessionObj - SASSessionManager bean instance.
   * @param selectionList - an array of selected items passed to the report code.
   * @param optList two-dimensional string array for custom code options/file name.
   * @return the HTML report output, or null if there is nothing to report.
   */
  public static String buildReportCode(SASSessionManagerInterface2 sessionObj, String[] selectionList, String[][] optList) {
    log.trace(">> SASMetaData.buildReportCode()  ");
    session = sessionObj;
    String ret = null;
    String selString = null;
    StringBuffer completeCode = new StringBuffer();
    
    String workingFolder = null;
    String globalSASOptions = null;
    String reportFont = null;
    String codeSource = null;
    
    // A null or empty selection list submits nothing and returns null.
    if (selectionList != null) {
      int numSelections = selectionList.length;
      if (numSelections > 0) {

//  Options list:
//    path settings (workingFolder/work, output file);
//    registry settings (global SAS options, report font);
//    code source file.

        //  optList...
        for (int i = 0; i < (optList == null ? 0 : optList.length); i++) {
          if (optList[i][0].equalsIgnoreCase("WORKINGFOLDER")) {
            workingFolder = optList[i][1];
          }else if (optList[i][0].equalsIgnoreCase("GLOBALSASOPTIONS")) {
            globalSASOptions = optList[i][1];
          } else if (optList[i][0].equalsIgnoreCase("REPORTFONT")) {
            reportFont = optList[i][1];
          } else if (optList[i][0].equalsIgnoreCase("CODESOURCE")) {
            codeSource = optList[i][1];
          }
        } 
        log.debug("Report options: workingFolder = " + workingFolder);  
        log.debug("Report options: globalSASOptions = " + globalSASOptions);  
        log.debug("Report options: reportFont = " + reportFont);  
        log.debug("Report options: codeSource = " + codeSource);  
        
        // Global options come first so that an options statement in the report code can override
        // them.
        if (globalSASOptions != null) {
          completeCode.append("\n");
          completeCode.append("/* Set global options from registry setting. \n");
          completeCode.append("    These may be overridden by report-specific options below.  */\n");
          completeCode.append("options " + globalSASOptions + ";\n");
          completeCode.append("\n");
        }          
        
        completeCode.append("\n");
        completeCode.append("/* Capture SAS session global macros before running report. */ \n");
        // Before the report runs, the names of all global macro variables are stored in
        // work._ddemvi.
        completeCode.append("%macro InitMacroVars; \n");
        completeCode.append("proc sql; \n");
        completeCode.append("  create table work._ddemvi (keep=name) as \n");
        completeCode.append("  select scope, name from sashelp.vmacro \n");
        completeCode.append("  where upcase(scope)='GLOBAL' \n");
        completeCode.append("  order by name; \n");
        completeCode.append("quit; \n");
        completeCode.append("%mend InitMacroVars; \n");
        completeCode.append("%InitMacroVars; \n");
        completeCode.append("\n");
        
        // Get the selections as one string and embed into code.
        StringBuffer selStringBuffer = new StringBuffer();
        for (int i=0; i<numSelections; i++) {
          selString = selectionList[i];
          if (i > 0)
            selStringBuffer.append(" ");
          selStringBuffer.append(selString);
        }
        // All selections go into one macro variable, separated by single spaces. quoteMacroText
        // marks quotes, parentheses and percent signs so %nrstr keeps them literal: "A.B(1)"
        // becomes "A.B%(1%)".
        completeCode.append("%let _ddesel = %nrstr (" + quoteMacroText(selStringBuffer.toString()) + ");\n");
        completeCode.append("%let _ddetyp = %str (ddesample);\n");
                  
        // Default SAS log file in the working folder.
        session.directSASLog(workingFolder + File.separator + "_log_.log", false);
           
        //  Default report file path.
        String outputPath = workingFolder + File.separator + "_output_.html";
        // The report code must write its HTML to &_ddeout, since that file is read back after
        // submission and becomes the return value.
        outputPath = FileUtils.convertFileSeparator(outputPath);
        completeCode.append("%let _ddeout = %str (" + outputPath + ");\n");  
        
        //  Default report URL directory.
        String urlDir = workingFolder + File.separator;
        // _ddeurl is the working folder with a trailing separator.
        urlDir = FileUtils.convertFileSeparator(urlDir);
        completeCode.append("%let _ddeurl = %str (" + urlDir + ");\n");  
        completeCode.append("\n");

        // Start the report code...
        completeCode.append("options nofmterr nonumber nodate pagesize=max;\n");
        completeCode.append("ods listing;\n");
        completeCode.append("title1 ' ';\n");
        completeCode.append("\n");
        completeCode.append("/* RptStmtStyle honors the registry-defined report font. */\n");
        // RptStmtStyle expands to bare style() options, not a full statement, so the report code
        // has to place it inside a statement that takes style options.
        completeCode.append("%macro RptStmtStyle;\n");
        completeCode.append("  style(report)=[cellspacing=1 cellpadding=4 borderwidth=1\n");
        completeCode.append("   background=#000080 bordercolorlight=#0066AA bordercolordark=#002288\n");
        completeCode.append("   bordercolor=#002288]\n");
        // Without REPORTFONT no font_face is set.
        if (reportFont == null) {
          completeCode.append("  style(header)=[background=#DDDDDD foreground=#002288 font_size=3]\n");
          completeCode.append("  style(column)=[foreground=#002288 background=#FFFFFF font_size=3]\n");      
        } else { 
          completeCode.append("  style(header)=[background=#DDDDDD foreground=#002288 font_face=\"" + reportFont + "\" font_size=3]\n");
          completeCode.append("  style(column)=[foreground=#002288 background=#FFFFFF font_face=\"" + reportFont + "\" font_size=3]\n");
        }
        completeCode.append("%mend;\n");
        completeCode.append("\n");
        // Append the report code from the external source file.
        boolean ok = false;
        if (codeSource != null) {
          try {
            File codefile = new File(codeSource);
            // A codeSource path that does not exist adds no code and no ERROR line; the preamble
            // alone is still submitted.
            if (codefile.exists()) {
              BufferedReader reader = new BufferedReader(new FileReader(codefile));
              String line = "";
              while (line != null) {
                line = reader.readLine();
                if (line != null)
                  completeCode.append(line + "\n");
              }
              ok = true;
            }
          } catch (Exception ex) {
            log.error("Exception: buildReportCode()", ex);
            // The ERROR text becomes part of the submitted SAS code, so it shows up in the SAS
            // log.
            completeCode.append("ERROR: Unable to read report code from external source.\n");
          }
        } else {
          Exception ex = new Exception("No source code file path specified");
          log.error("Exception: buildReportCode()", ex);
          completeCode.append("ERROR: Unable to find report code from external source.\n");
        }

        //  The final report code.
        String generatedSASCode = completeCode.toString();

        //  Submit the generated code to SAS session.
        session.submitCode(generatedSASCode);

        // Submit a dummy step to recover from odd syntax problems in the external code
        // by forcing out other steps with extra ';'...
        session.submitCode("\n" +  "*Recover from syntax error;\n*';*\";*/;run;quit;*';*\";*/;run;quit;\n"); // general error recovery
        
        // Read results from HTML file for returning to user.
        try { 
          // Save the final SAS code in the working folder.
          FileUtils.writeString(new File(workingFolder), "_pgm_.sas", generatedSASCode);
          // The HTML is read as UTF-8, so the report must write that encoding. If anything in this
          // block throws, ret stays null and the directSASLog(null) and flushLog calls below are
          // skipped.
          File newFile = new File(outputPath);
          InputStreamReader rdr = new InputStreamReader(new FileInputStream(newFile), "utf-8");
          String outputAsString = FileUtils.readReader(rdr);
          ret = outputAsString;

          // Stop directing the SAS log to the file.
          session.directSASLog(null, false);
          session.flushLog();
        } catch (IOException e) {
          log.error("IO Exception: buildReportCode()", e);
        }
        log.trace("<< SASMetaData.buildReportCode()  ");
      }
    }

    return ret;    
  }

  /**
   * Return a SAS output as two-dimensional table definition array that might be used by
   * whatever renders the report.  Working folder, global SAS options, report font and
   * code source are taken from the <code>optList</code> argument.
   * @param sessionObj - SASSessionManager bean instance.
   * @param selectionList - an array of selected items passed to the report code.
   * @param optList two-dimensional string array for custom code options/file name.
   * @return 2-D String array of the report table rows.
   */
  public static String[][] buildTableReportCode(SASSessionManagerInterface2 sessionObj, String[] selectionList, String[][] optList) {
    log.trace(">> SASMetaData.buildTableReportCode()  ");
    session = sessionObj;
    String[][] returnList = null;
    String[][] headerList = null;
    String[][] ret = null;
    String selString = null;
    StringBuffer completeCode = new StringBuffer();
    
    String workingFolder = null;
    String globalSASOptions = null;
    String reportFont = null;
    String codeSource = null;
    // Cleared first so getTableModelHeaders() returns null, not a previous run's headers, if this
    // run fails before the headers are read.
    tableModelHeaders = null;

    // Unlike buildReportCode, a null or empty selection list returns an empty array here, not
    // null.
    if (selectionList != null) {
      int numSelections = selectionList.length;
      if (numSelections > 0) {

//  Options list:
//    path settings (workingFolder/work, output file);
//    registry settings (global SAS options, report font);
//    code source file.

        //  optList...
        for (int i = 0; i < (optList == null ? 0 : optList.length); i++) {
          if (optList[i][0].equalsIgnoreCase("WORKINGFOLDER")) {
            workingFolder = optList[i][1];
          }else if (optList[i][0].equalsIgnoreCase("GLOBALSASOPTIONS")) {
            globalSASOptions = optList[i][1];
          } else if (optList[i][0].equalsIgnoreCase("REPORTFONT")) {
            reportFont = optList[i][1];
          } else if (optList[i][0].equalsIgnoreCase("CODESOURCE")) {
            codeSource = optList[i][1];
          }
        } 
        log.debug("Report options: workingFolder = " + workingFolder);  
        log.debug("Report options: globalSASOptions = " + globalSASOptions);  
        log.debug("Report options: reportFont = " + reportFont);  
        log.debug("Report options: codeSource = " + codeSource);  
        
        if (globalSASOptions != null) {
          completeCode.append("\n");
          completeCode.append("/* Set global options from registry setting. \n");
          completeCode.append("    These may be overridden by report-specific options below.  */\n");
          completeCode.append("options " + globalSASOptions + ";\n");
          completeCode.append("\n");
        }          
        
        completeCode.append("\n");
        completeCode.append("/* Capture SAS session global macros before running report. */ \n");
        completeCode.append("%macro InitMacroVars; \n");
        completeCode.append("proc sql; \n");
        completeCode.append("  create table work._ddemvi (keep=name) as \n");
        completeCode.append("  select scope, name from sashelp.vmacro \n");
        completeCode.append("  where upcase(scope)='GLOBAL' \n");
        completeCode.append("  order by name; \n");
        completeCode.append("quit; \n");
        completeCode.append("%mend InitMacroVars; \n");
        completeCode.append("%InitMacroVars; \n");
        completeCode.append("\n");
        
//  Get the selections as one string and embed into code.
        StringBuffer selStringBuffer = new StringBuffer();
        for (int i=0; i<numSelections; i++) {
          selString = selectionList[i];
          if (i > 0)
            selStringBuffer.append(" ");
          selStringBuffer.append(selString);
        }
           
        completeCode.append("%let _ddesel = %nrstr (" + quoteMacroText(selStringBuffer.toString()) + ");\n"); 
        completeCode.append("%let _ddetyp = %str (ddesample);\n"); 
                  
        // Default SAS log file in the working folder.
        session.directSASLog(workingFolder + File.separator + "_log_.log", false);
           
        //  Default report file path.
        String outputPath = workingFolder + File.separator + "_output_.html";
        outputPath = FileUtils.convertFileSeparator(outputPath);
        completeCode.append("%let _ddeout = %str (" + outputPath + ");\n");  
        
        //  Datasets holding the report data and its column headers.
        String ddeDS = "WORK._DDEDS";
        String ddeHDS = "WORK._DDEHEAD";
        completeCode.append("%let _ddeds = %str (" + ddeDS + ");\n");  
        completeCode.append("%let _ddehead = %str (" + ddeHDS + ");\n");  
        completeCode.append("\n");
        // Start the report code...
        completeCode.append("options nofmterr nonumber nodate pagesize=max;\n");
        completeCode.append("ods listing;\n");
        completeCode.append("title1 ' ';\n");
        completeCode.append("\n");
        completeCode.append("/* RptStmtStyle honors the registry-defined report font. */\n");
        completeCode.append("%macro RptStmtStyle;\n");
        completeCode.append("  style(report)=[cellspacing=1 cellpadding=4 borderwidth=1\n");
        completeCode.append("   background=#000080 bordercolorlight=#0066AA bordercolordark=#002288\n");
        completeCode.append("   bordercolor=#002288]\n");
        if (reportFont == null) {
          completeCode.append("  style(header)=[background=#DDDDDD foreground=#002288 font_size=3]\n");
          completeCode.append("  style(column)=[foreground=#002288 background=#FFFFFF font_size=3]\n");      
        } else { 
          completeCode.append("  style(header)=[background=#DDDDDD foreground=#002288 font_face=\"" + reportFont + "\" font_size=3]\n");
          completeCode.append("  style(column)=[foreground=#002288 background=#FFFFFF font_face=\"" + reportFont + "\" font_size=3]\n");
        }
        completeCode.append("%mend;\n");
        completeCode.append("\n");
        // Append the report code from the external source file.
        boolean ok = false;
        if (codeSource != null) {
          try {
            File codefile = new File(codeSource);
            if (codefile.exists()) {
              BufferedReader reader = new BufferedReader(new FileReader(codefile));
              String line = "";
              while (line != null) {
                line = reader.readLine();
                if (line != null)
                  completeCode.append(line + "\n");
              }
              ok = true;
            }
          } catch (Exception ex) {
            log.error("Exception: buildReportCode()", ex);
            completeCode.append("ERROR: Unable to read report code from external source.\n");
            // ret starts empty on a source error but is replaced below whenever the query on
            // WORK._DDEDS returns rows.
            ret = new String[0][0];
          }
        } else {
          Exception ex = new Exception("No source code file path specified");
          log.error("Exception: buildReportCode()", ex);
          completeCode.append("ERROR: Unable to find report code from external source.\n");
          ret = new String[0][0];
        }

        //  The final report code.
        String generatedSASCode = completeCode.toString();

        //  Submit the generated code to SAS session.
        session.submitCode(generatedSASCode);
        
        // Saving the program, reading both data sets, the recovery step and the log reset share
        // one try block. A failure at any step skips everything after it and returns ret as built
        // so far.
        try { 
          // Save the final SAS code in the working folder.
          FileUtils.writeString(new File(workingFolder), "_pgm_.sas", generatedSASCode);

// Read the report data and headers from the output datasets...
          int ii = 0;
          int jj = 0;
          // submitQuery always drops the first result column, so the first variable of WORK._DDEDS
          // never appears in returnList.
          returnList = submitQuery("buildTableReportCode", "select * from " + ddeDS);
          // adds a row key to the array for unique identification...
          for (ii = 0; ii < (returnList == null ? 0 : returnList.length); ii++) {
            if (ii == 0) {
              ret = new String[returnList.length][(returnList[0].length) + 1];
            }
            for (jj = 0; jj < (returnList == null ? 0 : returnList[0].length); jj++) {
              if (jj == 0) {
                // The row key is columns 2, 0 and 1 of the remaining data joined by dots, so [a,
                // b, c, ...] gives "c.a.b". The data follow from index 1 onward.
                ret[ii][0] = returnList[ii][2] + "." + returnList[ii][0] + "." + returnList[ii][1];
              }
              ret[ii][jj+1] = returnList[ii][jj]; 
            }
          }

          // Table headers; the first column is the row key.
          headerList = submitQuery("headerCount", "select * from " + ddeHDS);
          // Slot 0 is "ROWID" for the row key column, so the headers line up with the columns of
          // ret. n header names give n + 1 headers.
          tableModelHeaders = new String[(headerList == null ? 0 : headerList.length) + 1];
          tableModelHeaders[0] = "ROWID";
          for (ii = 0; ii < (headerList == null ? 0 : headerList.length); ii++) {
            tableModelHeaders[ii+1] = headerList[ii][0]; 
          }
        
          // General error recovery...
          session.submitCode("\n" +  "*Recover from syntax error;\n*';*\";*/;run;quit;*';*\";*/;run;quit;\n"); 

          // Stop directing the SAS log to the file.
          session.directSASLog(null, false);
          session.flushLog();
        } catch (IOException e) {
          log.error("IO Exception: buildTableReportCode()", e);
        } catch (Exception ex) {
          log.error(">> General exception: buildTableReportCode()", ex);
        }
        log.trace("<< SASMetaData.buildTableReportCode()  ");
      } else // No records selected...
        ret = new String[0][0];
    } else // No selection...
        ret = new String[0][0];

    return ret;    
  }

  /**
   * Return the format range definitions of the selected formats and format catalogs
   * as HTML rendered definition lists.  
   * @param sessionObj - SASSessionManager bean instance.
   * @param selectionList - an array of format codes IDs (libref.catref.code.*type).
   * @param optList two-dimensional string array for custom code options/file name.
   * @return String containing return range definitions as HTML rendered definition lists.
   */
  public static String getSASFormatRanges(SASSessionManagerInterface2 sessionObj, String[] selectionList, String[][] optList) {
    log.trace(">> SASMetaData.getSASFormatRanges()  ");
    session = sessionObj;
    String ret = null;
    StringBuffer completeCode = new StringBuffer();
    StringBuffer codeHTML = new StringBuffer();
    String[][] returnList = null;
    String selString = null;
    String libref = null;
    String member = null;
    String contents = null;
    String catalog = null;
    Hashtable uniqueCatalogs = new Hashtable();
    
    int j = 0;
    int k = 0;
    int numSelections = 0;
    boolean anyFormats = false;  // none found until proven otherwise.
    
    if (session != null) {
      try {
        if (selectionList != null) {
          numSelections = selectionList.length;
          int dot = -1;
          boolean catRef = false;
          String reportFont = null;
          String greenFont = null;
          String blueFont = null;
          String purpleFont = null;
          String valueFontSize = null;

          //  optList...
          for (int i = 0; i < (optList == null ? 0 : optList.length); i++) {
            if (optList[i][0].equalsIgnoreCase("REPORTFONT")) {
              reportFont = optList[i][1];
            }
          } 
          if (reportFont != null) {
            greenFont = "<font color=\"#008000\" size=\"3\" face=\"" + reportFont + "\">";
            blueFont = "<font color=\"#0000FF\" size=\"3\" face=\"" + reportFont + "\">";
            purpleFont = "<font color=\"#800080\" size=\"3\" face=\"" + reportFont + "\">";
            valueFontSize = "<font size=\"3\" face=\"" + reportFont + "\">";
          } else {
            greenFont = "<font color=\"#008000\" size=\"3\" >";
            blueFont = "<font color=\"#0000FF\" size=\"3\" >";
            purpleFont = "<font color=\"#800080\" size=\"3\" >";
            valueFontSize = "<font size=\"3\" >";
          }
          if (numSelections > 0) {
            codeHTML.append("<html><head></head><body>\n");            
            if (reportFont != null) {
              codeHTML.append("<font size=\"4\" face=\"" + reportFont + "\"><b>SAS Format Catalog Ranges</b></font>\n");            
            } else {
              codeHTML.append("<font size=\"4\"><b>SAS Format Catalog Ranges</b></font>\n");            
            }
            codeHTML.append("<pre>\n");            

            for (int i=0; i<numSelections; i++) {
              selString = selectionList[i];
              log.debug("selectionList " + i + ": " + selString);
              String type = null;
              // Selections look like "lib.cat.name.*TYPE". Only CATALOG, INFMT, INFMTC, FORMAT and
              // FORMATC are processed. Selections without ".*" or with any other type add nothing.
              dot = selString.indexOf(".*");
              if (dot >= 0) {
                type = selString.substring(dot+2);
                selString = selString.substring(0, dot);
                if (type.equalsIgnoreCase("CATALOG") || 
                    type.equalsIgnoreCase("INFMT") || 
                    type.equalsIgnoreCase("INFMTC") || 
                    type.equalsIgnoreCase("FORMAT") || 
                    type.equalsIgnoreCase("FORMATC")) {

                  // anyFormats is set by the type test alone, so the HTML is kept even if the
                  // selection is then skipped for lacking a member. With no qualifying selection,
                  // the built HTML is discarded and null is returned.
                  anyFormats = true;
                  dot = selString.indexOf('.');
                  if (dot >= 0) {
                    libref = selString.substring(0, dot);  
                    member = selString.substring(dot+1);
                    dot = member.indexOf('.');
                    if (dot >= 0) {
                      contents = member.substring(dot+1);
                      member = member.substring(0, dot);            
                    } else
                      contents = null;
                  } else {
                    libref = selString;
                    member = null;
                    contents = null;
                  }
                  if (libref != null & member != null) {
                    catalog = libref + "." + member;
                    // Catalog entries are fetched once per catalog per call and cached, so several
                    // selections from one catalog cost one session call.
                    if (!uniqueCatalogs.containsKey(catalog)) {
                      String[][] tmpArray = session.getSASCatalogFormats(catalog);
                      for (j = 0; j < (tmpArray == null ? 0 : tmpArray.length); j++) {
                        if (log.isDebugEnabled()) {
                          for (k = 0; k < (tmpArray == null ? 0 : tmpArray[0].length); k++) {
                          }
                        }
                      }
                      uniqueCatalogs.put(catalog, tmpArray);
                    }
                    // A selection without a format name lists every format in the catalog; with a
                    // name, only that format is listed.
                    if (contents == null) {
                      //  Get whole catalog definition as series of formats
                      String fmtType = null;
                      String[][] hashArray = (String[][]) uniqueCatalogs.get(catalog);
                      String cntloutFile = session.getCNTLOUTfile(catalog);
                      codeHTML.append(greenFont + "/* Catalog:  " + catalog + " */</font>\n");            
                      codeHTML.append("\n");            
                      for (j = 0; j < (hashArray == null ? 0 : hashArray.length); j++) {
                        fmtType = hashArray[j][1];
                        // Type codes I, N and P print the name without "$", and every other code
                        // gets "$" before the name. Column 5 is printed lowercased in front of the
                        // name.
                        if (fmtType.equalsIgnoreCase("I") || fmtType.equalsIgnoreCase("N")
                                                        || fmtType.equalsIgnoreCase("P")) {
                          codeHTML.append(blueFont + hashArray[j][5].toLowerCase() + "   </font>" + valueFontSize + hashArray[j][0] + "</font>\n");            
                        } else {
                          codeHTML.append(blueFont + hashArray[j][5].toLowerCase() + "   </font>" + valueFontSize + "$" + hashArray[j][0] + "</font>\n");            
                        }
                        // Get the fmt ranges list...
                        String[][] rangeArray = session.getSASFormatArray(cntloutFile, hashArray[j][0], hashArray[j][1]);
                        boolean isStrg = false;
                        for (k = 0; k < (rangeArray == null ? 0 : rangeArray.length); k++) {
                          String rangeStart = rangeArray[k][0];
                          String rangeEnd = rangeArray[k][1];
                          String rangeLabel = rangeArray[k][2];
                          // The "**OTHER**" marker is shown as the word other at either end of a
                          // range.
                          if (rangeStart.equalsIgnoreCase("**OTHER**")) {
                            rangeStart = "other";
                          }
                          if (rangeEnd.equalsIgnoreCase("**OTHER**")) {
                            rangeEnd = "other";
                          }

                          if (fmtType.equalsIgnoreCase("I")) {
                            // Equal ends print as "start = label", otherwise "start - end =
                            // label". Ends and label are trimmed.
                            if (rangeStart.equals(rangeEnd)) {
                              codeHTML.append("\t" + valueFontSize + rangeStart.trim() + " = " + rangeLabel.trim() + "</font>\n");
                            } else {
                              codeHTML.append("\t" + valueFontSize + rangeStart.trim() + " - " + rangeEnd.trim() + " = " + rangeLabel.trim() + "</font>\n");
                            }
                          } else if (fmtType.equalsIgnoreCase("J")) {
                            if (rangeStart.equals(rangeEnd)) {
                              codeHTML.append("\t" + valueFontSize + rangeStart.trim() + " = </font>" + purpleFont + "'" + rangeLabel.trim() + "'</font>\n");
                            } else {
                              codeHTML.append("\t" + valueFontSize + rangeStart.trim() + " - " + rangeEnd.trim() + " = </font>" + purpleFont + "'" + rangeLabel.trim() + "'</font>\n");
                            }
                          } else if (fmtType.equalsIgnoreCase("C")) {
                            if (rangeStart.equals(rangeEnd)) {
                              codeHTML.append("\t" + purpleFont +  "'" + rangeStart.trim() + "'</font>" + valueFontSize + " = </font>" + purpleFont + "'" + rangeLabel.trim() + "'</font>\n");
                            } else {
                              codeHTML.append("\t" + purpleFont + "'" + rangeStart.trim() + "'</font>" + valueFontSize + " - </font>" + purpleFont + "'" + rangeEnd.trim() + "'</font>" + valueFontSize + " = </font>" + purpleFont + "'" + rangeLabel.trim() + "'</font>\n");
                            }                                 
                          } else if (fmtType.equalsIgnoreCase("P")) {
                            if (rangeStart.equals(rangeEnd)) {
                              codeHTML.append("\t" + valueFontSize + rangeStart.trim() + " = </font>" + purpleFont + "'" + rangeLabel.trim() + "'</font>\n");
                            } else {
                              codeHTML.append("\t" + valueFontSize + rangeStart.trim() + " - " + rangeEnd.trim() + " = </font>" + purpleFont +"'" + rangeLabel.trim() + "'</font>\n");
                            }
                          } else {
                            // Quote the labels if the first or last label holds a letter.
                            if (k == 0) {
                              // Decided once per format, on its first range. If the first or last
                              // label holds a letter, every label of that format is quoted, so
                              // labels "1" and "Yes" give quoted labels throughout.
                              for (int kk=0; kk<rangeLabel.length(); kk++) {
                                if (Character.isLetter(rangeLabel.charAt(kk))) {
                                  isStrg = true;
                                  break;
                                }
                              }
                              String lastLabel = rangeArray[rangeArray.length - 1][2];
                              for (int kk=0; kk<lastLabel.length(); kk++) {
                                if (Character.isLetter(lastLabel.charAt(kk))) {
                                  isStrg = true;
                                  break;
                                }
                              }
                            }
                            if (isStrg) {
                              if (rangeStart.equals(rangeEnd)) {
                                codeHTML.append("\t" + valueFontSize + rangeStart.trim() + " = </font>" + purpleFont + "'" + rangeLabel.trim()+ "'</font>\n");
                              } else {
                                codeHTML.append("\t" + valueFontSize + rangeStart.trim() + " - " + rangeEnd.trim() + " = </font>" + purpleFont + "'" + rangeLabel.trim()+ "'</font>\n");
                              }                                 
                            } else {
                              if (rangeStart.equals(rangeEnd)) {
                                codeHTML.append("\t" + valueFontSize + rangeStart.trim() + " = " + rangeLabel.trim()+ "</font>\n");
                              } else {
                                codeHTML.append("\t" + valueFontSize + rangeStart.trim() + " - " + rangeEnd.trim() + " = " + rangeLabel.trim() + "</font>\n");                                  
                              }
                            } 
                          }
                        }
                        // Now we have looped all ranges, close the format statement
                        codeHTML.append(valueFontSize + ";</font>\n");            
                        codeHTML.append("\n");
                      }
                    } else {
                      // Get Format definition as series of range assignments...
                      String fmtType = null;
                      String[][] hashArray = (String[][]) uniqueCatalogs.get(catalog);
                      for (j = 0; j < (hashArray == null ? 0 : hashArray.length); j++) {
                        // Stops at the first entry with the same name and, ignoring case, the same
                        // type. j then points at that entry for the lines below.
                        if (contents.equals(hashArray[j][0]) & type.equalsIgnoreCase(hashArray[j][4])) {
                          fmtType = hashArray[j][1];
                          break;
                        } 
                        
                        // catRef is shared by all selections of the call, so this catalog header
                        // is written at most once per call.
                        if (j==0 & !catRef) {
                          codeHTML.append(greenFont + "/* Catalog:  " + catalog + " */</font>\n");            
                          codeHTML.append("\n");            
                          catRef = true;
                        }
                        
                      }
                      // Here the "$" depends on the selection type: INFMT and FORMAT print without
                      // it, INFMTC and FORMATC with it. If no entry matched, j equals
                      // hashArray.length, the access throws, and the outer catch returns null for
                      // the whole call.
                      if (type.equalsIgnoreCase("INFMT") || type.equalsIgnoreCase("FORMAT")) {
                        codeHTML.append(blueFont + hashArray[j][5].toLowerCase() + "   </font>" + valueFontSize + contents + "</font>\n");            
                      } else {
                        codeHTML.append(blueFont + hashArray[j][5].toLowerCase() + " </font>" + valueFontSize + "$" + contents + "</font>\n");                            
                      }
                      
                      // Get the fmt ranges list...
                      String cntloutFile = session.getCNTLOUTfile(catalog);
                      String[][] rangeArray = session.getSASFormatArray(cntloutFile, contents, fmtType);
                      // isStr is reset for each selection, so the quoting choice is made per
                      // format.
                      boolean isStr = false;
                      for (j = 0; j < (rangeArray == null ? 0 : rangeArray.length); j++) {
                        String rangeStart = rangeArray[j][0];
                        String rangeEnd = rangeArray[j][1];
                        String rangeLabel = rangeArray[j][2];
                        if (rangeStart.equalsIgnoreCase("**OTHER**")) {
                          rangeStart = "other";
                        }
                        if (rangeEnd.equalsIgnoreCase("**OTHER**")) {
                          rangeEnd = "other";
                        }
                        if (fmtType.equalsIgnoreCase("I")) {
                          if (rangeStart.equals(rangeEnd)) {
                              codeHTML.append("\t" + valueFontSize + rangeStart.trim() + " = " + rangeLabel.trim() + "</font>\n");
                            } else {
                              codeHTML.append("\t" + valueFontSize + rangeStart.trim() + " - " + rangeEnd.trim() + " = " + rangeLabel.trim() + "</font>\n");
                            }
                        } else if (fmtType.equalsIgnoreCase("J")) {
                          if (rangeStart.equals(rangeEnd)) {
                            codeHTML.append("\t" + valueFontSize + rangeStart.trim() + " = </font>" + purpleFont + "'" + rangeLabel.trim()+ "'</font>\n");
                          } else {
                            codeHTML.append("\t" + valueFontSize + rangeStart.trim() + " - " + rangeEnd.trim() + " = </font>" + purpleFont + "'" + rangeLabel.trim()+ "'</font>\n");
                          }
                        } else if (fmtType.equalsIgnoreCase("C")) {
                          if (rangeStart.equals(rangeEnd)) {
                            codeHTML.append("\t" + purpleFont + "'" + rangeStart.trim() + "'</font>" + valueFontSize + " = </font>" + purpleFont + "'" + rangeLabel.trim() + "'</font>\n");
                          } else {
                            codeHTML.append("\t" + purpleFont + "'" + rangeStart.trim() + "'</font>" + valueFontSize + " - </font>" + purpleFont + "'" + rangeEnd.trim() + "'</font>" + valueFontSize + " = </font>" + purpleFont + "'" + rangeLabel.trim() + "'</font>\n");
                          }
                        } else if  (fmtType.equalsIgnoreCase("P")) {
                          if (rangeStart.equals(rangeEnd)) {
                            codeHTML.append("\t" + valueFontSize + rangeStart.trim() + " = </font>" + purpleFont + "'" + rangeLabel.trim() + "'</font>\n");
                          } else {
                            codeHTML.append("\t" + valueFontSize + rangeStart.trim() + " - " + rangeEnd.trim() + " = </font>" + purpleFont + "'" + rangeLabel.trim() + "'</font>\n");
                          }
                        } else {
                          // Quote the labels if the first or last label holds a letter.
                          if (j == 0) {
                            for (k=0; k<rangeLabel.length(); k++) {
                              if (Character.isLetter(rangeLabel.charAt(k))) {
                                isStr = true;
                                break;
                              }
                            }
                            String lastLabel = rangeArray[rangeArray.length - 1][2];
                            for (k=0; k<lastLabel.length(); k++) {
                              if (Character.isLetter(lastLabel.charAt(k))) {
                                isStr = true;
                                break;
                              }
                            }
                          }
                          if (isStr) {
                            if (rangeStart.equals(rangeEnd)) {
                              codeHTML.append("\t" + valueFontSize + rangeStart.trim() + " = </font>" + purpleFont + "'" + rangeLabel.trim() + "'</font>\n");
                            } else {
                              codeHTML.append("\t" + valueFontSize + rangeStart.trim() + " - " + rangeEnd.trim() + " = </font>" + purpleFont + "'" + rangeLabel.trim() + "'</font>\n");
                            }                                 
                          } else {
                            if (rangeStart.equals(rangeEnd)) {
                              codeHTML.append("\t" + valueFontSize + rangeStart.trim() + " = " + rangeLabel.trim() + "</font>\n");
                            } else {
                              codeHTML.append("\t" + valueFontSize + rangeStart.trim() + " - " + rangeEnd.trim() + " = " + rangeLabel.trim() + "</font>\n");                                  
                            }
                          }
                        }
                      } 
                      //  Close the format def...
                      codeHTML.append(valueFontSize + ";</font>\n");            
                      codeHTML.append("\n");            
                    }
                  } else {
                    log.debug("Selection ignored...");
                  }
                }
              }
            }
            codeHTML.append("</pre></td></tr></table></body></html>\n");            
            ret = codeHTML.toString();
          } else
            log.debug("No Subsetting, empty selection list.");
        }
        if (!anyFormats) {
          ret = null;
        }
      } catch (Exception e) {
        log.error("Exception: getSASFormatRanges()", e);
      }
    }
    log.trace("<< SASMetaData.getSASFormatRanges()  ");
    return ret;
  }
  
  /**
   * Return SAS column attributes for the columns that use user-defined or invalid
   * formats.  Column attributes come from getColumnAttributes(); each returned row
   * gets the format category appended as an extra column.
   * @param sessionObj - SASSessionManager bean instance.
   * @param selectionList - an array of selected focus objects.
   * @param optList two-dimensional string array for custom collection of properties.
   * @return 2-D String array of SAS column attributes and properties for columns using custom formats.
   */
  public static String[][] getUserFormattedColumns(SASSessionManagerInterface2 sessionObj, String[] selectionList, String[][] optList) {
    log.trace(">> SASMetaData.getUserFormattedColumns()  ");
    String[][] returnList = null;
    String[][] ret = null;
    StringBuffer completeCode = new StringBuffer();
    session = sessionObj;
    String selString = null;
    String libref = null;
    String member = null;
    String contents = null;
    String catalog = null;
    Hashtable uniqueCatalogs = new Hashtable();
    
    int i = 0;
    int j = 0;
    int numSelections = 0;
    String[] fmtNames = null;
    String[] infmtNames = null;
    
    if (session != null){
      try {
        if (selectionList != null) {
          numSelections = selectionList.length;
          int dot = -1;
          if (numSelections > 0) {
            // Get list of columns with the format (index 10) and informat (index 11)
            // names of those columns.
            returnList = getColumnAttributes(session, selectionList, optList);
            fmtNames = new String[returnList.length];
            infmtNames = new String[returnList.length];
            
            int queryCnt = 0;
            for (i = 0; i < (returnList == null ? 0 : returnList.length); i++) {
              fmtNames[i] = returnList[i][10];
              infmtNames[i] = returnList[i][11];
            }
            
            // Then pass the list of format names to getSASFormatsDefinedArray.
            // User defined formats will be listed as type USER...
            String[][] fmtArray = session.getSASFormatsDefinedArray(fmtNames, true);
            for (i = 0; i < (fmtArray == null ? 0 : fmtArray.length); i++) {
              if ((fmtArray[i][3]).equalsIgnoreCase("USER") ||
                  (fmtArray[i][3]).equalsIgnoreCase("INVALID") ) {
                queryCnt++;
              }
            } 
            // Then, trim original results to include only user formats, adding the
            // format category to each column record.
            ret = new String[queryCnt][returnList[0].length + 1];
            queryCnt = 0;
            for (i = 0; i < (returnList == null ? 0 : returnList.length); i++) { 
              if ((fmtArray[i][3]).equalsIgnoreCase("USER") ||
                  (fmtArray[i][3]).equalsIgnoreCase("INVALID") ) {
                for (j = 0; j < (returnList == null ? 0 : returnList[0].length); j++) {
                  ret[queryCnt][j] = returnList[i][j];
                }
                ret[queryCnt][j] = fmtArray[i][3];
                queryCnt++;
              }
            }
            
          }
        }
      } catch (Exception e) {
        log.error("Exception: getUserFormattedColumns()", e);
      }
    }
    log.trace("<< SASMetaData.getUserFormattedColumns()  ");
    return ret;
  }
  
  public static SourceCode getSourceCode() {
    return SASCode;
  }  

  public static void setSourceCode(SourceCode inCode) {
    SASCode = inCode;
  }  

  public static String getLastCallingMethod() {
    return lastCallingMethod;
  }

  public static String[] getColumnNames() {
    return columnNames;
  }
  
  public static String[] getColumnHeaders() {
    return columnHeaders;
  }
  
  public static int[] getColumnLengths() {
    return columnLengths;
  }
  
  public static String[] getTableModelHeaders() {
    return tableModelHeaders;
  }
  
  // Doubles single quotes so a value can't end an SQL string literal early.
  private static String escapeQuotes(String value) {
    // "O'Brien" becomes "O''Brien"; null passes through as null.
    return value == null ? null : value.replace("'", "''");
  }
  
  // Marks quotes, parentheses and percent signs with '%' so the text stays
  // literal inside a %nrstr() macro quoting function.
  private static String quoteMacroText(String value) {
    // value must not be null. "50% (a)" becomes "50%% %(a%)".
    StringBuffer out = new StringBuffer();
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c == '%' || c == '\'' || c == '"' || c == '(' || c == ')') {
        out.append('%');
      }
      out.append(c);
    }
    return out.toString();
  }
  
  // pass callingMethod to allow parsing control on header or data...
  public static String[][] submitQuery(String callingMethod, String strStatement) {
    log.trace(">>>Beginning submitQuery()  ");
    log.trace(">>> submitQuery(): " + strStatement);
    String[][] returnList = null;
    
    try {
      // Uses the static session, which is whichever object the most recent public method stored.
      // With no session set, the call ends in the catch and returns null.
      Connection con = session.getSQLConnection();
      // Scroll-insensitive is needed because both branches below reposition the cursor with
      // first() or beforeFirst(), which a forward-only result set would reject.
      Statement stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      log.debug(">>>Executing " + callingMethod + "() query:");
      log.debug(">>>         " + strStatement);
      ResultSet rs = stmt.executeQuery(strStatement);
      ResultSetMetaData rsmd = rs.getMetaData();
      int colCount = rsmd.getColumnCount();
      int recCount = 0;
      int i = 0;
      int j = 0;
  
      log.debug("Columns returned by query:  " + colCount);

      if (colCount > 0) {
        // These static fields describe only the most recent query from any caller. They are
        // replaced whenever a query returns columns, and getColumnNames() and the other getters
        // read them afterwards.
        lastCallingMethod = callingMethod;
        columnHeaders = new String[colCount - 1];  // first column (counter) is skipped
        columnNames = new String[colCount - 1];
        columnLengths = new int[colCount - 1];
        // JDBC columns are 1-based and column 1 is the counter, so result column i lands at index
        // i - 2. For a five-column query the arrays hold columns 2..5 at indices 0..3.
        for (i = 2; i < colCount + 1; i++) { 
          columnNames[i - 2] = rsmd.getColumnName(i);
          columnHeaders[i - 2] = rsmd.getColumnLabel(i);
          columnLengths[i - 2] = rsmd.getColumnDisplaySize(i);
        }

        if (callingMethod.equalsIgnoreCase("headerCount")) {
          // first() puts the cursor on row 1, and the loop's next() moves on before anything is
          // read. So header names come from the first column of row 2 onward. Unlike the data
          // branch, column 1 is read here and not skipped.
          rs.first();
          ArrayList headers = new ArrayList();
            while (rs.next()) {
            headers.add(rs.getString(1).trim());
          }
          // Each row has colCount slots, but only index 0 is filled; the rest stay null.
          returnList = new String[headers.size()][colCount];
          recCount = headers.size();
          for (j = 0; j < headers.size(); j++) {
            returnList[j][0] = (String) headers.get(j);
          }
          rs.close();
        } else {
          
          String tmpStr = null;
          ArrayList results = new ArrayList();
            rs.beforeFirst();
            while (rs.next()) {
            // A row is kept only if at least one value is non-blank after trimming. An all-null or
            // all-blank row is dropped, so the returned row count can be lower than the SQL row
            // count.
            boolean nonNull = false;
            String[] rsArray = new String[colCount - 1];
            for (j=0; j<colCount-1; j++) {
              tmpStr = rs.getString(j + 2);
              if (tmpStr!=null) {
                tmpStr = tmpStr.trim(); // strips trailing blanks...
                if (!nonNull & tmpStr != null & !tmpStr.trim().equals("")) {
                  nonNull = true;
                }
                // Values are trimmed at both ends and SQL nulls become "", so no cell in the data
                // branch result is ever null.
                rsArray[j] = rs.getString(j + 2).trim();
              } else {
                rsArray[j] = "";
              }
            }
            // Add array to grid if it is "non-empty".
            if (nonNull) {        
              results.add(rsArray);
            }
          }
          recCount = results.size();
          // No surviving rows gives a 0x0 array, not null. Null comes back only when the query
          // throws.
          if (recCount > 0) {
            returnList = new String[recCount][colCount-1];
            for (i = 0; i < recCount; i++) {
              String[] rSetArray = (String[]) results.get(i);
              for (j = 0; j < (rSetArray == null ? 0 : rSetArray.length); j++) {
                returnList[i][j] = rSetArray[j];
              }  
            }
          } else {
            returnList = new String[0][0];
            log.debug("No records, so return empty returnList");
          }
          rs.close();
        }
        log.debug("Records returned by query:  " + recCount);
      } else { // colCount = 0...
        returnList = new String[0][0];
        log.debug("No columns, so return empty returnList");
      }    
    } catch (SQLException sqle) {
      // Failures are logged at debug level and the method returns null. Callers therefore see null
      // for a failed query and an empty array for a query with no rows.
      log.debug("SQL Exception: (SASMetadata)" + sqle);
    } catch (Exception e) {
      log.debug("Exception: (SASMetadata)", e);
    }
    
    return returnList;
  }

  // metadata debugging utility method
  public static void testPrint(String callingMethod, String[][] printArray) {
    // Uses columnNames from the most recent query, so each row of printArray must be at least that
    // wide. printMD is never changed, so the metadata block always prints.
    for (int aa=0; aa<printArray.length; aa++) {
      log.debug(callingMethod  + "()");
      for (int tempCount=0; tempCount<columnNames.length; tempCount++) {
        log.debug(callingMethod  + "() " + getColumnNames()[tempCount] + ":  " + printArray[aa][tempCount]);
      }
    }
    if (printMD) {
      for (int tempCount=0; tempCount<columnHeaders.length; tempCount++) {
        log.debug("Column Name:    " + getColumnNames()[tempCount]);
        log.debug("Column Header:  " + getColumnHeaders()[tempCount]);
        log.debug("Column Length:  " + getColumnLengths()[tempCount]);
      }
    }
  }

  /**
   * Return the text as HTML-escaped lines, optionally coloring ERROR, WARNING
   * and NOTE lines and appending a log summary.  
   * @param inString the text (such as a SAS log) to mark up.
   * @param colorCode If true, color the lines and add the summary.
   * @return HTML string of the marked-up text.
   */
  public static String markupAsHTML (String inString, boolean colorCode) {
    StringBuffer text = new StringBuffer();
    try { 
      // getBytes and InputStreamReader both use the platform default charset, so the text survives
      // the round trip. This only splits lines, and every line terminator becomes "\n".
      byte[] b = inString.getBytes();
      BufferedReader br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(b)));
      String currentLine = null;
      int errorCnt = 0;
      int warningCnt = 0;
      // It's ok to set these for whole lines...
      while((currentLine=br.readLine())!=null) {
        // & is escaped first; done later, it would also rewrite the & of &lt;, &gt; and &quot;.
        currentLine = encode(currentLine, "&", "&amp;");
        currentLine = encode(currentLine, "<", "&lt;");
        currentLine = encode(currentLine, ">", "&gt;");
        currentLine = encode(currentLine, "\"", "&quot;");
        // Color tags are added after escaping, so they stay live markup.
        if (colorCode) {
          if (currentLine.startsWith("ERROR")) {
            currentLine = "<font color=red>" + currentLine + "</font>";
            errorCnt++;
          } else if (currentLine.startsWith("WARNING")) {
            currentLine = "<font color=green>" + currentLine + "</font>";
            warningCnt++;
          } else if (currentLine.startsWith("NOTE")) {
            currentLine = "<font color=blue>" + currentLine + "</font>";
          }
        }
        text.append(currentLine + "\n");
      }
      if (colorCode) {
        text.append("\n");
        // Errors take precedence, so a log with both errors and warnings reports only errors.
        if (errorCnt > 0) {
          text.append("/* LOG SUMMARY:  One or more <font color=red>errors</font> reported.  */\n");
        } else if (warningCnt > 0) {
          text.append("/* LOG SUMMARY:  One or more <font color=green>warnings</font> reported.  */\n");
        } else {
          text.append("/* LOG SUMMARY:  No errors or warnings found.  */\n");
        }
      }
    } catch (Exception e) {
      // A null inString throws and an empty string is returned.
      log.error(">> SASMetaData Exception caught in markupAsHTML()", e);   
    }
    return text.toString();    
  }

  /**
   * Replaces every non-overlapping match left to right: encode("a&b&", "&", "&amp;") gives
   * "a&amp;b&amp;". fromString must not be empty, or indexOf keeps returning linepos and the loop
   * never ends on a non-empty line.
   */
  public static String encode (String line, String fromString, String toString) {
    int index = 0;
    int linepos = 0;
    int origLen = line.length();
    String outLine = new String();
    while (index >= 0) {
      index = line.indexOf(fromString, linepos);
      if (index >= 0) {
        outLine += line.substring(linepos, index) + toString;
        linepos = index + fromString.length();
        // A match that reaches the end of the line ends the search, since nothing is left to scan.
        if (linepos >= origLen)
          index = -1;
      }
    } 
    // Copies the text after the last match; with no match this is the whole line.
    if (linepos < origLen)
      outLine += line.substring(linepos);
    return outLine;
    
  }

}
