package com.ralnoro.metadata.logical.report;

/**
 * Holds constants shared by the report classes. The private constructor prevents instances.
 */
public class ReportUtil {

	/**
	 * Transform role value that identifies a Transformation as a report.
	 */
    static final String REPORT_TRANSFORM_ROLE = "Report";
	
	private ReportUtil() {}
}
