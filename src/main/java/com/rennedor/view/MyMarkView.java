/*
 * Fills the chart's highlight popup with the amount at the touched point and, for DAY and WEEK,
 * the matching amount from the previous period. The chart calls refreshContent for each highlight.
 * The entry's x value, cast to int, indexes both lists held since construction, and trendType
 * picks which labels are built. Text and visibility are set first, then the superclass call lays
 * the marker out.
 */
package com.rennedor.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.bean.ReceiptAmountTrendBean;
import com.rennedor.utils.DateUtil;
import com.rennedor.utils.StringUtil;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

 public class MyMarkView  extends MarkerView {
	/**
	 * tvTimeMoney1 shows the current amount, tvTimeMoney2 the previous-period amount (hidden for
	 * MONTH), and tvDurtion the time range or date heading.
	 */
	private TextView tvTimeMoney1, tvTimeMoney2,tvDurtion;
	private View llBg;
   private    String trendType;// DAY, WEEK or MONTH
	/**
	 * Both lists are read at the same x position; when the previous list is shorter, its label
	 * gets an empty amount.
	 */
	private List<ReceiptAmountTrendBean.ChartsBean> lastChartsList;
	private List<ReceiptAmountTrendBean.ChartsBean> currentChartsList;

	public MyMarkView(Context context  ,List<ReceiptAmountTrendBean.ChartsBean> currentChartsList, List<ReceiptAmountTrendBean.ChartsBean> lastChartsList, String trendType) {
		super(context ,        R.layout.view_my_markview_layout);
		tvDurtion      =(TextView)findViewById(R.id.tv_duration);
		tvTimeMoney1   =(TextView)findViewById(R.id.tv_time_money1);
		tvTimeMoney2   =(TextView)findViewById(R.id.tv_time_money2);
		llBg   =findViewById(R.id.ll_bg);
		this.lastChartsList    =lastChartsList;
		this.currentChartsList =currentChartsList;
		this.trendType=trendType;
	}

	@Override
	public void refreshContent(Entry e ,Highlight highlight) {
		// The cast drops any fraction, so x 3.7 reads index 3; an index at or past the current
		// list's size leaves the labels from the previous highlight as they were.
		int xAxisValue = (int) e.getX();
		// MONTH hides this label below, so each refresh makes it visible again before the switch
		// decides.
		tvTimeMoney2	.setVisibility(View.VISIBLE);
		if (xAxisValue<currentChartsList.size()){
			// timeUnit is cut to its first 10 characters for labels, while timeUnit2 keeps the
			// full string for the past-or-future checks.
			String timeUnit     =  currentChartsList.get(xAxisValue).getTimeUnit();
			String timeUnit2=currentChartsList.get(xAxisValue).getTimeUnit();
			String value     = StringUtil.getAmount( currentChartsList.get(xAxisValue).getReceiveAmount());
			llBg            .setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(timeUnit)&&timeUnit.length()>=10){
				timeUnit=timeUnit.substring(0,10);
			}
			// Both patterns have fixed-width fields, so String.compareTo on two strings of one
			// pattern orders them like the times they hold; timeUnit2 must use the same layout for
			// the checks below.
			SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH");
			SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
			String hours=simpleDateFormat1.format(new Date());
			String day=simpleDateFormat2.format(new Date());
			String lastDateStr="";
			// A null trendType throws here; any other value matches no case and leaves the text
			// unchanged.
			switch (trendType){
				case "DAY":
					String lastDate    = "";
					String lastTimeUnit="";
					if (xAxisValue<lastChartsList.size()){
						lastDate= StringUtil.getAmount(lastChartsList.get(xAxisValue).getReceiveAmount());
						 lastTimeUnit     =  lastChartsList.get(xAxisValue).getTimeUnit();
						if (!TextUtils.isEmpty(lastTimeUnit)&&lastTimeUnit.length()>=10){
							lastTimeUnit=lastTimeUnit.substring(0,10);
						}
					}
					String currentDateStr = "当日(" + DateUtil.getWeek(timeUnit) + ")";
					lastDateStr = "上日(" +  DateUtil.getWeek(lastTimeUnit) + ")";
					tvTimeMoney1    .setText(	getContext().getString(R.string.time_money, currentDateStr,value));
					tvTimeMoney2    .setText(getContext().getString(R.string.time_money, lastDateStr, lastDate));
					// In DAY mode the index is the hour: x 5 gives "05:00-05:59", x 14 gives
					// "14:00-14:59".
					String startRange = (xAxisValue < 10 ? "0" + xAxisValue +":00" : xAxisValue+":00");
					String endRange = (xAxisValue < 10 ? "0" + xAxisValue + ":59" : xAxisValue + ":59");
					tvDurtion.setText(getContext().getString(R.string.time_amount_collected, startRange + "-" + endRange));
					// The current amount shows only when the current hour string sorts at or after
					// the bucket's time unit, so later hours and an empty time unit hide it.
					if (!TextUtils.isEmpty(timeUnit2 )&&hours.compareTo(timeUnit2)>=0) {
						tvTimeMoney1.setVisibility(View.VISIBLE);
					  }else {
						tvTimeMoney1.setVisibility(View.GONE);
					   }
					break;
				case "WEEK":
					String lastDate1    = "";
					String lastTimeUnit2="";
					if (xAxisValue<lastChartsList.size()){
						lastDate1= StringUtil.getAmount(lastChartsList.get(xAxisValue).getReceiveAmount());
						lastTimeUnit2     =  lastChartsList.get(xAxisValue).getTimeUnit();
						if (!TextUtils.isEmpty(lastTimeUnit2)&&lastTimeUnit2.length()>=10){
							lastTimeUnit2=lastTimeUnit2.substring(0,10);
						}
					}
					llBg            .setVisibility(View.VISIBLE);
					String currentDateStr2 ="本"+DateUtil.getWeek( timeUnit);
					String lastDateStr2   = "上"+DateUtil.getWeek(lastTimeUnit2);
					// Dashes in the week labels become dots.
					tvTimeMoney1    .setText(	getContext().getString(R.string.time_money, StringUtil.replace(currentDateStr2,"-","."),value));
					tvTimeMoney2    .setText(getContext().getString(R.string.time_money, StringUtil.replace(lastDateStr2,"-","."), lastDate1));
					tvDurtion.setText(getContext().getString(R.string.time_amount_collected, StringUtil.replace(timeUnit,"-",".")   ));
					// Same test as DAY but against today's date, so days after today hide the
					// current amount.
					if (!TextUtils.isEmpty(timeUnit2)&&day.compareTo(timeUnit2)>=0){
						tvTimeMoney1.setVisibility(View.VISIBLE);
					}else {
						tvTimeMoney1.setVisibility(View.GONE);
					}


					break;
				case "MONTH":
					llBg            .setVisibility(View.VISIBLE);
					// Only the current series is shown; lastChartsList is not read in this case.
					String currentDateStr3 =DateUtil.getTimeToday(timeUnit)+"("+DateUtil.getWeek(timeUnit)+")";
					tvDurtion.setText(StringUtil.replace(currentDateStr3,"-","."));
					tvTimeMoney1    .setText(getContext().getString(R.string.time_amount_collected2,   value));
					tvTimeMoney2    .setVisibility(View.GONE);
					break;
			}
		}

		// The superclass call measures and lays out the marker, so it comes after the text and
		// visibility changes and the popup is sized to them.
		super.refreshContent(e, highlight);
	}



}
