/*
 * Serves data-exploration requests from a remote client by handing each call to a transform
 * helper, a gdb data interface and a session manager, and by reading and writing option keys in a
 * registry. setResourceSupervisor has to run before anything else, because it creates every
 * collaborator that the other methods dereference; until it runs those fields are null. Most table
 * operations take the same path: getDETable maps the caller's deID to an internal table name, the
 * gdb data call runs against that name, and the session log is flushed whether the call succeeds
 * or fails. When the mapping yields null, the method skips the work and returns its default, which
 * is null, -1 or false. Blank strings in most returned arrays become nulls before they go back to
 * the client. Quit releases the three created applications and then delegates to the superclass.
 */
package com.ralnoro.ibiomatics.de.server;

import com.ralnoro.ibiomatics.common.CodedMessageReturnValue;
import com.ralnoro.ibiomatics.framework.server.RemoteResourceServerAdapter;
import com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface;
import com.ralnoro.ibiomatics.registry.RegistryInterface;
import com.ralnoro.ibiomatics.selector.datatransforms.TransformUtils;
import com.ralnoro.ibiomatics.selector.datatransforms.gdbdata.IgdbData;
import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;
import com.ralnoro.ibiomatics.selector.sassession.SASSessionManager;
import com.ralnoro.ibiomatics.selector.sassession.SASSessionManagerInterface2;
import com.ralnoro.ibiomatics.selector.sassession.serializable.Column;
import com.ralnoro.ibiomatics.selector.sassession.serializable.TableView;
import com.ralnoro.ibiomatics.selector.sassession.serializable.ViewUtils;
import com.ralnoro.ibiomatics.utils.nullString;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Data Exploration Server<br>
 * Delegates to the transform utilities and the gdb data interface of the SAS session
 * and returns serializable results suitable for transfer between the client and server.
 */

public class DEServer           
		extends RemoteResourceServerAdapter
        implements DEServerInterface
{
    /**
     * Fully qualified class name, used only as the category for the commons-logging logger below.
     */
    private static final String CLASS_NAME = DEServer.class.getName(); 
	private static final Log logger = LogFactory.getLog(CLASS_NAME);
	
	/**
	 * Registry handle created in setResourceSupervisor. getFunctions and every option method read
	 * or write keys through it, so all of them fail while it is null.
	 */
	private RegistryInterface registry = null;
	/**
	 * Session manager created in setResourceSupervisor. Besides starting the session, it is
	 * flushed after each gdb data call, and it reads and deletes the temporary views used when
	 * use34Code is true.
	 */
	private SASSessionManagerInterface2 sassessionManager = null;
    /**
     * Transform helper that maps a deID to a table name through getDETable and carries most view,
     * column, query and drill-down operations, which are delegated to it directly.
     */
    private TransformUtils transformUtils = null;
    /**
     * gdb data interface fetched from the started session. All row, cell, statistic, grouping and
     * traffic lighting calls go through it and take a table name, not a deID.
     */
    private IgdbData gdbData = null;
    /**
     * Format catalogs stored by initFormatSearchPath and passed unchanged to initializeTable in
     * getTableView. The field is null until that method is called.
     */
    private FileInfo[] initFormatCats = null;
    /**
     * Cache filled by the first getFunctions call that finds at least one qualifying function.
     * While it stays null, each getFunctions call reads the registry again.
     */
    private DEFunction[] deFunctions = null;
    
    /**
     * Default constructor.
     * @throws Exception
     */
    public DEServer() throws Exception
    {
        super();
        // Stamps the last-use time at construction, as most request methods below also do on
        // entry.
        setLastUsed();
    }    
    
    /* (non-Javadoc)
     * @see com.ralnoro.ibiomatics.framework.server.RemoteResourceServerAdapter#setResourceSupervisor(java.lang.String, com.ralnoro.ibiomatics.framework.server.ResourceSupervisorInterface, java.lang.String)
     */
    public void setResourceSupervisor(String userID,
    								              ResourceSupervisorInterface resourceSupervisor,
                                      String appID )
    {
        // Creates the collaborators in a fixed order: registry, session manager (and its session),
        // transform helper, and then the gdb data object, which is fetched from the session that
        // was just started.
        logger.debug(">> DEServer: setResourceSupervisor");
        
        //set the time last used
        setLastUsed();

        //use superclass method to hold references to resourceSupervisor, userid and appname
        super.setResourceSupervisor(userID, resourceSupervisor, appID);

        // A failure anywhere in this block is logged here and not passed on, so the caller sees no
        // error. Each field assigned after the failing step stays null, and later requests that
        // use that field fail on it.
        try
        {
        	registry = (RegistryInterface) resourceSupervisor.createApplication(userID, 
        	        "com.ralnoro.ibiomatics.registry.RegistryServiceResource", appID);
        	
          String pool = null;
          // A pool name is taken only when appID carries the pooling flag, and it is the text
          // after the pool-name marker. For example, an appID ending in
          // "sddpoolingflag_POOLNAME_P1" gives pool "P1".
          if (appID.indexOf("sddpoolingflag") > -1)
          {
            pool = appID.substring(appID.indexOf("_POOLNAME_")+"_POOLNAME_".length());
          }
        	// The created object is cast to the concrete SASSessionManager class. getGDBdata,
        	// called further down, is invoked on that class rather than on the interface type of
        	// the field.
        	sassessionManager = (SASSessionManager) resourceSupervisor.createApplication(userID, 
        	        "com.ralnoro.ibiomatics.selector.sassession.SASSessionManager", appID);
          // With a pool name the session is started from that pool. Otherwise the no-argument
          // start is used, so appIDs without the flag never reach pool selection.
          if (pool != null)
          {
            sassessionManager.startSASSession(pool);
          }
          else
          {
            sassessionManager.startSASSession();
          }

    	  // The transform helper is created through the same supervisor, user and appID as the
    	  // other two collaborators, and Quit later removes it by that same class name.
    	  transformUtils = (TransformUtils) resourceSupervisor.createApplication(userID,
    	          "com.ralnoro.ibiomatics.selector.datatransforms.TransformUtils", appID);
 
          // The inner handler only adds a gdb-specific log line and rethrows. The outer handler
          // then logs the same exception a second time and swallows it.
          try
          {
        	  gdbData = ((SASSessionManager)sassessionManager).getGDBdata();
        	  // Once gdbData is obtained, the session's format-error option is set to OFF and the
        	  // log is flushed, before any request is served.
        	  sassessionManager.setFmterrOption("OFF");
        	  sassessionManager.flushLog();
           }
          catch (Exception ex)
          {
            logger.error("Exception creating gdbData from DEServer: ",ex);
            throw ex;
          }
        } 
        catch (Exception ex)
        {
            logger.error("Error creating RegistryServiceResource, SASSessionManager," +
            		" and/or SelectorServer from DEServer:",ex);
        }
        
        logger.debug("<< DEServer: setResourceSupervisor");
    }
    
    /**
     * Forwards the flag to the session manager; both branches of the if/else amount to
     * setAudit(doAudit).
     */
    public void setAudit(boolean doAudit)
    {
       logger.debug(">> DEServer: setAudit: " + doAudit);
       //set the time last used
       setLastUsed();
       if (doAudit)
       {
         sassessionManager.setAudit(true);
       }
       else
         sassessionManager.setAudit(false);
       logger.debug("<< DEServer: setAudit");
    }
    /**
     * Determines whether the transform specified by the dataTransformID allows multiple selections
     * @param dataTransformID transform to check (view)
     * @return true if multiple selections allowed
     * @throws Exception
     */
    public boolean multipleSelectionsEnabled(String dataTransformID) throws Exception
    {
      logger.debug(">> DEServer: multipleSelectionsEnabled: " + dataTransformID);
      
      //set the time last used
      setLastUsed();
     
      // Multiple selection is on by default. Only an option value of exactly "N" turns it off, and
      // the comparison is case-sensitive, so null, "n" or any other value leaves it true.
      boolean enabled = true;
      try
      {
        String en = transformUtils.getTransformOption(dataTransformID,"MULTIPLESELECTIONSENABLED");
        if (en != null && en.equals("N")) enabled = false;
      }
      catch (Exception ex)
      {
          // Errors from the option lookup are logged and then rethrown unchanged, so the caller
          // still receives them.
          logger.error("Error: DEServer: multipleSelectionsEnabled: ",ex);
          throw ex;
      }
     
       logger.debug("<< DEServer: multipleSelectionsEnabled: " + enabled);
       return enabled;
    }
    
    public boolean mnemonicUnderscoreParsingEnabled(String dataTransformID) throws Exception
    {
      logger.debug(">> DEServer: mnemonicUnderscoreParsingEnabled: " + dataTransformID);
      
      //set the time last used
      setLastUsed();
     
      // This is the opposite default from multipleSelectionsEnabled: parsing stays off unless the
      // option is exactly "Y". "y", null or anything else leaves it false.
      boolean enabled = false;
      try
      {
        String en = transformUtils.getTransformOption(dataTransformID,"MNEMONICUNDERSCOREPARSINGENABLED");
        if (en != null && en.equals("Y")) enabled = true;
      }
      catch (Exception ex)
      {
          logger.error("Error: DEServer: mnemonicUnderscoreParsingEnabled: ",ex);
          throw ex;
      }
     
       logger.debug("<< DEServer: mnemonicUnderscoreParsingEnabled: " + enabled);
       return enabled;
    }
    
    public DEFunction[] getFunctions() throws Exception
    {
      logger.debug(">> DEServer: getFunctions");
      
      //set the time last used
      setLastUsed();
 
      // The list is built from the registry only while the cache is empty. Once filled, later
      // registry changes to function branches are not seen by this instance.
      if (deFunctions == null)
      {
        ArrayList f = new ArrayList();
        try
        {
          //get list of expression categories from registry
          Hashtable catLabels = new Hashtable();
          // Each category row maps a category key (column 0) to its display label (column 1). A
          // null result leaves the map empty, so every category resolves to null later.
          String[][] labels = this.registry.getValues("/system/sas/ibiomatics/DE/common/functioncategories");
          for (int i=0; i<(labels==null?0:labels.length); i++)
          {
          	catLabels.put(labels[i][0], labels[i][1]);
          }

          String funcBranch = "/system/sas/ibiomatics/DE/common/functions";
        	// Each sub-branch under the functions path describes one function, and the branch name
        	// becomes the function's name.
        	String[] branches = this.registry.getBranches(funcBranch);
          for (int i=0; i<branches.length; i++)
          {
            String enable = registry.getValue(funcBranch+"/"+branches[i],"ENABLE");
            // Only branches whose ENABLE key equals Y, in either case, are considered. A missing
            // key is treated the same as a value other than Y.
            if (enable != null && enable.equalsIgnoreCase("Y"))
            {
              String type = registry.getValue(funcBranch+"/"+branches[i],"TYPE");
              // The type is accepted when its upper-case form occurs past index 0 of the
              // tab-delimited list. For example, "n" becomes "N", found at index 1, and passes;
              // "C" is found at index 3 and passes; "X" gives -1 and the branch is skipped.
              if (type != null && "\tN\tC\t".indexOf(type.toUpperCase()) > 0)
              {
                // The CATEGORY key holds a category key, not a label; it is translated through
                // catLabels on the next line.
                String cat = registry.getValue(funcBranch+"/"+branches[i],"CATEGORY");
                // The stored key is replaced by its label from the category map. A key with no
                // entry in the map yields a null category, the same as a missing CATEGORY key.
                if (cat != null) cat = (String) catLabels.get(cat);
                // The function name is the branch name in lower case. Label, type and parameter
                // text are passed as read from the branch, and each may be null if its key is
                // absent.
                f.add(new DEFunction(branches[i].toLowerCase(),
                                     registry.getValue(funcBranch+"/"+branches[i],"LABEL"),
                                     type,
                                     registry.getValue(funcBranch+"/"+branches[i],"PARMS"),
                                     cat
                                     ));
              }
            }
          }
        }
        catch (Exception ex)
        {
          // The catch only rethrows. A registry error therefore skips the assignment below, leaves
          // the cache null and lets the next call retry.
          throw ex;
        }
 
        // When no branch qualifies, the cache stays null and this call returns null rather than an
        // empty array.
        if (f.size()>0) this.deFunctions = (DEFunction[]) f.toArray(new DEFunction[f.size()]);
      }
      logger.debug("<< DEServer: getFunctions");
      return this.deFunctions;
    }
    
    public void initFormatSearchPath(FileInfo[] cats) throws Exception
    {
       logger.debug(">> DEServer: initFormatSearchPath");
       // Stores the catalogs without updating the last-used time. They only take effect on later
       // getTableView calls, which read this field.
       initFormatCats = cats;
       logger.debug("<< DEServer: initFormatSearchPath");
    }
    
    /*
     * Returns the data files associated with an existing table view file.
     */
    public Hashtable getTableViewDataFiles(FileInfo viewFile) throws Exception
    {
      logger.debug(">> DEServer: getTableViewDataFiles");
      
      //set the time last used
      setLastUsed();
      
      logger.debug("<< DEServer: getTableViewDataFiles");
      // The data-file table comes straight from transformUtils. No gdb call or log flush happens
      // on this path.
      return transformUtils.getTableViewDataFiles(viewFile);   	
    }
    
    public TableView getTableViewFromLookUp(String deID) throws Exception
    {
      logger.debug(">> DEServer: getTableViewFromLookUp: "+deID);
      
      //set the time last used
      setLastUsed();
      
      logger.debug("<< DEServer: getTableViewFromLookUp");
      // Delegates the lookup of the stored TableView for deID to transformUtils, with no
      // table-name mapping or log flush here.
      return transformUtils.getTableViewFromLookUp(deID);   	
    }
    
    
    /*
     * Initializes the table for the given data transform and files.
     */
    public CodedMessageReturnValue getTableView(String deID, String dataTransformID, FileInfo[] files,
                                   boolean refreshView) throws Exception
    {
    	logger.debug(">> DEServer: getTableView: " + deID + ", " + dataTransformID 
    	        + ", refreshView="+refreshView);
    	
    	//set the time last used
    	setLastUsed();
    	
    	logger.debug("<< DEServer: getTableView");
      // The catalogs last stored by initFormatSearchPath, or null if it was never called, are
      // passed along with the files. Table initialisation therefore sees whichever search path was
      // set most recently.
      return transformUtils.initializeTable(deID, dataTransformID, files, initFormatCats, refreshView);
    }
    
    
    public CodedMessageReturnValue startTableView(String deID, FileInfo viewFile, 
                              boolean refreshData) throws Exception
    {
    	logger.debug(">> DEServer: startTableView: " + deID + ", refreshData="+refreshData);
    	
    	//set the time last used
    	setLastUsed();
    	
    	logger.debug("<< DEServer: startTableView");
    	// refreshData is passed through unchanged, and the coded result from transformUtils is
    	// returned as is.
    	return transformUtils.startTableView(deID, viewFile, refreshData);
    }
    
    public CodedMessageReturnValue startTableView(String deID, FileInfo viewFile) throws Exception
    {
    	logger.debug(">> DEServer: startTableView: " + deID);
    	
    	//set the time last used
    	setLastUsed();
    	
    	logger.debug("<< DEServer: startTableView");
    	// The two-argument form is the same as calling the three-argument form with refreshData
    	// false.
    	return transformUtils.startTableView(deID, viewFile, false);
    }
    
    public String[][] getSelectorData(String deID) throws Exception
    {
    	logger.debug(">> DEServer: getSelectorData: " + deID);
    	
    	//set the time last used
    	setLastUsed();
    	
    	logger.debug("<< DEServer: getSelectorData");
    	// Pure delegation. Unlike the gdb-backed methods, this path neither maps deID to a table
    	// nor flushes the session log.
    	return transformUtils.getSelectorData(deID);
    }
    
    
    /* Returns a two-dimensional array of selector data for the requested cvType.
     * Each element of the outer dimension represents a row of data and the inner
     * dimension is the individual column data.
     */
    public String[][] getCVSelectorData(String deID, String cvType) throws Exception
    {
    	logger.debug(">> DEServer: getCVSelectorData: " + deID + ", cvType=" + cvType);
    	
    	//set the time last used
    	setLastUsed();

    	logger.debug("<< DEServer: getCVSelectorData");  
    	// The cvType string goes to transformUtils unchanged, and the row-by-column layout
    	// described above is whatever that call returns.
    	return transformUtils.getCVSelectorData(deID, cvType);
    }	
    
    
    public long getRowCount(String deID) throws Exception
    {
    	logger.debug(">> DEServer: getRowCount: " + deID);
    	
    	//set the time last used
    	setLastUsed();
    	
    	// -1 is returned when getDETable finds no table, so a caller can tell a missing table from
    	// an empty one, which would report 0.
    	long nRows = -1;
    	
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
	      try
	      {
	    	  // The count from gdbData is cast to long for this method's return type.
	    	  nRows = (long) gdbData.getRowCount(deTable);
	    	  sassessionManager.flushLog();
	      }
	      catch (Exception ex)
	      {
	    	  // This catch only rethrows; unlike most methods here, it neither logs nor flushes
	    	  // the log on failure.
	    	  throw ex;
	      }   
      }
    	
    	logger.debug("<< DEServer: getRowCount: " + nRows);
    	return nRows;
    }
    

    /* Returns an array containing information about the status of the requested table.
     * 0. Number of data rows
     * 1. Number of columns
     * 2. Number of rows processed by the server thread.
     * 3. Data storage type: F=Native, V=SPDE
     * 4. Presence of traffic lighting: Y/N
     */
    public String[] getTableStatus(String deID) throws Exception
    {
    	logger.debug(">> DEServer: getTableStatus: " + deID);
    	
    	//set the time last used
    	setLastUsed();
    	
    	// Stays null when deID maps to no table, so callers get null rather than an empty status
    	// array.
    	String[] status = null;
    	
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
  	      try
  	      {
  	    	  status = gdbData.getTableStatus(deTable);
  	    	  sassessionManager.flushLog();
  	      }
  	      catch (Exception ex)
  	      {
  	    	  // As in getRowCount, a failure is rethrown without logging or flushing.
  	    	  throw ex;
  	      }   
      }

    	logger.debug("<< DEServer: getTableStatus");
    	return status;
    }
    
    
    public String[][] getColumnMetadata(String deID) throws Exception
    {
    	logger.debug(">> DEServer: getColumnMetadata: " + deID);
    	
    	//set the time last used
    	setLastUsed();
    	
    	// A null deID returns null before getDETable is consulted.
    	if (deID==null) return (String[][]) null;

    	String[][] colMdata = (String[][]) null;
    	
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
	      try
	      {
		    	// Each row of the returned metadata describes one column of the table. The raw
		    	// result goes through setBlanksToNulls on return, and a missing table yields null.
		    	colMdata = gdbData.getTableMetadata(deTable);
		    	sassessionManager.flushLog();
	      }
	      catch (Exception ex)
	      {
	    	  logger.error("Exception: DEServer: getColumnMetadata: ",ex);
	    	  // The log is flushed on the failure path as well as on success, before the exception
	    	  // is rethrown.
	    	  sassessionManager.flushLog();
	    	  throw ex;
	      }
      }
    	
    	logger.debug("<< DEServer: getColumnMetadata");
    	return nullString.setBlanksToNulls(colMdata);
    }
    
    
    public Column[] getColumns(String deID) throws Exception
    {
    	logger.debug(">> DEServer: getColumns: " + deID);
    	
    	//set the time last used
    	setLastUsed();
    	
    	String[][] colMdata = (String[][]) null;
    	
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
	      try
	      {
		    	// Unlike getColumnMetadata(deID), blanks are turned into nulls here before the
		    	// rows are wrapped into Column objects.
		    	colMdata = nullString.setBlanksToNulls(gdbData.getTableMetadata(deTable));
		    	sassessionManager.flushLog();
	      }
	      catch (Exception ex)
	      {
	    	  logger.error("Exception: DEServer: getColumns: ",ex);
	    	  sassessionManager.flushLog();
	    	  throw ex;
	      }
      }
    	
    	logger.debug("<< DEServer: getColumns");
    	// A null or empty metadata array gives a null Column array, not an empty one.
    	return getColsFromArray(colMdata);
    }
    
    
    /**
     * Same as getColumnMetadata(deID, colList, true).
     */
    public String[][] getColumnMetadata(String deID, String[] colList) throws Exception
    {
    	logger.debug(">> DEServer: getColumnMetadata: " + deID);
		// No setLastUsed call happens here; the three-argument overload called below updates the
		// time itself.
		if (deID==null) return (String[][]) null;

    	String[][] colMdata = (String[][]) null;
    	
        	// The try block adds nothing; any exception from the overload reaches the caller
        	// unchanged.
        	try 
        	{
        		colMdata = getColumnMetadata(deID, colList, true);
    		} 
        	catch (Exception ex) 
    		{
    			throw ex;
    		}
    	logger.debug("<< DEServer: getColumnMetadata");
		return colMdata;
    }
    
    
    /**
     * Same as getColumnMetadata(String deID, String[] colList) but an argument controls whether the table info is updated.
     */
    public String[][] getColumnMetadata(String deID, String[] colList, boolean updateTable) throws Exception
    {
    	logger.debug(">> DEServer: getColumnMetadata: " + deID + ", updateTable=" + updateTable);
    	
		//set the time last used
		setLastUsed();
		
		// In this overload the column metadata comes from transformUtils rather than gdbData, and
		// no blank-to-null conversion is applied to the result.
		if (deID==null) return (String[][]) null;
		
    	logger.debug("<< DEServer: getColumnMetadata");
    	return transformUtils.getColumnMetadata(deID, colList, updateTable);
    }
    
    
    /**
     * @see getColumnMetadata(String deID, String[] colList)
     */
    public Column[] getColumns(String deID, String[] colList) throws Exception
    {
    	logger.debug(">> DEServer: getColumns: " + deID);
    	
    	logger.debug("<< DEServer: getColumns");
    	// Both log markers are written before delegating, so the exit line appears before the real
    	// work runs. updateTable is fixed at true.
    	return getColumns(deID, colList, true);
    }
    
    
    /**
     * @see getColumnMetadata(String deID, String[] colList, boolean updateTable)
     */
    public Column[] getColumns(String deID, String[] colList, boolean updateTable) throws Exception
    {
    	logger.debug(">> DEServer: getColumns: " + deID + ", updateTable=" + updateTable);
    	
    	logger.debug("<< DEServer: getColumns");
    	// Wraps the rows from the three-argument getColumnMetadata into Column objects. A null
    	// deID yields null metadata and so a null array.
    	return getColsFromArray(getColumnMetadata(deID, colList, updateTable));
    }
    
    
    public String[][] getData(String deID, long startrow, long endrow) throws Exception
    {
    	logger.debug(">> DEServer: getData: " + deID + ", rows " + startrow + "-" + endrow);
    	
    	//set the time last used
    	setLastUsed();
    	
    	// Stays null when there is no table, or when the temporary view checked below does not
    	// exist.
    	String[][] data = (String[][]) null;
    	String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
	    	try
	    	{
          // There are two retrieval paths. When use34Code is false, the rows for startrow to
          // endrow come back from gdbData directly. Otherwise gdbData returns the name of a
          // temporary view holding those rows, which the session manager reads and then deletes.
          if (!transformUtils.use34Code())
            data = gdbData.getData(deTable, startrow, endrow);
          else
          {
            String subDS = gdbData.getDataDS(deTable, startrow, endrow);
            
            // If the view does not exist, nothing is read and data stays null. The view is deleted
            // only after a successful read, so an exception while reading leaves it in place.
            if (sassessionManager.checkSASFileExists(subDS, "VIEW"))
            {
              data = sassessionManager.getDataFileContentAsArray(subDS);
              sassessionManager.deleteSASFile(subDS, "VIEW");
            }
          }
          // The log is flushed after either path, before the size of the result is logged.
          sassessionManager.flushLog();
          // The width is only logged when there is at least one row, so data[0] is never read from
          // an empty array.
          if (data == null) 
            logger.debug(">> data array is null");
          else
          {
            logger.debug(">> data array length is: " + data.length);
            if (data.length > 0)
              logger.debug(">> data array width is: " + data[0].length);
          }
	    	}
	    	catch (Exception ex)
	    	{
	    		logger.error("Exception: DEServer: getData: ",ex);
	    		data = (String[][]) null;
	    		sassessionManager.flushLog();
	      	throw ex;
	    	}
      }
    	logger.debug("<< DEServer: getData");
    	return nullString.setBlanksToNulls(data);
    }
    
    
    public String[][] getData(String deID, double[] rowList, String[] colList) throws Exception
    {
    	logger.debug(">> DEServer: getData: " + deID);
    	
    	//set the time last used
    	setLastUsed();
    	
    	String[][] data = (String[][]) null;
    	
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
    	  try
    	  {
            // The requested columns go through buildColumns before the read. Every gdb call in
            // this class that names specific columns is preceded by the same step.
            transformUtils.buildColumns(deID, colList);
    		    // rowList and colList are passed straight to getRowData, and blanks in the result
    		    // become nulls on return.
    		    data = gdbData.getRowData(deTable, rowList, colList);
    		    sassessionManager.flushLog();
    	  }
    	  catch (Exception ex)
    	  {
    		logger.error("Exception: DEServer: getData: ",ex);
    		sassessionManager.flushLog();
    		throw ex;
    	  }
        }
    	logger.debug("<< DEServer: getData");
      return nullString.setBlanksToNulls(data);
    }
    
    
    /* Sorts the table by the columns in colList.
     * NOTE:
     * ALL existing sort criteria is overwritten by the new criteria.
     */
    public void sortData(String deID, String[][] colList) throws Exception
    {
    	logger.debug(">> DEServer: sortData: " + deID);
    	
    	//set the time last used
    	setLastUsed();	
    	    	
    	// Sorting runs entirely in transformUtils. No table lookup or log flush happens here.
    	transformUtils.sortData(deID, colList);
    	
    	logger.debug("<< DEServer: sortData");
    }
    
    public void sortData(String deID) throws Exception
    {
      // A null column list is sent down the same path; transformUtils.sortData decides what a null
      // list means.
      sortData(deID,(String[][]) null);
    }
    
    
    /* Assigns the EXCLUDE value "Y" to in a condition column
     * for rows designated by <rowList>.
     */
    public void excludeRows(String deID, String[] rowList) throws Exception
    {
    	logger.debug(">> DEServer: excludeRows: " + deID);
    	
    	//set the time last used
    	setLastUsed();
    	
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
	    	try
	    	{
	            // rowList is passed unchanged to gdbData, and a missing table makes the call a
	            // no-op.
	            gdbData.excludeRows(deTable, rowList);
	    	  sassessionManager.flushLog();
	    	}
	    	catch (Exception ex)
	    	{
	    		logger.error("Exception: DEServer: excludeRows: ",ex);
	    	  sassessionManager.flushLog();
	    		throw ex;
	    	}
      }
      logger.debug("<< DEServer: excludeRows");
    }

    
    /* Assigns the EXCLUDE value "N" to in a condition column for rows designated by <rowList>. */
    public void unexcludeRows(String deID, String[] rowList) throws Exception
    {
    	logger.debug(">> DEServer: unexcludeRows: " + deID);
    	
    	//set the time last used
    	setLastUsed();
     	
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
      	try
      	{
      		// This overload touches only the listed rows; the one-argument form below clears every
      		// row.
      		gdbData.unexcludeRows(deTable, rowList);
      		sassessionManager.flushLog();
      	}
      	catch (Exception ex)
      	{
      		logger.error("Exception: DEServer: unexcludeRows: ",ex);
      		sassessionManager.flushLog();
      		throw ex;
      	}
      }
    	logger.debug("<< DEServer: unexcludeRows");
    }
    
    
    /* Assigns the EXCLUDE value "N" to all rows. */
    public void unexcludeRows(String deID) throws Exception
    {
      logger.debug(">> DEServer: unexcludeRows (All): " + deID);
      
      //set the time last used
      setLastUsed();
       
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
        try
        {
          // Uses unexcludeAllRows, a separate gdb call from unexcludeRows with a list, so no row
          // list has to be built.
          gdbData.unexcludeAllRows(deTable);
          sassessionManager.flushLog();
        }
        catch (Exception ex)
        {
          logger.error("Exception: DEServer: unexcludeRows: ",ex);
          sassessionManager.flushLog();
          throw ex;
        }
      }
      logger.debug("<< DEServer: unexcludeRows");
    }
    
    
    /* Assigns the EXCLUDE value "Y" to variable values indicated by <cellList>.
     * The cellList should be two columns, the first the row number and the
     * second the column name. */
    public void excludeCells(String deID, String[][] cellList) throws Exception
    {
    	logger.debug(">> DEServer: unexcludeCells: " + deID);
    	
    	//set the time last used
    	setLastUsed();
    	    	
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
	      try
	      {
	    	  // cellList keeps the two-column layout described above and is passed unchanged.
	    	  gdbData.excludeCells(deTable, cellList);
	    	  sassessionManager.flushLog();
	      }
	      catch (Exception ex)
	      {
	    	  logger.error("Exception: DEServer: excludeCells: ",ex);
	    	  sassessionManager.flushLog();
	    	  throw ex;
	      }
      }
      logger.debug("<< DEServer: excludeCells");
    }
    
    
    /* Assigns the EXCLUDE value "N" to variable values indicated by <cellList>.
     * The cellList should be two columns, the first the row number and the
     * second the column name. */
    public void unexcludeCells(String deID, String[][] cellList) throws Exception
    {
    	logger.debug(">> DEServer: unexcludeCells: " + deID);
    	
    	//set the time last used
    	setLastUsed();
    
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
      	try
      	{
      		// Same layout and flow as excludeCells, but through unexcludeCells on the gdb side.
      		gdbData.unexcludeCells(deTable, cellList);
      		sassessionManager.flushLog();
      	}
      	catch (Exception ex)
      	{
      		logger.error("Exception: DEServer: unexcludeCells: ",ex);
  	    	sassessionManager.flushLog();
      		throw ex;
      	}
      }
    	logger.debug("<< DEServer: unexcludeCells");
    }
    
    
    /* Assigns the EXCLUDE value "N" to all rows for the specified column. */
    public void unexcludeCells(String deID, String colName) throws Exception
    {
    	logger.debug(">> DEServer: unexcludeCells (by column): " + deID + ", colName=" + colName);
    	
    	//set the time last used
    	setLastUsed();
    	    	
    	String deTable = transformUtils.getDETable(deID);
    	if (deTable != null)
      {
      	try
      	{
          // The single column is built before its cell exclusions are cleared, wrapped as a
          // one-element array.
          transformUtils.buildColumns(deID, new String[] {colName});
      		gdbData.unexcludeColumnCells(deTable, colName);
      		sassessionManager.flushLog();
      	}
      	catch (Exception ex)
      	{
      		logger.error("Exception: DEServer: unexcludeCells: ",ex);
  	    	sassessionManager.flushLog();
      		throw ex;
      	}
      }
    	logger.debug("<< DEServer: unexcludeCells");
    }
    
    
    /* Assigns the EXCLUDE value "N" to all rows. */
    public void unexcludeCells(String deID) throws Exception
    {
      logger.debug(">> DEServer: unexcludeCells (All): " + deID);
      
      //set the time last used
      setLastUsed();
      
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
      	try
      	{
      		// Clears every cell exclusion through unexcludeAllCells. This is distinct from
      		// unexcludeRows(deID), which calls unexcludeAllRows.
      		gdbData.unexcludeAllCells(deTable);
      		sassessionManager.flushLog();
      	}
      	catch (Exception ex)
      	{
      		logger.error("Exception: DEServer: unexcludeCells: ",ex);
  	    	sassessionManager.flushLog();
      		throw ex;
      	}
      }
      logger.debug("<< DEServer: unexcludeCells");
    }
    
    
    /* Expand column values into multiple individual columns, one for each unique value. */
    public String[][] expandColumn(String deID, String colName) throws Exception
    {
      logger.debug(">> DEServer: expandColumn: " + deID + ", colName=" + colName);
      
      //set the time last used
      setLastUsed();
      
      logger.debug("<< DEServer: expandColumn");
      
      // Returns whatever metadata array transformUtils produces for the expansion; this method
      // does no table lookup or log flush of its own.
      return transformUtils.expandColumn(deID, colName);
    }
    
    
    /* Removes the expanded columns (if any) and update the metadata for the column as originally expanded.*/
    public String[][] unexpandColumn(String deID, String colName) throws Exception
    {
      logger.debug(">> DEServer: unexpandColumn: " + deID + ", colName=" + colName);
      
      //set the time last used
      setLastUsed();
      
      logger.debug("<< DEServer: unexpandColumn");
      
      // Mirrors expandColumn and returns the array from transformUtils unchanged.
      return transformUtils.unexpandColumn(deID, colName);
    }
    
    
    public String getDataTable(String deID, String[] colList,
                                String dsName,
                                String dsLabel,
                                boolean replaceDS) throws Exception
    {
    	logger.debug(">> DEServer: getDataTable: " + deID);
    	
    	//set the time last used
    	setLastUsed();  

    	logger.debug("<< DEServer: getDataTable");
    	
    	// Writing the table is left to transformUtils. The returned string is passed back as is,
    	// and replaceDS controls replacement there.
    	return transformUtils.getDataTable(deID, colList, dsName, dsLabel, replaceDS);		
    }
    
    
    public String getDataFile(String deID, String fileType,
                              String[] colList, String rootName,
                              boolean replaceDS, String[][] parms) throws Exception
    {
    	logger.debug(">> DEServer: getDataFile: " + deID);
    	
    	//set the time last used
    	setLastUsed();    	
    	
    	logger.debug("<< DEServer: getDataFile");
    	
    	// The file type, root name and parameter rows are forwarded unchanged; parms is not
    	// converted between nulls and blanks.
    	return transformUtils.getDataFile(deID, fileType, colList, rootName, replaceDS, parms);
    }
    
    
    public FileInfo getPdfFile(String deID, String[] colList, String header, String footer) throws Exception
    {
    	logger.debug(">> DEServer: getPdfFile: " + deID);
    	
    	//set the time last used
    	setLastUsed();    	
    	
    	logger.debug("<< DEServer: getPdfFile");
    	
    	// Header and footer text go to transformUtils as given, and the resulting FileInfo is
    	// returned directly.
    	return transformUtils.getPdfFile(deID, colList, header, footer);
    }

    public boolean isDBCS() throws Exception
    {
          logger.debug(">> DEServer: isDBCS");

          //set the time last used
          setLastUsed();

          logger.debug("<< DEServer: isDBCS");
          // Asks the session manager whether the session uses a double-byte character set.
          return sassessionManager.isDBCS();
    }

    /* Saves the currently selected domain data.
     */    
    public CodedMessageReturnValue saveTableView(String deID, boolean incData) throws Exception
    {
    	// Unlike most methods here, this one does not update the last-used time.
    	logger.debug(">> DEServer: saveTableView: " + deID);
    	 
    	logger.debug("<< DEServer: saveTableView");
    	
    	// incData is passed through to control whether data is saved along with the view.
    	return transformUtils.saveTableView(deID, incData);
    }
    
    
    public String[][] getDiscreteValues(String deID, String colName, boolean useExclude)throws Exception
    {
    	logger.debug(">> DEServer: getDiscreteValues: " + deID + "\t" + colName + "\t" + useExclude);
    	
    	//set the time last used
    	setLastUsed();
    	
    	String[][] values = (String[][]) null;
    	
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
	      try
	      {
          // The column is built before its values are read, as in the other single-column gdb
          // calls.
          transformUtils.buildColumns(deID, new String[] {colName});
          // This uses the same two paths as getData: a direct array when use34Code is false,
          // otherwise a temporary view from getDiscreteValuesDS that is read whole and then
          // deleted. This method sends mode "B"; getColumnValues and getColumnFreqs use "V" and
          // "F" with the same call.
          if (!transformUtils.use34Code())
	          values = gdbData.getDiscreteValues(deTable, colName, (useExclude?"Y":"N"));
          else
          {
            // useExclude travels as "Y" or "N" on both paths.
            String subDS = gdbData.getDiscreteValuesDS(deTable, colName, "B", useExclude?"Y":"N");
            if (sassessionManager.checkSASFileExists(subDS, "VIEW"))
            {
              values = sassessionManager.getDataFileContentAsArray(subDS);
              sassessionManager.deleteSASFile(subDS, "VIEW");
            }
          }
		      sassessionManager.flushLog();
	      }
	      catch (Exception ex)
	      {
	    	  logger.error("Exception: DEServer: getDiscreteValues: ",ex);
	    	  sassessionManager.flushLog();
	    	  throw ex;    	  
	      }
      }
    	logger.debug("<< DEServer: getDiscreteValues");
    	return nullString.setBlanksToNulls(values);
    }
    
    
    public String[] getColumnValues(String deID, String colName) throws Exception
    {
    	logger.debug(">> DEServer: getColumnValues: " + deID + "\t" + colName);
    	
    	//set the time last used
    	setLastUsed();
    	
    	String[] values = null;
    	
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
	      try
	      {
          transformUtils.buildColumns(deID, new String[] {colName});
          if (!transformUtils.use34Code())
            values = gdbData.getColumnValues(deTable, colName);
          else
          {
            // The exclude flag is fixed at "N", the value getDiscreteValues sends when useExclude
            // is false.
            String subDS = gdbData.getDiscreteValuesDS(deTable, colName, "V", "N");
            if (sassessionManager.checkSASFileExists(subDS, "VIEW"))
            {
              // Only column 1 of the view is read, into a one-dimensional array, and the view is
              // then deleted.
              values = sassessionManager.getDataFileColumnContentAsArray(subDS, 1);
              sassessionManager.deleteSASFile(subDS, "VIEW");
            }
          }
		      sassessionManager.flushLog();
	      }
	      catch (Exception ex)
	      {
	    	  logger.error("Exception: DEServer: getColumnValues: ",ex);
	    	  sassessionManager.flushLog();
	    	  throw ex;    	  
	      }
      }
    	logger.debug("<< DEServer: getColumnValues");
    	return nullString.setBlanksToNulls(values);
    }
    
    
    public String[] getColumnFreqs(String deID, String colName) throws Exception
    {
    	logger.debug(">> DEServer: getColumnFreqs: " + deID + "\t" + colName);
    	
    	//set the time last used
    	setLastUsed();
    	
    	String[] values = null;
    	
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
	      try
	      {
          transformUtils.buildColumns(deID, new String[] {colName});
          if (!transformUtils.use34Code())
            values = gdbData.getColumnFreqs(deTable, colName);
          else
          {
            // The same view path as getColumnValues, but in mode "F"; again only column 1 is
            // returned.
            String subDS = gdbData.getDiscreteValuesDS(deTable, colName, "F", "N");
            if (sassessionManager.checkSASFileExists(subDS, "VIEW"))
            {
              values = sassessionManager.getDataFileColumnContentAsArray(subDS, 1);
              sassessionManager.deleteSASFile(subDS, "VIEW");
            }
          }  
          sassessionManager.flushLog();
	      }
	      catch (Exception ex)
	      {
	    	  logger.error("Exception: DEServer: getColumnFreqs: ",ex);
	    	  sassessionManager.flushLog();
	    	  throw ex;    	  
	      }
      }
    	logger.debug("<< DEServer: getColumnFreqs");
    	return nullString.setBlanksToNulls(values);
    }
    
    
    public String[][] getBoundaries(String deID, String colName,int nGroups, boolean equalFreqs) throws Exception
    {
    	logger.debug(">> DEServer: getBoundaries: " + deID);
    	
    	//set the time last used
    	setLastUsed();
    	
    	String[][] values = (String[][]) null;
    	
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
	      try
	      {
          transformUtils.buildColumns(deID, new String[] {colName});
          // equalFreqs true sends "F" and false sends "R"; nGroups is passed unchanged.
          values = gdbData.getBoundaries(deTable, colName, nGroups, (equalFreqs?"F":"R"));
		      sassessionManager.flushLog();
	      }
	      catch (Exception ex)
	      {
	    	  logger.error("Exception: DEServer: getBoundaries: ",ex);
	    	  sassessionManager.flushLog();
	    	  throw ex;    	  
	      }
      }
    	logger.debug("<< DEServer: getBoundaries");
    	return nullString.setBlanksToNulls(values);
    }
    
    
    public String defineGrouping(String type, String[][] values) throws Exception
    {
      // A null groupID is forwarded here and becomes "" in the three-argument form.
      return defineGrouping(type, values, null);
    }
    
    
    public String defineGrouping(String type, String[][] values, String groupID) throws Exception
    {
    	logger.debug(">> DEServer: defineGrouping: type="+type+", groupID="+groupID);    	
    	
    	//set the time last used
    	setLastUsed();
    	
    	try
    	{
      	// values are expanded by expandVGdata before they are stored, and a null groupID is sent
      	// as "". The ID returned by updateGrouping replaces the argument and is what the caller
      	// receives.
      	groupID = gdbData.updateGrouping(type, transformUtils.expandVGdata(values), (groupID==null?"":groupID));
      	sassessionManager.flushLog();
    	}
    	catch (Exception ex)
    	{
    		logger.error("Exception: DEServer: defineGrouping: ", ex);
    	  sassessionManager.flushLog();
    		throw ex;
    	}

    	logger.debug("<< DEServer: defineGrouping: groupID=" + groupID);
    	return groupID;
    }

    
    public String[][] getGroupInputData(String groupID) throws Exception
    {
    	logger.debug(">> DEServer: getGroupInputData: groupID=" + groupID);    	
    	
    	//set the time last used
    	setLastUsed();
    	
    	// The stored input arrives one-dimensional. No table lookup is involved, since groupings
    	// are addressed by groupID alone.
    	String[] groupData = null;
    	
    	try
    	{
      	groupData = gdbData.getGroupInputData(groupID);
      	sassessionManager.flushLog();
    	}
    	catch (Exception ex)
    	{
    		logger.error("Exception: DEServer: getGroupInputData: ", ex);
    	    sassessionManager.flushLog();
    		throw ex;
    	}

    	logger.debug("<< DEServer: getGroupInputData");
    	// contractVGdata turns the stored array back into two dimensions on return. No
    	// blank-to-null conversion is applied here.
    	return transformUtils.contractVGdata(groupData);
    }
    
    
    public boolean setTrafficLighting(String deID, String colName, String groupID) throws Exception
    {
    	logger.debug(">> DEServer: setTrafficLighting: " + deID + ", colName=" + colName + ", groupID=" + groupID);
    	
    	//set the time last used
    	setLastUsed();
    	
    	// Also stays false when deID maps to no table, so false does not by itself mean the gdb
    	// call failed.
    	boolean set = false;
    	
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
	      try
	      {
          transformUtils.buildColumns(deID, new String[] {colName});
	        double rCode = gdbData.setTrafficLighting(deTable, colName, groupID);
	        // Only a return code of exactly 0 counts as success. Any other code yields false, and
	        // the log is still flushed.
	        if (rCode == 0) set = true;
	        sassessionManager.flushLog();
	      }
	      catch (Exception ex)
	      {
	    	  logger.error("Exception: DEServer: setTrafficLighting: ",ex);
	    	  sassessionManager.flushLog();
	    	  throw ex;    	  
	      }
      }
    	logger.debug("<< DEServer: setTrafficLighting: " + set);
    	return set;
    }
    
    
    public void removeTrafficLighting(String deID) throws Exception
    {
    	logger.debug(">> DEServer: removeTrafficLighting");
    	
    	//set the time last used
    	setLastUsed();
    	
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
	      try
	      {
	        // Removes traffic lighting from every column through removeAllTrafficLighting.
	        gdbData.removeAllTrafficLighting(deTable);
	        sassessionManager.flushLog();
	      }
	      catch (Exception ex)
	      {
	    	  logger.error("Exception: DEServer: removeTrafficLighting: ",ex);
	    	  sassessionManager.flushLog();
	    	  throw ex;    	  
	      }
      }
    	logger.debug("<< DEServer: removeTrafficLighting");
    }
    
    
    public void removeTrafficLighting(String deID,String colName) throws Exception
    {
    	logger.debug(">> DEServer: removeTrafficLighting: colName=" + colName);
    	
    	//set the time last used
    	setLastUsed();
    	    	
    	try
    	{
            // The single name is wrapped in a one-element array and sent through the array
            // overload. That overload does its own table lookup, logging and flushing, so a
            // failure is logged twice.
            String[] colList = new String[1];
            colList[0] = colName;
    		removeTrafficLighting(deID, colList);
    	}
    	catch (Exception ex)
    	{
    		logger.error("Exception: DEServer: removeTrafficLighting: ",ex);
    		throw ex;    	  
    	}
    	logger.debug("<< DEServer: removeTrafficLighting");
    }
    
    
    public void removeTrafficLighting(String deID,String[] colList) throws Exception
    {
    	logger.debug(">> DEServer: removeTrafficLighting (array input)");
    	
    	//set the time last used
    	setLastUsed();
    	
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
      	try
      	{
      	    // colList is passed unchanged; a missing table makes the call a no-op.
      	    gdbData.removeTrafficLightingArray(deTable, colList);
          	sassessionManager.flushLog();
      	}
      	catch (Exception ex)
    	{
    		logger.error("Exception: DEServer: removeTrafficLighting: ",ex);
    		sassessionManager.flushLog();
    		throw ex;    	  
    	}  
      }
      
      logger.debug("<< DEServer: removeTrafficLighting");
    }
    
    
    public String[][] getValidStats() throws Exception
    {
    	logger.debug(">> DEServer: getValidStats");
    	
    	//set the time last used
    	setLastUsed();
    	
    	String[][] stats = (String[][]) null;
    	
    	try
    	{
      	// This call takes no table name, so it runs without any deID and returns the same set for
      	// every table.
      	stats = gdbData.getValidStats();
      	sassessionManager.flushLog();
    	}
    	catch (Exception ex)
    	{
    		logger.error("Exception: DEServer: getValidStats: ",ex);
        	sassessionManager.flushLog();
    		throw ex;    	  
    	}
    	

    	logger.debug("<< DEServer: getValidStats");
    	return nullString.setBlanksToNulls(stats);
    }
    
    
    public String[][] getColumnStats(String deID, String colName, String[] statList,
                                     boolean useExclude) throws Exception
    {
        logger.debug(">> DEServer: getColumnStats: " + deID + ", colName=" + colName);
        logger.debug("<< DEServer: getColumnStats");
        // The four-argument form leaves frequencies out (includeFreqs false). The getSummaryStats
        // overloads default the other way.
        return getColumnStats(deID, colName, statList, useExclude, false);
    }
    
    
    public String[][] getColumnStats(String deID, String colName, String[] statList,
                                     boolean useExclude, boolean includeFreqs) throws Exception
    {
    	logger.debug(">> DEServer: getColumnStats: " + deID + ", colName=" + colName
    	             + ", includeFreqs: " + includeFreqs);
    	
    	//set the time last used
    	setLastUsed();
    	
    	String[][] stats = (String[][]) null;
    	
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
	      try
	      {
          transformUtils.buildColumns(deID, new String[] {colName});
          // Null entries in statList become blanks before the call, and blanks in the result
          // become nulls after it. Both booleans travel as "Y" or "N".
          stats = gdbData.getColumnStats(deTable, colName,
                                         nullString.setNullsToBlanks(statList),
                                         (useExclude?"Y":"N"),
                                         (includeFreqs?"Y":"N"));
	      	sassessionManager.flushLog();
	      }
	      catch (Exception ex)
	      {
	    	  logger.error("Exception: DEServer: getColumnStats: ",ex);
	    	  sassessionManager.flushLog();
	    	  throw ex;    	  
	      }
      }
      logger.debug("<< DEServer: getColumnStats");
    	return nullString.setBlanksToNulls(stats);
    }
    
    
    public String[] getSummaryStats(String deID, String[] colList, String[] statList,
                                    boolean useExclude) throws Exception
    {
        logger.debug(">> DEServer: getSummaryStats: " + deID);
        logger.debug("<< DEServer: getSummaryStats");
        // The four-argument form includes frequencies (includeFreqs true).
        return getSummaryStats(deID, colList, statList, useExclude, true);
    }
    
    
    public String[] getSummaryStats(String deID, String[] colList, String[] statList,
                                    boolean useExclude, boolean includeFreqs) throws Exception
    {
    	logger.debug(">> DEServer: getSummaryStats: " + deID + ", includeFreqs=" + includeFreqs);
    	
    	//set the time last used
    	setLastUsed();
    	
    	String[] stats = null;
    	
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
    	  try
    	  {
      	    // All requested columns are built first; colList is then converted from nulls to
      	    // blanks for the gdb call.
      	    transformUtils.buildColumns(deID, colList);
    		stats = gdbData.getSummaryStats(deTable,
                                            nullString.setNullsToBlanks(colList),
                                            nullString.setNullsToBlanks(statList),
                                            (useExclude?"Y":"N"),
                                            (includeFreqs?"Y":"N"));
    		sassessionManager.flushLog();
    	  }
    	  catch (Exception ex)
    	  {
    		logger.error("Exception: DEServer: getSummaryStats: ",ex);
    		sassessionManager.flushLog();
    		throw ex;    	  
    	  }
      }
    	logger.debug("<< DEServer: getSummaryStats");
    	return nullString.setBlanksToNulls(stats);
    }
    
    
    public String[] getSummaryStats(String deID, String[] colList, String[] byList,
                                    String[] statList,boolean useExclude) throws Exception
    {
        logger.debug(">> DEServer: getSummaryStats: " + deID);
        logger.debug("<< DEServer: getSummaryStats");
        // The five-argument by-group form also defaults includeFreqs to true.
        return getSummaryStats(deID, colList, byList, statList, useExclude, true);
    }
    
    
    public String[] getSummaryStats(String deID, String[] colList, String[] byList,
                                    String[] statList,boolean useExclude,
                                    boolean includeFreqs) throws Exception
    {
    	logger.debug(">> DEServer: getSummaryStats: " + deID + ", includeFreqs=" + includeFreqs);
    	
    	//set the time last used
    	setLastUsed();
    	
    	String[] stats = null;
    	
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
	      try
	      {
            // Analysis and by columns are gathered into one list so both kinds are built in a
            // single buildColumns call. For example, colList {A} and byList {B} give {A, B}.
            ArrayList a = new ArrayList();
            for (int i=0; i<(colList==null?0:colList.length); i++)
            {
              a.add(colList[i]);
            }
            for (int i=0; i<(byList==null?0:byList.length); i++)
            {
              a.add(byList[i]);
            }
            // When both lists are null or empty, the build step is skipped and the stats call
            // still runs.
            if (a.size()>0) this.transformUtils.buildColumns(deID, (String[]) a.toArray(new String[0]));
            
		        // All three lists have nulls turned into blanks before getBySummaryStats, and the
		        // flags travel as "Y" or "N".
		        stats = gdbData.getBySummaryStats(deTable,
				                                  nullString.setNullsToBlanks(colList),
				                                  nullString.setNullsToBlanks(byList),
				                                  nullString.setNullsToBlanks(statList),
				                                  (useExclude?"Y":"N"),  
				                                  (includeFreqs?"Y":"N"));
	            sassessionManager.flushLog();
	      }
	      catch (Exception ex)
	      {
	    	  logger.error("Exception: DEServer: getSummaryStats: ",ex);
	    	  sassessionManager.flushLog();
	    	  throw ex;    	  
	      }
      }
    	logger.debug("<< DEServer: getSummaryStats");
        return nullString.setBlanksToNulls(stats);
    }
    
    
    public String defineExpression(String useType, String[][] expList, String label, String mnemonic) throws Exception
    {
    	logger.debug(">> DEServer: defineExpression: useType=" + useType + ", mnemonic=" + mnemonic+ ", label=" + label);    	
    	
    	//set the time last used
    	setLastUsed();
    	// Stays null when expList is null, in which case no gdb call is made.
    	String cvName = null;
    	
    	if (expList != null)
    	{
            try
            {
            	// Expression rows are converted by ViewUtils.getExpnArray. A null label or
            	// mnemonic is sent as "", while useType is passed as given, including the null
            	// sent by the three-argument overload.
            	cvName = gdbData.updateExpression(ViewUtils.getExpnArray(expList), 
            	                                  (label==null?"":label), useType, (mnemonic==null?"":mnemonic));
            	sassessionManager.flushLog();
            }
            catch (Exception ex)
            {
                logger.error("Exception: DEServer: defineExpression: ", ex);
                sassessionManager.flushLog();
                throw ex;
            }
    	}
    	logger.debug("<< DEServer: defineExpression: cvName=" + cvName);
    	return cvName;
    }
    
    
    public String defineExpression(String[][] expList, String label, String mnemonic) throws Exception
    {
    	// The three-argument form is the four-argument form with a null useType.
    	return defineExpression(null, expList, label, mnemonic);
    }

    
    public String[][] getExpressionInputData(String cvName) throws Exception
    {
    	logger.debug(">> DEServer: getExpressionInputData: cvName=" + cvName);    	
    	
    	//set the time last used
    	setLastUsed();
    	
    	String[][] expList = (String[][]) null;
    	
    	if (cvName != null)
    	{
            try
            {
            	// A null cvName skips this gdb call, so nothing is fetched or flushed.
            	expList = gdbData.getExpressionInputData(cvName);
                sassessionManager.flushLog();
            }
            catch (Exception ex)
            {
                logger.error("Exception: DEServer: getExpressionInputData: ", ex);
                sassessionManager.flushLog();
                throw ex;
            }
    	}
    	
    	logger.debug("<< DEServer: getExpressionInputData: cvName=" + cvName);
    	// Unlike most getters here, nulls in the result are turned into blanks rather than the
    	// reverse.
    	return nullString.setNullsToBlanks(expList);
    }
    
    
    /*
     *  cvList is of the format: cvName,useType
     */
    public CodedMessageReturnValue buildQueries(String deID, String[] cvList) throws Exception
    {
        logger.debug(">> DEServer: buildQueries: " + deID);
        
        //set the time last used
        setLastUsed();
        
        logger.debug("<< DEServer: createColumnInTable");
        // The coded result from transformUtils is returned as is; no log flush happens on this
        // path.
        return transformUtils.buildQueries(deID, cvList); 
    }
    
    
    public void updateTableFilter(String deID,String[][] expList,String flagRows) throws Exception
    {
    	logger.debug(">> DEServer: updateTableFilter: " + deID);
    	
    	//set the time last used
    	setLastUsed();
    	
    	// The filter rows and flagRows string go to transformUtils unchanged.
    	transformUtils.updateTableFilter(deID, expList, flagRows);
    	logger.debug("<< DEServer: updateTableFilter");
    }
    
    
    public void setFilterActive(String deID, boolean active) throws Exception
    {
    	logger.debug(">> DEServer: setFilterActive: " + deID);
    	
    	//set the time last used
    	setLastUsed();
    	
    	// Only the active flag changes here; the filter rows set by updateTableFilter are left
    	// alone.
    	transformUtils.setFilterActive(deID, active);
    	logger.debug("<< DEServer: setFilterActive");
    }
    

    public void unapplyQueries(String deID) throws Exception
    {
      logger.debug(">> DEServer: unapplyQueries: " + deID);
      
      //set the time last used
      setLastUsed();
  
      // A null deID is ignored silently rather than passed on.
      if (deID != null)
        transformUtils.unapplyQueries(deID);
  
      logger.debug("<< DEServer: unapplyQueries");
    }

    
    public boolean createColumn(String deID, String cvName) throws Exception
    {
    	logger.debug(">> DEServer: createColumn: " + deID);
    	
    	//set the time last used
    	setLastUsed();
    	
    	logger.debug("<< DEServer: createColumn");
    	
    	// A single space is passed as the after-column argument, which createGroupColumn and
    	// updateGroupColumn also send when no position is given. The boolean from transformUtils
    	// is returned.
    	return transformUtils.createExpressionColumn(deID, cvName, " ");
    }
    
    
    public String[][] createColumnInTable(String deID, String cvName,
                                          String afterColumn) throws Exception
    {
        logger.debug(">> DEServer: createColumnInTable: " + deID);
        
        //set the time last used
        setLastUsed();
        
        // The boolean from createExpressionColumn is not used. The full column metadata is read
        // back afterwards, so the caller gets the column list as it stands after the insert.
        transformUtils.createExpressionColumn(deID, cvName, afterColumn);
        
        logger.debug("<< DEServer: createColumnInTable");
        
        return nullString.setBlanksToNulls(getColumnMetadata(deID)); 
    }
    
    
    public String createGroupColumnInTable(String deID, String newLabel,
                                          String fromColumn,  String groupID, String afterColumn) throws Exception
    {
        logger.debug(">> DEServer: createGroupColumnInTable: " + deID);
        
        //set the time last used
        setLastUsed();
        
        logger.debug("<< DEServer: createGroupColumnInTable");
        
        // The last argument false marks a new group column; updateGroupColumn sends true through
        // the same call.
        return transformUtils.createGroupColumn(deID, newLabel, fromColumn, groupID, afterColumn, false); 
    }
    
    public String createGroupColumn(String deID, String newLabel,
            String fromColumn, String groupID) throws Exception
    {
    	logger.debug(">> DEServer: createGroupColumn: " + deID);

    	//set the time last used
    	setLastUsed();

    	logger.debug("<< DEServer: createGroupColumn");

    	// Same as createGroupColumnInTable with " " as the after-column argument.
    	return transformUtils.createGroupColumn(deID, newLabel, fromColumn, groupID, " ", false);
    }
    
    
    public String updateGroupColumn(String deID, String cvName,String newLabel,
                                   String fromColumn,  String groupID) throws Exception
    {
     logger.debug(">> DEServer: updateGroupColumn: " + deID);
        
     //set the time last used
     setLastUsed();
        
     logger.debug("<< DEServer: updateGroupColumn");
        
    	// The same createGroupColumn call as above, but with the final flag true.
    	return transformUtils.createGroupColumn(deID, newLabel, fromColumn, groupID, " ", true);
    }

    
    public String getColumnLabel(String deID, String cvName) throws Exception
    {
    	logger.debug(">> DEServer: getColumnLabel: " + deID + ", cvName=" + cvName);
    	
    	//set the time last used
    	setLastUsed();
    	
    	// Defaults to cvName, so when no table matches, the caller gets the name back as the
    	// label.
    	String cvLabel = cvName;
    	
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
        try
        {
          cvLabel = gdbData.getColumnLabel(deTable, cvName);
          sassessionManager.flushLog();
        }
        catch (Exception ex)
        {
            logger.error("Exception: DEServer: getColumnLabel: ", ex);
            sassessionManager.flushLog();
            throw ex;
        }
      }
        
    	logger.debug("<< DEServer: getColumnLabel: " + cvLabel);
    	return cvLabel;
    }
    
    
    public void setColumnLabel(String deID, String cvName,   String cvLabel) throws Exception
    {
    	logger.debug(">> DEServer: setColumnLabel: " + deID + ", cvName=" + cvName
    	             + ", cvLabel="+cvLabel);
    	
    	//set the time last used
    	setLastUsed();
    	
    	
      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
        try
        {
          // A missing table makes this a silent no-op; the label is passed as given, including
          // null.
          gdbData.setColumnLabel(deTable, cvName, cvLabel);
          sassessionManager.flushLog();
        }
        catch (Exception ex)
        {
            logger.error("Exception: DEServer: setColumnLabel: ", ex);
            sassessionManager.flushLog();
            throw ex;
        }
      }
														    
    	logger.debug("<< DEServer: setColumnLabel");
    }
    
    
    /* Sets the alias for a column or condition identified by its outputName (cvName) */
    public void setColumnAlias(String deID, String cvName, String alias) throws Exception
    {
      logger.debug(">> DEServer: setColumnAlias: "+deID+", cvName="+cvName+", alias="+alias);

      //set the time last used
      setLastUsed();

      String deTable = transformUtils.getDETable(deID);
      if (deTable != null)
      {
        try
        {
          // A null alias is sent as "", so clearing an alias and passing null behave alike.
          gdbData.setColumnAlias(deTable,cvName,alias==null?"":alias);
          sassessionManager.flushLog();
        }
        catch (Exception ex)
        {
          logger.error("Exception: DEServer: setColumnAlias: ",ex);
          sassessionManager.flushLog();
          throw ex;
        }
      }

      logger.debug("<< DEServer: setColumnAlias");
    }

    
    public String[][] getDomains(String deID) throws Exception
    {
    	logger.debug(">> DEServer: getDomains: " + deID);
    	
    	//set the time last used
    	setLastUsed();
    	
    	logger.debug("<< DEServer: getDomains");
    	
    	// Domain rows come straight from transformUtils, with no table lookup or conversion here.
    	return transformUtils.getDomains(deID);
    }
    

    /* Returns a TableView object containing the current table information. */
    public TableView getDomainView(String deID, String domainID) throws Exception
    {
        logger.debug(">> DEServer: getDomainView: " + deID);
    	
    	//set the time last used
    	setLastUsed();
    	
    	logger.debug("<< DEServer: getDomainView");
    	
    	// domainID selects the domain; the TableView is built by transformUtils.
    	return transformUtils.getDomainView(deID, domainID);
    }
    
    
    public void closeTable(String deID) throws Exception
    {
        logger.debug(">> DEServer: closeTable: " + deID);
        
        //set the time last used
        setLastUsed();
        
        // exceptions are logged and not passed on to the caller
        try
        {
        	// The existing comment above applies: closing never throws to the caller, even if
        	// transformUtils fails.
        	transformUtils.closeTable(deID);
        }
        catch (Exception ex)
        {
        	logger.error("Exception in closeTable", ex);
        }
    
    	logger.debug("<< DEServer: closeTable");
    }
    
    
    public void setDirty(String deID, boolean dirty) throws Exception
    {
        logger.debug(">> DEServer: setDirty: " + deID);
        
        //set the time last used
        setLastUsed();
        
        // exceptions are logged and not passed on to the caller
        try
        {
        	transformUtils.setDirty(deID,dirty);
        }
        catch (Exception ex)
        {
        	logger.error("Exception in setDirty", ex);
        }
        
    	logger.debug("<< DEServer: setDirty");
    	
    }
    
    
    public boolean isDirty(String deID) throws Exception
    {
        logger.debug(">> DEServer: isDirty: " + deID);
        
        //set the time last used
        setLastUsed();
        
    	logger.debug("<< DEServer: isDirty");
    	
    	// Unlike setDirty, exceptions from isDirty reach the caller.
    	return transformUtils.isDirty(deID);
    }
    
    
    public String[][] getSourceColumnMetadata(String deID, String selectionID, String domainID) throws Exception
    {
	
        logger.debug(">> DEServer: getSourceColumnMetadata: "+deID);

        //set the time last used
        setLastUsed();
       
        logger.debug("<< DEServer: getSourceColumnMetadata");
       
        // selectionID and domainID are passed unchanged, and the metadata rows are not converted.
        return transformUtils.getSourceColumnMetadata(deID,selectionID,domainID);
    }
    
    public long setupDDbyValue(String deID, String frameID, String value, String colName) throws Exception
    {
        logger.debug(">> DEServer: setupDDbyValue: " + deID 
                + ", frameID="+frameID
                + ", value="+value
                + ", colName="+colName);
        
        //set the time last used
        setLastUsed();

        // The result is -1 when no table matches or when gdbData returns null, and 0 when it
        // returns an empty array.
        long nRows = -1;
        
        String deTable = transformUtils.getDETable(deID);
        if (deTable != null)
        {
            try
            {
                transformUtils.buildColumns(deID, new String[] {colName});
                // gdbData returns the matching rows. The drill-down state is recorded in
                // transformUtils only when at least one row came back, tagged "VALUE" with the
                // value and column.
                String[] rows = gdbData.setupDDbyValue(deTable, frameID, value, colName);
                sassessionManager.flushLog();

                if (rows != null)
                {
                    nRows = rows.length;

                    if (nRows> 0) 
                        transformUtils.setupDD(deID, frameID, "VALUE", rows, value, colName);
                }
            } 
            catch (Exception ex)
            {
                logger.error("Exception: DEServer: setupDDbyValue: ", ex);
                sassessionManager.flushLog();
                throw ex;
            }
        }
        logger.debug("<< DEServer: setupDDbyValue: " + nRows);
        return nRows;
    }

    public long setupDDbyCell(String deID, String frameID, String rowNum, String colName) throws Exception
    {
        logger.debug(">> DEServer: setupDDbyCell: " + deID 
                + ", frameID="+frameID
                + ", rowNum="+rowNum
                + ", colName="+colName);
        
        //set the time last used
        setLastUsed();

        long nRows = -1;
        
        String deTable = transformUtils.getDETable(deID);
        if (deTable != null)
        {
          try
          {
            transformUtils.buildColumns(deID, new String[] {colName});
            // Same flow as setupDDbyValue, tagged "CELL" with an empty value, since the cell is
            // identified by rowNum and colName.
            String[] rows = gdbData.setupDDbyCell(deTable, frameID, rowNum, colName);
            sassessionManager.flushLog();

            if (rows != null)
            {
              nRows = rows.length;

              if (nRows> 0) 
                transformUtils.setupDD(deID, frameID, "CELL", rows, "", colName);
            }
          }
          catch (Exception ex)
          {
            logger.error("Exception: DEServer: setupDDbyCell: ", ex);
            sassessionManager.flushLog();
            throw ex;
          }
        }
        logger.debug("<< DEServer: setupDDbyCell: " + nRows);
        return nRows;
    }

    public long setupDDbyRows(String deID, String frameID, String[] selrows) throws Exception
    {
        logger.debug(">> DEServer: setupDDbyRows: " + deID 
                + ", frameID="+frameID);

        //set the time last used
        setLastUsed();

        long nRows = -1;
        
        String deTable = transformUtils.getDETable(deID);
        if (deTable != null)
        {
          try
          {
            // No column is built here because none is named. The rows are recorded under "ROWS"
            // with an empty value and column.
            String[] rows = gdbData.setupDDbyRows(deTable, frameID, selrows);
            sassessionManager.flushLog();

            if (rows != null)
            {
              nRows = rows.length;
                if (nRows> 0)
                    transformUtils.setupDD(deID, frameID, "ROWS", rows, "", "");
            }
          }
          catch (Exception ex)
          {
            logger.error("Exception: DEServer: setupDDbyRows: ", ex);
            sassessionManager.flushLog();
            throw ex;
          }
        }
        logger.debug("<< DEServer: setupDDbyRows: " + nRows);
        return nRows;
    }

    public String[][] getDDrows(String deID, String frameID) throws Exception
    {
        logger.debug(">> DEServer: getDDrows: " + deID 
                + ", frameID="+frameID);

        //set the time last used
        setLastUsed();

        String[][] rows = (String[][]) null;
        
        String deTable = transformUtils.getDETable(deID);
        if (deTable != null)
        {
          try
          {
              // Returns the rows held for frameID, with blanks turned into nulls; a missing table
              // yields null.
              rows = gdbData.getDDrows(deTable, frameID);
              sassessionManager.flushLog();
          }
          catch (Exception ex)
          {
            logger.error("Exception: DEServer: getDDrows: ", ex);
            sassessionManager.flushLog();
            throw ex;
          }
        }
        logger.debug("<< DEServer: getDDrows");
        return nullString.setBlanksToNulls(rows);
    }

    public String[][] getDDrowDomains(String deID, String frameID, String rowNum) throws Exception
    {
      logger.debug(">> DEServer: getDDrowDomains: " + deID 
              + ", frameID="+frameID
              + ", rowNum="+rowNum);

      //set the time last used
      setLastUsed();

      logger.debug("<< DEServer: getDDrowDomains");
      
      // The remaining drill-down getters delegate to transformUtils with no table lookup or log
      // flush.
      return transformUtils.getDDrowDomains(deID, frameID, rowNum);
    }

    public String[] getDDrowSelectors(String deID, String frameID, String rowNum, String domainID) throws Exception
    {
      logger.debug(">> DEServer: getDDrowSelectors: " + deID 
              + ", frameID="+frameID
              + ", rowNum="+rowNum
              + ", domainID="+domainID);

      //set the time last used
      setLastUsed();

      logger.debug("<< DEServer: getDDrowSelectors");
      
      return transformUtils.getDDrowSelectors(deID, frameID, rowNum, domainID);
    }
    
    public String[][] getDDrowData(String deID, String frameID, String rowNum, String domainID) throws Exception
    {
      logger.debug(">> DEServer: getDDrowData: " + deID 
              + ", frameID="+frameID
              + ", rowNum="+rowNum
              + ", domainID="+domainID);

      //set the time last used
      setLastUsed();

      logger.debug("<< DEServer: getDDrowData");
      
      return transformUtils.getDDrowData(deID, frameID, rowNum, domainID);
    }
    
    public String getDDdataset(String deID, String frameID, String rowNum, String domainID,
                                String outDS, boolean replace) throws Exception
    {
      logger.debug(">> DEServer: getDDdataset: " + deID 
              + ", frameID="+frameID
              + ", rowNum="+rowNum
              + ", domainID="+domainID);

      //set the time last used
      setLastUsed();

      logger.debug("<< DEServer: getDDdataset");
      
      // outDS and replace are forwarded; the string returned by transformUtils is passed back
      // unchanged.
      return transformUtils.getDDdataset(deID, frameID, rowNum, domainID, outDS, replace);
    }
    
    public void closeDD(String deID, String frameID) throws Exception
    {
      logger.debug(">> DEServer: closeDD: " + deID 
              + ", frameID="+frameID);

      //set the time last used
      setLastUsed();

      // Releases the drill-down frame in transformUtils; no gdb call is made.
      transformUtils.closeDD(deID, frameID);

      logger.debug("<< DEServer: closeDD");
    }

  
    public void clearTableSettings(String deID) throws Exception {
    	
    	logger.debug(">> DEServer: clearTableSettings: "+deID);
    	    	
        //set the time last used
    	setLastUsed();
    	    	
        // Pure delegation; any exception reaches the caller.
        transformUtils.clearTableSettings(deID);
        
  		logger.debug("<< DEServer: clearTableSettings");
    }
    
    public String[][] getOptions(String category, String path) throws Exception
    {
      logger.debug(">> DEServer: getOptions");

      //set the time last used
      setLastUsed();

      String[][] opts = (String[][]) null;
      
      try
      {
        // category is compared without regard to case. Any value other than USER or COMMON leaves
        // opts null.
        if (category.equalsIgnoreCase("USER"))
        {
          // A non-null path is appended below the user's branch with a "/" separator. userID is
          // the inherited field stored by the superclass in setResourceSupervisor.
          String[] branches = registry.getBranches("/system/sas/ibiomatics/DE/user/"+userID+(path==null?"":"/"+path));
          String[][] dvals = registry.getValues("/system/sas/ibiomatics/DE/user/default"+(path==null?"":"/"+path));
          String[][] vals = registry.getValues("/system/sas/ibiomatics/DE/user/"+userID+(path==null?"":"/"+path));
  
          List optsList = new ArrayList();
          
          //add branches from user tree
          for (int i=0; i<(branches==null?0:branches.length); i++)
          {
            // Each sub-branch becomes a row with the marker "_BLANK_BRANCH_" in place of a value,
            // so callers can tell branches from key/value rows.
            optsList.add(new String[] {branches[i],"_BLANK_BRANCH_"});
          }

          //add values from user tree
          HashSet userOpts = new HashSet();
          
          for (int i=0; i<(vals==null?0:vals.length); i++)
          {
            optsList.add(new String[] {vals[i][0],vals[i][1]});
            // Keys are recorded in upper case so the default check below ignores case. For
            // example, a user key "Color" hides a default "COLOR".
            userOpts.add(vals[i][0].toUpperCase());
          }
  
          //add values from default tree (that weren't overwritten in user tree)
          for (int i=0; i<(dvals==null?0:dvals.length); i++)
          {
            // A default key is added only when the user tree has no key of the same name in any
            // case, so user values take precedence.
            if (!userOpts.contains(dvals[i][0].toUpperCase()))
            {
              optsList.add(new String[] {dvals[i][0],dvals[i][1]});
            }
          }
  
          // The merged rows (user branches, user values, then the remaining defaults) are passed
          // to processOptions before return. No null or blank conversion is applied.
          opts = (String[][]) optsList.toArray(new String[0][]);

          //process the options
          transformUtils.processOptions(opts);
        }
        else if (category.equalsIgnoreCase("COMMON"))
        {
          //e.g. /system/sas/ibiomatics/Common/SASSession property
          String[] branches = registry.getBranches("/system/sas/ibiomatics/Common"+(path==null?"":"/"+path));
          // The common tree has no per-user layer and no defaults merge; branches and values are
          // listed as found.
          String[][] vals = registry.getValues("/system/sas/ibiomatics/Common"+(path==null?"":"/"+path));
          
          List optsList = new ArrayList();
          
          //add branches from Common tree
          for (int i=0; i<(branches==null?0:branches.length); i++)
          {
            // Branch rows here carry only the name in a one-element array, unlike the two-element
            // rows of the USER case.
            optsList.add(new String[] {branches[i]});
          }
          
          //add values from Common tree
          for (int i=0; i<(vals==null?0:vals.length); i++)
          {
            optsList.add(new String[] {vals[i][0],vals[i][1]});
          }
  
          // Rows are ordered branches first, then key/value pairs.
          opts = (String[][]) optsList.toArray(new String[0][]);
        }
        
      }
      catch (Exception ex)
      {
          throw ex;
      }
      
      logger.debug("<< DEServer: getOptions");      
      
      return opts;
    }
    

    public String getOption(String category, String path, String optionName) throws Exception
    {
      logger.debug(">> DEServer: getOption");

      //set the time last used
      setLastUsed();

      String opt = null; 
      
      try
      {
        // Reads from the user's tree for any category, and there is no fallback to the default
        // tree. The path is appended without a separator, unlike getOptions, so it has to carry
        // its own leading "/".
        opt = registry.getValue("/system/sas/ibiomatics/DE/user/"+userID+(path==null?"":path),optionName);
        
        //process the option
        if (category.equalsIgnoreCase("USER")) processOption(optionName, opt);
      }
      catch (Exception ex)
      {
          throw ex;
      }
      
      logger.debug("<< DEServer: getOption");      
      
      return opt;
    }

    
    public void setOptions(String category, String path, String[][] optionList) throws Exception
    {
      logger.debug(">> DEServer: setOptions");

      //set the time last used
      setLastUsed();

      try
      {
        // All rows are written under the user's branch, with the path appended directly. They are
        // processed only for the USER category.
        registry.addKeys("/system/sas/ibiomatics/DE/user/"+userID+(path==null?"":path),optionList);
        
        //process the options
        if (category.equalsIgnoreCase("USER")) transformUtils.processOptions(optionList);
      }
      catch (Exception ex)
      {
          throw ex;
      }
      
      logger.debug("<< DEServer: setOptions");      
    }

    

    public void setOption(String category, String path, String optionName, String optionValue) throws Exception
    {
      logger.debug(">> DEServer: setOption");

      //set the time last used
      setLastUsed();

      try
      {
        // Writes the single key under the user's branch; processOption then ignores a null name or
        // value.
        registry.addKey("/system/sas/ibiomatics/DE/user/"+userID+(path==null?"":path),optionName,optionValue);
        
        //process the option
        if (category.equalsIgnoreCase("USER")) processOption(optionName, optionValue);
      }
      catch (Exception ex)
      {
          throw ex;
      }
      
      logger.debug("<< DEServer: setOption");      
    }
    
    

    public String[][] resetOptions(String category, String path) throws Exception
    {
      logger.debug(">> DEServer: resetOptions");

      //set the time last used
      setLastUsed();

      String[][] defOpts = (String[][]) null;

      // Reads the defaults for the path, writes them over the user's branch with addKeys,
      // processes them for USER, and returns them.
      try
      {
        //get the default options
        defOpts = registry.getValues("/system/sas/ibiomatics/DE/user/default"+(path==null?"":path));
        //re-set the options using them
        registry.addKeys("/system/sas/ibiomatics/DE/user/"+userID+(path==null?"":path),defOpts);
        
        //process the options
        if (category.equalsIgnoreCase("USER")) transformUtils.processOptions(defOpts);
        
        logger.debug("<< DEServer: resetOptions");      
        return defOpts;
      }
      catch (Exception ex)
      {
          throw ex;
      }    
    }

    

    public String resetOption(String category, String path, String optionName) throws Exception
    {
      logger.debug(">> DEServer: resetOption");

      //set the time last used
      setLastUsed();

      String defOpt = null;

      // Copies the single default value into the user's branch. A null default is still passed to
      // addKey, but processOption skips it.
      try
      {
        //get the default value
        defOpt = registry.getValue("/system/sas/ibiomatics/DE/user/default"+(path==null?"":path),optionName);
        //re-set the option using it
        registry.addKey("/system/sas/ibiomatics/DE/user/"+userID+(path==null?"":path),optionName,defOpt);
        
        //process the option
        if (category.equalsIgnoreCase("USER")) processOption(optionName, defOpt);
        
        logger.debug("<< DEServer: resetOption");      
        return defOpt;
      }
      catch (Exception ex)
      {
          throw ex;
      }  
    }
    
    
    /* (non-Javadoc)
     * @see com.ralnoro.ibiomatics.framework.server.RemoteResourceServerAdapter#Quit()
     */
    public void Quit()
    {
        logger.debug(">> DEServer: Quit");
        
        //set the time last used
        setLastUsed();
         
        try
        {
            // Removes the three applications created in setResourceSupervisor. A failure on one
            // removal skips the ones after it, but super.Quit still runs.
            resourceSupervisor.removeApplication(userID, "com.ralnoro.ibiomatics.registry.RegistryServiceResource", appID);
            resourceSupervisor.removeApplication(userID, "com.ralnoro.ibiomatics.selector.sassession.SASSessionManager", appID);
            resourceSupervisor.removeApplication(userID, "com.ralnoro.ibiomatics.selector.datatransforms.TransformUtils", appID);
        } 
        catch (Exception ex)
        {
            logger.error("Error removing RegistryServiceResource, SASSessionManager," +
            		         " and/or SelectorServer from DEServer:",ex);
        }
        
        super.Quit();

        logger.debug("<< DEServer: Quit");
        
    }
    
    //******************* private methods
    private Column[] getColsFromArray(String[][] colMdata)
    {
    	Column[] cols = null;
    	
  	  	// A null or empty metadata array gives null; callers such as getColumns pass that straight
  	  	// back.
  	  	if (colMdata != null && colMdata.length > 0)
  	  	{				
  	  		cols = new Column[colMdata.length];
  	    	
  	    	for (int i=0;i<colMdata.length;i++)
  	    	{
  	    		// Each metadata row becomes one Column tagged "gdb", in the same order as the
  	    		// rows.
  	    		cols[i] = new Column("gdb",colMdata[i]);
  	    	}

  	    }	
	
  	  	return cols;
    }
    
    private void processOption(String optionName, String optionValue)
    {
      logger.debug(">> DEServer: processOption: "+optionName+" = "+optionValue);

      // A null name or value is skipped silently. Otherwise the pair is wrapped as a one-row table
      // for processOptions.
      if (optionName != null && optionValue != null)
        transformUtils.processOptions(new String[][] {{optionName,optionValue}});

      logger.debug("<< DEServer: processOption");
    }

    public String getRemotedInterface() throws Exception {
        // Returns the fully qualified name of DEServerInterface, the interface this class
        // implements.
        return "com.ralnoro.ibiomatics.de.server.DEServerInterface";
    }
}
