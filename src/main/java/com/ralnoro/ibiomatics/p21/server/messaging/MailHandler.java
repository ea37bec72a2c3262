/*
 * Delivers a message as one email addressed to every recipient who has an address. send opens a
 * JavaMail session from the mail. properties, adds each recipient's address as a To address and
 * sends only when at least one was found. It depends on setup having stored the message and on
 * process having filled the recipients of the base class.
 */
package com.ralnoro.ibiomatics.p21.server.messaging;

import com.ralnoro.ibiomatics.p21.server.security.UserManagerUtil;
import com.ralnoro.ibiomatics.utils.PropertyUtils;

import java.util.Date;
import java.util.Iterator;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;

/**
 * Sends the notice of a message by email to each recipient, at the address that the user manager
 * keeps for the user ("email"). The mail.* properties of sdd-server.properties set up the mail
 * session (mail.smtp.host, mail.smtp.port, mail.from for the sender).
 */
public class MailHandler extends AbstractNotificationHandler {

    private static Log log = LogFactory.getLog(MailHandler.class.getName());

    public void send() throws MessagingException {
        try {
            Properties props = PropertyUtils.getProperties("sdd-server", "mail.");
            // With no mail. properties the session gets an empty set, so JavaMail falls back to
            // its defaults.
            Session session = Session.getInstance(props == null ? new Properties() : props, null);
            MimeMessage mail = new MimeMessage(session);
            // With no argument the sender is taken from the session, mail.from when set.
            mail.setFrom();
            int addressed = 0;
            for (Iterator it = recipients.iterator(); it.hasNext();) {
                String user = (String) it.next();
                Document doc = UserManagerUtil.createLocal().findByUsername(user);
                String address = (doc == null) ? null : doc.getRootElement().getChildText("email");
                // A user with no record or a blank address is logged and skipped rather than
                // failing the whole send.
                if (address == null || address.trim().length() == 0) {
                    log.warn("No email address for user " + user);
                    continue;
                }
                // All addresses go into the To header of the same mail; no separate mail is made
                // per user.
                mail.addRecipient(Message.RecipientType.TO, new InternetAddress(address));
                addressed++;
            }
            // With no usable address nothing is sent and no error is raised.
            if (addressed == 0) {
                return;
            }
            // The subject is "eventCode: path", e.g. "UPLOAD: /study/a.xpt"; a missing field shows
            // as the text "null" through string concatenation.
            mail.setSubject(message.get(MessagingConstants.JMS_EVENTCODE) + ": " + message.get(MessagingConstants.JMS_PATH),
                    "UTF-8");
            mail.setText(message.get(MessagingConstants.JMS_DESCRIPTION) + "\n\nFrom: "
                    + message.get(MessagingConstants.JMS_SENDER), "UTF-8");
            mail.setSentDate(new Date());
            Transport.send(mail);
        } catch (MessagingException e) {
            throw e;
        } catch (Exception e) {
            throw new MessagingException("Failed to send mail", e);
        }
    }
}
