/*
 * Builds the status text that promotion listeners show, each from a format key and the type's
 * display type. The per-object messages share one helper that adds the object name, its position
 * and the total; the detail and default messages pass only the display type and, for details, a
 * free text.
 */
package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.text.Message;

/**
 * Builds the status messages that promotion listeners display while they analyze, update and
 * process the objects of a type.
 */
public final class StatusMessageUtil
{
   /**
    * With only static methods, the private constructor keeps the class from being instantiated.
    */
   private StatusMessageUtil()
   {
   }

   /**
    * e.g. Analyzing Table "Sales" (2 of 5)...
    */
   public static String createAnalyzingMessage(TypeInterface type, String name, int index, int count)
   {
      return format("StatusMessageUtil.Analyzing.fmt.txt", type, name, index, count);
   }

   /**
    * e.g. Updating Table "Sales" (2 of 5)...
    */
   public static String createUpdatingMessage(TypeInterface type, String name, int index, int count)
   {
      return format("StatusMessageUtil.Updating.fmt.txt", type, name, index, count);
   }

   /**
    * e.g. Processing Table "Sales" (2 of 5)...
    */
   public static String createStatusMessageForObject(TypeInterface type, String name, int index, int count)
   {
      return format("StatusMessageUtil.Processing.fmt.txt", type, name, index, count);
   }

   /**
    * Unlike the per-object messages, this one has no index or count; the details text is passed
    * after the display type.
    */
   public static String createAnalyzingMessageWithDetails(TypeInterface type, String details)
   {
      return Message.format(RB.getResources(), "StatusMessageUtil.AnalyzingDetails.fmt.txt", type.getDisplayType(), details);
   }

   public static String createDefaultAnalyzingMessage(TypeInterface type)
   {
      return Message.format(RB.getResources(), "StatusMessageUtil.DefaultAnalyzing.fmt.txt", type.getDisplayType());
   }

   public static String createDefaultUpdatingMessage(TypeInterface type)
   {
      return Message.format(RB.getResources(), "StatusMessageUtil.DefaultUpdating.fmt.txt", type.getDisplayType());
   }

   /**
    * Index and count are boxed with Integer.valueOf so that all four values fit one Object array,
    * passed in the order display type, name, index, count; for index 2 and count 5 the Analyzing
    * key gives text like the example above createAnalyzingMessage.
    */
   private static String format(String key, TypeInterface type, String name, int index, int count)
   {
      return Message.format(RB.getResources(), key,
            new Object[] {type.getDisplayType(), name, Integer.valueOf(index), Integer.valueOf(count)});
   }
}
