/*
 * Supplies the FeatureToggle that PerksRouter routes name, and derives both of its answers from
 * BenefitCategories.availableCategories(). isEnabled needs at least two categories, and getRoute
 * returns a flag only when every category reports isPersonalAccountAction.
 */
package com.lanmelix.android.brabevo.routing;

import java.util.List;

import appcore.BenefitCategories;

import feature.FeatureFlag;

import app.routing2.FeatureToggle;

public final class PerksTabSource implements FeatureToggle
{
	public static final int FIRST_INDEX = 0;

	@Override
	public boolean isEnabled()
	{
		return BenefitCategories.availableCategories().size() >= 2;
	}

	@Override
	public FeatureFlag getRoute()
	{
		// Only when every available category qualifies is the first one returned.
		List<FeatureFlag> categories = BenefitCategories.availableCategories();
		boolean allMatch = true;
		for(FeatureFlag category : categories)
		{
			if(!category.isPersonalAccountAction())
			{
				allMatch = false;
				break;
			}
		}
		if(allMatch)
		{
			for(FeatureFlag category : BenefitCategories.availableCategories())
			{
				if(category.isPersonalAccountAction())
				{
					return category;
				}
			}
		}
		// Reached with [A, B] where B does not qualify, and also with an empty list: allMatch
		// stays true there, but the second loop finds nothing to return.
		return null;
	}
}
