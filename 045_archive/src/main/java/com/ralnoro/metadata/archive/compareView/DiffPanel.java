/*
 * Shows two texts side by side, each in a TextPanel, with a LinkCanvas as the split pane divider
 * between them and two info panels above. One shared vertical bar and one shared horizontal bar
 * drive both editors through per-side coefficients computed in updateScrollBar. Scrolling inside
 * either editor comes back through ScrollActionListener and is copied onto the other side and onto
 * the bars. setModel loads both texts and the diff list, then recomputes the bars. It must run
 * before moveToDiff or findMatch, because both read the stored model.
 */
package com.ralnoro.metadata.archive.compareView;

import com.ralnoro.metadata.archive.compareModel.DiffItem;
import com.ralnoro.metadata.archive.compareModel.DiffModel;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JSplitPane;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * 双栏diff比较面板
 * 
 */
@SuppressWarnings("serial")
public class DiffPanel extends JPanel {

	/**
	 * 源metastore信息面板
	 */
	private DiffInformationPanel basicInfoPanel;

	/**
	 * 目标metastore信息面板
	 */
	private DiffInformationPanel compareInfoPanel;

	/**
	 * 源metastore展现文本面板
	 */
	private TextPanel basicEditor;

	/**
	 * diff关联画布
	 */
	private LinkCanvas linkCanvas;

	/**
	 * 目标metastore展现文本面板
	 */
	private TextPanel compareEditor;

	/**
	 * 展现文本diff信息面板
	 */
	private JSplitPane diffSplitPane;

	/**
	 * 纵向滚动条
	 */
	private JScrollBar vertBar;

	/**
	 * 横向滚动条
	 */
	private JScrollBar horizBar;

	/**
	 * 包含diff个数
	 */
	private int diffCount;

	/**
	 * 原始文件横向滚动比例系数
	 */
	private double basicHorizCoefficient;

	/**
	 * 原始文件纵向滚动比例系数
	 */
	private double basicVertCoefficient;

	/**
	 * 比较文件横向滚动比例系数
	 */
	private double compHorizCoefficient;

	/**
	 * 比较文件纵向滚动比例系数
	 */
	private double compVertCoefficient;

	/**
	 * 差异模型
	 */
	private DiffModel model;

	/**
	 * 当前查找索引
	 */
	private int currentFindIndex;

	// move bar style
	/**
	 * 移动源滚动条
	 */
	private static final byte MOVE_BASIC_BAR = 1;

	/**
	 * 移动目标滚动条
	 */
	private static final byte MOVE_COMP_BAR = 2;

	/**
	 * 同时移动两边滚动条
	 */
	private static final byte MOVE_BOTH_BAR = 3;

	/**
	 * Creates a new DiffPanel object
	 */
	public DiffPanel() {
		initComponet();// 初始化组件
		initLayout();// 布局组件

		// A resize changes the editors' visible rectangles, so the bar ranges and coefficients are
		// recomputed; this also puts both bars back to 0.
		this.addComponentListener(new ComponentListener() {

			@Override
			public void componentHidden(ComponentEvent e) {
			}

			@Override
			public void componentMoved(ComponentEvent e) {
			}

			@Override
			public void componentResized(ComponentEvent e) {
				updateScrollBar();// 更新滚动条
			}

			@Override
			public void componentShown(ComponentEvent e) {
			}
		});
		// The panel and both editors share one wheel listener, so wheeling over either side moves
		// the shared vertical bar, whose adjustment listener then scrolls both editors.
		MouseWheelListener wheelListener = new MouseWheelListener() {

			public void mouseWheelMoved(MouseWheelEvent e) {
				// Only unit scrolling is handled; block scrolling is ignored. Example: font height
				// 16, rotation 1 and scroll amount 3 move the bar down 48 pixels; a negative
				// rotation moves it up.
				if (e.getScrollType() == MouseWheelEvent.WHEEL_UNIT_SCROLL) {
					FontMetrics metrics = getFontMetrics(getFont());
					vertBar.setValue(vertBar.getValue()
							+ metrics.getHeight() * e.getWheelRotation()
							* e.getScrollAmount());

				}
			}
		};
		this.addMouseWheelListener(wheelListener);
		basicEditor.addMouseWheelListener(wheelListener);
		compareEditor.addMouseWheelListener(wheelListener);
	}

	/**
	 * 设置差异文件模型
	 * 
	 * @param model
	 *            差异模型
	 */
	public void setModel(DiffModel model) {
		basicInfoPanel.setInformation(model.getBasicPath(),
				model.getBasicDate(), model.getBasicAuthor());// 设置基准文件信息
		compareInfoPanel.setInformation(model.getComparePath(),
				model.getCompareDate(), model.getCompareAuthor());// 设置比较文件信息
		// Two parallel lists are built, so index i in basicDiffs and compDiffs refers to the same
		// DiffItem; moveToDiff and the views' selected index rely on this.
		diffCount = model.getDiffs().size();
		List<DiffViewItem> basicDiffs = new ArrayList<DiffViewItem>();
		List<DiffViewItem> compDiffs = new ArrayList<DiffViewItem>();

		for (int i = 0; i < diffCount; i++) {
			DiffItem item = model.getDiffs().get(i);
			basicDiffs.add(new DiffViewItem(item.getBasicLineNum(), item
					.getBasicLineRange()));

			compDiffs.add(new DiffViewItem(item.getCompareToLineNum(),
					item.getCompareToLineRange()));
		}
		// Contents are set before updateScrollBar because the full sizes it reads come from the
		// loaded text.
		basicEditor.setContents(model.getBasicTxt(), basicDiffs);
		compareEditor.setContents(model.getCompareTxt(), compDiffs);
		linkCanvas.setDiffs(model.getDiffs());
		updateScrollBar();// 更新滚动条
		// The model is stored last; moveToDiff and findMatch read it.
		this.model = model;
		 
	}

	/**
	 * 跳转到差异项
	 * 
	 * @param diffIndex
	 */
	public void moveToDiff(int diffIndex) {
		// One index selects the diff in both editors and on the link canvas, relying on the
		// parallel lists from setModel.
		basicEditor.setSelectedDiff(diffIndex);
		compareEditor.setSelectedDiff(diffIndex);
		linkCanvas.setSelectedDiffIndex(diffIndex);
		// Only the base editor is asked to jump; if that scrolls it, its move listener moves the
		// compare side with MOVE_COMP_BAR.
		gotoBasicLine(model.getDiffs().get(diffIndex).getBasicLineNum());
	
		repaint();
	}

	/**
	 * 跳转到源文件第几行
	 * 
	 * @param lineNumber
	 */
	public void gotoBasicLine(int lineNumber) {
		basicEditor.gotoLine(lineNumber);

	}

	/**
	 * 跳转到目标文件第几行
	 * 
	 * @param lineNumber
	 */
	public void gotoCompareLine(int lineNumber) {
		compareEditor.gotoLine(lineNumber);
	}

	public void setIsShowLineNumber(boolean showLineNumber) {
		basicEditor.setIsShowLineNumber(showLineNumber);
		compareEditor.setIsShowLineNumber(showLineNumber);
	}

	/**
	 * 初始化组件
	 */
	private void initComponet() {
		basicInfoPanel = new DiffInformationPanel();
		compareInfoPanel = new DiffInformationPanel();
		basicEditor = new TextPanel();
		// Scrolling inside the base editor is copied onto the compare editor only, and the base
		// coefficients turn its position back into a bar value.
		basicEditor.setMoveActionListener(new ScrollActionListener() {

			@Override
			public void moveToAction(Rectangle rect) {
				onInternlEditorScrolled(rect, basicVertCoefficient,
						basicHorizCoefficient, MOVE_COMP_BAR);

			}
		});
		compareEditor = new TextPanel();
		// Same as the base side, mirrored: the compare editor's scrolling moves only the base
		// editor.
		compareEditor.setMoveActionListener(new ScrollActionListener() {

			@Override
			public void moveToAction(Rectangle rect) {
				onInternlEditorScrolled(rect, compVertCoefficient,
						compHorizCoefficient, MOVE_BASIC_BAR);

			}
		});

		vertBar = new JScrollBar(JScrollBar.VERTICAL);

		horizBar = new JScrollBar(JScrollBar.HORIZONTAL);

		// Bar changes move both editors; updateScrollBar and onInternlEditorScrolled also set bar
		// values in code, which reaches this listener too.
		vertBar.addAdjustmentListener(new AdjustmentListener() {

			@Override
			public void adjustmentValueChanged(AdjustmentEvent e) {
				onVertBarAdjusted(e);

			}
		});
		horizBar.addAdjustmentListener(new AdjustmentListener() {

			@Override
			public void adjustmentValueChanged(AdjustmentEvent e) {
				onHorizBarAdjusted(e);

			}
		});

		// Both bars start hidden; updateScrollBar decides whether they show once the sizes are
		// known.
		vertBar.setVisible(false);
		horizBar.setVisible(false);
		// The custom UI makes the divider a LinkCanvas, and the 80-pixel divider size is the width
		// that canvas gets between the two editors.
		BasicSplitPaneUI ui = new diffSplitui();
		diffSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, basicEditor,
				compareEditor);
		diffSplitPane.setUI(ui);
		diffSplitPane.setDividerSize(80);
		diffSplitPane.setDividerLocation(420);
		// The cast holds because diffSplitui.createDefaultDivider returns a LinkCanvas.
		linkCanvas = (LinkCanvas) ui.getDivider();

	}

	private class diffSplitui extends BasicSplitPaneUI {

		@Override
		public BasicSplitPaneDivider createDefaultDivider() {
			return new LinkCanvas(this);
		}
	}

	/**
	 * 初始化布局
	 */
	private void initLayout() {
		// Row 0 holds the info panels, row 1 the text split pane with the vertical bar in column
		// 1, and row 2 the horizontal bar over three columns; only the split pane has weight, so
		// it takes all extra space.
		setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.fill = GridBagConstraints.BOTH;

		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		JSplitPane infoSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
				basicInfoPanel, compareInfoPanel);
		infoSplitPane.setDividerLocation(458);
		infoSplitPane.setDividerSize(6);
		add(infoSplitPane, constraints);

		constraints.weighty = 1.0;
		constraints.weightx = 3.0;
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		add(diffSplitPane, constraints);

		// Weights go back to 0 so the vertical bar keeps its preferred width; gridy is still 1
		// from the step above.
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.gridx = 1;
		constraints.gridwidth = 1;
		add(vertBar, constraints);

		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.gridwidth = 3;
		add(horizBar, constraints);
	}

	/**
	 * 更新滚动条
	 */
	private void updateScrollBar() {
		// On each axis, the side that shows the smaller share of its content owns the bar, which
		// takes its maximum and visible amount from that side and gives it coefficient 1. The
		// other side's coefficient is its scrollable extent divided by the owner's, so both sides
		// reach their ends together.
		Dimension basicFullsize = basicEditor.getFullSize();
		Dimension compareFullsize = compareEditor.getFullSize();

		Rectangle basicVisibleSize = basicEditor.getEditorVisibleRect();
		Rectangle compareVisibleSize = compareEditor.getEditorVisibleRect();

		// 判断两边展示的横向与纵向比例是否大于总体比例
		double basicHorizVisiblePerc = 1.0 * basicVisibleSize.width
				/ basicFullsize.width;
		double compHorizVisiblPerc = 1.0 * compareVisibleSize.width
				/ compareFullsize.width;

		double basicVertVisiblePerc = 1.0 * basicVisibleSize.height
				/ basicFullsize.height;
		double compVertVisiblPerc = 1.0 * compareVisibleSize.height
				/ compareFullsize.height;

		// 设置水平滚动条
		// 禁止横向滚动
		if (basicHorizVisiblePerc >= 1.0 && compHorizVisiblPerc >= 1.0) {
			horizBar.setVisible(false);
		} else {
			horizBar.setVisible(true);
			// Example: base shows 400 of 600, compare 400 of 1000; 0.67 > 0.4, so the bar spans
			// 1000 with extent 400 and basicHorizCoefficient = (600-400)/(1000-400) = 0.333. A bar
			// value of 600 moves compare to 600 and base to 200. A side whose ratio is above 1
			// gets 0 and stays put.
			if (basicHorizVisiblePerc > compHorizVisiblPerc) {

				horizBar.setMaximum(compareFullsize.width);
				horizBar.setVisibleAmount(compareVisibleSize.width);

				// 系数计算以展示比例为准
				basicHorizCoefficient = basicHorizVisiblePerc > 1.0 ? 0.0
						: 1.0
						* (basicFullsize.width - basicVisibleSize.width)
						/ (compareFullsize.width - compareVisibleSize.width);

				compHorizCoefficient = 1;
			} else {
				horizBar.setMaximum(basicFullsize.width);
				horizBar.setVisibleAmount(basicVisibleSize.width);

				// 系数计算以展示比例为准
				compHorizCoefficient = compHorizVisiblPerc > 1.0 ? 0.0
						: 1.0
						* (compareFullsize.width - compareVisibleSize.width)
						/ (basicFullsize.width - basicVisibleSize.width);

				basicHorizCoefficient = 1;
			}
		}

		// 设置垂直滚动条
		// 设置禁止纵向滚动
		if (basicVertVisiblePerc >= 1.0 && compVertVisiblPerc >= 1.0) {
			vertBar.setVisible(false);
		} else {
			vertBar.setVisible(true);

			// Same choice as the horizontal case: the side showing the smaller share of its height
			// sets the bar's range.
			if (basicVertVisiblePerc > compVertVisiblPerc) {
				vertBar.setMaximum(compareFullsize.height);
				vertBar.setVisibleAmount(compareVisibleSize.height);

				// 系数计算以展示比例为准，完全可见时不滚动
				basicVertCoefficient = basicVertVisiblePerc > 1.0 ? 0.0
						: 1.0
						* (basicFullsize.height - basicVisibleSize.height)
						/ (compareFullsize.height - compareVisibleSize.height);

				compVertCoefficient = 1;
			} else {
				vertBar.setMaximum(basicFullsize.height);
				vertBar.setVisibleAmount(basicVisibleSize.height);

				// 系数计算以展示比例为准，完全可见时不滚动
				compVertCoefficient = compVertVisiblPerc > 1.0 ? 0.0
						: 1.0
						* (compareFullsize.height - compareVisibleSize.height)
						/ (basicFullsize.height - basicVisibleSize.height);

				basicVertCoefficient = 1;
			}
		}
		// If a bar was not already at 0, this fires its adjustment listener, so each setModel or
		// resize scrolls both editors back to the top left.
		vertBar.setValue(0);
		horizBar.setValue(0);

	}

	/**
	 * 纵向滚动条状态改变触发
	 * 
	 * @param e
	 */
	private void onVertBarAdjusted(AdjustmentEvent e) {
		int target = e.getValue();
		scrollVertTo(target, MOVE_BOTH_BAR);

	}

	/**
	 * moveModel is a bit mask: MOVE_BOTH_BAR (3) holds both the base bit (1) and the compare bit
	 * (2). Both targets are always computed, and the canvas always gets both. When called from an
	 * editor's listener, the side that is not moved is the one already scrolled, and its target
	 * works out to about its own position: coefficient 0.5 and rect.y 101 give bar value 202 and
	 * basicTarget 101.
	 */
	private void scrollVertTo(int target, int moveModel) {
		int basicTarget = (int) (target * basicVertCoefficient);
		int compTarget = (int) (target * compVertCoefficient);
		if ((moveModel & MOVE_BASIC_BAR) == MOVE_BASIC_BAR) {
			basicEditor.moveVertTo(basicTarget);
		}
		if ((moveModel & MOVE_COMP_BAR) == MOVE_COMP_BAR) {
			compareEditor.moveVertTo(compTarget);
		}
		// The negated targets tell the link canvas how far each side's content has moved up.
		int basicOffset = 0 - basicTarget;
		int compareOffset = 0 - compTarget;
		linkCanvas.updateVertTo(basicOffset, compareOffset);

	}

	/**
	 * 横向滚动条状态改变触发
	 * 
	 * @param e
	 */
	private void onHorizBarAdjusted(AdjustmentEvent e) {
		scrollHorizTo(e.getValue(), MOVE_BOTH_BAR);
	}

	/**
	 * Same bit mask as scrollVertTo, but no canvas update is made for horizontal moves.
	 */
	private void scrollHorizTo(int target, int moveModel) {
		if ((moveModel & MOVE_BASIC_BAR) == MOVE_BASIC_BAR) {
			basicEditor.moveHorizTo((int) (target * basicHorizCoefficient));

		}
		if ((moveModel & MOVE_COMP_BAR) == MOVE_COMP_BAR) {
			compareEditor.moveHorizTo((int) (target * compHorizCoefficient));
		}
	}

	/**
	 * 当展示区文本滚动引起位移，触发自适应滚动条变化
	 * 
	 * @param rect
	 *            展示矩形
	 */
	private void onInternlEditorScrolled(final Rectangle rect,
			final double vertCoefficient, double horizCofficient, int moveModel) {
		// Coefficients outside (0, 1] are skipped, so a side that fits (0) or one that scrolls
		// farther than the bar owner (above 1) moves nothing from here.
		if (vertCoefficient > 0.0 && vertCoefficient <= 1) {
			// Dividing maps the editor's pixel offset back to a bar value: coefficient 0.5 and
			// rect.y 120 give 240, and the other side then moves to 240 times its own coefficient.
			int vertValue = (int) (rect.y / vertCoefficient);
			scrollVertTo(vertValue, moveModel);
			// Setting the bar fires onVertBarAdjusted, which moves both editors; the source
			// editor's target works out to about where it already is.
			vertBar.setValue(vertValue);
		}
		if (horizCofficient > 0.0 && horizCofficient <= 1) {
			int horizValue = (int) (rect.x / horizCofficient);
			scrollHorizTo(horizValue, moveModel);
			horizBar.setValue(horizValue);
		}

	}

	/**
	 * currentFindIndex carries over between calls. A hit selects matchIndex to matchIndex+length
	 * in the base editor only. The next search starts at the match end going forward, or one
	 * before the start going back: "abc" found at 10 selects 10 to 13, then continues from 13 or
	 * from 9. With no match, the index stays and false is returned.
	 */
	public boolean findMatch(boolean isNext,String string, boolean isIgnoreCase, boolean isMatchWholeWord) {
		
		int matchIndex=model.findMatch(true,currentFindIndex, isNext, string, isIgnoreCase, isMatchWholeWord);
		if(matchIndex!=-1){
			int endIndex=matchIndex+string.length();
			//判断方向
			currentFindIndex=isNext?endIndex:(matchIndex-1);
			basicEditor.select(matchIndex, endIndex);
			return true;
		}else{
			return false;
		}
	}
		
	

	
}
