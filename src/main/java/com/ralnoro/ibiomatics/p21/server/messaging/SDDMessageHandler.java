package com.ralnoro.ibiomatics.p21.server.messaging;

import com.ralnoro.ibiomatics.p21.server.common.HibernateProperties;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import org.jdom.Element;

/**
 * Keeps the notice of a message as an internal message of each recipient, in the SDDMESSAGE table
 * of the server's database (the hibernate.connection.* settings of sdd-server.properties), which
 * SDDMessage.sql beside this class creates when it does not exist.
 */
public class SDDMessageHandler implements NotificationInterface {

    private Hashtable message = null;

    private final List recipients = new ArrayList();

    public void setup(Hashtable message) throws MessagingException {
        this.message = message;
    }

    public void process(String recipients) throws MessagingException {
        String[] users = recipients.split(",");
        for (int i = 0; i < users.length; i++) {
            if (users[i].trim().length() > 0 && !this.recipients.contains(users[i].trim())) {
                this.recipients.add(users[i].trim());
            }
        }
    }

    public void process(Element registration) throws MessagingException {
        process(registration.getAttributeValue("userid"));
    }

    public void send() throws MessagingException {
        try {
            Properties props = HibernateProperties.getProperties();
            String driver = props.getProperty("hibernate.connection.driver_class");
            if (driver != null) {
                Class.forName(driver);
            }
            Connection conn = DriverManager.getConnection(props.getProperty("hibernate.connection.url"),
                    props.getProperty("hibernate.connection.username"), props.getProperty("hibernate.connection.password"));
            try {
                Statement st = conn.createStatement();
                st.execute(new String(SDDMessageHandler.class.getResourceAsStream("SDDMessage.sql").readAllBytes(), "UTF-8"));
                st.close();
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

    public void tearDown() throws MessagingException {
        recipients.clear();
        message = null;
    }
}
