package com.ralnoro.svcs.reportrepository.client.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the KeywordListType complex type: a sequence of Keyword strings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeywordListType", propOrder = { "keyword" })
public class KeywordListType implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Keyword")
    protected List<String> keyword;

    /**
     * The live list, created on first call.
     */
    public List<String> getKeyword() {
        if (keyword == null) {
            keyword = new ArrayList<String>();
        }
        return this.keyword;
    }
}
