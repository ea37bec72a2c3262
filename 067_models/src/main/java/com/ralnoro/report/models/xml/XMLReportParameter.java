/*
 * Maps a ReportParameter to and from XML as three parts: the visible, ID and refID attributes, the
 * superclass's shared fields, and a list of Value child elements. Saving passes the matching value
 * of a freshly constructed ReportParameter with each attribute. Loading starts from a new instance
 * and uses its own values as the fallbacks. Both directions therefore rely on the same constructor
 * defaults.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportParameter;

import java.io.IOException;

class XMLReportParameter extends XMLReportElement
{
	static Class<?> xmlValueClass;

	XMLReportParameter()
	{
	}

	XMLReportParameter(String id)
	{
		setName(id);
	}

	boolean saveElement(ReportElement element) throws IOException
	{
		if (element instanceof ReportParameter)
		{
			ReportParameter reportParameter = (ReportParameter) element;
			// Built only to supply the default for each attribute passed to saveAttribute.
			ReportParameter defaultReportParameter = new ReportParameter();
			saveAttribute("visible", reportParameter.isVisible(), defaultReportParameter.isVisible());
			saveAttribute("ID", reportParameter.getID(), defaultReportParameter.getID());
			saveAttribute("refID", reportParameter.getRefID(), defaultReportParameter.getRefID());
			super.saveElement(reportParameter);

	        saveSubelements("Value", reportParameter.getValueList(), xmlValueClass == null ? (xmlValueClass = classForName("com.ralnoro.report.models.xml.XMLValue")) : xmlValueClass);

			return true;
		}
		return false;
	}

	ReportElement loadElement(final ReportElement parent) throws IOException
	{
		ReportParameter reportParameter = new ReportParameter();
		// Attributes are read before the parent is set and before the superclass loads its fields.
		// For each attribute, the object's current value is passed as the fallback.
		reportParameter.setVisible(loadAttribute("visible", reportParameter.isVisible()));
		reportParameter.setID(loadAttribute("ID", reportParameter.getID()));
		reportParameter.setRefID(loadAttribute("refID", reportParameter.getRefID()));
		reportParameter.setParent(parent);
		super.loadElement(reportParameter, parent);
		// Loaded Value elements are appended to the existing value list, with the parameter passed
		// as their parent.
		reportParameter.getValueList().addAll(loadSubelements("Value", xmlValueClass == null ? (xmlValueClass = classForName("com.ralnoro.report.models.xml.XMLValue")) : xmlValueClass, reportParameter));
		
		return reportParameter;
	}

	static Class<?> classForName(String xmlClassName)
	{
		try
		{
			return Class.forName(xmlClassName);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
