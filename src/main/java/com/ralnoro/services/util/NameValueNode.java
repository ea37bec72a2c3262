package com.ralnoro.services.util;

/**
 * A leaf of a parsed attribute filter: an attribute name, how its values are compared (the
 * comparison type that AttributeMap's parser assigns) and the values, or null when none were given.
 */
final class NameValueNode
{
   private final String _name;
   private final int _type;
   private final String[] _values;

   NameValueNode(String name, int type, String[] values)
   {
      _name = name;
      _type = type;
      _values = values;
   }

   String getName()
   {
      return _name;
   }

   int getType()
   {
      return _type;
   }

   String[] getValues()
   {
      return _values;
   }
}
