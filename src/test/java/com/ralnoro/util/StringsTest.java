/*
 * Checks the string helpers in Strings: comparison with flags, replacing and counting between
 * inclusive bounds, splitting around a prefix and suffix, and quoting. It also tests unwinding an
 * exception chain to its root cause with ChainedException, and moving list elements with
 * JavaCollectionPermuter.
 */
package com.ralnoro.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ConnectException;

import org.junit.jupiter.api.Test;

class StringsTest
{
   @Test
   void comparesWithTrimAndCaseFlags()
   {
      // The third flag trims before comparing and the fourth ignores case; null equals only null,
      // not even an empty string.
      assertTrue(Strings.equal(null, null, false, false));
      assertFalse(Strings.equal(null, "", true, true));
      assertTrue(Strings.equal(" Mask ", "Mask", true, false));
      assertFalse(Strings.equal(" Mask ", "Mask", false, false));
      assertTrue(Strings.equal("mask", "MASK", false, true));
      assertFalse(Strings.equal("mask", "MASK", true, false));
   }

   @Test
   void replacesCountsAndFindsWithinInclusiveBounds()
   {
      // The bounds 0 to 2 are inclusive and cover only the space at index 1, so the space at 3
      // stays. An end of -1 means the end of the string.
      assertEquals("a_b c", Strings.replace("a b c", 0, 2, " ", "_"));
      assertEquals("100% off", Strings.replace("100%% off", 0, -1, "%%", "%"));
      // Each char is replaced by the string at the same place in the second array.
      assertEquals("&lt;b&gt;", Strings.replace("<b>", new char[] {'<', '>'}, new String[] {"&lt;", "&gt;"}));
      // Positions 0 to 3 cover "/a/b", holding 2 slashes; the whole string holds 3.
      assertEquals(2, Strings.count("/a/b/c", 0, 3, '/'));
      assertEquals(3, Strings.count("/a/b/c", 0, -1, '/'));
      // Without overlap, matches of "aaa" in "aaaaaa" resume after each hit (0, 3). With overlap,
      // every start position counts (0 to 3).
      assertArrayEquals(new int[] {0, 3}, Strings.positions("aaaaaa", 0, -1, "aaa", false));
      assertArrayEquals(new int[] {0, 1, 2, 3}, Strings.positions("aaaaaa", 0, -1, "aaa", true));
   }

   @Test
   void splitsAfterTakingOffPrefixAndSuffix()
   {
      // The leading "[" and trailing "]" are taken off first, then the rest is split on "].[".
      assertArrayEquals(new String[] {"Geo", "Geo", "State"}, Strings.split("[Geo].[Geo].[State]", "[", "].[", "]"));
      // A null prefix or suffix means none, and an empty field between two separators is kept.
      assertArrayEquals(new String[] {"1", "", "3"}, Strings.split("1\n\n3", null, "\n", null));
      // Wraps the text in double quotes and doubles each inner quote.
      assertEquals("\"say \"\"hi\"\"\"", Strings.quoteForSAS("say \"hi\""));
   }

   @Test
   void findsTheRootOfAChainOfExceptions()
   {
      ConnectException root = new ConnectException("refused");
      ChainedException outer = new ChainedException(new IOException("io", root), "outer");
      assertSame(root, outer.getRootException());
      // The root is found through causes of any exception type, even when the outer one is a plain
      // RuntimeException.
      assertSame(root, ChainedException.getRootException(new RuntimeException(outer)));
      assertTrue(ChainedException.chainContains(new RuntimeException(outer), ConnectException.class));
      assertFalse(ChainedException.chainContains(outer, IllegalStateException.class));
      ChainedException alone = new ChainedException("alone");
      // An exception with no cause is its own root.
      assertSame(alone, alone.getRootException());
   }

   @Test
   void movesListElementsKeepingTheirOrder()
   {
      java.util.List list = new java.util.ArrayList(java.util.Arrays.asList("a", "b", "c", "d", "e"));
      // Moving indices 1 and 3 up by one swaps b with a and d with c, and each moved element keeps
      // its order relative to the others.
      JavaCollectionPermuter.move(list, new int[] {1, 3}, -1);
      assertEquals(java.util.Arrays.asList("b", "a", "d", "c", "e"), list);
      // In b a d c e, moving d and c down by one lets e pass in front of them, giving b a e d c.
      JavaCollectionPermuter.move(list, new int[] {2, 3}, 1);
      assertEquals(java.util.Arrays.asList("b", "a", "e", "d", "c"), list);
      // Index 0 cannot move up, so this move is refused with IllegalArgumentException.
      org.junit.jupiter.api.Assertions.assertThrows(IllegalArgumentException.class,
         () -> JavaCollectionPermuter.move(list, 0, -1));
   }
}
