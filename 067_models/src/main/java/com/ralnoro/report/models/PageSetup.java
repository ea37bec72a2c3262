/*
 * Page layout settings for a report: paper size name, width and height, orientation, margins,
 * header and footer offsets, starting page number, pagination and page-fit modes, plus lists of
 * page headers and footers. setSize looks the name up in a table of paper dimensions that it fills
 * on first use and, on a match, overwrites width and height; a later setWidth or setHeight can
 * still change them. Adding a band to either list detaches it from any other PageSetup's list of
 * the same kind and parents it here.
 */
package com.ralnoro.report.models;

import com.ralnoro.measures.Length;

import java.util.Hashtable;
import java.util.List;

public class PageSetup extends ViewElement
{
		/**
		 * Orientation values; the constructor picks PORTRAIT.
		 */
		static public final String PORTRAIT = "portrait";
		static public final String LANDSCAPE = "landscape";
		/**
		 * Paper size names; each is a key in the dimension table, and every key is upper case.
		 */
		static public final String A3 = "A3";
		static public final String A4 = "A4";
		static public final String A5 = "A5";
		static public final String B4 = "B4";
		static public final String B5 = "B5";
		static public final String CSHEET = "CSHEET";
		static public final String DSHEET = "DSHEET";
		static public final String ESHEET = "ESHEET";
		static public final String ENV_DL = "ENV_DL";
		static public final String ENV_B4 = "ENV_B4";
		static public final String ENV_B5 = "ENV_B5";
		static public final String ENV_B6 = "ENV_B6";
		static public final String ENV_C3 = "ENV_C3";
		static public final String ENV_C4 = "ENV_C4";
		static public final String ENV_C5 = "ENV_C5";
		static public final String ENV_C6 = "ENV_C6";
		static public final String ENV_PERSONAL = "ENV_PERSONAL";
		static public final String EXECUTIVE = "EXECUTIVE";
		static public final String FOLIO = "FOLIO";
		static public final String FANFOLD_LGL_GERMAN = "FANFOLD_LGL_GERMAN";
		static public final String LEGAL = "LEGAL";
		static public final String LETTER = "LETTER";
		static public final String LETTERSMALL = "LETTERSMALL";
		static public final String NOTE = "NOTE";
		static public final String SIZE_11X17 = "11X17";
		static public final String LEDGER = "LEDGER";
		static public final String TABLOID = "TABLOID";
		static public final String JAPANESE_POSTCARD = "JAPANESE_POSTCARD";	
		/**
		 * Pagination modes; the constructor picks element.
		 */
		static public final String PAGINATE_ELEMENT = "element";
		static public final String PAGINATE_PAGE = "page";
		/**
		 * Page-fit modes; the constructor picks Wrap.
		 */
		static public final String PAGEFIT_NONE = "None";
		static public final String PAGEFIT_FITTOWIDTH = "FitToWidth";
		static public final String PAGEFIT_WRAP = "Wrap";
		static public final String PAGEFIT_ONEPAGE = "OnePage";
		static public final String PAGEFIT_AUTO = "Auto";
		
		
		/**
		 * Defaults are portrait, numbering from 1, element pagination and Wrap page fit, while
		 * size stays null and every length starts at zero inches.
		 */
		public PageSetup()
		{
			_orientation = PORTRAIT;
			_startingNumber = 1;
			_pagination = PAGINATE_ELEMENT;
			_pageFit = PAGEFIT_WRAP;
		}

	/**
	 * Returns the owning list itself, so adding through it re-parents the band.
	 */
	public List getPageHeaders()
	{
		return _pageHeaders;
	}
	
	public List getPageFooters()
	{
		return _pageFooters;
	}
	
	public String getSize()
	{
		return _size;
	}
	
	public void setSize(String s)
	{
		// An empty table means setSize has not run yet, so the dimensions are loaded now.
		if(_paperSizeList.size() == 0)
			setPaperSizeList();
		// Lookup upper-cases the name, so "a4" finds A4 and sets width 21.0 cm and height 29.7 cm;
		// a null name throws NullPointerException here.
		PaperSize ps = (PaperSize)_paperSizeList.get(s.toUpperCase());
		// An unknown name such as "Custom" matches nothing, so width and height keep their earlier
		// values while the name is still stored; on a match the table's own Length objects are
		// stored.
		if (ps != null)
		{
			setHeight(ps.getPaperHeight());
			setWidth(ps.getPaperWidth());
		}
		_size = s;
	}
	
	public Length getHeight()
	{
		return _height;
	}

	public void setHeight(Length h)
	{
		_height = h;
	}
	
	public Length getWidth()
	{
		return _width;
	}
	
	public void setWidth(Length w)
	{
		_width = w;
	}
	
	public String getOrientation()
	{
		return _orientation;
	}
	
	public void setOrientation(String o)
	{
		_orientation = o;
	}
	
	public Length getLeftMargin()
	{
		return _marginLeft;
	}
	
	public void setLeftMargin(Length l)
	{
		_marginLeft = l;
	}
	
	public Length getRightMargin()
	{
		return _marginRight;
	}

	public void setRightMargin(Length r)
	{
		_marginRight = r;
	}
	
	public Length getTopMargin()
	{
		return _marginTop;
	}
	
	public void setTopMargin(Length t)
	{
		_marginTop = t;
	}
	
	public Length getBottomMargin()
	{
		return _marginBottom;
	}
	
	public void setBottomMargin(Length b)
	{
		_marginBottom = b;
	}
	
	public Length getOffsetHeader()
	{
		return _offsetHeader;
	}

	public void setOffsetHeader(Length o)
	{
		_offsetHeader = o;
	}
	
	public Length getOffsetFooter()
	{
		return _offsetFooter;
	}

	public void setOffsetFooter(Length o)
	{
		_offsetFooter = o;
	}
	
	public int getStartingNumber()
	{
		return _startingNumber;
	}

	/**
	 * Stored as given, with no range check.
	 */
	public void setStartingNumber(int s)
	{
		_startingNumber = s;
	}

	public String getPagination()
	{
		return _pagination;
	}

	public void setPagination(String p)
	{
		_pagination = p;
	}
	
	// These lists re-parent the page headers and footers added to them,
	//	detaching each one from the PageSetup it belonged to before.

	private final static class PageFooterList extends ReportElementList
	{
		/**
		 * The owner is fixed at construction and becomes the parent of every footer added through
		 * this method.
		 */
		private PageFooterList(PageSetup owner)
		{
			this.owner = owner;
		}
	
		/**
		 * Before inserting, a footer whose parent is a different PageSetup has its parent cleared
		 * and is removed from that setup's footer list; re-adding to the same owner skips the
		 * removal.
		 */
		public void add(int index, Object o)
		{
			//	BOND this object to its new owner
			ReportElement cur = (ReportElement)o;
			ReportElement re = cur.getParent();
			
			// A parent that is not a PageSetup is left alone: the band is re-parented without
			// being removed from any other list.
			if(re != null && re != owner && re instanceof PageSetup)
			{	
				PageSetup ps = (PageSetup)re;
				cur.setParent(null);
				
				//Remove the object from its old owner's list.
				List tempList = ps.getPageFooters();
				tempList.remove(o);				
			}
	
			((PageFooter)o).setParent(owner);
			
			// The preceding cast requires a PageFooter, so any other element type throws
			// ClassCastException after the removal from its old owner has already happened.
			super.add(index, o);
		}
	
		private final PageSetup owner; 
	}
	
	private final static class PageHeaderList extends ReportElementList
	{
		private PageHeaderList(PageSetup owner)
		{
			this.owner = owner;
		}
	
		/**
		 * Same steps as the footer list, but it removes from the old owner's header list and
		 * requires a PageHeader.
		 */
		public void add(int index, Object o)
		{
			//	BOND this object to its new owner
			//	use "cur" as the current object to bond
			//	and owner is the new model element
			ReportElement cur = (ReportElement)o;
			ReportElement re = cur.getParent();
			
			if(re != null && re != owner && re instanceof PageSetup)
			{	
				//Remove the object from its old owner's list.
				PageSetup ps = (PageSetup)re;
				cur.setParent(null);
				
				List tempList = ps.getPageHeaders();
				tempList.remove(o);
			}
		
			((PageHeader)o).setParent(owner);
			super.add(index, o);
		}
	
		private final PageSetup owner;
	}


	 /**
	  * Both lists are built with this setup as owner, so bands added to them are parented here.
	  */
	 private List _pageHeaders = new PageHeaderList(this);
	 private List _pageFooters = new PageFooterList(this);
	 /**
	  * Maps an upper-case paper name to its PaperSize; empty until the first setSize call.
	  */
	 private Hashtable _paperSizeList = new Hashtable();
	 /**
	  * The name can disagree with width and height after a direct setWidth or setHeight call.
	  */
	 private String _size;
	 private Length _height = new Length(0.0, "in");
	 private Length _width = new Length(0.0, "in");
	 private String _orientation;
	 private Length _marginLeft = new Length(0.0, "in");
	 private Length _marginRight = new Length(0.0, "in");
	 private Length _marginTop = new Length(0.0, "in");
	 private Length _marginBottom = new Length(0.0, "in");
	 private Length _offsetHeader = new Length(0.0, "in");
	 private Length _offsetFooter = new Length(0.0, "in");
	 /**
	  * Set to 1 by the constructor.
	  */
	 private int _startingNumber; 
	 private String _pagination;

	/**
	 * Width and height pair for one paper name; the constructor takes width first, and there are
	 * no setters.
	 */
	private final class PaperSize
	{
		public PaperSize(Length w, Length h)
		{
			_paperWidth = w;
			_paperHeight = h; 
		}
		public Length getPaperWidth()
		{
			return _paperWidth;
		}
		public Length getPaperHeight()
		{
			return _paperHeight;
		}
		private Length _paperWidth;
		private Length _paperHeight;
	}
	
	/**
	 * Defaults to 0 and is stored as given, without reference to the page-fit mode.
	 */
	public void setFitToPageWidth(int width)
	{
		_fitToPageWidth = width;
	}
	public int getFitToPageWidth()
	{
		return _fitToPageWidth;
	}
	public void setPageFit(String pageFit)
	{
		_pageFit = pageFit;
	}
	public String getPageFit()
	{
		return _pageFit;
	}
	
	/**
	 * Each entry is width then height, with metric sizes in centimetres and the rest in inches.
	 * Several names share dimensions: LETTER, LETTERSMALL and NOTE all give 8.5 by 11 inches, and
	 * ENV_B4 repeats B4.
	 */
	private void setPaperSizeList()
	{
		_paperSizeList.put(A3, new PaperSize(new Length(29.7, "cm"), new Length(42.0, "cm")));
		_paperSizeList.put(A4, new PaperSize(new Length(21.0, "cm"), new Length(29.7, "cm")));
		_paperSizeList.put(A5, new PaperSize(new Length(14.8, "cm"), new Length(21.0, "cm")));
		_paperSizeList.put(B4, new PaperSize(new Length(25.0, "cm"), new Length(35.0, "cm")));
		_paperSizeList.put(B5, new PaperSize(new Length(17.6, "cm"), new Length(25.0, "cm")));
		_paperSizeList.put(CSHEET, new PaperSize(new Length(17.0, "in"), new Length(22.0, "in")));
		_paperSizeList.put(DSHEET, new PaperSize(new Length(22.0, "in"), new Length(34.0, "in")));
		_paperSizeList.put(ESHEET, new PaperSize(new Length(34.0, "in"), new Length(44.0, "in")));
		_paperSizeList.put(ENV_DL, new PaperSize(new Length(11.0, "cm"), new Length(22.0, "cm")));
		_paperSizeList.put(ENV_B4, new PaperSize(new Length(25.0, "cm"), new Length(35.0, "cm")));
		_paperSizeList.put(ENV_B5, new PaperSize(new Length(17.6, "cm"), new Length(25.0, "cm")));
		_paperSizeList.put(ENV_B6, new PaperSize(new Length(12.5, "cm"), new Length(17.0, "cm")));
		_paperSizeList.put(ENV_C3, new PaperSize(new Length(32.4, "cm"), new Length(45.0, "cm")));
		_paperSizeList.put(ENV_C4, new PaperSize(new Length(22.9, "cm"), new Length(32.0, "cm")));
		_paperSizeList.put(ENV_C5, new PaperSize(new Length(16.2, "cm"), new Length(22.0, "cm")));
		_paperSizeList.put(ENV_C6, new PaperSize(new Length(11.4, "cm"), new Length(16.0, "cm")));
		_paperSizeList.put(ENV_PERSONAL, new PaperSize(new Length(3.625, "in"), new Length(6.0, "in")));
		_paperSizeList.put(EXECUTIVE, new PaperSize(new Length(7.25, "in"), new Length(10.0, "in")));
		_paperSizeList.put(FOLIO, new PaperSize(new Length(8.5, "in"), new Length(13.0, "in")));
		_paperSizeList.put(FANFOLD_LGL_GERMAN, new PaperSize(new Length(8.5, "in"), new Length(13.0, "in")));
		_paperSizeList.put(LEGAL, new PaperSize(new Length(8.5, "in"), new Length(14.0, "in")));
		_paperSizeList.put(LETTER, new PaperSize(new Length(8.5, "in"), new Length(11.0, "in")));
		_paperSizeList.put(LETTERSMALL, new PaperSize(new Length(8.5, "in"), new Length(11.0, "in")));
		_paperSizeList.put(NOTE, new PaperSize(new Length(8.5, "in"), new Length(11.0, "in")));
		_paperSizeList.put(SIZE_11X17, new PaperSize(new Length(11.0, "in"), new Length(17.0, "in")));
		_paperSizeList.put(LEDGER, new PaperSize(new Length(11.0, "in"), new Length(17.0, "in")));
		_paperSizeList.put(TABLOID, new PaperSize(new Length(11.0, "in"), new Length(17.0, "in")));
		_paperSizeList.put(JAPANESE_POSTCARD, new PaperSize(new Length(10.0, "cm"), new Length(14.8, "cm")));
	}

	 private int _fitToPageWidth;
	 /**
	  * Set to Wrap by the constructor.
	  */
	 private String _pageFit;
}
