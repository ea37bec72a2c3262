/*
 * Maps a LinkedContainer to and from XML. XMLContainer handles the container itself, and the
 * display filter is written and read as a single DisplayFilter child through the XMLDisplayFilter
 * handler.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.DisplayFilter;
import com.ralnoro.report.models.LinkedContainer;
import com.ralnoro.report.models.ReportElement;

import java.io.IOException;

class XMLLinkedContainer extends XMLContainer {

	/**
	 * Handler class for the DisplayFilter child, looked up by name on first use and shared by all
	 * instances.
	 */
	static Class displayFilterClass;
	
	boolean saveElement(ReportElement report) throws IOException {

		if(report instanceof LinkedContainer) {
			LinkedContainer container = (LinkedContainer) report;
			super.saveElement(container);
			saveSubelement("DisplayFilter", container.getDisplayFilter(), displayFilterClass == null ? (displayFilterClass = loadClass("com.ralnoro.report.models.xml.XMLDisplayFilter")) : displayFilterClass);
			return true;
		} 
		
		return false;
	}
	
	ReportElement loadElement(ReportElement parent) throws IOException {
		LinkedContainer report = new LinkedContainer();
		report.setParent(parent);
		super.loadElement(report, parent);
		// The filter is loaded after XMLContainer has filled the container, with the container
		// passed as its parent. The result is cast to DisplayFilter.
		report.setDisplayFilter((DisplayFilter) loadSubelement("DisplayFilter", displayFilterClass == null ? (displayFilterClass = loadClass("com.ralnoro.report.models.xml.XMLDisplayFilter")) : displayFilterClass, report));
		return report;
	}

	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
