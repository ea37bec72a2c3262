/*
 * Finds columns in the foundation repository of a metadata server and turns them into attribute
 * maps, lists the repository's libraries as folder paths, and writes attribute changes back to
 * columns. A factory method sets the shared static factory and OMI utility, and the constructor
 * reads the repository id that every query uses. getColumn and getGroupbyColumn build up to three
 * XMLSelect searches (physical tables, database schemas, external files) and run each non-empty
 * one. They merge the results and hand them to ColumnFilterImpl to filter by name or group.
 * standardizeColumn wraps the per-column elements from generateUpdateString in one UpdateMetadata
 * request.
 */
package com.ralnoro.metadata.tools.cst;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.tools.cst.tools.Utils;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.apache.commons.lang.StringEscapeUtils;

public class ColumnFilter implements IColumnMetadataInterface { 
	/**
	 * Result of the last getColumn call; it is reset to null at the start of each call.
	 */
	List lstHashMap = null;
	/**
	 * Static, so every instance shares the factory and OMI utility of the most recently created
	 * ColumnFilter.
	 */
	static  MdFactory _factory;
	static MdOMIUtil m_omiUtil = null;
	String strReposId = null;
	
	//default constructor
		public ColumnFilter() {
		}
	/**
	 * Creating an instance makes a remote call for the foundation repository id, so both factory
	 * methods can throw the remote exceptions.
	 */
	public static ColumnFilter getByWorkSpace() throws RemoteException, MdException
	{
		_factory = Workspace.getMdFactory();
		return new ColumnFilter(_factory);
	}
	public static ColumnFilter getByfactory(MdFactory factory) throws RemoteException, MdException
	{
		_factory = factory;
		return new ColumnFilter(_factory);
	}
	private ColumnFilter(MdFactory factory) throws RemoteException, MdException
	{
		_factory = factory;
		m_omiUtil = _factory.getOMIUtil();
		strReposId = m_omiUtil.getFoundationReposID();
	}
	private String  GetLibraryString(List lstLibraries)
	{
		int i = 0;
		StringBuffer strLibraries = new StringBuffer();
		if (lstLibraries != null)
		{
			String Temp="";
			do
			{
				Temp = (String)lstLibraries.get(i);
				strLibraries.append(" @Name='" +  Temp + "' or");
				i += 1;
			} while (lstLibraries.size()>i);
			strLibraries = new StringBuffer(strLibraries.substring(0, strLibraries.length() - 2));
		}
		return strLibraries.toString();
	}
	@Override
	public List<String> getLibraries() throws RemoteException, MdException {
		int   Flag= 4 | 0x80 | 0x100 | 0x2000;
		
		// An empty XMLSelect is passed, so the SASLibrary request is not narrowed by a search
		// expression.
		List<SASLibrary> MetadataObjectList = m_omiUtil.getMetadataObjectsSubset(_factory.createObjectStore(),strReposId, "SASLibrary",Flag, "");
		List<String> libPaths = null;
		String libPath = null;
		// Returns null, not an empty list, when the server reports no libraries.
		if(!Utils.isEmpty(MetadataObjectList))
		{
			libPaths = new ArrayList<String>(MetadataObjectList.size());
			for(SASLibrary sasLib : MetadataObjectList)
			{
				libPath = constructPathToParent(sasLib);
				libPaths.add(libPath);
			}
		}
			return libPaths;
	}

	/**
	 * Builds the library's path from its folder tree, parent folders first.
	 * @return the path ending with the library name, or null if no library is given
	 * @throws RemoteException 
	 * @throws MdException 
	 */
	private String constructPathToParent(SASLibrary sasLib) throws RemoteException, MdException
	{
		Tree parent = null, currentNode = null;
		StringBuilder path = null;
		if(sasLib != null)
		{
			path = new StringBuilder(sasLib.getName());
			AssociationList trees = sasLib.getTrees();
			if(!Utils.isEmpty(trees))
			{
				// Only the first associated tree is walked; each step prepends the folder name and
				// a slash, so a library Lib in folder Sub under Root gives Root/Sub/Lib.
				currentNode = (Tree)trees.get(0);
				while(currentNode != null)
				{
					path.insert(0,"/");
					path.insert(0,currentNode.getName());
					currentNode = currentNode.getParentTree();
				}
			}
			return path.toString();
		}
		return null;
	}
	@Override
	public void standardizeColumn(List<Attribute> Attributes,List<String> objectId) throws RemoteException, MdException {
		
    	// All columns go into one request, so the update is sent as a single call no matter how
    	// many ids are given.
    	String initStr = "<UpdateMetadata><Metadata>";
    	String endStr ="</Metadata><NS>SAS</NS><Flags>268435456</Flags><Options/></UpdateMetadata>";
    	String updateStr = generateUpdateString(Attributes,objectId);
    	
    	String inXML = initStr +updateStr +endStr;
    	m_omiUtil.DoRequest(inXML);
		
	}
	/**
	 * Emits one self-closing Column element per id, repeating every attribute on each, with ids
	 * and values XML-escaped; for id A and SASColumnName x the element is <Column Id ="A"
	 * SASColumnName ="x" ColumnName ="x" Name ="x" />.
	 */
	public String generateUpdateString(List<Attribute> Attributes, List<String> objectId)
	{
		StringBuffer UpdateString = new StringBuffer();
		for(int i =0;i<objectId.size();i++){
			String strColumn = "<Column Id =\"" + StringEscapeUtils.escapeXml(objectId.get(i).toString()) + "\"";
			String strAttr = "";
			String tempUpdateString = "";
			for (int j = 0; j < Attributes.size(); j++) {
				String attrValue = StringEscapeUtils.escapeXml(String.valueOf(Attributes.get(j).getAttributeValue()));
				String strTemp = " " + Attributes.get(j).getMetadataAttributeName() + " =\""
						+ attrValue + "\"";				
				strAttr = strAttr + strTemp;
				// A length change is mirrored to ColumnLength, and a name change to ColumnName and
				// Name, so those attributes stay in step with the SAS ones.
				if(Attributes.get(j).getMetadataAttributeName().equalsIgnoreCase("SASColumnLength"))	{	
					strAttr = strAttr +" ColumnLength =\""+ attrValue+ "\" ";  
				}
				if(Attributes.get(j).getMetadataAttributeName().equalsIgnoreCase("SASColumnName")) {
					strAttr = strAttr + " ColumnName =\"" + attrValue+ "\" "
							+ "Name =\"" + attrValue + "\" " ;}
				}
			tempUpdateString = strColumn +strAttr;
			UpdateString.append(tempUpdateString+ "/>");					 
		}
		return UpdateString.toString();
	}
	
	@Override
	public List<Map<String, String>> getColumn(UserInput ip) throws RemoteException, MdException {
		String XMLSelectForSL = "", XMLSelectForNSL = "", XMLSelectForET = "";
		List<CMetadata> MetadataObjectList = new ArrayList<CMetadata>();
		List lstLibraries = ip.getSelectedLibraries();
		// Cleared on each call so an earlier result is not returned when nothing matches or the
		// keyword is unknown.
		lstHashMap = null;
		// No library list but a positive count searches the columns of every physical table; a
		// list instead limits the SAS library and database schema searches to those names.
		if (lstLibraries == null && ip.getSelectedLibrariesCount()>0)
		{
			XMLSelectForSL = "<XMLSelect search=\"Column[@Name contains '" + StringEscapeUtils.escapeXml(ip.getFilterValue()) + "'][Table/PhysicalTable[@PublicType='Table']]\"/>";
		}
		else if(lstLibraries!=null)
		{
			String strLibraries  = "";
			strLibraries = GetLibraryString(lstLibraries);
			if (strLibraries!=null)
			{
			XMLSelectForSL = "<XMLSelect search=\"Column[@Name contains'" + StringEscapeUtils.escapeXml(ip.getFilterValue()) + "'][Table/PhysicalTable/TablePackage/SASLibrary["+ strLibraries +"]]\"/>";
            XMLSelectForNSL = "<XMLSelect search=\"Column[@Name contains'" + StringEscapeUtils.escapeXml(ip.getFilterValue()) + "'][Table/PhysicalTable/TablePackage/DatabaseSchema["+ strLibraries +"]]\"/>";
			}
		}
		// External files are searched whatever the library selection.
		if (ip.INCLUDEEXTERNALTABLE)
		{
			XMLSelectForET = "<XMLSelect search=\"Column[@Name contains '" + StringEscapeUtils.escapeXml(ip.getFilterValue()) + "'][Table/ExternalTable[@PublicType='ExternalFile']]\"/>";
		}
		
		// Searches left as empty strings are skipped by getRequestedColumn and yield empty lists,
		// so the merge below needs no extra checks on which searches were built.
		List MetadataObjectListForSL = getRequestedColumn(XMLSelectForSL);
		List MetadataObjectListForNSL = getRequestedColumn(XMLSelectForNSL);
		List MetadataObjectListForET = getRequestedColumn(XMLSelectForET); // External Table call

		if (MetadataObjectListForSL!=null && !MetadataObjectListForSL.isEmpty())
		{
			MetadataObjectList.addAll(MetadataObjectListForSL);
		}
		if (MetadataObjectListForNSL!=null && !MetadataObjectListForNSL.isEmpty())
		{
			MetadataObjectList.addAll(MetadataObjectListForNSL);
		}
		if (MetadataObjectListForET!=null && !MetadataObjectListForET.isEmpty())
		{
			MetadataObjectList.addAll(MetadataObjectListForET);
		}
		
		if (MetadataObjectList.size()>0)
		{
			ColumnFilterImpl colImpl = new ColumnFilterImpl(MetadataObjectList.size(),m_omiUtil);
			
			// The server search already matches names containing the filter value, so contains
			// converts every result, while the other keywords filter that superset again on the
			// client.
			if (ip.getFilterKeyword().equalsIgnoreCase(UserInput.FILTER_CONTAINS))
			{
				lstHashMap = colImpl.GetContainingColumnMap(MetadataObjectList);
			} 
			else if (ip.getFilterKeyword().equalsIgnoreCase(UserInput.FILTER_STARTSWITH))
			{
				lstHashMap = colImpl.GetStartswithColumnMap(ip.getFilterValue(),MetadataObjectList);
			}
			else if (ip.getFilterKeyword().equalsIgnoreCase(UserInput.FILTER_ENDSWITH))
			{
				lstHashMap = colImpl.GetEndsswithColumnMap(ip.getFilterValue(),MetadataObjectList);
			}
			else if (ip.getFilterKeyword().equalsIgnoreCase(UserInput.FILTER_EQUALSTO))
			{
				lstHashMap = colImpl.GetEqualwithColumnMap(ip.getFilterValue(),MetadataObjectList);
			}
			else{
				// An unknown keyword only shows a dialog and leaves the result null.
				JOptionPane.showInputDialog(RB.getStringResource("ColumnFilter.invalid.input.txt"));
			}
		}
		 return lstHashMap;
	}
	
	
	/**
	 * Builds the same searches as getColumn but groups the matches by column name; it returns an
	 * empty map, never null, when nothing is found or the keyword is not group-by-name.
	 */
	@Override
	public Map<String, List<Map<String, String>>> getGroupbyColumn(UserInput ip) throws RemoteException, MdException {

		String XMLSelectForSL = "", XMLSelectForNSL = "", XMLSelectForET = "";
		List<CMetadata> MetadataObjectList = new ArrayList<CMetadata>();
		Map<String, List<Map<String, String>>> hmmColumnGroupMap = new HashMap<String, List<Map<String, String>>>();
		List lstLibraries = ip.getSelectedLibraries();
		if (lstLibraries == null && ip.getSelectedLibrariesCount()>0)
		{
			XMLSelectForSL = "<XMLSelect search=\"Column[@Name contains '" + StringEscapeUtils.escapeXml(ip.getFilterValue()) + "'][Table/PhysicalTable[@PublicType='Table']]\"/>";
		}
		else if(lstLibraries!=null)
		{
			String strLibraries = GetLibraryString(lstLibraries);
			if (strLibraries!=null &&  strLibraries != "")
			{
			XMLSelectForSL = "<XMLSelect search=\"Column[@Name contains'" + StringEscapeUtils.escapeXml(ip.getFilterValue()) + "'][Table/PhysicalTable/TablePackage/SASLibrary["+ strLibraries +"]]\"/>";
            XMLSelectForNSL = "<XMLSelect search=\"Column[@Name contains'" + StringEscapeUtils.escapeXml(ip.getFilterValue()) + "'][Table/PhysicalTable/TablePackage/DatabaseSchema["+ strLibraries +"]]\"/>";
			}
		}
		if (ip.INCLUDEEXTERNALTABLE)
		{
			XMLSelectForET = "<XMLSelect search=\"Column[@Name contains '" + StringEscapeUtils.escapeXml(ip.getFilterValue()) + "'][Table/ExternalTable[@PublicType='ExternalFile']]\"/>";
		}
		List MetadataObjectListForSL = getRequestedColumn(XMLSelectForSL);
		List MetadataObjectListForNSL = getRequestedColumn(XMLSelectForNSL);
		List MetadataObjectListForET = getRequestedColumn(XMLSelectForET); // External Table call
		
		if (MetadataObjectListForSL!=null && !MetadataObjectListForSL.isEmpty())
		{
			MetadataObjectList.addAll(MetadataObjectListForSL);
		}
		if (MetadataObjectListForNSL!=null && !MetadataObjectListForNSL.isEmpty())
		{
			MetadataObjectList.addAll(MetadataObjectListForNSL);
		}
		if (MetadataObjectListForET!=null && !MetadataObjectListForET.isEmpty())
		{
			MetadataObjectList.addAll(MetadataObjectListForET);
		}
		
		if (MetadataObjectList.size()>0)
		{
			ColumnFilterImpl colImpl = new ColumnFilterImpl(MetadataObjectList.size(),m_omiUtil);
			
			if (ip.getFilterKeyword().equalsIgnoreCase(UserInput.FILTER_GROUPBYNAME))
			{
				// GetGroupbyColumnMap removes entries from MetadataObjectList as it groups them,
				// leaving it empty.
				hmmColumnGroupMap = colImpl.GetGroupbyColumnMap(MetadataObjectList);
			} 
		}
		 return hmmColumnGroupMap;		
	}

	/**
	 * Returns an empty list without a server call for a null or empty search, so callers can pass
	 * unused search strings as they are.
	 */
	private List<CMetadata> getRequestedColumn(String XmlSelect) throws RemoteException, MdException{
		List<CMetadata> MetadataObjectList = new ArrayList<CMetadata>();
		int Flag= 4 | 0x80 | 0x100 | 0x2000;
		if ((XmlSelect !=null) && !XmlSelect.equals(""))
			MetadataObjectList = m_omiUtil.getMetadataObjectsSubset(_factory.createObjectStore(),strReposId, "Column",Flag, XmlSelect);
				return  MetadataObjectList;
	}
	
	@Override
	public Column getMetadataColumn(String ColumnId) throws RemoteException, MdException
	{
		String XMLSelect = "<XMLSelect search=\"Column[@Id = '" + StringEscapeUtils.escapeXml(ColumnId) + "']\"/>";
		Column column = null;
		

			MdOMIUtil omiUtil = _factory.getOMIUtil();
			MdObjectStore store = _factory.createObjectStore();
			List lstColumn = omiUtil.getMetadataObjectsSubset(store, strReposId, "Column", 
					4 | 0x80 | 0x100,XMLSelect);
			if (lstColumn.size()>0)
			{
			Column tblColumn = (Column)lstColumn.get(0);
			column = (Column) _factory.createComplexMetadataObject(
					_factory.createObjectStore(), tblColumn);
			return column;
			}
			return column;
	}

	}
