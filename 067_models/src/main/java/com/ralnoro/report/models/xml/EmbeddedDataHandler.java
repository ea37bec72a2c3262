/*
 * Rebuilds an EmbeddedData object from its XML while a SAX parse is running. On Variables,
 * ValuesList, Dimensions and Axes elements it pushes the name on the shared path stack and hands
 * the parser to a child handler that gets this handler as its parent. When EmbeddedData closes, it
 * reports the object to the parent ReadDataHandler, pops the path and restores the parent as
 * content handler. Inline CSV text is gathered in a character buffer and split into rows of
 * values; the ValuesList passes from startCSV to endCSV through the shared params map.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.data.Axes;
import com.ralnoro.report.models.data.Dimensions;
import com.ralnoro.report.models.data.EmbeddedData;
import com.ralnoro.report.models.data.Value;
import com.ralnoro.report.models.data.Values;
import com.ralnoro.report.models.data.ValuesList;
import com.ralnoro.report.models.data.Variables;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;

import org.w3c.dom.Document;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class EmbeddedDataHandler extends DefaultHandler {

	/**
	 * Because start runs here, the EmbeddedData object exists before any child element arrives.
	 */
	public EmbeddedDataHandler(Stack path, Map params, Attributes attributes, SAXParser parser, DefaultHandler parent) throws SAXException {
		this.path = path;
		this.params = params;
		this.parent = parent;
		this.parser = parser;
		start(attributes);
	}
	
	private CharArrayWriter text = new CharArrayWriter();
	
	private Stack path;
	private Map params;
	private DefaultHandler parent;
	private SAXParser parser;
	private EmbeddedData myObject = null;

	public void start(Attributes attributes) throws SAXException {
		myObject = new EmbeddedData();
	}
	
	/**
	 * The parent must be a ReadDataHandler; it receives the finished object.
	 */
	public void end() throws SAXException {
		((ReadDataHandler)parent).parseComplete(myObject);
	}
	
	/**
	 * The new ValuesList is appended to the result at once and parked in params under
	 * "ValuesList". endCSV takes it back out and fills it from the collected text, so one CSV
	 * element must close before the next opens.
	 */
	public void startCSV(Attributes attributes) throws SAXException {
		String valuesCount = attributes.getValue("valuesCount");
		String columnAxis = attributes.getValue("columnAxis");
		String rowAxis = attributes.getValue("rowAxis");
		ValuesList obj = new ValuesList();
		obj.setValuesCount(valuesCount);
		obj.setColumnAxis(columnAxis);
		obj.setRowAxis(rowAxis);
		params.put("ValuesList", obj);
		List myList = myObject.getValuesList();
		myList.add(obj);
	}
	
	public void endCSV() throws SAXException {
		ValuesList values = (ValuesList) params.remove("ValuesList");
		makeValuesListFromCSV(values, getText());
	}
	
	public void startVariables(Attributes attributes) throws SAXException {
	}
	
	/**
	 * Child results are stored only when both this object and the child are non-null; a null child
	 * leaves any earlier value in place.
	 */
	public void endVariables(Variables child) throws SAXException {
		if (myObject != null && child != null) {
			myObject.setVariables(child);
		}
	}
	
	public void startValuesList(Attributes attributes) throws SAXException {
		attributes.getValue("valuesCount");
		attributes.getValue("columnAxis");
		attributes.getValue("rowAxis");
	}
	
	public void endValuesList(ValuesList child) throws SAXException {
		if (myObject != null && child != null) {
			List myList = myObject.getValuesList();
			myList.add(child);
		}
	}
	
	public void startDimensions(Attributes attributes) throws SAXException {
	}
	
	public void endDimensions(Dimensions child) throws SAXException {
		if (myObject != null && child != null) {
			myObject.setDimensions(child);
		}
	}
	
	public void startAxes(Attributes attributes) throws SAXException {
	}
	
	public void endAxes(Axes child) throws SAXException {
		if (myObject != null && child != null) {
			myObject.setAxes(child);
		}
	}
	
	
	/**
	 * Returns the buffer with leading and trailing whitespace removed; this is the text the CSV
	 * parser receives.
	 */
	public String getText() {
		return text.toString().trim();
	}
	
	/**
	 * Invoked by the parser for each open element.
	 */
	public void startElement(String namespaceURI, String localName,
			String qName, Attributes attributes) throws SAXException {
		// NBSP adds a non-breaking space to the buffer and Br adds a literal <Br/> marker, so both
		// survive inside CSV text.
		if (qName.equals("NBSP")) {
			String s = "\u00A0";
			text.write(s.toCharArray(), 0, s.length());
		}else if(qName.equals("Value")) {
			// A Value element is written back into the buffer as a self-closing tag with escaped
			// attributes, so createValueElement can later cut it out and parse it again.
			StringBuffer sb = new StringBuffer("<");
			sb.append(qName);
			for(int i = 0; i < attributes.getLength(); i++) {
				sb.append(" ");
				sb.append(attributes.getQName(i));
				sb.append("=\"");
				sb.append(escapeAttribute(attributes.getValue(i)));
				sb.append("\"");
			}
			sb.append("/>");
			text.write(sb.toString().toCharArray(), 0, sb.length());
		}else if (qName.equalsIgnoreCase("Br")) {
			String s = "<Br/>";
			text.write(s.toCharArray(), 0, s.length());
		}else{
			// Every other element, CSV included, empties the buffer, so CSV text starts fresh at
			// its opening tag.
			text.reset();
		}
		
		if ( qName.equals("CSV")) {
			startCSV(attributes);
		}
		if ( qName.equals("Variables")) {
			startVariables(attributes);
			path.push("Variables");
			DefaultHandler handler = new VariablesHandler(path, params, attributes, parser, this);
			parser.getXMLReader().setContentHandler(handler);
		}
		if ( qName.equals("ValuesList")) {
			startValuesList(attributes);
			path.push("ValuesList");
			DefaultHandler handler = new ValuesListHandler(path, params, attributes, parser, this);
			parser.getXMLReader().setContentHandler(handler);
		}
		if ( qName.equals("Dimensions")) {
			startDimensions(attributes);
			path.push("Dimensions");
			DefaultHandler handler = new DimensionsHandler(path, params, attributes, parser, this);
			parser.getXMLReader().setContentHandler(handler);
		}
		if ( qName.equals("Axes")) {
			startAxes(attributes);
			path.push("Axes");
			DefaultHandler handler = new AxesHandler(path, params, attributes, parser, this);
			parser.getXMLReader().setContentHandler(handler);
		}
	}

	@Override
	/**
	 * Invoked by the parser for each close element.
	 */
	public void endElement(String uri, String localName, String qName) throws SAXException {
		// Closing EmbeddedData reports the object, pops the top of the path stack and gives
		// control back to the parent handler.
		if ( qName.equals("EmbeddedData")) {
			end();
			path.pop();
			parser.getXMLReader().setContentHandler(parent);
		}
		if ( qName.equals("CSV")) {
			endCSV();
		}
	}
	
	@Override
	/**
	 * Invoked by the parser for collecting characters.
	 */
	public void characters(char[] ch, int start, int length) {
		// Characters are appended unfiltered; SAX may deliver one text node over several calls.
		text.write(ch,start,length);
	}
	
	/**
	 * Fills vl in place and returns that same object.
	 */
	private ValuesList makeValuesListFromCSV(ValuesList vl, String csvValue){
		StringBuffer csv = new StringBuffer(csvValue);
		tokenizeString( csv, vl, null);
		return vl;
	}

	/**
	 * Scans the CSV one character at a time: ',' ends a value and ';' ends a row, which becomes
	 * one Values. For 1,2;3,4; this gives two Values holding 1, 2 and 3, 4. A row is stored only
	 * when its ';' is reached outside an open quoted string, so characters after the last ';' form
	 * no row.
	 */
	private void tokenizeString( StringBuffer buff, ValuesList vlList, Document doc){
	    boolean beginValues = false, inDataString = false;
	    StringBuffer sb = new StringBuffer();
	    Values values = null;
	    
	    for( int i=0 ; i < buff.length(); i++){
	        char ch = buff.charAt(i);
			
	        if (!beginValues) {// first value of a Values element
				values = new Values();
				beginValues = true;
			}
			// A ';' that comes after the last "<Value" with no later '>' lies inside a serialized
			// Value tag and is kept as text. For example, with sb = <Value a="x, "<Value" is at 0
			// and '>' at -1.
			if (ch == ';' && sb.lastIndexOf("<Value") > sb.lastIndexOf(">")) { // inside a Value element
				sb.append(ch);
			} else if (ch == ';') { // last value of a Values element
				// While a quoted string is still open, the ';' stays in sb and the row stays open.
				inDataString = createValueElement(ch, values, sb, inDataString, doc);
		        if ( !inDataString){
					vlList.getValuesElementList().add(values);
					beginValues = false;
		        }
			} else if (ch == ',') { // second or later value in a Values element
				inDataString = createValueElement(ch, values, sb, inDataString, doc);
			} else { // value or part of a value
				sb.append(ch);
			}
	    }
	}
	
	/**
	 * Turns the text in sb into one Value appended to values and returns whether a quoted string
	 * is still open. When it is open, ch is kept in sb and nothing is added, so the next delimiter
	 * retries with more text.
	 */
	private boolean createValueElement(char ch, Values values, StringBuffer sb, boolean inDataString, Document doc) {
		boolean formattedString = false;
		boolean hasValueElement = false;
		int valueElementIndex = -1;
		Value dataValue = null;
		StringBuffer currValueString = new StringBuffer(sb.toString().trim());
		
		// Blank text yields a null Value, as for the middle entry of 1,,2; the open-string flag
		// passes through unchanged.
		if (currValueString.length() == 0) { // null values have no content
			// add null element
			dataValue = new Value();
			dataValue.setNull(true);
			values.getValues().add(dataValue);
			return inDataString;
		}

		// handle data with value element
		if (currValueString.indexOf("<Value") != -1) {
			hasValueElement = true;
		}

		// handle formatted data strings
		if (currValueString.charAt(0) == '\"') {
			formattedString = true;
		} else {
			formattedString = false;
		}

		String dataValueString = new String();
		// The first serialized Value tag, up to its first '>', is parsed into the data value and
		// cut out. For quoted data, trailing whitespace is then trimmed so the closing quote is
		// the last character.
		if (hasValueElement){
			int  valueIndex = currValueString.indexOf("<Value");
			int endValueIndex = currValueString.indexOf(">",valueIndex);
			String tempString = currValueString.substring(valueIndex, endValueIndex+1);
			dataValue = parseValue(tempString);
			
			currValueString = currValueString.delete(valueIndex, endValueIndex+1);
			
			if (formattedString) {
				char last = currValueString.charAt(currValueString.length() - 1);
				while (Character.isWhitespace(last)) {
					currValueString.deleteCharAt(currValueString.length() - 1);
					last = currValueString.charAt(currValueString.length() - 1);
				}
			}
		}
		
		// A quoted value is complete when it ends in a quote, has at least two quotes and an even
		// quote count. Doubled quotes collapse to one: "a""b" (quotes at 0,2,3,5) loses the quote
		// at 2, leaving "a"b" with j and i both 4, and yields a"b.
		if (formattedString) {
			char doubleQuote = currValueString.charAt(currValueString.length() - 1);
			if(doubleQuote == '\"' && currValueString.indexOf("\"") != currValueString.lastIndexOf("\"") && !oddQuotes(currValueString)) {
				int i = currValueString.lastIndexOf("\"");
				int j;
				for(j = currValueString.indexOf("\"", 1); j != -1 && j < i; j = currValueString.indexOf("\"", j + 1), i = currValueString.lastIndexOf("\"")) {
					if(currValueString.charAt(j + 1) == '\"')
						currValueString = currValueString.delete(j, j + 1);
				}
				if(j == i)
					dataValueString = currValueString.substring(1, i);
				inDataString = false;
			} else {
				// An opening quote without its close, such as "a when the comma of "a,b" is
				// reached, keeps the value open so the comma becomes part of it.
				inDataString = true;
			}
		} else {
			dataValueString = currValueString.toString();
		}

		// for any value
		if (inDataString) 
			sb.append(ch);
		
		// !inDataString -> we've reached the end of the value
		if (!inDataString) {
			// A Value parsed from a tag is reused, but its string is set from the remaining text
			// either way; sb is then emptied for the next value.
			if (dataValue == null) 
				dataValue = new Value();
			dataValue.setString(dataValueString);
			values.getValues().add(dataValue);
			// reset our sb
			sb.delete(0,sb.length());
		}
		return inDataString;
	}
	
	private String resolveForDataValue(StringBuffer currString, boolean formattedString, boolean inDataString, boolean hasValueElement, int valueElementIndex) {
		String returnString = new String();
		if (hasValueElement) {
			int valueIndex = currString.indexOf("<Value");
			int endValueIndex = currString.indexOf(">", valueIndex);
			currString.substring(valueIndex, endValueIndex + 1);
			currString = currString.delete(valueIndex, endValueIndex + 1 - valueIndex );
			
			if (formattedString) {
				int blanklen = currString.reverse().lastIndexOf(" ");
				currString.setLength(currString.length() - blanklen);				
			}    
		}

		if(formattedString) {
			if(currString.charAt(currString.length() - 1) == '\"') {
				int i = currString.lastIndexOf("\"");
				int j;
				for(j = currString.indexOf("\"", 1); j < i; j = currString.indexOf("\"", j + 1), i = currString.lastIndexOf("\"")) {
					if(currString.charAt(j + 1) == '\"')
						currString = currString.delete(j, 1);
				}
				if(j == i)
					returnString = currString.substring(1, i);
				inDataString = false;
				return returnString;
			}
			
			inDataString = true;
		} else {
			returnString = currString.toString();
		}
		return returnString;
	}
	
	/**
	 * Parses a serialized Value element back into a data value.
	 */
	private Value parseValue(String valueElementString) {
		// The tag string is parsed as a standalone DOM document and converted with XML.readReport.
		// Any parse or I/O failure is printed and yields null, and createValueElement then falls
		// back to a new Value.
		Document doc = null;
		Value v = null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			//Get the doc.
			doc = builder.parse(new InputSource(new StringReader(valueElementString)));
			v = (Value)XML.readReport(doc);
		} catch (ParserConfigurationException pce) {
			pce.printStackTrace();
		} catch (SAXException se) {
			se.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		return v;
	}

	/**
	 * Escapes &, <, > and the double quote so the rebuilt tag parses back to the same attribute
	 * values; for example, a"b becomes a&quot;b.
	 */
	private String escapeAttribute(String s) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '&') sb.append("&amp;");
			else if (c == '<') sb.append("&lt;");
			else if (c == '>') sb.append("&gt;");
			else if (c == '"') sb.append("&quot;");
			else sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Counts every double quote in sb and reports whether the count is odd; "a""b" has four, so
	 * the result is false.
	 */
	private boolean oddQuotes(StringBuffer sb) {
		int quantity = 0;
		int i = 0;
		while(i != -1) {
			i = sb.indexOf("\"", i);
			if(i != -1) {
				quantity++;
				i++;
			}
		}

		quantity = quantity % 2;
		return quantity == 1 ? true : false;
	}
}
