package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * Reads a data set kept in a result package. The data set is written big-endian, as
 * java.io.DataOutput writes: the number of variables (int); for each variable its name and its
 * label (each an unsigned short length and that many bytes in the package's encoding), its type
 * (a byte: 1 numeric, 2 character) and its length (int); then the observations, each holding the
 * value of every variable in order: a numeric value as a double (NaN when missing), a character
 * value as as many bytes as the variable's length, padded with blanks (all blanks when missing).
 */
public class DatasetRetriever
{
   private final DataInputStream _in;
   private final String _encoding;
   private final int _nobs;
   private int _read;
   private Column[] _columns;

   /**
    * @param nobs the number of observations, or -1 to read to the end of the stream
    */
   public DatasetRetriever(DataInputStream in, String encoding, int version, int nobs)
   {
      _in = in;
      _encoding = encoding;
      _nobs = nobs;
   }

   /** Reads the header (the number of variables). */
   public void initialize() throws IOException, TransportException
   {
      int count = _in.readInt();
      if (count < 0)
         throw new TransportException(RB.getStringResource("DatasetRetriever.badHeader.ex.txt"));
      _columns = new Column[count];
   }

   /** Reads the definitions of the variables. */
   public void readVariableDefinitions() throws IOException
   {
      for (int i = 0; i < _columns.length; i++) {
         Column column = new Column();
         column.setName(readString());
         column.setLabel(readString());
         column.setType(_in.readByte());
         column.setLength(_in.readInt());
         _columns[i] = column;
      }
   }

   private String readString() throws IOException
   {
      byte[] bytes = new byte[_in.readUnsignedShort()];
      _in.readFully(bytes);
      return new String(bytes, _encoding);
   }

   public int getColumnCount()
   {
      return _columns.length;
   }

   public Column[] getColumns()
   {
      return _columns;
   }

   /**
    * Reads the next observation: a Double or a String per variable, null when missing.
    *
    * @return the values, or null after the last observation
    */
   public Object[] readObservation() throws IOException
   {
      if ((_nobs >= 0 && _read >= _nobs) || (_nobs < 0 && _columns.length == 0))
         return null;
      Object[] row = new Object[_columns.length];
      for (int i = 0; i < _columns.length; i++) {
         try {
            if (_columns[i].getType() == Column.CHARACTER) {
               byte[] bytes = new byte[_columns[i].getLength()];
               _in.readFully(bytes);
               String value = new String(bytes, _encoding);
               int end = value.length();
               while (end > 0 && value.charAt(end - 1) == ' ')
                  end--;
               row[i] = end == 0 ? null : value.substring(0, end);
            }
            else {
               double value = _in.readDouble();
               row[i] = Double.isNaN(value) ? null : Double.valueOf(value);
            }
         }
         catch (EOFException end) {
            if (i == 0 && _nobs < 0) {
               _in.close();
               return null;
            }
            throw end;
         }
      }
      _read++;
      return row;
   }

   public void close() throws IOException
   {
      _in.close();
   }
}
