/*
 * Holds one library's settings (libref, engine, directories and two flags) and its references to
 * server contexts and tables as plain get and set state, with no checks on any value. The three
 * collections start empty rather than null, so a library made with the no-argument constructor can
 * be filled by adding to them directly.
 */
package com.ralnoro.svcs.content.platform.di.client;

import com.ralnoro.svcs.common.client.ReferenceList;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.resource.platform.server.client.ServerContext;

import java.util.ArrayList;
import java.util.List;

/**
 * A library of the platform: its libref, engine and directories, the server contexts that serve it
 * and its tables.
 */
public class Library extends ContentObject {

	private static final long serialVersionUID = 1L;

	private String libref;

	private String engine;

	/**
	 * The getter returns this very list, not a copy, so adding to what getDirectories returns
	 * changes the library; the setter may replace it with another list, or with null.
	 */
	private List<String> directories = new ArrayList<String>();

	private boolean preassigned;

	private boolean dbmsLibName;

	/**
	 * Like tables below, this starts as an empty reference list, and its getter hands out the live
	 * list.
	 */
	private ReferenceList<ServerContext> serverContexts = new ReferenceList<ServerContext>();

	private ReferenceList<Table> tables = new ReferenceList<Table>();

	public String getLibref() {
		return libref;
	}

	public void setLibref(String libref) {
		this.libref = libref;
	}

	public String getEngine() {
		return engine;
	}

	public void setEngine(String engine) {
		this.engine = engine;
	}

	public List<String> getDirectories() {
		return directories;
	}

	public void setDirectories(List<String> directories) {
		this.directories = directories;
	}

	public boolean isPreassigned() {
		return preassigned;
	}

	public void setPreassigned(boolean preassigned) {
		this.preassigned = preassigned;
	}

	public boolean isDbmsLibName() {
		return dbmsLibName;
	}

	public void setDbmsLibName(boolean dbmsLibName) {
		this.dbmsLibName = dbmsLibName;
	}

	public ReferenceList<ServerContext> getServerContexts() {
		return serverContexts;
	}

	public void setServerContexts(ReferenceList<ServerContext> serverContexts) {
		this.serverContexts = serverContexts;
	}

	public ReferenceList<Table> getTables() {
		return tables;
	}

	public void setTables(ReferenceList<Table> tables) {
		this.tables = tables;
	}
}
