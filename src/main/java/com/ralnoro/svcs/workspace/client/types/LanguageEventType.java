/*
 * Maps each constant to the string that value() returns; for example SUBMIT_COMPLETE gives
 * "SubmitComplete", while name() gives "SUBMIT_COMPLETE".
 */
package com.ralnoro.svcs.workspace.client.types;

/**
 * An event of the language service.
 */
public enum LanguageEventType {
	PROC_START("ProcStart"),
	SUBMIT_COMPLETE("SubmitComplete"),
	PROC_COMPLETE("ProcComplete"),
	DATASTEP_START("DatastepStart"),
	DATASTEP_COMPLETE("DatastepComplete"),
	STEP_ERROR("StepError");

	private final String value;

	LanguageEventType(String value) {
		this.value = value;
	}

	public String value() {
		return value;
	}
}
