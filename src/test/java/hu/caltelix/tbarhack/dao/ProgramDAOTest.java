/*
 * Checks ProgramDAO's grouped lists on synced data. Each list is a sequence of pairs of a title
 * and its programmes. The day, section and room lists give one untitled pair, which only unwraps,
 * while the favourites list gives one titled pair per day.
 */
package hu.caltelix.tbarhack.dao;

import android.util.Pair;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.model.Program;
import hu.caltelix.tbarhack.model.Quiz;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static hu.caltelix.tbarhack.dao.BaseDAOTest.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

/**
 * ProgramDAO's lists as the programme and favourites screens read them, on synced data.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramDAOTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startSynced();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    /**
     * Fails unless there is exactly one pair and its title is null.
     */
    private static List<Integer> only(List<Pair<String, List<Program>>> pairs) {
        assertEquals(1, pairs.size());
        assertNull(pairs.get(0).first);
        return ids(pairs.get(0).second);
    }

    @Test
    public void daySectionAndRoomListsKeepTheDaysProgrammesInStartOrder() {
        ProgramDAO dao = ProgramDAO.getInstance();
        // Day 0 holds 101 and 102; section 2 on day 1 holds only 104, and room 1 on day 2 only
        // 106.
        assertEquals(Arrays.asList(101, 102), only(dao.getProgramListByDayId(0)));
        assertEquals(Collections.singletonList(104), only(dao.getProgramListBySectionAndDayId(2, 1)));
        assertEquals(Collections.singletonList(106), only(dao.getProgramListByRoomAndDayId(1, 2)));
    }

    @Test
    public void favouritesSetInATransactionAreListedByDay() {
        ProgramDAO dao = ProgramDAO.getInstance();
        // Realm changes managed objects only inside a write transaction.
        dao.getRealm().beginTransaction();
        for (int id : new int[]{106, 104, 103}) {
            dao.getRealm().where(Program.class).equalTo("id", id).findAll().get(0).setFavourite(true);
        }
        dao.getRealm().commitTransaction();

        List<Pair<String, List<Program>>> byDay = dao.getFavouritesProgramsByDay();
        // One pair per day for three days; day 0, with no favourite, gives an empty list rather
        // than a missing pair.
        assertEquals(3, byDay.size());
        assertEquals(Collections.emptyList(), ids(byDay.get(0).second));
        // Within a day the order is by start, not the order in which they were marked.
        assertEquals(Arrays.asList(103, 104), ids(byDay.get(1).second));
        assertEquals(Collections.singletonList(106), ids(byDay.get(2).second));
        Program p = dao.findById(103);
        // The title is the simple date, a space, and the weekday name in English.
        assertEquals(p.getSimple_date() + " " + new SimpleDateFormat("EEEE", Locale.US).format(p.getStart_date()),
                byDay.get(1).first);

        Quiz quiz = QuizDAO.getInstance().findById(1);
        assertThrows(IllegalStateException.class, () -> QuizDAO.getInstance().update(quiz));
    }
}
