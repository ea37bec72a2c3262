package com.ralnoro.metadata.archive.compareView;

import java.awt.Color;
import java.awt.Graphics;
import java.util.List;

import javax.swing.text.Element;

/**
 * 绘制重写基准差异颜色
 * 
 */
public class DiffRowHeaderView extends DiffView {

	public DiffRowHeaderView(Element elem, List<DiffViewItem> diffs, DiffViewFactory diffViewFactory) {
		super(elem, diffs, diffViewFactory);
	}

	

	/**
	 * 绘制每行
	 * 
	 * @param lineIndex
	 *            行号，从0开始
	 * @param g
	 *            绘图区
	 * @param x
	 *            左侧x
	 * @param y
	 *            基线y
	 */
	@Override
	protected void drawLine(int lineIndex, Graphics g, int x, int y) {
		// The metrics must be loaded before stringWidth is used below.
		updateFontMetrics();
		
		int width = getContainer().getWidth();
		String lineText = Integer.toString(lineIndex + 1);
		//计算宽度，靠右对齐
		int strWidth = metrics.stringWidth(lineText);
		// The diff background is drawn first so the number stays on top. Right alignment example:
		// width 40, text 14 gives x=24.
		drawDiffLine(lineIndex, g, x, y);
		g.setColor(Color.GRAY);		

		// lines start at 0, so draw with 1-based line numbering
		g.drawString(lineText, width - strWidth - 2, y);
		
	}

	
	
}
