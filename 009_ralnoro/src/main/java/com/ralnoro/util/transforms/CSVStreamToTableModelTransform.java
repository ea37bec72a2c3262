/*
 * Converts an InputStream of delimited text into a DefaultTableModel. transform reads every line
 * through readLines, takes the headers from the constructor or else from the first line, and
 * splits each remaining line into a row with parseLineToArray. The delimiters and encoding are
 * fixed at construction and shared by every call.
 */
package com.ralnoro.util.transforms;

import com.ralnoro.io.ObjectTokenizer;
import com.ralnoro.util.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

/**
 * Implementation of a {@link TransformInterface} which will convert a
 * comma separated value stream to a {@link DefaultTableModel}.
 * 
 *
 */
public class CSVStreamToTableModelTransform implements TransformInterface {
	/**
	 * The no-argument constructor falls back to this delimiter, read from the common resources.
	 */
	protected static final String localeDefaultDelimiter = Util.getCommonResources().getString("Delimiter.txt");
	protected String delimiters;
	protected String encoding;
	protected String[] columnHeaders;
	
	public CSVStreamToTableModelTransform() {
		this(localeDefaultDelimiter);
	}
	
	public CSVStreamToTableModelTransform(String delimiters) {
		this(delimiters, null);
	}
	
	public CSVStreamToTableModelTransform(String delimiters, String encoding) {
		this(null, delimiters, encoding);
	}
	
	public CSVStreamToTableModelTransform(String[] columnHeaders, String delimiters, String encoding) {
		this.columnHeaders = columnHeaders;
		if(delimiters != null) {
			this.delimiters = delimiters;
		}
		this.encoding = encoding;
	}
	
	public Object transform(Object obj) throws TransformException {

		try {
			// An argument that is not an InputStream throws ClassCastException, not
			// TransformException.
			InputStream inputStream = (InputStream) obj;
			String[] lines = readLines(inputStream, this.encoding);
			// An empty stream gives a model with no rows, and with no columns unless headers were
			// preset.
			if (lines.length == 0) {
				if(this.columnHeaders == null) {
					return new DefaultTableModel();
				}
				return new DefaultTableModel(this.columnHeaders, 0);
			}
			// see if we have predetermined headers
			String[] headers = this.columnHeaders;
			// otherwise the first line holds the headers
			int startIndex = 0;
			if(headers == null) {
				// The first line is used up as headers, so rows start at index 1; for example,
				// "a,b" then "1,2" gives headers [a, b] and one row [1, 2].
				headers = parseLineToArray(lines[startIndex++]);
			}
			DefaultTableModel newModel = new DefaultTableModel(headers, 0);
			
			
			for (int i = startIndex; i < lines.length; i++) {
				String[] columns = parseLineToArray(lines[i]);
				// DefaultTableModel pads or cuts each row to the header count, so ragged lines do
				// not fail.
				newModel.addRow(columns);
			}
			return newModel;
		} catch (IOException e) {
			// Only the message is kept, and unsupported encodings end up here too.
			throw new TransformException(e.getMessage());
		}
	}

	/**
	 * Read each line into an array of strings.
	 * 
	 * @return array of String, each entry being one line.
	 * @exception java.io.IOException
	 *                if the stream cannot be read
	 * @throws java.io.UnsupportedEncodingException
	 *                if the encoding is not supported
	 */
	private String[] readLines(InputStream inputFS, String encoding)
			throws IOException {
		Reader reader = null;
		if(encoding == null) {
			// A null encoding means the platform default charset.
			reader = new InputStreamReader(inputFS);
		} else {
			reader = new InputStreamReader(inputFS, encoding);
		}
		ArrayList lines = new ArrayList();
		BufferedReader bufferedReader = new BufferedReader(reader);
		String line = null;
		while ((line = bufferedReader.readLine()) != null) {
			lines.add(line);
		}
		return (String[]) lines.toArray(new String[0]);
	}
	
	protected String[] parseLineToArray(String line) {
		try {
			ObjectTokenizer tokenizer = new ObjectTokenizer(new BufferedReader(
					new StringReader(line)));
			ArrayList columns = new ArrayList();			
			
			while (tokenizer.nextObject(delimiters, false) != -1) {
				// Tokens whose object is null are dropped, so they produce no column.
				if(tokenizer.getLastObject() != null) {
					columns.add(tokenizer.getLastObject().toString());
				}
			}
			return (String[]) columns.toArray(new String[0]);
		} catch (IOException e) {
			// This unchecked exception is not caught by transform.
			throw new IllegalArgumentException(e.getMessage());
		}
	}

}
