/*
 * Writes a TOCItem model to XML and rebuilds one from XML. Its six scalar properties go out as
 * attributes, the inherited view-element data goes through the superclass, and its Span becomes a
 * nested Span element handled by XMLSpan. saveElement and loadElement follow the same order:
 * attributes, then the superclass, then the Span.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.TOCItem;
import com.ralnoro.report.models.text.Span;

import java.io.IOException;

class XMLTOCItem extends XMLViewElement
{
	XMLTOCItem()
    {
    }
	
	XMLTOCItem(String elementName)
    {
		setName(elementName);
    }
	
	/**
	 * Returns false without writing anything when r is not a TOCItem, so a caller can try another
	 * handler; otherwise it writes and returns true.
	 */
	boolean saveElement(ReportElement r) throws IOException 
	{
		if (r instanceof TOCItem)
		{
			TOCItem m = (TOCItem) r;
			// A freshly constructed TOCItem supplies the second, default-value argument for each
			// saveAttribute call below.
			TOCItem d = new TOCItem();
			saveAttribute("targetName",   m.getTargetName(),   d.getTargetName());
			saveAttribute("targetType",   m.getTargetType(),   d.getTargetType());
			saveAttribute("icon",         m.getIcon(),         d.getIcon());
			saveAttribute("isNavigable",  m.isNavigable(),     d.isNavigable());
			saveAttribute("isExpandable", m.isExpandable(),    d.isExpandable());
			saveAttribute("isVisible",    m.isVisible(),       d.isVisible());
			
			super.saveElement(m);
			
			saveSubelement("Span", m.getSpan(), xmlSpanClass == null ? (xmlSpanClass = classForName("com.ralnoro.report.models.xml.XMLSpan")) : xmlSpanClass);
			return true;
		}
		else
		{
			return false;
		}
	}
	
	ReportElement loadElement(ReportElement parent) throws IOException 
	{
		TOCItem m = new TOCItem();
		m.setTargetName(loadAttribute("targetName", m.getTargetName()));
		m.setTargetType(loadAttribute("targetType", m.getTargetType()));
		m.setIcon(loadAttribute("icon", m.getIcon()));
		m.setNavigable(loadAttribute("isNavigable", m.isNavigable()));
		m.setExpandable(loadAttribute("isExpandable", m.isExpandable()));
		m.setVisible(loadAttribute("isVisible", m.isVisible()));
		
		// The parent is set before the inherited fields are loaded, and the Span is then loaded
		// with m as its parent.
		m.setParent(parent);
		
		super.loadElement(m, parent);
		Span span = (Span) loadSubelement("Span", xmlSpanClass == null ? (xmlSpanClass = classForName("com.ralnoro.report.models.xml.XMLSpan")) : xmlSpanClass, m);
		m.setSpan(span);

		return m;
	}

	/**
	 * Cached XMLSpan class, resolved by classForName the first time either direction needs it and
	 * reused afterwards.
	 */
	static Class xmlSpanClass = null;
	
	/**
	 * Looks up a class by its full name. A missing class surfaces as NoClassDefFoundError, an
	 * unchecked error, so callers need not handle ClassNotFoundException.
	 */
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
