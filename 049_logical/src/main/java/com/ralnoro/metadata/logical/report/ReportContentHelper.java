/*
 * Rewrites report content being imported into a target repository so that its location URLs point
 * at the imported objects, and replaces its text and attribute values with entries from a property
 * map. retrieveAndUpdateContentFromPackage works on raw streams: content that begins with an XML
 * declaration is read whole, its SBIP URLs are swapped through PromotionUtil.getNewSBIPUrl, and
 * the result is written back, while other content is copied byte for byte.
 * retrieveUpdateContentFromPackage instead runs a SAX parse of a repository entry through
 * WriteReportItems, which rebuilds the document into a temp file and is then copied over the
 * entry. Across callbacks the handler keeps an indexed element path, a stack of sibling counters
 * and a token-to-markup map for Span content, so it can only be used for one parse and its temp
 * file is complete only after endDocument.
 */
package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.promotion.ContentHelper;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.storage.editableproperties.PropertyMap;
import com.ralnoro.storage.editableproperties.UnexpectedLocalizationException;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * Both content paths build their list of imported objects from the import handler's item lists,
 * and each one closes the streams it is given or opens.
 */
class ReportContentHelper extends ContentHelper {
	private static final Logger log = Logger.getLogger(ReportContentHelper.class.getName());

	public ReportContentHelper() {
	}

	/**
	 * Takes ownership of both streams: each is closed in the finally block, whether or not the
	 * rewrite succeeds.
	 */
	public void retrieveAndUpdateContentFromPackage(InputStream inStream,
			OutputStream outStream,
			ImportOperationInterface importHandler)
			throws FileNotFoundException, IOException {
		BufferedInputStream iStream = new BufferedInputStream(inStream);
		try {

			// Only content that starts with the XML declaration
			//
			//    <?xml version="
			//
			// is read into memory and scanned for SBIP URLs; anything else
			// is copied unchanged.

			boolean sbipUpdateNeeded = false;

			// The prefix is 15 characters long. If the first read returns fewer than 15 bytes,
			// even from a longer stream, the content is treated as non-XML and copied unchanged.
			int prefixLength = "<?xml version=\"".length();
			int bytesRead = iStream.read(_dataBuffer, 0, prefixLength);

			String startOfFile = null;
			if (bytesRead == prefixLength) {

				startOfFile = new String(_dataBuffer, 0, bytesRead, "UTF-8");

				sbipUpdateNeeded = "<?xml version=\"".equals(startOfFile);
			}

			// The imported objects are gathered only on this path, so non-XML content never
			// queries the import handler.
			if (sbipUpdateNeeded) {
				String targetReposName = importHandler.getRepositoryName();

				List infoMaps = importHandler
						.getImportItems("InformationMap");
				List infoMapsOlap = importHandler
						.getImportItems("InformationMap.OLAP");
				List infoMapsRelational = importHandler
						.getImportItems("InformationMap.Relational");
				List storedProcs = importHandler
						.getImportItems("StoredProcess");
				List reports = importHandler
						.getImportItems("Report");

				List allImportedObjects = new ArrayList();
				allImportedObjects.addAll(infoMaps);
				allImportedObjects.addAll(infoMapsOlap);
				allImportedObjects.addAll(infoMapsRelational);
				allImportedObjects.addAll(storedProcs);
				allImportedObjects.addAll(reports);

				StringBuffer buf = new StringBuffer();

				// Put the already read buffer into the string
				buf.append(startOfFile);

				// Then read the rest of the file, assume payload is in UTF-8

				InputStreamReader isr = new InputStreamReader(iStream, "UTF-8");

				// The 15 bytes already consumed are in buf, so the reader continues from byte 16,
				// decoding as UTF-8 until read returns -1.
				char[] charBuf = new char[4096];
				int charsRead = isr.read(charBuf);
				while (charsRead > 0) {
					buf.append(charBuf, 0, charsRead);
					charsRead = isr.read(charBuf);
				}

				// The terminator chosen for one URL carries over to the next if the next URL is
				// preceded by neither '>' nor '"'.
				String endString = "\"";
				boolean notFinished = true;
				// On second iteration, this is the starting point in the
				// buffer to search from
				int currPtr = 0;

				while (notFinished) {

					// Check for both upper- and lower-case SBIP prefixes.

					int pUpper = buf.indexOf("SBIP://", currPtr);
					// Only the exact upper- and lower-case spellings are found; the earlier of the
					// two hits is taken, and -1 from either search leaves the other.
					int pLower = buf.indexOf("sbip://", currPtr);
					int p = (pUpper == -1 || (pLower != -1 && pLower < pUpper))
							? pLower : pUpper;
					if (p != -1) {

						// The location string ends with a double quote
						// (attribute value) or a less than character
						// (element text).

						int startOfUrl = p;

						if (buf.charAt(startOfUrl - 1) == '>') {
							// URL is element text, ends at the next tag
							endString = "<";
						}
						else if (buf.charAt(startOfUrl - 1) == '"') {
							endString = "\"";
						}

						int closingQuote = buf.indexOf(endString, startOfUrl);

						// A terminator found right at the URL start, or none at all, leaves the
						// URL untouched.
						if (closingQuote > startOfUrl) {
							String oldUrl = buf.substring(startOfUrl,
									closingQuote);

							log.fine("old url = " + oldUrl);

							String newUrl = PromotionUtil.getNewSBIPUrl(oldUrl,
									targetReposName, allImportedObjects);

							// The replacement can be longer or shorter than the old URL, so all
							// later positions in buf shift.
							buf.replace(startOfUrl, closingQuote, newUrl);

							// Searching resumes right after the inserted URL, so the new URL
							// itself is never scanned again.
							currPtr = p + newUrl.length();

						}
						else {
							log.warning("No closing quote found!");

							// Skip past this SBIP prefix
							currPtr += 7;

						}
					}
					else {
						// no more SBIP entries found
						notFinished = false;
					}
				}

				// Write the updated in-memory content to the output stream.

				OutputStreamWriter osw = new OutputStreamWriter(outStream,
						"UTF-8");

				// The whole rewritten document is written in one call and flushed before the
				// finally block closes the output stream.
				String updatedContent = buf.toString();

				osw.write(updatedContent);
				osw.flush();

			}
			else {
				// Not XML; copy the stream unchanged
				while (bytesRead > 0) {
					// The 15-or-fewer bytes from the first read are written first, then the rest
					// is copied until read returns -1.
					outStream.write(_dataBuffer, 0, bytesRead);
					bytesRead = iStream.read(_dataBuffer);
				}

			}

		} finally {
			// A failed input close is ignored, while a failed output close is logged and rethrown,
			// since it can mean the written content did not reach the repository.
			if (iStream != null) {
				try {
					iStream.close();
				} catch (IOException ioe2) {
				}
			}
			if (outStream != null) {
				try {
					outStream.close();
				} catch (IOException ioe) {
					log.log(Level.SEVERE, "Failed on repository write/close",
							ioe);
					throw ioe;
				}
			}
		}
	}

	/**
	 * Returns the temp file path once the handler has finished, or null if anything fails before
	 * the parse completes; failures are logged and not thrown, except a failed close of the
	 * report's output stream.
	 */
	public String retrieveUpdateContentFromPackage(EntryInterface report,
			ImportOperationInterface importHandler, ServerInterface server,
			PropertyMap map) throws IOException {
		InputStream is = null;
		OutputStream os = null;
		String tempFile = null;

		String targetReposName = importHandler.getRepositoryName();

		List infoMaps = importHandler
				.getImportItems("InformationMap");
		List infoMapsOlap = importHandler
				.getImportItems("InformationMap.OLAP");
		List infoMapsRelational = importHandler
				.getImportItems("InformationMap.Relational");
		List storedProcs = importHandler
				.getImportItems("StoredProcess");
		List reports = importHandler
				.getImportItems("Report");
		List reportImages = importHandler
				.getImportItems("Report.Image");
		List reportComponents = importHandler
				.getImportItems("Report.Component");

		// Unlike the stream-based path, report images and components are also included, so their
		// URLs can be mapped to imported copies.
		List allImportedObjects = new ArrayList();
		allImportedObjects.addAll(infoMaps);
		allImportedObjects.addAll(infoMapsOlap);
		allImportedObjects.addAll(infoMapsRelational);
		allImportedObjects.addAll(storedProcs);
		allImportedObjects.addAll(reports);
		allImportedObjects.addAll(reportImages);
		allImportedObjects.addAll(reportComponents);

		try {
			is = report.getInputStream();

			// External general and parameter entities are turned off where the reader supports it;
			// an unsupported feature is only logged and the parse goes on.
			XMLReader r = XMLReaderFactory.createXMLReader();

			// Do not resolve external entities from imported content
			try {
				r.setFeature("http://xml.org/sax/features/external-general-entities", false);
				r.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (SAXException fe) {
				log.log(Level.FINE, "Could not disable external entities", fe);
			}

			// The handler opens its temp file in its constructor, so the file exists even if the
			// parse then fails.
			WriteReportItems cHandler = new WriteReportItems(targetReposName,
					allImportedObjects, importHandler, server, map);

			r.setContentHandler(cHandler);
			r.setErrorHandler(new QuietErrorHandler());

			// The rebuilt document is written to the temp file by the handler's callbacks; nothing
			// is written to the report until the parse returns.
			r.parse(new InputSource(is));

			is.close();

			// The temp file is complete here because endDocument has closed the handler's writer.
			tempFile = cHandler.getTempFileName();

			is = new FileInputStream(tempFile);
			// The report's output stream is opened only after a successful parse, so a failed
			// parse leaves the stored report as it was.
			os = report.getOutputStream(false);

			byte[] buf = new byte[4096];

			int len;
			while ((len = is.read(buf)) != -1) {
				os.write(buf, 0, len);
			}

			is.close();
			os.close();

			return tempFile;

		} catch (SAXParseException s) {
			// Parse errors are logged at FINE with the report name and line number and the method
			// falls through to return tempFile, which is still null.
			String msg = "[" + report.getName() + "] " + s.getMessage()
					+ " @line#" + s.getLineNumber();
			log.log(Level.FINE, " " + msg);
		} catch (Exception e) {
			// Any other failure, including an I/O error while copying, is logged as a warning; if
			// it happens after the parse, the temp file path is still returned.
			String msg = "[" + report.getName() + "] " + e.getMessage();
			log.log(Level.WARNING, " " + msg);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException ioe) {
				}
			}
			// Only the output close is rethrown; closing the input a second time after the normal
			// path is harmless for a file stream.
			if (os != null) {
				try {
					os.close();
				} catch (IOException ioe) {
					log.log(Level.SEVERE, "Failed on repository write/close",
							ioe);
					throw ioe;
				}
			}
		}
		return tempFile;
	}

	// Error handler that ignores all errors and warnings
	class QuietErrorHandler implements ErrorHandler {
		/** Error */
		@Override
		public void error(SAXParseException e) throws SAXException {
		}

		/** Fatal error */
		@Override
		public void fatalError(SAXParseException e) throws SAXException {
		}

		/** Warning */
		@Override
		public void warning(SAXParseException err) throws SAXException {
		}
	}

	/**
	 * SAX handler that writes the report again as UTF-8 into a temp file. It localizes text and
	 * attributes from the property map, keyed by indexed path, and rewrites location URLs. In span
	 * capture, non-Span children of a Span and the tags of nested Spans become "[XX-n]" tokens, and
	 * their markup is restored after localization.
	 */
	class WriteReportItems implements ContentHandler {
		private List urlList = new ArrayList();
		/**
		 * Namespace declarations reported before an element, written on that element's start tag
		 * and then cleared.
		 */
		private Map<String, String> prefixes = new HashMap<String, String>();
		/**
		 * Set when the current element's collected text must be localized and written on its end
		 * tag rather than flushed as ordinary text.
		 */
		private boolean _isTextNode = false;
		/**
		 * UTF-8 writer on the temp file; left unset if the file could not be created.
		 */
		private Writer out;
		private File tempFile;
		private PropertyMap localizeMap;
		private ServerInterface _si;
		private ImportOperationInterface _importHandler;
		private String _targetReposName;
		private List _allImportedObjects;
		private int i = 1;
		private boolean sasReportVerify;
		// xpath is Extended
		private String _xpath = "";
		/**
		 * Path of element names with sibling indexes except on the root, such as
		 * /SASReport/Section[1]/Label[2]; used as the key into the property map.
		 */
		private String _xpathEZ = "";
		// Stack to maintain index value
		private Stack stack = new Stack();
		/**
		 * Occurrence counts of each element name among the children of the current element; the
		 * parent's map waits on the stack.
		 */
		private Map env = new HashMap(); // (element to index)pair vals

		/**
		 * Element names whose text is localized, compared ignoring case.
		 */
		private final String[] textNodes = { "ActionValue", "Caption",
				"ContextValue", "CSV", "Label", "Note", "Property", "Span",
				"URLValue", "Value", "ViewElement" };
		/**
		 * Path suffixes that also mark text elements, matched against the unindexed path.
		 */
		private final String[] textMultipleNodes = { "Graph/Titles/Title",
				"Graph/Footnotes/Footnote", "Formats/Mapping/Label" };
		private final String[] nameAttrs = { "ActionValue", "Caption",
				"Column", "ContextValue", "CSV", "Label", "Note",
				"PromptValue", "Property", "RowGroup", "SASReport", "Span",
				"URLValue", "Value", "ViewElement" };
		private final String[] labelAttrs = { "AbstractAction",
				"ByGroupSection", "Container", "DataItem", "DataItemReference",
				"DataItemReferenceUse", "DataItemUse", "Dimension",
				"Hierarchy", "IQData", "Level", "Member", "Property",
				"SASProcessContainer", "SASProcessSection", "Scheme",
				"Section", "Variable" };
		private final String[] locationAttrs = { "InformationMap/@absolutePathLocation",
				"InformationMap/@location", "Image/@file", "Graph/@altImage",
				"SASProcessSection/@file", "SASProcessContainer/@file",
				"BusinessModelReferenceInformation/@location" };
		private static final String SBIP_PREFIX = "SBIP://";
		private static final String EMPTY_STRING = "";
		private static final String SBIPURL_PATH_SEPARATOR = "/";
		private static final String SBIP_PREFIX_ABSOLUTE = "SBIP://.";

		/**
		 * Whether characters go to the main text buffer; switched off while a non-Span child
		 * inside a captured Span collects its own text.
		 */
		private boolean _collectText = true;
		private boolean _collectSubElementText = false;

		/**
		 * True from the start tag of an outermost captured Span to its end tag, while its content
		 * is turned into text with tokens.
		 */
		private boolean _spanMode = false;
		/**
		 * Set in the constructor only if some property value contains one of the first-occurrence
		 * tokens, so Spans are captured only when the localized text expects tokens.
		 */
		private boolean _spanModePermissable = false;
		/**
		 * Depth of nested Spans inside the captured one; the outer Span's end tag takes it to -1
		 * and ends span mode.
		 */
		private int _spanDepth = 0;
		/**
		 * Counter numbering the tokens in one captured Span, reset to 0 at each outer Span start.
		 */
		private int _tokenCount = 0;

		/**
		 * Element names mapped to the short codes used in tokens, for example PageNumber to PN.
		 */
		private Map _spanSubElementMap = new LinkedHashMap();
		/**
		 * Token to the markup it stands for, in insertion order, such as [PN-1] to
		 * <PageNumber></PageNumber>; entries are replaced when a later Span reuses a token.
		 */
		private Map _spanSubElementMap2 = new LinkedHashMap();
		private final String span = "Span";

		/**
		 * Start tag of the outer captured Span, written only when that Span ends.
		 */
		private StringBuilder spanBuffer;
		/**
		 * Markup of the non-Span child currently being captured, built from its start tag, escaped
		 * text and end tag.
		 */
		private StringBuilder subElementBuffer;

		public WriteReportItems(String targetReposName, List allImportedObjects,
				ImportOperationInterface importHandler,
				ServerInterface server, PropertyMap map) {
			localizeMap = map;
			// Only first-occurrence tokens are checked, since any value that uses tokens holds a
			// -1 token.
			final String[] dynamicSubNodes = { "[NB-1]", "[PV-1]", "[PN-1]",
					"[RV-1]", "[SP-1]", "[EX-1]", "[DT-1]" };

			if (!localizeMap.isEmpty()) {
				String _theURL = "";
				Iterator loIter = localizeMap.getPropertyIterator();
				// The labelled break stops the scan at the first matching value.
				lo: while (loIter.hasNext()) {
					_theURL = localizeMap.getProperty(loIter.next().toString());

					int j = 0;
					while (j < dynamicSubNodes.length) {
						if (_theURL.contains(dynamicSubNodes[j])) {
							_spanModePermissable = true;
							break lo;
						}
						j++;
					}

				}
			}

			_si = server;

			_importHandler = importHandler;

			// We want to build up URLs to this repository (which is being
			// promoted to) so we pass its name to the methods
			// which build up those SBIP URLs.
			_targetReposName = targetReposName;

			_allImportedObjects = allImportedObjects;

			_spanSubElementMap.put("PromptValue", "PV");
			_spanSubElementMap.put("PageNumber", "PN");
			_spanSubElementMap.put("ReportValue", "RV");
			_spanSubElementMap.put("NBSP", "NB");
			_spanSubElementMap.put("Span", "SP");
			_spanSubElementMap.put("Expression", "EX");
			_spanSubElementMap.put("Date", "DT");

			// The temp file goes in the default temporary directory; an IOException is only
			// printed.
			try {
				tempFile = File.createTempFile("Sax", ".xml");
				out = new BufferedWriter(new OutputStreamWriter(
						new FileOutputStream(tempFile), "UTF-8"));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		/**
		 * Valid only after a successful constructor, since tempFile stays null if file creation
		 * failed.
		 */
		public String getTempFileName() {
			return tempFile.getAbsolutePath();
		}

		// Sets the list of report URLs
		public void setListOfReportUrls(List reportUrls) throws IOException {
			urlList = reportUrls;
		}

		/**
		 * Text of the current element collected between markup events, flushed escaped by
		 * completeTextNode or written localized on the end tag.
		 */
		CharArrayWriter text = new CharArrayWriter();

		/**
		 * Text of a non-Span child inside a captured Span, escaped into that child's markup on its
		 * end tag.
		 */
		CharArrayWriter textSubElement = new CharArrayWriter();

		private final static String CDATA_START = "<![CDATA[";
		private final static String CDATA_END = "]]>";
		private final static String CDATA_END_ESCAPED = "]]&gt;";

		/**
		 * Collected text is escaped before it is written.
		 */
		private void completeTextNode() throws SAXException {
 
			// Called before any markup is written, so text gathered so far lands before the tag in
			// document order.
			try {
				out.write(XMLESCAPE(text.toString()));

			} catch (IOException e) {
				e.printStackTrace();
			}

			text.reset();
		}

		/**
		 * Only empties the child's text buffer; its content has already been copied into
		 * subElementBuffer.
		 */
		private void completeSubElementTextNode() throws SAXException {

			textSubElement.reset();
		}

		// XML free text
		@Override
		public void characters(char[] ch, int start, int length) {
			// Both flags can be on at once; while a Span child is open only the child's buffer
			// receives text.
			if (_collectText) {
				text.write(ch, start, length);
			}
			if (_collectSubElementText) {
				textSubElement.write(ch, start, length);
			}
		}

		@Override
		public void ignorableWhitespace(char[] ch, int start, int length) {
			// Whitespace always goes to the main buffer, whatever the collection flags say.
			text.write(ch, start, length);
		}

		@Override
		public void endDocument() throws SAXException {
			// Closing the buffered writer also flushes it; the temp file is complete only after
			// this.
			completeTextNode();
			try {
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void endElement(String namespaceURI, String localName,
				String qName) throws SAXException {
			// Captured before the span branch runs, so a Span's token text appended below reaches
			// localization only through a later read of the buffer.
			String _itemValue = text.toString();

			if (_spanMode) {
				// A nested Span's end tag becomes a token mapped to </Span>, while the outer
				// Span's end leaves span mode and writes its saved start tag.
				if (qName.equals(span)) {
					_spanDepth--;
					if (_spanDepth < 0) {
						_spanMode = false;
						_collectText = true;
						try {
							// The saved start tag is written here; the Span's tokenized text
							// follows via the text-node branch below, then its end tag.
							out.write(spanBuffer.toString());
						} catch (IOException e) {
							e.printStackTrace();
						}

						spanBuffer.append(text.toString());

					} else {
						// The counter is raised first, so a nested Span opened as [SP-2] closes as
						// [SP-3].
						String token = "[" + _spanSubElementMap.get(span) + "-" + ++_tokenCount + "]";
						_spanSubElementMap2.put(token, "</" + qName + ">");
						text.append(token);
					}

				} else {

					// The child's text is escaped into its markup so restored tokens come out as
					// well-formed XML.
					if (textSubElement.size() > 0) {
						subElementBuffer.append(XMLESCAPE(textSubElement.toString()));
					}

					subElementBuffer.append("</" + qName + ">");

					completeSubElementTextNode();
					Object shortName = _spanSubElementMap.get(qName);
					String elementShortName = shortName != null ? shortName.toString() : null;
					
					if (elementShortName == null) elementShortName = qName;
					
					// The counter is not raised again here, so the token matches the number given
					// at the child's start, e.g. [PN-1].
					String token = "[" + elementShortName + "-" + _tokenCount
							+ "]";
					_spanSubElementMap2.put(token, subElementBuffer.toString());
					text.append(token);
					// Text collection resumes for the Span body after the child.
					_collectText = true;
				}

			}
			if (!_spanMode) {

				// For a captured Span, _itemValue holds the tokenized body, e.g. "Page [PN-1] of
				// x"; localizeValue escapes it and restores <PageNumber></PageNumber> into the
				// chosen translation.
				if (_isTextNode) {
					try {
						// URLValue text is first localized, then rewritten like a location
						// attribute, and escaped last.
						if (_xpathEZ.endsWith("URLValue")) {
							// URLValue is looked up and rewritten here itself, so its value never
							// goes through token restoration.
							String localized = localizeMap.getProperty(_xpath);
							_itemValue = XMLESCAPE(locationValue(localized != null ? localized : _itemValue));
						} else if (localizeMap != null) {
							_itemValue = localizeValue(_xpath, _itemValue);
						}
						if(_itemValue != null) {
							// The buffer is cleared before writing so the completeTextNode call
							// below does not write the same text a second time.
							text.reset();
							out.write(_itemValue);
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
					_isTextNode = false;
				}

				try {
					completeTextNode();
					out.write("</" + qName + ">");
				} catch (IOException e) {
					e.printStackTrace();
				}

			}
			// Strips the last step together with its index, e.g. /SASReport/Section[1] becomes
			// /SASReport.
			int p = _xpath.lastIndexOf("/");
			_xpath = _xpath.substring(0, p);

			int pEZ = _xpathEZ.lastIndexOf("/");
			_xpathEZ = _xpathEZ.substring(0, pEZ);

			// Restore the parent element's sibling counters
			env = (Map) stack.pop();
		}

		@Override
		public void endPrefixMapping(String prefix) throws SAXException {
			completeTextNode();
		}

		@Override
		public void processingInstruction(String target, String data)
				throws SAXException {
			completeTextNode();
		}

		@Override
		public void setDocumentLocator(Locator locator) {
		}

		@Override
		public void skippedEntity(String name) throws SAXException {
			completeTextNode();
		}

		/**
		 * The declaration always states UTF-8, which matches the writer on the temp file.
		 */
		@Override
		public void startDocument() throws SAXException {
			try {
				out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			} catch (IOException e) {
				throw new UnexpectedLocalizationException(e);
			}
			completeTextNode();
		}

		private String locationValue(String url) {
			if (url.toUpperCase().startsWith(SBIP_PREFIX)
					|| url.toUpperCase().startsWith(SBIPURL_PATH_SEPARATOR)) {
				url = PromotionUtil.getNewSBIPUrl(url, _targetReposName, _allImportedObjects);
				if (url.toUpperCase().startsWith(SBIP_PREFIX)
						&& !url.toUpperCase().startsWith(SBIP_PREFIX_ABSOLUTE)) {
					try {
						PathUrl pathUrl = new PathUrl(url);
						url = PathUrl.newPathUrlFromExistingUrl(_si, pathUrl)
								.toString();
					} catch (ServiceException e) {
						e.printStackTrace();
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
			}
			return url;
		}

		/**
		 * The looked-up value is escaped first and only then are tokens swapped back to their
		 * stored markup, so restored tags such as <PromptValue ...> stay markup. With no entry for
		 * the path, the original value is escaped and restored the same way.
		 */
		private String localizeValue(String _xpath, String itemValue) {
			String localizeValue = itemValue;

			// The property map entry for the indexed path wins; without one, the original text is
			// used.
			String _itemValue = localizeMap.getProperty(_xpath);
			if (_itemValue == null) {
				_itemValue = itemValue;
			}

			if (_itemValue != null) {
				_itemValue = XMLESCAPE(_itemValue);

				try {
					// Tokens contain no characters that escaping changes, so they survive
					// XMLESCAPE and can be matched here.
					Iterator it = _spanSubElementMap2.entrySet().iterator();

					while (it.hasNext()) {

						Map.Entry shortElementTag = (Map.Entry) it.next();
						_itemValue = _itemValue.replace(shortElementTag.getKey()
								.toString(), shortElementTag.getValue().toString());
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

				localizeValue = _itemValue;
			}

			return localizeValue;
		}

		@Override
		public void startElement(String namespaceURI, String localName,
				String qName, Attributes atts) throws SAXException {
			
			// The name is added to both paths; the index is added to _xpath only below, after this
			// element's siblings have been counted.
			_xpath = _xpath + "/" + qName;
			_xpathEZ = _xpathEZ + "/" + qName;

			int ord = 1;

			// If this element was already seen at this level, increment
			// its occurrence count

			if (env.containsKey(qName)) {
				// For example, the third Label under the same parent gets ord 3 and the path ends
				// /Label[3].
				ord = ((Integer) env.get(qName)).intValue();
				env.put(qName, new Integer(++ord));
			} else {
				env.put(qName, new Integer(ord));
			}

			// If the stack isn't empty, add record order to the path
			if (!stack.empty()) {
				// The root has no index because the stack is still empty when it starts.
				_xpath = _xpath + "[" + ord + "]";
			}

			// The parent's counters are saved and a fresh map is opened for this element's
			// children.
			stack.add(env);
			env = new HashMap();
			// The map is seeded with the element's own name, so a first child of the same name,
			// such as a Span inside a Span, gets index [2].
			env.put(qName, new Integer(1));

			// Only the outermost Span starts a capture, and only when the property values contain
			// tokens.
			if (qName.equals(span) && !_spanMode && _spanModePermissable) {

				completeTextNode();

				spanBuffer = new StringBuilder("");
				spanBuffer.append("<" + qName);
				for (int i = 0; i < atts.getLength(); i++) {

					spanBuffer.append(" ");
					spanBuffer.append(atts.getQName(i) + "=\"");

					String itemValue = atts.getValue(atts.getQName(i));

					spanBuffer.append(XMLESCAPE(itemValue) + "\"");
				}
				spanBuffer.append(">");

				_tokenCount = 0;
				_spanDepth = 0;
				_spanMode = true;
				// The Span is marked as a text node so its tokenized body is localized when it
				// ends.
				_isTextNode = true;
				_collectText = true;

			} else if (qName.equals(span) && _spanMode) {

				// Nested Spans stay in the outer capture; their text keeps going to the main
				// buffer between the two tokens.
				_spanDepth++;

				_collectText = true;

				// A nested Span's start and end tags become tokens of their own, e.g. "[SP-2]", so
				// its text and elements stay in the outer Span's body.
				_tokenCount++;
				StringBuilder startTag = new StringBuilder("<" + qName);
				for (int i = 0; i < atts.getLength(); i++) {
					startTag.append(" " + atts.getQName(i) + "=\"" + XMLESCAPE(atts.getValue(atts.getQName(i))) + "\"");
				}
				startTag.append(">");
				String token = "[" + _spanSubElementMap.get(span) + "-" + _tokenCount + "]";
				_spanSubElementMap2.put(token, startTag.toString());
				text.append(token);

			} else if (!qName.equals(span) && _spanMode) {

				// A non-Span child gets its own token number now and is replaced in the body by
				// one token once it ends.
				_tokenCount++;
				_collectText = false;
				completeSubElementTextNode();

				_collectSubElementText = true;

				subElementBuffer = new StringBuilder("");

				subElementBuffer.append("<" + qName);

				for (int i = 0; i < atts.getLength(); i++) {

					subElementBuffer.append(" ");
					subElementBuffer.append(atts.getQName(i) + "=\"");

					String itemValue = atts.getValue(atts.getQName(i));

					subElementBuffer.append(XMLESCAPE(itemValue) + "\"");
				}

				subElementBuffer.append(">");

			} else {

				// Ordinary elements flush earlier text, then are written straight to the temp
				// file.
				completeTextNode();
				_collectText = true;
				// Only the first element written this way is checked: if it is not SASReport,
				// ignoring case, the parse stops with a SAXException.
				if (!sasReportVerify) {
					sasReportVerify = true;
					if (!qName.equalsIgnoreCase("SASReport")) {
						throw new SAXException(RB.getStringResource("ReportContentHelper.sasreportNotFound.txt"));
					}
				}

				_isTextNode = false;
				try {
					out.write("<" + qName);
					for (Map.Entry<String, String> me : prefixes.entrySet())
						out.write(" xmlns"
								+ (me.getKey().length() > 0 ? ":" + me.getKey()
										: "") + "=\"" + me.getValue() + "\"");
					prefixes.clear();

					if (qName.length() > 0) {
						for (int i = 0; i < textNodes.length; i++) {
							if (qName.equalsIgnoreCase(textNodes[i])) {
								_isTextNode = true;
								break;
							}
						}

					}
					// Checked against the unindexed path, so for example every
					// .../Graph/Titles/Title is a text node whatever its position.
					for (int i = 0; i < textMultipleNodes.length; i++) {
						if (_xpathEZ.endsWith(textMultipleNodes[i]))
							_isTextNode = true;
					}

					for (int i = 0; i < atts.getLength(); i++) {

						out.write(" ");
						out.write(atts.getQName(i) + "=\"");

						String itemValue = atts.getValue(atts.getQName(i));
						// Attribute keys extend the indexed path, e.g.
						// /SASReport/Section[1]/Label[2]/@name.
						String localized = localizeMap.getProperty(_xpath + "/@"
								+ atts.getQName(i));
						if (localized != null) {
							itemValue = localized;
						}

						String _xpathEZWithAttr = _xpathEZ + "/@"
								+ atts.getQName(i);
						for (int k = 0; k < locationAttrs.length; k++) 
							if (_xpathEZWithAttr.endsWith(locationAttrs[k])) {
								// The localized value, if any, is rewritten before escaping, so a
								// translated location is mapped as well.
								itemValue = locationValue(itemValue);
								break;
							}

						// Every attribute value is escaped once, after localization and rewriting.
						out.write(XMLESCAPE(itemValue) + "\"");

					}
					out.write(">");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		public void startPrefixMapping(String prefix, String uri)
				throws SAXException {
			completeTextNode();
			// Kept until the next start tag is written, where the declaration is emitted.
			prefixes.put(prefix, uri);
		}

		/**
		 * "&" must be replaced first, or the entities added afterwards would be escaped again. For
		 * example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. A null input yields "", and text
		 * wrapped whole in CDATA is passed through unchanged.
		 */
		public String XMLESCAPE(String text) {
			// "&" must be replaced first, or the entities added afterwards would be escaped again.
			// For example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. Apostrophes are not
			// replaced.
			if (text == null)
				return "";
			// Only text that is wrapped whole in CDATA passes through; CDATA inside a longer value
			// is escaped like anything else.
			if (text.startsWith(CDATA_START) && text.endsWith(CDATA_END))
				return text;
			text = text.replaceAll("&", "&amp;");
			text = text.replaceAll("\"", "&quot;");
			text = text.replaceAll("<", "&lt;");
			text = text.replaceAll(">", "&gt;");

			return text;
		}
	}
}
