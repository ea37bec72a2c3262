/*
 * Holds six attributes of a physical table as a mutable serializable value: the constructor sets
 * every field at once, and each getter and setter reads or replaces one field with no checks or
 * side effects.
 */
package com.ralnoro.services.information.metadata;

import java.io.Serializable;

public class PhysicalTableAttributes implements Serializable {

	private boolean isCompressed;
	private boolean isEncrypted;
	private boolean isDBMSView;
	private String dbmsType;
	private String sasTableName;
	private String memberType;

	/**
	 * Values are stored as given, with no validation; the three strings may be null, and their
	 * getters then return null.
	 */
	public PhysicalTableAttributes(boolean isCompressed, boolean isEncrypted,
            boolean isDBMSView, String dbmsType, String sasTableName, String memberType) {
		this.isCompressed = isCompressed;
		this.isEncrypted = isEncrypted;
		this.isDBMSView = isDBMSView;
		this.dbmsType = dbmsType;
		this.sasTableName = sasTableName;
		this.memberType = memberType;
	}
	
	/**
	 * Every accessor is final, so subclasses can add state but cannot change how these fields are
	 * read or written.
	 */
	public final String getDbmsType() {
		return this.dbmsType;
	}

	public final void setDbmsType(String dbmsType) {
		this.dbmsType = dbmsType;
	}

	public final boolean isCompressed() {
		return this.isCompressed;
	}

	public final void setCompressed(boolean isCompressed) {
		this.isCompressed = isCompressed;
	}

	public final boolean isDBMSView() {
		return this.isDBMSView;
	}

	public final void setDBMSView(boolean isDBMSView) {
		this.isDBMSView = isDBMSView;
	}

	public final boolean isEncrypted() {
		return this.isEncrypted;
	}

	public final void setEncrypted(boolean isEncrypted) {
		this.isEncrypted = isEncrypted;
	}

	public final String getMemberType() {
		return this.memberType;
	}

	public final void setMemberType(String memberType) {
		this.memberType = memberType;
	}

	public final String getSasTableName() {
		return this.sasTableName;
	}

	public final void setSasTableName(String sasTableName) {
		this.sasTableName = sasTableName;
	}
	
}
