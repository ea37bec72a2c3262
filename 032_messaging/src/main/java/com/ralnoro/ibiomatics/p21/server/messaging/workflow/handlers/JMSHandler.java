/*
 * Publishes workflow event parameters, and copies of map messages, to a single JMS topic, and
 * undoes their URL encoding on the receiving side. init looks up the connection factory and the
 * topic through JNDI and creates one shared topic connection, using names and credentials from the
 * sdd-server properties. handle and sendMessage each run init lazily on first use. Each call then
 * opens a non-transacted, auto-acknowledged session, publishes one MapMessage whose reply-to is
 * the same topic, and closes the session. Values under the keys in encodedKeywords are URL-encoded
 * before publishing, and decode must be applied to a received message to restore them.
 */
package com.ralnoro.ibiomatics.p21.server.messaging.workflow.handlers;

import com.ralnoro.ibiomatics.common.URLDecoder;
import com.ralnoro.ibiomatics.common.URLEncoder;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingConstants;
import com.ralnoro.ibiomatics.p21.server.messaging.MessagingException;
import com.ralnoro.ibiomatics.p21.server.messaging.workflow.WorkflowEvent;
import com.ralnoro.ibiomatics.p21.server.messaging.workflow.WorkflowHandler;
import com.ralnoro.ibiomatics.utils.PropertyUtils;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JMSHandler
    implements WorkflowHandler {

  private static Log log = LogFactory.getLog(JMSHandler.class);
  private static String PROPERTIES_RESOURCE = "sdd-server";
  private static String JMS_INIT_FACTORY = "sdd.server.workflow.jms.inital.connection.factory";
  private static String JMS_DEST_NAME = "sdd.server.workflow.jms.destination.name";
  private static String JMS_DEST_USERID = "sdd.server.workflow.jms.destination.userid";
  private static String JMS_DEST_PWD = "sdd.server.workflow.jms.destination.password";

  /**
   * Holds the keys whose values are URL-encoded on publish and decoded by decode. init fills it,
   * so until init has run nothing is encoded or decoded.
   */
  private static Vector encodedKeywords = new Vector();

  private static TopicConnectionFactory factory = null;
  private static Topic topic = null;
  private static TopicConnection connect = null;
  private static Object sync = new Object();
  /**
   * Volatile so that the unsynchronized first check in handle and sendMessage sees the connection
   * and topic set by init once this flag reads true.
   */
  private static volatile boolean initialized = false;

  /**
   * Get the value of the given configuration property from the sdd-server resource.
   */
  public static String getConfigurationProperty(String propName) {

    String propVal = null;
    propVal = PropertyUtils.getProperty(PROPERTIES_RESOURCE, propName);
    return propVal;
  }

  /**
   * If a lookup or the connection creation throws, initialized stays false, so the next handle or
   * sendMessage call retries the whole setup.
   */
  public static synchronized void init()
      throws NamingException, JMSException {
    String jmsInitConnFactory = getConfigurationProperty(JMS_INIT_FACTORY);
    String jmsDestName = getConfigurationProperty(JMS_DEST_NAME);
    String jmsDestUserId = getConfigurationProperty(JMS_DEST_USERID);
    String jmsDestPwd = getConfigurationProperty(JMS_DEST_PWD);

    InitialContext ic = new InitialContext();

    factory = (TopicConnectionFactory) ic.lookup(jmsInitConnFactory);
    connect = factory.createTopicConnection(jmsDestUserId, jmsDestPwd);
    topic = (Topic) ic.lookup(jmsDestName);

    // keywords whose values are URL-encoded
    encodedKeywords.addElement(MessagingConstants.JMS_PATH);
    encodedKeywords.addElement(MessagingConstants.JMS_STARTING_FOLDER);
    encodedKeywords.addElement(MessagingConstants.JMS_SAVE_AS_LOCAL);
    encodedKeywords.addElement(MessagingConstants.JMS_SELECTED_ITEM);

    initialized = true;
  }

  public void handle(WorkflowEvent event)
      throws MessagingException {

    log.debug(">>> handle {" + event + ")");
    TopicSession session = null;
    TopicPublisher publisher = null;
    boolean isTransacted = false;

    try {
      if (!initialized) {
        synchronized (sync) {
          if (!initialized) {
            init();
          }
        }
      }

      // A new session and publisher are made on every call; only the connection is shared between
      // calls.
      session = connect.createTopicSession(isTransacted,
          TopicSession.AUTO_ACKNOWLEDGE);
      publisher = session.createPublisher(topic);

      MapMessage mapMsg = null;
      mapMsg = session.createMapMessage();
      mapMsg.setJMSReplyTo(topic);

      Enumeration keys = event.getParameters().keys();
      while (keys.hasMoreElements()) {
        String key = (String) keys.nextElement();

        // Each parameter value is cast to String, so a value of any other type throws
        // ClassCastException and the call fails with MessagingException.
        String encodedValue = (String) event.getParameters().get(key);

        if (encodedKeywords.contains(key)) {
          encodedValue = URLEncoder.encode(encodedValue);
        }

        mapMsg.setString(key, encodedValue);

        // The value of a key named password is masked in the debug output.
        if (log.isDebugEnabled()) {
          log.debug("key and encoded value: " + key + " and "
              + ("password".equals(key) ? "****" : encodedValue));
        }
      }

      publisher.publish(mapMsg);
      session.close();
    } catch (Exception e) {
      log.error("Error processing JMS message", e);
      // Any failure, including one during lazy setup, is logged and rethrown as
      // MessagingException.
      throw new MessagingException(e);
    } finally {
      try {
        if (session != null) {
          session.close();
        }
      } catch (javax.jms.JMSException e) {
        log.error("Error closing JMS session", e);
        throw new MessagingException(e);
      }
    }
    log.debug("<<< handle");
  }

  /**
   * Copies each entry of mapMessage into a new message created by this call's session, reading it
   * with getString, which converts other stored types to strings under JMS rules. The configured
   * keys are encoded along the way, and the caller's message is only read, never written.
   */
  public static void sendMessage(MapMessage mapMessage)
      throws MessagingException {

    log.debug(">>> sendMessage (" + mapMessage + ")");
    TopicSession session = null;
    TopicPublisher publisher = null;
    boolean isTransacted = false;

    try {
      if (!initialized) {
        synchronized (sync) {
          if (!initialized) {
            init();
          }
        }
      }

      session = connect.createTopicSession(isTransacted,
          TopicSession.AUTO_ACKNOWLEDGE);
      publisher = session.createPublisher(topic);

      MapMessage newMapMessage = session.createMapMessage();

      Enumeration enumNames = mapMessage.getMapNames();
      while (enumNames.hasMoreElements()) {
        String itemName = (String) enumNames.nextElement();
        String encodedItemValue = mapMessage.getString(itemName);

        if (encodedKeywords.contains(itemName)) {
          encodedItemValue = URLEncoder.encode(encodedItemValue);
        }

        newMapMessage.setString(itemName, encodedItemValue);
      }
      newMapMessage.setJMSReplyTo(topic);
      publisher.publish(newMapMessage);
      session.close();
    } catch (Exception e) {
      log.error("Error sending JMS message", e);
      throw new MessagingException(e);
    } finally {
      try {
        if (session != null) {
          session.close();
        }
      } catch (javax.jms.JMSException e) {
        log.error("Error closing JMS session", e);
        throw new MessagingException(e);
      }
    }
    log.debug("<<< sendMessage");
  }

  /**
   * Rebuilds the body of the map message, URL-decoding the values of the
   * encoded keywords.
   *
   * @param mapMessage
   * @throws JMSException
   */
  public static void decode(MapMessage mapMessage)
      throws JMSException {
    Hashtable htProps = new Hashtable();

    Enumeration enumPropNames = mapMessage.getMapNames();
    while (enumPropNames.hasMoreElements()) {
      String propName = (String) enumPropNames.nextElement();

      // All entries are copied out first because clearBody empties the map. It also makes the body
      // of a received, read-only message writable again, which the setString calls below need.
      htProps.put(propName, mapMessage.getObject(propName));
    }

    // Clear the body of the message (the map)
    mapMessage.clearBody();

    // Re-initialize the map object
    Enumeration enumNames = htProps.keys();
    while (enumNames.hasMoreElements()) {
      String itemName = (String) enumNames.nextElement();
      // Every value is cast to String, so the map must hold only strings, as handle and
      // sendMessage produce; any other type throws ClassCastException.
      String decodedItemValue = (String) htProps.get(itemName);

      if (encodedKeywords.contains(itemName)) {
          decodedItemValue = URLDecoder.decode(decodedItemValue);
      }

      mapMessage.setString(itemName, decodedItemValue);
    }
  }
}
