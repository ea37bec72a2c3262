package com.ralnoro.services.publish.alerts;

import com.ralnoro.services.ParseException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.SimpleTemplate;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Utility to use for processing Alert notification input through java code. Only one method needs to be called to generate an
 * alert.
 */
public class AlertUtil {
  private static final String NS_URI = "http://www.ralnoro.com/xml/namespace/services.events-1.1";

  /**
   * Read in a notification XML document sent by the Event handling architecture. The alert work is performed on the Notification
   * elements that are found in this input notification XML document.
   * 
   * @param notificationDoc the XML document that contains the notification elements.
   * @param logger the logger to use to record any errors.
   */
  public static void notify(Document notificationDoc, LoggerInterface logger) throws ServiceException {
    notify(notificationDoc, logger, null);
  }

  /**
   * Read in a notification XML document sent by the Event handling architecture. The alert work is performed on the Notification
   * elements that are found in this input notification XML document.
   * 
   * @param notificationDoc the XML document that contains the notification elements.
   * @param logger the logger to use to record any errors.
   * @param sessionContext the session context for this session.
   */
  public static void notify(Document notificationDoc, LoggerInterface logger, SessionContextInterface sessionContext)
          throws ServiceException {
    Element root = null;
    Node node = null;
    UserContextInterface uc = null;
    NodeList outerList = null;
    List notifications = null;
    NodeList nodeList = null;
    NodeList innerList = null;

    if (notificationDoc == null) {
      throw new IllegalArgumentException(RB.getStringResource("AlertUtil.nullDoc.ex.txt"));
    }

    // Get a user context from a session context, if one was passed in
    if (sessionContext != null) {
      try {
        uc = sessionContext.getUserContext();
      } catch (RemoteException e) {
        throw new ServiceException(e, RB.getStringResource("AlertUtil.userContextErr.ex.txt"));
      }
    }

    // Get the reference to all notification type elements.
    root = notificationDoc.getDocumentElement();

    nodeList = root.getElementsByTagNameNS(NS_URI, "Body");

    // There are two scenarios. The document caller passed in could be an event
    if (nodeList.getLength() == 0) {
      if (root.getNodeName().equals("Notification") || root.getNodeName().equals("Notifications")) {
        // Looks like we have <Notifications> and NOT <Event>
        outerList = notificationDoc.getChildNodes();
      }
    } else {
      // An <Event> may contain only one <Body>
      if (nodeList.getLength() > 1) {
        throw new ParseException(RB.getStringResource("AlertUtil.parseEventMultipleBody.ex.txt"));
      }

      node = nodeList.item(0);

      // Check if the <Body> node is within an <Event> element
      if (!"Event".equals(node.getParentNode().getLocalName())) {
        throw new ParseException(RB.getStringResource("AlertUtil.parseEventStructure.ex.txt"));
      }

      // use the <Body> node child list
      outerList = node.getChildNodes();
    }

    notifications = new ArrayList(1);


    int outerLen = outerList.getLength();

    // Iterate through list of child nodes in document
    for (int i = 0; i < outerLen; i++) {
      node = outerList.item(i);

      // if element is found
      if (node.getNodeType() == Node.ELEMENT_NODE) {
        if (node.getNodeName().equals("Notifications")) {
          // should be multiple notification here as this could be split with the event
          // architecture, possibly NOT.

          innerList = node.getChildNodes();

          int innerLen = innerList.getLength();
          // iterate through list of child nodes
          for (int j = 0; j < innerLen; j++) {
            node = innerList.item(j);
            // If an element is found, handle
            if ((node.getNodeType() == Node.ELEMENT_NODE) && (node.getNodeName().equals("Notification"))) {
              parseNotification(notifications, (Element)node, logger, uc);
            } // node type check
          } // end for each notification
          break;
        } else if (node.getNodeName().equals("Notification")) {
          parseNotification(notifications, (Element)node, logger, uc);
          break;
        } // if node name is correct.
      } // if the node type is element
    } // end node loop

    // send out each notification
    processNotifications(notifications);
  }

  /**
   * Helper method to read input stream and then apply any merge variables. This method is called from the Template implementations
   * (Template and URLTemplate). Subclasses from this package should also leverage this function when creating their own Template
   * implementations.
   * 
   * @param inputStream is the input from the template to be read
   * @param template is a handle to the template interface so that merge variables can be drawn out.
   * @return a string of the resolved template, with merge variables applied.
   * @throws java.io.IOException
   */
  static String resolveTemplate(InputStream inputStream, TemplateInterface template) throws IOException {
    String templateStr = null;

    templateStr = convertInputStreamToString(inputStream);

    // now check for merge variables, use them if set.
    Map mergeVars = template.getMergeVariables();

    if (!mergeVars.isEmpty()) {
      SimpleTemplate simpleTemplate = new SimpleTemplate(templateStr, mergeVars);
      return simpleTemplate.format();
    } else {
      return templateStr;
    }
  }

  /**
   * Handle each notification element one by one. Read in each element, determine what type it has, and then create the necessary
   * alertNotifications so the <code>processNotifications</code> can send the notification. Parse through the entire XML node tree
   * within this method.
   * 
   * @param notifications is a <code>java.util.List</code> which collects the <code>AlertNotification</code> instances,
   *        so that the alerts can be processed.
   * @param node is the current notification element node XML Node that this method will parse through.
   * @param logger is the <code>com.ralnoro.services.logging.LoggerInterface</code> to use during failure logging.
   * @param uc is the <code>com.ralnoro.services.user.UserContextInterface</code> that is optionally passed in in the
   *        <code>notify()</code> method which is needed to get DAV credentials to pass into the DAV transport implementations.
   * @throws ServiceException
   */
  private static void parseNotification(List notifications, Element node, LoggerInterface logger, UserContextInterface uc)
          throws ServiceException {

    AlertTransportInterface alertTransport = null;
    TemplateInterface template = null;
    NodeList list = null;
    String type = node.getAttribute("type");
    if (!type.equalsIgnoreCase("mail text/plain") && !type.equalsIgnoreCase("mail text/html") &&
        !type.equalsIgnoreCase("portlet")) {

      throw new ServiceException(Message.format(RB.getResources(), "AlertUtil.invalidType.ex.fmt.txt", type));
    }

    // Right now need to differentiate between DAV and Mail ALerts.
    if (type.equalsIgnoreCase("mail text/plain") || type.equalsIgnoreCase("mail text/html")) {
      alertTransport = setMailNotificationMessage(logger, node, type, uc);
    } else {
      alertTransport = setDAVNotificationMessage(logger, node, uc);
    }
    // Set the template for this alert
    list = node.getElementsByTagName("Template");

    if (list.getLength() > 0) {
      Element templateNode = null;
      String name = null;
      String path = null;
      String templateDomain = null;
      Element mergeVarNode = null;
      StringBuffer resource = null;
      templateNode = (Element)list.item(0);

      name = templateNode.getAttribute("name");

      // Parse through the Directories for Templates.
      list = templateNode.getElementsByTagName("Dir");

      if (list.getLength() > 0) {
        Element dirNode = (Element)list.item(0);
        type = dirNode.getAttribute("type");
        path = dirNode.getAttribute("path");
        templateDomain = dirNode.getAttribute("domain");

        // if value retrieved from path attribute
        // is dav, use the DAVTemplate implementation
        if (type.equalsIgnoreCase("dav")) {
              // protect against '//' entry when mail template is under 
              // custom folder in SAS folders.
              // case 1: Dir attribute is '//SAS_Folders/My Folders'
              // case 2: Dir attribute is '//SAS_Folders/My Folders/'
            resource = new StringBuffer(path.length() + 1 + name.length());
            resource.append(path);
            if (!path.endsWith("/")) {
             resource.append("/");
            }
            resource.append(name);

          // if a domain is set in attribute
          // retrieve and set the user credentials.
          String user = null;
          String pw = null;
          if (templateDomain != null && !templateDomain.equals("")) {
            UserIdentityInterface uii = null;
            if (uc != null) {
              final String templateDomainTmp = templateDomain;
              final UserContextInterface ucTmp = uc;
              PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
                public Object run() throws Exception {
                  return ucTmp.getIdentityByDomain(templateDomainTmp);
                }
              };
              try {
                uii = (UserIdentityInterface)AccessController.doPrivileged(action);
              } catch (PrivilegedActionException pae) {
                Throwable t = pae.getCause();
                throw new TransportException(t, RB.getStringResource("AlertUtil.davTemplateCreds.ex.txt"));
              }
            }
            if (uii != null) {
              user = (String)uii.getPrincipal();
              pw = (String)uii.getCredential();
            }
          }
          // use the constructor that DAVTemplate offers to enable credentials to be set
          template = new DAVTemplate(resource.toString(), user, pw);

        }
        // if value retrieved from path attribute
        // is file, use the Template implementation
        else if (type.equalsIgnoreCase("file")) {
          // protect against '//' entry when mail template is under custom
          // folder in SAS folders.
          // case 1: Dir attribute is 'c:\templates'
          // case 2: Dir attribute is 'c:\templates\'
          resource = new StringBuffer(path.length() + File.separator.length() + name.length());
          resource.append(path);
          if (!path.endsWith(File.separator)) {
            resource.append(File.separator);
          }
          resource.append(name);
          template = new Template(resource.toString());
        }
        // if value retrieved from the path attribute
        // is url, use the URLTemplate implementation
        else if (type.equalsIgnoreCase("url")) {
            // protect against '//' entry when mail template is under 
            // custom folder in SAS folders.
            // case 1: Dir attribute is '//SAS_Folders/My Folders'
            // case 2: Dir attribute is '//SAS_Folders/My Folders/'
          resource = new StringBuffer(path.length() + 1 + name.length());
          resource.append(path);
          if (!path.endsWith("/")) {
            resource.append("/");
          }
          resource.append(name);
          
          template = new URLTemplate(resource.toString());
        }
      }

      // Now check for the template merge variables
      list = templateNode.getElementsByTagName("MergeVariables");

      if (list.getLength() > 0) {
        mergeVarNode = (Element)list.item(0);

        Map mergeVars = template.getMergeVariables();

        list = mergeVarNode.getElementsByTagName("Variable");

        Element varNode = null;
        String value = null;
        int listLen = list.getLength();
        for (int i = 0; i < listLen; i++) {
          varNode = (Element)list.item(i);
          name = varNode.getAttribute("name");
          value = "";

          Node varTextNode = varNode.getFirstChild();

          if (varTextNode != null) {

            if (varTextNode.getNodeType() == Node.TEXT_NODE) {
              value = varTextNode.getNodeValue();
              // plain text values are URL-encoded; decode them using utf-8
              try {
                value = URLDecoder.decode(value, "utf-8");
              } catch (UnsupportedEncodingException ue) {
              }
            } else if (varTextNode.getNodeType() == Node.CDATA_SECTION_NODE) {
              value = varTextNode.getNodeValue();
            }
          }
          mergeVars.put(name, value);
        }
      }
    }
    // Create an AlertNotification and then add it to the list.
    AlertNotification wrap = new AlertNotification(alertTransport, template);
    notifications.add(wrap);
  }

  /*
   * Helper method to retrieve the value of a text field from a XML element.
   */
  private static String getTextValue(Node node) {
    String value = "";

    NodeList list = node.getChildNodes();

    Node childNode = null;
    int listLen = list.getLength();
    for (int i = 0; i < listLen; i++) {
      childNode = list.item(i);
      if (childNode.getNodeType() == Node.TEXT_NODE) {
        value = childNode.getNodeValue();
        break;
      }
    }
    return value;
  }

  /*
   * Send the AlertNotification instances found in the List
   */
  private static void processNotifications(List notifications) throws ServiceException {
    Iterator nIter = notifications.iterator();
    AlertNotification notification = null;

    while (nIter.hasNext()) {
      notification = (AlertNotification)nIter.next();
      sendNotification(notification);
    }
  }

  /*
   * Helper method which handles the task of converting the InputStream to a String. The InputStream passed in can represent the
   * contents for the emailMessage, and can also represent content of URL attachment or Template. This method will be called when
   * it is needed to retrieve the contents of an InputStream, and store as a String.
   */
  private static String convertInputStreamToString(InputStream inputStream) throws IOException {
    final int DEFAULT_BUFFER_LENGTH = 1024;
    String s = null;
    StringBuffer sb = new StringBuffer();
    BufferedReader bufferedReader = null;

    try {
      bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
      char[] chrBuf = new char[DEFAULT_BUFFER_LENGTH];
      int read;
      while ((read = bufferedReader.read(chrBuf, 0, DEFAULT_BUFFER_LENGTH)) > 0)
        sb.append(chrBuf, 0, read);

      s = sb.toString();

      if (s != null && s.trim().length() == 0)
        s = null;

      return s;
    } finally {
      if (bufferedReader != null) {
        bufferedReader.close();
      }
    }
  }

  /*
   * Is used to parse through the notification elements, and determine the DAV information. From here, use a factory implementation
   * to retrieve the transport.
   */
  private static AlertTransportInterface setDAVNotificationMessage(LoggerInterface logger, Element node, UserContextInterface uc)
          throws ServiceException {
    NodeList list = null;
    Node childNode = null;
    Element toNode = null;
    DAVAlertTransportInterface davTransport = null;
    String domain = null;
    String userId = null;

    // Parse through To elements and <Userid> node under the <To>
    list = node.getElementsByTagName("To");
    if (list.getLength() > 0) {
      toNode = (Element)list.item(0);

      NodeList toList = toNode.getChildNodes();
      int toListLen = toList.getLength();
      for (int i = 0; i < toListLen; i++) {
        childNode = toList.item(i);

        if (childNode.getNodeType() == Node.ELEMENT_NODE) {
          String childName = childNode.getNodeName();
          if (childName.equals("Userid")) {
            userId = getTextValue(childNode);

            Element attNode = (Element)childNode;
            domain = attNode.getAttribute("domain");
          }
        }
      }
      // if the DAV architecture is secured, the domain doesn't have to be set.
      if (domain != null && domain.equals("")) {
      }
    }

    // Create the concrete AlertTransport based on the information retrieved from the notification elements
    davTransport = AlertTransportFactory.getDAVAlertTransport(uc, domain, userId);
    // set the logger into the transport for DAV specific error logging encoutered by EventBrokers
    davTransport.setLogger(logger);
    return davTransport;
  }

  /*
   * Is used to parse through the notification elements, and determine the mail information. From here, use a factory
   * implementation to retrieve the transport.
   */
  private static AlertTransportInterface setMailNotificationMessage(LoggerInterface logger, Element node, String mailType,
                                                                    UserContextInterface uc) throws ServiceException {

    String contentType =null;
    if (mailType.equalsIgnoreCase("mail text/plain")) {
      contentType = "text/plain;charset=UTF-8";
    } else {
      contentType = "text/html;charset=UTF-8";
    }
    MailAlertTransportInterface mailTransport = null;
    NodeList list = null;
    Node childNode = null;

    Element toNode = null;
    String smtpDomain = null;
    String smtpUser = null;
    String smtpPassword = null;

    mailTransport = new MailAlertTransport();
    mailTransport.setLogger(logger);
    mailTransport.setContentType(contentType);

    // Parse through To elements to start
    list = node.getElementsByTagName("To");
    if (list.getLength() > 0) {
      toNode = (Element)list.item(0);

      NodeList toList = toNode.getChildNodes();
      int toListLen = toList.getLength();
      for (int i = 0; i < toListLen; i++) {
        childNode = toList.item(i);

        if (childNode.getNodeType() == Node.ELEMENT_NODE) {
          String childName = childNode.getNodeName();
          String value = null;

          // Set the from address as To or BCC
          if (childName.equals("EmailAddress")) {
            value = getTextValue(childNode);
            mailTransport.setEmailAddress(value);
          } else if (childName.equals("Bcc")) {
            value = getTextValue(childNode);
            mailTransport.setBccAddress(value);
          }

          // Get whatever to point the SMTP host is
          else if (childName.equals("SMTPHost")) {
            value = getTextValue(childNode);
            ((MailAlertTransport)mailTransport).setHost(value);
          } else if (childName.equals("SMTPUser")) {
            smtpUser = getTextValue(childNode);

            ((MailAlertTransport)mailTransport).setUser(smtpUser);
          } else if (childName.equals("SMTPPassword")) {
            smtpPassword = getTextValue(childNode);
            ((MailAlertTransport)mailTransport).setPassword(smtpPassword);

          } else if (childName.equals("SMTPDomain")) {
            smtpDomain = getTextValue(childNode);

          } else if (childName.equals("SMTPReplyTo")) {
            value = getTextValue(childNode);
            mailTransport.setReplyTo(value);

            //Get if there is a personal name for the Reply To attribute
            if (childNode.getNodeType() == Node.ELEMENT_NODE) {
              Element attNode = (Element)childNode;
              String personalName = attNode.getAttribute("name");
              if (personalName != null && !personalName.equals("")) {
                  // assume UTF-8 charset
                  ((MailAlertTransport)mailTransport).setReplyToName(personalName, "UTF-8");
              }
            }
          } else if (childName.equals("SMTPPort")) {
            value = getTextValue(childNode);
            try {
              ((MailAlertTransport)mailTransport).setPort(Integer.parseInt(value));
            } catch (NumberFormatException nfe) {
            }
          } else if (childName.equals("SMTPSubject")) {
            Node subjectTextNode = childNode.getFirstChild();
            if (subjectTextNode != null) {
              value = subjectTextNode.getNodeValue();
              // assume UTF-8 charset
              ((MailAlertTransport)mailTransport).setSubject(value, "UTF-8");

            }
          }

          // Parse the From part and set the name and address.
          else if (childName.equals("SMTPFrom")) {
            value = getTextValue(childNode);
            mailTransport.setFrom(value);

            // Test for personal name in the From address
            if (childNode.getNodeType() == Node.ELEMENT_NODE) {
              Element attNode = (Element)childNode;
              String personalName = attNode.getAttribute("name");
              if (personalName != null && !personalName.equals("")) {
                // assume UTF-8 charset
                ((MailAlertTransport)mailTransport).setFromName(personalName, "UTF-8");
              }
            }
          } else if (childName.equals("Attachments")) {
            // Only consider elements nodes. However this shouldn't happen.
            if (childNode.getNodeType() == Node.ELEMENT_NODE) {
              // From the Attachments node, obtain the Attachment element(s)
              Element attNode = (Element)childNode;

              NodeList attList = attNode.getElementsByTagName("Attachment");

              // make sure there is at least one Attachment
              if (attList.getLength() > 0) {
                String type = null;
                String ct = null;
                Element currentNode = null;

                int attListLen = attList.getLength();
                for (int attIndex = 0; attIndex < attListLen; attIndex++) {
                  currentNode = (Element)attList.item(attIndex);

                  if (currentNode.getNodeType() == Node.ELEMENT_NODE) {
                    String name = currentNode.getNodeName();

                    if (name.equals("Attachment")) {
                      attNode = (Element)currentNode;
                      type = attNode.getAttribute("type");

                      ct = attNode.getAttribute("contentType");

                      if (ct.equals("")) {
                        ct = null;
                      }

                      if (type.equalsIgnoreCase("file")) {
                        // Add Attachment from a File (also may be set by portlets)
                        // but support providing a local file even though not likely
                        mailTransport.addAttachment(attNode.getAttribute("path"), // attachment path
                                                    attNode.getAttribute("cid"), // content ID to be used
                                                    attNode.getAttribute("name"), // name to associate with attachment
                                                    ct); // content type to prevent AutoDiscovery
                      } else if (type.equalsIgnoreCase("url")) {
                        // If a URL type, then parse through the all the attributes as these
                        // are optional

                        URL u = null;
                        try {
                          u = new URL(attNode.getAttribute("path"));
                          mailTransport.addAttachment(u, // URL attachment path
                                                      attNode.getAttribute("cid"), // content ID to be used
                                                      attNode.getAttribute("name"), // name to associate with attachment
                                                      ct); // content type to prevent AutoDiscovery
                        } catch (MalformedURLException e) {
                          throw new ServiceException(Message.format(RB.getResources(), "AlertUtil.urlErr.ex.fmt.txt",
                                                                    attNode.getAttribute("path")));
                        }
                      } else if (type.equalsIgnoreCase("dav")) {
                        // Parse from and cid attributes from the attachment node
                        // user and password are both optional
                        String domain = attNode.getAttribute("domain");
                        String user = null;
                        String pw = null;
                        UserIdentityInterface uii = null;

                        // if a domain is set in attribute
                        // retrieve and set the user credentials.
                        if (domain != null && !domain.equals("")) {
                          if (uc != null) {
                            final String domainTmp = domain;
                            final UserContextInterface ucTmp = uc;
                            PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
                              public Object run() throws Exception {
                                return ucTmp.getIdentityByDomain(domainTmp);
                              }
                            };
                            try {
                              uii = (UserIdentityInterface)AccessController.doPrivileged(action);
                            } catch (PrivilegedActionException pae) {
                              Throwable t = pae.getCause();
                              throw new TransportException(t, RB.getStringResource("AlertUtil.davAttCreds.ex.txt"));
                            }
                          }
                          if (uii != null) {
                            user = (String)uii.getPrincipal();
                            pw = (String)uii.getCredential();
                          }
                        }

                        mailTransport.addAttachment(attNode.getAttribute("path"), user, // user to use to authenticate retrieval of
                                                    // DAV item; may be null
                                                    pw, // password to use to authenticate retrieval of
                                                    // DAV item; may be null
                                                    attNode.getAttribute("cid"), // content ID to be used
                                                    attNode.getAttribute("name"), // name to associate with attachment
                                                    ct); // content type to prevent AutoDiscovery
                      }
                    } // if node name is attachment
                  } // if childnode is valid
                } // end for loop
              } // if at least one Attachment exists.
            } // if Attachments is an element.
          }
        } // if the child node is an element.
      } // end to node for
    } // if to node exists.
    // When an SMTP domain is given without explicit user credentials,
    // look the credentials up from the user context
    if (smtpDomain != null && !(smtpUser != null || smtpPassword != null) && uc != null) {
      final String sdomain = smtpDomain;
      final UserContextInterface ucTmp = uc;
      UserIdentityInterface ui = null;
      if (uc != null) {
        PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
          public Object run() throws Exception {
            return ucTmp.getIdentityByDomain(sdomain);
          }
        };
        try {
          ui = (UserIdentityInterface)AccessController.doPrivileged(action);
        } catch (PrivilegedActionException pae) {
          Throwable t = pae.getCause();
          throw new TransportException(t, RB.getStringResource("AlertUtil.smtpDomainErr.ex.txt"));
        }
        if (ui != null) {
          ((MailAlertTransport)mailTransport).setPassword((String)ui.getCredential());
          ((MailAlertTransport)mailTransport).setUser((String)ui.getPrincipal());
        }
      }
    }
    return mailTransport;
  }

  /*
   * Send the notification by delegating this to the actual transport.
   */
  private static void sendNotification(AlertNotification notification) throws ServiceException {
    AlertTransportInterface transport = notification.getTransport();
    transport.send(notification.getTemplate());
  }
}
