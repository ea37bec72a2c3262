package com.ralnoro.report.models;

/**
 * A list of report elements that makes each element added a child of its owner.
 */
public class OwnedReportElementList extends ReportElementList
{
    private final ReportElement owner;

    public OwnedReportElementList(ReportElement owner)
    {
        this.owner = owner;
    }

    public void add(int index, Object element)
    {
        ((ReportElement) element).setParent(owner);
        super.add(index, element);
    }
}
