/*
 * Turns two strings into a list of line-based differences. getDiff builds a table of line starts
 * for each string and asks DiffExecuter for the blocks the two strings share. Each gap between one
 * shared block and the next becomes a DiffItem. handleDiffItem and getLines convert the gap's
 * character offsets into line numbers using the binary search in findLineNumber. cleanBlocks then
 * sorts the items by original line and merges those that overlap or touch. The line tables are
 * fields written at the start of getDiff, so the line lookups only work once getDiff has begun.
 */
package com.ralnoro.metadata.archive.compareModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * <p>
 * 计算两个字符串的不一致，并把不一致的部分进一步化简为行号和行数。
 */
public class StringDiffHandler {

	public DiffExecuter executer = new DiffExecuter();
	// 原始的String和用来比较的String
	private String orginalString, modifyString;

	public StringDiffHandler(String orginalString, String modifyString) {
		this.orginalString = orginalString;
		this.modifyString = modifyString;
	}

	/**
	 * 把两个string之间的不一致算出来
	 * 
	 * @return 包含一堆DiffItem的List
	 */

	public List<DiffItem> getDiff() {
		// These tables must be filled before handleDiffItem runs, because findLineNumber reads
		// them through the fields rather than taking them as parameters.
		orginalLineStartIndexs = getLineIndexs(orginalString);
		modifyLineStartIndexs = getLineIndexs(modifyString);
		// Shared blocks report their positions in the longer and the shorter string, and this flag
		// maps those back to the original and modified sides. When both strings have equal length,
		// the original is treated as the shorter one.
		boolean isBasicLonger = orginalString.length() > modifyString.length();
		List<SameBlock> arrSame = executer.getDiffInfo(orginalString, modifyString);

		// 上一个相同块结束的位置
		int currentBasicIndex = 0, currentModifyIndex = 0;

		ArrayList<DiffItem> result = new ArrayList<DiffItem>();
		for (SameBlock block : arrSame) {
			int basicChangeIndex = currentBasicIndex;
			// 因为source string和changed string可能导致在
			// long和short中的位置不同，所以要加个判断
			int basicChangeEnd = isBasicLonger ? block.longIndex : block.shortIndex;
			int modifyChangeIndex = currentModifyIndex;
			int modifyChangeEnd = isBasicLonger ? block.shortIndex : block.longIndex;
			// 两边都没有差异时只移动指针
			if (basicChangeEnd != basicChangeIndex || modifyChangeEnd != modifyChangeIndex) {
				DiffItem item = handleDiffItem(basicChangeIndex, basicChangeEnd, modifyChangeIndex, modifyChangeEnd);
				result.add(item);
			}
			// The next gap starts just after this block on each side. For example, a block at 10
			// with size 5 moves that side's pointer to 15.
			currentBasicIndex = (isBasicLonger ? block.longIndex : block.shortIndex) + block.blockSize;
			currentModifyIndex = (isBasicLonger ? block.shortIndex : block.longIndex) + block.blockSize;
		}
		cleanBlocks(result);
		return result;
	}

	private DiffItem handleDiffItem(int basicChangeIndex, int basicChangeEnd, int modifyChangeIndex, int modifyChangeEnd) {
		// Each side yields a start line and an end line, and the range stored in the DiffItem is
		// end minus start.
		int[] basicLines = getLines(basicChangeIndex, basicChangeEnd, modifyChangeIndex, true);
		int[] compareLines = getLines(modifyChangeIndex, modifyChangeEnd, basicChangeIndex, false);
		return new DiffItem(basicLines[0], basicLines[1] - basicLines[0], compareLines[0],
				compareLines[1] - compareLines[0]);
	}

	private int[] getLines(int startIndex, int endIndex, int otherSideStartIndex, boolean isBasic) {
		int startLineIndex = findLineNumber(isBasic, startIndex);
		int endLineIndex = findLineNumber(isBasic, endIndex);
		// 如果是删除了，这时候开始的index和结束的index有可能是一样的
		if (endIndex == startIndex) {
			// An empty range on this side means text was only added on the other side. If it sits
			// on a '\n' that the other side does not have there, the start is moved up one line.
			if (getCharAt(isBasic, startIndex) == '\n' && getCharAt(!isBasic, otherSideStartIndex) != '\n') {
				// '\n'的修改一般是换行开始新行，这种情况我们先把行前移，避免产生歧义
				startLineIndex--;
			}
		} else {
			if (startLineIndex == endLineIndex && getCharAt(isBasic, startIndex) != '\n') {
				// 如果是一首一尾在同一行那么行数+1，因为这种情况一般是某一行被修改了
				endLineIndex++;
			}
		}

		int[] lines = { startLineIndex, endLineIndex };
		return lines;
	}

	// 超出字符串末尾时当作换行符
	private char getCharAt(boolean isBasic, int startIndex) {
		String text = (isBasic ? orginalString : modifyString);
		if (startIndex >= text.length()) {
			return '\n';
		}
		return text.charAt(startIndex);
	}

	/**
	 * Items are sorted by original line, then each one absorbs every later item that starts inside
	 * or right at the end of its original range. For example, an item at 3 with range 2 and
	 * another at 5 with range 1 merge into an item at 3 with range max(6,5)-3 = 3. The compare
	 * range is widened the same way from the surviving item's compare start.
	 */
	private void cleanBlocks(List<DiffItem> result) {
		// 把差异结果进一步简化
		ArrayList<DiffItem> blocks = new ArrayList<DiffItem>(result);
		// 排序
		Collections.sort(blocks, new Comparator<DiffItem>() {

			@Override
			public int compare(DiffItem arg0, DiffItem arg1) {
				return arg0.getBasicLineNum() - arg1.getBasicLineNum();
			}
		});
		for (int i = 0; i < blocks.size(); i++) {
			DiffItem baseItem = blocks.get(i);
			// j is not advanced after a merge, because remove shifts the next item into slot j.
			// The loop stops at the first item that starts beyond the range, since the list is
			// sorted.
			for (int j = i + 1; j < blocks.size();) {
				DiffItem nextItem = blocks.get(j);
				if (nextItem.basicLineNum >= baseItem.basicLineNum
						&& nextItem.basicLineNum <= baseItem.basicLineNum + baseItem.basicLineRange) {
					// 两个差异有交集或正好相连
					// 合并
					baseItem.basicLineRange = Math.max(nextItem.basicLineNum + nextItem.basicLineRange,
							baseItem.basicLineNum + baseItem.basicLineRange)
							- baseItem.basicLineNum;
					baseItem.compareToLineRange = Math.max(nextItem.compareToLineNum + nextItem.compareToLineRange,
							baseItem.compareToLineNum + baseItem.compareToLineRange)
							- baseItem.compareToLineNum;
					blocks.remove(j);
				} else {
					break;
				}
			}
		}
		// The caller's list is refilled in place, so the list getDiff returns holds the merged
		// items.
		result.clear();
		result.addAll(blocks);
	}

	/**
	 * 根据字符的位置计算它是在哪一行。每个\n的位置被当作下一行的起点，
	 * 所以第一个\n前面的字符都属于第一行
	 * 
	 * @param isBasic
	 *            是否是原始的字符串
	 * @param index
	 *            字符的位置
	 * @return 这是第几行
	 */
	private int findLineNumber(boolean isBasic, int index) {
		// Returns the index of the last line start that is at most index, using a binary search
		// over the half-open range [start, end).
		int[] lineIndexs = isBasic ? orginalLineStartIndexs : modifyLineStartIndexs;
		int start = 0, end = lineIndexs.length;
		while (end > start + 1) {
			int smallerHalf = (end + start) / 2;
			if (lineIndexs[smallerHalf] == index) {
				start = smallerHalf;
				break;
			} else if (lineIndexs[smallerHalf] > index) {
				// 点在较小的一半里
				end = smallerHalf;
			} else {
				// 点在较大的一半里
				start = smallerHalf;
			}
		}
		return start;
	}

	/**
	 * 从字符串中获得每一行开始的index
	 * 
	 * @param text
	 * @return
	 */
	private int[] getLineIndexs(String text) {
		int len = text.length();
		ArrayList<Integer> indexsList = new ArrayList<Integer>();
		// Offset 0 always starts the first line, so the table has one more entry than the text has
		// '\n' characters. An empty string gives {0}.
		indexsList.add(0);
		for (int i = 0; i < len; i++) {
			if (text.charAt(i) == '\n') {
				// \n的位置作为下一行的起点
				indexsList.add(i);
			}
		}
		int[] indexs = new int[indexsList.size()];
		for (int i = 0; i < indexs.length; i++) {
			indexs[i] = indexsList.get(i);
		}
		return indexs;
	}

	/**
	 * Written by getDiff and read by findLineNumber.
	 */
	private int[] orginalLineStartIndexs;
	private int[] modifyLineStartIndexs;
}
