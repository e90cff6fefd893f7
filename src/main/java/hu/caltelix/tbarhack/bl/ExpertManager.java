/*
 * Fetches the speaker list into ExpertDAO and builds one expert's programme list grouped by day.
 * getExpertPrograms joins three stores: ProgramsExpertDAO links speakers to program ids, DayDAO
 * gives the days, and ProgramDAO gives each day's programmes. A programme is kept only when its id
 * is linked to the expert. Any RuntimeException raised while reading is rethrown as the checked
 * TSymposiumDBException.
 */
package hu.caltelix.tbarhack.bl;

import android.util.Pair;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.dao.DayDAO;
import hu.caltelix.tbarhack.dao.ExpertDAO;
import hu.caltelix.tbarhack.dao.ProgramDAO;
import hu.caltelix.tbarhack.dao.ProgramsExpertDAO;
import hu.caltelix.tbarhack.ex.TSymposiumDBException;
import hu.caltelix.tbarhack.model.Day;
import hu.caltelix.tbarhack.model.Expert;
import hu.caltelix.tbarhack.model.Program;
import hu.caltelix.tbarhack.model.ProgramsExpert;
import hu.caltelix.tbarhack.rest.RestApiController;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit.RetrofitError;

/**
 * Singleton that downloads the experts (speakers), stores them through ExpertDAO and reads an
 * expert's programmes.
 */
public class ExpertManager {

    private static ExpertManager mInstance = null;

    public static ExpertManager getInstance() {
        if (mInstance == null) {
            mInstance = new ExpertManager();
        }

        return mInstance;
    }

    /**
     * A RetrofitError reaches the caller, and nothing is stored when the request fails.
     */
    public void downloadExpertList(int langId) throws RetrofitError {
        // Only langId changes; 167, the token string and Config.Type.speakers are sent as they
        // stand.
        List<Expert> expertList = RestApiController.getInstance().getExpertList(167, "YOUR_API_TOKEN", Config.Type.speakers, langId);

        ExpertDAO.getInstance().createList(expertList);
    }

    /**
     * The expert's programmes, found through the ProgramsExpert rows whose speaker_id is the
     * expert's id, grouped by day like the favourites: one pair per day that has any, in day id
     * order, labelled by getDateAndDay and sorted by start.
     */
    public List<Pair<String, List<Program>>> getExpertPrograms(Expert expert) throws TSymposiumDBException {
        List<Pair<String, List<Program>>> res = new ArrayList<>();
        try {
            Map<String, Object> filterParams = new HashMap<>();
            filterParams.put(ProgramsExpertDAO.EQ + "speaker_id", expert.getId());
            // A set drops duplicate links and keeps each containment check below fast.
            Set<Integer> programIds = new HashSet<>();
            for (ProgramsExpert programsExpert : ProgramsExpertDAO.getInstance().filter(filterParams)) {
                programIds.add(programsExpert.realmGet$program_id());
            }

            List<Day> days = DayDAO.getInstance().findAll("id", Sort.ASCENDING);
            for (Day day : days) {
                List<Program> dayPrograms = new ArrayList<>();
                // Only the list of the first pair returned by getProgramListByDayId is scanned,
                // and its order is kept. An empty result makes get(0) throw, and the catch below
                // turns that into TSymposiumDBException.
                for (Program program : ProgramDAO.getInstance().getProgramListByDayId(day.getId()).get(0).second) {
                    if (programIds.contains(program.getId())) {
                        dayPrograms.add(program);
                    }
                }
                // Days without a linked programme get no pair. For example, with links to programs
                // 3 and 7, a day holding 1, 3 and 5 yields one pair containing program 3, and a
                // day holding 2 and 4 yields none.
                if (!dayPrograms.isEmpty()) {
                    res.add(new Pair<String, List<Program>>(day.getDateAndDay(), dayPrograms));
                }
            }
        } catch (RuntimeException e) {
            throw new TSymposiumDBException("Cannot read the programmes of expert " + expert.getId(), e);
        }
        return res;
    }
}
