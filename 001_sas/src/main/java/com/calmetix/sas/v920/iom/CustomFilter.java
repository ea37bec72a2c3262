/*
 * Supplies a Filter whose XML select string is a single XMLSelect element built from a caller-set
 * search expression. The filter type is fixed in the constructor.
 */
package com.calmetix.sas.v920.iom;

import com.ralnoro.services.information.Filter;

public class CustomFilter extends Filter
{
	public static final long serialVersionUID = 1L;
	private String m_SearchString;
	
	public CustomFilter(String filterType)
	{
		super();
		m_SearchString = "";
        this.setType(filterType);
	}
	
	public void setSearchString(String searchString)
	{
		m_SearchString = searchString;		
		Filter x = new Filter();
		x.getXMLSelectString();
	}

    public String getXMLSelectString() 
    { 
        return "<XMLSelect search=\"" + m_SearchString + "\" />"; 
    } 	

}
