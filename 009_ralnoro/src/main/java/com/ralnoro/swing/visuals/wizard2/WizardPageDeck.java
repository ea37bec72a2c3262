package com.ralnoro.swing.visuals.wizard2;

import com.ralnoro.swing.visuals.wizard.WizardPageInterface;
import com.ralnoro.text.Message;

import java.awt.CardLayout;
import java.awt.Component;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * The deck stores all the WizardPage's for a particular path and provides methods for accessing the pages and
 * the page order information. This object also manages the visibility of the pages on the deck.
 */
public class WizardPageDeck extends JPanel {

    public static final String RB_KEY = "WizardPageDeck.";

    /**
     * A vector of Strings, each representing a page to show, in a particular order.
     * By default, the length of this vector is zero, meaning that there is no
     * current path.
     */
    protected Vector path;
    protected Map pageTable;
    protected Vector pageShownList;
    protected String currentPageName;
    protected CardLayout cardLayout;

    protected Wizard wizard;

    public WizardPageDeck(Wizard wizard) {
        super();
        this.wizard = wizard;
        path = new Vector();
        pageTable = new HashMap();
        pageShownList = new Vector();
        cardLayout = new CardLayout();
        this.setLayout(cardLayout);
    }

    /***************************************************************************
     * * PAGE ORDER (FIRST, LAST, PREVIOUS, NEXT)
     **************************************************************************/

    /**
     * This method gets the first page on the stack
     * @return the first page on the stack
     */
    public String getFirstPageName() {
        if (path.isEmpty()) {
            return null;
        }
        else {
            return (String) path.firstElement();
        }
    }

    /**
     * This method gets the last page on the stack
     * @return the last page on the stack
     */
    public String getLastPageName() {
        if (path.isEmpty()) {
            return null;
        }
        else {
            return (String) path.lastElement();
        }
    }

    /**
     * Gets the page immediately previous to the current page, and null if 
     * there is no previous page. This may be the first page.
     * @return the previous page
     */
    public String getPreviousPageName() {
        // Requires a non-empty path: firstElement throws NoSuchElementException on an empty one.
        // The first element's index is always 0.
        int currentPageIndex = path.indexOf(currentPageName);

        if (currentPageIndex == path.indexOf(path.firstElement())) {
            return null;
        }
        else {
            return (String) path.elementAt(--currentPageIndex);
        }
    }

    /**
     * Gets the page immediately next to the current page, and null if there is
     * no next page. This may be the last page.
     * @return the next page
     */
    public String getNextPageName() {
        int currentPageIndex = path.indexOf(currentPageName);
        // Requires a non-empty path. If the current name is not on the path, the index is -1 and
        // the first page is returned.
        if (currentPageIndex == path.indexOf(path.lastElement())) {
            return null;
        }
        else {
            return (String) path.elementAt(++currentPageIndex);
        }
    }

    /**
     * Gets the page currently shown, and null if there is none. 
     * This may be the last page.
     * @return the current page
     */
    public String getCurrentPageName() {
        return currentPageName;
    }

    /***************************************************************************
     * * BROAD OPERATIONS (ADD, REMOVE, CLEAR PATH, SHOW PAGE)
     **************************************************************************/

    public void showPage(String pageName, int directionFlag) {
        // A name not on the path throws IllegalArgumentException before any state changes.
        if (path.contains(pageName)) {
            // Showing the current page again with bit 8 set hides it and then shows it again.
            if (((directionFlag & 8) != 0) && (currentPageName != null)) {
                WizardPageInterface currentPage = (WizardPageInterface) pageTable.get(currentPageName);
                currentPage.hidePage(directionFlag);
            }
            currentPageName = pageName;
            // In this mode a name absent from pageTable also gets created here, so path entries
            // need no prior addPage.
            if (wizard.whenToCreatePage == Wizard.CREATE_WHEN_SHOWN) {
                WizardPageInterface page = (WizardPageInterface) pageTable.get(pageName);
                if (page == null) {
                    page = this.wizard.createNamedPage(pageName);
                    pageTable.put(pageName, page);
                }
                if (page != null) {
                    boolean found = false;
                    Component components[] = this.getComponents();
                    for (int i = 0; i < components.length; i++) {
                        if (components[i] == page) {
                            found = true;
                            break;
                        }
                    }
                    // The page is added as a card only once; later shows reuse the existing child.
                    if (!found) {
                        this.addPagesToDeck(new String[] { pageName });
                    }
                }
            }
            // Fired after currentPageName changes and the page exists, because the wizard's title
            // listener looks the current page up.
            this.firePropertyChange("currentPageNumber", null, new Integer(getCurrentPageNumber()));
            WizardPageInterface page = (WizardPageInterface) pageTable.get(pageName);
            if (!(pageShownList.contains(pageName))) {
                // first time this page is shown
                page.showPage(directionFlag | 4);
                pageShownList.addElement(pageName);
            }
            else {
                page.showPage(directionFlag);
            }
            wizard.setImage(page.getStatusImage());
            wizard.enableButtons();
            // The card is flipped last, after the page's showPage, image and buttons are updated.
            cardLayout.show(this, pageName);
        }
        else {
            throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "showPage.ex.txt"), pageName));
        }
    }

    /**
     * Clears the path; the pages stay in the deck.
     */
    public void clearPath() {
        path.removeAllElements();
    }

    /**
     * Add pages to the path.
     * @param pageNames
     * @throws IllegalStateException if the pageNames array passed in is null
     */
    public void addToPath(String[] pageNames) {
        // A null array is rejected before the path changes. Duplicate names are not checked here.
        if (pageNames == null) {
            throw new IllegalStateException(RB.getStringResource(RB_KEY, "addToPath.ex.txt"));
        }

        // add pages to "path"
        for (int i = 0; i < pageNames.length; i++) {
            path.addElement(pageNames[i]);
        }

        this.firePropertyChange("pageCount", null, new Integer(getPageCount()));

        // Every name must already be in pageTable with a created page. An unknown name throws
        // IllegalArgumentException after the path has already grown.
        if (wizard.whenToCreatePage == Wizard.CREATE_IN_ADVANCE) {
            addPagesToDeck(pageNames);
        }

    }

    /**
     * Each page is added under its own name, which is the key cardLayout.show uses.
     */
    protected void addPagesToDeck(String[] pageNames) {
        for (int i = 0; i < pageNames.length; i++) {
            WizardPageInterface page = this.getPage(pageNames[i]);
            this.add((Component) page, pageNames[i]);
        }
    }

    /**
     * Appends a new path to the current path, replacing the pages after the current page.
     * @param pageNames
     * @throws IllegalStateException if the pageNames array passed in is null or if a duplicate page is 
     * attempted to be added to the path.
     */
    public void appendPath(String[] pageNames) {
        if (pageNames == null) {
            throw new IllegalStateException(RB.getStringResource(RB_KEY, "appendPath.ex.txt"));
        }

        // This is the number of entries after the current page. For example, path [a,b,c,d] with
        // current b gives 3-1=2, removing d then c. A current name that is null or off the path
        // gives index -1, which clears the whole path. An empty path throws
        // NoSuchElementException.
        int tailSize =
            path.indexOf(path.lastElement()) - path.indexOf(currentPageName);

        for (int i = 0; i < tailSize; i++) {
            String name = (String) path.lastElement();

            WizardPageInterface page = (WizardPageInterface) pageTable.get(name);
            // Removed tail pages leave the deck's components but stay in pageTable, so they can be
            // appended again. In CREATE_WHEN_SHOWN mode showPage re-adds them.
            if (page != null) {
                this.remove((Component) page);
            }
            path.removeElement(name);
        }

        for (int i = 0; i < pageNames.length; i++) {
            // The check also covers names appended earlier in this call. A throw leaves those
            // names appended and fires no pageCount event.
            if (path.contains(pageNames[i])) {
                throw new IllegalStateException(
                    Message.format(
                        RB.getStringResource(RB_KEY, "appendPath2.ex.txt"),
                        pageNames[i]));
            }
            else {
                path.addElement(pageNames[i]);
            }
        }

        this.firePropertyChange("pageCount", null, new Integer(getPageCount()));

        if (wizard.whenToCreatePage == Wizard.CREATE_IN_ADVANCE) {
            addPagesToDeck(pageNames);
        }

        this.wizard.buttonPanel.enableButtons();
    }

    /**
     * Adds the specified page with the specified name to the deck.
     * @param pageName
     * @param page
     */
    public void addPage(String pageName, WizardPageInterface page) {
        // The name is checked first, then the page instance. Null placeholders may repeat under
        // different names. Neither the path nor the components change here.
        if (pageTable.containsKey(pageName)
            || ((page != null) && (pageTable.containsValue(page)))) {
            if (pageTable.containsKey(pageName)) {
                throw new IllegalArgumentException(
                    Message.format(RB.getStringResource(RB_KEY, "addPage.ex.txt"), pageName));
            }
            else if ((page != null) && (pageTable.containsValue(page))) {
                throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "addPage2.ex.txt"));
            }
        }
        else {
            pageTable.put(pageName, page);
        }
    }

    /**
     * Removes a page that is not part of the path.
     * @param pageName
     */
    public void removePage(String pageName) {
        // Only names off the path can be removed. An unknown name makes getPage throw
        // IllegalArgumentException.
        if (path.contains(pageName)) {
            throw new IllegalArgumentException(
                Message.format(RB.getStringResource(RB_KEY, "removePage.ex.txt"), pageName));
        }
        else {
            WizardPageInterface page = getPage(pageName);
            if (page != null) {
                this.remove((Component) page);
            }

            if (pageTable.containsKey(pageName)) {
                pageTable.remove(pageName);
            }
            // Forgetting the name means a page added again under it is treated as never shown.
            pageShownList.removeElement(pageName);
        }
    }

    /**
     * @return the name of the specified page.
     * @param page the page to find
     * @throws IllegalArgumentException if the specified page was not found.
     */
    public String getPageName(WizardPageInterface page) {
        // A null argument matches a placeholder and returns the name of some page not yet created.
        if (pageTable.containsValue(page)) {
            Set entries = pageTable.entrySet();
            for (Iterator iter = entries.iterator(); iter.hasNext();) {
                Map.Entry entry = (Map.Entry) iter.next();
                if (entry.getValue() == page) {
                    return (String) entry.getKey();
                }
            }
        }
        throw new IllegalArgumentException(
            Message.format(RB.getStringResource(RB_KEY, "getPageName.ex.txt"), page));
    }

    /***************************************************************************
     * * UTILITY OPERATIONS
     **************************************************************************/

    /**
     * Gets the page associated with the given name, and null if the page has not been
     * created yet. If no page exists with the given name, an IllegalArgumentException is thrown.
     * To create a page, call showPage(pageName).
     * 
     * @param pageName
     * @return the page associated with the given name, or null if the page has not been created yet
     */
    public WizardPageInterface getPage(String pageName) {
        // containsKey separates a placeholder (null returned) from an unknown name (exception).
        if (pageTable.containsKey(pageName)) {
            Object page = pageTable.get(pageName);
            if (page != null) {
                return (WizardPageInterface) page;
            }
            else {
                return null;
            }
        }
        else {
            throw new IllegalArgumentException(Message.format(RB.getStringResource(RB_KEY, "getPage.ex.txt"), pageName));
        }
    }

    /**
     * @return array of all pages created so far
     */
    public WizardPageInterface[] getPages() {
        // Sized to all entries, created pages are packed at the front and the remaining slots stay
        // null.
        WizardPageInterface[] pages = new WizardPageInterface[pageTable.size()];
        int pagesIndex = 0;
        Collection pageObjects = pageTable.values();

        for (Iterator iter = pageObjects.iterator(); iter.hasNext();) {
            Object page = iter.next();
            if (page instanceof WizardPageInterface) {
                pages[pagesIndex++] = (WizardPageInterface) page;
            }
        }
        return pages;
    }

    /**
     * Gets the current page number, where the first page has number 1, and the 
     * last page has number <code>getPageCount</code>.
     * @return if there is a current page, the number of the current page, else -1.
     */
    public int getCurrentPageNumber() {
        int currentPageNumber;

        // Numbers are 1-based: path [a,b,c] with current c gives 3. A current name no longer on
        // the path, such as after clearPath, gives 0.
        if (currentPageName != null) {
            int currentPageIndex = path.indexOf(currentPageName);
            currentPageNumber = currentPageIndex + 1;
        }
        else {
            currentPageNumber = -1;
        }
        return currentPageNumber;
    }

    /**
     * Gets the page count, which is equal to the number of pages in the current path.
     */
    public int getPageCount() {
        return path.size();
    }

    /**
     * Get the entire current path.
     * @return the path of this wizard
     */
    public String[] getPath() {
        int size = path.size();
        String[] pageNames = new String[size];
        // Returns a copy, so callers cannot change the path through it.
        path.copyInto(pageNames);
        return pageNames;
    }

}
