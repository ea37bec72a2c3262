package com.ralnoro.ibiomatics.p21.server.messaging;

import com.ralnoro.ibiomatics.p21.server.common.HibernateProperties;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.Iterator;
import java.util.UUID;

/**
 * Keeps the notice of a message as an internal message of each recipient, in the SDDMESSAGE table
 * of the server's database (the hibernate.connection.* settings of sdd-server.properties), which
 * SDDMessage.sql beside this class creates when it does not exist.
 */
public class SDDMessageHandler extends AbstractNotificationHandler {

    public void send() throws MessagingException {
        try {
            Connection conn = HibernateProperties.connect(SDDMessageHandler.class, "SDDMessage.sql");
            try {
                PreparedStatement ps = conn.prepareStatement("insert into SDDMESSAGE (ID, RECIPIENT, SENDER, EVENTCODE, "
                        + "DESCRIPTION, PATH, SENT) values (?, ?, ?, ?, ?, ?, ?)");
                Timestamp now = new Timestamp(System.currentTimeMillis());
                for (Iterator it = recipients.iterator(); it.hasNext();) {
                    ps.setString(1, UUID.randomUUID().toString());
                    ps.setString(2, (String) it.next());
                    ps.setString(3, (String) message.get(MessagingConstants.JMS_SENDER));
                    ps.setString(4, (String) message.get(MessagingConstants.JMS_EVENTCODE));
                    ps.setString(5, (String) message.get(MessagingConstants.JMS_DESCRIPTION));
                    ps.setString(6, (String) message.get(MessagingConstants.JMS_PATH));
                    ps.setTimestamp(7, now);
                    ps.executeUpdate();
                }
                ps.close();
            } finally {
                conn.close();
            }
        } catch (Exception e) {
            throw new MessagingException("Failed to keep the internal messages", e);
        }
    }
}
