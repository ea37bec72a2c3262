package com.ralnoro.report.models.text;

import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;

import java.util.List;

/**
 * Superclass of Text and Span to handle sub elements and styles
 * 
 */
public abstract class RichText extends DataViewElement implements RichTextInterface {

	/**
	 * Gets the rich text elements of this rich text
	 * 
	 * @return list of rich text elements
	 */
	public List getRichTextElements() {
		return _subElementList;
	}

	/**
	 * Class used to insure that references are properly updated.
	 * 
	 */
	protected final static class SubElementList extends ReportElementList {
		private final RichText owner;

		protected SubElementList(RichText RichText) {
			owner = RichText;
		}

		public void add(int index, Object value) {
			ReportElement currentElement = (ReportElement) value;
			ReportElement re = currentElement.getParent();
			if (re != null && re != owner && re instanceof RichText) {
				// this element is part of a list. Right now we want to own
				// it ourselves so remove it from the list
				RichText richText = (RichText) re;
				currentElement.setParent(null);
				List tempList = richText.getRichTextElements();
				tempList.remove(value);
			}
			((ReportElement) value).setParent(owner);
			super.add(index, value);
		}
	}

	private List _subElementList = new SubElementList(this);
}
