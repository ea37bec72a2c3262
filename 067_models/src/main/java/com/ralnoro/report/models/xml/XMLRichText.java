/*
 * Serializes mixed rich-text content and rebuilds it as an ordered element list. The content is
 * plain text interleaved with Span, Date, PageNumber, PageCount, Expression, ReportValue,
 * PromptValue and control-character elements. Saving walks the RichText's element list once. It
 * picks an XML tag per element type, writes StringData as a value, and writes newline, tab and
 * NBSP control characters as Br, Tab or NBSP tags. Loading walks the DOM children of the current
 * element in document order, turns non-blank text nodes into StringData and known tags into loaded
 * elements, and then appends them all to the RichText. Callers pass in the RichText to fill, since
 * this abstract class never constructs one.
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
import com.ralnoro.report.models.text.RichText;
import com.ralnoro.report.models.text.Span;
import com.ralnoro.report.models.text.StringData;
import com.ralnoro.util.Strings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

abstract class XMLRichText extends XMLDataViewElement
{
	/**
	 * Each cache stays null until its class is first needed by a save or a load. The three
	 * control-character tags share controlCharacterClass.
	 */
	static Class<?> spanClass;
	static Class<?> dateClass;
	static Class<?> pageNumberClass;
	static Class<?> pageCountClass;
	static Class<?> expressionClass;
	static Class<?> reportValueClass;
	static Class<?> promptValueClass;
	static Class<?> controlCharacterClass;

	XMLRichText()
	{
	}

	XMLRichText(String id)
	{
		setName(id);
	}

	boolean saveElement(ReportElement element) throws IOException
	{
		if (element instanceof RichText)
		{
			RichText button = (RichText)element;
			super.saveElement(button);
			// An empty value is written after the superclass fields and before any children. Text
			// from StringData entries later goes through the same saveValue call as each entry is
			// reached.
			saveValue("");
			List<ReportElement> list = button.getRichTextElements();
			// The result is whatever saveAllSubelements returns, which is true in every case.
			return saveAllSubelements(list);
		}
		else
		{
			return false;
		}
	}

	ReportElement loadElement(final RichText button, final ReportElement parent) throws IOException
	{
		button.setParent(parent);
		super.loadElement(button, parent);
		return loadAllSubelements(button, parent);
	}

	/**
	 * Elements are handled in list order, so text and tags keep their sequence. The first matching
	 * instanceof test picks the tag. An element that matches none is skipped without error.
	 */
	protected boolean saveAllSubelements(List<ReportElement> list) throws IOException
	{
		int numElements = list.size();
		for (int i = 0; i < numElements; i++)
		{
			ReportElement re = list.get(i);
			if (re instanceof Span)
			{
				saveSubelement("Span", re, spanClass == null ? (spanClass = classForName("com.ralnoro.report.models.xml.XMLSpan")) : spanClass);
			}
			else if (re instanceof Date)
			{
				saveSubelement("Date", re, dateClass == null ? (dateClass = classForName("com.ralnoro.report.models.xml.XMLDate")) : dateClass);
			}
			else if (re instanceof PageNumber)
			{
				saveSubelement("PageNumber", re, pageNumberClass == null ? (pageNumberClass = classForName("com.ralnoro.report.models.xml.XMLPageNumber")) : pageNumberClass);
			}
			else if (re instanceof PageCount)
			{
				saveSubelement("PageCount", re, pageCountClass == null ? (pageCountClass = classForName("com.ralnoro.report.models.xml.XMLPageCount")) : pageCountClass);
			}
			else if (re instanceof Expression)
			{
				saveSubelement("Expression", re, expressionClass == null ? (expressionClass = classForName("com.ralnoro.report.models.xml.XMLExpression")) : expressionClass);
			}
			else if (re instanceof ReportValue)
			{
				saveSubelement("ReportValue", re, reportValueClass == null ? (reportValueClass = classForName("com.ralnoro.report.models.xml.XMLReportValue")) : reportValueClass);
			}
			else if (re instanceof PromptValue)
			{
				saveSubelement("PromptValue", re, promptValueClass == null ? (promptValueClass = classForName("com.ralnoro.report.models.xml.XMLPromptValue")) : promptValueClass);
			}
			else if (re instanceof ControlCharacter)
			{
				// A control character that is neither newline, tab nor NBSP writes nothing. The
				// tests run in that order, so one that reports more than one kind is saved under
				// the first.
				ControlCharacter controlCharacter = (ControlCharacter)re;
				if (controlCharacter.isNewLine())
				{
					saveSubelement("Br", controlCharacter, controlCharacterClass == null ? (controlCharacterClass = classForName("com.ralnoro.report.models.xml.XMLControlCharacter")) : controlCharacterClass);
				}
				else if (controlCharacter.isTab())
				{
					saveSubelement("Tab", controlCharacter, controlCharacterClass == null ? (controlCharacterClass = classForName("com.ralnoro.report.models.xml.XMLControlCharacter")) : controlCharacterClass);
				}
				else if (controlCharacter.isNBSP())
				{
					saveSubelement("NBSP", controlCharacter, controlCharacterClass == null ? (controlCharacterClass = classForName("com.ralnoro.report.models.xml.XMLControlCharacter")) : controlCharacterClass);
				}
			}
			else if (re instanceof StringData)
			{
				StringData stringData = (StringData)re;
				// Plain text has no tag of its own and is written with saveValue.
				saveValue(stringData.getText());
			}
		}
		return true;
	}

	protected ReportElement loadAllSubelements(final RichText button, final ReportElement parent) throws IOException
	{
		// Elements are collected first and added to the RichText in one addAll at the end, after
		// any entries it already holds.
		ArrayList<ReportElement> al = new ArrayList<ReportElement>();
		// Only the direct children of the node returned by getElement are scanned.
		Node newParent = getElement();
		Node node = newParent.getFirstChild();
		String nodeName = null;
		if (node != null)
		{
			while (node != null)
			{
				int type = node.getNodeType();
				// Other node types, such as comments or CDATA sections, fall through and are
				// ignored.
				if (type == Node.TEXT_NODE)
				{
					String text = node.getNodeValue();
					if (text.length() > 0)
					{
						// Each tab, newline and carriage-return character is paired with an empty
						// replacement, which strips layout whitespace. For example, "\n\tHello\n"
						// gives "Hello", while "\n\t" gives an empty string and adds nothing.
						// Spaces are not in the list, so a text node of two spaces still becomes a
						// StringData.
						String modText = Strings.replace(text, new char[] {'\t', '\n', '\r'}, new String[] {"", "", ""});
						if (modText.length() > 0)
						{
							StringData sd = new StringData();
							sd.setText(modText);
							al.add(sd);
						}
					}
				}
				else if (type == Node.ELEMENT_NODE)
				{
					// Tag names are compared exactly and case-sensitively. An unrecognized tag is
					// skipped along with its content.
					nodeName = node.getNodeName();
					if (nodeName.equals("Span"))
					{
						// Each child is loaded with the RichText's own parent, not the RichText,
						// as the parent argument.
						al.add(loadSubelement("Span", node, spanClass == null ? (spanClass = classForName("com.ralnoro.report.models.xml.XMLSpan")) : spanClass, parent));
					}
					else if (nodeName.equals("Date"))
					{
						al.add(loadSubelement("Date", node, dateClass == null ? (dateClass = classForName("com.ralnoro.report.models.xml.XMLDate")) : dateClass, parent));
					}
					else if (nodeName.equals("PageNumber"))
					{
						al.add(loadSubelement("PageNumber", node, pageNumberClass == null ? (pageNumberClass = classForName("com.ralnoro.report.models.xml.XMLPageNumber")) : pageNumberClass, parent));
					}
					else if (nodeName.equals("PageCount"))
					{
						al.add(loadSubelement("PageCount", node, pageCountClass == null ? (pageCountClass = classForName("com.ralnoro.report.models.xml.XMLPageCount")) : pageCountClass, parent));
					}
					else if (nodeName.equals("Expression"))
					{
						al.add(loadSubelement("Expression", node, expressionClass == null ? (expressionClass = classForName("com.ralnoro.report.models.xml.XMLExpression")) : expressionClass, parent));
					}
					else if (nodeName.equals("ReportValue"))
					{
						al.add(loadSubelement("ReportValue", node, reportValueClass == null ? (reportValueClass = classForName("com.ralnoro.report.models.xml.XMLReportValue")) : reportValueClass, parent));
					}
					else if (nodeName.equals("PromptValue"))
					{
						al.add(loadSubelement("PromptValue", node, promptValueClass == null ? (promptValueClass = classForName("com.ralnoro.report.models.xml.XMLPromptValue")) : promptValueClass, parent));
					}
					else if (nodeName.equals("Br"))
					{
						// Br, Tab and NBSP all use XMLControlCharacter. The tag name passed in is
						// the only argument that differs among the three.
						al.add(loadSubelement("Br", node, controlCharacterClass == null ? (controlCharacterClass = classForName("com.ralnoro.report.models.xml.XMLControlCharacter")) : controlCharacterClass, parent));
					}
					else if (nodeName.equals("Tab"))
					{
						al.add(loadSubelement("Tab", node, controlCharacterClass == null ? (controlCharacterClass = classForName("com.ralnoro.report.models.xml.XMLControlCharacter")) : controlCharacterClass, parent));
					}
					else if (nodeName.equals("NBSP"))
					{
						al.add(loadSubelement("NBSP", node, controlCharacterClass == null ? (controlCharacterClass = classForName("com.ralnoro.report.models.xml.XMLControlCharacter")) : controlCharacterClass, parent));
					}
				}
				// Advancing here for every node type keeps the loop moving past ignored nodes.
				node = node.getNextSibling();
			}
		}

		button.getRichTextElements().addAll(al);
		return button;
	}

	/**
	 * Reports whether the node has at least one element child. Empty or text-only content gives
	 * false.
	 */
	private boolean containsSubelements(Node oldNode)
	{
		Node node = oldNode.getFirstChild();
		while (node != null)
		{
			if (node.getNodeType() == Node.ELEMENT_NODE)
			{
				return true;
			}
			node = node.getNextSibling();
		}
		return false;
	}

	/**
	 * A missing helper class surfaces as NoClassDefFoundError, an unchecked Error, at its first
	 * use rather than as a checked exception.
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
