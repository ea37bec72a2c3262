/*
 * Opens a standalone window that shows a CompareViewPanel for two XML files read from fixed local
 * paths. Each file is parsed into a DOM, serialized again with indentation, and handed to the
 * panel as a BufferedReader over the resulting text. Closing the window exits the JVM.
 */
package com.ralnoro.metadata.archive.compareView;

import com.ralnoro.metadata.archive.CompareDialogPanel;
import com.ralnoro.workspace.WsAbstractIconFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringReader;

import javax.swing.JFrame;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;

public class ComparePanelTestMain {

	private static final Logger LOGGER = LogManager.getLogger(ComparePanelTestMain.class);

	public static void main(String[] args) {
		File basicFile = new File("C:\\tmp\\cmp\\SampleBasic.xml");
		File compareFile = new File("C:\\tmp\\cmp\\SampleCompare.xml");
		// Both sides receive the same null object info.
		CompareDialogPanel.ComparisonObjectInfo objInfo = null;
		// The panel's actions take their icons from the shared icon factory, which no Workspace
		// installs here.
		if (WsAbstractIconFactory.getInstance() == null)
			WsAbstractIconFactory.setInstance(new WsAbstractIconFactory() {});
		// getBufReader returns null when parsing or serialization fails, and that null is passed
		// into the panel unchanged.
		CompareViewPanel panel = new CompareViewPanel(getBufReader(basicFile),
				objInfo, getBufReader(compareFile), objInfo);
		JFrame mf = new JFrame("Compare");
		mf.setPreferredSize(new Dimension(900, 800));
		mf.getContentPane().setLayout(new BorderLayout());
		mf.getContentPane().add(panel, BorderLayout.CENTER);

		mf.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent arg0) {
				System.exit(0);
			}
		});

		// pack runs before setVisible so the 900x800 preferred size is applied to the frame.
		mf.pack();
		mf.setVisible(true);

	}

	private static BufferedReader getBufReader(File xmlFile) {
		// The factory is set not to load external general or parameter entities, not to process
		// XInclude, and not to expand entity references. Any exception is printed and the method
		// returns null.
		DocumentBuilderFactory domfac = DocumentBuilderFactory.newInstance();
		Document xmlDoc;

		try {
			// do not resolve external entities
			domfac.setFeature("http://xml.org/sax/features/external-general-entities", false);
			domfac.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			domfac.setXIncludeAware(false);
			domfac.setExpandEntityReferences(false);
			DocumentBuilder dombuilder = domfac.newDocumentBuilder();
			InputStream inputStream = new FileInputStream(xmlFile);

			xmlDoc = dombuilder.parse(inputStream);
			String xml = convertDocToString(xmlDoc);
			return new BufferedReader(new StringReader(xml));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Runs an identity transform that writes the DOM as indented XML with four-space indentation.
	 * Errors are logged and null is returned.
	 */
	private static String convertDocToString(org.w3c.dom.Document doc) {
		String value = null;
		try {

			int indentNumber = 4;

			TransformerFactory transFactory = TransformerFactory
					.newInstance();

			try {
				// Not every TransformerFactory accepts this attribute. The
				// IllegalArgumentException it throws is ignored, and serialization continues with
				// the factory's default indentation.
				transFactory.setAttribute("indent-number",
						indentNumber);
			} catch (IllegalArgumentException iae) {

			}

			Transformer idTransform = transFactory.newTransformer();

			idTransform.setOutputProperty(OutputKeys.INDENT, "yes");
			idTransform.setOutputProperty(
					OutputKeys.METHOD, "xml");

			try {
				// This indent-amount output property is recognized by Apache-derived transformers.
				// Processors that reject the key throw IllegalArgumentException, which is ignored.
				idTransform.setOutputProperty(
						"{http://xml.apache.org/xslt}indent-amount",
						Integer.toString(indentNumber));
			} catch (IllegalArgumentException e2) {

			}

			Source input = new DOMSource(doc);

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			Result output = new StreamResult(baos);

			idTransform.transform(input, output);

			// Decodes the bytes with the platform default charset.
			value = baos.toString();
		} catch (TransformerConfigurationException e) {
			LOGGER.error(e);
		} catch (TransformerException e1) {
			LOGGER.error(e1);

		} catch (Exception e) {
			LOGGER.error(e);
		}

		return value;
	}
}
