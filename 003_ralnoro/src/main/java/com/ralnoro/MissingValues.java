package com.ralnoro;

import com.ralnoro.util.Countable;
import com.ralnoro.util.transforms.MissingValuesToStringTransform;

import java.util.Locale;

/**
 * Represents one or more types of missing values.
 */
public final class MissingValues extends com.ralnoro.util.Enum implements Countable
{

   /**
    * Returns the total count of all missing value enumerations.
    */
   public int count()
   {
      return count;
   }

   /**
    * Constant defining the number of types of MissingValues
    */
   public static final int count = 29;

   /** Short cut access to the first missing value that was declared */
   private static MissingValues first = null;


   /**
    * Walks the list built by the constructor. Starting at getFirst(), the order is _BLANK_, _,
    * Dot, then A through Z, ascending by index.
    */
   public MissingValues getNext()
   {
      return (MissingValues) next;
   }

   public com.ralnoro.util.Enum getNextEnum()
   {
      return next;
   }

   /* (non-Javadoc)
    * @see com.ralnoro.util.Enum#getIndex()
    */
   public int getIndex()
   {
      // The index is resolved against the list headed by first, so it is valid only after all
      // constants are built.
      return getIndex(this, first);
   }

   /**
    * Gets the missing values enumeration given the index
    *
    * @pre 0 <= index <=29
    * @pre getIndex()==index
    * @post ( 0 <= index <=29 ) => &exist; result : MissingValues
    * @post ( !( 0 <= index <=29 ) ) => result == null
    * @post ( 0 <= index <=29 ) => ( result != null )
    * @post (0 <= index <= 29) => this.getIndex() == index
    */
   public static MissingValues get(int index)
   {
      return (MissingValues) get(index, first);
   }

   /**
    * Gets the missing values enumeration between [0,29] given the index
    *
    * @pre 0 <= index <=29
    * @post &exist; result : MissingValues
    * @post result == get(index)
    */
   public static MissingValues getEnum(int index)
   {
      return (MissingValues) getEnum(index, first);
   }

   /**
    * Gets the missing values enumeration with the specified name.
    *
    * @param name The name of a missing value enumeration, denoted by the
    *             following strings, with an optional preceding period
    *             (x or .x) where 'x' is equivalent to one of these strings:
    *             _ A B C D E F G H I J K L M N O P Q R S T U V W X Y Z.  
    *             A name parameter of .1 is illegal, as well is 1 because
    *             you do not usually indicate a numeric missing value without
    *             a preceding period.
    * @return The requested missing values enumeration or null if the name parameter
    *         does not match one of the twenty-nine possible missing values.
    *
    * @pre name == "A"  ||
    *      name == ".A" ||
    *      name == "a"  ||
    *      name == "._" ||
    *      ...
    *      name == ".Z" ||
    *      name == "Z"
    *      !(name == ".1")
    *
    * @example
    * <code>
    * // check for missing value
    * MissingValues mv = MissingValues.get(someString);
    * if (mv != null) {
    *    ...
    * }
    * </code>
    */
   public static MissingValues get(String name)
   {
      // Look for an exact case-sensitive match in all 29 missing values.
      MissingValues rval = (MissingValues) get(name, first);

      // Fallbacks run only when the exact, case-sensitive match fails. For example, "a" retries as
      // "A", ".a" looks up "A", and ".1" looks up "1" and so returns null.
      if (rval == null && name != null)
      {
         // Dot missing value
         if (".".equals(name))
            rval = Dot;

         // Underscore missing value
         else if ("._".equals(name))
            rval = __;

         // A period followed by a single missing value letter:
         // look up the letter.
         else if (name.startsWith(".") && name.length() == 2)
         {
            // Only the one character after the period is used. ".AB" has length 3, falls through
            // to the upper-case branch and finds nothing.
            rval = get(name.substring(1, 2).toUpperCase());
         }
         // do upper case match
         else
         {
            // Recurses only when upper-casing changes the name, which stops the recursion after
            // one extra call.
            String upper = name.toUpperCase();
            if (!upper.equals(name))
               rval = get(upper);
         }
      }
      return rval;
   }

   /**
    * Returns the MissingValue corresponding to the float value, or <code>null</code>
    * if the float value does not represent one of the missing values
    * @param missingValue the float value 
    * @return the corresponding missing value, or <code>null</code>
    * @pre missingValue == Dot
    * @post return Dot
    */
   public static MissingValues toMissingValue(float missingValue)
   {
      // Only one float bit pattern exists, so every float missing value maps to Dot.
      if (Float.floatToRawIntBits(missingValue) == FLOAT_MISSING_VALUE)
      {
         return Dot;
      }
      else
         return null;
   }

   /**
    * Returns the MissingValue corresponding to the double value, or <code>null</code>
    * if the double value does not represent one of the missing values
    * @param missingValue the double value 
    * @return the corresponding missing value, or <code>null</code>
    * @pre missingValue == _BLANK_ 
    * @pre missingValue == Dot
    * @pre missingValue == __
    * @pre missingValue == A
    * @pre missingValue == B
    * @pre missingValue == C
    * @pre missingValue == D
    * @pre missingValue == E
    * @pre missingValue == F
    * @pre missingValue == G
    * @pre missingValue == H
    * @pre missingValue == I
    * @pre missingValue == J
    * @pre missingValue == K
    * @pre missingValue == L
    * @pre missingValue == M
    * @pre missingValue == N
    * @pre missingValue == O
    * @pre missingValue == P
    * @pre missingValue == Q
    * @pre missingValue == R
    * @pre missingValue == S
    * @pre missingValue == T
    * @pre missingValue == U
    * @pre missingValue == V
    * @pre missingValue == W
    * @pre missingValue == X
    * @pre missingValue == Y
    * @pre missingValue == Z
    * @post return _BLANK_ 
    * @post return Dot
    * @post return __
    * @post return A
    * @post return B
    * @post return C
    * @post return D
    * @post return E
    * @post return F
    * @post return G
    * @post return H
    * @post return I
    * @post return J
    * @post return K
    * @post return L
    * @post return M
    * @post return N
    * @post return O
    * @post return P
    * @post return Q
    * @post return R
    * @post return S
    * @post return T
    * @post return U
    * @post return V
    * @post return W
    * @post return X
    * @post return Y
    * @post return Z
    */
   public static MissingValues toMissingValue(double missingValue)
   {
      // Rejects ordinary numbers cheaply before the bit comparison.
      if (!Double.isNaN(missingValue)) return null;
      
      // Raw bits are required. doubleToLongBits would fold every NaN into one canonical value, and
      // the constants could no longer be told apart. A NaN whose bits match no constant returns
      // null.
      long longMV = Double.doubleToRawLongBits(missingValue);
      
      for (MissingValues mv = getFirst(); mv != null; mv = mv.getNext())
      {
         if (mv.longValue == longMV) return mv;
      }
      
      return null;
   }
   
   /**
    * Returns the float NaN used to represent a missing value.
    */
   public float getFloatValue()
   {
      // Every constant returns the same float, so the letter does not survive conversion to float.
      return Float.intBitsToFloat(FLOAT_MISSING_VALUE);
   }

   /**
    * Returns a Nan with the bits representing this Missing Value type.
    */
   public double getDoubleValue()
   {
      return Double.longBitsToDouble(longValue);
   }

   public void write(java.io.ObjectOutputStream out) throws java.io.IOException
   {
      // read expects exactly this int, so the two must change together.
      out.writeInt(getValue());
   }

   public static MissingValues read(java.io.ObjectInputStream in) throws java.io.IOException
   {
      // An int that names no constant is reported as an IOException.
      MissingValues rval = MissingValues.getEnum(in.readInt());
      if (rval == null)
      {
         throw new java.io.IOException();
      }
      return rval;
   }

   /**
    * Returns the first missing value
    */
   public static MissingValues getFirst()
   {
      return first;
   }

   /**
    * Returns an array of all the missing values.
    */
   public static MissingValues[] getEnums()
   {
      // Sized for the 29 constants. Adding a constant requires enlarging this array and count.
      MissingValues[] result = new MissingValues[29];

      MissingValues current = getFirst();
      int index = 0;

      while (current != null)
      {
         result[index++] = current;
         current = current.getNext();
      }
      return result;
   }

   /**
    * Hidden constructor.
    */
   private MissingValues(String aName, int index, long aLong)
   {
      // Linking each new constant in front of first makes the last declared constant, _BLANK_, the
      // head of the list. The static field first is declared, and set to null, above the
      // constants. Moving it below them would reset it after linking and leave the list empty.
      super(aName, index);
      longValue = aLong;
      next = first;
      first = this;
   }

   //   "NaN" for SAS
   private static final int FLOAT_MISSING_VALUE = (0xffd10000);

   /**
    * Each value must be a NaN bit pattern, or toMissingValue(double) rejects it before the
    * comparison.
    */
   private long longValue;


   /**
    * Declared from Z down to _BLANK_, so that after prepending the list runs in ascending index
    * order.
    */
   public static final MissingValues Z =
      new MissingValues("Z", 28, (0xffffe40000000000L));
   public static final MissingValues Y =
      new MissingValues("Y", 27, (0xffffe50000000000L));
   public static final MissingValues X =
      new MissingValues("X", 26, (0xffffe60000000000L));
   public static final MissingValues W =
      new MissingValues("W", 25, (0xffffe70000000000L));
   public static final MissingValues V =
      new MissingValues("V", 24, (0xffffe80000000000L));
   public static final MissingValues U =
      new MissingValues("U", 23, (0xffffe90000000000L));
   public static final MissingValues T =
      new MissingValues("T", 22, (0xffffea0000000000L));
   public static final MissingValues S =
      new MissingValues("S", 21, (0xffffeb0000000000L));
   public static final MissingValues R =
      new MissingValues("R", 20, (0xffffec0000000000L));
   public static final MissingValues Q =
      new MissingValues("Q", 19, (0xffffed0000000000L));
   public static final MissingValues P =
      new MissingValues("P", 18, (0xffffee0000000000L));
   public static final MissingValues O =
      new MissingValues("O", 17, (0xffffef0000000000L));
   public static final MissingValues N =
      new MissingValues("N", 16, (0xfffff00000000000L));
   public static final MissingValues M =
      new MissingValues("M", 15, (0xfffff10000000000L));
   public static final MissingValues L =
      new MissingValues("L", 14, (0xfffff20000000000L));
   public static final MissingValues K =
      new MissingValues("K", 13, (0xfffff30000000000L));
   public static final MissingValues J =
      new MissingValues("J", 12, (0xfffff40000000000L));
   public static final MissingValues I =
      new MissingValues("I", 11, (0xfffff50000000000L));
   public static final MissingValues H =
      new MissingValues("H", 10, (0xfffff60000000000L));
   public static final MissingValues G =
      new MissingValues("G", 9, (0xfffff70000000000L));
   public static final MissingValues F =
      new MissingValues("F", 8, (0xfffff80000000000L));
   public static final MissingValues E =
      new MissingValues("E", 7, (0xfffff90000000000L));
   public static final MissingValues D =
      new MissingValues("D", 6, (0xfffffa0000000000L));
   public static final MissingValues C =
      new MissingValues("C", 5, (0xfffffb0000000000L));
   public static final MissingValues B =
      new MissingValues("B", 4, (0xfffffc0000000000L));
   public static final MissingValues A =
      new MissingValues("A", 3, (0xfffffd0000000000L));
   public static final MissingValues Dot =
      new MissingValues("Dot", 2, (0xfffffe0000000000L));
   public static final MissingValues __ =
      new MissingValues("_", 1, (0xffffff0000000000L));
   public static final MissingValues _BLANK_ =
      new MissingValues("_BLANK_", 0, (0xffffffffffffffffL));

   /**
    * Returns the missing value for the input string.
    * @param name The missing value.
    * @return The missing value or null if it cannot be interpreted.
    */
   public static MissingValues getCharacterMissingValues(String name)
   {
      // Only "_BLANK_", in any case, is recognized. Null and every other name return null.
      MissingValues mv = null;

      if (null != name)
      {
         // Force to upper case, just in case.
         name = name.toUpperCase();
      }
      if ("_BLANK_".equals(name))
      {
         mv = _BLANK_;
      }
      return mv;
   }

   /**
    * Returns the missing value for the input string.
    * @param name The missing value.
    * @return The missing value or null if it cannot be interpreted.
    */
   public static MissingValues getNumericMissingValues(String name)
   {
      // Unlike get(String), a leading period is required: "A" returns null while ".a" returns A.
      // "_BLANK_" is not recognized here.
      MissingValues mv = null;

      if (null != name)
      {
         // Force to upper case, just in case.
         name = name.toUpperCase();
      }
      if (".".equals(name))
      {
         mv = Dot;
      }
      else if (".A".equals(name))
      {
         mv = A;
      }
      else if (".B".equals(name))
      {
         mv = B;
      }
      else if (".C".equals(name))
      {
         mv = C;
      }
      else if (".D".equals(name))
      {
         mv = D;
      }
      else if (".E".equals(name))
      {
         mv = E;
      }
      else if (".F".equals(name))
      {
         mv = F;
      }
      else if (".G".equals(name))
      {
         mv = G;
      }
      else if (".H".equals(name))
      {
         mv = H;
      }
      else if (".I".equals(name))
      {
         mv = I;
      }
      else if (".J".equals(name))
      {
         mv = J;
      }
      else if (".K".equals(name))
      {
         mv = K;
      }
      else if (".L".equals(name))
      {
         mv = L;
      }
      else if (".M".equals(name))
      {
         mv = M;
      }
      else if (".N".equals(name))
      {
         mv = N;
      }
      else if (".O".equals(name))
      {
         mv = O;
      }
      else if (".P".equals(name))
      {
         mv = P;
      }
      else if (".Q".equals(name))
      {
         mv = Q;
      }
      else if (".R".equals(name))
      {
         mv = R;
      }
      else if (".S".equals(name))
      {
         mv = S;
      }
      else if (".T".equals(name))
      {
         mv = T;
      }
      else if (".U".equals(name))
      {
         mv = U;
      }
      else if (".V".equals(name))
      {
         mv = V;
      }
      else if (".W".equals(name))
      {
         mv = W;
      }
      else if (".X".equals(name))
      {
         mv = X;
      }
      else if (".Y".equals(name))
      {
         mv = Y;
      }
      else if (".Z".equals(name))
      {
         mv = Z;
      }
      else if ("._".equals(name))
      {
         mv = __;
      }
      return mv;
   }

   /**
    * Return the valueMV, localized for display for the input locale.
    * @param valueMV MissingValue.
    * @param locale The input locale.
    * @return The localized display string or <code>null</code>.
    */
   public static String toDisplayString(MissingValues valueMV, Locale locale)
   {
      String retVal = null;
      if (null != valueMV)
      {
         // _BLANK_ and Dot share one localized label, so the display cannot tell them apart.
         if (valueMV.equals(_BLANK_) || valueMV.equals(Dot))
         {
            retVal =
               RB.getStringResource(
                  "MissingValues.missing.forUserInterface.txt",
                  locale);
         }
         else
         {
            retVal =
               (String) MissingValuesToStringTransform.defaultInstance.transform(valueMV);
         }
      }
      return retVal;
   }

   /**
    * Return the valueMV, formatted for a query string 
    * @param valueMV MissingValue.
    * @return The results or <code>null</code>.
    */
   public static String toQueryString(MissingValues valueMV)
   {
      String retVal = null;
      if (null != valueMV)
      {
         // _BLANK_ becomes a single space. Every other value goes through the same transform used
         // for display.
         if (valueMV.equals(_BLANK_))
         {
            retVal =  " ";
         }
         else
         {
            retVal =
               (String) MissingValuesToStringTransform.defaultInstance.transform(valueMV);
         }
      }
      return retVal;
   }
}
