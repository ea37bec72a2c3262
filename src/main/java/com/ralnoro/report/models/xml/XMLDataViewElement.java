package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.models.ReportElement;

import java.io.IOException;

/**
 * Writes and reads the data that a view element shows: the name of the data element ("data")
 * and which of its data sets ("dataIndex").
 */
abstract class XMLDataViewElement extends XMLViewElement
{
    boolean saveElement(ReportElement element) throws IOException
    {
        super.saveElement(element);
        if (element instanceof DataViewElement)
        {
            DataViewElement dve = (DataViewElement) element;
            saveAttribute("data", dve.getDataName(), null);
            saveAttribute("dataIndex", dve.getDataIndex(), 0);
        }
        return true;
    }

    void loadElement(ReportElement element, ReportElement parent) throws IOException
    {
        super.loadElement(element, parent);
        if (element instanceof DataViewElement)
        {
            DataViewElement dve = (DataViewElement) element;
            String data = loadAttribute("data", null);
            if (data != null)
                dve.setDataName(data);
            dve.setDataIndex(loadAttribute("dataIndex", 0));
        }
    }
}
