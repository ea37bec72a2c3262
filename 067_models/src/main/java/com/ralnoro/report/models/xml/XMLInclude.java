/*
 * Maps an Include to and from XML as file, contextName and includeInPackage attributes, plus those
 * handled by XMLReportElement. A new Include's values serve as the defaults in both directions.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.Include;
import com.ralnoro.report.models.ReportElement;

import java.io.IOException;

class XMLInclude extends XMLReportElement {
	boolean saveElement(ReportElement report) throws IOException {
		if(report instanceof Include) {
			Include include = (Include) report;
			
			// Defaults come from a newly built Include, so they follow its constructor.
			Include defaultValue = new Include();
			
			saveAttribute("file", include.getFile(), defaultValue.getFile());
			saveAttribute("contextName", include.getContextName(), defaultValue.getContextName());
			saveAttribute("includeInPackage", include.isIncludeInPackage(), defaultValue.isIncludeInPackage());
			
			super.saveElement(include);
			
			return true;
		}
		else return false;
	}
	
	ReportElement loadElement(ReportElement parent) throws IOException {
		Include r = new Include();
		r.setFile(loadAttribute("file", r.getFile()));
		r.setContextName(loadAttribute("contextName", r.getContextName()));
		r.setIncludeInPackage(loadAttribute("includeInPackage", r.isIncludeInPackage()));
		r.setParent(parent);
		super.loadElement(r, parent);
		return r;
	}
}
