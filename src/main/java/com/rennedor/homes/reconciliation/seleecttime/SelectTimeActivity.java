/*
 * Lets the user pick the time range for a reconciliation query, either with one of four preset
 * check boxes or with a custom start and end chosen in a date-time picker. The range goes back to
 * the caller as begTime and endTime extras with RESULT_OK. initView restores the last custom texts
 * from the ScreenData preferences and the last preset from the morenid value. onViewClicked keeps
 * at most one preset checked, and the picker callback checks each custom time and writes it into
 * the two text views. btok then decides which range wins, and onDestroy saves the preset id for
 * the next visit.
 */
package com.rennedor.homes.reconciliation.seleecttime;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.utils.DateUtil;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.TimeUtil;
import com.rennedor.utils.ToastUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

/** 对账 选择时间*/
public class SelectTimeActivity extends BaseActivity{

    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.cb_one)
    CheckBox cbOne;
    @BindView(R.id.cb_two)
    CheckBox cbTwo;
    @BindView(R.id.cb_three)
    CheckBox cbThree;
    @BindView(R.id.cb_four)
    CheckBox cbFour;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tv_timeone)
    TextView tvTimeone;
    @BindView(R.id.tv_timetwo)
    TextView tvTimetwo;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.rb_chongzhi)
    RadioButton rbChongzhi;
    @BindView(R.id.rb_ok)
    RadioButton rbOk;

    /**
     * Built on first use and then reused; its callback reads status each time a date is set, so
     * status must be set before the dialog is shown.
     */
    private TimePickerDialog timePickerDialog;
    /**
     * Says which field the open picker edits; it is compared with the same literals that
     * onViewClicked passes through StringUtil.bulidingMoreStr.
     */
    private String status;
    private SharedPreferences sp;
    /**
     * Preset id written to morenid in onDestroy: "1" to "4" after OK with a preset, "" once a
     * preset box is turned on, "0" when a saved value was loaded, otherwise whatever was loaded.
     */
    private String id;

    private void ClickTakeTime(final int type) {
        if (timePickerDialog==null){
            timePickerDialog = new TimePickerDialog.Builder()
                    .setCallBack(new OnDateSetListener() {
                        @Override
                        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                            // The limit 90L*24*60*60*1000 is 7,776,000,000 ms, which is 90 days;
                            // it is computed in long because it does not fit in an int. For a new
                            // start the limit is measured back from the current end text, so a
                            // start 95 days before the end is rejected.
                            if (status.equals("开始")) {//操作开始
                                long time = Long.parseLong(TimeUtil.dateToStamp(tvTimetwo.getText().toString()));
                                if (time - millseconds > 90L * 24 * 60 * 60 * 1000) {
                                    ToastUtil.showToast("只能筛选近三个月的数据");
                                    return;
                                }
                            } else {
                                // For a new end the limit is measured forward from the start text,
                                // so the end stays within 90 days of the start shown.
                                if (millseconds - Long.parseLong(TimeUtil.dateToStamp(tvTimeone.getText().toString())) > 90L * 24 * 60 * 60 * 1000) {
                                    ToastUtil.showToast("只能筛选近三个月的数据");
                                    return;
                                }
                            }
                            String text = TimeUtil.TransTime(millseconds,"yyyy-MM-dd HH:mm");
                            if (status.equals("开始")) {
                                // A start in the future is rejected. A valid pick clears every
                                // preset, so the custom range is what OK uses.
                                if (millseconds > System.currentTimeMillis()) {
                                    ToastUtil.showToast("开始时间不能大于当前时间");
                                    return;
                                }
                                cbOne.setChecked(false);
                                cbTwo.setChecked(false);
                                cbThree.setChecked(false);
                                cbFour.setChecked(false);
                                tvTimeone.setText(text);
                                // The tag holds the start in milliseconds as a Long. The end
                                // branch casts it back, so it must stay a Long. Only this branch
                                // sets it; reset clears it.
                                tvTimeone.setTag(millseconds);
                                tvTimeone.setTextColor(getResources().getColor(R.color.black));
                            }
                            if (status.equals("结束")) {
                                // The start tag is only set by picking a start. The end therefore
                                // cannot be picked until a start was picked in this visit or after
                                // a reset, even though the start text is filled in.
                                if (tvTimeone.getTag()==null){
                                    ToastUtil.showToast("请先选择开始时间");
                                    return;
                                }
                                // An end equal to or before the picked start is rejected, so a
                                // custom range always has its end after its start.
                                if ((Long)tvTimeone.getTag() >= millseconds) {
                                    ToastUtil.showToast("结束时间不能大于开始时间");
                                    return;
                                }
                                cbOne.setChecked(false);
                                cbTwo.setChecked(false);
                                cbThree.setChecked(false);
                                cbFour.setChecked(false);
                                tvTimetwo.setText(text);
                                // This marker makes btok send the custom text times instead of any
                                // preset; no shown code sets it back.
                                tvTimetwo.setTag("ok");
                                tvTimetwo.setTextColor(getResources().getColor(R.color.black));
                            }
                        }
                    })
                    .setTitleStringId("请选择日期")
                    .setSureStringId("确定")
                    .setCancelStringId("取消")
                    .setThemeColor(Color.parseColor("#EF7E2E"))
                    .setType(Type.ALL)
                    .setWheelItemTextSize(17)
                    .build();
        }
        // Skips show while the dialog is already visible, so a double tap cannot add the shared
        // fragment twice.
        if (!timePickerDialog.isVisible()){
            timePickerDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Builds the result on the Intent that started this activity. Each putExtra overwrites the
     * same keys, so order picks the winner: the custom texts first, then any checked preset, then
     * the custom texts again when an end was picked.
     */
    private void btok() {
        Intent intent = getIntent();
        String start = tvTimeone.getText().toString();
        String end = tvTimetwo.getText().toString();
        // Parsed stamps are divided by 1000 to match the scale of the DateUtil values, which the
        // rest of the class multiplies by 1000 before formatting.
        intent.putExtra("begTime", TimeUtil.dateToStampInLong(start)/1000);
        intent.putExtra("endTime", TimeUtil.dateToStampInLong(end)/1000);
        // The texts are saved even when a preset wins, and initView shows them as the custom
        // defaults next time.
        putSpData("startTime", start);
        putSpData("endTime", end);
        if (cbOne.isChecked()) {
            intent.putExtra("begTime", DateUtil.getTodayMorningTime());
            intent.putExtra("endTime", DateUtil.getTodayNowTime());
            // Records which preset was used so that onDestroy can save it.
            id = "1";
        }
        if (cbTwo.isChecked()) {
            intent.putExtra("begTime", DateUtil.getYesterdayMorningTime());
            intent.putExtra("endTime", DateUtil.getYesterdayNightTime());
            id = "2";
        }
        if (cbThree.isChecked()) {
            intent.putExtra("begTime", DateUtil.getTimesUpWeekmorning());
            intent.putExtra("endTime", DateUtil.getTimesUpWeeknight());
            id = "3";
        }
        if (cbFour.isChecked()) {
            intent.putExtra("begTime", DateUtil.getTimesUpMonthMorning());
            intent.putExtra("endTime", DateUtil.getTimesUpMonthNight());
            id = "4";
        }
        // Set only by a valid end pick, so it overrides whatever preset was chosen above.
        if (StringUtil.isNull((String) tvTimetwo.getTag()).equals("ok")) {
            intent.putExtra("begTime", TimeUtil.dateToStampInLong(tvTimeone.getText().toString())/1000);
            intent.putExtra("endTime", TimeUtil.dateToStampInLong(tvTimetwo.getText().toString())/1000);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * commit writes synchronously. sp is assigned in initView, which must have run first.
     */
    private void putSpData(String key, String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.selecttime_activity;
    }

    @Override
    public void initView() {
        // id starts as the saved preset and is replaced by "0" below when one exists. Closing
        // again without OK or turning on a preset therefore saves "0", which checks no box on the
        // following visit.
        id = SpUtil.getSpString("morenid");
        sp = getSharedPreferences("ScreenData", MODE_PRIVATE);
        // The defaults apply only when nothing was saved: the start of today and the current time,
        // with DateUtil values multiplied by 1000 before formatting.
        tvTimeone.setText(sp.getString("startTime", TimeUtil.TransTime(DateUtil.getTodayMorningTime()*1000,"yyyy-MM-dd HH:mm")));
        tvTimetwo.setText(sp.getString("endTime", TimeUtil.TransTime(DateUtil.getTodayNowTime()*1000,"yyyy-MM-dd HH:mm")));
        tvBaseTitle.setText("选择时间");

        String spString = SpUtil.getSpString("morenid");
        // A saved value other than "1" to "4" checks nothing.
        if (spString != null) {
            id = "0";
            switch (spString) {
                case "1":
                    cbOne.setChecked(true);
                    break;
                case "2":
                    cbTwo.setChecked(true);
                    break;
                case "3":
                    cbThree.setChecked(true);
                    break;
                case "4":
                    cbFour.setChecked(true);
                    break;
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves id on every close, including back, so the preset restored next time is the last
        // value id held.
        SpUtil.setSpString("morenid", id);
    }

    @OnClick({R.id.table_imageview_back, R.id.cb_one, R.id.cb_two, R.id.cb_three,
            R.id.cb_four, R.id.tv_timeone, R.id.tv_timetwo, R.id.rb_chongzhi, R.id.rb_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back://返回
                finish();
                break;
            case R.id.cb_one://今天
                // The click has already toggled the box when this runs, so checked here means it
                // was just turned on.
                if (cbOne.isChecked()) {
                    cbTwo.setChecked(false);
                    cbThree.setChecked(false);
                    cbFour.setChecked(false);
                    id = "";
                }
                // If no other preset is checked the box is turned back on, so clicking the only
                // checked preset leaves it selected.
                if (!cbTwo.isChecked()&&!cbThree.isChecked()&&!cbFour.isChecked())
                cbOne.setChecked(true);
                break;
            case R.id.cb_two://昨天
                if (cbTwo.isChecked()) {
                    cbOne.setChecked(false);
                    cbThree.setChecked(false);
                    cbFour.setChecked(false);
                    id = "";
                }
                if (!cbOne.isChecked()&&!cbThree.isChecked()&&!cbFour.isChecked())
                cbTwo.setChecked(true);
                break;
            case R.id.cb_three:
                if (cbThree.isChecked()) {
                    cbOne.setChecked(false);
                    cbTwo.setChecked(false);
                    cbFour.setChecked(false);
                    id = "";
                }
                if (!cbOne.isChecked()&&!cbTwo.isChecked()&&!cbFour.isChecked())
                cbThree.setChecked(true);
                break;
            case R.id.cb_four:
                if (cbFour.isChecked()) {
                    cbOne.setChecked(false);
                    cbTwo.setChecked(false);
                    cbThree.setChecked(false);
                    id = "";
                }
                if (!cbOne.isChecked()&&!cbTwo.isChecked()&&!cbThree.isChecked())
                cbFour.setChecked(true);
                break;
            case R.id.tv_timeone://开始时间
                // status must be set before ClickTakeTime because the reused callback reads it
                // when the date is set.
                status = StringUtil.bulidingMoreStr("开始");
                ClickTakeTime(0);
                break;
            case R.id.tv_timetwo://结束时间
                status = StringUtil.bulidingMoreStr("结束");
                ClickTakeTime(1);
                break;
            case R.id.rb_chongzhi://重置
                cbOne.setChecked(false);
                cbTwo.setChecked(false);
                cbThree.setChecked(false);
                cbFour.setChecked(false);
                // Reset clears the start tag, so no end can be picked until a new start is picked.
                // The start text moves to DateUtil.getTimesMonthmorning.
                tvTimeone.setText(TimeUtil.TransTime(DateUtil.getTimesMonthmorning()*1000,"yyyy-MM-dd HH:mm"));
                tvTimeone.setTag(null);
                tvTimetwo.setText(TimeUtil.TransTime(DateUtil.getTodayNowTime()*1000,"yyyy-MM-dd HH:mm"));
                break;
            case R.id.rb_ok://确定
                btok();
                break;
        }
    }
}
