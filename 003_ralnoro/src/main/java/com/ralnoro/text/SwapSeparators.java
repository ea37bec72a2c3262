package com.ralnoro.text;

import java.text.DecimalFormatSymbols;
import java.util.Vector;

/**
* Implements a pattern format representing a numeric format where the
* thousands separator and the decimal separators are swapped.  By swapping
* the thousands separators and the decimal separators, a format
* with these properties is created:  COMMAX, DOLLARX, and NUMX.
*/
class SwapSeparators extends Pattern {

	/**
	 * Patterns keep DecimalFormat syntax, with ',' for grouping and '.' for decimals. Only the
	 * output symbols swap, so 1234.5 with "#,##0.##" prints as "1.234,5".
	 */
	protected void init() {
		super.init();
		DecimalFormatSymbols symbols = formatter.getDecimalFormatSymbols();
		symbols.setDecimalSeparator (',');
		symbols.setGroupingSeparator ('.');
		formatter.setDecimalFormatSymbols (symbols);
		
		// Kept equal to the symbols just set on the formatter.
		decimalSeparator = ',';
		groupingSeparator = '.';
	}

	// Defined formats method
	static Object []getDefinedFormats() {
		if (separatorFormats == null) {
			Vector biVector = new Vector(20, 5);
				
			String strclass = swapSeparatorsClass == null ? (swapSeparatorsClass = loadClass("com.ralnoro.text.SwapSeparators")).getName() : swapSeparatorsClass.getName();
			  
			SASFormatEntry bienComma = new SingleEntry("COMMAXw.d", strclass);
			// The wider range goes to the front so it wins on overlap. DOLLARX places a literal
			// '$' before the minus sign in negatives.
			bienComma.addPattern(6, 32, "#,##0.##;-#,##0.##", true);
			bienComma.addPattern(2, 5, "#,##0.##;-#,##0.##");
			biVector.addElement(bienComma);

			SASFormatEntry bienDollarx = new SingleEntry("DOLLARXw.d", strclass);
			bienDollarx.addPattern(6, 32, "$#,##0.##;$-#,##0.##", true);
			bienDollarx.addPattern(2, 5, "$#,##0.##;$-#,##0.##");
			biVector.addElement(bienDollarx);

			SASFormatEntry bienNumx = new SingleEntry("NUMXw.d", strclass);
			bienNumx.addPattern(12, 32, "#0.##;-#0.##", true);
			bienNumx.addPattern(1, 11, "#0.##;-#0.##");
			biVector.addElement(bienNumx);
					
			separatorFormats = new Object[biVector.size()];
			biVector.copyInto(separatorFormats);
		}
		return separatorFormats;
	}

  static Class loadClass(String s)
  {
    try {
      return Class.forName(s);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      throw rethrow(new NoClassDefFoundError().initCause(classnotfoundexception));
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable t)
      throws T
  {
    throw (T)t;
  }


	//****************************************
	// Members
	//****************************************
	
	/** List of defined SAS formats */
	private static Object []separatorFormats;

	/** Cached class, set on first lookup. */  
	static Class swapSeparatorsClass;

}
