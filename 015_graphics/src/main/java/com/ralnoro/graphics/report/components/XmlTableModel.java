/*
 * Parses an HTML-like table document with SAX into a tree table whose rows all hang under one
 * placeholder root. The inner handler keeps a stack of open tags to enforce nesting (table, then
 * rowProperties or tr, then th or td, then img or a), treats the first tr as the heading that
 * defines column names and types, and turns each later tr into a row of typed values. Colors,
 * formats and the title are gathered while parsing and put into a property map once parsing ends;
 * per-row icons and links sit in vectors indexed like the root's children.
 */
package com.ralnoro.graphics.report.components;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.components.treetable.TreeTableModel;
import com.ralnoro.graphics.components.treetable.TreeTableRow;
import com.ralnoro.report.models.ReportUtils;

import java.awt.Color;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class XmlTableModel extends TreeTableModel {

	protected class ColumnMetadata {
		public Class type;
		public String name;
		public String label;
		public String format;
		public ColumnMetadata(String name, String label, String format, Class type) {
			this.name = name;
			this.label = label;
			this.format = format;
			this.type = type;
		}
	}

	int colcount, rowcount;
	protected ColumnMetadata[] columnInfo;
	protected Vector rowIcons, rowLinks, rowBgcolors, rowFgcolors, format;
	protected HashMap properties;
	/**
	 * Field initializers run after the super constructor, so getRoot already returns the
	 * placeholder root passed to super.
	 */
	protected TreeTableRow dummyRootNode = (TreeTableRow) getRoot();
	protected Color headingBgcolor, headingFgcolor, tableBgcolor,
	tableFgcolor;

	public XmlTableModel(String xml) throws SAXException {
		super(new TreeTableRow(new Object[] { "root"}));

		SAXParserFactory parserFactory;
		SAXParser saxParser;
		parserFactory = SAXParserFactory.newInstance();
		parserFactory.setNamespaceAware(false);
		// keep external entities and DTDs from being resolved
		try {
			parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (Exception ignored) {
			// the parser does not support these features
		}
		// These collections must exist before parsing, since the handler writes into them while
		// the document is read.
		try {
			saxParser = parserFactory.newSAXParser();
			rowIcons = new Vector();
			rowLinks = new Vector();
			format = new Vector();
			properties = new HashMap();
			saxParser.parse(new InputSource(new StringReader(xml)),
					new XmlHandler(this));
		} catch (Exception x) {
			// SAX errors pass through unchanged; parser setup or I/O failures are wrapped so
			// callers only deal with SAXException.
			if (x instanceof SAXException) {
				throw (SAXException) x;
			}
			throw new SAXException("Error parsing XML: " + x);
		}
		// Done after parsing so the map holds what the handler set; fields the handler never set
		// are stored as null.
		properties.put("rowBgColors", rowBgcolors);
		properties.put("rowFgColors", rowFgcolors);
		properties.put("tableBgColor", tableBgcolor);
		properties.put("tableFgColor", tableFgcolor);
		properties.put("columnFormats", format);
		properties.put("headingBgColor", headingBgcolor);
		properties.put("headingFgColor", headingFgcolor);
	}

	public Object getProperty(Object keyword) {
		return properties.get(keyword);
	}

	public void setColumnInfo(Vector cols) {
		int c;
		// toArray into a ColumnMetadata array requires every entry of cols to be ColumnMetadata,
		// so the heading row must hold only th cells.
		columnInfo = (ColumnMetadata[]) cols.toArray(new ColumnMetadata[0]);
		int len = columnInfo.length;
		String[] columnLabels = new String[len];
		for (c = 0; c < len; c++) {
			columnLabels[c] = columnInfo[c].name;
		}
		// Column names, not labels, are handed to the tree table.
		setColumnNames(columnLabels);
	}

	public Class getColumnClass(int col) {
		return columnInfo[col].type;
	}

	public void setColumnClass(int col, Class type) {
		columnInfo[col].type = type;
	}

	public String getColumnName(int col) {
		return columnInfo[col].name;
	}

	public void setColumnName(int col, String name) {
		columnInfo[col].name = name;
	}

	public String getColumnLabel(int col) {
		return columnInfo[col].label;
	}

	public void setColumnLabel(int col, String label) {
		columnInfo[col].label = label;
	}

	public String getColumnFormat(int col) {
		return columnInfo[col].format;
	}

	public void setColumnFormat(int col, String format) {
		columnInfo[col].format = format;
	}

	/**
	 * Icons and links are appended in the same order as the root's children, so index n selects
	 * both for the nth data row.
	 */
	public void addDataRow(TreeTableRow row, String icon, String link) {
		dummyRootNode.add(row);
		rowIcons.addElement(icon);
		rowLinks.addElement(link);
	}

	public String getIcon(int row) {
		return (String) rowIcons.elementAt(row);
	}

	public String getLink(int row) {
		return (String) rowLinks.elementAt(row);
	}

	/**
	 * Splits on commas without trimming or quoting. Example: "red,,blue" gives [red, "", blue]; a
	 * trailing comma adds no empty token, and an empty string gives an empty vector.
	 */
	private Vector parseCSV(String value) {
		if (value == null)
			return null;

		int start =
				-1, end =
						-1;
		Vector result = new Vector();
		while (value.length() - 1 > start) {
			end = value.indexOf(',', start + 1);
			if (end == -1) {
				end = value.length();
			}
			String token = value.substring(start + 1, end);
			result.add(token);
			start = end;
		}
		return result;
	}

	private Vector getColorsForNames(Vector names) {
		if (names == null) return null;

		Vector colors = new Vector();
		for (int i = 0; i < names.size(); i++) {
			String name_i = ((String) names.elementAt(i)).trim();
			Color color_i = null;
			// Blank names become null entries so colors stay aligned with their position in the
			// list.
			if (name_i.length() > 0) {
				color_i = ReportUtils.getColorForName(name_i);
			}
			colors.add(color_i);
		}
		return colors;
	}

	private class XmlHandler extends DefaultHandler {

		XmlTableModel model;
		Vector nestedTags;
		/**
		 * Scratch state set by start tags and read by end tags; the row-level values are reset at
		 * each tr.
		 */
		String colname, colformat, rowicon, rowlink, colspan, rowspan, alignment;
		Color rowBgcolor, rowFgcolor;
		Class coltype;
		Vector rowData, headingRow, colorVector;

		public XmlHandler(XmlTableModel tableModel) {
			super();
			model = tableModel;
			nestedTags = new Vector();
		}

		/**
		 * Text buffer for the current th or td, cleared at their start tags, so text of an a
		 * inside a td joins the cell text.
		 */
		private StringBuffer content = new StringBuffer();

		public void startElement(String uri, String lName,
				String qName, Attributes attr) throws SAXException {
			String tagName = qName.trim();
			// Tags not handled below are never pushed, so their end tag cannot match the stack top
			// and endElement rejects the document.
			String parentTagName = peekTagStack();
			if (tagsEqual(tagName, "table")) {
				// A null legal parent means table must be the outermost element.
				checkNesting(tagName, parentTagName, null);
				pushTagStack(tagName);
				properties.put("title", attr.getValue("title"));
				tableBgcolor = ReportUtils.getColorForName(attr.getValue("bgcolor"));
				tableFgcolor = ReportUtils.getColorForName(attr.getValue("fgcolor"));
				// rowcount 0 marks that the next tr to close is the heading row.
				rowcount = 0;
			} else if (tagsEqual(tagName, "rowProperties")) {
				checkNesting(tagName, parentTagName, "table");
				pushTagStack(tagName);
				rowBgcolors = getColorsForNames(parseCSV(attr.getValue("bgcolors")));
				rowFgcolors = getColorsForNames(parseCSV(attr.getValue("fgcolors")));
			} else if (tagsEqual(tagName, "tr")) {
				checkNesting(tagName, parentTagName, "table");
				pushTagStack(tagName);
				rowlink = null;
				rowicon = null;
				rowData = new Vector();
				rowBgcolor = ReportUtils.getColorForName(attr.getValue("bgcolor"));
				rowFgcolor = ReportUtils.getColorForName(attr.getValue("fgcolor"));
			} else if (tagsEqual(tagName, "th")) {
				checkNesting(tagName, parentTagName, "tr");
				pushTagStack(tagName);
				colname = attr.getValue("name");
				colformat = attr.getValue("format");
				colspan = attr.getValue("colspan");
				rowspan = attr.getValue("rowspan");
				String typeName = attr.getValue("type");
				// format collects one entry per th, in document order.
				format.add(attr.getValue("format"));
				try {
					// The type attribute names a class in java.lang, defaulting to String;
					// type="Integer" loads java.lang.Integer, whose String constructor builds the
					// cells later.
					if (typeName == null) typeName = "String";
					coltype = Class.forName("java.lang." + typeName);
				} catch (ClassNotFoundException x) {
					throw new SAXException(
							"data type not recognized: '"
									+ typeName + "'");
				}
				content.setLength(0);
			} else if (tagsEqual(tagName, "td")) {
				checkNesting(tagName, parentTagName, "tr");
				pushTagStack(tagName);
				alignment = attr.getValue("align");
				content.setLength(0);
			} else if (tagsEqual(tagName, "img")) {
				checkNesting(tagName, parentTagName, "td");
				pushTagStack(tagName);
				rowicon = attr.getValue("src");
			} else if (tagsEqual(tagName, "a")) {
				checkNesting(tagName, parentTagName, "td");
				pushTagStack(tagName);
				// Within a row, the last img or a seen sets the row's icon or link.
				rowlink = attr.getValue("href");
			}
		}

		public void characters(char[] ch, int start, int len)
		throws SAXException {
			String parentTagName = peekTagStack();
			// Only text directly under th, td or a is kept; SAX may deliver it in several chunks,
			// hence appending.
			if (tagsEqual(parentTagName, "th") || tagsEqual(parentTagName, "td") || tagsEqual(parentTagName, "a")) {
				content.append(ch, start, len);
			}
		}

		public void endElement(String uri, String lName, String qName)
		throws SAXException {
			String dataelement, collabel;
			String tagName = qName.trim();
			// The stack top must match this end tag, so every open tag has to close in order.
			if (!tagsEqual(tagName, peekTagStack())) {
				throw new SAXException("mis-nested tags: " + tagName + ", /" + qName);
			}
			pullTagStack();
			if (tagsEqual(tagName, "th")) {
				collabel = content.toString().trim();
				if (colname == null) colname = collabel;
				rowData.addElement(new ColumnMetadata(colname, collabel, colformat, coltype));
			} else if (tagsEqual(tagName, "td")) {
				dataelement = content.toString().trim();
				rowData.addElement(dataelement);
			} else if (tagsEqual(tagName, "tr") && rowcount == 0) {
				// first row contains heading
				colcount = rowData.size();
				// The heading row fixes the column count and metadata; its bgcolor and fgcolor
				// become the heading colors.
				model.setColumnInfo(rowData);
				headingRow = rowData;
				headingBgcolor = rowBgcolor;
				headingFgcolor = rowFgcolor;
				rowcount++;
			} else if (tagsEqual(tagName, "tr") && rowcount > 0) {
				if (rowData.size() != colcount) {
					throw new SAXException("row length should be " + colcount);
				}
				rowcount++;
				Object[] rowDataArray = new Object[colcount];
				for (int c = 0; c < colcount; c++) {
					ColumnMetadata col = (ColumnMetadata) headingRow.elementAt(c);
					// Every column type is built through its constructor taking one String.
					Class[] types = {stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass };
					String arg = (String) rowData.elementAt(c);
					Object[] args = {arg};
					try {
						// A lone dot marks a missing value: NaN for Double and Float columns,
						// MissingValues.Dot otherwise; an empty cell in a String column also
						// becomes Dot. Example: an Integer column with "42" becomes new
						// Integer("42"), while "" fails and surfaces as a SAXException.
						if (arg.equals(".") && col.type.equals(doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass)) {
							rowDataArray[c] = new Double(Double.NaN);
						} else if (arg.equals(".") && col.type.equals(floatClass == null ? (floatClass = classForName("java.lang.Float")) : floatClass)) {
							rowDataArray[c] = new Float(Float.NaN);
						} else if (arg.equals(".") || (col.type.equals(stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass) && arg.length() == 0)){
							rowDataArray[c] = MissingValues.Dot;
						} else {
							// Reflection failures, including a NumberFormatException wrapped by
							// newInstance, end in the catch below.
							Constructor con = col.type.getDeclaredConstructor(types);
							rowDataArray[c] = con.newInstance(args);
						}
					} catch (Exception x) {
						x.printStackTrace();
						throw new SAXException("Could not parse " + arg + " as " + col.type);
					}
				}
				TreeTableRow row = new TreeTableRow(rowDataArray);
				// Row colors are only applied when the color lookup gave a non-null result.
				if (rowBgcolor != null) {
					row.setBackground(rowBgcolor);
				}
				if (rowFgcolor != null) {
					row.setForeground(rowFgcolor);
				}
				model.addDataRow(row, rowicon, rowlink);
			}
		}

		public void pushTagStack(String tag) {
			nestedTags.addElement(tag);
		}

		public String peekTagStack() {
			if (nestedTags.size() == 0) {
				return null;
			}
			return (String) nestedTags.elementAt(nestedTags.size() - 1);
		}

		/**
		 * Expects a non-empty stack; endElement only calls it after the top matched, and tagsEqual
		 * is false for a tag name against null.
		 */
		public String pullTagStack() {
			String last;
			int len = nestedTags.size();
			last = (String) nestedTags.elementAt(len - 1);
			nestedTags.removeElementAt(len - 1);
			return last;
		}

		public boolean tagsEqual(String wanted, String got) {
			if (wanted == null || got == null) {
				// Two nulls count as equal and one null as unequal; otherwise comparison trims and
				// ignores case.
				return wanted == null == (got == null);
			}
			return got.trim().equalsIgnoreCase(wanted.trim());
		}

		public void checkNesting(String tag, String parent, String legalParent)
		throws SAXException {
			if (!tagsEqual(parent, legalParent)) {
				nestingError(tag, parent);
			}
		}

		public void nestingError(String tag, String parent)
		throws SAXException {
			throw new SAXException(
					"Tag "
							+ tag
							+ " is not allowed in "
							+ parent
							+ "."
							+ "  (Did you forget a </"
							+ parent
							+ "> tag?)");
		}

		public void checkSyntax(String wanted, String got)
		throws SAXException {
			if (!tagsEqual(got, wanted)) {
				syntaxError("'" + wanted + "'", "'" + got + "'");
			}
		}

		public void syntaxError(String wanted, String got)
		throws SAXException {
			throw new SAXException(
					"Expected " + wanted + ", but found " + got);
		}

	}

	static Class stringClass;
	static Class doubleClass;
	static Class floatClass;
	
	/**
	 * A missing core class becomes an unchecked NoClassDefFoundError so the lookup can sit inside
	 * the cache expressions in endElement.
	 */
	static Class classForName (String className) {
		try {
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

}
