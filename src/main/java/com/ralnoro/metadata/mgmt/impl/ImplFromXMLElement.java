package com.ralnoro.metadata.mgmt.impl;

import com.ralnoro.metadata.mgmt.MetadataManagerException;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base of the metadata management objects (manager, backup history, backups, recoveries,
 * repositories, files, journals). Each object maps the attributes of one XML element that the
 * metadata server reported, and shares the connection, session and logger of the manager at the
 * root of its tree. Requests go to the server through the metadata factory's DoRequest: a Status
 * request reads, a Refresh request changes the server's administration.
 */
public abstract class ImplFromXMLElement {

	/** The value of a status or verification attribute for success. */
	protected static final String ATTRIBUTE_VALUE_SUCCESSFUL = "Successful";

	/** The value of a status or verification attribute for failure. */
	protected static final String ATTRIBUTE_VALUE_FAILED = "Failed";

	/** The kind of object, for debugging output; getStaticObjectType() when not set. */
	protected String objectType = null;

	/** The manager at the root of the tree (the manager itself sets it to this). */
	protected ImplFromXMLElement root = null;

	/** The object that contains this one. */
	protected ImplFromXMLElement parent = null;

	protected SessionContextInterface _session = null;

	protected Logger _logger = null;

	protected MdFactory _factory = null;

	/** The name, as the element or the server gives it. */
	protected String name = null;

	/** The element whose attributes mapAttributes reads. */
	protected Element domElement = null;

	/** Errors that the server reported for this object's requests, in the order they came. */
	protected StringBuffer serverException = null;

	/** The last error of a request to the server. */
	protected Exception lastServerException = null;

	/** Whether the details of the object have been read from the server. */
	protected boolean haveDetails = false;

	/**
	 * Creates an object that is not mapped from an element yet.
	 */
	protected ImplFromXMLElement() {
	}

	/**
	 * Creates an object of the tree of the container, mapped from the element when one is given.
	 * @param element the element with the object's attributes, or null.
	 * @param container the object that contains this one.
	 */
	protected ImplFromXMLElement(Element element, ImplFromXMLElement container) {
		adopt(container);
		domElement = element;
		if (element != null)
			mapAttributes();
	}

	private void adopt(ImplFromXMLElement container) {
		if (container == null)
			return;
		parent = container;
		root = container.root != null ? container.root : container;
		_session = container._session;
		_logger = container._logger;
		_factory = container._factory;
	}

	/**
	 * Maps this object (again) from an element of the container's tree.
	 */
	protected void setup(Element element, ImplFromXMLElement container) {
		adopt(container);
		domElement = element;
		mapAttributes();
	}

	/**
	 * Reads the attributes of domElement into the fields of the object.
	 */
	protected void mapAttributes() {
	}

	/**
	 * The kind of object that this class represents.
	 */
	public abstract String getStaticObjectType();

	public String getName() {
		return name;
	}

	/**
	 * Maps the object from the element when one is given.
	 * @param element an element with the object's attributes, or null.
	 * @throws ServiceException if the details cannot be read.
	 */
	public void getDetails(Element element) throws ServiceException {
		if (element != null) {
			domElement = element;
			mapAttributes();
		}
	}

	// ------------------------------------------------------------------ attributes

	/**
	 * The value of an attribute of domElement; null when the attribute is not there.
	 */
	protected String getAttribute(String attributeName) {
		return getAttribute(attributeName, domElement);
	}

	/**
	 * The value of an attribute of an element; null when the element or the attribute is not there.
	 */
	protected String getAttribute(String attributeName, Element element) {
		if (element == null || !element.hasAttribute(attributeName))
			return null;
		return element.getAttribute(attributeName);
	}

	/**
	 * Reads an ISO 8601 date and time, such as 2024-03-01T10:15:30+01:00 (a value without a zone
	 * is in this machine's zone).
	 * @param value the attribute value.
	 * @param attributeName the attribute, for the message when the value cannot be read.
	 * @return the date, or null when the value cannot be read.
	 */
	protected Date parseISO8601DateTime(String value, String attributeName) {
		OffsetDateTime dateTime = parseISO8601(value, attributeName);
		return dateTime == null ? null : Date.from(dateTime.toInstant());
	}

	/**
	 * The offset of an ISO 8601 date and time from universal time, in hours; 0 when it cannot be read.
	 */
	protected double getISO8601DateTimeTimezoneOffset(String value, String attributeName) {
		OffsetDateTime dateTime = parseISO8601(value, attributeName);
		return dateTime == null ? 0 : dateTime.getOffset().getTotalSeconds() / 3600.0;
	}

	/**
	 * The time zone of an ISO 8601 date and time: GMT followed by its offset (GMT alone for
	 * universal time), or this machine's zone for a value without one; null when it cannot be read.
	 */
	protected String getISO8601DateTimeTimezoneName(String value, String attributeName) {
		OffsetDateTime dateTime = parseISO8601(value, attributeName);
		if (dateTime == null)
			return null;
		if (!hasZone(value))
			return TimeZone.getDefault().getID();
		String offset = dateTime.getOffset().getId();
		return "Z".equals(offset) ? "GMT" : "GMT" + offset;
	}

	private static boolean hasZone(String value) {
		String v = value.trim();
		int time = v.indexOf('T');
		return v.endsWith("Z") || (time > 0 && (v.indexOf('+', time) > 0 || v.indexOf('-', time) > 0));
	}

	private OffsetDateTime parseISO8601(String value, String attributeName) {
		if (value == null || value.trim().length() == 0)
			return null;
		try {
			if (hasZone(value))
				return OffsetDateTime.parse(value.trim());
			return LocalDateTime.parse(value.trim()).atZone(ZoneId.systemDefault()).toOffsetDateTime();
		} catch (DateTimeParseException e) {
			logDebug(getStaticObjectType() + " " + name + " has a " + attributeName + " that is no date: " + value);
			return null;
		}
	}

	// ------------------------------------------------------------------ requests

	/**
	 * Sends a request (a whole XML request, such as Status or Refresh) to the metadata server.
	 * @return the server's answer.
	 * @throws ServiceException if the server reports an error or cannot be reached.
	 */
	public Document doRequest(String request) throws ServiceException {
		try {
			return _factory.getOMIUtil().DoRequest(request, false);
		} catch (MdException e) {
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			throw new MetadataManagerException(e, cause.getMessage() != null ? cause.getMessage() : cause.toString());
		} catch (RemoteException e) {
			throw new MetadataManagerException(e, e.getMessage());
		}
	}

	/**
	 * Sends a request while no other request of this manager's connection can run.
	 */
	public Document doRequestWithExclusiveServerLock(String request) throws ServiceException {
		synchronized (_factory) {
			return doRequest(request);
		}
	}

	/**
	 * Asks the server for the status that the metadata element names.
	 * @return a document whose root is the server's answer to the (first) element, or null when the
	 *         server answered nothing or reported an error (which is then in serverException).
	 */
	protected Document doStatus(String metadata) {
		return doStatusWithWrapper(metadata, null, false);
	}

	protected Document doStatus(String metadata, String options) {
		return doStatusWithWrapper(metadata, options, false);
	}

	/**
	 * Asks the server for a status.
	 * @param metadata the elements that name what is asked for.
	 * @param options the options of the request, or null.
	 * @param wrapper true to get all answers under one root (the Metadata element of the answer),
	 *        false to get the first answer as the root.
	 * @return the document, or null when the server reported an error or (without the wrapper)
	 *         answered nothing.
	 */
	protected Document doStatusWithWrapper(String metadata, String options, boolean wrapper) {
		Element answer = call("Status", metadata, options);
		if (answer == null)
			return null;
		if (wrapper)
			return newDocument(answer);
		for (Node n = answer.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element)
				return newDocument((Element) n);
		return null;
	}

	/**
	 * Asks the server to change what the metadata element names (run a backup, start a recovery,
	 * change the backup configuration).
	 * @return the server's answer, or null when it reported an error (which is then in
	 *         serverException and lastServerException).
	 */
	protected Document doRefresh(String metadata) {
		Element answer = call("Refresh", metadata, null);
		return answer == null ? null : newDocument(answer);
	}

	/** Sends one Status or Refresh request and returns the Metadata element of the answer. */
	private Element call(String method, String metadata, String options) {
		String request = "<" + method + "><Metadata>" + metadata + "</Metadata><Options>"
				+ (options == null ? "" : options) + "</Options></" + method + ">";
		try {
			Document doc = doRequest(request);
			NodeList list = doc.getElementsByTagName("Metadata");
			if (list.getLength() == 0)
				return null;
			return (Element) list.item(0);
		} catch (ServiceException e) {
			lastServerException = e;
			addServerException(e.getMessage());
			logDebug(method + " request failed: " + e.getMessage());
			return null;
		}
	}

	private static Document newDocument(Element element) {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			doc.appendChild(doc.importNode(element, true));
			return doc;
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	// ------------------------------------------------------------------ errors and logging

	protected void addServerException(String message) {
		if (serverException == null)
			serverException = new StringBuffer();
		serverException.append(message);
	}

	protected StringBuffer getServerException() {
		return serverException;
	}

	private Logger logger() {
		if (_logger == null)
			_logger = LogManager.getLogger(getClass());
		return _logger;
	}

	protected void logDebug(String message) {
		logger().debug(message);
	}

	protected void logInfo(String message) {
		logger().info(message);
	}

	protected void logWarn(String message) {
		logger().warn(message);
	}

	protected void logError(String message) {
		logger().error(message);
	}

	/**
	 * Writes this object to the debug log.
	 */
	public void debugDump() throws ServiceException {
		debugDump("");
	}

	/**
	 * Writes a line about this object, with the details given, to the debug log.
	 */
	public void debugDump(String details) throws ServiceException {
		logDebug((objectType != null ? objectType : getStaticObjectType()) + " " + name + ":" + details);
	}
}
