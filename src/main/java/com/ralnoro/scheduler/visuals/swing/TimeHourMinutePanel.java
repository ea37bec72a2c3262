package com.ralnoro.scheduler.visuals.swing;

import java.awt.FlowLayout;
import java.util.Arrays;
import java.util.TimeZone;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * The time of a time event: its hour (0 to 23), its minute (0 to 59, in steps of the given
 * increment) and its time zone (an ID of java.util.TimeZone).
 */
public class TimeHourMinutePanel extends JPanel
{
    private static final long serialVersionUID = 1L;

    private final JSpinner _hour;
    private final JSpinner _minute;
    private final JComboBox<String> _timezone;

    public TimeHourMinutePanel(int hour, int minute, int minuteIncrement, String timezoneId)
    {
        super(new FlowLayout(FlowLayout.LEFT, 5, 0));
        _hour = new JSpinner(new SpinnerNumberModel(hour, 0, 23, 1));
        _minute = new JSpinner(new SpinnerNumberModel(minute, 0, 59, Math.max(1, minuteIncrement)));
        String[] ids = TimeZone.getAvailableIDs();
        Arrays.sort(ids);
        _timezone = new JComboBox<String>(ids);
        add(_hour);
        add(new JLabel(":"));
        add(_minute);
        add(_timezone);
        setTimezone(timezoneId);
    }

    public int getHour()
    {
        return ((Number) _hour.getValue()).intValue();
    }

    public void setHour(int hour)
    {
        _hour.setValue(Integer.valueOf(hour));
    }

    public int getMinutes()
    {
        return ((Number) _minute.getValue()).intValue();
    }

    public void setMinute(int minute)
    {
        _minute.setValue(Integer.valueOf(minute));
    }

    public String getTimezone()
    {
        return (String) _timezone.getSelectedItem();
    }

    /**
     * Selects the time zone.
     *
     * @return false (and the selection is kept) when no time zone has that ID
     */
    public boolean setTimezone(String timezoneId)
    {
        for (int i = 0; i < _timezone.getItemCount(); i++)
            if (_timezone.getItemAt(i).equals(timezoneId))
            {
                _timezone.setSelectedIndex(i);
                return true;
            }
        return false;
    }
}
