package com.ralnoro.ibiomatics.p21.server.documenter;

import com.ralnoro.ibiomatics.p21.server.messaging.MessagingConstants;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingLocal;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingLocalHome;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingUtil;

import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * <p/> <P>Description: Documenter stateless session bean, main gateway to
 * documenter. All requests to the documenter are dispatched using this bean.
 * </P>
 * 
 */

public class DocumenterBean implements SessionBean {

	private static final long serialVersionUID = -7081277446969532950L;
	private SessionContext ctx;
	private static Log log = LogFactory.getLog(DocumenterBean.class.getName());

	private String userName = null;
	private String entityPath = "";
	private final static String SUCCESS_MSG = "Documenter ran successfully on: ";

	protected MessagingLocal messagingBean = null;

	// ===============================================================
	// Begin session bean call backs
	// ===============================================================
	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void setSessionContext(SessionContext ctx) {
		this.ctx = ctx;
	}

	public void ejbCreate() {
	}

	public void ejbRemove() {
	}

	public void saveMetadataAndData(Hashtable params) {

		if (log.isDebugEnabled()) {
			log.debug(">>>  saveMetadataAndData()");
		}

		boolean completedNormally = true;

		// The caller name is taken before the build runs, so every notification for this run names
		// the requesting user as both sender and recipient.
		userName = ctx.getCallerPrincipal().getName();
		if (log.isDebugEnabled()) {
			log.debug("userName = " + userName);
		}

		try {
			// The selected item's path is used in the success text and as the path of both
			// messages.
			entityPath = (String) params.get("selectedItem");
			DocumenterBuilder documenter = new DocumenterBuilder();
			documenter.builder(params);
		} catch (DocumenterException de) {
			// A DocumenterException is turned into a failure notification instead of propagating.
			// Any other exception from the builder propagates, and no notification is sent.
			completedNormally = false;
			sendDocumenterCompleteMsg(de.getMessage(), false);
		}

		// This is reached only when the builder returned without a DocumenterException, so each
		// call sends either a success or a failure notice, never both.
		if (completedNormally) {
			sendDocumenterCompleteMsg(SUCCESS_MSG + entityPath, true);
		}

		if (log.isDebugEnabled()) {
			log.debug("<<< saveMetadataAndData()");
		}

	} // method saveMetaDataAndData

	/**
	 * setupMessagingBean - sets up the Messaging bean.
	 * 
	 * @throws javax.naming.NamingException
	 * @throws javax.ejb.CreateException
	 */
	private void setupMessagingBean() throws NamingException, CreateException {
		if (log.isDebugEnabled())
			log.debug(">>> setupMessagingBean()");
		MessagingLocalHome messagingHome = MessagingUtil
				.getLocalHome("java:comp/env/ejb/p21/MessagingLocal");
		messagingBean = messagingHome.create();
		if (log.isDebugEnabled())
			log.debug("<<< setupMessagingBean()");

	} // method setupMessagingBean

	/**
	 * Records the successful or unsuccessful completion of the
	 * saveMetadataAndData method to the notification service. Calls the
	 * <code>sendMessage</code> method on the messaging bean to save the
	 * message.
	 * 
	 * @param desc
	 *            Description of event if successful. The exception message if
	 *            the event is unsuccessful.
	 * @param success
	 *            Indicates whether the event that is being recorded
	 *            completed successfully or not.
	 */
	private void sendDocumenterCompleteMsg(String desc, boolean success) {
		if (log.isDebugEnabled())
			log.debug(">>> sendDocumenterCompleteMsg(), desc = " + desc);
		try {
			// A new messaging bean is created for every notification and removed once the messages
			// are sent.
			setupMessagingBean();
			Hashtable message = new Hashtable();

			message.put(MessagingConstants.JMS_SENDER, userName);
			message.put(MessagingConstants.JMS_EVENTCODE, "Documented");
			if (success) {
				message
						.put(
								MessagingConstants.JMS_DESCRIPTION,
								"Your documenter job completed successfully.  "
										+ desc
										+ ". "
										+ MessagingConstants.JMS_MESSAGE_DUPLICATE);
			} else {
				message.put(MessagingConstants.JMS_DESCRIPTION,
						"Your documenter job failed.  " + desc);
			}
			message.put(MessagingConstants.JMS_PATH, entityPath);
			// The delivery method lists internal and email notification, joined by "&".
			message.put(MessagingConstants.JMS_METHOD,
					MessagingConstants.NOTIFICATION_INTERNAL + "&"
							+ MessagingConstants.NOTIFICATION_EMAIL);
			message.put(MessagingConstants.JMS_RECIPIENTS, userName);
			messagingBean.sendMessage(message);

			// Only let put fact in messaging log if success
			if (success) {
				// This second message carries no method or recipients, only the sender, event
				// code, description and path.
				message = new Hashtable();
				message.put(MessagingConstants.JMS_SENDER, userName);
				message.put(MessagingConstants.JMS_EVENTCODE, "Documented");
				message.put(MessagingConstants.JMS_DESCRIPTION, desc);
				message.put(MessagingConstants.JMS_PATH, entityPath);
				messagingBean.sendMessage(message);
			}

			messagingBean.remove();

		} catch (Exception e) {
			// Messaging failures are logged and swallowed, so a notification problem never changes
			// the outcome of the documenter call.
			log.error("Exception caught sending message", e);
		}

		if (log.isDebugEnabled())
			log.debug("<<< sendDocumenterCompleteMsg()");

	} // method sendDocumenterCompleteMsg

} // class DocumenterBean
