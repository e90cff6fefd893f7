/*
 * Checks BaseDAO's filter, findFirst, count and createList on the data that startSynced stores. A
 * filter map takes keys with a BaseDAO prefix as conditions, all joined, and bare field names
 * mapped to a Sort as the ordering. ids turns any result list into ids for comparison and is
 * shared with ProgramDAOTest.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.model.Day;
import hu.caltelix.tbarhack.model.Download;
import hu.caltelix.tbarhack.model.Menu;
import hu.caltelix.tbarhack.model.Program;
import hu.caltelix.tbarhack.model.ProgramsExpert;
import hu.caltelix.tbarhack.model.Times;

import io.realm.RealmList;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

/**
 * BaseDAO as the app calls it, on the data the real sync stores from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseDAOTest {

    @Before
    public void setUp() throws Exception {
        AppHost.startSynced();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    /**
     * Program, Times and Download are matched by type; anything else is cast to Menu and throws
     * ClassCastException if it is not one.
     */
    static List<Integer> ids(List<?> objects) {
        List<Integer> ids = new ArrayList<>();
        for (Object o : objects) {
            ids.add(o instanceof Program ? ((Program) o).getId() : o instanceof Times ? ((Times) o).getId()
                    : o instanceof Download ? ((Download) o).realmGet$id() : ((Menu) o).getId());
        }
        return ids;
    }

    @Test
    public void filterAndFindFirstChainEveryPrefixedKeyAndSortByTheBareKeys() {
        Day today = DayDAO.getInstance().findById(1);
        Map<String, Object> f = new HashMap<>();
        f.put(BaseDAO.GTE + "start_date", today.realmGet$date());
        f.put(BaseDAO.LTE + "day_id", 1);
        // Bare key: sorts by start date descending, so 104 comes before 103.
        f.put("start_date", Sort.DESCENDING);
        assertEquals(Arrays.asList(104, 103), ids(ProgramDAO.getInstance().filter(f)));

        f.clear();
        f.put(BaseDAO.EQ + "room_id", 1);
        // The flag is compared as the string "1".
        f.put(BaseDAO.EQ + "questions_enable", "1");
        assertEquals(Arrays.asList(101, 103), ids(ProgramDAO.getInstance().filter(f)));

        f.clear();
        f.put(BaseDAO.EQ + "room_id", 2);
        f.put(BaseDAO.GTE + "day_id", 1);
        f.put("name", Sort.DESCENDING);
        // Sorting by name descending makes 105 the first of room 2's programmes from day 1 on.
        assertEquals(105, ProgramDAO.getInstance().findFirst(f).getId());
        // Added to the same map, so day_id must be both at least 1 and at most 0, and nothing
        // matches.
        f.put(BaseDAO.LTE + "day_id", 0);
        assertNull(ProgramDAO.getInstance().findFirst(f));
        // A null map means no conditions and no sort.
        assertEquals(167, ConferenceDAO.getInstance().findFirst(null).realmGet$id());

        // GTE on the name field throws instead of filtering.
        f.put(BaseDAO.GTE + "name", "A");
        assertThrows(UnsupportedOperationException.class, () -> ProgramDAO.getInstance().filter(f));
    }

    @Test
    public void createListOfProgrammesEmptiesDownloadsAndOfMenusReplacesMenus() {
        assertEquals(Long.valueOf(2), DownloadDAO.getInstance().count());
        ProgramsExpert pe = new ProgramsExpert();
        pe.realmSet$id(50);
        // Storing experts leaves the two synced downloads alone.
        ProgramsExpertDAO.getInstance().createList(Collections.singletonList(pe));
        assertEquals(Long.valueOf(2), DownloadDAO.getInstance().count());

        Download download = new Download();
        download.realmSet$id(7);
        Program program = new Program();
        program.setId(107);
        program.realmSet$downloads(new RealmList<Download>());
        program.realmGet$downloads().add(download);
        // Storing programmes empties the downloads, leaving only download 7, while the programme
        // count becomes seven.
        ProgramDAO.getInstance().createList(Collections.singletonList(program));
        assertEquals(Collections.singletonList(7), ids(DownloadDAO.getInstance().findAll()));
        assertEquals(Long.valueOf(7), ProgramDAO.getInstance().count());

        assertEquals(Long.valueOf(14), MenuDAO.getInstance().count());
        Menu menu = new Menu();
        menu.setId(500);
        menu.setType("settings");
        // Storing menus replaces all fourteen, leaving only 500.
        MenuDAO.getInstance().createList(Collections.singletonList(menu));
        assertEquals(Collections.singletonList(500), ids(MenuDAO.getInstance().findAll()));
    }

    @Test
    public void arenaTopicsStoredWithTheirTimesAreFoundByTopic() {
        // The condition key below is written out literally rather than built from BaseDAO.EQ.
        Map<String, Object> f = new HashMap<>();
        f.put("eq#pfsarena_topic_id", 1);
        f.put("id", Sort.ASCENDING);
        List<Times> times = TimesDAO.getInstance().filter(f);
        assertEquals(Arrays.asList(11, 12, 13), ids(times));
        // Slot 12 is booked by user 502 in the synced data.
        assertEquals(502, times.get(1).getMobileuser_id());
    }
}
