package com.ralnoro.themeresources.css.util;

import java.io.File;
import java.io.IOException;

/**
 * 
 * This class is responsible for converting LTR CSS files into RTL compliant CSS files, according to 
 * the rules found in the CSS object. Call the "main" method with two arguments. The first is the fullpath
 * name for the file to convert. The second is the fullpath name for the file to generate. 
 * For example: C:/In.detail.css C:/Out.detail.css
 */
public class RTLCSSFileGenerator {

	public RTLCSSFileGenerator() {
		super();
	}
	public static void main(String[] args) throws IOException{
		// Both the input and the output path are required; otherwise the process exits with status
		// 1.
		if (args == null || args.length < 2){
			System.out.println("Could not generate RTL styles. <<Usage java RTLCSSFileGenerator cssfilename RTLcssfilename>>");
			System.exit(1);
		}
		
		// The output file is written only after the whole transform has run.
		CSS css = CSS.parse(new File(args[0]));
		css.transformToRTL();
		css.writeToFile(new File(args[1]));
		System.out.println("Done!");
	}
}
