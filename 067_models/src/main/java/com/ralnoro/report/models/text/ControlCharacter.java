package com.ralnoro.report.models.text;

import com.ralnoro.report.models.ReportElement;

/**
 * Represents a control character within a text element.
 * 
 */
public class ControlCharacter extends ReportElement implements RichTextElementInterface {

	private ControlCharacter() {
		// only allow creation with methods
	}

	private ControlCharacter(int controlCharacter) {
		this._controlCharacter = controlCharacter;
	}

	/**
	 * Returns a ControlCharacter that simulates the Newline symbol
	 * 
	 * @return a ControlCharacter that simulates the Newline symbol
	 */
	public static ControlCharacter newLineBreak() {
		return new ControlCharacter(ControlCharacter.NEWLINE);
	}

	/**
	 * Returns a ControlCharacter that simulates the tab symbol
	 * 
	 * @return a ControlCharacter that simulates the tab symbol
	 */
	public static ControlCharacter newTab() {
		return new ControlCharacter(ControlCharacter.TAB);
	}

	/**
	 * Returns a ControlCharacter that simulates the non-breaking space symbol
	 * 
	 * @return a ControlCharacter that simulates the non-breaking space symbol
	 */
	public static ControlCharacter newNBSP() {
		return new ControlCharacter(ControlCharacter.NBSP);
	}

	public String toString() {
		if (_controlCharacter == ControlCharacter.NEWLINE) {
			return "\n"; //$NON-NLS-1$
		}
		if (_controlCharacter == ControlCharacter.TAB) {
			return "\t"; //$NON-NLS-1$
		}
		if (_controlCharacter == ControlCharacter.NBSP) {
			return " "; //$NON-NLS-1$
		}
		return ""; //$NON-NLS-1$
	}

	public boolean isNewLine() {
		return _controlCharacter == ControlCharacter.NEWLINE;
	}

	public boolean isTab() {
		return _controlCharacter == ControlCharacter.TAB;
	}

	public boolean isNBSP() {
		return _controlCharacter == ControlCharacter.NBSP;
	}

	private int _controlCharacter = 0;
	static public int NEWLINE = 1;
	static public int TAB = 2;
	static public int NBSP = 3;
}
