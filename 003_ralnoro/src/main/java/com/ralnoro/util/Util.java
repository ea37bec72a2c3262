package com.ralnoro.util;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Static helpers for null-safe equality, trace printing, common resources, platform checks and
 * identifier building; no instances are created.
 */
public class Util {
   /**
    * Key prefix for this class's resource strings; the calls below pass the same prefix as a
    * literal.
    */
   public static final String RB_KEY = "Util.";
   /**
    *  No public instances.
    */
   private Util() {}
   //------------------------------------------------------
   //
   //  Array and list utilities
   //
   //------------------------------------------------------
   /**
    *  Test equality of any two objects, checking for nulls.
    *  Arrays are checked element-by-element.  Note that the
    *  element objects are tested to implement the equals()
    *  method, not the object objects.
    */
   public static final boolean equal(Object arg0, Object arg1) {
   	  // The identity test also covers both arguments being null. Arrays are compared by content
   	  // only when both are arrays; otherwise equals() decides.
   	  if (arg0==arg1) {
   	  	// Same object
   	  	return true;
   	  } else if (arg0==null || arg1==null) {
   	  	// one is null, but not both
   	  	return false;
   	  } else if (arg0.getClass().isArray() && arg1.getClass().isArray()) {
   	  	// arrays
   	  	return arrayEqual(arg0, arg1);
   	  } 
   	  // call equals method
   	  return arg0.equals(arg1);
   }
   /**
    *  Test inequality of any two arrays, checking for nulls.
    *  Arrays are checked element-by-element.  Note that the
    *  element objects are tested to implement the equals()
    *  method, not the object objects.
    *
    *  This is just a convenience for not equal().
    */
   public static final boolean unequal(Object arg0, Object arg1) {
      return ! equal(arg0, arg1);
   }
   private static final Object vectorTieLock = new Object();
   /**
    *  The monitors to take for two objects, in one order for every caller: the tie lock when
    *  their identity hashes are equal (else the first again), then the two objects.
    */
   private static Object[] lockOrder(Object arg0, Object arg1) {
      int h0 = System.identityHashCode(arg0);
      int h1 = System.identityHashCode(arg1);
      Object first = (h0 <= h1) ? arg0 : arg1;
      return new Object[] { (h0 == h1) ? vectorTieLock : first, first, (first == arg0) ? arg1 : arg0 };
   }
   /**
    *  Test equality of Vector objects, checking for nulls.
    *  Vectors are checked element-by-element.
    */
   public static final boolean equal(Vector arg0, Vector arg1) {
      // Overloads are picked at compile time, so Vectors held in Object variables go to
      // equal(Object, Object) instead.
      if (arg0==arg1) return true;
      if (arg0==null || arg1==null || (arg0.size()!=arg1.size())) {
         return false;
      }
      // Vector's own methods synchronize on the instance, so holding both monitors keeps other
      // synchronized Vector calls out while elements are read.
      Object[] locks = lockOrder(arg0, arg1);
      synchronized (locks[0]) {
      synchronized (locks[1]) {
         synchronized (locks[2]) {
	         int size = arg0.size();
	         for (int i=0; i<size; i++) {
	            Object o0 = arg0.elementAt(i);
	            Object o1 = arg1.elementAt(i);
	            if (unequal(o0, o1)) {
	               return false;
	            }
            }
         }
      }
      }
      return true;
   }
   /**
    *  Test equality of Enumeration objects, checking for nulls.
    *  For example, use Properties.keys() or Properties.elements()
    *  as the args.
    */
   public static final boolean equal(Enumeration arg0, Enumeration arg1) {
      // Both enumerations are consumed by the comparison and cannot be reused afterwards.
      if (arg0==arg1) return true;
      if ((arg0==null || arg1==null)) {
         return false;
      }
     	// Elements are compared pairwise until either side runs out. For example, (a, b) against
     	// (a, b, c) matches the pairs, then fails because one side still has elements.
     	while (arg0.hasMoreElements() && arg1.hasMoreElements()) {
          Object o0 = arg0.nextElement();
          Object o1 = arg1.nextElement();
          if (unequal(o0, o1)) {
          	 return false;
          }
     	}
     	// both enumerations must be exhausted, or not equal
     	return ! (arg0.hasMoreElements() || arg1.hasMoreElements());
   }
   //------------------------------------------------------
   //
   //  Print logging utilities
   //
   //------------------------------------------------------
   /**
    *  Flags whether to print statements to System.err
    */
   public static boolean tracing = false;
   /**
    *  The stream used by the print logging utilities
    */
   public final static PrintStream printStream = System.err;
   /**
    *  The writer used by the print logging utilities
    */
   public static PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(System.err));
   /**
    * Does nothing unless tracing is on, like every print method below.
    */
   public static void flush() {
      if (!tracing) return;
      checkPW();
      printWriter.flush();
   }
   /**
    *  Lazy instantiation of printWriter
    */
   private static void checkPW() {
      // printWriter is public and may be set to null, so it is rebuilt on the fixed stream.
      if (printWriter==null && printStream!=null) {
         printWriter = new PrintWriter(printStream);
      }
   }
   /**
    * Each call flushes, so trace text appears at once rather than waiting in the writer's buffer.
    */
   public static final void print(String arg0) {
      if (!tracing) return;
      checkPW();
      printWriter.print(arg0);
      flush();
   }
   public static final void println(String arg0) {
      if (!tracing) return;
      checkPW();
      printWriter.println(arg0);
      flush();
   }
   public static final void println() {
      if (!tracing) return;
      checkPW();
      printWriter.println();
      flush();
   }
   /**
    * The pattern follows MessageFormat rules: {0}, {1}, ... take the arguments, and a single quote
    * starts quoted text, so a literal apostrophe must be written ''.
    */
   public static final void println(String arg0, Object arg1) {
      if (!tracing) return;
      printWriter.print(MessageFormat.format(arg0, arg1));
      flush();
   }
   public static final void println(String arg0, Object arg1, Object arg2) {
      if (!tracing) return;
      printWriter.print(MessageFormat.format(arg0, arg1, arg2));
      flush();
   }
   public static final void println(String arg0, Object arg1, Object arg2, Object arg3) {
      if (!tracing) return;
      printWriter.print(MessageFormat.format(arg0, arg1, arg2, arg3));
      flush();
   }
   public static final void println(String arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
      if (!tracing) return;
      printWriter.print(MessageFormat.format(arg0, arg1, arg2, arg3, arg4));
      flush();
   }
   public static final void println(String arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
      if (!tracing) return;
      printWriter.print(MessageFormat.format(arg0, arg1, arg2, arg3, arg4, arg5));
      flush();
   }
   public static final void println(String arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
      if (!tracing) return;
      printWriter.print(MessageFormat.format(arg0, arg1, arg2, arg3, arg4, arg5, arg6));
      flush();
   }

   //------------------------------------------------------
   //
   //   Utilities for getting resources
   //
   //------------------------------------------------------
   private static ResourceBundle _commonResourceBundle;
   /**
    * Throws MissingResourceException when the key is absent from the bundle.
    */
   public static String getCommonStringResource(String key) {
   	return getCommonResources().getString(key);
   }
   public static ResourceBundle getCommonResources() {
   	// The bundle is loaded once, for the default locale at that moment. getListDelimiter clears it
   	// so it reloads when the locale changes.
   	if (_commonResourceBundle == null) {
   		_commonResourceBundle = 
   				ResourceBundle.getBundle("com.ralnoro.util.CommonResources");
   	}
   	return _commonResourceBundle;
   }

   //------------------------------------------------------
   //
   //  Date/time utilities
   //
   //------------------------------------------------------
   public static long toMillis(Calendar cal) {
      // Milliseconds since the epoch for the calendar's instant.
      return cal.getTime().getTime();
   }
   public static long millisUntil(Calendar cal) {
      long currentTime = System.currentTimeMillis();
      // Negative when the calendar's time is already past.
      return cal.getTime().getTime() - currentTime;
   }

   //------------------------------------------------------
   //
   //  Array and list utilities
   //
   //------------------------------------------------------
   /**
    *  Copy <code>array</code> and return the copy.
    *  The argument must be an array.
    */
   public static Object copyArray(Object array) {
   	  // Copies the whole array. The copy keeps the component type, so a String[] yields a
   	  // String[].
   	  return copyArray(array, 0, Array.getLength(array));
   }
   /**
    *  Copy the <code>from</code> index to the <code>to</code> index of <code>array</code> and return the copy.
    *  The argument must be an array.
    */
   public static Object copyArray(Object array, int from, int to) {
   	  // 'to' is exclusive. For example, copyArray(a, 1, 3) returns a new two-element array holding
   	  // a[1] and a[2].
   	  Object arrayCopy = null;
      Class itemCls = null;
   	  try {
          Class arrayCls = array.getClass();
          itemCls = arrayCls.getComponentType();

          // Built from the component type so primitive arrays copy as primitive arrays.
          arrayCopy = Array.newInstance(itemCls, to-from);

          System.arraycopy(array, from, arrayCopy, 0, to-from);
	 }
	 catch (NullPointerException npe) {
          // A null array is reported as NullPointerException, not as IllegalArgumentException.
          throw npe;  // keep throwing NPE as expected by Java API
	 }
	 catch (RuntimeException ex) {
          // A null component type means the argument's class is not an array class.
          if (itemCls == null) {
             throw new IllegalArgumentException(RB.getStringResource("Util.","notArray.ex.txt"));
          }
          // The messages report the offending index, the lower bound it was checked against, and
          // the array length.
          int length = Array.getLength(array);
          if ((from < 0) ||
              (from >= length)) {
             throw new IllegalArgumentException(MessageFormat.format(
                                    RB.getStringResource("Util.","index.ex.txt"),
                                         new Integer(from),
                                         new Integer(0),
                                         new Integer(length)));
          }
          if ((to < from) ||
              (to >= length)) {
             throw new IllegalArgumentException(MessageFormat.format(
                                    RB.getStringResource("Util.","index.ex.txt"),
                                         new Integer(to),
                                         new Integer(from),
                                         new Integer(length)));
          }
	 }
   	  return arrayCopy;
   }
   /**
    *  Return a new array of length <code>newLength</code>
    *  containing the original array contents up to <code>newLength</code>.
    */
   public static Object[] resizeArray(Object array[], int newLength) {
   	  // The result is always an Object[], whatever the runtime type of the input. For example,
   	  // {a,b,c} resized to 2 gives {a,b}, and resized to 5 gives {a,b,c,null,null}.
   	  Object newArray[] = new Object[newLength];
   	  System.arraycopy(array, 0, newArray, 0, Math.min(newLength, array.length));
   	  return newArray;
   }
   /**
    *  Return a boolean indicating whether <code>array</code> contains <code>object</code>.
    *  NOTE:
    *       In this context, "contains" means that the 
    * 		array contains an element o so that
    * 		(o.equals(object) || (object == null && o == null))
    */
   public static boolean arrayContains(Object[] array, Object object) {
      // Elements are matched with equal(), so null elements match a null object and nested arrays
      // match by content.
      for (int i = 0; i < array.length; i++) {
         if (equal(array[i], object)) {
            return true;
         }
      }
      return false;
   }
   /**
    *  Test equality of any two arguments, checking for nulls
    *  and for arrays.  Arrays are checked element-by-element.
    *  Note that the element objects are tested for equality
    *  using the equals() method, not the == operator.
    */
   public static boolean arrayEqual(Object arg0, Object arg1) {
      if (arg0==arg1) return true;
      if (arg0==null || arg1==null) return false;

      // Holding both monitors blocks other code synchronizing on either array while it is read.
      Object[] locks = lockOrder(arg0, arg1);
      synchronized (locks[0]) {
      synchronized (locks[1]) {
         synchronized (locks[2]) {
	         Class arg0Cls = arg0.getClass();
	         Class arg1Cls = arg1.getClass();
	         
	         // Throws only when neither argument is an array. An array against a non-array returns
	         // false at the class check.
	         if (! (arg0Cls.isArray() || arg1Cls.isArray())) {
	            throw new IllegalArgumentException(RB.getStringResource("Util.","notArray.ex.txt"));
	         } else if (arg0Cls != arg1Cls) {
	            return false;
	         }
            Class arg0Component = arg0Cls.getComponentType();
            Class arg1Component = arg1Cls.getComponentType();
            if (arg0Component != arg1Component) {
            	return false;
            } else if (arg0Component.isPrimitive()) {
	            if (arg0Component==Integer.TYPE) {
	            	return arrayEqual((int[])arg0, (int[])arg1);
	            } else if (arg0Component==Boolean.TYPE) {
	            	return arrayEqual((boolean[])arg0, (boolean[])arg1);
	            } else if (arg0Component==Character.TYPE) {
	            	return arrayEqual((char[])arg0, (char[])arg1);
	            } else if (arg0Component==Byte.TYPE) {
	            	return arrayEqual((byte[])arg0, (byte[])arg1);
	            } else if (arg0Component==Short.TYPE) {
	            	return arrayEqual((short[])arg0, (short[])arg1);
	            } else if (arg0Component==Long.TYPE) {
	            	return arrayEqual((long[])arg0, (long[])arg1);
	            } else if (arg0Component==Float.TYPE) {
	            	return arrayEqual((float[])arg0, (float[])arg1);
	            } else if (arg0Component==Double.TYPE) {
	            	return arrayEqual((double[])arg0, (double[])arg1);
	            }
            } else if (arg0Component.isArray() && 
            		   arg1Component.isArray()) {
            	// both arrays, so compare them recursively.
            	//   Note that case of zero elements in the array is covered.
		      	  int arg0Length = Array.getLength(arg0); 
		          // Arrays of arrays recurse per row; for example, int[][] rows end up in the
		          // int[] helper.
		          if (arg0Length != Array.getLength(arg1)) {
		          	return false;
		          } else {
		          	for (int i=0; i<arg0Length; i++) {
		          		if (!arrayEqual(Array.get(arg0,i), Array.get(arg1,i))) {
		          			return false;
		          		}
		          	}
		          	return true; // matched all multi-dimentional elements
		          }
            }
            // else
	         Object[] objArr0 = (Object[]) arg0;
	         Object[] objArr1 = (Object[]) arg1;
	         // Reference elements are compared null-safely through unequal(), so element arrays
	         // also compare by content.
	         int length = objArr0.length;
	         if (length != objArr1.length) return false;
	
	         for (int i=0; i<length; i++) {
	            Object o0 = objArr0[i];
	            Object o1 = objArr1[i];
	            if (unequal(o0, o1)) {
	               return false;
	            }
	            //else continue checking elements until all are checked
	         }
         }
      }
      }
      return true;
   }

   //-------------------------------------------------------------------------
   //  convenience methods for arrays of primitive types
   //-------------------------------------------------------------------------

   private static boolean arrayEqual(int[] arg0, int[] arg1) {
      // The length check comes first; an element mismatch then ends the scan early. The scan runs
      // from the end, which does not change the result.
      if (arg0.length != arg1.length) {
      	 return false;
      }
      // else compare array items
      for (int i=arg0.length-1; i>=0; i--) {
      	 if (arg0[i] != arg1[i]) {
      	 	return false;
      	 }
      	 // keep checking so long as items are equal
      }
      // all items equal
      return true;
   }
   private static boolean arrayEqual(boolean[] arg0, boolean[] arg1) {
      if (arg0.length != arg1.length) {
      	 return false;
      }
      // else compare array items
      for (int i=arg0.length-1; i>=0; i--) {
      	 if (arg0[i] != arg1[i]) {
      	 	return false;
      	 }
      	 // keep checking so long as items are equal
      }
      // all items equal
      return true;
   }
   private static boolean arrayEqual(byte[] arg0, byte[] arg1) {
      if (arg0.length != arg1.length) {
      	 return false;
      }
      // else compare array items
      for (int i=arg0.length-1; i>=0; i--) {
      	 if (arg0[i] != arg1[i]) {
      	 	return false;
      	 }
      	 // keep checking so long as items are equal
      }
      // all items equal
      return true;
   }
   private static boolean arrayEqual(char[] arg0, char[] arg1) {
      if (arg0.length != arg1.length) {
      	 return false;
      }
      // else compare array items
      for (int i=arg0.length-1; i>=0; i--) {
      	 if (arg0[i] != arg1[i]) {
      	 	return false;
      	 }
      	 // keep checking so long as items are equal
      }
      // all items equal
      return true;
   }
   private static boolean arrayEqual(short[] arg0, short[] arg1) {
      if (arg0.length != arg1.length) {
      	 return false;
      }
      // else compare array items
      for (int i=arg0.length-1; i>=0; i--) {
      	 if (arg0[i] != arg1[i]) {
      	 	return false;
      	 }
      	 // keep checking so long as items are equal
      }
      // all items equal
      return true;
   }
   private static boolean arrayEqual(long[] arg0, long[] arg1) {
      if (arg0.length != arg1.length) {
      	 return false;
      }
      // else compare array items
      for (int i=arg0.length-1; i>=0; i--) {
      	 if (arg0[i] != arg1[i]) {
      	 	return false;
      	 }
      	 // keep checking so long as items are equal
      }
      // all items equal
      return true;
   }
   /**
    * The comparison uses !=, so a NaN element always makes the arrays unequal, while 0.0 and -0.0
    * count as equal.
    */
   private static boolean arrayEqual(float[] arg0, float[] arg1) {
      if (arg0.length != arg1.length) {
      	 return false;
      }
      // else compare array items
      for (int i=arg0.length-1; i>=0; i--) {
      	 if (arg0[i] != arg1[i]) {
      	 	return false;
      	 }
      	 // keep checking so long as items are equal
      }
      // all items equal
      return true;
   }
   private static boolean arrayEqual(double[] arg0, double[] arg1) {
      if (arg0.length != arg1.length) {
      	 return false;
      }
      // else compare array items
      for (int i=arg0.length-1; i>=0; i--) {
      	 if (arg0[i] != arg1[i]) {
      	 	return false;
      	 }
      	 // keep checking so long as items are equal
      }
      // all items equal
      return true;
   }

   //-------------------------------------------------------------------------
   //  convenience method for exception handling
   //-------------------------------------------------------------------------

   public static Throwable getTargetException(Throwable theThrowable) {
      // Unwraps nested InvocationTargetExceptions down to the first other cause. Any other
      // throwable is returned unchanged, and a null target ends the loop as null.
      Throwable result = theThrowable;
      while (result instanceof InvocationTargetException) {
         result = ((InvocationTargetException)result).getTargetException();
      }
      return result;
   }

   //-------------------------------------------------------------------------
   //  convenience method for security handling
   //-------------------------------------------------------------------------
   private static Boolean qAccess = null;

   public static boolean canAccessAwtEventQueue() {
      // The answer is computed once and cached for the life of the class.
      if (qAccess != null) {
         return qAccess;
      }
      // Access is assumed when there is no security manager.
      qAccess = Boolean.TRUE;
      SecurityManager s = System.getSecurityManager();
      if (s != null) {
          try {
              s.checkPermission(new java.awt.AWTPermission("accessEventQueue"));
          } catch (SecurityException se) {
              // applet/local class etc.
              qAccess = Boolean.FALSE;
          }
      }
      return qAccess;
   }

   //-------------------------------------------------------------------------
   //  convenience methods for conditional behaviour based on JVM vendor
   //-------------------------------------------------------------------------
   public static String JVM_VENDOR_SUN_MICROSYSTEMS = 
                                "SUN MICROSYSTEMS";
   public static String JVM_VENDOR_NETSCAPE_COMMUNICATIONS = 
                                "NETSCAPE";
   public static String JVM_VENDOR_MICROSOFT = 
                                "MICROSOFT";
   public static String JVM_VENDOR_OTHER = 
                                "<<unknown>>";

   private static String _vendor;

   public static boolean JVMVendorIs(String vendorName) {
      if (_vendor == null) {
            // The vendor is read once and reduced to one of the constants above. The tests run in
            // order and the first match wins.
            String _vendorTest = System.getProperty("java.vendor").toUpperCase();
            if (_vendorTest.indexOf(JVM_VENDOR_SUN_MICROSYSTEMS)>=0) {
               _vendor = JVM_VENDOR_SUN_MICROSYSTEMS;
            } else if (_vendorTest.indexOf(JVM_VENDOR_NETSCAPE_COMMUNICATIONS)>=0) {
               _vendor = JVM_VENDOR_NETSCAPE_COMMUNICATIONS;
            } else if (_vendorTest.indexOf(JVM_VENDOR_MICROSOFT)>=0) {
               _vendor = JVM_VENDOR_MICROSOFT;
            } else {
               _vendor = JVM_VENDOR_OTHER;
            }
      }
      // The comparison ignores case and matches substrings, so "sun" is true on a Sun Microsystems
      // VM.
      vendorName = vendorName.toUpperCase();
      return (_vendor == vendorName) ||
             (_vendor.indexOf(vendorName) >= 0);
   }

   public static boolean JVMVendorIsMicrosoft() {
      return JVMVendorIs(JVM_VENDOR_MICROSOFT);
   }
   public static boolean JVMVendorIsNetscape() {
      return JVMVendorIs(JVM_VENDOR_NETSCAPE_COMMUNICATIONS);
   }
   public static boolean JVMVendorIsSunMicrosystems() {
      return JVMVendorIs(JVM_VENDOR_SUN_MICROSYSTEMS);
   }
   //-------------------------------------------------------------------------
   //  convenience methods for OS-specific behaviour
   //-------------------------------------------------------------------------
   public static String OS_SUN_MICROSYSTEMS_SOLARIS = 
                                "SOLARIS";
   public static String OS_MICROSOFT_WINDOWS = 
                                "WINDOWS";
   public static String OS_OTHER = 
                                "<<unknown>>";

   private static String _opSys;

   public static boolean osTypeIs(String osTypeName) {
      // The OS name is read once and cached.
      if (_opSys == null) {
         try {
            String _opSysTest = System.getProperty("os.name").toUpperCase();
            if (_opSysTest.indexOf(OS_SUN_MICROSYSTEMS_SOLARIS)>=0) {
               _opSys = OS_SUN_MICROSYSTEMS_SOLARIS;
            } 
            // Note that "Windows NT" is treated like
            // Windows 95/98 (i.e. String OS_MICROSOFT_WINDOWS).
            else if (_opSysTest.indexOf(OS_MICROSOFT_WINDOWS)>=0) {
               _opSys = OS_MICROSOFT_WINDOWS;
            } else {
               _opSys = OS_OTHER;
            }
         }
         catch (SecurityException ex) {
            _opSys = "";
         }
      }
      // The comparison ignores case and matches substrings, so "win" matches the Windows constant.
      osTypeName = osTypeName.toUpperCase();
      return (_opSys == osTypeName) ||
             (_opSys.indexOf(osTypeName) >= 0);
   }

   public static boolean osTypeIsWindows() {
      return osTypeIs(OS_MICROSOFT_WINDOWS);
   }
   public static boolean osTypeIsSolaris() {
      return osTypeIs(OS_SUN_MICROSYSTEMS_SOLARIS);
   }

   //-------------------------------------------------------------------------
   //  convenience methods for list delimiters
   //-------------------------------------------------------------------------
   private static String localeListDelimiter;
   private static Locale defaultLocale;
   public static String getListDelimiter() {
   	  Locale newDefault = Locale.getDefault();
   	  // Locales are compared by identity, so the delimiter is looked up again whenever
   	  // Locale.getDefault() returns a different instance.
   	  if (localeListDelimiter == null || newDefault != defaultLocale) {
   	  	  try {
   	  	  	defaultLocale = newDefault;
   	  	  	// Dropping the cached bundle makes getCommonResources load it for the new default
   	  	  	// locale.
   	  	  	_commonResourceBundle = null;
            localeListDelimiter = getCommonResources().getString(
            										"Delimiter.txt"); 
   	  	  }
   	  	  catch (MissingResourceException ex) {
   	  	  	// default handled below.
   	  	  }
   	  }
   	  // Falls back to a comma when the resource is missing.
   	  if (localeListDelimiter == null) {
   	  	localeListDelimiter = ",";
   	  }
   	  return localeListDelimiter;
   }
   public static char getListDelimiterChar() {
   	  // Only the first character is returned, even for a longer delimiter.
   	  return getListDelimiter().charAt(0);
   }

   //-------------------------------------------------------------------------
   //  convenience methods for stack traces
   //-------------------------------------------------------------------------
   public static String getStackTraceAsString(Throwable theThrowable,
                                              boolean printMessage) {
      // The buffer starts at 1000 bytes and grows as needed.
      ByteArrayOutputStream bstream = new ByteArrayOutputStream(1000);
      PrintStream pstream = new PrintStream(bstream);
      if (theThrowable==null) {
         // With no throwable given, the trace shows the caller's current stack.
         theThrowable = new Throwable();
      }
      if (printMessage) {
         pstream.println(theThrowable.getMessage());
      }
      theThrowable.printStackTrace(pstream);
      pstream.close();
      // The PrintStream and the String both use the platform default charset, so the text survives
      // the round trip.
      return new String(bstream.toByteArray());
   }

   /**
    * For example, "[[I" gives "int[][]" and "[Ljava.lang.String;" gives "java.lang.String[]".
    */
   public static String getClassDeclaration(Class cls) {
   	  if (! cls.isArray()) {
         return cls.getName();
   	  }
   	  // else return an object that "looks like" a class declaration
   	  String brackets = "";
   	  String classDeclaration = cls.getName();
   	  // Each leading '[' is one dimension and adds one "[]".
   	  while (classDeclaration.startsWith("[")) {
   	  	brackets += "[]";
	  	classDeclaration = classDeclaration.substring(1);
   	  }
   	  // A one-letter remainder is a primitive type code; anything longer has the form "Lname;".
   	  if (classDeclaration.length() == 1) {
	  	  if (classDeclaration.equals("I")) {
	  	  	classDeclaration = "int";
	  	  } else if (classDeclaration.equals("B")) {
	  	  	classDeclaration = "byte";
	  	  } else if (classDeclaration.equals("C")) {
	  	  	classDeclaration = "char";
	  	  } else if (classDeclaration.equals("D")) {
	  	  	classDeclaration = "double";
	  	  } else if (classDeclaration.equals("F")) {
	  	  	classDeclaration = "float";
	  	  } else if (classDeclaration.equals("J")) {
	  	  	classDeclaration = "long";
	  	  } else if (classDeclaration.equals("S")) {
	  	  	classDeclaration = "short";
	  	  } else if (classDeclaration.equals("Z")) {
	  	  	classDeclaration = "boolean";
	  	  }
		}
		else {
		// 0 = L, length-1 = ;
		classDeclaration = classDeclaration.substring(1,classDeclaration.length()-1);
		}
   	  	return classDeclaration + brackets;
   }

   //-------------------------------------------------------------------------
   //  convenience methods for standardized name numbering
   //-------------------------------------------------------------------------

   private static long commandCount = 0;

   /**
    * Numbers start at 0. Each call returns a distinct value, even across threads.
    */
   public static synchronized long getNumber() {
        return commandCount++;
   }

   public static synchronized String getName(String stem) {
        // Makes a name from the stem and the next number, for example "cmd" gives "cmd0", then
        // "cmd1".
        return stem + getNumber();
   }
   
   // Create a java identifier string
   // (that must follow java identifier rules)
   public static String createJavaIdentifier(String referenceString) {
   	
	   	// A null input is returned as null.
	   	if (referenceString == null) {
		   		return referenceString;
		}
		
        // double character _ for quoting
        referenceString = 
        			Strings.replace(
        				referenceString, 
        				new char[] {'_'}, 
        				new String[] {"__"}); // <<< order and type matter!
                    
        // Underscores are doubled before any escapes are added. Otherwise the "_" of an escape
        // would be doubled too, and an input "_" could not be told apart from an escape.
        StringBuffer identifier = 
        				new StringBuffer(referenceString);
        
        // The input must not be empty, or charAt(0) throws.
        char c = identifier.charAt(0);
        // A leading digit is legal later in an identifier, so it is kept and prefixed: "9lives"
        // becomes "_9lives".
        if (Character.isDigit(c)) {
             // prefix a leading digit with _
             identifier.insert(0, "_");
        }
        else if (!Character.isJavaIdentifierStart(c)) {
             // An illegal first character becomes "_" plus its hex code: "-x" becomes "_2dx".
             identifier.replace(0, 1, "_" + 
                                      Integer.toHexString((int)c));
        }
        // The loop runs backwards, so a replacement that lengthens the buffer does not shift
        // characters not yet visited. Index 0 was handled above. For example, "a.b" becomes
        // "a_2eb".
        for (int i = (identifier.length() - 1); i >= 1; i--) {
             c = identifier.charAt(i);
             if (!Character.isJavaIdentifierPart(c)) {
                  identifier.replace(i, i+1, "_" + 
                                           Integer.toHexString((int)c));
             }
        }
        
        return identifier.toString();
	}
	
	public static Collection andCollections(Collection set1, Collection set2) {
		// Intersection in set1's order without duplicates. contains() on the ArrayList is linear,
		// so the cost grows with both sizes multiplied.
		Collection newSet = new ArrayList(set1.size());
		for (Iterator i = set1.iterator(); i.hasNext();) {
			Object item = i.next();
			if (set2.contains(item) &&
				!newSet.contains(item)) {
				newSet.add(item);
			}
		}
		return newSet;
	}
	
	public static Collection orCollections(Collection set1, Collection set2) {
		// Union starting from all of set1, including any duplicates it has; set2 items are
		// appended only if not already present.
		Collection newSet = new ArrayList(set1);
		for (Iterator i = set2.iterator(); i.hasNext();) {
			Object item = i.next();
			if (!newSet.contains(item)) {
				newSet.add(item);
			}
		}
		return newSet;
	}

}
