package com.ralnoro.report.models;

import java.util.Date;

/**
 * A single comment: author, date, bookmark and text, each null until set.
 */
public class Comment extends ReportElement {

    /**
     * Sets the author that was identified as the creator of the comment.
     * @param author the author.
     */
    public void setAuthor(String author) {
        _author = author;
    }

    /**
     * Returns the author that was identified as the creator of the comment or null if
     * the author has not yet been set.
     * @return the author
     */
    public String getAuthor() {
        return _author;
    }

    /**
     * Sets the date on which the comment was created if known.
     * @param date the date.
     */
    public void setDate(Date date) {
        // The same Date object is kept, so later changes the caller makes to it show here.
        _date = date;
    }

    /**
     * Returns the date the comment was created or null if the date has not
     * yet been specified.
     * @return the date or null.
     */
    public Date getDate() {
        return _date;
    }

    /**
     * Sets the bookmark to which the comment has been assigned.
     * @param bookmark the bookmark to which the comment has been assigned.
     */
    public void setBookmark(String bookmark) {
        _bookmark = bookmark;
    }

    /**
     * Returns the bookmark to which the comment has been assigned or null if no
     * bookmark has been assigned.
     * @return the bookmark or null if no bookmark has been assigned.
     */
    public String getBookmark() {
        return _bookmark;
    }

    /**
     * Sets the comment text.
     * @param value the text of the comment.
     */
    public void setValue(String value) {
        _value = value;
    }

    /**
     * Returns the text of the comment.
     * @return the text of the comment.
     */
    public String getValue() {
        return _value;
    }

    private String _author;
    private String _bookmark;
    private String _value;
    private Date _date;
}
