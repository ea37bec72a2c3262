/*
 * Pairs an option name with its value as plain strings. Nothing parses or checks them, so a
 * numeric value stays text, such as "132".
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * A system option of the server and its value.
 */
public class OptionType implements Serializable {

	private static final long serialVersionUID = 1L;

	private String optionName;

	private String value;

	public String getOptionName() {
		return optionName;
	}

	public void setOptionName(String optionName) {
		this.optionName = optionName;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
