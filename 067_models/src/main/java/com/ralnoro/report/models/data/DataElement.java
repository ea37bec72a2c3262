/*
 * An abstract ReportElement base with an empty no-argument constructor and no added state.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ReportElement;

public abstract class DataElement extends ReportElement
{
	
	public DataElement() 
	{
	}
	

}
