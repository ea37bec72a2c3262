/*
 * Static helpers for the CST tools. They compare a column instance's original attributes with a
 * given list, look up attributes by name, and turn a column instance into an XMLNode. They also
 * produce the opening and closing tag text that XMLNode.toString joins into a document. nodeString
 * passes every attribute value through escapeAttributeValue, and isEmpty is the general
 * null-or-empty test that XMLNode.hasChildren relies on.
 */
package com.ralnoro.metadata.tools.cst.tools;

import com.ralnoro.metadata.tools.cst.Attribute;
import com.ralnoro.metadata.tools.cst.ColumnInstance;
import com.ralnoro.metadata.tools.cst.UserInput;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Node;

/**
 * Contains convenience methods to perform repeated Operations
 * Most of them can be static.
 * 
 */
public class Utils {

	enum XmlNotations {
		SPACE (" "),STARTTAG("<"),CLOSETAG(">"),ENDTAG("</"),QUOTE("\""),EQUALS("="),
		HEADERSTART("<?"),HEADEREND("?>");
		private final String value;
		private XmlNotations(String val) {
			value=val;
		}
		public String value() {
			return value;
		}
		
	}
	/**
	 * Returns false as soon as an attribute in the list is also among the instance's original
	 * attributes (located with indexOf, so by Attribute.equals) but differs under equalsWithValue.
	 * Attributes not among the originals are skipped. A null instance, a null list or an empty
	 * list all give true.
	 */
	public static boolean standardEquals(ColumnInstance instance,
			List<Attribute> attributes) {
		boolean equals = true;
		if (instance == null || attributes == null) {
			return equals;
		}
		// get the original attributes of the columninstance
		List<Attribute> attribute = instance.getOriginalAttributes();
		Attribute columnAttrib = null;
		int foundIndex = -1;
		for (Attribute att : attributes) {
			foundIndex = attribute.indexOf(att);
			if (foundIndex != -1) {
				columnAttrib = attribute.get(foundIndex);
				if (!columnAttrib.equalsWithValue(att)) {
					equals = false;
					break;
				}
			}
		}
		return equals;
	}

	/**
	 * Builds only the opening text of a node, never its children or closing tag: the name, then
	 * each attribute as key="value" followed by a space, in the map's iteration order. A node
	 * column with a=1 gives <column a="1" >. A header node xml with version=1.0 gives <?xml
	 * version="1.0" ?>. A null attribute map just leaves the attributes out.
	 */
	public static String nodeString(XMLNode node,boolean headerNode) {
		StringBuilder builder = new StringBuilder();
		if(headerNode){
			builder.append(XmlNotations.HEADERSTART.value());			
		}else{
			builder.append(XmlNotations.STARTTAG.value());
		}
		
		builder.append(node.getName());
		builder.append(XmlNotations.SPACE.value());
		Map<String, String> attribs = node.getAttributes();
		if(attribs!=null){
			Set<Map.Entry<String, String>> set = attribs.entrySet();
			for(Map.Entry<String, String> entry : set){
				builder.append(entry.getKey());
				builder.append(XmlNotations.EQUALS.value());
				builder.append(XmlNotations.QUOTE.value());
				builder.append(escapeAttributeValue(entry.getValue()));
				builder.append(XmlNotations.QUOTE.value());
				builder.append(XmlNotations.SPACE.value());
			}
		}
		if(headerNode){
			builder.append(XmlNotations.HEADEREND.value());
		}else{
			builder.append(XmlNotations.CLOSETAG.value());
		}
		return builder.toString();
	}

	// Replaces the characters that would break a quoted XML attribute value.
	private static String escapeAttributeValue(String value) {
		if(value == null) {
			return null;
		}
		StringBuilder escaped = new StringBuilder(value.length());
		for(int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			// Each character is looked at once, so an existing "&amp;" becomes "&amp;amp;" rather
			// than being left alone; a"b becomes a&quot;b.
			switch(c) {
			case '&':
				escaped.append("&amp;");
				break;
			case '<':
				escaped.append("&lt;");
				break;
			case '>':
				escaped.append("&gt;");
				break;
			case '"':
				escaped.append("&quot;");
				break;
			case '\'':
				escaped.append("&apos;");
				break;
			default:
				escaped.append(c);
			}
		}
		return escaped.toString();
	}

	/**
	 * Closing tag for the name, so "column" becomes "</column>".
	 */
	public static String crateXMLEndString(String nodeName) {
		return XmlNotations.ENDTAG.value()+nodeName+ XmlNotations.CLOSETAG.value();
	}
	/**
	 * Value of the matched attribute, or null when nothing matches or the name or list is null.
	 */
	public static String search(List<Attribute> attribs, String attribName) {
		Attribute found = searchAttribute(attribs, attribName);
		return found != null ? found.getAttributeValue() : null;
	}
	/**
	 * Wraps the name in a new Attribute that serves only as the probe for indexOf. A null name
	 * returns null without building a probe.
	 */
	public static Attribute searchAttribute(List<Attribute> attribs, String attribName) {
		Attribute found = null;

		if (attribName != null) {
			found = searchAttribute(attribs, new Attribute(attribName));
		}
		return found;
	}
	public static Attribute searchAttribute(List<Attribute> attribs, Attribute search) {
		Attribute found = null;
		if (attribs != null && search != null) {
			int foundIndex = attribs.indexOf(search);
			if (foundIndex != -1) {
				found = attribs.get(foundIndex);
			}

		}
		return found;
	}
	public static XMLNode convertUserInputToNode(UserInput userInput) {
		//	TODO - implement
		return null;
	}
	public static UserInput convertNodeToUserInput(Node xmlNode) {
		//	TODO - implement
		return null;
	}
	public static ColumnInstance convertNodeToColumnInstance(Node xmlNode) {
		//	TODO - implement
		return null;
	}
	/**
	 * Returns null for a null instance. Otherwise it returns a node named column holding the
	 * instance's current attributes (getAttributes, not the originals) in list order. addAttribute
	 * drops null names, and a repeated name keeps the later value.
	 */
	public static XMLNode convertColumnInstanceToNode(ColumnInstance instance) {
		XMLNode column = null;
		if(instance != null) {
			column = XMLNode.getXMLNode("column");
			List<Attribute> attribs = instance.getAttributes();
			for(Attribute attrib : attribs){
				column.addAttribute(attrib.getAttributeName(), attrib.getAttributeValue());
			}
		}		
		return column;		
	}
	/**
	 * True for null, a zero-length String, a Collection or Map of size 0, or an object array of
	 * length 0. Any other object is not empty, so " " counts as not empty.
	 */
	public static boolean isEmpty(Object object) {
		boolean isEmpty = false;
		
		if(object == null) {
			isEmpty = true;
		}
		else if(object instanceof String && ((String)object).length() <= 0) {
			isEmpty = true;
		}
		else if(object instanceof Collection) {
			isEmpty = ((Collection)object).size() > 0 ? false : true;
		}
		else if(object instanceof Map) {
			isEmpty = ((Map)object).size() > 0 ? false : true;
		}
		else if(object.getClass().isArray()) {
			isEmpty = ((Object[])object).length > 0 ? false : true;
		}
		
		return isEmpty;
	}
}
