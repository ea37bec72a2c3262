/*
 * Summary tab that shows read-only HTML in a scrolling editor pane and opens clicked links in an
 * external browser. initContentPanel builds the pane and must run before setSummary writes into
 * it. Clicks go to ActivatedHyperlinkListener, which chooses a launch route from
 * CstUtils.getOS_Family: rundll32 on Windows, a browser search on Unix, Apple's FileManager on
 * Macintosh, or an information dialog otherwise. On Unix the search tries fixed directories first,
 * then the PATH, and the browser is started without waiting for it.
 */
package com.ralnoro.metadata.tools.cst.visuals;

import com.ralnoro.metadata.tools.cst.CstUtils;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WAPanel;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Arrays;
import java.util.concurrent.TimeoutException;

import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * AbstractSummaryTab - Class for the Summary Tab
 */

public abstract class AbstractSummaryTab extends AbstractCSTTab {

	private JScrollPane _jspSummary;
	private JEditorPane _txpSummary;
	/**
	 * Tried in this order, and the first name found wins; the PATH search also groups its matches
	 * by name in this order.
	 */
	private static final String[] browserName = { "netscape", "mozilla",
			"firefox", "opera" }; // these are some possible
									// browser programs
	// in order to be triggered
	private static final String[] m_searchPath = { "/usr/local/Acrobat5/bin",
			"/usr/local/netscape7", "/usr/local/bin", "/usr/bin",
			"/usr/dt/bin", "/opt/firefox" }; // these are some possible paths
												// for a unix web
												// browser. we search the dirs.

	public static final long MAX_VALUE = 9223372036854775807L;

	/**
	 * @param dataProvider CSTDataProviderInterface
	 */
	public AbstractSummaryTab(CSTDataProviderInterface dataProvider) {
		super(dataProvider);
	}

	/**
	 * Called to initialize the CST Tabs, intended to be used by Summary Tab only
	 */
    protected void initContentPanel() {
    	_logger.debug("Abstract Summary Tab's initContentPanel()started.");
		WAPanel contetnsPanel = getContentsPanel();

        _jspSummary = new JScrollPane();
        _txpSummary = new JEditorPane();
        _txpSummary.setEditable(false);
        _txpSummary.setContentType("text/html");
        contetnsPanel.setLayout(new BorderLayout());
        _txpSummary.setText(RB.getStringResource("AbstractSummaryTab.summary.txt"));
        _jspSummary.setViewportView(_txpSummary);     
    
        HyperlinkListener hyperlinkListener = new ActivatedHyperlinkListener(_txpSummary);
        _txpSummary.addHyperlinkListener(hyperlinkListener);
        contetnsPanel.add(_jspSummary, BorderLayout.CENTER);
    
        _logger.debug("Abstract Summary Tab's initContentPanel() completed. ");

    }

	/**
	 * Needs initContentPanel to have run first, since that is where _txpSummary is created.
	 */
	protected void setSummary(String summaryText) {
		_txpSummary.setText(summaryText);
	}

	private class ActivatedHyperlinkListener implements HyperlinkListener {
		JEditorPane editorPane;
		public ActivatedHyperlinkListener(JEditorPane editorPane){ 
			this.editorPane=editorPane;
		}
		public void hyperlinkUpdate(HyperlinkEvent hyperlinkEvent) {
			javax.swing.event.HyperlinkEvent.EventType type = hyperlinkEvent.getEventType();
			// Only clicks are handled; the ENTERED and EXITED events from hovering are ignored.
			if (type == javax.swing.event.HyperlinkEvent.EventType.ACTIVATED) {
				URL url = hyperlinkEvent.getURL();
				_logger.debug("User had clicked on Report Link");
				try {
					if(CstUtils.getOS_Family().equalsIgnoreCase("Windows")) {

						// Runtime.exec(String) splits this on whitespace, so rundll32 receives
						// url.dll,FileProtocolHandler and the URL as separate arguments.
						String fileName = "rundll32 url.dll,FileProtocolHandler " + url;
						Runtime.getRuntime().exec(fileName);
						_logger.info(RB.getStringResource("AbstractSummaryTab.Report.displyed.txt"));


					} else if(CstUtils.getOS_Family().equalsIgnoreCase("Unix")) {

						LaunchUnix(url);
					}
					else if(CstUtils.getOS_Family().equalsIgnoreCase("Macintosh")) {
						// Reflection keeps the Apple class out of compile time. If that class is
						// absent, the ClassNotFoundException is handled by the catch below.
						Class fileMgr = Class.forName("com.apple.eio.FileManager");
						Method openURL = fileMgr.getDeclaredMethod("openURL",new Class[] {String.class});
						openURL.invoke(null,new Object[] {hyperlinkEvent.getURL().toExternalForm()});

					}
					else {
						JOptionPane.showMessageDialog(null,
                        Message.format(RB.getStringResource("AbstractSummaryTab.info.os.not.supported.fmt"), CstUtils.getOS_Family()),
                        RB.getStringResource("AbstractSummaryTab.info.os.not.supported.title.txt"), JOptionPane.INFORMATION_MESSAGE);
						_logger.info (Message.format(RB.getStringResource("AbstractSummaryTab.info.os.not.supported.fmt"), CstUtils.getOS_Family()));

					}
				} catch (Exception e) {
					_logger.error(RB.getStringResource("AbstractSummaryTab.Exception.Report.txt"), e);
					JOptionPane.showInputDialog(RB.getStringResource("AbstractSummaryTab.Exception.Report.txt"));

				}
			}

		}
		private void LaunchUnix(URL webPage) throws IOException, TimeoutException {
			String unixWebBrowser = "";
			// unixSearch returns null or a path, so after this loop unixWebBrowser is null only
			// when every name was missed.
			for (int i = 0; i < browserName.length; i++) {
				unixWebBrowser = unixSearch(browserName[i]);
				if (unixWebBrowser != null) {
					break;
				}
			}
			if (unixWebBrowser == null) {
				StringBuffer allBrowserNames = new StringBuffer();
				for (int count = 0; count < browserName.length; count++) {
					allBrowserNames.append(" " + browserName[count]);
				}
				RuntimeExecutor r = new RuntimeExecutor(10000);
				// The shell turns PATH's colons into spaces. For each browser name, then each PATH
				// directory, it echoes every match that is executable and not a directory.
				String[] browserPaths = r.execute(new String[] {
						"/bin/sh", "-c",
						"paths=`echo $PATH | tr ':' ' '` ;"
								+ "eval \"for i in "
								+ allBrowserNames.toString() + " ; do "
								+ "for j in $paths ; do "
								+ "if [ -x \\\"\\$j/\\$i\\\" -a ! -d \\\"\\$j/\\$i\\\" ] ; "
								+ "then echo \\\"\\$j/\\$i\\\"; " + "fi; done; done\"" });
				_logger.debug("Full list of web browsers returned: "
						+ Arrays.deepToString(browserPaths));
				// use the first returned path that exists
				for (int i = 0; i < browserPaths.length; i++) {
					File checkBrowserPath = new File(browserPaths[i]);
					if (checkBrowserPath != null && checkBrowserPath.exists()) {
						unixWebBrowser = browserPaths[i];
						break;
					}
				}
			}
			if (unixWebBrowser != null) {
				// Spaces become %20 so exec does not split the URL into several arguments;
				// file:/tmp/my report.html becomes file:/tmp/my%20report.html.
				String command = unixWebBrowser + " "
						+ stringReplaceAll(webPage.toString(), " ", "%20"); // encode blanks in the URL
				execute(command.trim(), "", false);
			} else {

				JOptionPane.showMessageDialog(null,
						Message.format(RB.getStringResource("AbstractSummaryTab.info.browser.not.found.fmt"), CstUtils.getOS_Family()),
						RB.getStringResource("AbstractSummaryTab.info.browser.not.found.title.txt"), JOptionPane.INFORMATION_MESSAGE);
				_logger.info (Message.format(RB.getStringResource("AbstractSummaryTab.info.browser.not.found.fmt"), CstUtils.getOS_Family()));
			}
			// end of Unix
		}
		private void execute(String cmdFile, String cmdArgs, boolean wait) {
			execute(null, cmdFile, cmdArgs, wait);
		}
		/**
		 * Appends cmdArgs after a space only when it is non-empty, and returns once the process
		 * has started. An IOException from exec is logged, not thrown.
		 */
		private void execute(String prodCode, String cmdFile, String cmdArgs,
				boolean wait) {

			String fullCmd = cmdFile;
			if (cmdArgs != null && cmdArgs.length() > 0)
				fullCmd += " " + cmdArgs;

			try {

				Runtime.getRuntime().exec(fullCmd);
			} catch (IOException e) {
				_logger.error(RB.getStringResource("AbstractSummaryTab.Exception.Report.txt"), e);
			}

		}
		/**
		 * Checks m_searchPath in order and returns the first existing path, or null. If firefox
		 * exists only in /opt/firefox, the loop steps past the five earlier directories and
		 * returns /opt/firefox/firefox.
		 */
		private String unixSearch(String program) {
			File test = new File(m_searchPath[0], program);
			int i = 1;
			for (; i < m_searchPath.length && test != null && !test.exists(); test = new File(
					m_searchPath[i++], program)) {
				// nothing do to
			}
			if (!test.exists())
				return null;
			return test.toString();
		}
		/**
		 * Replaces every occurrence left to right, searching again only the text after each match,
		 * so inserted text is never rescanned: "a b c" gives "a%20b%20c". An empty find returns
		 * search unchanged, which stops indexOf("") from recursing forever.
		 */
		public String stringReplaceAll(String search, String find, String replace) {
			if (replace == null) {
				throw new NullPointerException();
				// disallowed by the way
			}
			if (find.length() > 0) {
				int searchIndex = search.indexOf(find);
				if (searchIndex >= 0) {
					search = search.substring(0, searchIndex)
							+ replace
							+ stringReplaceAll(search.substring(searchIndex
									+ find.length()), find, replace);
				}
			}
			return search;
		}

	}
}
