/*
 * Turns the empty-wallet states into ViewPager pages, building one WalletWithdrawEmptyItemFragment
 * per state when the pager asks for it.
 */
package com.lanmelix.android.wallet.mvp.views;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class WalletEmptyStatePagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<WalletEmptyState> items;

    public WalletEmptyStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);

        // The states are copied once here, so the page count and order stay fixed for this adapter
        // even if feature flags change later.
        items = new ArrayList<>(WalletEmptyState.getStates());
    }

    @Override
    public Fragment getItem(int position) {
        WalletEmptyState data = items.get(position);
        return WalletWithdrawEmptyItemFragment.newInstance(data);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
