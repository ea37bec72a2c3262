/*
 * Keeps a comment thread and its attachments inside one remarks folder. addComment stores each
 * attachment as its own item tagged with the comment's millisecond timestamp, then appends a
 * Comment element to a cached DOM and rewrites the whole "comments" item as UTF-8 XML. getComments
 * reparses that item, rebuilds each Comment and reattaches every item whose commentref matches its
 * timestamp. One static formatter, guarded by synchronized blocks, writes and reads all timestamps
 * in GMT, and the remaining accessors keep owner, topic, start time, referrals and thread id as
 * namespaced properties on the folder.
 */
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AttachmentInterface;
import com.ralnoro.services.information.metadata.Comment;
import com.ralnoro.services.information.metadata.CommentInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Mapped to the DAV "remarks" object type. The methods provide programmatic access to comments
 * and their attachments.
 * <p>
 * In DAV, the comments are stored within a "comments" DAV item within the remarks folder.
 * The attachments reside within this same folder as separate DAV items.
 * <p>
 * Comments can be grouped by a thread id.
 */
public class DAVRemarks extends DAVFolder {
	private static String P_OWNER        = "{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}creator";
	private static String P_TOPIC        = "{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}topic";
	private static String P_STARTED      = "{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}started";
	private static String P_REFERRALS    = "{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}referrals";
	private static String P_THREAD_ID    = "{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}threadid";
	/**
	 * Millisecond GMT text, e.g. timestamp 1000 formats as "19700101T000001000Z"; SimpleDateFormat
	 * is not thread-safe, so every use of this shared instance locks on it.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd'T'HHmmssSSS'Z'");
	private static Calendar GMTCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));

	static {
		// Without the GMT calendar, local time would be written next to the literal 'Z', and the
		// parsed millisecond values would not match what was formatted.
		sdf.setCalendar(GMTCalendar);
	}

	transient private DocumentBuilder builder = null;
	/**
	 * Parsed comments document kept between calls, so addComment can append to it without
	 * rereading the stored item.
	 */
	transient private Document remarksDoc;

	/**
	 * Create a new DAVRemarks object for the supplied identifier.
	 *
	 * @exception RemoteException
	 */
	public DAVRemarks(RepositoryInterface repos, String reposId) throws RemoteException {
		super(repos, reposId);
		_objectClass = "remarks";
		builder = getDocumentBuilder();
	}

	/**
	 * Create a new DAVRemarks object for the supplied RepositoryData object.
	 *
	 * @param entity   the RepositoryData representation of the DAV entity
	 * @exception RemoteException
	 */
	public DAVRemarks(RepositoryData entity) throws RemoteException {
		super(entity);
		_objectClass = "remarks";
		builder = getDocumentBuilder();
	}

	public void addComment(CommentInterface comment) throws RemoteException {
		// A null comment is ignored and nothing is written.
		if (comment == null) return;

		// store each attachment as a separate item, linked to the comment by its timestamp
		if (comment.hasAttachments()) {
			List attachments = comment.getAttachments();
			for (int i = 0; i < attachments.size(); i++) {
				// Attachments are written before the comment element; the item name comes from
				// timestamp and list index, so a comment at 1000 with two attachments creates
				// "1000_0" and "1000_1".
				addAttachment(i, comment.getTimestamp(), (AttachmentInterface) attachments.get(i));
			}
		}

		// Without a cached document, the stored comments item is read first so that the write
		// below extends it. A new empty Comments root is started only when nothing could be read.
		if (remarksDoc == null) {
			DAVItemInterface storedNode = (DAVItemInterface) getItem("comments");
			if (storedNode != null) {
				byte[] stored = storedNode.getContentsAsBytes();
				try {
					remarksDoc = builder.parse(new ByteArrayInputStream(stored));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		if (remarksDoc == null) {
			remarksDoc = builder.newDocument();
			remarksDoc.appendChild(remarksDoc.createElement("Comments"));
		}

		Element newComment = remarksDoc.createElement("Comment");
		synchronized (sdf) {
			// The timestamp keeps milliseconds so getComments can parse it back to the same long
			// and match attachments by its decimal string.
			newComment.setAttribute("timeStamp", sdf.format(new Date(comment.getTimestamp())));
		}
		newComment.setAttribute("author", comment.getAuthor());
		Text commText = remarksDoc.createTextNode(comment.getText());
		newComment.appendChild(commText);

		// Looked up again because the earlier lookup runs only when no document was cached; the
		// item is created on the first comment.
		DAVItemInterface commentNode = (DAVItemInterface) getItem("comments");
		if (commentNode == null) {
			commentNode = createItem("comments");
		}

		remarksDoc.getDocumentElement().appendChild(newComment);
		try {
			// The whole document is serialized, so each call rewrites every stored comment, not
			// just the new one.
			commentNode.setContents(XMLUtil.convertNodeToString(remarksDoc).getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e1) {
			//ignore
		}
	}

	public CommentInterface[] getComments() throws RemoteException {
		LoggerInterface _logger = null;
		// A logger is fetched for each call and released in the finally block.
		_logger = DiscoveryLogger.getLogger("com.ralnoro.services.information.DAVRepository");

		ArrayList commentList = new ArrayList();
		try {
			long timestamp = 0;
			String author = null;
			String text = null;

			DAVItemInterface commentNode = (DAVItemInterface) getItem("comments");
			// Returns null when the folder has no comments item, unlike the empty array returned
			// for an item with no Comment children.
			if (commentNode == null) return null;

			// read in the stored comments
			try {
				// Always reparses, replacing the cache; if parsing fails, remarksDoc keeps its
				// previous value, so null is returned only when nothing was cached.
				remarksDoc = builder.parse(new ByteArrayInputStream(commentNode.getContentsAsBytes()));
			} catch (Exception e) {
				if (_logger != null)
					_logger.warn(Message.format(RB.getResources(), "DAVRemarks.badparse.msg.fmt", commentNode.getUrl()));
				e.printStackTrace();
			}
			if (remarksDoc == null) {
				if (_logger != null) _logger.warn(RB.getStringResource("DAVRemarks.nullcomments.msg.txt"));
				return null;
			}

			// Each child of the root element is read as one comment, in document order.
			NodeList nl = remarksDoc.getDocumentElement().getChildNodes();
			for (int i = 0; i < nl.getLength(); i++) {

				Element commElem = (Element) nl.item(i);
				author = commElem.getAttribute("author");
				try {
					synchronized (sdf) {
						// If the timeStamp attribute cannot be parsed, timestamp keeps the
						// previous comment's value, or 0 for the first one.
						timestamp = sdf.parse(commElem.getAttribute("timeStamp")).getTime();
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// Only the first child counts as the text; an element without a text first child
				// gives "".
				Node textNode = commElem.getFirstChild();
				if (textNode == null || !(textNode instanceof Text)) {
					text = "";
				} else {
					text = ((Text) textNode).getNodeValue();
				}
				Comment c = new Comment();
				c.setTimeStamp(timestamp);
				c.setAuthor(author);
				c.setText(text);
				commentList.add(c);

				// Every item in the folder is scanned for each comment, and an item is attached
				// when its commentref equals the parsed timestamp, e.g. "1000".
				Map items = getItems();
				Iterator itemList = items.values().iterator();
				while (itemList.hasNext()) {
					DAVEntityInterface de = (DAVEntityInterface) itemList.next();

					if (de instanceof DAVItemInterface) {
						DAVItemInterface di = (DAVItemInterface) de;
						String ref = de.getAttribute("{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}commentref");
						if (ref != null && ref.equals(Long.toString(timestamp))) {
							String name = de.getAttribute("{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}name");
							String desc = de.getAttribute("{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}description");
							String mime = de.getAttribute("{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}mimetype");
							c.addAttachment(name, desc, mime, di.getContents());
						}
					}
				}
			}
		} finally {
			if (_logger != null) _logger.destroy();
		}
		return (CommentInterface[]) commentList.toArray(new CommentInterface[0]);
	}

	private void addAttachment(int attNo, long timestamp, AttachmentInterface attachment) throws RemoteException {
		// Builds "<timestamp>_<index>", e.g. 1000 and 2 give "1000_2".
		String _name = new StringBuffer().append(Long.toString(timestamp)).append("_").append(attNo).toString();

		DAVItemInterface attachNode = (DAVItemInterface) getItem(_name);
		// If an item of that name already exists it is left unchanged, and this attachment is not
		// written.
		if (attachNode == null) {
			attachNode = createItem(_name);
			attachNode.setContents(attachment.getContent());
			attachNode.setAttribute("{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}commentref",
					Long.toString(timestamp));
			attachNode.setAttribute("{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}name",
					attachment.getName());
			attachNode.setAttribute("{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}description",
					attachment.getDescription());
			attachNode.setAttribute("{http://www.ralnoro.com/xml/namespace/services.webdav.comments-1.1}mimetype",
					attachment.getMimeType());
		}
	}

	///////////////////////////////////////////////
	// Extended Property Set Methods and Classes //
	///////////////////////////////////////////////

	public void setOwner(String owner) {
		setAttribute(P_OWNER, owner);
	}

	public String getOwner() {
		return getAttribute(P_OWNER);
	}

	public void setTopic(String topic) {
		setAttribute(P_TOPIC, topic);
	}

	public String getTopic() {
		return getAttribute(P_TOPIC);
	}

	public void setStarted(long started) {
		// Only the first call records a start time; later calls do nothing once the property is
		// set.
		if (getAttribute(P_STARTED) == null) {
			String startedStr;
			synchronized (sdf) {
				startedStr = sdf.format(new Date(started));
			}
			setAttribute(P_STARTED, startedStr);
		}
	}

	public long getStarted() {
		String startedStr = getAttribute(P_STARTED);
		Date date = null;
		try {
			// Expects the GMT text written by setStarted. A missing or malformed value gives 0.
			synchronized (sdf) {
				date = sdf.parse(startedStr);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return date == null ? 0 : date.getTime();
	}

	public void setReferrals(Set referralSet) {
		StringBuffer referrals = new StringBuffer();
		Iterator items = referralSet.iterator();
		while (items.hasNext()) {
			// Values are joined with "|", e.g. a set holding "a" and "b" gives "a|b" in the set's
			// iteration order; an empty set stores "".
			if (referrals.length() > 0) referrals.append("|");
			referrals.append((String) items.next());
		}
		setAttribute(P_REFERRALS, referrals.toString());
	}

	public Set getReferrals() {
		String referrals = getAttribute(P_REFERRALS);
		Set referralSet = new HashSet();
		if (referrals != null) {
			// StringTokenizer skips empty tokens, so "" or "a||b" yields no blank entries; a value
			// that itself contains "|" comes back split into several entries.
			StringTokenizer st = new StringTokenizer(referrals, "|");
			while (st.hasMoreTokens()) {
				referralSet.add(st.nextToken());
			}
			return referralSet;
		}
		return referralSet;
	}

	public void setThreadId(String threadId) {
		setAttribute(P_THREAD_ID, threadId);
	}

	public String getThreadId() {
		return getAttribute(P_THREAD_ID);
	}

	private DocumentBuilder getDocumentBuilder() {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setValidating(false);
		factory.setNamespaceAware(true);
		// stored comment documents need no DOCTYPE; refusing it keeps external entities out
		try {
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (ParserConfigurationException e) {
			// feature not supported by this parser
		}
		try {
			// The builder is stored in the field as well as returned; if it cannot be created,
			// null is returned.
			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		}
		return builder;
	}
}
