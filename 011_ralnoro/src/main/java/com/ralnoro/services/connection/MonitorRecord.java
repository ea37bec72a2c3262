package com.ralnoro.services.connection;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 *  LogRecord subclass for use with the monitoring interface of ConnectionFactories.
 */
public class MonitorRecord extends LogRecord {
	// KEYS ///////////////////////////////////////////////////////////////////////

	public static final String KEY_TYPE = "TYPE";
	/**
	 * These names are the keys of the contents map. Every value stored under them is a String: the
	 * int setters convert their argument with Integer.toString, so a puddle index of 3 is stored
	 * as "3".
	 */
	public static final String KEY_FACTORY_NAME = "FACTORY_NAME";
	public static final String KEY_PUDDLE_INDEX = "PUDDLE_INDEX";
	public static final String KEY_CLUSTER_INDEX = "CLUSTER_INDEX";
	public static final String KEY_SERVER_INDEX = "SERVER_INDEX";
	public static final String KEY_SERVER_NAME = "SERVER_NAME";
	public static final String KEY_PORT = "PORT";
	public static final String KEY_CONNECTIONS = "CONNECTIONS";
	public static final String KEY_IDLE = "IDLE";
	public static final String KEY_ACTIVE = "ACTIVE";
	public static final String KEY_CAUSE = "CAUSE";

	// VALUES /////////////////////////////////////////////////////////////////////
	/** value for KEY_TYPE field */
	public static final String TYPE_SERVER_STATUS = "server_status";

	/** value for KEY_CAUSE field which indicates server status change is the result of an application request */
	public static final String CAUSE_REQUEST = "request";
	/** value for KEY_CAUSE field which indicates server status change is the result of closing a connection */
	public static final String CAUSE_RETURN = "return";
	/** value for KEY_CAUSE field which indicates server status change is the result of a Java garbage
	 * collection which released abandoned connection to the pool
	 */
	public static final String CAUSE_GC = "garbage_collection";
	/** value for KEY_CAUSE field which indicates server status change is the result of a timeout */
	public static final String CAUSE_TIMEOUT = "timeout";
	/** value for KEY_CAUSE field which indicates server status change is the result of growing above
	* the minAvail connections (after removing inactive connections above minSize)
	*/
	public static final String CAUSE_MIN_AVAIL = "min_avail";
	/** value for KEY_CAUSE field which indicates server status change is the result of growing above minSize
	 * (the central pool does not have enough inactive connections)
	 */
	public static final String CAUSE_MIN_SIZE = "min_size";
	/** value for KEY_CAUSE field which indicates server status change is the result of factory shutdown */
	public static final String CAUSE_SHUTDOWN = "shutdown";
	/** value for KEY_CAUSE field which indicates server status change is the result of factory destruction */
	public static final String CAUSE_DESTROY = "destroy";
	/** value for KEY_CAUSE field which indicates server status change is the result of an application request
	* to refresh user objects
	*/
	public static final String CAUSE_REFRESH = "refresh";
	/** value for KEY_CAUSE field which indicates server status change is the result of an access refusal
	 * from the server
	 */
	public static final String CAUSE_NOPERM = "no_permission";
	/** value for KEY_CAUSE field which indicates server status change is the result of having an invalid
	 * locale option
	 */
	public static final String CAUSE_BADOPT = "bad_option";
	// MEMBERS ////////////////////////////////////////////////////////////////////
	/**
	 * A Map which holds all of the simple name-value pairs which can be logged as part of this LogRecord.
	 */
	private Map contents = new HashMap();

	/**
	 * LogRecord is Serializable. Changing this value makes previously serialized MonitorRecords
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 3215877166949527102L;

	// CONSTRUCTORS ///////////////////////////////////////////////////////////////
	/**
	 * Constructs a MonitorRecord with default values for <code>KEY_TYPE</code>, <code>KEY_PUDDLE_INDEX</code>,
	 * and <code>KEY_IDLE</code>.
	 */
	public MonitorRecord() {
		// The record carries no message text; everything it reports is in the contents map. It is
		// created at FINEST, so a handler only sees it when configured for the finest level.
		super(Level.FINEST, null);

		// Only these three keys exist in a freshly built record. Every other key is absent from
		// the map until its setter is called.
		setType(TYPE_SERVER_STATUS);
		// -1 stands for "no puddle". Valid puddle indexes start at 0.
		setPuddleIndex(-1);
		setIdle(0);
	}

	// METHODS ////////////////////////////////////////////////////////////////////
	// ACCESSORS and MUTATORS /////////////////////////////////////////////////////
	/**
	 * Sets the value for the <code>KEY_TYPE</code> field of this MonitorRecord. If not explicitly set,
	 * this field will contain the value <code>TYPE_SERVER_STATUS</code>.
	 * 
	 * @param value The subsequently logged value for <code>KEY_TYPE</code>.
	 */
	public void setType(String value) {
		// HashMap.put replaces any earlier value. A null argument is stored as a null value, so
		// the key is present rather than absent.
		contents.put(KEY_TYPE, value);
	}

	/**
	 * Sets the value for the <code>KEY_FACTORY_NAME</code> field of this MonitorRecord. If not explicitly set,
	 * this field will not be written to the MonitorRecord.
	 * 
	 * @param factoryName The subsequently logged value for <code>KEY_FACTORY_NAME</code>.
	 */
	public void setFactoryName(String factoryName) {
		// A null name leaves the key present with a null value. Omitting the call leaves the key
		// out of the map entirely.
		contents.put(KEY_FACTORY_NAME, factoryName);
	}

	/**
	 * Sets the value for the <code>KEY_PUDDLE_INDEX</code> field of this MonitorRecord. If not explicitly set,
	 * this field will contain the value -1.
	 * 
	 * @param index The subsequently logged value for <code>KEY_PUDDLE_INDEX</code>.
	 */
	public void setPuddleIndex(int index) {
		// The index is stored as text. The default of -1 becomes "-1", not an Integer.
		contents.put(KEY_PUDDLE_INDEX, Integer.toString(index));
	}

	/**
	 * Sets the value for the <code>KEY_CLUSTER_INDEX</code> field of this MonitorRecord. If not explicitly
	 * set, this field will not be written to the MonitorRecord.
	 * 
	 * @param index The subsequently logged value for <code>KEY_CLUSTER_INDEX</code>.
	 */
	public void setClusterIndex(int index) {
		contents.put(KEY_CLUSTER_INDEX, Integer.toString(index));
	}

	/**
	 * Sets the value for the <code>KEY_SERVER_INDEX</code> field of this MonitorRecord. If not explicitly set,
	 * this field will not be written to the MonitorRecord.
	 * 
	 * @param index The subsequently logged value for <code>KEY_SERVER_INDEX</code>.
	 */
	public void setServerIndex(int index) {
		contents.put(KEY_SERVER_INDEX, Integer.toString(index));
	}

	/**
	 * Sets the value for the <code>KEY_SERVER_NAME</code> field of this MonitorRecord. If not explicitly set,
	 * this field will not be written to the MonitorRecord.
	 * 
	 * @param serverName The subsequently logged value for <code>KEY_SERVER_NAME</code>.
	 */
	public void setServerName(String serverName) {
		contents.put(KEY_SERVER_NAME, serverName);
	}

	/**
	 * Sets the value for the <code>KEY_CONNECTIONS</code> field of this MonitorRecord. If not explicitly set,
	 * this field will not be written to the MonitorRecord.
	 * 
	 * @param connections The subsequently logged value for <code>KEY_CONNECTIONS</code>.
	 */
	public void setConnections(int connections) {
		contents.put(KEY_CONNECTIONS, Integer.toString(connections));
	}

	/**
	 * Sets the value for the <code>KEY_IDLE</code> field of this MonitorRecord. If not explicitly set,
	 * this field will contain the value 0.
	 * 
	 * @param idle The subsequently logged value for <code>KEY_IDLE</code>.
	 */
	public void setIdle(int idle) {
		contents.put(KEY_IDLE, Integer.toString(idle));
	}

	/**
	 * Sets the value for the <code>KEY_ACTIVE</code> field of this MonitorRecord. If not explicitly set,
	 * this field will not be written to the MonitorRecord.
	 * 
	 * @param active The subsequently logged value for <code>KEY_ACTIVE</code>.
	 */
	public void setActive(int active) {
		contents.put(KEY_ACTIVE, Integer.toString(active));
	}

	/**
	 * Sets the value for the <code>KEY_CAUSE</code> field of this MonitorRecord. If not explicitly set,
	 * this field will not be written to the MonitorRecord.
	 * 
	 * @param cause The subsequently logged value for <code>KEY_CAUSE</code>.
	 */
	public void setCause(String cause) {
		// Callers are expected to pass one of the CAUSE_* strings, but any String, including null,
		// is stored as given.
		contents.put(KEY_CAUSE, cause);
	}

	/**
	 * Returns the Map holding the name-value pairs of this LogRecord.
	 */
	public Map getContents() {
		// The live map is returned, not a copy. A caller that modifies it changes what this record
		// reports.
		return contents;
	}
}
