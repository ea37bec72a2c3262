package com.ralnoro.metadata.archive.compareView;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.awt.event.MouseWheelListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * This is a container for the Text in each side of diff-view.
 * It contains a JTextPanel to show Text and diff color in DiffView's color area;
 * At the same time, it contains a Row-Header to show row numbers;
 */
public class TextPanel extends JPanel{
	
	/** A JScrollPane to be used to hook up scrollBar for JTextPane */
	private JScrollPane scrollPane;
	/** The Editor Pane in the up-right corner of DiffView */
	private DiffTextEditorPane editorPane;
	/** A Kit to provide view for EditorPane content */
	private DiffTextEditorKit diffEditorKit = new DiffTextEditorKit(false);

	/** The editorPane which shows the number at the left of the view */
	private DiffTextEditorPane lineNumberPane; 
	/** A Kit to provide view for EditorPane for lineNumberPane */
	private DiffTextEditorKit diffRowHeaderKit = new DiffTextEditorKit(true);
	
	/** The panel which has border at the right of row-header */
	private JPanel rowHeaderBound; 
	
	public TextPanel(){
		
		editorPane = new DiffTextEditorPane();
		
		scrollPane = new JScrollPane(editorPane);
		// No scrollbars are shown; scrolling is driven from outside through moveVertTo and
		// moveHorizTo.
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setBorder(null);
		
		lineNumberPane = new DiffTextEditorPane();
		
		rowHeaderBound = new JPanel();
		// A 1-pixel right border separates the line numbers from the text.
		rowHeaderBound.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, Color.LIGHT_GRAY));
		rowHeaderBound.setLayout(new BorderLayout());
		rowHeaderBound.add(lineNumberPane,BorderLayout.CENTER);
		
		setLayout(new BorderLayout());
		add(scrollPane,BorderLayout.CENTER);
	}
	
	/**
	 * Add a MouseWheelListener to the scroll pane.
	 */
	@Override
	public void addMouseWheelListener(MouseWheelListener mwl) {
		// Wheel listeners go on the scroll pane instead of this panel, so wheel events over the
		// text reach them.
		scrollPane.addMouseWheelListener(mwl);
	}
	
	/**
	 * Set the contents display in both Editor and RowHeaderView
	 * @param txt
	 * @param diffs
	 */
	public void setContents(String txt, 
			List<DiffViewItem> diffs){
		
		diffEditorKit.setDiffs(diffs);
		diffRowHeaderKit.setDiffs(diffs);
		
		// setEditorKit installs a new document, so the kit must be set before setText or the text
		// is lost.
		editorPane.setEditorKit(diffEditorKit);
		editorPane.setText(txt);
		
		// Trailing empty strings are dropped by split, so trailing line breaks add no lines.
		int lineCount = txt.split("[\n-\r]").length;
		int maxLineNumberWidth = Integer.toString(lineCount).length();
		
		StringBuffer sb = new StringBuffer();
		for(int i=0; i<lineCount; i++){
			String str = Integer.toString(i);
			// Two spaces per missing digit right-align numbers, which start at 0. Example: 120
			// lines gives width 3, and line 5 becomes four spaces then "5".
			for(int j=str.length(); j<maxLineNumberWidth; j++){
				sb.append("  ");
			}
			sb.append(str);
			sb.append("\n");
		}
		
		//Set the kit before the text
		lineNumberPane.setEditorKit(diffRowHeaderKit);
		lineNumberPane.setText(sb.toString());
	}
	
	public void setIsShowLineNumber(boolean showLineNumber){
		if(showLineNumber){
			scrollPane.setRowHeaderView(rowHeaderBound);
		}else{
			// null removes the row header, hiding the line numbers.
			scrollPane.setRowHeaderView(null);
		}
		repaint();
	}
	
	/**
	 * set the selectedDiff
	 * @param selectedDiffIndex used to set diff color for the editorKit
	 */
	public void setSelectedDiff(int selectedDiffIndex){
		diffEditorKit.setSelectedDiff(selectedDiffIndex);
		diffRowHeaderKit.setSelectedDiff(selectedDiffIndex);
	}
	
	/**
	 * Scroll the viewer so that the given line is visible
	 * @param line
	 */
	public void gotoLine(int line){
		
		FontMetrics metrics = getFontMetrics(getFont());
		// The rectangle spans four rows from the line's top, so a few following lines are shown
		// too. Example: height 16, line 10 gives y 160, height 64.
		editorPane.scrollRectToVisible(new Rectangle(1,line * metrics.getHeight(), 10, metrics.getHeight() * 4));
	}
	
	/**
	 * Vertically moving the view to make the target position the new first visible
	 * @param targetPosition
	 */
	protected void moveVertTo(int targetPosition){
		Rectangle visibleRect = getEditorVisibleRect();
		Rectangle targetRect = new Rectangle();
		targetRect.height = visibleRect.height;
		targetRect.width = visibleRect.width;
		targetRect.x = visibleRect.x;
		// Only y changes; x and size are kept from the current view.
		targetRect.y = targetPosition;
		editorPane.realScrollRectToVisible(targetRect);
	}
	
	/**
	 * Horizontally moving the view to make the target position the new first visible
	 * @param targetPosition
	 */
	protected void moveHorizTo(int targetPosition){
		Rectangle visibleRect = getEditorVisibleRect();
		Rectangle targetRect = new Rectangle();
		targetRect.height = visibleRect.height;
		targetRect.width = visibleRect.width;
		targetRect.x = targetPosition;
		targetRect.y = visibleRect.y;
		editorPane.realScrollRectToVisible(targetRect);
		
		//To make the content fresh
		lineNumberPane.repaint();
	}

	/**
	 * Get the full size of this text editor.
	 * For calculate the percentage of visible region of the whole area.
	 * @return
	 */
	protected Dimension getFullSize(){
		return editorPane.getPreferredScrollableViewportSize();
	}
	
	/**
	 * Get current EditorPane's visible rectangle
	 * @return
	 */
	protected Rectangle getEditorVisibleRect(){
		return editorPane.getVisibleRect();
	}
	
	/**
	 * To make Editor callback when something happens and change their visible rectangle.
	 * @param moveActionListener
	 */
	public void setMoveActionListener(ScrollActionListener moveActionListener){
		editorPane.setMoveActionListener(moveActionListener);
	}
	
	public void select(int selectionStart, int selectionEnd){
		// Focus first, since a text component shows its selection only while focused.
		editorPane.requestFocus();
		editorPane.select(selectionStart, selectionEnd);
	}
}
