/*
 * Shows a list of questions, one bold text row each, from a private copy of the list given at
 * construction.
 */
package hu.caltelix.tbarhack.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.model.Question;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends ArrayAdapter<Question> {

    private List<Question> mQuestionList;
    private Context mContext;
    private int mResource;

    public QuestionAdapter(Context context, int resource, List<Question> objects) {
        super(context, resource, objects);

        mContext = context;
        mResource = resource;
        // Copied, so changes to the caller's list, or adds and removes through the base
        // ArrayAdapter, are not seen by getCount, getItem or getView.
        mQuestionList = new ArrayList<Question>(objects);
    }

    @Override
    public int getCount() {
        return mQuestionList.size();
    }

    @Override
    public Question getItem(int arg0) {
        return mQuestionList.get(arg0);
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    /**
     * A recycled row reuses its cached text view; only the question text and typeface are set on
     * each bind.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_question, null);
            holder = new ViewHolder();
            holder.question = TextView.class.cast(convertView.findViewById(R.id.list_item_questionTv));
            convertView.setTag(holder);

        } else {
            holder = ViewHolder.class.cast(convertView.getTag());
        }

        holder.question.setText(mQuestionList.get(position).realmGet$question());
        holder.question.setTypeface(Config.TEMATIK_FONT_BOLD);

        return convertView;
    }

    private static class ViewHolder {
        public TextView question;

    }
}
