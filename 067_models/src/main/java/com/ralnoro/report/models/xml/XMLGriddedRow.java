/*
 * Maps a GriddedRow to and from an XML element. Its height and rowGutter lengths and its row index
 * become attributes, and XMLLayout handles the remaining shared attributes after them.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.ReportConstants;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.layout.GriddedRow;
import com.ralnoro.report.models.layout.Length;

import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParseException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

class XMLGriddedRow extends XMLLayout {
	
	XMLGriddedRow() {
	}
	
	XMLGriddedRow(String name) {
		setName(name);
	}
	
	@Override
	boolean saveElement(ReportElement report) throws IOException {
	
		if(report instanceof GriddedRow) {
			GriddedRow gr = (GriddedRow) report;

			// No minimum fraction digits are set here, unlike the layout and page-setup writers,
			// so a magnitude of 3 is written without a decimal part.
			NumberFormat formatter = NumberFormat.getInstance(ReportConstants.XML_SERIALIZATION_LOCALE);
			
			Length length = gr.getHeight();
			// Both lengths use a null default and are skipped entirely when absent.
			String defaultValue = null;
			if(length != null) {
				String value = 
					formatter.format(length.getMagnitude()) + ' ' + 
					length.getUnit();
				saveAttribute("height", value, defaultValue);
			}
			
			saveAttribute("row", String.valueOf(gr.getRow()), "0");
			
			length = gr.getRowGutter();
			defaultValue = null;
			if(length != null) {
				String value = 
					formatter.format(length.getMagnitude()) + ' ' + 
					length.getUnit();
				saveAttribute("rowGutter", value, defaultValue);
			}

			super.saveElement(gr);
			
			return true;
		}
		
		return false;
	}

	@Override
	ReportElement loadElement(ReportElement parent) throws IOException {
		
		GriddedRow report = new GriddedRow();

		NamedNodeMap attrs = getElement().getAttributes();
		for(int i = 0, cnt = attrs.getLength(); i < cnt; i++) {
			Node attr = attrs.item(i);
			String attrName = attr.getNodeName();
			String attrValue = attr.getNodeValue();
			double magnitude = 0.0;
			String unit = "px";
			
			// Every attribute except row is read as a number followed by a unit taken from the
			// first letter or percent sign, so "3cm" yields 3 and "cm".
			if(!attrName.equals("row")) {
				// A ParseException is swallowed and leaves the starting values of 0.0 and px, so a
				// bad height or gutter still becomes a zero-pixel length.
				try {
					NumberFormat formatter = NumberFormat.getInstance(ReportConstants.XML_SERIALIZATION_LOCALE);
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
				catch(ParseException e) {
				} 
			}
			
			if(attrName.equals("height")) {
				Length height = new Length(magnitude, unit);
				report.setHeight(height);
			} 
			else if(attrName.equals("row")) {
				// Truncates a fractional index, so "2.9" sets row 2.
				int row = new Double(attrValue).intValue();
				report.setRow(row);
			} 
			else if(attrName.equals("rowGutter")) {
				Length gutter = new Length(magnitude, unit);
				report.setRowGutter(gutter);
			} 
		}

		report.setParent(parent);
		
		super.loadElement(report, parent);

		return report;
	}
}
