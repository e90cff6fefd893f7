/*
 * Fills local storage with schedule data. Rooms, sections, program speakers and programs are
 * fetched per language from the REST controller and written through their DAOs, while the day list
 * is derived from the programs already stored. getDayList reads ProgramDAO, so it must run after
 * downloadProgramList, the order ServerManager uses. Program downloads carry the stored favourite
 * flag and rating onto the fresh records before saving. Only the room download catches
 * RetrofitError itself; the other downloads let it reach the caller.
 */
package hu.caltelix.tbarhack.bl;

import android.util.Log;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.dao.DayDAO;
import hu.caltelix.tbarhack.dao.ProgramDAO;
import hu.caltelix.tbarhack.dao.ProgramsExpertDAO;
import hu.caltelix.tbarhack.dao.RoomDAO;
import hu.caltelix.tbarhack.dao.SectionDAO;
import hu.caltelix.tbarhack.listener.OnUpdatePresentationsListener;
import hu.caltelix.tbarhack.model.Day;
import hu.caltelix.tbarhack.model.Program;
import hu.caltelix.tbarhack.model.ProgramsExpert;
import hu.caltelix.tbarhack.model.Room;
import hu.caltelix.tbarhack.model.Section;
import hu.caltelix.tbarhack.rest.RestApiController;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import retrofit.RetrofitError;

public class ProgramManager {

    private static OnUpdatePresentationsListener mOnUpdatePresentationsListener;
    private static final String TAG = ProgramManager.class.getName();

    private static ProgramManager mInstance = null;

    public static ProgramManager getInstance() {
        if (mInstance == null) {
            mInstance = new ProgramManager();
        }
        return mInstance;
    }

    /**
     * A failure here is logged and swallowed, so the caller's following downloads still run.
     */
    public void downloadRoomList(int langId) throws RetrofitError {
        try {
            List<Room> roomList = RestApiController.getInstance().getRoomList(167, "YOUR_API_TOKEN", Config.Type.rooms, langId);
            RoomDAO.getInstance().createList(roomList);
        } catch (RetrofitError error) {
            Log.e(TAG, "Can't download rooms", error);
        }
    }

    public void downloadSectionList(int langId) throws RetrofitError {
        List<Section> sectionList = RestApiController.getInstance().getSectionList(167, "YOUR_API_TOKEN", Config.Type.mobilesections, langId);

        SectionDAO.getInstance().createList(sectionList);
    }

    /**
     * Builds one Day per distinct program date. A Day enters daySet only if it is not equal to one
     * already there, and an id is given only when the add succeeds. Ids therefore follow first
     * appearance: programs dated the 5th, 5th and 6th give two days with ids 0 and 1. The list
     * handed to DayDAO follows HashSet iteration order, not those ids.
     */
    public void getDayList(int langId) {

        Set<Day> daySet = new HashSet<>();
        List<Program> programList = ProgramDAO.getInstance().findAll();

        int inc = 0;

        for (Program p : programList) {

            Calendar cal = Calendar.getInstance();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // If parsing fails, cal keeps the current time, and the weekday below is that of
                // today.
                cal.setTime(sdf.parse(p.getSimple_date()));
            } catch (ParseException e) {
                Log.e(TAG, "Date parsing error!");
            }

            // language 1 is Hungarian
            SimpleDateFormat weekdayFormat;
            // Language 1 formats the full weekday name in Hungarian; any other value uses US
            // English, as in "Monday".
            if (langId == 1) {
                weekdayFormat = new SimpleDateFormat("EEEE", new Locale("hu"));
            } else {
                weekdayFormat = new SimpleDateFormat("EEEE", Locale.US);
            }

            String dayOfWeek = weekdayFormat.format(cal.getTime());
            Day tmp = null;
            try {
                tmp = new Day(p.getSimple_date(), dayOfWeek, Config.DATE_FORMAT.parse(p.getSimple_date()));
            } catch (ParseException e) {
                Log.e(TAG, "Cannot parse date into Date");
            }
            if (daySet.add(tmp)) {
                tmp.setId(inc++);
            }
        }
        List<Day> dayList = new ArrayList<>();
        dayList.addAll(daySet);
        DayDAO.getInstance().createList(dayList);
    }

    /**
     * Gives the speakers sequential ids in response order, replacing the ids they arrived with;
     * three entries get 0, 1 and 2.
     */
    public void downloadProgramsExpertList(int langId) throws RetrofitError {
        List<ProgramsExpert> programExpertList = RestApiController.getInstance().getProgramsExpertList(167, "YOUR_API_TOKEN", Config.Type.programspeakers, langId);
        int inc = 0;
        for (ProgramsExpert exp : programExpertList) {
            exp.setId(inc++);
        }
        ProgramsExpertDAO.getInstance().createList(programExpertList);
    }

    /**
     * Looks up each downloaded program's stored record by id in the DAO's Realm. When one exists,
     * its favourite flag and rating are copied across, so the list saved by createList carries
     * over the user's local choices. Programs not yet stored keep the values from the download.
     */
    public void downloadProgramList(int langId) throws RetrofitError {

        List<Program> programList = RestApiController.getInstance().getProgramList(167, "YOUR_API_TOKEN", Config.Type.programs, langId);

        // keep the locally stored favourite flag and rating
        for (Program program : programList) {
            Program mappedProgram = ProgramDAO.getInstance().getRealm().where(Program.class).equalTo("id", program.getId()).findFirst();
            if (mappedProgram != null && program != null) {
                program.setFavourite(mappedProgram.isFavourite());
                program.setRating(mappedProgram.getRating());
            }
        }

        ProgramDAO.getInstance().createList(programList);
    }
}
