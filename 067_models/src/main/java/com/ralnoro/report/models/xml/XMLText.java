/*
 * Converts a Text model to and from XML as a run of child elements, one per rich-text element.
 * Saving walks the Text's rich-text list and picks an element name and handler class from each
 * child's runtime type. Loading walks the DOM children of the current element and picks the
 * handler from the element name. Handler classes are resolved by name once and cached in static
 * fields that both directions share. The three control-character kinds share one handler,
 * XMLControlCharacter, and differ only in element name: Br, Tab or NBSP.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.text.ControlCharacter;
import com.ralnoro.report.models.text.Date;
import com.ralnoro.report.models.text.Expression;
import com.ralnoro.report.models.text.PageCount;
import com.ralnoro.report.models.text.PageNumber;
import com.ralnoro.report.models.text.PromptValue;
import com.ralnoro.report.models.text.ReportValue;
import com.ralnoro.report.models.text.Span;
import com.ralnoro.report.models.text.Text;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

class XMLText extends XMLVisualElement
{
	XMLText()
    {
    }
	
	XMLText(String elementName)
    {
		setName(elementName);
    }
	
	/**
	 * Returns false for anything that is not a Text. Otherwise it writes the inherited
	 * visual-element data first and then the rich-text children, and returns what
	 * saveAllSubelements returns.
	 */
	boolean saveElement(ReportElement r) throws IOException 
	{
		if (r instanceof Text) 
		{
			Text m = (Text) r;
			super.saveElement(m);
			List list = m.getRichTextElements();
			return saveAllSubelements(list);
		}
		else
		{
			return false;
		}
	}

	/**
	 * Writes children in list order, so the XML order matches the rich-text order. The first
	 * instanceof test that matches decides the element name, and a child that matches none of them
	 * is skipped with no output. The method returns true whatever the list holds, including an
	 * empty list.
	 */
	protected boolean saveAllSubelements(List list) throws IOException {
		int size = list.size();
		for (int i = 0; i < size; i++) {
			ReportElement child = (ReportElement) list.get(i);
			
			if (child instanceof Span) 
			{
				saveSubelement("Span", child, spanClass == null ? (spanClass = classForName("com.ralnoro.report.models.xml.XMLSpan")) : spanClass);
			}
			else if (child instanceof Date) 
			{
				saveSubelement("Date", child, dateClass == null ? (dateClass = classForName("com.ralnoro.report.models.xml.XMLDate")) : dateClass);
			}
			else if (child instanceof PageNumber) 
			{
				saveSubelement("PageNumber", child, pageNumberClass == null ? (pageNumberClass = classForName("com.ralnoro.report.models.xml.XMLPageNumber")) : pageNumberClass);
			}
			else if (child instanceof PageCount) 
			{
				saveSubelement("PageCount", child, pageCountClass == null ? (pageCountClass = classForName("com.ralnoro.report.models.xml.XMLPageCount")) : pageCountClass);
			}
			else if (child instanceof Expression) 
			{
				saveSubelement("Expression", child, expressionClass == null ? (expressionClass = classForName("com.ralnoro.report.models.xml.XMLExpression")) : expressionClass);
			}
			else if (child instanceof ReportValue) 
			{
				saveSubelement("ReportValue", child, reportValueClass == null ? (reportValueClass = classForName("com.ralnoro.report.models.xml.XMLReportValue")) : reportValueClass);
			}
			else if (child instanceof PromptValue) 
			{
				saveSubelement("PromptValue", child, promptValueClass == null ? (promptValueClass = classForName("com.ralnoro.report.models.xml.XMLPromptValue")) : promptValueClass);
			}
			else if(child instanceof ControlCharacter)
			{
				//save based on whether it is the nbsp tag, tab tag or br tag
				ControlCharacter controlCharacter = (ControlCharacter)child;
				
				// A control character that is none of new line, tab or non-breaking space is not
				// written. The tests run in this order, so a character reporting several kinds is
				// written once, under the first one that matches.
				if(controlCharacter.isNewLine())
				{
					saveSubelement("Br", child, controlCharacterClass == null ? (controlCharacterClass = classForName("com.ralnoro.report.models.xml.XMLControlCharacter")) : controlCharacterClass);
				}
				else if((controlCharacter.isTab()))
				{
					saveSubelement("Tab", child, controlCharacterClass == null ? (controlCharacterClass = classForName("com.ralnoro.report.models.xml.XMLControlCharacter")) : controlCharacterClass);
				}
				else if(controlCharacter.isNBSP())
				{
					saveSubelement("NBSP", child, controlCharacterClass == null ? (controlCharacterClass = classForName("com.ralnoro.report.models.xml.XMLControlCharacter")) : controlCharacterClass);
				}
			}
		}
		return true;
	}
	
	/**
	 * The new Text gets its parent and inherited data before its rich-text children are read, and
	 * those children are loaded with the Text as their parent.
	 */
	ReportElement loadElement(ReportElement parent) throws IOException 
	{
		Text m = new Text();
		m.setParent(parent);
		
		super.loadElement(m, parent);
		return loadAllSubelements(m);
	}
	
	protected ReportElement loadAllSubelements(Text parent) throws IOException {
		// Children are gathered here and appended to the Text only after the whole scan, placed
		// after any rich-text elements the Text already holds.
		ArrayList list = new ArrayList();
		Node firstChild = getElement().getFirstChild();
		String name = null;

		if (firstChild != null) {
			Node child = firstChild;
			// Element names are matched exactly, so an element with any other name, for example a
			// lower-case br, is passed over and adds nothing to the list.
			while (child != null) {
				int nodeType = child.getNodeType();

				// skip anything other than elements
				if (nodeType != Node.ELEMENT_NODE) {
					child = child.getNextSibling();
					continue;
				}
				name = child.getNodeName();

				if (name.equals("Span")) {
					list.add(loadSubelement("Span", child, spanClass == null ? (spanClass = classForName("com.ralnoro.report.models.xml.XMLSpan")) : spanClass, parent));
				}
				else if (name.equals("Date")) 
				{
					list.add(loadSubelement("Date", child, dateClass == null ? (dateClass = classForName("com.ralnoro.report.models.xml.XMLDate")) : dateClass, parent));
				}
				else if (name.equals("PageNumber")) 
				{
					list.add(loadSubelement("PageNumber", child, pageNumberClass == null ? (pageNumberClass = classForName("com.ralnoro.report.models.xml.XMLPageNumber")) : pageNumberClass, parent));
				}
				else if (name.equals("PageCount")) 
				{
					list.add(loadSubelement("PageCount", child, pageCountClass == null ? (pageCountClass = classForName("com.ralnoro.report.models.xml.XMLPageCount")) : pageCountClass, parent));
				}
				else if (name.equals("Expression")) 
				{
					list.add(loadSubelement("Expression", child, expressionClass == null ? (expressionClass = classForName("com.ralnoro.report.models.xml.XMLExpression")) : expressionClass, parent));
				}
				else if (name.equals("ReportValue")) 
				{
					list.add(loadSubelement("ReportValue", child, reportValueClass == null ? (reportValueClass = classForName("com.ralnoro.report.models.xml.XMLReportValue")) : reportValueClass, parent));
				}		
				else if (name.equals("PromptValue")) 
				{
					list.add(loadSubelement("PromptValue", child, promptValueClass == null ? (promptValueClass = classForName("com.ralnoro.report.models.xml.XMLPromptValue")) : promptValueClass, parent));
				}
				else if (name.equals("Br")) 
				{
					list.add(loadSubelement("Br", child, controlCharacterClass == null ? (controlCharacterClass = classForName("com.ralnoro.report.models.xml.XMLControlCharacter")) : controlCharacterClass, parent));
				}
				else if (name.equals("Tab")) 
				{
					list.add(loadSubelement("Tab", child, controlCharacterClass == null ? (controlCharacterClass = classForName("com.ralnoro.report.models.xml.XMLControlCharacter")) : controlCharacterClass, parent));
				}
				else if ((name.equals("NBSP"))) 
				{
					list.add(loadSubelement("NBSP", child, controlCharacterClass == null ? (controlCharacterClass = classForName("com.ralnoro.report.models.xml.XMLControlCharacter")) : controlCharacterClass, parent));
				}
				
			
				// Advancing here at the end of the loop, and in the non-element branch above,
				// moves every path on to the next sibling.
				child = child.getNextSibling();
			}
		}
		
		parent.getRichTextElements().addAll(list);
		return parent;
	}

	/**
	 * These cache fields start null and are filled by the first save or load that needs each
	 * handler.
	 */
	static Class spanClass = null;
	static Class dateClass = null;
	static Class pageNumberClass = null;
	static Class pageCountClass = null;
	static Class expressionClass = null;
	static Class reportValueClass = null;
	static Class promptValueClass = null;
	static Class controlCharacterClass = null;
	
	/**
	 * Uses the same lookup as the other XML handlers: ClassNotFoundException is rethrown as
	 * NoClassDefFoundError.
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
