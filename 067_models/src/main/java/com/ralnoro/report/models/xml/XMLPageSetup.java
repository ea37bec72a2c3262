/*
 * Maps a PageSetup to and from an XML element. Saving writes size, orientation, numbering and fit
 * settings, and eight lengths (height, width, four margins, header and footer offsets) as
 * attributes. It then lets XMLViewElement write its part and writes PageHeader and PageFooter
 * children. Loading walks the element's attributes, parses each one that is not a known text or
 * integer setting into a Length, and passes it to the matching setter. Lengths here are the
 * measures-package Length, not the layout Length used by the grid handlers.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.measures.Length;
import com.ralnoro.report.models.PageSetup;
import com.ralnoro.report.models.ReportConstants;
import com.ralnoro.report.models.ReportElement;

import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParseException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

class XMLPageSetup extends XMLViewElement {

	static Class pageHeaderClass;
    static Class pageFooterClass;

	boolean saveElement(ReportElement report) throws IOException {

		if(report instanceof PageSetup) {
			PageSetup pageSetup = (PageSetup) report;

			// Supplies the defaults for orientation, startingNumber, pagination, fitToPageWidth
			// and pageFit, so those follow the PageSetup constructor.
			PageSetup defaultPageSetup = new PageSetup();
			
			String units = "in";
			// This "0.0 in" default is shared by all eight lengths; the formatter below keeps at
			// least one fraction digit.
			String defaultValue = "0.0" + ' ' + units;
			
			NumberFormat formatter = NumberFormat.getInstance(ReportConstants.XML_SERIALIZATION_LOCALE);
			formatter.setMinimumFractionDigits(1);
			
            // size has a null default, and each length below is skipped entirely when null.
            saveAttribute("size", pageSetup.getSize(), null);
            
            Length length = pageSetup.getHeight();
			if(length != null) {
				String value = 
					formatter.format(length.getMagnitude()) + ' ' + 
					length.getUnit();
				saveAttribute("height", value, defaultValue);
			}
			
            length = pageSetup.getWidth();
			if(length != null) {
				String value = 
					formatter.format(length.getMagnitude()) + ' ' + 
					length.getUnit();
				saveAttribute("width", value, defaultValue);
			}
			
			saveAttribute("orientation", pageSetup.getOrientation(), defaultPageSetup.getOrientation());
			
			length = pageSetup.getLeftMargin();
			if(length != null) {
				String value = 
					formatter.format(length.getMagnitude()) + ' ' + 
					length.getUnit();
				saveAttribute("marginLeft", value, defaultValue);
			}
			
			length = pageSetup.getRightMargin();
			if(length != null) {
				String value = 
					formatter.format(length.getMagnitude()) + ' ' + 
					length.getUnit();
				saveAttribute("marginRight", value, defaultValue);
			}
			
			length = pageSetup.getTopMargin();
			if(length != null) {
				String value = 
					formatter.format(length.getMagnitude()) + ' ' + 
					length.getUnit();
				saveAttribute("marginTop", value, defaultValue);
			}
			
			length = pageSetup.getBottomMargin();
			if(length != null) {
				String value = 
					formatter.format(length.getMagnitude()) + ' ' + 
					length.getUnit();
				saveAttribute("marginBottom", value, defaultValue);
			}
			
			
			length = pageSetup.getOffsetHeader();
			if(length != null) {
				String value = 
					formatter.format(length.getMagnitude()) + ' ' + 
					length.getUnit();
				saveAttribute("offsetHeader", value, defaultValue);
			}
			
			length = pageSetup.getOffsetFooter();
			if(length != null) {
				String value = 
					formatter.format(length.getMagnitude()) + ' ' + 
					length.getUnit();
				saveAttribute("offsetFooter", value, defaultValue);
			}

			saveAttribute("startingNumber", Integer.toString(pageSetup.getStartingNumber()), Integer.toString(defaultPageSetup.getStartingNumber()));
			
			saveAttribute("pagination", pageSetup.getPagination(), defaultPageSetup.getPagination());

			// fitToPageWidth is saved as an integer string alongside pageFit; on load a
			// fitToPageWidth value also sets pageFit.
			saveAttribute("fitToPageWidth", Integer.toString(pageSetup.getFitToPageWidth()), Integer.toString(defaultPageSetup.getFitToPageWidth()));

			saveAttribute("pageFit", pageSetup.getPageFit(), defaultPageSetup.getPageFit());

			super.saveElement(pageSetup);
			saveSubelements("PageHeader", pageSetup.getPageHeaders(), pageHeaderClass == null ? (pageHeaderClass = loadClass("com.ralnoro.report.models.xml.XMLPageHeader")) : pageHeaderClass);
			saveSubelements("PageFooter", pageSetup.getPageFooters(), pageFooterClass == null ? (pageFooterClass = loadClass("com.ralnoro.report.models.xml.XMLPageFooter")) : pageFooterClass);
			
			return true;
		} 
		
		return false;
	}

	ReportElement loadElement(ReportElement parent) throws IOException {
		
		PageSetup pageSetup = new PageSetup();

		ReportElement element = null;
		
		NamedNodeMap attrs = getElement().getAttributes();

		// magnitude, unit and length are declared outside the loop, so they carry over between
		// attributes. A value with no letter or percent sign keeps the unit of the previously
		// parsed attribute, or the empty string if none came before.
		double magnitude = 0.0;
		String unit = "";
		Length length = null;
		
		for(int i = 0, cnt = attrs.getLength(); i < cnt; i++) {
			Node attr = attrs.item(i);
			String attrName = attr.getNodeName();
			String attrValue = attr.getNodeValue();

			// Only size, orientation, startingNumber and pagination skip the Length parse.
			// fitToPageWidth and pageFit are parsed too, and their Length is left unused.
			if(
				!attrName.equals("size") &&
				!attrName.equals("orientation") &&
				!attrName.equals("startingNumber") &&
				!attrName.equals("pagination")
			) {
				try {
					NumberFormat formatter = NumberFormat.getInstance(ReportConstants.XML_SERIALIZATION_LOCALE);
					// Reads the leading number and takes the unit from the first letter or percent
					// sign, so "8 in" gives 8 and "in". A value that does not start with a number
					// falls back to 0 in through the catches.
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
					unit = "in";
				} 
				catch(ParseException e) {
					magnitude = 0.0;
					unit = "in";
				} 
				finally {
					// Rebuilt for every parsed attribute, whether parsing succeeded or not.
					length = new Length(magnitude, unit);
				}
			}

			if(attrName.equals("size")) {
				pageSetup.setSize(attrValue);
			} 
			else if(attrName.equals("height")) {
				pageSetup.setHeight(length);
			} 
			else if(attrName.equals("width")) {
				pageSetup.setWidth(length);
			} 
			else if(attrName.equals("orientation")) {
				pageSetup.setOrientation(attrValue);
			} 
			else if(attrName.equals("marginLeft")) {
				pageSetup.setLeftMargin(length);
			} 
			else if(attrName.equals("marginRight")) {
				pageSetup.setRightMargin(length);
			} 
			else if(attrName.equals("marginTop")) {
				pageSetup.setTopMargin(length);
			} 
			else if(attrName.equals("marginBottom")) {
				pageSetup.setBottomMargin(length);
			} 
			else if(attrName.equals("offsetHeader")) {
				pageSetup.setOffsetHeader(length);
			} 
			else if(attrName.equals("offsetFooter")) {
				pageSetup.setOffsetFooter(length);
			} 
			else if(attrName.equals("startingNumber")) {
				// Integer.parseInt accepts only whole numbers, so a value such as "1.0" throws
				// NumberFormatException out of this method.
				pageSetup.setStartingNumber(Integer.parseInt(attrValue));
			} 
			else if(attrName.equals("pagination")) {
				pageSetup.setPagination(attrValue);
			} 
			else if(attrName.equals("fitToPageWidth")) {
				int fitToPageWidth = Integer.parseInt(attrValue);
				pageSetup.setFitToPageWidth(fitToPageWidth);
				// Zero maps to Wrap and any other count to FitToWidth. DOM gives no fixed
				// attribute order, so when pageFit is also present, whichever attribute comes
				// later in the map decides.
				pageSetup.setPageFit(fitToPageWidth == 0 ? "Wrap" : "FitToWidth");
			} 
			else if(attrName.equals("pageFit")) {
				pageSetup.setPageFit(attrValue);
			} 
		}

		// The parent is set and XMLViewElement reads its attributes before the header and footer
		// children are loaded with this page setup as their parent.
		pageSetup.setParent(parent);
		
		super.loadElement(pageSetup, parent);

		pageSetup.getPageHeaders().addAll(loadSubelements("PageHeader", pageHeaderClass == null ? (pageHeaderClass = loadClass("com.ralnoro.report.models.xml.XMLPageHeader")) : pageHeaderClass, pageSetup));
		pageSetup.getPageFooters().addAll(loadSubelements("PageFooter", pageFooterClass == null ? (pageFooterClass = loadClass("com.ralnoro.report.models.xml.XMLPageFooter")) : pageFooterClass, pageSetup));
		
		return pageSetup;
	}

	/**
	 * Same name-to-class helper as in the other handlers: ClassNotFoundException becomes the
	 * unchecked NoClassDefFoundError.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
