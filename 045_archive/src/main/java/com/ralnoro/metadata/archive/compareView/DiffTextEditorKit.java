/*
 * Installs a DiffViewFactory, or its row-header subclass, for a pane and passes diff lists and the
 * selected diff index on to it.
 */
package com.ralnoro.metadata.archive.compareView;

import java.util.List;

import javax.swing.text.StyledEditorKit;
import javax.swing.text.ViewFactory;

/**
 * 代码展示文本键
 * 
 * 
 */
public class DiffTextEditorKit extends StyledEditorKit{
	
	/**
	 * 差异元素工厂
	 */
	private DiffViewFactory diffViewFactory;
	
	/**
	 * 创建一个展示文本键
	 * @param isRowHeader 是否为左侧行号
	 */
	public DiffTextEditorKit(boolean isRowHeader){
		// Views read the selected index from this factory at paint time but keep the diffs
		// reference they got when created, so setDiffs only reaches views built afterwards.
		diffViewFactory=isRowHeader?new DiffRowHeaderFactory():new DiffViewFactory();
	}
	
	@Override
    public ViewFactory getViewFactory()
    {
        return diffViewFactory;
    }
	
	
	
	/**
	 * 设置元素工厂差异
	 * @param diffs
	 */
	public void setDiffs(List<DiffViewItem> diffs){
		diffViewFactory.setDiffs(diffs);
	}
	
	
	
	/**
	 * 设置被选中的差异项索引
	 * @param selectedDiffIndex
	 */
	public void setSelectedDiff(int selectedDiffIndex){
		diffViewFactory.setSelectedDiffIndex(selectedDiffIndex);
	}
	
	
}
