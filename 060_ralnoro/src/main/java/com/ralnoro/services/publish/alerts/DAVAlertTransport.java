/*
 * Publishes one alert notification into a user's personal repository inbox as a new WebDAV
 * resource. send checks the template and the stored user context, then sendNotification finds the
 * inbox path and reads the optional TargetURL and TargetDesc merge variables. buildEvent then
 * wraps the template's merged result in an event XML document. That document becomes the
 * resource's contents, and the same variables are stored again as WebDAV properties beside a type
 * marker. The template is held in a field that both private methods read, so send must set it
 * before they run.
 */
package com.ralnoro.services.publish.alerts;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.DAVRepository;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.Names;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.services.webdav.CollectionInterface;
import com.ralnoro.services.webdav.PropertyMap;
import com.ralnoro.services.webdav.ResourceFactory;
import com.ralnoro.services.webdav.ResourceInterface;
import com.ralnoro.text.Message;

import java.io.StringReader;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;

/**
 * Class provides the ability to transport a single notification in the personal
 * repository inbox for a user. NOTE: This class is internal to the API and is
 * subject to change. The interface definition is subject to change. Developers
 * should not use this class directly.
 */

@SASScope
class DAVAlertTransport implements DAVAlertTransportInterface {
	private LoggerInterface _saslogger = null;

	/**
	 * Selects whose inbox is looked up, and is the argument of every error and debug message.
	 */
	private String _userId;

	/**
	 * Domain used to fetch credentials from the user context; when it is null, the inbox is bound
	 * without credentials.
	 */
	private String _domain;

	/**
	 * Replaced by each send call and read by sendNotification and buildEvent, so a later send
	 * overwrites the earlier template.
	 */
	private TemplateInterface _template = null;

	private UserContextInterface _userContext = null;

	/**
	 * Constructs a new instance of this class. Used to obtain user specific
	 * credentials to perform a publishing operation to the repository.
	 */
	DAVAlertTransport(UserContextInterface userCont, String domain, String uid) {
		// The constructor does no checks; a null context is rejected only when send runs.
		_userContext = userCont;
		_domain = domain;
		_userId = uid;
	}

	/**
	 * Send the alerting template to the repository.
	 * 
	 * @param template An object implementing the TemplateInterface, This
	 *            can be a subinterface of the TemplateInteface interface.
	 * 
	 * @throws TransportException
	 */

	public void send(TemplateInterface template) throws TransportException, IllegalArgumentException {

		// This check runs before any state changes, so a null template leaves the previously
		// stored one in place.
		if (template == null) {
			throw new IllegalArgumentException(RB.getStringResource("Common.nullMsg.ex.txt"));
		}

		// The template is stored before the context check, so the new template stays set even when
		// the missing-context exception follows.
		_template = template;

		if (_userContext == null) {
			throw new TransportException(RB.getStringResource("DAVAlertTransport.noPublisher.ex.txt"));
		}

		sendNotification(_userContext);
	}

	private void sendNotification(UserContextInterface uc) throws TransportException {
		String path = null;
		ResourceInterface resource = null;
		CollectionInterface collection = null;

		try {
			// Look up the user's personal repository inbox

			path = DAVRepository.getUserPRInbox(_userId, uc);

			// A null path means the user has no inbox, and nothing is created.
			if (path == null) {
				throw new TransportException(Message.format(RB.getResources(), "DAVAlertTransport.inboxErr.ex.fmt.txt",
						_userId));
			}

			// The generated name becomes the name of the new resource inside the inbox collection.
			String name = Names.generateName(0 /* use default prefix */);

			// Holds at most the two optional variables. Absent ones are left out, so they appear
			// neither in the event header nor among the WebDAV properties.
			Map props = new HashMap(2);

			// A merge variable that is not a String fails this cast, and the outer catch wraps the
			// error as a send error.
			String targetURL = (String) _template.getMergeVariables().get("TargetURL");
			if (targetURL != null) {
				props.put("TargetURL", targetURL);
			}

			String targetDesc = (String) _template.getMergeVariables().get("TargetDesc");
			if (targetDesc != null) {
				props.put("TargetDesc", targetDesc);
			}

			// The event is built before any binding, so a failure there happens before a resource
			// exists in the inbox.
			Document doc = buildEvent(props);

			// Credentials are sought only when both the domain and the context exist; otherwise
			// the collection is bound and the resource created without them.
			if (_domain != null && _userContext != null) {
				UserIdentityInterface userIdentity = null;
				// The identity lookup runs inside doPrivileged, so it is checked against this
				// class's permissions rather than those of its callers.
				PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
					public Object run() throws Exception {
						return _userContext.getIdentityByDomain(_domain);
					}
				};

				// Obtain the credentials from the user context.
				try {
					userIdentity = (UserIdentityInterface) AccessController.doPrivileged(action);
				} catch (PrivilegedActionException pae) { // Private exception from doPrivileged
					// The cause is whatever getIdentityByDomain threw, and it is kept as the
					// wrapped exception.
					Throwable t = pae.getCause(); // Unravel the cause of the exception
					throw new TransportException(t, RB.getStringResource("DAVAlertTransport.davCreds.ex.txt"));
				}

				// If the domain yields no identity, the code falls back to binding without
				// credentials instead of failing.
				if (userIdentity != null) {
					String user = (String) userIdentity.getPrincipal();
					String pw = (String) userIdentity.getCredential();

					// The same principal and credential are used both to bind the collection and
					// to create the resource in it.
					collection = (CollectionInterface) ResourceFactory.bindResource(path, user, pw);
					resource = collection.createResource(name, user, pw);
				} else {
					// No credentials, bind without them.
					collection = (CollectionInterface) ResourceFactory.bindResource(path);
					resource = collection.createResource(name);
				}

			} else {
				collection = (CollectionInterface) ResourceFactory.bindResource(path);
				resource = collection.createResource(name);
			}

			// Send the contents to the collection
			resource.setContents(XMLUtil.convertNodeToString(doc).getBytes());

			// Write meta data
			PropertyMap propMap = new PropertyMap();

			// This marker is set on every resource, whether or not any merge variables were found.
			propMap.put("{http://www.ralnoro.com/rnd/itech/WebDAV}type", "event");

			if (props != null) {
				Iterator entryIter = props.entrySet().iterator();
				Map.Entry mapEntry = null;

				while (entryIter.hasNext()) {
					mapEntry = (Map.Entry) entryIter.next();
					// Each key is prefixed with the braced eventx namespace, so TargetURL becomes
					// that namespace followed by TargetURL.
					propMap.put("{http://www.ralnoro.com/xml/namespace/services.webdav.eventx-1.1}" + mapEntry.getKey(),
							mapEntry.getValue());
				}
			}
			resource.setProperties(propMap);// Set all event properties

			resource.close();
			// Clearing the reference after a successful close keeps the finally block from closing
			// the resource a second time.
			resource = null;

			//Log the Alert
			Logger l = Logger.getLogger(DAVAlertTransport.class);

			if (l != null && l.isDebugEnabled()) {
				l.debug(Message.format(RB.getResources(), "DAVAlertTransport.successfulPublish.fmt.txt", _userId));
			}

		} catch (Exception e) {
			// Every exception is wrapped again as a send error for this user, including the
			// TransportExceptions thrown above for a missing inbox or failed credentials.
			throw new TransportException(e, Message.format(RB.getResources(), "DAVAlertTransport.sendErr.ex.fmt.txt",
					_userId));
		} finally {
			// The resource is still open here only if something failed before the close above.
			// Errors from this close are ignored, so they cannot hide the exception already in
			// flight.
			try {
				if (resource != null) {
					resource.close();
				}

			} catch (Exception e) {
			}

		}
	}

	/**
	 * Written as the name attribute of each event's root element.
	 */
	private static final String NOTIFICATION_EVENT_NAME = "com.ralnoro.solutions.events.AlertEvent";

	/**
	 * Returns the saslogger used for logging messages
	 * 
	 * @return the saslogger, or null if none was set
	 * 
	 */
	public LoggerInterface getLogger() {
		return _saslogger;
	}

	/**
	 * Sets the saslogger to be used for logging messages
	 * 
	 * @param logger Logger
	 * 
	 * @see com.ralnoro.services.logging.LoggerInterface
	 * 
	 */
	public void setLogger(LoggerInterface logger) {
		_saslogger = logger;
	}
	
	/**
	 * Builds an Event root with a Header and a Body. The Header holds the version, the UTC send
	 * time, a Response of type none and the optional properties. The Body holds the parsed
	 * template result.
	 */
	private Document buildEvent(Map props) throws TransportException {
		Document document = null;

			try {

				String body = _template.getResult();

				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setValidating(false);
				// Do not resolve external entities in the template body
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				DocumentBuilder builder = factory.newDocumentBuilder();

				document = builder.newDocument();

				Element root = null;
				Element header = null;
				Element e = null;
				Text textNode = null;

				root = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.events-1.1", "sas-event:Event");
				// The prefix is declared explicitly so the serialized document keeps the sas-event
				// binding on the root.
				root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:sas-event",
						"http://www.ralnoro.com/xml/namespace/services.events-1.1");
				root.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.events-1.1", "sas-event:name",
						NOTIFICATION_EVENT_NAME);
				document.appendChild(root);

				header = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.events-1.1", "sas-event:Header");
				root.appendChild(header);

				e = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.events-1.1", "sas-event:Version");
				header.appendChild(e);
				Text t = document.createTextNode("1.0");
				e.appendChild(t);

				String gmt = null;

				// The time zone is set to UTC so that the literal Z suffix in the pattern is
				// correct.
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
				TimeZone utc = TimeZone.getTimeZone("UTC");
				formatter.setTimeZone(utc);
				gmt = formatter.format(new Date());

				e = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.events-1.1", "sas-event:SentAt");
				header.appendChild(e);
				textNode = document.createTextNode(gmt);
				e.appendChild(textNode);

				e = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.events-1.1", "sas-event:Response");
				e.setAttributeNS("http://www.ralnoro.com/xml/namespace/services.events-1.1", "sas-event:type", "none");
				header.appendChild(e);

				// A Properties element is added only when at least one merge variable was found.
				if (props != null && props.size() > 0) {

					Element pe = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.events-1.1",
							"sas-event:Properties");
					header.appendChild(pe);

					Iterator itor = props.entrySet().iterator();
					Map.Entry mapEntry = null;

					while (itor.hasNext()) {
						mapEntry = (Map.Entry) itor.next();

						String key = (String) mapEntry.getKey();

						// Each property becomes an element without a namespace, named after its
						// key, such as TargetURL, with its value as text.
						e = document.createElement(key);
						textNode = document.createTextNode((String) mapEntry.getValue());
						pe.appendChild(e);
						e.appendChild(textNode);
					}
				}

				e = document.createElementNS("http://www.ralnoro.com/xml/namespace/services.events-1.1", "sas-event:Body");
				root.appendChild(e);

				StringReader stringReader = null;
				Document bodyNode = null;

				try {

					// The body is parsed with the same builder, so the entity settings above apply
					// to the template text too.
					stringReader = new StringReader(body);
					InputSource is = new InputSource(stringReader);

					bodyNode = builder.parse(is);

				} catch (Exception e2) {

					e2.printStackTrace();

				} finally {

					if (stringReader != null)
						stringReader.close();
				}

				Element templatedBody = bodyNode.getDocumentElement();
				System.out.println(templatedBody);
				// Nodes from another document cannot be appended directly, so the parsed root is
				// deep-copied into the event document first.
				Node nn = document.importNode(templatedBody, true);
				e.appendChild(nn);

				return document;

			} catch (ParserConfigurationException e) {
				// Parser setup failures and ServiceExceptions raised in this method are both
				// reported as an event-building error for the user.
				throw new TransportException(e, Message.format(RB.getResources(), "DAVAlertTransport.eventErr.ex.fmt.txt",
						_userId));
			} catch (ServiceException e) {
				throw new TransportException(e, Message.format(RB.getResources(), "DAVAlertTransport.eventErr.ex.fmt.txt",
						_userId));
			}
	}
}
