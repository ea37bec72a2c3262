/*
 * Reads one file entry from an XML element and reports how it failed verification. mapAttributes
 * copies the element's attributes into fields: the name, the copy status, the size, the created
 * and modified times with their time-zone offsets, and the verification flags. getVerifyErrors and
 * getFullVerifyErrors then turn those flags into localized text. The short form uses fixed
 * strings, while the full form also fills in the modified date and the file size.
 */
package com.ralnoro.metadata.mgmt.impl;

import com.ralnoro.metadata.mgmt.MetadataOperation;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

import java.text.DateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;

import org.w3c.dom.Element;

public class FileImpl extends ImplFromXMLElement {

    private String copy;

    private double fileSize;

    private Date modifiedDateTime;

    /**
     * Offset read from the Modified attribute text; getFullVerifyErrors uses it to show the
     * modified time in the file's own zone.
     */
    private double modifiedDateTimeTimeZoneOffset;

    private Date createdDateTime;

    private double createdDateTimeTimeZoneOffset;

    private MetadataOperation.Status status;

    boolean haveDetails = false;

    @Override
    public String getStaticObjectType() {
        return "File";
    }
    
    private String path;

    private boolean isWrongSize;

    private boolean isMissing;

    private boolean isWrongDate;

    /**
     * Set when the date attribute is absent or could not be parsed, so the full message shows the
     * raw text as a suspicious date instead of formatting it.
     */
    private boolean isBadModifiedDate;

    private boolean isBadCreatedDate;

    private boolean isExtra;

    public FileImpl(Element domElement, ImplFromXMLElement container) {
        super(domElement, container);
    }

    @Override
    protected void mapAttributes() {
        isWrongSize = false;
        isMissing = false;
        isWrongDate = false;
        isExtra = false;
        path = this.getAttribute("Path");
        if (name == null)
            name = getAttribute("Name");
        // The name is taken from the part after the last separator, so "a/b/c.txt" gives "c.txt".
        // A backslash is searched only when no slash is present. A separator at index 0, as in
        // "/x", leaves the whole path as the name.
        if (name == null && path != null && path.length() > 0) { // Derive name from path
            int sepIx = path.lastIndexOf("/");
            if(sepIx<0) sepIx = path.lastIndexOf("\\");
            if (sepIx > 0)
                name = path.substring(sepIx + 1);
            else
                name = path;
        }
        copy = getAttribute("Copy");
        // Without a Copy attribute the status is left as it was.
        if (copy != null)
            setStatusString(copy);

        String temp = getAttribute("FileSize");
        // An absent or empty FileSize gives 0.0. Text that is not a number makes parseDouble throw
        // NumberFormatException.
        if (temp != null && temp.length() > 0)
            fileSize = Double.parseDouble(temp);
        else
            fileSize = 0.0;
        temp = getAttribute("Created");
        if (temp != null) {
            createdDateTime = parseISO8601DateTime(temp, "Created");
            createdDateTimeTimeZoneOffset = getISO8601DateTimeTimezoneOffset(temp, "Created");
        }
        this.isBadCreatedDate = (createdDateTime == null);
        temp = getAttribute("Modified");
        if (temp != null) {
            modifiedDateTime = parseISO8601DateTime(temp, "Modified");
            modifiedDateTimeTimeZoneOffset = getISO8601DateTimeTimezoneOffset(temp, "Modified");
        }
        this.isBadModifiedDate = (modifiedDateTime == null);

        // "Extra" marks the file as extra, and any other value except the success value marks it
        // missing. An absent attribute leaves both flags false.
        temp = getAttribute("VerifyExist");
        if (temp != null && temp.equals("Extra")) {
            isExtra = true;
        } else if (temp != null && !temp.equals(ATTRIBUTE_VALUE_SUCCESSFUL))
            isMissing = true;
        temp = getAttribute("VerifySize");
        if (temp != null && !temp.equals(ATTRIBUTE_VALUE_SUCCESSFUL))
            isWrongSize = true;
        temp = getAttribute("VerifyModDT");
        if (temp != null && !temp.equals(ATTRIBUTE_VALUE_SUCCESSFUL))
            isWrongDate = true;
    }

    protected void setStatusString(String description) {
        this.status = MetadataOperation.Status.getStatus(description);
    }

    protected void setStatus(MetadataOperation.Status status) {
        this.status = status;
    }

    public MetadataOperation.Status getStatus() {
        return status;
    }

    public double getFileSize() {
        return fileSize;

    }

    /**
     * Return all verification errors this file. Will return only the first part of the error
     * messages. This is a compact message to be dislayed in specific circumstances.
     * More detailed error information can be obtained from getFullVerifyErrors.
     * @return null if there have been no errors, otherwise a text message summarizing the errors
     * found.
     */
    public String getVerifyErrors() {
        StringBuffer errors = new StringBuffer();
        if (isExtra) {
            errors.append(RB.getStringResource("mgmt_impl.file.fileIsExtra.txt"));
        }
        if (isMissing) {
            errors.append(RB.getStringResource("mgmt_impl.file.fileIsMissing.txt"));
        }
        // When both checks fail, one combined message replaces the two single ones.
        if (isWrongDate && isWrongSize)
            errors.append(RB.getStringResource("mgmt_impl.file.fileIsWrongSizeAndDate.txt"));
        else if (isWrongDate)
            errors.append(RB.getStringResource("mgmt_impl.file.fileIsWrongDate.txt"));
        else if (isWrongSize)
            errors.append(RB.getStringResource("mgmt_impl.file.fileIsWrongSize.txt"));
        // An empty buffer means no flag was set, so callers get null rather than an empty string.
        if (errors.length() > 0) {
            return errors.toString();
        }
        return null;
    }

    /**
     * Return all verification errors this file. This is a fuller more fully formatted message
     * than the error that is formatted by getVerifyErrors.
     * @return null if there have been no errors, otherwise the formatted error messages.
     */
    public String getFullVerifyErrors() {
        StringBuffer errors = new StringBuffer();
        double fileSize = getFileSize();
        if (isExtra) {
            errors.append(RB.getStringResource("mgmt_impl.file.fileIsExtra.txt"));
        }
        if (isMissing) {
            errors.append(RB.getStringResource("mgmt_impl.file.fileIsMissing.txt"));
        }
        if (isWrongDate && isWrongSize) {
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,DateFormat.MEDIUM); 
            // The offset is cast to int, dropping any fraction, and becomes SimpleTimeZone's raw
            // offset, which the JDK reads as milliseconds from UTC.
            SimpleTimeZone tz = new SimpleTimeZone((int) modifiedDateTimeTimeZoneOffset, "");
            df.setTimeZone(tz);
            String temp = getAttribute("Modified");
            // The format key depends on two tests: a size of 1024 or less picks the small variant,
            // and a bad modified date picks the suspicious variant. For example, 512 with an
            // unparsable date picks the small suspicious key. The arguments are the date text,
            // then the size as a plain double string such as "2048.0", then the size as
            // BackupFileSizeFormatter renders it.
            errors.append(new Message(RB.getResources(), (fileSize <= 1024) ? (isBadModifiedDate ? "mgmt_impl.file.fileIsWrongSizeAndSuspiciousDate.small.full.fmt"
                    : "mgmt_impl.file.fileIsWrongSizeAndDate.small.full.fmt")
                    : (isBadModifiedDate ? "mgmt_impl.file.fileIsWrongSizeAndSuspiciousDate.full.fmt"
                            : "mgmt_impl.file.fileIsWrongSizeAndDate.full.fmt"), 
                            isBadModifiedDate ? (temp == null?  "": temp):df.format(modifiedDateTime), ""+fileSize, BackupFileSizeFormatter.formatFileSize(getFileSize())).toString());
        } else if (isWrongDate) {
            DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,DateFormat.MEDIUM); 
            SimpleTimeZone tz = new SimpleTimeZone((int) modifiedDateTimeTimeZoneOffset, "");
            df.setTimeZone(tz);
            String temp = getAttribute("Modified");
            // For a bad date, the raw Modified text is shown, or "" when the attribute is absent,
            // because modifiedDateTime is null and cannot be formatted.
            errors.append(new Message(RB.getResources(), isBadModifiedDate ? "mgmt_impl.file.fileIsSuspiciousDate.full.fmt"
                    : "mgmt_impl.file.fileIsWrongDate.full.fmt", isBadModifiedDate ? (temp == null?  "": temp):df.format(modifiedDateTime)).toString());
        } else if (isWrongSize) {
            
            // For a size-only error the same 1024 threshold chooses the key, and the size is
            // passed both as raw text and in formatted form.
            errors.append(new Message(RB.getResources(), (fileSize <= 1024) ?"mgmt_impl.file.fileIsWrongSize.small.full.fmt"
                    :"mgmt_impl.file.fileIsWrongSize.full.fmt", ""+fileSize,  BackupFileSizeFormatter.formatFileSize(getFileSize())).toString());
        }
        if (errors.length() > 0) {
            return errors.toString();
        }
        return null;
    }

    @Override
    public void debugDump() throws ServiceException {
        // Writes status, size and both times on one line and the path on a second one.
        debugDump(" Status=" + status + " fileSize=" + fileSize + " Created=" + createdDateTime
                + " Modified=" + modifiedDateTime);
        debugDump(" Path=" + this.path);
    }
}
