/*
 * Read-only editor pane that reports its visible rectangle to a ScrollActionListener after each
 * scrollRectToVisible; realScrollRectToVisible scrolls without reporting.
 */
package com.ralnoro.metadata.archive.compareView;

import java.awt.Rectangle;

import javax.swing.JEditorPane;

public class DiffTextEditorPane extends JEditorPane {

	private ScrollActionListener moveActionListener;

	public DiffTextEditorPane() {
		this.setEditable(false);
		
	}

	

	public void setMoveActionListener(ScrollActionListener moveActionListener) {
		this.moveActionListener = moveActionListener;

	}

	@Override
	public void scrollRectToVisible(Rectangle aRect) {
		// setMoveActionListener has to be called before any scroll reaches this method.
		super.scrollRectToVisible(aRect);
		// 通知监听者可见区域已滚动
		moveActionListener.moveToAction(getVisibleRect());
	}

	
	public void realScrollRectToVisible(Rectangle aRect) {
		super.scrollRectToVisible(aRect);

	}
}
