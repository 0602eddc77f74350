/*
 * Checks under Robolectric that the contract screen, for a logged-in account, lists two
 * agreements, and that tapping the second one starts the agreement screen; the test then checks
 * that screen's title and the HTML its web view loads.
 */
package com.rennedor.main.home.contract;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.main.home.contract.agreement.AgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContractActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    @Test
    public void listsTheAgreementsAndOpensOne() {
        ContractActivity contract = TestSupport.start(ContractActivity.class);
        ViewGroup list = contract.findViewById(R.id.contract_recycler);
        assertEquals(2, list.getChildCount());
        // Index 1 is the second row, which the test expects to be the privacy policy. Reordering
        // the rows would break the title check below.
        list.getChildAt(1).performClick();
        Intent open = shadowOf(contract).getNextStartedActivity();
        // Robolectric only records a started intent and does not open the screen itself, so the
        // captured intent is handed to TestSupport.start to build the agreement screen.
        AgreementActivity agreement = TestSupport.start(AgreementActivity.class, open);
        assertEquals("隐私政策", ((TextView) agreement.findViewById(R.id.table_base_title)).getText().toString());
        WebView web = agreement.findViewById(R.id.web);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h3>隐私政策</h3>"));
    }
}
