package com.ralnoro.services.util;

/**
 * A node of a parsed attribute filter, kept in prefix order: 0 is an AND, 1 an OR, and 2 a
 * name and value comparison, whose NameValueNode it holds.
 */
final class QueryNode
{
   private final int _type;
   private final NameValueNode _nameValueNode;

   QueryNode(int type, NameValueNode nameValueNode)
   {
      _type = type;
      _nameValueNode = nameValueNode;
   }

   int getType()
   {
      return _type;
   }

   NameValueNode getNameValueNode()
   {
      return _nameValueNode;
   }
}
