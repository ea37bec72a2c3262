package com.ralnoro.util;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Map;

/**
 * Writes the template straight to a PrintWriter without building a result string. Values
 * implementing WriteToPrintWriterInterface print themselves.
 */
public class SimpleTemplateToPrintWriter extends SimpleTemplate2 {

	static final String RB_KEY = "SimpleTemplateToPrintWriter.";

	/** Local variable used when writing to keep track of whether any
	 * actual value has been written
	 */
	protected boolean empty;

	public SimpleTemplateToPrintWriter(
		String template,
		Map dmapValues,
		PrintWriter writer) {
		super(template, dmapValues);
		setWriter(writer);
	}

	public SimpleTemplateToPrintWriter(
		String template,
		Map dmapValues,
		char delimiter,
		char openC,
		char closeC,
		PrintWriter writer) {
		super(template, dmapValues, delimiter, openC, closeC);
		setWriter(writer);
	}

	/** Writes a single token to the writer. */
	protected void writeToken(String inToken) {
		String var, restOfString;
		int openStart, end;
		int contentsLength;
		final char closeChar;
		if (inToken.startsWith(vdelimiter) && inToken.length() > 1) {
			// find the ( and buffer up to then
			openStart = inToken.indexOf(openc);
			closeChar = closec;

			if (openStart == -1) {
				// The raw map value is used instead of the cached text, so writeValue can still
				// test the original object's type.
				writeValue(getValueFromDictionary(inToken.substring(1)));
			} else {

				// 1st check to make sure the string finishes
				restOfString = inToken.substring(openStart + 1);

				end = restOfString.lastIndexOf(closeChar);
				var = restOfString.substring(0, end).trim();

				contentsLength = var.length();
				if (contentsLength == 0) {
					writeValue(getValueFromDictionary(inToken.substring(1, openStart)));
				} else {
					// write the first var if the value is not null,
					// otherwise write the second var, if there
					Object v = getValueFromDictionary(inToken.substring(1, openStart));
					String[] f = findVarDelimiter(var);
					// Only the first two fields are used, with the same rule as the default
					// formatWith. `%x(,no)` writes nothing when x is set.
					if (v != null && f[0] != null) {
						writeVar(f[0]);
					} else if (v == null && f[1] != null) {
						writeVar(f[1]);
					}
				}
			}
		} else {
			getWriter().print(inToken);
		}
	}

	/** Writes the object to the writer.  Looks for
	 * object instanceof WriteToPrintWriterInterface which
	 * allows the object to write itself 
	 */
	private void writeValue(Object object) {
		if (object == null) {
			return;
		}
		// Only a value or a field clears empty; literal template text does not.
		empty = false;
		
		if (object instanceof WriteToPrintWriterInterface) {
			try {
				((WriteToPrintWriterInterface) object).write(getWriter());
			} catch (IOException e) {
				// The IOException is wrapped unchecked because the write methods declare no
				// checked exceptions.
				throw new RuntimeException(e);
			}
		} else {
			getWriter().print(this.checkToStringCache(object));
		}
	}

	/** Writes the var, converting it to a list of tokens. */
	private void writeVar(String varString) {
		ArrayList toks = new ArrayList();
		tokenizeField(varString, toks);

		if (toks.isEmpty()) {
			// nothing to substitute
			this.empty = false;
			this.getWriter().print("");
		} else {
			int z = toks.size();
			for (int j = 0; j < z; j++) {
				this.empty = false;
				String token = (String) toks.get(j);
				this.writeToken(token);
			}
		}
	}

	/** Writes text to the writer */
	protected void writeText() {
		// Start with parsing the Strings into the arraylist
		tokenizeTemplate();
		empty = true;
		int size = text_and_token_string_array.size();

		for (int i = 0; i < size; i++) {
			String rawToken = (String) text_and_token_string_array.get(i);
			this.writeToken(rawToken);
		} // end loop through item array

		if (empty) {
			getWriter().print("");
		}

	}

	/** Writes the resulting message to the PrintWriter provided in
	 * either the constructor or setWriter.
	 */
	public synchronized void write() {
		PrintWriter writer = getWriter();
		if (writer == null) {
			// Fails before any output when no writer has been set.
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "noWriter.txt"));
		}
		if (_toStringCacheClearedOnFormat) clearToStringCache();
		writeText();
	}

	public static void write(String inString, Map map, PrintWriter writer) {
		write(inString, map, '%', '(', ')', writer);
	}
	
	public static void write(
		String inString,
		Map map,
		char delimiter,
		char formatterOpenCharacter,
		char formatterCloseCharacter,
		PrintWriter writer) {
		SimpleTemplateToPrintWriter st =
			new SimpleTemplateToPrintWriter(inString, map, delimiter, formatterOpenCharacter, formatterCloseCharacter, writer);
		st.write();
	}
	
	/** Gets the value from the Map. */
	private Object getValueFromDictionary(String token) {
		Map d = getValueDictionary();
		Object obj = null;
		if (d != null) {
			obj = d.get(token);
		}
		return obj;
	}
	
	

}
