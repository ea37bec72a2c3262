package com.ralnoro.net.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Formats a log record as its message alone (its parameters filled in), with no date, level or
 * source; the stack trace of the record's throwable follows when the formatter is made to print it.
 * Handlers that hand the throwable on separately make it with false.
 */
public class VerySimpleFormatter extends Formatter
{
   private final boolean printThrown;

   /**
    * @param printThrown whether the stack trace of the record's throwable follows the message
    */
   public VerySimpleFormatter(boolean printThrown)
   {
      this.printThrown = printThrown;
   }

   public String format(LogRecord record)
   {
      String message = formatMessage(record);
      Throwable thrown = record.getThrown();
      if (!printThrown || thrown == null)
         return message;
      StringWriter out = new StringWriter();
      PrintWriter writer = new PrintWriter(out);
      writer.println(message);
      thrown.printStackTrace(writer);
      writer.flush();
      return out.toString();
   }
}
