package com.ralnoro.workspace.imsmc.model;

import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.util.ChainedException;
import com.ralnoro.workspace.imsmc.ApplicationProperty;
import com.ralnoro.workspace.imsmc.ApplicationResource;
import com.ralnoro.workspace.imsmc.visuals.BaseTextArea;
import com.ralnoro.workspace.imsmc.visuals.FlatSplitPane;
import com.ralnoro.workspace.imsmc.visuals.MinimumResizeListener;
import com.ralnoro.workspace.imsmc.visuals.WindowUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * Static helpers that show a MessageHandler's messages in a modal option dialog, with optional
 * panes for the exception's root cause and stack traces.
 */
public class MessageUtil {

	/* resources */
	protected static ApplicationResource bundle = new ApplicationResource(
			(MessageUtil.messageUtilClass == null ? MessageUtil.messageUtilClass = MessageUtil.loadClass("com.ralnoro.workspace.imsmc.model.MessageUtil")
					: MessageUtil.messageUtilClass));

	protected static JButton m_okBut = null;

	/**
	 * These labels are read once, at class load. They rely on bundle, which is declared above and
	 * so initialized first.
	 */
	static final String _showFullExceptionButtonLabel = bundle.getString("ShowFullExceptionText.txt");
	static final String _hideFullExceptionButtonLabel = bundle.getString("HideFullExceptionText.txt");
	static final String _exceptionAtStackTracePrefix = bundle.getString("ExceptionAtStackTracePrefix.txt");

	// Hide each of these 2 buttons unless there is some difference between
	// the resulting text, and the text currently showing. 
	// (e.g. for cases where there is no multiple exception, no reasons.)
	static final String _showEachChainedStackTraceButtonLabel = bundle.getString("ShowEachChainedStackTrace.txt");
	static final String _hideEachChainedStackTraceButtonLabel = bundle.getString("HideEachChainedStackTrace.txt");
	static final String _showReasonsInStackTraceButtonLabel = bundle.getString("ShowReasonsInStackTrace.txt");
	static final String _hideReasonsInStackTraceButtonLabel = bundle.getString("HideReasonsInStackTrace.txt");

	/**
	 * This is assigned inside bundle's initializer, which runs first. It must keep no initializer
	 * of its own, or that initializer would run afterwards and reset the value to null.
	 */
	static Class messageUtilClass;

	/* ==============================================================
	 * PUBLIC METHODS
	 * ============================================================== */

	public static boolean displayMessagesAndCheckForErrors(Component parent, MessageHandler messageHandler) {
		boolean rc = false;

		// The failure state is read before displaying, because displayMessages calls
		// removeAllMessages once the dialog closes.
		rc = messageHandler.failureHasOccurred();
		displayMessages(parent, messageHandler);

		return rc;
	}

	public static void displayMessages(Component parent, MessageHandler messageHandler) {
		displayMessages(parent, messageHandler, null);
	}

	public static void displayMessages(Component parent, MessageHandler messageHandler, String title) {
		displayMessages(parent, messageHandler, title, (SASJavaHelp) null, (String) null);
	}

	public static void displayMessages(
			Component parent, 
			MessageHandler messageHandler, 
			String title,
			SASJavaHelp help,
			String helpId) {

		if (title == null) {
			title = bundle.getString("ApplicationName.txt");
		}

		Object[] messages = messageHandler.getMessages();
		// With no messages, no dialog is shown and nothing is removed from the handler.
		if (messages.length == 0) {
			return;
		}

		// These are pixel bounds. They clamp only the minimum resize size computed further down,
		// not the packed size.
		int dialogmax_h = 400;
		int dialogmax_w = 600;
		int dialogmin_h = 50;
		int dialogmin_w = 150;

		// TextArea must wrap long lines to reduce horizontal scrolling.
		// TextArea startup size uses size between the minimum and maximum at
		// which we expect longer lines to be wrapped.
		int MINROWS = 2;
		int MINCOLS = 60;
		int MAXROWS = 6;
		int MAXCOLS = 80;
		BaseTextArea ta = newWrappedTextArea(messageHandler.getOneBigMessage(), MINROWS, MINCOLS, MAXROWS, MAXCOLS, true);
		JScrollPane sp1 = new JScrollPane(ta);

		// Add components to generate a suggested dialog size.
		JPanel panth = new JPanel(new BorderLayout());
		JPanel panv = new JPanel(new GridBagLayout());

		// Now add components to the upper panel.
		int input_h = ta.getPreferredSize().height + 5;
		int input_w = ta.getPreferredSize().width + 60;
		panv.setMinimumSize(new Dimension(input_w, input_h));

		panv.add(sp1, new GridBagConstraints(0, 0, 1, 1, .1, .1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 3, 0), 0, 0));
		panth.add(panv, BorderLayout.CENTER);

		// Append the stack trace of the handler's throwable.
		if (messageHandler.hasThrowable()) {
			Throwable throwable = messageHandler.getThrowable();

			// rootCause is throwable's root exception, per ChainedException.
			Throwable rootCause = null;
			// The root exception is preferred, and getCause() is the fallback when there is none.
			if (throwable instanceof ChainedException) {
				rootCause = ((ChainedException) throwable).getRootException();
			}

			if (rootCause == null) {
				rootCause = throwable.getCause();
			}

			// Root cause message, shown while the full stack trace is hidden.
			JScrollPane sp2;
			// A root-cause pane is shown only when the root differs from the outer throwable.
			if (rootCause != null && rootCause != throwable) {
				String throwableStr = throwableMessage(rootCause);
				BaseTextArea ta2 = newWrappedTextArea(throwableStr, 2, 80, 8, 80, true);
				int collapsed_h = ta2.getPreferredSize().height + 5;
				// The collapsed root-cause pane adds to the minimum height.
				input_h += collapsed_h;
				sp2 = new JScrollPane(ta2);
			} else {
				sp2 = null;
			}

			// Generate the short stackTrace.
			StringBuffer stackTrace = new StringBuffer();
			// The four traces differ only in the flags (each chained, reasons). Entries are joined
			// by newlines, with none after the last entry.
			List lst = throwableToStringList(throwable, false, false);
			for (int ii = 0; ii < lst.size(); ii++) {
				stackTrace.append(lst.get(ii) + (ii + 1 < lst.size() ? "\n" : ""));
			}

			String traceShort = stackTrace.toString().trim();
			// Initialize for reuse later.
			stackTrace.setLength(0);

			// Generate the Stack Trace.
			lst = throwableToStringList(throwable, true, false);
			for (int ii = 0; ii < lst.size(); ii++) {
				stackTrace.append(lst.get(ii) + (ii + 1 < lst.size() ? "\n" : ""));
			}

			String traceEachChained = stackTrace.toString().trim();
			// Initialize for reuse later.
			stackTrace.setLength(0);

			// Generate the Stack Trace With Reasons.
			lst = throwableToStringList(throwable, false, true);
			for (int ii = 0; ii < lst.size(); ii++) {
				stackTrace.append(lst.get(ii) + (ii + 1 < lst.size() ? "\n" : ""));
			}

			String traceReasons = stackTrace.toString().trim();
			// Initialize for reuse later.
			stackTrace.setLength(0);

			// Generate the Stack Trace With Reasons and Each Chained.
			lst = throwableToStringList(throwable, true, true);
			for (int ii = 0; ii < lst.size(); ii++) {
				stackTrace.append(lst.get(ii) + (ii + 1 < lst.size() ? "\n" : ""));
			}

			String traceReasonsAndChained = stackTrace.toString().trim();
			// Initialize for reuse later.
			stackTrace.setLength(0);

			boolean stackTraceAvailable = traceShort.length() > 0 || traceEachChained.length() > 0 || traceReasons.length() > 0 || traceReasonsAndChained.length() > 0;

			if (stackTraceAvailable) {
				FlatSplitPane fsp = new FlatSplitPane(2, 20, 20);
				JSplitPane sp = fsp.getSplitter();
				sp.setBorder(null);

				JPanel pan1 = new JPanel(new GridBagLayout());
				boolean user_wants_multiple_stack_traces = ApplicationProperty.getBooleanProperty("ShowEachChainedStackTrace", false);
				boolean user_wants_reasons = ApplicationProperty.getBooleanProperty("ShowReasonsInStackTrace", false);

				// A toggle button is only shown when toggling changes the text.
				boolean multiple_exceptions = user_wants_multiple_stack_traces && stackTraceAvailable && (traceReasons.compareTo(traceReasonsAndChained) != 0 || traceShort.compareTo(traceEachChained) != 0);
				boolean show_reasons = user_wants_reasons && stackTraceAvailable && (traceEachChained.compareTo(traceReasonsAndChained) != 0 || traceShort.compareTo(traceReasons) != 0);

				// Button toggle ready.
				// traceShort has the stacktrace of the outermost exception and its root cause
				BaseTextArea mta1 = newWrappedTextArea(traceShort, 5, 80, 15, 80, false);
				// traceEachChained has the stacktrace of each chained exception
				BaseTextArea mta2 = multiple_exceptions ? newWrappedTextArea(traceEachChained, 5, 80, 15, 80, false) : mta1;
				BaseTextArea mta3 = show_reasons ? newWrappedTextArea(traceReasons, 5, 80, 15, 80, false) : mta1;
				BaseTextArea mta4 = (multiple_exceptions && show_reasons) ? newWrappedTextArea(traceReasonsAndChained, 5, 80, 15, 80, false) : mta1;

				// Both toggles start "on", so the initial view and the "Hide..." button labels
				// match the listener's starting state.
				BaseTextArea mta;
				if (multiple_exceptions) {
					if (show_reasons) {
						mta = mta4;
					} else {
						mta = mta2;
					}
				} else {
					if (show_reasons) {
						mta = mta3;
					} else {
						mta = mta1;
					}
				}

				JScrollPane psp = new JScrollPane(mta);
				// The full trace stays hidden until fullExceptionButton is pressed.
				psp.setVisible(false);

				JButton fullExceptionButton = new JButton(_showFullExceptionButtonLabel);
				JButton chainedTracesButton = multiple_exceptions ? new JButton(_hideEachChainedStackTraceButtonLabel) : null;
				JButton reasonsButton = show_reasons ? new JButton(_hideReasonsInStackTraceButtonLabel) : null;

				// One listener serves all three buttons, and the toggle state lives in this
				// instance. Its initial values must match the initial view chosen above.
				ActionListener behave = new ActionListener() {
					boolean showChainedTottle = multiple_exceptions;
					boolean showReasonsToggle = show_reasons;
					boolean showExceptionText = false;

					@Override
					public void actionPerformed(ActionEvent e) {
						JButton but = (JButton) e.getSource();
						if (but == fullExceptionButton) {
							showExceptionText = !showExceptionText;
							if (showExceptionText) {
								fullExceptionButton.setText(_hideFullExceptionButtonLabel);
								// Expanding moves panv into the splitter's top half. Collapsing
								// puts panv back directly only when there is no root-cause pane;
								// otherwise the splitter stays, so that pane remains visible
								// below.
								sp.setTopComponent(panv);
								panth.removeAll();
								panth.add(sp, BorderLayout.CENTER);
							} else {
								fullExceptionButton.setText(_showFullExceptionButtonLabel);
								if (sp2 == null) {
									panth.removeAll();
									panth.add(panv, BorderLayout.CENTER);
								}
							}
							psp.setVisible(showExceptionText);
							if (sp2 != null) {
								sp2.setVisible(!showExceptionText);
							}
							if (chainedTracesButton != null) {
								chainedTracesButton.setVisible(showExceptionText);
							}
							if (reasonsButton != null) {
								reasonsButton.setVisible(showExceptionText);
							}
							// Pack Message window.
							WindowUtil.getParentWindow(but).pack();
						} else {
							BaseTextArea spw;
							// Only chainedTracesButton or reasonsButton reach this branch, and each
							// exists only when its toggle flag was true.
							if (but == reasonsButton) {
								// Toggle reasons, shown/hidden.
								showReasonsToggle = !showReasonsToggle;
								reasonsButton.setText(showReasonsToggle ? 
										_hideReasonsInStackTraceButtonLabel : 
											_showReasonsInStackTraceButtonLabel);
							} else {
								// Toggle multiple_exceptions, shown/hidden.
								showChainedTottle = !showChainedTottle;
								chainedTracesButton.setText(showChainedTottle ? 
										_hideEachChainedStackTraceButtonLabel : 
											_showEachChainedStackTraceButtonLabel);
							}

							// Show the text area matching the new toggle state.
							BaseTextArea matt = null;
							if (showChainedTottle) {
								if (showReasonsToggle) {
									matt = mta4;
								} else {
									matt = mta2;
								}
							} else {
								if (showReasonsToggle) {
									matt = mta3;
								} else {
									matt = mta1;
								}
							}
							spw = matt;
							Component com11 = psp.getViewport().getView();
							// The view is replaced only when a different area is selected.
							if (spw == com11) {
								// Currently displaying, leave alone.
							} else {
								psp.setViewportView(spw);
							}
						}
					}
				};

				fullExceptionButton.addActionListener(behave);
				panv.add(fullExceptionButton, new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 4, 0, 4), 0, 0));
				if (reasonsButton != null) {
					reasonsButton.addActionListener(behave);
					reasonsButton.setVisible(psp.isVisible());
					pan1.add(reasonsButton, new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(10, 4, 0, 4), 0, 0));
				}
				if (chainedTracesButton != null) {
					chainedTracesButton.addActionListener(behave);
					chainedTracesButton.setVisible(psp.isVisible());
					pan1.add(chainedTracesButton, new GridBagConstraints(1, 2, 1, GridBagConstraints.REMAINDER, 0, 0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(10, 4, 0, 4), 0, 0));
				}
				// The trace spans both columns when there is no side button.
				pan1.add(psp, new GridBagConstraints(0, 1, (chainedTracesButton != null || reasonsButton != null) ? 1 : 2, 3, 1.0, 1.0, GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
				sp.setBottomComponent(pan1);

				if (sp2 != null) {
					// The root-cause pane shares psp's grid cell. The fullExceptionButton toggle
					// keeps exactly one of the two visible.
					pan1.add(sp2, new GridBagConstraints(0, 1, 2, 3, 1.0, 1.0, GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
					// With a root-cause pane, the splitter is used from the start, so that pane
					// shows under the messages.
					sp.setTopComponent(panv);
					panth.add(sp, BorderLayout.CENTER);
				}

				// Envelope size in pixels, i.e. the "working" minimum.
				if (sp2 != null || chainedTracesButton != null || reasonsButton != null) {
					// A fixed 14 px is added for the split layout.
					input_h += 14;
				}
			}
		}

		int opType = JOptionPane.WARNING_MESSAGE;
		if (messageHandler.failureHasOccurred()) {
			opType = JOptionPane.ERROR_MESSAGE;
		}
		// OK + Help buttons.
		JButton okButton = new JButton(bundle.getString("Common.OK.txt"));
		// This button is always created, but it is offered only when both help and helpId are
		// given.
		JButton helpButton = new JButton(bundle.getString("Standard.ButtonLabel.Help.txt"));
		Object[] buttons = {okButton, helpButton};
		final Object[] buttonsNoHelp = {okButton};

		JOptionPane jop = null;
		if (help == null || helpId == null) {
			jop = new JOptionPane(panth, opType, JOptionPane.DEFAULT_OPTION, (Icon) null, buttonsNoHelp, buttonsNoHelp[0]);
		} else {
			jop = new JOptionPane(panth, opType, JOptionPane.DEFAULT_OPTION, null, buttons, buttons[0]);
		}

		final JDialog dialog = jop.createDialog(parent, title);
		dialog.setResizable(true);
		// The padded size is clamped into the min/max bounds. For example, input_w 500 gives
		// max(min(520, 600), 150) = 520, and input_h 350 gives min(430, 400) = 400.
		int working_min_w = Math.max(Math.min(input_w + 20, dialogmax_w), dialogmin_w);
		int working_min_h = Math.max(Math.min(input_h + 80, dialogmax_h), dialogmin_h);

		MinimumResizeListener minResizeListener = WindowUtil.newMinimumResizeListener(dialog, new Dimension(working_min_w, working_min_h));

		// OK Push Button
		okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				dialog.dispose();
			}
		});

		// Help Push Button
		helpButton.addActionListener(new HelpButtonListener(helpId, help));

		// Enable the help key for the dialog.
		if (help != null && helpId != null) {
			help.setActivationWindow(dialog);
			help.enableHelpKey(jop, help.getDocProduct(), helpId);
		}

		// The dialog from createDialog is modal, so the cleanup below runs only after it closes.
		dialog.setVisible(true); // Waits for user to press OK.

		messageHandler.removeAllMessages();
		minResizeListener.dispose();
	}

	/**
	 * The output is each message along the chain, with consecutive duplicates dropped, then the
	 * outer stack trace, then the root or cause trace when it is a separate exception.
	 */
	public static String throwableToString(Throwable throwable) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);

		// Print each distinct message along the chain of exceptions.
		String lastMessage = "";
		Throwable chainElement = throwable;
		String msg = throwableMessage(throwable);
		while (chainElement != null) {
			String chainMessage = throwableMessage(chainElement);
			if (chainMessage != null) {
				if (chainMessage.compareTo(lastMessage) != 0) {
					pw.println(chainMessage);
					lastMessage = chainMessage;
				}
			} else {
				pw.println("message is null for " + chainElement.getClass());
			}
			if (chainElement instanceof ChainedException) {
				if (((ChainedException) chainElement).getTargetException() != null) {
					chainElement = ((ChainedException) chainElement).getTargetException();
				} else {
					chainElement = chainElement.getCause();
				}
			} else if (chainElement instanceof Exception) {
				chainElement = ((Exception) chainElement).getCause();
			} else {
				chainElement = null;
			}
		}

		pw.println();
		throwable.printStackTrace(pw);

		// treat the e.getCause() as an additional exception to be added
		// to the trace if it isn't already
		Throwable t = null;
		if (throwable instanceof ChainedException) {
			t = ((ChainedException) throwable).getRootException();
		}
		if (t == null) {
			t = throwable.getCause();
		}
		if (t != null && t != throwable && t != chainElement) {
			String causeMsg = throwableMessage(t);
			if (causeMsg != null && causeMsg.compareTo(msg) != 0) {
				pw.println();
				pw.println(causeMsg);
			}
			pw.println();
			t.printStackTrace(pw);
		}
		return sw.toString();
	}

	public static List throwableToStringList(Throwable throwable) {
		boolean doEachExceptionStackTrace = ApplicationProperty.getBooleanProperty("ShowEachChainedStackTrace", false);
		boolean doReasons = ApplicationProperty.getBooleanProperty("ShowReasonsInStackTrace", false);
		return throwableToStringList(throwable, doEachExceptionStackTrace, doReasons);
	}

	/**
	 * Entries are collected bottom-up: frames from the outermost call, then toString(), then the
	 * message. The list is reversed at the end so it reads like a standard trace, innermost cause
	 * first.
	 */
	public static List throwableToStringList(Throwable throwable, boolean doEachExceptionStackTrace, boolean doReasons) {

		List ret = new ArrayList();

		// Walk the chain of exceptions, adding only stack frames that aren't
		// already listed, followed by each exception's description and message
		// if not already listed. Without doEachExceptionStackTrace only the
		// outermost exception is walked.
		String msg2 = "";
		Throwable t2 = throwable;
		String msg = throwableMessage(throwable);
		while (t2 != null) {
			StackTraceElement[] stackTraceElements = t2.getStackTrace();

			// Frames already listed for an earlier exception are skipped. The first shared frame
			// is itself added again, which links this trace to the earlier one.
			int idx = stackTraceElements.length - 1;
			for (int ii = 0; ii < stackTraceElements.length; ii++) {
				if (ret.contains(stackTraceElements[ii])) {
					idx = ii;
					break;
				}
			}

			for (int ii = idx; ii >= 0; ii--) {
				ret.add(stackTraceElements[ii]);
			}

			String msg2a = t2.toString();
			// Text is compared only with the last added text, so only consecutive repeats are
			// dropped.
			if (msg2a.compareTo(msg2) != 0) {
				msg2 = msg2a;
				ret.add(msg2a);
				// The placement of the blank separators depends on the mode, so that they still
				// sit between blocks after the reversal.
				if (!doEachExceptionStackTrace) {
					ret.add(" ");
				}
			}

			String msg1 = throwableMessage(t2);
			if (msg1 != null && msg1.compareTo(msg2) != 0) {
				msg2 = msg1;
				if (doEachExceptionStackTrace) {
					ret.add(" ");
				}
				ret.add(msg1);
			}

			// Without doEachExceptionStackTrace, only the outermost exception is walked, and t2
			// stays equal to throwable.
			if (!doEachExceptionStackTrace) {
				break;
			}

			if (t2 instanceof ChainedException) {
				if (((ChainedException) t2).getTargetException() != null) {
					t2 = ((ChainedException) t2).getTargetException();
				} else {
					t2 = t2.getCause();
				}
			} else if (t2 instanceof Exception) {
				t2 = ((Exception) t2).getCause();
			} else {
				t2 = null;
			}

			// A separator is added only when another exception follows.
			if (t2 != null) {
				ret.add(" ");
			}

		}

		// treat the e.getCause() as an additional exception to be added
		// to the trace if it isn't already

		Throwable t = null;

		//
		// Collect Throwable to keep generating trace.
		//
		if (throwable instanceof ChainedException) {
			t = ((ChainedException) throwable).getRootException();
		}
		if (t == null) {
			t = throwable.getCause();
		}

		// In each-chained mode the root is usually walked already. Its repeated frames collapse
		// through the contains check, and repeated text is dropped by the comparisons below.
		if (t != null && t != throwable && t != t2) {
			ret.add(" ");
			StackTraceElement[] stackTraceElements = t.getStackTrace();

			int idx = stackTraceElements.length - 1;
			for (int ii = 0; ii < stackTraceElements.length; ii++) {
				if (ret.contains(stackTraceElements[ii])) {
					idx = ii;
					break;
				}
			}

			for (int ii = idx; ii >= 0; ii--) {
				ret.add(stackTraceElements[ii]);
			}

			String msg2a = t.toString();
			if (msg2a.compareTo(msg) != 0 && msg2a.compareTo(msg2) != 0) {
				msg2 = msg2a;
				ret.add(msg2a);
			}

			String causeMsg = throwableMessage(t);
			if (causeMsg != null && causeMsg.compareTo(msg) != 0 && causeMsg.compareTo(msg2) != 0) {
				ret.add(" ");

				ret.add(causeMsg);
			}
		}
		// Reverse the entries and prefix each stack frame.
		List reversed = new ArrayList(ret.size());
		// StackTraceElement entries become prefixed strings, so the returned list holds only
		// strings.
		for (int ii = ret.size() - 1; ii >= 0; ii--) {
			Object cur = ret.get(ii);
			if (cur instanceof StackTraceElement) {
				reversed.add(_exceptionAtStackTracePrefix + cur);
			} else {
				reversed.add(cur);
			}
		}
		return reversed;
	}

	/**
	 * Rows and columns are sized from the text, and -1 for maxRows or maxCols means no cap. For
	 * example, "abc\ndefgh" with 2, 60, 6, 80 counts 2 lines and 5 columns, then gives 2 rows and
	 * max(60, min(80, 6)) = 60 columns.
	 */
	public static BaseTextArea newWrappedTextArea(String message, int minRows, int minCols, int maxRows, int maxCols, boolean wrap) {
		int lineCount = 1;
		int colCount = 0;
		int maxCol = 0;
		// Generate a number of Rows and number of Columns.
		for (int ii = 0; ii < message.length(); ii++) {
			if (message.charAt(ii) == '\n') {
				if (colCount > maxCol) {
					maxCol = colCount;
				}
				colCount = 0;
				lineCount++;
				continue;
			}
			colCount++;
			// When wrapping, a line longer than maxCols counts as more than one row.
			if (wrap && maxCols != -1 && colCount > maxCols) {
				colCount = 0;
				lineCount++;
			}
		}

		if (colCount > maxCol) {
			maxCol = colCount;
		}

		// If maxRows is -1, no size limiting.
		// If not -1, use the smaller of lineCount vs. maxRows.
		if (maxRows != -1) {
			// Allow one more column when the row count is capped.
			if (lineCount > maxRows && maxCols != -1) {
				// One extra column is allowed when the row count is capped.
				maxCols += 1;
			}
			// Choose the minimum number of lines.
			lineCount = Math.min(maxRows, lineCount);
		}
		lineCount = Math.max(minRows, lineCount);

		// If maxCols is -1, no size limiting.
		// If not -1, use the smaller of maxCol vs. maxCols.
		if (maxCols != -1) {
			// Lines wider than maxCols take away 2 rows.
			if (maxCol > maxCols) {
				// This runs after the minRows clamp, so the row count can end up below minRows.
				// When wrapping, maxCol never exceeds maxCols, so this applies only to unwrapped
				// text.
				lineCount -= 2;
			}
			// This needs +1 to fit real life.
			maxCol = Math.min(maxCols, maxCol + 1);
		}

		maxCol = Math.max(minCols, maxCol);

		BaseTextArea baseTextArea = new BaseTextArea(false, true);
		baseTextArea.setRows(lineCount);
		baseTextArea.setColumns(maxCol);
		baseTextArea.setText(message);
		baseTextArea.setLineWrap(wrap);
		baseTextArea.setCaretPosition(0);
		return baseTextArea;
	}

	/**
	 * The fallbacks go from localized message to message to toString(), so a null throwable is the
	 * only input that returns null here.
	 */
	public static String throwableMessage(Throwable e) {
		if (e == null) {
			return null;
		}

		String message = e.getLocalizedMessage();
		if (message == null) {
			message = e.getMessage();
		}

		if (message == null) {
			message = e.toString();
		}
		return message;
	}

	public static void displayMessagesLater(Component parent, MessageHandler messageHandler) {
		new DisplayLater(parent, messageHandler);
	}

	public static void displayMessagesLater(MessageHandler messageHandler) {
		displayMessagesLater(null, messageHandler);
	}

	public static boolean displayMessageForOkCancel(Component parent, String message) {
		return displayMessageForOkCancel(parent, message, null);
	}

	public static boolean displayMessageForOkCancel(Component parent, String message, String title) {
		if (title == null) {
			title = bundle.getString("ApplicationName.txt");
		}
		JScrollPane sp1 = new JScrollPane(newWrappedTextArea(message, 5, 60, 15, 80, true));
		// Only OK returns true. Cancel or closing the window returns false.
		return JOptionPane.showConfirmDialog(parent, sp1, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.OK_OPTION;
	}

	public static void displayException(Exception exception) {
		MessageHandler mh = new MessageHandler();

		// The trace is also printed to standard error, and the dialog receives both the summary
		// and the full trace as errors.
		exception.printStackTrace();
		StringWriter sw = new StringWriter();
		exception.printStackTrace(new PrintWriter(sw));

		mh.addError(exception.toString());
		mh.addError(sw.getBuffer().toString());

		displayMessages(null, mh);

	}

	/**
	 * ClassNotFoundException is rethrown as a NoClassDefFoundError, because a static field
	 * initializer cannot throw a checked exception. The original is kept as the cause.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException cnfe) {
			throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(cnfe);
		}
	}
}
