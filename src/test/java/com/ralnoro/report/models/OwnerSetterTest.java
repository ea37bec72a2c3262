/*
 * Each test gives a child to one owner, hands the same child to a second owner, then gives the
 * first owner a fresh child and expects the first owner's getter to return it. The same steps
 * repeat for single-child setters across report, table, format, graph, text and action model
 * classes. The last two tests add a step: the second owner replaces the moved child before the
 * first owner gets its new one. Two Label types appear, the imported table Label and the fully
 * qualified formats Label.
 */
package com.ralnoro.report.models;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.ralnoro.report.models.actions.ContextValue;
import com.ralnoro.report.models.actions.URLAction;
import com.ralnoro.report.models.actions.URLValue;
import com.ralnoro.report.models.formats.LabelOptions;
import com.ralnoro.report.models.formats.Mapping;
import com.ralnoro.report.models.formats.Range;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.table.Cell;
import com.ralnoro.report.models.table.Column;
import com.ralnoro.report.models.table.Label;
import com.ralnoro.report.models.table.Rows;
import com.ralnoro.report.models.table.Summary;
import com.ralnoro.report.models.table.Value;
import com.ralnoro.report.models.text.Span;

import org.junit.jupiter.api.Test;

/**
 * A child given to a second owner, after which the first owner gets a new child: the first owner
 * keeps the new one.
 */
public class OwnerSetterTest
{
    /**
     * The unnamed second SASReport exists only to take the view away. After that move, the first
     * report must still accept and return a new view.
     */
    @Test
    public void reportGetsNewViewAfterItsViewMoved()
    {
        SASReport first = new SASReport();
        View view = new View();
        first.setView(view);
        new SASReport().setView(view);
        View next = new View();
        first.setView(next);
        assertSame(next, first.getView());
    }

    @Test
    public void tocItemGetsNewSpanAfterItsSpanMoved()
    {
        // Same steps for a TOCItem's span, which comes from the text package.
        TOCItem first = new TOCItem();
        Span span = new Span();
        first.setSpan(span);
        new TOCItem().setSpan(span);
        Span next = new Span();
        first.setSpan(next);
        assertSame(next, first.getSpan());
    }

    @Test
    public void mappingGetsNewRangeAfterItsRangeMoved()
    {
        // Mapping owns three separate child slots (range, label and label options), and each is
        // tested on its own.
        Mapping first = new Mapping();
        Range range = new Range();
        first.setRange(range);
        new Mapping().setRange(range);
        Range next = new Range();
        first.setRange(next);
        assertSame(next, first.getRange());
    }

    @Test
    public void graphGetsNewCrumbtrailAfterItsCrumbtrailMoved()
    {
        // Graph has two child slots, crumbtrail and display filter, and each is moved and replaced
        // separately.
        Graph first = new Graph();
        Crumbtrail crumbtrail = new Crumbtrail();
        first.setCrumbtrail(crumbtrail);
        new Graph().setCrumbtrail(crumbtrail);
        Crumbtrail next = new Crumbtrail();
        first.setCrumbtrail(next);
        assertSame(next, first.getCrumbtrail());
    }

    @Test
    public void columnGetsNewLabelAfterItsLabelMoved()
    {
        // Column and Value both take the table Label through their own setters, so both owners are
        // checked.
        Column first = new Column();
        Label label = new Label();
        first.setLabel(label);
        new Column().setLabel(label);
        Label next = new Label();
        first.setLabel(next);
        assertSame(next, first.getLabel());
    }

    @Test
    public void valueGetsNewLabelAfterItsLabelMoved()
    {
        Value first = new Value();
        Label label = new Label();
        first.setLabel(label);
        new Value().setLabel(label);
        Label next = new Label();
        first.setLabel(next);
        assertSame(next, first.getLabel());
    }

    @Test
    public void mappingGetsNewLabelAfterItsLabelMoved()
    {
        Mapping first = new Mapping();
        // The formats Label is written fully qualified because the simple name Label already
        // refers to the imported table Label.
        com.ralnoro.report.models.formats.Label label = new com.ralnoro.report.models.formats.Label();
        first.setLabel(label);
        new Mapping().setLabel(label);
        com.ralnoro.report.models.formats.Label next = new com.ralnoro.report.models.formats.Label();
        first.setLabel(next);
        assertSame(next, first.getLabel());
    }

    @Test
    public void mappingGetsNewLabelOptionsAfterItsLabelOptionsMoved()
    {
        Mapping first = new Mapping();
        LabelOptions options = new LabelOptions();
        first.setLabelOptions(options);
        new Mapping().setLabelOptions(options);
        LabelOptions next = new LabelOptions();
        first.setLabelOptions(next);
        assertSame(next, first.getLabelOptions());
    }

    @Test
    public void graphGetsNewDisplayFilterAfterItsDisplayFilterMoved()
    {
        Graph first = new Graph();
        DisplayFilter filter = new DisplayFilter();
        first.setDisplayFilter(filter);
        new Graph().setDisplayFilter(filter);
        DisplayFilter next = new DisplayFilter();
        first.setDisplayFilter(next);
        assertSame(next, first.getDisplayFilter());
    }

    @Test
    public void columnGetsNewCellAfterItsCellMoved()
    {
        // Column and Value each own a Cell as well as a Label, so the cell slot gets the same
        // check for both owners.
        Column first = new Column();
        Cell cell = new Cell();
        first.setCell(cell);
        new Column().setCell(cell);
        Cell next = new Cell();
        first.setCell(next);
        assertSame(next, first.getCell());
    }

    @Test
    public void valueGetsNewCellAfterItsCellMoved()
    {
        Value first = new Value();
        Cell cell = new Cell();
        first.setCell(cell);
        new Value().setCell(cell);
        Cell next = new Cell();
        first.setCell(next);
        assertSame(next, first.getCell());
    }

    @Test
    public void rowsGetsNewSummaryAfterItsSummaryMoved()
    {
        // Rows owns one Summary; the anonymous second Rows takes it before the first gets a new
        // one.
        Rows first = new Rows();
        Summary summary = new Summary();
        first.setSummary(summary);
        new Rows().setSummary(summary);
        Summary next = new Summary();
        first.setSummary(next);
        assertSame(next, first.getSummary());
    }

    @Test
    public void urlActionGetsNewURLAfterItsURLMoved()
    {
        // URLAction has two child slots, URL and context, and this test and the next each move one
        // of them.
        URLAction first = new URLAction();
        URLValue url = new URLValue();
        first.setURL(url);
        new URLAction().setURL(url);
        URLValue next = new URLValue();
        first.setURL(next);
        assertSame(next, first.getURL());
    }

    @Test
    public void urlActionGetsNewContextAfterItsContextMoved()
    {
        URLAction first = new URLAction();
        ContextValue context = new ContextValue();
        first.setContext(context);
        new URLAction().setContext(context);
        ContextValue next = new ContextValue();
        first.setContext(next);
        assertSame(next, first.getContext());
    }

    /**
     * The second owner replaces the moved child first, so the first owner's old child has no
     * parent left when the first owner gets a new one.
     */
    @Test
    public void urlActionGetsNewURLAfterItsMovedURLWasReplaced()
    {
        URLAction first = new URLAction();
        URLValue url = new URLValue();
        first.setURL(url);
        URLAction second = new URLAction();
        second.setURL(url);
        // With the second owner's slot refilled, the moved URL is no longer held by either owner
        // when the first owner's new one is set.
        second.setURL(new URLValue());
        URLValue next = new URLValue();
        first.setURL(next);
        assertSame(next, first.getURL());
    }

    @Test
    public void urlActionGetsNewContextAfterItsMovedContextWasReplaced()
    {
        URLAction first = new URLAction();
        ContextValue context = new ContextValue();
        first.setContext(context);
        URLAction second = new URLAction();
        second.setContext(context);
        // Same extra replacing step as the URL case above, applied to the context slot.
        second.setContext(new ContextValue());
        ContextValue next = new ContextValue();
        first.setContext(next);
        assertSame(next, first.getContext());
    }
}
