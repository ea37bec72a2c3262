package com.ralnoro.metadata.logical.report;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File filter that returns true only for files that may represent
 * a physical report.
 * 
 * See ReportTypeNameFilter for the list of supported types.
 */
public class ReportTypeFilter extends FileFilter  {

   /**
    * Built once from the same list that accept uses, so the label always matches what is accepted.
    */
   private static final String _description = ImportUtils.generateDescription(
      RB.getStringResource("RTF.label.txt"),
      ReportTypeNameFilter.supportedTypes);


	/* (non-Javadoc)
	 * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
	 */
	public boolean accept( File f ) {
      return ImportUtils.accept(f,ReportTypeNameFilter.supportedTypes);
   }

   public String getDescription() {
		return _description;
	}
}
