package hu.caltelix.tbarhack.bl;

import android.util.Pair;

import hu.caltelix.tbarhack.AppHost;
import hu.caltelix.tbarhack.dao.DayDAO;
import hu.caltelix.tbarhack.dao.ExpertDAO;
import hu.caltelix.tbarhack.model.Program;
import hu.caltelix.tbarhack.service.SyncServerDataService;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ExpertManagerTest {

    @Before
    public void setUp() throws Exception {
        AppHost.reset();
        AppHost.startServer();
        AppHost.runService(SyncServerDataService.class);
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    @Test
    public void getExpertProgramsGroupsTheExpertsProgrammesByDay() throws Exception {
        List<Pair<String, List<Program>>> groups = ExpertManager.getInstance().getExpertPrograms(ExpertDAO.getInstance().findById(1));

        assertEquals(3, groups.size());
        int[] expected = {101, 103, 106};
        for (int day = 0; day < 3; day++) {
            assertEquals(DayDAO.getInstance().findById(day).getDateAndDay(), groups.get(day).first);
            assertEquals(1, groups.get(day).second.size());
            assertEquals(expected[day], groups.get(day).second.get(0).getId());
        }
    }
}
