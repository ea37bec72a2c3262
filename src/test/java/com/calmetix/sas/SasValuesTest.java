package com.calmetix.sas;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.io.StringReader;
import java.time.Instant;

import org.junit.jupiter.api.Test;

/** Date and number conversions, and reading text through a fileref reader. */
class SasValuesTest
{
   @Test
   void noonOnTheLastDayOf1959IsSasDayMinusOne()
   {
      assertEquals(-1, DateUtility.toSasDate(Instant.parse("1959-12-31T12:00:00Z").toEpochMilli()));
   }

   @Test
   void anIntegerTextAboveSixteenMillionKeepsItsValue()
   {
      assertEquals(16777217, PrimativesUtil.toInteger("16777217"));
   }

   @Test
   void aReadAtAnOffsetGetsTheText() throws IOException
   {
      char[] chars = new char[8];
      // Like the workspace readers: text is fetched only while fewer than the asked characters are buffered.
      AbstractFilerefReader reader = new AbstractFilerefReader(null)
      {
         private String _text = "abc";

         protected void ensureCapacity(int size)
         {
            if (_capacity < size && _text != null)
            {
               _delegate = new StringReader(_text);
               _capacity = _text.length();
               _text = null;
            }
            _delegate = _delegate == null ? new StringReader("") : _delegate;
         }

         public void close()
         {
         }
      };
      assertEquals(3, reader.read(chars, 5, 3));
      assertEquals("abc", new String(chars, 5, 3));
   }
}
