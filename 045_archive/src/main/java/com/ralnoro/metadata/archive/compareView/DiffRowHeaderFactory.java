/*
 * Creates row-header views that number lines and draw the same diff marks as text views.
 */
package com.ralnoro.metadata.archive.compareView;

import javax.swing.text.Element;
import javax.swing.text.View;

/**
 * 展示区行号图元工厂
 * 
 */
public class DiffRowHeaderFactory extends DiffViewFactory{
	
	/**
	 * 展现行号元素
	 */
	@Override
    public View create(Element elem)
    {
        return new DiffRowHeaderView(elem, diffs, this);
    }
}
