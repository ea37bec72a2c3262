/*
 * Maps a ReportParameters container to and from XML as three parts: a visible attribute, the
 * superclass's shared fields, and one ReportParameter child element per entry in the parameter
 * list. XMLReportParameter handles each of those entries, and its class is resolved by name once
 * and cached in a static field.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportParameters;

import java.io.IOException;

class XMLReportParameters extends XMLReportElement
{
	static Class<?> reportParameterClass;

	XMLReportParameters()
	{
	}

	XMLReportParameters(String id)
	{
		setName(id);
	}

	boolean saveElement(ReportElement element) throws IOException
	{
		if (element instanceof ReportParameters)
		{
			ReportParameters reportParameters = (ReportParameters) element;
			// A new instance supplies the default passed with the visible attribute.
			ReportParameters defaultReportParameters = new ReportParameters();
			saveAttribute("visible", reportParameters.isVisible(), defaultReportParameters.isVisible());
			super.saveElement(reportParameters);

	        saveSubelements("ReportParameter", reportParameters.getParameterList(), reportParameterClass == null ? (reportParameterClass = classForName("com.ralnoro.report.models.xml.XMLReportParameter")) : reportParameterClass);

			return true;
		}
		return false;
	}

	ReportElement loadElement(final ReportElement parent) throws IOException
	{
		ReportParameters reportParameters = new ReportParameters();
		reportParameters.setVisible(loadAttribute("visible", reportParameters.isVisible()));
		// Unlike the other loaders here, this one does not call setParent directly; the parent
		// reaches only the superclass loader.
		super.loadElement(reportParameters, parent);
		// Loaded parameters are appended after any entries already in the list, with the container
		// passed as their parent.
		reportParameters.getParameterList().addAll(loadSubelements("ReportParameter", reportParameterClass == null ? (reportParameterClass = classForName("com.ralnoro.report.models.xml.XMLReportParameter")) : reportParameterClass, reportParameters));
		
		return reportParameters;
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
