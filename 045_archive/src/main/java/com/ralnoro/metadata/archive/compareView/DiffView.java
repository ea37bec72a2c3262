/*
 * Plain-text view that paints diff marks under each line before the text. Lines inside a diff get
 * a light gray fill, and a diff's edge lines get dark gray top and bottom rules: solid, 2 pixels
 * and antialiased for the factory's selected diff, dashed at 1 pixel for the others. Font metrics
 * and row height come lazily from the container on the first paint.
 */
package com.ralnoro.metadata.archive.compareView;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.text.Element;
import javax.swing.text.PlainView;

/**
 * 基本视图绘制组件，包含是否高亮提示
 * 
 */
public class DiffView extends PlainView {

	/**
	 * 差异项位置信息，包含行和差异行数
	 */
	protected List<DiffViewItem> diffs;

	/**
	 * 差异元素工厂
	 */
	protected DiffViewFactory diffViewFactory;

	/**
	 * 字体评估
	 */
	protected FontMetrics metrics;

	/**
	 * 行高
	 */
	private int rowHeight;

	/**
	 * Creates a new DiffView object
	 * 
	 * @param elem
	 * @param diffs
	 */
	public DiffView(Element elem, List<DiffViewItem> diffs,
			DiffViewFactory diffViewFactory) {
		super(elem);
		this.diffs = diffs;
		this.diffViewFactory = diffViewFactory;
		// -1 means the row height is not yet known; updateFontMetrics replaces it once the
		// container is a JComponent.
		rowHeight=-1;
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
		// Metrics are loaded before drawDiffLine, which places the band with rowHeight; the band
		// is painted first so the text stays on top of it.
		updateFontMetrics();
		drawDiffLine(lineIndex, g, x, y);
		super.drawLine(lineIndex, g, x, y);
	}

	/**
	 * 绘制差异项，包括被选项、差异、是否右侧宽度要包含垂直滚动条、
	 * 考虑到行之间的留空，所以要予以一定的向上偏移(rowHeight-3), 划线的时候考虑线的
	 * 宽度要向上偏移，使得不要覆盖后面行的信息,起始位置要向上偏移(-1)
	 * @param lineIndex
	 * @param graphics
	 * @param x
	 * @param y
	 */
	protected void drawDiffLine(int lineIndex, Graphics graphics, int x, int y) {
		if (diffs == null) {
			return;
		}
		boolean isDiffButtom = false;
		boolean isDiffTop = false;
		boolean isInDiff = false;
		DiffViewItem item;
		int length = diffs.size();
		int i;
		// 判断是否有差异项存在
		for (i = 0; i < length; i++) {
			item = diffs.get(i);
			// Only the first diff touching this line is used.
			isDiffTop = lineIndex == item.getLineNum();
			isDiffButtom = lineIndex == item.getLineNum()
					+ item.getLineRange() - 1;
			isInDiff = (lineIndex >= item.getLineNum())
					&& (lineIndex < item.getLineNum() + item.getLineRange())
					&& (item.getLineRange() != 0);
			if (isDiffButtom || isDiffTop || isInDiff) {
				break;
			}

			item = null;
		}
		// i below length means a diff matched, and i is also its index, which is compared with the
		// factory's selected index.
		if (i < length) { // 如果下标不小于总数，则没有找到差异项目，
			int width = this.getContainer().getSize().width;

			// y is the text baseline, so stepping back one row height and down 3 pixels puts the
			// band near the line's top: baseline 32 with row height 16 gives startY 19.
			int startY = y - rowHeight + 3; // 向上偏移
			Graphics2D offScreenG = (Graphics2D) graphics;
			if (isInDiff) {// 填充差异背景颜色

				offScreenG.setColor(Color.LIGHT_GRAY);
				offScreenG.fillRect(0, startY, width, rowHeight);

			}
			// 设置画笔的大小
			int bold = 1;
			// The selected diff gets a 2-pixel solid stroke; the others get a 1-pixel stroke
			// dashed 5 on, 5 off.
			if (i == diffViewFactory.getSelectedDiffIndex()) {
				bold = 2;
				BasicStroke stroke = new BasicStroke(bold,
						BasicStroke.CAP_BUTT,
						BasicStroke.JOIN_MITER);
				offScreenG.setStroke(stroke);
				offScreenG.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
						RenderingHints.VALUE_ANTIALIAS_ON);

			} else {
				float dt[] = { 5.0f, 5.0f };
				BasicStroke stroke = new BasicStroke(bold,
						BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f,
						dt, 0.0f);
				offScreenG.setStroke(stroke);

			}

			// 画底边, 向上偏移（画笔大小减去一个像素），
			if (isDiffButtom && isInDiff) {

				offScreenG.setColor(Color.DARK_GRAY);
				
				// The bottom rule sits bold pixels above the band's lower edge so it stays off the
				// next row: 19+16-2 = 33 for the selected diff.
				Line2D line2 = new Line2D.Float(0, startY + rowHeight-bold, width,
						startY + rowHeight-bold);
				offScreenG.draw(line2);

			}

			// 画顶边，向下偏移（画笔大小减去1个像素），防止出现交叠
			if (isDiffTop) {

				offScreenG.setColor(Color.DARK_GRAY);
				// The top rule moves down bold-1 pixels: startY for 1-pixel strokes, startY+1 for
				// 2-pixel ones.
				Line2D line2 = new Line2D.Float(0, startY + bold-1, width, startY
						+ bold-1);
				offScreenG.draw(line2);

			}

		}

	}

	/**
	 * 填充字体信息
	 */
	protected void updateFontMetrics() {
		// Cached once; a container that is not a JComponent leaves metrics null and rowHeight -1,
		// so the lookup is tried again on every paint.
		if (metrics == null) {
			JComponent cp = null;
			Component component = this.getContainer();
			if (component instanceof JComponent) {
				cp = (JComponent) component;// JComponent子类才包含字体信息。
				metrics = cp.getFontMetrics(cp.getFont());
				rowHeight=metrics.getHeight();
			}
		}
	}
}
