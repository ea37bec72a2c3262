package com.ralnoro.report.repository;

/**
 * The identity of an object of the metadata server: its repository and its id in it
 * ("A0000001.A5XYZ123" is repository "A0000001", object "A5XYZ123").
 */
public class OMRID
{
    private final String _fqid;

    public OMRID(String fqid)
    {
        _fqid = fqid;
    }
}
