/*
 * Maps a GriddedLayout to and from an XML element. Saving writes the grid counts, four optional
 * lengths and the order as attributes, lets XMLLayout write its shared attributes, then writes
 * each column and row as GriddedColumn and GriddedRow children. Loading reads the same attributes
 * back, lets XMLLayout fill in the rest, and attaches the loaded children. The child handler
 * classes are looked up by name once and kept in static fields that all instances share.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportConstants;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.layout.GriddedLayout;
import com.ralnoro.report.models.layout.Length;

import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

class XMLGriddedLayout extends XMLLayout {

	/**
	 * Cached handler class for GriddedColumn children, filled on first save or load through
	 * loadClass and reused after that.
	 */
	static Class griddedColumnClass;
	static Class griddedRowClass;
	
	XMLGriddedLayout() {
	}
	
	XMLGriddedLayout(String name) {
		setName(name);
	}
	
	/**
	 * Returns false and writes nothing when given anything other than a GriddedLayout.
	 */
	@Override
	boolean saveElement(ReportElement report) throws IOException {
	
		if(report instanceof GriddedLayout) {
			GriddedLayout gl = (GriddedLayout) report;

			NumberFormat formatter = NumberFormat.getInstance(ReportConstants.XML_SERIALIZATION_LOCALE);
			// At least one fraction digit is kept, so a whole magnitude such as 2 is still written
			// with a decimal digit before the space and unit.
			formatter.setMinimumFractionDigits(1);

			saveAttribute("rows", String.valueOf(gl.getRows()), "-1");
			saveAttribute("columns", String.valueOf(gl.getColumns()), "1");
			
			Length length = gl.getRowHeight();
			// The null default covers rowHeight and columnWidth; a null length skips its attribute
			// altogether.
			String defaultValue = null;
			if(length != null) {
				String value = 
					formatter.format(length.getMagnitude()) + ' ' + 
					length.getUnit();
				saveAttribute("rowHeight", value, defaultValue);
			}
			
			length = gl.getColumnWidth();
			if(length != null) {
				String value = 
					formatter.format(length.getMagnitude()) + ' ' + 
					length.getUnit();
				saveAttribute("columnWidth", value, defaultValue);
			}

			length = gl.getRowGutter();
			defaultValue = "0.0 px";
			if(length != null) {
				String value = 
					formatter.format(length.getMagnitude()) + ' ' + 
					length.getUnit();
				saveAttribute("rowGutter", value, defaultValue);
			}
			
			length = gl.getColumnGutter();
			if(length != null) {
				String value = 
					formatter.format(length.getMagnitude()) + ' ' + 
					length.getUnit();
				saveAttribute("columnGutter", value, defaultValue);
			}
			
			saveAttribute("order", gl.getOrder(), "rowMajor");
			
			super.saveElement(gl);
			
			// Class.forName runs only while the cached field is null; a missing handler class
			// surfaces as NoClassDefFoundError.
			saveSubelements("GriddedColumn", gl.getGriddedColumnList(), griddedColumnClass == null ? (griddedColumnClass = loadClass("com.ralnoro.report.models.xml.XMLGriddedColumn")) : griddedColumnClass);
			saveSubelements("GriddedRow", gl.getGriddedRowList(), griddedRowClass == null ? (griddedRowClass = loadClass("com.ralnoro.report.models.xml.XMLGriddedRow")) : griddedRowClass);

			return true;
		}
		
		return false;
	}

	@Override
	ReportElement loadElement(ReportElement parent) throws IOException {
		
		GriddedLayout report = new GriddedLayout();

		NamedNodeMap attrs = getElement().getAttributes();
		for(int i = 0, cnt = attrs.getLength(); i < cnt; i++) {
			Node attr = attrs.item(i);
			String attrName = attr.getNodeName();
			String attrValue = attr.getNodeValue();
			double magnitude = 0.0;
			String unit = "px";
			Length length = null;
			
			// Every attribute other than rows, columns and order is parsed as a Length, including
			// names not matched below, whose parsed length is then unused.
			if(
				!attrName.equals("rows") && 
				!attrName.equals("columns") &&
				!attrName.equals("order")
			) {
				try {
					NumberFormat formatter = NumberFormat.getInstance(ReportConstants.XML_SERIALIZATION_LOCALE);
					// parse reads the leading number and ignores the rest; the unit is the text
					// from the first letter or percent sign onward, so "12 in" gives 12 and "in",
					// while "12" keeps the unit px.
					Number number = formatter.parse(attrValue);
					magnitude = number.doubleValue();
					
					for(int j = 0, size = attrValue.length(); j < size; j++) {
						char c = attrValue.charAt(j);
						if(Character.isLetter(c) || c == '%') {
							unit = attrValue.substring(j);
							break;
						}
					}
				} 
				catch(IllegalArgumentException e) {
					magnitude = 0.0;
					unit = "px";
				} 
				catch(ParseException e) {
					magnitude = 0.0;
					unit = "px";
				} 
				finally {
					// Runs on success and failure alike, so an unparsable value becomes a
					// zero-pixel length instead of an error.
					length = new Length(magnitude, unit);
				}
			}
			
			if(attrName.equals("rows")) {
				// Parsed as a double and truncated, so "3.7" sets 3 rows; a non-numeric value
				// throws NumberFormatException out of this method.
				int rows = new Double(attrValue).intValue();
				report.setRows(rows);
			} 
			else if(attrName.equals("columns")) {
				int columns = new Double(attrValue).intValue();
				report.setColumns(columns);
			} 
			else if(attrName.equals("rowHeight")) {
				report.setRowHeight(length);
			} 
			else if(attrName.equals("columnWidth")) {
				report.setColumnWidth(length);
			} 
			else if(attrName.equals("rowGutter")) {
				report.setRowGutter(length);
			} 
			else if(attrName.equals("columnGutter")) {
				report.setColumnGutter(length);
			}
			else if(attrName.equals("order")) {
				report.setOrder(attrValue);
			}
		}

		// The parent is set and XMLLayout reads its share before the children are loaded with this
		// layout passed as their parent.
		report.setParent(parent);
		
		super.loadElement(report, parent);

		List griddedColumnList = loadSubelements("GriddedColumn", griddedColumnClass == null ? (griddedColumnClass = loadClass("com.ralnoro.report.models.xml.XMLGriddedColumn")) : griddedColumnClass, report);
		if(griddedColumnList.size() > 0)
			report.getGriddedColumnList().addAll(griddedColumnList);

		List griddedRowList = loadSubelements("GriddedRow", griddedRowClass == null ? (griddedRowClass = loadClass("com.ralnoro.report.models.xml.XMLGriddedRow")) : griddedRowClass, report);
		if(griddedRowList.size() > 0)
			report.getGriddedRowList().addAll(griddedRowList);
		
		return report;
	}

	/**
	 * Resolves a handler class by fully qualified name. ClassNotFoundException becomes the
	 * unchecked NoClassDefFoundError, so callers do not have to declare it.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
