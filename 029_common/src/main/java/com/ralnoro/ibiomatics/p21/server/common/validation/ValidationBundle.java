/*
 * List resource bundle of validation message patterns keyed val000 to val003. The caller's
 * arguments fill the {0} and {1} placeholders in order, as ActivityRules does with val002.
 */
package com.ralnoro.ibiomatics.p21.server.common.validation;

import java.util.ListResourceBundle;

/**
 * A resource bundle of validation messages.
 */
public class ValidationBundle extends ListResourceBundle {
    
	public Object[][] getContents() {
		return contents;
	}
	
	private Object[][] contents =  new Object[][] {
		{"val000", "General Validation Error: {0}"},
		{"val001", "\"{0}\" failed one or more validation checks."},
		{"val002", "\"{0}\" has a value. A value must be provided for \"{1}\"."},
		{"val003", "\"{0}\" isnt valid for \"{1}\"."},
	};

}
