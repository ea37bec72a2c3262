/*
 * Creates a DiffView for each element and holds the state the views share: the diff list and the
 * selected diff index they read while painting.
 */
package com.ralnoro.metadata.archive.compareView;

import java.util.List;

import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * 展示区图元工厂
 * 
 */
public class DiffViewFactory implements ViewFactory {

	/**
	 * 差异项信息
	 */
	protected List<DiffViewItem> diffs;

	/**
	 * 被选中
	 */
	private int selectedDiffIndex;

	/**
	 * 展现元素
	 */
	public View create(Element elem) {
		return new DiffView(elem, diffs, this);
	}

	/**
	 * 设置差异
	 * 
	 * @param diffs
	 *            差异项
	 */
	public void setDiffs(List<DiffViewItem> diffs) {
		this.diffs = diffs;
	}

	/**
	 * 获取被选中的差异项索引
	 * 
	 * @return
	 */
	public int getSelectedDiffIndex() {
		return selectedDiffIndex;
	}

	/**
	 * 被选中的差异项索引
	 * 
	 * @param selectedDiffIndex
	 */
	public void setSelectedDiffIndex(int selectedDiffIndex) {
		// The index starts at 0, so the first diff is drawn as selected until this is called.
		this.selectedDiffIndex = selectedDiffIndex;
	}
}
