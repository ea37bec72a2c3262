package com.ralnoro.services.webdav;

import java.io.Serializable;

/**
 * The name of a WebDAV property: its namespace, its local name and the prefix to write it with.
 * Given as "{namespace}name" or as the three parts.
 */
public class PropertyName implements Serializable
{
   private static final long serialVersionUID = 1L;

   private final String _localName;
   private final String _prefix;
   private final String _namespace;

   public PropertyName(String localName, String prefix, String namespace)
   {
      _localName = localName;
      _prefix = prefix;
      _namespace = namespace == null ? "" : namespace;
   }

   /** A name written "{namespace}name"; without the braces, a name of no namespace. */
   public PropertyName(String name)
   {
      int end = name.indexOf('}');
      if (name.startsWith("{") && end > 0) {
         _namespace = name.substring(1, end);
         _localName = name.substring(end + 1);
      }
      else {
         _namespace = "";
         _localName = name;
      }
      _prefix = null;
   }

   public String getLocalName()
   {
      return _localName;
   }

   public String getPrefix()
   {
      return _prefix;
   }

   public String getNamespaceURI()
   {
      return _namespace;
   }

   public String toString()
   {
      return "{" + _namespace + "}" + _localName;
   }
}
