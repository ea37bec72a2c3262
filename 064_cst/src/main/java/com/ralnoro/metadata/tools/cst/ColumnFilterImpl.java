/*
 * Turns column metadata objects into flat string maps and filters or groups them by name. Each
 * public method walks the given list and converts the selected objects through
 * ConvertCmetadatObjecttoMap, which fetches the column with its table, package, library and schema
 * in one template request and flattens the nested result with processMap. The filter methods
 * append to the shared lstColumns, so a second call on one instance adds to the first call's
 * results; ColumnFilter creates a new instance per query.
 */
package com.ralnoro.metadata.tools.cst;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdOMIUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ColumnFilterImpl {
	List lstColumns = new ArrayList();
	MdOMIUtil m_omiUtil;
	/**
	 * size only presizes lstColumns.
	 */
	ColumnFilterImpl(int size, MdOMIUtil omiUtil) {
		lstColumns = new ArrayList(size);
		m_omiUtil = omiUtil;
	}

	public List GetContainingColumnMap(List ColumnList) throws RemoteException, MdException {
		HashMap hmmColumn;
		for(int i =0;i<ColumnList.size();i++)
		{
			CMetadata cm1 = (CMetadata) ColumnList.get(i);
			hmmColumn = ConvertCmetadatObjecttoMap(cm1);
			lstColumns.add(hmmColumn);			
		}
		return lstColumns;
	}
	public List GetStartswithColumnMap(String FilterVal, List ColumnList) throws RemoteException, MdException {
		HashMap hmmColumn;
		for(int i =0;i<ColumnList.size();i++)
		{
			CMetadata cm1 = (CMetadata) ColumnList.get(i);
			// Case-insensitive prefix test; a filter longer than the name makes regionMatches
			// return false rather than throw.
			if (cm1.getName().regionMatches(true, 0, FilterVal, 0, FilterVal.length()))
			{
				hmmColumn = ConvertCmetadatObjecttoMap(cm1);
				lstColumns.add(hmmColumn);
			}
		}
		return lstColumns;
	}
	
	public List GetEndsswithColumnMap(String FilterVal, List ColumnList) throws RemoteException, MdException {
		HashMap hmmColumn;
		for(int i =0;i<ColumnList.size();i++)
		{
			CMetadata cm1 = (CMetadata) ColumnList.get(i);
			// The start offset is the name length minus the filter length; for CUST_ID and id it
			// is 5, comparing ID with id ignoring case, a match. A longer filter gives a negative
			// offset, which regionMatches treats as no match.
			if (cm1.getName().regionMatches(true, cm1.getName().length()-FilterVal.length(), FilterVal, 0, FilterVal.length()))
			{
				hmmColumn = ConvertCmetadatObjecttoMap(cm1);
				lstColumns.add(hmmColumn);
			}
		}
		return lstColumns;
	}
	
	
	public List GetEqualwithColumnMap(String FilterVal, List ColumnList) throws RemoteException, MdException {
		HashMap hmmColumn;
		for(int i =0;i<ColumnList.size();i++)
		{
			CMetadata cm1 = (CMetadata) ColumnList.get(i);
			if (cm1.getName().equalsIgnoreCase(FilterVal))
			{
				hmmColumn = ConvertCmetadatObjecttoMap(cm1);
				lstColumns.add(hmmColumn);
			}
		}
		return lstColumns;
	}

	private HashMap ConvertCmetadatObjecttoMap(CMetadata targetTable)
			throws RemoteException, MdException {

		String Deployment_template = "<Templates><Column Id=\"\" Desc=\"\" IsNullable=\"\" SASColumnLength=\"\" SASColumnName=\"\" SASColumnType=\"\" SASFormat=\"\" SASInformat=\"\" SortOrder=\"\" SummaryRole=\"\"><Table/></Column><ExternalTable Name=\"\"/><physicaltable SASTableName=\"\"><TablePackage/></physicaltable><SASLibrary Name=\"\"></SASLibrary><DatabaseSchema SchemaName=\"\"><UsedByPackages/></DatabaseSchema></Templates>";
		CMetadata MetadataObject = targetTable;
		// Retrieve metadata for the object
		HashMap ProcessedMap = null;
		HashMap hmmFlatMap = new HashMap();
		int flag = 4 | 0x80 | 0x100 | 0x10;
		// The template names the attributes and associations to return, and getMetadataNoCache
		// fetches them from the server on each call.
		HashMap MetadataMap = (HashMap) m_omiUtil.getMetadataNoCache(
				targetTable.getCMetadataType(), MetadataObject.getFQID(),
				Deployment_template, flag);
		ProcessedMap = processMap(MetadataMap,hmmFlatMap);
		return ProcessedMap;
	}
	// Flattens the nested metadata map into a single map of attribute values
	private HashMap processMap(HashMap metadataMap, HashMap hmmFlatMap )
	{
		Set<Map.Entry<String,Object>> set = metadataMap.entrySet();
	   for(Map.Entry<String, Object> me: set)
		{
			// Name and Id are prefixed with the owning object's type, so Name in a SASLibrary map
			// becomes SASLibraryName and values of different objects don't collide; ids of objects
			// other than the column are then dropped, keeping ColumnId.
			String key = me.getKey();
			Object obj = me.getValue();
			if (obj instanceof String)
			{
				
				if (key.equalsIgnoreCase("Name") || key.equalsIgnoreCase("Id"))
				{
					key = metadataMap.get("MetadataObjectType") + key;
				}
				if (key.equalsIgnoreCase("PhysicalTableId") ||
					key.equalsIgnoreCase("SASLibraryId")||
					key.equalsIgnoreCase("ExternalTableId")||
					key.equalsIgnoreCase("DatabaseSchemaId") ||
					key.equalsIgnoreCase("MetadataObjectType")
						){
					continue;
				}
				hmmFlatMap.put(key, obj.toString());
			}
			else
			{
				// Non-string values are taken as lists of maps and only the first map is recursed
				// into, writing into the same flat map, so a later key with the same name
				// overwrites an earlier one.
				List objList = (List) metadataMap.get(key);
				HashMap objMap = (HashMap)objList.get(0) ;
				processMap(objMap,hmmFlatMap);
			}
			// Type keys of nested maps are skipped and this is set after each entry, so the flat
			// map is tagged Column whenever the source map has any entry.
			hmmFlatMap.put("MetadataObjectType","Column");
		}
		return hmmFlatMap;
	}
	 /**
	  * Groups columns whose names are equal ignoring case, keyed by the spelling of the first one
	  * met. Each pass takes the first remaining column and removes it and every match from the
	  * caller's list, so the loop ends when the list is empty and every group has a member;
	  * Amount, AMOUNT, Id gives Amount with two maps and Id with one.
	  */
	 public Map<String, List<Map<String, String>>> GetGroupbyColumnMap(
			 List metadataObjectList) throws RemoteException, MdException {
			 
		 Map<String, List<Map<String, String>>> hmmColumnGroupMap = 
				 new HashMap<String, List<Map<String, String>>>();
		 
		 while (metadataObjectList.size()>0) {
			 List<Map<String, String>> lstGroup = new ArrayList<Map<String, String>>();
			 Map<String,String> hmmColumnMap = new HashMap<String, String>();
			 CMetadata cm1 = (CMetadata) metadataObjectList.get(0);
			 hmmColumnMap = ConvertCmetadatObjecttoMap(cm1);
			 for (int i = 0; i < metadataObjectList.size();) 
		     {
				 CMetadata cm2 = (CMetadata)metadataObjectList.get(i);
				 if (cm1.getName().equalsIgnoreCase(cm2.getName()))
				 {
					hmmColumnMap = ConvertCmetadatObjecttoMap(cm2);	
					lstGroup.add(hmmColumnMap);
					// i is not advanced after a removal because the next element shifts into slot
					// i.
					metadataObjectList.remove(i);
				 }	
				 else
				 {
					 i++;
				 }
			 }
			 if(lstGroup.size()>0)
				 hmmColumnGroupMap.put(cm1.getName(), lstGroup);
		 }
		 return hmmColumnGroupMap;
	 }

}
