/*
 * Checks that Marshaller.unmarshalParameter reads a 2D long array from a type-map buffer and a
 * header buffer, and that a row count too large for the message fails with MARSHAL. The two static
 * helpers build those buffers, and each flips its buffer so that reading starts at position zero.
 */
package com.ralnoro.iom.orb.brg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ralnoro.iom.orb.LoggerFactory;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.iom.orb.TypeCodeImpl;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.MARSHAL;

/** Reading 2d array parameters as a peer sends them. */
class MarshallerTest
{
   /**
    * Two big-endian ints, each a type flag OR'ed with attribute bits and a small number.
    */
   static ByteBuffer maps()
   {
      return ByteBuffer.allocate(8).putInt(Marshaller.WZX_TYPE_SHORT | 1)
         .putInt(Marshaller.WZX_TYPE_LONG | Marshaller.WZX_ATTR_UNSIGNED | 2).flip();
   }

   /**
    * Ten bytes: a short 2 followed by the two lengths; flip sets the limit to 10.
    */
   static ByteBuffer header(int len1dim, int len2dim)
   {
      return ByteBuffer.allocate(10).putShort((short) 2).putInt(len1dim).putInt(len2dim).flip();
   }

   @Test
   void emptyRowsAreReadButTheirCountIsBoundByTheMessage() throws Exception
   {
      Conversation conv = new Conversation(null, new LoggerFactory(), null, new SASURI("iom://localhost:8591"));
      Marshaller m = new Marshaller();

      // header(3, 0) means three rows of length zero, so the result is a three-element array of
      // empty int arrays.
      int[][] rows = (int[][]) m.unmarshalParameter(conv, TypeCodeImpl.IT_LONG_2D_ARRAY, maps(), header(3, 0));
      assertEquals(3, rows.length);
      assertEquals(0, rows[2].length);

      // The same zero-width rows with a count of Integer.MAX_VALUE - 8 must be refused with
      // MARSHAL rather than built.
      assertThrows(MARSHAL.class,
         () -> m.unmarshalParameter(conv, TypeCodeImpl.IT_LONG_2D_ARRAY, maps(), header(Integer.MAX_VALUE - 8, 0)));
   }
}
