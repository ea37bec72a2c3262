package com.ralnoro.scheduler.model;

import java.util.TimeZone;

/**
 * The time zone that the scheduler runs in: the default time zone of this machine.
 */
public class Timezone
{
    private final TimeZone _timeZone = TimeZone.getDefault();

    public String getID()
    {
        return _timeZone.getID();
    }

    public String getDisplayName()
    {
        return _timeZone.getDisplayName();
    }
}
