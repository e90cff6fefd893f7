/*
 * Backs a ViewPager of conference days. Each page is a single TextView inflated from
 * view_day_pager_item, set in the light typeface and showing the day's getDateAndDay text. The
 * page view itself is the key that instantiateItem returns. That is why isViewFromObject compares
 * by identity and destroyItem can remove the view directly.
 */
package hu.caltelix.tbarhack.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.caltelix.tbarhack.Config;
import hu.caltelix.tbarhack.R;
import hu.caltelix.tbarhack.model.Day;

import java.util.List;

/**
 * One page per conference day, each showing the day's date and weekday name.
 */
public class DayPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<Day> mDayList;

    public DayPagerAdapter(Context context, List<Day> dayList) {
        this.mContext = context;
        this.mDayList = dayList;
    }

    @Override
    public int getCount() {
        return mDayList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, so the container gets the page only through the addView
        // below.
        TextView dayTv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_day_pager_item, container, false);
        dayTv.setTypeface(Config.TEMATIK_FONT_ULT);
        dayTv.setText(mDayList.get(position).getDateAndDay());
        container.addView(dayTv);
        return dayTv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
