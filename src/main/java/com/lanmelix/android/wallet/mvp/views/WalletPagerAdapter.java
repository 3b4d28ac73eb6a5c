/*
 * Supplies a view pager with one fragment and one title per WalletTab constant, so the enum's
 * declaration order fixes the page count, order and indexes. Titles are read from string resources
 * through the stored context, and fragments are created from their class names with
 * Fragment.instantiate.
 */
package com.lanmelix.android.wallet.mvp.views;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanmelix.android.R;

public class WalletPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;

    public WalletPagerAdapter(FragmentManager fm, Context context){
        super(fm);
        this.context=context;
    }

    @Override
    public int getCount() {
        return WalletTab.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions at or past the last tab get an empty title instead of an array index error.
        if(position<WalletTab.values().length)
            return context.getString(WalletTab.values()[position].getTitleResId());
        else
            return "";
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment=null;
        // Out-of-range positions return null. A valid position builds a fresh fragment on each
        // call; for example, position 1 maps to TRANSACTIONS and creates
        // WalletTransactionsFragment.
        if(position>=0 && position<WalletTab.values().length){
            WalletTab tab = WalletTab.values()[position];
            fragment= Fragment.instantiate(context, tab.getFragmentClass().getName());
        }
        return fragment;
    }

    /**
     * Gets the index of a tab.
     * @param tab The tab from which to get the index
     * @return The tab index
     */
    public int getTabIndex(WalletTab tab) {
        // Looking the constant up again by its name gives back the same constant, so the result
        // equals tab.ordinal(): WITHDRAW is 0 and TRANSACTIONS is 1, which match the positions
        // getItem uses.
        return WalletTab.valueOf(tab.name()).ordinal();
    }


    public enum WalletTab{

        WITHDRAW(WalletWithdrawFragment.class, R.string.fragment_wallet_withdraw_title),
        TRANSACTIONS(WalletTransactionsFragment.class, R.string.fragment_wallet_transactions_title);

        private Class<?> mFragmentClass;
        private int mFragmentTitle;

        WalletTab(Class<?> clazz, int title)  {
            this.mFragmentTitle = title;
            this.mFragmentClass = clazz;
        }

        public Class<?> getFragmentClass() {
            return mFragmentClass;
        }

        public int getTitleResId() {
            return mFragmentTitle;
        }
    }
}
