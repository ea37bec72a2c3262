package com.ralnoro.ibiomatics.p21.server.messaging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.ibiomatics.p21.server.common.HibernateProperties;
import com.ralnoro.ibiomatics.p21.server.messaging.dao.RegistrationDAOFactory;
import com.ralnoro.ibiomatics.p21.server.webdav.WebDAVLocalHome;
import com.ralnoro.ibiomatics.p21.server.security.UserManagerLocalHome;
import com.ralnoro.ibiomatics.p21.server.security.UserManagerUtil;
import com.ralnoro.stubs.ejb.EjbContainer;
import com.ralnoro.stubs.sdd.UserManagerBean;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.jdom.Document;
import org.jdom.Element;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The notifier action with the handlers that sdd-server.properties names: internal messages kept
 * in the server's database, and mail through an SMTP sink on the port of the tests' settings.
 */
public class NotifierActionTest {

    /** The WebDAV bean of the test: a user may read what lies below his own folder name. */
    public static class ReadableBean {
        public void ejbCreate() {
        }

        /**
         * For example, "/SDD/nina/reg1" is readable by "nina", whose name is a whole segment of
         * the path, but not by "omar".
         */
        public boolean isReadable(String path, String principal) {
            return path.contains("/" + principal + "/");
        }
    }

    @BeforeAll
    public static void deploy() throws Exception {
        // Installed once for the class, after which the two beans are deployed under their homes'
        // JNDI names.
        EjbContainer.install();
        EjbContainer.deploy(UserManagerLocalHome.JNDI_NAME, UserManagerLocalHome.class, UserManagerBean.class);
        EjbContainer.deploy(WebDAVLocalHome.JNDI_NAME, WebDAVLocalHome.class, ReadableBean.class);
        // One user has an email and the other does not, so only one mail recipient is expected
        // while both get internal messages.
        Element users = new Element("Users");
        users.addContent(new Element("User").addContent(new Element("username").setText("nina"))
            .addContent(new Element("email").setText("nina@example.com")));
        users.addContent(new Element("User").addContent(new Element("username").setText("omar")));
        UserManagerUtil.createLocal().createUsers(new Document(users));
    }

    /** Takes one mail over SMTP; returns its envelope and text. */
    private static Future<String> smtpSink(ServerSocket server) {
        // One worker thread accepts a single connection, answers like a minimal SMTP server and
        // returns a transcript of the commands and message lines it received.
        return Executors.newSingleThreadExecutor().submit(() -> {
            try (Socket s = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "US-ASCII"));
                PrintWriter out = new PrintWriter(new OutputStreamWriter(s.getOutputStream(), "US-ASCII"), true);
                StringBuilder mail = new StringBuilder();
                // The server speaks first, and the client waits for this greeting before sending
                // its first command.
                out.print("220 localhost\r\n");
                out.flush();
                for (String line; (line = in.readLine()) != null;) {
                    // After DATA the body is read up to the line that holds only "." and is then
                    // acknowledged by the 250 below.
                    if (line.toUpperCase().startsWith("DATA")) {
                        out.print("354 go on\r\n");
                        out.flush();
                        for (String l; !(l = in.readLine()).equals(".");)
                            mail.append(l).append('\n');
                    } else if (line.toUpperCase().startsWith("QUIT")) {
                        // QUIT is answered with 221 and ends the loop, which skips the trailing
                        // 250.
                        out.print("221 bye\r\n");
                        out.flush();
                        break;
                    } else {
                        // Each other command, such as MAIL FROM or RCPT TO, is kept in the
                        // transcript and acknowledged with 250.
                        mail.append(line).append('\n');
                    }
                    out.print("250 ok\r\n");
                    out.flush();
                }
                return mail.toString();
            }
        });
    }

    /**
     * Reads internal messages directly from the server's database, using the connection settings
     * from HibernateProperties, as "recipient eventcode" strings sorted by recipient.
     */
    private static List<String> internalMessages(String path) throws Exception {
        Properties props = HibernateProperties.getProperties();
        List<String> ret = new ArrayList<>();
        try (Connection conn = DriverManager.getConnection(props.getProperty("hibernate.connection.url"),
            props.getProperty("hibernate.connection.username"), props.getProperty("hibernate.connection.password"))) {
            PreparedStatement ps = conn.prepareStatement(
                "select RECIPIENT, EVENTCODE from SDDMESSAGE where PATH = ? order by RECIPIENT");
            ps.setString(1, path);
            ResultSet rs = ps.executeQuery();
            while (rs.next())
                ret.add(rs.getString(1) + " " + rs.getString(2));
        }
        return ret;
    }

    @Test
    public void aMessageToNamedUsersGoesInternallyAndByMail() throws Exception {
        String path = "/SDD/notify" + System.nanoTime();
        Hashtable msg = new Hashtable();
        msg.put(MessagingConstants.JMS_SENDER, "nina");
        msg.put(MessagingConstants.JMS_EVENTCODE, "Documented");
        msg.put(MessagingConstants.JMS_DESCRIPTION, "Your documenter job completed successfully.");
        msg.put(MessagingConstants.JMS_PATH, path);
        // Both handlers are requested by joining their method names with "&".
        msg.put(MessagingConstants.JMS_METHOD, MessagingConstants.NOTIFICATION_INTERNAL + "&" + MessagingConstants.NOTIFICATION_EMAIL);
        msg.put(MessagingConstants.JMS_RECIPIENTS, "nina,omar");
        // The socket is bound before perform runs, so the notifier's connection finds a listener;
        // the port has to match the tests' mail settings.
        try (ServerSocket server = new ServerSocket(42525, 1, InetAddress.getByName("127.0.0.1"))) {
            Future<String> mail = smtpSink(server);
            new NotifierAction().perform(msg);
            // Waits up to 20 seconds for the sink to finish, and a timeout fails the test.
            String text = mail.get(20, TimeUnit.SECONDS);
            assertTrue(text.contains("RCPT TO:<nina@example.com>"), text);
            assertTrue(text.contains("Subject: Documented: " + path), text);
            assertTrue(text.contains("Your documenter job completed successfully."), text);
        }
        // Both named recipients get an internal message, including the user without an email.
        assertEquals(List.of("nina Documented", "omar Documented"), internalMessages(path));

        // An unknown method name makes perform throw MessagingException; the rest of msg is
        // reused.
        msg.put(MessagingConstants.JMS_METHOD, "pigeon");
        assertThrows(MessagingException.class, () -> new NotifierAction().perform(msg));
    }

    @Test
    public void registeredReadersAreToldAndADeleteEndsTheRegistrations() throws Exception {
        String path = "/SDD/nina/reg" + System.nanoTime();
        // Two users register on the path and one on a child path, all for the "Deleted" event.
        RegistrationDAOFactory.getDAO().create("nina", "internal", new String[] { "Deleted" }, "e1", path);
        RegistrationDAOFactory.getDAO().create("omar", "internal", new String[] { "Deleted" }, "e1", path);
        RegistrationDAOFactory.getDAO().create("nina", "internal", new String[] { "Deleted" }, "e2", path + "/child");
        // No recipients or method are set, so delivery depends on the registrations.
        Hashtable msg = new Hashtable();
        msg.put(MessagingConstants.JMS_SENDER, "omar");
        msg.put(MessagingConstants.JMS_EVENTCODE, "Deleted");
        msg.put(MessagingConstants.JMS_DESCRIPTION, "deleted");
        msg.put(MessagingConstants.JMS_PATH, path);
        new NotifierAction().perform(msg);

        // Of the two users registered on the path, only "nina" passes ReadableBean's check for
        // this path, so only she gets a message.
        assertEquals(List.of("nina Deleted"), internalMessages(path));
        // The delete event also removed the registration on the child path.
        assertEquals(0, RegistrationDAOFactory.getDAO().findByPathAndEventType(path + "/child", "Deleted")
            .getRootElement().getChildren().size());
    }
}
