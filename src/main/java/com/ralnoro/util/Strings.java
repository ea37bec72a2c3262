package com.ralnoro.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Static string helpers: comparison, counting, searching, replacing and splitting. An end
 * index is inclusive; an end of -1 stands for the end of the string.
 */
public class Strings {

   /**
    * No instances.
    */
   private Strings() {}

   /**
    * Compares two strings, either of which may be null.
    *
    * @param s1 the first string
    * @param s2 the second string
    * @param trimWhitespace true to ignore leading and trailing white space
    * @param ignoreCase true to ignore case
    * @return true when both are null or both are equal under the given rules
    */
   public static boolean equal(String s1, String s2, boolean trimWhitespace, boolean ignoreCase) {
      if (s1 == null || s2 == null)
         return s1 == s2;
      if (trimWhitespace) {
         s1 = s1.trim();
         s2 = s2.trim();
      }
      return ignoreCase ? s1.equalsIgnoreCase(s2) : s1.equals(s2);
   }

   /**
    * Returns the length of a string without its leading and trailing white space.
    *
    * @param s the string, or null
    * @return the trimmed length, 0 for null
    */
   public static int trimmedLength(String s) {
      return s == null ? 0 : s.trim().length();
   }

   /**
    * Counts the occurrences of a character between two indexes.
    *
    * @param s the string
    * @param start the first index searched
    * @param end the last index searched, or -1 for the end of the string
    * @param c the character counted
    * @return the number of occurrences
    */
   public static int count(String s, int start, int end, char c) {
      int last = lastIndex(s, end);
      int n = 0;
      for (int i = start; i <= last; i++) {
         if (s.charAt(i) == c)
            n++;
      }
      return n;
   }

   /**
    * Returns the positions of all occurrences of a character.
    *
    * @param s the string
    * @param c the character looked for
    * @return the indexes of c in s, in ascending order
    */
   public static int[] positions(String s, char c) {
      List found = new ArrayList();
      for (int i = s.indexOf(c); i >= 0; i = s.indexOf(c, i + 1))
         found.add(Integer.valueOf(i));
      return toArray(found);
   }

   /**
    * Returns the positions of the occurrences of a string between two indexes.
    *
    * @param s the string searched
    * @param start the first index searched
    * @param end the last index that an occurrence may cover, or -1 for the end of the string
    * @param t the string looked for
    * @param overlapping true to report occurrences that overlap a previous one
    * @return the indexes where t starts, in ascending order
    */
   public static int[] positions(String s, int start, int end, String t, boolean overlapping) {
      List found = new ArrayList();
      int last = lastIndex(s, end);
      if (t.length() > 0) {
         int i = s.indexOf(t, start);
         while (i >= 0 && i + t.length() - 1 <= last) {
            found.add(Integer.valueOf(i));
            i = s.indexOf(t, overlapping ? i + 1 : i + t.length());
         }
      }
      return toArray(found);
   }

   /**
    * Replaces every occurrence of a string between two indexes.
    *
    * @param s the string
    * @param start the first index where an occurrence may start
    * @param end the last index that an occurrence may cover, or -1 for the end of the string
    * @param from the string replaced
    * @param to its replacement
    * @return the string with the replacements made
    */
   public static String replace(String s, int start, int end, String from, String to) {
      if (s == null || from == null || from.length() == 0)
         return s;
      int[] at = positions(s, start, end, from, false);
      if (at.length == 0)
         return s;
      StringBuffer sb = new StringBuffer(s.length());
      int prev = 0;
      for (int i = 0; i < at.length; i++) {
         sb.append(s, prev, at[i]).append(to);
         prev = at[i] + from.length();
      }
      return sb.append(s.substring(prev)).toString();
   }

   /**
    * Replaces each character of one array by the string at the same index of the other.
    *
    * @param s the string
    * @param chars the characters replaced
    * @param strings their replacements, matched by index
    * @return the string with the replacements made
    */
   public static String replace(String s, char[] chars, String[] strings) {
      if (s == null)
         return null;
      StringBuffer sb = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); i++) {
         char c = s.charAt(i);
         int k = 0;
         while (k < chars.length && chars[k] != c)
            k++;
         if (k < chars.length)
            sb.append(strings[k]);
         else
            sb.append(c);
      }
      return sb.toString();
   }

   /**
    * Splits a string at a delimiter, after taking off a leading prefix and a trailing suffix.
    *
    * @param s the string
    * @param prefix text taken off the start when it is there, or null
    * @param delimiter the delimiter between the parts
    * @param suffix text taken off the end when it is there, or null
    * @return the parts, empty ones included
    */
   public static String[] split(String s, String prefix, String delimiter, String suffix) {
      if (prefix != null && prefix.length() > 0 && s.startsWith(prefix))
         s = s.substring(prefix.length());
      if (suffix != null && suffix.length() > 0 && s.endsWith(suffix))
         s = s.substring(0, s.length() - suffix.length());
      List parts = new ArrayList();
      int prev = 0;
      for (int i = s.indexOf(delimiter); i >= 0; i = s.indexOf(delimiter, prev)) {
         parts.add(s.substring(prev, i));
         prev = i + delimiter.length();
      }
      parts.add(s.substring(prev));
      return (String[]) parts.toArray(new String[parts.size()]);
   }

   /**
    * Removes all white space characters.
    *
    * @param s the string
    * @return the string without white space
    */
   public static String removeWhitespace(String s) {
      StringBuffer sb = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); i++) {
         if (!Character.isWhitespace(s.charAt(i)))
            sb.append(s.charAt(i));
      }
      return sb.toString();
   }

   /**
    * Quotes a value as a SAS string literal: it is put in double quotes and each double quote
    * inside it is doubled.
    *
    * @param s the value
    * @return the quoted value
    */
   public static String quoteForSAS(String s) {
      return "\"" + replace(s, 0, -1, "\"", "\"\"") + "\"";
   }

   private static int lastIndex(String s, int end) {
      return end < 0 || end >= s.length() ? s.length() - 1 : end;
   }

   private static int[] toArray(List list) {
      int[] result = new int[list.size()];
      for (int i = 0; i < result.length; i++)
         result[i] = ((Integer) list.get(i)).intValue();
      return result;
   }
}
