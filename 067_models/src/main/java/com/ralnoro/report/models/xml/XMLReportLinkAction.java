/*
 * Maps a ReportLinkAction to and from XML. Saving writes the superclass's action fields, then
 * URLValue and SectionLinkAction child elements. Loading builds a new ReportLinkAction, attaches
 * it to the given parent, lets the superclass read the shared fields, and then reads the same two
 * children back. The helper class for each child is looked up by name on first use and kept in a
 * static field.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.actions.ReportLinkAction;
import com.ralnoro.report.models.actions.SectionLinkAction;
import com.ralnoro.report.models.actions.URLValue;

import java.io.IOException;

class XMLReportLinkAction extends XMLAbstractAction
{
	static Class<?> urlValueClass;
	static Class<?> sectionLinkActionClass;

	XMLReportLinkAction()
	{
	}

	XMLReportLinkAction(String id)
	{
		setName(id);
	}

	boolean saveElement(ReportElement element) throws IOException
	{
		// Any other element type writes nothing, and the method reports false.
		if (element instanceof ReportLinkAction)
		{
			ReportLinkAction action = (ReportLinkAction) element;
			super.saveElement(action);
	        saveSubelement("URLValue", action.getURL(), urlValueClass == null ? (urlValueClass = classForName("com.ralnoro.report.models.xml.XMLURLValue")) : urlValueClass);
	        saveSubelement("SectionLinkAction", action.getSectionLinkAction(), sectionLinkActionClass == null ? (sectionLinkActionClass = classForName("com.ralnoro.report.models.xml.XMLSectionLinkAction")) : sectionLinkActionClass);
		
			return true;
		}
		return false;
	}

	ReportElement loadElement(final ReportElement parent) throws IOException
	{
		ReportLinkAction reportItem = new ReportLinkAction();
		// The parent is set before the superclass and the child loaders run. Each child is loaded
		// with the new action as its own parent.
		reportItem.setParent(parent);
		super.loadElement(reportItem, parent);
		reportItem.setURL((URLValue)loadSubelement("URLValue", urlValueClass == null ? (urlValueClass = classForName("com.ralnoro.report.models.xml.XMLURLValue")) : urlValueClass, reportItem));
		reportItem.setSectionLinkAction((SectionLinkAction)loadSubelement("SectionLinkAction", sectionLinkActionClass == null ? (sectionLinkActionClass = classForName("com.ralnoro.report.models.xml.XMLSectionLinkAction")) : sectionLinkActionClass, reportItem));

		return reportItem;
	}

	/**
	 * A missing class becomes NoClassDefFoundError, an unchecked Error, so callers need not
	 * declare or catch ClassNotFoundException.
	 */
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
