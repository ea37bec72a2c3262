/*
 * Runs the Introspect tool once over the Lamp bean with both the -sas and -beans options and
 * splits the printed text at the header of the second part. Then, for each part, it cuts out the
 * block printed for each property. The checks show that the Hidden and Expert flags from Lamp's
 * extended bean information appear only in the part made with com.ralnoro.beans.Introspector.
 */
package com.ralnoro.tools;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.beans.ExtendedBeanInfo;

import org.junit.jupiter.api.Test;

import testutil.Mains;

class IntrospectTest
{
   /** A bean whose extended bean information hides one property and marks another expert. */
   public static class Lamp
   {
      private int watts;
      private String color;

      public int getWatts() { return watts; }
      public void setWatts(int watts) { this.watts = watts; }
      public String getColor() { return color; }
      public void setColor(String color) { this.color = color; }

      /**
       * Each row of the metadata is for one property: a Name pair picks the property and the pairs
       * after it set its flags.
       */
      public static ExtendedBeanInfo getExtendedBeanInfo()
      {
         ExtendedBeanInfo info = new ExtendedBeanInfo();
         info.propertyMetadata = new String[][][] {
            {{"Name", "watts"}, {"Hidden", "true"}},
            {{"Name", "color"}, {"Expert", "true"}}};
         return info;
      }
   }

   /**
    * Cuts from the line naming the property through the Expert flag. The cut ends 14 characters
    * after the start of "Expert", which keeps " : false" (8 characters) after the word.
    */
   private static String block(String printed, String property)
   {
      int at = printed.indexOf(property + "\n");
      return printed.substring(at, printed.indexOf("Expert", at) + 14);
   }

   @Test
   void appliesTheExtendedBeanInfoOnlyWithTheSasIntrospector() throws Exception
   {
      String bean = Lamp.class.getName();
      // Removing \r makes the "\n" searches in block work on either kind of line ending.
      String printed = Mains.run("com.ralnoro.tools.Introspect", "-sas", bean, "-beans", bean).replace("\r", "");
      int split = printed.indexOf("use java.beans.Introspector");
      String sas = printed.substring(0, split);
      String beans = printed.substring(split);

      assertTrue(sas.contains("use com.ralnoro.beans.Introspector"), printed);
      assertTrue(block(sas, "int watts").contains("Hidden : true"), sas);
      assertTrue(block(sas, "java.lang.String color").contains("Expert : true"), sas);
      // The plain java.beans introspector ignores the extended information, so both flags print as
      // false.
      assertTrue(block(beans, "int watts").contains("Hidden : false"), beans);
      assertTrue(block(beans, "java.lang.String color").contains("Expert : false"), beans);
   }
}
