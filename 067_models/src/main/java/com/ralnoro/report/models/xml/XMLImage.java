/*
 * Maps an Image to and from XML. The variable, scale type, file, alternate text and package flag
 * are written as attributes, then XMLVisualElement handles the shared visual attributes.
 */
package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.Image;
import com.ralnoro.report.models.ReportElement;

import java.io.IOException;

class XMLImage extends XMLVisualElement {
    
    XMLImage(){
    }

    XMLImage(String name){
        setName(name);
    }

	boolean saveElement(ReportElement report) throws IOException {
		if(report instanceof Image) {
			Image image = (Image) report;
			
			// A newly built Image supplies each default, so the defaults follow whatever the Image
			// constructor sets.
			Image defaultValue = new Image();
			
			saveAttribute("variable", image.getVariable(), defaultValue.getVariable());
			saveAttribute("scaleType", image.getScaleType(), defaultValue.getScaleType());
			saveAttribute("file", image.getFile(), defaultValue.getFile());
			saveAttribute("alternateText", image.getAlternateText(), defaultValue.getAlternateText());
			saveAttribute("includeInPackage", image.isIncludeInPackage(), defaultValue.isIncludeInPackage());
			
			super.saveElement(image);
			
			return true;
		}
		else return false;
	}
	
	ReportElement loadElement(ReportElement parent) throws IOException {
		Image r = new Image();
		
		// Each attribute is read with the value the new Image already holds passed as its
		// fallback. The parent is set before XMLVisualElement reads the rest.
		r.setScaleType(loadAttribute("scaleType", r.getScaleType()));
		r.setVariable(loadAttribute("variable", r.getVariable()));
		r.setFile(loadAttribute("file", r.getFile()));
		r.setAlternateText(loadAttribute("alternateText", r.getAlternateText()));
		r.setIncludeInPackage(loadAttribute("includeInPackage", r.isIncludeInPackage()));

		r.setParent(parent);
		super.loadElement(r, parent);
		return r;
	}
}
