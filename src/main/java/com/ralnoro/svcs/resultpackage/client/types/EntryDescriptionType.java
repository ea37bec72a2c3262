package com.ralnoro.svcs.resultpackage.client.types;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * An entry of a result package as its list describes it: its index, kind and description.
 */
public class EntryDescriptionType implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigInteger index;

	private EntryType entryType;

	private String description;

	public BigInteger getIndex() {
		return index;
	}

	public void setIndex(BigInteger index) {
		this.index = index;
	}

	public EntryType getEntryType() {
		return entryType;
	}

	public void setEntryType(EntryType entryType) {
		this.entryType = entryType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
