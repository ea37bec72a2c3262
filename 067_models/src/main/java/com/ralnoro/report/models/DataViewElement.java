package com.ralnoro.report.models;

import com.ralnoro.report.models.data.Data;
import com.ralnoro.report.models.data.DataElement;
import com.ralnoro.report.models.data.IQData;

import java.util.List;

/**
 * Base for view elements bound to a data element. The element is held either directly or by name
 * until the name can be resolved against the owning SASReport.
 */
public abstract class DataViewElement extends ViewElement
{
	public DataElement getData()
	{
		if(_data != null)
		{
			SASReport sOwner = _data.getSASReport();
			// A data element from another report, or from none, is looked up again by name in this
			// element's report. If no match is found, the element already held is kept.
			if(sOwner == null || sOwner != getSASReport())
			{
				DataElement d = resolveDataReference(_data.getName(), getSASReport());
				if(d != null)
				{
					_data = d;
				}
			}				
		}
		else if(_dataName != null)
		{
			// The name is dropped only once resolution succeeds, so a later call retries while the
			// report has no matching data.
			_data = resolveDataReference(_dataName, getSASReport());
			if(_data != null)
			{
				_dataName = null;
			}
		}
		return _data;
	}

	public void setDataName(String name)
    {
	    _dataName = name;
	    _data = null;
    }

	public String getDataName()
    {
		if (_data != null) return _data.getName();

	    return _dataName;
    }

	public int getDataIndex()
    {
	    return _dataIndex;
    }

	public void setDataIndex(int dataIndex)
    {
	    _dataIndex = dataIndex;
    }

	/**
	 * Without own data, this uses the nearest DataViewElement ancestor's effective data. The
	 * search stops at that ancestor even when it yields null.
	 */
	public DataElement getEffectiveData()
	{
		DataElement data = getData();
		
		if(data == null)
		{	
			ReportElement re = getParent();
			for( ; re != null; re = re.getParent())
			{
				if(re instanceof DataViewElement)
				{
					DataViewElement dv = (DataViewElement)re;
					data = dv.getEffectiveData();
					break;
				}				
			}
		}
		
		return data;
	}

	/**
	 * Associates the passed data element to this view element        
	 * @param data The data element.  
	 */
	public void setData(DataElement data)
	{
		_data = data;
		_dataName = null;
	}
       
    /**
     * Returns the first IQData whose non-null name equals dataName. Entries that are not IQData
     * are skipped. Returns null when the owner, its Data or a match is absent.
     */
    static public DataElement resolveDataReference(String dataName, SASReport owner)
    {
    	if(owner == null)
    		return null;
    	
    	Data data = owner.getData();
    	if(data == null)
    		return null;
    	    	
    	//Iterate through the IQData list in the Data element and 
    	//compare the name with passed parameter. Return if found.
    	List dataList = data.getIQDataList();
    	int numItems = dataList.size();
    	
    	for(int i = 0; i < numItems; i++)
    	{
    		Object obj = dataList.get(i);
    		if(obj instanceof IQData)
    		{
    			IQData iqData = (IQData)obj;     			
    			{
    				String dataElementName = iqData.getName();
    				if(dataElementName != null)
    				{
    					//If we have a name attribute for a data element, then we need
    					//to compare it to see if it matches the requested data name.
    					if(iqData.getName().equals(dataName))
    					{
    						return iqData;
    					}
    				}
    			}
    		}
    	}
    	
    	return null;    	
    }

    private DataElement _data;
    private String _dataName;   
    private String _filter;    
    private int _dataIndex;
}
