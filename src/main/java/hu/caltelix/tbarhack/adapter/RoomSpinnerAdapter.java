/*
 * Feeds Room names and colours to ColorSpinnerAdapter. A room's colour string may lack '#', which
 * the base class adds before parsing.
 */
package hu.caltelix.tbarhack.adapter;

import android.content.Context;

import hu.caltelix.tbarhack.model.Room;

import java.util.List;

/**
 * Spinner of the rooms, each row showing the room's colour and name.
 */
public class RoomSpinnerAdapter extends ColorSpinnerAdapter<Room> {

    public RoomSpinnerAdapter(Context context, List<Room> objects) {
        super(context, objects);
    }

    @Override
    protected String getName(Room room) {
        return room.getName();
    }

    @Override
    protected String getColor(Room room) {
        return room.getColor();
    }
}
