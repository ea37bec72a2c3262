/*
 * Holds six independent flags that pick the parts of a libref answer to include. Java starts
 * boolean fields at false, so a new instance asks for nothing until setters turn flags on. No flag
 * depends on another, and nothing here checks their combinations.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * The request for what a libref refers to: which parts of the answer to include.
 */
public class LevelInfoType implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each flag has a get-prefixed getter rather than an is-prefixed one, so code calls
	 * getIncludeEngineAttrs() and the other getters by these exact names.
	 */
	private boolean includeEngineAttrs;

	private boolean includeEngineName;

	private boolean includeInfoPropertyNames;

	private boolean includeInfoPropertyValues;

	private boolean includeLibraryAttrs;

	/**
	 * For example, calling only setIncludeEngineName(true) and setIncludePhysicalName(true) leaves
	 * the other four flags false, so the request asks for just those two parts.
	 */
	private boolean includePhysicalName;

	public boolean getIncludeEngineAttrs() {
		return includeEngineAttrs;
	}

	public void setIncludeEngineAttrs(boolean includeEngineAttrs) {
		this.includeEngineAttrs = includeEngineAttrs;
	}

	public boolean getIncludeEngineName() {
		return includeEngineName;
	}

	public void setIncludeEngineName(boolean includeEngineName) {
		this.includeEngineName = includeEngineName;
	}

	public boolean getIncludeInfoPropertyNames() {
		return includeInfoPropertyNames;
	}

	public void setIncludeInfoPropertyNames(boolean includeInfoPropertyNames) {
		this.includeInfoPropertyNames = includeInfoPropertyNames;
	}

	public boolean getIncludeInfoPropertyValues() {
		return includeInfoPropertyValues;
	}

	public void setIncludeInfoPropertyValues(boolean includeInfoPropertyValues) {
		this.includeInfoPropertyValues = includeInfoPropertyValues;
	}

	public boolean getIncludeLibraryAttrs() {
		return includeLibraryAttrs;
	}

	public void setIncludeLibraryAttrs(boolean includeLibraryAttrs) {
		this.includeLibraryAttrs = includeLibraryAttrs;
	}

	public boolean getIncludePhysicalName() {
		return includePhysicalName;
	}

	public void setIncludePhysicalName(boolean includePhysicalName) {
		this.includePhysicalName = includePhysicalName;
	}
}
