/*
 * Adds program-specific queries on top of BaseDAO: speakers of one program, favourite programs
 * grouped by day, and a day's programs optionally narrowed to a section or room. Day lookups go
 * through DayDAO, and speaker links through ProgramsExpertDAO and ExpertDAO. Each list method
 * returns a list of (label, programs) pairs; the favourites query labels each pair with the day's
 * date text, while the day, section and room queries return one pair with a null label and
 * programs sorted by start date.
 */
package hu.caltelix.tbarhack.dao;

import android.util.Pair;

import hu.caltelix.tbarhack.model.Day;
import hu.caltelix.tbarhack.model.Expert;
import hu.caltelix.tbarhack.model.Program;
import hu.caltelix.tbarhack.model.ProgramsExpert;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Program DAO implementation
 */
public class ProgramDAO extends BaseDAO<Program> {

    private static ProgramDAO instance;

    protected ProgramDAO() {
        super(Program.class);
    }

    public static ProgramDAO getInstance() {
        return instance != null ? instance : new ProgramDAO();
    }

    /**
     * Links ProgramsExpert rows whose program_id matches the program to experts whose id equals
     * the row's speaker_id.
     */
    public List<Expert> getProgramSpeakers(Program program) {
        List<Expert> speakerList = new ArrayList<>();
        List<ProgramsExpert> programsExpertList = ProgramsExpertDAO.getInstance()
                .getRealm().where(ProgramsExpert.class).equalTo("program_id", program.getId()).findAll();
        List<Expert> expertList = ExpertDAO.getInstance()
                .getRealm().where(Expert.class).findAll();
        // The outer loop walks experts, so results follow the expert query order, and the break
        // adds each expert at most once, even with duplicate link rows.
        for (Expert expert : expertList) {
            for (ProgramsExpert programExpert : programsExpertList) {
                if (programExpert.getSpeaker_id() == expert.getId()) {
                    speakerList.add(expert);
                    break;
                }
            }
        }

        return speakerList;
    }

    /**
     * The filter map is reused across days: only the day_id entry changes, so the -1 placeholder
     * is overwritten before any query runs.
     */
    public List<Pair<String, List<Program>>> getFavouritesProgramsByDay() {
        List<Pair<String, List<Program>>> res = new ArrayList<>();
        Map<String, Object> filterParams = new HashMap<>();
        filterParams.put(EQ + "isFavourite", true);
        filterParams.put(EQ + "day_id", -1);
        // Keys without an eq, lte or gte prefix carry Sort values, which BaseDAO.filter uses as
        // sort fields rather than conditions.
        filterParams.put("start_date", Sort.ASCENDING);
        filterParams.put("end_date", Sort.ASCENDING);
        filterParams.put("name", Sort.ASCENDING);

        List<Day> days = DayDAO.getInstance().findAll("id", Sort.ASCENDING);
        // Produces one pair per day in ascending id order, even when that day has no favourites;
        // with no days the result is empty.
        for (Day day : days) {
            filterParams.put(EQ + "day_id", day.realmGet$id());
            res.add(new Pair<String, List<Program>>(day.getDateAndDay(), super.filter(filterParams)));
        }
        return res;
    }

    public List<Pair<String, List<Program>>> getProgramListByDayId(int dayId) {
        List<Pair<String, List<Program>>> list = new ArrayList<>();

        Map<String, Object> filterParams = new HashMap<>();
        filterParams.put(EQ + "day_id", dayId);
        filterParams.put("start_date", Sort.ASCENDING);
        filterParams.put("end_date", Sort.ASCENDING);
        filterParams.put("name", Sort.ASCENDING);

        // Matches programs to the day by comparing each program's getSimple_date text with the
        // Day's getDay text, not by day_id.
        List<Program> tmp = getInstance().findAll();
        // An unknown dayId makes findFirst return null, so getDay throws a NullPointerException.
        String compareDate = DayDAO.getInstance().getRealm().where(Day.class).equalTo("id", dayId).findFirst().getDay();
        List<Program> finalList = new ArrayList<>();
        for (Program p : tmp) {

            if (p.getSimple_date().equals(compareDate)) {
                finalList.add(p);
            }
        }

        Collections.sort(finalList, new DateComparator());
        list.add(new Pair<String, List<Program>>(null, finalList));
        return list;
    }

    /**
     * Same as getProgramListByDayId, but also requires the program's mobilesection_id to equal
     * sectionId.
     */
    public List<Pair<String, List<Program>>> getProgramListBySectionAndDayId(int sectionId, int dayId) {
        List<Pair<String, List<Program>>> list = new ArrayList<>();

        List<Program> tmp = getInstance().findAll();
        String compareDate = DayDAO.getInstance().getRealm().where(Day.class).equalTo("id", dayId).findFirst().getDay();
        List<Program> finalList = new ArrayList<>();
        for (Program p : tmp) {

            if (p.getSimple_date().equals(compareDate) && p.getMobilesection_id() == sectionId) {
                finalList.add(p);
            }
        }

        Collections.sort(finalList, new DateComparator());
        list.add(new Pair<String, List<Program>>(null, finalList));
        return list;
    }

    /**
     * Same day matching as above, keeping only programs whose room_id equals roomId.
     */
    public List<Pair<String, List<Program>>> getProgramListByRoomAndDayId(int roomId, int dayId) {
        List<Pair<String, List<Program>>> list = new ArrayList<>();

        List<Program> tmp = getInstance().findAll();
        String compareDate = DayDAO.getInstance().getRealm().where(Day.class).equalTo("id", dayId).findFirst().getDay();
        List<Program> finalList = new ArrayList<>();
        for (Program p : tmp) {

            if (p.getSimple_date().equals(compareDate) && p.getRoom_id() == roomId) {
                finalList.add(p);
            }
        }

        Collections.sort(finalList, new DateComparator());
        list.add(new Pair<String, List<Program>>(null, finalList));
        return list;
    }

    /**
     * Sorts programs ascending by the natural ordering of their start dates.
     */
    public class DateComparator implements Comparator<Program> {
        @Override
        public int compare(Program lhs, Program rhs) {
            return lhs.getStart_date().compareTo(rhs.getStart_date());
        }
    }
}
