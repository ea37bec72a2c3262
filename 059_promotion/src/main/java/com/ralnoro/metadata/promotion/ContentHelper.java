package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.information.metadata.OMRServerContext;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;

import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class ContentHelper
{
	/**
	 * retrieveListOfSBIPUrls only scans a stream whose first bytes equal these 15 characters
	 * exactly, so content that starts with a byte-order mark, with whitespace or with a
	 * single-quoted version is not scanned.
	 */
	protected static final String XML_FILE_PREFIX = "<?xml version=\"";
	protected static final String SBIP_URL_PREFIX = "\"SBIP://";
	protected static final String SBIP_URL_SUFFIX = "\"";
	protected static final String SBIP_URL_REGEX = "SBIP://|sbip://";
	public static final String UTF8 = "UTF-8";
	private static final int BUFFER_SIZE = 4096;

	/**
	 * One buffer per instance is shared by both copy methods and by the header read in
	 * retrieveListOfSBIPUrls, so calls on one instance must not overlap.
	 */
	protected byte[] _dataBuffer = new byte[BUFFER_SIZE];
	protected List _tempFiles = new ArrayList();

	protected Log _log = Log.getInstance(ContentHelper.class.getName());

	/**
	 * Resolves the context through PromotionUtil.getSmartObject and casts the result to
	 * OMRServerContext. Any failure, including a result of another type, becomes a
	 * WsAppServerFailException naming the server; the name is null if getName itself failed.
	 */
	public static WsAppServer openAppServerConnection(PromotionInterface operation,
			ServerContext server) throws WsAppServerFailException {

		String name = null;
		OMRServerContext foundServer;
		try {
			name = server.getName();
			foundServer = (OMRServerContext) PromotionUtil.getSmartObject(operation, server);
		} catch (Exception e) {
			throw new WsAppServerFailException(Message.format(RB.getResources(),
				"ContentHelper.ServerNotFound.fmt.txt", name));
		}

		return openAppServerConnection(operation, foundServer);
	}

	public static WsAppServer openAppServerConnection(PromotionInterface operation,
			OMRServerContext server) throws WsAppServerFailException {

		WsAppServer appServer = WsAppServer.createAppServer(server);
		// Interactive runs may prompt for credentials, but batch runs open without prompting.
		boolean promptForCredentials = !operation.isBatchProcess();
		appServer.open(promptForCredentials);
		return appServer;
	}

	/**
	 * Uses the same lookup as openAppServerConnection(ServerContext), but always opens with
	 * prompting off, whatever the operation's batch setting.
	 */
	public static WsAppServer openAppServerConnectionWithoutPrompting(
			PromotionInterface operation, ServerContext server)
			throws WsAppServerFailException {

		String name = null;
		OMRServerContext foundServer;
		try {
			name = server.getName();
			foundServer = (OMRServerContext) PromotionUtil.getSmartObject(operation, server);
		} catch (Exception e) {
			throw new WsAppServerFailException(Message.format(RB.getResources(),
				"ContentHelper.ServerNotFound.fmt.txt", name));
		}

		WsAppServer appServer = WsAppServer.createAppServer(foundServer);
		appServer.open(false);
		return appServer;
	}

	public static String getDestinationPath() throws IOException {
		String tmpDir = System.getProperty("java.io.tmpdir");
		// When the property is unset, a temp file is created only to learn the default temp
		// directory from its parent, and is then deleted.
		if (tmpDir == null) {
			File f = File.createTempFile("tmp", ".tmp");
			tmpDir = f.getParent();
			f.delete();
		}
		return tmpDir;
	}

	/**
	 * Retrieve content from the package
	 * 
	 * @param oStream
	 *            the output stream to which the data should be written
	 * @param tempFile
	 *            the file from which the data is read
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public void retrieveContentFromPackage(OutputStream oStream, File tempFile)
			throws FileNotFoundException, IOException {
		if (_log.isDebugEnabled()) {
			_log.debug("Retrieving content from " + tempFile.getName());
		}
		// The file is recorded before it is opened, so deleteTemporaryFiles still removes it if
		// the copy below throws.
		_tempFiles.add(tempFile);
		BufferedInputStream iStream = new BufferedInputStream (new FileInputStream (tempFile));
		try {
			// Read from file and write to the output stream
			int bytesRead = iStream.read(_dataBuffer);
			// Loops until read returns -1 at end of stream; each pass writes only the bytes
			// actually read, not the whole buffer.
			while (bytesRead > 0) {
				oStream.write(_dataBuffer, 0, bytesRead);
				bytesRead = iStream.read (_dataBuffer);
			}
		} finally {
			if (iStream != null) {
				try {
					iStream.close();
				} catch (IOException dontcare) {
				}
			}
			// The caller's output stream is closed here as well, so it cannot be written after
			// this call. A close failure on the output is logged and rethrown, while one on the
			// input is ignored. writeToOutputStream follows the same rule.
			if (oStream != null) {
				try {
					oStream.close();
				} catch (IOException ioEx) {
					if (_log.isDebugEnabled()) {
						_log.debug("Failed on repository write/close", ioEx);
					}
					throw ioEx;
				}
			}
		}
	}

	/**
	 * Read the contents of an input stream and write it out to an output stream
	 * @param inStream the input stream from which to read the data
	 * @param outStream the output stream to which to write the data
	 * @throws IOException
	 */
	public void writeToOutputStream (InputStream inStream, OutputStream outStream) throws IOException {
		BufferedInputStream iStream = new BufferedInputStream (inStream);
		try {
			// Read from the input stream and write to the output stream
			int bytesRead = iStream.read(_dataBuffer);
			while (bytesRead > 0) {
				outStream.write(_dataBuffer, 0, bytesRead);
				bytesRead = iStream.read (_dataBuffer);
			}
		} finally {
			if (iStream != null) {
				try {
					iStream.close();
				} catch (IOException dontcare) {
				}
			}
			if (outStream != null) {
				try {
					outStream.close();
				} catch (IOException ioEx) {
					if (_log.isDebugEnabled()) {
						_log.debug("Failed on repository write/close", ioEx);
					}
					throw ioEx;
				}
			}
		}
	}

	/**
	 * Parses with SAX and returns the strings the report handler collects, in document order. Any
	 * exception during setup or parsing is logged at debug level and yields an empty list, which
	 * discards anything already gathered. The stream is closed in every case.
	 */
	public List retrieveListOfUrls(InputStream is) throws IOException {
		try {
			XMLReader r = XMLReaderFactory.createXMLReader();
			// Do not resolve external entities
			try {
				// External general and parameter entities are switched off; a parser that rejects
				// either feature is used as it is.
				r.setFeature("http://xml.org/sax/features/external-general-entities", false);
				r.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (SAXException unsupported) {
			}
			FindReportUrlsContentHandler cHandler = new FindReportUrlsContentHandler();
			r.setContentHandler(cHandler);
			// Problems reported to this handler are swallowed, so recoverable errors and warnings
			// do not stop the parse.
			r.setErrorHandler(new QuietErrorHandler());
			r.parse(new InputSource(is));
			return cHandler.getListOfReportUrls();
		} catch (Exception e) {
			_log.debug("XML exception reading document - " + e.getMessage());
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException dontcare) {
				}
			}
		}
		return new ArrayList();
	}

	/**
	 * Return a list of SBIP URLs held within the XML content of the stream
	 * 
	 * @param is the stream to read
	 * @return the list of SBIP URLs found
	 */
	public List retrieveListOfSBIPUrls(InputStream is) throws IOException {
		List urlList = new ArrayList();

		BufferedInputStream stream = new BufferedInputStream(is);
		try {
			boolean findSBIP = false;

			int prefixLength = XML_FILE_PREFIX.length();
			// Reads at most 15 bytes in one call. If that call returns fewer, the stream is
			// treated as non-XML and nothing is scanned.
			int bytesRead = stream.read(_dataBuffer, 0, prefixLength);
			String startOfFile = null;
			if (bytesRead == prefixLength) {
				startOfFile = new String(_dataBuffer, 0, bytesRead, UTF8);
				findSBIP = XML_FILE_PREFIX.equals(startOfFile);
			}
			if (findSBIP) {
				StringBuffer buf = new StringBuffer();
				buf.append(startOfFile);
				// The rest of the stream is decoded as UTF-8 and appended after the header, so
				// match positions index the whole text.
				InputStreamReader isr = new InputStreamReader(stream, UTF8);
				char charBuf[] = new char[BUFFER_SIZE];
				int charsRead = isr.read(charBuf);
				while (charsRead > 0) {
					buf.append(charBuf, 0, charsRead);
					charsRead = isr.read(charBuf);
				}

				Pattern p = Pattern.compile(SBIP_URL_REGEX);
				Matcher m = p.matcher(buf);
        String endString = SBIP_URL_SUFFIX;

				while (m.find()) {
					int start = m.start();
          if (buf.charAt(start-1) == '>') {
            endString = "<";
          } else if (buf.charAt(start-1) == '\"') {
            endString = "\"";
          }
					int end = buf.indexOf(endString, start);
					// A match with no terminator after it, where indexOf gives -1, is skipped.
					if (end > start) {
						String url = buf.substring(start, end);
						urlList.add(url);
					}
				}
			}
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException dontcare) {
				}
			}
		}

		return urlList;
	}

	/**
	 * Delete all the temporary files created during the process of creating an
	 * adapter package
	 * 
	 * This is not guaranteed to delete the files, but if it fails the files
	 * should be tidied up by the operating system since they are in the
	 * temporary directory
	 * 
	 */
	public void deleteTemporaryFiles() {
		Iterator fileItor = _tempFiles.iterator();
		while (fileItor.hasNext()) {
			File f = (File) fileItor.next();
			// File.delete reports failure by returning false, which is not checked; the catch only
			// handles thrown exceptions such as a SecurityException.
			try {
				f.delete();
			} catch (Exception e) {
				if (_log.isDebugEnabled()) {
					_log.debug("Attempt to delete temporary file failed", e);
				}
			}
		}
		// The list is cleared even for files that were not deleted, so they are not retried.
		_tempFiles.clear();
	}

	/**
	 * ContentHandler that collects URL values and location-type attributes
	 * of known report elements into a list.
	 */
	class FindReportUrlsContentHandler implements org.xml.sax.ContentHandler {
		/**
		 * Holds entries in the order found, with duplicates kept. getListOfReportUrls returns this
		 * same list.
		 */
		private List urlList = new ArrayList();
		private boolean isUrlValue = false;

		public List getListOfReportUrls() throws IOException {
			return urlList;
		}

		/* Text handling utility methods */
		CharArrayWriter text = new CharArrayWriter();

		/**
		 * Element starts and ends and the other structural events call this, so the buffer holds
		 * only the text since the last boundary.
		 */
		private void completeTextNode() throws SAXException {
			text.reset();
		}

		public void characters(char[] ch, int start, int length) {
			text.write(ch, start, length);
		}

		public void ignorableWhitespace(char[] ch, int start, int length) {
			text.write(ch, start, length);
		}

		public void endDocument() throws SAXException {
			completeTextNode();
		}

		public void endElement(String namespaceURI, String localName,
				String qName) throws SAXException {

			if (isUrlValue) {
				urlList.add(text.toString());
				_log.debug("<URLValue>" + text.toString());
				isUrlValue = false;
			}

			completeTextNode();
		}

		public void endPrefixMapping(String prefix) throws SAXException {
			completeTextNode();
		}

		public void processingInstruction(String target, String data)
				throws SAXException {
			completeTextNode();
		}

		public void setDocumentLocator(Locator locator) {
		}

		public void skippedEntity(String name) throws SAXException {
			completeTextNode();
		}

		public void startDocument() throws SAXException {
			completeTextNode();
		}

		public void startElement(String namespaceURI, String localName,
				String qName, Attributes atts) throws SAXException {
			completeTextNode();
			isUrlValue = false;
			// Elements are matched by localName. For InformationMap, absolutePathLocation and then
			// location are added when present.
			if ("URLValue".equals(localName)) {
				isUrlValue = true;
			}
			if ("InformationMap".equals(localName)) {
				String attr = atts.getValue("absolutePathLocation");
				if (attr != null) {
					urlList.add(attr);
					_log.debug("<InformationMap absolutePathLocation=" + attr.toString());
				}
				attr = atts.getValue("location");
				if (attr != null) {
					urlList.add(attr);
					_log.debug("<InformationMap location=" + attr.toString());
				}

			}
			if ("Image".equals(localName)) {
				String attr = atts.getValue("file");
				if (attr != null) {
					urlList.add(attr);
					_log.debug("<Image file=" + attr.toString());
				}
			}
			if ("Graph".equals(localName)) {
				String attr = atts.getValue("altImage");
				if (attr != null) {
					urlList.add(attr);
					_log.debug("<Graph altImage=" + attr.toString());
				}
			}
			if ("SASProcessSection".equals(localName)) {
				String attr = atts.getValue("file");
				if (attr != null) {
					urlList.add(attr);
					_log.debug("<SASProcessSection file=" + attr.toString());
				}
			}
			if ("SASProcessContainer".equals(localName)) {
				String attr = atts.getValue("file");
				if (attr != null) {
					urlList.add(attr);
					_log.debug("<SASProcessContainer file=" + attr.toString());
				}
			}
			if ("BusinessModelReferenceInformation".equals(localName)) {
				String attr = atts.getValue("location");
				if (attr != null) {
					urlList.add(attr);
					_log.debug("<BusinessModelReferenceInformation location=" + attr.toString());
				}
			}
			
		}

		public void startPrefixMapping(String prefix, String uri)
				throws SAXException {
			completeTextNode();
		}
	}

	/**
	 * Quiet error handler
	 */
	class QuietErrorHandler implements ErrorHandler {
		/**
		 * All three callbacks return without throwing, which keeps the parser going past
		 * recoverable errors and warnings.
		 */
		public void error(SAXParseException exception) throws SAXException {
			// IGNORE
		}

		public void fatalError(SAXParseException exception) throws SAXException {
			// IGNORE
		}

		public void warning(SAXParseException exception) throws SAXException {
			// IGNORE
		}
	}
}
