/*
 * Holds the search settings chosen for a run: selected libraries, grouping criteria, a filter
 * keyword and value, attributes and an include-external-tables flag. Callers fill it through
 * setters and read it back through getters. equals and hashCode let two inputs be compared, so a
 * repeated search with the same settings can be recognised. The FILTER_* keywords are static
 * strings loaded from the resource bundle when the class is first used.
 */
package com.ralnoro.metadata.tools.cst;

import java.util.List;

/**
 * 
 * Class used to get the input parameter 
 *
 */

public class UserInput {
	private List<String> m_lstSelectedLibraries = null;
	private String m_strGroupingCriteria;
	private String m_strFilterKeyword;
	private String m_strFilterValue;
	private List<Attribute> m_attributes;
	/**
	 * Public instance field that mirrors the getter and setter pair below, so it can also be
	 * changed directly.
	 */
	public boolean  INCLUDEEXTERNALTABLE = false;
	/**
	 * Resource text, not a fixed token: isGroupByNameCriteria matches whatever text the bundle
	 * returns for this key.
	 */
	public static String FILTER_GROUPBYNAME = RB.getStringResource("UserInput.filter.group.by.name.txt");
	public static String FILTER_EQUALSTO = RB.getStringResource("UserInput.filter.equals.to.txt");
	public static String FILTER_STARTSWITH = RB.getStringResource("UserInput.filter.starts.with.txt");
	public static String FILTER_ENDSWITH = RB.getStringResource("UserInput.filter.ends.with.txt");
	public static String FILTER_CONTAINS = RB.getStringResource("UserInput.filter.contains.txt");
	/**
	 * Static, so one value is shared by every UserInput instance rather than held per input.
	 */
	public static int m_libCount=0;

	public boolean isGroupByNameCriteria()
	{
		// Checks for null first and ignores case, so an unset keyword gives false instead of
		// throwing.
		return m_strFilterKeyword != null && m_strFilterKeyword.equalsIgnoreCase(FILTER_GROUPBYNAME);
	}

	public String getFilterKeyword()
	{
		return m_strFilterKeyword;
	}
	
	public String getFilterValue()
	{
		return m_strFilterValue;
	}
	
	public String getGroupingCriteria()
	{
		return m_strGroupingCriteria;
	}
	
	public void setSelectedLibraries(List<String> selectedLibraries)
	{
		this.m_lstSelectedLibraries = selectedLibraries;
	}

	public List<String> getSelectedLibraries()
	{
		return this.m_lstSelectedLibraries;
	}
	
	/**
	 * Returns the shared static counter, not the size of the selected-libraries list.
	 */
	public  int getSelectedLibrariesCount()
	{
		return m_libCount;
	}
	
	public boolean  getIncludeExternalTableFlag()
	{
		return INCLUDEEXTERNALTABLE;
	}

	 public  void setIncludeExternalTableFlag(boolean Flag)
	 {
		 INCLUDEEXTERNALTABLE = Flag;
	 }
	
	
	public void setGroupingCriteria(String groupingCriteria)
	{
		this.m_strGroupingCriteria = groupingCriteria;
	}
	
	public void setFilterKeyword(String filterKeyword)
	{
		this.m_strFilterKeyword = filterKeyword;
	}
	
	public void setFilterValue(String filterValue)
	{
		this.m_strFilterValue = filterValue;
	}
	
	public List<Attribute> getAttributes()
	{
		return m_attributes;
	}
	
	public void setAttributes(List<Attribute> attributes)
	{
		m_attributes = attributes;
	}
	
	/**
	 * Grouping criteria are not compared. A null filter keyword or value on this side, or an
	 * argument that is not a UserInput, throws inside the try and ends up as false.
	 */
	@Override
	public boolean equals(Object obj)
	{
		try 
		{
			if(obj == null)
			{
				return false;
			}
			else if(this == obj)
			{
				return true;
			}
			
			UserInput userInput = (UserInput)obj;
			String str = this.getFilterKeyword();
			if(str.equals(userInput.getFilterKeyword()))
			{
				str = this.getFilterValue();
			}
			else
			{
				return false;
			}
			if(str.equals(userInput.getFilterValue()))
			{
				str = this.getFilterValue();
			}
			else
			{
				return false;
			}
			if(str.equals(userInput.getFilterValue()))
			{
			}
			else
			{
				return false;
			}
			
			List<Attribute> attribsOfThis = getAttributes();
			List<Attribute> attribsOfObj = userInput.getAttributes();
			if(!equalAttributes(attribsOfThis,attribsOfObj))
			{
			   return false;
			}
			
			List<String> libsOfThis = getSelectedLibraries();
			List<String> libsOfObj = userInput.getSelectedLibraries();
			if(!equalLibraries(libsOfThis,libsOfObj))
			{
				return false;
			}
			
			if( (this.getIncludeExternalTableFlag()) == (userInput.getIncludeExternalTableFlag()))
			{
				return true;
			}
			else
			{
				return false;
			}
		} 
		catch (Exception e) 
		{
			return false;
		}
	}
	
	/**
	 * Ignores order: each entry of libs1 only has to equal some entry of libs2, and sizes must
	 * match, so ["A","B"] against ["B","A"] returns true. A null entry in libs1 throws, which
	 * equals turns into false.
	 */
	private boolean equalLibraries(List<String> libs1 , List<String> libs2)
	{
		if(libs1 == libs2)
		{
			return true;
		}
		
		if(libs1 == null || libs2 == null)
		{
			return false;
		}
		if(libs1.size() != libs2.size())
		{
			return false;
		}
		
		int iMatchedAttribs = 0;
		for(int i = 0 ; i < libs1.size() ; i++)
		{
			String lib1 = libs1.get(i);
			for(int j = 0 ; j < libs2.size() ; j++)
			{
				String lib2 = libs2.get(j);
				
				if(lib1.equals(lib2))
				{
					iMatchedAttribs++;
					break;
				}
			}
		}
		if(libs1.size() == iMatchedAttribs)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Uses the same order-free matching as equalLibraries, relying on Attribute.equals for each
	 * pair.
	 */
	private boolean equalAttributes(List<Attribute> attribs1 , List<Attribute> attribs2)
	{
		 if(attribs1 == attribs2)
		 {
			 return true;
		 }
		 if(attribs1 == null || attribs2 == null)
		 {
			 return false;
		 }
		 if(attribs1.size() != attribs2.size())
		 {
			 return false;
		 }
		 
		 int iMatchedAttribs = 0;
		 for(int i = 0 ; i < attribs1.size() ; i++ )
		 {
			 Attribute oneAttrib = attribs1.get(i);
			 for(int j =0 ; j<attribs2.size() ; j++)
			 {
				 Attribute twoAttribute = attribs2.get(j);
				 if(oneAttrib.equals(twoAttribute))
				 {
					 iMatchedAttribs++;
					 break;
				 }
			 }
		 }
		 if(attribs1.size() == iMatchedAttribs)
		 {
			 return true;
		 }
		 return false;
	}

	/**
	 * For a null field, the ternary appends only the "@#$" marker, and for a non-null field it
	 * appends the value alone. For example, grouping "G", keyword null, value "V" and libraries
	 * ["L"] build "@#$G@#$V1@#$L" before hashing.
	 */
	@Override
	public int hashCode() {
		
	    String suffix = "@#$";
		StringBuffer sb = new StringBuffer(suffix);
		sb.append(m_strGroupingCriteria != null? m_strGroupingCriteria : ""+suffix);
		sb.append(m_strFilterKeyword != null? m_strFilterKeyword : ""+suffix);
		sb.append(m_strFilterValue != null? m_strFilterValue : ""+suffix);
		
		if(m_lstSelectedLibraries != null)
		{
			sb.append(m_lstSelectedLibraries.size()+suffix);
			for(String lib : m_lstSelectedLibraries)
			{
				sb.append(lib != null?lib:""+suffix);
			}
		}
		return sb.toString().hashCode();
	}
}
