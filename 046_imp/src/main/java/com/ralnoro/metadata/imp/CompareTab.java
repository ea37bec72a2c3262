/*
 * Compares exported object files listed in the wizard data with what already exists in the
 * metadata repository, lets the user choose what to import, overwrite, update or delete for each
 * object, and then runs the import. With doDataExchange(false) the Populate methods look up each
 * exported name and fill the panel's new and existing lists, plus maps from name to object and
 * from name to file. validateData clears the work queues, rebuilds them from the panel through
 * CollectNewImport and checks prerequisites. doDataExchange(true) then runs cRunnable, which
 * empties the queues in a fixed order.
 */
package com.ralnoro.metadata.imp;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.AssociationList;
import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.ClassifierMap;
import com.ralnoro.metadata.Column;
import com.ralnoro.metadata.Cube;
import com.ralnoro.metadata.ExternalTable;
import com.ralnoro.metadata.Job;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectFactory;
import com.ralnoro.metadata.MdObjectStore;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.MetadataWorkspace;
import com.ralnoro.metadata.MiningResult;
import com.ralnoro.metadata.OLAPSchema;
import com.ralnoro.metadata.PhysicalTable;
import com.ralnoro.metadata.Prototype;
import com.ralnoro.metadata.Transformation;
import com.ralnoro.metadata.Tree;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.ReposDependencyObject;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.RepositoryUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CompareTab extends WsDescriptionWizardTab {
	
	private static PluginResourceBundle bundle =  new PluginResourceBundle(CompareTab.class);
	/**
	 * Wizard dialog that hosts this tab, fetched from the top-level ancestor on first use in
	 * doDataExchange, because the tab has no ancestor until it is placed in the dialog.
	 */
	private WAWizardDialog m_parent = null;
	protected ComparePanel myPanel;
	private Workspace m_workspace = Workspace.getWorkspace();
	/**
	 * Holds the last prerequisite message set by checkExistence when a required object is missing;
	 * validateData shows it when checkLib or checkTable fails.
	 */
	String popLibNote = "";
	/**
	 * Repository id and export folder, both read from the wizard data in doDataExchange(false);
	 * every repository lookup, file path and the start log line depend on them being set first.
	 */
	String fullReposid;
	String solutionPath;
	/**
	 * Existing repository objects keyed by the name shown in the panel, filled only for exported
	 * items that the Populate methods found. Jobs are stored in hmMetaTables too, next to tables
	 * keyed as library.table.
	 */
	HashMap hmMetaTables = new HashMap();
	HashMap hmMetaCubes = new HashMap();
	HashMap hmMetaLibs = new HashMap();
	HashMap hmMetaProtos = new HashMap();
	HashMap hmMetaMaps = new HashMap();
	HashMap hmMetaPortlets = new HashMap();
	HashMap hmMetaProcesses = new HashMap();
	HashMap hmMetaModels = new HashMap();
	HashMap hmMetaExternalTables = new HashMap();
	/**
	 * Maps display name to exported file name for both new and existing items, so the checked
	 * names that the panel returns can be turned back into file names when they are queued.
	 */
	HashMap hmMetaTablesFile = new HashMap();
	HashMap hmMetaJobFile = new HashMap();
	HashMap hmMetaCubeFile = new HashMap();
	HashMap hmMetaLibFile = new HashMap();
	HashMap hmMetaPrototypeFile = new HashMap();
	HashMap hmMetaMapFile = new HashMap();
	HashMap hmMetaPortletFile = new HashMap();
	HashMap hmMetaProcessFile = new HashMap();
	HashMap hmMetaModelFile = new HashMap();
	HashMap hmMetaExternalTableFile = new HashMap();
	/**
	 * Column and table work for each table, keyed by the library.table name: XML-only columns to
	 * add or append, repository column id to XML attributes for updates, and table property name
	 * to default value. Because entries are put by table name, rebuilding the choices replaces a
	 * table's previous entry.
	 */
	HashMap hmColumnList = new HashMap();
	HashMap hmAddXMLColumnData = new HashMap();
	HashMap hmUpdateXMLColumnData = new HashMap();
	HashMap hmAppendXMLColumnData = new HashMap();
	HashMap hmUpdateXMLTableData = new HashMap();
	/**
	 * Full export lists taken from the wizard data; their sizes are the totals shown in the finish
	 * summary.
	 */
	List libsToImport_V = new Vector();
	List tablesToImport_V = new Vector();
	List cubesToImport_V = new Vector();
	List jobsToImport_V = new Vector();
	List prototypesToImport_V = new Vector();
	List mapsToImport_V = new Vector();
	List PortletsToImport_V = new Vector();
	List processesToImport_V = new Vector();
	List modelsToImport_V = new Vector();
	List externalTablesToImport_V = new Vector();
	/**
	 * Work queues of export file names, built by CollectNewImport and emptied step by step by
	 * cRunnable; validateData clears most of them before rebuilding.
	 */
	List treesToImport = new Vector();
	List libsToImport = new Vector();
	List tablesToImport = new Vector();
	List cubesToImport = new Vector();
	List jobsToImport = new Vector();
	List prototypesToImport = new Vector();
	List mapsToImport = new Vector();
	List PortletsToImport = new Vector();
	List processesToImport = new Vector();
	List modelsToImport = new Vector();
	List externalTablesToImport = new Vector();
	/**
	 * Summary entries of the form file#decision, read by getStringAllObjcts; job entries queued
	 * through getNewImportValues carry no '#'.
	 */
	List tablesToShow = new Vector();
	List jobsToShow = new Vector();
	/**
	 * Repository ids of tables chosen for OverWrite; getNewImportExistTabWithChoice replaces this
	 * list on every call.
	 */
	List tablesToDelete = new Vector();
	/**
	 * Maps an export job file name to the existing job's id#name, for jobs chosen for Update;
	 * cRunnable passes it both to the job-contents deletion step and to the job import step.
	 */
	HashMap hmJobsToUpdate = new HashMap();
	/**
	 * Entries of the form id#type#name for existing objects to remove, such as a job chosen for
	 * OverWrite or an existing cube the user checked.
	 */
	List objsToDelete = new Vector();
	/**
	 * Repository ids of columns that exist in the repository but are absent from the table's XML
	 * file.
	 */
	List lstColumnToDelete = new Vector();
	import_Objects IO ;
	/**
	 * Static, so every instance uses the bundle given to the most recently constructed tab.
	 */
	private static WAdminResource m_bundle;
	
	/**
	 * Stores the resource bundle before the panel is built, because ComparePanel is created with
	 * it, then lays the panel out.
	 */
	public CompareTab(WAdminResource bundle) {
		super();
		setHelpTopic("selecttablesbyapplicationareawindow");
		m_bundle =  bundle;
		myPanel = new ComparePanel(true,m_bundle);
		initialize();
	}
	
	/**
	 * Places the panel in a single GridBag cell with weight 1.0 in both directions and BOTH fill,
	 * so it grows with the tab; the layout manager, not the 800x600 bounds, decides its final
	 * size.
	 */
	public void initialize() {		
		this.setLayout(new GridBagLayout());
		myPanel.setBounds(new Rectangle(0,0,800,600));
		this.add( myPanel, 
                new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0) );
	}
	/**
	 * In both directions the method first pushes the panel's own state with
	 * myPanel.doDataExchange(true). With bSaveToModel false it loads the export lists and
	 * repository context from the wizard and fills every tab. With true it writes a start log
	 * line, runs cRunnable under a progress dialog and writes an end log line. It always returns
	 * true.
	 */
	public boolean doDataExchange(boolean bSaveToModel) throws MdException {
		myPanel.doDataExchange(true);	
		if (m_parent == null) {
				m_parent = (WAWizardDialog) getTopLevelAncestor();
		}
		if (bSaveToModel){
			
			String strLog = "";
			// The start line records the OMR user name and the repository name and id, so
			// fullReposid must already have been set by an earlier load call.
			strLog = "Import started by user '" + cUtilityClass.getOMRValue("Username") + "'" + " in repository '" + m_parent.getWizardData("fullreposname") +
			"(" + fullReposid + ")" + "'";
			cUtilityClass.WriteLog(strLog);
			String progressMessage  = m_bundle.getString("ImportInfoProgressIndicator.Message.txt");
	        String progressTitle = m_bundle.getString("ImportInfoProgressIndicator.Title.txt");
	        String progressDescription = m_bundle.getString("ImportInfoProgressIndicator.Description.txt");
			// OpRequestUI executes cRunnable with a progress indicator; the cancel-dialog delay of
			// 200 set here is changed to 50 as soon as run() starts.
			OpRequestUI oprequestui = new OpRequestUI(m_workspace, progressMessage, progressTitle,progressDescription);
	        oprequestui.setDelayBeforeProgressCancelDialog(200);
			oprequestui.execute(new cRunnable(oprequestui));
			cUtilityClass.WriteLog("Import finished\n\n\n\n");
			MessageBox.plainMsg("Import Log created at \n" + System.getProperty("user.home") + "\\SASMetadataImport");
		}else{
			// The wait cursor covers the repository lookups made by the Populate methods and is
			// reset once they finish.
			m_parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			libsToImport_V = (List)m_parent.getWizardData("libstoimport");
			tablesToImport_V = (List)m_parent.getWizardData("tablestoimport");
			cubesToImport_V = (List)m_parent.getWizardData("cubestoimport");
			jobsToImport_V = (List)m_parent.getWizardData("jobstoimport");
			mapsToImport_V =(List)m_parent.getWizardData("mapstoimport");
			PortletsToImport_V = (List)m_parent.getWizardData("portlettoimport");
			processesToImport_V = (List)m_parent.getWizardData("processestoimport");			
			modelsToImport_V = (List)m_parent.getWizardData("modelstoimport");
			externalTablesToImport_V  = (List)m_parent.getWizardData("externaltablestoimport");
			prototypesToImport_V = (List)m_parent.getWizardData("prototypestoimport");
			treesToImport = (List)m_parent.getWizardData("treestoimport");
			fullReposid = (String)m_parent.getWizardData("fullreposid");
			solutionPath = (String) m_parent.getWizardData("SOLUTIONPATH");
			
			// Each Populate method queries the repository once per exported name and fills its own
			// maps. The calls do not depend on one another, except that tables and jobs share
			// hmMetaTables and hmMetaTablesFile.
			PopulateTableTabPage(tablesToImport_V);
			PopulateJobTabPage(jobsToImport_V);
			PopulateCubeTabPage(cubesToImport_V);
			PopulateLibTabPage(libsToImport_V);
			PopulatePrototypeTabPage(prototypesToImport_V);
			PopulateMapTabPage(mapsToImport_V);
			PopulatePortletTabPage(PortletsToImport_V);
			PopulateProcessTabPage(processesToImport_V);
			PopulateModelTabPage(modelsToImport_V);
			PopulateExternalTableTabPage(externalTablesToImport_V);
			m_parent.setCursor(null);
		}
		
		return true;
	}
	
	/**
	 * Performs the import on behalf of OpRequestUI. The constructor assigns a new import_Objects
	 * to the outer field and captures fullReposid as foundationId. run() sets that field to null
	 * when it finishes, so each execution needs a newly constructed cRunnable.
	 */
	protected class cRunnable implements Runnable {
		OpRequestUI oprequestui;
		String foundationId;
		public void run()
		{
			oprequestui.setMessagePreferredSize(new Dimension(260, 24));
			oprequestui.setDelayBeforeProgressCancelDialog( 50);
			// iNum starts as the total number of queued items from getSum. It is passed into every
			// step, and each step returns the value handed to the next one.
			int iNum = this.getSum();
			String olapSchema = "";
			oprequestui.setMessage("Gather Information...");
			// The OLAP schema is resolved before anything is written. If the lookup fails,
			// including get(0) throwing on an empty or null list, the error is shown and run
			// returns without importing anything.
			if (cubesToImport.size() > 0){
				List schemaList = cUtilityClass.getOlapSchemas(fullReposid);
				try{
					OLAPSchema olapSchemaObj = (OLAPSchema)schemaList.get(0);
					olapSchema = olapSchemaObj.getName();
				}
				catch (Exception e){
					MessageBox.error(e.getMessage());
					e.printStackTrace(System.err);
					return ;
				}
			}
			// Called on every run, before the group and library steps, with the export folder and
			// the repository id and name.
			IO.write_meta_metadata(solutionPath, fullReposid,(String) m_parent.getWizardData("fullreposname"),oprequestui);
			oprequestui.setMessage("Importing Group...");
			// Each step runs only when its queue has entries, and the queue is cleared right
			// afterwards.
			if (treesToImport.size() > 0){
				iNum = IO.import_groups(treesToImport,oprequestui,iNum);
			}
			treesToImport.clear();
			oprequestui.setMessage("Importing Libraries...");
			// foundationId was taken from fullReposid when this runnable was constructed.
			if (libsToImport.size() > 0){
				iNum = IO.import_Library(libsToImport,oprequestui, foundationId,iNum);
			}
			libsToImport.clear();
			//tables
			oprequestui.setMessage("Importing Tables...");
			if (tablesToImport.size() > 0){
				iNum = IO.import_Tables(tablesToImport,oprequestui,iNum);
			}
			tablesToImport.clear();
			
			oprequestui.setMessage("Adding XML Columns...");
			// The column and table updates follow the table import. Each of these four steps first
			// hands hmMetaTables to the helper, and the add and append steps both pass the mode
			// string "Append".
			if (!hmAddXMLColumnData.isEmpty()){
				IO.setTableMap(hmMetaTables);
				iNum = IO.add_XML_Column(hmAddXMLColumnData,"Append",oprequestui,iNum);
				hmAddXMLColumnData.clear();
			}
			
			oprequestui.setMessage("Updating column attribute...");
			if (!hmUpdateXMLColumnData.isEmpty()){
				IO.setTableMap(hmMetaTables);
				iNum = IO.Update_XML_Columns_in_Meta(hmUpdateXMLColumnData,oprequestui,iNum);
				hmUpdateXMLColumnData.clear();
			}

			oprequestui.setMessage("Append XML Columns...");
			if (!hmAppendXMLColumnData.isEmpty()){
				IO.setTableMap(hmMetaTables);
				iNum = IO.add_XML_Column(hmAppendXMLColumnData,"Append",oprequestui,iNum);
				hmAppendXMLColumnData.clear();
			}	
			
			oprequestui.setMessage("Updating Table...");
			if (!hmUpdateXMLTableData.isEmpty()){
				IO.setTableMap(hmMetaTables);
				iNum = IO.Update_Table_in_Meta(hmUpdateXMLTableData,oprequestui,iNum,(String)m_parent.getWizardData("Foundation"));
				hmUpdateXMLTableData.clear();
			}	
			
			oprequestui.setMessage("Deleting Tables...");
							
			// Tables chosen for OverWrite are deleted here, after the table import step above;
			// their ids come from getNewImportExistTabWithChoice.
			if (tablesToDelete.size() > 0){
				iNum = IO.delete_Tables(tablesToDelete,oprequestui, iNum);
			}
			tablesToDelete.clear();		

			oprequestui.setMessage("Deleting job contents...");
			// hmJobsToUpdate is not cleared at this point, because the job import step below
			// receives the same map.
			if (hmJobsToUpdate.size() > 0){
				iNum = IO.delete_JobContents(hmJobsToUpdate, oprequestui, iNum);
			}		
			oprequestui.setMessage("Deleting Other Objects...");
			// Removes the id#type#name entries queued for overwritten jobs and for checked
			// existing objects; this runs before the prototype, model, external table, job, cube,
			// map and process imports below.
			if (objsToDelete.size() > 0){
				iNum = IO.delete_OtherObjects(objsToDelete, oprequestui, iNum);
			}
			objsToDelete.clear();
			oprequestui.setMessage("Importing prototypes...");
			if (prototypesToImport.size() >0){
				iNum = IO.import_Prototypes(prototypesToImport, oprequestui, iNum);
			}
			prototypesToImport.clear();
			oprequestui.setMessage("Importing Mining Models ...");
			if (modelsToImport.size() >0){
				iNum = IO.import_Models(modelsToImport, oprequestui, iNum);
			}
			modelsToImport.clear();
			oprequestui.setMessage("Importing External Tables...");
			if (externalTablesToImport.size() >0){
				iNum = IO.import_ExternalTables(externalTablesToImport, oprequestui, iNum);
			}
			externalTablesToImport.clear();
			oprequestui.setMessage("Importing Jobs...");
			if (jobsToImport.size() > 0){
				iNum = IO.import_Jobs(jobsToImport, hmJobsToUpdate, oprequestui, iNum);
			}
			jobsToImport.clear();
			oprequestui.setMessage("Deleting Columns...");

			// Column deletion runs after the job import and before the cube, map and process
			// steps.
			if (lstColumnToDelete.size() > 0){
				iNum = IO.delete_Columns(lstColumnToDelete,oprequestui,iNum);
			}
			lstColumnToDelete.clear();		
			oprequestui.setMessage("Importing Cubes...");
			// olapSchema holds the name of the first schema found at the start of run; it stays
			// empty when no cubes were queued.
			if (cubesToImport.size() > 0){
				iNum = IO.import_Cube(cubesToImport,oprequestui, olapSchema,iNum);
			}
			cubesToImport.clear();
			oprequestui.setMessage("Importing InfoMaps...");
			if (mapsToImport.size() > 0){
				iNum = IO.import_Map(mapsToImport,oprequestui,iNum);
			}
			mapsToImport.clear();
			oprequestui.setMessage("Importing Stored Processes...");
			if (processesToImport.size() > 0){
				iNum = IO.import_Process(processesToImport,oprequestui,iNum);
			}
			processesToImport.clear();
			// After cleanMaps the field is set to null, so this runnable instance cannot be run a
			// second time.
			IO.cleanMaps();	
			IO = null;
		}
		cRunnable(OpRequestUI oprequestui1)
		{
			IO=new import_Objects();
			oprequestui = oprequestui1;
			foundationId = fullReposid;
		}
		/**
		 * Counts the queued items across all queues and maps that run() processes, including
		 * hmJobsToUpdate; for example, 2 tables, 1 library and 3 columns to delete give 6.
		 */
		private int getSum(){
			return treesToImport.size()+libsToImport.size()+tablesToImport.size()+hmAddXMLColumnData.size()+hmUpdateXMLColumnData.size()+
			hmAppendXMLColumnData.size()+hmUpdateXMLTableData.size()+tablesToDelete.size()+hmJobsToUpdate.size()+objsToDelete.size()+
			prototypesToImport.size()+modelsToImport.size()+externalTablesToImport.size()+jobsToImport.size()+lstColumnToDelete.size()+
			cubesToImport.size()+mapsToImport.size()+processesToImport.size();
		}
	}
	
	
	/**
	 * Fills the table tab from export file names of the form LIBRARY.TABLE.xml. Tables found in
	 * the repository become decision-table rows set to NoAction and are stored in hmMetaTables.
	 * Tables not found become pre-checked boxes in the new-tables list. Both kinds get a
	 * hmMetaTablesFile entry from library.table to file name.
	 */
	private void PopulateTableTabPage(List xmlTableList)
	{
		DefaultTableModel model = new  DefaultTableModel();
		Vector v = new Vector();
		List lstNewTables = new Vector();
		List lstExistingTables = new Vector();
		model.addColumn("Decision");
		model.addColumn("TableName");
		for (int iTable=0;iTable < xmlTableList.size();iTable++ )
		{
			String strTable = (String)xmlTableList.get(iTable);
			v = new Vector();
			List PhysicalTableList = new Vector();
			// The library is everything before the first dot, and the table runs from there up to
			// ".xml": "SALES.ORDERS.xml" gives SALES and ORDERS, and "A.B.C.xml" gives A and B.C.
			// A name with no dot shows one warning and stops the loop, so later files are left out
			// of the tab.
			int i = strTable.indexOf(".");
			int j = 0;
			if(i == -1){
				MessageBox.warning("Use Latest Export Utility");
				break;
			}				
			j = strTable.indexOf(".xml");
			String libName = strTable.substring(0, i);
			String TableName = strTable.substring(i+1, j);
			String XMLSelect = "";
			// Gets a physical table
			TableName = cUtilityClass.MoreResolveTexttoHash(TableName);
			libName = cUtilityClass.MoreResolveTexttoHash(libName);
			
			PhysicalTableList = cUtilityClass.TableExist(libName,TableName,fullReposid);
			libName = cUtilityClass.changeReferenceTo(libName);
			TableName = cUtilityClass.changeReferenceTo(TableName);
			if(PhysicalTableList.size() > 0)
			{
				PhysicalTable cm = (PhysicalTable)PhysicalTableList.get(0);
				JCheckBox cTemp1 = new JCheckBox(libName+"."+TableName);
				lstExistingTables.add(cTemp1);				
				v.add("NoAction");
				v.add(libName+"."+TableName);
				model.addRow(v);
				// Decision rows are keyed by this library.table string, which getTablesChoice
				// later reads back from column 1.
				hmMetaTables.put(libName+"."+TableName,cm);
				
			}
			else
			{
				JCheckBox cTemp2 = new JCheckBox(libName+"."+TableName,true);
				lstNewTables.add(cTemp2);
			}
			hmMetaTablesFile.put(libName+"."+TableName,strTable);
		}
	    // Besides the new-tables list and the decision model, the panel receives both table maps,
	    // the repository id and the export folder.
	    myPanel.lstTabNew.setListData(lstNewTables.toArray());
	    myPanel.setModel(model);
	    myPanel.topuptable();
	    myPanel.setTableMap(hmMetaTables);
		myPanel.setReposId(fullReposid);
		myPanel.setTableMapFile(hmMetaTablesFile);
		myPanel.setPath(solutionPath);	
	}
	
    /**
     * Fills the job tab the same way as the table tab, with names taken from JOBNAME.xml. Jobs
     * found in the repository become NoAction rows in the job table and go into hmMetaTables; new
     * ones become checked boxes. Jobs share hmMetaTables and hmMetaTablesFile with tables, which
     * is where getNewImportExistJobWithChoice and getNewImportValues look them up.
     */
    private void PopulateJobTabPage(List xmlJobList)
	{
		List lstNewJobs = new Vector();
		List lstExistingJobs = new Vector();
		String fullJobName = "";
		String JobName = "";
		DefaultTableModel model = new  DefaultTableModel();
		model.addColumn("Decision");
		model.addColumn("JobName");
		for (int iTable=0;iTable < xmlJobList.size();iTable++ )
		{
			List JobList = new Vector();
			fullJobName = (String)xmlJobList.get(iTable);
			// Reset for each file, so a name without ".xml" is searched as an empty name instead
			// of the previous job's name.
			JobName = "";
			int j = fullJobName.indexOf(".xml");
			if(j != -1)
			{
				 JobName = fullJobName.substring(0, j);
			}
		    String newJobName = cUtilityClass.MoreResolveTexttoHash(JobName);
		    // The search expression uses the MoreResolveTexttoHash form, while the map key and the
		    // label use resolveName of the raw name.
		    String XMLSelect = "<XMLSelect search=\"" + "Job[@Name='" + newJobName + "']\"/>";
			JobList = cUtilityClass.getObjects(XMLSelect,"Job", fullReposid);
			JobName = cUtilityClass.resolveName(JobName);
			if(JobList.size() > 0)
			{
				Job cm = (Job)JobList.get(0);
				JCheckBox cTemp1 = new JCheckBox(JobName);
				lstExistingJobs.add(cTemp1);
				Vector v = new Vector();
				v.add("NoAction");
				v.add(JobName);
				model.addRow(v);
				hmMetaTables.put(JobName,cm);				
			}
			else
			{
				JCheckBox cTemp2 = new JCheckBox(JobName,true);
				lstNewJobs.add(cTemp2);
			}
			hmMetaTablesFile.put(JobName,fullJobName);
		}	
		myPanel.lstJobNew.setListData(lstNewJobs.toArray());
        myPanel.setJobModel(model);	    
		myPanel.topupJobTable();	
	}
	/**
	 * Splits exported prototypes into pre-checked boxes for new ones and unchecked boxes for
	 * existing ones. Only existing prototypes go into hmMetaProtos, which getObjectstoDelete reads
	 * for the checked existing names.
	 */
	private void PopulatePrototypeTabPage(List xmlTableList)
	{
		List lstNewPrototypes = new Vector();
		List lstExistingPrototypes = new Vector();
		int j;
		String ProtoName = "";
		String fullProtoName = "";
		for (int iTable=0;iTable < xmlTableList.size();iTable++ )
		{
			List ProtoList = new Vector();
			fullProtoName = (String)xmlTableList.get(iTable);
			j = fullProtoName.indexOf(".xml");
			if(j != -1)
			{
				 ProtoName = fullProtoName.substring(0, j);
			}
		    String newProtoName = cUtilityClass.MoreResolveTexttoHash(ProtoName);
		    String XMLSelect = "<XMLSelect search=\"" + "Prototype[@Name='" + newProtoName + "']\"/>";
			ProtoList = cUtilityClass.getObjects(XMLSelect,"Prototype", fullReposid);
			ProtoName = cUtilityClass.resolveName(ProtoName);
			if(ProtoList.size() > 0)
			{
				Prototype cm = (Prototype)ProtoList.get(0);
				JCheckBox cTemp1 = new JCheckBox(ProtoName);
				lstExistingPrototypes.add(cTemp1);
				hmMetaProtos.put(ProtoName,cm);				
			}
			else
			{
				JCheckBox cTemp2 = new JCheckBox(ProtoName,true);
				lstNewPrototypes.add(cTemp2);
			}
			hmMetaPrototypeFile.put(ProtoName,fullProtoName);
		}	
		myPanel.lstPrototypeNew.setListData(lstNewPrototypes.toArray());
		myPanel.lstPrototypeExisting.setListData(lstExistingPrototypes.toArray());
	}
	/**
	 * Applies the same split to cubes, whose export names end in ".sas" rather than ".xml"; the
	 * existing-cube map is also handed to the panel.
	 */
	private void PopulateCubeTabPage(List xmlCubeList)
	{
		List lstNewCubes = new Vector();
		List lstExistingCubes = new Vector();
		String fullCubeName = "";
		String CubeName = "";
		int j;
		for (int iTable=0;iTable < xmlCubeList.size();iTable++ )
		{
			List CubeList = new Vector();
			fullCubeName = (String)xmlCubeList.get(iTable);
			j = fullCubeName.indexOf(".sas");
			if(j != -1)
			{
				 CubeName = fullCubeName.substring(0, j);
			}
		    String newCubeName = cUtilityClass.MoreResolveTexttoHash(CubeName);
		    String XMLSelect = "<XMLSelect search=\"" + "Cube[@Name='" + newCubeName + "']\"/>";
			CubeList = cUtilityClass.getObjects(XMLSelect,"Cube", fullReposid);
			CubeName = cUtilityClass.resolveName(CubeName);
			if(CubeList.size() > 0)
			{
				Cube cm = (Cube)CubeList.get(0);
				JCheckBox cTemp1 = new JCheckBox(CubeName);
				lstExistingCubes.add(cTemp1);
				hmMetaCubes.put(CubeName,cm);				
			}
			else
			{
				JCheckBox cTemp2 = new JCheckBox(CubeName,true);
				lstNewCubes.add(cTemp2);
			}
			hmMetaCubeFile.put(CubeName,fullCubeName);
		}	
		myPanel.lstCubeNew.setListData(lstNewCubes.toArray());
		myPanel.lstCubeExisting.setListData(lstExistingCubes.toArray());
		myPanel.setCubeMap(hmMetaCubes);
	}
	/**
	 * Applies the same split to external tables; hmMetaExternalTables is given to the panel and
	 * later read by getObjectstoDelete.
	 */
	private void PopulateExternalTableTabPage(List xmlExternalTableList)
	{
		List lstNewExternalTables = new Vector();
		List lstExistingExternalTables = new Vector();
		String fullExternalTableName = "";
		String ExternalTableName = "";
		int j;
		for (int iTable=0;iTable < xmlExternalTableList.size();iTable++ )
		{
			List ExternalTableList = new Vector();
			fullExternalTableName = (String)xmlExternalTableList.get(iTable);
			j = fullExternalTableName.indexOf(".xml");
			if(j != -1)
			{
				 ExternalTableName = fullExternalTableName.substring(0, j);
			}
		    String newExternalTableName = cUtilityClass.MoreResolveTexttoHash(ExternalTableName);
		    String XMLSelect = "<XMLSelect search=\"" + "ExternalTable[@Name='" + newExternalTableName + "']\"/>";
			ExternalTableList = cUtilityClass.getObjects(XMLSelect,"ExternalTable", fullReposid);
			ExternalTableName = cUtilityClass.resolveName(ExternalTableName);
			if(ExternalTableList.size() > 0)
			{
				ExternalTable cm = (ExternalTable)ExternalTableList.get(0);
				JCheckBox cTemp1 = new JCheckBox(ExternalTableName);
				lstExistingExternalTables.add(cTemp1);
				hmMetaExternalTables.put(ExternalTableName,cm);				
			}
			else
			{
				JCheckBox cTemp2 = new JCheckBox(ExternalTableName,true);
				lstNewExternalTables.add(cTemp2);
			}
			hmMetaExternalTableFile.put(ExternalTableName,fullExternalTableName);
		}	
		myPanel.lstExternalTableNew.setListData(lstNewExternalTables.toArray());
		myPanel.lstExternalTableExisting.setListData(lstExistingExternalTables.toArray());
		myPanel.setExternalTableMap(hmMetaExternalTables);
	}
	/**
	 * Applies the same split to libraries, searched as SASLibrary objects. LibName is reset for
	 * each file, so an entry without ".xml" is searched with an empty name.
	 */
	private void PopulateLibTabPage(List xmlLibList)
	{
		List lstNewLibs = new Vector();
		List lstExistingLibs = new Vector();
		int j;
		for (int iTable=0;iTable < xmlLibList.size();iTable++ )
		{
			List LibList = new Vector();
			String fullLibName = (String)xmlLibList.get(iTable);
			String LibName = "";
			j = fullLibName.indexOf(".xml");
			if(j != -1)
			{
				 LibName = fullLibName.substring(0, j);
			}
		    String newLibName = cUtilityClass.MoreResolveTexttoHash(LibName);
		    String XMLSelect = "<XMLSelect search=\"" + "SASLibrary[@Name='" + newLibName + "']\"/>";
			LibList = cUtilityClass.getObjects(XMLSelect,"SASLibrary", fullReposid);
			LibName = cUtilityClass.resolveName(LibName);
			if(LibList.size() > 0)
			{
				CMetadata cm = (CMetadata)LibList.get(0);
				JCheckBox cTemp1 = new JCheckBox(LibName);
				lstExistingLibs.add(cTemp1);
				hmMetaLibs.put(LibName,cm);				
			}
			else
			{
				JCheckBox cTemp2 = new JCheckBox(LibName,true);
				lstNewLibs.add(cTemp2);
			}
			hmMetaLibFile.put(LibName,fullLibName);
		}	
		myPanel.lstLibNew.setListData(lstNewLibs.toArray());
		myPanel.lstLibExisting.setListData(lstExistingLibs.toArray());
	}
	/**
	 * Stored process exports are named NAME==TREEPATH.xml. Only the part before "==" is searched,
	 * among ClassifierMaps whose TransformRole is StoredProcess. chkExistence then requires the
	 * tree path to match as well, so processes with the same name in other folders count as new.
	 */
	private void PopulateProcessTabPage(List xmlProcessList)
	{
		List lstNewProcesses = new Vector();
		List lstExistingProcesses = new Vector();
		int j;
		String ProcessName = "";
		String fullProcessName = "";
		for (int iPro=0;iPro < xmlProcessList.size();iPro++ )
		{
			List ProcessList = new Vector();
			fullProcessName = (String)xmlProcessList.get(iPro);
			j = fullProcessName.indexOf(".xml");
			if(j != -1)
			{
				 ProcessName = fullProcessName.substring(0, j);
			}
			
			int t = ProcessName.indexOf("==");
			
			// For example, "Sales==Reports.xml" gives ProcessName "Sales" here; the tree path part
			// is used only in the chkExistence comparison.
			ProcessName = ProcessName.substring(0,t);
			
		    ProcessName = cUtilityClass.MoreResolveTexttoHash(ProcessName);
		    String XMLSelect = "<XMLSelect search=\"" + "ClassifierMap[@Name='" + ProcessName + "' and @TransformRole='StoredProcess']\"/>";			
			ProcessList = cUtilityClass.getObjects(XMLSelect,"ClassifierMap", fullReposid);
			
			// Existing processes are keyed and labelled by the full name without ".xml"
			// ("Sales==Reports"), and ProcessName is switched to that form so the file map uses
			// the same key. New processes stay keyed by the short name that was searched.
			if(chkExistence(cUtilityClass.resolveName(fullProcessName),ProcessList,"ClassifierMap"))
			{
				ClassifierMap cm = (ClassifierMap)ProcessList.get(0);
				JCheckBox cTemp1 = new JCheckBox(fullProcessName.substring(0,fullProcessName.indexOf(".xml")));
				lstExistingProcesses.add(cTemp1);
				if(j != -1)
				{
					 ProcessName = fullProcessName.substring(0, j);
				}
				hmMetaProcesses.put(fullProcessName.substring(0,fullProcessName.indexOf(".xml")),cm);
			}
			else
			{
				JCheckBox cTemp2 = new JCheckBox(ProcessName,true);
				lstNewProcesses.add(cTemp2);
			}			
			hmMetaProcessFile.put(ProcessName,fullProcessName);
		}	
		myPanel.lstProcessNew.setListData(lstNewProcesses.toArray());
		myPanel.lstProcessExisting.setListData(lstExistingProcesses.toArray());
	}
	/**
	 * Uses the same scheme for information maps named NAME==TREEPATH.xml, searched as
	 * Transformations whose TransformRole is InformationMap. A name without "==" is reported,
	 * logged and skipped. The panel lists are set only after the loop, so any other exception
	 * leaves them unchanged after a message and a log line.
	 */
	private void PopulateMapTabPage(List xmlMapList)
	{
		try{
			List lstNewMaps = new Vector();
			List lstExistingMaps = new Vector();
			int j,t;
			String MapName = "";
			String fullMapName = "";
			for (int iTable=0;iTable < xmlMapList.size();iTable++ )
			{
				List MapList = new Vector();
				fullMapName = (String)xmlMapList.get(iTable);
				j = fullMapName.indexOf(".xml");
				if(j != -1)
				{
					 MapName = fullMapName.substring(0, j);
				}
				t = MapName.indexOf("==");
				if(t == -1){
					MessageBox.errorMessage("Name of information map is invalid: "+fullMapName,"Exception");									
					cUtilityClass.WriteLog("Name of information map is invalid: "+fullMapName);
					continue;
				}
				MapName = MapName.substring(0,t);
				String newMapName = cUtilityClass.MoreResolveTexttoHash(MapName);
				String XMLSelect = "<XMLSelect search=\"" + "Transformation[@Name='" + newMapName + "' and (@TransformRole='InformationMap')]\"/>";
				// Asks for the Name and TransformRole attributes, which chkExistence reads through
				// getAttrs.
				XMLSelect = XMLSelect + "<Templates><Transformation Name=\"\" TransformRole=\"\"/></Templates>";			
				MapList = cUtilityClass.getObjects(XMLSelect,"Transformation", fullReposid);
				MapName = cUtilityClass.resolveName(MapName);
				// Unlike the process tab, this compares the raw file name, without resolveName.
				if(chkExistence(fullMapName,MapList,"Transformation"))
				{
					Transformation cm = (Transformation)MapList.get(0);
					JCheckBox cTemp1 = new JCheckBox(fullMapName.substring(0,fullMapName.indexOf(".xml")));
					lstExistingMaps.add(cTemp1);
					MapName = fullMapName.substring(0,fullMapName.indexOf(".xml"));
					hmMetaMaps.put(MapName,cm);				
				}
				else
				{
					JCheckBox cTemp2 = new JCheckBox(MapName,true);
					lstNewMaps.add(cTemp2);
				}			
				hmMetaMapFile.put(MapName,fullMapName);
			}	
			myPanel.lstMapNew.setListData(lstNewMaps.toArray());
			myPanel.lstMapExisting.setListData(lstExistingMaps.toArray());
		}catch (Exception e) {
			MessageBox.errorMessage(e.getMessage(),"General Exception");									
			e.printStackTrace(System.err);
			cUtilityClass.WriteLog("General Exception in PopulateMapTabPage: "+e.getMessage()); 
		}
	}
	private void PopulatePortletTabPage(List xmlPortletList)
	{
	}
	/**
	 * Fetches objects of the given type that match the XMLSelect expression, through a new object
	 * store. It returns null when the call throws, after showing and logging the error, so callers
	 * must check for null.
	 */
	static protected List getObjects(String XMLSelect, String ObjectType, String fullReposid) 
	{
		  List Objects = null;
			try 
			{
				Objects = MetadataUtil.getMetadataObjectsSubset(MdObjectFactory.createObjectStore(), fullReposid, ObjectType, 128, XMLSelect);
			} catch(MdException e) {
				MessageBox.error(e.getMessage());
				e.printStackTrace(System.err);
				cUtilityClass.WriteLog("Failed: " + e.getMessage());
			}
			catch(Exception ex){
				MessageBox.error(ex.getMessage());
				ex.printStackTrace(System.err);
				cUtilityClass.WriteLog("Failed: " + ex.getMessage());
			}
			return Objects;
	}
	/**
	 * Checks whether one of the found objects matches the file name,
	 * which has the form name==tree path.xml
	 */
	private boolean chkExistence(String fullItemName, List ItemList, String type)
	{
		// Builds a lowercase name==tree.xml string for each candidate and compares it, ignoring
		// case, with fullItemName. For example, a found process "Sales" whose processMapTree
		// string is "Reports" yields "sales==reports.xml", which matches "Sales==Reports.xml".
		// With no candidates the method returns false.
		boolean found = false;
		List SameProcsList = new Vector();
		for (int chkItem=0;chkItem < ItemList.size();chkItem++ )
		{
			CMetadata cmProc = (CMetadata)ItemList.get(chkItem);
			try{
				// ClassifierMaps are reloaded through getMetadataAllDepths with a template that
				// includes Trees, and only the first tree is used; a map without trees adds no
				// candidate.
				if ("ClassifierMap".equalsIgnoreCase(type)){
					MdObjectStore mdobjectstore = MdObjectFactory.createObjectStore();
					CMetadata cmetadata = MetadataUtil.getMetadataAllDepths(mdobjectstore, type, cmProc.getFQID(), new ArrayList(), new ArrayList(), "<Templates><ClassifierMap><Trees/></ClassifierMap><Tree/></Templates>", 12);
					ClassifierMap clMap = (ClassifierMap)cmetadata;
					AssociationList alTrees = clMap.getTrees();
					if (alTrees.size() > 0){
						Tree ReportTree = (Tree)alTrees.get(0);
						String strTree = cProcessTree.processMapTree(ReportTree,"itsTheEnd");
						SameProcsList.add(cmProc.getName().toLowerCase()+"=="+strTree.toLowerCase()+".xml");
					}
				} else if ("Transformation".equalsIgnoreCase(type)){
					// TransformRole is found by a case-insensitive scan of the attribute keys.
					// Only InformationMap transformations add a candidate, built from their first
					// associated tree.
					String TransRole = "";
					Map map = cmProc.getAttrs();
					Set mySet = map.keySet();
					Iterator outerIter = mySet.iterator();
					while(outerIter.hasNext()){
						String Attrs = (String)outerIter.next();
						if ("TransformRole".equalsIgnoreCase(Attrs)){
							TransRole = (String)map.get(Attrs);
						}
					}
					if ("InformationMap".equalsIgnoreCase(TransRole)){
						AssociationList asTrees = cmProc.getAssociatedObjects("Trees");
						Tree ReportTree = (Tree)asTrees.get(0);
						String strTree = cProcessTree.processMapTree(ReportTree,"ReportStudio");
						SameProcsList.add(cmProc.getName().toLowerCase()+"=="+strTree.toLowerCase()+".xml");
					}
				}
			}catch(MdException e){
				e.printStackTrace(System.err);
				MessageBox.error(e.getMessage());
			}catch(Exception e){
				e.printStackTrace(System.err);
				MessageBox.error(e.getMessage());
			}
		}
		for (int q = 0; q < SameProcsList.size(); q++){
			String s = (String)SameProcsList.get(q);
			if (s.equalsIgnoreCase(fullItemName.toLowerCase())){
				found = true;
				break;
			}
		}
		return found;
	}
	/**
	 * Applies the same split to mining models, searched as MiningResult objects. Here the raw name
	 * goes into the search expression without MoreResolveTexttoHash, while the key uses
	 * resolveName.
	 */
	private void PopulateModelTabPage(List xmlModelList)
	{
		List lstNewModels = new Vector();
		List lstExistingModels = new Vector();
		int j;
		String ModelName = "";
		String fullModelName = "";
		for (int iPro=0;iPro < xmlModelList.size();iPro++ )
		{
			fullModelName = (String)xmlModelList.get(iPro);
			j = fullModelName.indexOf(".xml");
			if(j != -1)
			{
				 ModelName = fullModelName.substring(0, j);
			}
		    String XMLSelect = "<XMLSelect search=\"" + "MiningResult[@Name='" + ModelName + "']\"/>";
			List ModelList = cUtilityClass.getObjects(XMLSelect,"MiningResult", fullReposid);
			ModelName = cUtilityClass.resolveName(ModelName);
			if(ModelList.size() > 0)
			{
				MiningResult cm = (MiningResult)ModelList.get(0);
				JCheckBox cTemp1 = new JCheckBox(ModelName);
				lstExistingModels.add(cTemp1);
				hmMetaModels.put(ModelName,cm);				
			}
			else
			{
				JCheckBox cTemp2 = new JCheckBox(ModelName,true);
				lstNewModels.add(cTemp2);
			}
			hmMetaModelFile.put(ModelName,fullModelName);
		}	
		myPanel.lstModelNew.setListData(lstNewModels.toArray());
		myPanel.lstModelExisting.setListData(lstExistingModels.toArray());
	}
	/**
	 * Returns false when a queued table needs a library that is neither queued for import nor
	 * present in the repository. Entries look like LIB.TABLE.xml, and NoLibrary tables need no
	 * library. For example, "SALES.ORDERS.xml" passes without a query when "SALES.xml" is in the
	 * library queue. The loop stops at the first failure, and an empty table list returns true.
	 */
	private boolean checkTable(List TToImport, List LToImport) {
		boolean retVal = true;
		for (int j = 0; j < TToImport.size(); j++) {
			String FullTName = (String) TToImport.get(j);
			int dot = FullTName.indexOf(".");
			String LName = FullTName.substring(0,dot);
			String TName = FullTName.substring((dot+1));
			if (!"NoLibrary".equalsIgnoreCase(LName)){
				if (!LToImport.contains(cUtilityClass.changeReferenceTo(LName+".xml"))) {
					// On failure checkExistence writes the missing library into popLibNote, which
					// validateData shows with the table error.
					if (!checkExistence("SASLibrary",cUtilityClass.MoreResolveTexttoHash(LName),"")){
						retVal = false;
						break;
					}
					retVal = true ;
				}
			} else {
				retVal = true;
			}
		}
		return retVal;
	}
	
	/**
	 * Reads each queued library file from the Libraries folder. For engines other than BASE, V7,
	 * V701, V8, V9, SPDE and LIST, it requires the library's Login, SASClientConnection and
	 * DatabaseSchema references to exist in the repository. It stops at the first failing library
	 * and returns false; an empty queue returns true.
	 */
	private boolean checkLib(List LToImport) {
		boolean retVal = true;
		Document doc;
		NodeList nlSASLibrary;
		Node nSASLibrary;
		NamedNodeMap nnmSASLibrary;
		Node libNameNode;
		String libName;
		Node nEngine;
		String engine;
		String FullFilePath ;
		String val;
		for (int j = 0; j < LToImport.size(); j++) {
			FullFilePath = solutionPath+File.separator+"Libraries"+File.separator+(String) LToImport.get(j);
			doc =  cUtilityClass.getDocumentObjFromFile(FullFilePath);
			// Only the first SASLibrary element is read, and it must carry both a Name and an
			// Engine attribute.
			nlSASLibrary = doc.getElementsByTagName("SASLibrary");
			nSASLibrary = nlSASLibrary.item(0);
			nnmSASLibrary = nSASLibrary.getAttributes();
			
			libNameNode = nnmSASLibrary.getNamedItem("Name");
			libName = libNameNode.getNodeValue(); 
			
			nEngine = nnmSASLibrary.getNamedItem("Engine");
			engine = nEngine.getNodeValue();
			if(!("BASE".equalsIgnoreCase(engine) || "V7".equalsIgnoreCase(engine)||"V701".equalsIgnoreCase(engine)||"V8".equalsIgnoreCase(engine)||"V9".equalsIgnoreCase(engine)||"SPDE".equalsIgnoreCase(engine)||"LIST".equalsIgnoreCase(engine))){
				val = getReqObject("Login",doc);
				// The Login check is skipped when the file has no Login reference, but the
				// connection and schema checks run even when getReqObject returns an empty string.
				if (!"".equalsIgnoreCase(val)){
					retVal = checkExistence("Login",val,libName);		
				}
				if (retVal){
					val = getReqObject("SASClientConnection",doc);
					retVal = checkExistence("SASClientConnection",val,libName);					
				}
				if (retVal){
					val = getReqObject("DatabaseSchema",doc);
					retVal = checkExistence("DatabaseSchema",val,libName);					
				}				
			}
			if (!retVal){
				break;
			}
			
		} 
		return retVal;
	}
	/**
	 * Returns the ObjRef attribute of the first element with the given tag, or an empty string
	 * when the document has no such element.
	 */
	private String getReqObject(String type, Document doc) {
		String retVal = "";
		Node nLogin;
		NodeList nlLogin = doc.getElementsByTagName(type);
		if (null != nlLogin.item(0)){
			nLogin = nlLogin.item(0);
			NamedNodeMap nnmLogin = nLogin.getAttributes();
			Node nObjRef = nnmLogin.getNamedItem("ObjRef");		
			retVal = nObjRef.getNodeValue();
		}
		return retVal;
	}
	/**
	 * Looks an object up by type and name, returns whether it was found, and sets popLibNote when
	 * it was not. Login names arrive as person/domain and are searched by authentication domain;
	 * other names go through UnresolveName and then MoreResolveTexttoHash. In a CUSTOM repository,
	 * types other than DatabaseSchema and SASLibrary are searched in the Foundation repository it
	 * depends on.
	 */
	private boolean checkExistence(String type, String Name,String libName){
		boolean retVal = false;
		String XMLSelect = "";
		String person = "";
		String auth = "";
		if ("Login".equalsIgnoreCase(type)){
			// The name is split at the first slash: "user1/DefaultAuth" gives person user1 and
			// domain DefaultAuth.
			int k = Name.indexOf("/");
			person = Name.substring(0,k);
			auth = Name.substring(k+1);
			XMLSelect = "<XMLSelect search=\"" + "Login[Domain/AuthenticationDomain[@Name='" + auth + "']]\"/>";
			XMLSelect = XMLSelect + "<Templates><Login><AssociatedIdentity/></Login><Person/></Templates>";
		} else {			
			Name = cUtilityClass.MoreResolveTexttoHash(cUtilityClass.UnresolveName(Name));
			XMLSelect = "<XMLSelect search=\"" + type + "[@Name='" + Name + "']\"/>";
		}
//		 Get the connection
		IOMI connection = getIOMIConnection();
//		 Determine the repository type
		String reposType = RepositoryUtil.getRepositoryType(connection, fullReposid);
		List ListObjects = null;
		if (!"DatabaseSchema".equalsIgnoreCase(type) && "CUSTOM".equalsIgnoreCase(reposType) && !"SASLibrary".equalsIgnoreCase(type)){
			String reposId = getFoundationReposId(fullReposid,connection);
			ListObjects = cUtilityClass.getObjects(XMLSelect,type,reposId);			
		} else {
			ListObjects = cUtilityClass.getObjects(XMLSelect,type,fullReposid);	
		}
		if(ListObjects.size() > 0)
		{
			// Login to be checked for the person
			if ("Login".equalsIgnoreCase(type)){
				for (int q = 0; q < ListObjects.size(); q++){
					CMetadata cm = (CMetadata) ListObjects.get(q);
					String fullName = cm.getName(); 
					// The person is the text between the first and last dot of the login name, so
					// "x.user1.y" gives user1; logins that do not match are disposed as the loop
					// passes them.
					int firstDot = fullName.indexOf(".");
					int lastDot = fullName.lastIndexOf(".");
					String personName = fullName.substring((firstDot+1),lastDot);
					if (person.equalsIgnoreCase(personName)){
						retVal = true;
						break;
					}
					cm.dispose();
				}
				if (!retVal) {
					MessageBox.error(person+ " not found in Environment.\n Create before importing '"+libName+"' Non SAS library.");
				}
			}
			retVal = true;
		} else {
			// An empty libName, as passed by checkTable, produces the short note without the
			// library line.
			if ("".equalsIgnoreCase(libName)) {
				popLibNote = type+" '"+cUtilityClass.changeReferenceTo(Name)+"' not present in Environment\n";
			} else {
				popLibNote = type+" '"+cUtilityClass.changeReferenceTo(Name)+"' not present in Environment\n"+
							"This is required to import '"+libName+"' Library";
			}
		}	
		return retVal;
	}
	/**
	 * Return the connection instance of the current server
	 */
	public static IOMI getIOMIConnection(){
		// Opens a new OMR connection on every call, from the Username, Password, Hostname and Port
		// values held by cUtilityClass. It returns null after an error message if the connection
		// cannot be made.
		IOMI connection = null;
		String OMRUserid = cUtilityClass.getOMRValue("Username");
		String OMRPassword = cUtilityClass.getOMRValue("Password");
		String OMRHost = cUtilityClass.getOMRValue("Hostname");
		String OMRPort = cUtilityClass.getOMRValue("Port");
		MetadataWorkspace workspace = MetadataWorkspace.getWorkspace();
		try{	
	        connection = workspace.makeOMRConnection(OMRHost, OMRPort, OMRUserid, OMRPassword);
		} catch(Exception e){
			MessageBox.error("Error while getting the Connection Parameter");
			e.printStackTrace(System.err);
		}
		return connection;
	}
	/**
	 * Get the id of the Foundation repository the given repository depends on
	 * @param reposId
	 * @param connection
	 */
	public static String getFoundationReposId(String reposId,IOMI connection){
		// Returns the id of the first dependency whose repository name equals Foundation, ignoring
		// case. It returns null when no dependency matches or when the lookup throws.
		try{
			Vector reposDependent;
			reposDependent = RepositoryUtil.getRepositoryDependencies(connection, reposId,1);
			for(int i=0;i<reposDependent.size();i++){
				ReposDependencyObject baseRepository = (ReposDependencyObject)reposDependent.get(i);			
				Repository baseRepos = baseRepository.getRepository();
				String reposType = baseRepos.getName();
				if ("Foundation".equalsIgnoreCase(reposType)){
					return RepositoryUtil.getReposIdForName(connection, baseRepos.getName());
				} 
			}
		}catch(Exception e){
			MessageBox.error("Error while reading the dependant repository of the Custom Repository \n"+e.getMessage());
			e.printStackTrace(System.err);
		}
		return null;
	}	
	/**
	 * Turns the decision chosen for each existing table row into work. OverWrite queues the
	 * repository id for deletion and the file for import, Import only queues the file, and
	 * NoAction only records the choice. Any other decision reads the exported XML and the
	 * repository columns, and the second chain sorts the differences into the column maps,
	 * lstColumnToDelete or hmUpdateXMLTableData. Every row also adds a file#label line to
	 * tablesToShow.
	 */
	private void getNewImportExistTabWithChoice(JTable table, DefaultTableModel dtm) {
		List NEW_TABS = new Vector();
		tablesToDelete = new Vector();
		String Decision = "";
		String tableName = "";
		String XMLfilePath = "";
		String sTableFileName = "";
		PhysicalTable pt = null;
		int[] selRows = table.getSelectedRows();
		HashMap hmTableChoiceMap = getTablesChoice(dtm);
		Set TableSet = hmTableChoiceMap.keySet();
		Iterator TableIter = TableSet.iterator();
		while (TableIter.hasNext()) { 
			tableName = (String)TableIter.next();
			Decision = (String)hmTableChoiceMap.get(tableName);
			HashMap hmMetaColumns= new HashMap();
			HashMap hmXMLColumns = new HashMap();
			HashMap hmXMLTablesInfo = new HashMap();
			sTableFileName = (String) hmMetaTablesFile.get(tableName);
			pt = (PhysicalTable)hmMetaTables.get(tableName);
			// Exported table files are read from the Tables folder under solutionPath, with the
			// file name found again through hmMetaTablesFile.
			XMLfilePath = solutionPath+File.separator+"Tables"+File.separator +sTableFileName;
			if ("OverWrite".equalsIgnoreCase(Decision)){
				pt = (PhysicalTable)hmMetaTables.get(tableName) ;
				tablesToDelete.add(pt.getId());			
				tablesToImport.add(sTableFileName);
				tablesToShow.add(sTableFileName+"#"+Decision);
			} else if ("NoAction".equalsIgnoreCase(Decision)){		
				tablesToShow.add(sTableFileName+"#"+Decision);
			} else if ("Import".equalsIgnoreCase(Decision)) {
				tablesToImport.add(sTableFileName);
				tablesToShow.add(sTableFileName+"#"+Decision);
			} else {
				// Only the column-level decisions reach this branch. It collects repository
				// columns as lowercase SAS name to id, XML columns as lowercase SAS name to
				// attributes, and XML properties as name to default value.
				Document doc = cUtilityClass.getDocumentObjFromFile(XMLfilePath);
				NodeList TableList = doc.getElementsByTagName("PhysicalTable");
				NodeList nlColumn = doc.getElementsByTagName("Column");	
				NodeList nlProperty = doc.getElementsByTagName("Property");
				NodeList nlPropertyType = doc.getElementsByTagName("PropertyType");
				hmMetaColumns = getTableColumns(pt);
				hmXMLColumns = getXMLColumnData(nlColumn);
				hmXMLTablesInfo = getXMLTableDataInfo(nlProperty);
			}		
			// Decision strings are compared ignoring case but must otherwise match the panel's
			// values exactly, for example "Add XML Colmn". OverWrite, Import and NoAction match
			// none of these branches and add nothing more.
			if (Decision.equalsIgnoreCase("Add XML Colmn")){
				HashMap temp = getXMLTBRData(hmMetaColumns,hmXMLColumns);
				hmAddXMLColumnData.put(tableName,temp);
				 tablesToShow.add(sTableFileName+"#"+"Adding Additional XML Columns");
			} else if (Decision.equalsIgnoreCase("Del Meta Colmn")){
				// Repository columns missing from the XML go straight into lstColumnToDelete
				// instead of a map for each table.
				getMetaTBRData(hmMetaColumns,hmXMLColumns);
				tablesToShow.add(sTableFileName+"#"+"Delete Additional Meta Columns");
			} else if (Decision.equalsIgnoreCase("Update")){
				// Update fills two maps: matching columns keyed by repository id for attribute
				// updates, and XML-only columns to append.
				HashMap temp = getUPDTBRData(hmMetaColumns,hmXMLColumns);
				hmUpdateXMLColumnData.put(tableName,temp);								
				temp = getXMLTBRData(hmMetaColumns,hmXMLColumns);
				hmAppendXMLColumnData.put(tableName,temp);
				tablesToShow.add(sTableFileName+"#"+"Updating Column Attribute");
			} else if (Decision.equalsIgnoreCase("Add XML Del Meta")){
				HashMap temp = getXMLTBRData(hmMetaColumns,hmXMLColumns);
				hmAddXMLColumnData.put(tableName,temp);
				getMetaTBRData(hmMetaColumns,hmXMLColumns);
				tablesToShow.add(sTableFileName+"#"+"Add XMl, Delete Meta Cols ");
			} else if (Decision.equalsIgnoreCase("Update Table")){
				hmUpdateXMLTableData.put(tableName,hmXMLTablesInfo);
				tablesToShow.add(sTableFileName+"#"+"Updating table Attribute ");
			} else if (Decision.equalsIgnoreCase("Update All")){
				HashMap temp = getUPDTBRData(hmMetaColumns,hmXMLColumns);
				hmUpdateXMLColumnData.put(tableName,temp);								
				temp = getXMLTBRData(hmMetaColumns,hmXMLColumns);
				hmAppendXMLColumnData.put(tableName,temp);
				hmUpdateXMLTableData.put(tableName,hmXMLTablesInfo);
				tablesToShow.add(sTableFileName+"#"+"Updating All ");
			} 			
		}
	}
	/**
	 * Handles decisions for existing jobs, read from the job table. OverWrite queues id#Job#name
	 * into objsToDelete and queues the file for import. Update queues the file and maps it to
	 * id#name in hmJobsToUpdate, which cRunnable passes to its job-contents deletion and job
	 * import steps. Import only queues the file. Any exception is shown and logged, and the
	 * remaining rows are not processed.
	 */
	private void getNewImportExistJobWithChoice(DefaultTableModel dtm)
	{
		try{
			String Decision = "";
			String JobName = "";
			String XMLfilePath = "";
			String sJobFileName = "";
			Job objJob = null;
			HashMap hmJobChoiceMap = getTablesChoice(dtm);
			Set TableSet = hmJobChoiceMap.keySet();
			Iterator TableIter = TableSet.iterator();
			while (TableIter.hasNext()) { 
				JobName = (String)TableIter.next();
				Decision = (String)hmJobChoiceMap.get(JobName);
				HashMap hmMetaColumns= new HashMap();
				HashMap hmXMLColumns = new HashMap();
				HashMap hmXMLTablesInfo = new HashMap();
				sJobFileName = (String) hmMetaTablesFile.get(JobName);
				objJob = (Job)hmMetaTables.get(JobName);
				
				XMLfilePath =  solutionPath+File.separator+"Jobs"+File.separator +sJobFileName;
				if ("OverWrite".equalsIgnoreCase(Decision)){
					objsToDelete.add(objJob.getId()+"#"+"Job"+"#"+(objJob.getName()));
					jobsToImport.add(sJobFileName);
					jobsToShow.add(sJobFileName+"#"+Decision);
				} else if ("NoAction".equalsIgnoreCase(Decision)){
					jobsToShow.add(sJobFileName+"#"+Decision);
				} else if ("Import".equalsIgnoreCase(Decision)){
					jobsToImport.add(sJobFileName);
					jobsToShow.add(sJobFileName+"#"+Decision);
				} else if ("Update".equalsIgnoreCase(Decision)){
					jobsToImport.add(sJobFileName);
					hmJobsToUpdate.put(sJobFileName,objJob.getId()+"#"+(objJob.getName()));
					jobsToShow.add(sJobFileName+"#"+Decision);
				} 
			}
		}catch(Exception e)
		{
			MessageBox.error("Error: " + e.getMessage());
			e.printStackTrace(System.err);
			cUtilityClass.WriteLog("Error: " + e.getMessage());
		}
	}
	
	/**
	 * Reads column 1 (the name) and column 0 (the decision) of every row into a map. A name that
	 * appears twice keeps the decision of its last row, and the map's iteration order is not the
	 * row order.
	 */
	private HashMap getTablesChoice(DefaultTableModel dtm) {
		int i = dtm.getRowCount();
		HashMap hmTableChoiceMap = new HashMap();
		for (int j = 0; j < i; j++) {
			String decision = (String) dtm.getValueAt(j,0);
			hmTableChoiceMap.put((String) dtm.getValueAt(j,1),decision);
		}
		return hmTableChoiceMap;
	}
	
	
	
	/**
	 * Maps repository column id to the XML attribute map for every column present in both maps;
	 * both maps are keyed by lowercase SAS column name. For example, XML {amount, region} and
	 * repository {amount→id1} give {id1→attributes of amount}.
	 */
	private HashMap getUPDTBRData(HashMap hmMetaColumns,HashMap hmXMLColumns){
		HashMap hmUpdateXMLData = new HashMap();		
		Set outerSet= hmXMLColumns.keySet();
		Iterator outerIter = outerSet.iterator();
		int i = 1;
		while(outerIter.hasNext()){
			String columnName = (String) outerIter.next();
			if (hmMetaColumns.containsKey(columnName.toLowerCase())){				
				String id = (String) hmMetaColumns.get(columnName.toLowerCase());
				hmUpdateXMLData.put(id,(HashMap) hmXMLColumns.get(columnName.toLowerCase()));
			}
		}
		return hmUpdateXMLData;
	}
	
	/**
	 * Returns a shallow copy of the XML columns without those already in the repository: XML {id,
	 * amount} and repository {id} leave {amount}. The copy is edited while the original's key set
	 * is iterated, so removing entries does not disturb the loop.
	 */
	private HashMap getXMLTBRData(HashMap hmMetaColumns,HashMap hmXMLColumns){
		HashMap hmXmlColumnsClone = (HashMap) hmXMLColumns.clone();
		Set outerSet= hmXMLColumns.keySet();
		Iterator outerIter = outerSet.iterator();
		while(outerIter.hasNext()){
			String ColumnName = (String) outerIter.next();
			if (hmMetaColumns.containsKey(ColumnName.toLowerCase())){
				hmXmlColumnsClone.remove(ColumnName.toLowerCase());
			}
		}
		return hmXmlColumnsClone;
	}
	
	/**
	 * Appends to lstColumnToDelete the repository ids of columns whose lowercase SAS name is not
	 * among the XML columns; the loop variable holds a column name.
	 */
	private void getMetaTBRData(HashMap hmMetaColumns,HashMap hmXMLColumns){
		Set outerSet= hmMetaColumns.keySet();
		Iterator outerIter = outerSet.iterator();
		int i = 1;
		while(outerIter.hasNext()){
			String tableName = (String) outerIter.next();
			if (!hmXMLColumns.containsKey(tableName.toLowerCase())){
				lstColumnToDelete.add( (String) hmMetaColumns.get(tableName.toLowerCase()));
			}
		}
	}
	/**
	 * Collects each Column element that has child nodes into a map of nine attributes, keyed by
	 * lowercase SASColumnName. Elements without children, such as self-closing references, are
	 * left out. Every attribute that is stored must be present on a collected element, and a later
	 * element with the same name replaces an earlier one.
	 */
	private HashMap getXMLColumnData(NodeList nlColumn) {
		HashMap hmXMLColumnData = new HashMap();
		for (int iColumn=0;iColumn < nlColumn.getLength();iColumn++ ){
			Node nColumn = nlColumn.item(iColumn);
			if (nColumn.getNodeType() == Node.ELEMENT_NODE && checkNodeType(nColumn)){
				NamedNodeMap nnmAttr= nColumn.getAttributes();
				Node nId = nnmAttr.getNamedItem("Id");
				Node nName = nnmAttr.getNamedItem("Name");
				Node nColumnName = nnmAttr.getNamedItem("ColumnName");
				Node nSASColumnName = nnmAttr.getNamedItem("SASColumnName");
				String ColumnName = nSASColumnName.getNodeValue();
				Node nType = nnmAttr.getNamedItem("SASColumnType");
				Node nLength = nnmAttr.getNamedItem("SASColumnLength");
				Node nFormat = nnmAttr.getNamedItem("SASFormat");
				Node nInFormat = nnmAttr.getNamedItem("SASInformat");
				Node nColDesc = nnmAttr.getNamedItem("Desc");
				Node nIsNullable = nnmAttr.getNamedItem("IsNullable");				
				HashMap hmDataMap = new HashMap();
				hmDataMap.put("Name",nName.getNodeValue());
				hmDataMap.put("ColumnName",nColumnName.getNodeValue());
				hmDataMap.put("SASColumnName",nSASColumnName.getNodeValue());
				hmDataMap.put("ColumnLength",nLength.getNodeValue());
				hmDataMap.put("ColumnType",nType.getNodeValue());
				hmDataMap.put("Format",nFormat.getNodeValue());
				hmDataMap.put("Informat",nInFormat.getNodeValue());
				hmDataMap.put("Desc",nColDesc.getNodeValue());
				hmDataMap.put("IsNullable",nIsNullable.getNodeValue());
				hmXMLColumnData.put(ColumnName.toLowerCase(),hmDataMap);
			}
		}
		return hmXMLColumnData;
	}
	/**
	 * Maps PropertyName to DefaultValue for each Property element that has child nodes; when a
	 * property name repeats, the last value is kept.
	 */
	private HashMap getXMLTableDataInfo(NodeList nlProperty) {
		HashMap hmXMLPTNameIdmap = new HashMap();
		for (int iPT=0;iPT < nlProperty.getLength();iPT++ ){
			Node nProperty = nlProperty.item(iPT);
			if (nProperty.getNodeType() == Node.ELEMENT_NODE && checkNodeType(nProperty)){
				NamedNodeMap nnmAttr= nProperty.getAttributes();
				Node nPTName = nnmAttr.getNamedItem("PropertyName");
				Node nDefaultValue = nnmAttr.getNamedItem("DefaultValue");
				hmXMLPTNameIdmap.put(nPTName.getNodeValue(),nDefaultValue.getNodeValue());
			}
		}
		return hmXMLPTNameIdmap;
	}
	
	/**
	 * Returns the first element with children whose Id attribute equals id, ignoring case. If none
	 * matches it returns the last node examined, or null for an empty list.
	 */
	private Node getFullNode(NodeList nlColumn, String id) {
		Node nColumn = null;
		for (int iColumn=0;iColumn < nlColumn.getLength();iColumn++ ){
			nColumn = nlColumn.item(iColumn);
			if (nColumn.getNodeType() == Node.ELEMENT_NODE && checkNodeType(nColumn)){
				if (!nColumn.hasAttributes()){
					continue;
				}
				NamedNodeMap nnmAttr= nColumn.getAttributes();
				Node nId = nnmAttr.getNamedItem("Id");
				if(id.equalsIgnoreCase(nId.getNodeValue())){
					return nColumn;					
				}
			}
		}
		return nColumn;
	}
	 
	/**
	 * Loads the given table with its Columns from a new object store and returns a map from
	 * lowercase SASColumnName to column id, disposing the store afterwards. Load errors are only
	 * printed, in which case the object from createComplexMetadataObject is read as it is.
	 */
	private HashMap getTableColumns(CMetadata cm) {
		HashMap hmMetaColumnData = new HashMap();
		MdObjectStore mdobjectstore = MdObjectFactory.createObjectStore();
		CMetadata cmetadata;
		cmetadata = MdObjectFactory.createComplexMetadataObject(mdobjectstore, cm);
		AssociationList alColList = null;
		List TableList = new Vector();
		int j = 524684;		
		try{			
			// The template requests the table's Columns and the Id and Name of each Column.
			cmetadata = MetadataUtil.getMetadataAllDepths(cmetadata, new ArrayList(),new ArrayList(),"<Templates><PhysicalTable><Columns/></PhysicalTable><Column Id=\"\" Name=\"\" /></Templates>",j);
		}catch(MdException mde){
			mde.printStackTrace(System.err);
		}
		PhysicalTable pt = (PhysicalTable)cmetadata;
		try{
			alColList = pt.getColumns();
		}catch(MdException e){
			e.printStackTrace(System.err);
		}
		for(int h=0;h<alColList.size();h++)
   	   	{    	   		
   	   		Column c = (Column)alColList.get(h);
   	   		hmMetaColumnData.put(c.getSASColumnName().toLowerCase(),c.getId());
   	   	}
		mdobjectstore.dispose();
		return hmMetaColumnData;
   }
	
	/**
	 * Returns true when the node has any child nodes, which is how full definitions are told apart
	 * from empty elements.
	 */
	private boolean checkNodeType(Node nCheckNode) {
		boolean retVal = false;		
		NodeList n = nCheckNode.getChildNodes();
		if (n.getLength()>0){
			retVal = true;
		}
		return retVal;
	}
	/**
	 * Returns every name in column 1 except those in the selected rows. If a name appears more
	 * than once, each selected row removes only one occurrence, because List.remove drops the
	 * first match.
	 */
	private List getNotCheckedExistTables(JTable table,DefaultTableModel dtm) {
		List ExistTabs = new Vector();
		int[] iSelExistTable = table.getSelectedRows();
		int iTotalExistTable = table.getRowCount();
		for (int i=0;i<iTotalExistTable;i++ ){
			String s = (String) dtm.getValueAt(i,1);
			ExistTabs.add(s);
		}
		for (int i=0;i<iSelExistTable.length;i++){					
			String s = (String) dtm.getValueAt(iSelExistTable[i],1);
			ExistTabs.remove(s);
		}
		return ExistTabs;
	}
	/**
	 * Maps checked display names back to export file names through the matching file map and
	 * appends them to a queue. The type code picks the queue, and its new (N...) and existing
	 * (E...) forms behave the same: "NL" and "EL" both fill libsToImport from hmMetaLibFile. Job
	 * codes also add the bare file name to jobsToShow.
	 */
	private void getNewImportValues(String[] allObj, String Type) 
	{
		String fileName = "";
		if("NT".equalsIgnoreCase(Type) || "ET".equalsIgnoreCase(Type))
		{
			
			for(int i=0;i<allObj.length;i++){
				fileName = (String) hmMetaTablesFile.get(allObj[i]);
				tablesToImport.add(fileName);
			}
		}
		if("NJ".equalsIgnoreCase(Type) || "EJ".equalsIgnoreCase(Type)){
			for(int i=0;i<allObj.length;i++){
				fileName = (String) hmMetaTablesFile.get(allObj[i]);
					jobsToImport.add(fileName);
					jobsToShow.add(fileName);
			}
		}
		if("NC".equalsIgnoreCase(Type) || "EC".equalsIgnoreCase(Type))
		{
			for(int i=0;i<allObj.length;i++){
				fileName = (String) hmMetaCubeFile.get(allObj[i]);
				cubesToImport.add(fileName);
			}
		}
		if("NL".equalsIgnoreCase(Type) || "EL".equalsIgnoreCase(Type))
		{
			for(int i=0;i<allObj.length;i++){
				fileName = (String) hmMetaLibFile.get(allObj[i]);
				// Library file names containing "&amp;" are passed through replaceAnd before they
				// are queued.
				if (fileName.indexOf("&amp;") != -1){
					fileName = cUtilityClass.replaceAnd(fileName);
				}
				libsToImport.add(fileName);
			}
		}
		if("NP".equalsIgnoreCase(Type) || "EP".equalsIgnoreCase(Type))
		{
			for(int i=0;i<allObj.length;i++){
				fileName = (String) hmMetaPrototypeFile.get(allObj[i]);
				prototypesToImport.add(fileName);
			}
		}
		if("NM".equalsIgnoreCase(Type) || "EM".equalsIgnoreCase(Type))
		{
			for(int i=0;i<allObj.length;i++){
				fileName = (String) hmMetaMapFile.get(allObj[i]);
				mapsToImport.add(fileName);
			}
		}
		if("NR".equalsIgnoreCase(Type) || "ER".equalsIgnoreCase(Type))
		{
			for(int i=0;i<allObj.length;i++){
				fileName = (String) hmMetaPortletFile.get(allObj[i]);
				PortletsToImport.add(fileName);
			}
		}
		if("NPR".equalsIgnoreCase(Type) || "EPR".equalsIgnoreCase(Type))
		{
			for(int i=0;i<allObj.length;i++){
				fileName = (String) hmMetaProcessFile.get(allObj[i]);
				processesToImport.add(fileName);
			}
		}
		if("NEM".equalsIgnoreCase(Type) || "EEM".equalsIgnoreCase(Type))
		{
			for(int i=0;i<allObj.length;i++){
				fileName = (String) hmMetaModelFile.get(allObj[i]);
				modelsToImport.add(fileName);
			}
		}
		if("NET".equalsIgnoreCase(Type) || "EET".equalsIgnoreCase(Type))
		{
			for(int i=0;i<allObj.length;i++){
				fileName = (String) hmMetaExternalTableFile.get(allObj[i]);
				externalTablesToImport.add(fileName);
			}
		}
	}
	public void onNext() {
	    super.onNext();
	}
	public void onBack() {
		super.onBack();
	}
	/**
	 * Rebuilds the queues from the panel, then checks, in order: queued libraries have their
	 * prerequisites, queued tables have a library, an OLAP schema exists when cubes are queued,
	 * and the panel's own validation passes. The first failure shows a message and returns false.
	 */
	public boolean validateData()
	{
		// The queues are emptied first because CollectNewImport only ever appends to them.
		libsToImport.clear();
		tablesToImport.clear();
		cubesToImport.clear();
		jobsToImport.clear();
		prototypesToImport.clear();
		mapsToImport.clear();
		PortletsToImport.clear();
		processesToImport.clear();
		externalTablesToImport.clear();
		modelsToImport.clear();
		tablesToShow.clear();
		jobsToShow.clear();
		objsToDelete.clear();
		lstColumnToDelete.clear();
		hmJobsToUpdate.clear();
		CollectNewImport();
		if (!checkLib(libsToImport)){
			MessageBox.errorMessage(popLibNote,"Library can not be Imported");
			return false;
		} else if(!checkTable(tablesToImport,libsToImport)){
			MessageBox.errorMessage(popLibNote + " \nOr not present in the import list of Library. ","Table Can not be imported" );
			return false;
		}
		if(cubesToImport.size() > 0){
			List schemaList = cUtilityClass.getOlapSchemas(fullReposid);
			if (!(schemaList != null && schemaList.size()>0)){
				MessageBox.errorMessage("For importing Cube Required OLAP Schema is not present in the environment","Cube Can not be imported");
				return false;
			}		
		}
		return (myPanel.validateData());
	}
	/**
	 * Reads the checked boxes of every new and existing list and queues their files, applies the
	 * table and job decisions, and then marks the checked existing objects for deletion. A checked
	 * existing object is therefore both queued for import and listed in objsToDelete.
	 */
	private void CollectNewImport() {
		JTable table = myPanel.getScrollTable();
		DefaultTableModel dtm = (DefaultTableModel) table.getModel();
		
		String[] NewTabs = myPanel.lstTabNew.getCheckedItems();
		String[] NewJobs = myPanel.lstJobNew.getCheckedItems();
		String[] NewCubes = myPanel.lstCubeNew.getCheckedItems();
		String[] NewPrototypes = myPanel.lstPrototypeNew.getCheckedItems();
		String[] NewLibs = myPanel.lstLibNew.getCheckedItems();
		String[] NewMaps = myPanel.lstMapNew.getCheckedItems();
		String[] NewPortlets = myPanel.lstPortletNew.getCheckedItems();
		String[] NewProcesses = myPanel.lstProcessNew.getCheckedItems();
		String[] NewModels = myPanel.lstModelNew.getCheckedItems();
		String[] NewExternalTables = myPanel.lstExternalTableNew.getCheckedItems();
		String[] CHKExistCubes  = myPanel.lstCubeExisting.getCheckedItems();
		String[] CHKExistLibs  = myPanel.lstLibExisting.getCheckedItems();
		String[] CHKExistPrototypes  = myPanel.lstPrototypeExisting.getCheckedItems();
		String[] CHKExistMaps  = myPanel.lstMapExisting.getCheckedItems();
		String[] CHKExistPortlets  = myPanel.lstPortletExisting.getCheckedItems();
		String[] CHKExistProcesses  = myPanel.lstProcessExisting.getCheckedItems();
		String[] CHKExistModels  = myPanel.lstModelExisting.getCheckedItems();
		String[] CHKExistExternalTables  = myPanel.lstExternalTableExisting.getCheckedItems();
		
		getNewImportValues(NewTabs,"NT");
		getNewImportValues(NewJobs,"NJ");
		getNewImportValues(NewCubes,"NC");
		getNewImportValues(NewLibs,"NL");
		getNewImportValues(NewPrototypes,"NP");
		getNewImportValues(NewMaps,"NM");
		getNewImportValues(NewProcesses,"NPR");
		getNewImportValues(NewModels,"NEM");
		getNewImportValues(NewPortlets,"NPR");
		getNewImportValues(NewExternalTables,"NET");
		getNewImportValues(CHKExistCubes,"EC");
		getNewImportValues(CHKExistLibs,"EL");
		getNewImportValues(CHKExistPrototypes,"EP");
		getNewImportValues(CHKExistMaps,"EM");
		getNewImportValues(CHKExistProcesses,"EPR");
		getNewImportValues(CHKExistModels,"EEM");
		getNewImportValues(CHKExistPortlets,"EPR");
		getNewImportValues(CHKExistExternalTables,"EET");
		// Table decisions come from the panel's main decision table, and job decisions from its
		// job table.
		getNewImportExistTabWithChoice(table,dtm);
		table = myPanel.getJobTable();
		dtm = (DefaultTableModel) table.getModel();
		getNewImportExistJobWithChoice(dtm);
		getObjectstoDelete(CHKExistCubes,"EC");
		getObjectstoDelete(CHKExistLibs,"EL");
		getObjectstoDelete(CHKExistPrototypes,"EP");
		getObjectstoDelete(CHKExistMaps,"EM");
		getObjectstoDelete(CHKExistProcesses,"EPR");
		getObjectstoDelete(CHKExistModels,"EEM");
		getObjectstoDelete(CHKExistPortlets,"EPR");
		getObjectstoDelete(CHKExistExternalTables,"EET");
	}
	/**
	 * Adds an id#type#name entry for each checked existing name, looking it up in the map filled
	 * by the matching Populate method; a checked cube adds its id, then "#Cube#", then its
	 * repository name. Every name must be a key of that map, which holds because the existing
	 * lists are built from the same keys.
	 */
	private void getObjectstoDelete(String[] str,String type) {
		if ("EJ".equalsIgnoreCase(type)){
			for(int i=0;i<str.length;i++){
				String sTemp = (String)str[i];
				Job temp =  (Job)hmMetaTables.get(sTemp) ; 
				objsToDelete.add(temp.getId()+"#"+"Job"+"#"+(temp.getName()));				
			}
		} else if ("EC".equalsIgnoreCase(type)){	
			for(int i=0;i<str.length;i++){
				String sTemp = (String)str[i];
				Cube temp =  (Cube)hmMetaCubes.get(sTemp) ;			
				objsToDelete.add(temp.getId()+"#"+"Cube"+"#"+(temp.getName()));
			}
		} else if ("EL".equalsIgnoreCase(type)){	
			for(int i=0;i<str.length;i++){
				String sTemp = (String)str[i];
				CMetadata temp =  (CMetadata)hmMetaLibs.get(sTemp) ;	
				objsToDelete.add(temp.getId()+"#"+"SASLibrary"+"#"+(temp.getName()));
			}
		} else if ("EP".equalsIgnoreCase(type)){	
			for(int i=0;i<str.length;i++){
				String sTemp = (String)str[i];
				Prototype temp =  (Prototype)hmMetaProtos.get(sTemp) ;
				objsToDelete.add(temp.getId()+"#"+"Prototype"+"#"+(temp.getName()));
			}
		} else if ("EM".equalsIgnoreCase(type)){	
			for(int i=0;i<str.length;i++){
				String sTemp = (String)str[i];
				Transformation temp =  (Transformation)hmMetaMaps.get(sTemp) ;
				objsToDelete.add(temp.getId()+"#"+"Transformation"+"#"+(temp.getName()));
			}
		} else if ("EPR".equalsIgnoreCase(type)){	
			for(int i=0;i<str.length;i++){
				String sTemp = (String)str[i];
				ClassifierMap temp =  (ClassifierMap)hmMetaProcesses.get(sTemp) ;
				objsToDelete.add(temp.getId()+"#"+"ClassifierMap"+"#"+(temp.getName()));
			}
		} else if ("EEM".equalsIgnoreCase(type)){	
			for(int i=0;i<str.length;i++){
				String sTemp = (String)str[i];
				MiningResult temp =  (MiningResult)hmMetaModels.get(sTemp) ;
				objsToDelete.add(temp.getId()+"#"+"MiningResult"+"#"+(temp.getName()));
			}
		} else if ("ER".equalsIgnoreCase(type)){	
			for(int i=0;i<str.length;i++){
				String sTemp = (String)str[i];
				Transformation temp =  (Transformation)hmMetaPortlets.get(sTemp) ;
				objsToDelete.add(temp.getId()+"#"+"Transformation"+"#"+(temp.getName()));
			}
		} else if ("EET".equalsIgnoreCase(type)){	
			for(int i=0;i<str.length;i++){
				String sTemp = (String)str[i];
				ExternalTable temp =  (ExternalTable)hmMetaExternalTables.get(sTemp) ;
				objsToDelete.add(temp.getId()+"#"+"ExternalTable"+"#"+(temp.getName()));
			}
		}
	}
	
	/**
	 * The finish page text is the summary built by getStringAllObjcts.
	 */
	public String createFinishString() {
		String result = getStringAllObjcts(); 
		return result;
	}
	/**
	 * Builds the finish summary one object type at a time, in the order of strObjTypes, and skips
	 * types with nothing queued. Jobs and tables get a listing of each item with its decision when
	 * their counts differ; otherwise they get the plain appendIntoFinish block.
	 */
	public String getStringAllObjcts() {
		String[] strObjTypes = {"Cube","Job","PhysicalTable","Groups","SASLibrary","Prototype", "Transformation","ClassifierMap","MiningResult","Portlets","ExternalTable"};
		StringBuffer sbFinish = new StringBuffer( "\nSelected Components\n\n");
		for (int t = 0; t < strObjTypes.length; t++) {
			if (strObjTypes[t].equalsIgnoreCase("Cube") && cubesToImport.size()>0){
				sbFinish.append(appendIntoFinish(strObjTypes[t],cubesToImport,cubesToImport_V.size()));
			}	
			if (strObjTypes[t].equalsIgnoreCase("Job") && (jobsToImport.size()>0 || jobsToShow.size()>0)){	
				// The counts differ when an existing job row was left at NoAction, since that adds
				// only to jobsToShow; entries without '#' are listed without a decision.
				if (jobsToImport.size() != jobsToShow.size()){
					sbFinish.append(("\n" + strObjTypes[t] + "'s" + "\n"));
					sbFinish.append("Total " + strObjTypes[t] + "'s are " + jobsToImport.size() + " and " + "You have Selected :" + jobsToImport.size() + " " + strObjTypes[t] +"\n");
					for (int y = 0; y < jobsToShow.size(); y++) {
						String entry = (String) jobsToShow.get(y);
						int i = entry.indexOf("#");
						if( i != -1){
							sbFinish.append("     " + cUtilityClass.resolveName(entry.substring(0,i))+ " For "+entry.substring(i+1)+"\n");
						}
						else{
							sbFinish.append("     " + cUtilityClass.resolveName(entry) + "\n");	
						}
					}
				} else { 
					sbFinish.append(appendIntoFinish(strObjTypes[t],jobsToImport,jobsToImport.size()));					
				}
			}	
			if (strObjTypes[t].equalsIgnoreCase("PhysicalTable") && (tablesToImport.size()>0 || tablesToShow.size()>0)){				
				// Tables are compared with the full export list instead. The detailed listing
				// shows only the existing-table decisions from tablesToShow, and each of those
				// entries contains '#'.
				if (tablesToImport.size() != tablesToImport_V.size()){
					sbFinish.append(("\n" + strObjTypes[t] + "'s" + "\n"));
					sbFinish.append("Total " + strObjTypes[t] + "'s are " + tablesToImport_V.size() + " and " + "You have Selected :" + tablesToImport.size() + " " + strObjTypes[t] +"\n");
					for (int y = 0; y < tablesToShow.size(); y++) {
						String entry = (String) tablesToShow.get(y);
						int i = entry.indexOf("#");
						String decision = entry.substring(i+1);
						sbFinish.append("     " + cUtilityClass.resolveName(entry.substring(0,i))+ " For "+decision+"\n");
					}
				} else { 
					sbFinish.append(appendIntoFinish(strObjTypes[t],tablesToImport,tablesToImport_V.size()));					
				}
			}
			if (strObjTypes[t].equalsIgnoreCase("Groups") && treesToImport.size()>0){
				sbFinish.append(appendIntoFinish(strObjTypes[t],treesToImport,treesToImport.size()));
			}
			if (strObjTypes[t].equalsIgnoreCase("SASLibrary") && libsToImport.size()>0){
				sbFinish.append(appendIntoFinish(strObjTypes[t],libsToImport,libsToImport_V.size()));
			}
			if (strObjTypes[t].equalsIgnoreCase("Prototype") && prototypesToImport.size()>0){
				sbFinish.append(appendIntoFinish(strObjTypes[t],prototypesToImport,prototypesToImport_V.size()));
			}
			if (strObjTypes[t].equalsIgnoreCase("Transformation") && mapsToImport.size()>0){
				sbFinish.append(appendIntoFinish(strObjTypes[t],mapsToImport,mapsToImport_V.size()));
			}
			if (strObjTypes[t].equalsIgnoreCase("Portlets") && PortletsToImport.size()>0){
				sbFinish.append(appendIntoFinish(strObjTypes[t],PortletsToImport,PortletsToImport_V.size()));
			}
			if (strObjTypes[t].equalsIgnoreCase("ClassifierMap") && processesToImport.size()>0){
				sbFinish.append(appendIntoFinish(strObjTypes[t],processesToImport,processesToImport_V.size()));
			}
			if (strObjTypes[t].equalsIgnoreCase("MiningResult") && modelsToImport.size()>0){
				sbFinish.append(appendIntoFinish(strObjTypes[t],modelsToImport,modelsToImport_V.size()));
			}
			if (strObjTypes[t].equalsIgnoreCase("ExternalTable") && externalTablesToImport.size()>0){
				sbFinish.append(appendIntoFinish(strObjTypes[t],externalTablesToImport,externalTablesToImport_V.size()));
			}
		}				        	       
		return sbFinish.toString();
	}
	/**
	 * Formats one block: a heading, a line with the total and the selected count, and each queued
	 * name passed through resolveName and indented by five spaces. For example, type Cube, number
	 * 3 and two queued files give "Total Cube's are 3 and You have Selected :2 Cube" followed by
	 * two name lines.
	 */
	private String appendIntoFinish(String type, List x1, int number){
		StringBuffer sbFinish = new StringBuffer(500);
		sbFinish.append("\n" + type + "'s" + "\n");
		sbFinish.append("Total " + type + "'s are " + number + " and " + "You have Selected :" + x1.size() + " " + type +"\n");
		for (int l = 0; l < x1.size(); l++) {
			String finalObj = (String) x1.get(l);					
			sbFinish.append("     " + cUtilityClass.resolveName(finalObj) + "\n");
		}
		return sbFinish.toString();
	}
}
