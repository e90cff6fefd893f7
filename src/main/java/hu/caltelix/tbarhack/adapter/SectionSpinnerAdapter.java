/*
 * Feeds Section names and colours to ColorSpinnerAdapter, which adds a missing '#' and falls back
 * to a default colour when the colour is empty.
 */
package hu.caltelix.tbarhack.adapter;

import android.content.Context;

import hu.caltelix.tbarhack.model.Section;

import java.util.List;

/**
 * Spinner of the sections, each row showing the section's colour and name.
 */
public class SectionSpinnerAdapter extends ColorSpinnerAdapter<Section> {

    public SectionSpinnerAdapter(Context context, List<Section> objects) {
        super(context, objects);
    }

    @Override
    protected String getName(Section section) {
        return section.getName();
    }

    @Override
    protected String getColor(Section section) {
        return section.getColor();
    }
}
