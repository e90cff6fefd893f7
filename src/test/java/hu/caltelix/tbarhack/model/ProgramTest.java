/*
 * Checks that a programme's start and end times, read from its stored start and end dates, are
 * moved onto the calendar day of a given Day. The hours, minutes and seconds of the stored dates
 * are kept.
 */
package hu.caltelix.tbarhack.model;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ProgramTest {

    @Test
    public void startAndEndLandOnTheClockTimesOfTheGivenDay() {
        Program program = new Program();
        program.realmSet$start_date(new GregorianCalendar(2017, Calendar.MAY, 18, 14, 5, 30).getTime());
        program.realmSet$end_date(new GregorianCalendar(2017, Calendar.MAY, 18, 15, 45, 0).getTime());
        // The Day is one day later than the stored dates. The assertions below pass only if the
        // date part is replaced and the clock time, down to the second, is left as it was.
        Day day = new Day("2017-05-19", "Friday", new GregorianCalendar(2017, Calendar.MAY, 19).getTime());

        assertEquals(new GregorianCalendar(2017, Calendar.MAY, 19, 14, 5, 30).getTime(),
                program.getStratTime(day.getDayCalendar()).getTime());
        assertEquals(new GregorianCalendar(2017, Calendar.MAY, 19, 15, 45, 0).getTime(),
                program.getEndTime(day.getDayCalendar()).getTime());
    }
}
