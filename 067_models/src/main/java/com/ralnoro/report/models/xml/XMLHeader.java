/*
 * Maps a Header to XML by handing all attribute and child handling to XMLRepeatingBand; saving
 * accepts only Header instances and returns false for anything else.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.Header;
import com.ralnoro.report.models.ReportElement;

import java.io.IOException;

class XMLHeader extends XMLRepeatingBand {
	boolean saveElement(ReportElement report) throws IOException {
		if(report instanceof Header) {
			Header r = (Header) report;
			super.saveElement(r);
			return true;
		}
		else return false;
	}
	
	ReportElement loadElement(ReportElement parent) throws IOException {
		Header r = new Header();
		r.setParent(parent);
		super.loadElement(r, parent);
		return r;
	}
}
