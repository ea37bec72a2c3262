package com.ralnoro.metadata.tools.cst;

import com.ralnoro.metadata.tools.cst.tools.XMLNode;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.log4j.Logger;

/**
 * This is the class to generate an xml and html report for standardization
 */

public class StandardizationReport {

	/**
	 * Set only by the two createFile methods: 1 for the standardization report, 2 for the update
	 * report. createGroupNode and createColumnNode read it, so it must be set before any nodes are
	 * built.
	 */
	private StandardizationControllerInterface controller;
	private File report;	//the xml file
	private File updatereport;	//the xml file for update transaction
	private File reportHTML;//the html file to be generated
	private File updatereportHTML; //the html file to be update to be generated
	private int flag;       
	private Logger _logger;
	
	/**
	 * Only this constructor sets the logger that transformFile and createReportFile write to.
	 */
	public StandardizationReport(StandardizationControllerInterface controller, Logger logger)
	{
		this(controller);
		this._logger = logger;
	}
	
	public StandardizationReport(StandardizationControllerInterface controller)
	{
		this.controller = controller;
	}

	public String generateReport()
	{
		//create a xml and html file
		//parse the info and generate the report
		//xml will be formed by hierarchical tree
		
		createFileForStandardizationReport();
		
		XMLNode node = createRootNode();
		XMLNode xmlHeader = XMLNode.getXMLNode("xml");
		xmlHeader.addAttribute("version", "1.0");
		xmlHeader.addAttribute("encoding", "UTF-8");
		
		// The header node carries the version and encoding of the XML declaration. It is attached
		// before flush so it is part of the written file.
		node.addHeader(xmlHeader);
		
		node.flush(report);
		
		// The HTML path is returned even when the transform fails, because transformFile only logs
		// its errors.
		transformFile(report, reportHTML);
		return reportHTML.getPath();
		
	}

	public void transformFile(File xmlFile, File outputHTMLFile) {
		try {
			// The stylesheet is loaded from the classpath. Each parameter name set below must
			// match a parameter declared in cst_report.xsl. A name the stylesheet does not declare
			// has no effect on the output.
			Source xsltSource = new StreamSource(getClass()
					.getResourceAsStream("/com/ralnoro/metadata/tools/cst/res/cst_report.xsl"));

			Source xmlSource = new StreamSource(xmlFile);
			StreamResult result = new StreamResult(outputHTMLFile);


			TransformerFactory transformerFactory = TransformerFactory.newInstance();

			Transformer transformer = transformerFactory.newTransformer(xsltSource);

			// Every heading text passed to the stylesheet comes from the resource bundle, so the
			// HTML labels follow the active locale.
			transformer.setParameter("title", RB.getStringResource("cstReport.title.txt"));
			transformer.setParameter("subtitle", RB.getStringResource("cstReport.subtitle.txt"));
			transformer.setParameter("groupDetails", RB.getStringResource("cstReport.body.groupDetails.txt"));
			transformer.setParameter("groupDetails_parameter", RB.getStringResource("cstReport.body.groupDetails.parameter.txt"));
			transformer.setParameter("groupDetails_value", RB.getStringResource("cstReport.body.groupDetails.value.txt"));
			transformer.setParameter("groupDetails_groupName", RB.getStringResource("cstReport.body.groupDetails.groupName.txt"));
			transformer.setParameter("groupDetails_searchCriteria", RB.getStringResource("cstReport.body.groupDetails.searchCriteria.txt"));
			transformer.setParameter("groupDetails_totalCount", RB.getStringResource("cstReport.body.groupDetails.totalCount.txt"));
			transformer.setParameter("groupDetails_includedColumnCount", RB.getStringResource("cstReport.body.groupDetails.includedColumnCount.txt"));
			transformer.setParameter("groupDetails_updatedColumnCount", RB.getStringResource("cstReport.body.groupDetails.updatedColumnCount.txt"));
			transformer.setParameter("columnDetails", RB.getStringResource("cstReport.body.columnDetails.txt"));
			transformer.setParameter("columnDetails_colId", RB.getStringResource("cstReport.body.columnDetails.colId.txt"));
			transformer.setParameter("columnDetails_tableName", RB.getStringResource("cstReport.body.columnDetails.tableName.txt"));
			transformer.setParameter("columnDetails_libName", RB.getStringResource("cstReport.body.columnDetails.libName.txt"));
			transformer.setParameter("columnDetails_colType", RB.getStringResource("cstReport.body.columnDetails.colType.txt"));
			transformer.setParameter("columnDetails_colLength", RB.getStringResource("cstReport.body.columnDetails.colLength.txt"));
			transformer.setParameter("columnDetails_sasLibName", RB.getStringResource("cstReport.body.columnDetails.sasLibName.txt"));
			transformer.setParameter("columnDetails_colMetadataId", RB.getStringResource("cstReport.body.columnDetails.colMetadataId.txt"));
			transformer.setParameter("columnDetails_sortOrder", RB.getStringResource("cstReport.body.columnDetails.sortOrder.txt"));
			transformer.setParameter("columnDetails_description", RB.getStringResource("cstReport.body.columnDetails.description.txt"));
			transformer.setParameter("columnDetails_objType", RB.getStringResource("cstReport.body.columnDetails.objType.txt"));
			transformer.setParameter("columnDetails_sasFormat", RB.getStringResource("cstReport.body.columnDetails.sasFormat.txt"));
			transformer.setParameter("columnDetails_isNullable", RB.getStringResource("cstReport.body.columnDetails.isNullable.txt"));
			transformer.setParameter("columnDetails_summaryRole", RB.getStringResource("cstReport.body.columnDetails.summaryRole.txt"));
			transformer.setParameter("columnDetails_sasColumnName", RB.getStringResource("cstReport.body.columnDetails.sasColName.txt"));
			transformer.setParameter("columnDetails_sasInformat", RB.getStringResource("cstReport.body.columnDetails.sasInformat.txt"));
			transformer.setParameter("columnDetails_DatabaseSchemaName", RB.getStringResource("cstReport.body.columnDetails.databaseschemaname.txt"));
                        transformer.setParameter("columnDetails_ExternalTableName", RB.getStringResource("cstReport.body.columnDetails.externaltablename.txt"));
			transformer.setParameter("Note", RB.getStringResource("StandardizationReport.note.contents.txt"));

			transformer.transform(xmlSource, result);

		} catch (TransformerException e) {
			_logger.debug(e);
			_logger.error(e.getLocalizedMessage());
		} 
		

	}

	/**
	 * Creates the Standardization report file objects of xml and html its gets the path to save the report
	 * from the preferences saved.Path as in <preference.dir>/Non-Standard_Columns_Report.xml.
	 */
	
	private void createFileForStandardizationReport() {
		// If the controller, its preferences or the directory is null, the file fields and flag
		// keep their earlier values.
		if(controller != null)
		{
			CSTPreferences CSTpref = controller.getPreferences();
			if(CSTpref != null)
			{
				String prefDir = CSTpref.getPreferencesDirectory();
				if(prefDir != null)
				{
					flag = 1;
					// Example: a directory <dir> gives <dir>/Non-Standard_Columns_Report.xml and
					// <dir>/Non-Standard_Columns_Report.html.
					String filename = prefDir + File.separator +
																								"Non-Standard_Columns_Report" + ".xml";
					String htmlFile = prefDir + File.separator +
																								"Non-Standard_Columns_Report" + ".html";
					
					report = createReportFile(filename);
					
					reportHTML = createReportFile(htmlFile);
				}
			}
		}
	}
	

	/**
	 * Creates the Standardization update report file objects of xml and html its gets the path to save the report
	 * from the preferences saved.Path as in <preference.dir>/UpdateReport.xml
	 */
	
	private void createFileforupdate() {
		if(controller != null)
		{
			CSTPreferences CSTpref = controller.getPreferences();
			if(CSTpref != null)
			{
				String prefDir = CSTpref.getPreferencesDirectory();
				if(prefDir != null)
				{
					// Flag 2 makes the node builders skip excluded columns and add an update
					// status to each column.
					flag = 2;
					String updtfilename = prefDir + File.separator +"UpdateReport" + ".xml";
					String updthtmlfilename = prefDir + File.separator +"UpdateReport" + ".html";
					
					updatereport = createReportFile(updtfilename);
					updatereportHTML = createReportFile(updthtmlfilename);
				}
			}
		}
	}
	
	/**
	 * Creates Report file at some location, replacing an existing one
	 *     
	 */
	private File createReportFile(String filename){
		
		File file = new File(filename);
		
		try{
			// An existing report is deleted first so the new file starts empty. A failed delete or
			// create is only logged.
			if (file.exists()){
				if( file.delete() == false){
					_logger.error(RB.getStringResource("StandardizationReport.cant.delete.old.rpt.file.txt"));
				}
			}
			boolean bln = file.createNewFile();
			if (bln == false){
				_logger.error(RB.getStringResource("StandardizationReport.rptfile.is.not.created.successfully.txt"));
			}
		}
		catch (IOException ioe) {}
			
			return file;
	}
	/**
	 * Creates the update report for the single group and transform xml to html
	 *    
	 */
	
	public String generateUpdateReport()
	{
		//create a xml and html file
		//parse the info and generate the report
		//xml will be formed by hierarchical tree
		
		createFileforupdate();
	   
		XMLNode node = createUpdateNode();
		XMLNode xmlHeader = XMLNode.getXMLNode("xml");
		xmlHeader.addAttribute("version", "1.0");
		xmlHeader.addAttribute("encoding", "UTF-8");
		
		node.addHeader(xmlHeader);

		node.flush(updatereport);
		transformFile(updatereport, updatereportHTML);
		return updatereportHTML.getPath();
		
	}
	
	/**
	 * Creates Group by update report and transform xml to html
	 *    
	 */
	
	public String generateGroupByUpdateReport()
	{
		
		// This writes the same UpdateReport files as generateUpdateReport, so each run replaces
		// the other's output.
		createFileforupdate();
		XMLNode node = createGroupByNode();
		XMLNode xmlHeader = XMLNode.getXMLNode("xml");
		xmlHeader.addAttribute("version", "1.0");
		xmlHeader.addAttribute("encoding", "UTF-8");
		
		node.addHeader(xmlHeader);

		node.flush(updatereport);
		transformFile(updatereport, updatereportHTML);
		return updatereportHTML.getPath();
		
	}
	
	/**
	 * Iterates through the single group and creates the xml nodes for update xml.
	 */
	
	private XMLNode createUpdateNode()
	{
		GroupInstancesInterface groups=controller.getSingleGroupInterface();
		XMLNode group = null;
		XMLNode root = null;
		
		
		// With no single group the root stays null.
		if (groups != null)
		{
			root = XMLNode.getRootNode("report", "UTF-8");
			group = createGroupNode(groups);
			root.appendChild(group);
		}
		return root;
		
	}

	/**
	 * Iterates through the group and creates the group xml nodes to be used for xml
	 */

	private XMLNode createGroupByNode()
	{
		List<GroupInstancesInterface> groups = controller.getUpdateGroupInstances();
		XMLNode group = null;
		XMLNode root = null;
		
		
		if (groups != null)
		{
			root = XMLNode.getRootNode("report", "UTF-8");
			
			for (GroupInstancesInterface groupInstance : groups) {
				group = createGroupNode(groupInstance);
			    root.appendChild(group);
			}
		}
		return root;
		
	}
	
	
	/**
	 * Iterates through the group and creates the group xml nodes to be used for xml
	 */
	
	private XMLNode createRootNode()
	{
			// A null list from the controller yields a null root. An empty list yields a report
			// element with no groups.
			List<GroupInstancesInterface> groups = controller.getAllGroupInstances();
			XMLNode group = null;
			XMLNode root = null;
			
			
			if (groups != null)
			{
				root = XMLNode.getRootNode("report", "UTF-8");
				
				for (GroupInstancesInterface groupInstance : groups) {
					group = createGroupNode(groupInstance);
				    root.appendChild(group);
				}
			}
		
		return root;
	}
	
	/**
	 * Creates a group xml node to be used for xml creation
	 */
	
	private XMLNode createGroupNode(GroupInstancesInterface instance)
	{
		  XMLNode node = XMLNode.getXMLNode("group");
		 
		  // The counts are taken from the group itself. They are not recomputed from the columns
		  // written below, so they also include columns skipped in the update report.
		  node.addAttribute("name", instance.getGroupIdentifier());
		  node.addAttribute("count", String.valueOf(instance.count()));
		  node.addAttribute("includedcount", String.valueOf(instance.includedCount()));
		  node.addAttribute("updatecount", String.valueOf(instance.updateCount()));

		 List<ColumnInstance> columns = instance.getAll();
		
		 for (ColumnInstance column : columns) {
			  // excluded columns are left out of the update report
			  if(flag == 2 && column.excluded() == true)
			  {	  
				continue;
			  }
			  
			  node.appendChild(createColumnNode(column));
		  }
		return node;
	}
	
	/**
	 * Creates a column xml node to be used for xml to be generated
	 */
	
	private XMLNode createColumnNode(ColumnInstance instance)
	{
		  XMLNode columnNode = XMLNode.getXMLNode("column");
		  // The update status is a localized text: one message when the value changed, another
		  // when the update was ignored.
		  if(flag == 2){
			  String updateStatus = null;
			  if (instance.isValueChanged()){
				  updateStatus = RB.getStringResource("StandardizationReport.metadata.updated.txt");
			  }else{
				  updateStatus = RB.getStringResource("StandardizationReport.metadata.update.ignored.txt");
			  }
			  columnNode.addAttribute("valuechanged", updateStatus);
		  }
		  
		  columnNode.addAttribute("table", instance.getTableName());
		  columnNode.addAttribute("library", instance.getLibararyName());

		  
		  List<Attribute> attribs = instance.getAttributes();
		  
		  // Each column attribute becomes an XML attribute named after its metadata attribute name
		  // and holding its display value.
		  for (Attribute attrib : attribs) {
			  columnNode.addAttribute(attrib.getMetadataAttributeName(), attrib.getDisplayValue());
		  }
		  
		return columnNode;
	}
	
	
}
