package com.ralnoro.themeresources.css.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Splits a stylesheet into blocks keyed by selector text and compares two such maps, printing the
 * results to standard output. Comments are removed before splitting, each block ends at its
 * matching brace, and map order follows first appearance in the file.
 */
public class CSSParser {
	private static final String FILE_ENCODING = "UTF-8";
	private static final int BUFFER_SIZE = 4096;

	/**
	 * @param file1Description - Friendly name for file 1
	 * @param file1 - the old stylesheet
	 * @param file2Description - Friendly name for file 2
	 * @param file2 - the new stylesheet.
	 * 
	 * This file compares stylesheets by performing the following:
	 *  find differences in style sets.
	 *  find missing style classes in file2 as compared to file1
	 *  find missing style classes in file1 as compared to file2
	 */
	public static void compareStylesheets(String file1Description, File file1, String file2Description, File file2) {
		// Grouped selectors are split, so a class listed in "a, b { }" is compared under its own
		// name on both sides.
		Map styles1 = loadCSS(file1, true);
		Map styles2 = loadCSS(file2, true);
		
		compareStylesheets(file1Description, styles1, file2Description, styles2);
	}
	
	
	/**
	 * @param file1Description Friendly name for file 1
	 * @param styles1 The stylesets for the old stylesheet
	 * @param file2Description Friendly name for file 2
	 * @param styles2 The stylesets for the new stylesheet
	 * 
	 * This file compares stylesheets by performing the following:
	 *  find differences in style sets.
	 *  find missing style classes in file2 as compared to file1
	 *  find missing style classes in file1 as compared to file2
	 */
	@SuppressWarnings("unchecked")
	public static void compareStylesheets(String file1Description, Map styles1, String file2Description, Map styles2) {
		System.out.println("The following style classes from " + file1Description + " are changed in " + file2Description);
		System.out.println("-------------------------------------------------------------------------------------------");
		// This first pass reports attribute differences only for classes present in both maps.
		// Classes found on only one side are reported by the two later passes.
		Iterator it = styles1.keySet().iterator();
		int i =0;
		while (it.hasNext()) {
			String key = (String)it.next();
			String styleContents1 = (String)styles1.get(key);
			boolean changed = false;
			String styleContents2 = null;
			if (styles2.containsKey(key)) {
				styleContents2 = (String)styles2.get(key);
				
				Map style1Attributes = bucketStyleAttributes(styleContents1);
				Map style2Attributes = bucketStyleAttributes(styleContents2);
				
				String attributeName;
				String style1Value;
				String style2Value;
				Iterator it2 = style1Attributes.keySet().iterator();
				while (it2.hasNext()) {
					attributeName = (String)it2.next();
					style1Value = (String)style1Attributes.get(attributeName);
					if (style2Attributes.containsKey(attributeName)) {
						style2Value = (String)style2Attributes.get(attributeName);
						
						// Values are compared ignoring case, so "Red" and "red" are not reported.
						if (!style1Value.equalsIgnoreCase(style2Value)) {
							i++;
							if (!changed) { // only log the style name if it changed
								logStyleName(styles2, key);
							}
							changed = true;
							System.out.println("    " + attributeName + " -> " + style1Value + "   changed to: " + style2Value);
						}
					} else {
						i++;
						if (!changed) { // only log the style name if it changed
							logStyleName(styles2, key);
						}
						changed = true;
						System.out.println("    " + attributeName + " : " + style1Value + " is defined in " + file1Description + " but not in " + file2Description);
					}
				}
				// get the ones that are defined in file2 but not in file1.
				it2 = style2Attributes.keySet().iterator();
				while (it2.hasNext()) {
					attributeName = (String)it2.next();
					if (!style1Attributes.containsKey(attributeName)) {
						i++;
						if (!changed) { // only log the style name if it changed
							logStyleName(styles2, key);
						}
						changed = true;
						style2Value = (String)style2Attributes.get(attributeName);
						System.out.println("    " + attributeName + " : " + style2Value + " is defined in " + file2Description + " but not in " + file1Description);
					}
				}
			}
			if (changed) {
				System.out.println("");
			}
		}
		System.out.println("Found " + i + " changed style classes.");
		System.out.println("");
		System.out.println("");
		System.out.println("The following style classes exist in " + file1Description + " but are not in " + file2Description);
		System.out.println("-------------------------------------------------------------------------------------------");
		it = styles1.keySet().iterator();
		i =0;
		while (it.hasNext()) {
			String key = (String)it.next();
			if (!styles2.containsKey(key)) {
				i++;
				logStyleName(styles1, key);
			}
		}
		System.out.println("Found " + i + " missing style classes in " + file2Description);
		System.out.println("");
		System.out.println("");
		
		System.out.println("The following style classes exist in " + file2Description + " but are not in " + file1Description);
		System.out.println("-------------------------------------------------------------------------------------------");
		it = styles2.keySet().iterator();
		i =0;
		while (it.hasNext()) {
			String key = (String)it.next();
			if (!styles1.containsKey(key)) {
				i++;
				logStyleName(styles1, key);
			}
		}
		System.out.println("Found " + i + " missing style classes in " + file1Description);
	}
	
	
	public static Map loadCSS(File cssFile) {
		return loadCSS(cssFile, false, null);
	}
	public static Map loadCSS(File cssFile, boolean individateStyleClasses) {
		return loadCSS(cssFile, individateStyleClasses, null);
	}	
	/**
	 * 
	 * @param cssFile The css file to process
	 * @param killPatterns String[] of strings used to prune out lines of css.
	 * @return a map of styles with the key being the style identifier, and the value being the css code for the style.
	 */
	public static Map loadCSS(File cssFile, boolean individuateStyleClasses, String[] killPatterns) {
		// read in the css
		String css = null;
		// Kill patterns are applied before comments are removed, so a pattern that appears only
		// inside a comment still drops its whole line. Comments go before splitting so that braces
		// inside them cannot open or close a block. A missing file reads as an empty string and
		// gives an empty map.
		try {
			css = readFile(cssFile);
			css = stripKillPatternMatches(css, killPatterns);
			css = stripComments(css);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return bucketStyles(css, individuateStyleClasses);
	}	
	
	/**
	 * @param css The css to prune
	 * @param killPatterns Patterns to search for removing lines of code 
	 * 
	 * return the passed in css less any lines that contain one of the patterns in the killPatterns String[]
	 */
	public static String stripKillPatternMatches(String css, String[] killPatterns) {
		// With no patterns the text is returned unchanged.
		if (killPatterns == null || killPatterns.length == 0) {
			return css;
		}
		StringBuffer strippedCSS = new StringBuffer(css);
		
		// Only lines that end in a newline are tested, and text after the last newline is kept as
		// is. A matching line is removed together with the character at its newline position.
		int endOfLinePosition = getNextNewLine(strippedCSS.toString(), 0);
		int lineStartPosition = 0;
		while (endOfLinePosition != -1) {
			String line = strippedCSS.substring(lineStartPosition, endOfLinePosition);
			
			boolean lineDeleted = false;
			for ( int i=0; i < killPatterns.length; i++ ) {
				if (line.contains(killPatterns[i])) {
					strippedCSS.delete(lineStartPosition, endOfLinePosition+1);
					lineDeleted = true;
					break;
				}
			}
			
			if (!lineDeleted) {
				lineStartPosition = endOfLinePosition + 1;
				endOfLinePosition = getNextNewLine(strippedCSS.toString(), endOfLinePosition + 1);
			} else {
				// After a deletion the next line has shifted to lineStartPosition, so the search
				// restarts there without advancing.
				endOfLinePosition = getNextNewLine(strippedCSS.toString(), lineStartPosition);
			}
		}
		return strippedCSS.toString();
	}
	
	/**
	 * A CRLF anywhere ahead is preferred over a nearer bare LF. For CRLF the returned index is
	 * that of the \r.
	 */
	private static int getNextNewLine(String css, int startPosition) {
		int newLinePosition = -1;
		newLinePosition = css.indexOf("\r\n", startPosition);
		if (newLinePosition == -1) {
			newLinePosition = css.indexOf("\n", startPosition);
		}
		return newLinePosition;
	}
	
	/**
	 * @param css The CSS to process
	 * 
	 * Strips all comments from the CSS.
	 */
	public static String stripComments(String css) {
		StringBuffer strippedCSS = new StringBuffer(css);
		
		// start by striping out all comments
		int startPosition = css.indexOf("/*");
		int endPosition = css.indexOf("*/");
		
		while (startPosition != -1) {
			strippedCSS.delete(startPosition, endPosition + 2);
			// compute new start and end position
			startPosition = strippedCSS.toString().indexOf("/*");
			endPosition = strippedCSS.toString().indexOf("*/");
		}
		
		return strippedCSS.toString();
	}	
	
	
	
	/**
	 * @param cssBlock The ccs for the style set.
	 * Returns a Map of the attribute/value pairs specified in the stylesheet
	 * The key of the map is the attribute name and the value is the attributes value.
	 */
	@SuppressWarnings("unchecked")
	public static Map bucketStyleAttributes(String cssBlock) {
		// cssBlock must contain a "}" after its "{". Only the text between the first "{" and the
		// last "}" is read.
		Map styleAttributes = new LinkedHashMap();
		
		String temp = cssBlock.substring(cssBlock.indexOf("{") + 1);
		temp = temp.substring(0, temp.lastIndexOf("}"));
		StringBuffer styleContent = new StringBuffer(temp);

		int colonPosition = styleContent.indexOf(":");
		int eolPosition = styleContent.indexOf("\n", colonPosition + 1);
		int semiColonPosition = styleContent.indexOf(";", colonPosition + 1);
		
		// The name runs up to the first colon. The value runs to the earlier of the next ";" and
		// the next newline, or to the end of the block when no newline is left. For example,
		// "color: red\n width: 1px;" gives color=red and width=1px. A repeated name keeps the
		// later value but its first position.
		while (colonPosition != -1) {
			if ((eolPosition != -1 && semiColonPosition > eolPosition) || semiColonPosition == -1) {
				semiColonPosition = eolPosition;
				if (semiColonPosition == -1 ){
					semiColonPosition = styleContent.length();
				}
			}
			String attributeName = styleContent.substring(0, colonPosition).trim();
			String attributeValue = styleContent.substring(colonPosition + 1, semiColonPosition).trim();
			styleAttributes.put(attributeName, attributeValue);

			// get the position of the next attribute.
			styleContent.delete(0, semiColonPosition+1);
			colonPosition = styleContent.indexOf(":");
			eolPosition = styleContent.indexOf("\n", colonPosition + 1);
			semiColonPosition = styleContent.indexOf(";", colonPosition + 1);
		}
		
		return styleAttributes;
	}
	
	/**
	 * @param css The css to process
	 * @param individuateStyleClasses flag indicating whether multiple classes (i.e. a, b, c { style rules }) should be individuated, or processed as a single class (a, b, c)
	 * @return Map with the key being the style class name(s) and the value being the style definition block.
	 */
	@SuppressWarnings("unchecked")
	public static Map bucketStyles(String css, boolean individuateStyleClasses) {
		// Keys are the selector text before "{", trimmed, and values keep their braces. A repeated
		// selector replaces the earlier block but keeps its first position. Text without any "{"
		// gives an empty map.
		Map styles = new LinkedHashMap();
		StringBuffer strippedCSS = new StringBuffer(css);
		
		int startPosition = css.indexOf("{");
		int endPosition = getMatchingEndBracePosition(strippedCSS.toString(), startPosition);
		
		while (startPosition != -1) {
			String classNames = strippedCSS.substring(0,startPosition).trim();
			String styleDefinition = strippedCSS.substring(startPosition, endPosition + 1);
			
			if (individuateStyleClasses) {
				// deal with multiple style classes in one block
				String[] styleclasses = classNames.split(",");
				for ( int i = 0; i < styleclasses.length; i++) {
					styles.put(styleclasses[i].trim(), styleDefinition);
				}
			} else {
				styles.put(classNames, styleDefinition);			
			}
					
			// get the position of the next class
			strippedCSS.delete(0, endPosition + 1);
			startPosition = strippedCSS.toString().indexOf("{");
			endPosition = getMatchingEndBracePosition(strippedCSS.toString(), startPosition);				
		}
		return styles;
	}
	
	public static void logStyleName(Map styleBuckets, String key) {
		logStyleName( styleBuckets, key, false);
	}
	
	public static void logStyleName(Map styleBuckets, String key, boolean detailed) {
		// Only the detailed form prints the block from styleBuckets; otherwise just the key is
		// printed.
		System.out.println("-------> " + key);
		if (detailed) {
			System.out.println((String)styleBuckets.get(key));
		}
	}
	
	/**
	 * 
	 * @param css - the string to scan for a matching brace
	 * @param startBracePosition  - the position of the matching pair within the css.
	 * @return the position of the closing brace of the set.
	 * 
	 * Scans for the closing brace to the one who's index is provided as the startBracePosition parameter.
	 */
	public static int getMatchingEndBracePosition(String css, int startBracePosition) {
		int endBracePosition = css.indexOf("}", startBracePosition);
		
		// check to see if there is another open brace before this end brace.
		int nextOpenBracePosition = css.indexOf("{", startBracePosition + 1);
		// When another "{" opens before the first "}", the search resumes after that "}". So
		// "@media x { a { } }" returns the index of the outer brace.
		if (nextOpenBracePosition != -1 && nextOpenBracePosition < endBracePosition) {
			endBracePosition = getMatchingEndBracePosition(css, endBracePosition + 1);
		}
		
		return endBracePosition;
	}
	
	public static String readFile(File file) throws IOException {
		String result = "";
  	    if (file.exists()) {
  	    	result = readFromStream(new FileInputStream(file));
		} else {
			System.out.println("Unable to locate file: " + file);
		}
  	    return result;
	}
	
	public static String readFromStream(InputStream inputStream) throws IOException {
		StringBuffer result = new StringBuffer();
		
		// Text is decoded as UTF-8 regardless of the platform default. Closing the reader also
		// closes inputStream.
		Reader reader = newReader(inputStream);
		try {
			char[] buffer = new char[BUFFER_SIZE];
			int charactersRead = 0;
			while ( (charactersRead = reader.read(buffer)) != -1) {
				result.append(new String(buffer, 0, charactersRead));
			}
		} finally {
			reader.close();
		}
		return result.toString();
	}
	
	public static Reader newReader(InputStream stream)
	throws UnsupportedEncodingException
	{
		return new BufferedReader(new InputStreamReader(stream, FILE_ENCODING));
	}

	public static void writeFile(File file, String input) throws IOException{
		writeToStream(new FileOutputStream(file), input);
	}

	public static void writeToStream(OutputStream outputStream, String input) throws IOException {
		// Output is UTF-8. Closing the writer flushes its buffer and closes outputStream.
		Writer writer = newWriter(outputStream);
		try {
			writer.write(input);
		} finally {
			writer.close();
		}
	}

	public static Writer newWriter(OutputStream outputStream)
	throws UnsupportedEncodingException
	{
		return new BufferedWriter(new OutputStreamWriter(outputStream, FILE_ENCODING));
	}
	
	
}
