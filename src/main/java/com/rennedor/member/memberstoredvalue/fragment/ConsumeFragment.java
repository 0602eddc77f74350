/*
 * Shows the consumption page: onCreateView inflates fragment_consume with attach set to false, and
 * the pager then adds the returned view to the container itself.
 */
package com.rennedor.member.memberstoredvalue.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.rennedor.R;

public class ConsumeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
return inflater.inflate(R.layout.fragment_consume,container,false);
    }
}
