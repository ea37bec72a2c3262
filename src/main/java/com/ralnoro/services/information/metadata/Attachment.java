package com.ralnoro.services.information.metadata;

import java.io.InputStream;

/**
 * An attachment added to a comment: its name, description, MIME type and the stream of its content.
 */
public class Attachment implements AttachmentInterface {

    private final String _name;
    private final String _description;
    private final String _mimeType;
    private final InputStream _content;

    public Attachment(String name, String description, String mimeType, InputStream content) {
        _name = name;
        _description = description;
        _mimeType = mimeType;
        _content = content;
    }

    public InputStream getContent() {
        return _content;
    }

    public String getDescription() {
        return _description;
    }

    public String getMimeType() {
        return _mimeType;
    }

    public String getName() {
        return _name;
    }
}
