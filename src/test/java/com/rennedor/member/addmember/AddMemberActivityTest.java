/*
 * Walks through the add-member form: fills phone and name, expands the extra section, sets gender,
 * and picks a birthday in a dialog. It then confirms and checks that the member-list screen is
 * started and shows its title.
 */
package com.rennedor.member.addmember;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.member.billmember.MemberBillActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddMemberActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void fillsTheFormPicksABirthdayAndOkOpensTheMemberList() {
        AddMemberActivity activity = TestSupport.start(AddMemberActivity.class);
        assertEquals("添加会员", ((TextView) activity.findViewById(R.id.table_base_title)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000021");
        ((EditText) activity.findViewById(R.id.ed_name)).setText("孙悦");
        // layout_none stays GONE until relayout_open is tapped; the checks before and after the
        // tap pin both states.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_none).getVisibility());
        TestSupport.tap(activity, R.id.relayout_open);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_none).getVisibility());
        ((EditText) activity.findViewById(R.id.et_gender)).setText("女");

        TestSupport.tap(activity, R.id.relay_birth);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("请选择生日", ((TextView) picker.findViewById(android.R.id.title)).getText().toString());
        ((EditText) picker.findViewById(android.R.id.edit)).setText("1990-05-20 08:30");
        picker.findViewById(android.R.id.button1).performClick();
        // Settled before reading, so work posted by the dialog's click has run.
        TestSupport.settle();
        assertEquals("1990-05-20", ((EditText) activity.findViewById(R.id.et_birthday)).getText().toString());

        TestSupport.tap(activity, R.id.bt_ok);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberBillActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is built into a real activity so the next screen's title can be
        // checked too.
        MemberBillActivity list = Robolectric.buildActivity(MemberBillActivity.class, next).setup().get();
        assertEquals("会员列表", ((TextView) list.findViewById(R.id.table_base_title)).getText().toString());
    }
}
