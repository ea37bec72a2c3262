package com.ralnoro.metadata.archive.compareView;

/**
 * 展示区差异项
 * 
 * 
 */
public class DiffViewItem {

	/**
	 * 差异对应行号，从0开始
	 */
	private int lineNum;

	/**
	 * 差异行数
	 */
	private int lineRange;

	/**
	 * 创建展示区简单差异项
	 * 
	 * @param lineNum
	 *            差异对应行号，从0开始
	 * @param lineRange
	 *            差异行数
	 */
	public DiffViewItem(int lineNum, int lineRange) {
		// lineNum is zero-based. A lineRange of 0 marks a position with no lines on this side.
		this.lineNum = lineNum;
		this.lineRange = lineRange;
	}

	/**
	 * 获取差异对应行号，从0开始
	 * 
	 * @return
	 */
	public int getLineNum() {
		return lineNum;
	}

	/**
	 * 获取差异行数
	 * 
	 * @return
	 */
	public int getLineRange() {
		return lineRange;
	}

}
