package com.ralnoro.report.models;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.ralnoro.report.models.layout.GriddedLayout;

import org.junit.jupiter.api.Test;

/**
 * A layout has one owner: the container it was last given to keeps it.
 */
public class ContainerTest
{
    @Test
    public void layoutMovedToAnotherContainerStaysThere()
    {
        Container first = new Container();
        Container second = new Container();
        GriddedLayout layout = new GriddedLayout();
        first.setLayout(layout);
        second.setLayout(layout);

        first.setLayout(new GriddedLayout());

        assertSame(layout, second.getLayout());
        assertSame(second, layout.getParent());
    }
}
