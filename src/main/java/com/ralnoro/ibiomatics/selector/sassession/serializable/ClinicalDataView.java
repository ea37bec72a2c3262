package com.ralnoro.ibiomatics.selector.sassession.serializable;

import com.ralnoro.ibiomatics.selector.fileinfo.FileInfo;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * A clinical data view that a job read: the studies it draws on, one table of facts each, and the
 * files it returned.
 */
public class ClinicalDataView implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Hashtable[] studyInfo;

    private final FileInfo[] returnedFiles;

    public ClinicalDataView(Hashtable[] studyInfo, FileInfo[] returnedFiles) {
        this.studyInfo = studyInfo;
        this.returnedFiles = returnedFiles;
    }

    public Hashtable[] getStudyInfo() {
        return studyInfo;
    }

    public FileInfo[] getReturnedFiles() {
        return returnedFiles;
    }
}
