package com.ralnoro.report.models;

/**
 * Accessors for a file, a label and a ReportParameters object. The interface sets no rule on null
 * or empty values.
 */
public interface ISASProcess {
	/**
	 * Gets the file
	 * @return File
	 */
	public String getFile();
	/**
	 * Sets the file
	 * @param file File
	 */
	public void setFile(String file);
	/**
	 * Gets the ReportParameters object
	 * @return ReportParameters object
	 */
	public ReportParameters getParameters();
	/**
	 * Sets the given ReportParameters object
	 * @param parameters ReportParameters object 
	 */
	public void setParameters(ReportParameters parameters);
	/**
	 * Gets the Label
	 * @return Label
	 */
	public String getLabel();
	/**
	 * Sets the Label
	 * @param label Label
	 */
	public void setLabel(String label);
}
