package com.ralnoro.services.publish;

import java.io.Serializable;
import java.sql.Types;

/**
 * A column (variable) of a data set: its name, label, type (1 numeric, 2 character) and length.
 */
public class Column implements Serializable
{
   private static final long serialVersionUID = 1L;

   /** The type of a numeric variable. */
   public static final byte NUMERIC = 1;

   /** The type of a character variable. */
   public static final byte CHARACTER = 2;

   private String _name;
   private String _label;
   private byte _type = NUMERIC;
   private int _length;

   public String getName()
   {
      return _name;
   }

   public void setName(String name)
   {
      _name = name;
   }

   /** The label, or the name when the column has none. */
   public String getLabel()
   {
      return _label == null || _label.length() == 0 ? _name : _label;
   }

   public void setLabel(String label)
   {
      _label = label;
   }

   public byte getType()
   {
      return _type;
   }

   public void setType(byte type)
   {
      _type = type;
   }

   public int getLength()
   {
      return _length;
   }

   public void setLength(int length)
   {
      _length = length;
   }

   /** Types.DOUBLE for a numeric column, Types.VARCHAR for a character one. */
   public int getSQLType()
   {
      return _type == CHARACTER ? Types.VARCHAR : Types.DOUBLE;
   }
}
