/*
 * Formats a byte count as text in giga-, mega-, kilobytes or bytes using 1024-based units, with
 * unit labels looked up through RB and at most two decimal places shown.
 */
package com.ralnoro.metadata.mgmt.impl;

public class BackupFileSizeFormatter {

	/**
	 * Each threshold must be strictly exceeded, so exactly 1024 stays in bytes as "1024.0". By
	 * contrast, 1500000 gives 1.430511474609375 megabytes, shown as "1.43". The bytes case is not
	 * truncated.
	 */
	public static String formatFileSize(double fileSize) {
		
		double giga = 1073741824.;
	    double mega = 1048576.;
	    double kilo = 1024.;

	    String sizeText = 
	    		( fileSize > giga ) ?
	    		truncateFloatingPointString(Double.toString(fileSize/giga)) + " " + RB.getStringResource("mgmt_impl.formatting.SizeGigaBytes.txt") :
	    		( fileSize > mega ) ?
	    		truncateFloatingPointString(Double.toString(fileSize/mega)) + " " + RB.getStringResource("mgmt_impl.formatting.SizeMegaBytes.txt") :
	    		( fileSize > kilo ) ?
	    		truncateFloatingPointString(Double.toString(fileSize/kilo)) + " " + RB.getStringResource("mgmt_impl.formatting.SizeKiloBytes.txt") :
	    		Double.toString(fileSize) + " " + RB.getStringResource("mgmt_impl.formatting.SizeBytes.txt");
	    
	    return sizeText;
	}

	/**
	 * Cuts the text two digits after the decimal point without rounding; a string with no point,
	 * or with the point first, is returned unchanged.
	 */
	private static String truncateFloatingPointString(String in) {
		
		int index;
		if ( ( index = in.indexOf('.') ) > 0 ) {
			if ( in.length() > index + 3) {
				in = in.substring(0, index + 3);
			}
		}
		return in;
	}
}
