package com.ralnoro.workspace;

import java.awt.print.PageFormat;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.text.JTextComponent;

/**
 * WsComponentPrinterFactory creates printers for JTree, JTextComponent, JTable and other components
 *
 */
public class WsComponentPrinterFactory {
	
	/**
	 * Only static factory methods are offered, so no instances are created.
	 */
	private WsComponentPrinterFactory(){
	}
	
	/**
	 * Creates a printer for the passed component. <br>
	 * Uses the given page format <i>format</i> for printing.
	 * @param component Component to print
	 * @param format Page format
	 * @return Printer for the given component with the given format
	 */
	public static WsComponentPrinter createComponentPrinter(JComponent component, PageFormat format) {
		// Delegates with shrinkWidth false, so the content is printed without first being shrunk
		// to the page width.
		return WsComponentPrinterFactory.createComponentPrinter(component, format, false);
	}

	/**
	 * Creates a printer for the passed component. <br>
	 * Uses the given page format <i>format</i> for printing. 
	 * <br>
	 * If shrinkWidth is true, then the contents of the component must first be
	 * shrunk to fit horizontaly on the page.
	 * @param component Component to print
	 * @param format Page format
	 * @param shrinkWidth If content must be shrunk to fit on page
	 * @return Printer for the given component with the given format
	 */
	public static WsComponentPrinter createComponentPrinter(JComponent component, PageFormat format, boolean shrinkWidth) {
		// The first matching type wins. Any other component gets the generic printer, which is not
		// given shrinkWidth.
		if (component instanceof JTree)
			return new WsTreePrinter((JTree) component, format, shrinkWidth);
		if (component instanceof JTextComponent)
			return new WsTextPrinter((JTextComponent) component, format, shrinkWidth);
		if (component instanceof JTable)
			return new WsTablePrinter((JTable) component, format, shrinkWidth);
		else
			return new WsComponentPrinter(component, format);
	}

}
