/*
 * Splits a Swing/AWT component across one or more printed pages and prints it, with a page-setup
 * dialog and a print-preview dialog that use the same rendering. Settings such as scale or
 * pages-to-fit, margins, orientation, page numbering and page order live in fields and in one
 * shared PageFormat. Each setter that affects layout clears upToDate, and setSize/_setSize then
 * rebuild the scale and the page grid from the component's bounds. The printer job, the preview
 * thumbnails and the single-page preview all go through print(Graphics, PageFormat, int). That
 * method paints the component into an off-screen page image, whites out the margins, adds the page
 * number and draws the image onto the target. The setup dialog loads the settings into its
 * controls and writes them back on OK, and the preview rebuilds its views after setup closes;
 * static fields carry the first margins set and the last margin unit chosen across instances.
 */
package com.ralnoro.graphics.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

/**
 * This class has a fairly extensive array of methods for adjusting printer parameters,
 * including page orientation, margins, multiple-page options, and scaling.
 */
public class PrintSupport implements Pageable, Printable {

    /**
     * Distance left of the imageable area's right edge at which the page number text starts.
     */
    private static final int PAGE_NUMBER_WIDTH = 20;
    /**
     * Height of the page-number strip: while numbering is on, setMargins adds it to the imageable
     * height below the body, and getMargins and getBodyHeight take it back out, so the user's
     * margins round-trip unchanged.
     */
    private static final int PAGE_NUMBER_HEIGHT = 15;

    /** margins from the first call to setMargins; used by the Reset button */
    private static Insets default_margins = null;
    
    /** units last chosen in the setup dialog */
    private static UnitItem default_units = null;
    
    /** Horizontal scale factor used when not fitting to pages */
    private double mScaleX = 1.0;
    
    /** Vertical scale factor used when not fitting to pages */
    private double mScaleY = 1.0;
    
    /** Number of pages to horizontally divide the component into */
    private int mNumPagesX = 1;
    
    /** Number of pages to vertically divide the component into */
    private int mNumPagesY = 1;

    /** Is fitToPageEnabled turned on? */
    private boolean mFitToPages = false; 
    
    /** may a single-page fit stretch to fill the page? */
    private boolean mFillSinglePage = false;
    
    /**
     * When true, print() shows the system print dialog before sending the job; Preview.print
     * forces it on for its own job and then restores the previous value.
     */
    private boolean mShowDialog = true;

    /**
     * print() sends the job only while this is false; it is set from the system dialog's result or
     * by setDialogCancelled, so with the dialog turned off it keeps whatever value it last had.
     */
    private boolean mDialogCancelled = false;
    
    /** is page# feature enabled? */
    private boolean mNumberingPages = false;
    
    /**
     * Number shown on the first page of the next job; the page at index i shows mPageNumber + i,
     * and a successful print() adds the page count so numbering continues across jobs.
     */
    private int mPageNumber = 1;
    
    /**
     * The one format given for every page; setMargins rewrites its Paper and setPortraitMode its
     * orientation, and getPageFormat hands out this same object.
     */
    private PageFormat mFormat = new PageFormat();
    
    /**
     * True numbers pages across each row first, false down each column first; it is read only when
     * pages are rendered or the thumbnail grid is built, so changing it does not invalidate the
     * layout.
     */
    private boolean mPageOrderHorizontal = true;
    
    /**
     * Painted once per page; its bounds are the size _setSize divides into pages, so it must be
     * set before any layout, preview or printing.
     */
    private Component mComponent;
    
    /**
     * Optional extra tab handed to each new Setup dialog; when null the dialog shows only the page
     * tab with no tab strip.
     */
    private SetupDialogTabInterface mChartSetupTab;

    /** computed horizontal scale factor */
    private double tScaleX;
    
    /** computed vertical scale factor */
    private double tScaleY;
    
    /** computed number of pages across */
    private int tNumPagesX;
    
    /** computed number of pages down */
    private int tNumPagesY;
    
    /** and, of course, the product: tNumPages = tNumPagesX * tNumPagesY */
    private int tNumPages;
    
    /** width and height of the component; used to compute tScale etc */
    private int tCompWidth, tCompHeight;

    /** whether the computed values are current */
    private boolean upToDate = false;

    /**
     * Sized to the full paper and reused for later pages while the paper size stays the same;
     * print() drops it when the job ends.
     */
    private BufferedImage pageImage = null; // storage for most recent print & preview image

    /**
     * The open preview dialog or null; checked and replaced under a lock on this object so a
     * second request does not open another while one is showing.
     */
    JDialog previewDialog;

    /**
     * The open setup dialog or null; Preview.printSetup reads it right after opening to attach its
     * own close listener.
     */
    JDialog setupDialog;

    // Our printer job object.
    private PrinterJob pj;
    
    /**
     * Zero-based index of the page last handed to print(Graphics, PageFormat, int), or -1 once
     * print() has finished a job.
     */
    private int printingPageNumber = -1;

    /**
     * Class object cached by makeImageIcon after its first lookup.
     */
    static Class printSupportClass;
    
    /**
     * The job is fetched once and reused by every print() and printDialog() call on this instance.
     */
    public PrintSupport() {
        pj = PrinterJob.getPrinterJob();
    }

    /** Prints a component with default settings. */
    public static void print(final Component c) {
        // A fresh instance keeps every default: scale 1 without fitting, so the component's size
        // decides the page count, and the system dialog is shown.
        PrintSupport ps = new PrintSupport();
        ps.setComponent(c);
        ps.print();
    }

    /**
     * Prints the component, showing the print dialog first if enabled.
     * Returns false if the dialog was cancelled.
     */
    public boolean print() {
        // The layout is brought up to date first, so the page count the job asks for and the
        // numbering advance below both match the current settings.
        setSize();

        // The job pulls pages back through getNumberOfPages, getPageFormat(int) and
        // getPrintable(int), all answered by this object.
        pj.setPageable(this);
        if (mShowDialog)
            printDialog(pj);
        // A cancelled dialog sends nothing and leaves the running page number unchanged.
        if (!mDialogCancelled) {
            try {
                pj.print();
                // Advances numbering by the pages just sent: starting at 1 with 2 pages across and
                // 3 down, the next job numbers from 7.
                mPageNumber+= tNumPages;
            } catch (PrinterException x) {
                // A failed job is only reported on the error stream; print() still returns true
                // unless the dialog was cancelled.
                x.printStackTrace();
            }
        }

        // Releases the page-sized image between jobs; the next page render allocates a new one.
        pageImage = null;
        
        // Marks that no page is being printed, so getCurrentPrintingPageNumber returns -1.
        printingPageNumber = -1;
        return !mDialogCancelled;
    }
    
    /** Shows the system print dialog. */
    public void printDialog() {
        printDialog(pj);
    }

    /** Shows the system print dialog for the job j. */
    private void printDialog(final PrinterJob j) {
        // printDialog returns false when the user cancels, so the flag stores the inverse.
        mDialogCancelled = !j.printDialog();
    }

    public void setupDialog(final Dialog owner) {
        _setupDialog(owner);
    }
    
    public void setupDialog(final Frame owner) {
        _setupDialog(owner);
    }
    
    /**
     * Shared by both public overloads; the owner is expected to be a Dialog or a Frame, since
     * anything else is cast to Frame.
     */
    private void _setupDialog(final Window owner) {
        // The showing check and the creation run under the same lock as the close listener's
        // reset, so two calls cannot both build a dialog.
        synchronized (this) {
            // A dialog already on screen is left as it is instead of opening a second one.
            if (setupDialog != null && setupDialog.isShowing())
                return;
            // Recomputes the layout unconditionally, which needs a component set because it reads
            // the component's bounds.
            _setSize();
            if (owner instanceof Dialog) {
                setupDialog = new Setup(this, (Dialog)owner, mChartSetupTab);
            } else {
                setupDialog = new Setup(this, (Frame)owner, mChartSetupTab);               
            }
        }

        // Setup is built without the modal flag, so show() returns at once and the listener below
        // is attached while the dialog is still open.
        setupDialog.pack();
        setupDialog.show();

        // Clears the field when the user closes the window from its frame, so the next call can
        // open a new dialog.
        setupDialog.addWindowListener(new WindowAdapter() {
            public void windowClosing(final WindowEvent e) {
                synchronized (PrintSupport.this) {
                    setupDialog = null;
                }
            }
            });
    }

    public void previewDialog(final Dialog owner) {
        _previewDialog(owner);
    }
    
    public void previewDialog(final Frame owner) {
        _previewDialog(owner);
    }
    
    /**
     * Takes any Object; whatever is not a Dialog is cast to Frame.
     */
    private void _previewDialog(final Object owner) {
        synchronized (this) {
            if (previewDialog != null && previewDialog.isShowing())
                return;
            // Preview reads getNumberOfPages while it is being built, so the layout has to be
            // current before construction.
            _setSize();      
            if (owner instanceof Dialog) {
                previewDialog = new Preview(this, (Dialog)owner);
            } else {
                previewDialog = new Preview(this, (Frame)owner);   
            }
        }

        // Preview is created modal, so show() does not return until the dialog is hidden.
        previewDialog.pack();
        previewDialog.show();
        previewDialog.addWindowListener(new WindowAdapter() {
            public void windowClosed(final WindowEvent e) {
                synchronized (PrintSupport.this) {
                    previewDialog = null;
                }
            }
        });
    }

    /** Sets the component to be printed. */
    public void setComponent(final Component c) {
        // Each setter that changes layout clears upToDate so the next setSize recomputes scale and
        // page counts.
        mComponent = c;
        upToDate = false;
    }

    public Component getComponent() {
        return mComponent;
    }

    public void setPageFormat(final PageFormat f) {
        mFormat = f;
        upToDate = false;
    }

    public PageFormat getPageFormat() {
        return mFormat;
    }

    public void setDialogEnabled(final boolean show) {
        mShowDialog = show;
        upToDate = false;
    }

    public boolean isDialogEnabled() {return mShowDialog; }

    /**
     * Reads the first two elements as x and y; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setScale(final double[] scale) {
        setScale(scale[0], scale[1]);
    }

    /** Sets scaleX and scaleY and turns off fit-to-page (if on) */
    public void setScale(final double scaleX, final double scaleY) {
        // The factors multiply component pixels into page units: 0.5 prints a 1000-pixel-wide
        // component 500 units wide.
        mScaleX = scaleX;
        mScaleY = scaleY;
        mFitToPages = false;
        upToDate = false;
    }

    public double[] getScale() {
        // A new array each call, so changing it does not change these settings.
        return new double[] {mScaleX, mScaleY};
    }

    /**
     * Meaningful only after a layout has run; before that both values are 0.
     */
    public double[] getComputedScale() {
        return new double[] {tScaleX, tScaleY};
    }

    /** Can cause the scale parameters to be modified.
    */
    public void setFitToPageEnabled(final boolean fit) {
        // With fitting on, the page counts drive the scale and _setSize ignores mScaleX/mScaleY,
        // which are kept for when fitting is turned off again.
        mFitToPages = fit;
        upToDate = false;
    }

    /** Is fit-to-page enabled. */
    public boolean isFitToPageEnabled() {
        return mFitToPages;
    }

    /**
     * Makes _setSize shrink the component until it fits on one page, without enlarging it unless
     * fill-single-page is on.
     */
    public void fitToSinglePage() {
        setFitToPages(1, 1);
    }
    
    /**
     * Fits to h pages across and v pages down. 0 picks a count from the component size,
     * -1 follows the scale of the other direction.
     */
    public void setFitToPages(final int h, final int v) {
        // Counts are stored as given; 0 and -1 are resolved only when _setSize runs.
        mNumPagesX = h;
        mNumPagesY = v;
        setFitToPageEnabled(true);
    }

    /**
     * Returns the requested counts, which may be 0 or -1, not the computed ones.
     */
    public int[] getFitToPages() {
        int[] p = new int[2];
        p[0] = mNumPagesX;
        p[1] = mNumPagesY;
        return p;
    }

    public int[] getComputedFitToPages() {
        int[] p = new int[2];
        p[0] = tNumPagesX;
        p[1] = tNumPagesY;
        return p;
    }
    
    /**
     * Affects only a one-by-one fit: it lets x and y scale separately and allows enlarging past 1.
     */
    public void setFillSinglePage(final boolean fill) {
        mFillSinglePage = fill;
        upToDate = false;
    }
    
    public boolean isFillSinglePage() {
        return mFillSinglePage;
    }

    public void setDialogCancelled(final boolean b) {
        mDialogCancelled = b;
    }
    
    public boolean isDialogCancelled() {
        return mDialogCancelled;
    }

    /**
     * Reads the margins under the old flag and writes them back under the new one, so the user's
     * margins stay put while the imageable area gains or loses the strip; with 72-unit top and
     * bottom margins on 792-high paper the imageable height goes from 648 to 663.
     */
    public void setNumberingPages(final boolean doPageNumbering) {
        if (mNumberingPages != doPageNumbering) {
            Insets s = getMargins();
            mNumberingPages = doPageNumbering;
            // setMargins takes top, left, bottom, right in that order, matching the Insets fields
            // read here.
            setMargins(s.top,s.left,s.bottom,s.right);
        }
    }

    public boolean isNumberingPages() {
        return mNumberingPages;
    }

    /**
     * Sets the number printed on the first page of the next job.
     */
    public void setPageNumber(final int pagenum) {
        mPageNumber = pagenum;
    }

    public int getPageNumber() {
        return mPageNumber;
    }

    /** Calls {@link #setPortraitMode(boolean)}(true). */
    public void setPortraitMode() {
        setPortraitMode(true);
    }
    
    /** Calls {@link #setPortraitMode(boolean)}(false). */
    public void setLandscapeMode() {
        setPortraitMode(false);
    }
    
    /** Switches the page orientation, keeping the page number space. */
    public void setPortraitMode(final boolean newPortrait) {
        // When the orientation already matches, only the layout is invalidated.
        boolean oldPortrait = isPortraitMode();
        if (newPortrait != oldPortrait) {
            // Numbering is switched off around the change so the margins are re-applied without
            // the strip before the axes swap, then read back and re-applied with the strip in the
            // new orientation.
            boolean wasNumberingPages = mNumberingPages;
            setNumberingPages(false);

            // PageFormat's width, height and imageable getters follow the orientation, so
            // getMargins reports the page's own top, left, bottom and right after this.
            mFormat.setOrientation(newPortrait ? PageFormat.PORTRAIT : PageFormat.LANDSCAPE);
            setNumberingPages(wasNumberingPages);
        }
        upToDate = false;
    }
    
    public boolean isPortraitMode() {
        return mFormat.getOrientation() == PageFormat.PORTRAIT;
    }

    public boolean isLandscapeMode() {
        return mFormat.getOrientation() == PageFormat.LANDSCAPE;
    }

    /**
     * Page count from the last layout; 0 until one has run.
     */
    public int getNumberOfPages() {
        return tNumPages;
    }
    
    /**
     * Every valid index shares one format; only the upper bound is checked.
     */
    public PageFormat getPageFormat(final int pageIndex) throws IndexOutOfBoundsException {
        if (pageIndex >= tNumPages) throw new IndexOutOfBoundsException();
        return mFormat;
    }

    /**
     * The same object renders every page and picks the page's area from its index.
     */
    public Printable getPrintable(final int pageIndex) throws IndexOutOfBoundsException {
        if (pageIndex >= tNumPages) throw new IndexOutOfBoundsException();
        return this;
    }

    /**
     * Not invalidating the layout is enough here, because page counts and scales do not depend on
     * the order.
     */
    public void setPageOrderHorizontal(final boolean horiz) {
        mPageOrderHorizontal = horiz;
    }
    
    /** Numbers pages across each row first. */
    public void setPageOrderHorizontal() {
        setPageOrderHorizontal(true);
    }
    
    /** Numbers pages down each column first. */
    public void setPageOrderVertical() {
        setPageOrderHorizontal(false);
    }
    
    public boolean isPageOrderHorizontal() {
        return mPageOrderHorizontal;
    }
    
    public boolean isPageOrderVertical() {
        return !mPageOrderHorizontal;
    }

    /** Sets the imageable area from the given margins, each limited to 90% of the paper.
    */
    public void setMargins(final int top, final int left, final int bottom, final int right) {
        // Works on the Paper, which is always in portrait coordinates, so the margins are mapped
        // onto paper axes according to the orientation below.
        PageFormat f = getPageFormat();
        Paper p = f.getPaper();
        
        // Integer paper size; fractional units are dropped.
        int pw=(int)p.getWidth();
        // The 90% cap: on 612-wide paper pw9 is 5508 / 10 = 550.
        int pw9=pw*9/10;int pw1=pw-pw9;
        
        int ph=(int)p.getHeight();
        int ph9=ph*9/10;int ph1=ph-ph9;
        
        // The strip height added to the imageable height, so the body keeps the requested margins
        // and the page number sits just below it.
        int pnh=mNumberingPages?PAGE_NUMBER_HEIGHT:0;
    
        int b0=top;
        int b1=left;
        int b2=bottom;
        int b3=right;

        // Negative margins count as zero.
        if (b0 < 0) b0 = 0;
        if (b1 < 0) b1 = 0;
        if (b2 < 0) b2 = 0;
        if (b3 < 0) b3 = 0;

        double ix,iy,iw,ih;
    
        if (isPortraitMode()) {
            // In portrait the paper axes are the page axes, so top and bottom are capped by 90% of
            // the paper height.
            if (b0 > ph9) b0 = ph9;
            if (b2 > ph9) b2 = ph9;
            if (b0 + b2 > ph9) b2 = ph9 - b0;

            // Each margin is capped at 90% of its dimension, and if the pair still exceeds it the
            // second is cut: with left 400 and right 300 on 612-wide paper, right becomes 550 -
            // 400 = 150.
            if (b1 > pw9) b1 = pw9;
            if (b3 > pw9) b3 = pw9;
            if (b1 + b3 > pw9) b3 = pw9 - b1;
    
            ix=b1;iy=b0;
            // With 612x792 paper, 72 on every side and numbering on: iw = 468 and ih = 792 - 144 +
            // 15 = 663.
            iw=pw-(b1+b3);ih=ph-(b0+b2)+pnh;
        } else {
            // In landscape the paper's width runs along the page's height, so top and bottom are
            // capped by the paper width and left and right by the paper height.
            if (b0 > pw9) b0 = pw9;
            if (b2 > pw9) b2 = pw9;
            if (b0 + b2 > pw9) b2 = pw9 - b0;

            if (b1 > ph9) b1 = ph9;
            if (b3 > ph9) b3 = ph9;
            if (b1 + b3 > ph9) b3 = ph9 - b1;
    
            // Matching PageFormat.LANDSCAPE, the page's top lies at paper x = 0 and its right edge
            // at paper y = 0, so those two margins become the imageable origin.
            ix=b0;iy=b3;
            // The strip is added to the extent along paper x, which is the page's vertical
            // direction in landscape.
            iw=pw-(b0+b2)+pnh;ih=ph-(b1+b3);
        }

        // Keeps the area on the paper: with a bottom margin of 5 and numbering on, iy + ih comes
        // to ph + 10, so ih loses 10 and the body height shrinks by the same amount.
        if (ix + iw > pw) iw = pw - ix;
        if (iy + ih > ph) ih = ph - iy;

        // Only the first call on any instance records the clamped values, in top, left, bottom,
        // right order; the setup dialog's Reset button goes back to them.
        if (default_margins == null)
            default_margins = new Insets(b0, b1, b2, b3);

        // PageFormat.getPaper hands out a copy, so the new area takes effect only through
        // setPaper.
        p.setImageableArea(ix,iy,iw,ih);
        f.setPaper(p);

        upToDate = false;
    }

    public void setMargins(final int m) {
        setMargins(m,m,m,m);
    }

    /**
     * Inverse of setMargins: reads the orientation-adjusted page values from the format and takes
     * the page-number strip back out of the bottom.
     */
    public Insets getMargins() {
        PageFormat f = getPageFormat();
        Paper p = f.getPaper();
        // The format's getters already account for orientation, so no landscape branch is needed
        // here.
        int pw=(int)f.getWidth();int ph=(int)f.getHeight();
        int ix=(int)f.getImageableX();int iy=(int)f.getImageableY();
        int iw=(int)f.getImageableWidth();int ih=(int)f.getImageableHeight();
        
        int pnh=mNumberingPages?PAGE_NUMBER_HEIGHT:0;
        
        int l = ix;
        int t = iy;
        int r = pw - (ix+iw);
        // With height 792, iy 72, ih 663 and numbering on: 792 - 735 + 15 = 72, the bottom margin
        // that was set.
        int b = ph - (iy+ih) + pnh;
        
        return new Insets(t,l,b,r);
    }

    /** Imageable height minus the page number strip. */
    private int getBodyHeight() {
        int ih=(int)getPageFormat().getImageableHeight();
        int pnh=mNumberingPages?PAGE_NUMBER_HEIGHT:0;
        return ih-pnh;
    }
      
    /** Imageable width. */
    private int getBodyWidth() {
        return (int)getPageFormat().getImageableWidth();
    }

    /** Recomputes the page layout if a component is set and the layout is out of date. */
    final void setSize() {
        if (mComponent != null && !upToDate)
            _setSize();
    }

    /**
     * Needs mComponent set; computes the scale, the pages across and down and their product, then
     * marks the layout current.
     */
    private void _setSize() {
        Rectangle b = mComponent.getBounds();
        tCompWidth = b.width;tCompHeight = b.height;

        // Body sizes exclude the margins and the page-number strip.
        int fw = getBodyWidth();
        int fh = getBodyHeight();

        if (!mFitToPages) { // just use set scale factors
            tScaleX = mScaleX;
            tScaleY = mScaleY;
            // Ceiling division: a 1000-wide component at scale 1 on a 468-wide body needs (1000 +
            // 467) / 468 = 3 pages across.
            tNumPagesX =(int)((tCompWidth * tScaleX + fw-1.) / fw);
            tNumPagesY =(int)((tCompHeight * tScaleY + fh-1.) / fh);
        } else { // calculate scaling from the page counts
            tNumPagesX = mNumPagesX;
            tNumPagesY = mNumPagesY;
            // a page count of 0 means: calculate the number of pages
            if (tNumPagesX == 0) tNumPagesX =(tCompWidth + (fw/2)) / fw; // round to nearest
            if (tNumPagesY == 0) tNumPagesY =(tCompHeight + (fh/2)) / fh; // round to nearest

            // Also turns -1 into 1 so a scale can be computed before the follow rules below
            // replace it.
            if (tNumPagesX < 1) tNumPagesX = 1;
            if (tNumPagesY < 1) tNumPagesY = 1;

            // The scale at which the given pages exactly cover the component: 2 pages of 468 over
            // 1000 pixels gives 0.936.
            tScaleX =(tNumPagesX * fw * 1.) / tCompWidth; // scale that fills the pages horizontally
            tScaleY =(tNumPagesY * fh * 1.) / tCompHeight; // scale that fills the pages vertically

            // For fit to height (-1, 1) the width takes the vertical scale and its count is
            // recomputed by ceiling: a 1000x500 component with a 648 body height gets scale 1.296
            // and (1296 + 467) / 468 = 3 pages across.
            if (mNumPagesX == -1) { // follow the vertical scale
                tScaleX = tScaleY;
                tNumPagesX = (int)((tCompWidth * tScaleX + fw-1.) / fw);
            }

            // The same rule for fit to width (1, -1): 1000 wide on 468 gives scale 0.468, and 500
            // high then needs (234 + 647) / 648 = 1 page down.
            if (mNumPagesY == -1) { // follow the horizontal scale
                tScaleY = tScaleX;
                tNumPagesY = (int)((tCompHeight * tScaleY + fh-1.) / fh);
            }

            // Except for a filled single page, both axes take the smaller scale, keeping the
            // aspect ratio and keeping each axis within its page count.
            if (tNumPagesX != 1 || tNumPagesY != 1 || !mFillSinglePage) { // not single page || no autofill
                if (tScaleX < tScaleY) {
                    tScaleY = tScaleX;
                } else {
                    tScaleX = tScaleY;
                }
            }

            // A single page without fill is never enlarged: a 200x100 component would get scale
            // 2.34, which is reset to 1.
            if (tNumPagesX == 1 && tNumPagesY == 1 && !mFillSinglePage && tScaleX >= 1 && tScaleY >= 1) { // a single page w/o autofill is not enlarged
                tScaleX = tScaleY = 1;
            }
        }
        
        // getNumberOfPages reports this product.
        tNumPages = tNumPagesX * tNumPagesY;
        upToDate = true;
    }
    
    /** Renders one page into an off-screen image and draws that image on g. */
    public int print(final Graphics g, final PageFormat f, final int pageIndex) throws PrinterException {
        // Draws the component's slice for pageIndex at the computed scale; the preview calls this
        // too, passing a Graphics that is already scaled down.
        int rc = Printable.PAGE_EXISTS;

        // Recorded before the bounds check, so even a rejected index shows through
        // getCurrentPrintingPageNumber.
        printingPageNumber = pageIndex;

        // Checked against the count from the last layout, before setSize refreshes it.
        if (pageIndex >= tNumPages) return Printable.NO_SUCH_PAGE;

        setSize();

        // The caller's Graphics is cast to Graphics2D; both the print system and the preview pass
        // one.
        Graphics2D g2 = (Graphics2D)g;
    
        // The same hints go to the target and to both off-screen graphics used below.
        Hashtable hints = new Hashtable();
        hints.put(RenderingHints.KEY_RENDERING,
                  RenderingHints.VALUE_RENDER_QUALITY);
        hints.put(RenderingHints.KEY_ANTIALIASING,
                  RenderingHints.VALUE_ANTIALIAS_ON);
        hints.put(RenderingHints.KEY_TEXT_ANTIALIASING,
                  RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    
        g2.addRenderingHints(hints);

        // getMargins returns the user's margins, so the body computed below leaves out the
        // page-number strip.
        Insets margin = getMargins();
        int mt = margin.top;
        int ml = margin.left;
        int mb = margin.bottom;
        int mr = margin.right;
        int pw = (int)mFormat.getWidth();
        int ph = (int)mFormat.getHeight();
        int pnh = mNumberingPages ? PAGE_NUMBER_HEIGHT : 0;

        int pBodyWidth  = pw - (ml + mr);
        // With height 792 and 72 margins the body is 648 high.
        int pBodyHeight = ph - (mt + mb);

        int pImageableX = ml;
        int pImageableY = mt;
        int pImageableWidth = pBodyWidth;
        // The imageable height includes the strip, so its lower edge is the page number's
        // baseline.
        int pImageableHeight = pBodyHeight + pnh;

        int iPageNumX;
        int iPageNumY;
        // Maps the index to a grid cell: with 3 across and 2 down, index 4 is column 1, row 1 when
        // numbering across, or column 2, row 0 when numbering down.
        if (mPageOrderHorizontal) {
            iPageNumX = pageIndex % tNumPagesX;
            iPageNumY = pageIndex / tNumPagesX;
        } else {
            iPageNumX = pageIndex / tNumPagesY;
            iPageNumY = pageIndex % tNumPagesY;
        }

        // iImageSlack indicates the amount of nonexistent bitmap space beyond the bounds of the component
        int iImageSlackX = 0;
        int iImageSlackY = 0;

        // Turns the cell into component pixels by dividing the body size by the scale: column 1
        // with a 468 body at scale 0.468 starts at x = 1000.
        int iImageX0 = (int)(iPageNumX * pBodyWidth  / tScaleX);
        int iImageY0 = (int)(iPageNumY * pBodyHeight / tScaleY);
        int iImageX1 = iImageX0 + (int)(pBodyWidth  / tScaleX);
        int iImageY1 = iImageY0 + (int)(pBodyHeight / tScaleY);
        // The last row or column may reach past the component; its end is trimmed to the
        // component's size.
        if (iImageX1 > tCompWidth)  {iImageSlackX = iImageX1 - tCompWidth;  iImageX1 = tCompWidth;}
        if (iImageY1 > tCompHeight) {iImageSlackY = iImageY1 - tCompHeight; iImageY1 = tCompHeight;}

        Graphics2D g2page;

        // A new image is made only when none exists or the paper size changed; otherwise the
        // previous page's image is reused and cleared below.
        if (pageImage == null || pageImage.getWidth() != pw || pageImage.getHeight() != ph) {
            pageImage = new BufferedImage(pw,ph,BufferedImage.TYPE_INT_ARGB);

            g2page = pageImage.createGraphics();
            g2page.addRenderingHints(hints);
        } else {
            g2page = pageImage.createGraphics();
            g2page.addRenderingHints(hints);
        }

        // Clears the whole page first, since a reused image still holds the previous page.
        g2page.setColor(Color.white);
        g2page.fillRect(0,0,pw,ph);

        // A separate graphics carries the transform, so g2page stays in page coordinates for the
        // margin fills and the number.
        Graphics2D g2body = (Graphics2D)g2page.create();
        g2body.addRenderingHints(hints);
        // Order matters: move to the body origin, scale, then shift by the cell's component
        // offset, so component point (iImageX0, iImageY0) lands at the body's top left.
        g2body.translate(pImageableX,pImageableY);
        g2body.scale(tScaleX,tScaleY);
        g2body.translate(-iImageX0,-iImageY0);

        // The whole component is painted; parts outside this page's cell fall into the margins or
        // off the image.
        mComponent.paint(g2body);
        g2body.dispose();

        // Painting white over all four margins hides whatever the component drew beyond the body.
        g2page.setColor(Color.white);
        g2page.fillRect(0,0,pw,mt); // top-margin
        g2page.fillRect(0,0,ml,ph); // left-margin
        g2page.fillRect(0,ph-mb,pw,mb); // bottom-margin
        g2page.fillRect(pw-mr,0,mr,ph); // right-margin
        
        // Drawn after the margin fill so the number in the bottom margin stays visible; the
        // finished image is then drawn onto g at its origin with no extra transform.
        if (mNumberingPages) {
            // Index 1 in a job starting at 5 shows "6".
            String pageno = new StringBuffer().append("")
                                              .append(mPageNumber + pageIndex)
                                              .toString();
        
            // The text starts 20 units left of the imageable area's right edge, with its baseline
            // on the strip's lower edge.
            int pagenoPositionX = pImageableX + pImageableWidth  - PAGE_NUMBER_WIDTH;
            int pagenoPositionY = pImageableY + pImageableHeight;
        
            g2page.setColor(Color.black);
            g2page.drawString(pageno, pagenoPositionX, pagenoPositionY);
        }

        ((Graphics2D)g).drawRenderedImage(pageImage, new AffineTransform());

        // Only the image's graphics is released; the image stays in pageImage for the next page.
        g2page.dispose();

        return rc;
    }

    /** Returns the 1-based number of the page being printed, or -1 when not printing. */
    public int getCurrentPrintingPageNumber() {
        // Turns the zero-based index into a 1-based page and passes -1 through unchanged.
        return printingPageNumber == -1 ? printingPageNumber : printingPageNumber+1;
    }

    /**
     * Sets a custom tab for the setup dialog. This tab must implement SetupDialogTabInterface.
     */
    public void setSetupDialogTab(SetupDialogTabInterface tab) {
        // Used by setup dialogs opened afterwards; a dialog already open keeps the tab it was
        // built with.
        mChartSetupTab = tab;
    }

    public SetupDialogTabInterface getSetupDialogTab() {
        return mChartSetupTab;
    }

    /**
     * Loads an image stored on the class path under this class's package path; the Class object is
     * looked up once and cached.
     */
    private static ImageIcon makeImageIcon(final String name) {
        final String iconPath = "com/ralnoro/graphics/util/";
        Class c = printSupportClass == null
            ? (printSupportClass=classForName("com.ralnoro.graphics.util.PrintSupport"))
            : printSupportClass;
        // Resolved through the class loader, so the path has no leading slash.
        URL url = c.getClassLoader().getResource(iconPath + name);
        return new ImageIcon(url);
    }
    
    /**
     * Decimal text of an int, used for page labels and the page field.
     */
    private static final String intToString(final int i) {
        StringBuffer sb=new StringBuffer();
        sb.append("");
        sb.append(i);
        return sb.toString();
    }

    /** Wraps Class.forName(String). */
    static Class classForName(final String className) {
        // Turns the checked exception into an Error so callers need no try block.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    //////// Internal classes ////////

    /** A tab of the print setup dialog. */
    public interface SetupDialogTabInterface {
        /**
         * Component placed in the dialog, either as its whole content or as one tab.
         */
        public JComponent getTabContents();
        /**
         * Title on the tab when a custom tab is present.
         */
        public String getTabName();
        /**
         * Loads the current settings into the controls; PageTab calls it from its constructor.
         */
        public void readModel();
        /**
         * Applies the controls to the settings; Setup calls it only on OK.
         */
        public void writeModel();
        /**
         * Called on both OK and Cancel, after the contents have been removed from the tab pane.
         */
        public void close();
    }

    /** Print setup dialog. */
    static class Setup extends JDialog {
        private static final String RB_KEY = "PrintSetupDialog.";
        
        /**
         * Used only when a custom tab is given; otherwise the page tab goes straight into the
         * content pane.
         */
        private JTabbedPane tabs;

        private SetupDialogTabInterface chartTab;

        private SetupDialogTabInterface pageTab;
        
        /**
         * The settings object whose values the page tab reads and writes.
         */
        private final PrintSupport printSupport;

        /**
         * The tab pane must exist before createDialog, which may add tabs to it.
         */
        public Setup(final PrintSupport printSupport, final Frame parent, final SetupDialogTabInterface tab) {
            super(parent);
            this.printSupport = printSupport;
            tabs = new JTabbedPane();
            createDialog(tab);
        }

        public Setup(final PrintSupport printSupport, final Dialog parent, final SetupDialogTabInterface tab) {
            super(parent);
            this.printSupport = printSupport;
            tabs = new JTabbedPane();
            createDialog(tab);
        }
        
        /**
         * Builds the page tab first; its constructor already fills the controls from the current
         * settings.
         */
        private void createDialog(final SetupDialogTabInterface tab) {
            setResizable(false);
        
            chartTab = tab;

            pageTab = new PageTab();

            setTitle(RB.getStringResource(RB_KEY, "PrintSetup.txt"));

            getContentPane().setLayout(new BorderLayout(5,5));
        
            // Without a custom tab no tab strip is shown.
            if (chartTab == null) {
                getContentPane().add(pageTab.getTabContents());
            } else {
                tabs.setBorder(new EmptyBorder(5,5,5,5));
                // The page tab is added first, so it is the one selected when the dialog opens.
                tabs.add(pageTab.getTabContents(),pageTab.getTabName());
                tabs.add(chartTab.getTabContents(),chartTab.getTabName());
                getContentPane().add(tabs);
            }

            getContentPane().add(makeButtonPanel(),"South");

            // Packing first gives the natural size, and 20 pixels of width are then added to it.
            pack();
            setSize(getSize().width + 20,getSize().height);
        }
        
        private JPanel makeButtonPanel() {
            JButton okButton = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));
            okButton.addActionListener(new ActionListener() {            
                public void actionPerformed(final ActionEvent e) {
                    ok();
                }
            });
            
            JButton cancelButton = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    cancel();
                }
            });
            
            // The grid gives both buttons the same width.
            JPanel okCancelPanel = new JPanel(new GridLayout(0,2,5,5));
            okCancelPanel.add(okButton);
            okCancelPanel.add(cancelButton);

            JPanel buttonPanel = new JPanel(new BorderLayout(5,5));
            buttonPanel.setBorder(new EmptyBorder(0,10,10,10));
            // At the east of a BorderLayout the buttons sit at the dialog's right edge.
            buttonPanel.add(okCancelPanel,"East");
            
            return buttonPanel;
        }

        /**
         * The custom tab writes before the page tab, and both write before the window closes.
         */
        final void ok() {
            if (chartTab != null)
                chartTab.writeModel();
            if (pageTab != null)
                pageTab.writeModel();
            close();
        }

        final void cancel() {
            close();
        }

        /**
         * Removes each tab's contents from the tab pane before calling its close, then disposes
         * the window.
         */
        private void close() {
            if (chartTab != null) {
                tabs.remove(chartTab.getTabContents());
                chartTab.close();
            }
            if (pageTab != null) {
                tabs.remove(pageTab.getTabContents());
                pageTab.close();
            }
            dispose();
        }

        /** Page setup tab */
        class PageTab
        implements PrintSupport.SetupDialogTabInterface {
            /**
             * Field initializers run before the constructor body, so the controls exist when the
             * constructor calls readModel.
             */
            JPanel content = makePageSetupPanel();
            String name;

            public PageTab() {
                // The model is read before the tab name is set, so getTabName returns null until
                // the constructor finishes.
                readModel();
                name = RB.getStringResource(RB_KEY, "PageSetupTab.txt");
            }

            public JComponent getTabContents() {
                return content;
            }
            
            public String getTabName() {
                return name;
            }

            /**
             * Four settings map to a button: fit on one page (1, 1), fit width (1, -1), fit height
             * (-1, 1) and no fitting at scale 1; any other setting leaves the scaling group
             * unselected.
             */
            public void readModel() {
                portraitBtn.setSelected(printSupport.isPortraitMode());
                landscapeBtn.setSelected(!printSupport.isPortraitMode());

                int[] fit = printSupport.getFitToPages();
                double[] scale = printSupport.getScale();
                                                         
                if (printSupport.isFitToPageEnabled() && fit[0] == 1 && fit[1] == 1)
                    fitOnPageBtn.setSelected(true);
                
                if (printSupport.isFitToPageEnabled() && fit[0] == 1 && fit[1] == -1)
                    fitPageHorzBtn.setSelected(true);
                
                if (printSupport.isFitToPageEnabled() && fit[0] == -1 && fit[1] == 1)
                    fitPageVertBtn.setSelected(true);
                
                if (!printSupport.isFitToPageEnabled() && scale[0] == 1 && scale[1] == 1)
                    noScalingBtn.setSelected(true);
                
                // The settings' margins are shown in the unit selected in the combo box: 72
                // becomes 1.0 inch.
                Insets m = printSupport.getMargins();
                UnitItem u = (UnitItem)unitsCombo.getSelectedItem();
                topMarginSbx.setValue(new Double(u.fromPixels(m.top)));
                leftMarginSbx.setValue(new Double(u.fromPixels(m.left)));
                bottomMarginSbx.setValue(new Double(u.fromPixels(m.bottom)));
                rightMarginSbx.setValue(new Double(u.fromPixels(m.right)));
            }

            /**
             * Orientation is applied first because setMargins places and caps the margins
             * according to the current orientation.
             */
            public void writeModel() {
                
                printSupport.setPortraitMode(portraitBtn.isSelected());
                
                // Buttons are checked in this order; with none selected, fitting is turned off and
                // the last scale factors apply.
                if (fitOnPageBtn.isSelected())
                    printSupport.fitToSinglePage();
                else if (fitPageHorzBtn.isSelected())
                    printSupport.setFitToPages(1, -1);
                else if (fitPageVertBtn.isSelected())
                    printSupport.setFitToPages(-1, 1);
                else
                    printSupport.setFitToPageEnabled(false);
                
                // Spinner values are converted back with truncation: 2.5 cm becomes 70.
                UnitItem u = (UnitItem)unitsCombo.getSelectedItem();
                int top = u.toPixels((Number)topMarginSbx.getValue());
                int left = u.toPixels((Number)leftMarginSbx.getValue());
                int bottom = u.toPixels((Number)bottomMarginSbx.getValue());
                int right = u.toPixels((Number)rightMarginSbx.getValue());
                printSupport.setMargins(top, left, bottom, right);
            }
            
            /**
             * The page tab has nothing to release.
             */
            public void close() {}
            
            /**
             * Three sections from top to bottom: scaling, margins with units, orientation.
             */
            private JPanel makePageSetupPanel() {
                JPanel panel = new JPanel(new BorderLayout(5,5));

                panel.add(makeScalingPanel(),"North");

                panel.add(makeMiddlePanel(),"Center");

                panel.add(makeOrientationPanel(),"South");

                panel.setBorder(new EmptyBorder(7,10,10,10));
                
                return panel;
            }

            // Scaling button panel
            private JRadioButton noScalingBtn;
            private JRadioButton fitOnPageBtn;
            private JRadioButton fitPageHorzBtn;
            private JRadioButton fitPageVertBtn;
            /**
             * Creates the four scaling choices; readModel and writeModel reach them through these
             * fields.
             */
            protected JPanel makeScalingPanel() {
                JPanel scalingPanel = new JPanel(new GridLayout(0,1,0,0));
        
                JPanel scaledPrintSizePanel = new JPanel(new BorderLayout(5,5));
                JLabel scaledPrintSizeLbl = new JLabel(RB.getStringResource(RB_KEY, "ScaledPrintSize.txt"));
                scaledPrintSizePanel.add(scaledPrintSizeLbl,"West");
                scaledPrintSizePanel.add(new HorizontalSeparator(Setup.this));
                scalingPanel.add(scaledPrintSizePanel);
        
                JPanel noScalingPanel = new JPanel(new BorderLayout(5,5));
                noScalingPanel.setBorder(new EmptyBorder(0,10,0,10));
                noScalingBtn = new JRadioButton(RB.getStringResource(RB_KEY, "NoScaling.txt"));
                noScalingPanel.add(noScalingBtn,"West");
                scalingPanel.add(noScalingPanel);
                
                JPanel fitOnPagePanel = new JPanel(new BorderLayout(5,5));
                fitOnPagePanel.setBorder(new EmptyBorder(0,10,0,10));
                fitOnPageBtn = new JRadioButton(RB.getStringResource(RB_KEY, "FitOnPage.txt"));
                fitOnPagePanel.add(fitOnPageBtn,"West");
                scalingPanel.add(fitOnPagePanel);

                JPanel fitPageHorzPanel = new JPanel(new BorderLayout(5,5));
                fitPageHorzPanel.setBorder(new EmptyBorder(0,10,0,10));
                fitPageHorzBtn = new JRadioButton(RB.getStringResource(RB_KEY, "FitPageHorz.txt"));
                fitPageHorzPanel.add(fitPageHorzBtn,"West");
                scalingPanel.add(fitPageHorzPanel);
                
                JPanel fitPageVertPanel = new JPanel(new BorderLayout(5,5));
                fitPageVertPanel.setBorder(new EmptyBorder(0,10,0,10));
                fitPageVertBtn = new JRadioButton(RB.getStringResource(RB_KEY, "FitPageVert.txt"));
                fitPageVertPanel.add(fitPageVertBtn,"West");
                scalingPanel.add(fitPageVertPanel);
                
                // The group keeps at most one scaling choice selected.
                ButtonGroup scalingGroup = new ButtonGroup();
                scalingGroup.add(noScalingBtn);
                scalingGroup.add(fitPageHorzBtn);
                scalingGroup.add(fitPageVertBtn);
                scalingGroup.add(fitOnPageBtn);
                
                return scalingPanel;
            }

            // Middle (margins) panel
            private JComboBox unitsCombo;
            private JSpinner leftMarginSbx;
            private JSpinner rightMarginSbx;
            private JSpinner topMarginSbx;
            private JSpinner bottomMarginSbx;
            private UnitItem marginUnits;
            /**
             * Margin spinners in two columns, left and top beside right and bottom, with the unit
             * box and Reset button below; the spinners get decimal models before
             * updateSpinnerUnits sets their step.
             */
            protected JPanel makeMiddlePanel() {
                JPanel topPanel = new JPanel(new BorderLayout(5,5));
                
                JPanel marginsPanel = new JPanel(new BorderLayout(5,5));
                JLabel marginsLbl = new JLabel(RB.getStringResource(RB_KEY, "Margins.txt"));
                marginsPanel.add(marginsLbl,"West");
                marginsPanel.add(new HorizontalSeparator(Setup.this));
                topPanel.add(marginsPanel,"North");

                UnitLabel leftLbl = new UnitLabel(printSupport, RB.getStringResource(RB_KEY, "LeftMargin.txt"));
                UnitLabel rightLbl = new UnitLabel(printSupport, RB.getStringResource(RB_KEY, "RightMargin.txt"));
                UnitLabel topLbl = new UnitLabel(printSupport, RB.getStringResource(RB_KEY, "TopMargin.txt"));
                UnitLabel bottomLbl = new UnitLabel(printSupport, RB.getStringResource(RB_KEY, "BottomMargin.txt"));

                // The widest label text plus 5 becomes every label's width: if the widest measures
                // 60, all four are 65 wide.
                FontMetrics fm = getFontMetrics(leftLbl.getFont());
                int lblWidth = Math.max(fm.stringWidth(leftLbl.getText()), fm.stringWidth(rightLbl.getText()));
                lblWidth = Math.max(lblWidth, fm.stringWidth(topLbl.getText()));
                lblWidth = Math.max(lblWidth, fm.stringWidth(bottomLbl.getText()));
                lblWidth+=5;
                // UnitLabel reports its set width as its preferred width, so these setSize calls
                // decide the layout.
                leftLbl.setSize(new Dimension(lblWidth, leftLbl.getSize().height));
                rightLbl.setSize(new Dimension(lblWidth, leftLbl.getSize().height));
                topLbl.setSize(new Dimension(lblWidth, leftLbl.getSize().height));
                bottomLbl.setSize(new Dimension(lblWidth, leftLbl.getSize().height));

                JPanel leftTopPanel = new JPanel(new BorderLayout(5,5));
                JPanel leftTopLblsPanel = new JPanel(new GridLayout(0,1,5,5));
                leftTopLblsPanel.add(leftLbl);
                leftTopLblsPanel.add(topLbl);
                leftTopPanel.add(leftTopLblsPanel,"West");
                JPanel leftTopSbxPanel = new JPanel(new GridLayout(0,1,5,5));
                leftMarginSbx = new JSpinner();
                leftTopSbxPanel.add(leftMarginSbx);
                topMarginSbx = new JSpinner();
                leftTopSbxPanel.add(topMarginSbx);
                leftTopPanel.add(leftTopSbxPanel,"Center");

                JPanel rightBottomPanel = new JPanel(new BorderLayout(5,5));
                JPanel rightBottomLblsPanel = new JPanel(new GridLayout(0,1,5,5));
                rightBottomLblsPanel.add(rightLbl);
                rightBottomLblsPanel.add(bottomLbl);
                rightBottomPanel.add(rightBottomLblsPanel,"West");
                JPanel rightBottomSbxPanel = new JPanel(new GridLayout(0,1,5,5));
                rightMarginSbx = new JSpinner();
                rightBottomSbxPanel.add(rightMarginSbx);
                bottomMarginSbx = new JSpinner();
                rightBottomSbxPanel.add(bottomMarginSbx);
                rightBottomPanel.add(rightBottomSbxPanel,"Center");
                
                // Each spinner gets its own rounding model, which updateSpinnerUnit later casts
                // back to DecimalSpinnerModel.
                topMarginSbx.setModel(new DecimalSpinnerModel(Setup.this));
                leftMarginSbx.setModel(new DecimalSpinnerModel(Setup.this));
                bottomMarginSbx.setModel(new DecimalSpinnerModel(Setup.this));
                rightMarginSbx.setModel(new DecimalSpinnerModel(Setup.this));

                // Two equal columns with 10-pixel gaps.
                JPanel middlePanel = new JPanel(new GridLayout(0,2,10,10));
                middlePanel.setBorder(new EmptyBorder(0,13,0,13));
            
                middlePanel.add(leftTopPanel);
                middlePanel.add(rightBottomPanel);
                
                topPanel.add(middlePanel);
                
                JPanel unitsResetPanel = new JPanel(new BorderLayout(10,10));
                unitsResetPanel.setBorder(new EmptyBorder(0,13,0,13));
                resetBtn = new JButton(RB.getStringResource(RB_KEY, "Reset.txt"));
                resetBtn.addActionListener(new ActionListener() {
                    public void actionPerformed(final ActionEvent e) {
                        resetMarginsToDefault();
                    }
                });
                unitsResetPanel.add(resetBtn,"East");

                JPanel unitsPanel = new JPanel(new BorderLayout(5,5));
                UnitLabel unitsLbl = new UnitLabel(printSupport, RB.getStringResource(RB_KEY, "Units.txt"));

                // The units label gets the same width as the margin labels so the controls line
                // up.
                unitsLbl.setSize(new Dimension(lblWidth, unitsLbl.getSize().height));
                unitsPanel.add(unitsLbl,"West");
                
                unitsCombo = new JComboBox();
                // Listed as inches, centimeters, pixels, unlike the index order in UnitItem;
                // selection depends on the shared instances, not on positions.
                unitsCombo.addItem(UnitItem.getUnitItem(UnitItem.UNIT_INCHES));
                unitsCombo.addItem(UnitItem.getUnitItem(UnitItem.UNIT_CENTIMETERS));
                unitsCombo.addItem(UnitItem.getUnitItem(UnitItem.UNIT_PIXELS));
                unitsPanel.add(unitsCombo);
                unitsResetPanel.add(unitsPanel);
                // Null marks that the spinners have no unit yet, so the first updateSpinnerUnits
                // only sets the step and does not convert values.
                marginUnits=null;

                // The unit last chosen in any setup dialog is selected again; the shared instances
                // let setSelectedItem find it.
                if (default_units != null) {
                    unitsCombo.setSelectedItem(default_units);
                }

                // Called before the listener is added, so the setSelectedItem above did not
                // trigger it.
                updateSpinnerUnits();
                unitsCombo.addActionListener(new ActionListener() {
                    public void actionPerformed(final ActionEvent e) {
                        updateSpinnerUnits();
                    }
                });

                topPanel.add(unitsResetPanel,"South");

                return topPanel;
            }
            
            private JRadioButton portraitBtn;
            JRadioButton landscapeBtn;
            ImageIcon portraitIcon;
            ImageIcon landscapeIcon;
            JLabel orientationImageLbl;
            private JButton resetBtn;
            
            // Orientation button panel
            private JPanel makeOrientationPanel() {
                // Icons come from the class path beside this class; see makeImageIcon.
                portraitIcon = makeImageIcon("Print_Portrait.gif");
                landscapeIcon = makeImageIcon("Print_Landscape.gif");

                // Outer list: "Orientation [===========]"
                JPanel orientationPanel = new JPanel(new BorderLayout(5,5));
                JPanel separatorPanel = new JPanel(new BorderLayout(5,5));
                JLabel separatorLbl = new JLabel(RB.getStringResource(RB_KEY, "Orientation.txt"));

                separatorPanel.add(separatorLbl,"West");
                separatorPanel.add(new HorizontalSeparator(Setup.this));
                orientationPanel.add(separatorPanel,"North");
        
                // Inner list
                JPanel controlPanel = new JPanel(new BorderLayout(5,5));
                controlPanel.setBorder(new EmptyBorder(0,13,0,13));
        
                // Left: orientation image
                orientationImageLbl= new JLabel(portraitIcon);
                // The image starts as the portrait icon; the listener below swaps it when an
                // orientation button is clicked.
                orientationImageLbl.setBorder(new EmptyBorder(5,5,5,5));
                controlPanel.add(orientationImageLbl,"West");
        
                // Right: radio buttons
                JPanel rightPanel = new JPanel(new BorderLayout(5,5));
        
                JPanel radioPanel = new JPanel(new GridLayout(0,1,5,5));
                portraitBtn = new JRadioButton(RB.getStringResource(RB_KEY, "Portrait.txt"));
                radioPanel.add(portraitBtn);
                
                landscapeBtn = new JRadioButton(RB.getStringResource(RB_KEY, "Landscape.txt"));
                radioPanel.add(landscapeBtn);
        
                rightPanel.add(radioPanel,"West");
        
                controlPanel.add(rightPanel);
        
                orientationPanel.add(controlPanel);
        
                // Grouping
                ButtonGroup orientationGroup = new ButtonGroup();
                // One group keeps the two orientation buttons exclusive.
                orientationGroup.add(landscapeBtn);
                orientationGroup.add(portraitBtn);
                // Shows the icon for whichever orientation button is selected after the click.
                ActionListener listener = new ActionListener() {
                    public void actionPerformed(final ActionEvent e) {
                        orientationImageLbl.setIcon(portraitBtn.isSelected()
                            ? portraitIcon
                            : landscapeIcon
                        );
                    }
                };
                landscapeBtn.addActionListener(listener);
                portraitBtn.addActionListener(listener);
        
                return orientationPanel;
            }

            /**
             * Converts all four spinners only when the unit really changed, then remembers it here
             * and in the static default used by later dialogs.
             */
            final void updateSpinnerUnits() {
                UnitItem newMarginUnits = (UnitItem)unitsCombo.getSelectedItem();
                // equals is identity here, since every item comes from UnitItem's shared array.
                if (!newMarginUnits.equals(marginUnits)) {
                    updateSpinnerUnit(topMarginSbx, newMarginUnits);
                    updateSpinnerUnit(leftMarginSbx, newMarginUnits);
                    updateSpinnerUnit(bottomMarginSbx, newMarginUnits);
                    updateSpinnerUnit(rightMarginSbx, newMarginUnits);

                }
                marginUnits=newMarginUnits;
                default_units=marginUnits;
            }
            /**
             * Sets the decimal places, then, if there was a previous unit, converts the value
             * through pixels: 1.0 inch gives 72 pixels and 72 / 28.3464567 = 2.54 cm, which the
             * model rounds to 2.5.
             */
            private void updateSpinnerUnit(final JSpinner s, final UnitItem newUnits) {
                DecimalSpinnerModel m = (DecimalSpinnerModel)s.getModel();
                m.setDecimalPlaces(newUnits.getDecimals());

                // Skipped on the first call, when there is no old unit to convert from.
                if (marginUnits != null) {
                    Number oldValue = (Number)s.getValue();
                    int oldPixels = marginUnits.toPixels(oldValue);
                    Number newValue = new Double(newUnits.fromPixels(oldPixels));
                    s.setValue(newValue);
                }
            }
            /**
             * Shows the margins recorded by the first setMargins call, in the current unit;
             * nothing changes if none were recorded, and the values take effect only on OK.
             */
            final void resetMarginsToDefault() {
                UnitItem u = (UnitItem)unitsCombo.getSelectedItem();
                Insets m = default_margins;
                if (m != null) {
                    topMarginSbx.setValue(new Double(u.fromPixels(m.top)));
                    leftMarginSbx.setValue(new Double(u.fromPixels(m.left)));
                    bottomMarginSbx.setValue(new Double(u.fromPixels(m.bottom)));
                    rightMarginSbx.setValue(new Double(u.fromPixels(m.right)));
                }
            }
        }
    
        /** Etched horizontal line used after section labels. */
        private static class HorizontalSeparator extends JComponent {
            /**
             * One line of label text high and 1 wide; BorderLayout's center stretches it across
             * the row.
             */
            private final Dimension prefSize;
            private final Setup setup;
            
            public HorizontalSeparator(final Setup setup) {
                this.setup = setup;
                setOpaque(false);
                
                // A label's preferred height gives the separator the same height as the section
                // label beside it.
                JLabel tmp = new JLabel("W");
                int h = tmp.getPreferredSize().height;
                
                prefSize = new Dimension(1, h);
            }
            
            public Dimension getPreferredSize() {
                return prefSize;
            }
            
            /**
             * Draws a dark line at the middle row and a light line one row below for an etched
             * look.
             */
            public void paint(final Graphics g) {
                Dimension size = getSize();
                
                int width = size.width;
                int height = size.height;
                // For a height of 15, the dark line is at row 7 and the light one at row 8.
                int midY = height / 2;
                
                Color bgColor = getBackground();
                
                g.setColor(bgColor.brighter());
                g.drawLine(0, midY + 1, width - 1, midY + 1);
                
                g.setColor(bgColor.darker());
                g.drawLine(1, midY, width, midY);
            }
        }
        
        /** Number model that rounds its values to a given number of decimal places. */
        static class DecimalSpinnerModel
        extends SpinnerNumberModel {
            
            /**
             * Decimal places kept by setValue; negative values round to tens, hundreds and so on.
             */
            int d;
            
            private final Setup setup;

            public DecimalSpinnerModel(final Setup setup) {
                // Starts at 0 with range 0 to 999999 and step 1, then sets 0 decimal places.
                super(0., 0., 999999., 1.);
                this.setup = setup;
                setDecimalPlaces(0);
            }
            
            public int getDecimalPlaces() {
                return d;
            }
            
            /** Sets the number of decimal places; the step size becomes 10**-decimals */
            public void setDecimalPlaces(final int decimals) {
                // The step is 10 to the power -decimals: 1 gives 0.1, 2 gives 0.01, -1 gives 10.
                d=decimals;
                
                double a=1.;
                if (d>0)
                    for (int i=0; i<d; i++) a=a/10.;
                else if (d<0)
                    for (int i=0; i>d; i--) a=a*10.;
                
                setStepSize(new Double(a));
            }
            
            /**
             * Accepts a String, a Number or anything else; unparseable text and other types become
             * 0, and every value is rounded to d decimal places before it is stored.
             */
            public void setValue(final Object value) {
                String s="";
                double v;
                if (value instanceof String) {
                    try {
                        v = Double.parseDouble((String)value);
                    } catch (NumberFormatException x) {
                        v = 0;
                    }
                } else if (value instanceof Number) {
                    v = ((Number)value).doubleValue();
                } else {
                    v = 0;
                }
                
                // Shifts by one power of 10 per decimal so rounding can work on whole numbers.
                if (d>0)
                    for (int i=0; i<d; i++) v=v*10.;
                else if (d<0)
                    for (int i=0; i>d; i--) v=v/10.;
                
                // Adds 0.5 and truncates: 2.54 with d = 1 becomes 25.4 + 0.5 = 25.9, then 25, then
                // 2.5.
                int vi = (int)(v+.5);
                v = vi;
                if (d>0)
                    for (int i=0; i<d; i++) v=v/10.;
                else if (d<0)
                    for (int i=0; i>d; i--) v=v*10.;
                
                // Always stores a Double, which readers cast to Number.
                super.setValue(new Double(v));
            }
        }
    }
    
    /** Label whose preferred width is its set width. */
    static class UnitLabel extends JLabel {
        private final PrintSupport printSupport;
        public UnitLabel(final PrintSupport printSupport, final String label) {
            super(label);
            this.printSupport = printSupport;
        }
        
        /**
         * Preferred width is the current width, so layouts keep whatever setSize gave it, while
         * the height stays the label's own.
         */
        public Dimension getPreferredSize() {
            return new Dimension(getSize().width, super.getPreferredSize().height);
        }
    }
    
    /** A margin unit shown in the setup dialog. */
    static class UnitItem {
        private static final String RB_KEY = "MarginUnits.";
        
        /**
         * These values index allItems, so they must match its order.
         */
        public static final int UNIT_PIXELS      = 0;
        public static final int UNIT_CENTIMETERS = 1;
        public static final int UNIT_INCHES      = 2;
        
        /**
         * Java's printing coordinates use 72 units per inch, so the "pixels" unit is the same as
         * those units.
         */
        private static final double PIXELS_PER_INCH       = 72.;
        private static final double PIXELS_PER_CENTIMETER = 28.3464567; // 72 / 2.54
        
        private String unitName;
        private int unit;
        private int decimals;
        
        /**
         * Built once in index order; getUnitItem hands out these shared instances.
         */
        private static final UnitItem[] allItems = new UnitItem[] {
            new UnitItem(RB.getStringResource(RB_KEY,"Pixels.txt"),      UNIT_PIXELS),
            new UnitItem(RB.getStringResource(RB_KEY,"Centimeters.txt"), UNIT_CENTIMETERS),
            new UnitItem(RB.getStringResource(RB_KEY,"Inches.txt"),      UNIT_INCHES),
        };
        
        /**
         * Pixels use whole numbers, centimeters and inches one decimal; any other unit is
         * rejected.
         */
        private UnitItem(final String name, final int unit) {
            this.unitName = name;
            switch (unit) {
                case UNIT_PIXELS:
                    decimals = 0;
                    break;
                case UNIT_CENTIMETERS:
                    decimals = 1;
                    break;
                case UNIT_INCHES:
                    decimals = 1;
                    break;
                default:
                    throw new IllegalArgumentException();
            }
            this.unit = unit;
        }

        /**
         * Anything outside 0 to 2 is rejected.
         */
        public static UnitItem getUnitItem(final int unit) {
            if (unit >= 0 && unit < allItems.length) {
                return allItems[unit];
            } else {
                throw new IllegalArgumentException();
            }
        }

        public int getUnit() {
            return unit;
        }

        public String getName() {
            return unitName;
        }
        
        public String toString() {
            return unitName;
        }

        public int getDecimals() {
            return decimals;
        }
        
        /** Converts units to pixels */
        public int toPixels(final Number units) {
            return toPixels(units.doubleValue());
        }
        
        /** Converts units to pixels */
        public int toPixels(final double units) {
            // Truncates toward zero: 1.5 inches gives 108 and 0.9 cm gives 25.
            switch (unit) {
                case UNIT_PIXELS:
                    return (int)units;
                case UNIT_CENTIMETERS:
                    return (int)(units * PIXELS_PER_CENTIMETER);
                case UNIT_INCHES:
                    return (int)(units * PIXELS_PER_INCH);
                default:
                    throw new IllegalArgumentException();
            }
        }
        
        /** Converts pixels to units */
        public double fromPixels(final int pixels) {
            // Exact division, with rounding left to the spinner: 100 pixels is about 1.389 inches.
            switch (unit) {
                case UNIT_PIXELS:
                    return pixels;
                case UNIT_CENTIMETERS:
                    return pixels / PIXELS_PER_CENTIMETER;
                case UNIT_INCHES:
                    return pixels / PIXELS_PER_INCH;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }
    
    /** Print preview dialog. */
    static class Preview
    extends JDialog {
        private static final String RB_KEY = "PrintPreviewDialog.";

        /**
         * The single-page view draws the page at full size and thumbnails at a quarter: a 612-wide
         * page is 153 wide in the grid.
         */
        private static final double SINGLE_PAGE_SCALE = 1.;
        private static final double MULTI_PAGE_SCALE = .25;
        
        /**
         * Gap in pixels around each page image and between thumbnails.
         */
        private static final int padding = 8;
        private final Color bgColor, fgColor, mlColor;
        
        /**
         * Alpha, out of 255, of the background-colored wash laid over disabled controls.
         */
        private static final int disableAlpha = 180;

        /**
         * Current 1-based page in single-page mode, kept between minPage and maxPage by checkPage.
         */
        private int pageNumber;
        private int minPage;
        private int maxPage;
        /**
         * True while the thumbnail grid is shown instead of one page.
         */
        private boolean multiPageMode;
        /**
         * Read by every page view when it paints; toggled by the margin button.
         */
        private boolean showMarginLines;
        
        private JButton printButton, printSetupButton, multiPageButton, singlePageButton, marginButton, closeButton;
        private JScrollPane previewPane;
        private PageNavigationPanel pageNavigationPanel;
        private MultiPagePreview mpp;
        private SinglePagePreview spp;
        private final PrintSupport printSupport;

        public Preview(final PrintSupport printSupport, final Dialog owner) {
            // The dialog is modal.
            super(owner, RB.getStringResource(RB_KEY, "PrintPreview.txt"), true);
            this.printSupport = printSupport;
            bgColor = new Color(178, 178, 178);
            fgColor = new Color(255, 255, 255);
            mlColor = new Color(  0,   0, 255);
            init();
        }

        public Preview(final PrintSupport printSupport, final Frame owner) {
            super(owner, RB.getStringResource(RB_KEY, "PrintPreview.txt"), true);
            this.printSupport = printSupport;
            bgColor = new Color(178, 178, 178);
            fgColor = new Color(255, 255, 255);
            mlColor = new Color(  0,   0, 255);
            init();
        }
        
        /**
         * Runs after printSupport is set; the page range comes from the last layout, which
         * _previewDialog refreshes before construction.
         */
        private void init() {
            pageNumber = 1;
            minPage = 1;
            maxPage = printSupport.getNumberOfPages();
            
            // Margin lines start visible.
            showMarginLines = true;

            previewPane = new JScrollPane();
            previewPane.getViewport().setBackground(bgColor);
            previewPane.setBackground(bgColor);
            previewPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            previewPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

            getContentPane().add(makeButtonPanel(), "North");

            getContentPane().add(previewPane, "Center");

            // Builds the first view through checkPage.
            refresh();

            addWindowListener(new WindowAdapter() {
                public void windowOpened(final WindowEvent e) {
                }
                public void windowClosed(final WindowEvent e) {
                }
            });
        }

        /** Returns -1 in multiPageMode */
        public int getPageNumber() {
            return multiPageMode ? -1 : pageNumber;
        }

        /** Shows page pn, or all pages if pn is -1. */
        public void setPageNumber(final int pn) {
            // -1 switches to the grid; any value 0 or above becomes the page, clamped by
            // checkPage, and other negatives keep the current page.
            multiPageMode = pn == -1;
            if (pn >= 0) pageNumber = pn;
            checkPage();
        }

        /**
         * Toolbar from left to right: print, setup, the two view buttons, page navigation, margin
         * toggle and close, with separators between groups.
         */
        private JPanel makeButtonPanel() {
            printButton = new JButton(RB.getStringResource(RB_KEY, "PrintEtc.txt"));
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    print();
                }
            });
            printButton.setBorder(new EmptyBorder(4,4,4,4));

            printSetupButton = new JButton(RB.getStringResource(RB_KEY, "SetupEtc.txt"));
            printSetupButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    printSetup();
                }
            });
            printSetupButton.setBorder(new EmptyBorder(4,4,4,4));

            // These icon buttons use corner radius 3 for their disabled shading.
            multiPageButton = new IconButton(this, makeImageIcon("PrintPreview_MultiPage.gif"), RB.getStringResource(RB_KEY, "ShowAllPages.txt"), 3);
            multiPageButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    setMultiPageMode(true);
                }
            });

            singlePageButton = new IconButton(this, makeImageIcon("PrintPreview_SinglePage.gif"), RB.getStringResource(RB_KEY, "ShowOnePage.txt"), 3);
            singlePageButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    setMultiPageMode(false);
                }
            });

            marginButton = new IconButton(this, makeImageIcon("PrintPreview_MarginsToggle.gif"), RB.getStringResource(RB_KEY, "ToggleMarginLines.txt"), 3);
            marginButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    toggleMarginLines();
                }
            });

            closeButton = new JButton(RB.getStringResource(RB_KEY, "Close.txt"));
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    close();
                }
            });
            closeButton.setBorder(new EmptyBorder(4,4,4,4));

            pageNavigationPanel = new PageNavigationPanel(this);

            JPanel controlPane = new JPanel();
            controlPane.setLayout(new FlowLayout());
            controlPane.add(printButton);
            controlPane.add(new VerticalSeparator(this));
            controlPane.add(printSetupButton);
            controlPane.add(new VerticalSeparator(this));
            controlPane.add(multiPageButton);
            controlPane.add(singlePageButton);
            controlPane.add(new VerticalSeparator(this));
            controlPane.add(pageNavigationPanel);
            controlPane.add(new VerticalSeparator(this));
            controlPane.add(marginButton);
            controlPane.add(new VerticalSeparator(this));
            controlPane.add(closeButton);
            // Keeps the toolbar from being squeezed below its natural size.
            controlPane.setMinimumSize(controlPane.getPreferredSize());

            return controlPane;
        }

        /** Prints with the print dialog, keeping the page number and dialog settings. */
        public void print() {
            // Saves the dialog setting and page number, forces the system dialog on, prints, then
            // restores both, so printing from the preview does not advance the running page
            // number.
            boolean en=printSupport.isDialogEnabled();
            printSupport.setDialogEnabled(true);
            int p = printSupport.getPageNumber();
            printSupport.print();
            printSupport.setPageNumber(p);
            printSupport.setDialogEnabled(en);
        }

        public void printSetup() {
            // The setup dialog is modeless, so this returns while it is still open.
            printSupport.setupDialog(this);
            // Read back from the field, which holds the dialog just opened, or null.
            JDialog d = printSupport.setupDialog;
            if (d != null) {
                // When setup closes, the layout is recomputed and the preview rebuilt so new
                // margins, orientation or scaling appear.
                d.addWindowListener(new WindowAdapter() {
                    public void windowClosed(final WindowEvent e) {
                        printSupport.setSize();
                        refresh();
                    }
                });
            }
        }

        /**
         * Page moves are clamped by checkPage, so stepping past either end stops at that end.
         */
        public void nextPage() {
            pageNumber++;
            checkPage();
        }

        public void prevPage() {
            pageNumber--;
            checkPage();
        }

        public void next10Page() {
            pageNumber += 10;
            checkPage();
        }

        public void prev10Page() {
            pageNumber -= 10;
            checkPage();
        }

        public void firstPage() {
            pageNumber = minPage;
            checkPage();
        }

        public void lastPage() {
            pageNumber = maxPage;
            checkPage();
        }

        private void checkPage() {
            // The upper clamp runs last, so with zero pages the number ends at 0.
            if (pageNumber <= minPage) pageNumber = minPage;
            if (pageNumber >= maxPage) pageNumber = maxPage;
            pageNavigationPanel.refresh();
            refreshPreviewPane();
        }

        public void toggleMarginLines() {
            // Only repaints, since the cached page images hold no margin lines.
            showMarginLines = !showMarginLines;
            repaint();
        }

        public void setMultiPageMode(final boolean mp) {
            // Swaps the view and updates the navigation enables; the current page number is kept.
            multiPageMode = mp;
            refreshPreviewPane();
            pageNavigationPanel.refresh();
            repaint();
        }

        public void close() {
            // Drops both views and their cached images before disposing.
            flush();
            dispose();
        }
        /**
         * Discards cached previews and updates the display.
         */
        public void refresh() {
            // The cached views belong to the old layout, so they are dropped before the page range
            // is re-read and a fresh view is built.
            flush();
            refreshMaxPage();
            checkPage();
            pageNavigationPanel.refresh();
            repaint();
        }
        /**
         * Shows either mpp or spp, according to multiPageMode, creating them as needed.
         */
        private void refreshPreviewPane() {
            // A wait cursor covers building the grid, which can render every page.
            Cursor oldCursor = getCursor();
            setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
        
            JViewport viewport = previewPane.getViewport();
            Component view = viewport.getView();
            // The current position belongs to the view being replaced and is saved in it, so
            // switching back restores it.
            Point oldPosition = viewport.getViewPosition();
            Point newPosition;
        
            if (multiPageMode) {
                if (view == spp && spp != null)
                    spp.setScrollPosition(oldPosition);
                // Views are built lazily and reused until flush discards them.
                if (mpp == null)
                    mpp = new MultiPagePreview(this);
                previewPane.setViewportView(mpp);
                newPosition = mpp.getScrollPosition();
            } else {
                if (view == mpp && mpp != null)
                    mpp.setScrollPosition(oldPosition);
                // Created with -1, so it follows pageNumber and re-renders when the page changes.
                if (spp == null)
                    spp = new SinglePagePreview(this, -1, SINGLE_PAGE_SCALE);
                previewPane.setViewportView(spp);
                newPosition = spp.getScrollPosition();
            }
        
            // Only the button for the other mode is enabled.
            multiPageButton.setEnabled(!multiPageMode);
            singlePageButton.setEnabled(multiPageMode);

            // A view shown for the first time has no saved position and starts at the top left.
            if (newPosition == null)
                newPosition = new Point(0, 0);
        
            // move the view to a different position first so that the final position is applied
            int x = newPosition.x - 1;
            // With a saved (0, 0) the first move goes to (1, 1) and the second back to (0, 0).
            if (x < 0) x = 1;
            int y = newPosition.y - 1;
            if (y < 0) y = 1;
        
            viewport.setViewPosition(new Point(x, y));

            viewport.setViewPosition(newPosition);
        
            setCursor(oldCursor);
        }

        private void refreshMaxPage() {
            maxPage = printSupport.getNumberOfPages();
        }

        public void flush() {
            // Only the single-page view has an image to release; the grid's flush does nothing.
            if (mpp != null) mpp.flush();
            mpp = null;
            if (spp != null) spp.flush();
            spp = null;
        }

        /** First/previous/next/last buttons and the page number field. */
        static class PageNavigationPanel extends JPanel {
            private IconButton firstButton, prev1Button, next1Button, lastButton;
            private JTextField pageNumberMsg;
            private JLabel maxPageMsg;
            private JPanel pageMsg;
            /**
             * Owning preview; its fields are read and written directly.
             */
            final Preview preview;

            public PageNavigationPanel(final Preview previewObj) {
                this.preview = previewObj;
                init();
            }

            private void init() {
                setLayout(new FlowLayout());
                // for alignment stability, use a spaced-out maxPageMsg
                maxPageMsg = new JLabel("    ");

                // Three columns wide; pressing Enter jumps to the typed page.
                pageNumberMsg = new JTextField("", 3);
                pageNumberMsg.addActionListener(new ActionListener() {
                    public void actionPerformed(final ActionEvent e) {
                        validatePageNumberMsg();
                    }
                });

                // Label, field and page count; this panel is the area the disabled wash covers.
                pageMsg = new JPanel();
                pageMsg.setLayout(new FlowLayout());
                pageMsg.add(new JLabel(RB.getStringResource(RB_KEY, "Page.txt")));
                pageMsg.add(pageNumberMsg);
                pageMsg.add(new JLabel(RB.getStringResource(RB_KEY, "XofY.txt")));
                pageMsg.add(maxPageMsg);

                // These buttons use corner radius 10 for their disabled shading.
                firstButton = new IconButton(preview, makeImageIcon("PrintPreview_First.gif"), RB.getStringResource(RB_KEY, "FirstPage.txt"), 10);
                firstButton.addActionListener(new ActionListener() {
                    public void actionPerformed(final ActionEvent e) {
                        preview.firstPage();
                    }
                });
                prev1Button = new IconButton(preview, makeImageIcon("PrintPreview_Previous.gif"), RB.getStringResource(RB_KEY, "PreviousPage.txt"), 10);
                prev1Button.addActionListener(new ActionListener() {
                    public void actionPerformed(final ActionEvent e) {
                        preview.prevPage();
                    }
                });
                next1Button = new IconButton(preview, makeImageIcon("PrintPreview_Next.gif"), RB.getStringResource(RB_KEY, "NextPage.txt"), 10);
                next1Button.addActionListener(new ActionListener() {
                    public void actionPerformed(final ActionEvent e) {
                        preview.nextPage();
                    }
                });
                lastButton = new IconButton(preview, makeImageIcon("PrintPreview_Last.gif"), RB.getStringResource(RB_KEY, "LastPage.txt"), 10);
                lastButton.addActionListener(new ActionListener() {
                    public void actionPerformed(final ActionEvent e) {
                        preview.lastPage();
                    }
                });

                add(firstButton);
                add(prev1Button);
                add(pageMsg);
                add(next1Button);
                add(lastButton);
            }

            public void refresh() {
                refreshMaxPageMsg();
                refreshEnables();
            }

            public void refreshMaxPageMsg() {
                // Shows the highest page with two trailing spaces.
                int p = preview.maxPage;
                maxPageMsg.setText(intToString(p) + "  ");
            }
            
            /** Goes to the typed page, or restores the field if it is not a number. */
            final void validatePageNumberMsg() {
                // Typing 99 with 5 pages lands on page 5 after clamping; text that is not a number
                // puts the current page back.
                String s = pageNumberMsg.getText();
                try {
                    preview.pageNumber = Integer.parseInt(s);
                    preview.checkPage();
                } catch (NumberFormatException x) {
                    pageNumberMsg.setText(intToString(preview.pageNumber));
                }
            }
            
            private void refreshEnables() {
                // All navigation is off in grid mode; in single-page mode first and previous need
                // a page above minPage, next and last a page below maxPage.
                boolean singlePageMode = !preview.multiPageMode;

                int p = preview.pageNumber;
                int min = preview.minPage;
                int max = preview.maxPage;
                
                boolean prev = singlePageMode && p > min;
                prev1Button.setEnabled(prev);
                firstButton.setEnabled(prev);
                
                boolean next = singlePageMode && p < max;
                next1Button.setEnabled(next);
                lastButton.setEnabled(next);
                
                // The field is emptied in grid mode, where no single page is current.
                pageNumberMsg.setText(singlePageMode ? intToString(p) : "");
                pageNumberMsg.setEnabled(singlePageMode);
                // Disabling the panel makes paint draw its wash over the page text.
                setEnabled(singlePageMode);
                repaint();
            }

            public void paint(final Graphics g) {
                super.paint(g);
                // Fills the page-text area with the background color at alpha 180, dimming it
                // while leaving it visible.
                if (!isEnabled()) {
                    Color bg = getBackground();
                    Color dmColor = new Color(bg.getRed(), bg.getGreen(), bg.getBlue(), disableAlpha);
                    g.setColor(dmColor);
                    paintOver(g, pageMsg);
                }
            }
            
            private void paintOver(final Graphics g, final JComponent c) {
                // Bounds are relative to this panel, the same space g paints in.
                Rectangle r = c.getBounds();
                g.fillRect(r.x, r.y, r.width, r.height);
            }
        }

        /** Grid of small page previews. */
        static class MultiPagePreview
        extends JPanel {
            /**
             * Viewport position saved when the grid was last replaced by the single-page view.
             */
            private Point scrollPosition;
            final Preview preview;

            public MultiPagePreview(final Preview previewObj) {
                this.preview = previewObj;
                init();
            }

            /** Returns the JScrollPane position when this view was last shown. */
            public Point getScrollPosition() {
                return scrollPosition;
            }

            public void setScrollPosition(final Point p) {
                scrollPosition = p;
            }

            private void init() {
                Color backgroundColor = preview.bgColor;
        
                setBackground(backgroundColor);
                // Not opaque, so the viewport's background shows around the thumbnails.
                setOpaque(false);
        
                // With no computed grid the panel stays empty.
                if (preview.printSupport.tNumPagesX == 0 && preview.printSupport.tNumPagesY == 0)
                    return;
        
                // A click on a thumbnail opens that page in the single-page view.
                MouseListener pageChooser = new MouseAdapter() {
                    public void mousePressed(final MouseEvent e) {
                        Object obj = e.getSource();
                        if (obj instanceof SinglePagePreview) {
                            SinglePagePreview spp = (SinglePagePreview)obj;
                            preview.setPageNumber(spp.getPageNumber());
                            preview.setMultiPageMode(false);
                        }
                    }
                };
        
                // Rows come from pages down and columns from pages across, so the grid matches the
                // page layout.
                GridLayout gl = new GridLayout(preview.printSupport.tNumPagesY, preview.printSupport.tNumPagesX);
                gl.setVgap(padding);
                gl.setHgap(padding);
        
                setLayout(gl);
        
                // Cells are added row by row as GridLayout fills them but numbered by the page
                // order: with 3 across, 2 down and vertical order, the cell at column 1, row 0 is
                // index 2 and is labeled 3.
                for (int y = 0; y < preview.printSupport.tNumPagesY; y++)
                for (int x = 0; x < preview.printSupport.tNumPagesX; x++) {
                    int pagenum = preview.printSupport.mPageOrderHorizontal
                        ? y * preview.printSupport.tNumPagesX + x // horizontal
                        : x * preview.printSupport.tNumPagesY + y; // vertical
        
                    // Each thumbnail has a fixed page number, so it always renders that page
                    // regardless of the current page.
                    JComponent spp = new SinglePagePreview(preview, pagenum + 1, MULTI_PAGE_SCALE);
                    spp.addMouseListener(pageChooser);
                    JComponent pnb = new PageNumberBox(MultiPagePreview.this, pagenum + 1);
        
                    // Thumbnail above, number label below.
                    JPanel p1 = new JPanel();
                    p1.setBackground(backgroundColor);
                    p1.setLayout(new BorderLayout(0, 0));
                    p1.add(spp, "North");
                    p1.add(pnb, "Center");
        
                    // The extra FlowLayout panel keeps each cell at its preferred size instead of
                    // stretching it over the grid cell.
                    JPanel p2 = new JPanel();
                    p2.setBackground(backgroundColor);
                    p2.add(p1);
        
                    add(p2);
                }
            }

            public void paint(final Graphics g) {
                // Shows a wait cursor on the preview during painting, since thumbnails may render
                // their pages now.
                Cursor oldCursor=getCursor();
                preview.setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
                super.paint(g);
                preview.setCursor(oldCursor);
            }

            public void flush() {
            }

            /** Page number label shown under a page preview. */
            static class PageNumberBox
            extends JPanel {
                private Color bgColor;
                private Color labelFgColor, labelBgColor;

                private final MultiPagePreview multiPagePreview;

                public PageNumberBox(final MultiPagePreview multiPagePreview, final int n) {
                    this.multiPagePreview = multiPagePreview;

                    // The box takes the preview background so only the framed number stands out.
                    bgColor = this.multiPagePreview.preview.bgColor;
                    labelFgColor = new Color(80, 80, 80);
                    labelBgColor = new Color(200, 200, 200);

                    // Spaces on both sides pad the number inside its rounded border.
                    JLabel nn = new JLabel("  " + intToString(n) + "  ") {
                        public void paint(final Graphics g) {
                            super.paint(g);
                        }
                    };
                    nn.setBackground(labelBgColor);
                    nn.setForeground(labelFgColor);

                    // One-pixel rounded border in the text color.
                    nn.setBorder(new LineBorder(labelFgColor, 1, true));

                    setBackground(bgColor);

                    add(nn);
                }
            }
        }

        /**
         * Preview of one page; re-renders its image when the page number changes.
         */ 
        static class SinglePagePreview
        extends JPanel {
            /**
             * Offset of the drop shadow to the right of and below the page.
             */
            private final int shadowDepth;
            private final int pageBorderThickness;
            private final Color shadowColor, pageBorderColor;

            /**
             * Factor from page units to screen pixels: 1 in single-page mode, 0.25 in the grid.
             */
            private double pageScale;
            /** fixed page number in multipage mode; -1 in single page mode */
            int fixedPageNumber;
            private Dimension mySize;
            /**
             * Page image at screen scale, rendered once per page number and kept until flush.
             */
            private BufferedImage pageImage;
            /**
             * Zero-based page last rendered into pageImage, -1 while the image is new.
             */
            private int pageImagePageNumber;
            private Point scrollPosition;
            final Preview preview;

            /**
             * Pass -1 for the single-page view, which follows the preview's current page; a
             * positive number fixes the page shown.
             */
            public SinglePagePreview(final Preview previewObj, final int pageno, final double scale) {
                this.preview = previewObj;
                this.shadowDepth = 5;
                this.pageBorderThickness = 1;
                this.shadowColor = new Color(128, 128, 128);
                this.pageBorderColor = Color.black;
        
                setBackground(preview.bgColor);
                setOpaque(false);
                this.pageScale = scale;
                this.fixedPageNumber = pageno;
                // A click on the single page enables the grid button and gives it focus.
                if (pageno == -1) { // single page mode
                    this.addMouseListener(new MouseAdapter() {
                        public void mousePressed(final MouseEvent e) {
                            preview.multiPageButton.setEnabled(true);
                            preview.multiPageButton.requestFocus();
                        }
                    });
                }
                _setSize();
            }

            /**
             * Computes the preferred size from the page format.
             */
            public void _setSize() {
                // The scaled page plus shadow, padding on both sides and border: a 612x792 page at
                // 0.25 needs 153 + 5 + 16 + 2 = 176 by 198 + 5 + 16 + 2 = 221.
                PageFormat f = preview.printSupport.getPageFormat();
                int fw = (int)f.getWidth();
                int fh = (int)f.getHeight();

                if (mySize == null)
                    mySize = new Dimension(0, 0);
                mySize.setSize(
                    pageScale * fw + shadowDepth + 2 * padding + 2 * pageBorderThickness,
                    pageScale * fh + shadowDepth + 2 * padding + 2 * pageBorderThickness
                );
            }

            /**
             * The size computed at construction; format changes are picked up when refresh builds
             * new views.
             */
            public Dimension getPreferredSize() {
                return mySize;
            }
            
            /** Returns the JScrollPane position when this view was last shown. */
            public Point getScrollPosition() {
                return scrollPosition;
            }
            
            public void setScrollPosition(final Point p) {
                scrollPosition = p;
            }
        
            /** Returns the page number being previewed: the fixed page in multipage mode, otherwise the current page. */
            public int getPageNumber() {
                // Fixed pages are 1-based; the single-page view reads the preview's page.
                return fixedPageNumber != -1 ? fixedPageNumber : preview.pageNumber;
            }

            /**
             * Lets the image go, so the next paint allocates and renders a new one.
             */
            public void flush() {
                if (pageImage != null)
                    pageImage.flush();
                pageImage = null;
            }

            /**
             * Fills the background, renders the page into a cached image through
             * PrintSupport.print, then draws the shadow, border and margin lines.
             */
            public void paint(final Graphics g) {
                int w = getWidth();
                int h = getHeight();

                g.setColor(getBackground());
                g.fillRect(0, 0, w, h);

                // Too small to draw a page.
                if (w < 10 || h < 10)
                    return;

                // No layout has run, so there is no page to render.
                if (preview.printSupport.tNumPagesX == 0 && preview.printSupport.tNumPagesY == 0)
                    return;

                PageFormat f = preview.printSupport.getPageFormat();

                int fw = (int)f.getWidth();
                int fh = (int)f.getHeight();

                // User margins in page units, scaled below to place the margin lines.
                Insets fm = preview.printSupport.getMargins();

                // Page edges and margin edges along x in page units; the y values follow the same
                // pattern.
                int fx0 = 0;
                int fx1 = fm.left;
                int fx2 = fw - fm.right;
                int fx3 = fw;

                int fy0 = 0;
                int fy1 = fm.top;
                int fy2 = fh - fm.bottom;
                int fy3 = fh;

                // Screen positions are offset by the padding: with 72 margins at 0.25, the left
                // margin edge sits at 8 + 18 = 26 and its line at 25.
                int px0 = padding;
                int py0 = padding;
                int px1 = px0 + (int)(pageScale * fx1);
                int py1 = py0 + (int)(pageScale * fy1);
                int px2 = px0 + (int)(pageScale * fx2);
                int py2 = py0 + (int)(pageScale * fy2);
                int px3 = px0 + (int)(pageScale * fx3);
                int py3 = py0 + (int)(pageScale * fy3);
                // Scaled page size in pixels, also used as the image size.
                int pw = px3 - px0;
                int ph = py3 - py0;

                try {
                    // The image size is fixed at first use; a new size needs flush first.
                    if (pageImage == null) {
                        pageImage = new BufferedImage(pw, ph, BufferedImage.TYPE_INT_ARGB);
                        pageImagePageNumber = -1;
                    }
                    // The preview counts pages from 1, print() from 0.
                    int pn = getPageNumber() - 1;
                    // Re-rendered only when the page changed, so repaints and scrolling reuse the
                    // image.
                    if (pn != pageImagePageNumber) {
                        Graphics2D pg = pageImage.createGraphics();
                        // print() draws at full page size; this scale shrinks its output into the
                        // image.
                        pg.scale(pageScale, pageScale);
                        // Goes through the same code as the printer, so it also records the
                        // printing page index and uses the shared page-sized image.
                        preview.printSupport.print(pg, f, pn);
                        pageImagePageNumber = pn;
                    }
                    // The image is drawn at the padded page origin, then the translation is undone
                    // for the frame drawing.
                    g.translate(px0,py0);
                    ((Graphics2D)g).drawRenderedImage(pageImage, new AffineTransform());
                    g.translate(-px0,-py0);
                } catch (java.awt.print.PrinterException x) {
                    x.printStackTrace();
                }

                // shadow
                int t = pageBorderThickness;
                g.setColor(shadowColor);
                int ds = shadowDepth;
                // Right and bottom bands shifted down and right by the shadow depth.
                g.fillRect(px3 + t  , py0 - t + ds, ds, ph + t + t);
                g.fillRect(px0 - t + ds, py3 + t  , pw + t + t, ds);
                g.setColor(pageBorderColor);
                // Draws t rectangles, each one pixel further out, around the page.
                for (int i = 1; i <= t; i++)
                    g.drawRect(px0 - i, py0 - i, pw + i + i, ph + i + i);

                // margin lines
                if (preview.showMarginLines && (fx0 < fx1 || fx2 < fx3 || fy0 < fy1 || fy2 < fy3)) {
                    // Drawn only when some margin is nonzero, each line one pixel outside the body
                    // so it does not cover content.
                    g.setColor(preview.mlColor);
                    g.drawLine(px0,py1 - 1,px3,py1 - 1); // top
                    g.drawLine(px0,py2 + 1,px3,py2 + 1); // bottom

                    g.drawLine(px1 - 1,py0,px1 - 1,py3); // left
                    g.drawLine(px2 + 1,py0,px2 + 1,py3); // right
                }
            }
        }

        /** Icon button that is shaded when disabled. */
        static class IconButton
        extends JButton {
            /**
             * Fixed size taken from the icon.
             */
            Dimension mySize;
            /**
             * Corner radius of the disabled wash.
             */
            int rounding;

            private final Preview preview;

            /**
             * Button showing ii; the disabled shading uses cornerRadius,
             * or the icon width if cornerRadius is negative.
             */
            public IconButton(final Preview preview, final javax.swing.Icon ii, final String toolTip, final int cornerRadius) {
                // The icon is the only content; size and border come from setSizeFromIcon.
                super(ii);
                this.preview = preview;

                setOpaque(false);

                setSizeFromIcon(ii);

                // A negative radius uses the icon width: a 16-wide icon gives 16.
                rounding = cornerRadius >= 0 ? cornerRadius : ii.getIconWidth();
        
                if (toolTip != null)
                    setToolTipText(toolTip);
            }

            private void setSizeFromIcon(final javax.swing.Icon ii) {
                int w = ii.getIconWidth();
                int h = ii.getIconHeight();
                mySize = new Dimension(w, h);
        
                // The same size is set as minimum, maximum and preferred so layouts never resize
                // the button, and the empty border lets the icon fill it.
                setSize(w, h);
                setMinimumSize(mySize);
                setMaximumSize(mySize);
                setPreferredSize(mySize);

                setBorder(new EmptyBorder(0, 0, 0, 0));
            }

            public void paint(final Graphics g) {
                super.paint(g);
                // A disabled button gets a translucent rounded wash in its background color over
                // the icon.
                if (!isEnabled()) {
                    Color bg = getBackground();
                    Color dmColor = new Color(bg.getRed(), bg.getGreen(), bg.getBlue(), disableAlpha);
                    g.setColor(dmColor);                
                    int w = getWidth();
                    int h = getHeight();
                    g.fillRoundRect(0, 0, w, h, rounding, rounding);
                }
            }
        }

        /** Vertical line between toolbar controls. */
        static class VerticalSeparator
        extends JComponent {
            private Dimension prefSize;
            private Color lineColor;
            private final Preview preview;

            public VerticalSeparator(final Preview preview) {
                this.preview = preview;
                // 10 wide and 25 tall in layouts.
                prefSize  = new Dimension(10, 25);
                lineColor = Color.gray.brighter();
                setOpaque(false);
            }
            
            public Dimension getPreferredSize() {return prefSize;}
            
            public void paint(final Graphics g) {
                int w = getWidth();
                int h = getHeight();
                // A centered line from 10% to 90% of the height: at 25 tall, from 2 to 22.
                int x = w / 2;
                int y0 = h / 10;
                int y1 = 9 * h / 10;
                g.setColor(lineColor);
                g.drawLine(x,y0,x,y1);
            }
        }
    }
}
