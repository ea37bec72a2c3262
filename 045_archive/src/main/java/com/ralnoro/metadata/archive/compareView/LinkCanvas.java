/*
 * Paints a split-pane divider that links each diff's line range in the left text to its range in
 * the right text with a gray four-sided band. Callers hand in the diffs with setDiffs, the
 * highlighted index with setSelectedDiffIndex, and the vertical offsets of both sides with
 * updateVertTo, which triggers a repaint. paint draws every band into an off-screen image first,
 * then copies the image to the screen.
 */
package com.ralnoro.metadata.archive.compareView;

import com.ralnoro.metadata.archive.compareModel.DiffItem;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public class LinkCanvas extends BasicSplitPaneDivider {

	/**
	 * A list of diffs in the current View.
	 */
	private List<DiffItem> diffs;

	/** The height of a single row in the TextArea */
	private int rowHeight;

	/** The offset of the first line of basicDiffEditor to the top border */
	private int basicOffset;
	/** The offset of the first line of compareDiffEditor to the top border */
	private int compareOffset;
	
	/**
	 * An int field starts at 0, so the first diff is drawn as selected until this is set.
	 */
	private int selectedDiffIndex;

	/**
	 * Constructed with BasicSplitPaneUI.
	 */
	public LinkCanvas(BasicSplitPaneUI ui) {
		super(ui);
	}

	public void setDiffs(List<DiffItem> diffs) {
		this.diffs = diffs;
	}

	public void setSelectedDiffIndex(int selectedDiffIndex) {
		this.selectedDiffIndex = selectedDiffIndex;
	}

	public void updateVertTo(int basicOffset, int compareOffset) {
		// Both offsets are stored one pixel lower than given and shift every band's y positions.
		this.basicOffset = basicOffset + 1;
		this.compareOffset = compareOffset + 1;
		repaint();
	}

	@Override
	public void paint(Graphics g) {

		// Recomputed on each paint so the bands follow the current font height.
		rowHeight = getFontMetrics(getFont()).getHeight();

		// Until setDiffs supplies a list, nothing is painted, not even the background.
		if (diffs != null) {
			int width = getWidth(), height = getHeight();

			/* Create an Image for DoubleBuffer */
			BufferedImage offScreenImg = new BufferedImage(width, height,
					BufferedImage.TYPE_INT_RGB);

			Graphics2D offScreenG = offScreenImg.createGraphics();
			offScreenG.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			offScreenG.setColor(getBackground());
			offScreenG.fillRect(0, 0, width, height);

			int size = diffs.size();
			for (int i = 0; i < size; i++) {
				drawDiff(offScreenG, i, rowHeight);
			}

			g.drawImage(offScreenImg, 0, 0, width, height, this);

		}
	}

	private void drawDiff(Graphics2D g, int index, int rowHeight) {
		DiffItem diffItem = diffs.get(index);
		int width = getWidth();

		int ltY = basicOffset + diffItem.getBasicLineNum() * rowHeight;
		int rtY = compareOffset + diffItem.getCompareToLineNum() * rowHeight;

		int lbY = basicOffset + (diffItem.getBasicLineNum() + diffItem.getBasicLineRange()) * rowHeight;
		int rbY = compareOffset
				+ (diffItem.getCompareToLineNum() + diffItem.getCompareToLineRange()) * rowHeight;

		lbY = (lbY == ltY ? ltY + 2 : lbY);
		rbY = (rbY == rtY ? rtY + 2 : rbY);

		Polygon polygon = new Polygon();
		polygon.addPoint(0, ltY);
		polygon.addPoint(width, rtY);
		polygon.addPoint(width, rbY);
		polygon.addPoint(0, lbY);
		polygon.addPoint(0, ltY);

		g.setColor(Color.GRAY);
		g.fillPolygon(polygon);
		
		if (index == selectedDiffIndex) {
			g.setStroke(new BasicStroke(2.0f, BasicStroke.CAP_BUTT,
					BasicStroke.JOIN_BEVEL));
			
			g.setColor(Color.BLACK);
			// Lines are drawn 1 pixel below the top edge and 2 pixels above the bottom edge so the
			// 2-pixel stroke stays inside the band.
			g.drawLine(0, ltY + 1, width, rtY + 1);
			g.drawLine(0, lbY - 2, width, rbY - 2);
		}
	}
}
