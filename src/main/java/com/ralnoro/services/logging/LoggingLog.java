package com.ralnoro.services.logging;

import org.apache.log4j.helpers.LogLog;
import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * The logging service's report of its own work and failures. It hands on to log4j's internal
 * log, LogLog: errors are always printed, debug output only when log4j's internal debugging is on
 * (system property log4j.debug).
 */
final class LoggingLog extends LogLog
{
   private LoggingLog()
   {
   }

   static boolean isDebug()
   {
      return debugEnabled;
   }

   /**
    * Tells whether debug output of the given context (such as
    * com.ralnoro.services.logging.configuration) is printed: it is whenever debugging is on.
    */
   static boolean isDebugContext(String context)
   {
      return debugEnabled;
   }

   static void debug(String msg, String context)
   {
      if (isDebugContext(context))
         debug(msg);
   }

   /**
    * Prints an XML node and its children, one line a node, at debug level.
    */
   static void printNode(String indent, Node node)
   {
      if (!debugEnabled || node == null)
         return;
      StringBuffer line = new StringBuffer(indent);
      if (node.getNodeType() == Node.ELEMENT_NODE)
      {
         line.append('<').append(node.getNodeName());
         NamedNodeMap attributes = node.getAttributes();
         for (int i = 0; i < attributes.getLength(); i++)
         {
            Attr attribute = (Attr) attributes.item(i);
            line.append(' ').append(attribute.getName()).append("=\"").append(attribute.getValue()).append('"');
         }
         line.append('>');
      }
      else if (node.getNodeType() == Node.TEXT_NODE)
      {
         if (node.getNodeValue().trim().length() == 0)
            return;
         line.append(node.getNodeValue().trim());
      }
      else
      {
         line.append(node.getNodeName());
      }
      debug(line.toString());
      for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
         printNode(indent + "  ", child);
   }
}
