/*
 * Writes a URLAction to XML and reads it back. The inherited action data goes through
 * XMLAbstractAction, then the URL and the context become nested URLValue and ContextValue
 * elements. Loading follows the same order as saving.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.actions.ContextValue;
import com.ralnoro.report.models.actions.URLAction;
import com.ralnoro.report.models.actions.URLValue;

import java.io.IOException;

class XMLURLAction extends XMLAbstractAction
{
	XMLURLAction()
    {
    }
	
	XMLURLAction(String elementName)
    {
		setName(elementName);
    }
	
	/**
	 * Returns false without writing for anything other than a URLAction, so a caller can fall
	 * through to another handler; otherwise returns true.
	 */
	boolean saveElement(ReportElement r) throws IOException 
	{
		if (r instanceof URLAction)
		{
			URLAction m = (URLAction) r;
			
			super.saveElement(m);
			
			saveSubelement("URLValue", m.getURL(), urlValueClass == null ? (urlValueClass = classForName("com.ralnoro.report.models.xml.XMLURLValue")) : urlValueClass);
			saveSubelement("ContextValue", m.getContext(), contextValueClass == null ? (contextValueClass = classForName("com.ralnoro.report.models.xml.XMLContextValue")) : contextValueClass);
			return true;
		}
		else
		{
			return false;
		}
	}
	
	ReportElement loadElement(ReportElement parent) throws IOException 
	{
		URLAction m = new URLAction();
		
		// The parent is set first, and the new action is passed as parent to both nested loads.
		m.setParent(parent);
		
		super.loadElement(m, parent);
		
		URLValue url = (URLValue) loadSubelement("URLValue", urlValueClass == null ? (urlValueClass = classForName("com.ralnoro.report.models.xml.XMLURLValue")) : urlValueClass, m);
		m.setURL(url);
		
		ContextValue context = (ContextValue) loadSubelement("ContextValue", contextValueClass == null ? (contextValueClass = classForName("com.ralnoro.report.models.xml.XMLContextValue")) : contextValueClass, m);
		m.setContext(context);

		return m;
	}

	/**
	 * Handler classes for the two nested elements, resolved on first use and cached for both save
	 * and load.
	 */
	static Class urlValueClass = null;
	static Class contextValueClass= null;

	static Class classForName(String name)
    {
       try
       {
          return Class.forName(name);
       }
       catch (ClassNotFoundException e)
       {
          throw new NoClassDefFoundError(e.getMessage());
       }
    }
}
