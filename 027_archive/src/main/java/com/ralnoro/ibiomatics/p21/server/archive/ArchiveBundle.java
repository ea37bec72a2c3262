/*
 * Supplies the archive message patterns as a list resource bundle keyed by codes such as ar001.
 * The {0} and {1} placeholders are positional arguments that are filled in when a message is
 * formatted.
 */
package com.ralnoro.ibiomatics.p21.server.archive;

import java.util.ListResourceBundle;

public class ArchiveBundle extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row pairs a code with its pattern. For example, ArchiveAction formats ar001 with the
	 * service name and the failure text, so renaming a code breaks those lookups.
	 */
	private Object[][] contents = {
		{ "ar000", "General Archive Services Error: {0}" },
		{ "ar001", "Unable to connect to {0} services.  Error:  {1}" },
		{ "ar002", "{0}.  Error:  {1}" },
		{ "ar200", "General Archive Events Log Error: {0}" },
		{ "ar201", "Unable to create system archive path: \"{0}\"" },
		{ "ar202", "Error processing {0} with {1} exception." },
		{ "ar203", "Error saving item {0} to archive jar file {1}" },
		{ "ar204", "Error creating PDF file {0} for document file {1}" },
		{ "ar205", "Error saving archive {0} file: \"{1}\"" },
		{ "ar206", "Error creating archive {0} file: \"{1}\"" },
		{ "ar207", "Error getting audit logs for item {1}" },
		{ "ar208", "Failed to archive {0} file: \"{1}\"" }
	};

}
