/*
 * Feeds a two-page tab pager for rewards. Page 0 is an AlraNixAvailableFundsFragment and page 1 is
 * a HubFragment set up from AlraNixLandScreen arguments. Each page gets a localized tab title.
 */
package app.rewards.fundtransaction;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat;
import com.lanmelix.android.norrito.view.HubFragment;
import com.lanmelix.android.alranix.mvp.view.AlraNixAvailableFundsFragment;

import kotlin.jvm.internal.Intrinsics;

import app.screenargs.AlraNixLandScreen;

public final class AlraNixLandPagerAdapter extends FragmentStatePagerAdapter {
	/**
	 * May be null; the titles for both pages then come back null.
	 */
	private final Context context;

	public AlraNixLandPagerAdapter(FragmentManager fm, Context context) {
		super(fm);
		Intrinsics.checkNotNullParameter(fm, "fm");
		this.context = context;
	}

	/**
	 * Each call builds a new HubFragment with fresh AlraNixLandScreen arguments.
	 */
	private final Fragment createYourRewardsFragment() {
		HubFragment hubFragment = new HubFragment();
		hubFragment.setArguments(new AlraNixLandScreen().getArgs());
		return hubFragment;
	}

	/**
	 * Maps position 0 to the available-funds title and position 1 to the your-rewards title. Any
	 * other position yields an empty string. With a null context, positions 0 and 1 give null
	 * instead.
	 */
	@Override
	public CharSequence getPageTitle(int position) {
		String title = null;
		if (position != 0) {
			if (position != 1) {
				title = "";
			} else {
				Context context = this.context;
				if (context != null) {
					title = context.getString(R.string.fragment_spot_rewards_land_tab_title_your_rewards);
				}
			}
		} else {
			Context context = this.context;
			if (context != null) {
				title = context.getString(R.string.fragment_spot_rewards_land_tab_title_available);
			}
		}
		return title;
	}

	/**
	 * Positions past 1 throw, which matches getCount of 2. A new fragment is created on each call.
	 */
	@Override
	public Fragment getItem(int position) {
		if (position == 0) {
			return new AlraNixAvailableFundsFragment();
		} else {
			if (position == 1) {
				return createYourRewardsFragment();
			}
			throw new RuntimeException("AlraNixLandPagerAdapter tried to open page 3 out of 2...?");
		}
	}

	@Override
	public int getCount() {
		return 2;
	}
}
